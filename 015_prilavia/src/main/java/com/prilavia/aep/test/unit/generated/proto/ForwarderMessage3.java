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

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}", encoding = "Protobuf")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 203)
@JsonPropertyOrder(value = { "xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField",
		"intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField",
		"enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField",
		"intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField",
		"stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField" })
// @formatter:off
/**
 *
 * ADM generated message wrapper for Protobuf message {@link Model.ForwarderMessage3}.
 *
 */
// @formatter:on
public final class ForwarderMessage3 extends RogNode implements IForwarderMessage3, IRogJsonizable, MessageReflector {
	/**
	 * Empty array constant for the given type
	 */
	public static final ForwarderMessage3[] EMPTY_ARRAY = new ForwarderMessage3[0];

	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
	// Accessor used by the reflector. Setting null clears the field rather than storing a null.
	// appendValueTo appends nothing and returns false when the field is unset.
	private static final RogField<ForwarderMessage3, Enumeration> _accEnumField = new RogField<ForwarderMessage3, Enumeration>(
			0, "enumField", ForwarderMessage3.class, "enumField", Enumeration.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(ForwarderMessage3 node, Enumeration value) {
			if (value == null) {
				node.clearEnumField();
			} else {
				node.setEnumField(value);
			}
		}

		@Override
		public final Enumeration getValue(ForwarderMessage3 node) {
			return node.getEnumField();
		}

		// Appends the enum constant's name, not its numeric value.
		@Override
		public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
			if (!node.hasEnumField()) {
				return false;
			}
			final Enumeration value = node.getEnumField();
			if (value != null) {
				target.append(value.name());
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(ForwarderMessage3 node) {
			return node.hasEnumField();
		}
	};

	private static final RogField<ForwarderMessage3, EnumerationWithZero> _accEnumWithZeroField = new RogField<ForwarderMessage3, EnumerationWithZero>(
			0, "enumWithZeroField", ForwarderMessage3.class, "enumWithZeroField", EnumerationWithZero.class, null) {
		private static final long serialVersionUID = 1L;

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

		@Override
		public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
			if (!node.hasEnumWithZeroField()) {
				return false;
			}
			final EnumerationWithZero value = node.getEnumWithZeroField();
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

	private static final RogField<ForwarderMessage3, Boolean> _accBooleanField = new RogField<ForwarderMessage3, Boolean>(
			0, "booleanField", ForwarderMessage3.class, "booleanField", Boolean.class, null) {
		private static final long serialVersionUID = 1L;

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

		@Override
		public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
			if (!node.hasBooleanField()) {
				return false;
			}
			// final type, no autoboxing
			target.append(node.getBooleanField());
			return true;
		}

		@Override
		public final boolean isFieldSet(ForwarderMessage3 node) {
			return node.hasBooleanField();
		}
	};

	private static final RogField<ForwarderMessage3, Byte> _accByteField = new RogField<ForwarderMessage3, Byte>(0,
			"byteField", ForwarderMessage3.class, "byteField", Byte.class, null) {
		private static final long serialVersionUID = 1L;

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

	private static final RogField<ForwarderMessage3, Short> _accShortField = new RogField<ForwarderMessage3, Short>(0,
			"shortField", ForwarderMessage3.class, "shortField", Short.class, null) {
		private static final long serialVersionUID = 1L;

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

		@Override
		public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
			if (!node.hasShortField()) {
				return false;
			}
			// final type, no autoboxing
			target.append(node.getShortField());
			return true;
		}

		@Override
		public final boolean isFieldSet(ForwarderMessage3 node) {
			return node.hasShortField();
		}
	};

	private static final RogField<ForwarderMessage3, Integer> _accIntField = new RogField<ForwarderMessage3, Integer>(0,
			"intField", ForwarderMessage3.class, "intField", Integer.class, null) {
		private static final long serialVersionUID = 1L;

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

		@Override
		public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
			if (!node.hasIntField()) {
				return false;
			}
			// final type, no autoboxing
			target.append(node.getIntField());
			return true;
		}

		@Override
		public final boolean isFieldSet(ForwarderMessage3 node) {
			return node.hasIntField();
		}
	};

	private static final RogField<ForwarderMessage3, Long> _accLongField = new RogField<ForwarderMessage3, Long>(0,
			"longField", ForwarderMessage3.class, "longField", Long.class, null) {
		private static final long serialVersionUID = 1L;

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

		@Override
		public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
			if (!node.hasLongField()) {
				return false;
			}
			// final type, no autoboxing
			target.append(node.getLongField());
			return true;
		}

		@Override
		public final boolean isFieldSet(ForwarderMessage3 node) {
			return node.hasLongField();
		}
	};

	private static final RogField<ForwarderMessage3, Float> _accFloatField = new RogField<ForwarderMessage3, Float>(0,
			"floatField", ForwarderMessage3.class, "floatField", Float.class, null) {
		private static final long serialVersionUID = 1L;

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

		// Float, double, date and currency fall back to the base class formatting once the field
		// is known to be set.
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

	private static final RogField<ForwarderMessage3, Double> _accDoubleField = new RogField<ForwarderMessage3, Double>(
			0, "doubleField", ForwarderMessage3.class, "doubleField", Double.class, null) {
		private static final long serialVersionUID = 1L;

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

	private static final RogField<ForwarderMessage3, Date> _accDateField = new RogField<ForwarderMessage3, Date>(0,
			"dateField", ForwarderMessage3.class, "dateField", Date.class, null) {
		private static final long serialVersionUID = 1L;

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

	private static final RogField<ForwarderMessage3, Character> _accCharField = new RogField<ForwarderMessage3, Character>(
			0, "charField", ForwarderMessage3.class, "charField", Character.class, null) {
		private static final long serialVersionUID = 1L;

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

	private static final RogField<ForwarderMessage3, Currency> _accCurrencyField = new RogField<ForwarderMessage3, Currency>(
			0, "currencyField", ForwarderMessage3.class, "currencyField", Currency.class, null) {
		private static final long serialVersionUID = 1L;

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

	private static final RogField<ForwarderMessage3, String> _accStringField = new RogField<ForwarderMessage3, String>(
			0, "stringField", ForwarderMessage3.class, "stringField", String.class, null) {
		private static final long serialVersionUID = 1L;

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

		@Override
		public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
			if (!node.hasStringField()) {
				return false;
			}
			// optimize stringwise if possible
			final String value = node.getStringField();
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

	private static final RogField<ForwarderMessage3, String> _accPooledStringField = new RogField<ForwarderMessage3, String>(
			0, "pooledStringField", ForwarderMessage3.class, "pooledStringField", String.class, null) {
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

		@Override
		public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
			if (!node.hasPooledStringField()) {
				return false;
			}
			// optimize stringwise if possible
			final String value = node.getPooledStringField();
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

	// Each field is registered under two names, the capitalized one and the lower-camel one, both
	// mapping to the same accessor. Thirteen fields give 26 entries.
	private static final HashMap<String, RogField<ForwarderMessage3, ?>> reflectableFields = new HashMap<String, RogField<ForwarderMessage3, ?>>(
			14);

	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	static {
		// Array fields are not registered here. Lookups for them fall through to UtlReflection.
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

	private Model.ForwarderMessage3 _protoMessage;
	private Model.ForwarderMessage3.Builder _protoBuilder;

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

	/**
	 * Creates a new {@link ForwarderMessage3} node
	 */
	ForwarderMessage3() {
		this(null, null);
	}

	/**
	 * Creates a new {@link ForwarderMessage3} node
	 */
	ForwarderMessage3(final UUID id, final Model.ForwarderMessage3 protoMessage) {
		// The three shorts match vfid, ofid and typeId in the @AdmFactoryInfo annotation; keep
		// them in step.
		super((short) -3, (short) -3, (short) 203, id, false);
		if (protoMessage != null) {
			message(protoMessage);
		} else {
			// With no message given, slot 4 in the base node starts empty. The first message() or
			// sync() call fills it.
			this.setMessage(ENCODING_TYPE_PROTOBUF, null);
		}
		// Makes this node its own MessageReflector, so name lookups go through reflectableFields.
		// USE_FIELD_REFLECTORS comes from nv.rog.useFieldReflectors and defaults to true.
		if (USE_FIELD_REFLECTORS) {
			this.setMessageReflector(this);
		}
	}

	/**
	 * Creates a new instance of {@link ForwarderMessage3}
	 */
	public static ForwarderMessage3 create() {
		return Factory.createForwarderMessage3();
	}

	/**
	 * Creates a new instance of {@link ForwarderMessage3} with the given id
	 */
	public static ForwarderMessage3 create(final UUID id) {
		return Factory.createForwarderMessage3(id);
	}

	/**
	 * Creates a new instance of {@link ForwarderMessage3} from the given
	 * {@link Model.ForwarderMessage3}
	 * 
	 * @param protoMessage
	 *            The proto message from which the new instance should be created.
	 */
	public static ForwarderMessage3 createFromProtoMessage(final Model.ForwarderMessage3 protoMessage) {
		return Factory.createForwarderMessage3FromProtoMessage(protoMessage);
	}

	/**
	 * Creates a new instance of {@link ForwarderMessage3} from {@link Model.ForwarderMessage3}
	 * serialized to a {@link ByteBuffer} using Protobuf
	 * 
	 * @param serializedProtoMessage
	 *            A buffer with a Protobuf serialized {@link Model.ForwarderMessage3}.
	 */
	public static ForwarderMessage3 createFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage) {
		return Factory.createForwarderMessage3FromSerializedProtoMessage(serializedProtoMessage);
	}

	/**
	 * Creates a new instance of {@link ForwarderMessage3} from {@link Model.ForwarderMessage3}
	 * serialized to a byte array using Protobuf
	 * 
	 * @param serializedProtoMessage
	 *            A byte array with a Protobuf serialized {@link Model.ForwarderMessage3}.
	 */
	public static ForwarderMessage3 createFromSerializedProtoMessage(final byte[] serializedProtoMessage) {
		return Factory.createForwarderMessage3FromSerializedProtoMessage(serializedProtoMessage);
	}

	/**
	 * Creates a new instance of {@link ForwarderMessage3} from a {@link PktPacket} with the
	 * {@link Model.ForwarderMessage3} serialized using Protobuf
	 * 
	 * @param serializedProtoMessage
	 *            The packet with the serialized {@link Model.ForwarderMessage3}.
	 */
	public static ForwarderMessage3 createFromSerializedProtoMessage(final PktPacket serializedProtoMessage) {
		return Factory.createForwarderMessage3FromSerializedProtoMessage(serializedProtoMessage);
	}

	/**
	 * Creates a new instance of {@link ForwarderMessage3} from byte[] using Protobuf
	 * 
	 * @param serializedProtoMessage
	 *            The byte array with serialized {@link Model.ForwarderMessage3}.
	 */
	public static ForwarderMessage3 createFrom(final byte[] serializedProtoMessage) {
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}

	/**
	 * Creates a new instance of {@link ForwarderMessage3} from a raw JSON string
	 * 
	 * @param json
	 *            A JSON string representation of a {@link ForwarderMessage3}.
	 */
	public static ForwarderMessage3 createFromRawJson(final String json) {
		return Factory.createForwarderMessage3FromRawJson(json);
	}

	/**
	 * Creates a new instance of {@link ForwarderMessage3} from a JSON string
	 * 
	 * @param json
	 *            A JSON string representation of a {@link ForwarderMessage3}.
	 */
	public static ForwarderMessage3 createFromJson(final String json) {
		return Factory.createForwarderMessage3FromJson(json);
	}

	// Type id written to JSON as xRogType even when default, so readers can identify the message
	// type.
	@JsonProperty("xRogType")
	@JsonInclude(value = Include.ALWAYS)
	private final short getXRogType() {
		return this.getType();
	}

	// Drops every cached user array so the getters rebuild them from the current proto model. It
	// must run whenever the model is replaced.
	final private void clearCachedFieldValues() {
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

	// Goes through every clear method, so it throws if the node is read only.
	public final void clearContent() {
		this.clearEnumField();
		this.clearEnumWithZeroField();
		this.clearBooleanField();
		this.clearByteField();
		this.clearShortField();
		this.clearIntField();
		this.clearLongField();
		this.clearFloatField();
		this.clearDoubleField();
		this.clearDateField();
		this.clearCharField();
		this.clearCurrencyField();
		this.clearEnumArrayField();
		this.clearEnumWithZeroArrayField();
		this.clearBooleanArrayField();
		this.clearByteArrayField();
		this.clearShortArrayField();
		this.clearIntArrayField();
		this.clearLongArrayField();
		this.clearFloatArrayField();
		this.clearDoubleArrayField();
		this.clearStringField();
		this.clearPooledStringField();
		this.clearStringArrayField();
		this.clearDateArrayField();
		this.clearCharArrayField();
		this.clearCurrencyArrayField();

	}

	// Copies each scalar field's "has" state into its bit so JSON output carries which fields are
	// set. This must run before serialization, and serializeToJson calls it first.
	public final void syncFieldBitmask() {
		// fields
		if (this.hasBooleanField()) {
			_fieldBitmask[0] |= 4;
		} else {
			_fieldBitmask[0] &= ~4;
		}
		if (this.hasByteField()) {
			_fieldBitmask[0] |= 8;
		} else {
			_fieldBitmask[0] &= ~8;
		}
		if (this.hasShortField()) {
			_fieldBitmask[0] |= 16;
		} else {
			_fieldBitmask[0] &= ~16;
		}
		if (this.hasIntField()) {
			_fieldBitmask[0] |= 32;
		} else {
			_fieldBitmask[0] &= ~32;
		}
		if (this.hasLongField()) {
			_fieldBitmask[0] |= 64;
		} else {
			_fieldBitmask[0] &= ~64;
		}
		if (this.hasFloatField()) {
			_fieldBitmask[0] |= 128;
		} else {
			_fieldBitmask[0] &= ~128;
		}
		if (this.hasDoubleField()) {
			_fieldBitmask[0] |= 256;
		} else {
			_fieldBitmask[0] &= ~256;
		}
		if (this.hasDateField()) {
			_fieldBitmask[0] |= 512;
		} else {
			_fieldBitmask[0] &= ~512;
		}
		if (this.hasCharField()) {
			_fieldBitmask[0] |= 1024;
		} else {
			_fieldBitmask[0] &= ~1024;
		}
		if (this.hasCurrencyField()) {
			_fieldBitmask[0] |= 2048;
		} else {
			_fieldBitmask[0] &= ~2048;
		}
		if (this.hasStringField()) {
			_fieldBitmask[0] |= 2097152;
		} else {
			_fieldBitmask[0] &= ~2097152;
		}
		if (this.hasPooledStringField()) {
			_fieldBitmask[0] |= 4194304;
		} else {
			_fieldBitmask[0] &= ~4194304;
		}
	}

	// The reverse of syncFieldBitmask: any field whose bit is 0 is cleared. It runs after a JSON
	// read, so a field the JSON marked unset ends up unset, even though its getter emits a default
	// such as 0 or false.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 4) == 0) {
			this.clearBooleanField();
		}
		if ((_fieldBitmask[0] & 8) == 0) {
			this.clearByteField();
		}
		if ((_fieldBitmask[0] & 16) == 0) {
			this.clearShortField();
		}
		if ((_fieldBitmask[0] & 32) == 0) {
			this.clearIntField();
		}
		if ((_fieldBitmask[0] & 64) == 0) {
			this.clearLongField();
		}
		if ((_fieldBitmask[0] & 128) == 0) {
			this.clearFloatField();
		}
		if ((_fieldBitmask[0] & 256) == 0) {
			this.clearDoubleField();
		}
		if ((_fieldBitmask[0] & 512) == 0) {
			this.clearDateField();
		}
		if ((_fieldBitmask[0] & 1024) == 0) {
			this.clearCharField();
		}
		if ((_fieldBitmask[0] & 2048) == 0) {
			this.clearCurrencyField();
		}
		if ((_fieldBitmask[0] & 2097152) == 0) {
			this.clearStringField();
		}
		if ((_fieldBitmask[0] & 4194304) == 0) {
			this.clearPooledStringField();
		}
	}

	// Returns the mutable builder and drops the built message, so the node holds only one current
	// form. After any write the next message() call must rebuild. An existing message is merged
	// into a fresh builder, and xRogType is set on it again.
	private final Model.ForwarderMessage3.Builder builder() {
		if (_protoBuilder != null) {
			// update message to make it apply changes to repeated field builder.
			if (_protoMessage != null) {
				_protoMessage = null;
			}
			return _protoBuilder;
		}
		if (_protoMessage != null) {
			_protoBuilder = Model.ForwarderMessage3.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoBuilder.setXRogType(this.getType());
			_protoMessage = null;
			return _protoBuilder;
		}
		_protoBuilder = Model.ForwarderMessage3.newBuilder();
		_protoBuilder.setXRogType(this.getType());
		return _protoBuilder;
	}

	// Returns the immutable message, building it from the builder if needed. The builder is kept,
	// so later writes keep working on it. With neither form present, an empty message that carries
	// only xRogType is built and the builder is discarded.
	public final Model.ForwarderMessage3 message() {
		if (_protoMessage != null) {
			return _protoMessage;
		}
		if (_protoBuilder != null) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
		_protoBuilder = Model.ForwarderMessage3.newBuilder();
		_protoBuilder.setXRogType(this.getType());
		_protoMessage = _protoBuilder.build();
		_protoBuilder = null;
		return _protoMessage;
	}

	// Read paths use this so that a read does not drop a built message. The builder is preferred
	// because it holds the newest writes.
	private final Model.ForwarderMessage3OrBuilder messageOrBuilder() {
		if (_protoBuilder != null) {
			return _protoBuilder;
		}
		if (_protoMessage != null) {
			return _protoMessage;
		}
		_protoBuilder = Model.ForwarderMessage3.newBuilder();
		_protoBuilder.setXRogType(this.getType());
		return _protoBuilder;
	}

	// Installs a parsed or supplied message as the only state and publishes it to the base node
	// under slot 4. Any builder is dropped, so edits made on it before this call are lost.
	private final void message(Model.ForwarderMessage3 val) {
		_protoMessage = val;
		_protoBuilder = null;
		this.setMessage(ENCODING_TYPE_PROTOBUF, val);
	}

	/**
	 * Checks if this node has pending changes not yet reflected in the underlying Protobuf model.
	 * 
	 * @return true if changes are pending.
	 */
	public final boolean isDirty() {
		// True while a builder exists or no message has been built, meaning message() would have
		// to build before serializing.
		return _protoBuilder != null || _protoMessage == null;
	}

	@Override
	public final Model.ForwarderMessage3 serializeToProtobuf() {
		// make sure updates are rendered into model.
		sync();

		// serialize
		final Model.ForwarderMessage3 message = (Model.ForwarderMessage3) getMessage();

		// return
		return message;
	}

	public final String serializeToRawJson() {
		// create baos
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// serialize
			Factory.mapper.writeValue(baos, this);

			// return
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			// RuntimeExceptions are rethrown as they are; checked exceptions such as IOException
			// are wrapped.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	// Raw JSON skips the bitmask sync, so its _xFieldBitmask_ may be stale. This variant syncs
	// first.
	@Override
	public final String serializeToJson() {
		// make sure bitmask is up to date
		syncFieldBitmask();

		// serialize
		return serializeToRawJson();
	}

	// Replaces all content with the given message. It must be a Model.ForwarderMessage3, or the
	// cast throws ClassCastException.
	@Override
	public final ForwarderMessage3 deserializeFromProtobuf(final com.google.protobuf.Message message) {
		// reset
		clearCachedFieldValues();

		// set message
		message((Model.ForwarderMessage3) message);

		// return
		return this;
	}

	// clearContent runs first because Jackson only updates properties that appear in the JSON.
	// Without it, fields missing from the JSON would keep their old values.
	public final ForwarderMessage3 deserializeFromRawJson(final String json) {
		try {
			// clear instance so we don't have to care about empty objects
			clearContent();

			// read update from json
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);

			// return
			return this;
		} catch (Exception e) {
			// throw
			throw new RuntimeException(e);
		}
	}

	// Pairs with serializeToJson: after the raw read, fields whose bitmask bit is 0 are cleared.
	@Override
	public final ForwarderMessage3 deserializeFromJson(final String json) {
		// deserialize
		deserializeFromRawJson(json);

		// update field bitmask
		desyncFieldBitmask();

		// return
		return this;
	}

	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	/**
	 *
	 * @return Returns the fieldId for the field "enumField".
	 */
	public final static int getEnumFieldFieldId() {
		return 2;
	}

	/**
	 * Sets enumField.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonProperty(value = "enumField")
	@Override
	public final void setEnumField(final Enumeration val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// set or clear
		if (val != null) {
			// Converts by numeric value. If val.val has no matching Model.Enumeration constant,
			// valueOf returns null and the proto setter rejects it.
			this.builder().setEnumField(Model.Enumeration.valueOf(val.val));
		} else {
			this.builder().clearEnumField();
		}
		return;
	}

	/**
	 *
	 * @return Returns the state enumField.
	 */
	@JsonProperty(value = "enumField")
	@JsonInclude(value = Include.NON_NULL)
	@Override
	public final Enumeration getEnumField() {
		// if set, convert from protobuf model
		final Model.Enumeration val = this.messageOrBuilder().hasEnumField() ? this.messageOrBuilder().getEnumField()
				: null;
		// The enum is rebuilt from the proto number through fromValue, so the two enums must share
		// numbering.
		return val == null ? null : Enumeration.fromValue(val.getNumber());
	}

	/**
	 *
	 * Clears enumField.
	 *
	 */
	@Override
	public final void clearEnumField() {
		this.builder().clearEnumField();
	}

	/**
	 *
	 * @return true if enumField is set.
	 */
	@Override
	public final boolean hasEnumField() {
		return this.messageOrBuilder().hasEnumField();
	}

	/**
	 *
	 * @return Returns the fieldId for the field "enumWithZeroField".
	 */
	public final static int getEnumWithZeroFieldFieldId() {
		return 4;
	}

	/**
	 * Sets enumWithZeroField.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonProperty(value = "enumWithZeroField")
	@Override
	public final void setEnumWithZeroField(final EnumerationWithZero val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// set or clear
		if (val != null) {
			this.builder().setEnumWithZeroField(Model.EnumerationWithZero.valueOf(val.val));
		} else {
			this.builder().clearEnumWithZeroField();
		}
		return;
	}

	/**
	 *
	 * @return Returns the state enumWithZeroField.
	 */
	@JsonProperty(value = "enumWithZeroField")
	@JsonInclude(value = Include.NON_NULL)
	@Override
	public final EnumerationWithZero getEnumWithZeroField() {
		// if set, convert from protobuf model
		final Model.EnumerationWithZero val = this.messageOrBuilder().hasEnumWithZeroField()
				? this.messageOrBuilder().getEnumWithZeroField() : null;
		return val == null ? null : EnumerationWithZero.fromValue(val.getNumber());
	}

	/**
	 *
	 * Clears enumWithZeroField.
	 *
	 */
	@Override
	public final void clearEnumWithZeroField() {
		this.builder().clearEnumWithZeroField();
	}

	/**
	 *
	 * @return true if enumWithZeroField is set.
	 */
	@Override
	public final boolean hasEnumWithZeroField() {
		return this.messageOrBuilder().hasEnumWithZeroField();
	}

	/**
	 *
	 * @return Returns the fieldId for the field "booleanField".
	 */
	public final static int getBooleanFieldFieldId() {
		return 6;
	}

	/**
	 * Sets booleanField.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonProperty(value = "booleanField")
	@Override
	public final void setBooleanField(final boolean val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// set
		this.builder().setBooleanField(val);
		return;
	}

	/**
	 *
	 * @return Returns the state booleanField.
	 */
	@JsonProperty(value = "booleanField")
	@JsonInclude(value = Include.ALWAYS)
	@Override
	public final boolean getBooleanField() {
		// get
		return this.messageOrBuilder().hasBooleanField() ? this.messageOrBuilder().getBooleanField() : false;
	}

	/**
	 *
	 * Clears booleanField.
	 *
	 */
	@Override
	public final void clearBooleanField() {
		this.builder().clearBooleanField();
	}

	/**
	 *
	 * @return true if booleanField is set.
	 */
	@Override
	public final boolean hasBooleanField() {
		return this.messageOrBuilder().hasBooleanField();
	}

	/**
	 *
	 * @return Returns the fieldId for the field "byteField".
	 */
	public final static int getByteFieldFieldId() {
		return 8;
	}

	/**
	 * Sets byteField.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonProperty(value = "byteField")
	@Override
	public final void setByteField(final byte val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// set
		this.builder().setByteField(val);
		return;
	}

	/**
	 *
	 * @return Returns the state byteField.
	 */
	@JsonProperty(value = "byteField")
	@JsonInclude(value = Include.ALWAYS)
	@Override
	public final byte getByteField() {
		// get
		return this.messageOrBuilder().hasByteField() ? (byte) this.messageOrBuilder().getByteField() : (byte) 0;
	}

	/**
	 *
	 * Clears byteField.
	 *
	 */
	@Override
	public final void clearByteField() {
		this.builder().clearByteField();
	}

	/**
	 *
	 * @return true if byteField is set.
	 */
	@Override
	public final boolean hasByteField() {
		return this.messageOrBuilder().hasByteField();
	}

	/**
	 *
	 * @return Returns the fieldId for the field "shortField".
	 */
	public final static int getShortFieldFieldId() {
		return 10;
	}

	/**
	 * Sets shortField.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonProperty(value = "shortField")
	@Override
	public final void setShortField(final short val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// set
		this.builder().setShortField(val);
		return;
	}

	/**
	 *
	 * @return Returns the state shortField.
	 */
	@JsonProperty(value = "shortField")
	@JsonInclude(value = Include.ALWAYS)
	@Override
	public final short getShortField() {
		// get
		return this.messageOrBuilder().hasShortField() ? (short) this.messageOrBuilder().getShortField() : (short) 0;
	}

	/**
	 *
	 * Clears shortField.
	 *
	 */
	@Override
	public final void clearShortField() {
		this.builder().clearShortField();
	}

	/**
	 *
	 * @return true if shortField is set.
	 */
	@Override
	public final boolean hasShortField() {
		return this.messageOrBuilder().hasShortField();
	}

	/**
	 *
	 * @return Returns the fieldId for the field "intField".
	 */
	public final static int getIntFieldFieldId() {
		return 12;
	}

	/**
	 * Sets intField.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonProperty(value = "intField")
	@Override
	public final void setIntField(final int val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// set
		this.builder().setIntField(val);
		return;
	}

	/**
	 *
	 * @return Returns the state intField.
	 */
	@JsonProperty(value = "intField")
	@JsonInclude(value = Include.ALWAYS)
	@Override
	public final int getIntField() {
		// get
		return this.messageOrBuilder().hasIntField() ? this.messageOrBuilder().getIntField() : 0;
	}

	/**
	 *
	 * Clears intField.
	 *
	 */
	@Override
	public final void clearIntField() {
		this.builder().clearIntField();
	}

	/**
	 *
	 * @return true if intField is set.
	 */
	@Override
	public final boolean hasIntField() {
		return this.messageOrBuilder().hasIntField();
	}

	/**
	 *
	 * @return Returns the fieldId for the field "longField".
	 */
	public final static int getLongFieldFieldId() {
		return 14;
	}

	/**
	 * Sets longField.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonProperty(value = "longField")
	@Override
	public final void setLongField(final long val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// set
		this.builder().setLongField(val);
		return;
	}

	/**
	 *
	 * @return Returns the state longField.
	 */
	@JsonProperty(value = "longField")
	@JsonInclude(value = Include.ALWAYS)
	@Override
	public final long getLongField() {
		// get
		return this.messageOrBuilder().hasLongField() ? this.messageOrBuilder().getLongField() : 0L;
	}

	/**
	 *
	 * Clears longField.
	 *
	 */
	@Override
	public final void clearLongField() {
		this.builder().clearLongField();
	}

	/**
	 *
	 * @return true if longField is set.
	 */
	@Override
	public final boolean hasLongField() {
		return this.messageOrBuilder().hasLongField();
	}

	/**
	 *
	 * @return Returns the fieldId for the field "floatField".
	 */
	public final static int getFloatFieldFieldId() {
		return 16;
	}

	/**
	 * Sets floatField.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonProperty(value = "floatField")
	@Override
	public final void setFloatField(final float val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// set
		this.builder().setFloatField(val);
		return;
	}

	/**
	 *
	 * @return Returns the state floatField.
	 */
	@JsonProperty(value = "floatField")
	@JsonInclude(value = Include.ALWAYS)
	@Override
	public final float getFloatField() {
		// get
		return this.messageOrBuilder().hasFloatField() ? this.messageOrBuilder().getFloatField() : 0.0f;
	}

	/**
	 *
	 * Clears floatField.
	 *
	 */
	@Override
	public final void clearFloatField() {
		this.builder().clearFloatField();
	}

	/**
	 *
	 * @return true if floatField is set.
	 */
	@Override
	public final boolean hasFloatField() {
		return this.messageOrBuilder().hasFloatField();
	}

	/**
	 *
	 * @return Returns the fieldId for the field "doubleField".
	 */
	public final static int getDoubleFieldFieldId() {
		return 18;
	}

	/**
	 * Sets doubleField.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonProperty(value = "doubleField")
	@Override
	public final void setDoubleField(final double val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// set
		this.builder().setDoubleField(val);
		return;
	}

	/**
	 *
	 * @return Returns the state doubleField.
	 */
	@JsonProperty(value = "doubleField")
	@JsonInclude(value = Include.ALWAYS)
	@Override
	public final double getDoubleField() {
		// get
		return this.messageOrBuilder().hasDoubleField() ? this.messageOrBuilder().getDoubleField() : 0.0;
	}

	/**
	 *
	 * Clears doubleField.
	 *
	 */
	@Override
	public final void clearDoubleField() {
		this.builder().clearDoubleField();
	}

	/**
	 *
	 * @return true if doubleField is set.
	 */
	@Override
	public final boolean hasDoubleField() {
		return this.messageOrBuilder().hasDoubleField();
	}

	/**
	 *
	 * @return Returns the fieldId for the field "dateField".
	 */
	public final static int getDateFieldFieldId() {
		return 28;
	}

	/**
	 * Sets dateField.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonProperty(value = "dateField")
	@Override
	public final void setDateField(final Date val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// set or clear
		if (val != null) {
			this.builder().setDateField(val.getTime());
		} else {
			this.builder().clearDateField();
		}
		return;
	}

	/**
	 *
	 * @return Returns the state dateField.
	 */
	@JsonProperty(value = "dateField")
	@JsonInclude(value = Include.NON_NULL)
	@Override
	public final Date getDateField() {
		// if set, construct Date object
		return this.messageOrBuilder().hasDateField() ? new Date(this.messageOrBuilder().getDateField()) : null;
	}

	/**
	 * Sets dateField from a timestamp; a negative timestamp clears it.
	 *
	 * @param val
	 *            The timestamp to set.
	 */
	@Override
	public final void setDateFieldAsTimestamp(final long val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// set or clear
		if (val >= 0) {
			this.builder().setDateField(val);
		} else {
			this.builder().clearDateField();
		}
		return;
	}

	/**
	 *
	 * @return Returns dateField as a timestamp, or -1 if unset.
	 */
	@Override
	public final long getDateFieldAsTimestamp() {
		// if set, get from model
		return this.messageOrBuilder().hasDateField() ? this.messageOrBuilder().getDateField() : -1;
	}

	/**
	 *
	 * Clears dateField.
	 *
	 */
	@Override
	public final void clearDateField() {
		this.builder().clearDateField();
	}

	/**
	 *
	 * @return true if dateField is set.
	 */
	@Override
	public final boolean hasDateField() {
		return this.messageOrBuilder().hasDateField();
	}

	/**
	 *
	 * @return Returns the fieldId for the field "charField".
	 */
	public final static int getCharFieldFieldId() {
		return 30;
	}

	/**
	 * Sets charField.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonProperty(value = "charField")
	@Override
	public final void setCharField(final char val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// set
		this.builder().setCharField(val);
		return;
	}

	/**
	 *
	 * @return Returns the state charField.
	 */
	@JsonProperty(value = "charField")
	@JsonInclude(value = Include.ALWAYS)
	@Override
	public final char getCharField() {
		// get
		return this.messageOrBuilder().hasCharField() ? (char) this.messageOrBuilder().getCharField() : (char) 0;
	}

	/**
	 *
	 * Clears charField.
	 *
	 */
	@Override
	public final void clearCharField() {
		this.builder().clearCharField();
	}

	/**
	 *
	 * @return true if charField is set.
	 */
	@Override
	public final boolean hasCharField() {
		return this.messageOrBuilder().hasCharField();
	}

	/**
	 *
	 * @return Returns the fieldId for the field "currencyField".
	 */
	public final static int getCurrencyFieldFieldId() {
		return 32;
	}

	/**
	 * Sets currencyField.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonProperty(value = "currencyField")
	@Override
	public final void setCurrencyField(final Currency val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// set or clear
		if (val != null) {
			// Stored as the currency code string and rebuilt with Currency.getInstance. An unknown
			// code in a parsed message throws IllegalArgumentException on read.
			this.builder().setCurrencyField(val.getCurrencyCode());
		} else {
			this.builder().clearCurrencyField();
		}
		return;
	}

	/**
	 *
	 * @return Returns the state currencyField.
	 */
	@JsonProperty(value = "currencyField")
	@JsonInclude(value = Include.NON_NULL)
	@Override
	public final Currency getCurrencyField() {
		// if set, get from model
		return this.messageOrBuilder().hasCurrencyField() ? Currency.getInstance(this.messageOrBuilder().getCurrencyField()) : null;
	}

	/**
	 *
	 * Clears currencyField.
	 *
	 */
	@Override
	public final void clearCurrencyField() {
		this.builder().clearCurrencyField();
	}

	/**
	 *
	 * @return true if currencyField is set.
	 */
	@Override
	public final boolean hasCurrencyField() {
		return this.messageOrBuilder().hasCurrencyField();
	}

	/**
	 *
	 * @return Returns the fieldId for the field "enumArrayField".
	 */
	public final static int getEnumArrayFieldFieldId() {
		return 3;
	}

	/**
	 * Sets enumArrayField.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonProperty(value = "enumArrayField")
	@Override
	public final void setEnumArrayField(final Enumeration[] val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// set
		_usrEnumArrayField = val;

		// Clear array in model
		this.builder().clearEnumArrayField();

		// Copy to model
		if (val != null) {
			for (int i = 0; i < val.length; i++) {
				// Null elements are dropped from the model but stay in the cached array. For {A,
				// null, B} the getter returns 3 elements while the model and the wire hold 2.
				if (val[i] == null) {
					continue;
				}
				this.builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
			}
		}
	}

	/**
	 * Sets enumArrayField from the iterator
	 *
	 * @param val
	 *            An iterator with values to set enumArrayField to.
	 */
	@JsonIgnore
	@Override
	public final void setEnumArrayFieldFrom(final XIterator<Enumeration> val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// handle null
		if (val == null) {
			this.setEnumArrayField(null);
			return;
		}

		// handle empty
		val.toFirst();
		if (!val.hasNext()) {
			this.setEnumArrayField(new Enumeration[0]);
			return;
		}

		// create array
		Enumeration[] vArray;
		// optimization of starting with array iterator
		// this is a common case when copying fields
		if (val instanceof XArrayIterator<?>) {
			final XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				// array exists but only a part of it is in use.
				vArray = new Enumeration[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			// calculate size
			int len = 0;
			while (val.hasNext()) {
				len++;
				val.next();
			}

			// create array
			vArray = new Enumeration[len];

			// reset
			val.toFirst();

			// walk and put into array
			for (int i = 0; i < len; ++i) {
				vArray[i] = val.next();
			}

			// reset
			val.toFirst();
		}

		// call setter
		this.setEnumArrayField(vArray);
	}

	/**
	 * Adds the given value to enumArrayField.
	 *
	 * @param val
	 *            The value to add.
	 */
	@JsonIgnore
	@Override
	public final void addEnumArrayField(final Enumeration val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// no-op if null
		if (val == null) {
			return;
		}

		// make sure the cached array reflects the model
		this.getEnumArrayField();

		// handle null array
		Enumeration[] vArray;
		if (_usrEnumArrayField == null) {
			vArray = new Enumeration[1];
			vArray[0] = val;
		} else {
			vArray = new Enumeration[_usrEnumArrayField.length + 1];
			System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}

		// add by calling setter to get all hooks
		this.setEnumArrayField(vArray);
	}

	/**
	 *
	 * Sets enumArrayField from a list.
	 *
	 * @param val
	 *            The list to set field from.
	 */
	@JsonIgnore
	@Override
	public final void setEnumArrayFieldList(final List<Enumeration> val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// erase cached array
		_usrEnumArrayField = null;

		// clear proto list
		this.builder().clearEnumArrayField();

		// fill
		if (val != null) {
			for (int i = 0; i < val.size(); i++) {
				final Enumeration v = val.get(i);
				if (v == null) {
					continue;
				}
				this.builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
			}
		}
		// done
		return;
	}

	/**
	 *
	 * @return Returns the state enumArrayField.
	 */
	@JsonProperty(value = "enumArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	@Override
	public final Enumeration[] getEnumArrayField() {
		// no cached array, and non-empty array, construct array
		if (_usrEnumArrayField == null && this.messageOrBuilder().getEnumArrayFieldCount() > 0) {
			// allocate correct sized array
			_usrEnumArrayField = new Enumeration[this.messageOrBuilder().getEnumArrayFieldCount()];
			// fill from proto list
			int i = 0;
			for (final Model.Enumeration val : this.messageOrBuilder().getEnumArrayFieldList()) {
				_usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
			}
		}

		// done
		return _usrEnumArrayField;
	}

	/**
	 * Gets enumArrayField but empty array if unset.
	 *
	 * @return Returns the state enumArrayField.
	 */
	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		// if unset, use global constant empty array to reduce allocation
		final Enumeration[] val = this.getEnumArrayField();
		// The shared constant is returned when unset; callers must not write into it.
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}

	/**
	 * Gets enumArrayField as a list.
	 *
	 * @return Returns the state enumArrayField.
	 */
	@JsonIgnore
	@Override
	public final XIndexedList<Enumeration> getEnumArrayFieldList() {
		// get array
		this.getEnumArrayField();

		// create list
		XIndexedList<Enumeration> list = null;
		// The list is a fresh copy, so changing it does not change the field.
		if (_usrEnumArrayField != null && _usrEnumArrayField.length > 0) {
			list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
			for (int i = 0; i < _usrEnumArrayField.length; i++) {
				list.add(_usrEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<Enumeration>(0);
		}
		return list;
	}

	/**
	 *
	 * @return Returns the state enumArrayField.
	 */
	@JsonIgnore
	@Override
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
		return new XArrayIterator<Enumeration>(this.getEnumArrayFieldEmptyIfNull());
	}

	/**
	 *
	 * Clears enumArrayField.
	 *
	 */
	@Override
	public final void clearEnumArrayField() {
		// Both the model list and the cache must be cleared. Clearing only the model would leave
		// the getter returning the old cached array.
		this.builder().clearEnumArrayField();
		_usrEnumArrayField = null;
	}

	/**
	 *
	 * @return Returns the fieldId for the field "enumWithZeroArrayField".
	 */
	public final static int getEnumWithZeroArrayFieldFieldId() {
		return 5;
	}

	/**
	 * Sets enumWithZeroArrayField.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonProperty(value = "enumWithZeroArrayField")
	@Override
	public final void setEnumWithZeroArrayField(final EnumerationWithZero[] val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// set
		_usrEnumWithZeroArrayField = val;

		// Clear array in model
		this.builder().clearEnumWithZeroArrayField();

		// Copy to model
		if (val != null) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] == null) {
					continue;
				}
				this.builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf(val[i].val));
			}
		}
	}

	/**
	 * Sets enumWithZeroArrayField from the iterator
	 *
	 * @param val
	 *            An iterator with values to set enumWithZeroArrayField to.
	 */
	@JsonIgnore
	@Override
	public final void setEnumWithZeroArrayFieldFrom(final XIterator<EnumerationWithZero> val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// handle null
		if (val == null) {
			this.setEnumWithZeroArrayField(null);
			return;
		}

		// handle empty
		val.toFirst();
		if (!val.hasNext()) {
			this.setEnumWithZeroArrayField(new EnumerationWithZero[0]);
			return;
		}

		// create array
		EnumerationWithZero[] vArray;
		// optimization of starting with array iterator
		// this is a common case when copying fields
		if (val instanceof XArrayIterator<?>) {
			final XArrayIterator<EnumerationWithZero> arrayIterator = (XArrayIterator<EnumerationWithZero>) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				// array exists but only a part of it is in use.
				vArray = new EnumerationWithZero[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			// calculate size
			int len = 0;
			while (val.hasNext()) {
				len++;
				val.next();
			}

			// create array
			vArray = new EnumerationWithZero[len];

			// reset
			val.toFirst();

			// walk and put into array
			for (int i = 0; i < len; ++i) {
				vArray[i] = val.next();
			}

			// reset
			val.toFirst();
		}

		// call setter
		this.setEnumWithZeroArrayField(vArray);
	}

	/**
	 * Adds the given value to enumWithZeroArrayField.
	 *
	 * @param val
	 *            The value to add.
	 */
	@JsonIgnore
	@Override
	public final void addEnumWithZeroArrayField(final EnumerationWithZero val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// no-op if null
		if (val == null) {
			return;
		}

		// make sure the cached array reflects the model
		this.getEnumWithZeroArrayField();

		// handle null array
		EnumerationWithZero[] vArray;
		if (_usrEnumWithZeroArrayField == null) {
			vArray = new EnumerationWithZero[1];
			vArray[0] = val;
		} else {
			vArray = new EnumerationWithZero[_usrEnumWithZeroArrayField.length + 1];
			System.arraycopy(_usrEnumWithZeroArrayField, 0, vArray, 0, _usrEnumWithZeroArrayField.length);
			vArray[vArray.length - 1] = val;
		}

		// add by calling setter to get all hooks
		this.setEnumWithZeroArrayField(vArray);
	}

	/**
	 *
	 * Sets enumWithZeroArrayField from a list.
	 *
	 * @param val
	 *            The list to set field from.
	 */
	@JsonIgnore
	@Override
	public final void setEnumWithZeroArrayFieldList(final List<EnumerationWithZero> val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// erase cached array
		_usrEnumWithZeroArrayField = null;

		// clear proto list
		this.builder().clearEnumWithZeroArrayField();

		// fill
		if (val != null) {
			for (int i = 0; i < val.size(); i++) {
				final EnumerationWithZero v = val.get(i);
				if (v == null) {
					continue;
				}
				this.builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf(v.val));
			}
		}
		// done
		return;
	}

	/**
	 *
	 * @return Returns the state enumWithZeroArrayField.
	 */
	@JsonProperty(value = "enumWithZeroArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	@Override
	public final EnumerationWithZero[] getEnumWithZeroArrayField() {
		// no cached array, and non-empty array, construct array
		if (_usrEnumWithZeroArrayField == null && this.messageOrBuilder().getEnumWithZeroArrayFieldCount() > 0) {
			// allocate correct sized array
			_usrEnumWithZeroArrayField = new EnumerationWithZero[this.messageOrBuilder().getEnumWithZeroArrayFieldCount()];
			// fill from proto list
			int i = 0;
			for (final Model.EnumerationWithZero val : this.messageOrBuilder().getEnumWithZeroArrayFieldList()) {
				_usrEnumWithZeroArrayField[i++] = EnumerationWithZero.fromValue(val.getNumber());
			}
		}

		// done
		return _usrEnumWithZeroArrayField;
	}

	/**
	 * Gets enumWithZeroArrayField but empty array if unset.
	 *
	 * @return Returns the state enumWithZeroArrayField.
	 */
	@Override
	public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
		// if unset, use global constant empty array to reduce allocation
		final EnumerationWithZero[] val = this.getEnumWithZeroArrayField();
		return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
	}

	/**
	 *
	 * Gets enumWithZeroArrayField as a list.
	 *
	 * @return Returns the state enumWithZeroArrayField.
	 */
	@JsonIgnore
	@Override
	public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
		// get array
		this.getEnumWithZeroArrayField();

		// create list
		XIndexedList<EnumerationWithZero> list = null;
		if (_usrEnumWithZeroArrayField != null && _usrEnumWithZeroArrayField.length > 0) {
			list = new XIndexedList<EnumerationWithZero>(_usrEnumWithZeroArrayField.length);
			for (int i = 0; i < _usrEnumWithZeroArrayField.length; i++) {
				list.add(_usrEnumWithZeroArrayField[i]);
			}
		} else {
			list = new XIndexedList<EnumerationWithZero>(0);
		}
		return list;
	}

	/**
	 *
	 * @return Returns the state enumWithZeroArrayField.
	 */
	@JsonIgnore
	@Override
	public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
		return new XArrayIterator<EnumerationWithZero>(this.getEnumWithZeroArrayFieldEmptyIfNull());
	}

	/**
	 *
	 * Clears enumWithZeroArrayField.
	 *
	 */
	@Override
	public final void clearEnumWithZeroArrayField() {
		this.builder().clearEnumWithZeroArrayField();
		_usrEnumWithZeroArrayField = null;
	}

	/**
	 *
	 * @return Returns the fieldId for the field "booleanArrayField".
	 */
	public final static int getBooleanArrayFieldFieldId() {
		return 7;
	}

	/**
	 * Sets booleanArrayField.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonProperty(value = "booleanArrayField")
	@Override
	public final void setBooleanArrayField(final boolean[] val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// set
		_usrBooleanArrayField = val;

		// Clear array in model
		this.builder().clearBooleanArrayField();

		// Copy to model
		if (val != null) {
			for (final boolean v : val) {
				// Boolean lists in the proto model are boxed, so every element is wrapped.
				this.builder().addBooleanArrayField(new Boolean(v));
			}
		}
	}

	/**
	 * Sets booleanArrayField from the iterator
	 *
	 * @param val
	 *            An iterator with values to set booleanArrayField to.
	 */
	@JsonIgnore
	@Override
	public final void setBooleanArrayFieldFrom(final XBooleanIterator val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// handle null
		if (val == null) {
			this.setBooleanArrayField(null);
			return;
		}

		// handle empty
		val.toFirst();
		if (!val.hasNext()) {
			this.setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
			return;
		}

		// create array
		boolean[] vArray;
		// optimization of starting with array iterator
		// this is a common case when copying fields
		if (val instanceof XBooleanArrayIterator) {
			final XBooleanArrayIterator arrayIterator = (XBooleanArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				// array exists but only a part of it is in use.
				vArray = new boolean[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}

			// call setter
			this.setBooleanArrayField(vArray);

			// reset iterator
			val.toFirst();
		} else {
			// erase existing field and add values from iterator
			_usrBooleanArrayField = null;
			this.builder().clearBooleanArrayField();
			while (val.hasNext()) {
				final boolean v = val.next();
				this.builder().addBooleanArrayField(new Boolean(v));
			}
			val.toFirst();
		}
	}

	/**
	 * Adds the given value to booleanArrayField.
	 *
	 * @param v
	 *            The value to add.
	 */
	@JsonIgnore
	@Override
	public final void addBooleanArrayField(final boolean v) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// erase cached array
		_usrBooleanArrayField = null;

		// add by calling proto API
		this.builder().addBooleanArrayField(new Boolean(v));
	}

	/**
	 *
	 * @return Returns the state booleanArrayField.
	 */
	@JsonProperty(value = "booleanArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	@Override
	public final boolean[] getBooleanArrayField() {
		// no cached array, and non-empty array, construct array
		if (_usrBooleanArrayField == null && this.messageOrBuilder().getBooleanArrayFieldCount() > 0) {
			// allocate correct sized array
			_usrBooleanArrayField = new boolean[this.messageOrBuilder().getBooleanArrayFieldCount()];
			// fill from proto list
			int i = 0;
			for (final boolean val : this.messageOrBuilder().getBooleanArrayFieldList()) {
				_usrBooleanArrayField[i++] = val;
			}
		}

		// done
		return _usrBooleanArrayField;
	}

	/**
	 * Gets booleanArrayField but empty array if unset.
	 *
	 * @return Returns the state booleanArrayField.
	 */
	@Override
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		// if unset, use global constant empty array to reduce allocation
		final boolean[] val = this.getBooleanArrayField();
		return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

	/**
	 *
	 * @return Returns the state booleanArrayField.
	 */
	@JsonIgnore
	@Override
	public final XBooleanIterator getBooleanArrayFieldIterator() {
		return new XBooleanArrayIterator(this.getBooleanArrayFieldEmptyIfNull());
	}

	/**
	 *
	 * Clears booleanArrayField.
	 *
	 */
	@Override
	public final void clearBooleanArrayField() {
		this.builder().clearBooleanArrayField();
		_usrBooleanArrayField = null;
	}

	/**
	 *
	 * @return Returns the fieldId for the field "byteArrayField".
	 */
	public final static int getByteArrayFieldFieldId() {
		return 9;
	}

	/**
	 * Sets byteArrayField.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonProperty(value = "byteArrayField")
	@Override
	public final void setByteArrayField(final byte[] val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// set
		_usrByteArrayField = val;

		// Clear array in model
		this.builder().clearByteArrayField();

		// Copy to model
		if (val != null) {
			for (final byte v : val) {
				// Bytes widen to int with their sign, so (byte)-1 is stored as -1 and reads back
				// as -1.
				this.builder().addByteArrayField(new Integer(v));
			}
		}
	}

	/**
	 * Sets byteArrayField from the iterator
	 *
	 * @param val
	 *            An iterator with values to set byteArrayField to.
	 */
	@JsonIgnore
	@Override
	public final void setByteArrayFieldFrom(final XByteIterator val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// handle null
		if (val == null) {
			this.setByteArrayField(null);
			return;
		}

		// handle empty
		val.toFirst();
		if (!val.hasNext()) {
			this.setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
			return;
		}

		// create array
		byte[] vArray;
		// optimization of starting with array iterator
		// this is a common case when copying fields
		if (val instanceof XByteArrayIterator) {
			final XByteArrayIterator arrayIterator = (XByteArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				// array exists but only a part of it is in use.
				vArray = new byte[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}

			// call setter
			this.setByteArrayField(vArray);

			// reset iterator
			val.toFirst();
		} else {
			// erase existing field and add values from iterator
			_usrByteArrayField = null;
			this.builder().clearByteArrayField();
			while (val.hasNext()) {
				final byte v = val.next();
				this.builder().addByteArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}

	/**
	 * Adds the given value to byteArrayField.
	 *
	 * @param v
	 *            The value to add.
	 */
	@JsonIgnore
	@Override
	public final void addByteArrayField(final byte v) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// erase cached array
		_usrByteArrayField = null;

		// add by calling proto API
		this.builder().addByteArrayField(new Integer(v));
	}

	/**
	 *
	 * @return Returns the state byteArrayField.
	 */
	@JsonProperty(value = "byteArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	@Override
	public final byte[] getByteArrayField() {
		// no cached array, and non-empty array, construct array
		if (_usrByteArrayField == null && this.messageOrBuilder().getByteArrayFieldCount() > 0) {
			// allocate correct sized array
			_usrByteArrayField = new byte[this.messageOrBuilder().getByteArrayFieldCount()];
			// fill from proto list
			int i = 0;
			for (final int val : this.messageOrBuilder().getByteArrayFieldList()) {
				_usrByteArrayField[i++] = (byte) val;
			}
		}

		// done
		return _usrByteArrayField;
	}

	/**
	 * Gets byteArrayField but empty array if unset.
	 *
	 * @return Returns the state byteArrayField.
	 */
	@Override
	public final byte[] getByteArrayFieldEmptyIfNull() {
		// if unset, use global constant empty array to reduce allocation
		final byte[] val = this.getByteArrayField();
		return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
	}

	/**
	 *
	 * @return Returns the state byteArrayField.
	 */
	@JsonIgnore
	@Override
	public final XByteIterator getByteArrayFieldIterator() {
		return new XByteArrayIterator(this.getByteArrayFieldEmptyIfNull());
	}

	/**
	 *
	 * Clears byteArrayField.
	 *
	 */
	@Override
	public final void clearByteArrayField() {
		this.builder().clearByteArrayField();
		_usrByteArrayField = null;
	}

	/**
	 *
	 * @return Returns the fieldId for the field "shortArrayField".
	 */
	public final static int getShortArrayFieldFieldId() {
		return 11;
	}

	/**
	 * Sets shortArrayField.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonProperty(value = "shortArrayField")
	@Override
	public final void setShortArrayField(final short[] val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// set
		_usrShortArrayField = val;

		// Clear array in model
		this.builder().clearShortArrayField();

		// Copy to model
		if (val != null) {
			for (final short v : val) {
				this.builder().addShortArrayField(new Integer(v));
			}
		}
	}

	/**
	 * Sets shortArrayField from the iterator
	 *
	 * @param val
	 *            An iterator with values to set shortArrayField to.
	 */
	@JsonIgnore
	@Override
	public final void setShortArrayFieldFrom(final XShortIterator val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// handle null
		if (val == null) {
			this.setShortArrayField(null);
			return;
		}

		// handle empty
		val.toFirst();
		if (!val.hasNext()) {
			this.setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
			return;
		}

		// create array
		short[] vArray;
		// optimization of starting with array iterator
		// this is a common case when copying fields
		if (val instanceof XShortArrayIterator) {
			final XShortArrayIterator arrayIterator = (XShortArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				// array exists but only a part of it is in use.
				vArray = new short[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}

			// call setter
			this.setShortArrayField(vArray);

			// reset iterator
			val.toFirst();
		} else {
			// erase existing field and add values from iterator
			_usrShortArrayField = null;
			this.builder().clearShortArrayField();
			while (val.hasNext()) {
				final short v = val.next();
				this.builder().addShortArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}

	/**
	 * Adds the given value to shortArrayField.
	 *
	 * @param v
	 *            The value to add.
	 */
	@JsonIgnore
	@Override
	public final void addShortArrayField(final short v) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// erase cached array
		_usrShortArrayField = null;

		// add by calling proto API
		this.builder().addShortArrayField(new Integer(v));
	}

	/**
	 *
	 * @return Returns the state shortArrayField.
	 */
	@JsonProperty(value = "shortArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	@Override
	public final short[] getShortArrayField() {
		// no cached array, and non-empty array, construct array
		if (_usrShortArrayField == null && this.messageOrBuilder().getShortArrayFieldCount() > 0) {
			// allocate correct sized array
			_usrShortArrayField = new short[this.messageOrBuilder().getShortArrayFieldCount()];
			// fill from proto list
			int i = 0;
			for (final int val : this.messageOrBuilder().getShortArrayFieldList()) {
				_usrShortArrayField[i++] = (short) val;
			}
		}

		// done
		return _usrShortArrayField;
	}

	/**
	 * Gets shortArrayField but empty array if unset.
	 *
	 * @return Returns the state shortArrayField.
	 */
	@Override
	public final short[] getShortArrayFieldEmptyIfNull() {
		// if unset, use global constant empty array to reduce allocation
		final short[] val = this.getShortArrayField();
		return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
	}

	/**
	 *
	 * @return Returns the state shortArrayField.
	 */
	@JsonIgnore
	@Override
	public final XShortIterator getShortArrayFieldIterator() {
		return new XShortArrayIterator(this.getShortArrayFieldEmptyIfNull());
	}

	/**
	 *
	 * Clears shortArrayField.
	 *
	 */
	@Override
	public final void clearShortArrayField() {
		this.builder().clearShortArrayField();
		_usrShortArrayField = null;
	}

	/**
	 *
	 * @return Returns the fieldId for the field "intArrayField".
	 */
	public final static int getIntArrayFieldFieldId() {
		return 13;
	}

	/**
	 * Sets intArrayField.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonProperty(value = "intArrayField")
	@Override
	public final void setIntArrayField(final int[] val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// set
		_usrIntArrayField = val;

		// Clear array in model
		this.builder().clearIntArrayField();

		// Copy to model
		if (val != null) {
			for (final int v : val) {
				this.builder().addIntArrayField(new Integer(v));
			}
		}
	}

	/**
	 * Sets intArrayField from the iterator
	 *
	 * @param val
	 *            An iterator with values to set intArrayField to.
	 */
	@JsonIgnore
	@Override
	public final void setIntArrayFieldFrom(final XIntIterator val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// handle null
		if (val == null) {
			this.setIntArrayField(null);
			return;
		}

		// handle empty
		val.toFirst();
		if (!val.hasNext()) {
			this.setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
			return;
		}

		// create array
		int[] vArray;
		// optimization of starting with array iterator
		// this is a common case when copying fields
		if (val instanceof XIntArrayIterator) {
			final XIntArrayIterator arrayIterator = (XIntArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				// array exists but only a part of it is in use.
				vArray = new int[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}

			// call setter
			this.setIntArrayField(vArray);

			// reset iterator
			val.toFirst();
		} else {
			// erase existing field and add values from iterator
			_usrIntArrayField = null;
			this.builder().clearIntArrayField();
			while (val.hasNext()) {
				final int v = val.next();
				this.builder().addIntArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}

	/**
	 * Adds the given value to intArrayField.
	 *
	 * @param v
	 *            The value to add.
	 */
	@JsonIgnore
	@Override
	public final void addIntArrayField(final int v) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// erase cached array
		_usrIntArrayField = null;

		// add by calling proto API
		this.builder().addIntArrayField(new Integer(v));
	}

	/**
	 *
	 * @return Returns the state intArrayField.
	 */
	@JsonProperty(value = "intArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	@Override
	public final int[] getIntArrayField() {
		// no cached array, and non-empty array, construct array
		if (_usrIntArrayField == null && this.messageOrBuilder().getIntArrayFieldCount() > 0) {
			// allocate correct sized array
			_usrIntArrayField = new int[this.messageOrBuilder().getIntArrayFieldCount()];
			// fill from proto list
			int i = 0;
			for (final int val : this.messageOrBuilder().getIntArrayFieldList()) {
				_usrIntArrayField[i++] = val;
			}
		}

		// done
		return _usrIntArrayField;
	}

	/**
	 * Gets intArrayField but empty array if unset.
	 *
	 * @return Returns the state intArrayField.
	 */
	@Override
	public final int[] getIntArrayFieldEmptyIfNull() {
		// if unset, use global constant empty array to reduce allocation
		final int[] val = this.getIntArrayField();
		return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
	}

	/**
	 *
	 * @return Returns the state intArrayField.
	 */
	@JsonIgnore
	@Override
	public final XIntIterator getIntArrayFieldIterator() {
		return new XIntArrayIterator(this.getIntArrayFieldEmptyIfNull());
	}

	/**
	 *
	 * Clears intArrayField.
	 *
	 */
	@Override
	public final void clearIntArrayField() {
		this.builder().clearIntArrayField();
		_usrIntArrayField = null;
	}

	/**
	 *
	 * @return Returns the fieldId for the field "longArrayField".
	 */
	public final static int getLongArrayFieldFieldId() {
		return 15;
	}

	/**
	 * Sets longArrayField.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonProperty(value = "longArrayField")
	@Override
	public final void setLongArrayField(final long[] val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// set
		_usrLongArrayField = val;

		// Clear array in model
		this.builder().clearLongArrayField();

		// Copy to model
		if (val != null) {
			for (final long v : val) {
				this.builder().addLongArrayField(new Long(v));
			}
		}
	}

	/**
	 * Sets longArrayField from the iterator
	 *
	 * @param val
	 *            An iterator with values to set longArrayField to.
	 */
	@JsonIgnore
	@Override
	public final void setLongArrayFieldFrom(final XLongIterator val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// handle null
		if (val == null) {
			this.setLongArrayField(null);
			return;
		}

		// handle empty
		val.toFirst();
		if (!val.hasNext()) {
			this.setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
			return;
		}

		// create array
		long[] vArray;
		// optimization of starting with array iterator
		// this is a common case when copying fields
		if (val instanceof XLongArrayIterator) {
			final XLongArrayIterator arrayIterator = (XLongArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				// array exists but only a part of it is in use.
				vArray = new long[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}

			// call setter
			this.setLongArrayField(vArray);

			// reset iterator
			val.toFirst();
		} else {
			// erase existing field and add values from iterator
			_usrLongArrayField = null;
			this.builder().clearLongArrayField();
			while (val.hasNext()) {
				final long v = val.next();
				this.builder().addLongArrayField(new Long(v));
			}
			val.toFirst();
		}
	}

	/**
	 * Adds the given value to longArrayField.
	 *
	 * @param v
	 *            The value to add.
	 */
	@JsonIgnore
	@Override
	public final void addLongArrayField(final long v) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// erase cached array
		_usrLongArrayField = null;

		// add by calling proto API
		this.builder().addLongArrayField(new Long(v));
	}

	/**
	 *
	 * @return Returns the state longArrayField.
	 */
	@JsonProperty(value = "longArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	@Override
	public final long[] getLongArrayField() {
		// no cached array, and non-empty array, construct array
		if (_usrLongArrayField == null && this.messageOrBuilder().getLongArrayFieldCount() > 0) {
			// allocate correct sized array
			_usrLongArrayField = new long[this.messageOrBuilder().getLongArrayFieldCount()];
			// fill from proto list
			int i = 0;
			for (final long val : this.messageOrBuilder().getLongArrayFieldList()) {
				_usrLongArrayField[i++] = val;
			}
		}

		// done
		return _usrLongArrayField;
	}

	/**
	 * Gets longArrayField but empty array if unset.
	 *
	 * @return Returns the state longArrayField.
	 */
	@Override
	public final long[] getLongArrayFieldEmptyIfNull() {
		// if unset, use global constant empty array to reduce allocation
		final long[] val = this.getLongArrayField();
		return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
	}

	/**
	 *
	 * @return Returns the state longArrayField.
	 */
	@JsonIgnore
	@Override
	public final XLongIterator getLongArrayFieldIterator() {
		return new XLongArrayIterator(this.getLongArrayFieldEmptyIfNull());
	}

	/**
	 *
	 * Clears longArrayField.
	 *
	 */
	@Override
	public final void clearLongArrayField() {
		this.builder().clearLongArrayField();
		_usrLongArrayField = null;
	}

	/**
	 *
	 * @return Returns the fieldId for the field "floatArrayField".
	 */
	public final static int getFloatArrayFieldFieldId() {
		return 17;
	}

	/**
	 * Sets floatArrayField.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonProperty(value = "floatArrayField")
	@Override
	public final void setFloatArrayField(final float[] val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// set
		_usrFloatArrayField = val;

		// Clear array in model
		this.builder().clearFloatArrayField();

		// Copy to model
		if (val != null) {
			for (final float v : val) {
				this.builder().addFloatArrayField(new Float(v));
			}
		}
	}

	/**
	 * Sets floatArrayField from the iterator
	 *
	 * @param val
	 *            An iterator with values to set floatArrayField to.
	 */
	@JsonIgnore
	@Override
	public final void setFloatArrayFieldFrom(final XFloatIterator val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// handle null
		if (val == null) {
			this.setFloatArrayField(null);
			return;
		}

		// handle empty
		val.toFirst();
		if (!val.hasNext()) {
			this.setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
			return;
		}

		// create array
		float[] vArray;
		// optimization of starting with array iterator
		// this is a common case when copying fields
		if (val instanceof XFloatArrayIterator) {
			final XFloatArrayIterator arrayIterator = (XFloatArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				// array exists but only a part of it is in use.
				vArray = new float[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}

			// call setter
			this.setFloatArrayField(vArray);

			// reset iterator
			val.toFirst();
		} else {
			// erase existing field and add values from iterator
			_usrFloatArrayField = null;
			this.builder().clearFloatArrayField();
			while (val.hasNext()) {
				final float v = val.next();
				this.builder().addFloatArrayField(new Float(v));
			}
			val.toFirst();
		}
	}

	/**
	 * Adds the given value to floatArrayField.
	 *
	 * @param v
	 *            The value to add.
	 */
	@JsonIgnore
	@Override
	public final void addFloatArrayField(final float v) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// erase cached array
		_usrFloatArrayField = null;

		// add by calling proto API
		this.builder().addFloatArrayField(new Float(v));
	}

	/**
	 *
	 * @return Returns the state floatArrayField.
	 */
	@JsonProperty(value = "floatArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	@Override
	public final float[] getFloatArrayField() {
		// no cached array, and non-empty array, construct array
		if (_usrFloatArrayField == null && this.messageOrBuilder().getFloatArrayFieldCount() > 0) {
			// allocate correct sized array
			_usrFloatArrayField = new float[this.messageOrBuilder().getFloatArrayFieldCount()];
			// fill from proto list
			int i = 0;
			for (final float val : this.messageOrBuilder().getFloatArrayFieldList()) {
				_usrFloatArrayField[i++] = val;
			}
		}

		// done
		return _usrFloatArrayField;
	}

	/**
	 * Gets floatArrayField but empty array if unset.
	 *
	 * @return Returns the state floatArrayField.
	 */
	@Override
	public final float[] getFloatArrayFieldEmptyIfNull() {
		// if unset, use global constant empty array to reduce allocation
		final float[] val = this.getFloatArrayField();
		return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

	/**
	 *
	 * @return Returns the state floatArrayField.
	 */
	@JsonIgnore
	@Override
	public final XFloatIterator getFloatArrayFieldIterator() {
		return new XFloatArrayIterator(this.getFloatArrayFieldEmptyIfNull());
	}

	/**
	 *
	 * Clears floatArrayField.
	 *
	 */
	@Override
	public final void clearFloatArrayField() {
		this.builder().clearFloatArrayField();
		_usrFloatArrayField = null;
	}

	/**
	 *
	 * @return Returns the fieldId for the field "doubleArrayField".
	 */
	public final static int getDoubleArrayFieldFieldId() {
		return 19;
	}

	/**
	 * Sets doubleArrayField.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonProperty(value = "doubleArrayField")
	@Override
	public final void setDoubleArrayField(final double[] val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// set
		_usrDoubleArrayField = val;

		// Clear array in model
		this.builder().clearDoubleArrayField();

		// Copy to model
		if (val != null) {
			for (final double v : val) {
				this.builder().addDoubleArrayField(new Double(v));
			}
		}
	}

	/**
	 * Sets doubleArrayField from the iterator
	 *
	 * @param val
	 *            An iterator with values to set doubleArrayField to.
	 */
	@JsonIgnore
	@Override
	public final void setDoubleArrayFieldFrom(final XDoubleIterator val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// handle null
		if (val == null) {
			this.setDoubleArrayField(null);
			return;
		}

		// handle empty
		val.toFirst();
		if (!val.hasNext()) {
			this.setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
			return;
		}

		// create array
		double[] vArray;
		// optimization of starting with array iterator
		// this is a common case when copying fields
		if (val instanceof XDoubleArrayIterator) {
			final XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				// array exists but only a part of it is in use.
				vArray = new double[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}

			// call setter
			this.setDoubleArrayField(vArray);

			// reset iterator
			val.toFirst();
		} else {
			// erase existing field and add values from iterator
			_usrDoubleArrayField = null;
			this.builder().clearDoubleArrayField();
			while (val.hasNext()) {
				final double v = val.next();
				this.builder().addDoubleArrayField(new Double(v));
			}
			val.toFirst();
		}
	}

	/**
	 * Adds the given value to doubleArrayField.
	 *
	 * @param v
	 *            The value to add.
	 */
	@JsonIgnore
	@Override
	public final void addDoubleArrayField(final double v) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// erase cached array
		_usrDoubleArrayField = null;

		// add by calling proto API
		this.builder().addDoubleArrayField(new Double(v));
	}

	/**
	 *
	 * @return Returns the state doubleArrayField.
	 */
	@JsonProperty(value = "doubleArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	@Override
	public final double[] getDoubleArrayField() {
		// no cached array, and non-empty array, construct array
		if (_usrDoubleArrayField == null && this.messageOrBuilder().getDoubleArrayFieldCount() > 0) {
			// allocate correct sized array
			_usrDoubleArrayField = new double[this.messageOrBuilder().getDoubleArrayFieldCount()];
			// fill from proto list
			int i = 0;
			for (final double val : this.messageOrBuilder().getDoubleArrayFieldList()) {
				_usrDoubleArrayField[i++] = val;
			}
		}

		// done
		return _usrDoubleArrayField;
	}

	/**
	 * Gets doubleArrayField but empty array if unset.
	 *
	 * @return Returns the state doubleArrayField.
	 */
	@Override
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		// if unset, use global constant empty array to reduce allocation
		final double[] val = this.getDoubleArrayField();
		return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

	/**
	 *
	 * @return Returns the state doubleArrayField.
	 */
	@JsonIgnore
	@Override
	public final XDoubleIterator getDoubleArrayFieldIterator() {
		return new XDoubleArrayIterator(this.getDoubleArrayFieldEmptyIfNull());
	}

	/**
	 *
	 * Clears doubleArrayField.
	 *
	 */
	@Override
	public final void clearDoubleArrayField() {
		this.builder().clearDoubleArrayField();
		_usrDoubleArrayField = null;
	}

	/**
	 *
	 * @return Returns the fieldId for the field "stringField".
	 */
	public final static int getStringFieldFieldId() {
		return 20;
	}

	/**
	 * Sets stringField.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonProperty(value = "stringField")
	@Override
	public final void setStringField(final String val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// set or clear
		if (val != null) {
			this.builder().setStringField(val);
		} else {
			this.builder().clearStringField();
		}
		return;
	}

	/**
	 *
	 * @return Returns the state stringField.
	 */
	@JsonProperty(value = "stringField")
	@JsonInclude(value = Include.NON_NULL)
	@Override
	public final String getStringField() {
		// get
		return this.messageOrBuilder().hasStringField() ? this.messageOrBuilder().getStringField() : null;
	}

	/**
	 * Sets stringField from an immutable {@link XString}; a null or unset value clears it.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonIgnore
	@Override
	public final void lendStringField(final XString val) {
		// Only immutable XStrings are accepted, since their value cannot change after it is
		// stored. Null, uninitialized or null-valued inputs clear the field. Mutable inputs throw
		// IllegalArgumentException and leave the field unchanged.
		if (val == null || !val.isInitialized() || val.isNull()) {
			this.setStringField((String) null);
		} else if (val.isImmutable()) {
			this.setStringField(val.getValue());
		} else {
			throw new IllegalArgumentException("value is mutable");
		}
	}

	/**
	 * Sets stringField to the string form of the given long.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonIgnore
	@Override
	public final void setStringFieldFrom(final long val) {
		this.setStringField(String.valueOf(val));
	}

	/**
	 *
	 * @return Returns stringField as an XString created by the given factory, or null if unset.
	 */
	@JsonIgnore
	@Override
	public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory) {
		final String val = this.getStringField();
		if (val != null) {
			// The false flag is passed through to factory.create. Returns null, not an empty
			// XString, when the field is unset.
			return factory.create(val, false);
		}
		return null;
	}

	/**
	 * Sets stringField from the given {@link XString}.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonIgnore
	@Override
	public final void setStringFieldFrom(final XString val) {
		this.setStringField(val != null ? val.getValue() : null);
	}

	/**
	 * Copies stringField into the given {@link XString}.
	 *
	 * @param val
	 *            The target to copy into.
	 */
	@JsonIgnore
	@Override
	public final void getStringFieldTo(final XString val) {
		// When the field is unset, the target receives null through setValue.
		val.setValue(this.getStringField());
	}

	/**
	 * Gets the value of stringField wrapped in an {@link XString} instance.
	 * 
	 * @return an XString representation of the underlying string field.
	 */
	@JsonIgnore
	@Override
	public final XString getStringFieldUnsafe() {
		return XString.create(getStringField());
	}

	/**
	 *
	 * Clears stringField.
	 *
	 */
	@Override
	public final void clearStringField() {
		this.builder().clearStringField();
	}

	/**
	 *
	 * @return true if stringField is set.
	 */
	@Override
	public final boolean hasStringField() {
		return this.messageOrBuilder().hasStringField();
	}

	/**
	 *
	 * @return Returns the fieldId for the field "pooledStringField".
	 */
	public final static int getPooledStringFieldFieldId() {
		return 32718;
	}

	/**
	 * Sets pooledStringField.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonProperty(value = "pooledStringField")
	@Override
	public final void setPooledStringField(final String val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// set or clear
		if (val != null) {
			this.builder().setPooledStringField(val);
		} else {
			this.builder().clearPooledStringField();
		}
		return;
	}

	/**
	 *
	 * @return Returns the state pooledStringField.
	 */
	@JsonProperty(value = "pooledStringField")
	@JsonInclude(value = Include.NON_NULL)
	@Override
	public final String getPooledStringField() {
		// get
		return this.messageOrBuilder().hasPooledStringField() ? this.messageOrBuilder().getPooledStringField() : null;
	}

	/**
	 * Sets pooledStringField from an immutable {@link XString}; a null or unset value clears it.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonIgnore
	@Override
	public final void lendPooledStringField(final XString val) {
		if (val == null || !val.isInitialized() || val.isNull()) {
			this.setPooledStringField((String) null);
		} else if (val.isImmutable()) {
			this.setPooledStringField(val.getValue());
		} else {
			throw new IllegalArgumentException("value is mutable");
		}
	}

	/**
	 * Sets pooledStringField to the string form of the given long.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonIgnore
	@Override
	public final void setPooledStringFieldFrom(final long val) {
		this.setPooledStringField(String.valueOf(val));
	}

	/**
	 *
	 * @return Returns pooledStringField as an XString created by the given factory, or null if unset.
	 */
	@JsonIgnore
	@Override
	public final <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory) {
		final String val = this.getPooledStringField();
		if (val != null) {
			return factory.create(val, false);
		}
		return null;
	}

	/**
	 * Sets pooledStringField from the given {@link XString}.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonIgnore
	@Override
	public final void setPooledStringFieldFrom(final XString val) {
		this.setPooledStringField(val != null ? val.getValue() : null);
	}

	/**
	 * Copies pooledStringField into the given {@link XString}.
	 *
	 * @param val
	 *            The target to copy into.
	 */
	@JsonIgnore
	@Override
	public final void getPooledStringFieldTo(final XString val) {
		val.setValue(this.getPooledStringField());
	}

	/**
	 * Gets the value of pooledStringField wrapped in an {@link XString} instance.
	 * 
	 * @return an XString representation of the underlying string field.
	 */
	@JsonIgnore
	@Override
	public final XString getPooledStringFieldUnsafe() {
		return XString.create(getPooledStringField());
	}

	/**
	 *
	 * Clears pooledStringField.
	 *
	 */
	@Override
	public final void clearPooledStringField() {
		this.builder().clearPooledStringField();
	}

	/**
	 *
	 * @return true if pooledStringField is set.
	 */
	@Override
	public final boolean hasPooledStringField() {
		return this.messageOrBuilder().hasPooledStringField();
	}

	/**
	 *
	 * @return Returns the fieldId for the field "stringArrayField".
	 */
	public final static int getStringArrayFieldFieldId() {
		return 21;
	}

	/**
	 * Sets stringArrayField.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonProperty(value = "stringArrayField")
	@Override
	public final void setStringArrayField(final String[] val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// verify no null values
		if (val != null && val.length > 0) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
		}

		// set
		_usrStringArrayField = val;

		// Clear array in model
		this.builder().clearStringArrayField();

		// Copy to model
		if (val != null) {
			for (final String v : val) {
				// Each element is copied into a new String before it is added to the model.
				this.builder().addStringArrayField(new String(v));
			}
		}
	}

	/**
	 * Sets stringArrayField from the iterator
	 *
	 * @param val
	 *            An iterator with values to set stringArrayField to.
	 */
	@JsonIgnore
	@Override
	public final void setStringArrayFieldFrom(final XIterator<String> val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// handle null
		if (val == null) {
			this.setStringArrayField(null);
			return;
		}

		// verify no null values
		if (val.toFirst().hasNext()) {
			while (val.hasNext()) {
				if (val.next() == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
			val.toFirst();
		}

		// handle empty
		val.toFirst();
		if (!val.hasNext()) {
			this.setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
			return;
		}

		// create array
		String[] vArray;
		// optimization of starting with array iterator
		// this is a common case when copying fields
		if (val instanceof XStringArrayIterator) {
			final XStringArrayIterator arrayIterator = (XStringArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				// array exists but only a part of it is in use.
				vArray = new String[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}

			// call setter
			this.setStringArrayField(vArray);

			// reset iterator
			val.toFirst();
		} else {
			// erase existing field and add values from iterator
			_usrStringArrayField = null;
			this.builder().clearStringArrayField();
			while (val.hasNext()) {
				final String v = val.next();
				this.builder().addStringArrayField(new String(v));
			}
			val.toFirst();
		}
	}

	/**
	 * Adds the given value to stringArrayField.
	 *
	 * @param v
	 *            The value to add.
	 */
	@JsonIgnore
	@Override
	public final void addStringArrayField(final String v) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// verify not null.
		if (v == null) {
			throw new NullPointerException("Can't add a null value to an array field.");
		}

		// erase cached array
		_usrStringArrayField = null;

		// add by calling proto API
		this.builder().addStringArrayField(new String(v));
	}

	/**
	 *
	 * @return Returns the state stringArrayField.
	 */
	@JsonProperty(value = "stringArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	@Override
	public final String[] getStringArrayField() {
		// no cached array, and non-empty array, construct array
		if (_usrStringArrayField == null && this.messageOrBuilder().getStringArrayFieldCount() > 0) {
			// allocate correct sized array
			_usrStringArrayField = new String[this.messageOrBuilder().getStringArrayFieldCount()];
			// fill from proto list
			int i = 0;
			for (final String val : this.messageOrBuilder().getStringArrayFieldList()) {
				_usrStringArrayField[i++] = val;
			}
		}

		// done
		return _usrStringArrayField;
	}

	/**
	 * Gets stringArrayField but empty array if unset.
	 *
	 * @return Returns the state stringArrayField.
	 */
	@Override
	public final String[] getStringArrayFieldEmptyIfNull() {
		// if unset, use global constant empty array to reduce allocation
		final String[] val = this.getStringArrayField();
		return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
	}

	/**
	 *
	 * @return Returns the state stringArrayField.
	 */
	@JsonIgnore
	@Override
	public final XStringIterator getStringArrayFieldIterator() {
		return new XStringArrayIterator(this.getStringArrayFieldEmptyIfNull());
	}

	/**
	 *
	 * Clears stringArrayField.
	 *
	 */
	@Override
	public final void clearStringArrayField() {
		this.builder().clearStringArrayField();
		_usrStringArrayField = null;
	}

	/**
	 *
	 * @return Returns the fieldId for the field "dateArrayField".
	 */
	public final static int getDateArrayFieldFieldId() {
		return 29;
	}

	/**
	 * Sets dateArrayField.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonProperty(value = "dateArrayField")
	@Override
	public final void setDateArrayField(final Date[] val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// verify no null values
		if (val != null && val.length > 0) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
		}

		// set
		_usrDateArrayField = val;

		// Clear array in model
		this.builder().clearDateArrayField();

		// Copy to model
		if (val != null) {
			for (final Date v : val) {
				// Dates are stored as epoch milliseconds. The getter returns new Date objects, not
				// the caller's instances.
				this.builder().addDateArrayField(v.getTime());
			}
		}
	}

	/**
	 * Sets dateArrayField from the iterator
	 *
	 * @param val
	 *            An iterator with values to set dateArrayField to.
	 */
	@JsonIgnore
	@Override
	public final void setDateArrayFieldFrom(final XIterator<Date> val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// handle null
		if (val == null) {
			this.setDateArrayField(null);
			return;
		}

		// verify no null values
		if (val.toFirst().hasNext()) {
			while (val.hasNext()) {
				if (val.next() == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
			val.toFirst();
		}

		// handle empty
		val.toFirst();
		if (!val.hasNext()) {
			this.setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
			return;
		}

		// create array
		Date[] vArray;
		// optimization of starting with array iterator
		// this is a common case when copying fields
		if (val instanceof XDateArrayIterator) {
			final XDateArrayIterator arrayIterator = (XDateArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				// array exists but only a part of it is in use.
				vArray = new Date[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}

			// call setter
			this.setDateArrayField(vArray);

			// reset iterator
			val.toFirst();
		} else {
			// erase existing field and add values from iterator
			_usrDateArrayField = null;
			this.builder().clearDateArrayField();
			while (val.hasNext()) {
				final Date v = val.next();
				this.builder().addDateArrayField(v.getTime());
			}
			val.toFirst();
		}
	}

	/**
	 * Adds the given value to dateArrayField.
	 *
	 * @param v
	 *            The value to add.
	 */
	@JsonIgnore
	@Override
	public final void addDateArrayField(final Date v) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// verify not null.
		if (v == null) {
			throw new NullPointerException("Can't add a null value to an array field.");
		}

		// erase cached array
		_usrDateArrayField = null;

		// add by calling proto API
		this.builder().addDateArrayField(v.getTime());
	}

	/**
	 *
	 * @return Returns the state dateArrayField.
	 */
	@JsonProperty(value = "dateArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	@Override
	public final Date[] getDateArrayField() {
		// no cached array, and non-empty array, construct array
		if (_usrDateArrayField == null && this.messageOrBuilder().getDateArrayFieldCount() > 0) {
			// allocate correct sized array
			_usrDateArrayField = new Date[this.messageOrBuilder().getDateArrayFieldCount()];
			// fill from proto list
			int i = 0;
			for (final Long l : this.messageOrBuilder().getDateArrayFieldList()) {
				long val = l.longValue();
				_usrDateArrayField[i++] = new Date(val);
			}
		}

		// done
		return _usrDateArrayField;
	}

	/**
	 * Gets dateArrayField but empty array if unset.
	 *
	 * @return Returns the state dateArrayField.
	 */
	@Override
	public final Date[] getDateArrayFieldEmptyIfNull() {
		// if unset, use global constant empty array to reduce allocation
		final Date[] val = this.getDateArrayField();
		return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
	}

	/**
	 *
	 * @return Returns the state dateArrayField.
	 */
	@JsonIgnore
	@Override
	public final XDateIterator getDateArrayFieldIterator() {
		return new XDateArrayIterator(this.getDateArrayFieldEmptyIfNull());
	}

	/**
	 *
	 * Clears dateArrayField.
	 *
	 */
	@Override
	public final void clearDateArrayField() {
		this.builder().clearDateArrayField();
		_usrDateArrayField = null;
	}

	/**
	 *
	 * @return Returns the fieldId for the field "charArrayField".
	 */
	public final static int getCharArrayFieldFieldId() {
		return 31;
	}

	/**
	 * Sets charArrayField.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonProperty(value = "charArrayField")
	@Override
	public final void setCharArrayField(final char[] val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// set
		_usrCharArrayField = val;

		// Clear array in model
		this.builder().clearCharArrayField();

		// Copy to model
		if (val != null) {
			for (final char v : val) {
				// Chars are stored as their unsigned code, 0 to 65535, and cast back on read.
				this.builder().addCharArrayField(new Integer(v));
			}
		}
	}

	/**
	 * Sets charArrayField from the iterator
	 *
	 * @param val
	 *            An iterator with values to set charArrayField to.
	 */
	@JsonIgnore
	@Override
	public final void setCharArrayFieldFrom(final XCharIterator val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// handle null
		if (val == null) {
			this.setCharArrayField(null);
			return;
		}

		// handle empty
		val.toFirst();
		if (!val.hasNext()) {
			this.setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
			return;
		}

		// create array
		char[] vArray;
		// optimization of starting with array iterator
		// this is a common case when copying fields
		if (val instanceof XCharArrayIterator) {
			final XCharArrayIterator arrayIterator = (XCharArrayIterator) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				// array exists but only a part of it is in use.
				vArray = new char[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}

			// call setter
			this.setCharArrayField(vArray);

			// reset iterator
			val.toFirst();
		} else {
			// erase existing field and add values from iterator
			_usrCharArrayField = null;
			this.builder().clearCharArrayField();
			while (val.hasNext()) {
				final char v = val.next();
				this.builder().addCharArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}

	/**
	 * Adds the given value to charArrayField.
	 *
	 * @param v
	 *            The value to add.
	 */
	@JsonIgnore
	@Override
	public final void addCharArrayField(final char v) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// erase cached array
		_usrCharArrayField = null;

		// add by calling proto API
		this.builder().addCharArrayField(new Integer(v));
	}

	/**
	 *
	 * @return Returns the state charArrayField.
	 */
	@JsonProperty(value = "charArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	@Override
	public final char[] getCharArrayField() {
		// no cached array, and non-empty array, construct array
		if (_usrCharArrayField == null && this.messageOrBuilder().getCharArrayFieldCount() > 0) {
			// allocate correct sized array
			_usrCharArrayField = new char[this.messageOrBuilder().getCharArrayFieldCount()];
			// fill from proto list
			int i = 0;
			for (final int val : this.messageOrBuilder().getCharArrayFieldList()) {
				_usrCharArrayField[i++] = (char) val;
			}
		}

		// done
		return _usrCharArrayField;
	}

	/**
	 * Gets charArrayField but empty array if unset.
	 *
	 * @return Returns the state charArrayField.
	 */
	@Override
	public final char[] getCharArrayFieldEmptyIfNull() {
		// if unset, use global constant empty array to reduce allocation
		final char[] val = this.getCharArrayField();
		return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
	}

	/**
	 *
	 * @return Returns the state charArrayField.
	 */
	@JsonIgnore
	@Override
	public final XCharIterator getCharArrayFieldIterator() {
		return new XCharArrayIterator(this.getCharArrayFieldEmptyIfNull());
	}

	/**
	 *
	 * Clears charArrayField.
	 *
	 */
	@Override
	public final void clearCharArrayField() {
		this.builder().clearCharArrayField();
		_usrCharArrayField = null;
	}

	/**
	 *
	 * @return Returns the fieldId for the field "currencyArrayField".
	 */
	public final static int getCurrencyArrayFieldFieldId() {
		return 33;
	}

	/**
	 * Sets currencyArrayField.
	 *
	 * @param val
	 *            The value to set.
	 */
	@JsonProperty(value = "currencyArrayField")
	@Override
	public final void setCurrencyArrayField(final Currency[] val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// verify no null values
		if (val != null && val.length > 0) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
		}

		// set
		_usrCurrencyArrayField = val;

		// Clear array in model
		this.builder().clearCurrencyArrayField();

		// Copy to model
		if (val != null) {
			for (final Currency v : val) {
				this.builder().addCurrencyArrayField(v.getCurrencyCode());
			}
		}
	}

	/**
	 * Sets currencyArrayField from the iterator
	 *
	 * @param val
	 *            An iterator with values to set currencyArrayField to.
	 */
	@JsonIgnore
	@Override
	public final void setCurrencyArrayFieldFrom(final XIterator<Currency> val) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// handle null
		if (val == null) {
			this.setCurrencyArrayField(null);
			return;
		}

		// verify no null values
		if (val.toFirst().hasNext()) {
			while (val.hasNext()) {
				if (val.next() == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
			val.toFirst();
		}

		// handle empty
		val.toFirst();
		if (!val.hasNext()) {
			this.setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
			return;
		}

		// create array
		Currency[] vArray;
		// optimization of starting with array iterator
		// this is a common case when copying fields
		if (val instanceof XArrayIterator<?>) {
			final XArrayIterator<Currency> arrayIterator = (XArrayIterator<Currency>) val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				// array exists but only a part of it is in use.
				vArray = new Currency[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}

			// call setter
			this.setCurrencyArrayField(vArray);

			// reset iterator
			val.toFirst();
		} else {
			// erase existing field and add values from iterator
			_usrCurrencyArrayField = null;
			this.builder().clearCurrencyArrayField();
			while (val.hasNext()) {
				final Currency v = val.next();
				this.builder().addCurrencyArrayField(v.getCurrencyCode());
			}
			val.toFirst();
		}
	}

	/**
	 * Adds the given value to currencyArrayField.
	 *
	 * @param v
	 *            The value to add.
	 */
	@JsonIgnore
	@Override
	public final void addCurrencyArrayField(final Currency v) {
		// validate
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// verify not null.
		if (v == null) {
			throw new NullPointerException("Can't add a null value to an array field.");
		}

		// erase cached array
		_usrCurrencyArrayField = null;

		// add by calling proto API
		this.builder().addCurrencyArrayField(v.getCurrencyCode());
	}

	/**
	 *
	 * @return Returns the state currencyArrayField.
	 */
	@JsonProperty(value = "currencyArrayField")
	@JsonInclude(value = Include.NON_EMPTY)
	@Override
	public final Currency[] getCurrencyArrayField() {
		// no cached array, and non-empty array, construct array
		if (_usrCurrencyArrayField == null && this.messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
			// allocate correct sized array
			_usrCurrencyArrayField = new Currency[this.messageOrBuilder().getCurrencyArrayFieldCount()];
			// fill from proto list
			int i = 0;
			// Every stored code goes through Currency.getInstance, which throws on an unknown
			// code.
			for (final String val : this.messageOrBuilder().getCurrencyArrayFieldList()) {
				_usrCurrencyArrayField[i++] = Currency.getInstance(val);
			}
		}

		// done
		return _usrCurrencyArrayField;
	}

	/**
	 * Gets currencyArrayField but empty array if unset.
	 *
	 * @return Returns the state currencyArrayField.
	 */
	@Override
	public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
		// if unset, use global constant empty array to reduce allocation
		final Currency[] val = this.getCurrencyArrayField();
		return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}

	/**
	 *
	 * @return Returns the state currencyArrayField.
	 */
	@JsonIgnore
	@Override
	public final XIterator<Currency> getCurrencyArrayFieldIterator() {
		return new XArrayIterator<Currency>(this.getCurrencyArrayFieldEmptyIfNull());
	}

	/**
	 *
	 * Clears currencyArrayField.
	 *
	 */
	@Override
	public final void clearCurrencyArrayField() {
		this.builder().clearCurrencyArrayField();
		_usrCurrencyArrayField = null;
	}


	// sync() runs first so the base node's cached message matches the bytes returned here.
	@Override
	public final byte[] serializeToByteArray() {
		// make sure all changes get into backing model
		sync();

		// get byte array
		final byte[] bytes = this.message().toByteArray();

		// return
		return bytes;
	}

	@Override
	public final ByteBuffer serializeToByteBuffer() {
		// return buffer wrapping source array
		return ByteBuffer.wrap(serializeToByteArray());
	}

	@Override
	public final PktPacket serializeToPacket() {
		// make sure updates are rendered into model.
		sync();

		// serialize
		final ByteBuffer serializedMessage = serializeToByteBuffer();

		// deserialize
		final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create()
				.setBuffer(serializedMessage);

		// alloc tuple and deserialize
		try {
			// The body is filled by deserializing the freshly serialized bytes. The packet
			// therefore carries a copy that is independent of this node.
			final PktPacket packet = PktFactory.getInstance().createPacket(257);
			packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
			return packet;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	@Override
	public final ForwarderMessage3 deserializeFromByteArray(byte[] array) {
		// build message
		Model.ForwarderMessage3 val;
		try {
			val = Model.ForwarderMessage3.parseFrom(array);
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}

		// reset internal fields
		clearCachedFieldValues();

		// set message
		message(val);

		// return
		return this;
	}

	// mark() before the parse and reset() in finally leave the caller's buffer position unchanged,
	// even when parsing fails.
	@Override
	public final ForwarderMessage3 deserializeFromByteBuffer(ByteBuffer buffer) {
		// mark
		buffer.mark();

		// build message
		Model.ForwarderMessage3 val;
		try {
			val = Model.ForwarderMessage3.parseFrom(UtlBuffer.inputStream(buffer));
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			// reset buffer
			buffer.reset();
		}

		// reset internal fields
		clearCachedFieldValues();

		// set message
		message(val);

		// return
		return this;
	}

	@Override
	public final ForwarderMessage3 deserializeFromPacket(PktPacket packet) {
		// build message
		Model.ForwarderMessage3 val;
		try {
			val = Model.ForwarderMessage3.parseFrom(packet.getBody().getBuffer().inputStream(0));
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}

		// reset internal fields
		clearCachedFieldValues();

		// set message
		message(val);

		// return
		return this;
	}


	// Publishes the current message to the base node under slot 4. This forces any pending builder
	// writes to be built first.
	@Override
	public final void sync() {
		// set cached proto message in super impl.
		this.setMessage(ENCODING_TYPE_PROTOBUF, this.message());
	}

	@Override
	public final ForwarderMessage3 copy() {
		ForwarderMessage3 copy = create();
		copyInto(copy);
		return copy;
	}

	// Every field of the target is overwritten, and fields unset here are cleared there, so the
	// target ends as a full copy. Arrays are copied, not shared.
	@Override
	public final void copyInto(ForwarderMessage3 copy) {
		// validate
		if (copy.readOnly) {
			throw new IllegalStateException("copy target is read only");
		}
		// copier
		if (this.hasEnumField()) {
			copy.setEnumField(this.getEnumField());
		} else {
			copy.clearEnumField();
		}
		if (this.hasEnumWithZeroField()) {
			copy.setEnumWithZeroField(this.getEnumWithZeroField());
		} else {
			copy.clearEnumWithZeroField();
		}
		if (this.hasBooleanField()) {
			copy.setBooleanField(this.getBooleanField());
		} else {
			copy.clearBooleanField();
		}
		if (this.hasByteField()) {
			copy.setByteField(this.getByteField());
		} else {
			copy.clearByteField();
		}
		if (this.hasShortField()) {
			copy.setShortField(this.getShortField());
		} else {
			copy.clearShortField();
		}
		if (this.hasIntField()) {
			copy.setIntField(this.getIntField());
		} else {
			copy.clearIntField();
		}
		if (this.hasLongField()) {
			copy.setLongField(this.getLongField());
		} else {
			copy.clearLongField();
		}
		if (this.hasFloatField()) {
			copy.setFloatField(this.getFloatField());
		} else {
			copy.clearFloatField();
		}
		if (this.hasDoubleField()) {
			copy.setDoubleField(this.getDoubleField());
		} else {
			copy.clearDoubleField();
		}
		if (this.hasDateField()) {
			copy.setDateField(this.getDateField());
		} else {
			copy.clearDateField();
		}
		if (this.hasCharField()) {
			copy.setCharField(this.getCharField());
		} else {
			copy.clearCharField();
		}
		if (this.hasCurrencyField()) {
			copy.setCurrencyField(this.getCurrencyField());
		} else {
			copy.clearCurrencyField();
		}
		Enumeration[] copier_enumArrayField = this.getEnumArrayField();
		// Enum arrays are copied element by element, so nulls in the cache carry over into the
		// copy's cache. setEnumArrayField still drops them from the copy's model.
		if (copier_enumArrayField != null) {
			Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
			for (int i = 0; i < copier_enumArrayField.length; ++i) {
				copy_enumArrayField[i] = copier_enumArrayField[i];
			}
			copy.setEnumArrayField(copy_enumArrayField);
		} else {
			copy.setEnumArrayField(null);
		}
		EnumerationWithZero[] copier_enumWithZeroArrayField = this.getEnumWithZeroArrayField();
		if (copier_enumWithZeroArrayField != null) {
			EnumerationWithZero[] copy_enumWithZeroArrayField = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
			for (int i = 0; i < copier_enumWithZeroArrayField.length; ++i) {
				copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
			}
			copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
		} else {
			copy.setEnumWithZeroArrayField(null);
		}
		boolean[] copier_booleanArrayField = this.getBooleanArrayField();
		if (copier_booleanArrayField != null) {
			// clone() gives the copy its own array. The setter would otherwise keep a reference to
			// this node's cached array.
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
		if (this.hasStringField()) {
			copy.setStringField(this.getStringField());
		} else {
			copy.clearStringField();
		}
		if (this.hasPooledStringField()) {
			copy.setPooledStringField(this.getPooledStringField());
		} else {
			copy.clearPooledStringField();
		}
		String[] copier_stringArrayField = this.getStringArrayField();
		if (copier_stringArrayField != null) {
			copy.setStringArrayField(copier_stringArrayField.clone());
		} else {
			copy.clearStringArrayField();
		}
		Date[] copier_dateArrayField = this.getDateArrayField();
		if (copier_dateArrayField != null) {
			copy.setDateArrayField(copier_dateArrayField.clone());
		} else {
			copy.clearDateArrayField();
		}
		char[] copier_charArrayField = this.getCharArrayField();
		if (copier_charArrayField != null) {
			copy.setCharArrayField(copier_charArrayField.clone());
		} else {
			copy.clearCharArrayField();
		}
		Currency[] copier_currencyArrayField = this.getCurrencyArrayField();
		if (copier_currencyArrayField != null) {
			copy.setCurrencyArrayField(copier_currencyArrayField.clone());
		} else {
			copy.clearCurrencyArrayField();
		}
		// custom fields copy if there are copyable fields
		this.copyCopyableFieldsToCopy(copy);
	}


	// Always false: writes go straight to the proto builder, so nothing is left to push.
	@Override
	public boolean needsSync() {
		return false;
	}

	// Only single registered names are checked in the table. Anything else, such as dotted paths
	// or array fields, falls back to UtlReflection.hasPath on the given message.
	public final boolean fieldExists(final Object message, final String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}

	public final boolean isFieldReflectable(final Object message, final String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		if (reflectableFields.containsKey(name)) {
			return true;
		}
		// not in the accessor table, check the property type
		final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if (c == null || c.isArray()) {
			return false;
		}
		// support primitive
		if (c.isEnum() || c.isPrimitive()) {
			return true;
		}
		// string like
		if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
			return true;
		}
		return false;
	}

	public final String getFieldValueAsString(final Object message, final String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsString(message, name.split("\\."));
	}

	public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		// Paths with more than one component are resolved by reflection on this node, not on the
		// message argument. A null at any step yields null.
		if (pathComponents.length != 1) {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}

		// Single names use the accessor table. Unknown names, array fields among them, return null
		// rather than throwing.
		final RogField<ForwarderMessage3, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			final Object val = accessor.getValue(this);
			if (val != null) {
				return val.toString();
			}
			return null;
		} else {
			return null;
		}
	}

	public final XString getFieldValueAsRawString(final Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		if (pathComponents.length != 1) {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : XString.create(object.toString());
		}

		final RogField<ForwarderMessage3, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			final Object val = accessor.getValue(this);
			if (val != null) {
				return XString.create(val.toString());
			}
			return null;
		} else {
			return null;
		}
	}

	/**
	 * Appends the value of the field to the target XString if possible.
	 * 
	 * @param message
	 * @param name
	 * @param target
	 * 
	 * @return true if field exists and was appended, false otherwise.
	 */
	public final boolean appendFieldValueTo(final Object message, final String name, final XString target) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	/**
	 * Appends the value of the field to the target XString if possible.
	 * 
	 * @param node
	 * @param pathComponents
	 * @param target
	 * 
	 * @return true if field exists and was appended, false otherwise.
	 */
	public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final XString target) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		// A dotted path is appended via toString of the resolved object. Returns false if the path
		// resolves to null.
		if (pathComponents.length != 1) {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if (object == null) {
				return false;
			}
			target.append(object.toString());
			return true;
		}

		final RogField<ForwarderMessage3, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			// The accessor returns false when the field is unset, so nothing is appended.
			return accessor.appendValueTo(this, target);
		} else {
			return false;
		}
	}


	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Protobuf;
	}

	public final PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final ForwarderMessage3 deserialize(final PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	public final IStoreObject setFieldValue(int id, Object val) {
		return this;
	}


	public final String toJsonString(final boolean includeMetadata, final String metadataObjectName,
			final String payloadObjectName) {
		// A fresh mapper is configured on every call. Only annotated members are serialized
		// because all auto-detection is off. Dates are written in GMT as yyyyMMdd-HH:mm:ss.SSS.
		final ObjectMapper mapper = new ObjectMapper();
		final boolean indent = XRuntime.getValue("nv.indent.json", false);
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
				.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
				.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
				.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
				.configure(SerializationFeature.INDENT_OUTPUT, indent);
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// With metadata, the output is wrapped as {"metadata": ..., "data": ...}. The key
			// names default to those two when null is passed.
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
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}


	public final String toJsonString() {
		return toJsonString(false, null, null);
	}


	protected final void visitFields(RogGraphVisitor visitor) {
		this.visitField(visitor, "enumField", this.getEnumField());
		this.visitField(visitor, "enumWithZeroField", this.getEnumWithZeroField());
		this.visitField(visitor, "booleanField", this.getBooleanField());
		this.visitField(visitor, "byteField", this.getByteField());
		this.visitField(visitor, "shortField", this.getShortField());
		this.visitField(visitor, "intField", this.getIntField());
		this.visitField(visitor, "longField", this.getLongField());
		this.visitField(visitor, "floatField", this.getFloatField());
		this.visitField(visitor, "doubleField", this.getDoubleField());
		this.visitField(visitor, "dateField", this.getDateField());
		this.visitField(visitor, "charField", this.getCharField());
		this.visitField(visitor, "currencyField", this.getCurrencyField());
		this.visitField(visitor, "enumArrayField", this.getEnumArrayField());
		this.visitField(visitor, "enumWithZeroArrayField", this.getEnumWithZeroArrayField());
		this.visitField(visitor, "booleanArrayField", this.getBooleanArrayField());
		this.visitField(visitor, "byteArrayField", this.getByteArrayField());
		this.visitField(visitor, "shortArrayField", this.getShortArrayField());
		this.visitField(visitor, "intArrayField", this.getIntArrayField());
		this.visitField(visitor, "longArrayField", this.getLongArrayField());
		this.visitField(visitor, "floatArrayField", this.getFloatArrayField());
		this.visitField(visitor, "doubleArrayField", this.getDoubleArrayField());
		this.visitField(visitor, "stringField", this.getStringField());
		this.visitField(visitor, "pooledStringField", this.getPooledStringField());
		this.visitField(visitor, "stringArrayField", this.getStringArrayField());
		this.visitField(visitor, "dateArrayField", this.getDateArrayField());
		this.visitField(visitor, "charArrayField", this.getCharArrayField());
		this.visitField(visitor, "currencyArrayField", this.getCurrencyArrayField());
	}


	@Override
	public final String toString() {
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		int c = 0;
		// Scalar fields appear only when set. Array fields always appear, and print as "null" when
		// unset.
		if (this.hasEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("EnumField=").append(this.getEnumField());
		}
		if (this.hasEnumWithZeroField()) {
			builder.append(0 == c++ ? "" : ",").append("EnumWithZeroField=").append(this.getEnumWithZeroField());
		}
		if (this.hasBooleanField()) {
			builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(this.getBooleanField());
		}
		if (this.hasByteField()) {
			builder.append(0 == c++ ? "" : ",").append("ByteField=").append(this.getByteField());
		}
		if (this.hasShortField()) {
			builder.append(0 == c++ ? "" : ",").append("ShortField=").append(this.getShortField());
		}
		if (this.hasIntField()) {
			builder.append(0 == c++ ? "" : ",").append("IntField=").append(this.getIntField());
		}
		if (this.hasLongField()) {
			builder.append(0 == c++ ? "" : ",").append("LongField=").append(this.getLongField());
		}
		if (this.hasFloatField()) {
			builder.append(0 == c++ ? "" : ",").append("FloatField=").append(this.getFloatField());
		}
		if (this.hasDoubleField()) {
			builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(this.getDoubleField());
		}
		if (this.hasDateField()) {
			// Dates are printed in GMT with the same pattern as toJsonString.
			builder.append(0 == c++ ? "" : ",").append("DateField=")
					.append(this.getDateField() == null ? "null" : dateFormat.format(this.getDateField()));
		}
		if (this.hasCharField()) {
			builder.append(0 == c++ ? "" : ",").append("CharField=").append(this.getCharField());
		}
		if (this.hasCurrencyField()) {
			builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(this.getCurrencyField());
		}
		builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(this.getEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("EnumWithZeroArrayField=")
				.append(Arrays.toString(this.getEnumWithZeroArrayField()));
		builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=")
				.append(Arrays.toString(this.getBooleanArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ByteArrayField=")
				.append(Arrays.toString(this.getByteArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ShortArrayField=")
				.append(Arrays.toString(this.getShortArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(this.getIntArrayField()));
		builder.append(0 == c++ ? "" : ",").append("LongArrayField=")
				.append(Arrays.toString(this.getLongArrayField()));
		builder.append(0 == c++ ? "" : ",").append("FloatArrayField=")
				.append(Arrays.toString(this.getFloatArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=")
				.append(Arrays.toString(this.getDoubleArrayField()));
		if (this.hasStringField()) {
			builder.append(0 == c++ ? "" : ",").append("StringField=").append(this.getStringField());
		}
		if (this.hasPooledStringField()) {
			builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(this.getPooledStringField());
		}
		builder.append(0 == c++ ? "" : ",").append("StringArrayField=")
				.append(Arrays.toString(this.getStringArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DateArrayField=")
				.append(Arrays.toString(this.getDateArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharArrayField=")
				.append(Arrays.toString(this.getCharArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=")
				.append(Arrays.toString(this.getCurrencyArrayField()));
		builder.append("}");
		return builder.toString();
	}

}

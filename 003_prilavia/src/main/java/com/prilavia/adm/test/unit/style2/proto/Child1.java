package com.prilavia.adm.test.unit.style2.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder({ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKey", "xRogShortKey", "xRogDoubleKey", "xRogFloatKey", "xRogIntKey", "xRogByteKey", "xRogCharKey", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "childQueueField", "xRogStrKey" })
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable {

	/**
	 * Represents an empty array.
	 */
	public static final Child1[] EMPTY_ARRAY = new Child1[0];
	private long fid;
	// Field ids run from 4 to 46, one per property, in the same order as the JSON property order
	// above. Each id must stay unique within this type. An id is passed both to its RogField
	// accessor and to setMessage. Renumbering an id changes which slot a field maps to.
	private static final int _fidEnumField = 4, _fidIntEnumField = 5, _fidCharEnumField = 6, _fidStringEnumField = 7, _fidBooleanField = 8, _fidByteField = 9, _fidCharField = 10, _fidShortField = 11, _fidIntField = 12, _fidLongField = 13, _fidFloatField = 14, _fidDoubleField = 15, _fidDateField = 16, _fidCurrencyField = 17, _fidXRogLongKey = 18, _fidXRogShortKey = 19, _fidXRogDoubleKey = 20, _fidXRogFloatKey = 21, _fidXRogIntKey = 22, _fidXRogByteKey = 23, _fidXRogCharKey = 24, _fidEnumArrayField = 25, _fidIntEnumArrayField = 26, _fidCharEnumArrayField = 27, _fidStringEnumArrayField = 28, _fidBooleanArrayField = 29, _fidByteArrayField = 30, _fidCharArrayField = 31, _fidShortArrayField = 32, _fidIntArrayField = 33, _fidLongArrayField = 34, _fidFloatArrayField = 35, _fidDoubleArrayField = 36, _fidStringField = 37, _fidStringArrayField = 38, _fidPooledStringField = 39, _fidDateArrayField = 40, _fidCurrencyArrayField = 41, _fidChildField = 42, _fidChildArrayField = 43, _fidLongMapField = 44, _fidChildQueueField = 45, _fidXRogStrKey = 46;

	// The setValue overrides route a null value to the matching clear method instead of the
	// setter. So a generic write of null through an accessor clears the field rather than storing
	// null.
	private static final RogField<Child1, Enumeration> _idxEnumField = new RogField<Child1, Enumeration>(_fidEnumField, "enumField", Child1.class, "enumField", Enumeration.class, null) {
		// Each accessor is an anonymous serializable RogField subclass, so each one carries its
		// own serialVersionUID.
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Enumeration value) {
			if (value == null) {
				node.clearEnumField();
			} else {
				node.setEnumField(value);
			}
		}

		// getValue returns exactly what the typed getter returns, boxed to the accessor's value
		// type.
		@Override
		public final Enumeration getValue(Child1 node) {
			return node.getEnumField();
		}
	};
	private static final RogField<Child1, IntEnumeration> _idxIntEnumField = new RogField<Child1, IntEnumeration>(_fidIntEnumField, "intEnumField", Child1.class, "intEnumField", IntEnumeration.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, IntEnumeration value) {
			if (value == null) {
				node.clearIntEnumField();
			} else {
				node.setIntEnumField(value);
			}
		}

		@Override
		public final IntEnumeration getValue(Child1 node) {
			return node.getIntEnumField();
		}
	};
	private static final RogField<Child1, CharEnumeration> _idxCharEnumField = new RogField<Child1, CharEnumeration>(_fidCharEnumField, "charEnumField", Child1.class, "charEnumField", CharEnumeration.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, CharEnumeration value) {
			if (value == null) {
				node.clearCharEnumField();
			} else {
				node.setCharEnumField(value);
			}
		}

		@Override
		public final CharEnumeration getValue(Child1 node) {
			return node.getCharEnumField();
		}
	};
	private static final RogField<Child1, StringEnumeration> _idxStringEnumField = new RogField<Child1, StringEnumeration>(_fidStringEnumField, "stringEnumField", Child1.class, "stringEnumField", StringEnumeration.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, StringEnumeration value) {
			if (value == null) {
				node.clearStringEnumField();
			} else {
				node.setStringEnumField(value);
			}
		}

		@Override
		public final StringEnumeration getValue(Child1 node) {
			return node.getStringEnumField();
		}
	};
	// Primitive-typed fields use boxed accessors, so null can reach setValue. The null check keeps
	// a null from being unboxed into the primitive setter.
	private static final RogField<Child1, Boolean> _idxBooleanField = new RogField<Child1, Boolean>(_fidBooleanField, "booleanField", Child1.class, "booleanField", Boolean.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Boolean value) {
			if (value == null) {
				node.clearBooleanField();
			} else {
				node.setBooleanField(value);
			}
		}

		@Override
		public final Boolean getValue(Child1 node) {
			return node.getBooleanField();
		}
	};
	private static final RogField<Child1, Byte> _idxByteField = new RogField<Child1, Byte>(_fidByteField, "byteField", Child1.class, "byteField", Byte.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Byte value) {
			if (value == null) {
				node.clearByteField();
			} else {
				node.setByteField(value);
			}
		}

		@Override
		public final Byte getValue(Child1 node) {
			return node.getByteField();
		}
	};
	private static final RogField<Child1, Character> _idxCharField = new RogField<Child1, Character>(_fidCharField, "charField", Child1.class, "charField", Character.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Character value) {
			if (value == null) {
				node.clearCharField();
			} else {
				node.setCharField(value);
			}
		}

		@Override
		public final Character getValue(Child1 node) {
			return node.getCharField();
		}
	};
	private static final RogField<Child1, Short> _idxShortField = new RogField<Child1, Short>(_fidShortField, "shortField", Child1.class, "shortField", Short.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Short value) {
			if (value == null) {
				node.clearShortField();
			} else {
				node.setShortField(value);
			}
		}

		@Override
		public final Short getValue(Child1 node) {
			return node.getShortField();
		}
	};
	private static final RogField<Child1, Integer> _idxIntField = new RogField<Child1, Integer>(_fidIntField, "intField", Child1.class, "intField", Integer.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Integer value) {
			if (value == null) {
				node.clearIntField();
			} else {
				node.setIntField(value);
			}
		}

		@Override
		public final Integer getValue(Child1 node) {
			return node.getIntField();
		}
	};
	private static final RogField<Child1, Long> _idxLongField = new RogField<Child1, Long>(_fidLongField, "longField", Child1.class, "longField", Long.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Long value) {
			if (value == null) {
				node.clearLongField();
			} else {
				node.setLongField(value);
			}
		}

		@Override
		public final Long getValue(Child1 node) {
			return node.getLongField();
		}
	};
	private static final RogField<Child1, Float> _idxFloatField = new RogField<Child1, Float>(_fidFloatField, "floatField", Child1.class, "floatField", Float.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Float value) {
			if (value == null) {
				node.clearFloatField();
			} else {
				node.setFloatField(value);
			}
		}

		@Override
		public final Float getValue(Child1 node) {
			return node.getFloatField();
		}
	};
	private static final RogField<Child1, Double> _idxDoubleField = new RogField<Child1, Double>(_fidDoubleField, "doubleField", Child1.class, "doubleField", Double.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Double value) {
			if (value == null) {
				node.clearDoubleField();
			} else {
				node.setDoubleField(value);
			}
		}

		@Override
		public final Double getValue(Child1 node) {
			return node.getDoubleField();
		}
	};
	private static final RogField<Child1, Date> _idxDateField = new RogField<Child1, Date>(_fidDateField, "dateField", Child1.class, "dateField", Date.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Date value) {
			if (value == null) {
				node.clearDateField();
			} else {
				node.setDateField(value);
			}
		}

		@Override
		public final Date getValue(Child1 node) {
			return node.getDateField();
		}
	};
	private static final RogField<Child1, Currency> _idxCurrencyField = new RogField<Child1, Currency>(_fidCurrencyField, "currencyField", Child1.class, "currencyField", Currency.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Currency value) {
			if (value == null) {
				node.clearCurrencyField();
			} else {
				node.setCurrencyField(value);
			}
		}

		@Override
		public final Currency getValue(Child1 node) {
			return node.getCurrencyField();
		}
	};
	private static final RogField<Child1, Long> _idxXRogLongKey = new RogField<Child1, Long>(_fidXRogLongKey, "xRogLongKey", Child1.class, "xRogLongKey", Long.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Long value) {
			if (value == null) {
				node.clearXRogLongKey();
			} else {
				node.setXRogLongKey(value);
			}
		}

		@Override
		public final Long getValue(Child1 node) {
			return node.getXRogLongKey();
		}
	};
	private static final RogField<Child1, Short> _idxXRogShortKey = new RogField<Child1, Short>(_fidXRogShortKey, "xRogShortKey", Child1.class, "xRogShortKey", Short.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Short value) {
			if (value == null) {
				node.clearXRogShortKey();
			} else {
				node.setXRogShortKey(value);
			}
		}

		@Override
		public final Short getValue(Child1 node) {
			return node.getXRogShortKey();
		}
	};
	private static final RogField<Child1, Double> _idxXRogDoubleKey = new RogField<Child1, Double>(_fidXRogDoubleKey, "xRogDoubleKey", Child1.class, "xRogDoubleKey", Double.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Double value) {
			if (value == null) {
				node.clearXRogDoubleKey();
			} else {
				node.setXRogDoubleKey(value);
			}
		}

		@Override
		public final Double getValue(Child1 node) {
			return node.getXRogDoubleKey();
		}
	};
	private static final RogField<Child1, Float> _idxXRogFloatKey = new RogField<Child1, Float>(_fidXRogFloatKey, "xRogFloatKey", Child1.class, "xRogFloatKey", Float.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Float value) {
			if (value == null) {
				node.clearXRogFloatKey();
			} else {
				node.setXRogFloatKey(value);
			}
		}

		@Override
		public final Float getValue(Child1 node) {
			return node.getXRogFloatKey();
		}
	};
	private static final RogField<Child1, Integer> _idxXRogIntKey = new RogField<Child1, Integer>(_fidXRogIntKey, "xRogIntKey", Child1.class, "xRogIntKey", Integer.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Integer value) {
			if (value == null) {
				node.clearXRogIntKey();
			} else {
				node.setXRogIntKey(value);
			}
		}

		@Override
		public final Integer getValue(Child1 node) {
			return node.getXRogIntKey();
		}
	};
	private static final RogField<Child1, Byte> _idxXRogByteKey = new RogField<Child1, Byte>(_fidXRogByteKey, "xRogByteKey", Child1.class, "xRogByteKey", Byte.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Byte value) {
			if (value == null) {
				node.clearXRogByteKey();
			} else {
				node.setXRogByteKey(value);
			}
		}

		@Override
		public final Byte getValue(Child1 node) {
			return node.getXRogByteKey();
		}
	};
	private static final RogField<Child1, Character> _idxXRogCharKey = new RogField<Child1, Character>(_fidXRogCharKey, "xRogCharKey", Child1.class, "xRogCharKey", Character.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Character value) {
			if (value == null) {
				node.clearXRogCharKey();
			} else {
				node.setXRogCharKey(value);
			}
		}

		@Override
		public final Character getValue(Child1 node) {
			return node.getXRogCharKey();
		}
	};
	private static final RogField<Child1, String> _idxStringField = new RogField<Child1, String>(_fidStringField, "stringField", Child1.class, "stringField", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, String value) {
			if (value == null) {
				node.clearStringField();
			} else {
				node.setStringField(value);
			}
		}

		@Override
		public final String getValue(Child1 node) {
			return node.getStringField();
		}
	};
	private static final RogField<Child1, String> _idxPooledStringField = new RogField<Child1, String>(_fidPooledStringField, "pooledStringField", Child1.class, "pooledStringField", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, String value) {
			if (value == null) {
				node.clearPooledStringField();
			} else {
				node.setPooledStringField(value);
			}
		}

		@Override
		public final String getValue(Child1 node) {
			return node.getPooledStringField();
		}
	};
	// The child accessor passes the Child2 instance straight to setChildField, and a null clears
	// the field like the others.
	private static final RogField<Child1, Child2> _idxChildField = new RogField<Child1, Child2>(_fidChildField, "childField", Child1.class, "childField", Child2.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Child2 value) {
			if (value == null) {
				node.clearChildField();
			} else {
				node.setChildField(value);
			}
		}

		@Override
		public final Child2 getValue(Child1 node) {
			return node.getChildField();
		}
	};
	private static final RogField<Child1, String> _idxXRogStrKey = new RogField<Child1, String>(_fidXRogStrKey, "xRogStrKey", Child1.class, "xRogStrKey", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, String value) {
			if (value == null) {
				node.clearXRogStrKey();
			} else {
				node.setXRogStrKey(value);
			}
		}

		@Override
		public final String getValue(Child1 node) {
			return node.getXRogStrKey();
		}
	};

	// The capacity is the base RogNode field count plus 25, which is exactly the number of
	// accessors added in the static block below. Adding or removing an accessor without updating
	// 25 only affects the initial capacity, not correctness.
	private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 25);
	static {
		fields.add(_idxEnumField);
		fields.add(_idxIntEnumField);
		fields.add(_idxCharEnumField);
		fields.add(_idxStringEnumField);
		fields.add(_idxBooleanField);
		fields.add(_idxByteField);
		fields.add(_idxCharField);
		fields.add(_idxShortField);
		fields.add(_idxIntField);
		fields.add(_idxLongField);
		fields.add(_idxFloatField);
		fields.add(_idxDoubleField);
		fields.add(_idxDateField);
		fields.add(_idxCurrencyField);
		fields.add(_idxXRogLongKey);
		fields.add(_idxXRogShortKey);
		fields.add(_idxXRogDoubleKey);
		fields.add(_idxXRogFloatKey);
		fields.add(_idxXRogIntKey);
		fields.add(_idxXRogByteKey);
		fields.add(_idxXRogCharKey);
		fields.add(_idxStringField);
		fields.add(_idxPooledStringField);
		fields.add(_idxChildField);
		fields.add(_idxXRogStrKey);
	}

	// The bitmask is a single long, which gives 64 bits. The highest field id in this class is 46.
	// It is exposed to JSON under the name "_xFieldBitmask_".
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	// The built protobuf message and its builder are held side by side.
	private Model.Child1 _protoMessage;
	private Model.Child1.Builder _protoBuilder;
	private int vpos;
	// The _usr fields cache converted array and child values. They must be reset by
	// clearCachedFieldValues whenever the underlying message changes. Any new cached field must
	// also be added there.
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
	private String[] _usrStringArrayField;
	private Date[] _usrDateArrayField;
	private Currency[] _usrCurrencyArrayField;
	private Child2 _usrChildField;
	private Child2[] _usrChildArrayField;

	// The package-private no-arg constructor starts with no UUID and no message, so the node
	// begins with a fresh builder.
	Child1() {
		this((UUID) null, (Model.Child1) null);
	}

	Child1(UUID id, Model.Child1 protoMessage) {
		// The arguments -1, -1 and 2 match the vfid, ofid and typeId in the AdmFactoryInfo
		// annotation. They must change together with it.
		super((short) -1, (short) -1, (short) 2, id, true);

		// Set Proto Message
		if (protoMessage != null) {
			// When a message is supplied it is adopted as the backing message. Otherwise the next
			// branch sets up an empty builder.
			message(protoMessage);
		} else {
			// Set builder
			setMessage(_fidEnumField, null);
		}
	}

	/**
	 * Creates new Child1 instance.
	 *
	 * @return A newly created Child1 instance.
	 */
	public static Child1 create() {
		// All public creation goes through Factory rather than the constructors, which are
		// package-private.
		return Factory.createChild1();
	}

	/**
	 * Creates new Child1 instance.
	 *
	 * @param id The UUID of this node.
	 *
	 * @return A newly created Child1 instance.
	 */
	public static Child1 create(UUID id) {
		return Factory.createChild1(id);
	}

	/**
	 * Creates new Child1 instance using the supplied protobuf instance.
	 *
	 * @param protoMessage The protobuf message to use as the message for this Child1
	 *
	 * @return A newly created Child1 instance.
	 */
	public static Child1 createFromProtoMessage(Model.Child1 protoMessage) {
		return Factory.createChild1FromProtoMessage(protoMessage);
	}

	/**
	 * Creates new Child1 instance using the supplied serialized protobuf wrapped in a ByteBuffer.
	 *
	 * @param serializedProtoMessage The supplied serialized protobuf message to use as the message for this Child1
	 *
	 * @return A newly created Child1 instance.
	 */
	public static Child1 createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		// This is one of three overloads taking a ByteBuffer, a byte array or a PktPacket. All
		// three hand off to the matching Factory method.
		return Factory.createChild1FromSerializedProtoMessage(serializedProtoMessage);
	}

	/**
	 * Creates new Child1 instance using the supplied serialized protobuf message.
	 *
	 * @param serializedProtoMessage The supplied serialized protobuf message to use as the message for this Child1
	 *
	 * @return A newly created Child1 instance.
	 */
	public static Child1 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return Factory.createChild1FromSerializedProtoMessage(serializedProtoMessage);
	}

	/**
	 * Creates new Child1 instance using the supplied packet.
	 *
	 * @param serializedProtoMessage The supplied serialized protobuf message to use as the message for this Child1
	 *
	 * @return A newly created Child1 instance.
	 */
	public static Child1 createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return Factory.createChild1FromSerializedProtoMessage(serializedProtoMessage);
	}

	/**
	 * Creates a new Child1 instance using the supplied serialized protobuf message.
	 *
	 * @param serializedProtoMessage The supplied serialized message to use as the message for this Child1
	 *
	 * @return A newly created Child1 instance.
	 */
	public static Child1 createFrom(byte[] serializedProtoMessage) {
		// This is a shorthand for the byte-array overload of createFromSerializedProtoMessage and
		// behaves identically.
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}

	/**
	 * Creates new Child1 instance using the supplied raw serialized JSON content.
	 *
	 * @param json The raw JSON content to deserialize
	 *
	 * @return The newly created Child1
	 */
	public static Child1 createFromRawJson(String json) {
		// Raw JSON and plain JSON go to separate Factory methods and are not interchangeable.
		return Factory.createChild1FromRawJson(json);
	}

	/**
	 * Creates new Child1 instance using the supplied serialized JSON content.
	 *
	 * @param json The JSON content to deserialize
	 *
	 * @return A newly created Child1 instance.
	 */
	public static Child1 createFromJson(String json) {
		return Factory.createChild1FromJson(json);
	}

	// The type id is always written to JSON, even when other properties are omitted, and it comes
	// first in the property order. It returns the same short that was passed as the third argument
	// to super.
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	private final short getXRogType() {
		return getType();
	}

	// This clears only the cached array and child values; scalar fields have no cache. The list
	// must cover every _usr field, or a stale conversion can outlive a change of message.
	private final void clearCachedFieldValues() {
		_usrEnumArrayField = null;
		_usrIntEnumArrayField = null;
		_usrCharEnumArrayField = null;
		_usrStringEnumArrayField = null;
		_usrBooleanArrayField = null;
		_usrByteArrayField = null;
		_usrCharArrayField = null;
		_usrShortArrayField = null;
		_usrIntArrayField = null;
		_usrLongArrayField = null;
		_usrFloatArrayField = null;
		_usrDoubleArrayField = null;
		_usrStringArrayField = null;
		_usrDateArrayField = null;
		_usrCurrencyArrayField = null;
		// The single child is cached as well as the child array, so both are dropped here.
		_usrChildField = null;
		_usrChildArrayField = null;
	}

}

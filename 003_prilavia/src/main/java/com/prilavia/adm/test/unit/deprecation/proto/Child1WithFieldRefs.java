/*
 * Wraps one protobuf message of a test model as a graph node, with typed accessors for scalar,
 * enum, array and child fields, plus JSON and packet serialization. The state lives in an
 * immutable message (_protoMessage), a mutable builder (_protoBuilder), or both. Reads go through
 * messageOrBuilder(). Writes go through builder(), which turns a held message into a builder on
 * the first edit, and message() builds it back. Array and child fields also keep decoded Java
 * forms in the _usr* caches, filled lazily and dropped on clear or reload. Child wrappers reach
 * the builder only through sync(), which each protobuf serialize path runs first, and a one-word
 * bitmask records which scalars are set so a JSON round trip can restore unset ones.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateArrayIterator;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XStringArrayIterator;
import com.prilavia.ods.IStoreObject;

import java.util.Arrays;

/**
 * The vfid, ofid and typeId in AdmFactoryInfo are the same three shorts the constructor passes to
 * the base node. JsonPropertyOrder fixes the order in which Jackson writes keys, starting with the
 * xRogType tag from getXRogType(). The class is final, so every accessor below is the only
 * implementation callers reach.
 */
@Deprecated
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.deprecation.proto.Factory.class, vfid = -1, ofid = -1, typeId = 1101)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "child2ArrayField", "longMapField"})
@SuppressWarnings("all")
final public class Child1WithFieldRefs extends com.prilavia.rog.impl.RogContainerNode implements IChild1WithFieldRefs, com.prilavia.rog.IRogJsonizable {

	// Shared zero-length array for callers that want an empty result of this type without
	// allocating one each time.
	public static final Child1WithFieldRefs[] EMPTY_ARRAY = new Child1WithFieldRefs[0];

	// Internal field ids used for dispatch in setFieldValue, for the RogField descriptors and for
	// recordFieldUpdate on array fields. They run consecutively from 4 to 36 in declaration order.
	// The public getXxxFieldId() methods return other numbers, so a value from one set must not be
	// used where the other is expected; setFieldValue only matches these _fid constants.
	private static final int _fidEnumField = 4;
	private static final int _fidIntEnumField = 5;
	private static final int _fidCharEnumField = 6;
	private static final int _fidStringEnumField = 7;
	private static final int _fidBooleanField = 8;
	private static final int _fidByteField = 9;
	private static final int _fidCharField = 10;
	private static final int _fidShortField = 11;
	private static final int _fidIntField = 12;
	private static final int _fidLongField = 13;
	private static final int _fidFloatField = 14;
	private static final int _fidDoubleField = 15;
	private static final int _fidDateField = 16;
	private static final int _fidCurrencyField = 17;
	private static final int _fidEnumArrayField = 18;
	private static final int _fidIntEnumArrayField = 19;
	private static final int _fidCharEnumArrayField = 20;
	private static final int _fidStringEnumArrayField = 21;
	private static final int _fidBooleanArrayField = 22;
	private static final int _fidByteArrayField = 23;
	private static final int _fidCharArrayField = 24;
	private static final int _fidShortArrayField = 25;
	private static final int _fidIntArrayField = 26;
	private static final int _fidLongArrayField = 27;
	private static final int _fidFloatArrayField = 28;
	private static final int _fidDoubleArrayField = 29;
	private static final int _fidStringField = 30;
	private static final int _fidStringArrayField = 31;
	private static final int _fidDateArrayField = 32;
	private static final int _fidCurrencyArrayField = 33;
	private static final int _fidChildField = 34;
	private static final int _fidChild2ArrayField = 35;
	private static final int _fidLongMapField = 36;

	// Descriptor through which generic graph code reads and writes enumField on any instance. The
	// same shape repeats below for each scalar, the string and the single child; array fields get
	// no descriptor and record updates by id instead. The fields list in the static block holds
	// all sixteen.
	private final static com.prilavia.rog.impl.RogField<Child1WithFieldRefs, Enumeration> _idxEnumField = new com.prilavia.rog.impl.RogField<Child1WithFieldRefs, Enumeration>(_fidEnumField, "enumField", Child1WithFieldRefs.class, "enumField", Enumeration.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(final Child1WithFieldRefs node, final Enumeration value) {
			// A null value clears the field rather than storing an explicit null, so
			// hasEnumField() becomes false and getValue then returns null again.
			if (value == null) {
				node.clearEnumField();
			} else {
				node.setEnumField(value);
			}
		}

		@Override
		public final Enumeration getValue(final Child1WithFieldRefs node) {
			// Goes through the public getter, so the value is decoded from the proto enum on every
			// call and is null when the field is unset.
			return node.getEnumField();
		}
	};

	// Same pattern for intEnumField; conversion between the wrapper enum and the proto enum
	// happens inside setIntEnumField and getIntEnumField, not here.
	private final static com.prilavia.rog.impl.RogField<Child1WithFieldRefs, IntEnumeration> _idxIntEnumField = new com.prilavia.rog.impl.RogField<Child1WithFieldRefs, IntEnumeration>(_fidIntEnumField, "intEnumField", Child1WithFieldRefs.class, "intEnumField", IntEnumeration.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(final Child1WithFieldRefs node, final IntEnumeration value) {
			if (value == null) {
				node.clearIntEnumField();
			} else {
				node.setIntEnumField(value);
			}
		}

		@Override
		public final IntEnumeration getValue(final Child1WithFieldRefs node) {
			return node.getIntEnumField();
		}
	};

	// Descriptor for the deprecated charEnumField; it calls the deprecated accessors, which the
	// class-level SuppressWarnings keeps quiet.
	private final static com.prilavia.rog.impl.RogField<Child1WithFieldRefs, CharEnumeration> _idxCharEnumField = new com.prilavia.rog.impl.RogField<Child1WithFieldRefs, CharEnumeration>(_fidCharEnumField, "charEnumField", Child1WithFieldRefs.class, "charEnumField", CharEnumeration.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(final Child1WithFieldRefs node, final CharEnumeration value) {
			if (value == null) {
				node.clearCharEnumField();
			} else {
				node.setCharEnumField(value);
			}
		}

		@Override
		public final CharEnumeration getValue(final Child1WithFieldRefs node) {
			return node.getCharEnumField();
		}
	};

	// Descriptor for stringEnumField; null still means clear, as for the other enum descriptors.
	private final static com.prilavia.rog.impl.RogField<Child1WithFieldRefs, StringEnumeration> _idxStringEnumField = new com.prilavia.rog.impl.RogField<Child1WithFieldRefs, StringEnumeration>(_fidStringEnumField, "stringEnumField", Child1WithFieldRefs.class, "stringEnumField", StringEnumeration.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(final Child1WithFieldRefs node, final StringEnumeration value) {
			if (value == null) {
				node.clearStringEnumField();
			} else {
				node.setStringEnumField(value);
			}
		}

		@Override
		public final StringEnumeration getValue(final Child1WithFieldRefs node) {
			return node.getStringEnumField();
		}
	};

	// For primitive fields getValue autoboxes the getter, so an unset boolean reads as false here,
	// not null. Only setValue(null) expresses unset, by clearing the field.
	private final static com.prilavia.rog.impl.RogField<Child1WithFieldRefs, Boolean> _idxBooleanField = new com.prilavia.rog.impl.RogField<Child1WithFieldRefs, Boolean>(_fidBooleanField, "booleanField", Child1WithFieldRefs.class, "booleanField", Boolean.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(final Child1WithFieldRefs node, final Boolean value) {
			// Unboxing happens only in the non-null branch, so passing null never throws here; it
			// clears instead.
			if (value == null) {
				node.clearBooleanField();
			} else {
				node.setBooleanField(value);
			}
		}

		@Override
		public final Boolean getValue(final Child1WithFieldRefs node) {
			return node.getBooleanField();
		}
	};

	// Byte descriptor; the setter it calls records an update only when the value differs from the
	// current one, with unset counting as 0.
	private final static com.prilavia.rog.impl.RogField<Child1WithFieldRefs, Byte> _idxByteField = new com.prilavia.rog.impl.RogField<Child1WithFieldRefs, Byte>(_fidByteField, "byteField", Child1WithFieldRefs.class, "byteField", Byte.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(final Child1WithFieldRefs node, final Byte value) {
			if (value == null) {
				node.clearByteField();
			} else {
				node.setByteField(value);
			}
		}

		@Override
		public final Byte getValue(final Child1WithFieldRefs node) {
			return node.getByteField();
		}
	};

	// Character descriptor; an unset char field reads back as the zero char through getValue,
	// indistinguishable from a stored zero without hasCharField().
	private final static com.prilavia.rog.impl.RogField<Child1WithFieldRefs, Character> _idxCharField = new com.prilavia.rog.impl.RogField<Child1WithFieldRefs, Character>(_fidCharField, "charField", Child1WithFieldRefs.class, "charField", Character.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(final Child1WithFieldRefs node, final Character value) {
			if (value == null) {
				node.clearCharField();
			} else {
				node.setCharField(value);
			}
		}

		@Override
		public final Character getValue(final Child1WithFieldRefs node) {
			return node.getCharField();
		}
	};

	// Short descriptor; the value is stored widened in the proto and narrowed back by the getter.
	private final static com.prilavia.rog.impl.RogField<Child1WithFieldRefs, Short> _idxShortField = new com.prilavia.rog.impl.RogField<Child1WithFieldRefs, Short>(_fidShortField, "shortField", Child1WithFieldRefs.class, "shortField", Short.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(final Child1WithFieldRefs node, final Short value) {
			if (value == null) {
				node.clearShortField();
			} else {
				node.setShortField(value);
			}
		}

		@Override
		public final Short getValue(final Child1WithFieldRefs node) {
			return node.getShortField();
		}
	};

	// Integer descriptor; getValue returns 0 for unset, so use the has method when presence
	// matters.
	private final static com.prilavia.rog.impl.RogField<Child1WithFieldRefs, Integer> _idxIntField = new com.prilavia.rog.impl.RogField<Child1WithFieldRefs, Integer>(_fidIntField, "intField", Child1WithFieldRefs.class, "intField", Integer.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(final Child1WithFieldRefs node, final Integer value) {
			if (value == null) {
				node.clearIntField();
			} else {
				node.setIntField(value);
			}
		}

		@Override
		public final Integer getValue(final Child1WithFieldRefs node) {
			return node.getIntField();
		}
	};

	// Long descriptor with the same null-clears rule.
	private final static com.prilavia.rog.impl.RogField<Child1WithFieldRefs, Long> _idxLongField = new com.prilavia.rog.impl.RogField<Child1WithFieldRefs, Long>(_fidLongField, "longField", Child1WithFieldRefs.class, "longField", Long.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(final Child1WithFieldRefs node, final Long value) {
			if (value == null) {
				node.clearLongField();
			} else {
				node.setLongField(value);
			}
		}

		@Override
		public final Long getValue(final Child1WithFieldRefs node) {
			return node.getLongField();
		}
	};

	// Float descriptor; see setFloatField for how NaN and signed zero affect update recording.
	private final static com.prilavia.rog.impl.RogField<Child1WithFieldRefs, Float> _idxFloatField = new com.prilavia.rog.impl.RogField<Child1WithFieldRefs, Float>(_fidFloatField, "floatField", Child1WithFieldRefs.class, "floatField", Float.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(final Child1WithFieldRefs node, final Float value) {
			if (value == null) {
				node.clearFloatField();
			} else {
				node.setFloatField(value);
			}
		}

		@Override
		public final Float getValue(final Child1WithFieldRefs node) {
			return node.getFloatField();
		}
	};

	// Double descriptor; change detection in the setter uses the primitive != comparison.
	private final static com.prilavia.rog.impl.RogField<Child1WithFieldRefs, Double> _idxDoubleField = new com.prilavia.rog.impl.RogField<Child1WithFieldRefs, Double>(_fidDoubleField, "doubleField", Child1WithFieldRefs.class, "doubleField", Double.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(final Child1WithFieldRefs node, final Double value) {
			if (value == null) {
				node.clearDoubleField();
			} else {
				node.setDoubleField(value);
			}
		}

		@Override
		public final Double getValue(final Child1WithFieldRefs node) {
			return node.getDoubleField();
		}
	};

	// Date descriptor; setDateField compares with equals, so a distinct but equal Date records no
	// update. getValue returns a new Date built from the stored milliseconds each time.
	private final static com.prilavia.rog.impl.RogField<Child1WithFieldRefs, java.util.Date> _idxDateField = new com.prilavia.rog.impl.RogField<Child1WithFieldRefs, java.util.Date>(_fidDateField, "dateField", Child1WithFieldRefs.class, "dateField", java.util.Date.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(final Child1WithFieldRefs node, final java.util.Date value) {
			if (value == null) {
				node.clearDateField();
			} else {
				node.setDateField(value);
			}
		}

		@Override
		public final java.util.Date getValue(final Child1WithFieldRefs node) {
			return node.getDateField();
		}
	};

	// Currency descriptor; the proto holds the currency code string and getValue rebuilds the
	// Currency through getInstance.
	private final static com.prilavia.rog.impl.RogField<Child1WithFieldRefs, java.util.Currency> _idxCurrencyField = new com.prilavia.rog.impl.RogField<Child1WithFieldRefs, java.util.Currency>(_fidCurrencyField, "currencyField", Child1WithFieldRefs.class, "currencyField", java.util.Currency.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(final Child1WithFieldRefs node, final java.util.Currency value) {
			if (value == null) {
				node.clearCurrencyField();
			} else {
				node.setCurrencyField(value);
			}
		}

		@Override
		public final java.util.Currency getValue(final Child1WithFieldRefs node) {
			return node.getCurrencyField();
		}
	};

	// String descriptor; setStringField compares with equals and clears on null.
	private final static com.prilavia.rog.impl.RogField<Child1WithFieldRefs, java.lang.String> _idxStringField = new com.prilavia.rog.impl.RogField<Child1WithFieldRefs, java.lang.String>(_fidStringField, "stringField", Child1WithFieldRefs.class, "stringField", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(final Child1WithFieldRefs node, final java.lang.String value) {
			if (value == null) {
				node.clearStringField();
			} else {
				node.setStringField(value);
			}
		}

		@Override
		public final java.lang.String getValue(final Child1WithFieldRefs node) {
			return node.getStringField();
		}
	};

	// Child descriptor that hands over the Child2 wrapper itself. setChildField caches the wrapper
	// and copies its current message into the builder; later edits on the wrapper travel back only
	// through sync().
	private final static com.prilavia.rog.impl.RogField<Child1WithFieldRefs, com.prilavia.adm.test.unit.deprecation.proto.Child2> _idxChildField = new com.prilavia.rog.impl.RogField<Child1WithFieldRefs, com.prilavia.adm.test.unit.deprecation.proto.Child2>(_fidChildField, "childField", Child1WithFieldRefs.class, "childField", Child2.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(final Child1WithFieldRefs node, final Child2 value) {
			// Null detaches the child from both the cache and the proto via clearChildField.
			if (value == null) {
				node.clearChildField();
			} else {
				node.setChildField(value);
			}
		}

		@Override
		public final Child2 getValue(final Child1WithFieldRefs node) {
			return node.getChildField();
		}
	};


	// Fields
	private static final java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> fields;

	static {
		// Initial capacity allows for the base node's field count plus the sixteen descriptors
		// added below. The add order follows the descriptor declarations and is the order
		// getFields() reports.
		fields = new java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>>(com.prilavia.rog.impl.RogNode.getFields().size() + 16);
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
		fields.add(_idxStringField);
		fields.add(_idxChildField);
	}

	// Fields and initializers
	@SuppressWarnings("deprecation")
	@com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	// Holds the last built immutable message. After message() builds from a builder both fields
	// are set at once; the next builder() call then drops this one so reads see the builder.
	private com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs _protoMessage;
	// Holds pending edits. Whenever it is non-null, reads prefer it over _protoMessage and
	// isDirty() reports true.
	private com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs.Builder _protoBuilder;
	// Decoded cache for enumArrayField. Like every _usr* array below, null means either not
	// decoded yet or empty in the proto; the getter fills it only when the proto list has
	// elements.
	private com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] _usrEnumArrayField;
	private com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] _usrIntEnumArrayField;
	@Deprecated
	private com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] _usrCharEnumArrayField;
	private com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] _usrStringEnumArrayField;
	// Primitive array caches are unboxed copies of the proto lists; element adds drop them so the
	// next getter decodes the list again.
	private boolean[] _usrBooleanArrayField;
	private byte[] _usrByteArrayField;
	private char[] _usrCharArrayField;
	private short[] _usrShortArrayField;
	private int[] _usrIntArrayField;
	private long[] _usrLongArrayField;
	private float[] _usrFloatArrayField;
	private double[] _usrDoubleArrayField;
	// String, Date and Currency caches hold objects built from the proto values, so they reject
	// null elements on every write path except setFieldValue.
	private String[] _usrStringArrayField;
	private java.util.Date[] _usrDateArrayField;
	private java.util.Currency[] _usrCurrencyArrayField;
	// Live child wrappers. Edits made on these objects reach this node's proto only when sync()
	// copies their messages into the builder, so the wrappers must stay cached between edit and
	// serialize.
	private com.prilavia.adm.test.unit.deprecation.proto.Child2 _usrChildField;
	private Child2[] _usrChild2ArrayField;


	// Constructor(s) - will use defaults for id and inbound payload.
	Child1WithFieldRefs() {
		// Starts with a null id and no message, so the node holds neither message nor builder and
		// isDirty() reports true until a message is built.
		this((com.eaio.uuid.UUID) null, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs) null);
	}

	// Constructor(s)
	Child1WithFieldRefs(com.eaio.uuid.UUID id, final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs  protoMessage) {
		// The three shorts equal vfid, ofid and typeId from the class annotation.
		super((short)-1, (short)-1, (short) 1101, id, true);
		// A supplied message is adopted through message(val), which also decodes the child fields
		// into wrappers. Without one, the base node is told there is no protobuf payload yet.
		if (protoMessage != null) {
			message(protoMessage);
		} else {
			setMessage(ENCODING_TYPE_PROTOBUF, null);
		}
	}

	// Default Factory methods
	public static Child1WithFieldRefs create() {
		// The constructors are package-private, so outside code creates instances through these
		// static methods, each forwarding to Factory.
		return Factory.createChild1WithFieldRefs();
	}

	public static Child1WithFieldRefs create(final com.eaio.uuid.UUID id) {
		return Factory.createChild1WithFieldRefs(id);
	}

	public static Child1WithFieldRefs createFromProtoMessage(final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs protoMessage) {
		return Factory.createChild1WithFieldRefsFromProtoMessage(protoMessage);
	}	
	
	// Three overloads accept the serialized message as a ByteBuffer, a byte array or a packet;
	// each hands it to the matching Factory method.
	public static Child1WithFieldRefs createFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) {
		return Factory.createChild1WithFieldRefsFromSerializedProtoMessage(serializedProtoMessage);		
	}
	
	public static Child1WithFieldRefs createFromSerializedProtoMessage(final byte[] serializedProtoMessage) {
		return Factory.createChild1WithFieldRefsFromSerializedProtoMessage(serializedProtoMessage);		
	}

	public static Child1WithFieldRefs createFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage) {
		return Factory.createChild1WithFieldRefsFromSerializedProtoMessage(serializedProtoMessage);		
	}
	
	// Shorthand for the byte-array overload of createFromSerializedProtoMessage.
	public static Child1WithFieldRefs createFrom(final byte[] serializedProtoMessage) {
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}
	
	// Raw JSON and JSON differ like the instance methods deserializeFromRawJson and
	// deserializeFromJson, which this class shows below.
	public static Child1WithFieldRefs createFromRawJson(final String json) {
		return Factory.createChild1WithFieldRefsFromRawJson(json);
	}

	public static Child1WithFieldRefs createFromJson(final String json) {
		return Factory.createChild1WithFieldRefsFromJson(json);
	}

	// Json serialization support (outbound)
	@com.fasterxml.jackson.annotation.JsonProperty("xRogType")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	private final short getXRogType() {
		// Puts the node type into the output under xRogType with ALWAYS inclusion, so the tag is
		// written even for an empty node.
		return getType();
	}

	// Field cache handling
	private final void clearCachedFieldValues() {
		// Drops every decoded cache so the next getter re-reads from the proto. It runs before a
		// new message is adopted so arrays and wrappers from the previous content cannot shadow
		// it. Scalars are not cached, so nothing else needs resetting.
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
		_usrChildField = null;
		_usrChild2ArrayField = null;
	}

	// Clears each scalar, enum and array field, then empties child wrappers in place before
	// detaching them, so any other holder of those child objects sees them emptied too. The
	// long-map child attached through setChild is not touched here.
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
		clearDateArrayField();
		clearCurrencyArrayField();
		// Content is cleared before the reference is dropped because clearChildField only removes
		// the cache entry and the proto field; the Child2 object itself would otherwise keep its
		// data.
		if (getChildField() != null) {
			getChildField().clearContent();
		}
		clearChildField();
		{
			// Reading through the getter decodes the child array from the proto first, so elements
			// that were never accessed are emptied as well.
			final Child2[] _usrChild2ArrayFieldValues = getChild2ArrayField();
			if (_usrChild2ArrayFieldValues != null) {
				for(Child2 v : _usrChild2ArrayFieldValues) {
					if (v != null) {
						v.clearContent();
					}
				}
			}
		}
		clearChild2ArrayField();
	}

	// Copies the presence of the eleven tracked fields (eight primitives, date, currency and
	// string) into fixed bits of word 0, then recurses into children. Example: with only intField
	// and stringField set, bits 8 and 26 are set, 256 | 67108864 = 67109120. Enum and array fields
	// have no bit.
	public final void syncFieldBitmask() {
		// primitive and enum fields
		if (hasBooleanField()) {
			_fieldBitmask[0] |= 1L << 4;
		} else {
			// The clear branch matters when a field was set earlier and later cleared; without it
			// a stale bit would survive into the next JSON output.
			_fieldBitmask[0] &= ~(1L << 4);
		}
		if (hasByteField()) {
			_fieldBitmask[0] |= 1L << 5;
		} else {
			_fieldBitmask[0] &= ~(1L << 5);
		}
		if (hasCharField()) {
			_fieldBitmask[0] |= 1L << 6;
		} else {
			_fieldBitmask[0] &= ~(1L << 6);
		}
		if (hasShortField()) {
			_fieldBitmask[0] |= 1L << 7;
		} else {
			_fieldBitmask[0] &= ~(1L << 7);
		}
		if (hasIntField()) {
			_fieldBitmask[0] |= 1L << 8;
		} else {
			_fieldBitmask[0] &= ~(1L << 8);
		}
		if (hasLongField()) {
			_fieldBitmask[0] |= 1L << 9;
		} else {
			_fieldBitmask[0] &= ~(1L << 9);
		}
		if (hasFloatField()) {
			_fieldBitmask[0] |= 1L << 10;
		} else {
			_fieldBitmask[0] &= ~(1L << 10);
		}
		if (hasDoubleField()) {
			_fieldBitmask[0] |= 1L << 11;
		} else {
			_fieldBitmask[0] &= ~(1L << 11);
		}
		if (hasDateField()) {
			_fieldBitmask[0] |= 1L << 12;
		} else {
			_fieldBitmask[0] &= ~(1L << 12);
		}
		if (hasCurrencyField()) {
			_fieldBitmask[0] |= 1L << 13;
		} else {
			_fieldBitmask[0] &= ~(1L << 13);
		}
		// stringField uses bit 26 rather than the next free bit after 13; desyncFieldBitmask reads
		// the same bit, so the two must change together.
		if (hasStringField()) {
			_fieldBitmask[0] |= 1L << 26;
		} else {
			_fieldBitmask[0] &= ~(1L << 26);
		}

		// child fields
		if (getChildField() != null) {
			getChildField().syncFieldBitmask();
		}

		{
			// The iterator walks the decoded child array, decoding it from the proto first if
			// needed; null slots are skipped.
			XIterator<Child2> _usrChild2ArrayFieldValues = getChild2ArrayFieldIterator();
			while(_usrChild2ArrayFieldValues.hasNext()) {
				Child2 v = _usrChild2ArrayFieldValues.next();
				if (v != null) {
					v.syncFieldBitmask();
				}
			}
		}
	}

	// Inverse of syncFieldBitmask, run after JSON input: each tracked field whose bit is 0 is
	// cleared. Primitive getters are written with ALWAYS inclusion, so reading JSON back calls
	// their setters and marks them present; this step restores the unset state. Example: word 0
	// equal to 256 keeps intField and clears the other ten.
	public final void desyncFieldBitmask() {
		// Clear fields not flagged.
		if ((_fieldBitmask[0] & (1L << 4)) == 0) {
			clearBooleanField();
		}
		if ((_fieldBitmask[0] & (1L << 5)) == 0) {
			clearByteField();
		}
		if ((_fieldBitmask[0] & (1L << 6)) == 0) {
			clearCharField();
		}
		if ((_fieldBitmask[0] & (1L << 7)) == 0) {
			clearShortField();
		}
		if ((_fieldBitmask[0] & (1L << 8)) == 0) {
			clearIntField();
		}
		if ((_fieldBitmask[0] & (1L << 9)) == 0) {
			clearLongField();
		}
		if ((_fieldBitmask[0] & (1L << 10)) == 0) {
			clearFloatField();
		}
		if ((_fieldBitmask[0] & (1L << 11)) == 0) {
			clearDoubleField();
		}
		if ((_fieldBitmask[0] & (1L << 12)) == 0) {
			clearDateField();
		}
		if ((_fieldBitmask[0] & (1L << 13)) == 0) {
			clearCurrencyField();
		}
		if ((_fieldBitmask[0] & (1L << 26)) == 0) {
			clearStringField();
		}

		// Now fix child objects.
		if (getChildField() != null) {
			getChildField().desyncFieldBitmask();
		}

		{
			XIterator<Child2> _usrChild2ArrayFieldValues = getChild2ArrayFieldIterator();
			while(_usrChild2ArrayFieldValues.hasNext()) {
				Child2 v = _usrChild2ArrayFieldValues.next();
				if (v != null) {
					v.desyncFieldBitmask();
				}
			}
		}
	}


	// Proto buffers support
	private final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs.Builder builder() {
		// A write needs a builder. If one already exists, any message built from it is discarded
		// and the base node's payload is reset to null; the builder holds the same content, so
		// nothing is lost.
		if (_protoBuilder != null) {
			if (_protoMessage != null) {
				_protoMessage = null;
				setMessage(ENCODING_TYPE_PROTOBUF, null);
			}
			return _protoBuilder;
		} else {
			// Message-only state: copy the message into a fresh builder, restamp the type tag,
			// then drop the message so all later reads go to the builder.
			if (_protoMessage != null) {
				_protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs.newBuilder();
				_protoBuilder.mergeFrom(_protoMessage);
				_protoBuilder.setXRogType(getType());
				_protoMessage = null;
				setMessage(ENCODING_TYPE_PROTOBUF, null);
				return _protoBuilder;
			} else {
				// Neither exists: start an empty builder that carries only the type tag.
				_protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs.newBuilder();
				_protoBuilder.setXRogType(getType());
				return _protoBuilder;
			}
		}
	}

	// Returns the immutable message, building it from the builder when needed. After a build the
	// builder is kept, so the next builder() call discards the message again; serialize paths rely
	// on this to return to edit mode.
	final public com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs message() {
		if (_protoMessage != null) {
			return _protoMessage;
		} else {
			if (_protoBuilder != null) {
				_protoMessage = _protoBuilder.build();
				return _protoMessage;
			} else {
				// Empty node: build a message holding only the type tag and drop the temporary
				// builder, leaving the node in message mode and no longer dirty.
				_protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs.newBuilder();
				_protoBuilder.setXRogType(getType());
				_protoMessage = _protoBuilder.build();
				_protoBuilder = null;
				return _protoMessage;
			}
		}
	}

	// Reads prefer the builder because it holds the newest edits. When the node holds nothing, a
	// builder is created, so even a read can turn isDirty() true.
	private final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefsOrBuilder messageOrBuilder() {
		if (_protoBuilder != null) {
			return _protoBuilder;
		} else if (_protoMessage != null) {
			return _protoMessage;
		} else {
			_protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs.newBuilder();
			_protoBuilder.setXRogType(getType());
			return _protoBuilder;
		}
	}

	// Adopts val as the whole state and discards pending edits. The getter calls decode childField
	// and child2ArrayField into cached wrappers now, because sync() empties the builder's child2
	// list and refills it only from the wrapper cache; unread child2 elements would otherwise be
	// lost on the next serialize.
	private final void message(final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs val) {
		_protoMessage = val;
		_protoBuilder = null;
		getChildField();
		getChild2ArrayField();
		// The base node receives the same message object as its payload, so getMessage() and
		// message() agree until the next write.
		setMessage(ENCODING_TYPE_PROTOBUF, val);
	}

	// Dirty means edits exist that have not been built (a builder is present) or no message exists
	// at all. A node just loaded from a message is clean until its first write.
	public final boolean isDirty() {
		return _protoBuilder != null || _protoMessage == null; 
	}

	// Order matters: sync() pushes child edits and makes the built message the base node's
	// payload, that payload is taken as the result, and builder() then returns the node to edit
	// mode. The returned message is an immutable snapshot that later edits do not change.
	public final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs serializeToProtobuf() {
		sync();
		final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs message = (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs)getMessage();
		builder();
		return message;
	}

	// Writes this node with the shared Factory mapper and decodes the bytes as UTF-8. The presence
	// bitmask is not synced first, so it may be stale. Checked exceptions are wrapped in
	// RuntimeException; runtime ones pass through as they are.
	public final String serializeToRawJson() {
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
		} catch(Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	// Syncs the presence bitmask first so _xFieldBitmask_ in the output tells which scalars are
	// really set; deserializeFromJson reads it back.
	public final String serializeToJson() {
		syncFieldBitmask();
		return serializeToRawJson();
	}

	// Caches are dropped before adoption so values decoded from the old content cannot shadow the
	// new message. A message of another type fails the cast with ClassCastException before
	// message() runs, but after the caches are gone.
	public final Child1WithFieldRefs deserializeFromProtobuf(final com.google.protobuf.Message message) {
		clearCachedFieldValues();
		message((com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs)message);
		return this;
	}

	// Empties the node first, then lets Jackson write properties into this instance in place.
	// Fields absent from the JSON therefore stay cleared. Any failure is wrapped in
	// RuntimeException.
	public final Child1WithFieldRefs deserializeFromRawJson(final String json) {
		try {
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// Raw read followed by desyncFieldBitmask, which clears the primitives that appeared in the
	// JSON only as defaults. Calling deserializeFromRawJson alone leaves those fields marked
	// present.
	public final Child1WithFieldRefs deserializeFromJson(final String json) {
		deserializeFromRawJson(json);
		desyncFieldBitmask();
		return this;
	}

	// Both rollback hooks are empty; the only child addChild accepts is the long map.
	@Override
	protected final void onChildAddRollback(final com.prilavia.rog.impl.RogNode child) {}

	@Override
	protected final void onChildRemoveRollback(final com.prilavia.rog.impl.RogNode child) {}

	// Only ChildLongMap instances are accepted, stored under the internal long-map id. The
	// processed flag keeps the single-branch structure; any other node reaches the
	// IllegalArgumentException.
	@SuppressWarnings("unchecked")
	@Override
	public final void addChild(com.prilavia.rog.IRogNode child) {
		boolean processed = false;
		if (!processed && child instanceof com.prilavia.adm.test.unit.deprecation.proto.ChildLongMap) {
			setChild(com.prilavia.adm.test.unit.deprecation.proto.Child1WithFieldRefs._fidLongMapField, (com.prilavia.adm.test.unit.deprecation.proto.ChildLongMap)child);
			processed = true;
		}
		if (!processed) {
			throw new IllegalArgumentException("node '" + child + "' is not a child of this object");
		}
	}


	// Detaches the long map by storing null under its id. The passed instance is only
	// type-checked, not compared with the one attached.
	@Override
	public final void removeChild(final com.prilavia.rog.IRogNode child) {
		boolean processed = false;
		if (!processed && child instanceof com.prilavia.adm.test.unit.deprecation.proto.ChildLongMap) {
			setChild(com.prilavia.adm.test.unit.deprecation.proto.Child1WithFieldRefs._fidLongMapField, null);
			processed = true;
		}
		if (!processed) {
			throw new IllegalArgumentException("node '" + child + "' is not a child of this object");
		}
	}

	// Marks this node read-only, then each child wrapper, so setters on children throw as well.
	// Reading through the getters decodes children not yet materialized, so every current child is
	// covered.
	public final void setAsReadOnly() {
		super.setAsReadOnly();
		if (getChildField() != null) {
			getChildField().setAsReadOnly();
		}
		{
			XIterator<Child2> _usrChild2ArrayFieldValues = getChild2ArrayFieldIterator();
			while(_usrChild2ArrayFieldValues.hasNext()) {
				Child2 v = _usrChild2ArrayFieldValues.next();
				if (v != null) {
					v.setAsReadOnly();
				}
			}
		}
	}

	// Field accessors.
	@SuppressWarnings("unchecked")
	public static final int getEnumFieldFieldId() {
		// Public field number, reported for external use; internal dispatch uses _fidEnumField
		// instead.
		return 1;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("enumField")
	public final void setEnumField(final  com.prilavia.adm.test.unit.deprecation.proto.Enumeration val) {
		// Read-only nodes reject every setter with IllegalStateException before any state changes.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Enum values compare by identity. The update is recorded and builder() called only on
		// change, so setting the current value leaves a node in message mode untouched and clean.
		final  com.prilavia.adm.test.unit.deprecation.proto.Enumeration old = getEnumField();
		if (val != old) {
		    recordFieldUpdate(_idxEnumField, old, val);
			if (val != null) {
			    // Converts through the wrapper's val into the proto enum with valueOf; null clears
			    // so hasEnumField() turns false.
			    builder().setEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration.valueOf(val.val));
			} else {
				builder().clearEnumField();
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs enumField(final  com.prilavia.adm.test.unit.deprecation.proto.Enumeration val) {
		setEnumField(val);
		return this;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("enumField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final  com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumField() {
		// Checks presence first so an unset field returns null rather than the proto's default
		// constant, then maps the proto enum's number back through Enumeration.fromValue.
		final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
		return val == null ? null : com.prilavia.adm.test.unit.deprecation.proto.Enumeration.fromValue(val.getNumber());
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumFieldOrThrow() {
		// Throws ERogFieldNotSetException when unset, so callers get either a value or an
		// exception and need no null check.
		if (!hasEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getEnumField();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumField( com.prilavia.adm.test.unit.deprecation.proto.Enumeration defaultIfNotSet) {
		// The fallback is returned only when the field is unset.
		return hasEnumField() ? getEnumField() : defaultIfNotSet;
	}

    @SuppressWarnings("unchecked")
	public final void clearEnumField() {
    	// Clearing always goes through builder(), so it switches the node into edit mode and marks
    	// it dirty even when the field was already unset.
    	builder().clearEnumField();
    }

    @SuppressWarnings("unchecked")
    public final boolean hasEnumField() {
    	// Presence comes from whichever of builder or message is current, and is false after a
    	// clear.
    	return messageOrBuilder().hasEnumField();
    }
	@SuppressWarnings("unchecked")
	public static final int getIntEnumFieldFieldId() {
		return 3;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("intEnumField")
	public final void setIntEnumField(final  com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final  com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration old = getIntEnumField();
		// Same identity check and null-means-clear rule as setEnumField, with IntEnumeration as
		// the wrapper type.
		if (val != old) {
		    recordFieldUpdate(_idxIntEnumField, old, val);
			if (val != null) {
			    builder().setIntEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration.valueOf(val.val));
			} else {
				builder().clearIntEnumField();
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs intEnumField(final  com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration val) {
		setIntEnumField(val);
		return this;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("intEnumField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final  com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumField() {
		final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null;
		// Maps the proto number back through IntEnumeration.fromValue; null when unset.
		return val == null ? null : com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration.fromValue(val.getNumber());
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumFieldOrThrow() {
		if (!hasIntEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getIntEnumField();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumField( com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration defaultIfNotSet) {
		return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
	}

    @SuppressWarnings("unchecked")
	public final void clearIntEnumField() {
    	builder().clearIntEnumField();
    }

    @SuppressWarnings("unchecked")
    public final boolean hasIntEnumField() {
    	return messageOrBuilder().hasIntEnumField();
    }
	@SuppressWarnings("unchecked")
	public static final int getCharEnumFieldFieldId() {
		return 5;
	}
	// Deprecated accessors for charEnumField keep the same behavior as the other enum fields.
	@Deprecated
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("charEnumField")
	public final void setCharEnumField(final  com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final  com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration old = getCharEnumField();
		if (val != old) {
		    recordFieldUpdate(_idxCharEnumField, old, val);
			if (val != null) {
			    // Conversion uses the wrapper's val with the proto enum's valueOf; reading back
			    // goes through getNumber().
			    builder().setCharEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration.valueOf(val.val));
			} else {
				builder().clearCharEnumField();
			}
		}
	}
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs charEnumField(final  com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration val) {
		setCharEnumField(val);
		return this;
	}
	@Deprecated
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("charEnumField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final  com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumField() {
		final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
		return val == null ? null : com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration.fromValue(val.getNumber());
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Deprecated
	@SuppressWarnings("unchecked")
	public final  com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumFieldOrThrow() {
		if (!hasCharEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getCharEnumField();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@Deprecated
	@SuppressWarnings("unchecked")
	public final  com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumField( com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration defaultIfNotSet) {
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}

    @Deprecated
	@SuppressWarnings("unchecked")
	public final void clearCharEnumField() {
    	builder().clearCharEnumField();
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public final boolean hasCharEnumField() {
    	return messageOrBuilder().hasCharEnumField();
    }
	@SuppressWarnings("unchecked")
	public static final int getStringEnumFieldFieldId() {
		return 7;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("stringEnumField")
	public final void setStringEnumField(final  com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final  com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration old = getStringEnumField();
		// String-backed enumeration uses the same identity check; the proto side is reached
		// through the wrapper's val and valueOf, as for the other enums.
		if (val != old) {
		    recordFieldUpdate(_idxStringEnumField, old, val);
			if (val != null) {
			    builder().setStringEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration.valueOf(val.val));
			} else {
				builder().clearStringEnumField();
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs stringEnumField(final  com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration val) {
		setStringEnumField(val);
		return this;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("stringEnumField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final  com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumField() {
		final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration val = messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField() : null;
		// Reading back maps by the proto number through StringEnumeration.fromValue, null when
		// unset.
		return val == null ? null : com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration.fromValue(val.getNumber());
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumFieldOrThrow() {
		if (!hasStringEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getStringEnumField();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumField( com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration defaultIfNotSet) {
		return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
	}

    @SuppressWarnings("unchecked")
	public final void clearStringEnumField() {
    	builder().clearStringEnumField();
    }

    @SuppressWarnings("unchecked")
    public final boolean hasStringEnumField() {
    	return messageOrBuilder().hasStringEnumField();
    }
	@SuppressWarnings("unchecked")
	public static final int getBooleanFieldFieldId() {
		return 9;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("booleanField")
	public final void setBooleanField(final  boolean val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Primitive setters always write to the builder, even when the value is unchanged, because
		// writing is what marks the field present. On an unset field, setBooleanField(false)
		// records no update yet makes hasBooleanField() true.
		final  boolean old = getBooleanField();
		if (val != old) {
		    recordFieldUpdate(_idxBooleanField, old, val);
		}
		builder().setBooleanField(val);
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs booleanField(final  boolean val) {
		setBooleanField(val);
		return this;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("booleanField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final  boolean getBooleanField() {
		// Unset reads as false; use hasBooleanField() or the OrThrow variant to tell unset from a
		// stored false.
		return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  boolean getBooleanFieldOrThrow() {
		if (!hasBooleanField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getBooleanField();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  boolean getBooleanField( boolean defaultIfNotSet) {
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
	}

    @SuppressWarnings("unchecked")
	public final void clearBooleanField() {
    	builder().clearBooleanField();
    }

    @SuppressWarnings("unchecked")
    public final boolean hasBooleanField() {
    	return messageOrBuilder().hasBooleanField();
    }
	@SuppressWarnings("unchecked")
	public static final int getByteFieldFieldId() {
		return 11;
	}
	@Deprecated
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("byteField")
	public final void setByteField(final  byte val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Same always-write rule as the boolean setter; unset counts as 0 when deciding whether an
		// update is recorded.
		final  byte old = getByteField();
		if (val != old) {
		    recordFieldUpdate(_idxByteField, old, val);
		}
		builder().setByteField(val);
	}
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs byteField(final  byte val) {
		setByteField(val);
		return this;
	}
	@Deprecated
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("byteField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final  byte getByteField() {
		// The getter narrows the stored value with a byte cast; only byte values are written
		// through this setter or setFieldValue, so the cast loses nothing.
		return messageOrBuilder().hasByteField() ? (byte) messageOrBuilder().getByteField() : 0;
	}
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  byte getByteFieldOrThrow() {
		if (!hasByteField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getByteField();
	}

	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  byte getByteField( byte defaultIfNotSet) {
		return hasByteField() ? getByteField() : defaultIfNotSet;
	}

    @Deprecated
	@SuppressWarnings("unchecked")
	public final void clearByteField() {
    	builder().clearByteField();
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public final boolean hasByteField() {
    	return messageOrBuilder().hasByteField();
    }
	@SuppressWarnings("unchecked")
	public static final int getCharFieldFieldId() {
		return 29;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("charField")
	public final void setCharField(final  char val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Chars compare as numbers; setting '\0' on an unset field records nothing but marks the
		// field present.
		final  char old = getCharField();
		if (val != old) {
		    recordFieldUpdate(_idxCharField, old, val);
		}
		builder().setCharField(val);
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs charField(final  char val) {
		setCharField(val);
		return this;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("charField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final  char getCharField() {
		// The stored code is cast back to char; unset reads as the zero char.
		return messageOrBuilder().hasCharField() ? (char) messageOrBuilder().getCharField() : 0; 
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  char getCharFieldOrThrow() {
		if (!hasCharField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getCharField();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  char getCharField( char defaultIfNotSet) {
		return hasCharField() ? getCharField() : defaultIfNotSet;
	}

    @SuppressWarnings("unchecked")
	public final void clearCharField() {
    	builder().clearCharField();
    }

    @SuppressWarnings("unchecked")
    public final boolean hasCharField() {
    	return messageOrBuilder().hasCharField();
    }
	@SuppressWarnings("unchecked")
	public static final int getShortFieldFieldId() {
		return 13;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("shortField")
	public final void setShortField(final  short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The short is compared before the write; the write itself always happens.
		final  short old = getShortField();
		if (val != old) {
		    recordFieldUpdate(_idxShortField, old, val);
		}
		builder().setShortField(val);
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs shortField(final  short val) {
		setShortField(val);
		return this;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("shortField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final  short getShortField() {
		// Cast back to short from the stored value; unset reads as 0.
		return messageOrBuilder().hasShortField() ? (short) messageOrBuilder().getShortField(): 0;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  short getShortFieldOrThrow() {
		if (!hasShortField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getShortField();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  short getShortField( short defaultIfNotSet) {
		return hasShortField() ? getShortField() : defaultIfNotSet;
	}

    @SuppressWarnings("unchecked")
	public final void clearShortField() {
    	builder().clearShortField();
    }

    @SuppressWarnings("unchecked")
    public final boolean hasShortField() {
    	return messageOrBuilder().hasShortField();
    }
	@SuppressWarnings("unchecked")
	public static final int getIntFieldFieldId() {
		return 15;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("intField")
	public final void setIntField(final  int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// An unset field reads as 0 here, so setIntField(0) on an unset field records no update
		// but still sets presence.
		final  int old = getIntField();
		if (val != old) {
		    recordFieldUpdate(_idxIntField, old, val);
		}
		builder().setIntField(val);
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs intField(final  int val) {
		setIntField(val);
		return this;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("intField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final  int getIntField() {
		return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  int getIntFieldOrThrow() {
		if (!hasIntField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getIntField();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  int getIntField( int defaultIfNotSet) {
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}

    @SuppressWarnings("unchecked")
	public final void clearIntField() {
    	builder().clearIntField();
    }

    @SuppressWarnings("unchecked")
    public final boolean hasIntField() {
    	return messageOrBuilder().hasIntField();
    }
	@SuppressWarnings("unchecked")
	public static final int getLongFieldFieldId() {
		return 17;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("longField")
	public final void setLongField(final  long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Same as the other primitive setters; the comparison uses the current value with unset
		// read as 0L.
		final  long old = getLongField();
		if (val != old) {
		    recordFieldUpdate(_idxLongField, old, val);
		}
		builder().setLongField(val);
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs longField(final  long val) {
		setLongField(val);
		return this;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("longField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final  long getLongField() {
		return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  long getLongFieldOrThrow() {
		if (!hasLongField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getLongField();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  long getLongField( long defaultIfNotSet) {
		return hasLongField() ? getLongField() : defaultIfNotSet;
	}

    @SuppressWarnings("unchecked")
	public final void clearLongField() {
    	builder().clearLongField();
    }

    @SuppressWarnings("unchecked")
    public final boolean hasLongField() {
    	return messageOrBuilder().hasLongField();
    }
	@SuppressWarnings("unchecked")
	public static final int getFloatFieldFieldId() {
		return 19;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("floatField")
	public final void setFloatField(final  float val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final  float old = getFloatField();
		// Float comparison uses !=, so a NaN value counts as a change on every set and records an
		// update each time, while 0.0f and -0.0f compare equal and record none; both still reach
		// the builder.
		if (val != old) {
		    recordFieldUpdate(_idxFloatField, old, val);
		}
		builder().setFloatField(val);
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs floatField(final  float val) {
		setFloatField(val);
		return this;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("floatField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final  float getFloatField() {
		return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  float getFloatFieldOrThrow() {
		if (!hasFloatField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getFloatField();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  float getFloatField( float defaultIfNotSet) {
		return hasFloatField() ? getFloatField() : defaultIfNotSet;
	}

    @SuppressWarnings("unchecked")
	public final void clearFloatField() {
    	builder().clearFloatField();
    }

    @SuppressWarnings("unchecked")
    public final boolean hasFloatField() {
    	return messageOrBuilder().hasFloatField();
    }
	@SuppressWarnings("unchecked")
	public static final int getDoubleFieldFieldId() {
		return 21;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("doubleField")
	public final void setDoubleField(final  double val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final  double old = getDoubleField();
		// Double follows the same primitive != rule as float for NaN and signed zero.
		if (val != old) {
		    recordFieldUpdate(_idxDoubleField, old, val);
		}
		builder().setDoubleField(val);
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs doubleField(final  double val) {
		setDoubleField(val);
		return this;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("doubleField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final  double getDoubleField() {
		return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  double getDoubleFieldOrThrow() {
		if (!hasDoubleField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getDoubleField();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  double getDoubleField( double defaultIfNotSet) {
		return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
	}

    @SuppressWarnings("unchecked")
	public final void clearDoubleField() {
    	builder().clearDoubleField();
    }

    @SuppressWarnings("unchecked")
    public final boolean hasDoubleField() {
    	return messageOrBuilder().hasDoubleField();
    }
	@SuppressWarnings("unchecked")
	public static final int getDateFieldFieldId() {
		return 32709;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("dateField")
	public final void setDateField(final  java.util.Date val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Dates compare with equals; a null new value counts as a change only when a value was
		// present. The builder stores epoch milliseconds from getTime(), so any subclass detail
		// beyond the time is not kept.
		final  java.util.Date old = getDateField();
		if ((val == null && val != old) ||
				(val != null && !val.equals(old))) {
		    recordFieldUpdate(_idxDateField, old, val);
		}
		if (val != null) {
		    builder().setDateField(val.getTime());
		} else {
		    builder().clearDateField();
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs dateField(final  java.util.Date val) {
		setDateField(val);
		return this;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("dateField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final  java.util.Date getDateField() {
		// A new Date is built on every call from the stored milliseconds, so callers can mutate it
		// without affecting the node.
		return messageOrBuilder().hasDateField() ? new java.util.Date(messageOrBuilder().getDateField()) : null;
	}
	@SuppressWarnings("unchecked")
	public final void setDateFieldAsTimestamp(final long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final  long old = getDateFieldAsTimestamp();
		if (val != old) {
			// Old and new timestamps become Dates for the update record, with negatives mapped to
			// null, so the record has the same Date-or-null shape as setDateField's.
			recordFieldUpdate(_idxDateField, old >= 0 ? new java.util.Date(old) : null, val >= 0 ? new java.util.Date(val) : null);
		}
		if (val >= 0) {
		    builder().setDateField(val);
		} else {
		    builder().clearDateField();
		}
	}
	@SuppressWarnings("unchecked")
	public final long getDateFieldAsTimestamp() {
		// -1 stands for unset, matching the setter's rule that negatives clear.
		return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  java.util.Date getDateFieldOrThrow() {
		if (!hasDateField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getDateField();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  long getDateFieldAsTimestampOrThrow() {
		if (!hasDateField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getDateFieldAsTimestamp();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  java.util.Date getDateField( java.util.Date defaultIfNotSet) {
		return hasDateField() ? getDateField() : defaultIfNotSet;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  long getDateFieldAsTimestamp( long defaultIfNotSet) {
		return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
	}

    @SuppressWarnings("unchecked")
	public final void clearDateField() {
    	builder().clearDateField();
    }

    @SuppressWarnings("unchecked")
    public final boolean hasDateField() {
    	return messageOrBuilder().hasDateField();
    }
	@SuppressWarnings("unchecked")
	public static final int getCurrencyFieldFieldId() {
		return 31;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("currencyField")
	public final void setCurrencyField(final  java.util.Currency val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Currency values compare with equals; the proto keeps only getCurrencyCode().
		final  java.util.Currency old = getCurrencyField();
		if ((val == null && val != old) ||
				(val != null && !val.equals(old))) {
		    recordFieldUpdate(_idxCurrencyField, old, val);
		}
		if (val != null) {
		    builder().setCurrencyField(val.getCurrencyCode());
		} else {
		    builder().clearCurrencyField();
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs currencyField(final  java.util.Currency val) {
		setCurrencyField(val);
		return this;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("currencyField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final  java.util.Currency getCurrencyField() {
		// Currency.getInstance rebuilds the instance from the stored code; it throws
		// IllegalArgumentException for a code the platform does not know.
		return messageOrBuilder().hasCurrencyField() ? java.util.Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  java.util.Currency getCurrencyFieldOrThrow() {
		if (!hasCurrencyField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getCurrencyField();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  java.util.Currency getCurrencyField( java.util.Currency defaultIfNotSet) {
		return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
	}

    @SuppressWarnings("unchecked")
	public final void clearCurrencyField() {
    	builder().clearCurrencyField();
    }

    @SuppressWarnings("unchecked")
    public final boolean hasCurrencyField() {
    	return messageOrBuilder().hasCurrencyField();
    }
	@SuppressWarnings("unchecked")
	public static final int getEnumArrayFieldFieldId() {
		return 2;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
	public final void setEnumArrayField(final  com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Identity check: passing back the array the getter returned is a no-op, so in-place edits
		// to that array only reach the proto if a different array is set afterwards.
		if (val != getEnumArrayField()) {
			// The array form of recordFieldUpdate takes the field id and the old array only; the
			// new array is not passed.
			recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
			// The caller's array becomes the cache without a copy, so later changes to it show
			// through getEnumArrayField() but not in the proto.
			_usrEnumArrayField = val;
			builder().clearEnumArrayField();
			if (val != null) {
				for(int i=0; i<val.length; ++i) {
					// Null elements are not written to the proto list.
					if (val[i] == null) {
						continue;
					}
					builder().addEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration.valueOf(val[i].val));
				}
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void setEnumArrayFieldFrom(final  XIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
		    setEnumArrayField(null);
		} else {
			// Reset previous iteration (and handle empties).
			val.toFirst();
			if (!val.hasNext()) {
		        setEnumArrayField(new  com.prilavia.adm.test.unit.deprecation.proto.Enumeration[0]);
			} else {
				 com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] vArray;
				// For an array-backed iterator the backing array is reused when the view covers
				// all of it, otherwise the view is copied. Example: backing length 10, offset 2,
				// length 3 copies elements 2 to 4 into a new 3-element array.
				if (val instanceof XArrayIterator) {
					final XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> arrayIterator = ( (XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>)val);
					vArray = arrayIterator.array();
					if (vArray.length != arrayIterator.length()) {
						vArray = new  com.prilavia.adm.test.unit.deprecation.proto.Enumeration[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					}
				} else {
					// Other iterators are walked twice, once to count and once to fill an exactly
					// sized array, then rewound a final time.
					int len = 0;
					while (val.hasNext()) {
						val.next();
						++len;
					}
					vArray = new  com.prilavia.adm.test.unit.deprecation.proto.Enumeration[len];
					val.toFirst();
					for(int i=0; i < len; ++i) vArray[i] = val.next();
					// Reset iterator after consumption.
					val.toFirst();
				}
				setEnumArrayField(vArray);
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void addEnumArrayField(final  com.prilavia.adm.test.unit.deprecation.proto.Enumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
		    return;
		}
		 com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] vArray;
		// Called only for its side effect of decoding the cache from the proto, so the append
		// starts from the current content rather than an empty array.
		getEnumArrayField();
		if (_usrEnumArrayField == null) {
			vArray = new  com.prilavia.adm.test.unit.deprecation.proto.Enumeration[1];
			vArray[0] = val;
		} else {
			vArray = new  com.prilavia.adm.test.unit.deprecation.proto.Enumeration[_usrEnumArrayField.length + 1];
			System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setEnumArrayField(vArray);
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs enumArrayField(final  com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] val) {
		setEnumArrayField(val);
		return this;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void setEnumArrayFieldList(final  java.util.List<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
		_usrEnumArrayField = null;
		builder().clearEnumArrayField();
		if (val != null) {
			for(int i=0; i<val.size(); ++i) {
				final com.prilavia.adm.test.unit.deprecation.proto.Enumeration v = val.get(i);
				if (v != null) {
					builder().addEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration.valueOf(v.val));
				}
			}
		}
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final  com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] getEnumArrayField() {
		// Decodes once: the cache is filled only when it is empty and the proto list has elements,
		// so an empty proto list yields null, not an empty array.
		if (_usrEnumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
			_usrEnumArrayField = new  com.prilavia.adm.test.unit.deprecation.proto.Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
			int i=0;
			for(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
				_usrEnumArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.Enumeration.fromValue(val.getNumber());
			}
		}
	    return _usrEnumArrayField;
	}
	@SuppressWarnings("unchecked")
	public final  com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] getEnumArrayFieldEmptyIfNull() {
		 com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] val = getEnumArrayField();
		 return val != null ? val : com.prilavia.adm.test.unit.deprecation.proto.Enumeration.EMPTY_ARRAY;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> getEnumArrayFieldList() {
		// Builds a new list on each call, so changing it does not change the node.
		getEnumArrayField();
		 com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> list = null;
	    if (_usrEnumArrayField != null) {
	    	list = new  com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>(_usrEnumArrayField.length);
	    	for(int i=0; i<_usrEnumArrayField.length; ++i) {
	    		list.add(_usrEnumArrayField[i]);
	    	}
	    } else {
	    	list = new  com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>(0);
	    }
	    return list;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> getEnumArrayFieldIterator() {
		// The iterator runs over the cached array itself, not a copy, so it sees later in-place
		// edits to that array.
		return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>(getEnumArrayFieldEmptyIfNull());
	}

	@SuppressWarnings("unchecked")
	public final void clearEnumArrayField() {
    	// Builder first, then the cache, so the next getter finds both empty and returns null.
    	builder().clearEnumArrayField();
		_usrEnumArrayField = null;
    }
	@SuppressWarnings("unchecked")
	public static final int getIntEnumArrayFieldFieldId() {
		return 4;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
	public final void setIntEnumArrayField(final  com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Identity check and cache handling as in setEnumArrayField, converting each non-null
		// element through IntEnumeration's val.
		if (val != getIntEnumArrayField()) {
			recordFieldUpdate(_fidIntEnumArrayField, getIntEnumArrayField());
			_usrIntEnumArrayField = val;
			builder().clearIntEnumArrayField();
			if (val != null) {
				for(int i=0; i<val.length; ++i) {
					if (val[i] == null) {
						continue;
					}
					builder().addIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration.valueOf(val[i].val));
				}
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void setIntEnumArrayFieldFrom(final  XIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
		    setIntEnumArrayField(null);
		} else {
			// Reset previous iteration (and handle empties).
			val.toFirst();
			if (!val.hasNext()) {
		        setIntEnumArrayField(new  com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[0]);
			} else {
				 com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] vArray;
				// The array-backed shortcut may hand the iterator's own array to the setter, which
				// then caches it without copying.
				if (val instanceof XArrayIterator) {
					final XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> arrayIterator = ( (XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>)val);
					vArray = arrayIterator.array();
					if (vArray.length != arrayIterator.length()) {
						vArray = new  com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					}
				} else {
					int len = 0;
					while (val.hasNext()) {
						val.next();
						++len;
					}
					vArray = new  com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[len];
					val.toFirst();
					for(int i=0; i < len; ++i) vArray[i] = val.next();
					// Reset iterator after consumption.
					val.toFirst();
				}
				setIntEnumArrayField(vArray);
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void addIntEnumArrayField(final  com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
		    return;
		}
		 com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] vArray;
		// Decodes the cache first so the appended element follows the existing ones.
		getIntEnumArrayField();
		if (_usrIntEnumArrayField == null) {
			vArray = new  com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new  com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[_usrIntEnumArrayField.length + 1];
			System.arraycopy(_usrIntEnumArrayField, 0, vArray, 0, _usrIntEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setIntEnumArrayField(vArray);
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs intEnumArrayField(final  com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] val) {
		setIntEnumArrayField(val);
		return this;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void setIntEnumArrayFieldList(final  java.util.List<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(_fidIntEnumArrayField, getIntEnumArrayField());
		_usrIntEnumArrayField = null;
		builder().clearIntEnumArrayField();
		if (val != null) {
			for(int i=0; i<val.size(); ++i) {
				final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration v = val.get(i);
				if (v != null) {
					builder().addIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration.valueOf(v.val));
				}
			}
		}
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final  com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] getIntEnumArrayField() {
		// Proto enums are mapped back by number through IntEnumeration.fromValue into a cache
		// sized from the proto count.
		if (_usrIntEnumArrayField == null && messageOrBuilder().getIntEnumArrayFieldCount() > 0) {
			_usrIntEnumArrayField = new  com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
			int i=0;
			for(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList()) {
				_usrIntEnumArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration.fromValue(val.getNumber());
			}
		}
	    return _usrIntEnumArrayField;
	}
	@SuppressWarnings("unchecked")
	public final  com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
		 com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] val = getIntEnumArrayField();
		 return val != null ? val : com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration.EMPTY_ARRAY;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> getIntEnumArrayFieldList() {
		getIntEnumArrayField();
		 com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> list = null;
	    if (_usrIntEnumArrayField != null) {
	    	list = new  com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>(_usrIntEnumArrayField.length);
	    	for(int i=0; i<_usrIntEnumArrayField.length; ++i) {
	    		list.add(_usrIntEnumArrayField[i]);
	    	}
	    } else {
	    	list = new  com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>(0);
	    }
	    return list;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> getIntEnumArrayFieldIterator() {
		return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
	}

	@SuppressWarnings("unchecked")
	public final void clearIntEnumArrayField() {
    	builder().clearIntEnumArrayField();
		_usrIntEnumArrayField = null;
    }
	@SuppressWarnings("unchecked")
	public static final int getCharEnumArrayFieldFieldId() {
		return 6;
	}
	@Deprecated
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("charEnumArrayField")
	public final void setCharEnumArrayField(final  com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Deprecated char-enum array follows the same set, cache and skip-null rules as the other
		// enum arrays.
		if (val != getCharEnumArrayField()) {
			recordFieldUpdate(_fidCharEnumArrayField, getCharEnumArrayField());
			_usrCharEnumArrayField = val;
			builder().clearCharEnumArrayField();
			if (val != null) {
				for(int i=0; i<val.length; ++i) {
					if (val[i] == null) {
						continue;
					}
					builder().addCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration.valueOf(val[i].val));
				}
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Deprecated
	@SuppressWarnings("unchecked")
	public final void setCharEnumArrayFieldFrom(final  XIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
		    setCharEnumArrayField(null);
		} else {
			// Reset previous iteration (and handle empties).
			val.toFirst();
			if (!val.hasNext()) {
		        setCharEnumArrayField(new  com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[0]);
			} else {
				 com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] vArray;
				if (val instanceof XArrayIterator) {
					final XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> arrayIterator = ( (XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration>)val);
					vArray = arrayIterator.array();
					if (vArray.length != arrayIterator.length()) {
						vArray = new  com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					}
				} else {
					int len = 0;
					while (val.hasNext()) {
						val.next();
						++len;
					}
					vArray = new  com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[len];
					val.toFirst();
					for(int i=0; i < len; ++i) vArray[i] = val.next();
					// Reset iterator after consumption.
					val.toFirst();
				}
				setCharEnumArrayField(vArray);
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Deprecated
	@SuppressWarnings("unchecked")
	public final void addCharEnumArrayField(final  com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
		    return;
		}
		 com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] vArray;
		getCharEnumArrayField();
		if (_usrCharEnumArrayField == null) {
			vArray = new  com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new  com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[_usrCharEnumArrayField.length + 1];
			System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setCharEnumArrayField(vArray);
	}
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs charEnumArrayField(final  com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] val) {
		setCharEnumArrayField(val);
		return this;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Deprecated
	@SuppressWarnings("unchecked")
	public final void setCharEnumArrayFieldList(final  java.util.List<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(_fidCharEnumArrayField, getCharEnumArrayField());
		_usrCharEnumArrayField = null;
		builder().clearCharEnumArrayField();
		if (val != null) {
			for(int i=0; i<val.size(); ++i) {
				final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration v = val.get(i);
				if (v != null) {
					builder().addCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration.valueOf(v.val));
				}
			}
		}
	}
	@Deprecated
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("charEnumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final  com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] getCharEnumArrayField() {
		// Decoding uses CharEnumeration.fromValue on each proto number.
		if (_usrCharEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
			_usrCharEnumArrayField = new  com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
			int i=0;
			for(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList()) {
				_usrCharEnumArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration.fromValue(val.getNumber());
			}
		}
	    return _usrCharEnumArrayField;
	}
	@SuppressWarnings("unchecked")
	@Deprecated
	public final  com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
		 com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] val = getCharEnumArrayField();
		 return val != null ? val : com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration.EMPTY_ARRAY;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Deprecated
	@SuppressWarnings("unchecked")
	public final  com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> getCharEnumArrayFieldList() {
		getCharEnumArrayField();
		 com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> list = null;
	    if (_usrCharEnumArrayField != null) {
	    	list = new  com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration>(_usrCharEnumArrayField.length);
	    	for(int i=0; i<_usrCharEnumArrayField.length; ++i) {
	    		list.add(_usrCharEnumArrayField[i]);
	    	}
	    } else {
	    	list = new  com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration>(0);
	    }
	    return list;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Deprecated
	@SuppressWarnings("unchecked")
	public final  com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> getCharEnumArrayFieldIterator() {
		return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
	}

	@Deprecated
	@SuppressWarnings("unchecked")
	public final void clearCharEnumArrayField() {
    	builder().clearCharEnumArrayField();
		_usrCharEnumArrayField = null;
    }
	@SuppressWarnings("unchecked")
	public static final int getStringEnumArrayFieldFieldId() {
		return 8;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("stringEnumArrayField")
	public final void setStringEnumArrayField(final  com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// String-enum array uses the same flow; the caller's array is kept as the cache.
		if (val != getStringEnumArrayField()) {
			recordFieldUpdate(_fidStringEnumArrayField, getStringEnumArrayField());
			_usrStringEnumArrayField = val;
			builder().clearStringEnumArrayField();
			if (val != null) {
				for(int i=0; i<val.length; ++i) {
					if (val[i] == null) {
						continue;
					}
					builder().addStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration.valueOf(val[i].val));
				}
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void setStringEnumArrayFieldFrom(final  XIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
		    setStringEnumArrayField(null);
		} else {
			// Reset previous iteration (and handle empties).
			val.toFirst();
			if (!val.hasNext()) {
		        setStringEnumArrayField(new  com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[0]);
			} else {
				 com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] vArray;
				if (val instanceof XArrayIterator) {
					final XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> arrayIterator = ( (XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration>)val);
					vArray = arrayIterator.array();
					if (vArray.length != arrayIterator.length()) {
						vArray = new  com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					}
				} else {
					int len = 0;
					while (val.hasNext()) {
						val.next();
						++len;
					}
					vArray = new  com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[len];
					val.toFirst();
					for(int i=0; i < len; ++i) vArray[i] = val.next();
					// Reset iterator after consumption.
					val.toFirst();
				}
				setStringEnumArrayField(vArray);
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void addStringEnumArrayField(final  com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
		    return;
		}
		 com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] vArray;
		getStringEnumArrayField();
		if (_usrStringEnumArrayField == null) {
			vArray = new  com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new  com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[_usrStringEnumArrayField.length + 1];
			System.arraycopy(_usrStringEnumArrayField, 0, vArray, 0, _usrStringEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setStringEnumArrayField(vArray);
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs stringEnumArrayField(final  com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] val) {
		setStringEnumArrayField(val);
		return this;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void setStringEnumArrayFieldList(final  java.util.List<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(_fidStringEnumArrayField, getStringEnumArrayField());
		_usrStringEnumArrayField = null;
		builder().clearStringEnumArrayField();
		if (val != null) {
			for(int i=0; i<val.size(); ++i) {
				final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration v = val.get(i);
				if (v != null) {
					builder().addStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration.valueOf(v.val));
				}
			}
		}
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("stringEnumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final  com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] getStringEnumArrayField() {
		if (_usrStringEnumArrayField == null && messageOrBuilder().getStringEnumArrayFieldCount() > 0) {
			_usrStringEnumArrayField = new  com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
			int i=0;
			for(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList()) {
				// Each proto value is mapped back through StringEnumeration.fromValue by its
				// number.
				_usrStringEnumArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration.fromValue(val.getNumber());
			}
		}
	    return _usrStringEnumArrayField;
	}
	@SuppressWarnings("unchecked")
	public final  com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
		 com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] val = getStringEnumArrayField();
		 return val != null ? val : com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration.EMPTY_ARRAY;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> getStringEnumArrayFieldList() {
		getStringEnumArrayField();
		 com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> list = null;
	    if (_usrStringEnumArrayField != null) {
	    	list = new  com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration>(_usrStringEnumArrayField.length);
	    	for(int i=0; i<_usrStringEnumArrayField.length; ++i) {
	    		list.add(_usrStringEnumArrayField[i]);
	    	}
	    } else {
	    	list = new  com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration>(0);
	    }
	    return list;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> getStringEnumArrayFieldIterator() {
		return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
	}

	@SuppressWarnings("unchecked")
	public final void clearStringEnumArrayField() {
    	builder().clearStringEnumArrayField();
		_usrStringEnumArrayField = null;
    }
	@SuppressWarnings("unchecked")
	public static final int getBooleanArrayFieldFieldId() {
		return 10;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(final  boolean[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Primitive arrays hold no nulls to skip, so every element is boxed into the proto list
		// after the old list is cleared.
		if (val != getBooleanArrayField()) {
			recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
			_usrBooleanArrayField = val;
			builder().clearBooleanArrayField();
			if (val != null) {
				for(boolean v : val) {
					builder().addBooleanArrayField(java.lang.Boolean.valueOf(v));
				}
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void setBooleanArrayFieldFrom(final  XBooleanIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
		    setBooleanArrayField(null);
		} else {
			// Reset previous iteration (and handle empties).
			val.toFirst();
			if (!val.hasNext()) {
		        // An empty iterator stores the shared empty boolean array from AdmRuntime.
		        setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
			} else if (val instanceof com.prilavia.lang.XBooleanArrayIterator) {
				final com.prilavia.lang.XBooleanArrayIterator arrayIterator = (com.prilavia.lang.XBooleanArrayIterator)val;
				boolean[] vArray = arrayIterator.array();
				if (vArray.length != arrayIterator.length()) {
					vArray = new boolean[arrayIterator.length()];
					System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
				}
				setBooleanArrayField(vArray);
				// Reset iterator after consumption (if required).
				val.toFirst();
			} else {
				// Copy directly from the iterator.
				recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
				_usrBooleanArrayField = null;
				builder().clearBooleanArrayField();
				while (val.hasNext()) {
					boolean v = val.next();
					builder().addBooleanArrayField(java.lang.Boolean.valueOf(v));
				}
				// Reset iterator after consumption (if required).
				val.toFirst();
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void addBooleanArrayField(final  boolean v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Single-element add appends to the builder directly and drops the cache, avoiding the
		// full array copy the enum adds make; it still records an update with the old array.
		recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
		_usrBooleanArrayField = null;
		builder().addBooleanArrayField(java.lang.Boolean.valueOf(v));
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs booleanArrayField(final  boolean[] val) {
		setBooleanArrayField(val);
		return this;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final  boolean[] getBooleanArrayField() {
		if (_usrBooleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
			_usrBooleanArrayField = new  boolean[messageOrBuilder().getBooleanArrayFieldCount()];
			int i=0;
			for(java.lang.Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
				// Unboxes each proto Boolean into the primitive cache.
				_usrBooleanArrayField[i++] = val;
			}
		}
	    return _usrBooleanArrayField;
	}
	@SuppressWarnings("unchecked")
	public final  boolean[] getBooleanArrayFieldEmptyIfNull() {
		 boolean[] val = getBooleanArrayField();
		 return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  XBooleanIterator getBooleanArrayFieldIterator() {
		return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
	}

	@SuppressWarnings("unchecked")
	public final void clearBooleanArrayField() {
    	builder().clearBooleanArrayField();
		_usrBooleanArrayField = null;
    }
	@SuppressWarnings("unchecked")
	public static final int getByteArrayFieldFieldId() {
		return 12;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
	public final void setByteArrayField(final  byte[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getByteArrayField()) {
			recordFieldUpdate(_fidByteArrayField, getByteArrayField());
			_usrByteArrayField = val;
			builder().clearByteArrayField();
			if (val != null) {
				for(byte v : val) {
					// Bytes are stored as sign-extended Integer values: byte -1 becomes Integer
					// -1, byte 127 stays 127.
					builder().addByteArrayField(java.lang.Integer.valueOf(v));
				}
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void setByteArrayFieldFrom(final  XByteIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
		    setByteArrayField(null);
		} else {
			// Reset previous iteration (and handle empties).
			val.toFirst();
			if (!val.hasNext()) {
		        setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
			} else if (val instanceof com.prilavia.lang.XByteArrayIterator) {
				final com.prilavia.lang.XByteArrayIterator arrayIterator = (com.prilavia.lang.XByteArrayIterator)val;
				byte[] vArray = arrayIterator.array();
				if (vArray.length != arrayIterator.length()) {
					vArray = new byte[arrayIterator.length()];
					System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
				}
				setByteArrayField(vArray);
				// Reset iterator after consumption (if required).
				val.toFirst();
			} else {
				// Copy directly from the iterator.
				recordFieldUpdate(_fidByteArrayField, getByteArrayField());
				_usrByteArrayField = null;
				builder().clearByteArrayField();
				while (val.hasNext()) {
					byte v = val.next();
					// Iterator values are widened the same way as in the array setter.
					builder().addByteArrayField(java.lang.Integer.valueOf(v));
				}
				// Reset iterator after consumption (if required).
				val.toFirst();
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void addByteArrayField(final  byte v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(_fidByteArrayField, getByteArrayField());
		_usrByteArrayField = null;
		builder().addByteArrayField(java.lang.Integer.valueOf(v));
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs byteArrayField(final  byte[] val) {
		setByteArrayField(val);
		return this;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final  byte[] getByteArrayField() {
		if (_usrByteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
			_usrByteArrayField = new  byte[messageOrBuilder().getByteArrayFieldCount()];
			int i=0;
			for(java.lang.Integer val : messageOrBuilder().getByteArrayFieldList()) {
				// byteValue() narrows back; since only bytes were stored, -1 returns as -1.
				_usrByteArrayField[i++] = val.byteValue();
			}
		}
	    return _usrByteArrayField;
	}
	@SuppressWarnings("unchecked")
	public final  byte[] getByteArrayFieldEmptyIfNull() {
		 byte[] val = getByteArrayField();
		 return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  XByteIterator getByteArrayFieldIterator() {
		return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
	}

	@SuppressWarnings("unchecked")
	public final void clearByteArrayField() {
    	builder().clearByteArrayField();
		_usrByteArrayField = null;
    }
	@SuppressWarnings("unchecked")
	public static final int getCharArrayFieldFieldId() {
		return 30;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
	public final void setCharArrayField(final  char[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getCharArrayField()) {
			recordFieldUpdate(_fidCharArrayField, getCharArrayField());
			_usrCharArrayField = val;
			builder().clearCharArrayField();
			if (val != null) {
				for(char v : val) {
					// Chars are stored as their unsigned code, 0 to 65535, in Integer form.
					builder().addCharArrayField(java.lang.Integer.valueOf(v));
				}
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void setCharArrayFieldFrom(final  XCharIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
		    setCharArrayField(null);
		} else {
			// Reset previous iteration (and handle empties).
			val.toFirst();
			if (!val.hasNext()) {
		        setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
			} else if (val instanceof com.prilavia.lang.XCharArrayIterator) {
				final com.prilavia.lang.XCharArrayIterator arrayIterator = (com.prilavia.lang.XCharArrayIterator)val;
				char[] vArray = arrayIterator.array();
				if (vArray.length != arrayIterator.length()) {
					vArray = new char[arrayIterator.length()];
					System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
				}
				setCharArrayField(vArray);
				// Reset iterator after consumption (if required).
				val.toFirst();
			} else {
				// Copy directly from the iterator.
				recordFieldUpdate(_fidCharArrayField, getCharArrayField());
				_usrCharArrayField = null;
				builder().clearCharArrayField();
				while (val.hasNext()) {
					char v = val.next();
					builder().addCharArrayField(java.lang.Integer.valueOf(v));
				}
				// Reset iterator after consumption (if required).
				val.toFirst();
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void addCharArrayField(final  char v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(_fidCharArrayField, getCharArrayField());
		_usrCharArrayField = null;
		builder().addCharArrayField(java.lang.Integer.valueOf(v));
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs charArrayField(final  char[] val) {
		setCharArrayField(val);
		return this;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final  char[] getCharArrayField() {
		if (_usrCharArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
			_usrCharArrayField = new  char[messageOrBuilder().getCharArrayFieldCount()];
			int i=0;
			for(java.lang.Integer val : messageOrBuilder().getCharArrayFieldList()) {
				// Narrows through shortValue() and then casts to char; both keep the low 16 bits,
				// so 65535 becomes short -1 and then char 65535 again, and 'A' (65) stays 65.
				_usrCharArrayField[i++] = (char) val.shortValue();
			}
		}
	    return _usrCharArrayField;
	}
	@SuppressWarnings("unchecked")
	public final  char[] getCharArrayFieldEmptyIfNull() {
		 char[] val = getCharArrayField();
		 return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  XCharIterator getCharArrayFieldIterator() {
		return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
	}

	@SuppressWarnings("unchecked")
	public final void clearCharArrayField() {
    	builder().clearCharArrayField();
		_usrCharArrayField = null;
    }
	@SuppressWarnings("unchecked")
	public static final int getShortArrayFieldFieldId() {
		return 14;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
	public final void setShortArrayField(final  short[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getShortArrayField()) {
			recordFieldUpdate(_fidShortArrayField, getShortArrayField());
			_usrShortArrayField = val;
			builder().clearShortArrayField();
			if (val != null) {
				for(short v : val) {
					// Shorts are stored sign-extended as Integer values.
					builder().addShortArrayField(java.lang.Integer.valueOf(v));
				}
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void setShortArrayFieldFrom(final  XShortIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
		    setShortArrayField(null);
		} else {
			// Reset previous iteration (and handle empties).
			val.toFirst();
			if (!val.hasNext()) {
		        setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
			} else if (val instanceof com.prilavia.lang.XShortArrayIterator) {
				final com.prilavia.lang.XShortArrayIterator arrayIterator = (com.prilavia.lang.XShortArrayIterator)val;
				short[] vArray = arrayIterator.array();
				if (vArray.length != arrayIterator.length()) {
					vArray = new short[arrayIterator.length()];
					System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
				}
				setShortArrayField(vArray);
				// Reset iterator after consumption (if required).
				val.toFirst();
			} else {
				// Copy directly from the iterator.
				recordFieldUpdate(_fidShortArrayField, getShortArrayField());
				_usrShortArrayField = null;
				builder().clearShortArrayField();
				while (val.hasNext()) {
					short v = val.next();
					builder().addShortArrayField(java.lang.Integer.valueOf(v));
				}
				// Reset iterator after consumption (if required).
				val.toFirst();
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void addShortArrayField(final  short v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(_fidShortArrayField, getShortArrayField());
		_usrShortArrayField = null;
		builder().addShortArrayField(java.lang.Integer.valueOf(v));
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs shortArrayField(final  short[] val) {
		setShortArrayField(val);
		return this;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final  short[] getShortArrayField() {
		if (_usrShortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
			_usrShortArrayField = new  short[messageOrBuilder().getShortArrayFieldCount()];
			int i=0;
			for(java.lang.Integer val : messageOrBuilder().getShortArrayFieldList()) {
				// shortValue() restores each stored short; -2 stays -2.
				_usrShortArrayField[i++] = val.shortValue();
			}
		}
	    return _usrShortArrayField;
	}
	@SuppressWarnings("unchecked")
	public final  short[] getShortArrayFieldEmptyIfNull() {
		 short[] val = getShortArrayField();
		 return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  XShortIterator getShortArrayFieldIterator() {
		return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
	}

	@SuppressWarnings("unchecked")
	public final void clearShortArrayField() {
    	builder().clearShortArrayField();
		_usrShortArrayField = null;
    }
	@SuppressWarnings("unchecked")
	public static final int getIntArrayFieldFieldId() {
		return 16;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
	public final void setIntArrayField(final  int[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getIntArrayField()) {
			recordFieldUpdate(_fidIntArrayField, getIntArrayField());
			_usrIntArrayField = val;
			builder().clearIntArrayField();
			if (val != null) {
				for(int v : val) {
					// Ints are boxed one to one into the proto list.
					builder().addIntArrayField(java.lang.Integer.valueOf(v));
				}
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void setIntArrayFieldFrom(final  XIntIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
		    setIntArrayField(null);
		} else {
			// Reset previous iteration (and handle empties).
			val.toFirst();
			if (!val.hasNext()) {
		        setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
			} else if (val instanceof com.prilavia.lang.XIntArrayIterator) {
				final com.prilavia.lang.XIntArrayIterator arrayIterator = (com.prilavia.lang.XIntArrayIterator)val;
				int[] vArray = arrayIterator.array();
				if (vArray.length != arrayIterator.length()) {
					vArray = new int[arrayIterator.length()];
					System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
				}
				setIntArrayField(vArray);
				// Reset iterator after consumption (if required).
				val.toFirst();
			} else {
				// Copy directly from the iterator.
				recordFieldUpdate(_fidIntArrayField, getIntArrayField());
				_usrIntArrayField = null;
				builder().clearIntArrayField();
				while (val.hasNext()) {
					int v = val.next();
					builder().addIntArrayField(java.lang.Integer.valueOf(v));
				}
				// Reset iterator after consumption (if required).
				val.toFirst();
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void addIntArrayField(final  int v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(_fidIntArrayField, getIntArrayField());
		_usrIntArrayField = null;
		builder().addIntArrayField(java.lang.Integer.valueOf(v));
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs intArrayField(final  int[] val) {
		setIntArrayField(val);
		return this;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final  int[] getIntArrayField() {
		if (_usrIntArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
			_usrIntArrayField = new  int[messageOrBuilder().getIntArrayFieldCount()];
			int i=0;
			for(java.lang.Integer val : messageOrBuilder().getIntArrayFieldList()) {
				// Each proto Integer unboxes straight into the cache.
				_usrIntArrayField[i++] = val;
			}
		}
	    return _usrIntArrayField;
	}
	@SuppressWarnings("unchecked")
	public final  int[] getIntArrayFieldEmptyIfNull() {
		 int[] val = getIntArrayField();
		 return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  XIntIterator getIntArrayFieldIterator() {
		return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
	}

	@SuppressWarnings("unchecked")
	public final void clearIntArrayField() {
    	builder().clearIntArrayField();
		_usrIntArrayField = null;
    }
	@SuppressWarnings("unchecked")
	public static final int getLongArrayFieldFieldId() {
		return 18;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
	public final void setLongArrayField(final  long[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getLongArrayField()) {
			recordFieldUpdate(_fidLongArrayField, getLongArrayField());
			_usrLongArrayField = val;
			builder().clearLongArrayField();
			if (val != null) {
				for(long v : val) {
					// Longs are boxed one to one with Long.valueOf.
					builder().addLongArrayField(java.lang.Long.valueOf(v));
				}
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void setLongArrayFieldFrom(final  XLongIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
		    setLongArrayField(null);
		} else {
			// Reset previous iteration (and handle empties).
			val.toFirst();
			if (!val.hasNext()) {
		        setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
			} else if (val instanceof com.prilavia.lang.XLongArrayIterator) {
				final com.prilavia.lang.XLongArrayIterator arrayIterator = (com.prilavia.lang.XLongArrayIterator)val;
				long[] vArray = arrayIterator.array();
				if (vArray.length != arrayIterator.length()) {
					vArray = new long[arrayIterator.length()];
					System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
				}
				setLongArrayField(vArray);
				// Reset iterator after consumption (if required).
				val.toFirst();
			} else {
				// Copy directly from the iterator.
				recordFieldUpdate(_fidLongArrayField, getLongArrayField());
				_usrLongArrayField = null;
				builder().clearLongArrayField();
				while (val.hasNext()) {
					long v = val.next();
					builder().addLongArrayField(java.lang.Long.valueOf(v));
				}
				// Reset iterator after consumption (if required).
				val.toFirst();
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void addLongArrayField(final  long v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(_fidLongArrayField, getLongArrayField());
		_usrLongArrayField = null;
		builder().addLongArrayField(java.lang.Long.valueOf(v));
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs longArrayField(final  long[] val) {
		setLongArrayField(val);
		return this;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final  long[] getLongArrayField() {
		if (_usrLongArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
			_usrLongArrayField = new  long[messageOrBuilder().getLongArrayFieldCount()];
			int i=0;
			for(java.lang.Long val : messageOrBuilder().getLongArrayFieldList()) {
				// Each proto Long unboxes into the cache.
				_usrLongArrayField[i++] = val;
			}
		}
	    return _usrLongArrayField;
	}
	@SuppressWarnings("unchecked")
	public final  long[] getLongArrayFieldEmptyIfNull() {
		 long[] val = getLongArrayField();
		 return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  XLongIterator getLongArrayFieldIterator() {
		return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
	}

	@SuppressWarnings("unchecked")
	public final void clearLongArrayField() {
    	builder().clearLongArrayField();
		_usrLongArrayField = null;
    }
	@SuppressWarnings("unchecked")
	public static final int getFloatArrayFieldFieldId() {
		return 20;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("floatArrayField")
	public final void setFloatArrayField(final  float[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getFloatArrayField()) {
			recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
			_usrFloatArrayField = val;
			builder().clearFloatArrayField();
			if (val != null) {
				for(float v : val) {
					// Floats are boxed as they are, including NaN and signed zero.
					builder().addFloatArrayField(java.lang.Float.valueOf(v));
				}
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void setFloatArrayFieldFrom(final  XFloatIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
		    setFloatArrayField(null);
		} else {
			// Reset previous iteration (and handle empties).
			val.toFirst();
			if (!val.hasNext()) {
		        setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
			} else if (val instanceof com.prilavia.lang.XFloatArrayIterator) {
				final com.prilavia.lang.XFloatArrayIterator arrayIterator = (com.prilavia.lang.XFloatArrayIterator)val;
				float[] vArray = arrayIterator.array();
				if (vArray.length != arrayIterator.length()) {
					vArray = new float[arrayIterator.length()];
					System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
				}
				setFloatArrayField(vArray);
				// Reset iterator after consumption (if required).
				val.toFirst();
			} else {
				// Copy directly from the iterator.
				recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
				_usrFloatArrayField = null;
				builder().clearFloatArrayField();
				while (val.hasNext()) {
					float v = val.next();
					builder().addFloatArrayField(java.lang.Float.valueOf(v));
				}
				// Reset iterator after consumption (if required).
				val.toFirst();
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void addFloatArrayField(final  float v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
		_usrFloatArrayField = null;
		builder().addFloatArrayField(java.lang.Float.valueOf(v));
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs floatArrayField(final  float[] val) {
		setFloatArrayField(val);
		return this;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("floatArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final  float[] getFloatArrayField() {
		if (_usrFloatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
			_usrFloatArrayField = new  float[messageOrBuilder().getFloatArrayFieldCount()];
			int i=0;
			for(java.lang.Float val : messageOrBuilder().getFloatArrayFieldList()) {
				// Each proto Float unboxes into the cache.
				_usrFloatArrayField[i++] = val;
			}
		}
	    return _usrFloatArrayField;
	}
	@SuppressWarnings("unchecked")
	public final  float[] getFloatArrayFieldEmptyIfNull() {
		 float[] val = getFloatArrayField();
		 return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  XFloatIterator getFloatArrayFieldIterator() {
		return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
	}

	@SuppressWarnings("unchecked")
	public final void clearFloatArrayField() {
    	builder().clearFloatArrayField();
		_usrFloatArrayField = null;
    }
	@SuppressWarnings("unchecked")
	public static final int getDoubleArrayFieldFieldId() {
		return 22;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(final  double[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getDoubleArrayField()) {
			recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
			_usrDoubleArrayField = val;
			builder().clearDoubleArrayField();
			if (val != null) {
				for(double v : val) {
					// Doubles are boxed one to one with Double.valueOf.
					builder().addDoubleArrayField(java.lang.Double.valueOf(v));
				}
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void setDoubleArrayFieldFrom(final  XDoubleIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
		    setDoubleArrayField(null);
		} else {
			// Reset previous iteration (and handle empties).
			val.toFirst();
			if (!val.hasNext()) {
		        setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
			} else if (val instanceof com.prilavia.lang.XDoubleArrayIterator) {
				final com.prilavia.lang.XDoubleArrayIterator arrayIterator = (com.prilavia.lang.XDoubleArrayIterator)val;
				double[] vArray = arrayIterator.array();
				if (vArray.length != arrayIterator.length()) {
					vArray = new double[arrayIterator.length()];
					System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
				}
				setDoubleArrayField(vArray);
				// Reset iterator after consumption (if required).
				val.toFirst();
			} else {
				// Copy directly from the iterator.
				recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
				_usrDoubleArrayField = null;
				builder().clearDoubleArrayField();
				while (val.hasNext()) {
					double v = val.next();
					builder().addDoubleArrayField(java.lang.Double.valueOf(v));
				}
				// Reset iterator after consumption (if required).
				val.toFirst();
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void addDoubleArrayField(final  double v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
		_usrDoubleArrayField = null;
		builder().addDoubleArrayField(java.lang.Double.valueOf(v));
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs doubleArrayField(final  double[] val) {
		setDoubleArrayField(val);
		return this;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final  double[] getDoubleArrayField() {
		if (_usrDoubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
			_usrDoubleArrayField = new  double[messageOrBuilder().getDoubleArrayFieldCount()];
			int i=0;
			for(java.lang.Double val : messageOrBuilder().getDoubleArrayFieldList()) {
				// Each proto Double unboxes into the cache.
				_usrDoubleArrayField[i++] = val;
			}
		}
	    return _usrDoubleArrayField;
	}
	@SuppressWarnings("unchecked")
	public final  double[] getDoubleArrayFieldEmptyIfNull() {
		 double[] val = getDoubleArrayField();
		 return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  XDoubleIterator getDoubleArrayFieldIterator() {
		return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
	}

	@SuppressWarnings("unchecked")
	public final void clearDoubleArrayField() {
    	builder().clearDoubleArrayField();
		_usrDoubleArrayField = null;
    }
	@SuppressWarnings("unchecked")
	public static final int getStringFieldFieldId() {
		return 23;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void setStringFieldFrom(final long val) {
		// Stores the decimal text of the long: 42 becomes "42", -7 becomes "-7".
		setStringField(String.valueOf(val));
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("stringField")
	public final void setStringField(final  java.lang.String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Strings compare with equals; a null value clears the field so hasStringField() turns
		// false.
		final  java.lang.String old = getStringField();
		if ((val == null && val != old) ||
				(val != null && !val.equals(old))) {
		    recordFieldUpdate(_idxStringField, old, val);
		}
		if (val != null) {
		    builder().setStringField(val);
		} else {
		    builder().clearStringField();
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs stringField(final  java.lang.String val) {
		setStringField(val);
		return this;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs stringField(final  com.prilavia.lang.XString val) {
		// Takes the XString's current value as a String; a null XString clears the field.
		setStringFieldFrom(val);
		return this;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("stringField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final  java.lang.String getStringField() {
		return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void lendStringField(final com.prilavia.lang.XString val) {
		// Null, uninitialized or null-valued XStrings clear the field. A mutable XString is
		// rejected with IllegalArgumentException; an immutable one has its value copied in as a
		// String.
		if (val == null || !val.isInitialized() || val.isNull()) {
			setStringField((String)null);
		} else {
			if (!val.isImmutable())
				throw new IllegalArgumentException("value is mutable");
			setStringField(val.getValue());
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory) {
		final  java.lang.String val = getStringField();
		// Builds a new XString through the factory on each call, passing false as the second
		// argument; returns null when unset.
		if (val != null) return factory.create(val, false);
		return null;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void setStringFieldFrom(final com.prilavia.lang.XString val) {
		setStringField(val != null ? val.getValue() : null);
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void getStringFieldTo(final com.prilavia.lang.XString val) {
		// Writes into the caller's XString; when the field is unset, setValue receives null.
		val.setValue(getStringField());
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final com.prilavia.lang.XString getStringFieldUnsafe() {
		// Creates a new XString from the current value through XString.create on each call.
		return com.prilavia.lang.XString.create(getStringField());
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  java.lang.String getStringFieldOrThrow() {
		if (!hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getStringField();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
		if (!hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getStringFieldTo(factory);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void getStringFieldToOrThrow(com.prilavia.lang.XString val) {
		if (!hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		getStringFieldTo(val);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
		if (!hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getStringFieldUnsafe();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  java.lang.String getStringField( java.lang.String defaultIfNotSet) {
		return hasStringField() ? getStringField() : defaultIfNotSet;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final  T defaultIfNotSet) {
		// Returns the given default only when unset; otherwise a new instance from the factory.
		if (!hasStringField()) return defaultIfNotSet;
		return getStringFieldTo(factory);
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void getStringFieldTo(final com.prilavia.lang.XString val, final  com.prilavia.lang.XString defaultIfNotSet) {
		// When unset, the caller's XString receives the default through setValue instead of null.
		if (hasStringField()) getStringFieldTo(val); else val.setValue(defaultIfNotSet);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final com.prilavia.lang.XString getStringFieldUnsafe(final  com.prilavia.lang.XString defaultIfNotSet) {
		return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
	}

    @SuppressWarnings("unchecked")
	public final void clearStringField() {
    	builder().clearStringField();
    }

    @SuppressWarnings("unchecked")
    public final boolean hasStringField() {
    	return messageOrBuilder().hasStringField();
    }
	@SuppressWarnings("unchecked")
	public static final int getStringArrayFieldFieldId() {
		return 24;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
	public final void setStringArrayField(final  java.lang.String[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Null elements are rejected up front with NullPointerException, before any update is
		// recorded or state changes.
		if (val != null && val.length > 0) {
            for(int i=0; i<val.length; ++i)
                if (val[i] == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
		}
		if (val != getStringArrayField()) {
			recordFieldUpdate(_fidStringArrayField, getStringArrayField());
			_usrStringArrayField = val;
			builder().clearStringArrayField();
			if (val != null) {
				for(String v : val) {
					// Each element is copied with new String(v) before it goes into the proto
					// list.
					builder().addStringArrayField(new java.lang.String(v));
				}
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void setStringArrayFieldFrom(final  XIterator<java.lang.String> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
		    setStringArrayField(null);
		} else {
			// Reject null elements before copying.
            if (val.toFirst().hasNext()) {
                while (val.hasNext()) {
                    java.lang.String v = val.next();
                    if (v == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
                }
                val.toFirst();
            }
			// Reset previous iteration (and handle empties).
			val.toFirst();
			if (!val.hasNext()) {
		        setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
			} else if (val instanceof XStringArrayIterator) {
				final XStringArrayIterator arrayIterator = (XStringArrayIterator)val;
				java.lang.String[] vArray = arrayIterator.array();
				if (vArray.length != arrayIterator.length()) {
					vArray = new java.lang.String[arrayIterator.length()];
					System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
				}
				// The array-backed path goes through setStringArrayField, which checks nulls a
				// second time.
				setStringArrayField(vArray);
				// Reset iterator after consumption (if required).
				val.toFirst();
			} else {
				// Copy directly from the iterator.
				recordFieldUpdate(_fidStringArrayField, getStringArrayField());
				_usrStringArrayField = null;
				builder().clearStringArrayField();
				while (val.hasNext()) {
					java.lang.String v = val.next();
					// Streamed elements are copied with new String(v) like the array path.
					builder().addStringArrayField(new java.lang.String(v));
				}
				// Reset iterator after consumption (if required).
				val.toFirst();
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void addStringArrayField(final  java.lang.String v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null element throws before the update is recorded.
		if (v == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
		recordFieldUpdate(_fidStringArrayField, getStringArrayField());
		_usrStringArrayField = null;
		builder().addStringArrayField(new java.lang.String(v));
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs stringArrayField(final  java.lang.String[] val) {
		setStringArrayField(val);
		return this;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final  java.lang.String[] getStringArrayField() {
		if (_usrStringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
			_usrStringArrayField = new  java.lang.String[messageOrBuilder().getStringArrayFieldCount()];
			int i=0;
			for(java.lang.String val : messageOrBuilder().getStringArrayFieldList()) {
				// Strings from the proto go into the cache as they are.
				_usrStringArrayField[i++] = val;
			}
		}
	    return _usrStringArrayField;
	}
	@SuppressWarnings("unchecked")
	public final  java.lang.String[] getStringArrayFieldEmptyIfNull() {
		 java.lang.String[] val = getStringArrayField();
		 return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  com.prilavia.lang.XStringIterator getStringArrayFieldIterator() {
		return new com.prilavia.lang.XStringArrayIterator(getStringArrayFieldEmptyIfNull());
	}

	@SuppressWarnings("unchecked")
	public final void clearStringArrayField() {
    	builder().clearStringArrayField();
		_usrStringArrayField = null;
    }
	@SuppressWarnings("unchecked")
	public static final int getDateArrayFieldFieldId() {
		return 28;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
	public final void setDateArrayField(final  java.util.Date[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Nulls are rejected before any change, as for the string array.
		if (val != null && val.length > 0) {
            for(int i=0; i<val.length; ++i)
                if (val[i] == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
		}
		if (val != getDateArrayField()) {
			recordFieldUpdate(_fidDateArrayField, getDateArrayField());
			_usrDateArrayField = val;
			builder().clearDateArrayField();
			if (val != null) {
				for(java.util.Date v : val) {
					// Dates are stored as epoch milliseconds, so the cached array keeps the
					// caller's Date objects while the proto keeps only their times.
					builder().addDateArrayField(v.getTime());
				}
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void setDateArrayFieldFrom(final  XIterator<java.util.Date> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
		    setDateArrayField(null);
		} else {
			// Reject null elements before copying.
            if (val.toFirst().hasNext()) {
                // Pre-check pass rejects null Dates, then rewinds for the real copy.
                while (val.hasNext()) {
                    java.util.Date v = val.next();
                    if (v == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
                }
                val.toFirst();
            }
			// Reset previous iteration (and handle empties).
			val.toFirst();
			if (!val.hasNext()) {
		        setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
			} else if (val instanceof XDateArrayIterator) {
				final XDateArrayIterator arrayIterator = (XDateArrayIterator)val;
				java.util.Date[] vArray = arrayIterator.array();
				if (vArray.length != arrayIterator.length()) {
					vArray = new java.util.Date[arrayIterator.length()];
					System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
				}
				setDateArrayField(vArray);
				// Reset iterator after consumption (if required).
				val.toFirst();
			} else {
				// Copy directly from the iterator.
				recordFieldUpdate(_fidDateArrayField, getDateArrayField());
				_usrDateArrayField = null;
				builder().clearDateArrayField();
				while (val.hasNext()) {
					java.util.Date v = val.next();
					// Streamed Dates are reduced to milliseconds with getTime().
					builder().addDateArrayField(v.getTime());
				}
				// Reset iterator after consumption (if required).
				val.toFirst();
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void addDateArrayField(final  java.util.Date v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null Date throws NullPointerException before any update is recorded.
		if (v == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
		recordFieldUpdate(_fidDateArrayField, getDateArrayField());
		_usrDateArrayField = null;
		builder().addDateArrayField(v.getTime());
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs dateArrayField(final  java.util.Date[] val) {
		setDateArrayField(val);
		return this;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final  java.util.Date[] getDateArrayField() {
		if (_usrDateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
			_usrDateArrayField = new  java.util.Date[messageOrBuilder().getDateArrayFieldCount()];
			int i=0;
			for(java.lang.Long val : messageOrBuilder().getDateArrayFieldList()) {
				// Each stored millisecond value becomes a new Date in the cache.
				_usrDateArrayField[i++] = new java.util.Date(val.longValue());
			}
		}
	    return _usrDateArrayField;
	}
	@SuppressWarnings("unchecked")
	public final  java.util.Date[] getDateArrayFieldEmptyIfNull() {
		 java.util.Date[] val = getDateArrayField();
		 return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  com.prilavia.lang.XDateIterator getDateArrayFieldIterator() {
		return new com.prilavia.lang.XDateArrayIterator(getDateArrayFieldEmptyIfNull());
	}

	@SuppressWarnings("unchecked")
	public final void clearDateArrayField() {
    	builder().clearDateArrayField();
		_usrDateArrayField = null;
    }
	@SuppressWarnings("unchecked")
	public static final int getCurrencyArrayFieldFieldId() {
		return 32;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(final  java.util.Currency[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Null currencies are rejected before any change.
		if (val != null && val.length > 0) {
            for(int i=0; i<val.length; ++i)
                if (val[i] == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
		}
		if (val != getCurrencyArrayField()) {
			recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());
			_usrCurrencyArrayField = val;
			builder().clearCurrencyArrayField();
			if (val != null) {
				for(java.util.Currency v : val) {
					// Each currency is stored by its currency code.
					builder().addCurrencyArrayField(v.getCurrencyCode());
				}
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void setCurrencyArrayFieldFrom(final  XIterator<java.util.Currency> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
		    setCurrencyArrayField(null);
		} else {
			// Reject null elements before copying.
            if (val.toFirst().hasNext()) {
                // Pre-check pass rejects null currencies, then rewinds.
                while (val.hasNext()) {
                    java.util.Currency v = val.next();
                    if (v == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
                }
                val.toFirst();
            }
			// Reset previous iteration (and handle empties).
			val.toFirst();
			if (!val.hasNext()) {
		        setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
			} else if (val instanceof XArrayIterator) {
				final XArrayIterator<java.util.Currency> arrayIterator = ( (XArrayIterator<java.util.Currency>)val);
				java.util.Currency[] vArray = arrayIterator.array();
				if (vArray.length != arrayIterator.length()) {
					vArray = new  java.util.Currency[arrayIterator.length()];
					System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
				}
				setCurrencyArrayField(vArray);
				// Reset iterator after consumption (if required).
				val.toFirst();
			} else {
				// Copy directly from the iterator.
				recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());
				_usrCurrencyArrayField = null;
				builder().clearCurrencyArrayField();
				while (val.hasNext()) {
					java.util.Currency v = val.next();
					builder().addCurrencyArrayField(v.getCurrencyCode());
				}
				// Reset iterator after consumption (if required).
				val.toFirst();
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void addCurrencyArrayField(final  java.util.Currency v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null currency throws before the update is recorded.
		if (v == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
		recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());
		_usrCurrencyArrayField = null;
		builder().addCurrencyArrayField(v.getCurrencyCode());
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs currencyArrayField(final  java.util.Currency[] val) {
		setCurrencyArrayField(val);
		return this;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final  java.util.Currency[] getCurrencyArrayField() {
		if (_usrCurrencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
			_usrCurrencyArrayField = new  java.util.Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
			int i=0;
			for(java.lang.String val : messageOrBuilder().getCurrencyArrayFieldList()) {
				// Each stored code becomes a Currency through getInstance, which throws
				// IllegalArgumentException for an unknown code.
				_usrCurrencyArrayField[i++] = java.util.Currency.getInstance(val);
			}
		}
	    return _usrCurrencyArrayField;
	}
	@SuppressWarnings("unchecked")
	public final  java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
		 java.util.Currency[] val = getCurrencyArrayField();
		 return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
		return new XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
	}

	@SuppressWarnings("unchecked")
	public final void clearCurrencyArrayField() {
    	builder().clearCurrencyArrayField();
		_usrCurrencyArrayField = null;
    }
	@SuppressWarnings("unchecked")
	public static final int getChildFieldFieldId() {
		return 26;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("child2Field")
	public final void setChildField(final  com.prilavia.adm.test.unit.deprecation.proto.Child2 val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Identity compare. On change the wrapper itself is cached and its current message copied
		// into the builder; later edits on the wrapper reach this node through sync(), which
		// copies it again when it reports dirty.
		final  com.prilavia.adm.test.unit.deprecation.proto.Child2 old = getChildField();
		if (val != old) {
		    recordFieldUpdate(_idxChildField, old, val);
			_usrChildField  = val;
			if (val != null) {
				builder().setChildField(val.message());
			} else {
				builder().clearChildField();
			}
		}
	}
	@SuppressWarnings("unchecked")
	public final void lendChildField(final  com.prilavia.adm.test.unit.deprecation.proto.Child2 val) {
		setChildField(val);
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs childField(final  com.prilavia.adm.test.unit.deprecation.proto.Child2 val) {
		setChildField(val);
		return this;
	}
    @SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("child2Field")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final  com.prilavia.adm.test.unit.deprecation.proto.Child2 getChildField() {
	    // Wraps the proto child in a new Child2 once and caches it, so repeated calls return the
	    // same wrapper and edits on it are kept until sync().
	    if (_usrChildField == null && messageOrBuilder().hasChildField()) {
            _usrChildField = com.prilavia.adm.test.unit.deprecation.proto.Child2.createFromProtoMessage(messageOrBuilder().getChildField());		
	    }
	    return _usrChildField;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void getChildFieldTo(final com.prilavia.adm.test.unit.deprecation.proto.Child2 to) {
	    // Copies into the caller's object when set, otherwise empties it, so the target never
	    // keeps data from before the call.
	    if (hasChildField()) {
	        getChildField().copyInto(to);
	    } else {
    	    to.clearContent();
	    }
	}
	@SuppressWarnings("unchecked")
	public final  com.prilavia.adm.test.unit.deprecation.proto.Child2 takeChildField() {
	    return getChildField();
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  com.prilavia.adm.test.unit.deprecation.proto.Child2 getChildFieldOrThrow() {
		if (!hasChildField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getChildField();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void getChildFieldToOrThrow(com.prilavia.adm.test.unit.deprecation.proto.Child2 val) {
		if (!hasChildField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		getChildFieldTo(val);
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  com.prilavia.adm.test.unit.deprecation.proto.Child2 takeChildFieldOrThrow() {
		// Throws ERogFieldNotSetException when unset instead of returning null.
		if (!hasChildField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return takeChildField();
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  com.prilavia.adm.test.unit.deprecation.proto.Child2 getChildField( com.prilavia.adm.test.unit.deprecation.proto.Child2 defaultIfNotSet) {
		return hasChildField() ? getChildField() : defaultIfNotSet;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public com.prilavia.adm.test.unit.deprecation.proto.Child2 takeChildField( com.prilavia.adm.test.unit.deprecation.proto.Child2 defaultIfNotSet) {
		return hasChildField() ? takeChildField() : defaultIfNotSet;
	}


	@SuppressWarnings("unchecked")
	public final void clearChildField() {
	    // Proto first, then the cache, so neither path can return the old child afterwards.
	    builder().clearChildField();
		_usrChildField = null;
    }
	@SuppressWarnings("unchecked")
    public final boolean hasChildField() {
    	// Presence comes from the proto, not the cache, so a wrapper set but later cleared reports
    	// false.
    	return messageOrBuilder().hasChildField();
    }
	@SuppressWarnings("unchecked")
	public static final int getChild2ArrayFieldFieldId() {
		return 27;
	}
	@SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("child2ArrayField")
	public final void setChild2ArrayField(final  com.prilavia.adm.test.unit.deprecation.proto.Child2[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Unlike the scalar arrays, the proto list is only emptied here and the wrapper array
		// cached; sync() writes each wrapper's message into the builder later.
		if (val != getChild2ArrayField()) {
			recordFieldUpdate(_fidChild2ArrayField, getChild2ArrayField());
			builder().clearChild2ArrayField();
			_usrChild2ArrayField = val;
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void setChild2ArrayFieldFrom(final  XIterator<com.prilavia.adm.test.unit.deprecation.proto.Child2> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
		    setChild2ArrayField(null);
		} else {
			// Reset previous iteration (and handle empties).
			val.toFirst();
			if (!val.hasNext()) {
		        // An empty iterator stores a new empty array, which sync() turns into an empty
		        // proto list.
		        setChild2ArrayField(new com.prilavia.adm.test.unit.deprecation.proto.Child2[0]);
			} else {
				 com.prilavia.adm.test.unit.deprecation.proto.Child2[] vArray;
				if (val instanceof XArrayIterator) {
					final XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Child2> arrayIterator = ( (XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Child2>)val);
					vArray = arrayIterator.array();
					if (vArray.length != arrayIterator.length()) {
						vArray = new  com.prilavia.adm.test.unit.deprecation.proto.Child2[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					}
				} else {
					int len = 0;
					while (val.hasNext()) {
						val.next();
						++len;
					}
					vArray = new  com.prilavia.adm.test.unit.deprecation.proto.Child2[len];
					val.toFirst();
					for(int i=0; i < len; ++i) vArray[i] = val.next();
					// Reset iterator after consumption.
					val.toFirst();
				}
				setChild2ArrayField(vArray);
			}
		}
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void addChild2ArrayField(final  com.prilavia.adm.test.unit.deprecation.proto.Child2 val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
		    return;
		}
		 com.prilavia.adm.test.unit.deprecation.proto.Child2[] vArray;
		// Builds a copy one element longer from the current cache and sets it, recording one
		// update. Null values return early and are never stored.
		if (_usrChild2ArrayField == null) {
			vArray = new  com.prilavia.adm.test.unit.deprecation.proto.Child2[1];
			vArray[0] = val;
		} else {
			vArray = new  com.prilavia.adm.test.unit.deprecation.proto.Child2[_usrChild2ArrayField.length + 1];
			System.arraycopy(_usrChild2ArrayField, 0, vArray, 0, _usrChild2ArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setChild2ArrayField(vArray);
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final void lendChild2ArrayFieldFrom(final  XIterator<com.prilavia.adm.test.unit.deprecation.proto.Child2> val) {
		// Delegates to setChild2ArrayFieldFrom unchanged, with the same rewind behavior.
		setChild2ArrayFieldFrom(val);
	}
	@com.fasterxml.jackson.annotation.JsonProperty("child2ArrayField")
	@SuppressWarnings("unchecked")
	public final void lendChild2ArrayField(final  com.prilavia.adm.test.unit.deprecation.proto.Child2 val) {
		addChild2ArrayField(val);
	}
	@SuppressWarnings("unchecked")
	public final void lendChild2ArrayField(final  com.prilavia.adm.test.unit.deprecation.proto.Child2[] val) {
		setChild2ArrayField(val);
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final Child1WithFieldRefs child2ArrayField(final  com.prilavia.adm.test.unit.deprecation.proto.Child2[] val) {
		setChild2ArrayField(val);
		return this;
	}
    @SuppressWarnings("unchecked")
	@com.fasterxml.jackson.annotation.JsonProperty("child2ArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final  com.prilavia.adm.test.unit.deprecation.proto.Child2[] getChild2ArrayField() {
	    // Each proto child becomes a new Child2 wrapper, decoded once and cached, so edits on
	    // elements persist until sync().
	    if (_usrChild2ArrayField == null && messageOrBuilder().getChild2ArrayFieldCount() > 0) {
	        _usrChild2ArrayField = new com.prilavia.adm.test.unit.deprecation.proto.Child2[messageOrBuilder().getChild2ArrayFieldCount()];
	        int i=0;
    	    for(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2 val : messageOrBuilder().getChild2ArrayFieldList()) {
    	        _usrChild2ArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.Child2.createFromProtoMessage(val);
    	    }
	    }
	    return _usrChild2ArrayField;
	}
	@SuppressWarnings("unchecked")
	public final  com.prilavia.adm.test.unit.deprecation.proto.Child2[] getChild2ArrayFieldEmptyIfNull() {
		 com.prilavia.adm.test.unit.deprecation.proto.Child2[] val = getChild2ArrayField();
		 // Returns the shared Child2.EMPTY_ARRAY when no children exist.
		 return val != null ? val : com.prilavia.adm.test.unit.deprecation.proto.Child2.EMPTY_ARRAY;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final  XIterator<com.prilavia.adm.test.unit.deprecation.proto.Child2> getChild2ArrayFieldIterator() {
		return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Child2>(getChild2ArrayFieldEmptyIfNull());
	}
	@SuppressWarnings("unchecked")
	public final  com.prilavia.adm.test.unit.deprecation.proto.Child2[] takeChild2ArrayField() {
	    // Returns the cached wrapper array itself, the same one the getter returns.
	    return getChild2ArrayField();
	}

	@SuppressWarnings("unchecked")
	public final void clearChild2ArrayField() {
	    // Clears the proto list and the cache; contents of the wrappers are left as they are.
	    builder().clearChild2ArrayField();
		_usrChild2ArrayField = null;
    }
	@SuppressWarnings("unchecked")
	public static final int getLongMapFieldFieldId() {
		return 42;
	}
	@SuppressWarnings("unchecked")
	public final com.prilavia.adm.test.unit.deprecation.proto.ChildLongMap getLongMapField() {
		// The long map is a graph child looked up by _fidLongMapField, not a proto field. When
		// missing, a new map is created and attached, so this getter can change the node and later
		// calls find the same map.
		com.prilavia.adm.test.unit.deprecation.proto.ChildLongMap val = (com.prilavia.adm.test.unit.deprecation.proto.ChildLongMap)getChild(_fidLongMapField);
		if (val == null) {
			setChild(_fidLongMapField, val = com.prilavia.adm.test.unit.deprecation.proto.ChildLongMap.create());
		}
		return val;
	}

	// Protobuf serialization support (inbound/outbound)
	public final byte[] serializeToByteArray() {
		// sync() refreshes the message, message() is serialized, and builder() returns the node to
		// edit mode with the same content.
		sync();
		final byte[] bytes = message().toByteArray();
        // Switch back to builder mode
        builder();
        return bytes;
	}

	public final java.nio.ByteBuffer serializeToByteBuffer() {
		// Wraps the fresh array, so the buffer starts at position 0 and spans the whole message.
		return java.nio.ByteBuffer.wrap(serializeToByteArray());
	}

	public final com.prilavia.pkt.PktPacket serializeToPacket() {
		// Will force builder to be invoked.
		sync();
		
		// Requires a serialized buffer.
		final java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();
		// The serialized bytes become the source buffer from which the packet body reads its
		// content.
		final com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = 
			com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
		try {
			// A packet is taken from the shared factory, and its body reads remaining() bytes from
			// the serialized buffer.
			final com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
			packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            // Switch back to builder mode
            builder();
			return packet;
		} catch(Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	public final com.prilavia.adm.test.unit.deprecation.proto.Child1WithFieldRefs deserializeFromByteArray(final byte[] array) {
		com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs val;
		try {
			// A parse failure is wrapped in RuntimeException before any state changes; on success
			// the caches are dropped and the message adopted.
			val = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs.parseFrom(array);
		} catch(com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}
	
	public final com.prilavia.adm.test.unit.deprecation.proto.Child1WithFieldRefs deserializeFromByteBuffer(final java.nio.ByteBuffer buffer) {
		com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs val;
		// mark() and reset() in the finally block restore the buffer position, so the caller's
		// buffer is left where it was whether parsing succeeds or fails.
		buffer.mark();
		try {
			val = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs.parseFrom(com.prilavia.util.UtlBuffer.inputStream((java.nio.ByteBuffer)buffer));
		} catch(com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch(java.io.IOException e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}
	
	public final com.prilavia.adm.test.unit.deprecation.proto.Child1WithFieldRefs deserializeFromPacket(final com.prilavia.pkt.PktPacket packet) {
		com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs val;
		try {
			// Reads the packet body from offset 0 of its buffer; parse and I/O failures are
			// wrapped in RuntimeException and leave the node unchanged.
			val = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1WithFieldRefs.parseFrom(packet.getBody().getBuffer().inputStream(0));
		} catch(com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch(java.io.IOException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}
	

	// Syncs nested child messages back into the builder.
	@SuppressWarnings({ "deprecation", "unchecked" })
	@Override
	public final void sync() {
        // The single child is synced first and its message copied into the builder only if it
        // reports dirty; a clean child leaves the builder's existing copy in place.
        if (_usrChildField != null) {
            _usrChildField.sync();
            if (_usrChildField.isDirty()) {
                builder().setChildField(_usrChildField.message());
            }
        }
        // The child2 list is always rebuilt from the wrapper cache, skipping null entries; this is
        // why message() decodes the wrappers when a message is adopted.
        builder().clearChild2ArrayField();
        if (_usrChild2ArrayField != null) {
            for(com.prilavia.adm.test.unit.deprecation.proto.Child2 v : _usrChild2ArrayField) {
                if (v != null) {
                    v.sync();
                    builder().addChild2ArrayField(v.message());
                }
            }
        }
		// Sync back
		setMessage(ENCODING_TYPE_PROTOBUF, message());
	}

	public final IStoreObject.EncodingType getContentEncodingType() {
	    return IStoreObject.EncodingType.Protobuf;
	}

	@Override
	public final com.prilavia.pkt.PktPacket serialize() {
		// Packet serialization for the base node goes through serializeToPacket, with its sync and
		// return to edit mode.
		return serializeToPacket();
	}

	@Override
	public final Child1WithFieldRefs deserialize(final com.prilavia.pkt.PktPacket packet) {
		// Packet input replaces the whole state, as in deserializeFromPacket.
		return deserializeFromPacket(packet);
    }
    // Generic write by internal field id. Values go to the builder and caches directly, with no
    // read-only check and no update recording, unlike the named setters. Ids not matched here fall
    // through to the base node.
    public final IStoreObject setFieldValue(final int id, final Object val) {
        boolean processed = false;
        if (!processed && id == _fidEnumField) {
            if (val != null) {
                builder().setEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration.valueOf(((com.prilavia.adm.test.unit.deprecation.proto.Enumeration) val).val));
            } else {
                builder().clearEnumField();
            }
            processed = true;
        }
        if (!processed && id == _fidIntEnumField) {
            if (val != null) {
                builder().setIntEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration.valueOf(((com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration) val).val));
            } else {
                builder().clearIntEnumField();
            }
            processed = true;
        }
        if (!processed && id == _fidCharEnumField) {
            if (val != null) {
                builder().setCharEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration.valueOf(((com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration) val).val));
            } else {
                builder().clearCharEnumField();
            }
            processed = true;
        }
        if (!processed && id == _fidStringEnumField) {
            if (val != null) {
                builder().setStringEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration.valueOf(((com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration) val).val));
            } else {
                builder().clearStringEnumField();
            }
            processed = true;
        }
        // Primitive ids unbox from the matching wrapper type, so val must be exactly that class; a
        // different boxed type throws ClassCastException.
        if (!processed && id == _fidBooleanField) {
            builder().setBooleanField((java.lang.Boolean) val);
            processed = true;
        }
        if (!processed && id == _fidByteField) {
            builder().setByteField(((java.lang.Byte) val).byteValue());
            processed = true;
        }
        if (!processed && id == _fidCharField) {
            builder().setCharField(((java.lang.Character) val).charValue());
            processed = true;
        }
        if (!processed && id == _fidShortField) {
            builder().setShortField(((java.lang.Short) val).shortValue());
            processed = true;
        }
        if (!processed && id == _fidIntField) {
            builder().setIntField((java.lang.Integer) val);
            processed = true;
        }
        if (!processed && id == _fidLongField) {
            builder().setLongField((java.lang.Long) val);
            processed = true;
        }
        if (!processed && id == _fidFloatField) {
            builder().setFloatField((java.lang.Float) val);
            processed = true;
        }
        if (!processed && id == _fidDoubleField) {
            builder().setDoubleField((java.lang.Double) val);
            processed = true;
        }
        if (!processed && id == _fidDateField) {
            // Date and currency clear first and set only for non-null values, so null leaves the
            // field cleared.
            builder().clearDateField();
            if(val != null) {
                builder().setDateField(((java.util.Date)val).getTime());
            }                
            processed = true;
        }
        if (!processed && id == _fidCurrencyField) {
            builder().clearCurrencyField();
            if(val != null) {
                builder().setCurrencyField(((java.util.Currency)val).getCurrencyCode());
            }                
            processed = true;
        }
        // Array ids replace the cache with the given array, which must be of the exact array type,
        // and rebuild the proto list from it.
        if (!processed && id == _fidEnumArrayField) {
            this._usrEnumArrayField = (com.prilavia.adm.test.unit.deprecation.proto.Enumeration[]) val;
            builder().clearEnumArrayField();
            if (val != null) {
                for (com.prilavia.adm.test.unit.deprecation.proto.Enumeration v : (com.prilavia.adm.test.unit.deprecation.proto.Enumeration[]) val) {
                    builder().addEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration.valueOf(v.val));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidIntEnumArrayField) {
            this._usrIntEnumArrayField = (com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[]) val;
            builder().clearIntEnumArrayField();
            if (val != null) {
                for (com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration v : (com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[]) val) {
                    builder().addIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration.valueOf(v.val));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidCharEnumArrayField) {
            this._usrCharEnumArrayField = (com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[]) val;
            builder().clearCharEnumArrayField();
            if (val != null) {
                for (com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration v : (com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[]) val) {
                    builder().addCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration.valueOf(v.val));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidStringEnumArrayField) {
            this._usrStringEnumArrayField = (com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[]) val;
            builder().clearStringEnumArrayField();
            if (val != null) {
                for (com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration v : (com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[]) val) {
                    builder().addStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration.valueOf(v.val));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidBooleanArrayField) {
            this._usrBooleanArrayField = (boolean[]) val;
            builder().clearBooleanArrayField();
            if (val != null) {
                for (boolean v : (boolean[]) val) {
                    builder().addBooleanArrayField(java.lang.Boolean.valueOf(v));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidByteArrayField) {
            this._usrByteArrayField = (byte[]) val;
            builder().clearByteArrayField();
            if (val != null) {
                for (byte v : (byte[]) val) {
                    builder().addByteArrayField(java.lang.Integer.valueOf(v));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidCharArrayField) {
            this._usrCharArrayField = (char[]) val;
            builder().clearCharArrayField();
            if (val != null) {
                for (char v : (char[]) val) {
                    builder().addCharArrayField(java.lang.Integer.valueOf(v));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidShortArrayField) {
            this._usrShortArrayField = (short[]) val;
            builder().clearShortArrayField();
            if (val != null) {
                for (short v : (short[]) val) {
                    builder().addShortArrayField(java.lang.Integer.valueOf(v));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidIntArrayField) {
            this._usrIntArrayField = (int[]) val;
            builder().clearIntArrayField();
            if (val != null) {
                for (int v : (int[]) val) {
                    builder().addIntArrayField(java.lang.Integer.valueOf(v));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidLongArrayField) {
            this._usrLongArrayField = (long[]) val;
            builder().clearLongArrayField();
            if (val  != null) {
                for (long v : (long[]) val) {
                    builder().addLongArrayField(java.lang.Long.valueOf(v));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidFloatArrayField) {
            this._usrFloatArrayField = (float[]) val;
            builder().clearFloatArrayField();
            if (val != null) {
                for (float v : (float[]) val) {
                    builder().addFloatArrayField(java.lang.Float.valueOf(v));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidDoubleArrayField) {
            this._usrDoubleArrayField = (double[]) val;
            builder().clearDoubleArrayField();
            if (val != null) {
                for (double v : (double[]) val) {
                    builder().addDoubleArrayField(java.lang.Double.valueOf(v));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidStringField) {
            if (val != null) {
                builder().setStringField((java.lang.String) val);
            } else {
                builder().clearStringField();
            }
            processed = true;
        }
        if (!processed && id == _fidStringArrayField) {
            this._usrStringArrayField = (java.lang.String[]) val;
            builder().clearStringArrayField();
            if (val != null) {
                for (String v : (java.lang.String[]) val) {
                    builder().addStringArrayField(new java.lang.String(v));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidDateArrayField) {
            this._usrDateArrayField = (java.util.Date[]) val;
            builder().clearDateArrayField();
            if (val != null) {
                for (java.util.Date v : (java.util.Date[]) val) {
                    builder().addDateArrayField(v.getTime());
                }
            }
            processed = true;
        }
        if (!processed && id == _fidCurrencyArrayField) {
            this._usrCurrencyArrayField = (java.util.Currency[]) val;
            builder().clearCurrencyArrayField();
            if (val != null) {
                for (java.util.Currency v : (java.util.Currency[]) val) {
                    builder().addCurrencyArrayField(v.getCurrencyCode());
                }
            }
            processed = true;
        }
        // The child wrapper is cached and its current message copied into the builder, as in
        // setChildField.
        if (!processed && id == _fidChildField) {
            this._usrChildField = (com.prilavia.adm.test.unit.deprecation.proto.Child2) val;
            if (val != null) {
                builder().setChildField(((com.prilavia.adm.test.unit.deprecation.proto.Child2) val).message());
            } else {
                builder().clearChildField();
            }
            processed = true;
        }
        // For the child array only the cache changes; the proto list is rebuilt later by sync().
        if (!processed && id == _fidChild2ArrayField) {
            this._usrChild2ArrayField = (com.prilavia.adm.test.unit.deprecation.proto.Child2[]) val;
            processed = true;
        }

		if (!processed) {
			super.setFieldValue(id, val);
		}
		return this;
	}
	public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
		// A new mapper is built on each call and set to use only annotated members: auto-detection
		// of getters, setters, fields and creators is off. Indentation follows the nv.indent.json
		// runtime value, default false.
		com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
	    boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);

		mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
		// Dates are written as yyyyMMdd-HH:mm:ss.SSS in GMT; the epoch prints as
		// 19700101-00:00:00.000.
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
		    // With metadata the payload is wrapped as {"metadata":M, "data": P}, each name
		    // replaceable by an argument. Without indentation a space follows the comma and the
		    // second colon; with it a newline does. Without metadata only the payload is written.
		    if (includeMetadata) {
		        StringBuffer sb = new StringBuffer();
		        sb.append("{\"").append(metadataObjectName != null ? metadataObjectName : "metadata").append("\":");
		        sb.append(metadataToJsonString()).append(",");
		        sb.append(indent? "\n" : " ");
		        sb.append("\"").append(payloadObjectName != null ? payloadObjectName : "data").append("\":");
		        sb.append(indent? "\n" : " ");
		        baos.write(sb.toString().getBytes("utf-8"));
		    }
			mapper.writeValue(baos, this);
		    if (includeMetadata) {
                // Closes the wrapper object opened before the payload, on its own line when
                // indenting.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
		    }
            return new String(baos.toByteArray(), "utf-8");
		} catch(Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	public final String toJsonString() {
		// Payload only, no metadata wrapper.
		return toJsonString(false, null, null);
	}
	@Override
	protected final void visitFields(final com.prilavia.rog.impl.RogGraphVisitor visitor) {
		// Visits fields in declaration order with primitives boxed: unset primitives pass their
		// defaults, unset objects pass null. The long-map getter at the end creates and attaches a
		// map when none exists.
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
		visitField(visitor, "child2ArrayField", getChild2ArrayField());
		visitField(visitor, "longMapField", getLongMapField());
	}

	public final static java.util.List<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> getFields() {
		// Returns the shared static list itself, holding the sixteen descriptors.
		return fields;
	}
	@Override
	public final boolean isValid() {
	    // Only childField is checked; the child array and this node's own fields are not validated
	    // here.
	    if (hasChildField() && !getChildField().isValid()) {
	        return false;
	    }
	    return true;
	}
	@Override
    public final void getValidationErrors(final java.util.List<com.prilavia.lang.XString> results, final String errorPrefix) {
        // Adds errors only for an invalid childField, extending the path prefix: null gives
        // "childField.", "root." gives "root.childField.".
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
        if (hasChildField() && !getChildField().isValid()) {
            getChildField().getValidationErrors(results, (errorPrefix == null ? "childField." : errorPrefix + "childField."));
        }
    }
	// toString override
	@Override
	public final String toString() {
		// Scalars appear only when set, arrays always (printing "null" when absent), the child
		// only when set. c counts entries so the first has no leading comma.
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		int c=0;
		if (hasEnumField()) builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
		if (hasIntEnumField()) builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
		if (hasCharEnumField()) builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
		if (hasStringEnumField()) builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
		if (hasBooleanField()) builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
		if (hasByteField()) builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
		if (hasCharField()) builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
		if (hasShortField()) builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
		if (hasIntField()) builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
		if (hasLongField()) builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
		if (hasFloatField()) builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
		if (hasDoubleField()) builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
		// Dates print in the same GMT pattern as toJsonString.
		if (hasDateField()) builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		if (hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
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
		if (hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
		builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
		if (hasChildField()) builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
		builder.append(0 == c++ ? "" : ",").append("Child2ArrayField=").append(Arrays.toString(getChild2ArrayField()));
		// Prints the map size, and reading the map attaches an empty one when none exists.
		builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
		builder.append("}");
		return builder.toString();
	}
}

/*
 * Holds one record node whose field values live in a protobuf Child1 message or, once edited, in
 * that message's builder. builder() and message() switch between the two, and isDirty() reports
 * builder mode. Array fields and the Child2/Child3 references are also cached in _usr arrays and
 * objects. Getters fill those caches lazily from the message or builder, and sync() writes child
 * state back into the builder before byte, packet or protobuf output. Public setters check
 * readOnly, report changes through recordFieldUpdate and write the builder; JSON goes through
 * Jackson, with _fieldBitmask recording which primitives were really present.
 */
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
import com.prilavia.ods.IStoreObject.EncodingType;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.util.UtlBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@JsonPropertyOrder(value = {"xRogType","enumField","enumWithZeroField","booleanField","byteField","shortField","intField","longField","floatField","doubleField","dateField","charField","currencyField","enumArrayField","enumWithZeroArrayField","booleanArrayField","byteArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","pooledStringField","stringArrayField","dateArrayField","charArrayField","currencyArrayField","child2Field","child2ArrayField","child3Field","child3ArrayField","xRogStrKeyField"})
@AdmGenerated(encoding="Protobuf", compatLevel="4.1.0", admVersion = "Unknown Version", date="3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-3, ofid=-3, typeId=100)
public final class Child1 extends RogNode implements IChild1, IRogJsonizable {
	// Shared zero-length array for callers that need a Child1 array when none exists; having no
	// elements, it can be handed to any number of callers.
	public static final Child1[] EMPTY_ARRAY = new Child1[0];
	// Plain value held only through setFid and getFid; nothing else in this class reads or writes
	// it.
	private long fid;

	// Field IDs
	private static final int _fidEnumField = 4;
	// These _fid constants identify fields to the RogField entries below, to recordFieldUpdate for
	// array fields and to the dispatch in setFieldValue. The static get...FieldId methods return
	// their own numbers, which are not derived from these constants.
	private static final int _fidEnumWithZeroField = 5;
	private static final int _fidBooleanField = 6;
	private static final int _fidByteField = 7;
	private static final int _fidShortField = 8;
	private static final int _fidIntField = 9;
	private static final int _fidLongField = 10;
	private static final int _fidFloatField = 11;
	private static final int _fidDoubleField = 12;
	private static final int _fidDateField = 13;
	private static final int _fidCharField = 14;
	private static final int _fidCurrencyField = 15;
	private static final int _fidEnumArrayField = 16;
	private static final int _fidEnumWithZeroArrayField = 17;
	private static final int _fidBooleanArrayField = 18;
	private static final int _fidByteArrayField = 19;
	private static final int _fidShortArrayField = 20;
	private static final int _fidIntArrayField = 21;
	private static final int _fidLongArrayField = 22;
	private static final int _fidFloatArrayField = 23;
	private static final int _fidDoubleArrayField = 24;
	private static final int _fidStringField = 25;
	private static final int _fidPooledStringField = 26;
	private static final int _fidStringArrayField = 27;
	private static final int _fidDateArrayField = 28;
	private static final int _fidCharArrayField = 29;
	private static final int _fidCurrencyArrayField = 30;
	private static final int _fidChild2Field = 31;
	private static final int _fidChild2ArrayField = 32;
	private static final int _fidChild3Field = 33;
	private static final int _fidChild3ArrayField = 34;
	private static final int _fidXRogStrKeyField = 35;

	// Field Indexes
	private static final RogField<Child1, Enumeration> _idxEnumField =
		new RogField<Child1, Enumeration>(_fidEnumField, "enumField", Child1.class, "enumField",
				Enumeration.class, null) {
			private static final long serialVersionUID = 1L;

			// Field accessor used by generic RogNode code. A null value maps to clearEnumField, so
			// the enum loses presence instead of holding null. getValue returns null when the
			// field is absent.
			public final void setValue(Child1 node, Enumeration value) {
				if (value == null) {
					node.clearEnumField();
				} else {
					node.setEnumField(value);
				}
			}

			public final Enumeration getValue(Child1 node) {
				return node.getEnumField();
			}

		};
	private static final RogField<Child1, EnumerationWithZero> _idxEnumWithZeroField =
		new RogField<Child1, EnumerationWithZero>(_fidEnumWithZeroField, "enumWithZeroField", Child1.class, "enumWithZeroField",
				EnumerationWithZero.class, null) {
			private static final long serialVersionUID = 1L;

			public final void setValue(Child1 node, EnumerationWithZero value) {
				if (value == null) {
					node.clearEnumWithZeroField();
				} else {
					node.setEnumWithZeroField(value);
				}
			}

			public final EnumerationWithZero getValue(Child1 node) {
				return node.getEnumWithZeroField();
			}

		};
	private static final RogField<Child1, Boolean> _idxBooleanField =
		new RogField<Child1, Boolean>(_fidBooleanField, "booleanField", Child1.class, "booleanField",
				Boolean.class, null) {
			private static final long serialVersionUID = 1L;

			// Unboxes into setBooleanField. getValue boxes getBooleanField, which yields false
			// when the field is absent, so this accessor cannot tell absent from false;
			// hasBooleanField can. The byte, short, int, long, float, double and char accessors
			// below behave the same way with their zero defaults.
			public final void setValue(Child1 node, Boolean value) {
				if (value == null) {
					node.clearBooleanField();
				} else {
					node.setBooleanField(value.booleanValue());
				}
			}

			public final Boolean getValue(Child1 node) {
				return node.getBooleanField();
			}

		};
	private static final RogField<Child1, Byte> _idxByteField =
		new RogField<Child1, Byte>(_fidByteField, "byteField", Child1.class, "byteField",
				Byte.class, null) {
			private static final long serialVersionUID = 1L;

			public final void setValue(Child1 node, Byte value) {
				if (value == null) {
					node.clearByteField();
				} else {
					node.setByteField(value.byteValue());
				}
			}

			public final Byte getValue(Child1 node) {
				return node.getByteField();
			}

		};
	private static final RogField<Child1, Short> _idxShortField =
		new RogField<Child1, Short>(_fidShortField, "shortField", Child1.class, "shortField",
				Short.class, null) {
			private static final long serialVersionUID = 1L;

			public final void setValue(Child1 node, Short value) {
				if (value == null) {
					node.clearShortField();
				} else {
					node.setShortField(value.shortValue());
				}
			}

			public final Short getValue(Child1 node) {
				return node.getShortField();
			}

		};
	private static final RogField<Child1, Integer> _idxIntField =
		new RogField<Child1, Integer>(_fidIntField, "intField", Child1.class, "intField",
				Integer.class, null) {
			private static final long serialVersionUID = 1L;

			public final void setValue(Child1 node, Integer value) {
				if (value == null) {
					node.clearIntField();
				} else {
					node.setIntField(value.intValue());
				}
			}

			public final Integer getValue(Child1 node) {
				return node.getIntField();
			}

		};
	private static final RogField<Child1, Long> _idxLongField =
		new RogField<Child1, Long>(_fidLongField, "longField", Child1.class, "longField",
				Long.class, null) {
			private static final long serialVersionUID = 1L;

			public final void setValue(Child1 node, Long value) {
				if (value == null) {
					node.clearLongField();
				} else {
					node.setLongField(value.longValue());
				}
			}

			public final Long getValue(Child1 node) {
				return node.getLongField();
			}

		};
	private static final RogField<Child1, Float> _idxFloatField =
		new RogField<Child1, Float>(_fidFloatField, "floatField", Child1.class, "floatField",
				Float.class, null) {
			private static final long serialVersionUID = 1L;

			public final void setValue(Child1 node, Float value) {
				if (value == null) {
					node.clearFloatField();
				} else {
					node.setFloatField(value.floatValue());
				}
			}

			public final Float getValue(Child1 node) {
				return node.getFloatField();
			}

		};
	private static final RogField<Child1, Double> _idxDoubleField =
		new RogField<Child1, Double>(_fidDoubleField, "doubleField", Child1.class, "doubleField",
				Double.class, null) {
			private static final long serialVersionUID = 1L;

			public final void setValue(Child1 node, Double value) {
				if (value == null) {
					node.clearDoubleField();
				} else {
					node.setDoubleField(value.doubleValue());
				}
			}

			public final Double getValue(Child1 node) {
				return node.getDoubleField();
			}

		};
	private static final RogField<Child1, Date> _idxDateField =
		new RogField<Child1, Date>(_fidDateField, "dateField", Child1.class, "dateField",
				Date.class, null) {
			private static final long serialVersionUID = 1L;

			public final void setValue(Child1 node, Date value) {
				if (value == null) {
					node.clearDateField();
				} else {
					node.setDateField(value);
				}
			}

			public final Date getValue(Child1 node) {
				return node.getDateField();
			}

		};
	private static final RogField<Child1, Character> _idxCharField =
		new RogField<Child1, Character>(_fidCharField, "charField", Child1.class, "charField",
				Character.class, null) {
			private static final long serialVersionUID = 1L;

			public final void setValue(Child1 node, Character value) {
				if (value == null) {
					node.clearCharField();
				} else {
					node.setCharField(value.charValue());
				}
			}

			public final Character getValue(Child1 node) {
				return node.getCharField();
			}

		};
	private static final RogField<Child1, Currency> _idxCurrencyField =
		new RogField<Child1, Currency>(_fidCurrencyField, "currencyField", Child1.class, "currencyField",
				Currency.class, null) {
			private static final long serialVersionUID = 1L;

			public final void setValue(Child1 node, Currency value) {
				if (value == null) {
					node.clearCurrencyField();
				} else {
					node.setCurrencyField(value);
				}
			}

			public final Currency getValue(Child1 node) {
				return node.getCurrencyField();
			}

		};
	private static final RogField<Child1, String> _idxStringField =
		new RogField<Child1, String>(_fidStringField, "stringField", Child1.class, "stringField",
				String.class, null) {
			private static final long serialVersionUID = 1L;

			public final void setValue(Child1 node, String value) {
				if (value == null) {
					node.clearStringField();
				} else {
					node.setStringField(value);
				}
			}

			public final String getValue(Child1 node) {
				return node.getStringField();
			}

		};
	private static final RogField<Child1, String> _idxPooledStringField =
		new RogField<Child1, String>(_fidPooledStringField, "pooledStringField", Child1.class, "pooledStringField",
				String.class, null) {
			private static final long serialVersionUID = 1L;

			public final void setValue(Child1 node, String value) {
				if (value == null) {
					node.clearPooledStringField();
				} else {
					node.setPooledStringField(value);
				}
			}

			public final String getValue(Child1 node) {
				return node.getPooledStringField();
			}

		};
	// setValue goes through setChild2Field, which caches the object and copies the child's current
	// message into the builder. getValue returns the cached child, creating it from the embedded
	// message on first use.
	private static final RogField<Child1, Child2> _idxChild2Field =
		new RogField<Child1, Child2>(_fidChild2Field, "child2Field", Child1.class, "child2Field",
				Child2.class, null) {
			private static final long serialVersionUID = 1L;

			public final void setValue(Child1 node, Child2 value) {
				if (value == null) {
					node.clearChild2Field();
				} else {
					node.setChild2Field(value);
				}
			}

			public final Child2 getValue(Child1 node) {
				return node.getChild2Field();
			}

		};
	private static final RogField<Child1, Child3> _idxChild3Field =
		new RogField<Child1, Child3>(_fidChild3Field, "child3Field", Child1.class, "child3Field",
				Child3.class, null) {
			private static final long serialVersionUID = 1L;

			public final void setValue(Child1 node, Child3 value) {
				if (value == null) {
					node.clearChild3Field();
				} else {
					node.setChild3Field(value);
				}
			}

			public final Child3 getValue(Child1 node) {
				return node.getChild3Field();
			}

		};
	// Accessor for the string key field, which setStringKey and getStringKey also read and write.
	private static final RogField<Child1, String> _idxXRogStrKeyField =
		new RogField<Child1, String>(_fidXRogStrKeyField, "xRogStrKeyField", Child1.class, "xRogStrKeyField",
				String.class, null) {
			private static final long serialVersionUID = 1L;

			public final void setValue(Child1 node, String value) {
				if (value == null) {
					node.clearXRogStrKeyField();
				} else {
					node.setXRogStrKeyField(value);
				}
			}

			public final String getValue(Child1 node) {
				return node.getXRogStrKeyField();
			}

		};

	// Field List
	private static final ArrayList<RogField<? extends RogNode, ?>> fields =  new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 17);

	// Field Bitmask
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	// Protobuf Value
	private Model.Child1 _protoMessage;
	// _protoMessage and _protoBuilder are the two states of this node's content: builder() moves
	// to the builder and drops the message, and message() builds a message from the builder.
	// message() can leave both set for a while, and the next builder() call drops the message
	// again. When both are null, messageOrBuilder() and message() create a fresh one that carries
	// this node's type.
	private Model.Child1.Builder _protoBuilder;

	// User Values
	private int vpos;
	// Cached user-side copies of repeated fields and child nodes. null means either not loaded yet
	// or empty: getters rebuild a cache only when it is null and the repeated count is above zero.
	// Primitive, enum, string, date, char and currency arrays are written to the builder when set,
	// but the Child2 and Child3 arrays reach the builder only in sync().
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
	// Child node objects handed out by the getters. Edits made directly on these objects reach
	// this node's builder only when sync() runs.
	private Child2 _usrChild2Field;
	private Child2[] _usrChild2ArrayField;
	private Child3 _usrChild3Field;
	private Child3[] _usrChild3ArrayField;


	static {
		// Registers the 17 singular fields, which matches the extra capacity reserved when the
		// list was created. Array fields have no RogField entry; they report updates to
		// recordFieldUpdate by id instead.
		fields.add(_idxEnumField);
		fields.add(_idxEnumWithZeroField);
		fields.add(_idxBooleanField);
		fields.add(_idxByteField);
		fields.add(_idxShortField);
		fields.add(_idxIntField);
		fields.add(_idxLongField);
		fields.add(_idxFloatField);
		fields.add(_idxDoubleField);
		fields.add(_idxDateField);
		fields.add(_idxCharField);
		fields.add(_idxCurrencyField);
		fields.add(_idxStringField);
		fields.add(_idxPooledStringField);
		fields.add(_idxChild2Field);
		fields.add(_idxChild3Field);
		fields.add(_idxXRogStrKeyField);
	}

	// Public creation goes through the static create methods, which delegate to Factory. The
	// no-argument form starts with no id and no message.
	Child1() {
		this(null, null);
	}

	// Passes -3, -3 and 100 to RogNode, the same vfid, ofid and typeId values the class's factory
	// annotation declares. A supplied message is loaded through message(val), which also fills the
	// child caches. Without one, the base node is told that no protobuf message exists yet, so the
	// node starts dirty.
	Child1(UUID id, Model.Child1 protoMessage) {
		super((short)-3, (short)-3, (short)100, id, true);
		if (protoMessage != null) {
			this.message(protoMessage);
		} else {
			this.setMessage(ENCODING_TYPE_PROTOBUF, null);
		}
	}

	public static Child1 create() {
		return Factory.createChild1();
	}

	public static Child1 create(UUID id) {
		return Factory.createChild1(id);
	}

	public static Child1 createFromProtoMessage(Model.Child1 protoMessage) {
		return Factory.createChild1FromProtoMessage(protoMessage);
	}

	// The ByteBuffer, byte array and PktPacket overloads all delegate to Factory; createFrom is
	// another name for the byte-array form.
	public static Child1 createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return Factory.createChild1FromSerializedProtoMessage(serializedProtoMessage);
	}

	public static Child1 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return Factory.createChild1FromSerializedProtoMessage(serializedProtoMessage);
	}

	public static Child1 createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return Factory.createChild1FromSerializedProtoMessage(serializedProtoMessage);
	}

	public static Child1 createFrom(byte[] serializedProtoMessage) {
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}

	public static Child1 createFromRawJson(String json) {
		return Factory.createChild1FromRawJson(json);
	}

	public static Child1 createFromJson(String json) {
		return Factory.createChild1FromJson(json);
	}

	// Adds an xRogType property to every JSON output, even when empty settings would otherwise
	// drop it. The value comes from the base node's type id, not from the protobuf field of the
	// same name.
	@JsonProperty("xRogType")
	@JsonInclude(Include.ALWAYS)
	@SuppressWarnings("unused")
	private final short getXRogType() {
		return this.getType();
	}

	// Drops every cached array and child object without touching the builder or message.
	// Deserialization calls this before message(val), because the lazy getters rebuild a cache
	// only when it is null. Stale caches would otherwise hide the values of the newly loaded
	// message.
	private final void clearCachedFieldValues() {

		// User Values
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
		_usrChild2Field = null;
		_usrChild2ArrayField = null;
		_usrChild3Field = null;
		_usrChild3ArrayField = null;
	}

	// Clears every field through its clear method, so each call goes through builder() and the
	// node ends dirty with an empty builder. Child objects reachable from this node are emptied
	// first by their own clearContent and then detached. Any other holder of the same Child2 or
	// Child3 object therefore sees it emptied as well.
	public final void clearContent() {

		// Field clear methods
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
		// getChild2Field may create the child from the message here only to empty it;
		// clearChild2Field then drops the reference and the builder's copy.
		if(getChild2Field() != null) {
			getChild2Field().clearContent();
		}
		clearChild2Field();
		if(getChild2ArrayField() != null) {
			for(Child2 v : getChild2ArrayField()) {
				if(v != null) {
					v.clearContent();
				}
			}
		}
		clearChild2ArrayField();
		if(getChild3Field() != null) {
			getChild3Field().clearContent();
		}
		clearChild3Field();
		if(getChild3ArrayField() != null) {
			for(Child3 v : getChild3ArrayField()) {
				if(v != null) {
					v.clearContent();
				}
			}
		}
		clearChild3ArrayField();
		clearXRogStrKeyField();

	}

	// Mirrors presence of each scalar, date, currency, string and key field into _fieldBitmask[0],
	// one bit per field, such as 4L for booleanField and 2097152L for stringField. With only
	// intField and stringField present, the word becomes 32 | 2097152 = 2097184. The two enum
	// fields and all arrays have no bit. Child nodes, single or in arrays, update their own
	// bitmasks recursively.
	public final void syncFieldBitmask() {
		if (hasBooleanField()) {
			_fieldBitmask[0] |= 4L;
		} else {
			_fieldBitmask[0] &= ~4L;
		}
		if (hasByteField()) {
			_fieldBitmask[0] |= 8L;
		} else {
			_fieldBitmask[0] &= ~8L;
		}
		if (hasShortField()) {
			_fieldBitmask[0] |= 16L;
		} else {
			_fieldBitmask[0] &= ~16L;
		}
		if (hasIntField()) {
			_fieldBitmask[0] |= 32L;
		} else {
			_fieldBitmask[0] &= ~32L;
		}
		if (hasLongField()) {
			_fieldBitmask[0] |= 64L;
		} else {
			_fieldBitmask[0] &= ~64L;
		}
		if (hasFloatField()) {
			_fieldBitmask[0] |= 128L;
		} else {
			_fieldBitmask[0] &= ~128L;
		}
		if (hasDoubleField()) {
			_fieldBitmask[0] |= 256L;
		} else {
			_fieldBitmask[0] &= ~256L;
		}
		if (hasDateField()) {
			_fieldBitmask[0] |= 512L;
		} else {
			_fieldBitmask[0] &= ~512L;
		}
		if (hasCharField()) {
			_fieldBitmask[0] |= 1024L;
		} else {
			_fieldBitmask[0] &= ~1024L;
		}
		if (hasCurrencyField()) {
			_fieldBitmask[0] |= 2048L;
		} else {
			_fieldBitmask[0] &= ~2048L;
		}
		if (hasStringField()) {
			_fieldBitmask[0] |= 2097152L;
		} else {
			_fieldBitmask[0] &= ~2097152L;
		}
		if (hasPooledStringField()) {
			_fieldBitmask[0] |= 4194304L;
		} else {
			_fieldBitmask[0] &= ~4194304L;
		}
		// Recursion keeps the children's bitmasks current for the JSON written in the same pass.
		// Null entries inside child arrays are skipped.
		if (getChild2Field() != null) {
			getChild2Field().syncFieldBitmask();
		}
		XIterator<Child2> _usrChild2ArrayFieldValues = getChild2ArrayFieldIterator();
		while(_usrChild2ArrayFieldValues.hasNext()) {
			Child2 v = _usrChild2ArrayFieldValues.next();
			if(v != null) {
				v.syncFieldBitmask();
			}
		}
		if (getChild3Field() != null) {
			getChild3Field().syncFieldBitmask();
		}
		XIterator<Child3> _usrChild3ArrayFieldValues = getChild3ArrayFieldIterator();
		while(_usrChild3ArrayFieldValues.hasNext()) {
			Child3 v = _usrChild3ArrayFieldValues.next();
			if(v != null) {
				v.syncFieldBitmask();
			}
		}
		// The key field takes bit 31. The value 2147483648 lies past the int range, hence the long
		// literal.
		if (hasXRogStrKeyField()) {
			_fieldBitmask[0] |= 2147483648L;
		} else {
			_fieldBitmask[0] &= ~2147483648L;
		}
	}

	// Reverse of syncFieldBitmask, applied after a JSON read. Jackson has called the setters for
	// every property present, and the primitive getters use Include.ALWAYS, so a written 0 or
	// false would otherwise count as set. Each tracked field whose bit is 0 in the current word is
	// cleared, which removes its presence. Children are processed recursively.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 4L) == 0L) {
			clearBooleanField();
		}
		if ((_fieldBitmask[0] & 8L) == 0L) {
			clearByteField();
		}
		if ((_fieldBitmask[0] & 16L) == 0L) {
			clearShortField();
		}
		if ((_fieldBitmask[0] & 32L) == 0L) {
			clearIntField();
		}
		if ((_fieldBitmask[0] & 64L) == 0L) {
			clearLongField();
		}
		if ((_fieldBitmask[0] & 128L) == 0L) {
			clearFloatField();
		}
		if ((_fieldBitmask[0] & 256L) == 0L) {
			clearDoubleField();
		}
		if ((_fieldBitmask[0] & 512L) == 0L) {
			clearDateField();
		}
		if ((_fieldBitmask[0] & 1024L) == 0L) {
			clearCharField();
		}
		if ((_fieldBitmask[0] & 2048L) == 0L) {
			clearCurrencyField();
		}
		if ((_fieldBitmask[0] & 2097152L) == 0L) {
			clearStringField();
		}
		if ((_fieldBitmask[0] & 4194304L) == 0L) {
			clearPooledStringField();
		}
		if (getChild2Field() != null) {
			getChild2Field().desyncFieldBitmask();
		}
		XIterator<Child2> _usrChild2ArrayFieldValues = getChild2ArrayFieldIterator();
		while(_usrChild2ArrayFieldValues.hasNext()) {
			Child2 v = _usrChild2ArrayFieldValues.next();
			if(v != null) {
				v.desyncFieldBitmask();
			}
		}
		if (getChild3Field() != null) {
			getChild3Field().desyncFieldBitmask();
		}
		XIterator<Child3> _usrChild3ArrayFieldValues = getChild3ArrayFieldIterator();
		while(_usrChild3ArrayFieldValues.hasNext()) {
			Child3 v = _usrChild3ArrayFieldValues.next();
			if(v != null) {
				v.desyncFieldBitmask();
			}
		}
		if ((_fieldBitmask[0] & 2147483648L) == 0L) {
			clearXRogStrKeyField();
		}
	}

	// Switches the node into builder mode and returns the builder every mutator writes through.
	// Builder mode and message mode never hold a value at the same time: whenever a builder
	// becomes active, the cached message is dropped and the base node is told there is no message
	// (setMessage(ENCODING_TYPE_PROTOBUF, null)). isDirty() then reports true until message() is called again.
	private final Model.Child1.Builder builder() {
		if (_protoBuilder != null) {
			// Builder == active. Possibly clear our proto message value
			if (_protoMessage != null) {
				_protoMessage = null;
				this.setMessage(ENCODING_TYPE_PROTOBUF, null);
			}
		} else if (_protoMessage != null) {
			// We have a message, but no builder. Initialize builder from message
			_protoBuilder = Model.Child1.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			// Stamps the node's type into the builder, so content taken from a message that lacked
			// xRogType carries it after the next build.
			_protoBuilder.setXRogType(this.getType());
			_protoMessage = null;
			this.setMessage(ENCODING_TYPE_PROTOBUF, null);
		} else {
			// Create a default builder
			_protoBuilder = Model.Child1.newBuilder();
			_protoBuilder.setXRogType(this.getType());
		}
		return _protoBuilder;
	}

	// Returns the built message, building it from the builder when needed. After a build from an
	// existing builder, the builder is kept, so the node still counts as dirty. Only the
	// empty-node branch discards its temporary builder, leaving a clean node whose message holds
	// just the type.
	public final Model.Child1 message() {
		if (_protoMessage != null) {
			// Message == active. Done
		} else if (_protoBuilder != null) {
			// We have a builder, build the message
			_protoMessage = _protoBuilder.build();
		} else {
			// No builder or message, create empty message
			_protoBuilder = Model.Child1.newBuilder();
			_protoBuilder.setXRogType(this.getType());
			_protoMessage = _protoBuilder.build();
			_protoBuilder = null;
		}
		return _protoMessage;
	}

	// Read path for every getter and has-method. It prefers the builder and falls back to the
	// message. When neither exists it creates a builder, so even a read on a fresh node leaves it
	// in builder mode and dirty. Unlike builder(), it never discards an existing message.
	private final Model.Child1OrBuilder messageOrBuilder() {
		if (_protoBuilder != null) {
			// Builder == active.
		} else if (_protoMessage != null) {
			// We have a message, but no builder, return the message
			return _protoMessage;
		} else {
			// No builder or message, create default builder (will re-dirty us)
			_protoBuilder = Model.Child1.newBuilder();
			_protoBuilder.setXRogType(this.getType());
		}
		return _protoBuilder;
	}

	// Installs val as the node's content and drops any builder. Reading the four child getters
	// here fills _usrChild2Field, _usrChild3Field and their arrays from val. sync() rebuilds the
	// child arrays in the builder only from those caches, so without this step the repeated
	// children of a loaded message would be lost at the next serialization. Callers reloading a
	// node must clear the caches first, because the getters skip a cache that is already set.
	private final void message(Model.Child1 val) {
		_protoMessage = val;
		_protoBuilder = null;

		// Load composite field values from the new message
		getChild2Field();
		getChild2ArrayField();
		getChild3Field();
		getChild3ArrayField();
		// Registers the message with the base node as the current protobuf content; builder()
		// resets this to null whenever editing starts.
		setMessage(ENCODING_TYPE_PROTOBUF, val);
	}

	// Clean only in message mode: a live builder, or the absence of any message, both count as
	// dirty.
	public final boolean isDirty() {
		return _protoBuilder != null || _protoMessage == null;
	}

	// Runs sync() so child edits reach the builder and a built message is registered, then reads
	// that message back from the base node. The following builder() call drops the cached message
	// and returns the node to builder mode. The node therefore reports dirty afterward, while the
	// returned message, already built, stays as it was.
	public final Model.Child1 serializeToProtobuf() {
		this.sync();
		Model.Child1 message = (Model.Child1)this.getMessage();
		this.builder();

		return message;
	}

	// Writes this node into memory with the shared Factory.mapper and decodes the bytes as UTF-8.
	// Runtime exceptions propagate unchanged; checked ones, such as the IOException Jackson
	// declares, are wrapped in RuntimeException.
	public final String serializeToRawJson() {
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			 return new String(baos.toByteArray(), "utf-8");
		} catch(Exception e) {
			if(e instanceof RuntimeException) throw (RuntimeException)e; else throw new RuntimeException(e);
		}
	}

	// Refreshes _fieldBitmask before writing, so the _xFieldBitmask_ property tells readers which
	// primitives were really set. deserializeFromJson is the matching reader.
	public final String serializeToJson() {
		syncFieldBitmask();
		return serializeToRawJson();
	}

	// The cast throws ClassCastException for any message type other than Model.Child1. Caches are
	// cleared before loading, so the child getters inside message(val) read the new content.
	public final Child1 deserializeFromProtobuf(com.google.protobuf.Message message) {
		this.clearCachedFieldValues();
		this.message((Model.Child1) message);

		return this;
	}

	// clearContent runs first, so fields missing from the JSON end up cleared instead of keeping
	// earlier values. Jackson then updates this instance in place through the annotated setters.
	// Every exception, runtime or checked, is wrapped in a new RuntimeException.
	public final Child1 deserializeFromRawJson(String json) {
		try {
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	// Applies the bitmask after the raw read, clearing the primitives that the writer marked as
	// absent.
	public final Child1 deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		desyncFieldBitmask();
		return this;
	}

	// Marks the base node read-only, then each child reachable from it, single or in an array, so
	// setters anywhere in the tree throw IllegalStateException. Null array entries are skipped.
	public final void setAsReadOnly() {

		super.setAsReadOnly();
		if(getChild2Field() != null) {
			getChild2Field().setAsReadOnly();
		}
		XIterator<Child2> _usrChild2ArrayFieldValues = getChild2ArrayFieldIterator();
		while(_usrChild2ArrayFieldValues.hasNext()) {
			Child2 v = _usrChild2ArrayFieldValues.next();
			if(v != null) {
				v.setAsReadOnly();
			}
		}
		if(getChild3Field() != null) {
			getChild3Field().setAsReadOnly();
		}
		XIterator<Child3> _usrChild3ArrayFieldValues = getChild3ArrayFieldIterator();
		while(_usrChild3ArrayFieldValues.hasNext()) {
			Child3 v = _usrChild3ArrayFieldValues.next();
			if(v != null) {
				v.setAsReadOnly();
			}
		}
	}

	public final void setFid(long fid) {
		this.fid = fid;
	}

	public final long getFid() {
		return this.fid;
	}

	public final void setVpos(int vpos) {
		this.vpos = vpos;
	}

	public final int getVpos() {
		return this.vpos;
	}

	// Older name for the string key; it reads and writes xRogStrKeyField through the same setter
	// and getter.
	@Deprecated
	public final void setStringKey(String key) {
		setXRogStrKeyField(key);
	}

	@Deprecated
	public final String getStringKey() {
		return this.getXRogStrKeyField();
	}

	public final static int getEnumFieldFieldId() {
		return 2;
	}

	// Enum values compare by reference, and only a change is recorded and written. The builder
	// stores the protobuf enum for val.val, and null clears the field. Setting null on an absent
	// field, or the current value again, leaves the node untouched, not even switching it to
	// builder mode.
	@Override
	@JsonProperty("enumField")
	public final void setEnumField(Enumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		Enumeration old = getEnumField();
		if(val != old) {
			// The change is recorded before the builder is written, so the old value passed is the
			// one the node actually held.
			recordFieldUpdate(_idxEnumField, old, val);

			if (val != null) {
				builder().setEnumField(Model.Enumeration.valueOf(val.val));
			} else {
				builder().clearEnumField();
			}
		}
	}

	@Override
	@JsonProperty("enumField")
	@JsonInclude(Include.NON_NULL)
	public final Enumeration getEnumField() {
		// Both messageOrBuilder() calls read from the same source. The protobuf enum's number is
		// mapped back through Enumeration.fromValue, and absence yields null.
		Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
		return val == null ? null : Enumeration.fromValue(val.getNumber());
	}

	@Override
	public final void clearEnumField() {
		builder().clearEnumField();
	}

	@Override
	public final boolean hasEnumField() {
		return messageOrBuilder().hasEnumField();
	}

	public final static int getEnumWithZeroFieldFieldId() {
		return 4;
	}

	@Override
	@JsonProperty("enumWithZeroField")
	public final void setEnumWithZeroField(EnumerationWithZero val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		EnumerationWithZero old = getEnumWithZeroField();
		if(val != old) {
			recordFieldUpdate(_idxEnumWithZeroField, old, val);

			if (val != null) {
				builder().setEnumWithZeroField(Model.EnumerationWithZero.valueOf(val.val));
			} else {
				builder().clearEnumWithZeroField();
			}
		}
	}

	@Override
	@JsonProperty("enumWithZeroField")
	@JsonInclude(Include.NON_NULL)
	public final EnumerationWithZero getEnumWithZeroField() {
		Model.EnumerationWithZero val = messageOrBuilder().hasEnumWithZeroField() ? messageOrBuilder().getEnumWithZeroField() : null;
		return val == null ? null : EnumerationWithZero.fromValue(val.getNumber());
	}

	@Override
	public final void clearEnumWithZeroField() {
		builder().clearEnumWithZeroField();
	}

	@Override
	public final boolean hasEnumWithZeroField() {
		return messageOrBuilder().hasEnumWithZeroField();
	}

	public final static int getBooleanFieldFieldId() {
		return 6;
	}

	// Records an update only when the value differs, but always writes the builder, so presence is
	// set even for the default. Example: on a fresh node, setBooleanField(false) sees old ==
	// false, records nothing and still makes hasBooleanField() true. The other primitive setters
	// follow the same pattern.
	@Override
	@JsonProperty("booleanField")
	public final void setBooleanField(boolean val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		boolean old = getBooleanField();
		if(val != old) {
			recordFieldUpdate(_idxBooleanField, old, val);

		}
		builder().setBooleanField(val);
	}

	@Override
	@JsonProperty("booleanField")
	@JsonInclude(Include.ALWAYS)
	public final boolean getBooleanField() {
		// Absent reads as false. JSON always includes this property, which is why the field
		// bitmask is needed to carry presence.
		return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
	}

	@Override
	public final void clearBooleanField() {
		builder().clearBooleanField();
	}

	@Override
	public final boolean hasBooleanField() {
		return messageOrBuilder().hasBooleanField();
	}

	public final static int getByteFieldFieldId() {
		return 8;
	}

	@Override
	@JsonProperty("byteField")
	public final void setByteField(byte val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		byte old = getByteField();
		if(val != old) {
			recordFieldUpdate(_idxByteField, old, val);

		}
		builder().setByteField(val);
	}

	@Override
	@JsonProperty("byteField")
	@JsonInclude(Include.ALWAYS)
	public final byte getByteField() {
		// The stored value is read through a byte cast, so only the low eight bits count; a stored
		// 300 would come back as 44.
		return messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : 0;
	}

	@Override
	public final void clearByteField() {
		builder().clearByteField();
	}

	@Override
	public final boolean hasByteField() {
		return messageOrBuilder().hasByteField();
	}

	public final static int getShortFieldFieldId() {
		return 10;
	}

	@Override
	@JsonProperty("shortField")
	public final void setShortField(short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		short old = getShortField();
		if(val != old) {
			recordFieldUpdate(_idxShortField, old, val);

		}
		builder().setShortField(val);
	}

	@Override
	@JsonProperty("shortField")
	@JsonInclude(Include.ALWAYS)
	public final short getShortField() {
		// The short cast keeps the low 16 bits; for example, a stored 70000 reads as 4464.
		return messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField() : 0;
	}

	@Override
	public final void clearShortField() {
		builder().clearShortField();
	}

	@Override
	public final boolean hasShortField() {
		return messageOrBuilder().hasShortField();
	}

	public final static int getIntFieldFieldId() {
		return 12;
	}

	@Override
	@JsonProperty("intField")
	public final void setIntField(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		int old = getIntField();
		if(val != old) {
			recordFieldUpdate(_idxIntField, old, val);

		}
		builder().setIntField(val);
	}

	@Override
	@JsonProperty("intField")
	@JsonInclude(Include.ALWAYS)
	public final int getIntField() {
		return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
	}

	@Override
	public final void clearIntField() {
		builder().clearIntField();
	}

	@Override
	public final boolean hasIntField() {
		return messageOrBuilder().hasIntField();
	}

	public final static int getLongFieldFieldId() {
		return 14;
	}

	@Override
	@JsonProperty("longField")
	public final void setLongField(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		long old = getLongField();
		if(val != old) {
			recordFieldUpdate(_idxLongField, old, val);

		}
		builder().setLongField(val);
	}

	@Override
	@JsonProperty("longField")
	@JsonInclude(Include.ALWAYS)
	public final long getLongField() {
		return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0;
	}

	@Override
	public final void clearLongField() {
		builder().clearLongField();
	}

	@Override
	public final boolean hasLongField() {
		return messageOrBuilder().hasLongField();
	}

	public final static int getFloatFieldFieldId() {
		return 16;
	}

	@Override
	@JsonProperty("floatField")
	public final void setFloatField(float val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		float old = getFloatField();
		if(val != old) {
			recordFieldUpdate(_idxFloatField, old, val);

		}
		builder().setFloatField(val);
	}

	@Override
	@JsonProperty("floatField")
	@JsonInclude(Include.ALWAYS)
	public final float getFloatField() {
		return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0.0f;
	}

	@Override
	public final void clearFloatField() {
		builder().clearFloatField();
	}

	@Override
	public final boolean hasFloatField() {
		return messageOrBuilder().hasFloatField();
	}

	public final static int getDoubleFieldFieldId() {
		return 18;
	}

	@Override
	@JsonProperty("doubleField")
	public final void setDoubleField(double val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		double old = getDoubleField();
		if(val != old) {
			recordFieldUpdate(_idxDoubleField, old, val);

		}
		builder().setDoubleField(val);
	}

	@Override
	@JsonProperty("doubleField")
	@JsonInclude(Include.ALWAYS)
	public final double getDoubleField() {
		return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0.0d;
	}

	@Override
	public final void clearDoubleField() {
		builder().clearDoubleField();
	}

	@Override
	public final boolean hasDoubleField() {
		return messageOrBuilder().hasDoubleField();
	}

	public final static int getDateFieldFieldId() {
		return 28;
	}

	@Override
	@JsonProperty("dateField")
	public final void setDateField(Date val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		Date old = getDateField();
		// Dates compare with equals, so a different Date object with the same time is not recorded
		// as a change. The builder is still written, with the millisecond value.
		if((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxDateField, old, val);

		}

		if (val != null) {
			// Only the millisecond count is stored; the caller's Date object is not kept by the
			// node.
			builder().setDateField(val.getTime());
		} else {
			builder().clearDateField();
		}
	}

	@Override
	@JsonProperty("dateField")
	@JsonInclude(Include.NON_NULL)
	public final Date getDateField() {
		// A new Date is made on every call, so changing the returned object does not alter the
		// node.
		return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null;
	}

	// Timestamp form of the date field: any negative value clears the field, and the update is
	// recorded with null for negative old or new values. Example: with the field absent,
	// getDateFieldAsTimestamp() is -1, so setDateFieldAsTimestamp(-1) records nothing and just
	// clears.
	@Override
	public final void setDateFieldAsTimestamp(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		long old = getDateFieldAsTimestamp();
		if (val != old) {
			recordFieldUpdate(_idxDateField, (old >= 0) ? new Date(old) : null, (val >= 0) ? new Date(val) : null);
		}
		if (val >= 0) {
			builder().setDateField(val);
		} else {
			builder().clearDateField();
		}
	}

	@Override
	public final long getDateFieldAsTimestamp() {
		// Returns -1 when absent, so a stored value of -1 ms, which setDateField can write, reads
		// the same as absence here; hasDateField tells them apart.
		return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1;
	}

	@Override
	public final void clearDateField() {
		builder().clearDateField();
	}

	@Override
	public final boolean hasDateField() {
		return messageOrBuilder().hasDateField();
	}

	public final static int getCharFieldFieldId() {
		return 30;
	}

	@Override
	@JsonProperty("charField")
	public final void setCharField(char val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		char old = getCharField();
		if(val != old) {
			recordFieldUpdate(_idxCharField, old, val);

		}
		builder().setCharField(val);
	}

	@Override
	@JsonProperty("charField")
	@JsonInclude(Include.ALWAYS)
	public final char getCharField() {
		return messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : 0;
	}

	@Override
	public final void clearCharField() {
		builder().clearCharField();
	}

	@Override
	public final boolean hasCharField() {
		return messageOrBuilder().hasCharField();
	}

	public final static int getCurrencyFieldFieldId() {
		return 32;
	}

	@Override
	@JsonProperty("currencyField")
	public final void setCurrencyField(Currency val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		Currency old = getCurrencyField();
		// Currency equality uses equals. The field itself holds only the code string from
		// getCurrencyCode.
		if((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxCurrencyField, old, val);

		}

		if (val != null) {
			builder().setCurrencyField(val.getCurrencyCode());
		} else {
			builder().clearCurrencyField();
		}
	}

	@Override
	@JsonProperty("currencyField")
	@JsonInclude(Include.NON_NULL)
	public final Currency getCurrencyField() {
		// Rebuilds the Currency from its code on each read. Currency.getInstance throws
		// IllegalArgumentException for a code it does not know, such as one from a message written
		// elsewhere.
		return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
	}

	@Override
	public final void clearCurrencyField() {
		builder().clearCurrencyField();
	}

	@Override
	public final boolean hasCurrencyField() {
		return messageOrBuilder().hasCurrencyField();
	}

	public final static int getEnumArrayFieldFieldId() {
		return 3;
	}

	// Replaces the whole enum array. The comparison is by reference: passing back the array
	// instance the getter returned, even after editing it in place, changes nothing. A different
	// array becomes the cache as given, and the builder is refilled from it. Null elements are
	// left out of the builder but stay in the cached array.
	@Override
	@JsonProperty("enumArrayField")
	public final void setEnumArrayField(Enumeration[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getEnumArrayField()) {
			recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());

			_usrEnumArrayField = val;

			builder().clearEnumArrayField();

			if (val != null) {
				for (int i = 0; i < val.length; i++) {
					if (val[i] != null) {
						builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
					}
				}
			}
		}
	}

	// Copies an iterator's elements into an array and hands it to setEnumArrayField. A null
	// iterator clears the field. An empty one installs a zero-length array, so the getter then
	// returns that empty array rather than null.
	@Override
	@JsonIgnore
	public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setEnumArrayField(null);
			return;
		}
		val.toFirst();

		if (!val.hasNext()) {
			setEnumArrayField(new Enumeration[0]);
			return;
		}

		Enumeration[] vArray = null;
		// An array iterator hands over its backing array directly when the lengths match;
		// otherwise the iterated range is copied out. Example: backing length 10 with offset 2 and
		// length 5 gives a new 5-element array holding elements 2 to 6.
		if(val instanceof XArrayIterator) {
			XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>) val;
			vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new Enumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			// Other iterators are walked twice, once to count and once to fill, then rewound so
			// the caller's iterator is back at its start.
			int len = 0;
			while(val.hasNext()) {
				val.next();
				++len;
			}
			vArray = new Enumeration[len];
			val.toFirst();
			for(int i = 0; i < len; ++i) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setEnumArrayField(vArray);
	}

	// Nulls are ignored. Each call copies the cached array into one that is one element longer.
	// The cache is first loaded from the builder when empty, so elements that exist only in the
	// builder are included.
	@Override
	@JsonIgnore
	public final void addEnumArrayField(Enumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			return;
		}
		Enumeration[] vArray;
		getEnumArrayField();
		if (_usrEnumArrayField == null) {
			vArray = new Enumeration[1];
			vArray[0] = val;
		} else {
			vArray = new Enumeration[_usrEnumArrayField.length + 1];
			System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setEnumArrayField(vArray);
	}

	// Unlike setEnumArrayField, this always records an update, even for equal content. It drops
	// the cache instead of storing the list, and the next getter call rebuilds the cache from the
	// builder. A null list leaves the field empty; null elements are skipped.
	@Override
	@JsonIgnore
	public final void setEnumArrayFieldList(List<Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());

		_usrEnumArrayField = null;

		builder().clearEnumArrayField();
		if (val != null) {
			for (int i = 0; i < val.size(); i++) {
				Enumeration v = val.get(i);
				if (v != null) {
					builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
				}
			}
		}
	}

	// Lazily converts the repeated protobuf enums into a cached Enumeration array. An empty
	// repeated field yields null, not an empty array, and Jackson's NON_EMPTY setting omits both
	// from JSON.
	@Override
	@JsonProperty("enumArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField() {
		if (_usrEnumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
			_usrEnumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
			int i = 0;
			for (Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
				_usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
			}
		}
		return _usrEnumArrayField;
	}

	// Substitutes the shared empty array for null, so callers can loop without a null check.
	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		Enumeration[] val = getEnumArrayField();
		return (val != null) ? val : Enumeration.EMPTY_ARRAY;
	}

	// Builds a new list from the cached array on every call, so adding to or removing from the
	// list does not change the node.
	@Override
	@JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList() {
		getEnumArrayField();
		XIndexedList<Enumeration> list = null;
		if (_usrEnumArrayField != null) {
			list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
			for (int i = 0; i < _usrEnumArrayField.length; i++) {
				list.add(_usrEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<Enumeration>(0);
		}
		return list;
	}

	@Override
	@JsonIgnore
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
		return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
	}

	// Clears builder and cache together. Clearing only the builder would let the getter return the
	// stale cache; clearing only the cache would make it rebuild from the old repeated field.
	@Override
	public final void clearEnumArrayField() {
		builder().clearEnumArrayField();
		_usrEnumArrayField = null;
	}

	public final static int getEnumWithZeroArrayFieldFieldId() {
		return 5;
	}

	// Same contract as setEnumArrayField, applied to EnumerationWithZero values, with the same
	// reference check and the same treatment of null elements.
	@Override
	@JsonProperty("enumWithZeroArrayField")
	public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getEnumWithZeroArrayField()) {
			recordFieldUpdate(_fidEnumWithZeroArrayField, getEnumWithZeroArrayField());

			_usrEnumWithZeroArrayField = val;

			builder().clearEnumWithZeroArrayField();

			if (val != null) {
				for (int i = 0; i < val.length; i++) {
					if (val[i] != null) {
						builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf(val[i].val));
					}
				}
			}
		}
	}

	@Override
	@JsonIgnore
	public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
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

		EnumerationWithZero[] vArray = null;
		if(val instanceof XArrayIterator) {
			XArrayIterator<EnumerationWithZero> a = (XArrayIterator<EnumerationWithZero>) val;
			vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new EnumerationWithZero[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while(val.hasNext()) {
				val.next();
				++len;
			}
			vArray = new EnumerationWithZero[len];
			val.toFirst();
			for(int i = 0; i < len; ++i) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setEnumWithZeroArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			return;
		}
		EnumerationWithZero[] vArray;
		getEnumWithZeroArrayField();
		if (_usrEnumWithZeroArrayField == null) {
			vArray = new EnumerationWithZero[1];
			vArray[0] = val;
		} else {
			vArray = new EnumerationWithZero[_usrEnumWithZeroArrayField.length + 1];
			System.arraycopy(_usrEnumWithZeroArrayField, 0, vArray, 0, _usrEnumWithZeroArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setEnumWithZeroArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		recordFieldUpdate(_fidEnumWithZeroArrayField, getEnumWithZeroArrayField());

		_usrEnumWithZeroArrayField = null;

		builder().clearEnumWithZeroArrayField();
		if (val != null) {
			for (int i = 0; i < val.size(); i++) {
				EnumerationWithZero v = val.get(i);
				if (v != null) {
					builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf(v.val));
				}
			}
		}
	}

	@Override
	@JsonProperty("enumWithZeroArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final EnumerationWithZero[] getEnumWithZeroArrayField() {
		if (_usrEnumWithZeroArrayField == null && messageOrBuilder().getEnumWithZeroArrayFieldCount() > 0) {
			_usrEnumWithZeroArrayField = new EnumerationWithZero[messageOrBuilder().getEnumWithZeroArrayFieldCount()];
			int i = 0;
			for (Model.EnumerationWithZero val : messageOrBuilder().getEnumWithZeroArrayFieldList()) {
				_usrEnumWithZeroArrayField[i++] = EnumerationWithZero.fromValue(val.getNumber());
			}
		}
		return _usrEnumWithZeroArrayField;
	}

	@Override
	public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
		EnumerationWithZero[] val = getEnumWithZeroArrayField();
		return (val != null) ? val : EnumerationWithZero.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
		getEnumWithZeroArrayField();
		XIndexedList<EnumerationWithZero> list = null;
		if (_usrEnumWithZeroArrayField != null) {
			list = new XIndexedList<EnumerationWithZero>(_usrEnumWithZeroArrayField.length);
			for (int i = 0; i < _usrEnumWithZeroArrayField.length; i++) {
				list.add(_usrEnumWithZeroArrayField[i]);
			}
		} else {
			list = new XIndexedList<EnumerationWithZero>(0);
		}
		return list;
	}

	@Override
	@JsonIgnore
	public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
		return new XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearEnumWithZeroArrayField() {
		builder().clearEnumWithZeroArrayField();
		_usrEnumWithZeroArrayField = null;
	}

	public final static int getBooleanArrayFieldFieldId() {
		return 7;
	}

	// Primitive arrays have no null elements, so every value goes to the builder. The given array
	// becomes the cache by reference, so later in-place edits show through the getter but reach
	// the builder only when a different array is set.
	@Override
	@JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(boolean[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getBooleanArrayField()) {
			recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());

			_usrBooleanArrayField = val;

			builder().clearBooleanArrayField();

			if(val != null) {
				for(boolean v : val) {
					builder().addBooleanArrayField(v);
				}
			}
		}
	}

	@Override
	@JsonIgnore
	public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setBooleanArrayField(null);
			return;
		}
		val.toFirst();

		if (!val.hasNext()) {
			// An empty iterator installs the shared empty boolean array, so the getter then
			// returns it rather than null.
			setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
			return;
		}

		// Array iterators go through setBooleanArrayField with the backing array or a trimmed
		// copy, as in the enum variant.
		if(val instanceof XBooleanArrayIterator) {
			XBooleanArrayIterator a = (XBooleanArrayIterator)val;
			boolean[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new boolean[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setBooleanArrayField(vArray);
			val.toFirst();
		} else {
			recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());

			_usrBooleanArrayField = null;

			builder().clearBooleanArrayField();

			while(val.hasNext()) {
				boolean v = val.next();
				builder().addBooleanArrayField(v);
			}
			val.toFirst();
		}
	}

	// Appends one value in the builder and drops the cache, so each add is a single append; the
	// next getter call rebuilds the whole cached array. The update is recorded on every call.
	@Override
	@JsonIgnore
	public final void addBooleanArrayField(boolean v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());

		_usrBooleanArrayField = null;

		builder().addBooleanArrayField(v);
	}

	@Override
	@JsonProperty("booleanArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
		// Repeated values come back from protobuf boxed, and each is unboxed into the primitive
		// cache.
		if (_usrBooleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
			_usrBooleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
			int i = 0;
			for (Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
				_usrBooleanArrayField[i++] = val.booleanValue();
			}
		}
		return _usrBooleanArrayField;
	}

	@Override
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		boolean[] val = getBooleanArrayField();
		return (val != null) ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XBooleanIterator getBooleanArrayFieldIterator() {
		return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearBooleanArrayField() {
		builder().clearBooleanArrayField();
		_usrBooleanArrayField = null;
	}

	public final static int getByteArrayFieldFieldId() {
		return 9;
	}

	@Override
	@JsonProperty("byteArrayField")
	public final void setByteArrayField(byte[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getByteArrayField()) {
			recordFieldUpdate(_fidByteArrayField, getByteArrayField());

			_usrByteArrayField = val;

			builder().clearByteArrayField();

			if(val != null) {
				for(byte v : val) {
					builder().addByteArrayField(v);
				}
			}
		}
	}

	@Override
	@JsonIgnore
	public final void setByteArrayFieldFrom(XByteIterator val) {
		if (readOnly) {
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

		if(val instanceof XByteArrayIterator) {
			XByteArrayIterator a = (XByteArrayIterator)val;
			byte[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new byte[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setByteArrayField(vArray);
			val.toFirst();
		} else {
			recordFieldUpdate(_fidByteArrayField, getByteArrayField());

			_usrByteArrayField = null;

			builder().clearByteArrayField();

			while(val.hasNext()) {
				byte v = val.next();
				builder().addByteArrayField(v);
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore
	public final void addByteArrayField(byte v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		recordFieldUpdate(_fidByteArrayField, getByteArrayField());

		_usrByteArrayField = null;

		builder().addByteArrayField(v);
	}

	@Override
	@JsonProperty("byteArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final byte[] getByteArrayField() {
		// Bytes are stored as ints in the message; byteValue keeps the low eight bits, so a stored
		// 200 reads as -56.
		if (_usrByteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
			_usrByteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
			int i = 0;
			for (Integer val : messageOrBuilder().getByteArrayFieldList()) {
				_usrByteArrayField[i++] = val.byteValue();
			}
		}
		return _usrByteArrayField;
	}

	@Override
	public final byte[] getByteArrayFieldEmptyIfNull() {
		byte[] val = getByteArrayField();
		return (val != null) ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XByteIterator getByteArrayFieldIterator() {
		return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearByteArrayField() {
		builder().clearByteArrayField();
		_usrByteArrayField = null;
	}

	public final static int getShortArrayFieldFieldId() {
		return 11;
	}

	@Override
	@JsonProperty("shortArrayField")
	public final void setShortArrayField(short[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getShortArrayField()) {
			recordFieldUpdate(_fidShortArrayField, getShortArrayField());

			_usrShortArrayField = val;

			builder().clearShortArrayField();

			if(val != null) {
				for(short v : val) {
					builder().addShortArrayField(v);
				}
			}
		}
	}

	@Override
	@JsonIgnore
	public final void setShortArrayFieldFrom(XShortIterator val) {
		if (readOnly) {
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

		if(val instanceof XShortArrayIterator) {
			XShortArrayIterator a = (XShortArrayIterator)val;
			short[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new short[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setShortArrayField(vArray);
			val.toFirst();
		} else {
			recordFieldUpdate(_fidShortArrayField, getShortArrayField());

			_usrShortArrayField = null;

			builder().clearShortArrayField();

			while(val.hasNext()) {
				short v = val.next();
				builder().addShortArrayField(v);
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore
	public final void addShortArrayField(short v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		recordFieldUpdate(_fidShortArrayField, getShortArrayField());

		_usrShortArrayField = null;

		builder().addShortArrayField(v);
	}

	@Override
	@JsonProperty("shortArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final short[] getShortArrayField() {
		if (_usrShortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
			_usrShortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
			int i = 0;
			for (Integer val : messageOrBuilder().getShortArrayFieldList()) {
				_usrShortArrayField[i++] = val.shortValue();
			}
		}
		return _usrShortArrayField;
	}

	@Override
	public final short[] getShortArrayFieldEmptyIfNull() {
		short[] val = getShortArrayField();
		return (val != null) ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XShortIterator getShortArrayFieldIterator() {
		return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearShortArrayField() {
		builder().clearShortArrayField();
		_usrShortArrayField = null;
	}

	public final static int getIntArrayFieldFieldId() {
		return 13;
	}

	@Override
	@JsonProperty("intArrayField")
	public final void setIntArrayField(int[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getIntArrayField()) {
			recordFieldUpdate(_fidIntArrayField, getIntArrayField());

			_usrIntArrayField = val;

			builder().clearIntArrayField();

			if(val != null) {
				for(int v : val) {
					builder().addIntArrayField(v);
				}
			}
		}
	}

	@Override
	@JsonIgnore
	public final void setIntArrayFieldFrom(XIntIterator val) {
		if (readOnly) {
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

		if(val instanceof XIntArrayIterator) {
			XIntArrayIterator a = (XIntArrayIterator)val;
			int[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new int[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setIntArrayField(vArray);
			val.toFirst();
		} else {
			recordFieldUpdate(_fidIntArrayField, getIntArrayField());

			_usrIntArrayField = null;

			builder().clearIntArrayField();

			while(val.hasNext()) {
				int v = val.next();
				builder().addIntArrayField(v);
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore
	public final void addIntArrayField(int v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		recordFieldUpdate(_fidIntArrayField, getIntArrayField());

		_usrIntArrayField = null;

		builder().addIntArrayField(v);
	}

	@Override
	@JsonProperty("intArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final int[] getIntArrayField() {
		if (_usrIntArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
			_usrIntArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
			int i = 0;
			for (Integer val : messageOrBuilder().getIntArrayFieldList()) {
				_usrIntArrayField[i++] = val;
			}
		}
		return _usrIntArrayField;
	}

	@Override
	public final int[] getIntArrayFieldEmptyIfNull() {
		int[] val = getIntArrayField();
		return (val != null) ? val : AdmRuntime.EMPTY_INT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIntIterator getIntArrayFieldIterator() {
		return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearIntArrayField() {
		builder().clearIntArrayField();
		_usrIntArrayField = null;
	}

	public final static int getLongArrayFieldFieldId() {
		return 15;
	}

	@Override
	@JsonProperty("longArrayField")
	public final void setLongArrayField(long[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getLongArrayField()) {
			recordFieldUpdate(_fidLongArrayField, getLongArrayField());

			_usrLongArrayField = val;

			builder().clearLongArrayField();

			if(val != null) {
				for(long v : val) {
					builder().addLongArrayField(v);
				}
			}
		}
	}

	@Override
	@JsonIgnore
	public final void setLongArrayFieldFrom(XLongIterator val) {
		if (readOnly) {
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

		if(val instanceof XLongArrayIterator) {
			XLongArrayIterator a = (XLongArrayIterator)val;
			long[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new long[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setLongArrayField(vArray);
			val.toFirst();
		} else {
			recordFieldUpdate(_fidLongArrayField, getLongArrayField());

			_usrLongArrayField = null;

			builder().clearLongArrayField();

			while(val.hasNext()) {
				long v = val.next();
				builder().addLongArrayField(v);
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore
	public final void addLongArrayField(long v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		recordFieldUpdate(_fidLongArrayField, getLongArrayField());

		_usrLongArrayField = null;

		builder().addLongArrayField(v);
	}

	@Override
	@JsonProperty("longArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final long[] getLongArrayField() {
		if (_usrLongArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
			_usrLongArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
			int i = 0;
			for (Long val : messageOrBuilder().getLongArrayFieldList()) {
				_usrLongArrayField[i++] = val;
			}
		}
		return _usrLongArrayField;
	}

	@Override
	public final long[] getLongArrayFieldEmptyIfNull() {
		long[] val = getLongArrayField();
		return (val != null) ? val : AdmRuntime.EMPTY_LONG_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XLongIterator getLongArrayFieldIterator() {
		return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearLongArrayField() {
		builder().clearLongArrayField();
		_usrLongArrayField = null;
	}

	public final static int getFloatArrayFieldFieldId() {
		return 17;
	}

	@Override
	@JsonProperty("floatArrayField")
	public final void setFloatArrayField(float[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getFloatArrayField()) {
			recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());

			_usrFloatArrayField = val;

			builder().clearFloatArrayField();

			if(val != null) {
				for(float v : val) {
					builder().addFloatArrayField(v);
				}
			}
		}
	}

	@Override
	@JsonIgnore
	public final void setFloatArrayFieldFrom(XFloatIterator val) {
		if (readOnly) {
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

		if(val instanceof XFloatArrayIterator) {
			XFloatArrayIterator a = (XFloatArrayIterator)val;
			float[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new float[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setFloatArrayField(vArray);
			val.toFirst();
		} else {
			recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());

			_usrFloatArrayField = null;

			builder().clearFloatArrayField();

			while(val.hasNext()) {
				float v = val.next();
				builder().addFloatArrayField(v);
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore
	public final void addFloatArrayField(float v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());

		_usrFloatArrayField = null;

		builder().addFloatArrayField(v);
	}

	@Override
	@JsonProperty("floatArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final float[] getFloatArrayField() {
		if (_usrFloatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
			_usrFloatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
			int i = 0;
			for (Float val : messageOrBuilder().getFloatArrayFieldList()) {
				_usrFloatArrayField[i++] = val;
			}
		}
		return _usrFloatArrayField;
	}

	@Override
	public final float[] getFloatArrayFieldEmptyIfNull() {
		float[] val = getFloatArrayField();
		return (val != null) ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XFloatIterator getFloatArrayFieldIterator() {
		return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearFloatArrayField() {
		builder().clearFloatArrayField();
		_usrFloatArrayField = null;
	}

	public final static int getDoubleArrayFieldFieldId() {
		return 19;
	}

	@Override
	@JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(double[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getDoubleArrayField()) {
			recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());

			_usrDoubleArrayField = val;

			builder().clearDoubleArrayField();

			if(val != null) {
				for(double v : val) {
					builder().addDoubleArrayField(v);
				}
			}
		}
	}

	@Override
	@JsonIgnore
	public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
		if (readOnly) {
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

		if(val instanceof XDoubleArrayIterator) {
			XDoubleArrayIterator a = (XDoubleArrayIterator)val;
			double[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new double[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setDoubleArrayField(vArray);
			val.toFirst();
		} else {
			recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());

			_usrDoubleArrayField = null;

			builder().clearDoubleArrayField();

			while(val.hasNext()) {
				double v = val.next();
				builder().addDoubleArrayField(v);
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore
	public final void addDoubleArrayField(double v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());

		_usrDoubleArrayField = null;

		builder().addDoubleArrayField(v);
	}

	@Override
	@JsonProperty("doubleArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final double[] getDoubleArrayField() {
		if (_usrDoubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
			_usrDoubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
			int i = 0;
			for (Double val : messageOrBuilder().getDoubleArrayFieldList()) {
				_usrDoubleArrayField[i++] = val;
			}
		}
		return _usrDoubleArrayField;
	}

	@Override
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		double[] val = getDoubleArrayField();
		return (val != null) ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XDoubleIterator getDoubleArrayFieldIterator() {
		return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearDoubleArrayField() {
		builder().clearDoubleArrayField();
		_usrDoubleArrayField = null;
	}

	public final static int getStringFieldFieldId() {
		return 20;
	}

	@Override
	@JsonProperty("stringField")
	public final void setStringField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Change detection uses equals, but the builder is written even when the value is
		// unchanged, so an equal string still marks the field present and switches the node to
		// builder mode. null clears the field.
		String old = getStringField();
		if((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxStringField, old, val);

		}

		if (val != null) {
			builder().setStringField(val);
		} else {
			builder().clearStringField();
		}
	}

	@Override
	@JsonProperty("stringField")
	@JsonInclude(Include.NON_NULL)
	public final String getStringField() {
		return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
	}

	@Override
	@JsonIgnore
	public final void lendStringField(XString val) {
		// A null, uninitialized or null-valued XString clears the field. A mutable XString is
		// refused with IllegalArgumentException, and an immutable one has its value copied in as a
		// String.
		if (val == null || !val.isInitialized() || val.isNull()) {
			setStringField((String)null);
		} else {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			setStringField(val.getValue());
	   }
	}

	@Override
	@JsonIgnore
	public final void setStringFieldFrom(long val) {
		// Stores the decimal text of the number; for example, 42 becomes the string 42.
		setStringField(String.valueOf(val));
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
		String val = this.getStringField();
		if (val != null) {
			return factory.create(val, false);
		}
		return null;
	}

	@Override
	@JsonIgnore
	public final void setStringFieldFrom(XString val) {
		setStringField((val != null) ? val.getValue() : null);
	}

	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString val) {
		// Writes the current value, or null when absent, into the caller's XString.
		val.setValue(getStringField());
	}

	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe() {
		// Wraps the current value, possibly null, in a new XString made by XString.create.
		return XString.create(getStringField());
	}

	@Override
	public final void clearStringField() {
		builder().clearStringField();
	}

	@Override
	public final boolean hasStringField() {
		return messageOrBuilder().hasStringField();
	}

	public final static int getPooledStringFieldFieldId() {
		return 32718;
	}

	@Override
	@JsonProperty("pooledStringField")
	public final void setPooledStringField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Same contract as setStringField, applied to the pooled string field.
		String old = getPooledStringField();
		if((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxPooledStringField, old, val);

		}

		if (val != null) {
			builder().setPooledStringField(val);
		} else {
			builder().clearPooledStringField();
		}
	}

	@Override
	@JsonProperty("pooledStringField")
	@JsonInclude(Include.NON_NULL)
	public final String getPooledStringField() {
		return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
	}

	@Override
	@JsonIgnore
	public final void lendPooledStringField(XString val) {
		// Same rules as lendStringField: null or empty XStrings clear the field, and mutable ones
		// are refused.
		if (val == null || !val.isInitialized() || val.isNull()) {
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
		String val = this.getPooledStringField();
		if (val != null) {
			return factory.create(val, false);
		}
		return null;
	}

	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(XString val) {
		setPooledStringField((val != null) ? val.getValue() : null);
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
	public final void clearPooledStringField() {
		builder().clearPooledStringField();
	}

	@Override
	public final boolean hasPooledStringField() {
		return messageOrBuilder().hasPooledStringField();
	}

	public final static int getStringArrayFieldFieldId() {
		return 21;
	}

	// Rejects null elements with NullPointerException before anything changes, so a failed call
	// leaves cache, builder and change log as they were. Otherwise the same reference-based
	// replacement as the other array setters applies.
	@Override
	@JsonProperty("stringArrayField")
	public final void setStringArrayField(String[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null && val.length > 0) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
		}
		if (val != getStringArrayField()) {
			recordFieldUpdate(_fidStringArrayField, getStringArrayField());

			_usrStringArrayField = val;

			builder().clearStringArrayField();

			if(val != null) {
				for(String v : val) {
					builder().addStringArrayField(v);
				}
			}
		}
	}

	@Override
	@JsonIgnore
	public final void setStringArrayFieldFrom(XIterator<String> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setStringArrayField(null);
			return;
		}
		// A first pass checks every element for null, again before any change, then rewinds the
		// iterator.
		if(val.toFirst().hasNext()) {
			while(val.hasNext()) {
				if (val.next() == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
			val.toFirst();
		}
		val.toFirst();

		if (!val.hasNext()) {
			setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
			return;
		}

		if(val instanceof XStringArrayIterator) {
			XStringArrayIterator a = (XStringArrayIterator)val;
			String[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new String[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setStringArrayField(vArray);
			val.toFirst();
		} else {
			recordFieldUpdate(_fidStringArrayField, getStringArrayField());

			_usrStringArrayField = null;

			builder().clearStringArrayField();

			while(val.hasNext()) {
				String v = val.next();
				builder().addStringArrayField(v);
			}
			val.toFirst();
		}
	}

	// Null is refused with NullPointerException rather than skipped, unlike addEnumArrayField,
	// which ignores nulls.
	@Override
	@JsonIgnore
	public final void addStringArrayField(String v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (v == null) {
			throw new NullPointerException("Can't add a null value to an array field.");
		}

		recordFieldUpdate(_fidStringArrayField, getStringArrayField());

		_usrStringArrayField = null;

		builder().addStringArrayField(v);
	}

	@Override
	@JsonProperty("stringArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final String[] getStringArrayField() {
		if (_usrStringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
			_usrStringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
			int i = 0;
			for (String val : messageOrBuilder().getStringArrayFieldList()) {
				_usrStringArrayField[i++] = val;
			}
		}
		return _usrStringArrayField;
	}

	@Override
	public final String[] getStringArrayFieldEmptyIfNull() {
		String[] val = getStringArrayField();
		return (val != null) ? val : AdmRuntime.EMPTY_STRING_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XStringIterator getStringArrayFieldIterator() {
		return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearStringArrayField() {
		builder().clearStringArrayField();
		_usrStringArrayField = null;
	}

	public final static int getDateArrayFieldFieldId() {
		return 29;
	}

	@Override
	@JsonProperty("dateArrayField")
	public final void setDateArrayField(Date[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null && val.length > 0) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
		}
		if (val != getDateArrayField()) {
			recordFieldUpdate(_fidDateArrayField, getDateArrayField());

			_usrDateArrayField = val;

			builder().clearDateArrayField();

			if(val != null) {
				for(Date v : val) {
					// The builder keeps only milliseconds, while the cache keeps the caller's Date
					// objects until it is dropped.
					builder().addDateArrayField(v.getTime());
				}
			}
		}
	}

	@Override
	@JsonIgnore
	public final void setDateArrayFieldFrom(XIterator<Date> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setDateArrayField(null);
			return;
		}
		if(val.toFirst().hasNext()) {
			while(val.hasNext()) {
				if (val.next() == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
			val.toFirst();
		}
		val.toFirst();

		if (!val.hasNext()) {
			setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
			return;
		}

		if(val instanceof XDateArrayIterator) {
			XDateArrayIterator a = (XDateArrayIterator)val;
			Date[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new Date[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setDateArrayField(vArray);
			val.toFirst();
		} else {
			recordFieldUpdate(_fidDateArrayField, getDateArrayField());

			_usrDateArrayField = null;

			builder().clearDateArrayField();

			while(val.hasNext()) {
				Date v = val.next();
				builder().addDateArrayField(v.getTime());
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore
	public final void addDateArrayField(Date v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (v == null) {
			throw new NullPointerException("Can't add a null value to an array field.");
		}

		recordFieldUpdate(_fidDateArrayField, getDateArrayField());

		_usrDateArrayField = null;

		builder().addDateArrayField(v.getTime());
	}

	@Override
	@JsonProperty("dateArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final Date[] getDateArrayField() {
		if (_usrDateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
			_usrDateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
			int i = 0;
			// Cached Dates are new objects made from the stored millisecond values.
			for (Long l : messageOrBuilder().getDateArrayFieldList()) {
				long val = (long)l;
				_usrDateArrayField[i++] = new Date(val);
			}
		}
		return _usrDateArrayField;
	}

	@Override
	public final Date[] getDateArrayFieldEmptyIfNull() {
		Date[] val = getDateArrayField();
		return (val != null) ? val : AdmRuntime.EMPTY_DATE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XDateIterator getDateArrayFieldIterator() {
		return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearDateArrayField() {
		builder().clearDateArrayField();
		_usrDateArrayField = null;
	}

	public final static int getCharArrayFieldFieldId() {
		return 31;
	}

	@Override
	@JsonProperty("charArrayField")
	public final void setCharArrayField(char[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getCharArrayField()) {
			recordFieldUpdate(_fidCharArrayField, getCharArrayField());

			_usrCharArrayField = val;

			builder().clearCharArrayField();

			if(val != null) {
				for(char v : val) {
					builder().addCharArrayField(v);
				}
			}
		}
	}

	@Override
	@JsonIgnore
	public final void setCharArrayFieldFrom(XCharIterator val) {
		if (readOnly) {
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

		if(val instanceof XCharArrayIterator) {
			XCharArrayIterator a = (XCharArrayIterator)val;
			char[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new char[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setCharArrayField(vArray);
			val.toFirst();
		} else {
			recordFieldUpdate(_fidCharArrayField, getCharArrayField());

			_usrCharArrayField = null;

			builder().clearCharArrayField();

			while(val.hasNext()) {
				char v = val.next();
				builder().addCharArrayField(v);
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore
	public final void addCharArrayField(char v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		recordFieldUpdate(_fidCharArrayField, getCharArrayField());

		_usrCharArrayField = null;

		builder().addCharArrayField(v);
	}

	@Override
	@JsonProperty("charArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final char[] getCharArrayField() {
		if (_usrCharArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
			_usrCharArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
			int i = 0;
			for (Integer val : messageOrBuilder().getCharArrayFieldList()) {
				// Chars are stored as ints; shortValue followed by the char cast keeps the low 16
				// bits, so a stored 70000 reads as char 4464.
				_usrCharArrayField[i++] = (char)val.shortValue();
			}
		}
		return _usrCharArrayField;
	}

	@Override
	public final char[] getCharArrayFieldEmptyIfNull() {
		char[] val = getCharArrayField();
		return (val != null) ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XCharIterator getCharArrayFieldIterator() {
		return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearCharArrayField() {
		builder().clearCharArrayField();
		_usrCharArrayField = null;
	}

	public final static int getCurrencyArrayFieldFieldId() {
		return 33;
	}

	@Override
	@JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(Currency[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null && val.length > 0) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
		}
		if (val != getCurrencyArrayField()) {
			recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());

			_usrCurrencyArrayField = val;

			builder().clearCurrencyArrayField();

			if(val != null) {
				for(Currency v : val) {
					// Only currency codes go to the builder; the cache keeps the Currency objects.
					builder().addCurrencyArrayField(v.getCurrencyCode());
				}
			}
		}
	}

	@Override
	@JsonIgnore
	public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setCurrencyArrayField(null);
			return;
		}
		if(val.toFirst().hasNext()) {
			while(val.hasNext()) {
				if (val.next() == null) {
					throw new NullPointerException("Can't add a null value to an array field.");
				}
			}
			val.toFirst();
		}
		val.toFirst();

		if (!val.hasNext()) {
			setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
			return;
		}

		if(val instanceof XArrayIterator) {
			XArrayIterator<Currency> a = (XArrayIterator<Currency>)val;
			Currency[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new Currency[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setCurrencyArrayField(vArray);
			val.toFirst();
		} else {
			recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());

			_usrCurrencyArrayField = null;

			builder().clearCurrencyArrayField();

			while(val.hasNext()) {
				Currency v = val.next();
				builder().addCurrencyArrayField(v.getCurrencyCode());
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore
	public final void addCurrencyArrayField(Currency v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (v == null) {
			throw new NullPointerException("Can't add a null value to an array field.");
		}

		recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());

		_usrCurrencyArrayField = null;

		builder().addCurrencyArrayField(v.getCurrencyCode());
	}

	@Override
	@JsonProperty("currencyArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final Currency[] getCurrencyArrayField() {
		if (_usrCurrencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
			_usrCurrencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
			int i = 0;
			for (String val : messageOrBuilder().getCurrencyArrayFieldList()) {
				// Each code is turned back into a Currency with Currency.getInstance, which throws
				// for codes it does not know.
				_usrCurrencyArrayField[i++] = Currency.getInstance(val);
			}
		}
		return _usrCurrencyArrayField;
	}

	@Override
	public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
		Currency[] val = getCurrencyArrayField();
		return (val != null) ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIterator<Currency> getCurrencyArrayFieldIterator() {
		return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearCurrencyArrayField() {
		builder().clearCurrencyArrayField();
		_usrCurrencyArrayField = null;
	}

	public final static int getChild2FieldFieldId() {
		return 24;
	}

	// Stores the child object in the cache and a snapshot of its current message in the builder.
	// The comparison is by reference, so setting the same object again writes nothing. Edits made
	// later on the child reach this builder only through sync().
	@Override
	@JsonProperty("child2Field")
	public final void setChild2Field(Child2 val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		Child2 old = getChild2Field();
		if(val != old) {
			recordFieldUpdate(_idxChild2Field, old, val);

			_usrChild2Field = val;
			if (val != null) {
				// val.message() builds the child's message at this moment, and the builder holds
				// that snapshot.
				builder().setChild2Field(val.message());
			} else {
				builder().clearChild2Field();
			}
		}
	}

	@Override
	public final void lendChild2Field(Child2 val) {
		setChild2Field(val);
	}

	@Override
	@JsonProperty("child2Field")
	@JsonInclude(Include.NON_NULL)
	public final Child2 getChild2Field() {
		// The cached child is created from the embedded message once and then reused, so callers
		// editing it change the same object that sync() reads.
		if (_usrChild2Field == null && messageOrBuilder().hasChild2Field()) {
			_usrChild2Field = Child2.createFromProtoMessage(messageOrBuilder().getChild2Field());
		}
		return _usrChild2Field;
	}

	// Copies the child's content into a caller-owned object, or empties that object when the field
	// is absent, so the caller never shares this node's child.
	@Override
	@JsonIgnore
	public final void getChild2FieldTo(Child2 to) {
		if (this.hasChild2Field()) {
			getChild2Field().copyInto(to);
		} else {
			to.clearContent();
		}
	}

	// Returns the same cached child as getChild2Field; the field stays set and the object stays
	// shared with this node.
	@Override
	public final Child2 takeChild2Field() {
		return getChild2Field();
	}

	@Override
	public final void clearChild2Field() {
		builder().clearChild2Field();
		_usrChild2Field = null;
	}

	@Override
	public final boolean hasChild2Field() {
		return messageOrBuilder().hasChild2Field();
	}

	public final static int getChild2ArrayFieldFieldId() {
		return 25;
	}

	// Unlike the other array setters, this only clears the repeated field in the builder and keeps
	// the array as the cache. sync() later fills the builder from the cached children, skipping
	// nulls. Until then, the getter still returns the array, because a non-null cache is used
	// first.
	@Override
	@JsonProperty("child2ArrayField")
	public final void setChild2ArrayField(Child2[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getChild2ArrayField()) {
			recordFieldUpdate(_fidChild2ArrayField, getChild2ArrayField());

			builder().clearChild2ArrayField();

			_usrChild2ArrayField = val;
		}
	}

	@Override
	@JsonIgnore
	public final void setChild2ArrayFieldFrom(XIterator<Child2> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setChild2ArrayField(null);
			return;
		}
		val.toFirst();

		if (!val.hasNext()) {
			setChild2ArrayField(new Child2[0]);
			return;
		}

		Child2[] vArray = null;
		if(val instanceof XArrayIterator) {
			XArrayIterator<Child2> a = (XArrayIterator<Child2>) val;
			vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new Child2[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while(val.hasNext()) {
				val.next();
				++len;
			}
			vArray = new Child2[len];
			val.toFirst();
			for(int i = 0; i < len; ++i) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setChild2ArrayField(vArray);
	}

	// Grows the cached array by one, copying the existing children, after loading the cache from
	// the message when needed; null children are ignored. The new array goes through
	// setChild2ArrayField, so the builder sees it only after sync().
	@Override
	@JsonIgnore
	public final void addChild2ArrayField(Child2 val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			return;
		}
		Child2[] vArray;
		getChild2ArrayField();
		if (_usrChild2ArrayField == null) {
			vArray = new Child2[1];
			vArray[0] = val;
		} else {
			vArray = new Child2[_usrChild2ArrayField.length + 1];
			System.arraycopy(_usrChild2ArrayField, 0, vArray, 0, _usrChild2ArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setChild2ArrayField(vArray);
	}

	// The lend forms delegate to the set and add methods. No separate ownership handling happens
	// in this class.
	@Override
	@JsonIgnore
	public final void lendChild2ArrayFieldFrom(XIterator<Child2> val) {
		setChild2ArrayFieldFrom(val);
	}

	@Override
	@JsonProperty("child2ArrayField")
	public final void lendChild2ArrayField(Child2 val) {
		addChild2ArrayField(val);
	}

	@Override
	public final void lendChild2ArrayField(Child2[] val) {
		setChild2ArrayField(val);
	}

	@Override
	@JsonProperty("child2ArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final Child2[] getChild2ArrayField() {
		// Each embedded message becomes a new Child2 object on first read, and later reads return
		// the same objects.
		if (_usrChild2ArrayField == null && messageOrBuilder().getChild2ArrayFieldCount() > 0) {
			_usrChild2ArrayField = new Child2[messageOrBuilder().getChild2ArrayFieldCount()];
			int i = 0;
			for (Model.Child2 val : messageOrBuilder().getChild2ArrayFieldList()) {
				_usrChild2ArrayField[i++] = Child2.createFromProtoMessage(val);
			}
		}
		return _usrChild2ArrayField;
	}

	@Override
	public final Child2[] getChild2ArrayFieldEmptyIfNull() {
		Child2[] val = getChild2ArrayField();
		return (val != null) ? val : Child2.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIterator<Child2> getChild2ArrayFieldIterator() {
		return new XArrayIterator<Child2>(getChild2ArrayFieldEmptyIfNull());
	}

	// Returns the cached array without detaching it from this node.
	@Override
	public final Child2[] takeChild2ArrayField() {
		return getChild2ArrayField();
	}

	@Override
	public final void clearChild2ArrayField() {
		builder().clearChild2ArrayField();
		_usrChild2ArrayField = null;
	}

	public final static int getChild3FieldFieldId() {
		return 26;
	}

	// Same handling as setChild2Field for the Child3 reference: a cached object plus a message
	// snapshot, refreshed by sync() when the child is dirty.
	@Override
	@JsonProperty("child3Field")
	public final void setChild3Field(Child3 val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		Child3 old = getChild3Field();
		if(val != old) {
			recordFieldUpdate(_idxChild3Field, old, val);

			_usrChild3Field = val;
			if (val != null) {
				builder().setChild3Field(val.message());
			} else {
				builder().clearChild3Field();
			}
		}
	}

	@Override
	public final void lendChild3Field(Child3 val) {
		setChild3Field(val);
	}

	@Override
	@JsonProperty("child3Field")
	@JsonInclude(Include.NON_NULL)
	public final Child3 getChild3Field() {
		if (_usrChild3Field == null && messageOrBuilder().hasChild3Field()) {
			_usrChild3Field = Child3.createFromProtoMessage(messageOrBuilder().getChild3Field());
		}
		return _usrChild3Field;
	}

	@Override
	@JsonIgnore
	public final void getChild3FieldTo(Child3 to) {
		if (this.hasChild3Field()) {
			getChild3Field().copyInto(to);
		} else {
			to.clearContent();
		}
	}

	@Override
	public final Child3 takeChild3Field() {
		return getChild3Field();
	}

	@Override
	public final void clearChild3Field() {
		builder().clearChild3Field();
		_usrChild3Field = null;
	}

	@Override
	public final boolean hasChild3Field() {
		return messageOrBuilder().hasChild3Field();
	}

	public final static int getChild3ArrayFieldFieldId() {
		return 27;
	}

	// As with setChild2ArrayField, the array is only cached here, and the builder is filled by
	// sync().
	@Override
	@JsonProperty("child3ArrayField")
	public final void setChild3ArrayField(Child3[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != getChild3ArrayField()) {
			recordFieldUpdate(_fidChild3ArrayField, getChild3ArrayField());

			builder().clearChild3ArrayField();

			_usrChild3ArrayField = val;
		}
	}

	@Override
	@JsonIgnore
	public final void setChild3ArrayFieldFrom(XIterator<Child3> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setChild3ArrayField(null);
			return;
		}
		val.toFirst();

		if (!val.hasNext()) {
			setChild3ArrayField(new Child3[0]);
			return;
		}

		Child3[] vArray = null;
		if(val instanceof XArrayIterator) {
			XArrayIterator<Child3> a = (XArrayIterator<Child3>) val;
			vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new Child3[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while(val.hasNext()) {
				val.next();
				++len;
			}
			vArray = new Child3[len];
			val.toFirst();
			for(int i = 0; i < len; ++i) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setChild3ArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addChild3ArrayField(Child3 val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			return;
		}
		Child3[] vArray;
		getChild3ArrayField();
		if (_usrChild3ArrayField == null) {
			vArray = new Child3[1];
			vArray[0] = val;
		} else {
			vArray = new Child3[_usrChild3ArrayField.length + 1];
			System.arraycopy(_usrChild3ArrayField, 0, vArray, 0, _usrChild3ArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setChild3ArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void lendChild3ArrayFieldFrom(XIterator<Child3> val) {
		setChild3ArrayFieldFrom(val);
	}

	@Override
	@JsonProperty("child3ArrayField")
	public final void lendChild3ArrayField(Child3 val) {
		addChild3ArrayField(val);
	}

	@Override
	public final void lendChild3ArrayField(Child3[] val) {
		setChild3ArrayField(val);
	}

	@Override
	@JsonProperty("child3ArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final Child3[] getChild3ArrayField() {
		if (_usrChild3ArrayField == null && messageOrBuilder().getChild3ArrayFieldCount() > 0) {
			_usrChild3ArrayField = new Child3[messageOrBuilder().getChild3ArrayFieldCount()];
			int i = 0;
			for (Model.Child3 val : messageOrBuilder().getChild3ArrayFieldList()) {
				_usrChild3ArrayField[i++] = Child3.createFromProtoMessage(val);
			}
		}
		return _usrChild3ArrayField;
	}

	@Override
	public final Child3[] getChild3ArrayFieldEmptyIfNull() {
		Child3[] val = getChild3ArrayField();
		return (val != null) ? val : Child3.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIterator<Child3> getChild3ArrayFieldIterator() {
		return new XArrayIterator<Child3>(getChild3ArrayFieldEmptyIfNull());
	}

	@Override
	public final Child3[] takeChild3ArrayField() {
		return getChild3ArrayField();
	}

	@Override
	public final void clearChild3ArrayField() {
		builder().clearChild3ArrayField();
		_usrChild3ArrayField = null;
	}

	public final static int getXRogStrKeyFieldFieldId() {
		return 32767;
	}

	// Recorded only when the value changes by equals, but written to the builder every time.
	// Setting an equal string therefore still marks the key present and puts the node in builder
	// mode. null clears the key.
	@Override
	@JsonProperty("xRogStrKeyField")
	public final void setXRogStrKeyField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		String old = getXRogStrKeyField();
		if((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxXRogStrKeyField, old, val);

		}

		if (val != null) {
			builder().setXRogStrKeyField(val);
		} else {
			builder().clearXRogStrKeyField();
		}
	}

	@Override
	@JsonProperty("xRogStrKeyField")
	@JsonInclude(Include.NON_NULL)
	public final String getXRogStrKeyField() {
		return messageOrBuilder().hasXRogStrKeyField() ? messageOrBuilder().getXRogStrKeyField() : null;
	}

	@Override
	@JsonIgnore
	public final void lendXRogStrKeyField(XString val) {
		// Same rules as lendStringField: null or empty XStrings clear the key, mutable ones are
		// refused, and immutable ones have their value copied in.
		if (val == null || !val.isInitialized() || val.isNull()) {
			setXRogStrKeyField((String)null);
		} else {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			setXRogStrKeyField(val.getValue());
	   }
	}

	@Override
	@JsonIgnore
	public final void setXRogStrKeyFieldFrom(long val) {
		setXRogStrKeyField(String.valueOf(val));
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getXRogStrKeyFieldTo(XString.Factory<T> factory) {
		String val = this.getXRogStrKeyField();
		if (val != null) {
			return factory.create(val, false);
		}
		return null;
	}

	@Override
	@JsonIgnore
	public final void setXRogStrKeyFieldFrom(XString val) {
		setXRogStrKeyField((val != null) ? val.getValue() : null);
	}

	@Override
	@JsonIgnore
	public final void getXRogStrKeyFieldTo(XString val) {
		val.setValue(getXRogStrKeyField());
	}

	@Override
	@JsonIgnore
	public final XString getXRogStrKeyFieldUnsafe() {
		return XString.create(getXRogStrKeyField());
	}

	@Override
	public final void clearXRogStrKeyField() {
		builder().clearXRogStrKeyField();
	}

	@Override
	public final boolean hasXRogStrKeyField() {
		return messageOrBuilder().hasXRogStrKeyField();
	}

	// sync() pushes child edits and builds the message, toByteArray encodes it, and builder() then
	// puts the node back in builder mode. Each call returns a fresh byte array.
	public final byte[] serializeToByteArray() {
		sync();
		byte[] bytes = message().toByteArray();
		this.builder();

		return bytes;
	}

	public final ByteBuffer serializeToByteBuffer() {
		return ByteBuffer.wrap(serializeToByteArray());
	}

	// Packs this node's protobuf bytes into the body of a new packet from PktFactory. sync() runs
	// here and again inside serializeToByteBuffer.
	public final PktPacket serializeToPacket() {

		sync();

		// Serialize to a pkt packet
		final ByteBuffer serializedMessage = this.serializeToByteBuffer();
        PktSerializable.DeserializeContext deserializeContext =
                PktSerializable.DeserializeContext.create().
                setBuffer(serializedMessage);
		try {
			PktPacket packet = PktFactory.getInstance().createPacket(0x0101);
			// The body is filled from the serialized bytes, with the buffer's remaining() count as
			// the length.
			packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);

			// Returns the node to builder mode, as the other serializers do.
			this.builder();
		    return packet;
		} catch(Exception e) {
			if(e instanceof RuntimeException) throw (RuntimeException)e; else throw new RuntimeException(e);
		}
	}

	// Parses the bytes into a new message. A parse failure is rethrown as RuntimeException before
	// any state changes, so the node keeps its old content.
	public final Child1 deserializeFromByteArray(byte[] array) {
		Model.Child1 val = null;
		try {
			val = Model.Child1.parseFrom(array);
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}

		this.clearCachedFieldValues();
		this.message(val);

		return this;
	}

	public final Child1 deserializeFromByteBuffer(ByteBuffer buffer) {
		// mark, together with the reset in finally, restores the buffer's position whether or not
		// parsing succeeds, so the caller can read the same bytes again. Any earlier mark on the
		// buffer is replaced.
		buffer.mark();
		Model.Child1 val = null;
		try {
			 val = Model.Child1.parseFrom(UtlBuffer.inputStream(buffer));
		} catch (InvalidProtocolBufferException e) {
			 throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}

		this.clearCachedFieldValues();
		this.message(val);

		return this;
	}

	public final Child1 deserializeFromPacket(PktPacket packet) {
		Model.Child1 val = null;
		try {
			// Reads the packet body's buffer as a stream starting at offset 0. As with the other
			// parsers, the caches are cleared only after a successful parse.
			val = Model.Child1.parseFrom(packet.getBody().getBuffer().inputStream(0));
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		this.clearCachedFieldValues();
		this.message(val);

		return this;
	}

	// Pushes child-node state into this builder, then builds and registers the message. A single
	// child is copied only when it reports dirty after its own sync; child arrays are always
	// rebuilt from the cache, in order, skipping nulls. The builder() calls leave the node in
	// builder mode, and the final message() builds from that builder.
	public final void sync() {
		if (_usrChild2Field != null) {
			_usrChild2Field.sync();
			// A child that reports clean after syncing is not copied again; the builder keeps the
			// snapshot it already holds.
			if(_usrChild2Field.isDirty()) {
				builder().setChild2Field(_usrChild2Field.message());
			}
		}

		// Clearing first keeps the repeated field equal to the cached array. With a null cache the
		// field ends empty, which is why message(val) fills the caches whenever a message is
		// loaded.
		builder().clearChild2ArrayField();
		if (_usrChild2ArrayField != null) {
			for(Child2 v : _usrChild2ArrayField) {
				if(v != null) {
					v.sync();
					builder().addChild2ArrayField(v.message());
				}
			}
		}
		if (_usrChild3Field != null) {
			_usrChild3Field.sync();
			if(_usrChild3Field.isDirty()) {
				builder().setChild3Field(_usrChild3Field.message());
			}
		}

		builder().clearChild3ArrayField();
		if (_usrChild3ArrayField != null) {
			for(Child3 v : _usrChild3ArrayField) {
				if(v != null) {
					v.sync();
					builder().addChild3ArrayField(v.message());
				}
			}
		}
		// Registers the freshly built message with the base node; serializeToProtobuf reads it
		// back with getMessage().
		setMessage(ENCODING_TYPE_PROTOBUF, this.message());
	}

	// Tells storage code that this node's content is protobuf-encoded.
	public final EncodingType getContentEncodingType() {
		return EncodingType.Protobuf;
	}

	// serialize and deserialize form the packet-based pair, delegating to serializeToPacket and
	// deserializeFromPacket.
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	public final Child1 deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	// Writes one field by id straight into the builder and caches, without the readOnly check and
	// without recordFieldUpdate, so nothing is logged as a change. The checks run in order, and
	// the processed flag stops later matches. Ids this class does not own go to
	// RogNode.setFieldValue. Primitive ids expect a non-null wrapper of the matching type.
	public final IStoreObject setFieldValue(int id, Object val) {
		boolean processed  = false;
		if(!processed && id == _fidEnumField) {
			if (val != null) {
				builder().setEnumField(Model.Enumeration.valueOf(((Enumeration)val).val));
			} else {
				builder().clearEnumField();
			}
			processed = true;
		}
		if(!processed && id == _fidEnumWithZeroField) {
			if (val != null) {
				builder().setEnumWithZeroField(Model.EnumerationWithZero.valueOf(((EnumerationWithZero)val).val));
			} else {
				builder().clearEnumWithZeroField();
			}
			processed = true;
		}
		if(!processed && id == _fidBooleanField) {
			builder().setBooleanField(((Boolean)val).booleanValue());
			processed = true;
		}
		if(!processed && id == _fidByteField) {
			builder().setByteField(((Byte)val).byteValue());
			processed = true;
		}
		if(!processed && id == _fidShortField) {
			builder().setShortField(((Short)val).shortValue());
			processed = true;
		}
		if(!processed && id == _fidIntField) {
			builder().setIntField(((Integer)val).intValue());
			processed = true;
		}
		if(!processed && id == _fidLongField) {
			builder().setLongField(((Long)val).longValue());
			processed = true;
		}
		if(!processed && id == _fidFloatField) {
			builder().setFloatField(((Float)val).floatValue());
			processed = true;
		}
		if(!processed && id == _fidDoubleField) {
			builder().setDoubleField(((Double)val).doubleValue());
			processed = true;
		}
		// Clearing before setting makes a null value leave the date absent; a non-null Date is
		// stored as milliseconds.
		if(!processed && id == _fidDateField) {
			builder().clearDateField();
			if (val != null) {
				builder().setDateField(((Date)val).getTime());
			}
			processed = true;
		}
		if(!processed && id == _fidCharField) {
			builder().setCharField(((Character)val).charValue());
			processed = true;
		}
		if(!processed && id == _fidCurrencyField) {
			builder().clearCurrencyField();
			if (val != null) {
				builder().setCurrencyField(((Currency)val).getCurrencyCode());
			}
			processed = true;
		}
		// Array ids store the given array as the cache and refill the builder from it. Elements
		// are used as given, so a null element inside an object array fails here instead of being
		// skipped.
		if(!processed && id == _fidEnumArrayField) {
			_usrEnumArrayField = (Enumeration[])val;
			builder().clearEnumArrayField();
			if(val != null) {
				for(Enumeration v : (Enumeration[])val) {
					builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
				}
			}
			processed = true;
		}
		if(!processed && id == _fidEnumWithZeroArrayField) {
			_usrEnumWithZeroArrayField = (EnumerationWithZero[])val;
			builder().clearEnumWithZeroArrayField();
			if(val != null) {
				for(EnumerationWithZero v : (EnumerationWithZero[])val) {
					builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf(v.val));
				}
			}
			processed = true;
		}
		if(!processed && id == _fidBooleanArrayField) {
			_usrBooleanArrayField = (boolean[])val;
			builder().clearBooleanArrayField();
			if(val != null) {
				for(boolean v : (boolean[])val) {
					// Each primitive is boxed explicitly before being added to the builder; the
					// char array further down goes in as int codes.
					builder().addBooleanArrayField(new Boolean(v));
				}
			}
			processed = true;
		}
		if(!processed && id == _fidByteArrayField) {
			_usrByteArrayField = (byte[])val;
			builder().clearByteArrayField();
			if(val != null) {
				for(byte v : (byte[])val) {
					builder().addByteArrayField(new Integer(v));
				}
			}
			processed = true;
		}
		if(!processed && id == _fidShortArrayField) {
			_usrShortArrayField = (short[])val;
			builder().clearShortArrayField();
			if(val != null) {
				for(short v : (short[])val) {
					builder().addShortArrayField(new Integer(v));
				}
			}
			processed = true;
		}
		if(!processed && id == _fidIntArrayField) {
			_usrIntArrayField = (int[])val;
			builder().clearIntArrayField();
			if(val != null) {
				for(int v : (int[])val) {
					builder().addIntArrayField(new Integer(v));
				}
			}
			processed = true;
		}
		if(!processed && id == _fidLongArrayField) {
			_usrLongArrayField = (long[])val;
			builder().clearLongArrayField();
			if(val != null) {
				for(long v : (long[])val) {
					builder().addLongArrayField(new Long(v));
				}
			}
			processed = true;
		}
		if(!processed && id == _fidFloatArrayField) {
			_usrFloatArrayField = (float[])val;
			builder().clearFloatArrayField();
			if(val != null) {
				for(float v : (float[])val) {
					builder().addFloatArrayField(new Float(v));
				}
			}
			processed = true;
		}
		if(!processed && id == _fidDoubleArrayField) {
			_usrDoubleArrayField = (double[])val;
			builder().clearDoubleArrayField();
			if(val != null) {
				for(double v : (double[])val) {
					builder().addDoubleArrayField(new Double(v));
				}
			}
			processed = true;
		}
		// null clears the field, as setStringField does.
		if(!processed && id == _fidStringField) {
			if (val != null) builder().setStringField((String)val); else builder().clearStringField();
			processed = true;
		}
		if(!processed && id == _fidPooledStringField) {
			if (val != null) builder().setPooledStringField((String)val); else builder().clearPooledStringField();
			processed = true;
		}
		if(!processed && id == _fidStringArrayField) {
			_usrStringArrayField = (String[])val;
			builder().clearStringArrayField();
			if(val != null) {
				for(String v : (String[])val) {
					builder().addStringArrayField(new String(v));
				}
			}
			processed = true;
		}
		if(!processed && id == _fidDateArrayField) {
			_usrDateArrayField = (Date[])val;
			builder().clearDateArrayField();
			if(val != null) {
				for(Date v : (Date[])val) {
					builder().addDateArrayField(v.getTime());
				}
			}
			processed = true;
		}
		if(!processed && id == _fidCharArrayField) {
			_usrCharArrayField = (char[])val;
			builder().clearCharArrayField();
			if(val != null) {
				for(char v : (char[])val) {
					builder().addCharArrayField(new Integer(v));
				}
			}
			processed = true;
		}
		if(!processed && id == _fidCurrencyArrayField) {
			_usrCurrencyArrayField = (Currency[])val;
			builder().clearCurrencyArrayField();
			if(val != null) {
				for(Currency v : (Currency[])val) {
					builder().addCurrencyArrayField(v.getCurrencyCode());
				}
			}
			processed = true;
		}
		if(!processed && id == _fidChild2Field) {
			_usrChild2Field = (Child2)val;
			if (val != null) {
				builder().setChild2Field(((Child2)val).message());
			} else {
				builder().clearChild2Field();
			}
			processed = true;
		}
		// Child arrays are only cached here; the builder receives them at the next sync().
		if(!processed && id == _fidChild2ArrayField) {
			_usrChild2ArrayField = (Child2[])val;
			processed = true;
		}
		if(!processed && id == _fidChild3Field) {
			_usrChild3Field = (Child3)val;
			if (val != null) {
				builder().setChild3Field(((Child3)val).message());
			} else {
				builder().clearChild3Field();
			}
			processed = true;
		}
		if(!processed && id == _fidChild3ArrayField) {
			_usrChild3ArrayField = (Child3[])val;
			processed = true;
		}
		if(!processed && id == _fidXRogStrKeyField) {
			if (val != null) builder().setXRogStrKeyField((String)val); else builder().clearXRogStrKeyField();
			processed = true;
		}
		if(!processed) {
			super.setFieldValue(id, val);
		}
		return this;
	}

	// Writes this node as JSON with a mapper built for this call: only annotated properties count,
	// and nothing is detected automatically. Dates use yyyyMMdd-HH:mm:ss.SSS in GMT, and
	// indentation follows the nv.indent.json runtime setting, default false. Unlike
	// serializeToJson, it neither syncs the bitmask nor uses Factory.mapper. With includeMetadata
	// the output is wrapped in an object whose members hold metadataToJsonString() and this node,
	// under names that default to metadata and data.
	public final String toJsonString(
			boolean includeMetadata,
			String metadataObjectName,
			String payloadObjectName) {

		ObjectMapper mapper = new ObjectMapper();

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


		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			if(includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				// Without indentation, the prefix reads {"metadata":M, "data": where M is the
				// metadata JSON, and a single closing brace follows the payload.
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if(includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch(Exception e) {
			if(e instanceof RuntimeException) throw (RuntimeException)e; else throw new RuntimeException(e);
		}
	}

	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	// Reports every field to the visitor in a fixed order, absent ones included, as defaults or
	// null. Arrays are passed as the cached arrays, which may be null, and reading them can fill
	// the caches.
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
		visitField(visitor, "child2Field", getChild2Field());
		visitField(visitor, "child2ArrayField", getChild2ArrayField());
		visitField(visitor, "child3Field", getChild3Field());
		visitField(visitor, "child3ArrayField", getChild3ArrayField());
		visitField(visitor, "xRogStrKeyField", getXRogStrKeyField());
	}

	// Returns the shared static list itself, not a copy, so a change made by one caller is seen by
	// every Child1.
	public final static List<RogField<? extends RogNode, ?>> getFields() {
		return fields;
	}

	// Lists present scalar, string, child and key fields, but prints every array field, showing
	// absent ones as null through Arrays.toString. Dates are formatted in GMT as
	// yyyyMMdd-HH:mm:ss.SSS. Example: a node holding only intField 5 yields the base text followed
	// by {IntField=5,EnumArrayField=null,...}, with the remaining arrays also null.
	public final String toString() {
	    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
	    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		// c counts the entries already written, so that only the first one goes without a leading
		// comma.
		int c = 0;
		if (hasEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
		}
		if (hasEnumWithZeroField()) {
			builder.append(0 == c++ ? "" : ",").append("EnumWithZeroField=").append(getEnumWithZeroField());
		}
		if (hasBooleanField()) {
			builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
		}
		if (hasByteField()) {
			builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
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
			builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		}
		if (hasCharField()) {
			builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
		}
		if (hasCurrencyField()) {
			builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
		}
		builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("EnumWithZeroArrayField=").append(java.util.Arrays.toString(getEnumWithZeroArrayField()));
		builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
		builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
		builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
		if (hasStringField()) {
			builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
		}
		if (hasPooledStringField()) {
			builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
		}
		builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
		if (hasChild2Field()) {
			builder.append(0 == c++ ? "" : ",").append("Child2Field=").append(getChild2Field());
		}
		builder.append(0 == c++ ? "" : ",").append("Child2ArrayField=").append(java.util.Arrays.toString(getChild2ArrayField()));
		if (hasChild3Field()) {
			builder.append(0 == c++ ? "" : ",").append("Child3Field=").append(getChild3Field());
		}
		builder.append(0 == c++ ? "" : ",").append("Child3ArrayField=").append(java.util.Arrays.toString(getChild3ArrayField()));
		if (hasXRogStrKeyField()) {
			builder.append(0 == c++ ? "" : ",").append("XRogStrKeyField=").append(getXRogStrKeyField());
		}
		builder.append("}");
		return builder.toString();
	}
}

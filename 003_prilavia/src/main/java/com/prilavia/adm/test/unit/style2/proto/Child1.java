/*
 * Child1 is a node that keeps its field values in a protobuf Model.Child1 message or its builder
 * rather than in Java fields. Getters read through messageOrBuilder(), and every setter and clear
 * writes through builder(), which discards any built message so that message() builds a fresh one
 * next time. Repeated and child fields also keep decoded Java copies in the _usr* fields; these
 * are filled lazily from the proto and dropped by clears and by each binary deserialize path
 * before a new message is installed. Binary, buffer, packet and protobuf serialization first call
 * sync(), which folds child wrappers back into the builder and publishes the built message with
 * setMessage, and then call builder() again. JSON goes through Jackson using only the annotated
 * accessors, with syncFieldBitmask() before writing and desyncFieldBitmask() after reading so the
 * "_xFieldBitmask_" long records which scalar fields are set.
 */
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
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogNode;
import java.io.ByteArrayOutputStream;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIndexedList;
import java.util.List;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.util.UtlBuffer;
import java.io.IOException;


@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder({ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKey", "xRogShortKey", "xRogDoubleKey", "xRogFloatKey", "xRogIntKey", "xRogByteKey", "xRogCharKey", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "childQueueField", "xRogStrKey" })
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable {

	/**
	 * Represents an empty array.
	 */
	public static final Child1[] EMPTY_ARRAY = new Child1[0];
	// Set by setFid and returned by getFid; nothing else in this class reads it.
	private long fid;
	// These small ids are used in several places: as the first argument of each RogField
	// descriptor, as the id matched in setFieldValue, and, written as literals such as 25L or 43L,
	// as the id the array setters pass to recordFieldUpdate. The values 44 and 45 are also the
	// child slots used for the map and the queue. The masks in syncFieldBitmask and
	// desyncFieldBitmask are hard-coded as 1L shifted left by (id - 4), so a changed id needs
	// those masks changed to match.
	private static final int _fidEnumField = 4, _fidIntEnumField = 5, _fidCharEnumField = 6, _fidStringEnumField = 7, _fidBooleanField = 8, _fidByteField = 9, _fidCharField = 10, _fidShortField = 11, _fidIntField = 12, _fidLongField = 13, _fidFloatField = 14, _fidDoubleField = 15, _fidDateField = 16, _fidCurrencyField = 17, _fidXRogLongKey = 18, _fidXRogShortKey = 19, _fidXRogDoubleKey = 20, _fidXRogFloatKey = 21, _fidXRogIntKey = 22, _fidXRogByteKey = 23, _fidXRogCharKey = 24, _fidEnumArrayField = 25, _fidIntEnumArrayField = 26, _fidCharEnumArrayField = 27, _fidStringEnumArrayField = 28, _fidBooleanArrayField = 29, _fidByteArrayField = 30, _fidCharArrayField = 31, _fidShortArrayField = 32, _fidIntArrayField = 33, _fidLongArrayField = 34, _fidFloatArrayField = 35, _fidDoubleArrayField = 36, _fidStringField = 37, _fidStringArrayField = 38, _fidPooledStringField = 39, _fidDateArrayField = 40, _fidCurrencyArrayField = 41, _fidChildField = 42, _fidChildArrayField = 43, _fidLongMapField = 44, _fidChildQueueField = 45, _fidXRogStrKey = 46;

	// Each descriptor binds a field id and name to this class's typed getter and setter, so
	// generic code can read or write the field without the typed API. setValue turns a null into a
	// clear instead of passing null on, and this is the only way to unset a field through a
	// descriptor.
	private static final RogField<Child1, Enumeration> _idxEnumField = new RogField<Child1, Enumeration>(_fidEnumField, "enumField", Child1.class, "enumField", Enumeration.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Enumeration value) {
			if (value == null) {
				node.clearEnumField();
			} else {
				node.setEnumField(value);
			}
		}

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
	// For primitive-backed fields, setValue unboxes the value when it passes it to
	// setBooleanField. The null branch sends the call to clearBooleanField instead, so a null
	// never reaches the unboxing. getValue boxes the current value, which is false both when false
	// is stored and when the field is unset.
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
	// getValue returns a new Date built from the stored milliseconds on every call, so two reads
	// are equal but are never the same object.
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
	// String descriptors go through the typed setters, so the null-safe change test and the
	// always-write rule of setStringField apply to them as well.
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
	// setValue goes through setChildField, so the reference check, the update record and the
	// snapshot of the child's message all apply here too.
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

	// The capacity leaves room for the base RogNode descriptors plus these 25, but the static
	// block adds only this class's 25 scalar, string, key and child descriptors. The repeated
	// fields, the map, the queue and the child array have no descriptor, so they do not appear in
	// getFields().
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

	// One long is enough because the highest tracked bit is 42, for xRogStrKey with id 46. Jackson
	// reads and writes this array directly under "_xFieldBitmask_". Only syncFieldBitmask fills
	// it, and only desyncFieldBitmask acts on its contents.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	// The two proto fields hold all non-cached state in one of three shapes. With only
	// _protoMessage, the node holds an immutable snapshot, as after deserializing. With only
	// _protoBuilder, the node is being edited. With both, message() has built a snapshot from the
	// builder and kept the builder. builder() turns the third shape back into builder-only before
	// any write.
	private Model.Child1 _protoMessage;
	private Model.Child1.Builder _protoBuilder;
	// Stored by setVpos and returned by getVpos; no other method here uses it.
	private int vpos;
	// These are decoded-array caches, one per repeated field. A null entry means the field has not
	// been decoded yet, not that it is empty; the get*Core methods fill the cache from the proto
	// when the proto list has elements. The array setters store the caller's array itself, so a
	// getter can return the very array a caller passed in.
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
	// This is the wrapper for the single child message. Once getChildField creates it or
	// setChildField assigns it, it is the object callers edit. Those edits reach the builder only
	// when sync() finds the child dirty.
	private Child2 _usrChildField;
	// These are the wrappers for the repeated child field. For writes, this array is what counts:
	// setChildArrayField stores only here and clears the builder's list, and sync() rebuilds the
	// proto list from this array.
	private Child2[] _usrChildArrayField;

	// Package-private no-argument form: with no id and no message, the node starts with neither a
	// message nor a builder.
	Child1() {
		this((UUID) null, (Model.Child1) null);
	}

	// The three shorts match the vfid, ofid and typeId of @AdmFactoryInfo. A supplied message is
	// installed through message(val), which also builds the child wrappers. With null, only the
	// superclass's protobuf slot is emptied, and the first read or write creates an empty builder
	// stamped with the type.
	Child1(UUID id, Model.Child1 protoMessage) {
		super((short) -1, (short) -1, (short) 2, id, true);

		// Set Proto Message
		if (protoMessage != null) {
			message(protoMessage);
		} else {
			// Set builder
			setMessage(ENCODING_TYPE_PROTOBUF, null);
		}
	}

	/**
	 * Creates new Child1 instance.
	 *
	 * @return A newly created Child1 instance.
	 */
	public static Child1 create() {
		// Each static create method forwards to Factory, and none of them constructs a Child1
		// directly.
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
		// Alias for createFromSerializedProtoMessage(byte[]); it adds nothing of its own.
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

	// Written on every JSON output, even for a default value, and listed first by
	// @JsonPropertyOrder. The value comes from getType(), the same type that builder() and
	// message() stamp into each new builder with setXRogType.
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	private final short getXRogType() {
		return getType();
	}

	// Each binary and protobuf deserialize path calls this just before message(val). Without it,
	// caches decoded from the previous message would keep serving old arrays and old child
	// wrappers, because the get*Core methods decode only when their cache is null. Scalar fields
	// need no entry here because they are always read from the proto.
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
		_usrChildField = null;
		_usrChildArrayField = null;
	}
	
	// Unsets every field one at a time. The clear methods write through builder(), so afterwards
	// the node is builder-only and isDirty() is true even if it was empty before. None of the
	// clear methods checks readOnly.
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
		clearXRogLongKey();
		clearXRogShortKey();
		clearXRogDoubleKey();
		clearXRogFloatKey();
		clearXRogIntKey();
		clearXRogByteKey();
		clearXRogCharKey();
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
		// The child is emptied before it is detached, so a Child2 a caller got earlier from
		// getChildField is cleared too, not just unlinked from this node.
		if (getChildField() != null) {
			getChildField().clearContent();
		}
		clearChildField();
		// The same applies to the child array: each non-null element is cleared in place before
		// the array is dropped.
		if (getChildArrayField() != null) { for (Child2 v : getChildArrayField()) { if (v != null) { v.clearContent(); } } }
		clearChildArrayField();
		clearXRogStrKey();
	}
	
	// For each tracked field, the bit at position (id - 4) is set when the field is present and
	// cleared otherwise. For example, booleanField has id 8, so its bit is 1L << 4 = 0x10;
	// stringField has id 37, giving 1L << 33 = 0x200000000. The four enum fields would map to bits
	// 0 to 3, but they, like all repeated fields, have no bit and are not touched.
	public final void syncFieldBitmask() {
		if (hasBooleanField()) _fieldBitmask[0] |= 0x0000000000000010L; else _fieldBitmask[0] &= ~0x0000000000000010L;
		if (hasByteField()) _fieldBitmask[0] |= 0x0000000000000020L; else _fieldBitmask[0] &= ~0x0000000000000020L;
		if (hasCharField()) _fieldBitmask[0] |= 0x0000000000000040L; else _fieldBitmask[0] &= ~0x0000000000000040L;
		if (hasShortField()) _fieldBitmask[0] |= 0x0000000000000080L; else _fieldBitmask[0] &= ~0x0000000000000080L;
		if (hasIntField()) _fieldBitmask[0] |= 0x0000000000000100L; else _fieldBitmask[0] &= ~0x0000000000000100L;
		if (hasLongField()) _fieldBitmask[0] |= 0x0000000000000200L; else _fieldBitmask[0] &= ~0x0000000000000200L;
		if (hasFloatField()) _fieldBitmask[0] |= 0x0000000000000400L; else _fieldBitmask[0] &= ~0x0000000000000400L;
		if (hasDoubleField()) _fieldBitmask[0] |= 0x0000000000000800L; else _fieldBitmask[0] &= ~0x0000000000000800L;
		if (hasDateField()) _fieldBitmask[0] |= 0x0000000000001000L; else _fieldBitmask[0] &= ~0x0000000000001000L;
		if (hasCurrencyField()) _fieldBitmask[0] |= 0x0000000000002000L; else _fieldBitmask[0] &= ~0x0000000000002000L;
		if (hasXRogLongKey()) _fieldBitmask[0] |= 0x0000000000004000L; else _fieldBitmask[0] &= ~0x0000000000004000L;
		if (hasXRogShortKey()) _fieldBitmask[0] |= 0x0000000000008000L; else _fieldBitmask[0] &= ~0x0000000000008000L;
		if (hasXRogDoubleKey()) _fieldBitmask[0] |= 0x0000000000010000L; else _fieldBitmask[0] &= ~0x0000000000010000L;
		if (hasXRogFloatKey()) _fieldBitmask[0] |= 0x0000000000020000L; else _fieldBitmask[0] &= ~0x0000000000020000L;
		if (hasXRogIntKey()) _fieldBitmask[0] |= 0x0000000000040000L; else _fieldBitmask[0] &= ~0x0000000000040000L;
		if (hasXRogByteKey()) _fieldBitmask[0] |= 0x0000000000080000L; else _fieldBitmask[0] &= ~0x0000000000080000L;
		if (hasXRogCharKey()) _fieldBitmask[0] |= 0x0000000000100000L; else _fieldBitmask[0] &= ~0x0000000000100000L;
		if (hasStringField()) _fieldBitmask[0] |= 0x0000000200000000L; else _fieldBitmask[0] &= ~0x0000000200000000L;
		if (hasPooledStringField()) _fieldBitmask[0] |= 0x0000000800000000L; else _fieldBitmask[0] &= ~0x0000000800000000L;
		// Child nodes keep their own bitmasks, so the sync recurses into the single child and into
		// each non-null child-array element before the xRogStrKey bit is handled.
		if (getChildField() != null) getChildField().syncFieldBitmask();
		XIterator<Child2> _usrChildArrayFieldValues = getChildArrayFieldIterator();
		while (_usrChildArrayFieldValues.hasNext()) {
			Child2 v = _usrChildArrayFieldValues.next();
			if (v != null) { v.syncFieldBitmask(); }
		}
		// xRogStrKey has id 46, so its bit is 1L << 42 = 0x40000000000, the highest bit this class
		// uses.
		if (hasXRogStrKey()) _fieldBitmask[0] |= 0x0000040000000000L; else _fieldBitmask[0] &= ~0x0000040000000000L;
	}
	
	// Inverse of syncFieldBitmask, run after JSON has been read into the node: any tracked field
	// whose bit is 0 is cleared, even if the JSON supplied a value for it. For example, JSON
	// holding "intField":5 with a bitmask of 0 leaves intField unset. This keeps an absent field
	// distinct from one that holds 0, since unset primitives are still written out as 0. Fields
	// without a bit keep whatever was read.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 0x0000000000000010L) == 0) clearBooleanField();
		if ((_fieldBitmask[0] & 0x0000000000000020L) == 0) clearByteField();
		if ((_fieldBitmask[0] & 0x0000000000000040L) == 0) clearCharField();
		if ((_fieldBitmask[0] & 0x0000000000000080L) == 0) clearShortField();
		if ((_fieldBitmask[0] & 0x0000000000000100L) == 0) clearIntField();
		if ((_fieldBitmask[0] & 0x0000000000000200L) == 0) clearLongField();
		if ((_fieldBitmask[0] & 0x0000000000000400L) == 0) clearFloatField();
		if ((_fieldBitmask[0] & 0x0000000000000800L) == 0) clearDoubleField();
		if ((_fieldBitmask[0] & 0x0000000000001000L) == 0) clearDateField();
		if ((_fieldBitmask[0] & 0x0000000000002000L) == 0) clearCurrencyField();
		if ((_fieldBitmask[0] & 0x0000000000004000L) == 0) clearXRogLongKey();
		if ((_fieldBitmask[0] & 0x0000000000008000L) == 0) clearXRogShortKey();
		if ((_fieldBitmask[0] & 0x0000000000010000L) == 0) clearXRogDoubleKey();
		if ((_fieldBitmask[0] & 0x0000000000020000L) == 0) clearXRogFloatKey();
		if ((_fieldBitmask[0] & 0x0000000000040000L) == 0) clearXRogIntKey();
		if ((_fieldBitmask[0] & 0x0000000000080000L) == 0) clearXRogByteKey();
		if ((_fieldBitmask[0] & 0x0000000000100000L) == 0) clearXRogCharKey();
		if ((_fieldBitmask[0] & 0x0000000200000000L) == 0) clearStringField();
		if ((_fieldBitmask[0] & 0x0000000800000000L) == 0) clearPooledStringField();
		if (getChildField() != null) getChildField().desyncFieldBitmask();
		XIterator<Child2> _usrChildArrayFieldValues = getChildArrayFieldIterator();
		while (_usrChildArrayFieldValues.hasNext()) {
			Child2 v = _usrChildArrayFieldValues.next();
			if (v != null) { v.desyncFieldBitmask(); }
		}
		if ((_fieldBitmask[0] & 0x0000040000000000L) == 0) clearXRogStrKey();
	}
	
	// Returns the mutable builder that every setter and clear writes through. A cached built
	// message is dropped first, and slot 4 of the parent message is cleared with setMessage(ENCODING_TYPE_PROTOBUF,
	// null), so a stale immutable message is never served after a write. Once this returns,
	// isDirty() is true until message() builds again.
	private final Model.Child1.Builder builder()
	{
		// is there already a builder?
		if (_protoBuilder != null) {
			// Both a builder and a built snapshot exist here, which is the state after message()
			// built from the builder. The snapshot is about to go stale, so it is dropped along
			// with the copy published to the superclass.
			if (_protoMessage != null) {
				_protoMessage = null;
				setMessage(ENCODING_TYPE_PROTOBUF, null);
			}
			return _protoBuilder;
		}
		// convert any message to a builder
		if (_protoMessage != null) {
			// The node holds only an immutable message, as after deserializing, so its contents
			// are copied into a new builder. The type is stamped again so it is present even if
			// the incoming message lacked it.
			_protoBuilder = Model.Child1.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoBuilder.setXRogType(getType());
			_protoMessage = null;
			setMessage(ENCODING_TYPE_PROTOBUF, null);
			return _protoBuilder;
		}
		// create a new builder
		_protoBuilder = Model.Child1.newBuilder();
		_protoBuilder.setXRogType(getType());
		return _protoBuilder;
	}
	
	// Returns the current immutable message and builds it only when needed. The builder is kept
	// after building, so a later write through builder() reuses it without copying the message
	// back into a new builder.
	public final Model.Child1 message() {
		// is there already a message?
		if (_protoMessage != null) {
			return _protoMessage;
		}
		// otherwise build the message from the builder
		if (_protoBuilder != null) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
		// otherwise create an empty builder 
		_protoBuilder = Model.Child1.newBuilder();
		_protoBuilder.setXRogType(getType());
		// build the message and remove the builder
		_protoMessage = _protoBuilder.build();
		_protoBuilder = null;
		// return the message
		return _protoMessage;
	}
	
	// Read-side counterpart of builder() that never discards anything. The builder wins when both
	// forms exist because it holds any writes made after the last build.
	private final Model.Child1OrBuilder messageOrBuilder() {
		// is there already a builder?
		if (_protoBuilder != null) {
			return _protoBuilder;
		}
		// if there is a message then use that
		if (_protoMessage != null) {
			return _protoMessage;
		}
		// otherwise create an empty builder 
		_protoBuilder = Model.Child1.newBuilder();
		_protoBuilder.setXRogType(getType());
		return _protoBuilder;
	}
	
	// Installs a parsed or supplied message and drops the builder, leaving the node message-only
	// and clean. The deserialize callers drop the decoded caches first, so the getters below
	// decode from this message.
	private final void message(Model.Child1 val) {
		_protoMessage = val;
		_protoBuilder = null;
		// Ensure wrappers are in sync with the message
		{
			// ensure child is unwrapped
			getChildField();
		}
		{
			// ensure child array is unwrapped
			getChildArrayField();
		}
		// Set the message in the proto field
		setMessage(ENCODING_TYPE_PROTOBUF, val);
	}
	
	// True when a builder exists or when there is no message. message() keeps the builder after
	// building, so a node that has been written to stays dirty until message(val) installs a
	// message.
	public final boolean isDirty() {
		return _protoBuilder != null || _protoMessage == null;
	}
	
	// sync() folds child edits in and publishes the built message, and getMessage() returns that
	// message. builder() then returns the node to builder-only. The returned protobuf message is
	// immutable, so later writes to this node do not change it.
	@Override
	public final Model.Child1 serializeToProtobuf()
	{
		// conditionally set the message
		sync();
		Model.Child1 message = (Model.Child1) getMessage();
		// clear the builder
		builder();
		// now return the message
		return message;
	}
	
	/**
	 * Serialize to a raw json string
	 * 
	 * @return Json string
	 */
	public final String serializeToRawJson() {
		// Writes with the shared Factory.mapper and decodes the bytes as UTF-8. Unlike
		// serializeToJson, it does not refresh the field bitmask, so "_xFieldBitmask_" holds
		// whatever the array last contained. Runtime exceptions pass through unchanged, and
		// checked ones are wrapped.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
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
	
	/**
	 * Calls {@link #syncFieldBitmask()} and then serializes this node to Json.
	 *  
	 * @return This Json String for this node.
	 * 
	 * @see #deserializeFromJson(String)
	 * @see #syncFieldBitmask()
	 * @see #desyncFieldBitmask()
	 */
	@Override
	public final String serializeToJson()
	{
		// The bitmask is updated first so the JSON records exactly which tracked fields are set at
		// this moment.
		syncFieldBitmask();
		return serializeToRawJson();
	}
	
	// The cast to Model.Child1 throws ClassCastException for any other message type before the
	// node is changed. Otherwise the caches are dropped and the message is installed, replacing
	// all previous content.
	@Override
	public final Child1 deserializeFromProtobuf(com.google.protobuf.Message message)
	{
		clearCachedFieldValues();
		message((Model.Child1) message);
		return this;
	}
	
	/**
	 * Deserialize only data from the json node (and children) into this node ignore any FieldBitmask information. This API is used internally and should not be used or relied
	 * upon directly.
	 * 
	 * @param json the Json string
	 * 
	 * @return this node
	 */
	public final Child1 deserializeFromRawJson(String json) {
		try {
			// The node is emptied first so that fields absent from the JSON end up unset rather
			// than keeping old values. Jackson then updates this same instance through the
			// annotated setters. Every exception, runtime ones included, is wrapped in a new
			// RuntimeException, so failures raised by the setters, such as the read-only check,
			// arrive wrapped.
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Deserializes information in the provided json string to this node and all its child nodes. In addition the FieldBitmask property for this node is deserialized to
	 * enable selective (delta) serialization.
	 * 
	 * @param json the Json string
	 * 
	 * @return this node
	 * 
	 * @see #serializeToJson()
	 */
	@Override
	public final Child1 deserializeFromJson(String json)
	{
		// Order matters here. The raw read sets every field the JSON carries, including the
		// bitmask array, and only then does desyncFieldBitmask clear the fields the bitmask marks
		// as unset.
		deserializeFromRawJson(json);
		desyncFieldBitmask();
		return this;
	}
	
	@Override
	public final void setAsReadOnly() {
		// Read-only status is pushed down to the single child and to every non-null child-array
		// element. The map and queue children are not visited here.
		super.setAsReadOnly();
		// mark all children as read only
		if (getChildField() != null) { getChildField().setAsReadOnly(); }
		XIterator<Child2> _usrChildArrayFieldValues = getChildArrayFieldIterator();
		while (_usrChildArrayFieldValues.hasNext()) {
			Child2 v = _usrChildArrayFieldValues.next();
			if (v != null) { v.setAsReadOnly(); }
		}
	}
	
	// Both rollback hooks are empty because this class keeps no bookkeeping of its own for child
	// adds or removes that would need undoing.
	@Override
	protected final void onChildAddRollback(RogNode node) {
	}
	
	@Override
	protected final void onChildRemoveRollback(RogNode node) {
	}
	
	// Only two child types are accepted, each into a fixed slot: a ChildEntityLongMap goes to slot
	// 44 and a ChildEntityQueue to slot 45, replacing whatever was there. The processed flag lets
	// only the first matching branch act. Any other node, including null, raises
	// IllegalArgumentException.
	@Override
	public final void addChild(IRogNode node)
	{
		boolean processed = false;
		if (!processed && node instanceof ChildEntityLongMap) { setChild(44L, (ChildEntityLongMap) node); processed = true; }
		if (!processed && node instanceof ChildEntityQueue) { setChild(45L, (ChildEntityQueue) node); processed = true; }
		if (!processed) throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
	}
	
	// Removal is decided by type alone: any ChildEntityLongMap empties slot 44, whether or not it
	// is the instance stored there, and the same holds for the queue and slot 45.
	@Override
	public final void removeChild(IRogNode node)
	{
		boolean processed = false;
		if (!processed && node instanceof ChildEntityLongMap) { setChild(44L, null); processed = true; }
		if (!processed && node instanceof ChildEntityQueue) { setChild(45L, null); processed = true; }
		if (!processed) throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
	}
	
	@Override
	public final void setFid(long fid) {
		this.fid = fid;
	}
	
	@Override
	public final long getFid() {
		return fid;
	}
	
	// Deprecated alias that writes xRogLongKey; getLongKey below reads the same field and is not
	// deprecated.
	@Override
	@Deprecated
	public final void setLongKey(long key) {
		setXRogLongKey(key);
	}
	
	@Override
	public final long getLongKey() {
		return getXRogLongKey();
	}
	
	// Deprecated alias over xRogStrKey, so a null key clears that field.
	@Override
	@Deprecated
	public final void setStringKey(String key) {
		setXRogStrKey(key);
	}
	
	@Override
	@Deprecated
	public final String getStringKey() {
		return getXRogStrKey();
	}
	
	@Override
	public final void setVpos(int vpos) {
		this.vpos = vpos;
	}
	
	@Override
	public final int getVpos() {
		return vpos;
	}
	
	/**
	 * @return the field identifier for field enumField
	 */
	public static final int getEnumFieldFieldId()
	{
		// The ids returned by these static getters are fixed constants and differ from the small
		// ids, such as _fidEnumField = 4, that the descriptors, setFieldValue and the bitmask use.
		return 32737;
	}
	
	/**
	 * Sets Enumeration field enumField
	 * 
	 * This method is invoked using setter injection with Json deserialization.
	 * 
	 * @param val value to set
	 */
	@Override
	@JsonProperty("enumField")
	public final void setEnumField(Enumeration val)
	{
		// The read-only check comes before anything else, so a read-only node is left untouched.
		// The old value is read through the getter and compared by reference, which is enough for
		// enum constants. When nothing changes, the builder is not touched, so setting the same
		// value does not make the node dirty.
		if (readOnly) throw new IllegalStateException("node is read only");
		Enumeration old = getEnumField();
		if (val != old) {
			recordFieldUpdate(_idxEnumField, old, val);
			// The value is converted by passing the enum's val to Model.Enumeration.valueOf. Null
			// clears the proto field, so hasEnumField() becomes false.
			if (val != null) { builder().setEnumField(Model.Enumeration.valueOf(val.val)); } else { builder().clearEnumField(); }
		}
	}
	
	// Fluent form for chained building, such as node.enumField(a).booleanField(true). @JsonIgnore
	// keeps Jackson from treating it as a property accessor.
	@JsonIgnore
	public final Child1 enumField(Enumeration val)
	{
		setEnumField(val);
		return this;
	}
	
	/**
	 * Gets Enumeration field enumField
	 * 
	 * This method is invoked using getter injection with Json serialization.
	 * 
	 * <p>Returns null when the field is not set
	 * 
	 * @return The value of the field enumField
	 */
	@Override
	@JsonProperty("enumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Enumeration getEnumField()
	{
		// The has-check is needed because an unset proto enum reads as its default constant; with
		// the check, an unset field maps to null. The proto enum's number is mapped back through
		// Enumeration.fromValue.
		Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null; 
		return val == null ? null : Enumeration.fromValue(val.getNumber());
	}
	
	/**
	 * Gets Enumeration field enumField
	 *  
	 * @return The value of the field
	 * 
	 * @throws ERogFieldNotSetException if the field has not been set
	 */
	@Override
	@JsonIgnore
	public final Enumeration getEnumFieldOrThrow()
	{
		// The decision rests on hasEnumField() rather than on a null result, so this throws only
		// when the proto field is absent.
		if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getEnumField();
	}
	
	/**
	 * Gets Enumeration field enumField
	 * 
	 * @param defaultIfNotSet Default value to return if the field has not been set
	 * 
	 * @return The value of the field or the defaultIfNotSet
	 */
	@Override
	@JsonIgnore
	public final Enumeration getEnumField(Enumeration defaultIfNotSet)
	{
		return hasEnumField() ? getEnumField() : defaultIfNotSet;
	}
	
	/**
	 * Removes the value of field enumField
	 */
	@Override
	public final void clearEnumField()
	{
		// Clearing goes through builder(), so it discards any built message and marks the node
		// dirty even when the field was already unset. It records no update.
		builder().clearEnumField();
	}
	
	/**
	 * Check if field enumField has been set.
	 * 
	 * @return true if field enumField has been set, false otherwise
	 */
	@Override
	public final boolean hasEnumField()
	{
		// Answers from whichever proto form exists; on a node with no state, messageOrBuilder
		// creates an empty builder first.
		return messageOrBuilder().hasEnumField();
	}
	
	/**
	 * @return the field identifier for field intEnumField
	 */
	public static final int getIntEnumFieldFieldId()
	{
		return 32735;
	}
	
	/**
	 * Sets IntEnumeration field intEnumField
	 * 
	 * This method is invoked using setter injection with Json deserialization.
	 * 
	 * @param val value to set
	 */
	@Override
	@JsonProperty("intEnumField")
	public final void setIntEnumField(IntEnumeration val)
	{
		// Same pattern as setEnumField, applied to IntEnumeration: reference comparison, an update
		// record only on change, and no write when the value is equal.
		if (readOnly) throw new IllegalStateException("node is read only");
		IntEnumeration old = getIntEnumField();
		if (val != old) {
			recordFieldUpdate(_idxIntEnumField, old, val);
			if (val != null) { builder().setIntEnumField(Model.IntEnumeration.valueOf(val.val)); } else { builder().clearIntEnumField(); }
		}
	}
	
	@JsonIgnore
	public final Child1 intEnumField(IntEnumeration val)
	{
		setIntEnumField(val);
		return this;
	}
	
	/**
	 * Gets IntEnumeration field intEnumField
	 * 
	 * This method is invoked using getter injection with Json serialization.
	 * 
	 * <p>Returns null when the field is not set
	 * 
	 * @return The value of the field intEnumField
	 */
	@Override
	@JsonProperty("intEnumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final IntEnumeration getIntEnumField()
	{
		// An unset field reads as null, not as the proto default; a set value's number goes
		// through IntEnumeration.fromValue.
		Model.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null; 
		return val == null ? null : IntEnumeration.fromValue(val.getNumber());
	}
	
	/**
	 * Gets IntEnumeration field intEnumField
	 *  
	 * @return The value of the field
	 * 
	 * @throws ERogFieldNotSetException if the field has not been set
	 */
	@Override
	@JsonIgnore
	public final IntEnumeration getIntEnumFieldOrThrow()
	{
		if (!hasIntEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getIntEnumField();
	}
	
	/**
	 * Gets IntEnumeration field intEnumField
	 * 
	 * @param defaultIfNotSet Default value to return if the field has not been set
	 * 
	 * @return The value of the field or the defaultIfNotSet
	 */
	@Override
	@JsonIgnore
	public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet)
	{
		// The default is returned only when the proto field is absent; a stored value always wins.
		return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
	}
	
	/**
	 * Removes the value of field intEnumField
	 */
	@Override
	public final void clearIntEnumField()
	{
		builder().clearIntEnumField();
	}
	
	/**
	 * Check if field intEnumField has been set.
	 * 
	 * @return true if field intEnumField has been set, false otherwise
	 */
	@Override
	public final boolean hasIntEnumField()
	{
		return messageOrBuilder().hasIntEnumField();
	}
	
	/**
	 * @return the field identifier for field charEnumField
	 */
	public static final int getCharEnumFieldFieldId()
	{
		return 32733;
	}
	
	/**
	 * Sets CharEnumeration field charEnumField
	 * 
	 * This method is invoked using setter injection with Json deserialization.
	 * 
	 * @param val value to set
	 */
	@Override
	@JsonProperty("charEnumField")
	public final void setCharEnumField(CharEnumeration val)
	{
		// CharEnumeration is converted through its val the same way, and an unchanged value leaves
		// the builder untouched.
		if (readOnly) throw new IllegalStateException("node is read only");
		CharEnumeration old = getCharEnumField();
		if (val != old) {
			recordFieldUpdate(_idxCharEnumField, old, val);
			if (val != null) { builder().setCharEnumField(Model.CharEnumeration.valueOf(val.val)); } else { builder().clearCharEnumField(); }
		}
	}
	
	@JsonIgnore
	public final Child1 charEnumField(CharEnumeration val)
	{
		setCharEnumField(val);
		return this;
	}
	
	/**
	 * Gets CharEnumeration field charEnumField
	 * 
	 * This method is invoked using getter injection with Json serialization.
	 * 
	 * <p>Returns null when the field is not set
	 * 
	 * @return The value of the field charEnumField
	 */
	@Override
	@JsonProperty("charEnumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final CharEnumeration getCharEnumField()
	{
		Model.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null; 
		return val == null ? null : CharEnumeration.fromValue(val.getNumber());
	}
	
	/**
	 * Gets CharEnumeration field charEnumField
	 *  
	 * @return The value of the field
	 * 
	 * @throws ERogFieldNotSetException if the field has not been set
	 */
	@Override
	@JsonIgnore
	public final CharEnumeration getCharEnumFieldOrThrow()
	{
		// Throws ERogFieldNotSetException when the proto field is absent, and otherwise returns
		// the mapped constant.
		if (!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getCharEnumField();
	}
	
	/**
	 * Gets CharEnumeration field charEnumField
	 * 
	 * @param defaultIfNotSet Default value to return if the field has not been set
	 * 
	 * @return The value of the field or the defaultIfNotSet
	 */
	@Override
	@JsonIgnore
	public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet)
	{
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}
	
	/**
	 * Removes the value of field charEnumField
	 */
	@Override
	public final void clearCharEnumField()
	{
		builder().clearCharEnumField();
	}
	
	/**
	 * Check if field charEnumField has been set.
	 * 
	 * @return true if field charEnumField has been set, false otherwise
	 */
	@Override
	public final boolean hasCharEnumField()
	{
		return messageOrBuilder().hasCharEnumField();
	}
	
	/**
	 * @return the field identifier for field stringEnumField
	 */
	public static final int getStringEnumFieldFieldId()
	{
		return 32731;
	}
	
	/**
	 * Sets StringEnumeration field stringEnumField
	 * 
	 * This method is invoked using setter injection with Json deserialization.
	 * 
	 * @param val value to set
	 */
	@Override
	@JsonProperty("stringEnumField")
	public final void setStringEnumField(StringEnumeration val)
	{
		// StringEnumeration follows the same rules as the other enum setters: null clears the
		// field, and an equal reference does nothing.
		if (readOnly) throw new IllegalStateException("node is read only");
		StringEnumeration old = getStringEnumField();
		if (val != old) {
			recordFieldUpdate(_idxStringEnumField, old, val);
			if (val != null) { builder().setStringEnumField(Model.StringEnumeration.valueOf(val.val)); } else { builder().clearStringEnumField(); }
		}
	}
	
	@JsonIgnore
	public final Child1 stringEnumField(StringEnumeration val)
	{
		setStringEnumField(val);
		return this;
	}
	@Override
	@JsonProperty("stringEnumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final StringEnumeration getStringEnumField()
	{
		// An unset field gives null; StringEnumeration.fromValue maps a set value's number back to
		// its constant.
		Model.StringEnumeration val = messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField() : null;
		return val == null ? null : StringEnumeration.fromValue(val.getNumber());
	}

	@Override
	@JsonIgnore
	public final StringEnumeration getStringEnumFieldOrThrow()
	{
		if (!hasStringEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringEnumField();
	}

	@Override
	@JsonIgnore
	public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet)
	{
		return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
	}

	@Override
	public final void clearStringEnumField()
	{
		builder().clearStringEnumField();
	}

	@Override
	public final boolean hasStringEnumField()
	{
		return messageOrBuilder().hasStringEnumField();
	}

	public static final int getBooleanFieldFieldId()
	{
		return 32729;
	}

	@Override
	@JsonProperty("booleanField")
	public final void setBooleanField(boolean val)
	{
		// Primitive setters differ from the enum setters: the update is recorded only on change,
		// but the value is always written. Setting the default on an unset field therefore marks
		// it present. For example, on a fresh node getBooleanField() is false, and
		// setBooleanField(false) records nothing, yet hasBooleanField() becomes true.
		if (readOnly) throw new IllegalStateException("node is read only");
		boolean old = getBooleanField();
		if (val != old) {
			recordFieldUpdate(_idxBooleanField, Boolean.valueOf(old), Boolean.valueOf(val));
		}
		builder().setBooleanField(val);
	}

	@JsonIgnore
	public final Child1 booleanField(boolean val)
	{
		setBooleanField(val);
		return this;
	}

	@Override
	@JsonProperty("booleanField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final boolean getBooleanField()
	{
		// JsonInclude.ALWAYS means an unset booleanField is still written to JSON as false; only
		// the bitmask tells a reader that the field was unset.
		return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
	}

	@Override
	@JsonIgnore
	public final boolean getBooleanFieldOrThrow()
	{
		if (!hasBooleanField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getBooleanField();
	}

	@Override
	@JsonIgnore
	public final boolean getBooleanField(boolean defaultIfNotSet)
	{
		// The default is returned only when the field is absent; a stored false comes back as
		// false.
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
	}

	@Override
	public final void clearBooleanField()
	{
		builder().clearBooleanField();
	}

	@Override
	public final boolean hasBooleanField()
	{
		return messageOrBuilder().hasBooleanField();
	}

	public static final int getByteFieldFieldId()
	{
		return 32727;
	}

	@Override
	@JsonProperty("byteField")
	public final void setByteField(byte val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		byte old = getByteField();
		if (val != old) {
			recordFieldUpdate(_idxByteField, Byte.valueOf(old), Byte.valueOf(val));
		}
		builder().setByteField(val);
	}

	@JsonIgnore
	public final Child1 byteField(byte val)
	{
		setByteField(val);
		return this;
	}

	@Override
	@JsonProperty("byteField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final byte getByteField()
	{
		// The proto keeps this value in a wider numeric field, and the cast keeps only the low 8
		// bits. An unset field reads as 0.
		return messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : (byte)0;
	}

	@Override
	@JsonIgnore
	public final byte getByteFieldOrThrow()
	{
		if (!hasByteField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getByteField();
	}

	@Override
	@JsonIgnore
	public final byte getByteField(byte defaultIfNotSet)
	{
		return hasByteField() ? getByteField() : defaultIfNotSet;
	}

	@Override
	public final void clearByteField()
	{
		builder().clearByteField();
	}

	@Override
	public final boolean hasByteField()
	{
		return messageOrBuilder().hasByteField();
	}

	public static final int getCharFieldFieldId()
	{
		return 32725;
	}

	@Override
	@JsonProperty("charField")
	public final void setCharField(char val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		char old = getCharField();
		if (val != old) {
			recordFieldUpdate(_idxCharField, Character.valueOf(old), Character.valueOf(val));
		}
		builder().setCharField(val);
	}

	@JsonIgnore
	public final Child1 charField(char val)
	{
		setCharField(val);
		return this;
	}

	@Override
	@JsonProperty("charField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final char getCharField()
	{
		// An unset char field reads as '\0', and the cast narrows the stored proto number back to
		// a 16-bit char.
		return messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : '\0';
	}

	@Override
	@JsonIgnore
	public final char getCharFieldOrThrow()
	{
		if (!hasCharField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCharField();
	}

	@Override
	@JsonIgnore
	public final char getCharField(char defaultIfNotSet)
	{
		return hasCharField() ? getCharField() : defaultIfNotSet;
	}

	@Override
	public final void clearCharField()
	{
		builder().clearCharField();
	}

	@Override
	public final boolean hasCharField()
	{
		return messageOrBuilder().hasCharField();
	}

	public static final int getShortFieldFieldId()
	{
		return 32723;
	}

	@Override
	@JsonProperty("shortField")
	public final void setShortField(short val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		short old = getShortField();
		if (val != old) {
			recordFieldUpdate(_idxShortField, Short.valueOf(old), Short.valueOf(val));
		}
		builder().setShortField(val);
	}

	@JsonIgnore
	public final Child1 shortField(short val)
	{
		setShortField(val);
		return this;
	}

	@Override
	@JsonProperty("shortField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getShortField()
	{
		// An unset short reads as 0, and the cast narrows the wider proto value to 16 bits.
		return messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField() : (short)0;
	}

	@Override
	@JsonIgnore
	public final short getShortFieldOrThrow()
	{
		if (!hasShortField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getShortField();
	}

	@Override
	@JsonIgnore
	public final short getShortField(short defaultIfNotSet)
	{
		return hasShortField() ? getShortField() : defaultIfNotSet;
	}

	@Override
	public final void clearShortField()
	{
		builder().clearShortField();
	}

	@Override
	public final boolean hasShortField()
	{
		return messageOrBuilder().hasShortField();
	}

	public static final int getIntFieldFieldId()
	{
		return 32721;
	}

	@Override
	@JsonProperty("intField")
	public final void setIntField(int val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		int old = getIntField();
		if (val != old) {
			recordFieldUpdate(_idxIntField, Integer.valueOf(old), Integer.valueOf(val));
		}
		builder().setIntField(val);
	}

	@JsonIgnore
	public final Child1 intField(int val)
	{
		setIntField(val);
		return this;
	}

	@Override
	@JsonProperty("intField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getIntField()
	{
		// Int maps directly to the proto getter; the has-check makes an unset field read as 0
		// without creating any state.
		return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
	}

	@Override
	@JsonIgnore
	public final int getIntFieldOrThrow()
	{
		if (!hasIntField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getIntField();
	}

	@Override
	@JsonIgnore
	public final int getIntField(int defaultIfNotSet)
	{
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}

	@Override
	public final void clearIntField()
	{
		builder().clearIntField();
	}

	@Override
	public final boolean hasIntField()
	{
		return messageOrBuilder().hasIntField();
	}

	public static final int getLongFieldFieldId()
	{
		return 32719;
	}

	@Override
	@JsonProperty("longField")
	public final void setLongField(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		long old = getLongField();
		if (val != old) {
			// As with the other primitive setters, the update is recorded only on change, but the
			// value is always written.
			recordFieldUpdate(_idxLongField, Long.valueOf(old), Long.valueOf(val));
		}
		builder().setLongField(val);
	}

	@JsonIgnore
	public final Child1 longField(long val)
	{
		setLongField(val);
		return this;
	}

	@Override
	@JsonProperty("longField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getLongField()
	{
		return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0L;
	}

	@Override
	@JsonIgnore
	public final long getLongFieldOrThrow()
	{
		if (!hasLongField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getLongField();
	}

	@Override
	@JsonIgnore
	public final long getLongField(long defaultIfNotSet)
	{
		return hasLongField() ? getLongField() : defaultIfNotSet;
	}

	@Override
	public final void clearLongField()
	{
		builder().clearLongField();
	}

	@Override
	public final boolean hasLongField()
	{
		return messageOrBuilder().hasLongField();
	}

	public static final int getFloatFieldFieldId()
	{
		return 32717;
	}

	@Override
	@JsonProperty("floatField")
	public final void setFloatField(float val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		// The comparison uses float !=, so NaN replacing NaN still records an update, while 0.0f
		// replacing -0.0f records none. In both cases the new value is written.
		float old = getFloatField();
		if (val != old) {
			recordFieldUpdate(_idxFloatField, Float.valueOf(old), Float.valueOf(val));
		}
		builder().setFloatField(val);
	}

	@JsonIgnore
	public final Child1 floatField(float val)
	{
		setFloatField(val);
		return this;
	}

	@Override
	@JsonProperty("floatField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final float getFloatField()
	{
		return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0.0F;
	}

	@Override
	@JsonIgnore
	public final float getFloatFieldOrThrow()
	{
		if (!hasFloatField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getFloatField();
	}

	@Override
	@JsonIgnore
	public final float getFloatField(float defaultIfNotSet)
	{
		return hasFloatField() ? getFloatField() : defaultIfNotSet;
	}

	@Override
	public final void clearFloatField()
	{
		builder().clearFloatField();
	}

	@Override
	public final boolean hasFloatField()
	{
		return messageOrBuilder().hasFloatField();
	}

	public static final int getDoubleFieldFieldId()
	{
		return 32715;
	}

	@Override
	@JsonProperty("doubleField")
	public final void setDoubleField(double val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		// Double values follow the same comparison rules as the float setter: NaN always counts as
		// a change, and signed zeros count as equal.
		double old = getDoubleField();
		if (val != old) {
			recordFieldUpdate(_idxDoubleField, Double.valueOf(old), Double.valueOf(val));
		}
		builder().setDoubleField(val);
	}

	@JsonIgnore
	public final Child1 doubleField(double val)
	{
		setDoubleField(val);
		return this;
	}

	@Override
	@JsonProperty("doubleField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final double getDoubleField()
	{
		return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0.0;
	}

	@Override
	@JsonIgnore
	public final double getDoubleFieldOrThrow()
	{
		if (!hasDoubleField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDoubleField();
	}

	@Override
	@JsonIgnore
	public final double getDoubleField(double defaultIfNotSet)
	{
		return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
	}

	@Override
	public final void clearDoubleField()
	{
		builder().clearDoubleField();
	}

	@Override
	public final boolean hasDoubleField()
	{
		return messageOrBuilder().hasDoubleField();
	}

	public static final int getDateFieldFieldId()
	{
		return 32710;
	}

	@Override
	@JsonProperty("dateField")
	public final void setDateField(Date val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		Date old = getDateField();
		// The change test treats two nulls as equal and otherwise uses Date.equals, so an equal
		// Date for the same millisecond is not recorded. The value is stored as epoch milliseconds
		// from getTime(), and null clears the field.
		if (val == null && val != old || val != null && !val.equals(old)) {
			recordFieldUpdate(_idxDateField, old, val);
		}
		if (val != null) {
			builder().setDateField(val.getTime());
		} else {
			builder().clearDateField();
		}
	}

	@JsonIgnore
	public final Child1 dateField(Date val)
	{
		setDateField(val);
		return this;
	}

	@Override
	@JsonProperty("dateField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Date getDateField()
	{
		// Each call builds a new Date from the stored milliseconds, so changing a returned Date
		// does not change the node.
		return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null;
	}

	@Override
	public final void setDateFieldAsTimestamp(long val)
	{
		// A negative value clears the field instead of being stored, and the update record
		// converts each side to a Date or to null by the same sign rule. For example, setting 1000
		// on an unset field reads old as -1, so the record goes from null to new Date(1000).
		if (readOnly) throw new IllegalStateException("node is read only");
		long old = getDateFieldAsTimestamp();
		if (val != old) {
			recordFieldUpdate(_idxDateField, old >= 0L ? new Date(old) : null, val >= 0L ? new Date(val) : null);
		}
		// a negative timestamp clears the field
		if (val >= 0L) {
			builder().setDateField(val);
		} else {
			builder().clearDateField();
		}
	}

	// -1 marks an unset field, so after setDateField(new Date(-1)) this also returns -1;
	// hasDateField() tells the two cases apart.
	@Override
	public final long getDateFieldAsTimestamp()
	{
		// -1 when the field is not set
		return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1L;
	}

	@Override
	@JsonIgnore
	public final Date getDateFieldOrThrow()
	{
		if (!hasDateField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDateField();
	}

	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestampOrThrow()
	{
		if (!hasDateField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDateFieldAsTimestamp();
	}

	@Override
	@JsonIgnore
	public final Date getDateField(Date defaultIfNotSet)
	{
		return hasDateField() ? getDateField() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestamp(long defaultIfNotSet)
	{
		return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
	}

	@Override
	public final void clearDateField()
	{
		builder().clearDateField();
	}

	@Override
	public final boolean hasDateField()
	{
		return messageOrBuilder().hasDateField();
	}

	public static final int getCurrencyFieldFieldId()
	{
		return 32708;
	}

	@Override
	@JsonProperty("currencyField")
	public final void setCurrencyField(Currency val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		Currency old = getCurrencyField();
		// Currency values are compared with equals and stored as their ISO currency code string.
		// getCurrencyField turns the code back into an instance with Currency.getInstance on every
		// read.
		if (val == null && val != old || val != null && !val.equals(old)) {
			recordFieldUpdate(_idxCurrencyField, old, val);
		}
		if (val != null) {
			builder().setCurrencyField(val.getCurrencyCode());
		} else {
			builder().clearCurrencyField();
		}
	}

	@JsonIgnore
	public final Child1 currencyField(Currency val)
	{
		setCurrencyField(val);
		return this;
	}

	@Override
	@JsonProperty("currencyField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Currency getCurrencyField()
	{
		return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
	}

	@Override
	@JsonIgnore
	public final Currency getCurrencyFieldOrThrow()
	{
		if (!hasCurrencyField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCurrencyField();
	}

	@Override
	@JsonIgnore
	public final Currency getCurrencyField(Currency defaultIfNotSet)
	{
		return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
	}

	@Override
	public final void clearCurrencyField()
	{
		builder().clearCurrencyField();
	}

	@Override
	public final boolean hasCurrencyField()
	{
		return messageOrBuilder().hasCurrencyField();
	}

	public static final int getXRogLongKeyFieldId()
	{
		return 32767;
	}

	@Override
	@JsonProperty("xRogLongKey")
	public final void setXRogLongKey(long val)
	{
		// The key setters follow the primitive pattern: they record only on change and always
		// write, so setting 0 on an unset key marks it present. Unlike the plain fields, the keys
		// have no fluent form.
		if (readOnly) throw new IllegalStateException("node is read only");
		long old = getXRogLongKey();
		if (val != old) {
			recordFieldUpdate(_idxXRogLongKey, Long.valueOf(old), Long.valueOf(val));
		}
		builder().setXRogLongKey(val);
	}

	@Override
	@JsonProperty("xRogLongKey")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getXRogLongKey()
	{
		// An unset long key reads as 0, which getLongKey also returns; hasXRogLongKey() tells 0
		// from absent.
		return messageOrBuilder().hasXRogLongKey() ? messageOrBuilder().getXRogLongKey() : 0L;
	}

	@Override
	public final void clearXRogLongKey()
	{
		builder().clearXRogLongKey();
	}

	@Override
	public final boolean hasXRogLongKey()
	{
		return messageOrBuilder().hasXRogLongKey();
	}

	public static final int getXRogShortKeyFieldId()
	{
		return 32766;
	}

	@Override
	@JsonProperty("xRogShortKey")
	public final void setXRogShortKey(short val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		short old = getXRogShortKey();
		if (val != old) {
			recordFieldUpdate(_idxXRogShortKey, Short.valueOf(old), Short.valueOf(val));
		}
		builder().setXRogShortKey(val);
	}

	@Override
	@JsonProperty("xRogShortKey")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogShortKey()
	{
		// Unset reads as 0, and the cast narrows the wider proto value back to a short.
		return messageOrBuilder().hasXRogShortKey() ? (short)messageOrBuilder().getXRogShortKey() : (short)0;
	}

	@Override
	public final void clearXRogShortKey()
	{
		builder().clearXRogShortKey();
	}

	@Override
	public final boolean hasXRogShortKey()
	{
		return messageOrBuilder().hasXRogShortKey();
	}

	public static final int getXRogDoubleKeyFieldId()
	{
		return 32765;
	}

	@Override
	@JsonProperty("xRogDoubleKey")
	public final void setXRogDoubleKey(double val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		double old = getXRogDoubleKey();
		if (val != old) {
			recordFieldUpdate(_idxXRogDoubleKey, Double.valueOf(old), Double.valueOf(val));
		}
		builder().setXRogDoubleKey(val);
	}

	@Override
	@JsonProperty("xRogDoubleKey")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final double getXRogDoubleKey()
	{
		return messageOrBuilder().hasXRogDoubleKey() ? messageOrBuilder().getXRogDoubleKey() : 0.0;
	}

	@Override
	public final void clearXRogDoubleKey()
	{
		builder().clearXRogDoubleKey();
	}

	@Override
	public final boolean hasXRogDoubleKey()
	{
		return messageOrBuilder().hasXRogDoubleKey();
	}

	public static final int getXRogFloatKeyFieldId()
	{
		return 32764;
	}

	@Override
	@JsonProperty("xRogFloatKey")
	public final void setXRogFloatKey(float val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");

		final float old = getXRogFloatKey();
		// Float keys use the same != test as floatField, so NaN always counts as a change.
		if (val != old) recordFieldUpdate(_idxXRogFloatKey, Float.valueOf(old), Float.valueOf(val));
		builder().setXRogFloatKey(val);
	}

	@Override
	@JsonProperty("xRogFloatKey")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final float getXRogFloatKey()
	{
		return messageOrBuilder().hasXRogFloatKey() ? messageOrBuilder().getXRogFloatKey() : 0.0f;
	}

	@Override
	public final void clearXRogFloatKey()
	{
		builder().clearXRogFloatKey();
	}

	@Override
	public final boolean hasXRogFloatKey()
	{
		return messageOrBuilder().hasXRogFloatKey();
	}

	public static final int getXRogIntKeyFieldId()
	{
		return 32763;
	}

	@Override
	@JsonProperty("xRogIntKey")
	public final void setXRogIntKey(int val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");

		final int old = getXRogIntKey();
		if (val != old) recordFieldUpdate(_idxXRogIntKey, Integer.valueOf(old), Integer.valueOf(val));
		builder().setXRogIntKey(val);
	}

	@Override
	@JsonProperty("xRogIntKey")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getXRogIntKey()
	{
		return messageOrBuilder().hasXRogIntKey() ? messageOrBuilder().getXRogIntKey() : 0;
	}

	@Override
	public final void clearXRogIntKey()
	{
		builder().clearXRogIntKey();
	}

	@Override
	public final boolean hasXRogIntKey()
	{
		return messageOrBuilder().hasXRogIntKey();
	}

	public static final int getXRogByteKeyFieldId()
	{
		return 32762;
	}

	@Override
	@JsonProperty("xRogByteKey")
	public final void setXRogByteKey(byte val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");

		final byte old = getXRogByteKey();
		if (val != old) recordFieldUpdate(_idxXRogByteKey, Byte.valueOf(old), Byte.valueOf(val));
		builder().setXRogByteKey(val);
	}

	@Override
	@JsonProperty("xRogByteKey")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final byte getXRogByteKey()
	{
		// The cast keeps the low 8 bits of the stored proto number; unset reads as 0.
		return messageOrBuilder().hasXRogByteKey() ? (byte)messageOrBuilder().getXRogByteKey() : (byte)0;
	}

	@Override
	public final void clearXRogByteKey()
	{
		builder().clearXRogByteKey();
	}

	@Override
	public final boolean hasXRogByteKey()
	{
		return messageOrBuilder().hasXRogByteKey();
	}

	public static final int getXRogCharKeyFieldId()
	{
		return 32761;
	}

	@Override
	@JsonProperty("xRogCharKey")
	public final void setXRogCharKey(char val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");

		final char old = getXRogCharKey();
		if (val != old) recordFieldUpdate(_idxXRogCharKey, Character.valueOf(old), Character.valueOf(val));
		builder().setXRogCharKey(val);
	}

	@Override
	@JsonProperty("xRogCharKey")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final char getXRogCharKey()
	{
		// An unset char key reads as (char) 0.
		return messageOrBuilder().hasXRogCharKey() ? (char)messageOrBuilder().getXRogCharKey() : (char)0;
	}

	@Override
	public final void clearXRogCharKey()
	{
		builder().clearXRogCharKey();
	}

	@Override
	public final boolean hasXRogCharKey()
	{
		return messageOrBuilder().hasXRogCharKey();
	}

	public static final int getEnumArrayFieldFieldId()
	{
		return 32736;
	}

	@Override
	@JsonProperty("enumArrayField")
	public final void setEnumArrayField(/*@Nullable*/ Enumeration[] val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");

		// The change test compares array references against the current getter result, which is
		// the cache or the shared EMPTY_ARRAY. Passing the array already held does nothing, even
		// if its elements were changed in place. Passing null replaces it, after which the getter
		// returns EMPTY_ARRAY.
		if (val != getEnumArrayField())
		{
			recordFieldUpdate(25L, getEnumArrayField());
			// The caller's array becomes the cache as-is, null elements included, while the loop
			// below skips nulls in the proto. For {A, null, B}, the getter returns that 3-element
			// array until the cache is dropped, but the proto holds two entries.
			_usrEnumArrayField = val;

			// The proto list is rebuilt from scratch on every real change, so the cost grows with
			// the array length.
			builder().clearEnumArrayField();
			if(val != null)
			for (int ix = 0; ix < val.length; ix++)
			{
				if(val[ix] != null) builder().addEnumArrayField(Model.Enumeration.valueOf(val[ix].val));
			}
		}
	}

	@Override
	@JsonIgnore
	public final void setEnumArrayFieldFrom(XIterator<Enumeration> val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");

		if(val == null)
		{
			setEnumArrayField(null);
			return;
		}

		// The iterator is rewound first, so its current position does not matter. An empty source
		// sets a new zero-length array rather than null.
		val.toFirst();
		if (!val.hasNext())
		{
			setEnumArrayField(new Enumeration[0]);
			return;
		}

		Enumeration[] vArray;
		// An array-backed iterator that spans its whole backing array hands that array over
		// directly, with no copy. When it covers only part of the array, the window of a.length()
		// elements starting at a.offset() is copied.
		if (val instanceof XArrayIterator<?>)
		{
			XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>) val;
			vArray = a.array();
			if(vArray.length != a.length())
			{
				vArray = new Enumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		}
		else
		{
			// Any other iterator is walked twice: once to count, then, after rewinding, to fill an
			// array of that size. It is rewound again at the end so the caller can reuse it from
			// the start.
			int len = 0;
			while (val.hasNext())
			{
				val.next();
				len++;
			}

			vArray = new Enumeration[len];
			val.toFirst();

			for (int ix = 0; ix < len; ix++)
			{
				vArray[ix] = val.next();
			}

			val.toFirst();
		}

		setEnumArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addEnumArrayField(/*@Nullable*/ Enumeration val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) return;

		Enumeration[] vArray;
		// The cache is filled from the proto first, so an add on a message-only node keeps the
		// existing elements. The result is a new array one element longer, so [A, B] plus C gives
		// [A, B, C], which setEnumArrayField then writes out in full. A null argument is ignored.
		getEnumArrayFieldCore();
		if(_usrEnumArrayField == null)
		{
			vArray = new Enumeration[1];
			vArray[0] = val;
		}
		else
		{
			vArray = new Enumeration[_usrEnumArrayField.length + 1];
			System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setEnumArrayField(vArray);
	}

	@SuppressWarnings("all")

	@JsonIgnore
	public final Child1 enumArrayField(/*@Nullable*/ Enumeration[] val)
	{
		setEnumArrayField(val);
		return this;
	}

	@Override
	@JsonIgnore
	public final void setEnumArrayFieldList(/*@Nullable*/ List<Enumeration> val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");

		// Unlike the array setter, this one always records an update, even when the list matches
		// the current content. The cache is dropped rather than filled, so the next read decodes
		// it again from the builder. Null list entries are skipped.
		recordFieldUpdate(25L, getEnumArrayField());
		_usrEnumArrayField = null;

		builder().clearEnumArrayField();
		if(val != null)
		for (int ix = 0; ix < val.size(); ix++)
		{
			Enumeration v = val.get(ix);
			if(v != null) builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
		}
	}

	@Override
	@JsonProperty("enumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField()
	{
		return this.getEnumArrayFieldEmptyIfNull();
	}

	private final /*@Nullable*/ Enumeration[] getEnumArrayFieldCore()
	{
		// Decoding happens only on the first read after the cache was dropped. With no proto
		// elements, the cache stays null and callers get the shared EMPTY_ARRAY.
		if(_usrEnumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0)
		{
			_usrEnumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];

			int ix = 0;
			for(Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList())
			{
				_usrEnumArrayField[ix++] = Enumeration.fromValue(val.getNumber());
			}
		}

		return _usrEnumArrayField;
	}

	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull()
	{
		Enumeration[] val = getEnumArrayFieldCore();

		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList()
	{
		XIndexedList<Enumeration> list = null;
		// The getter is called only to fill the cache. The returned list is a copy, so changing it
		// does not change the node.
		this.getEnumArrayField();

		if(_usrEnumArrayField != null)
		{
			list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
			for (int ix = 0; ix < _usrEnumArrayField.length; ix++)
			{
				list.add(_usrEnumArrayField[ix]);
			}
		}
		else
		{
			list = new XIndexedList<Enumeration>(0);
		}

		return list;
	}

	@Override
	@JsonIgnore
	public final XIterator<Enumeration> getEnumArrayFieldIterator()
	{
		// The iterator runs over the cached array itself, not over a copy.
		return new XArrayIterator<Enumeration>(this.getEnumArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearEnumArrayField()
	{
		// Both the proto list and the cache are emptied, so neither can serve the old elements.
		builder().clearEnumArrayField();
		_usrEnumArrayField = null;
	}

	public static final int getIntEnumArrayFieldFieldId()
	{
		return 32734;
	}

	@Override
	@JsonProperty("intEnumArrayField")
	public final void setIntEnumArrayField(/*@Nullable*/ IntEnumeration[] val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");

		// Same scheme as enumArrayField, recorded under id 26: reference comparison, the caller's
		// array kept as the cache, and null elements left out of the proto only.
		if (val != getIntEnumArrayField())
		{
			recordFieldUpdate(26L, getIntEnumArrayField());
			_usrIntEnumArrayField = val;

			builder().clearIntEnumArrayField();
			if(val != null)
			for (int ix = 0; ix < val.length; ix++)
			{
				if(val[ix] != null) builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(val[ix].val));
			}
		}
	}

	@Override
	@JsonIgnore
	public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");

		if(val == null)
		{
			setIntEnumArrayField(null);
			return;
		}

		val.toFirst();
		if (!val.hasNext())
		{
			setIntEnumArrayField(new IntEnumeration[0]);
			return;
		}

		IntEnumeration[] vArray;
		if (val instanceof XArrayIterator<?>)
		{
			XArrayIterator<IntEnumeration> a = (XArrayIterator<IntEnumeration>) val;
			vArray = a.array();
			if(vArray.length != a.length())
			{
				vArray = new IntEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		}
		else
		{
			int len = 0;
			while (val.hasNext())
			{
				val.next();
				len++;
			}

			vArray = new IntEnumeration[len];
			val.toFirst();

			for (int ix = 0; ix < len; ix++)
			{
				vArray[ix] = val.next();
			}

			val.toFirst();
		}

		setIntEnumArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addIntEnumArrayField(/*@Nullable*/ IntEnumeration val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) return;

		IntEnumeration[] vArray;
		// The cache is filled before extending so that elements held only in the proto are kept in
		// the longer array.
		getIntEnumArrayFieldCore();
		if(_usrIntEnumArrayField == null)
		{
			vArray = new IntEnumeration[1];
			vArray[0] = val;
		}
		else
		{
			vArray = new IntEnumeration[_usrIntEnumArrayField.length + 1];
			System.arraycopy(_usrIntEnumArrayField, 0, vArray, 0, _usrIntEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setIntEnumArrayField(vArray);
	}

	@SuppressWarnings("all")

	@JsonIgnore
	public final Child1 intEnumArrayField(/*@Nullable*/ IntEnumeration[] val)
	{
		setIntEnumArrayField(val);
		return this;
	}

	@Override
	@JsonIgnore
	public final void setIntEnumArrayFieldList(/*@Nullable*/ List<IntEnumeration> val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");

		recordFieldUpdate(26L, getIntEnumArrayField());
		_usrIntEnumArrayField = null;

		builder().clearIntEnumArrayField();
		if(val != null)
		for (int ix = 0; ix < val.size(); ix++)
		{
			IntEnumeration v = val.get(ix);
			if(v != null) builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(v.val));
		}
	}

	@Override
	@JsonProperty("intEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final IntEnumeration[] getIntEnumArrayField()
	{
		return this.getIntEnumArrayFieldEmptyIfNull();
	}

	private final /*@Nullable*/ IntEnumeration[] getIntEnumArrayFieldCore()
	{
		// The cache is filled once from the proto list through IntEnumeration.fromValue and then
		// reused until a clear or a new message drops it.
		if(_usrIntEnumArrayField == null && messageOrBuilder().getIntEnumArrayFieldCount() > 0)
		{
			_usrIntEnumArrayField = new IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];

			int ix = 0;
			for(Model.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList())
			{
				_usrIntEnumArrayField[ix++] = IntEnumeration.fromValue(val.getNumber());
			}
		}

		return _usrIntEnumArrayField;
	}

	@Override
	public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull()
	{
		IntEnumeration[] val = getIntEnumArrayFieldCore();

		return val != null ? val : IntEnumeration.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList()
	{
		XIndexedList<IntEnumeration> list = null;
		this.getIntEnumArrayField();

		if(_usrIntEnumArrayField != null)
		{
			list = new XIndexedList<IntEnumeration>(_usrIntEnumArrayField.length);
			for (int ix = 0; ix < _usrIntEnumArrayField.length; ix++)
			{
				list.add(_usrIntEnumArrayField[ix]);
			}
		}
		else
		{
			list = new XIndexedList<IntEnumeration>(0);
		}

		return list;
	}

	@Override
	@JsonIgnore
	public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator()
	{
		return new XArrayIterator<IntEnumeration>(this.getIntEnumArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearIntEnumArrayField()
	{
		builder().clearIntEnumArrayField();
		_usrIntEnumArrayField = null;
	}

	public static final int getCharEnumArrayFieldFieldId()
	{
		return 32732;
	}

	@Override
	@JsonProperty("charEnumArrayField")
	public final void setCharEnumArrayField(/*@Nullable*/ CharEnumeration[] val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");

		// CharEnumeration arrays use the same store-and-rebuild scheme, recorded under id 27.
		if (val != getCharEnumArrayField())
		{
			recordFieldUpdate(27L, getCharEnumArrayField());
			_usrCharEnumArrayField = val;

			builder().clearCharEnumArrayField();
			if(val != null)
			for (int ix = 0; ix < val.length; ix++)
			{
				if(val[ix] != null) builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(val[ix].val));
			}
		}
	}

	@Override
	@JsonIgnore
	public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");

		if(val == null)
		{
			setCharEnumArrayField(null);
			return;
		}

		val.toFirst();
		if (!val.hasNext())
		{
			setCharEnumArrayField(new CharEnumeration[0]);
			return;
		}

		CharEnumeration[] vArray;
		if (val instanceof XArrayIterator<?>)
		{
			XArrayIterator<CharEnumeration> a = (XArrayIterator<CharEnumeration>) val;
			vArray = a.array();
			if(vArray.length != a.length())
			{
				vArray = new CharEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		}
		else
		{
			int len = 0;
			while (val.hasNext())
			{
				val.next();
				len++;
			}

			vArray = new CharEnumeration[len];
			val.toFirst();

			for (int ix = 0; ix < len; ix++)
			{
				vArray[ix] = val.next();
			}

			val.toFirst();
		}

		setCharEnumArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addCharEnumArrayField(/*@Nullable*/ CharEnumeration val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) return;

		CharEnumeration[] vArray;
		// As in the other enum array adds, the existing elements are decoded first and then copied
		// into a new array one element longer.
		getCharEnumArrayFieldCore();
		if(_usrCharEnumArrayField == null)
		{
			vArray = new CharEnumeration[1];
			vArray[0] = val;
		}
		else
		{
			vArray = new CharEnumeration[_usrCharEnumArrayField.length + 1];
			System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setCharEnumArrayField(vArray);
	}

	@SuppressWarnings("all")

	@JsonIgnore
	public final Child1 charEnumArrayField(/*@Nullable*/ CharEnumeration[] val)
	{
		setCharEnumArrayField(val);
		return this;
	}

	@Override
	@JsonIgnore
	public final void setCharEnumArrayFieldList(/*@Nullable*/ List<CharEnumeration> val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");

		recordFieldUpdate(27L, getCharEnumArrayField());
		_usrCharEnumArrayField = null;

		builder().clearCharEnumArrayField();
		if(val != null)
		for (int ix = 0; ix < val.size(); ix++)
		{
			CharEnumeration v = val.get(ix);
			if(v != null) builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(v.val));
		}
	}

	@Override
	@JsonProperty("charEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final CharEnumeration[] getCharEnumArrayField()
	{
		return this.getCharEnumArrayFieldEmptyIfNull();
	}

	private final /*@Nullable*/ CharEnumeration[] getCharEnumArrayFieldCore()
	{
		// Decodes each proto constant through CharEnumeration.fromValue into the cache on first
		// use.
		if(_usrCharEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0)
		{
			_usrCharEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];

			int ix = 0;
			for(Model.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList())
			{
				_usrCharEnumArrayField[ix++] = CharEnumeration.fromValue(val.getNumber());
			}
		}

		return _usrCharEnumArrayField;
	}

	@Override
	public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull()
	{
		CharEnumeration[] val = getCharEnumArrayFieldCore();

		return val != null ? val : CharEnumeration.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList()
	{
		XIndexedList<CharEnumeration> list = null;
		this.getCharEnumArrayField();

		if(_usrCharEnumArrayField != null)
		{
			list = new XIndexedList<CharEnumeration>(_usrCharEnumArrayField.length);
			for (int ix = 0; ix < _usrCharEnumArrayField.length; ix++)
			{
				list.add(_usrCharEnumArrayField[ix]);
			}
		}
		else
		{
			list = new XIndexedList<CharEnumeration>(0);
		}

		return list;
	}

	/**
	 * charEnumArrayField
	 */
	@Override
	@JsonIgnore
	public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
		return new XArrayIterator(this.getCharEnumArrayFieldEmptyIfNull());
	}

	/**
	 * charEnumArrayField
	 */
	@Override
	public final void clearCharEnumArrayField() {
		this.builder().clearCharEnumArrayField();
		this._usrCharEnumArrayField = null;
	}
	public static final int getStringEnumArrayFieldFieldId() { return 32730; }

	/**
	 * stringEnumArrayField
	 */
	@Override
	@SuppressWarnings("unchecked")
	@JsonProperty("stringEnumArrayField")
	public final void setStringEnumArrayField(StringEnumeration[] val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		// StringEnumeration arrays follow the same scheme under id 28: the reference test, the
		// caller's array kept as the cache, and nulls skipped in the proto.
		if (val != this.getStringEnumArrayField()) {
			recordFieldUpdate(28L, this.getStringEnumArrayField());
			this._usrStringEnumArrayField = val;
			this.builder().clearStringEnumArrayField();
			if (val != null) {
				for (int i = 0; i < val.length; ++i) {
					if (val[i] != null) this.builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(val[i].val));				}
			}
		}
	}

	/**
	 * stringEnumArrayField
	 */
	@Override
	@JsonIgnore
	public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
		// Same outcome as the other enum From methods, written as nested branches: null sets null,
		// an empty source sets a zero-length array, an array-backed iterator is used directly or
		// copied, and any other iterator is counted, filled and rewound.
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		StringEnumeration[] vArray;
		if (val == null) {
			this.setStringEnumArrayField(null);
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				this.setStringEnumArrayField(new StringEnumeration[0]); // empty set
			} else {
				if (val instanceof XArrayIterator) {
					XArrayIterator a = (XArrayIterator)val;
					vArray = (StringEnumeration[])a.array();
					if (vArray.length != a.length()) {
						vArray = new StringEnumeration[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				} else {
					int i = 0;
					for ( ; val.hasNext(); ++i) { val.next(); }
					vArray = new StringEnumeration[i];
					val.toFirst();
					for (i = 0; i < vArray.length; ++i) { vArray[i] = val.next(); }
					val.toFirst();
				}
				this.setStringEnumArrayField(vArray);
			}
		}
	}

	/**
	 * stringEnumArrayField
	 */
	@Override
	@JsonIgnore
	public final void addStringEnumArrayField(StringEnumeration val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		if (val == null) {
			return;
		}
		StringEnumeration[] vArray;
		// Existing elements are decoded first so the new array keeps them; a null argument returns
		// before anything changes.
		getStringEnumArrayFieldCore();
		if (this._usrStringEnumArrayField == null) {
			vArray = new StringEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new StringEnumeration[this._usrStringEnumArrayField.length + 1];
			System.arraycopy(this._usrStringEnumArrayField, 0, vArray, 0, this._usrStringEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		this.setStringEnumArrayField(vArray);
	}

	/**
	 * stringEnumArrayField
	 */
	@JsonIgnore
	public final Child1 stringEnumArrayField(StringEnumeration[] val) {
		setStringEnumArrayField(val);
		return this;
	}

	/**
	 * stringEnumArrayField
	 */
	@Override
	@JsonIgnore
	public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		// Records an update on every call and drops the cache; the builder list is rebuilt from
		// the non-null entries.
		recordFieldUpdate(28L, this.getStringEnumArrayField());
		this._usrStringEnumArrayField = null;
		this.builder().clearStringEnumArrayField();
		if (val != null) {
			for (int i = 0; i < val.size(); ++i) {
				StringEnumeration v = val.get(i);
				if (v != null) this.builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(v.val));
			}
		}
	}

	/**
	 * stringEnumArrayField
	 */
	@Override
	@JsonProperty("stringEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final StringEnumeration[] getStringEnumArrayField() {
		return this.getStringEnumArrayFieldEmptyIfNull();
	}
	private final StringEnumeration[] getStringEnumArrayFieldCore() {
		// Decoding builds the cache through StringEnumeration.fromValue only when it is null and
		// the proto list is non-empty.
		if (_usrStringEnumArrayField == null && this.messageOrBuilder().getStringEnumArrayFieldCount() > 0) {
			_usrStringEnumArrayField = new StringEnumeration[this.messageOrBuilder().getStringEnumArrayFieldCount()];
			int i = 0;
			for (Model.StringEnumeration val : this.messageOrBuilder().getStringEnumArrayFieldList()) {
				_usrStringEnumArrayField[i++] = StringEnumeration.fromValue(val.getNumber());
			}
		}
		return _usrStringEnumArrayField;
	}

	/**
	 * stringEnumArrayField
	 */
	@Override
	public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
		StringEnumeration[] val = this.getStringEnumArrayFieldCore();
		return val != null ? val : StringEnumeration.EMPTY_ARRAY;
	}

	/**
	 * stringEnumArrayField
	 */
	@Override
	@JsonIgnore
	public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
		// The getter is called only to fill the cache; the list is a fresh copy of it.
		this.getStringEnumArrayField(); // force load
		XIndexedList<StringEnumeration> list = null;
		if (_usrStringEnumArrayField != null) {
			list = new XIndexedList<StringEnumeration>(_usrStringEnumArrayField.length);
			for (int i = 0; i < _usrStringEnumArrayField.length; ++i) list.add(_usrStringEnumArrayField[i]);
		} else {
			list = new XIndexedList<StringEnumeration>(0);
		}
		return list;
	}

	/**
	 * stringEnumArrayField
	 */
	@Override
	@JsonIgnore
	public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
		return new XArrayIterator(this.getStringEnumArrayFieldEmptyIfNull());
	}

	/**
	 * stringEnumArrayField
	 */
	@Override
	public final void clearStringEnumArrayField() {
		this.builder().clearStringEnumArrayField();
		this._usrStringEnumArrayField = null;
	}
	public static final int getBooleanArrayFieldFieldId() { return 32728; }

	/**
	 * booleanArrayField
	 */
	@Override
	@JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(boolean[] val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		// Primitive arrays have no null elements, so every element is boxed and written. The
		// reference test and the caching of the caller's array work as for the enum arrays,
		// recorded under id 29.
		if (val != this.getBooleanArrayField()) {
			recordFieldUpdate(29L, this.getBooleanArrayField());
			this._usrBooleanArrayField = val;
			this.builder().clearBooleanArrayField();
			if (val != null) {
				for (boolean v : val) {
					this.builder().addBooleanArrayField(Boolean.valueOf(v));
				}
			}
		}
	}

	/**
	 * booleanArrayField
	 */
	@Override
	@JsonIgnore
	public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		boolean[] vArray;
		if (val == null) {
			this.setBooleanArrayField(null);
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				this.setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY); // empty set
			} else {
				// The array-backed path goes through setBooleanArrayField and keeps the array as
				// the cache; the rewind afterwards leaves the iterator at its start.
				if (val instanceof XBooleanArrayIterator) {
					XBooleanArrayIterator a = (XBooleanArrayIterator)val;
					vArray = a.array();
					if (vArray.length != a.length()) {
						vArray = new boolean[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
					this.setBooleanArrayField(vArray);
					val.toFirst();
				} else {
					// Any other iterator is streamed straight into the builder without building an
					// array. The update is recorded once with the old array, the cache is dropped
					// so the next read decodes the new list, and no reference comparison is made.
					this.recordFieldUpdate(29L, this.getBooleanArrayField());
					this._usrBooleanArrayField = null;
					this.builder().clearBooleanArrayField();
					while (val.hasNext()) {
						boolean v = val.next();
						this.builder().addBooleanArrayField(Boolean.valueOf(v));
					}
					val.toFirst();
				}
			}
		}
	}

	/**
	 * booleanArrayField
	 */
	@Override
	@JsonIgnore
	public final void addBooleanArrayField(boolean v) {
		// Appending writes one element to the builder and drops the cache, so the next read
		// decodes the whole list again. Unlike the enum adds, the existing elements are not
		// copied. Every call records an update.
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		this.recordFieldUpdate(29L, this.getBooleanArrayField());
		this._usrBooleanArrayField = null;
		this.builder().addBooleanArrayField(Boolean.valueOf(v));
	}

	/**
	 * booleanArrayField
	 */
	@JsonIgnore
	public final Child1 booleanArrayField(boolean[] val) {
		setBooleanArrayField(val);
		return this;
	}

	/**
	 * booleanArrayField
	 */
	@Override
	@JsonProperty("booleanArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
		return this.getBooleanArrayFieldEmptyIfNull();
	}
	private final boolean[] getBooleanArrayFieldCore() {
		// Decoding copies the proto's Boolean list into a fresh primitive array.
		if (_usrBooleanArrayField == null && this.messageOrBuilder().getBooleanArrayFieldCount() > 0) {
			_usrBooleanArrayField = new boolean[this.messageOrBuilder().getBooleanArrayFieldCount()];
			int i = 0;
			for (boolean val : this.messageOrBuilder().getBooleanArrayFieldList()) {
				_usrBooleanArrayField[i++] = val;
			}
		}
		return _usrBooleanArrayField;
	}

	/**
	 * booleanArrayField
	 */
	@Override
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		boolean[] val = this.getBooleanArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

	/**
	 * booleanArrayField
	 */
	@Override
	@JsonIgnore
	public final XBooleanIterator getBooleanArrayFieldIterator() {
		return new XBooleanArrayIterator(this.getBooleanArrayFieldEmptyIfNull());
	}

	/**
	 * booleanArrayField
	 */
	@Override
	public final void clearBooleanArrayField() {
		this.builder().clearBooleanArrayField();
		this._usrBooleanArrayField = null;
	}
	public static final int getByteArrayFieldFieldId() { return 32726; }

	/**
	 * byteArrayField
	 */
	@Override
	@JsonProperty("byteArrayField")
	public final void setByteArrayField(byte[] val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		// byteArrayField is stored as a list of proto integers, one per byte, with each byte
		// widened with its sign; updates are recorded under id 30.
		if (val != this.getByteArrayField()) {
			recordFieldUpdate(30L, this.getByteArrayField());
			this._usrByteArrayField = val;
			this.builder().clearByteArrayField();
			if (val != null) {
				for (byte v : val) {
					this.builder().addByteArrayField(Integer.valueOf(v));
				}
			}
		}
	}

	/**
	 * byteArrayField
	 */
	@Override
	@JsonIgnore
	public final void setByteArrayFieldFrom(XByteIterator val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		byte[] vArray;
		if (val == null) {
			this.setByteArrayField(null);
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				this.setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY); // empty set
			} else {
				if (val instanceof XByteArrayIterator) {
					XByteArrayIterator a = (XByteArrayIterator)val;
					vArray = a.array();
					if (vArray.length != a.length()) {
						vArray = new byte[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
					this.setByteArrayField(vArray);
					val.toFirst();
				} else {
					// Streaming path: the whole old array is recorded once, then each byte is
					// appended to the builder as an Integer.
					this.recordFieldUpdate(30L, this.getByteArrayField());
					this._usrByteArrayField = null;
					this.builder().clearByteArrayField();
					while (val.hasNext()) {
						byte v = val.next();
						this.builder().addByteArrayField(Integer.valueOf(v));
					}
					val.toFirst();
				}
			}
		}
	}

	/**
	 * byteArrayField
	 */
	@Override
	@JsonIgnore
	public final void addByteArrayField(byte v) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		this.recordFieldUpdate(30L, this.getByteArrayField());
		this._usrByteArrayField = null;
		this.builder().addByteArrayField(Integer.valueOf(v));
	}

	/**
	 * byteArrayField
	 */
	@JsonIgnore
	public final Child1 byteArrayField(byte[] val) {
		setByteArrayField(val);
		return this;
	}

	/**
	 * byteArrayField
	 */
	@Override
	@JsonProperty("byteArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final byte[] getByteArrayField() {
		return this.getByteArrayFieldEmptyIfNull();
	}
	private final byte[] getByteArrayFieldCore() {
		if (_usrByteArrayField == null && this.messageOrBuilder().getByteArrayFieldCount() > 0) {
			_usrByteArrayField = new byte[this.messageOrBuilder().getByteArrayFieldCount()];
			int i = 0;
			// Casting back to byte restores the original value, so a byte of -1 is stored as -1
			// and reads back as -1.
			for (int val : this.messageOrBuilder().getByteArrayFieldList()) {
				_usrByteArrayField[i++] = (byte)val;
			}
		}
		return _usrByteArrayField;
	}

	/**
	 * byteArrayField
	 */
	@Override
	public final byte[] getByteArrayFieldEmptyIfNull() {
		byte[] val = this.getByteArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
	}

	/**
	 * byteArrayField
	 */
	@Override
	@JsonIgnore
	public final XByteIterator getByteArrayFieldIterator() {
		return new XByteArrayIterator(this.getByteArrayFieldEmptyIfNull());
	}

	/**
	 * byteArrayField
	 */
	@Override
	public final void clearByteArrayField() {
		this.builder().clearByteArrayField();
		this._usrByteArrayField = null;
	}
	public static final int getCharArrayFieldFieldId() { return 32724; }

	/**
	 * charArrayField
	 */
	@Override
	@JsonProperty("charArrayField")
	public final void setCharArrayField(char[] val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		if (val != this.getCharArrayField()) {
			recordFieldUpdate(31L, this.getCharArrayField());
			this._usrCharArrayField = val;
			this.builder().clearCharArrayField();
			if (val != null) {
				for (char v : val) {
					// Chars widen to non-negative ints, so 'A' is stored as 65; updates are
					// recorded under id 31.
					this.builder().addCharArrayField(Integer.valueOf(v));
				}
			}
		}
	}

	/**
	 * charArrayField
	 */
	@Override
	@JsonIgnore
	public final void setCharArrayFieldFrom(XCharIterator val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		char[] vArray;
		if (val == null) {
			this.setCharArrayField(null);
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				this.setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY); // empty set
			} else {
				if (val instanceof XCharArrayIterator) {
					XCharArrayIterator a = (XCharArrayIterator)val;
					vArray = a.array();
					if (vArray.length != a.length()) {
						vArray = new char[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
					this.setCharArrayField(vArray);
					val.toFirst();
				} else {
					this.recordFieldUpdate(31L, this.getCharArrayField());
					this._usrCharArrayField = null;
					this.builder().clearCharArrayField();
					while (val.hasNext()) {
						char v = val.next();
						this.builder().addCharArrayField(Integer.valueOf(v));
					}
					val.toFirst();
				}
			}
		}
	}

	/**
	 * charArrayField
	 */
	@Override
	@JsonIgnore
	public final void addCharArrayField(char v) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		this.recordFieldUpdate(31L, this.getCharArrayField());
		this._usrCharArrayField = null;
		this.builder().addCharArrayField(Integer.valueOf(v));
	}

	/**
	 * charArrayField
	 */
	@JsonIgnore
	public final Child1 charArrayField(char[] val) {
		setCharArrayField(val);
		return this;
	}

	/**
	 * charArrayField
	 */
	@Override
	@JsonProperty("charArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final char[] getCharArrayField() {
		return this.getCharArrayFieldEmptyIfNull();
	}
	private final char[] getCharArrayFieldCore() {
		if (_usrCharArrayField == null && this.messageOrBuilder().getCharArrayFieldCount() > 0) {
			_usrCharArrayField = new char[this.messageOrBuilder().getCharArrayFieldCount()];
			int i = 0;
			for (int val : this.messageOrBuilder().getCharArrayFieldList()) {
				// The cast back to char restores each 16-bit value, so 65 reads back as 'A'.
				_usrCharArrayField[i++] = (char)val;
			}
		}
		return _usrCharArrayField;
	}

	/**
	 * charArrayField
	 */
	@Override
	public final char[] getCharArrayFieldEmptyIfNull() {
		char[] val = this.getCharArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
	}

	/**
	 * charArrayField
	 */
	@Override
	@JsonIgnore
	public final XCharIterator getCharArrayFieldIterator() {
		return new XCharArrayIterator(this.getCharArrayFieldEmptyIfNull());
	}

	/**
	 * charArrayField
	 */
	@Override
	public final void clearCharArrayField() {
		this.builder().clearCharArrayField();
		this._usrCharArrayField = null;
	}
	public static final int getShortArrayFieldFieldId() { return 32722; }

	/**
	 * shortArrayField
	 */
	@Override
	@JsonProperty("shortArrayField")
	public final void setShortArrayField(short[] val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		if (val != this.getShortArrayField()) {
			recordFieldUpdate(32L, this.getShortArrayField());
			this._usrShortArrayField = val;
			this.builder().clearShortArrayField();
			if (val != null) {
				for (short v : val) {
					// Shorts widen with their sign into proto integers; updates are recorded under
					// id 32.
					this.builder().addShortArrayField(Integer.valueOf(v));
				}
			}
		}
	}

	/**
	 * shortArrayField
	 */
	@Override
	@JsonIgnore
	public final void setShortArrayFieldFrom(XShortIterator val) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		short[] vArray;
		if (val == null) {
			this.setShortArrayField(null);
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				this.setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY); // empty set
			} else {
				if (val instanceof XShortArrayIterator) {
					XShortArrayIterator a = (XShortArrayIterator)val;
					vArray = a.array();
					if (vArray.length != a.length()) {
						vArray = new short[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
					this.setShortArrayField(vArray);
					val.toFirst();
				} else {
					this.recordFieldUpdate(32L, this.getShortArrayField());
					this._usrShortArrayField = null;
					this.builder().clearShortArrayField();
					while (val.hasNext()) {
						short v = val.next();
						this.builder().addShortArrayField(Integer.valueOf(v));
					}
					val.toFirst();
				}
			}
		}
	}

	/**
	 * shortArrayField
	 */
	@Override
	@JsonIgnore
	public final void addShortArrayField(short v) {
		if (readOnly) throw new java.lang.IllegalStateException("node is read only");
		this.recordFieldUpdate(32L, this.getShortArrayField());
		this._usrShortArrayField = null;
		this.builder().addShortArrayField(Integer.valueOf(v));
	}

	/**
	 * shortArrayField
	 */
	@JsonIgnore
	public final Child1 shortArrayField(short[] val) {
		setShortArrayField(val);
		return this;
	}

	/**
	 * shortArrayField
	 */
	@Override
	@JsonProperty("shortArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final short[] getShortArrayField() {
		return this.getShortArrayFieldEmptyIfNull();
	}
	private final short[] getShortArrayFieldCore() {
		if (_usrShortArrayField == null && this.messageOrBuilder().getShortArrayFieldCount() > 0) {
			_usrShortArrayField = new short[this.messageOrBuilder().getShortArrayFieldCount()];
			int i = 0;
			for (int val : this.messageOrBuilder().getShortArrayFieldList()) {
				// Each stored integer is cast back to short.
				_usrShortArrayField[i++] = (short)val;
			}
		}
		return _usrShortArrayField;
	}

	@Override
	public final short[] getShortArrayFieldEmptyIfNull() {
		short[] val = getShortArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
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

	public static final int getIntArrayFieldFieldId() {
		return 32720;
	}

	@Override
	@JsonProperty("intArrayField")
	public final void setIntArrayField(int[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Int arrays use the same reference test and caching under id 33, and each element is
		// boxed into the builder.
		if (val != getIntArrayField()) {
			recordFieldUpdate(33L, getIntArrayField());
			_usrIntArrayField = val;
			builder().clearIntArrayField();
			if (val != null)
				for (int v : val)
					builder().addIntArrayField(Integer.valueOf(v));
		}

	}

	@Override
	@JsonIgnore

	public final void setIntArrayFieldFrom(XIntIterator val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");

		if (val == null) {
			setIntArrayField(null);
			return;
		}

		val.toFirst();
		if (!val.hasNext()) {
			setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
			return;
		}

		if (val instanceof XIntArrayIterator) {
			XIntArrayIterator a = (XIntArrayIterator) val;
			int[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new int[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setIntArrayField(vArray);
			val.toFirst();
		} else {
			// Any iterator that is not array-backed is streamed into the builder, and the cache is
			// dropped so the next read decodes the result.
			recordFieldUpdate(33L, getIntArrayField());
			_usrIntArrayField = null;
			builder().clearIntArrayField();
			while (val.hasNext()) {
				int v = val.next();
				builder().addIntArrayField(Integer.valueOf(v));
			}
			val.toFirst();
		}

	}

	@Override
	@JsonIgnore

	public final void addIntArrayField(int v) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Appends one element without copying the existing ones; the next read rebuilds the cache
		// from the builder.
		recordFieldUpdate(33L, getIntArrayField());
		_usrIntArrayField = null;
		builder().addIntArrayField(Integer.valueOf(v));
	}

	@JsonIgnore

	public final Child1 intArrayField(int[] val) {
		setIntArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("intArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final int[] getIntArrayField() {
		return getIntArrayFieldEmptyIfNull();
	}

	private final int[] getIntArrayFieldCore() {
		// Same lazy decode as the other Core methods, with the two conditions nested: an existing
		// cache is returned as-is, and an empty proto list leaves it null.
		if (_usrIntArrayField == null) {
			if (messageOrBuilder().getIntArrayFieldCount() > 0) {
				_usrIntArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
				int i = 0;
				for (Integer val : messageOrBuilder().getIntArrayFieldList()) {
					_usrIntArrayField[i++] = val.intValue();
				}
			}
		}
		return _usrIntArrayField;
	}

	@Override
	public final int[] getIntArrayFieldEmptyIfNull() {
		int[] val = getIntArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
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

	public static final int getLongArrayFieldFieldId() {
		return 32718;
	}

	@Override
	@JsonProperty("longArrayField")
	public final void setLongArrayField(long[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Long arrays use the same scheme under id 34.
		if (val != getLongArrayField()) {
			recordFieldUpdate(34L, getLongArrayField());
			_usrLongArrayField = val;
			builder().clearLongArrayField();
			if (val != null)
				for (long v : val)
					builder().addLongArrayField(Long.valueOf(v));
		}

	}

	@Override
	@JsonIgnore

	public final void setLongArrayFieldFrom(XLongIterator val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");

		if (val == null) {
			setLongArrayField(null);
			return;
		}

		val.toFirst();
		if (!val.hasNext()) {
			setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
			return;
		}

		if (val instanceof XLongArrayIterator) {
			XLongArrayIterator a = (XLongArrayIterator) val;
			long[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new long[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setLongArrayField(vArray);
			val.toFirst();
		} else {
			// Streaming path for a non-array iterator: one update is recorded, the cache is
			// dropped and the builder is refilled element by element.
			recordFieldUpdate(34L, getLongArrayField());
			_usrLongArrayField = null;
			builder().clearLongArrayField();
			while (val.hasNext()) {
				long v = val.next();
				builder().addLongArrayField(Long.valueOf(v));
			}
			val.toFirst();
		}

	}

	@Override
	@JsonIgnore

	public final void addLongArrayField(long v) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		recordFieldUpdate(34L, getLongArrayField());
		_usrLongArrayField = null;
		builder().addLongArrayField(Long.valueOf(v));
	}

	@JsonIgnore

	public final Child1 longArrayField(long[] val) {
		setLongArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("longArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final long[] getLongArrayField() {
		return getLongArrayFieldEmptyIfNull();
	}

	private final long[] getLongArrayFieldCore() {
		if (_usrLongArrayField == null) {
			if (messageOrBuilder().getLongArrayFieldCount() > 0) {
				_usrLongArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
				int i = 0;
				for (Long val : messageOrBuilder().getLongArrayFieldList()) {
					_usrLongArrayField[i++] = val.longValue();
				}
			}
		}
		return _usrLongArrayField;
	}

	@Override
	public final long[] getLongArrayFieldEmptyIfNull() {
		long[] val = getLongArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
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

	public static final int getFloatArrayFieldFieldId() {
		return 32716;
	}

	@Override
	@JsonProperty("floatArrayField")
	public final void setFloatArrayField(float[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Float arrays use the same scheme under id 35; the reference test ignores element values,
		// NaN included.
		if (val != getFloatArrayField()) {
			recordFieldUpdate(35L, getFloatArrayField());
			_usrFloatArrayField = val;
			builder().clearFloatArrayField();
			if (val != null)
				for (float v : val)
					builder().addFloatArrayField(Float.valueOf(v));
		}

	}

	@Override
	@JsonIgnore

	public final void setFloatArrayFieldFrom(XFloatIterator val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");

		if (val == null) {
			setFloatArrayField(null);
			return;
		}

		val.toFirst();
		if (!val.hasNext()) {
			setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
			return;
		}

		if (val instanceof XFloatArrayIterator) {
			XFloatArrayIterator a = (XFloatArrayIterator) val;
			float[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new float[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setFloatArrayField(vArray);
			val.toFirst();
		} else {
			recordFieldUpdate(35L, getFloatArrayField());
			_usrFloatArrayField = null;
			builder().clearFloatArrayField();
			while (val.hasNext()) {
				float v = val.next();
				builder().addFloatArrayField(Float.valueOf(v));
			}
			val.toFirst();
		}

	}

	@Override
	@JsonIgnore

	public final void addFloatArrayField(float v) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		recordFieldUpdate(35L, getFloatArrayField());
		_usrFloatArrayField = null;
		builder().addFloatArrayField(Float.valueOf(v));
	}

	@JsonIgnore

	public final Child1 floatArrayField(float[] val) {
		setFloatArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("floatArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final float[] getFloatArrayField() {
		return getFloatArrayFieldEmptyIfNull();
	}

	private final float[] getFloatArrayFieldCore() {
		if (_usrFloatArrayField == null) {
			if (messageOrBuilder().getFloatArrayFieldCount() > 0) {
				_usrFloatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
				int i = 0;
				for (Float val : messageOrBuilder().getFloatArrayFieldList()) {
					_usrFloatArrayField[i++] = val.floatValue();
				}
			}
		}
		return _usrFloatArrayField;
	}

	@Override
	public final float[] getFloatArrayFieldEmptyIfNull() {
		float[] val = getFloatArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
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

	public static final int getDoubleArrayFieldFieldId() {
		return 32714;
	}

	@Override
	@JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(double[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Double arrays use the same scheme under id 36.
		if (val != getDoubleArrayField()) {
			recordFieldUpdate(36L, getDoubleArrayField());
			_usrDoubleArrayField = val;
			builder().clearDoubleArrayField();
			if (val != null)
				for (double v : val)
					builder().addDoubleArrayField(Double.valueOf(v));
		}

	}

	@Override
	@JsonIgnore

	public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");

		if (val == null) {
			setDoubleArrayField(null);
			return;
		}

		val.toFirst();
		if (!val.hasNext()) {
			setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
			return;
		}

		if (val instanceof XDoubleArrayIterator) {
			XDoubleArrayIterator a = (XDoubleArrayIterator) val;
			double[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new double[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setDoubleArrayField(vArray);
			val.toFirst();
		} else {
			recordFieldUpdate(36L, getDoubleArrayField());
			_usrDoubleArrayField = null;
			builder().clearDoubleArrayField();
			while (val.hasNext()) {
				double v = val.next();
				builder().addDoubleArrayField(Double.valueOf(v));
			}
			val.toFirst();
		}

	}

	@Override
	@JsonIgnore

	public final void addDoubleArrayField(double v) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		recordFieldUpdate(36L, getDoubleArrayField());
		_usrDoubleArrayField = null;
		builder().addDoubleArrayField(Double.valueOf(v));
	}

	@JsonIgnore

	public final Child1 doubleArrayField(double[] val) {
		setDoubleArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("doubleArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final double[] getDoubleArrayField() {
		return getDoubleArrayFieldEmptyIfNull();
	}

	private final double[] getDoubleArrayFieldCore() {
		if (_usrDoubleArrayField == null) {
			if (messageOrBuilder().getDoubleArrayFieldCount() > 0) {
				_usrDoubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
				int i = 0;
				for (Double val : messageOrBuilder().getDoubleArrayFieldList()) {
					_usrDoubleArrayField[i++] = val.doubleValue();
				}
			}
		}
		return _usrDoubleArrayField;
	}

	@Override
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		double[] val = getDoubleArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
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

	public static final int getStringFieldFieldId() {
		return 32713;
	}

	@Override
	@JsonProperty("stringField")
	public final void setStringField(String val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		String old = getStringField();
		// The change test treats two nulls as equal and otherwise uses equals. A non-null value is
		// always written, so setting an equal string still makes the node dirty. Null clears the
		// field.
		if (val == null && val != old || val != null && !val.equals(old)) {
			recordFieldUpdate(_idxStringField, old, val);
		}
		if (val != null)
			builder().setStringField(val);
		else
			builder().clearStringField();

	}

	@Override
	@JsonIgnore

	public final void setStringFieldFrom(long val) {
		// Stores the decimal text of the number, so 42 becomes "42" and -7 becomes "-7".
		setStringField(String.valueOf(val));
	}

	@JsonIgnore

	public final Child1 stringField(String val) {
		setStringField(val);
		return this;
	}

	@JsonIgnore

	public final Child1 stringField(XString val) {
		// This fluent form goes through setStringFieldFrom, which copies the XString's value
		// without the mutability check that lendStringField applies.
		setStringFieldFrom(val);
		return this;
	}

	@Override
	@JsonProperty("stringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getStringField() {
		// An unset field reads as null; the has-check keeps it from reading as the proto's empty
		// default.
		return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
	}

	@Override
	@JsonIgnore

	public final void lendStringField(XString val) {
		// A null, uninitialized or null-valued XString clears the field. Otherwise only an
		// immutable XString is accepted and its value is stored; a mutable one raises
		// IllegalArgumentException and leaves the field as it was.
		if (val == null || !val.isInitialized() || val.isNull())
			setStringField((String) null);
		else {
			if (!val.isImmutable())
				throw new IllegalArgumentException("value is mutable");
			setStringField(val.getValue());
		}
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
		String val = getStringField();
		// Returns null when the field is unset; otherwise the factory builds a new XString from
		// the value, with false as its second argument.
		return val != null ? factory.create(val, false) : null;
	}

	@Override
	@JsonIgnore

	public final void setStringFieldFrom(XString val) {
		setStringField(val != null ? val.getValue() : null);
	}

	@Override
	@JsonIgnore

	public final void getStringFieldTo(XString val) {
		// The target receives null when the field is unset, so this call does not throw for an
		// absent field; the OrThrow form below does.
		val.setValue(getStringField());
	}

	@Override
	@JsonIgnore

	public final XString getStringFieldUnsafe() {
		// Wraps the current value, null included, in a new XString on every call.
		return XString.create(getStringField());
	}

	@Override
	@JsonIgnore

	public final String getStringFieldOrThrow() {
		if (!hasStringField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getStringField();
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
		if (!hasStringField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getStringFieldTo(factory);
	}

	@Override
	@JsonIgnore

	public final void getStringFieldToOrThrow(XString val) {
		if (!hasStringField())
			throw new ERogFieldNotSetException("Field has not been set");
		getStringFieldTo(val);
	}

	@Override
	@JsonIgnore

	public XString getStringFieldUnsafeOrThrow() {
		if (!hasStringField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getStringFieldUnsafe();
	}

	@Override
	@JsonIgnore

	public final String getStringField(String defaultIfNotSet) {
		return hasStringField() ? getStringField() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore

	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
		if (!hasStringField())
			return defaultIfNotSet;
		return getStringFieldTo(factory);
	}

	@Override
	@JsonIgnore

	public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
		// When the field is unset, the target takes the default's value through setValue rather
		// than being left unchanged.
		if (hasStringField()) {
			getStringFieldTo(val);
		} else
			val.setValue(defaultIfNotSet);
	}

	@Override
	@JsonIgnore

	public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
		return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
	}

	@Override

	public final void clearStringField() {
		builder().clearStringField();
	}

	@Override

	public final boolean hasStringField() {
		return messageOrBuilder().hasStringField();
	}

	public static final int getStringArrayFieldFieldId() {
		return 32712;
	}

	@Override
	@JsonProperty("stringArrayField")
	public final void setStringArrayField(String[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// String arrays use id 38. Null entries are left out of the proto, and each kept string is
		// stored as a new String, while the cache keeps the caller's array with its nulls.
		if (val != getStringArrayField()) {
			recordFieldUpdate(38L, getStringArrayField());
			_usrStringArrayField = val;
			builder().clearStringArrayField();
			if (val != null)
				for (String v : val) {
					// null entries are not stored in the message
					if (v != null)
						builder().addStringArrayField(new String(v));
				}
		}

	}

	@Override
	@JsonIgnore
	public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<java.lang.String> val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");

		if (val == null)
		{
			this.setStringArrayField(null);
			return;
		}

		val.toFirst();
		if (!val.hasNext())
		{
			this.setStringArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY);
			return;
		}

		// XStringArrayIterator is the array-backed case here; the streaming path below also drops
		// null entries.
		if (val instanceof com.prilavia.lang.XStringArrayIterator)
		{
			final com.prilavia.lang.XStringArrayIterator a = (com.prilavia.lang.XStringArrayIterator) val;
			java.lang.String[] vArray = a.array();

			// Copy, if required
			if (vArray.length != a.length())
			{
				vArray = new java.lang.String[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}

			this.setStringArrayField(vArray);
			val.toFirst();
		}
		else
		{
			this.recordFieldUpdate(38L, this.getStringArrayField());
			_usrStringArrayField = null;
			builder().clearStringArrayField();
			while (val.hasNext())
			{
				final java.lang.String v = val.next();
				if (v == null) continue;
				this.builder().addStringArrayField(new java.lang.String(v));
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore
	public final void addStringArrayField(java.lang.String v)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		if (v == null)
		{
			return;
		}
		// Appending records an update, drops the cache and adds one new String; a null argument
		// does nothing.
		this.recordFieldUpdate(38L, this.getStringArrayField());
		_usrStringArrayField = null;
		this.builder().addStringArrayField(new java.lang.String(v));
	}

	@JsonIgnore
	public final Child1 stringArrayField(java.lang.String[] val)
	{
		this.setStringArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("stringArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final java.lang.String[] getStringArrayField()
	{
		return this.getStringArrayFieldEmptyIfNull();
	}

	private final java.lang.String[] getStringArrayFieldCore()
	{
		// Populate user array for string array field if required
		if (_usrStringArrayField == null && this.messageOrBuilder().getStringArrayFieldCount() > 0)
		{
			_usrStringArrayField = new java.lang.String[this.messageOrBuilder().getStringArrayFieldCount()];
			int i = 0;
			// Decoding copies the proto's string references into a new array, which then serves
			// every read until the cache is dropped.
			for (java.lang.String val : this.messageOrBuilder().getStringArrayFieldList())
			{
				_usrStringArrayField[i++] = val;
			}
		}
		return _usrStringArrayField;
	}

	@Override
	public final java.lang.String[] getStringArrayFieldEmptyIfNull()
	{
		java.lang.String[] val = this.getStringArrayFieldCore();
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY;
	}

	@Override
	@JsonIgnore
	public final com.prilavia.lang.XStringIterator getStringArrayFieldIterator()
	{
		return new com.prilavia.lang.XStringArrayIterator(getStringArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearStringArrayField()
	{
		this.builder().clearStringArrayField();
		_usrStringArrayField = null;
	}

	public static final int getPooledStringFieldFieldId()
	{
		return 32711;
	}

	@Override
	@JsonProperty("pooledStringField")
	public final void setPooledStringField(java.lang.String val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		final java.lang.String old = this.getPooledStringField();
		// The pooled string uses the same null-safe change test and always-write rule as
		// stringField. It is one of the four fields isValid() requires.
		if ((val == null && val != old) || (val != null && !val.equals(old)))
		{
			this.recordFieldUpdate(_idxPooledStringField, old, val);
		}
		if (val != null)
		{
			this.builder().setPooledStringField(val);
		}
		else
		{
			this.builder().clearPooledStringField();
		}
	}

	@JsonIgnore
	public final Child1 pooledStringField(java.lang.String val)
	{
		this.setPooledStringField(val);
		return this;
	}

	@JsonIgnore
	public final Child1 pooledStringField(com.prilavia.lang.XString val)
	{
		this.setPooledStringFieldFrom(val);
		return this;
	}

	@Override
	@JsonProperty("pooledStringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final java.lang.String getPooledStringField()
	{
		return this.messageOrBuilder().hasPooledStringField() ? this.messageOrBuilder().getPooledStringField() : null;
	}

	@Override
	@JsonIgnore
	public final void lendPooledStringField(com.prilavia.lang.XString val)
	{
		// Uses the same acceptance rules as lendStringField: empty input clears the field, and a
		// mutable XString is rejected.
		if (val == null || !val.isInitialized() || val.isNull())
		{
			this.setPooledStringField((java.lang.String) null);
		}
		else
		{
			if (! val.isImmutable()) 
			{
				throw new java.lang.IllegalArgumentException("value is mutable");
			}
			this.setPooledStringField(val.getValue());
		}
	}

	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(long val)
	{
		// Stores the decimal text of the number, as setStringFieldFrom(long) does.
		this.setPooledStringField(java.lang.String.valueOf(val));
	}

	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory)
	{
		final java.lang.String val = this.getPooledStringField();
		if (val != null)
		{
			return factory.create(val, false);
		}
		return null;
	}

	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(com.prilavia.lang.XString val)
	{
		this.setPooledStringField(val != null ? val.getValue() : null);
	}

	@Override
	@JsonIgnore
	public final void getPooledStringFieldTo(com.prilavia.lang.XString val)
	{
		val.setValue(this.getPooledStringField());
	}

	@Override
	@JsonIgnore
	public final com.prilavia.lang.XString getPooledStringFieldUnsafe()
	{
		return com.prilavia.lang.XString.create(this.getPooledStringField());
	}

	@Override
	@JsonIgnore
	public final java.lang.String getPooledStringFieldOrThrow()
	{
		// Throws when the field is absent; an empty string that is present is returned.
		if (! this.hasPooledStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return this.getPooledStringField();
	}

	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory)
	{
		if (! this.hasPooledStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return this.getPooledStringFieldTo(factory);
	}

	@Override
	@JsonIgnore
	public final void getPooledStringFieldToOrThrow(com.prilavia.lang.XString val)
	{
		if (! this.hasPooledStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		this.getPooledStringFieldTo(val);
	}

	@Override
	@JsonIgnore
	public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow()
	{
		if (! this.hasPooledStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return this.getPooledStringFieldUnsafe();
	}

	@Override
	@JsonIgnore
	public final java.lang.String getPooledStringField(java.lang.String defaultIfNotSet)
	{
		return this.hasPooledStringField() ? this.getPooledStringField() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet)
	{
		if (! this.hasPooledStringField())
		{
			return defaultIfNotSet;
		}
		return this.getPooledStringFieldTo(factory);
	}

	@Override
	@JsonIgnore
	public final void getPooledStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet)
	{
		if (this.hasPooledStringField())
		{
			this.getPooledStringFieldTo(val);
		}
		else
		{
			val.setValue(defaultIfNotSet);
		}
	}

	@Override
	@JsonIgnore
	public final com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet)
	{
		return this.hasPooledStringField() ? this.getPooledStringFieldUnsafe() : defaultIfNotSet;
	}

	@Override
	public final void clearPooledStringField()
	{
		this.builder().clearPooledStringField();
	}

	@Override
	public final boolean hasPooledStringField()
	{
		return this.messageOrBuilder().hasPooledStringField();
	}

	public static final int getDateArrayFieldFieldId()
	{
		return 32709;
	}

	@Override
	@JsonProperty("dateArrayField")
	public final void setDateArrayField(java.util.Date[] val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		// Dates in the array are stored as epoch milliseconds under id 40. Null elements are
		// skipped in the proto but kept in the cache.
		if (val != this.getDateArrayField())
		{
			this.recordFieldUpdate(40L, this.getDateArrayField());
			_usrDateArrayField = val;
			// Populate message
			this.builder().clearDateArrayField();
			if (val != null)
			{
				for (java.util.Date v : val)
				{
					if (v != null)
					{
						this.builder().addDateArrayField(v.getTime());
					}
				}
			}
		}
	}

	@Override
	@JsonIgnore
	public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");

		if (val == null)
		{
			this.setDateArrayField(null);
			return;
		}

		val.toFirst();
		if (!val.hasNext())
		{
			this.setDateArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY);
			return;
		}

		// XDateArrayIterator is the array-backed case for dates; any other iterator streams its
		// non-null dates into the builder.
		if (val instanceof com.prilavia.lang.XDateArrayIterator)
		{
			final com.prilavia.lang.XDateArrayIterator a = (com.prilavia.lang.XDateArrayIterator) val;
			java.util.Date[] vArray = a.array();

			// Copy, if required
			if (vArray.length != a.length())
			{
				vArray = new java.util.Date[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}

			this.setDateArrayField(vArray);
			val.toFirst();
		}
		else
		{
			this.recordFieldUpdate(40L, this.getDateArrayField());
			_usrDateArrayField = null;
			builder().clearDateArrayField();
			while (val.hasNext())
			{
				final java.util.Date v = val.next();
				if (v == null) continue;
				this.builder().addDateArrayField(v.getTime());
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore
	public final void addDateArrayField(java.util.Date v)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		if (v == null)
		{
			return;
		}
		this.recordFieldUpdate(40L, this.getDateArrayField());
		_usrDateArrayField = null;
		this.builder().addDateArrayField(v.getTime());
	}

	@JsonIgnore
	public final Child1 dateArrayField(java.util.Date[] val)
	{
		this.setDateArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("dateArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final java.util.Date[] getDateArrayField()
	{
		return this.getDateArrayFieldEmptyIfNull();
	}

	private final java.util.Date[] getDateArrayFieldCore()
	{
		// Populate user array for date array field if required
		if (_usrDateArrayField == null && this.messageOrBuilder().getDateArrayFieldCount() > 0)
		{
			_usrDateArrayField = new java.util.Date[this.messageOrBuilder().getDateArrayFieldCount()];
			int i = 0;
			for (long val : this.messageOrBuilder().getDateArrayFieldList())
			{
				// Each decode creates new Date objects, but the cache then keeps them, so repeated
				// getter calls return the same array until the cache is dropped.
				_usrDateArrayField[i++] = new java.util.Date(val);
			}
		}
		return _usrDateArrayField;
	}

	@Override
	public final java.util.Date[] getDateArrayFieldEmptyIfNull()
	{
		java.util.Date[] val = this.getDateArrayFieldCore();
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final com.prilavia.lang.XDateIterator getDateArrayFieldIterator()
	{
		return new com.prilavia.lang.XDateArrayIterator(getDateArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearDateArrayField()
	{
		this.builder().clearDateArrayField();
		_usrDateArrayField = null;
	}

	public static final int getCurrencyArrayFieldFieldId()
	{
		return 32707;
	}

	@Override
	@JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(java.util.Currency[] val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		// Currency arrays are stored as ISO code strings under id 41, again skipping null elements
		// in the proto only.
		if (val != this.getCurrencyArrayField())
		{
			this.recordFieldUpdate(41L, this.getCurrencyArrayField());
			_usrCurrencyArrayField = val;
			// Populate message
			this.builder().clearCurrencyArrayField();
			if (val != null)
			{
				for (java.util.Currency v : val)
				{
					if (v != null)
					{
						this.builder().addCurrencyArrayField(v.getCurrencyCode());
					}
				}
			}
		}
	}

	@Override
	@JsonIgnore
	public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");

		if (val == null)
		{
			this.setCurrencyArrayField(null);
			return;
		}

		val.toFirst();
		if (!val.hasNext())
		{
			this.setCurrencyArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY);
			return;
		}

		// No currency-specific iterator type is used, so the generic XArrayIterator is the
		// array-backed case.
		if (val instanceof com.prilavia.lang.XArrayIterator)
		{
			final com.prilavia.lang.XArrayIterator<java.util.Currency> a = (com.prilavia.lang.XArrayIterator<java.util.Currency>) val;
			java.util.Currency[] vArray = a.array();

			// Copy, if required
			if (vArray.length != a.length())
			{
				vArray = new java.util.Currency[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}

			this.setCurrencyArrayField(vArray);
			val.toFirst();
		}
		else
		{
			this.recordFieldUpdate(41L, this.getCurrencyArrayField());
			_usrCurrencyArrayField = null;
			builder().clearCurrencyArrayField();
			while (val.hasNext())
			{
				final java.util.Currency v = val.next();
				if (v == null) continue;
				this.builder().addCurrencyArrayField(v.getCurrencyCode());
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore
	public final void addCurrencyArrayField(java.util.Currency v)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		if (v == null)
		{
			return;
		}
		this.recordFieldUpdate(41L, this.getCurrencyArrayField());
		_usrCurrencyArrayField = null;
		this.builder().addCurrencyArrayField(v.getCurrencyCode());
	}

	@JsonIgnore
	public final Child1 currencyArrayField(java.util.Currency[] val)
	{
		this.setCurrencyArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("currencyArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final java.util.Currency[] getCurrencyArrayField()
	{
		return this.getCurrencyArrayFieldEmptyIfNull();
	}

	private final java.util.Currency[] getCurrencyArrayFieldCore()
	{
		// Populate user array for currency array field if required
		if (_usrCurrencyArrayField == null && this.messageOrBuilder().getCurrencyArrayFieldCount() > 0)
		{
			_usrCurrencyArrayField = new java.util.Currency[this.messageOrBuilder().getCurrencyArrayFieldCount()];
			int i = 0;
			for (java.lang.String val : this.messageOrBuilder().getCurrencyArrayFieldList())
			{
				// Each code string is turned back into a Currency with Currency.getInstance.
				_usrCurrencyArrayField[i++] = java.util.Currency.getInstance(val);
			}
		}
		return _usrCurrencyArrayField;
	}

	@Override
	public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull()
	{
		java.util.Currency[] val = this.getCurrencyArrayFieldCore();
		return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator()
	{
		return new com.prilavia.lang.XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearCurrencyArrayField()
	{
		this.builder().clearCurrencyArrayField();
		_usrCurrencyArrayField = null;
	}

	public static final int getChildFieldFieldId()
	{
		return 32706;
	}

	@Override
	@JsonProperty("childField")
	public final void setChildField(Child2 val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		// The old and new children are compared by reference, so setting the same Child2 twice
		// does nothing. On a change, the wrapper is cached and the builder receives the child's
		// current message(). Later edits to that child reach this node's builder only when sync()
		// finds the child dirty.
		final Child2 old = this.getChildField();
		if (val != old)
		{
			this.recordFieldUpdate(_idxChildField, old, val);
			_usrChildField = val;
			if (val != null)
			{
				this.builder().setChildField(val.message());
			}
			else
			{
				this.builder().clearChildField();
			}
		}
	}

	// Lending is the same operation as setting here: the child is neither copied nor handed over
	// in any other way.
	@Override
	public final void lendChildField(Child2 val)
	{
		setChildField(val);
	}

	@JsonIgnore
	public final Child1 childField(Child2 val)
	{
		this.setChildField(val);
		return this;
	}

	@Override
	@JsonProperty("childField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Child2 getChildField()
	{
		// Populate user value for child field if required
		if (_usrChildField == null && this.messageOrBuilder().hasChildField())
		{
			_usrChildField = Child2.createFromProtoMessage(this.messageOrBuilder().getChildField());
		}
		return _usrChildField;
	}

	@Override
	@JsonIgnore
	public final void getChildFieldTo(Child2 to)
	{
		// Copies the child's content into the caller's node when the child is present; when it is
		// absent, the target is emptied so it does not keep old content.
		if (this.hasChildField())
		{
			this.getChildField().copyInto(to);
		}
		else 
		{
			to.clearContent();
		}
	}

	// Returns the same cached wrapper as getChildField and does not detach the child.
	@Override
	public final Child2 takeChildField()
	{
		return this.getChildField();
	}

	@Override
	@JsonIgnore
	public final Child2 getChildFieldOrThrow()
	{
		if (! this.hasChildField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return this.getChildField();
	}

	@Override
	@JsonIgnore
	public final void getChildFieldToOrThrow(Child2 val)
	{
		if (! this.hasChildField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		this.getChildFieldTo(val);
	}

	@Override
	@JsonIgnore
	public final Child2 takeChildFieldOrThrow()
	{
		if (! this.hasChildField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return this.takeChildField();
	}

	@Override
	@JsonIgnore
	public final Child2 getChildField(Child2 defaultIfNotSet)
	{
		return this.hasChildField() ? this.getChildField() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	public Child2 takeChildField(Child2 defaultIfNotSet)
	{
		return this.hasChildField() ? this.takeChildField() : defaultIfNotSet;
	}

	@Override
	public final void clearChildField()
	{
		// Drops both the proto child and its wrapper, so getChildField cannot serve it again.
		this.builder().clearChildField();
		_usrChildField = null;
	}

	@Override
	public final boolean hasChildField()
	{
		return this.messageOrBuilder().hasChildField();
	}

	public static final int getChildArrayFieldFieldId()
	{
		return 32705;
	}

	@Override
	@JsonProperty("childArrayField")
	public final void setChildArrayField(Child2[] val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");
		// Only the cache is set. The builder's child list is cleared and stays empty until sync()
		// rebuilds it from this array. The change test compares references as for the other
		// arrays, and the update is recorded under id 43.
		if (val != this.getChildArrayField())
		{
			this.recordFieldUpdate(43L, this.getChildArrayField());
			this.builder().clearChildArrayField();
			_usrChildArrayField = val;
		}
	}

	@Override
	@JsonIgnore
	public final void setChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> val)
	{
		if (this.readOnly) throw new IllegalStateException("node is read only");

		if (val == null)
		{
			this.setChildArrayField(null);
			return;
		}

		val.toFirst();
		if (!val.hasNext())
		{
			this.setChildArrayField(new Child2[0]);
			return;
		}

		// Same walk as the enum From methods: an array-backed iterator is used directly or copied,
		// and any other iterator is counted, filled and rewound.
		Child2[] vArray;
		if (val instanceof com.prilavia.lang.XArrayIterator)
		{
			final com.prilavia.lang.XArrayIterator<Child2> a = (com.prilavia.lang.XArrayIterator<Child2>) val;

			vArray = a.array();

			// Copy, if required
			if (vArray.length != a.length())
			{
				vArray = new Child2[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		}
		else
		{
			int len = 0;
			while (val.hasNext())
			{
				val.next();
				len ++;
			}

			vArray = new Child2[len];

			// Copy or populate array with values
			val.toFirst();
			for (int i = 0; i < len; i ++)
			{
				vArray[i] = val.next();
			}

			val.toFirst();
		}
		setChildArrayField(vArray);
	}
		
		@Override
		@JsonIgnore
	public final void addChildArrayField(Child2 val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			return;
		}

		Child2[] vArray;
		// The cache is filled from the proto first, then copied into a new array one element
		// longer with the child appended; a null child is ignored.
		getChildArrayFieldCore();
		if (_usrChildArrayField == null) {
			vArray = new Child2[1];
			vArray[0] = val;
		} else {
			vArray = new Child2[_usrChildArrayField.length + 1];
			System.arraycopy(_usrChildArrayField, 0, vArray, 0,
					_usrChildArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setChildArrayField(vArray);
	}

		@Override
		@JsonIgnore
		public final void lendChildArrayFieldFrom(XIterator<Child2> val) {
			setChildArrayFieldFrom(val);
		}

		// The single-child lend appends to the array, while the array form below replaces the
		// whole array.
		@Override
		@JsonProperty("childArrayField")
		public final void lendChildArrayField(Child2 val) {
			addChildArrayField(val);
		}

		@Override
		public final void lendChildArrayField(Child2[] val) {
			setChildArrayField(val);
		}

		@JsonIgnore
	public final Child1 childArrayField(Child2[] val) {
		setChildArrayField(val);
		return this;
	}

		@Override
		@JsonProperty("childArrayField")
		@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
	public final Child2[] getChildArrayField() {
			return getChildArrayFieldEmptyIfNull();
	}
		
		private final Child2[] getChildArrayFieldCore() {
		// Wrappers are created once per element on first read and reused, so edits made to them
		// are kept until sync() writes them out.
		if (_usrChildArrayField == null
				&& messageOrBuilder().getChildArrayFieldCount() > 0) {
			_usrChildArrayField = new Child2[messageOrBuilder()
					.getChildArrayFieldCount()];
			int i = 0;
			for (Model.Child2 val : messageOrBuilder()
					.getChildArrayFieldList()) {
				_usrChildArrayField[i++] = Child2
						.createFromProtoMessage(val);
			}
		}
		return _usrChildArrayField;
	}

	@Override
	public final Child2[] getChildArrayFieldEmptyIfNull() {
		Child2[] val = getChildArrayFieldCore();
		return val != null ? val : Child2.EMPTY_ARRAY;
	}

		@Override
		@JsonIgnore
		public final XIterator<Child2> getChildArrayFieldIterator() {
			return new XArrayIterator(getChildArrayFieldEmptyIfNull());
		}

	// Returns the cached array itself, the same one the getter returns.
	@Override
	public final Child2[] takeChildArrayField() {
			return getChildArrayField();
		}

	@Override
	public final void clearChildArrayField() {
		builder().clearChildArrayField();
		_usrChildArrayField = null;
	}
		
		public static final int getLongMapFieldFieldId(){ return 32704; }

		
	@Override
	public final ChildEntityLongMap getLongMapField(){
			// The map lives in child slot 44 and is created and stored on first access, so any
			// read, including those made by toString and visitFields, leaves a map attached.
			ChildEntityLongMap val = (ChildEntityLongMap) getChild((long)44);
			if (val == null) {
				setChild((long)44, val = ChildEntityLongMap.create());
			}
			return val;        
		}

		public static final int getChildQueueFieldFieldId(){ return 32703; }

		
	@Override
	public final ChildEntityQueue getChildQueueField(){
			// The queue lives in child slot 45 and, like the map, is created on first access.
			ChildEntityQueue val = (ChildEntityQueue) getChild((long)45);
			if (val == null) {
				setChild((long)45, val = ChildEntityQueue.create());
			}
			return val;        
		}

		public static final int getXRogStrKeyFieldId(){ return 32760; }

	@Override
	@JsonProperty("xRogStrKey")
	public final void setXRogStrKey(String val) {
			if (readOnly) {
				throw new IllegalStateException("node is read only");
			}
			// The change test treats two nulls as equal and otherwise uses equals; a non-null key
			// is always written and null clears it.
			final String old = getXRogStrKey();
			if (val == null && val != old ||
				val != null && !val.equals(old)) {
				recordFieldUpdate(_idxXRogStrKey, old, val);
			}
			if (val != null) {
				builder().setXRogStrKey(val);
			}
			else {
				builder().clearXRogStrKey();
			}
		}

	@Override
	@JsonProperty("xRogStrKey")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public final String getXRogStrKey() {
			return messageOrBuilder().hasXRogStrKey() ? messageOrBuilder()
						.getXRogStrKey() : null;
	}
	@Override
	@JsonIgnore
	public final void lendXRogStrKey(XString val) {
			// Same acceptance rules as lendStringField with the branches reversed: a usable
			// immutable value is stored, a mutable one raises IllegalArgumentException, and
			// anything else clears the key.
			if (val != null && val.isInitialized() && !val.isNull()) {
				if (val.isImmutable()) {
					setXRogStrKey(val.getValue());
				}
				else {
					throw new IllegalArgumentException("value is mutable");
				}
			}
			else {
				setXRogStrKey((String)null);
			}
		}

	@Override
	@JsonIgnore
	public final void setXRogStrKeyFrom(long val) {
			// Stores the key as the decimal text of the number.
			setXRogStrKey(String.valueOf(val));
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getXRogStrKeyTo(XString.Factory<T> factory) {
			String val = getXRogStrKey();
			if (val != null) {
				return factory.create(val, false);
			}
			return null;
	}

	@Override
	@JsonIgnore
	public final void setXRogStrKeyFrom(XString val) {
			setXRogStrKey(val != null ? val.getValue() : null);
	}

	@Override
	@JsonIgnore
	public final void getXRogStrKeyTo(XString val) {
			val.setValue(getXRogStrKey());
	}

	@Override
	@JsonIgnore
	public final XString getXRogStrKeyUnsafe() {
			return XString.create(getXRogStrKey());
	}

	@Override
		public final void clearXRogStrKey() {
			builder().clearXRogStrKey();
		}

		@Override
		public final boolean hasXRogStrKey() {
		return messageOrBuilder().hasXRogStrKey();
		}

	@Override
	public final byte[] serializeToByteArray() {
			// sync() runs first so child edits are in the message. The bytes come from the built
			// message, and builder() then drops that snapshot again, leaving the node builder-only
			// as after any write.
			sync();
			final byte[] bytes = message().toByteArray();
			builder();
			return bytes;
	}

	@Override
	public final ByteBuffer serializeToByteBuffer() {
			// Wraps the new byte array without copying it.
			return ByteBuffer.wrap(serializeToByteArray());
	}
		
	@Override
	public final PktPacket serializeToPacket() {
			// sync() runs here and again inside serializeToByteBuffer. The bytes are read into the
			// body of a new packet, with the wrapped buffer's remaining count as the length.
			sync();
			final ByteBuffer serializedMessage = serializeToByteBuffer();
			final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
			try {
				final PktPacket packet = PktFactory.getInstance().createPacket(257);
				packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
				builder();
				return packet;
			}
			catch (Exception e) {
				if (e instanceof RuntimeException) {
					throw (RuntimeException)e;
				}
				else {
					throw new RuntimeException(e);
				}
			}
	}

	@Override
	public final Child1 deserializeFromByteArray(byte[] array) {
			Model.Child1 val;
			try {
				// A parse failure is wrapped in RuntimeException before the node changes, so bad
				// input leaves the old content in place. The caches are dropped and the message
				// installed only after a successful parse.
				val = Model.Child1.parseFrom(array);
			}
			catch (InvalidProtocolBufferException e) {
				throw new RuntimeException(e);
			}
			clearCachedFieldValues();
			message(val);
			return this;
	}

	@Override
	public final Child1 deserializeFromByteBuffer(ByteBuffer buffer) {
			// mark() and the reset() in the finally block restore the buffer's position whether
			// parsing succeeds or fails, so the caller can read the same bytes again.
			buffer.mark();            
			Model.Child1 val;
			try {
				val = Model.Child1.parseFrom(UtlBuffer.inputStream(buffer));
			}
			catch (InvalidProtocolBufferException e) {
				throw new RuntimeException(e);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			finally {
				buffer.reset();
			}
			clearCachedFieldValues();
			message(val);
			return this;
	}

	@Override
	public final Child1 deserializeFromPacket(PktPacket packet) {
			Model.Child1 val;
			try {
				// Parsing reads the body buffer's stream from offset 0; both failure types are
				// wrapped and leave the node unchanged.
				val = Model.Child1.parseFrom(packet.getBody().getBuffer().inputStream(0));
			}
			catch (InvalidProtocolBufferException e) {
				throw new RuntimeException(e);
			}
			catch (IOException e) {
				throw new RuntimeException(e);
			}
			clearCachedFieldValues();
			message(val);
			return this;
	}
			  
	@Override
	public final void sync() {
			// Brings the builder in line with the child wrappers, then publishes the built
			// message. A cached single child is synced first, recursively, and its message is
			// copied in only if the child is dirty.
			if (_usrChildField != null) {
				_usrChildField.sync();
				if (_usrChildField.isDirty()) {
					builder().setChildField(_usrChildField.message());
				}
			}
			// The child list is always rebuilt from the cache, so it ends up empty when the cache
			// is null; message(val) fills the cache whenever an installed message has children.
			builder().clearChildArrayField();
			if (_usrChildArrayField != null) {
				for (final Child2 v: _usrChildArrayField) {
					if (v != null) {
						v.sync();
						 builder().addChildArrayField(v.message());
					}
				}
			}
			// message() builds a new snapshot from the builder and hands it to the superclass, and
			// serializeToProtobuf reads it back through getMessage().
			setMessage(ENCODING_TYPE_PROTOBUF, message());
		}

	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Protobuf;
	}

	@Override
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final Child1 deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	// Writes the builder directly by field id, with no read-only check, no change test and no
	// recordFieldUpdate. The branches are tested in order, and the processed flag lets only the
	// first match act. Ids with no branch, such as 44 and 45, go to the superclass.
	public final IStoreObject setFieldValue(int id, Object val) {
		boolean processed = false;
		if (!processed && id == 4) {
					if (val != null) {
						builder().setEnumField(Model.Enumeration.valueOf(((Enumeration) val).val));
					}
					else {
						builder().clearEnumField();
					}
					processed = true;
		}
		if (!processed && id == 5) {
					if (val != null) {
						builder().setIntEnumField(Model.IntEnumeration.valueOf(((IntEnumeration) val).val));
					}
					else {
						builder().clearIntEnumField();
					}
					processed = true;
		}
		if (!processed && id == 6) {
					if (val != null) {
						builder().setCharEnumField(Model.CharEnumeration.valueOf(((CharEnumeration) val).val));
					}
					else {
						builder().clearCharEnumField();
					}
					processed = true;
		}
		if (!processed && id == 7) {
					if (val != null) {
						builder().setStringEnumField(Model.StringEnumeration.valueOf(((StringEnumeration) val).val));
					}
					else {
						builder().clearStringEnumField();
					}
					processed = true;
		}
		if (!processed && id == 8) {
					// Primitive ids cast the boxed value to the field's wrapper type, so a value
					// of another boxed type fails with ClassCastException.
					builder().setBooleanField((Boolean) val);
					processed = true;

		}
		if (!processed && id == 9) {
					builder().setByteField((Byte) val);
					processed = true;
		}
		if (!processed && id == 10) {
					builder().setCharField((Character) val);
					processed = true;
		}
		if (!processed && id == 11) {
					builder().setShortField((Short) val);
					processed = true;
		}
		if (!processed && id == 12) {
					builder().setIntField((Integer) val);
					processed = true;

		}
		if (!processed && id == 13) {
					builder().setLongField((Long) val);
					processed = true;

		}
		if (!processed && id == 14) {
					builder().setFloatField((Float) val);
					processed = true;
		}
		if (!processed && id == 15) {
					builder().setDoubleField((Double) val);
					processed = true;
		}
				if (!processed && id == 16) {
					// The date and currency ids clear the field first, so null leaves it unset and
					// a value replaces it.
					builder().clearDateField();
					if (val != null) {
						builder().setDateField(((Date) val).getTime());
					}
					processed = true;
		}
		if (!processed && id == 17) {
					builder().clearCurrencyField();
					if (val != null) {
						builder().setCurrencyField(((Currency) val).getCurrencyCode());
					}
					processed = true;
		}
				if (!processed && id == 18) {
					builder().setXRogLongKey((Long) val);
					processed = true;
		}
		if (!processed && id == 19) {
					builder().setXRogShortKey((Short) val);
					processed = true;
		}
		if (!processed && id == 20) {
					builder().setXRogDoubleKey((Double) val);
					processed = true;
		}
		if (!processed && id == 21) {
					builder().setXRogFloatKey((Float) val);
					processed = true;
		}
		if (!processed && id == 22) {
					builder().setXRogIntKey((Integer) val);
					processed = true;
		}
		if (!processed && id == 23) {
					builder().setXRogByteKey((Byte) val);
					processed = true;
		}
		if (!processed && id == 24) {
					builder().setXRogCharKey((Character) val);
					processed = true;
		}
		if (!processed && id == 25) {
					// The array ids store the passed array as the cache and rebuild the proto list
					// from it in full.
					_usrEnumArrayField = (Enumeration []) val;
					builder().clearEnumArrayField();
					if (val != null) {
						for (final Enumeration v: (Enumeration []) val) {
							builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
						}
					}
					processed = true;

		}
		if (!processed && id == 26) {
					_usrIntEnumArrayField = (IntEnumeration[]) val;
					builder().clearIntEnumArrayField();
					if (val != null) {
						for (final IntEnumeration v : (IntEnumeration []) val) {
							builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(v.val));
						}
					}
					processed = true;

		}
		if (!processed && id == 27) {
					_usrCharEnumArrayField = (CharEnumeration[]) val;
					builder().clearCharEnumArrayField();
					if (val != null) {
						for (final CharEnumeration v : (CharEnumeration [])val) {
							builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(v.val));

						}
					}
					processed = true;
		}
		if (!processed && id == 28) {
					_usrStringEnumArrayField = (StringEnumeration[]) val;
					builder().clearStringEnumArrayField();
					if (val != null) {
						for (final StringEnumeration v : (StringEnumeration[]) val) {
							builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(v.val));
						}
					}
					processed = true;
		}
		if (!processed && id == 29) {
					_usrBooleanArrayField = (boolean[]) val;
					builder().clearBooleanArrayField();
					if (val != null) {
						for (final boolean v : (boolean[]) val) {
							builder().addBooleanArrayField(v);
						}
					}
					processed = true;
		}
		if (!processed && id == 30) {
					_usrByteArrayField = (byte[]) val;
					builder().clearByteArrayField();
					if (val != null) {
						for (final byte v : (byte[]) val) {
							builder().addByteArrayField(v);
						}
					}
					processed = true;
		}
		if (!processed && id == 31) {
					_usrCharArrayField = (char[]) val;
					builder().clearCharArrayField();
					if (val != null) {
						for (final char v : (char[]) val) {
							builder().addCharArrayField(v);
						}
					}
					processed = true;

		}
		if (!processed && id == 32) {
					_usrShortArrayField = (short[]) val;
					builder().clearShortArrayField();
					if (val != null) {
						for (final short v : (short[]) val) {
							builder().addShortArrayField(v);
						}
					}
					processed = true;
		}
		if (!processed && id == 33) {
					_usrIntArrayField = (int[]) val;
					builder().clearIntArrayField();
					if (val != null) {
						for (final int v : (int[]) val) {
							builder().addIntArrayField(v);
						}
					}
					processed = true;
		}
		if (!processed && id == 34) {
					_usrLongArrayField = (long[]) val;
					builder().clearLongArrayField();
					if (val != null) {
						for (final long v : (long[]) val) {
							builder().addLongArrayField(v);
						}
					}
					processed = true;

		}
		if (!processed && id == 35) {
					_usrFloatArrayField = (float[]) val;
					builder().clearFloatArrayField();
					if (val != null) {
						for (final float v : (float[]) val) {
							builder().addFloatArrayField(v);
						}
					}
					processed = true;
		}
		if (!processed && id == 36) {
					_usrDoubleArrayField = (double[]) val;
					builder().clearDoubleArrayField();
					if (val != null) {
						for (final double v : (double[]) val) {
							builder().addDoubleArrayField(v);
						}
					}
					processed = true;
		}
		if (!processed && id == 37) {
					// The string ids set a non-null value and clear the field on null, like the
					// typed setter but without an update record.
					if (val != null) builder().setStringField((String) val); else builder().clearStringField();
					processed = true;
		}
		if (!processed && id == 38) {
					_usrStringArrayField = (String[]) val;
					builder().clearStringArrayField();
					if (val != null) {
						for (final String v : (String[]) val) {
							builder().addStringArrayField(new String(v));
						}
					}
					processed = true;
		}
				if (!processed && id == 39) {
					if (val != null) builder().setPooledStringField((String) val); else builder().clearPooledStringField();
					processed = true;
		}
				if (!processed && id == 40) {
					_usrDateArrayField = (Date[]) val;
					builder().clearDateArrayField();
					if (val != null) {
						for (final Date v : (Date [])val) {
							builder().addDateArrayField(v.getTime());
						}
					}
					processed = true;
		}
				if (!processed && id == 41) {
					_usrCurrencyArrayField = (Currency[]) val;
					builder().clearCurrencyArrayField();
					if (val != null) {
						for (final Currency v : (Currency [])val) {
							builder().addCurrencyArrayField(v.getCurrencyCode());
						}
					}
					processed = true;
		}
		if (!processed && id == 42) {
					// The passed child becomes the cached wrapper, and its current message is
					// copied into the builder.
					_usrChildField = (Child2) val;
					if (val != null) {
						builder().setChildField(((Child2) val).message());
					}
					else {
						builder().clearChildField();
					}
					processed = true;
		}
		if (!processed && id == 43) {
					// Id 43 only stores the array; sync() later builds the proto child list from
					// it.
					_usrChildArrayField = (Child2[]) val;
					processed = true;
		}
				if (!processed && id == 46) {
			if (val != null) builder().setXRogStrKey((String) val); else builder().clearXRogStrKey();
					processed = true;
		}
		if (!processed) {
					super.setFieldValue(id, val);
		}
		return this;
	}

	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		// A new ObjectMapper is configured on every call with auto-detection off, so only
		// annotated members take part. Indentation follows the runtime value "nv.indent.json",
		// which defaults to false. This path neither uses Factory.mapper nor refreshes the
		// bitmask.
		com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
		final boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
		mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);

		// Set dateformat
		final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		// Dates are formatted in GMT as yyyyMMdd-HH:mm:ss.SSS, so epoch 0 prints as
		// 19700101-00:00:00.000.
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

		final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			// With metadata, the node's JSON is wrapped, giving {"metadata":<metadata>, "data":
			// <node>} without indentation. Null names fall back to "metadata" and "data", and the
			// closing brace is written after the node.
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
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	public final String toJsonString() {
		// Plain form with no metadata wrapper.
		return toJsonString(false, null, null );
	}

	@Override
	protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
		// Every field is visited in JSON order with its current value. Unset primitives are
		// visited as their defaults, and the map and queue getters create those children if they
		// are missing.
		visitField(visitor, "enumField", getEnumField());
		visitField(visitor, "intEnumField", getIntEnumField());
		visitField(visitor, "charEnumField", getCharEnumField());
		visitField(visitor, "stringEnumField", getStringEnumField());
		visitField(visitor, "booleanField", getBooleanField());
		visitField(visitor, "byteField", getByteField());
		visitField(visitor, "charField", getCharField());
		visitField(visitor, "shortField", getShortField());
		visitField(visitor, "intField", getIntField());
		visitField(visitor, "longField", getLongField());
		visitField(visitor, "floatField", getFloatField());
		visitField(visitor, "doubleField", getDoubleField());
		visitField(visitor, "dateField", getDateField());
		visitField(visitor, "currencyField", getCurrencyField());
		visitField(visitor, "xRogLongKey", getXRogLongKey());
		visitField(visitor, "xRogShortKey", getXRogShortKey());
		visitField(visitor, "xRogDoubleKey", getXRogDoubleKey());
		visitField(visitor, "xRogFloatKey", getXRogFloatKey());
		visitField(visitor, "xRogIntKey", getXRogIntKey());
		visitField(visitor, "xRogByteKey", getXRogByteKey());
		visitField(visitor, "xRogCharKey", getXRogCharKey());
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
		visitField(visitor, "longMapField", getLongMapField());
		visitField(visitor, "childQueueField", getChildQueueField());
		visitField(visitor, "xRogStrKey", getXRogStrKey());
	}

	// Returns the shared static list itself, not a copy.
	public static final java.util.List<RogField<? extends RogNode, ?>> getFields() {
		return fields;
	}

	@Override
	public final boolean isValid() {
		// A node is valid only when enumField, booleanField, byteField and pooledStringField are
		// all present and the single child, if present, is itself valid. Child-array elements, the
		// map and the queue are not checked.
		if (!hasEnumField()) {
			return false;
		}
		if (!hasBooleanField()) {
			return false;
		}
		if (!hasByteField()) {
			return false;
		}
		if (!hasPooledStringField()) {
			return false;
		}
		if (hasChildField() &&  !getChildField().isValid()) {
			return false;
		}
		return true ;
	}

	@Override
	public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix) {
		// A null results list raises IllegalStateException before any check runs.
		if (results == null) {
			throw new IllegalStateException("Results list cannot be null.");
		}
		if (!hasEnumField()) {
			// The capacity is the message length plus the prefix length: "enumField is not set"
			// has 20 characters, so with the prefix "root." the XString is created for 25.
			XString error = com.prilavia.lang.XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if (errorPrefix != null) { error.append(errorPrefix); }
			error.append( "enumField is not set");
			results.add(error);
		}
		if (!hasBooleanField()) {
			XString error = com.prilavia.lang.XString.create(23 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if (errorPrefix != null) { error.append(errorPrefix); }
			error.append( "booleanField is not set");
			results.add(error);
		}
		if (!hasByteField()) {
			XString error = com.prilavia.lang.XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if (errorPrefix != null) { error.append(errorPrefix); }
			error.append( "byteField is not set");
			results.add(error);
		}
		if (!hasPooledStringField()) {
			XString error = com.prilavia.lang.XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if (errorPrefix != null) { error.append(errorPrefix); }
			error.append( "pooledStringField is not set");
			results.add(error);
		}
		if (hasChildField() &&  !getChildField().isValid()) {
			// The child's errors are collected with "childField." added to the prefix, so the
			// prefix "a." becomes "a.childField." and a null prefix becomes "childField.".
			getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
		}
	}

	@Override
	public final String toString() {
		// Dates are printed in the same GMT pattern as toJsonString uses.
		final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		// c counts the entries written so far, so only the first entry gets no leading comma.
		int c=0;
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
			builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		}
		if (hasCurrencyField()) {
			builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
		}
		if (hasXRogLongKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogLongKey=").append(getXRogLongKey());
		}
		if (hasXRogShortKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogShortKey=").append(getXRogShortKey());
		}
		if (hasXRogDoubleKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogDoubleKey=").append(getXRogDoubleKey());
		}
		if (hasXRogFloatKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogFloatKey=").append(getXRogFloatKey());
		}
		if (hasXRogIntKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogIntKey=").append(getXRogIntKey());
		}
		if (hasXRogByteKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogByteKey=").append(getXRogByteKey());
		}
		if (hasXRogCharKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogCharKey=").append(getXRogCharKey());
		}
		// Repeated fields are always listed, and an empty one prints as [].
		builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(java.util.Arrays.toString(getIntEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(java.util.Arrays.toString(getStringEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
		builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
		builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
		if (hasStringField()) {
			builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
		}
		builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
		if (hasPooledStringField()) {
			builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
		}
		builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
		if (hasChildField()) {
			builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
		}
		builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(java.util.Arrays.toString(getChildArrayField()));
		// The map and queue are shown by size and are created if missing.
		builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
		builder.append(0 == c++ ? "" : ",").append("ChildQueueField=").append(getChildQueueField().size());
		if (hasXRogStrKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogStrKey=").append(getXRogStrKey());
		}
	  builder.append("}");
	  return builder.toString();
	}
}

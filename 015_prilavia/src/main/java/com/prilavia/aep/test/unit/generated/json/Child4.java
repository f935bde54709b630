/*
 * Defines Child4, a JSON-encoded data node built on RogContainerNode that holds thirty-one typed
 * fields: scalars, strings, dates, currencies, enums, arrays of these, and nested Child1 and
 * Child2 nodes. Most setters check the base class's readOnly flag, pass the change to
 * recordFieldUpdate, store the value, and set or clear that field's bit in _fieldBitmask; the
 * clear methods reset the value and the bit directly. The JSON, byte and packet serializers call
 * sync(), which writes the node with Factory.mapper into the base message slot as a string, then
 * read that slot and null it in a finally block. The deserializers call clearContent() first and
 * then let Jackson update this same instance through the annotated setters, so a read replaces the
 * node's content rather than merging into it. Child1 lives in a base-class child slot reached
 * through setChild/getChild, while Child2 values are held in ordinary fields.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.rog.impl.RogContainerNode;

import java.util.Date;

/**
 * The vfid, ofid and typeId values here (-3, -3 and 107) are the same ones the constructor passes
 * to RogContainerNode. JsonPropertyOrder fixes the key order Jackson uses when writing this class,
 * with xRogType first and the data fields in the same order as the _fid numbers below.
 */
@AdmGenerated(
    encoding = "Json", 
    compatLevel = "4.1.0", 
    admVersion = "Unknown Version", 
    date = "3/6/24 10:40 PM", 
    buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(
    factoryClass = com.prilavia.aep.test.unit.generated.json.Factory.class, 
    vfid = -3, 
    ofid = -3,
    typeId = 107
)
@JsonPropertyOrder({
	"xRogType",
	"enumField",
	"enumWithZeroField",
	"booleanField",
	"byteField",
	"shortField",
	"intField",
	"longField",
	"floatField",
	"doubleField",
	"dateField",
	"charField",
	"currencyField",
	"xRogLongKeyField",
	"enumArrayField",
	"enumWithZeroArrayField",
	"booleanArrayField",
	"byteArrayField",
	"shortArrayField",
	"intArrayField",
	"longArrayField",
	"floatArrayField",
	"doubleArrayField",
	"stringField",
	"pooledStringField",
	"stringArrayField",
	"dateArrayField",
	"charArrayField",
	"currencyArrayField",
	"child1Field",
	"child2Field",
	"child2ArrayField"
})
public final class Child4 extends RogContainerNode implements IChild4, com.prilavia.rog.IRogJsonizable {

    public static final Child4 [] EMPTY_ARRAY = new Child4 [0];
    // Per-instance value kept apart from the _fid constants below. Only setFid and getFid touch
    // it, and it carries no JSON annotation.
    private long fid;

    // Field numbers 4 through 34, one per data field in JsonPropertyOrder order, with xRogType
    // excluded. setFieldValue dispatches on them and the array setters pass them to
    // recordFieldUpdate. _fidChild1Field (32) is the base-class child slot used by setChild and
    // getChild.
    private static final int _fidEnumField = 4;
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
    private static final int _fidXRogLongKeyField = 16;
    private static final int _fidEnumArrayField = 17;
    private static final int _fidEnumWithZeroArrayField = 18;
    private static final int _fidBooleanArrayField = 19;
    private static final int _fidByteArrayField = 20;
    private static final int _fidShortArrayField = 21;
    private static final int _fidIntArrayField = 22;
    private static final int _fidLongArrayField = 23;
    private static final int _fidFloatArrayField = 24;
    private static final int _fidDoubleArrayField = 25;
    private static final int _fidStringField = 26;
    private static final int _fidPooledStringField = 27;
    private static final int _fidStringArrayField = 28;
    private static final int _fidDateArrayField = 29;
    private static final int _fidCharArrayField = 30;
    private static final int _fidCurrencyArrayField = 31;
    private static final int _fidChild1Field = 32;
    private static final int _fidChild2Field = 33;
    private static final int _fidChild2ArrayField = 34;

    // Descriptor for enumField, carrying the same number as _fidEnumField (4). setValue maps null
    // to clearEnumField, which resets the value and bit without the readOnly check or
    // recordFieldUpdate, and maps any other value to the normal setter. The fifteen descriptors
    // below follow the same pattern for the other scalar, string and child2Field members; array
    // fields have none.
    private static final com.prilavia.rog.impl.RogField<Child4, Enumeration> _idxEnumField = new com.prilavia.rog.impl.RogField<Child4, Enumeration>(4L, "enumField", Child4.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Child4 node, Enumeration value) {
            if (value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }
        public final Enumeration getValue(Child4 node) {
            return node.getEnumField();
        }
    };

    private static final com.prilavia.rog.impl.RogField<Child4, EnumerationWithZero> _idxEnumWithZeroField = new com.prilavia.rog.impl.RogField<Child4, EnumerationWithZero>(5L, "enumWithZeroField", Child4.class, "enumWithZeroField", EnumerationWithZero.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Child4 node, EnumerationWithZero value) {
            if (value == null) {
                node.clearEnumWithZeroField();
            } else {
                node.setEnumWithZeroField(value);
            }
        }
        public final EnumerationWithZero getValue(Child4 node) {
            return node.getEnumWithZeroField();
        }
    };

    // For primitive-backed fields, getValue boxes the current value, so an unset booleanField
    // reads as false, not null. A non-null value given to setValue is unboxed before
    // setBooleanField is called.
    private static final com.prilavia.rog.impl.RogField<Child4, Boolean> _idxBooleanField = new com.prilavia.rog.impl.RogField<Child4, Boolean>(6L, "booleanField", Child4.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Child4 node, Boolean value) {
            if (value == null) {
                node.clearBooleanField();
            } else {
                node.setBooleanField(value);
            }
        }
        public final Boolean getValue(Child4 node) {
            return node.getBooleanField();
        }
    };

    private static final com.prilavia.rog.impl.RogField<Child4, Byte> _idxByteField = new com.prilavia.rog.impl.RogField<Child4, Byte>(7L, "byteField", Child4.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Child4 node, Byte value) {
            if (value == null) {
                node.clearByteField();
            } else {
                node.setByteField(value);
            }
        }
        public final Byte getValue(Child4 node) {
            return node.getByteField();
        }
    };

    private static final com.prilavia.rog.impl.RogField<Child4, Short> _idxShortField = new com.prilavia.rog.impl.RogField<Child4, Short>(8L, "shortField", Child4.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Child4 node, Short value) {
            if (value == null) {
                node.clearShortField();
            } else {
                node.setShortField(value);
            }
        }
        public final Short getValue(Child4 node) {
            return node.getShortField();
        }
    };

    private static final com.prilavia.rog.impl.RogField<Child4, Integer> _idxIntField = new com.prilavia.rog.impl.RogField<Child4, Integer>(9L, "intField", Child4.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Child4 node, Integer value) {
            if (value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }
        public final Integer getValue(Child4 node) {
            return node.getIntField();
        }
    };

    private static final com.prilavia.rog.impl.RogField<Child4, Long> _idxLongField = new com.prilavia.rog.impl.RogField<Child4, Long>(10L, "longField", Child4.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Child4 node, Long value) {
            if (value == null) {
                node.clearLongField();
            } else {
                node.setLongField(value);
            }
        }
        public final Long getValue(Child4 node) {
            return node.getLongField();
        }
    };

    private static final com.prilavia.rog.impl.RogField<Child4, Float> _idxFloatField = new com.prilavia.rog.impl.RogField<Child4, Float>(11L, "floatField", Child4.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Child4 node, Float value) {
            if (value == null) {
                node.clearFloatField();
            } else {
                node.setFloatField(value);
            }
        }
        public final Float getValue(Child4 node) {
            return node.getFloatField();
        }
    };

    private static final com.prilavia.rog.impl.RogField<Child4, Double> _idxDoubleField = new com.prilavia.rog.impl.RogField<Child4, Double>(12L, "doubleField", Child4.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Child4 node, Double value) {
            if (value == null) {
                node.clearDoubleField();
            } else {
                node.setDoubleField(value);
            }
        }
        public final Double getValue(Child4 node) {
            return node.getDoubleField();
        }
    };

    // Date descriptor: setValue(null) goes to clearDateField, so clearing through this path never
    // calls recordFieldUpdate. A direct setDateField(null) does record the change when the old
    // date was non-null.
    private static final com.prilavia.rog.impl.RogField<Child4, Date> _idxDateField = new com.prilavia.rog.impl.RogField<Child4, Date>(13L, "dateField", Child4.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Child4 node, Date value) {
            if (value == null) {
                node.clearDateField();
            } else {
                node.setDateField(value);
            }
        }
        public final Date getValue(Child4 node) {
            return node.getDateField();
        }
    };

    private static final com.prilavia.rog.impl.RogField<Child4, Character> _idxCharField = new com.prilavia.rog.impl.RogField<Child4, Character>(14L, "charField", Child4.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Child4 node, Character value) {
            if (value == null) {
                node.clearCharField();
            } else {
                node.setCharField(value);
            }
        }
        public final Character getValue(Child4 node) {
            return node.getCharField();
        }
    };

    private static final com.prilavia.rog.impl.RogField<Child4, java.util.Currency> _idxCurrencyField = new com.prilavia.rog.impl.RogField<Child4, java.util.Currency>(15L, "currencyField", Child4.class, "currencyField", java.util.Currency.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Child4 node, java.util.Currency value) {
            if (value == null) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(value);
            }
        }
        public final java.util.Currency getValue(Child4 node) {
            return node.getCurrencyField();
        }
    };

    // Number 16 matches _fidXRogLongKeyField. setXRogLongKeyField passes this descriptor to
    // recordFieldUpdate, and setLongKey reaches it by forwarding to that setter.
    private static final com.prilavia.rog.impl.RogField<Child4, Long> _idxXRogLongKeyField = new com.prilavia.rog.impl.RogField<Child4, Long>(16L, "xRogLongKeyField", Child4.class, "xRogLongKeyField", Long.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Child4 node, Long value) {
            if (value == null) {
                node.clearXRogLongKeyField();
            } else {
                node.setXRogLongKeyField(value);
            }
        }
        public final Long getValue(Child4 node) {
            return node.getXRogLongKeyField();
        }
    };

    // The two string descriptors carry numbers 26 and 27, matching _fidStringField and
    // _fidPooledStringField. Both map to the plain String setters, so a value arriving here gets
    // the same equals-based change check as a direct call.
    private static final com.prilavia.rog.impl.RogField<Child4, String> _idxStringField = new com.prilavia.rog.impl.RogField<Child4, String>(26L, "stringField", Child4.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Child4 node, String value) {
            if (value == null) {
                node.clearStringField();
            } else {
                node.setStringField(value);
            }
        }
        public final String getValue(Child4 node) {
            return node.getStringField();
        }
    };

    private static final com.prilavia.rog.impl.RogField<Child4, String> _idxPooledStringField = new com.prilavia.rog.impl.RogField<Child4, String>(27L, "pooledStringField", Child4.class, "pooledStringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Child4 node, String value) {
            if (value == null) {
                node.clearPooledStringField();
            } else {
                node.setPooledStringField(value);
            }
        }
        public final String getValue(Child4 node) {
            return node.getPooledStringField();
        }
    };

    // Child2 descriptor (33). The nested node is stored by reference, and setValue(null) detaches
    // it without emptying the nested node's own content; clearContent, by contrast, empties it
    // first.
    private static final com.prilavia.rog.impl.RogField<Child4, Child2> _idxChild2Field = new com.prilavia.rog.impl.RogField<Child4, Child2>(33L, "child2Field", Child4.class, "child2Field", Child2.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Child4 node, Child2 value) {
            if (value == null) {
                node.clearChild2Field();
            } else {
                node.setChild2Field(value);
            }
        }
        public final Child2 getValue(Child4 node) {
            return node.getChild2Field();
        }
    };


    // Registry of the sixteen descriptors above, returned by getFields. The capacity is the base
    // RogNode field count plus 16 so the list need not grow, although the static block adds only
    // this class's descriptors.
    private static final java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> fields = new java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>>(com.prilavia.rog.impl.RogNode.getFields().size() + 16);
    static {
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
        fields.add(_idxXRogLongKeyField);
        fields.add(_idxStringField);
        fields.add(_idxPooledStringField);
        fields.add(_idxChild2Field);
    }
    // one presence bit per field, in declaration order
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long [] _fieldBitmask = new long [1];
    // Backing values for the data fields. Primitives default to zero or false, so presence is read
    // from _fieldBitmask rather than from the value. Child1 has no field here because it lives in
    // the base-class child slot.
    private Enumeration _usrEnumField;
    private EnumerationWithZero _usrEnumWithZeroField;
    private boolean _usrBooleanField;
    private byte _usrByteField;
    private short _usrShortField;
    private int _usrIntField;
    private long _usrLongField;
    private float _usrFloatField;
    private double _usrDoubleField;
    private Date _usrDateField;
    private char _usrCharField;
    private java.util.Currency _usrCurrencyField;
    private long _usrXRogLongKeyField;
    private Enumeration [] _usrEnumArrayField;
    private EnumerationWithZero [] _usrEnumWithZeroArrayField;
    private boolean [] _usrBooleanArrayField;
    private byte [] _usrByteArrayField;
    private short [] _usrShortArrayField;
    private int [] _usrIntArrayField;
    private long [] _usrLongArrayField;
    private float [] _usrFloatArrayField;
    private double [] _usrDoubleArrayField;
    private String _usrStringField;
    private String _usrPooledStringField;
    private String [] _usrStringArrayField;
    private Date [] _usrDateArrayField;
    private char [] _usrCharArrayField;
    private java.util.Currency [] _usrCurrencyArrayField;
    private Child2 _usrChild2Field;
    private Child2 [] _usrChild2ArrayField;
    // Type tag written under the xRogType JSON key. sync copies getType() into it just before each
    // write, so it reflects the node's type at serialization time.
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    private short _xRogType;

    // Package-private no-arg constructor: a node with no id and no JSON, leaving every field
    // unset. The public create() methods go through Factory rather than calling this directly.
    Child4() throws Exception {
        this(null, null);
    }

    // Passes the same -3, -3 and 107 that AdmFactoryInfo declares as vfid, ofid and typeId. A
    // non-null json is parsed after the base setup, so the setters run against a fully constructed
    // node; a parse failure surfaces as a RuntimeException from deserializeFromRawJson.
    Child4(com.eaio.uuid.UUID id, String json) throws Exception {
        super((short)-3,(short)-3, (short)107, id, true);
        if (json != null) {
            deserializeFromJson(json);
        }
    }

	// Each static creator delegates to Factory. createFrom(byte[]) further down is only an alias
	// for createFromSerializedJson(byte[]).
	public static Child4 create() {
		return Factory.createChild4();
	}

	public static Child4 create(com.eaio.uuid.UUID id) {
		return Factory.createChild4(id);
	}

	public static Child4 createFromRawJson(String json) {
		return Factory.createChild4FromRawJson(json);
	}

    public static Child4 createFromJson(String json) {
        return Factory.createChild4FromJson(json);
    }

    public static Child4 createFromSerializedJson(java.nio.ByteBuffer serializedJson) {
        return Factory.createChild4FromSerializedJson(serializedJson);
    }

    public static Child4 createFromSerializedJson(byte [] serializedJson) {
        return Factory.createChild4FromSerializedJson(serializedJson);
    }

    public static Child4 createFrom(byte [] serializedJson) {
        return createFromSerializedJson(serializedJson);
    }

	// Empties every field by calling the clear methods, which skip the readOnly check and
	// recordFieldUpdate and reset both the value and its presence bit. Nested Child2 nodes are
	// emptied first, while the getters can still reach them, and only then detached. The
	// deserializers call this first so that fields missing from the input end up unset.
	public final void clearContent() {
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
		clearXRogLongKeyField();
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
		// Recurse before calling clearChild2Field: once the reference is nulled, the old child's
		// content can no longer be reached from here.
		if (getChild2Field() != null) getChild2Field().clearContent();
		clearChild2Field();
		{
			// The array follows the same order: each non-null element is emptied, null slots are
			// skipped, and only then is the array itself dropped.
			final Child2 [] array = getChild2ArrayField();
			if (array != null) {
				for (Child2 v : array) {
					if (v != null) {
						v.clearContent();
					}
				}
			}
		}
		clearChild2ArrayField();
	}

	// getContentEncodingType reports Json for this class, and both protobuf conversions always
	// throw UnsupportedOperationException.
	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	// sync() fills the base message slot with this node's JSON, and getMessage() reads it back.
	// The finally block nulls the slot even when sync throws, so no cached text outlives the call
	// and the next serialization writes afresh.
	public final String serializeToRawJson() {
		try {
		    sync();
		    return (String)getMessage();
		} finally {
			setMessage(ENCODING_TYPE_JSON, (Object)null);
		}
	}

    // serializeToJson and serializeToRawJson produce the same text; this method only forwards.
    public final String serializeToJson()
    {
		return serializeToRawJson();
    }

	@Override
	public final Child4 deserializeFromProtobuf(com.google.protobuf.Message proto) {
		throw new UnsupportedOperationException();
	}

	// clearContent runs first because withValueToUpdate makes Jackson fill this existing instance
	// through the annotated setters. Without it, a field absent from the JSON would keep its
	// previous value. Any failure, including a setter's read-only IllegalStateException or a parse
	// error, reaches the caller wrapped in a RuntimeException.
	public final Child4 deserializeFromRawJson(String json) {
		try {
			clearContent();

			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			// Nulling the message slot after the update drops any JSON text cached before the
			// read. The next serializer then rebuilds it from the new field values through sync.
			setMessage(ENCODING_TYPE_JSON, (Object)null);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    @Override
	public final Child4 deserializeFromJson(String json)
    {
		return deserializeFromRawJson(json);
    }

	// Marks the node read-only in the base class, then marks each nested Child2 reachable at this
	// moment: the single child2Field and every non-null array element. The iterator comes from
	// getChild2ArrayFieldEmptyIfNull, so a null array simply yields no elements.
	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
		if (getChild2Field() != null) getChild2Field().setAsReadOnly();
		com.prilavia.lang.XIterator<Child2> _usrChild2ArrayFieldValues = getChild2ArrayFieldIterator();
		while (_usrChild2ArrayFieldValues.hasNext()) {
			Child2 v = _usrChild2ArrayFieldValues.next();
			if (v != null) {
				v.setAsReadOnly();
			}
		}
	}

	protected final void onChildAddRollback(com.prilavia.rog.impl.RogNode child) {
	}

	protected final void onChildRemoveRollback(com.prilavia.rog.impl.RogNode child) {
	}

	// Only a Child1 is accepted, and it is stored in base-class slot _fidChild1Field (32) through
	// setChild. Any other node, or null, fails the instanceof test and throws
	// IllegalArgumentException.
	public final void addChild(com.prilavia.rog.IRogNode child) {
		boolean processed = false;
		if (!processed && child instanceof Child1) {
			setChild(_fidChild1Field, (Child1)child);
			processed = true;
		}
		if (!processed) {
			throw new IllegalArgumentException("node '" + child + "' is not a child of this object");
		}
	}

	// Any Child1 argument empties the slot, whether or not it is the instance currently held.
	// Other types, or null, throw IllegalArgumentException.
	public final void removeChild(com.prilavia.rog.IRogNode child) {
		boolean processed = false;
		if (!processed && child instanceof Child1) {
			setChild(_fidChild1Field, null);
			processed = true;
		}
		if (!processed) {
			throw new IllegalArgumentException("node '" + child + "' is not a child of this object");
		}
	}

	public final void setFid(long fid) {
		this.fid = fid;
	}

	public final long getFid() {
		return this.fid;
	}

	// Alias of setXRogLongKeyField, so it carries the readOnly check, change recording and
	// presence bit 12.
	@Deprecated
	public final void setLongKey(long nk) {
		setXRogLongKeyField(nk);
	}

	// Returns getXRogLongKeyField, which is 0 both when the key was never set and when it was set
	// to 0. Only hasXRogLongKeyField tells the two apart.
	public final long getLongKey() {
		return getXRogLongKeyField();
	}

	public static final int getEnumFieldFieldId() {
		return 2;
	}

	// Enum values are compared by reference, and the change is recorded and stored only when the
	// reference differs. The presence bit is rewritten on every call: bit 0 (mask 1) is set for a
	// value and cleared for null. A read-only node throws before anything changes.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("enumField")
	public final void setEnumField(Enumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			final Enumeration old = getEnumField();
			if (val != old) {
				recordFieldUpdate(_idxEnumField, old, val);
				_usrEnumField = val;
			}
			if (val != null) {
				this._fieldBitmask[0] |= 1L << (0 % 64);
			} else {
				this._fieldBitmask[0] &= ~(1L << (0 % 64));
			}
		}
	}
    
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("enumField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final Enumeration getEnumField() {
		return _usrEnumField;
	}


	// Resets the value and bit 0 directly, with no readOnly check and no recordFieldUpdate call.
	// setEnumField(null) gives the same result but does both.
	@Override
	public final void clearEnumField() {
		_usrEnumField = null;
		this._fieldBitmask[0] &= ~(1L << (0 % 64));
	}

	// Masks bit 0. With _fieldBitmask[0] = 5 (bits 0 and 2), hasEnumField is true and
	// hasEnumWithZeroField, which tests bit 1, is false.
	@Override
	public final boolean hasEnumField() {
		return ((this._fieldBitmask[0] & (1L << (0 % 64))) == (1L << (0 % 64)));
	}

	public static final int getEnumWithZeroFieldFieldId() {
		return 4;
	}

	// Same scheme as setEnumField, on bit 1 (mask 2). The value is written only inside the change
	// branch; an equal reference is already stored when that branch is skipped.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("enumWithZeroField")
	public final void setEnumWithZeroField(EnumerationWithZero val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			final EnumerationWithZero old = getEnumWithZeroField();
			if (val != old) {
				recordFieldUpdate(_idxEnumWithZeroField, old, val);
				_usrEnumWithZeroField = val;
			}
			if (val != null) {
				this._fieldBitmask[0] |= 1L << (1 % 64);
			} else {
				this._fieldBitmask[0] &= ~(1L << (1 % 64));
			}
		}
	}
    
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("enumWithZeroField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final EnumerationWithZero getEnumWithZeroField() {
		return _usrEnumWithZeroField;
	}


	// Resets to null and clears bit 1. Like every clear method here, it skips both the readOnly
	// check and change recording.
	@Override
	public final void clearEnumWithZeroField() {
		_usrEnumWithZeroField = null;
		this._fieldBitmask[0] &= ~(1L << (1 % 64));
	}

	@Override
	public final boolean hasEnumWithZeroField() {
		return ((this._fieldBitmask[0] & (1L << (1 % 64))) == (1L << (1 % 64)));
	}

	public static final int getBooleanFieldFieldId() {
		return 6;
	}

	// For primitive fields, the change check guards only recordFieldUpdate; the value is stored
	// and bit 2 (mask 4) set unconditionally. So setBooleanField(false) on a fresh node records
	// nothing, yet hasBooleanField becomes true.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("booleanField")
	public final void setBooleanField(boolean val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			final boolean old = getBooleanField();
			if (val != old) {
				recordFieldUpdate(_idxBooleanField, old, val);
			}
			_usrBooleanField = val;
			this._fieldBitmask[0] |= 1L << (2 % 64);
		}
	}
    
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("booleanField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final boolean getBooleanField() {
		return _usrBooleanField;
	}


	// Restores false and clears bit 2. Afterwards hasBooleanField is false, although
	// getBooleanField returns the same false an explicit set would give.
	@Override
	public final void clearBooleanField() {
		_usrBooleanField = false;
		this._fieldBitmask[0] &= ~(1L << (2 % 64));
	}

	@Override
	public final boolean hasBooleanField() {
		// Mask 4. This bit is the only way to tell an explicit false from an unset field.
		return ((this._fieldBitmask[0] & (1L << (2 % 64))) == (1L << (2 % 64)));
	}

	public static final int getByteFieldFieldId() {
		return 8;
	}

	// Bit 3 (mask 8). setByteField((byte)0) on a fresh node records no change because the old
	// value is already 0, but it still marks the field present.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("byteField")
	public final void setByteField(byte val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			final byte old = getByteField();
			if (val != old) {
				recordFieldUpdate(_idxByteField, old, val);
			}
			_usrByteField = val;
			this._fieldBitmask[0] |= 1L << (3 % 64);
		}
	}
    
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("byteField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final byte getByteField() {
		return _usrByteField;
	}


	// Zeroes the byte and clears bit 3; the value alone cannot distinguish this state from an
	// explicit 0.
	@Override
	public final void clearByteField() {
		_usrByteField = (byte)0;
		this._fieldBitmask[0] &= ~(1L << (3 % 64));
	}

	@Override
	public final boolean hasByteField() {
		return ((this._fieldBitmask[0] & (1L << (3 % 64))) == (1L << (3 % 64)));
	}

	public static final int getShortFieldFieldId() {
		return 10;
	}

	// Bit 4 (mask 16). Setting 7 twice records only the first call, and the second leaves the
	// bitmask as it was.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("shortField")
	public final void setShortField(short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			final short old = getShortField();
			if (val != old) {
				recordFieldUpdate(_idxShortField, old, val);
			}
			_usrShortField = val;
			this._fieldBitmask[0] |= 1L << (4 % 64);
		}
	}
    
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("shortField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final short getShortField() {
		return _usrShortField;
	}


	@Override
	public final void clearShortField() {
		_usrShortField = (short)0;
		this._fieldBitmask[0] &= ~(1L << (4 % 64));
	}

	@Override
	public final boolean hasShortField() {
		return ((this._fieldBitmask[0] & (1L << (4 % 64))) == (1L << (4 % 64)));
	}

	public static final int getIntFieldFieldId() {
		return 12;
	}

	// Bit 5 (mask 32). Starting from an empty mask, setIntField(42) records the change from 0 to
	// 42 and leaves _fieldBitmask[0] at 32.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("intField")
	public final void setIntField(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			final int old = getIntField();
			if (val != old) {
				recordFieldUpdate(_idxIntField, old, val);
			}
			_usrIntField = val;
			this._fieldBitmask[0] |= 1L << (5 % 64);
		}
	}
    
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("intField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final int getIntField() {
		return _usrIntField;
	}


	// Zeroes the value and clears bit 5, so getIntField returns 0 either way and only hasIntField
	// shows the difference.
	@Override
	public final void clearIntField() {
		_usrIntField = 0;
		this._fieldBitmask[0] &= ~(1L << (5 % 64));
	}

	// Checks mask 32. Comparing the masked bits with the mask itself is, for a single bit, the
	// same as testing for non-zero.
	@Override
	public final boolean hasIntField() {
		return ((this._fieldBitmask[0] & (1L << (5 % 64))) == (1L << (5 % 64)));
	}

	public static final int getLongFieldFieldId() {
		return 14;
	}

	// Bit 6 (mask 64). The long comparison is exact, so any differing value, including a change of
	// sign, is recorded.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("longField")
	public final void setLongField(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			final long old = getLongField();
			if (val != old) {
				recordFieldUpdate(_idxLongField, old, val);
			}
			_usrLongField = val;
			this._fieldBitmask[0] |= 1L << (6 % 64);
		}
	}
    
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("longField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final long getLongField() {
		return _usrLongField;
	}


	@Override
	public final void clearLongField() {
		_usrLongField = (long)0;
		this._fieldBitmask[0] &= ~(1L << (6 % 64));
	}

	@Override
	public final boolean hasLongField() {
		return ((this._fieldBitmask[0] & (1L << (6 % 64))) == (1L << (6 % 64)));
	}

	public static final int getFloatFieldFieldId() {
		return 16;
	}

	// Bit 7 (mask 128). The change check uses primitive !=, under which NaN never equals itself,
	// so setting NaN over NaN still calls recordFieldUpdate. By the same rule, 0.0f and -0.0f
	// count as equal: the new one is stored but not recorded.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("floatField")
	public final void setFloatField(float val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			final float old = getFloatField();
			if (val != old) {
				recordFieldUpdate(_idxFloatField, old, val);
			}
			_usrFloatField = val;
			this._fieldBitmask[0] |= 1L << (7 % 64);
		}
	}
    
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("floatField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final float getFloatField() {
		return _usrFloatField;
	}


	// Resets to 0.0f and clears bit 7.
	@Override
	public final void clearFloatField() {
		_usrFloatField = (float)0;
		this._fieldBitmask[0] &= ~(1L << (7 % 64));
	}

	@Override
	public final boolean hasFloatField() {
		return ((this._fieldBitmask[0] & (1L << (7 % 64))) == (1L << (7 % 64)));
	}

	public static final int getDoubleFieldFieldId() {
		return 18;
	}

	// Bit 8 (mask 256), with the same primitive comparison rules as floatField: -0.0 replacing 0.0
	// is stored but not recorded.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("doubleField")
	public final void setDoubleField(double val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			final double old = getDoubleField();
			if (val != old) {
				recordFieldUpdate(_idxDoubleField, old, val);
			}
			_usrDoubleField = val;
			this._fieldBitmask[0] |= 1L << (8 % 64);
		}
	}
    
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("doubleField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final double getDoubleField() {
		return _usrDoubleField;
	}


	@Override
	public final void clearDoubleField() {
		_usrDoubleField = (double)0;
		this._fieldBitmask[0] &= ~(1L << (8 % 64));
	}

	@Override
	public final boolean hasDoubleField() {
		return ((this._fieldBitmask[0] & (1L << (8 % 64))) == (1L << (8 % 64)));
	}

	public static final int getDateFieldFieldId() {
		return 28;
	}

	// Dates are compared with equals, so a different Date object holding the same millisecond is
	// not recorded, yet it still replaces the stored reference. Bit 9 (mask 512) follows
	// null-ness: set for a date, cleared for null.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("dateField")
	public final void setDateField(Date val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			final Date old = getDateField();
			if ((val == null && val != old) || (val != null && !val.equals(old))) {
				recordFieldUpdate(_idxDateField, old, val);
			}
			_usrDateField = val;
			if (val != null) {
				this._fieldBitmask[0] |= 1L << (9 % 64);
			} else {
				this._fieldBitmask[0] &= ~(1L << (9 % 64));
			}
		}
	}
    
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("dateField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final Date getDateField() {
		return _usrDateField;
	}


	// Any negative ts stands for no date and clears bit 9; zero or more becomes new Date(ts). The
	// old timestamp is read through getDateFieldAsTimestamp, which gives -1 for null, and turned
	// back into a Date for recordFieldUpdate. Example: with Date(1000) stored, ts 2500 records
	// Date(1000) to Date(2500), while ts 1000 records nothing but still installs a fresh Date
	// object.
	@Override
	public final void setDateFieldAsTimestamp(final long ts) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			final Date val = (ts >= 0) ? new Date(ts) : null;
			final long o = getDateFieldAsTimestamp();
			if (ts != o) {
				recordFieldUpdate(_idxDateField, (o >= 0) ? new Date(o) : null, val);
			}
			_usrDateField = val;
			if (val != null) {
				this._fieldBitmask[0] |= 1L << (9 % 64);
			} else {
				this._fieldBitmask[0] &= ~(1L << (9 % 64));
			}
		}
	}

	// Returns -1 for an unset date and otherwise milliseconds since the epoch;
	// setDateFieldAsTimestamp treats every negative input as unset.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getDateFieldAsTimestamp() {
		final Date val = getDateField();
		return (val == null) ? -1 : val.getTime();
	}

	// Nulls the date and clears bit 9, after which getDateFieldAsTimestamp returns -1.
	@Override
	public final void clearDateField() {
		_usrDateField = null;
		this._fieldBitmask[0] &= ~(1L << (9 % 64));
	}

	@Override
	public final boolean hasDateField() {
		return ((this._fieldBitmask[0] & (1L << (9 % 64))) == (1L << (9 % 64)));
	}

	public static final int getCharFieldFieldId() {
		return 30;
	}

	// Bit 10 (mask 1024). clearCharField resets to the '\0' character; an explicit
	// setCharField('\0') stores the same character but with the bit set.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charField")
	public final void setCharField(char val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			final char old = getCharField();
			if (val != old) {
				recordFieldUpdate(_idxCharField, old, val);
			}
			_usrCharField = val;
			this._fieldBitmask[0] |= 1L << (10 % 64);
		}
	}
    
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final char getCharField() {
		return _usrCharField;
	}


	@Override
	public final void clearCharField() {
		_usrCharField = '\0';
		this._fieldBitmask[0] &= ~(1L << (10 % 64));
	}

	@Override
	public final boolean hasCharField() {
		return ((this._fieldBitmask[0] & (1L << (10 % 64))) == (1L << (10 % 64)));
	}

	public static final int getCurrencyFieldFieldId() {
		return 32;
	}

	// Currency references are compared by identity, which for java.util.Currency matches equality
	// because the class keeps one instance per currency. Bit 11 (mask 2048) follows null-ness.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("currencyField")
	public final void setCurrencyField(java.util.Currency val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			final java.util.Currency old = getCurrencyField();
			if (val != old) {
				recordFieldUpdate(_idxCurrencyField, old, val);
			}
			_usrCurrencyField = val;
			if (val != null) {
				this._fieldBitmask[0] |= 1L << (11 % 64);
			} else {
				this._fieldBitmask[0] &= ~(1L << (11 % 64));
			}
		}
	}
    
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("currencyField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final java.util.Currency getCurrencyField() {
		return _usrCurrencyField;
	}


	@Override
	public final void clearCurrencyField() {
		_usrCurrencyField = null;
		this._fieldBitmask[0] &= ~(1L << (11 % 64));
	}

	@Override
	public final boolean hasCurrencyField() {
		return ((this._fieldBitmask[0] & (1L << (11 % 64))) == (1L << (11 % 64)));
	}

	public static final int getXRogLongKeyFieldFieldId() {
		return 32767;
	}

	// Bit 12 (mask 4096); setLongKey routes here.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("xRogLongKeyField")
	public final void setXRogLongKeyField(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			final long old = getXRogLongKeyField();
			if (val != old) {
				recordFieldUpdate(_idxXRogLongKeyField, old, val);
			}
			_usrXRogLongKeyField = val;
			this._fieldBitmask[0] |= 1L << (12 % 64);
		}
	}
    
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("xRogLongKeyField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final long getXRogLongKeyField() {
		return _usrXRogLongKeyField;
	}


	// After this, getLongKey returns 0 and hasXRogLongKeyField is false.
	@Override
	public final void clearXRogLongKeyField() {
		_usrXRogLongKeyField = (long)0;
		this._fieldBitmask[0] &= ~(1L << (12 % 64));
	}

	@Override
	public final boolean hasXRogLongKeyField() {
		return ((this._fieldBitmask[0] & (1L << (12 % 64))) == (1L << (12 % 64)));
	}

	public static final int getEnumArrayFieldFieldId() {
		return 3;
	}

	// Array fields record by field number, passing only the old array. The check is by reference,
	// so passing the same array again after editing it in place records nothing. Bit 13 (mask
	// 8192) is set for any non-null array, including an empty one.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
	public final void setEnumArrayField(Enumeration [] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			if (val != _usrEnumArrayField) {
				recordFieldUpdate(_fidEnumArrayField, _usrEnumArrayField);
				_usrEnumArrayField = val;
			}
			if (val != null) {
				this._fieldBitmask[0] |= 1L << (13 % 64);
			} else {
				this._fieldBitmask[0] &= ~(1L << (13 % 64));
			}
		}
	}

	// Builds an array from the iterator and hands it to setEnumArrayField. A null iterator clears
	// the field. An iterator with no elements after toFirst() sets a fresh empty array, so the
	// field counts as present.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> it) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			if (it == null) {
				setEnumArrayField(null);
				return;
			} else {
				it.toFirst();
				if (!it.hasNext()) {
					setEnumArrayField(new Enumeration [0]);
					return;
				}
			}
			final Enumeration [] vArray;
			// For an array-backed iterator, the backing array is used as returned by array() when
			// it spans exactly the iterated length; otherwise the window is copied. Example: array
			// length 5, offset 1, length 3 copies elements 1 to 3 into a new array of 3.
			if (it instanceof com.prilavia.lang.XArrayIterator) {
				final com.prilavia.lang.XArrayIterator<Enumeration> aIt = (com.prilavia.lang.XArrayIterator<Enumeration>)it;
				if (aIt.array().length == aIt.length()) {
					vArray = aIt.array();
				} else {
					vArray = new Enumeration [aIt.length()];
					System.arraycopy(aIt.array(), aIt.offset(), vArray, 0, aIt.length());
				}
			} else {
				// Generic iterators are walked twice, once to count and once to fill, with
				// toFirst() in between. The final toFirst() leaves the caller's iterator rewound.
				int len = 0;
				while (it.hasNext()) {
					it.next();
					len++;
				}
				vArray = new Enumeration [len];
				it.toFirst();
				for (int i = 0; i < len; i++) {
					vArray[i] = it.next();
				}
				it.toFirst();
			}
			setEnumArrayField(vArray);
		}
	}

	// Appends by copying into an array one element longer and passing it to the setter. Every add
	// therefore records a change and costs time proportional to the current length. A null element
	// is appended like any other.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addEnumArrayField(Enumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			final Enumeration [] vArray;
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
	}

	// Records the old array on every call, even when nothing changes, and copies the list's
	// elements into a new array. An empty or null list is stored as null with bit 13 cleared,
	// leaving the field absent. An empty iterator passed to setEnumArrayFieldFrom instead leaves
	// an empty array present.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEnumArrayFieldList(java.util.List<Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
			if ((val == null) || val.isEmpty()) {
				this._fieldBitmask[0] &= ~(1L << (13 % 64));
				_usrEnumArrayField = null;
			} else {
				_usrEnumArrayField = new Enumeration [val.size()];
				for (int i = 0; i < val.size(); i++) {
					_usrEnumArrayField[i] = val.get(i);
				}
				this._fieldBitmask[0] |= 1L << (13 % 64);
			}
		}
	}
    
	// Returns the stored array itself. JsonInclude NON_EMPTY makes Jackson leave out both null and
	// zero-length arrays, so an empty array does not appear in JSON written with these
	// annotations.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final Enumeration [] getEnumArrayField() {
		return _usrEnumArrayField;
	}


	// Falls back to the shared Enumeration.EMPTY_ARRAY when unset. A non-null result is the stored
	// array itself, so writing into it changes this node without any change being recorded.
	@Override
	public final Enumeration [] getEnumArrayFieldEmptyIfNull() {
		final Enumeration [] val = getEnumArrayField();
		return (val != null) ? val : Enumeration.EMPTY_ARRAY;
	}

	// Builds a new XIndexedList holding the elements, or an empty list of capacity 0 when unset.
	// Adding to or removing from that list does not reach the node's array.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList() {
		getEnumArrayField();
		com.prilavia.lang.XIndexedList<Enumeration> vList = null;
		if (_usrEnumArrayField != null) {
			vList = new com.prilavia.lang.XIndexedList<Enumeration>(_usrEnumArrayField.length);
			for (int i = 0; i < _usrEnumArrayField.length; i++) {
				vList.add(_usrEnumArrayField[i]);
			}
		} else {
			vList = new com.prilavia.lang.XIndexedList<Enumeration>(0);
		}
		return vList;
	}

	// Iterates the stored array, or an empty one when unset, so the iterator never has to handle
	// null.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator() {
		return new com.prilavia.lang.XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
	}

	// Drops the array and clears bit 13; getEnumArrayFieldEmptyIfNull then returns the shared
	// empty array.
	@Override
	public final void clearEnumArrayField() {
		_usrEnumArrayField = null;
		this._fieldBitmask[0] &= ~(1L << (13 % 64));
	}

	public static final int getEnumWithZeroArrayFieldFieldId() {
		return 5;
	}

	// Same rules as setEnumArrayField, on bit 14 (mask 16384).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("enumWithZeroArrayField")
	public final void setEnumWithZeroArrayField(EnumerationWithZero [] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			if (val != _usrEnumWithZeroArrayField) {
				recordFieldUpdate(_fidEnumWithZeroArrayField, _usrEnumWithZeroArrayField);
				_usrEnumWithZeroArrayField = val;
			}
			if (val != null) {
				this._fieldBitmask[0] |= 1L << (14 % 64);
			} else {
				this._fieldBitmask[0] &= ~(1L << (14 % 64));
			}
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEnumWithZeroArrayFieldFrom(com.prilavia.lang.XIterator<EnumerationWithZero> it) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			if (it == null) {
				setEnumWithZeroArrayField(null);
				return;
			} else {
				it.toFirst();
				if (!it.hasNext()) {
					setEnumWithZeroArrayField(new EnumerationWithZero [0]);
					return;
				}
			}
			final EnumerationWithZero [] vArray;
			if (it instanceof com.prilavia.lang.XArrayIterator) {
				final com.prilavia.lang.XArrayIterator<EnumerationWithZero> aIt = (com.prilavia.lang.XArrayIterator<EnumerationWithZero>)it;
				if (aIt.array().length == aIt.length()) {
					vArray = aIt.array();
				} else {
					vArray = new EnumerationWithZero [aIt.length()];
					System.arraycopy(aIt.array(), aIt.offset(), vArray, 0, aIt.length());
				}
			} else {
				int len = 0;
				while (it.hasNext()) {
					it.next();
					len++;
				}
				vArray = new EnumerationWithZero [len];
				it.toFirst();
				for (int i = 0; i < len; i++) {
					vArray[i] = it.next();
				}
				it.toFirst();
			}
			setEnumWithZeroArrayField(vArray);
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			final EnumerationWithZero [] vArray;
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
	}

	// Records the change on every call. An empty or null list stores null and clears bit 14.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEnumWithZeroArrayFieldList(java.util.List<EnumerationWithZero> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			recordFieldUpdate(_fidEnumWithZeroArrayField, getEnumWithZeroArrayField());
			if ((val == null) || val.isEmpty()) {
				this._fieldBitmask[0] &= ~(1L << (14 % 64));
				_usrEnumWithZeroArrayField = null;
			} else {
				_usrEnumWithZeroArrayField = new EnumerationWithZero [val.size()];
				for (int i = 0; i < val.size(); i++) {
					_usrEnumWithZeroArrayField[i] = val.get(i);
				}
				this._fieldBitmask[0] |= 1L << (14 % 64);
			}
		}
	}
    
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("enumWithZeroArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final EnumerationWithZero [] getEnumWithZeroArrayField() {
		return _usrEnumWithZeroArrayField;
	}


	@Override
	public final EnumerationWithZero [] getEnumWithZeroArrayFieldEmptyIfNull() {
		final EnumerationWithZero [] val = getEnumWithZeroArrayField();
		return (val != null) ? val : EnumerationWithZero.EMPTY_ARRAY;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
		getEnumWithZeroArrayField();
		com.prilavia.lang.XIndexedList<EnumerationWithZero> vList = null;
		if (_usrEnumWithZeroArrayField != null) {
			vList = new com.prilavia.lang.XIndexedList<EnumerationWithZero>(_usrEnumWithZeroArrayField.length);
			for (int i = 0; i < _usrEnumWithZeroArrayField.length; i++) {
				vList.add(_usrEnumWithZeroArrayField[i]);
			}
		} else {
			vList = new com.prilavia.lang.XIndexedList<EnumerationWithZero>(0);
		}
		return vList;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
		return new com.prilavia.lang.XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearEnumWithZeroArrayField() {
		_usrEnumWithZeroArrayField = null;
		this._fieldBitmask[0] &= ~(1L << (14 % 64));
	}

	public static final int getBooleanArrayFieldFieldId() {
		return 7;
	}

	// Bit 15 (mask 32768). As with the other arrays, presence means non-null, so a zero-length
	// boolean array still sets the bit.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(boolean [] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			if (val != _usrBooleanArrayField) {
				recordFieldUpdate(_fidBooleanArrayField, _usrBooleanArrayField);
				_usrBooleanArrayField = val;
			}
			if (val != null) {
				this._fieldBitmask[0] |= 1L << (15 % 64);
			} else {
				this._fieldBitmask[0] &= ~(1L << (15 % 64));
			}
		}
	}

	// An empty iterator installs AdmRuntime.EMPTY_BOOLEAN_ARRAY, a shared instance, rather than
	// allocating a new array.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator it) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			if (it == null) {
				setBooleanArrayField(null);
				return;
			} else {
				it.toFirst();
				if (!it.hasNext()) {
					setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
					return;
				}
			}
			final boolean [] vArray;
			if (it instanceof com.prilavia.lang.XBooleanArrayIterator) {
				final com.prilavia.lang.XBooleanArrayIterator aIt = (com.prilavia.lang.XBooleanArrayIterator)it;
				if (aIt.array().length == aIt.length()) {
					vArray = aIt.array();
				} else {
					vArray = new boolean [aIt.length()];
					System.arraycopy(aIt.array(), aIt.offset(), vArray, 0, aIt.length());
				}
			} else {
				int len = 0;
				while (it.hasNext()) {
					it.next();
					len++;
				}
				vArray = new boolean [len];
				it.toFirst();
				for (int i = 0; i < len; i++) {
					vArray[i] = it.next();
				}
				it.toFirst();
			}
			setBooleanArrayField(vArray);
		}
	}

	// Example: with {true} stored, addBooleanArrayField(false) builds a new array {true, false}
	// and passes it to the setter, which records the old {true}.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addBooleanArrayField(boolean val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			final boolean [] vArray;
			if (_usrBooleanArrayField == null) {
				vArray = new boolean[1];
				vArray[0] = val;
			} else {
				vArray = new boolean[_usrBooleanArrayField.length + 1];
				System.arraycopy(_usrBooleanArrayField, 0, vArray, 0, _usrBooleanArrayField.length);
				vArray[vArray.length - 1] = val;
			}
			setBooleanArrayField(vArray);
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final boolean [] getBooleanArrayField() {
		return _usrBooleanArrayField;
	}


	// Reads the field directly and falls back to AdmRuntime.EMPTY_BOOLEAN_ARRAY.
	@Override
	public final boolean [] getBooleanArrayFieldEmptyIfNull() {
		return (_usrBooleanArrayField != null) ? _usrBooleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator() {
		return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearBooleanArrayField() {
		_usrBooleanArrayField = null;
		this._fieldBitmask[0] &= ~(1L << (15 % 64));
	}

	public static final int getByteArrayFieldFieldId() {
		return 9;
	}

	// Bit 16 (mask 65536). The assignment stores the reference passed in; nothing here copies it.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
	public final void setByteArrayField(byte [] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			if (val != _usrByteArrayField) {
				recordFieldUpdate(_fidByteArrayField, _usrByteArrayField);
				_usrByteArrayField = val;
			}
			if (val != null) {
				this._fieldBitmask[0] |= 1L << (16 % 64);
			} else {
				this._fieldBitmask[0] &= ~(1L << (16 % 64));
			}
		}
	}

	// Same three branches as the other From methods; an empty byte iterator installs
	// AdmRuntime.EMPTY_BYTE_ARRAY.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator it) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			if (it == null) {
				setByteArrayField(null);
				return;
			} else {
				it.toFirst();
				if (!it.hasNext()) {
					setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
					return;
				}
			}
			final byte [] vArray;
			if (it instanceof com.prilavia.lang.XByteArrayIterator) {
				final com.prilavia.lang.XByteArrayIterator aIt = (com.prilavia.lang.XByteArrayIterator)it;
				if (aIt.array().length == aIt.length()) {
					vArray = aIt.array();
				} else {
					vArray = new byte [aIt.length()];
					System.arraycopy(aIt.array(), aIt.offset(), vArray, 0, aIt.length());
				}
			} else {
				int len = 0;
				while (it.hasNext()) {
					it.next();
					len++;
				}
				vArray = new byte [len];
				it.toFirst();
				for (int i = 0; i < len; i++) {
					vArray[i] = it.next();
				}
				it.toFirst();
			}
			setByteArrayField(vArray);
		}
	}

	// Copy-on-append: building a 1,000-byte array this way copies 0 + 1 + ... + 999 = 499,500
	// bytes in total, since each call copies the whole current array.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addByteArrayField(byte val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			final byte [] vArray;
			if (_usrByteArrayField == null) {
				vArray = new byte[1];
				vArray[0] = val;
			} else {
				vArray = new byte[_usrByteArrayField.length + 1];
				System.arraycopy(_usrByteArrayField, 0, vArray, 0, _usrByteArrayField.length);
				vArray[vArray.length - 1] = val;
			}
			setByteArrayField(vArray);
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final byte [] getByteArrayField() {
		return _usrByteArrayField;
	}


	@Override
	public final byte [] getByteArrayFieldEmptyIfNull() {
		return (_usrByteArrayField != null) ? _usrByteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator() {
		return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearByteArrayField() {
		_usrByteArrayField = null;
		this._fieldBitmask[0] &= ~(1L << (16 % 64));
	}

	public static final int getShortArrayFieldFieldId() {
		return 11;
	}

	// Bit 17 (mask 131072).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
	public final void setShortArrayField(short [] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			if (val != _usrShortArrayField) {
				recordFieldUpdate(_fidShortArrayField, _usrShortArrayField);
				_usrShortArrayField = val;
			}
			if (val != null) {
				this._fieldBitmask[0] |= 1L << (17 % 64);
			} else {
				this._fieldBitmask[0] &= ~(1L << (17 % 64));
			}
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator it) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			if (it == null) {
				setShortArrayField(null);
				return;
			} else {
				it.toFirst();
				if (!it.hasNext()) {
					setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
					return;
				}
			}
			final short [] vArray;
			if (it instanceof com.prilavia.lang.XShortArrayIterator) {
				final com.prilavia.lang.XShortArrayIterator aIt = (com.prilavia.lang.XShortArrayIterator)it;
				if (aIt.array().length == aIt.length()) {
					vArray = aIt.array();
				} else {
					vArray = new short [aIt.length()];
					System.arraycopy(aIt.array(), aIt.offset(), vArray, 0, aIt.length());
				}
			} else {
				int len = 0;
				while (it.hasNext()) {
					it.next();
					len++;
				}
				vArray = new short [len];
				it.toFirst();
				for (int i = 0; i < len; i++) {
					vArray[i] = it.next();
				}
				it.toFirst();
			}
			setShortArrayField(vArray);
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addShortArrayField(short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			final short [] vArray;
			if (_usrShortArrayField == null) {
				vArray = new short[1];
				vArray[0] = val;
			} else {
				vArray = new short[_usrShortArrayField.length + 1];
				System.arraycopy(_usrShortArrayField, 0, vArray, 0, _usrShortArrayField.length);
				vArray[vArray.length - 1] = val;
			}
			setShortArrayField(vArray);
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final short [] getShortArrayField() {
		return _usrShortArrayField;
	}


	@Override
	public final short [] getShortArrayFieldEmptyIfNull() {
		return (_usrShortArrayField != null) ? _usrShortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator() {
		return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearShortArrayField() {
		_usrShortArrayField = null;
		this._fieldBitmask[0] &= ~(1L << (17 % 64));
	}

	public static final int getIntArrayFieldFieldId() {
		return 13;
	}

	// Bit 18 (mask 262144).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
	public final void setIntArrayField(int [] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			if (val != _usrIntArrayField) {
				recordFieldUpdate(_fidIntArrayField, _usrIntArrayField);
				_usrIntArrayField = val;
			}
			if (val != null) {
				this._fieldBitmask[0] |= 1L << (18 % 64);
			} else {
				this._fieldBitmask[0] &= ~(1L << (18 % 64));
			}
		}
	}

	// Example of the array-backed branch: an XIntArrayIterator over {1,2,3,4} with offset 2 and
	// length 2 fails the full-length test, so {3,4} is copied. One spanning the whole array has
	// that same array object stored.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator it) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			if (it == null) {
				setIntArrayField(null);
				return;
			} else {
				it.toFirst();
				if (!it.hasNext()) {
					setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
					return;
				}
			}
			final int [] vArray;
			if (it instanceof com.prilavia.lang.XIntArrayIterator) {
				final com.prilavia.lang.XIntArrayIterator aIt = (com.prilavia.lang.XIntArrayIterator)it;
				if (aIt.array().length == aIt.length()) {
					vArray = aIt.array();
				} else {
					vArray = new int [aIt.length()];
					System.arraycopy(aIt.array(), aIt.offset(), vArray, 0, aIt.length());
				}
			} else {
				int len = 0;
				while (it.hasNext()) {
					it.next();
					len++;
				}
				vArray = new int [len];
				it.toFirst();
				for (int i = 0; i < len; i++) {
					vArray[i] = it.next();
				}
				it.toFirst();
			}
			setIntArrayField(vArray);
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addIntArrayField(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			final int [] vArray;
			if (_usrIntArrayField == null) {
				vArray = new int[1];
				vArray[0] = val;
			} else {
				vArray = new int[_usrIntArrayField.length + 1];
				System.arraycopy(_usrIntArrayField, 0, vArray, 0, _usrIntArrayField.length);
				vArray[vArray.length - 1] = val;
			}
			setIntArrayField(vArray);
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final int [] getIntArrayField() {
		return _usrIntArrayField;
	}


	@Override
	public final int [] getIntArrayFieldEmptyIfNull() {
		return (_usrIntArrayField != null) ? _usrIntArrayField : AdmRuntime.EMPTY_INT_ARRAY;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator() {
		return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearIntArrayField() {
		_usrIntArrayField = null;
		this._fieldBitmask[0] &= ~(1L << (18 % 64));
	}

	public static final int getLongArrayFieldFieldId() {
		return 15;
	}

	// Bit 19 (mask 524288).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
	public final void setLongArrayField(long [] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			if (val != _usrLongArrayField) {
				recordFieldUpdate(_fidLongArrayField, _usrLongArrayField);
				_usrLongArrayField = val;
			}
			if (val != null) {
				this._fieldBitmask[0] |= 1L << (19 % 64);
			} else {
				this._fieldBitmask[0] &= ~(1L << (19 % 64));
			}
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator it) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			if (it == null) {
				setLongArrayField(null);
				return;
			} else {
				it.toFirst();
				if (!it.hasNext()) {
					setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
					return;
				}
			}
			final long [] vArray;
			if (it instanceof com.prilavia.lang.XLongArrayIterator) {
				final com.prilavia.lang.XLongArrayIterator aIt = (com.prilavia.lang.XLongArrayIterator)it;
				if (aIt.array().length == aIt.length()) {
					vArray = aIt.array();
				} else {
					vArray = new long [aIt.length()];
					System.arraycopy(aIt.array(), aIt.offset(), vArray, 0, aIt.length());
				}
			} else {
				int len = 0;
				while (it.hasNext()) {
					it.next();
					len++;
				}
				vArray = new long [len];
				it.toFirst();
				for (int i = 0; i < len; i++) {
					vArray[i] = it.next();
				}
				it.toFirst();
			}
			setLongArrayField(vArray);
		}
	}

	// Appending to an unset field starts a one-element array.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addLongArrayField(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			final long [] vArray;
			if (_usrLongArrayField == null) {
				vArray = new long[1];
				vArray[0] = val;
			} else {
				vArray = new long[_usrLongArrayField.length + 1];
				System.arraycopy(_usrLongArrayField, 0, vArray, 0, _usrLongArrayField.length);
				vArray[vArray.length - 1] = val;
			}
			setLongArrayField(vArray);
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final long [] getLongArrayField() {
		return _usrLongArrayField;
	}


	@Override
	public final long [] getLongArrayFieldEmptyIfNull() {
		return (_usrLongArrayField != null) ? _usrLongArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator() {
		return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearLongArrayField() {
		_usrLongArrayField = null;
		this._fieldBitmask[0] &= ~(1L << (19 % 64));
	}

	public static final int getFloatArrayFieldFieldId() {
		return 17;
	}

	// Bit 20 (mask 1048576).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("floatArrayField")
	public final void setFloatArrayField(float [] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			if (val != _usrFloatArrayField) {
				recordFieldUpdate(_fidFloatArrayField, _usrFloatArrayField);
				_usrFloatArrayField = val;
			}
			if (val != null) {
				this._fieldBitmask[0] |= 1L << (20 % 64);
			} else {
				this._fieldBitmask[0] &= ~(1L << (20 % 64));
			}
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator it) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			if (it == null) {
				setFloatArrayField(null);
				return;
			} else {
				it.toFirst();
				if (!it.hasNext()) {
					setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
					return;
				}
			}
			final float [] vArray;
			if (it instanceof com.prilavia.lang.XFloatArrayIterator) {
				final com.prilavia.lang.XFloatArrayIterator aIt = (com.prilavia.lang.XFloatArrayIterator)it;
				if (aIt.array().length == aIt.length()) {
					vArray = aIt.array();
				} else {
					vArray = new float [aIt.length()];
					System.arraycopy(aIt.array(), aIt.offset(), vArray, 0, aIt.length());
				}
			} else {
				int len = 0;
				while (it.hasNext()) {
					it.next();
					len++;
				}
				vArray = new float [len];
				it.toFirst();
				for (int i = 0; i < len; i++) {
					vArray[i] = it.next();
				}
				it.toFirst();
			}
			setFloatArrayField(vArray);
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addFloatArrayField(float val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			final float [] vArray;
			if (_usrFloatArrayField == null) {
				vArray = new float[1];
				vArray[0] = val;
			} else {
				vArray = new float[_usrFloatArrayField.length + 1];
				System.arraycopy(_usrFloatArrayField, 0, vArray, 0, _usrFloatArrayField.length);
				vArray[vArray.length - 1] = val;
			}
			setFloatArrayField(vArray);
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("floatArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final float [] getFloatArrayField() {
		return _usrFloatArrayField;
	}


	@Override
	public final float [] getFloatArrayFieldEmptyIfNull() {
		return (_usrFloatArrayField != null) ? _usrFloatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator() {
		return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearFloatArrayField() {
		_usrFloatArrayField = null;
		this._fieldBitmask[0] &= ~(1L << (20 % 64));
	}

	public static final int getDoubleArrayFieldFieldId() {
		return 19;
	}

	// Bit 21 (mask 2097152).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(double [] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			if (val != _usrDoubleArrayField) {
				recordFieldUpdate(_fidDoubleArrayField, _usrDoubleArrayField);
				_usrDoubleArrayField = val;
			}
			if (val != null) {
				this._fieldBitmask[0] |= 1L << (21 % 64);
			} else {
				this._fieldBitmask[0] &= ~(1L << (21 % 64));
			}
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator it) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			if (it == null) {
				setDoubleArrayField(null);
				return;
			} else {
				it.toFirst();
				if (!it.hasNext()) {
					setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
					return;
				}
			}
			final double [] vArray;
			if (it instanceof com.prilavia.lang.XDoubleArrayIterator) {
				final com.prilavia.lang.XDoubleArrayIterator aIt = (com.prilavia.lang.XDoubleArrayIterator)it;
				if (aIt.array().length == aIt.length()) {
					vArray = aIt.array();
				} else {
					vArray = new double [aIt.length()];
					System.arraycopy(aIt.array(), aIt.offset(), vArray, 0, aIt.length());
				}
			} else {
				int len = 0;
				while (it.hasNext()) {
					it.next();
					len++;
				}
				vArray = new double [len];
				it.toFirst();
				for (int i = 0; i < len; i++) {
					vArray[i] = it.next();
				}
				it.toFirst();
			}
			setDoubleArrayField(vArray);
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addDoubleArrayField(double val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			final double [] vArray;
			if (_usrDoubleArrayField == null) {
				vArray = new double[1];
				vArray[0] = val;
			} else {
				vArray = new double[_usrDoubleArrayField.length + 1];
				System.arraycopy(_usrDoubleArrayField, 0, vArray, 0, _usrDoubleArrayField.length);
				vArray[vArray.length - 1] = val;
			}
			setDoubleArrayField(vArray);
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final double [] getDoubleArrayField() {
		return _usrDoubleArrayField;
	}


	@Override
	public final double [] getDoubleArrayFieldEmptyIfNull() {
		return (_usrDoubleArrayField != null) ? _usrDoubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator() {
		return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearDoubleArrayField() {
		_usrDoubleArrayField = null;
		this._fieldBitmask[0] &= ~(1L << (21 % 64));
	}

	public static final int getStringFieldFieldId() {
		return 20;
	}

	// Strings compare by equals: replacing "a" with a new String "a" records nothing but stores
	// the new reference. Null over a non-null value records the change and clears bit 22 (mask
	// 4194304).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringField")
	public final void setStringField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			final String old = getStringField();
			if ((val == null && val != old) || (val != null && !val.equals(old))) {
				recordFieldUpdate(_idxStringField, old, val);
			}
			_usrStringField = val;
			if (val != null) {
				this._fieldBitmask[0] |= 1L << (22 % 64);
			} else {
				this._fieldBitmask[0] &= ~(1L << (22 % 64));
			}
		}
	}
    
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final String getStringField() {
		return _usrStringField;
	}


	// Only an immutable XString is accepted; a mutable one throws IllegalArgumentException. A
	// null, uninitialized or null-valued XString clears the field through setStringField(null), so
	// the readOnly check and change recording still apply.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendStringField(com.prilavia.lang.XString val) {
		if (val != null && val.isInitialized() && !val.isNull()) {
			if (val.isImmutable()) {
				setStringField(val.getValue());
			} else {
				throw new IllegalArgumentException("value is mutable");
			}
		} else {
			setStringField((String)null);
		}
	}

	// Stores the decimal text of the number: 42 becomes "42" and -7 becomes "-7".
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringFieldFrom(long val) {
			setStringField(String.valueOf(val));
	}

	// Returns null for an unset field instead of asking the factory for a value; otherwise the
	// factory builds the result from the string.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
		final String val = getStringField();
		if (val != null) {
			return factory.create(val, false);
		} else {
			return null;
		}
	}

	// A null XString clears the field; otherwise its value, which may itself be null, is set.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringFieldFrom(com.prilavia.lang.XString val) {
		setStringField((val!=null)?val.getValue():null);
	}

	// Writes into the supplied holder, including null when unset; val must not be null.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getStringFieldTo(com.prilavia.lang.XString val) {
		val.setValue(getStringField());
	}

	// Wraps the current value in a new XString through XString.create.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getStringFieldUnsafe() {
		return com.prilavia.lang.XString.create(getStringField());
	}

	// Same effect on the value and bit 22 as setStringField(null), but without the readOnly check
	// or a recorded change.
	@Override
	public final void clearStringField() {
		_usrStringField = null;
		this._fieldBitmask[0] &= ~(1L << (22 % 64));
	}

	@Override
	public final boolean hasStringField() {
		return ((this._fieldBitmask[0] & (1L << (22 % 64))) == (1L << (22 % 64)));
	}

	public static final int getPooledStringFieldFieldId() {
		return 32718;
	}

	// Same equals-based rules as stringField, on bit 23 (mask 8388608).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("pooledStringField")
	public final void setPooledStringField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			final String old = getPooledStringField();
			if ((val == null && val != old) || (val != null && !val.equals(old))) {
				recordFieldUpdate(_idxPooledStringField, old, val);
			}
			_usrPooledStringField = val;
			if (val != null) {
				this._fieldBitmask[0] |= 1L << (23 % 64);
			} else {
				this._fieldBitmask[0] &= ~(1L << (23 % 64));
			}
		}
	}
    
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("pooledStringField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final String getPooledStringField() {
		return _usrPooledStringField;
	}


	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendPooledStringField(com.prilavia.lang.XString val) {
		if (val != null && val.isInitialized() && !val.isNull()) {
			if (val.isImmutable()) {
				setPooledStringField(val.getValue());
			} else {
				throw new IllegalArgumentException("value is mutable");
			}
		} else {
			setPooledStringField((String)null);
		}
	}

	// Example: 0 becomes "0", so this overload never clears the field.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setPooledStringFieldFrom(long val) {
			setPooledStringField(String.valueOf(val));
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
		final String val = getPooledStringField();
		if (val != null) {
			return factory.create(val, false);
		} else {
			return null;
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setPooledStringFieldFrom(com.prilavia.lang.XString val) {
		setPooledStringField((val!=null)?val.getValue():null);
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getPooledStringFieldTo(com.prilavia.lang.XString val) {
		val.setValue(getPooledStringField());
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getPooledStringFieldUnsafe() {
		return com.prilavia.lang.XString.create(getPooledStringField());
	}

	@Override
	public final void clearPooledStringField() {
		_usrPooledStringField = null;
		this._fieldBitmask[0] &= ~(1L << (23 % 64));
	}

	@Override
	public final boolean hasPooledStringField() {
		return ((this._fieldBitmask[0] & (1L << (23 % 64))) == (1L << (23 % 64)));
	}

	public static final int getStringArrayFieldFieldId() {
		return 21;
	}

	// Bit 24 (mask 16777216). Recorded by reference like the other arrays; the strings inside are
	// not compared.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
	public final void setStringArrayField(String [] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			if (val != _usrStringArrayField) {
				recordFieldUpdate(_fidStringArrayField, _usrStringArrayField);
				_usrStringArrayField = val;
			}
			if (val != null) {
				this._fieldBitmask[0] |= 1L << (24 % 64);
			} else {
				this._fieldBitmask[0] &= ~(1L << (24 % 64));
			}
		}
	}

	// The array-backed fast path tests for XStringArrayIterator, not the generic XArrayIterator
	// used by the enum and currency fields. An empty iterator installs
	// AdmRuntime.EMPTY_STRING_ARRAY.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> it) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			if (it == null) {
				setStringArrayField(null);
				return;
			} else {
				it.toFirst();
				if (!it.hasNext()) {
					setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
					return;
				}
			}
			final String [] vArray;
			if (it instanceof com.prilavia.lang.XStringArrayIterator) {
				final com.prilavia.lang.XStringArrayIterator aIt = (com.prilavia.lang.XStringArrayIterator)it;
				if (aIt.array().length == aIt.length()) {
					vArray = aIt.array();
				} else {
					vArray = new String [aIt.length()];
					System.arraycopy(aIt.array(), aIt.offset(), vArray, 0, aIt.length());
				}
			} else {
				int len = 0;
				while (it.hasNext()) {
					it.next();
					len++;
				}
				vArray = new String [len];
				it.toFirst();
				for (int i = 0; i < len; i++) {
					vArray[i] = it.next();
				}
				it.toFirst();
			}
			setStringArrayField(vArray);
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addStringArrayField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			final String [] vArray;
			if (_usrStringArrayField == null) {
				vArray = new String[1];
				vArray[0] = val;
			} else {
				vArray = new String[_usrStringArrayField.length + 1];
				System.arraycopy(_usrStringArrayField, 0, vArray, 0, _usrStringArrayField.length);
				vArray[vArray.length - 1] = val;
			}
			setStringArrayField(vArray);
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final String [] getStringArrayField() {
		return _usrStringArrayField;
	}


	@Override
	public final String [] getStringArrayFieldEmptyIfNull() {
		return (_usrStringArrayField != null) ? _usrStringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XStringIterator getStringArrayFieldIterator() {
		return new com.prilavia.lang.XStringArrayIterator(getStringArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearStringArrayField() {
		_usrStringArrayField = null;
		this._fieldBitmask[0] &= ~(1L << (24 % 64));
	}

	public static final int getDateArrayFieldFieldId() {
		return 29;
	}

	// Bit 25 (mask 33554432). The element Dates are held by reference, and only the array
	// reference is compared.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
	public final void setDateArrayField(Date [] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			if (val != _usrDateArrayField) {
				recordFieldUpdate(_fidDateArrayField, _usrDateArrayField);
				_usrDateArrayField = val;
			}
			if (val != null) {
				this._fieldBitmask[0] |= 1L << (25 % 64);
			} else {
				this._fieldBitmask[0] &= ~(1L << (25 % 64));
			}
		}
	}

	// An empty iterator installs AdmRuntime.EMPTY_DATE_ARRAY; an XDateArrayIterator takes the
	// array-backed path.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<Date> it) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			if (it == null) {
				setDateArrayField(null);
				return;
			} else {
				it.toFirst();
				if (!it.hasNext()) {
					setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
					return;
				}
			}
			final Date [] vArray;
			if (it instanceof com.prilavia.lang.XDateArrayIterator) {
				final com.prilavia.lang.XDateArrayIterator aIt = (com.prilavia.lang.XDateArrayIterator)it;
				if (aIt.array().length == aIt.length()) {
					vArray = aIt.array();
				} else {
					vArray = new Date [aIt.length()];
					System.arraycopy(aIt.array(), aIt.offset(), vArray, 0, aIt.length());
				}
			} else {
				int len = 0;
				while (it.hasNext()) {
					it.next();
					len++;
				}
				vArray = new Date [len];
				it.toFirst();
				for (int i = 0; i < len; i++) {
					vArray[i] = it.next();
				}
				it.toFirst();
			}
			setDateArrayField(vArray);
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addDateArrayField(Date val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			final Date [] vArray;
			if (_usrDateArrayField == null) {
				vArray = new Date[1];
				vArray[0] = val;
			} else {
				vArray = new Date[_usrDateArrayField.length + 1];
				System.arraycopy(_usrDateArrayField, 0, vArray, 0, _usrDateArrayField.length);
				vArray[vArray.length - 1] = val;
			}
			setDateArrayField(vArray);
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final Date [] getDateArrayField() {
		return _usrDateArrayField;
	}


	@Override
	public final Date [] getDateArrayFieldEmptyIfNull() {
		return (_usrDateArrayField != null) ? _usrDateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XDateIterator getDateArrayFieldIterator() {
		return new com.prilavia.lang.XDateArrayIterator(getDateArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearDateArrayField() {
		_usrDateArrayField = null;
		this._fieldBitmask[0] &= ~(1L << (25 % 64));
	}

	public static final int getCharArrayFieldFieldId() {
		return 31;
	}

	// Bit 26 (mask 67108864).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
	public final void setCharArrayField(char [] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			if (val != _usrCharArrayField) {
				recordFieldUpdate(_fidCharArrayField, _usrCharArrayField);
				_usrCharArrayField = val;
			}
			if (val != null) {
				this._fieldBitmask[0] |= 1L << (26 % 64);
			} else {
				this._fieldBitmask[0] &= ~(1L << (26 % 64));
			}
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator it) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			if (it == null) {
				setCharArrayField(null);
				return;
			} else {
				it.toFirst();
				if (!it.hasNext()) {
					setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
					return;
				}
			}
			final char [] vArray;
			if (it instanceof com.prilavia.lang.XCharArrayIterator) {
				final com.prilavia.lang.XCharArrayIterator aIt = (com.prilavia.lang.XCharArrayIterator)it;
				if (aIt.array().length == aIt.length()) {
					vArray = aIt.array();
				} else {
					vArray = new char [aIt.length()];
					System.arraycopy(aIt.array(), aIt.offset(), vArray, 0, aIt.length());
				}
			} else {
				int len = 0;
				while (it.hasNext()) {
					it.next();
					len++;
				}
				vArray = new char [len];
				it.toFirst();
				for (int i = 0; i < len; i++) {
					vArray[i] = it.next();
				}
				it.toFirst();
			}
			setCharArrayField(vArray);
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addCharArrayField(char val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			final char [] vArray;
			if (_usrCharArrayField == null) {
				vArray = new char[1];
				vArray[0] = val;
			} else {
				vArray = new char[_usrCharArrayField.length + 1];
				System.arraycopy(_usrCharArrayField, 0, vArray, 0, _usrCharArrayField.length);
				vArray[vArray.length - 1] = val;
			}
			setCharArrayField(vArray);
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final char [] getCharArrayField() {
		return _usrCharArrayField;
	}


	@Override
	public final char [] getCharArrayFieldEmptyIfNull() {
		return (_usrCharArrayField != null) ? _usrCharArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator() {
		return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearCharArrayField() {
		_usrCharArrayField = null;
		this._fieldBitmask[0] &= ~(1L << (26 % 64));
	}

	public static final int getCurrencyArrayFieldFieldId() {
		return 33;
	}

	// Bit 27 (mask 134217728).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(java.util.Currency [] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			if (val != _usrCurrencyArrayField) {
				recordFieldUpdate(_fidCurrencyArrayField, _usrCurrencyArrayField);
				_usrCurrencyArrayField = val;
			}
			if (val != null) {
				this._fieldBitmask[0] |= 1L << (27 % 64);
			} else {
				this._fieldBitmask[0] &= ~(1L << (27 % 64));
			}
		}
	}

	// Currency values use the generic XArrayIterator fast path, and an empty iterator installs
	// AdmRuntime.EMPTY_CURRENCY_ARRAY.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> it) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			if (it == null) {
				setCurrencyArrayField(null);
				return;
			} else {
				it.toFirst();
				if (!it.hasNext()) {
					setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
					return;
				}
			}
			final java.util.Currency [] vArray;
			if (it instanceof com.prilavia.lang.XArrayIterator) {
				final com.prilavia.lang.XArrayIterator<java.util.Currency> aIt = (com.prilavia.lang.XArrayIterator<java.util.Currency>)it;
				if (aIt.array().length == aIt.length()) {
					vArray = aIt.array();
				} else {
					vArray = new java.util.Currency [aIt.length()];
					System.arraycopy(aIt.array(), aIt.offset(), vArray, 0, aIt.length());
				}
			} else {
				int len = 0;
				while (it.hasNext()) {
					it.next();
					len++;
				}
				vArray = new java.util.Currency [len];
				it.toFirst();
				for (int i = 0; i < len; i++) {
					vArray[i] = it.next();
				}
				it.toFirst();
			}
			setCurrencyArrayField(vArray);
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addCurrencyArrayField(java.util.Currency val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			final java.util.Currency [] vArray;
			if (_usrCurrencyArrayField == null) {
				vArray = new java.util.Currency[1];
				vArray[0] = val;
			} else {
				vArray = new java.util.Currency[_usrCurrencyArrayField.length + 1];
				System.arraycopy(_usrCurrencyArrayField, 0, vArray, 0, _usrCurrencyArrayField.length);
				vArray[vArray.length - 1] = val;
			}
			setCurrencyArrayField(vArray);
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final java.util.Currency [] getCurrencyArrayField() {
		return _usrCurrencyArrayField;
	}


	@Override
	public final java.util.Currency [] getCurrencyArrayFieldEmptyIfNull() {
		return (_usrCurrencyArrayField != null) ? _usrCurrencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
		return new com.prilavia.lang.XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearCurrencyArrayField() {
		_usrCurrencyArrayField = null;
		this._fieldBitmask[0] &= ~(1L << (27 % 64));
	}

	public static final int getChild1FieldFieldId() {
		return 23;
	}

	// Child1 is kept in the base-class child slot _fidChild1Field (32) rather than in a field
	// here, so it has no presence bit. setChild is skipped when the same reference is already
	// held.
	@Override
	public final void setChild1Field(Child1 val) {
		if (val != getChild1Field()) {
		    setChild(_fidChild1Field, val);
		}
	}

	@Override
	public final Child1 getChild1Field() {
		return (Child1)getChild(_fidChild1Field);
	}

	// Clearing goes through setChild1Field(null), so it reaches setChild only when a child is
	// held.
	@Override
	public final void clearChild1Field() {
		setChild1Field(null);
	}

	// Presence is simply a non-null child in the slot.
	@Override
	public final boolean hasChild1Field() {
		return getChild1Field() != null;
	}

	public static final int getChild2FieldFieldId() {
		return 24;
	}

	// Child2 is stored by reference in _usrChild2Field with bit 29 (mask 536870912). A changed
	// reference is recorded and stored, and the bit follows null-ness.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("child2Field")
	public final void setChild2Field(Child2 val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			final Child2 old = getChild2Field();
			if (val != old) {
				recordFieldUpdate(_idxChild2Field, old, val);
				_usrChild2Field = val;
			}
			if (val != null) {
				this._fieldBitmask[0] |= 1L << (29 % 64);
			} else {
				this._fieldBitmask[0] &= ~(1L << (29 % 64));
			}
		}
	}

    // Lending behaves exactly like setting: the reference is stored as given.
    @Override
    public final void lendChild2Field(Child2 val) {
		setChild2Field(val);
    }
    
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("child2Field")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final Child2 getChild2Field() {
		return _usrChild2Field;
	}


	// Copies this node's child into a caller-owned Child2 with copyInto, or empties that target
	// with clearContent when the field is unset; to must not be null.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getChild2FieldTo(Child2 to) {
		if (hasChild2Field()) {
			getChild2Field().copyInto(to);
		} else {
			to.clearContent();
		}
	}

    // Returns the held reference and leaves the field set; nothing is detached.
    @Override
    public final Child2 takeChild2Field() {
		return getChild2Field();
    }
	// Detaches the reference and clears bit 29 without emptying the child; clearContent empties it
	// first.
	@Override
	public final void clearChild2Field() {
		_usrChild2Field = null;
		this._fieldBitmask[0] &= ~(1L << (29 % 64));
	}

	@Override
	public final boolean hasChild2Field() {
		return ((this._fieldBitmask[0] & (1L << (29 % 64))) == (1L << (29 % 64)));
	}

	public static final int getChild2ArrayFieldFieldId() {
		return 25;
	}

	// Bit 30 (mask 1073741824), with the same reference-based recording as the other arrays.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("child2ArrayField")
	public final void setChild2ArrayField(Child2 [] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			if (val != _usrChild2ArrayField) {
				recordFieldUpdate(_fidChild2ArrayField, _usrChild2ArrayField);
				_usrChild2ArrayField = val;
			}
			if (val != null) {
				this._fieldBitmask[0] |= 1L << (30 % 64);
			} else {
				this._fieldBitmask[0] &= ~(1L << (30 % 64));
			}
		}
	}

	// Same branching as the other From methods; an empty iterator installs a new zero-length
	// Child2 array.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setChild2ArrayFieldFrom(com.prilavia.lang.XIterator<Child2> it) {
		if (it == null) {
			setChild2ArrayField(null);
			return;
		} else {
			it.toFirst();
			if (!it.hasNext()) {
				setChild2ArrayField(new Child2 [0]);
				return;
			}
		}
		final Child2 [] vArray;
		if (it instanceof com.prilavia.lang.XArrayIterator) {
			final com.prilavia.lang.XArrayIterator<Child2> aIt = (com.prilavia.lang.XArrayIterator<Child2>)it;
			if (aIt.array().length == aIt.length()) {
				vArray = aIt.array();
			} else {
				vArray = new Child2 [aIt.length()];
				System.arraycopy(aIt.array(), aIt.offset(), vArray, 0, aIt.length());
			}
		} else {
			int len = 0;
			while (it.hasNext()) {
				it.next();
				len++;
			}
			vArray = new Child2 [len];
			it.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = it.next();
			}
			it.toFirst();
		}
		setChild2ArrayField(vArray);
	}

	// Appends by copy like the other add methods and routes through setChild2ArrayField.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addChild2ArrayField(Child2 val) {
			final Child2 [] vArray;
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

    // Same as setChild2ArrayFieldFrom.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendChild2ArrayFieldFrom(com.prilavia.lang.XIterator<Child2> val) {
		setChild2ArrayFieldFrom(val);
    }
    
    // Takes a single Child2 and appends it through addChild2ArrayField; the array overload below
    // replaces the whole array instead.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("child2ArrayField")
    public final void lendChild2ArrayField(Child2 val) {
		addChild2ArrayField(val);
    }
    
    // Replaces the whole array by reference through setChild2ArrayField.
    @Override
    public final void lendChild2ArrayField(Child2 [] val) {
		setChild2ArrayField(val);
    }
    
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("child2ArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final Child2 [] getChild2ArrayField() {
		return _usrChild2ArrayField;
	}

	// Allocates a new zero-length array on each call when unset, unlike the shared AdmRuntime
	// constants used for the primitive arrays.
	@Override
	public final Child2 [] getChild2ArrayFieldEmptyIfNull() {
		final Child2 [] val = getChild2ArrayField();
		return (val != null) ? val : new Child2[0];
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<Child2> getChild2ArrayFieldIterator() {
		return new com.prilavia.lang.XArrayIterator<Child2>(getChild2ArrayFieldEmptyIfNull());
	}

     @Override
     public final Child2 [] takeChild2ArrayField()
     {
		return getChild2ArrayField();
     }
	// Drops the array reference and bit 30; the elements keep their content.
	@Override
	public final void clearChild2ArrayField() {
		_usrChild2ArrayField = null;
		this._fieldBitmask[0] &= ~(1L << (30 % 64));
	}

	// Encodes the sync() output as UTF-8. The inner catch only wraps the checked exception that
	// getBytes(String) declares, and the finally block nulls the message slot as the other
	// serializers do.
	public final byte [] serializeToByteArray() {
	    try {
	        sync();
    	    try {
    	        return ((String)getMessage()).getBytes("UTF-8");
    	    } catch (java.io.IOException e) {
    	        throw new RuntimeException(e);
    	    }
	    } finally {
	        setMessage(ENCODING_TYPE_JSON, null);
	    }
	}

	// ByteBuffer.wrap shares the new byte array without copying. serializeToByteArray has already
	// nulled the message slot, and nulling it again leaves the same state.
	public final java.nio.ByteBuffer serializeToByteBuffer() {
		try {
	        return java.nio.ByteBuffer.wrap(serializeToByteArray());
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

    // Puts the JSON text into the text body of a packet created by PktFactory. The cast throws
    // ClassCastException if the created packet's body is not a PktBodyText, and the finally block
    // still clears the message slot.
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        try {
    		sync();
            final com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
            ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText((String)getMessage());
    		return packet;
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

	// Decodes the bytes as UTF-8 through protobuf's ByteString, then follows the
	// deserializeFromRawJson steps: clear, update in place, null the message slot. Any failure
	// comes back as a RuntimeException.
	@Override
	public final Child4 deserializeFromByteArray(byte[] bytes) {
		try {
			final String val = com.google.protobuf.ByteString.copyFrom(bytes).toStringUtf8();
	        clearContent();
		    Factory.mapper.reader().withValueToUpdate(this).readValue(val);
		    setMessage(ENCODING_TYPE_JSON, (Object)null);
		    return this;
		} catch (Exception e) {
	    	throw new RuntimeException(e);
		}
	}

	// mark() before reading and reset() in finally restore the buffer's position, which copying
	// the remaining bytes advances. Example: position 10 and limit 50 reads 40 bytes and returns
	// with the position back at 10, even after a parse error.
	@Override
	public final Child4 deserializeFromByteBuffer(java.nio.ByteBuffer buf) {
		buf.mark();
		try {
			final String val = com.google.protobuf.ByteString.copyFrom(buf, buf.remaining()).toStringUtf8();
	        clearContent();
		    Factory.mapper.reader().withValueToUpdate(this).readValue(val);
		    setMessage(ENCODING_TYPE_JSON, (Object)null);
		    return this;
		} catch (Exception e) {
	    	throw new RuntimeException(e);
		} finally {
			buf.reset();
		}
	}

	// Reads the JSON text from a PktBodyText body and applies it like deserializeFromRawJson. A
	// body of another type fails the cast and surfaces as a RuntimeException.
	@Override
	public final Child4 deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
	    try {
		    final String val = ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText();
	        clearContent();
		    Factory.mapper.reader().withValueToUpdate(this).readValue(val);
		    setMessage(ENCODING_TYPE_JSON, (Object)null);
		    return this;
	    } catch (Exception e) {
	        throw new RuntimeException(e);
	    }
	}

	// Refreshes _xRogType first so the written xRogType key is current. It then writes the node
	// with Factory.mapper into a byte stream and stores the result, decoded as UTF-8, as the JSON
	// message. Runtime exceptions pass through unchanged, while checked ones are wrapped.
	public final void sync() {
	    _xRogType = getType();
	    final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
	    try {
            Factory.mapper.writeValue(baos, this);
    		setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
	}

	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Json;
	}

	// serialize and deserialize are the packet forms, forwarding to serializeToPacket and
	// deserializeFromPacket.
	public final com.prilavia.pkt.PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
    public final Child4 deserialize(com.prilavia.pkt.PktPacket pkt) {
	    return deserializeFromPacket(pkt);
    }

	// Writes the raw backing field for a field number directly: no readOnly check, no
	// recordFieldUpdate and no change to _fieldBitmask, so the has methods report what they did
	// before. Values are cast to the field's type; a wrong type throws ClassCastException, and
	// null for a primitive field throws NullPointerException on unboxing. Numbers not matched
	// here, including _fidChild1Field (32), go to the base class.
	public final IStoreObject setFieldValue(int fid, Object val) {
		boolean processed = false;
		// The processed flag makes the chain act like a switch: once a number matches, the
		// remaining tests are skipped and the base class is not called.
		if (!processed && fid == _fidEnumField) {
			_usrEnumField = (Enumeration)val;
			processed = true;
		}
		if (!processed && fid == _fidEnumWithZeroField) {
			_usrEnumWithZeroField = (EnumerationWithZero)val;
			processed = true;
		}
		if (!processed && fid == _fidBooleanField) {
			_usrBooleanField = (Boolean)val;
			processed = true;
		}
		if (!processed && fid == _fidByteField) {
			_usrByteField = (Byte)val;
			processed = true;
		}
		if (!processed && fid == _fidShortField) {
			_usrShortField = (Short)val;
			processed = true;
		}
		if (!processed && fid == _fidIntField) {
			_usrIntField = (Integer)val;
			processed = true;
		}
		if (!processed && fid == _fidLongField) {
			_usrLongField = (Long)val;
			processed = true;
		}
		if (!processed && fid == _fidFloatField) {
			_usrFloatField = (Float)val;
			processed = true;
		}
		if (!processed && fid == _fidDoubleField) {
			_usrDoubleField = (Double)val;
			processed = true;
		}
		if (!processed && fid == _fidDateField) {
			_usrDateField = (Date)val;
			processed = true;
		}
		if (!processed && fid == _fidCharField) {
			_usrCharField = (Character)val;
			processed = true;
		}
		if (!processed && fid == _fidCurrencyField) {
			_usrCurrencyField = (java.util.Currency)val;
			processed = true;
		}
		if (!processed && fid == _fidXRogLongKeyField) {
			_usrXRogLongKeyField = (Long)val;
			processed = true;
		}
		if (!processed && fid == _fidEnumArrayField) {
			_usrEnumArrayField = (Enumeration [])val;
			processed = true;
		}
		if (!processed && fid == _fidEnumWithZeroArrayField) {
			_usrEnumWithZeroArrayField = (EnumerationWithZero [])val;
			processed = true;
		}
		if (!processed && fid == _fidBooleanArrayField) {
			_usrBooleanArrayField = (boolean [])val;
			processed = true;
		}
		if (!processed && fid == _fidByteArrayField) {
			_usrByteArrayField = (byte [])val;
			processed = true;
		}
		if (!processed && fid == _fidShortArrayField) {
			_usrShortArrayField = (short [])val;
			processed = true;
		}
		if (!processed && fid == _fidIntArrayField) {
			_usrIntArrayField = (int [])val;
			processed = true;
		}
		if (!processed && fid == _fidLongArrayField) {
			_usrLongArrayField = (long [])val;
			processed = true;
		}
		if (!processed && fid == _fidFloatArrayField) {
			_usrFloatArrayField = (float [])val;
			processed = true;
		}
		if (!processed && fid == _fidDoubleArrayField) {
			_usrDoubleArrayField = (double [])val;
			processed = true;
		}
		if (!processed && fid == _fidStringField) {
			_usrStringField = (String)val;
			processed = true;
		}
		if (!processed && fid == _fidPooledStringField) {
			_usrPooledStringField = (String)val;
			processed = true;
		}
		if (!processed && fid == _fidStringArrayField) {
			_usrStringArrayField = (String [])val;
			processed = true;
		}
		if (!processed && fid == _fidDateArrayField) {
			_usrDateArrayField = (Date [])val;
			processed = true;
		}
		if (!processed && fid == _fidCharArrayField) {
			_usrCharArrayField = (char [])val;
			processed = true;
		}
		if (!processed && fid == _fidCurrencyArrayField) {
			_usrCurrencyArrayField = (java.util.Currency [])val;
			processed = true;
		}
		if (!processed && fid == _fidChild2Field) {
			_usrChild2Field = (Child2)val;
			processed = true;
		}
		if (!processed && fid == _fidChild2ArrayField) {
			_usrChild2ArrayField = (Child2 [])val;
			processed = true;
		}
		if (!processed) {
			super.setFieldValue(fid, val);
		}
		return this;
	}

    // Builds a fresh ObjectMapper on each call that finds properties only through annotations.
    // Only @JsonProperty members are written, such as the field getters, xRogType and the bitmask.
    // Primitive getters are never null, so their keys appear even when unset, while null
    // references and null or empty arrays are left out.
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Indentation comes from the nv.indent.json runtime setting, false when absent. The same
        // flag also picks the separators around the metadata wrapper.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        // Dates print with the pattern yyyyMMdd-HH:mm:ss.SSS in GMT, whatever the JVM's default
        // time zone, matching the format toString uses.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata, the output is wrapped as one object. With null names and indent off
            // it reads {"metadata":M, "data": P}, where M is metadataToJsonString() and P is this
            // node's JSON; null names fall back to metadata and data.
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
            // The closing brace is written only when the wrapper was opened, so the plain payload
            // stays valid JSON on its own.
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
    		return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    // Plain payload with no metadata wrapper.
    public final String toJsonString() {
    	return toJsonString(false, null, null);
    }

	// Reports every field to the visitor in JsonPropertyOrder order, whether or not it is present.
	// Unset primitives arrive as their zero values and unset references as null; child1Field is
	// read from the base-class slot.
	protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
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
		visitField(visitor, "xRogLongKeyField", getXRogLongKeyField());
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
		visitField(visitor, "child1Field", getChild1Field());
		visitField(visitor, "child2Field", getChild2Field());
		visitField(visitor, "child2ArrayField", getChild2ArrayField());
	}

	// Returns the static list itself, so every caller shares the same object.
	public static final java.util.List<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> getFields() {
		return fields;
	}

    // Scalar, string and child fields appear only when present, but every array field is always
    // printed, as null when unset. c counts the entries so that a comma precedes all but the
    // first. Example: with only intField = 3 set, the text reads
    // {IntField=3,EnumArrayField=null,EnumWithZeroArrayField=null,...}.
    @Override
    public final String toString() {
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        int c = 0;
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        if (hasEnumField()) {
        	builder.append((0 == c++) ? "" : ",").append("EnumField=").append(getEnumField());
        }
        if (hasEnumWithZeroField()) {
        	builder.append((0 == c++) ? "" : ",").append("EnumWithZeroField=").append(getEnumWithZeroField());
        }
        if (hasBooleanField()) {
        	builder.append((0 == c++) ? "" : ",").append("BooleanField=").append(getBooleanField());
        }
        if (hasByteField()) {
        	builder.append((0 == c++) ? "" : ",").append("ByteField=").append(getByteField());
        }
        if (hasShortField()) {
        	builder.append((0 == c++) ? "" : ",").append("ShortField=").append(getShortField());
        }
        if (hasIntField()) {
        	builder.append((0 == c++) ? "" : ",").append("IntField=").append(getIntField());
        }
        if (hasLongField()) {
        	builder.append((0 == c++) ? "" : ",").append("LongField=").append(getLongField());
        }
        if (hasFloatField()) {
        	builder.append((0 == c++) ? "" : ",").append("FloatField=").append(getFloatField());
        }
        if (hasDoubleField()) {
        	builder.append((0 == c++) ? "" : ",").append("DoubleField=").append(getDoubleField());
        }
        // The null test is still needed after hasDateField, because setFieldValue can change the
        // value without touching the bit.
        if (hasDateField()) {
        	builder.append((0 == c++) ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        }
        if (hasCharField()) {
        	builder.append((0 == c++) ? "" : ",").append("CharField=").append(getCharField());
        }
        if (hasCurrencyField()) {
        	builder.append((0 == c++) ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        if (hasXRogLongKeyField()) {
        	builder.append((0 == c++) ? "" : ",").append("XRogLongKeyField=").append(getXRogLongKeyField());
        }
    	// Arrays skip the presence test, and Arrays.toString renders a null array as the text
    	// null.
    	builder.append((0 == c++) ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
    	builder.append((0 == c++) ? "" : ",").append("EnumWithZeroArrayField=").append(java.util.Arrays.toString(getEnumWithZeroArrayField()));
    	builder.append((0 == c++) ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
    	builder.append((0 == c++) ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
    	builder.append((0 == c++) ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
    	builder.append((0 == c++) ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
    	builder.append((0 == c++) ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
    	builder.append((0 == c++) ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
    	builder.append((0 == c++) ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
        if (hasStringField()) {
        	builder.append((0 == c++) ? "" : ",").append("StringField=").append(getStringField());
        }
        if (hasPooledStringField()) {
        	builder.append((0 == c++) ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        }
    	builder.append((0 == c++) ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
    	builder.append((0 == c++) ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
    	builder.append((0 == c++) ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
    	builder.append((0 == c++) ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
        if (hasChild1Field()) {
        	builder.append((0 == c++) ? "" : ",").append("Child1Field=").append(getChild1Field());
        }
        if (hasChild2Field()) {
        	builder.append((0 == c++) ? "" : ",").append("Child2Field=").append(getChild2Field());
        }
    	builder.append((0 == c++) ? "" : ",").append("Child2ArrayField=").append(java.util.Arrays.toString(getChild2ArrayField()));
        builder.append("}");
        return builder.toString();
    } 
}

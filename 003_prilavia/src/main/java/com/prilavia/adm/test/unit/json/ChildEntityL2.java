/*
 * Holds one node with twenty-five typed fields: eleven scalars, nine array fields, a string, a
 * string array, date and currency arrays, and a nested Child2. It converts that node to and from
 * JSON text, byte arrays, byte buffers and text packets. The set methods check the read-only flag,
 * report real changes through recordFieldUpdate, store the value and set that field's bit in
 * _fieldBitmask; the has, OrThrow and default-taking getters read that bit back. Serialization
 * calls sync(), which stamps _xRogType, writes the node with Factory.mapper into the message slot,
 * and then resets that slot to null. The JSON, byte and packet deserializers clear all content
 * first and then let a Jackson reader call the annotated setters. The thirteen RogField accessors
 * in fields expose the non-array fields generically, while setFieldValue writes backing variables
 * by numeric id.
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
import com.prilavia.lang.XStringArrayIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The class annotations mark the encoding as JSON and tie the type to Factory with typeId 14, the
 * same value the constructor passes to RogNode. They also fix the order in which JSON properties
 * are written, with xRogType first.
 */
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 14)
@JsonPropertyOrder({ "xRogType", "enumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField"})
public final class ChildEntityL2 extends RogNode implements IChildEntityL2, IRogJsonizable {

	// A zero-length array has no elements to change, so this one instance can be handed to every
	// caller.
	public static final ChildEntityL2[] EMPTY_ARRAY = new ChildEntityL2[0];

    // Numeric field ids running from 4 to 28 in declaration order. setFieldValue dispatches on
    // them, the scalar RogField accessors are built with them, and the array setters pass them to
    // the id-based recordFieldUpdate overload.
    private static final int _fidEnumField = 4;
    private static final int _fidBooleanField = 5;
    private static final int _fidByteField = 6;
    private static final int _fidCharField = 7;
    private static final int _fidShortField = 8;
    private static final int _fidIntField = 9;
    private static final int _fidLongField = 10;
    private static final int _fidFloatField = 11;
    private static final int _fidDoubleField = 12;
    private static final int _fidDateField = 13;
    private static final int _fidCurrencyField = 14;
    private static final int _fidEnumArrayField = 15;
    private static final int _fidBooleanArrayField = 16;
    private static final int _fidByteArrayField = 17;
    private static final int _fidCharArrayField = 18;
    private static final int _fidShortArrayField = 19;
    private static final int _fidIntArrayField = 20;
    private static final int _fidLongArrayField = 21;
    private static final int _fidFloatArrayField = 22;
    private static final int _fidDoubleArrayField = 23;
    private static final int _fidStringField = 24;
    private static final int _fidStringArrayField = 25;
    private static final int _fidDateArrayField = 26;
    private static final int _fidCurrencyArrayField = 27;
    private static final int _fidChildField = 28;

	// Generic accessor for enumField. setValue sends null to clearEnumField, which drops the value
	// and bit 0 without recording an update or checking read-only state. Any other value goes to
	// setEnumField, which does both. The other RogField constants below follow the same pattern.
	private static final RogField<ChildEntityL2, Enumeration> _idxEnumField = new RogField<ChildEntityL2, Enumeration>(_fidEnumField, "enumField", ChildEntityL2.class, "enumField", Enumeration.class, null) {
		private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntityL2 node, Enumeration value) {
            if (value == null) {
            	node.clearEnumField();
            }
            else {
                node.setEnumField(value);
            }
        }

        /**
        * {@inheritDoc}
        */
        @Override
        public final Enumeration getValue(ChildEntityL2 node) {
            return node.getEnumField();
        }
    };

	private static final RogField<ChildEntityL2, Boolean> _idxBooleanField = new RogField<ChildEntityL2, Boolean>(_fidBooleanField, "booleanField", ChildEntityL2.class, "booleanField", Boolean.class, null) {
		private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntityL2 node, Boolean value) {
            if (value == null) {
            	node.clearBooleanField();
            }
            else {
                // The null case has already branched to the clear method, so unboxing the Boolean
                // here cannot throw NullPointerException.
                node.setBooleanField(value);
            }
        }

        /**
        * {@inheritDoc}
        */
        @Override
        public final Boolean getValue(ChildEntityL2 node) {
            // The backing variable is primitive, so getValue boxes it. An unset booleanField
            // therefore reads as Boolean.FALSE rather than null; only hasBooleanField tells the
            // two cases apart.
            return node.getBooleanField();
        }
    };

	// Same pattern for byteField. A null Byte clears the field, and getValue returns a boxed 0
	// when the field is unset.
	private static final RogField<ChildEntityL2, Byte> _idxByteField = new RogField<ChildEntityL2, Byte>(_fidByteField, "byteField", ChildEntityL2.class, "byteField", Byte.class, null) {
		private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntityL2 node, Byte value) {
            if (value == null) {
            	node.clearByteField();
            }
            else {
                node.setByteField(value);
            }
        }

        /**
        * {@inheritDoc}
        */
        @Override
        public final Byte getValue(ChildEntityL2 node) {
            return node.getByteField();
        }
    };

	// For charField, an unset field reads back through getValue as the boxed character with code
	// 0, not null.
	private static final RogField<ChildEntityL2, Character> _idxCharField = new RogField<ChildEntityL2, Character>(_fidCharField, "charField", ChildEntityL2.class, "charField", Character.class, null) {
		private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntityL2 node, Character value) {
            if (value == null) {
            	node.clearCharField();
            }
            else {
                node.setCharField(value);
            }
        }

        /**
        * {@inheritDoc}
        */
        @Override
        public final Character getValue(ChildEntityL2 node) {
            return node.getCharField();
        }
    };

	private static final RogField<ChildEntityL2, Short> _idxShortField = new RogField<ChildEntityL2, Short>(_fidShortField, "shortField", ChildEntityL2.class, "shortField", Short.class, null) {
		private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntityL2 node, Short value) {
            if (value == null) {
            	node.clearShortField();
            }
            else {
                node.setShortField(value);
            }
        }

        /**
        * {@inheritDoc}
        */
        @Override
        public final Short getValue(ChildEntityL2 node) {
            return node.getShortField();
        }
    };

	// For intField, setValue with a non-null Integer unboxes it and goes through setIntField. The
	// change is therefore recorded only when the number differs from the stored one.
	private static final RogField<ChildEntityL2, Integer> _idxIntField = new RogField<ChildEntityL2, Integer>(_fidIntField, "intField", ChildEntityL2.class, "intField", Integer.class, null) {
		private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntityL2 node, Integer value) {
            if (value == null) {
            	node.clearIntField();
            }
            else {
                node.setIntField(value);
            }
        }

        /**
        * {@inheritDoc}
        */
        @Override
        public final Integer getValue(ChildEntityL2 node) {
            return node.getIntField();
        }
    };

	private static final RogField<ChildEntityL2, Long> _idxLongField = new RogField<ChildEntityL2, Long>(_fidLongField, "longField", ChildEntityL2.class, "longField", Long.class, null) {
		private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntityL2 node, Long value) {
            if (value == null) {
            	node.clearLongField();
            }
            else {
                node.setLongField(value);
            }
        }

        /**
        * {@inheritDoc}
        */
        @Override
        public final Long getValue(ChildEntityL2 node) {
            return node.getLongField();
        }
    };

	// For floatField, the float comparison rules of setFloatField apply, so a NaN passed here
	// always counts as a change.
	private static final RogField<ChildEntityL2, Float> _idxFloatField = new RogField<ChildEntityL2, Float>(_fidFloatField, "floatField", ChildEntityL2.class, "floatField", Float.class, null) {
		private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntityL2 node, Float value) {
            if (value == null) {
            	node.clearFloatField();
            }
            else {
                node.setFloatField(value);
            }
        }

        /**
        * {@inheritDoc}
        */
        @Override
        public final Float getValue(ChildEntityL2 node) {
            return node.getFloatField();
        }
    };

	private static final RogField<ChildEntityL2, Double> _idxDoubleField = new RogField<ChildEntityL2, Double>(_fidDoubleField, "doubleField", ChildEntityL2.class, "doubleField", Double.class, null) {
		private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntityL2 node, Double value) {
            if (value == null) {
            	node.clearDoubleField();
            }
            else {
                node.setDoubleField(value);
            }
        }

        /**
        * {@inheritDoc}
        */
        @Override
        public final Double getValue(ChildEntityL2 node) {
            return node.getDoubleField();
        }
    };

	// For dateField, a non-null Date goes through setDateField. The update is recorded only when
	// the new date is not equal() to the stored one, regardless of object identity.
	private static final RogField<ChildEntityL2, Date> _idxDateField = new RogField<ChildEntityL2, Date>(_fidDateField, "dateField", ChildEntityL2.class, "dateField", Date.class, null) {
		private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntityL2 node, Date value) {
            if (value == null) {
            	node.clearDateField();
            }
            else {
                node.setDateField(value);
            }
        }

        /**
        * {@inheritDoc}
        */
        @Override
        public final Date getValue(ChildEntityL2 node) {
            return node.getDateField();
        }
    };

	// For currencyField, the setter compares references, so passing a different Currency object
	// records a change.
	private static final RogField<ChildEntityL2, Currency> _idxCurrencyField = new RogField<ChildEntityL2, Currency>(_fidCurrencyField, "currencyField", ChildEntityL2.class, "currencyField", Currency.class, null) {
		private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntityL2 node, Currency value) {
            if (value == null) {
            	node.clearCurrencyField();
            }
            else {
                node.setCurrencyField(value);
            }
        }

        /**
        * {@inheritDoc}
        */
        @Override
        public final Currency getValue(ChildEntityL2 node) {
            return node.getCurrencyField();
        }
    };

	// For stringField, a null value clears the string and bit 20. Any other value goes through
	// setStringField, which compares with equals().
	private static final RogField<ChildEntityL2, String> _idxStringField = new RogField<ChildEntityL2, String>(_fidStringField, "stringField", ChildEntityL2.class, "stringField", String.class, null) {
		private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntityL2 node, String value) {
            if (value == null) {
            	node.clearStringField();
            }
            else {
                node.setStringField(value);
            }
        }

        /**
        * {@inheritDoc}
        */
        @Override
        public final String getValue(ChildEntityL2 node) {
            return node.getStringField();
        }
    };

	// Accessor for the nested Child2. A non-null value is held by reference. A null value drops
	// the reference without emptying the child itself; clearContent does both.
	private static final RogField<ChildEntityL2, Child2> _idxChildField = new RogField<ChildEntityL2, Child2>(_fidChildField, "childField", ChildEntityL2.class, "childField", Child2.class, null) {
		private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ChildEntityL2 node, Child2 value) {
            if (value == null) {
            	node.clearChildField();
            }
            else {
                node.setChildField(value);
            }
        }

        /**
        * {@inheritDoc}
        */
        @Override
        public final Child2 getValue(ChildEntityL2 node) {
            return node.getChildField();
        }
    };


	/** Field accessors registered for this type. */
	private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 13);
	// Presence bits for all twenty-five fields, from bit 0 (1L) for enumField to bit 24
	// (16777216L) for childField, so a single long holds them all. The annotation puts the mask
	// into JSON under _xFieldBitmask_. The array reference is final, but its contents change on
	// every set and clear.
	@JsonProperty(value = "_xFieldBitmask_")
	private final long _fieldBitmask[] = new long [1];

	// For primitive fields the stored value cannot show whether the field was set, because an
	// unset field holds 0, false or (char) 0. The bitmask decides presence.
	private Enumeration _usrEnumField;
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
	// Array setters assign the caller's array reference itself. Later writes into that array
	// change this node's content without any recorded update.
	private Enumeration[] _usrEnumArrayField;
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
	private Date[] _usrDateArrayField;
	private Currency[] _usrCurrencyArrayField;
	// Reference to a nested node. setAsReadOnly, clearContent, isValid, getValidationErrors and
	// toString all reach through it.
	private Child2 _usrChildField;

    // Type code written to JSON. sync() sets it from getType() just before each write.
    @JsonProperty(value = "xRogType")
    private short _xRogType;

    static {
		// Static initialisers run in textual order, so this block runs after the RogField
		// constants and the fields list are built. Placed above the list declaration, it would
		// find fields still null. Only the thirteen non-array fields get an accessor.
		fields.add(_idxEnumField);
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

	// Package-private no-argument form; it passes a null id and no JSON to the main constructor.
	ChildEntityL2() throws Exception {
		this(null, null);
	}

	// Registers with RogNode using the same values as @AdmFactoryInfo (-1, -1 and 14).
	ChildEntityL2(UUID id, String json) throws Exception {
		super((short) -1, (short) -1, (short) 14, id, true);
		// When JSON is given, the new node is cleared and filled through deserializeFromJson, and
		// a parse failure surfaces there as a RuntimeException.
		if (json != null) {
			deserializeFromJson(json);
		}
	}

	/**
	 *
	 * @return a newly created writable {@link ChildEntityL2}.
	 */
	public static ChildEntityL2 create() {
		return Factory.createChildEntityL2();
	}

	/**
	 *
	 * @param id
	 *            the id the {@link ChildEntityL2} being created
	 * @return a newly created writable {@link ChildEntityL2}.
	 */
	public static ChildEntityL2 create(final UUID id) {
		return Factory.createChildEntityL2(id);
	}

	/**
	 * Creates an instance deserialized from raw json.
	 *
	 * @param json the raw json
	 * @return the {@link ChildEntityL2}
	 */
	public static ChildEntityL2 createFromRawJson(final String json) {
		// The raw and plain JSON variants go to separate Factory methods. On an instance,
		// deserializeFromRawJson and deserializeFromJson behave identically.
		return Factory.createChildEntityL2FromRawJson(json);
	}

	/**
	 * Creates an instance deserialized from json.
	 *
	 * @param json the json
	 * @return the {@link ChildEntityL2}
	 */
	public static ChildEntityL2 createFromJson(final String json) {
		return Factory.createChildEntityL2FromJson(json);
	}

	/**
	 * Creates an instance deserialized from a byte buffer holding serialized json.
	 *
	 * @param serializedJson
	 *            the serialized json
	 * @return the {@link ChildEntityL2}
	 * @see #serializeToJson()
	 */
	public static ChildEntityL2 createFromSerializedJson(final ByteBuffer serializedJson) {
		// Passes the buffer straight to Factory. An existing instance can read a buffer with
		// deserializeFromByteBuffer instead, which restores the buffer position.
		return Factory.createChildEntityL2FromSerializedJson(serializedJson);
	}

	/**
	 * Creates an instance deserialized from a byte array holding serialized json.
	 *
	 * @param serializedJson
	 *            the serialized json
	 * @return the {@link ChildEntityL2}
	 * @see #serializeToJson()
	 */
	public static ChildEntityL2 createFromSerializedJson(final byte[] serializedJson) {
		return Factory.createChildEntityL2FromSerializedJson(serializedJson);
	}

	/**
	 * Alias for {@link #createFromSerializedJson(byte[])}.
	 *
	 * @param serializedJson
	 *            the serialized json
	 * @return the {@link ChildEntityL2}
	 * @see #serializeToJson()
	 */
	public static ChildEntityL2 createFrom(final byte[] serializedJson) {
		return createFromSerializedJson(serializedJson);
	}

    // Empties every field and clears every presence bit. None of the clear methods called here
    // checks readOnly or calls recordFieldUpdate, so no change is recorded for the emptied values.
    public final void clearContent() {
		clearEnumField();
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
		// The child's own content is emptied before the reference is dropped. In the reverse order
		// getChildField would already return null and the child would be skipped. Any other holder
		// of the same Child2 sees it emptied too.
		if (getChildField() != null) getChildField().clearContent();
		clearChildField();
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
		// JSON is the only encoding this type handles, so protobuf serialization always throws.
		throw new UnsupportedOperationException();
    }

	/**
	 * Serializes this {@link ChildEntityL2} to raw json.
	 *
	 * @return serialized json
	 */
	public final String serializeToRawJson() {
		// sync() leaves the JSON string in the message slot. It is read out as the return value
		// before the finally block resets the slot to null. Every call therefore serializes the
		// current fields afresh, and no cached text outlives the call.
		try {
			sync();
			return (String) getMessage();
		} finally {
			// Drop the serialized json kept by sync().
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	/**
	 * Serializes this {@link ChildEntityL2} to json; same as {@link #serializeToRawJson()}.
	 *
	 * @return serialized json
	 */
	@Override
	public final String serializeToJson() {
		return serializeToRawJson();
	}

   /**
    * {@inheritDoc}
    */
	@Override
	public final ChildEntityL2 deserializeFromProtobuf(final com.google.protobuf.Message message) {
		// The protobuf path is not supported for a JSON-encoded node and always throws.
		throw new UnsupportedOperationException();
	}

	/**
	 * Clears this {@link ChildEntityL2} and fills it from raw json.
	 *
	 * @param json
	 *            the json
	 * @return this instance
	 */
	public final ChildEntityL2 deserializeFromRawJson(final String json) {
		// Clearing first matters because the reader only calls setters for properties present in
		// the text. Without it, fields missing from the JSON would keep their old values. If
		// reading fails midway the node stays partly filled, and the cause is rethrown wrapped in
		// RuntimeException.
		try {
			clearContent();
			// withValueToUpdate makes the reader fill this instance through its @JsonProperty
			// setters. Each property passes through the normal read-only check, change recording
			// and bitmask update. On a read-only node the first setter throws after clearContent
			// has already run.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			// Resets the message slot so no JSON text is held once the fields are filled.
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Deserializes the content of this {@link ChildEntityL2} from json; same as
	 * {@link #deserializeFromRawJson(String)}.
	 *
	 * @param json
	 *            the json
	 * @return this instance
	 */
	@Override
	public final ChildEntityL2 deserializeFromJson(final String json) {
		// Delegates to deserializeFromRawJson, so both names clear the node before reading.
		return deserializeFromRawJson(json);
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final void setAsReadOnly() {
		// Marks this node read-only, then the child if one is held. Afterwards the set methods on
		// both throw IllegalStateException; the clear methods here do not check the flag.
		super.setAsReadOnly();
		if(getChildField() != null) getChildField().setAsReadOnly();
	}


	// Static, so it can be read without an instance. It returns a fixed integer for enumField.
	public static final int getEnumFieldFieldId() {
		return 32737;
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("enumField"))
	public final void setEnumField(final Enumeration val) {
	    // Rejects writes once setAsReadOnly has run, before any state is touched.
	    if (readOnly) throw new IllegalStateException("node is read only");
		final Enumeration old = getEnumField();
		// Compares by reference. The update is recorded and the value stored only when a different
		// object is given, while the presence bit is updated either way. setEnumField(null) on a
		// set field both records the change and clears bit 0.
		if (val != old) {
			recordFieldUpdate(_idxEnumField, old, val);
			_usrEnumField = val;
		}
		// Bit 0 (1L) marks enumField as set. Passing null leaves the same end state as
		// clearEnumField, except that the change is recorded.
		if (val != null)
			_fieldBitmask[0] |= 1L;
		else
			_fieldBitmask[0] &= ~(1L);
	}

	@JsonIgnore
	public final ChildEntityL2 enumField( final Enumeration val ) {
		setEnumField(val);
		return this;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("enumField"))
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Enumeration getEnumField() {
		// Returns null both when never set and after a clear. NON_NULL leaves the property out of
		// JSON in that case.
		return _usrEnumField;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final Enumeration getEnumFieldOrThrow() {
		// Throws ERogFieldNotSetException when bit 0 is clear, instead of returning null.
		if (!hasEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
        return getEnumField();
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final Enumeration getEnumField(final Enumeration defaultIfNotSet) {
		// Falls back to defaultIfNotSet only when bit 0 is clear. A set field is returned as is.
		return hasEnumField() ? getEnumField() : defaultIfNotSet;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final void clearEnumField() {
		_usrEnumField = null;
		_fieldBitmask[0] &= ~(1L);
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final boolean hasEnumField() {
		// Reads bit 0 alone. For example, a mask of 5 (binary 101) gives true here and false for
		// booleanField, whose bit is 2L.
		return (_fieldBitmask[0] & 1L) == 1L;
	}



	public static final int getBooleanFieldFieldId() {
		return 32735;
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("booleanField"))
	public final void setBooleanField(final boolean val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		final boolean old = getBooleanField();
		// Only a differing value is recorded, but the value is stored and bit 1 (2L) set
		// regardless. An unset field reads false, so setBooleanField(false) on a fresh node
		// records nothing yet still marks the field as set.
		if (val != old) {
			recordFieldUpdate(_idxBooleanField, Boolean.valueOf(old), Boolean.valueOf(val));
		}
		_usrBooleanField = val;
		_fieldBitmask[0] |= 2L;
	}

	@JsonIgnore
	public final ChildEntityL2 booleanField( final boolean val ) {
		setBooleanField(val);
		return this;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("booleanField"))
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final boolean getBooleanField() {
		// An unset booleanField returns false. NON_NULL has no effect on a primitive, so the
		// property is always written to JSON, as false when unset; the other primitive getters
		// behave the same way.
		return _usrBooleanField;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final boolean getBooleanFieldOrThrow() {
		if (!hasBooleanField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
        return getBooleanField();
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final boolean getBooleanField(final boolean defaultIfNotSet) {
		// With bit 1 clear, getBooleanField(true) returns true even though the stored value is
		// false.
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final void clearBooleanField() {
		// Resets the value to false and clears bit 1 without recording an update.
		_usrBooleanField = false;
		_fieldBitmask[0] &= ~(2L);
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final boolean hasBooleanField() {
		return (_fieldBitmask[0] & 2L) == 2L;
	}



	public static final int getByteFieldFieldId() {
		return 32733;
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("byteField"))
	public final void setByteField(final byte val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		final byte old = getByteField();
		// Same rule as setBooleanField, using bit 2 (4L). Setting 0 on an unset field records
		// nothing but marks the field as set.
		if (val != old) {
			recordFieldUpdate(_idxByteField, Byte.valueOf(old), Byte.valueOf(val));
		}
		_usrByteField = val;
		_fieldBitmask[0] |= 4L;
	}

	@JsonIgnore
	public final ChildEntityL2 byteField( final byte val ) {
		setByteField(val);
		return this;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("byteField"))
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final byte getByteField() {
		return _usrByteField;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final byte getByteFieldOrThrow() {
		if (!hasByteField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
        return getByteField();
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final byte getByteField(final byte defaultIfNotSet) {
		// The default is returned only when bit 2 is clear. A field explicitly set to 0 returns 0,
		// not the default.
		return hasByteField() ? getByteField() : defaultIfNotSet;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final void clearByteField() {
		_usrByteField = (byte) 0;
		_fieldBitmask[0] &= ~(4L);
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final boolean hasByteField() {
		return (_fieldBitmask[0] & 4L) == 4L;
	}



	public static final int getCharFieldFieldId() {
		return 32731;
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("charField"))
	public final void setCharField(final char val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		final char old = getCharField();
		// Compares char codes. The update is recorded only for a different character, and bit 3
		// (8L) is set either way.
		if (val != old) {
			recordFieldUpdate(_idxCharField, Character.valueOf(old), Character.valueOf(val));
		}
		_usrCharField = val;
		_fieldBitmask[0] |= 8L;
	}

	@JsonIgnore
	public final ChildEntityL2 charField( final char val ) {
		setCharField(val);
		return this;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("charField"))
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final char getCharField() {
		return _usrCharField;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final char getCharFieldOrThrow() {
		if (!hasCharField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
        return getCharField();
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final char getCharField(final char defaultIfNotSet) {
		return hasCharField() ? getCharField() : defaultIfNotSet;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final void clearCharField() {
		_usrCharField = (char) 0;
		_fieldBitmask[0] &= ~(8L);
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final boolean hasCharField() {
		return (_fieldBitmask[0] & 8L) == 8L;
	}



	public static final int getShortFieldFieldId() {
		return 32729;
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("shortField"))
	public final void setShortField(final short val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		final short old = getShortField();
		// Same pattern, using bit 4 (16L). A short set to 0 is distinguishable from unset only
		// through hasShortField.
		if (val != old) {
			recordFieldUpdate(_idxShortField, Short.valueOf(old), Short.valueOf(val));
		}
		_usrShortField = val;
		_fieldBitmask[0] |= 16L;
	}

	@JsonIgnore
	public final ChildEntityL2 shortField( final short val ) {
		setShortField(val);
		return this;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("shortField"))
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final short getShortField() {
		return _usrShortField;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final short getShortFieldOrThrow() {
		if (!hasShortField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
        return getShortField();
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final short getShortField(final short defaultIfNotSet) {
		return hasShortField() ? getShortField() : defaultIfNotSet;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final void clearShortField() {
		_usrShortField = (short) 0;
		_fieldBitmask[0] &= ~(16L);
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final boolean hasShortField() {
		return (_fieldBitmask[0] & 16L) == 16L;
	}



	public static final int getIntFieldFieldId() {
		return 32727;
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("intField"))
	public final void setIntField(final int val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		final int old = getIntField();
		if (val != old) {
			// Example: with the field unset (stored 0), setIntField(7) records 0 to 7, stores 7
			// and ORs 32L into the mask. A second setIntField(7) records nothing and leaves the
			// mask unchanged.
			recordFieldUpdate(_idxIntField, Integer.valueOf(old), Integer.valueOf(val));
		}
		_usrIntField = val;
		_fieldBitmask[0] |= 32L;
	}

	@JsonIgnore
	public final ChildEntityL2 intField( final int val ) {
		setIntField(val);
		return this;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("intField"))
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final int getIntField() {
		return _usrIntField;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final int getIntFieldOrThrow() {
		if (!hasIntField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
        return getIntField();
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final int getIntField(final int defaultIfNotSet) {
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final void clearIntField() {
		// Resets to 0 and clears bit 5 without recording, so a later setIntField(0) records
		// nothing yet sets the bit again.
		_usrIntField = 0;
		_fieldBitmask[0] &= ~(32L);
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final boolean hasIntField() {
		return (_fieldBitmask[0] & 32L) == 32L;
	}



	public static final int getLongFieldFieldId() {
		return 32725;
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("longField"))
	public final void setLongField(final long val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		final long old = getLongField();
		if (val != old) {
			// Same pattern, using bit 6 (64L). The boxed old and new values are created only when
			// the numbers differ.
			recordFieldUpdate(_idxLongField, Long.valueOf(old), Long.valueOf(val));
		}
		_usrLongField = val;
		_fieldBitmask[0] |= 64L;
	}

	@JsonIgnore
	public final ChildEntityL2 longField( final long val ) {
		setLongField(val);
		return this;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("longField"))
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final long getLongField() {
		return _usrLongField;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final long getLongFieldOrThrow() {
		if (!hasLongField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
        return getLongField();
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final long getLongField(final long defaultIfNotSet) {
		return hasLongField() ? getLongField() : defaultIfNotSet;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final void clearLongField() {
		_usrLongField = (long) 0;
		_fieldBitmask[0] &= ~(64L);
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final boolean hasLongField() {
		return (_fieldBitmask[0] & 64L) == 64L;
	}



	public static final int getFloatFieldFieldId() {
		return 32723;
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("floatField"))
	public final void setFloatField(final float val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		final float old = getFloatField();
		if (val != old) {
			// Uses primitive !=. Setting NaN therefore always counts as a change, because NaN is
			// not equal to itself. Switching between 0.0f and -0.0f records nothing, although the
			// new sign is still stored. Bit 7 (128L) is set either way.
			recordFieldUpdate(_idxFloatField, Float.valueOf(old), Float.valueOf(val));
		}
		_usrFloatField = val;
		_fieldBitmask[0] |= 128L;
	}

	@JsonIgnore
	public final ChildEntityL2 floatField( final float val ) {
		setFloatField(val);
		return this;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("floatField"))
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final float getFloatField() {
		return _usrFloatField;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final float getFloatFieldOrThrow() {
		if (!hasFloatField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
        return getFloatField();
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final float getFloatField(final float defaultIfNotSet) {
		return hasFloatField() ? getFloatField() : defaultIfNotSet;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final void clearFloatField() {
		_usrFloatField = (float) 0;
		_fieldBitmask[0] &= ~(128L);
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final boolean hasFloatField() {
		return (_fieldBitmask[0] & 128L) == 128L;
	}



	public static final int getDoubleFieldFieldId() {
		return 32721;
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("doubleField"))
	public final void setDoubleField(final double val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		final double old = getDoubleField();
		if (val != old) {
			// Same comparison rules as setFloatField for NaN and signed zero, using bit 8 (256L).
			recordFieldUpdate(_idxDoubleField, Double.valueOf(old), Double.valueOf(val));
		}
		_usrDoubleField = val;
		_fieldBitmask[0] |= 256L;
	}

	@JsonIgnore
	public final ChildEntityL2 doubleField( final double val ) {
		setDoubleField(val);
		return this;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("doubleField"))
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final double getDoubleField() {
		return _usrDoubleField;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final double getDoubleFieldOrThrow() {
		if (!hasDoubleField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
        return getDoubleField();
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final double getDoubleField(final double defaultIfNotSet) {
		return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final void clearDoubleField() {
		_usrDoubleField = (double) 0;
		_fieldBitmask[0] &= ~(256L);
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final boolean hasDoubleField() {
		return (_fieldBitmask[0] & 256L) == 256L;
	}



	public static final int getDateFieldFieldId() {
		return 32717;
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("dateField"))
	public final void setDateField(final Date val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		final Date old = getDateField();
		// Compares with equals(), so a different Date object with the same time records nothing. A
		// change is recorded when null replaces a value, or when a non-null date differs from the
		// old one, including an old null.
		if ((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxDateField, old, val);
		}
		// Stores the caller's Date object itself, so mutating it later changes this node without a
		// recorded update. Bit 9 (512L) follows whether the value is null.
		_usrDateField = val;
		if (val != null)
			_fieldBitmask[0] |= 512L;
		else
			_fieldBitmask[0] &= ~(512L);
	}

	@JsonIgnore
	public final ChildEntityL2 dateField( final Date val ) {
		setDateField(val);
		return this;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("dateField"))
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Date getDateField() {
		return _usrDateField;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final void setDateFieldAsTimestamp(final long val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		// Negative timestamps map to null, which clears bit 9. For example,
		// setDateFieldAsTimestamp(1000) stores new Date(1000) and sets the bit, while -1 leaves
		// the field unset.
		final Date valAsDate = (val >= 0) ? new Date(val) : null;
		final long old = getDateFieldAsTimestamp();
		// The comparison is on millisecond values. An unset field reports -1, so passing -1 to an
		// unset field records nothing.
		if (val != old) {
			recordFieldUpdate(_idxDateField, old >= 0 ? new Date(old) : null, valAsDate);
		}
		_usrDateField = valAsDate;
		if (valAsDate != null)
			_fieldBitmask[0] |= 512L;
		else
			_fieldBitmask[0] &= ~(512L);
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestamp() {
		// -1 stands for not set. A stored Date before the epoch also gives a negative number, so
		// sign alone does not show presence; hasDateField does.
		return (_usrDateField == null) ? -1 : _usrDateField.getTime();
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final Date getDateFieldOrThrow() {
		if (!hasDateField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
        return getDateField();
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestampOrThrow() {
		if (!hasDateField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
        return getDateFieldAsTimestamp();
    }

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final Date getDateField(final Date defaultIfNotSet) {
		return hasDateField() ? getDateField() : defaultIfNotSet;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestamp(final long defaultIfNotSet) {
		// Returns the millisecond value when bit 9 is set, otherwise the caller's default.
		return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final void clearDateField() {
		_usrDateField = null;
		// Drops the Date reference and bit 9 without recording an update.
		_fieldBitmask[0] &= ~(512L);
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final boolean hasDateField() {
		return (_fieldBitmask[0] & 512L) == 512L;
	}



	public static final int getCurrencyFieldFieldId() {
		return 32715;
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("currencyField"))
	public final void setCurrencyField(final Currency val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		final Currency old = getCurrencyField();
		// Reference comparison, as in setEnumField. Presence uses bit 10 (1024L).
		if (val != old) {
			recordFieldUpdate(_idxCurrencyField, old, val);
		}
		_usrCurrencyField = val;
		if (val != null)
			_fieldBitmask[0] |= 1024L;
		else
			_fieldBitmask[0] &= ~(1024L);
	}

	@JsonIgnore
	public final ChildEntityL2 currencyField( final Currency val ) {
		setCurrencyField(val);
		return this;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("currencyField"))
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Currency getCurrencyField() {
		return _usrCurrencyField;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final Currency getCurrencyFieldOrThrow() {
		if (!hasCurrencyField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
        return getCurrencyField();
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final Currency getCurrencyField(final Currency defaultIfNotSet) {
		return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final void clearCurrencyField() {
		_usrCurrencyField = null;
		_fieldBitmask[0] &= ~(1024L);
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final boolean hasCurrencyField() {
		return (_fieldBitmask[0] & 1024L) == 1024L;
	}



	public static final int getEnumArrayFieldFieldId() {
		return 32736;
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("enumArrayField"))
	public final void setEnumArrayField(final Enumeration[] val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		// Compares array references only. Writing into the current array and passing it back
		// records nothing, while any new array, even one with equal contents, records the old one
		// through the id-based recordFieldUpdate overload.
		if(val != _usrEnumArrayField) {
			recordFieldUpdate(_fidEnumArrayField, _usrEnumArrayField);
			_usrEnumArrayField = val;
		}
		// Bit 11 (2048L) is set for any non-null array, an empty one included; only null clears
		// it.
		if (val != null)
			_fieldBitmask[0] |= 2048L;
		else
			_fieldBitmask[0] &= ~(2048L);
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final void setEnumArrayFieldFrom(final XIterator<Enumeration> val) {
	    // Checked up front as well as inside setEnumArrayField, so a read-only node fails before
	    // the iterator is moved.
	    if (readOnly) throw new IllegalStateException("node is read only");
		// A null iterator clears the field through setEnumArrayField(null), which records the
		// dropped array.
		if (val == null) {
		    setEnumArrayField((Enumeration[]) null);
		    return;
		}
		// Rewinds before testing, so an iterator that was already consumed is read from its start.
		// An empty iterator stores a new zero-length array and sets the bit.
		val.toFirst();
		if (!val.hasNext()) {
		    setEnumArrayField(new Enumeration[0]);
		    return;
		}
		Enumeration vArray[];
		// For array-backed iterators, the array from a.array() is used directly when its length
		// equals a.length(). Otherwise a.length() elements starting at a.offset() are copied. For
		// example, an array of length 10 with offset 2 and length 3 gives a new three-element
		// array holding indexes 2 to 4.
		if (val instanceof XArrayIterator<?>) {
			final XArrayIterator<Enumeration> a = (XArrayIterator) val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new Enumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			// Other iterators are walked twice: once to count, then again after toFirst to fill an
			// array of exactly that size. The final toFirst leaves the caller's iterator rewound.
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new Enumeration[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
	    // setEnumArrayField repeats the read-only check and records the replaced array.
	    setEnumArrayField(vArray);
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final void addEnumArrayField(final Enumeration val) {
	    // Each add allocates an array one element longer and copies the old elements, so n adds
	    // cost quadratic copying in total. The fresh array always differs by reference, so every
	    // add is recorded. A null val is stored as a null element.
	    if (readOnly) throw new IllegalStateException("node is read only");
		final Enumeration[] vArray;
		if(_usrEnumArrayField == null) {
			vArray = new Enumeration[1];
			vArray[0] = val;
		}
		else {
			vArray = new Enumeration[_usrEnumArrayField.length + 1];
			System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
			// The new element goes last. For example, {A, B} becomes {A, B, val} with length 3.
			vArray[vArray.length - 1] = val;
		}
		setEnumArrayField(vArray);
	}

	@JsonIgnore
	public final ChildEntityL2 enumArrayField( final Enumeration[] val ) {
		setEnumArrayField(val);
		return this;
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final void setEnumArrayFieldList(final List<Enumeration> val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
	    // The current array is recorded on every call, before and regardless of whether anything
	    // changes.
	    recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
		// Null or empty lists clear the field and its bit. setEnumArrayFieldFrom, by contrast,
		// stores a zero-length array for an empty iterator and keeps the bit set.
		if (val == null || val.isEmpty()) {
			_fieldBitmask[0] &= ~(2048L);
			_usrEnumArrayField = null;
		}
		else {
			// Copies the list into a new array, so later edits to the list do not reach this node.
			_usrEnumArrayField = new Enumeration[val.size()];
			for (int i = 0; i < val.size(); i++) {
				_usrEnumArrayField[i] = val.get(i);
			}
			_fieldBitmask[0] |= 2048L;
		}
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("enumArrayField"))
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField() {
		// NON_EMPTY leaves the property out of JSON when the array is null or has no elements.
		// When annotations are honoured, an empty array therefore comes back unset after a round
		// trip through the JSON deserializers.
		return _usrEnumArrayField;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		final Enumeration[] val = getEnumArrayField();
		// Returns the shared Enumeration.EMPTY_ARRAY instead of null, so callers can loop without
		// a null check.
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList() {
		getEnumArrayField();
		// Builds a new list on each call. Adding to or removing from it does not change the stored
		// array, and an unset field gives an empty list rather than null.
		XIndexedList<Enumeration> list = null;
		if (_usrEnumArrayField != null) {
			list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
			for (int i = 0; i < _usrEnumArrayField.length; i++) {
				list.add(_usrEnumArrayField[i]);
			}
		}
		else {
			list = new XIndexedList<Enumeration>(0);
		}
		return list;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
		// Iterates the stored array, or an empty one when unset, so the iterator is never built
		// over null.
		return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final void clearEnumArrayField() {
		// Drops the reference and bit 11 without recording an update.
		_usrEnumArrayField = null;
		_fieldBitmask[0] &= ~(2048L);
	}



	public static final int getBooleanArrayFieldFieldId() {
		return 32734;
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("booleanArrayField"))
	public final void setBooleanArrayField(final boolean[] val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		// Reference comparison as for enumArrayField, using bit 12 (4096L).
		if(val != _usrBooleanArrayField) {
			recordFieldUpdate(_fidBooleanArrayField, _usrBooleanArrayField);
			_usrBooleanArrayField = val;
		}
		if (val != null)
			_fieldBitmask[0] |= 4096L;
		else
			_fieldBitmask[0] &= ~(4096L);
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final void setBooleanArrayFieldFrom(final XBooleanIterator val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
		    setBooleanArrayField((boolean[]) null);
		    return;
		}
		val.toFirst();
		if (!val.hasNext()) {
		    // An empty iterator stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY rather than a new
		    // array. A second empty call passes the same reference and records nothing.
		    setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
		    return;
		}
		boolean vArray[];
		// Array-backed iterators follow the same slicing rule as setEnumArrayFieldFrom; other
		// iterators are counted, copied and rewound.
		if (val instanceof XBooleanArrayIterator) {
			final XBooleanArrayIterator a = (XBooleanArrayIterator) val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new boolean[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new boolean[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
	    setBooleanArrayField(vArray);
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final void addBooleanArrayField(final boolean val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		final boolean[] vArray;
		if(_usrBooleanArrayField == null) {
			vArray = new boolean[1];
			vArray[0] = val;
		}
		else {
			// Grows by one element and copies the old values, so each add is recorded as a new
			// array.
			vArray = new boolean[_usrBooleanArrayField.length + 1];
			System.arraycopy(_usrBooleanArrayField, 0, vArray, 0, _usrBooleanArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setBooleanArrayField(vArray);
	}

	@JsonIgnore
	public final ChildEntityL2 booleanArrayField( final boolean[] val ) {
		setBooleanArrayField(val);
		return this;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("booleanArrayField"))
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
		return _usrBooleanArrayField;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		// Returns the stored array itself when present. Writing into it changes this node without
		// a recorded update.
		return _usrBooleanArrayField != null ? _usrBooleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final XBooleanIterator getBooleanArrayFieldIterator() {
		return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final void clearBooleanArrayField() {
		_usrBooleanArrayField = null;
		_fieldBitmask[0] &= ~(4096L);
	}



	public static final int getByteArrayFieldFieldId() {
		return 32732;
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("byteArrayField"))
	public final void setByteArrayField(final byte[] val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		// Reference comparison, using bit 13 (8192L). Replacing a byte array with an equal copy
		// still records the old array.
		if(val != _usrByteArrayField) {
			recordFieldUpdate(_fidByteArrayField, _usrByteArrayField);
			_usrByteArrayField = val;
		}
		if (val != null)
			_fieldBitmask[0] |= 8192L;
		else
			_fieldBitmask[0] &= ~(8192L);
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final void setByteArrayFieldFrom(final XByteIterator val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
		    setByteArrayField((byte[]) null);
		    return;
		}
		val.toFirst();
		if (!val.hasNext()) {
		    // An empty iterator stores the shared AdmRuntime.EMPTY_BYTE_ARRAY and sets bit 13.
		    setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
		    return;
		}
		byte vArray[];
		if (val instanceof XByteArrayIterator) {
			final XByteArrayIterator a = (XByteArrayIterator) val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new byte[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new byte[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
	    setByteArrayField(vArray);
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final void addByteArrayField(final byte val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		final byte[] vArray;
		if(_usrByteArrayField == null) {
			vArray = new byte[1];
			vArray[0] = val;
		}
		else {
			vArray = new byte[_usrByteArrayField.length + 1];
			System.arraycopy(_usrByteArrayField, 0, vArray, 0, _usrByteArrayField.length);
			// For example, {1, 2} plus 3 becomes a new array {1, 2, 3}.
			vArray[vArray.length - 1] = val;
		}
		setByteArrayField(vArray);
	}

	@JsonIgnore
	public final ChildEntityL2 byteArrayField( final byte[] val ) {
		setByteArrayField(val);
		return this;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("byteArrayField"))
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final byte[] getByteArrayField() {
		return _usrByteArrayField;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final byte[] getByteArrayFieldEmptyIfNull() {
		return _usrByteArrayField != null ? _usrByteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final XByteIterator getByteArrayFieldIterator() {
		// The iterator covers the current bytes, or none when the field is unset.
		return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final void clearByteArrayField() {
		_usrByteArrayField = null;
		_fieldBitmask[0] &= ~(8192L);
	}



	public static final int getCharArrayFieldFieldId() {
		return 32730;
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("charArrayField"))
	public final void setCharArrayField(final char[] val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		// Reference comparison, using bit 14 (16384L).
		if(val != _usrCharArrayField) {
			recordFieldUpdate(_fidCharArrayField, _usrCharArrayField);
			_usrCharArrayField = val;
		}
		if (val != null)
			_fieldBitmask[0] |= 16384L;
		else
			_fieldBitmask[0] &= ~(16384L);
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final void setCharArrayFieldFrom(final XCharIterator val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
		    setCharArrayField((char[]) null);
		    return;
		}
		val.toFirst();
		if (!val.hasNext()) {
		    setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
		    return;
		}
		char vArray[];
		if (val instanceof XCharArrayIterator) {
			final XCharArrayIterator a = (XCharArrayIterator) val;
			// When the iterator's array has exactly a.length() chars, it is stored without copying
			// here, so the node and the iterator refer to the same array.
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new char[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new char[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
	    setCharArrayField(vArray);
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final void addCharArrayField(final char val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		final char[] vArray;
		if(_usrCharArrayField == null) {
			vArray = new char[1];
			vArray[0] = val;
		}
		else {
			vArray = new char[_usrCharArrayField.length + 1];
			System.arraycopy(_usrCharArrayField, 0, vArray, 0, _usrCharArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setCharArrayField(vArray);
	}

	@JsonIgnore
	public final ChildEntityL2 charArrayField( final char[] val ) {
		setCharArrayField(val);
		return this;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("charArrayField"))
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final char[] getCharArrayField() {
		return _usrCharArrayField;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final char[] getCharArrayFieldEmptyIfNull() {
		return _usrCharArrayField != null ? _usrCharArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final XCharIterator getCharArrayFieldIterator() {
		return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final void clearCharArrayField() {
		_usrCharArrayField = null;
		_fieldBitmask[0] &= ~(16384L);
	}



	public static final int getShortArrayFieldFieldId() {
		return 32728;
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("shortArrayField"))
	public final void setShortArrayField(final short[] val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		// Reference comparison, using bit 15 (32768L).
		if(val != _usrShortArrayField) {
			recordFieldUpdate(_fidShortArrayField, _usrShortArrayField);
			_usrShortArrayField = val;
		}
		if (val != null)
			_fieldBitmask[0] |= 32768L;
		else
			_fieldBitmask[0] &= ~(32768L);
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final void setShortArrayFieldFrom(final XShortIterator val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
		    setShortArrayField((short[]) null);
		    return;
		}
		val.toFirst();
		if (!val.hasNext()) {
		    setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
		    return;
		}
		short vArray[];
		if (val instanceof XShortArrayIterator) {
			final XShortArrayIterator a = (XShortArrayIterator) val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new short[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			// Counting pass: advances the iterator to its end only to learn the length before
			// allocating.
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new short[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
	    setShortArrayField(vArray);
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final void addShortArrayField(final short val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		final short[] vArray;
		if(_usrShortArrayField == null) {
			vArray = new short[1];
			vArray[0] = val;
		}
		else {
			vArray = new short[_usrShortArrayField.length + 1];
			System.arraycopy(_usrShortArrayField, 0, vArray, 0, _usrShortArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setShortArrayField(vArray);
	}

	@JsonIgnore
	public final ChildEntityL2 shortArrayField( final short[] val ) {
		setShortArrayField(val);
		return this;
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("shortArrayField"))
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final short[] getShortArrayField() {
		return _usrShortArrayField;
	}

	/**
    * {@inheritDoc}
    */
	@Override
	public final short[] getShortArrayFieldEmptyIfNull() {
		return _usrShortArrayField != null ? _usrShortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final XShortIterator getShortArrayFieldIterator() {
		return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
	}

	/**
    * {@inheritDoc}
    */
	@Override
	public final void clearShortArrayField() {
		_usrShortArrayField = null;
		_fieldBitmask[0] &= ~(32768L);
	}



	public static final int getIntArrayFieldFieldId() {
		return 32726;
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("intArrayField"))
	public final void setIntArrayField(final int[] val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		// Reference comparison, using bit 16 (65536L).
		if(val != _usrIntArrayField) {
			recordFieldUpdate(_fidIntArrayField, _usrIntArrayField);
			_usrIntArrayField = val;
		}
		if (val != null)
			_fieldBitmask[0] |= 65536L;
		else
			_fieldBitmask[0] &= ~(65536L);
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final void setIntArrayFieldFrom(final XIntIterator val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
		    setIntArrayField((int[]) null);
		    return;
		}
		val.toFirst();
		if (!val.hasNext()) {
		    setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
		    return;
		}
		int vArray[];
		if (val instanceof XIntArrayIterator) {
			final XIntArrayIterator a = (XIntArrayIterator) val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new int[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			// For example, an iterator over 4, 5, 6 gives len = 3. The method then rewinds, fills
			// int[3] {4, 5, 6} and rewinds again.
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new int[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
	    setIntArrayField(vArray);
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final void addIntArrayField(final int val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		final int[] vArray;
		if(_usrIntArrayField == null) {
			vArray = new int[1];
			vArray[0] = val;
		}
		else {
			vArray = new int[_usrIntArrayField.length + 1];
			System.arraycopy(_usrIntArrayField, 0, vArray, 0, _usrIntArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setIntArrayField(vArray);
	}

	@JsonIgnore
	public final ChildEntityL2 intArrayField( final int[] val ) {
		setIntArrayField(val);
		return this;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("intArrayField"))
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final int[] getIntArrayField() {
		return _usrIntArrayField;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final int[] getIntArrayFieldEmptyIfNull() {
		// Falls back to the shared AdmRuntime.EMPTY_INT_ARRAY when unset.
		return _usrIntArrayField != null ? _usrIntArrayField : AdmRuntime.EMPTY_INT_ARRAY;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final XIntIterator getIntArrayFieldIterator() {
		return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final void clearIntArrayField() {
		_usrIntArrayField = null;
		_fieldBitmask[0] &= ~(65536L);
	}



	public static final int getLongArrayFieldFieldId() {
		return 32724;
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("longArrayField"))
	public final void setLongArrayField(final long[] val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		// Reference comparison, using bit 17 (131072L).
		if(val != _usrLongArrayField) {
			recordFieldUpdate(_fidLongArrayField, _usrLongArrayField);
			_usrLongArrayField = val;
		}
		if (val != null)
			_fieldBitmask[0] |= 131072L;
		else
			_fieldBitmask[0] &= ~(131072L);
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final void setLongArrayFieldFrom(final XLongIterator val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
		    setLongArrayField((long[]) null);
		    return;
		}
		val.toFirst();
		if (!val.hasNext()) {
		    setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
		    return;
		}
		long vArray[];
		if (val instanceof XLongArrayIterator) {
			final XLongArrayIterator a = (XLongArrayIterator) val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new long[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new long[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
	    setLongArrayField(vArray);
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final void addLongArrayField(final long val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		final long[] vArray;
		if(_usrLongArrayField == null) {
			vArray = new long[1];
			vArray[0] = val;
		}
		else {
			// Copies the existing longs, then writes val into the last slot.
			vArray = new long[_usrLongArrayField.length + 1];
			System.arraycopy(_usrLongArrayField, 0, vArray, 0, _usrLongArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setLongArrayField(vArray);
	}

	@JsonIgnore
	public final ChildEntityL2 longArrayField( final long[] val ) {
		setLongArrayField(val);
		return this;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("longArrayField"))
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final long[] getLongArrayField() {
		return _usrLongArrayField;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final long[] getLongArrayFieldEmptyIfNull() {
		return _usrLongArrayField != null ? _usrLongArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final XLongIterator getLongArrayFieldIterator() {
		return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final void clearLongArrayField() {
		_usrLongArrayField = null;
		_fieldBitmask[0] &= ~(131072L);
	}



	public static final int getFloatArrayFieldFieldId() {
		return 32722;
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("floatArrayField"))
	public final void setFloatArrayField(final float[] val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		// Reference comparison, using bit 18 (262144L). Element values, NaN included, are never
		// compared.
		if(val != _usrFloatArrayField) {
			recordFieldUpdate(_fidFloatArrayField, _usrFloatArrayField);
			_usrFloatArrayField = val;
		}
		if (val != null)
			_fieldBitmask[0] |= 262144L;
		else
			_fieldBitmask[0] &= ~(262144L);
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final void setFloatArrayFieldFrom(final XFloatIterator val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
		    setFloatArrayField((float[]) null);
		    return;
		}
		val.toFirst();
		if (!val.hasNext()) {
		    setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
		    return;
		}
		float vArray[];
		if (val instanceof XFloatArrayIterator) {
			final XFloatArrayIterator a = (XFloatArrayIterator) val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new float[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new float[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
	    setFloatArrayField(vArray);
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final void addFloatArrayField(final float val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		final float[] vArray;
		if(_usrFloatArrayField == null) {
			vArray = new float[1];
			vArray[0] = val;
		}
		else {
			vArray = new float[_usrFloatArrayField.length + 1];
			System.arraycopy(_usrFloatArrayField, 0, vArray, 0, _usrFloatArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setFloatArrayField(vArray);
	}

	@JsonIgnore
	public final ChildEntityL2 floatArrayField( final float[] val ) {
		setFloatArrayField(val);
		return this;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("floatArrayField"))
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final float[] getFloatArrayField() {
		return _usrFloatArrayField;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final float[] getFloatArrayFieldEmptyIfNull() {
		return _usrFloatArrayField != null ? _usrFloatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final XFloatIterator getFloatArrayFieldIterator() {
		return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final void clearFloatArrayField() {
		_usrFloatArrayField = null;
		_fieldBitmask[0] &= ~(262144L);
	}



	public static final int getDoubleArrayFieldFieldId() {
		return 32720;
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("doubleArrayField"))
	public final void setDoubleArrayField(final double[] val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		// Reference comparison, using bit 19 (524288L).
		if(val != _usrDoubleArrayField) {
			recordFieldUpdate(_fidDoubleArrayField, _usrDoubleArrayField);
			_usrDoubleArrayField = val;
		}
		if (val != null)
			_fieldBitmask[0] |= 524288L;
		else
			_fieldBitmask[0] &= ~(524288L);
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final void setDoubleArrayFieldFrom(final XDoubleIterator val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
		    setDoubleArrayField((double[]) null);
		    return;
		}
		val.toFirst();
		if (!val.hasNext()) {
		    setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
		    return;
		}
		double vArray[];
		if (val instanceof XDoubleArrayIterator) {
			final XDoubleArrayIterator a = (XDoubleArrayIterator) val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new double[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new double[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
	    setDoubleArrayField(vArray);
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final void addDoubleArrayField(final double val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		final double[] vArray;
		if(_usrDoubleArrayField == null) {
			vArray = new double[1];
			vArray[0] = val;
		}
		else {
			vArray = new double[_usrDoubleArrayField.length + 1];
			System.arraycopy(_usrDoubleArrayField, 0, vArray, 0, _usrDoubleArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setDoubleArrayField(vArray);
	}

	@JsonIgnore
	public final ChildEntityL2 doubleArrayField( final double[] val ) {
		setDoubleArrayField(val);
		return this;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("doubleArrayField"))
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final double[] getDoubleArrayField() {
		return _usrDoubleArrayField;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		return _usrDoubleArrayField != null ? _usrDoubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final XDoubleIterator getDoubleArrayFieldIterator() {
		return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final void clearDoubleArrayField() {
		_usrDoubleArrayField = null;
		_fieldBitmask[0] &= ~(524288L);
	}



	public static final int getStringFieldFieldId() {
		return 32719;
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("stringField"))
	public final void setStringField(final String val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		final String old = getStringField();
		// Compares with equals(), so storing "abc" over an equal "abc" held in another String
		// object records nothing. Presence uses bit 20 (1048576L), which null clears.
		if ((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxStringField, old, val);
		}
		_usrStringField = val;
		if (val != null)
			_fieldBitmask[0] |= 1048576L;
		else
			_fieldBitmask[0] &= ~(1048576L);
	}

	@JsonIgnore
	public final ChildEntityL2 stringField( final String val ) {
		setStringField(val);
		return this;
	}

	@JsonIgnore
	public final ChildEntityL2 stringField( final com.prilavia.lang.XString val ) {
	    setStringFieldFrom(val);
		return this;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("stringField"))
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getStringField() {
		return _usrStringField;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@JsonIgnore
	public final void lendStringField(final com.prilavia.lang.XString val) {
		// Null, uninitialised or null-valued XStrings clear the field. A mutable XString is
		// refused with IllegalArgumentException before anything is stored. Otherwise its text is
		// stored through setStringField, so the read-only check still applies.
		if (val == null || !val.isInitialized() || val.isNull()) {
			setStringField((String) null);
		}
		else if (!val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		}
		else {
			setStringField(val.getValue());
		}
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(long val) {
		// Stores the decimal text of val. For example, 42 becomes "42" and -7 becomes "-7", and
		// the value is then written to JSON as a string, not a number.
		setStringField(String.valueOf(val));
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	@JsonIgnore
	@SuppressWarnings("unchecked")
	public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory) {
		// Returns null when the field holds no string, without calling the factory. Otherwise the
		// factory builds a new XString from the text.
		final String val = getStringField();
		if (val != null) {
			return factory.create(val, false);
		}
        return null;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(final com.prilavia.lang.XString val) {
		// A null XString clears the field; otherwise its current value is stored.
		setStringField(val != null ? val.getValue() : null);
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final void getStringFieldTo(final com.prilavia.lang.XString val) {
		// Copies the current text into the caller's XString, null included when unset. val must
		// not be null.
		val.setValue(getStringField());
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final com.prilavia.lang.XString getStringFieldUnsafe() {
		// Creates a new XString wrapper on each call.
		return com.prilavia.lang.XString.create(getStringField());
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final String getStringFieldOrThrow() {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
        return getStringField();
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory) {
		// Checks bit 20 first, so the factory is never called for an unset field.
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
        return getStringFieldTo(factory);
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final void getStringFieldToOrThrow(final com.prilavia.lang.XString val) {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
        getStringFieldTo(val);
	}

	@Override
	@JsonIgnore
	public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringFieldUnsafe();
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final String getStringField(final String defaultIfNotSet) {
		return hasStringField() ? getStringField() : defaultIfNotSet;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final T defaultIfNotSet) {
		// When unset, returns the given default object itself, without using the factory.
		if (!hasStringField()) {
			return defaultIfNotSet;
		}
		return getStringFieldTo(factory);
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final void getStringFieldTo(final com.prilavia.lang.XString val, final com.prilavia.lang.XString defaultIfNotSet) {
		if (hasStringField()) {
			getStringFieldTo(val);
		}
		else {
			// When unset, the caller's XString receives the default's value rather than being left
			// untouched.
			val.setValue(defaultIfNotSet);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@JsonIgnore
	public final com.prilavia.lang.XString getStringFieldUnsafe(final com.prilavia.lang.XString defaultIfNotSet) {
		return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final void clearStringField() {
		// Drops the string and bit 20 without recording an update.
		_usrStringField = null;
		_fieldBitmask[0] &= ~(1048576L);
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final boolean hasStringField() {
		return (_fieldBitmask[0] & 1048576L) == 1048576L;
	}



	public static final int getStringArrayFieldFieldId() {
		return 32718;
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("stringArrayField"))
	public final void setStringArrayField(final String[] val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		// Reference comparison, using bit 21 (2097152L).
		if(val != _usrStringArrayField) {
			recordFieldUpdate(_fidStringArrayField, _usrStringArrayField);
			_usrStringArrayField = val;
		}
		if (val != null)
			_fieldBitmask[0] |= 2097152L;
		else
			_fieldBitmask[0] &= ~(2097152L);
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final void setStringArrayFieldFrom(final XIterator<String> val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
		    setStringArrayField((String[]) null);
		    return;
		}
		val.toFirst();
		if (!val.hasNext()) {
		    // An empty iterator stores the shared AdmRuntime.EMPTY_STRING_ARRAY.
		    setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
		    return;
		}
		String vArray[];
		if (val instanceof XStringArrayIterator) {
			final XStringArrayIterator a = (XStringArrayIterator) val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new String[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new String[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
	    setStringArrayField(vArray);
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final void addStringArrayField(final String val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		final String[] vArray;
		if(_usrStringArrayField == null) {
			vArray = new String[1];
			vArray[0] = val;
		}
		else {
			vArray = new String[_usrStringArrayField.length + 1];
			// Copies existing references, then appends val, which may be null.
			System.arraycopy(_usrStringArrayField, 0, vArray, 0, _usrStringArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setStringArrayField(vArray);
	}

	@JsonIgnore
	public final ChildEntityL2 stringArrayField( final String[] val ) {
		setStringArrayField(val);
		return this;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("stringArrayField"))
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final String[] getStringArrayField() {
		return _usrStringArrayField;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final String[] getStringArrayFieldEmptyIfNull() {
		return _usrStringArrayField != null ? _usrStringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final XStringIterator getStringArrayFieldIterator() {
		// Wraps the stored array, or the shared empty one, in a string iterator.
		return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final void clearStringArrayField() {
		_usrStringArrayField = null;
		_fieldBitmask[0] &= ~(2097152L);
	}



	public static final int getDateArrayFieldFieldId() {
		return 32716;
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("dateArrayField"))
	public final void setDateArrayField(final Date[] val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		// Reference comparison, using bit 22 (4194304L). The Date elements themselves are held by
		// reference too.
		if(val != _usrDateArrayField) {
			recordFieldUpdate(_fidDateArrayField, _usrDateArrayField);
			_usrDateArrayField = val;
		}
		if (val != null)
			_fieldBitmask[0] |= 4194304L;
		else
			_fieldBitmask[0] &= ~(4194304L);
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final void setDateArrayFieldFrom(final XIterator<Date> val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
		    setDateArrayField((Date[]) null);
		    return;
		}
		val.toFirst();
		if (!val.hasNext()) {
		    setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
		    return;
		}
		Date vArray[];
		// Only XDateArrayIterator counts as array-backed here; any other XIterator of Date takes
		// the two-pass path.
		if (val instanceof XDateArrayIterator) {
			final XDateArrayIterator a = (XDateArrayIterator) val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new Date[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new Date[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
	    setDateArrayField(vArray);
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final void addDateArrayField(final Date val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		final Date[] vArray;
		if(_usrDateArrayField == null) {
			vArray = new Date[1];
			vArray[0] = val;
		}
		else {
			vArray = new Date[_usrDateArrayField.length + 1];
			System.arraycopy(_usrDateArrayField, 0, vArray, 0, _usrDateArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setDateArrayField(vArray);
	}

	@JsonIgnore
	public final ChildEntityL2 dateArrayField( final Date[] val ) {
		setDateArrayField(val);
		return this;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("dateArrayField"))
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Date[] getDateArrayField() {
		return _usrDateArrayField;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final Date[] getDateArrayFieldEmptyIfNull() {
		return _usrDateArrayField != null ? _usrDateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final XDateIterator getDateArrayFieldIterator() {
		return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final void clearDateArrayField() {
		_usrDateArrayField = null;
		_fieldBitmask[0] &= ~(4194304L);
	}



	public static final int getCurrencyArrayFieldFieldId() {
		return 32714;
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("currencyArrayField"))
	public final void setCurrencyArrayField(final Currency[] val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		// Reference comparison, using bit 23 (8388608L).
		if(val != _usrCurrencyArrayField) {
			recordFieldUpdate(_fidCurrencyArrayField, _usrCurrencyArrayField);
			_usrCurrencyArrayField = val;
		}
		if (val != null)
			_fieldBitmask[0] |= 8388608L;
		else
			_fieldBitmask[0] &= ~(8388608L);
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final void setCurrencyArrayFieldFrom(final XIterator<Currency> val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
		    setCurrencyArrayField((Currency[]) null);
		    return;
		}
		val.toFirst();
		if (!val.hasNext()) {
		    setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
		    return;
		}
		Currency vArray[];
		// Any XArrayIterator counts as array-backed here. The unchecked cast assumes its elements
		// are Currency.
		if (val instanceof XArrayIterator<?>) {
			final XArrayIterator<Currency> a = (XArrayIterator<Currency>) val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new Currency[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new Currency[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
	    setCurrencyArrayField(vArray);
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final void addCurrencyArrayField(final Currency val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		final Currency[] vArray;
		if(_usrCurrencyArrayField == null) {
			vArray = new Currency[1];
			vArray[0] = val;
		}
		else {
			vArray = new Currency[_usrCurrencyArrayField.length + 1];
			System.arraycopy(_usrCurrencyArrayField, 0, vArray, 0, _usrCurrencyArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setCurrencyArrayField(vArray);
	}

	@JsonIgnore
	public final ChildEntityL2 currencyArrayField( final Currency[] val ) {
		setCurrencyArrayField(val);
		return this;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("currencyArrayField"))
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Currency[] getCurrencyArrayField() {
		return _usrCurrencyArrayField;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
		return _usrCurrencyArrayField != null ? _usrCurrencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final XIterator<Currency> getCurrencyArrayFieldIterator() {
		// Iterates the stored currencies, or the shared empty array when unset.
		return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final void clearCurrencyArrayField() {
		_usrCurrencyArrayField = null;
		_fieldBitmask[0] &= ~(8388608L);
	}



	public static final int getChildFieldFieldId() {
		return 32713;
	}

	/**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("childField"))
	public final void setChildField(final Child2 val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
		final Child2 old = getChildField();
		// Reference comparison: passing the same Child2 again records nothing. Presence uses bit
		// 24 (16777216L).
		if (val != old) {
			recordFieldUpdate(_idxChildField, old, val);
			_usrChildField = val;
		}
		if (val != null)
			_fieldBitmask[0] |= 16777216L;
		else
			_fieldBitmask[0] &= ~(16777216L);
	}

	/**
    * {@inheritDoc}
    */
	@Override
	public final void lendChildField(final Child2 val) {
	    // Behaves exactly like setChildField. The given Child2 is held by reference, with no copy
	    // made here.
	    setChildField(val);
	}

	@JsonIgnore
	public final ChildEntityL2 childField( final Child2 val ) {
		setChildField(val);
		return this;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonProperty(value = ("childField"))
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Child2 getChildField() {
		return _usrChildField;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final void getChildFieldTo(final Child2 to) {
		// When set, copies the held child into the caller's object via copyInto. When unset, the
		// target is emptied instead, so it never keeps stale content.
		if (hasChildField()) {
			getChildField().copyInto(to);
		}
		else {
			to.clearContent();
		}
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final Child2 takeChildField() {
		// Returns the held child without clearing this field or its bit, so this node and the
		// caller share the same object.
		return getChildField();
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final Child2 getChildFieldOrThrow() {
		if (!hasChildField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
        return getChildField();
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final void getChildFieldToOrThrow(final Child2  val) {
		if (!hasChildField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
        // Checks bit 24 first, so an unset child throws rather than emptying the target.
        getChildFieldTo(val);
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final Child2 takeChildFieldOrThrow() {
		if (!hasChildField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
        return takeChildField();
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public final Child2 getChildField(final Child2 defaultIfNotSet) {
		return hasChildField() ? getChildField() : defaultIfNotSet;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	@JsonIgnore
	public Child2 takeChildField(final Child2 defaultIfNotSet) {
		return hasChildField() ? takeChildField() : defaultIfNotSet;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final void clearChildField() {
		// Drops only the reference and bit 24. The child's own content is left as is, unlike in
		// clearContent.
		_usrChildField = null;
		_fieldBitmask[0] &= ~(16777216L);
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final boolean hasChildField() {
		return (_fieldBitmask[0] & 16777216L) == 16777216L;
	}


	/**
    * {@inheritDoc}
    */
	@Override
	public final byte[] serializeToByteArray() {
		try {
			// Builds fresh JSON first; the finally block resets the slot whether encoding succeeds
			// or not.
			sync();
			try {
				// getBytes(String) declares UnsupportedEncodingException, which is an IOException,
				// hence the catch. UTF-8 is always available in Java.
				return ((String) getMessage()).getBytes("UTF-8");
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final ByteBuffer serializeToByteBuffer() {
		try {
			// The inner call already resets the message slot. This finally block resets it again,
			// even when that call throws.
			return ByteBuffer.wrap(serializeToByteArray());
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final com.prilavia.pkt.PktPacket serializeToPacket() {
		try	{
			// Fresh JSON is produced first, then placed as text into a new packet of fixed type
			// 258. The cast assumes the created packet's body is a PktBodyText.
			sync();

			final com.prilavia.pkt.PktPacket packet = PktFactory.getInstance().createPacket(258);
			final com.prilavia.pkt.types.PktBodyText body = (com.prilavia.pkt.types.PktBodyText) packet.getBody();
			body.setText((String) getMessage());
			return packet;
		}
		finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
    }

    /**
    * {@inheritDoc}
    */
	@Override
	public final ChildEntityL2 deserializeFromByteArray(final byte[] array) {
		try	{
			// Decodes the bytes as UTF-8 before clearing, so a decoding failure happens before the
			// node is touched. A parse failure after clearContent leaves the node partly filled.
			final String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final ChildEntityL2 deserializeFromByteBuffer(final ByteBuffer buffer) {
		// mark and reset bracket the read, so the caller's buffer position is unchanged
		// afterwards, on success and on failure. Any mark the caller had set is replaced.
		buffer.mark();
		try {
			// Decodes the bytes between the buffer's position and its limit as UTF-8.
			final String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			buffer.reset();
		}
	}

	/**
    * {@inheritDoc}
    */
	@Override
    public final ChildEntityL2 deserializeFromPacket(final com.prilavia.pkt.PktPacket packet) {
		try {
			// The packet body must be a PktBodyText holding JSON text. Any other body type fails
			// the cast, and the error is rethrown wrapped.
			final String val = ((com.prilavia.pkt.types.PktBodyText) packet.getBody()).getText();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
    }

	@Override
	public final void sync() {
		// Stamps the node type first, so the written JSON carries an xRogType matching getType().
		_xRogType = getType();
	    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// Writes with the shared Factory.mapper, then stores the UTF-8 text as the JSON
			// message. Callers that only need the text reset the slot afterwards.
			Factory.mapper.writeValue(baos, this);
			setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
		} catch (Exception ex) {
			// RuntimeExceptions pass through unchanged; checked exceptions are wrapped.
			if (ex instanceof RuntimeException) {
				throw (RuntimeException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
    * {@inheritDoc}
    */
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		// Reports JSON as the content encoding, matching the annotations and the serializers
		// above.
		return IStoreObject.EncodingType.Json;
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final com.prilavia.pkt.PktPacket serialize() {
		// The generic serialize and deserialize entry points use the packet form.
		return serializeToPacket();
	}

    /**
    * {@inheritDoc}
    */
	@Override
	public final ChildEntityL2 deserialize(final com.prilavia.pkt.PktPacket packet) {
		return deserializeFromPacket(packet);
	}

    // Writes the backing variable selected by id directly. It does no read-only check, calls no
    // recordFieldUpdate and changes no bitmask bit, so the has methods keep reporting the earlier
    // presence state. The processed flag stops matching after the first hit, and ids not listed go
    // to RogNode.setFieldValue.
    public final IStoreObject setFieldValue( final int id, final Object val ) {
        boolean processed = false;
        if (!processed && id == _fidEnumField) { _usrEnumField = ((Enumeration) val); processed = true; }
        // Primitive fields unbox val, so a null val for ids 5 to 12 throws NullPointerException,
        // and a value of the wrong box type throws ClassCastException. For example, id 9 with
        // Integer.valueOf(3) sets the int field to 3.
        if (!processed && id == _fidBooleanField) { _usrBooleanField = ((boolean) (Boolean) val); processed = true; }
        if (!processed && id == _fidByteField) { _usrByteField = ((byte) (Byte) val); processed = true; }
        if (!processed && id == _fidCharField) { _usrCharField = ((char) (Character) val); processed = true; }
        if (!processed && id == _fidShortField) { _usrShortField = ((short) (Short) val); processed = true; }
        if (!processed && id == _fidIntField) { _usrIntField = ((int) (Integer) val); processed = true; }
        if (!processed && id == _fidLongField) { _usrLongField = ((long) (Long) val); processed = true; }
        if (!processed && id == _fidFloatField) { _usrFloatField = ((float) (Float) val); processed = true; }
        if (!processed && id == _fidDoubleField) { _usrDoubleField = ((double) (Double) val); processed = true; }
        if (!processed && id == _fidDateField) { _usrDateField = ((Date) val); processed = true; }
        if (!processed && id == _fidCurrencyField) { _usrCurrencyField = ((Currency) val); processed = true; }
        if (!processed && id == _fidEnumArrayField) { _usrEnumArrayField = ((Enumeration[]) val); processed = true; }
        if (!processed && id == _fidBooleanArrayField) { _usrBooleanArrayField = ((boolean[]) val); processed = true; }
        if (!processed && id == _fidByteArrayField) { _usrByteArrayField = ((byte[]) val); processed = true; }
        if (!processed && id == _fidCharArrayField) { _usrCharArrayField = ((char[]) val); processed = true; }
        if (!processed && id == _fidShortArrayField) { _usrShortArrayField = ((short[]) val); processed = true; }
        if (!processed && id == _fidIntArrayField) { _usrIntArrayField = ((int[]) val); processed = true; }
        if (!processed && id == _fidLongArrayField) { _usrLongArrayField = ((long[]) val); processed = true; }
        if (!processed && id == _fidFloatArrayField) { _usrFloatArrayField = ((float[]) val); processed = true; }
        if (!processed && id == _fidDoubleArrayField) { _usrDoubleArrayField = ((double[]) val); processed = true; }
        if (!processed && id == _fidStringField) { _usrStringField = ((String) val); processed = true; }
        if (!processed && id == _fidStringArrayField) { _usrStringArrayField = ((String[]) val); processed = true; }
        if (!processed && id == _fidDateArrayField) { _usrDateArrayField = ((Date[]) val); processed = true; }
        if (!processed && id == _fidCurrencyArrayField) { _usrCurrencyArrayField = ((Currency[]) val); processed = true; }
        if (!processed && id == _fidChildField) { _usrChildField = ((Child2) val); processed = true; }
        if ( !processed ) super.setFieldValue(id, val);
        return this;
    }

    @Override
    public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
        // Builds a new ObjectMapper per call, separate from Factory.mapper. All auto-detection is
        // off and annotations are on, so only members marked @JsonProperty are written.
        final ObjectMapper mapper = new ObjectMapper();
        // Indentation comes from the runtime setting nv.indent.json and is off when that setting
        // is absent.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);

        // Dates are written as text in this pattern in GMT. For example, an instant of 1000 ms
        // becomes 19700101-00:00:01.000.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the output is a wrapping object. Without indentation it is shaped
            // like {"metadata":M, "data": P}, where M comes from metadataToJsonString and P is
            // this node; null names fall back to metadata and data.
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // This write does not refresh _xRogType. It writes whatever sync() last stored, which
            // is 0 on a node that has never been synced.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // Closes the wrapping object opened above, on its own line when indenting.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RuntimeException(ex);
        }
    }

	/**
    * {@inheritDoc}
    */
	@Override
	public final String toJsonString() {
	    // Plain form with no metadata wrapper, so the output is this node's object alone.
	    return toJsonString(false, null, null);
	}

	/**
    * {@inheritDoc}
    */
    @Override
    protected final void visitFields(final RogGraphVisitor visitor) {
    	// Visits all twenty-five fields in declaration order, whether set or not. Unset primitives
    	// are passed as boxed zeros or false, and unset objects as null.
    	visitField(visitor, "enumField", getEnumField());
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
    }

	// Returns the static list itself, holding the thirteen non-array accessors, so every caller
	// shares the same list.
	public static final List<RogField<? extends RogNode, ?>> getFields() {
		 return fields;
	}

    @Override
    public final boolean isValid() {
        // Only the nested child is checked. A node without a child is always valid, whatever its
        // other fields hold.
        if(hasChildField()) {
        	if(!getChildField().isValid()) {
            	return false;
            }
        }
        return true;
    }

    @Override
    public final void getValidationErrors(final List<com.prilavia.lang.XString> results, final String errorPrefix) {
        // The null check runs first, so a null list throws IllegalStateException even when there
        // is nothing to report.
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
        if(hasChildField()) {
        	if(!getChildField().isValid()) {
            	// Errors from the child are prefixed with its path. For example, prefix "order."
            	// gives "order.childField.", and null gives "childField.".
            	getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
            }
        }
    }

    @Override
    public final String toString() {
        // Formats dateField in GMT with the same pattern that toJsonString uses.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        // c counts appended entries, so only the first entry goes without a leading comma.
        int c = 0;
    	// Scalars, the string and the child appear only when their bit is set, while arrays are
    	// always printed, as null when absent. For example, with only intField = 5 set, the body
    	// starts {IntField=5,EnumArrayField=null.
    	if(hasEnumField()) builder.append( 0 == c++ ? "" : "," ).append("EnumField=").append(getEnumField());
    	if(hasBooleanField()) builder.append( 0 == c++ ? "" : "," ).append("BooleanField=").append(getBooleanField());
    	if(hasByteField()) builder.append( 0 == c++ ? "" : "," ).append("ByteField=").append(getByteField());
    	if(hasCharField()) builder.append( 0 == c++ ? "" : "," ).append("CharField=").append(getCharField());
    	if(hasShortField()) builder.append( 0 == c++ ? "" : "," ).append("ShortField=").append(getShortField());
    	if(hasIntField()) builder.append( 0 == c++ ? "" : "," ).append("IntField=").append(getIntField());
    	if(hasLongField()) builder.append( 0 == c++ ? "" : "," ).append("LongField=").append(getLongField());
    	if(hasFloatField()) builder.append( 0 == c++ ? "" : "," ).append("FloatField=").append(getFloatField());
    	if(hasDoubleField()) builder.append( 0 == c++ ? "" : "," ).append("DoubleField=").append(getDoubleField());
    	if(hasDateField()) builder.append( 0 == c++ ? "" : "," ).append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
    	if(hasCurrencyField()) builder.append( 0 == c++ ? "" : "," ).append("CurrencyField=").append(getCurrencyField());
    	// From here on, array fields are appended unconditionally via Arrays.toString, which
    	// prints null for an absent array.
    	builder.append( 0 == c++ ? "" : "," ).append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
    	builder.append( 0 == c++ ? "" : "," ).append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
    	builder.append( 0 == c++ ? "" : "," ).append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
    	builder.append( 0 == c++ ? "" : "," ).append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
    	builder.append( 0 == c++ ? "" : "," ).append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
    	builder.append( 0 == c++ ? "" : "," ).append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
    	builder.append( 0 == c++ ? "" : "," ).append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
    	builder.append( 0 == c++ ? "" : "," ).append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
    	builder.append( 0 == c++ ? "" : "," ).append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
    	if(hasStringField()) builder.append( 0 == c++ ? "" : "," ).append("StringField=").append(getStringField());
    	builder.append( 0 == c++ ? "" : "," ).append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
    	builder.append( 0 == c++ ? "" : "," ).append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
    	builder.append( 0 == c++ ? "" : "," ).append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
    	// Appends the child's own toString, so the nested node is printed inside this one.
    	if(hasChildField()) builder.append( 0 == c++ ? "" : "," ).append("ChildField=").append(getChildField());
        builder.append( "}" );
        return builder.toString();
    }

}

/*
 * Holds one data record of 35 named fields, most marked deprecated: scalars, enumerations, a date,
 * a currency, typed arrays, a nested Child2, a Child2 array, a long-keyed child map and two key
 * fields. Each field lives in its own backing member, and one bit per field in _fieldBitmask tells
 * a set value from a default. Every setter checks the inherited readOnly flag, reports the change
 * through recordFieldUpdate, then stores the value and flips its bit; clear methods drop the value
 * and the bit. Jackson converts the record to and from JSON text, byte arrays, byte buffers and
 * text packets, with sync() refreshing the cached message first. The RogField adapters and
 * setFieldValue give field-id-based access to the same backing members.
 */
package com.prilavia.adm.test.unit.deprecation.json;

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
import com.prilavia.ods.IStoreObject;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * A node whose state is written and read as JSON through Jackson. The ofid, vfid and typeId values
 * in the factory annotation match the -1, -1 and 1001 the constructor passes to the superclass.
 * Values sit in the _usr* members, and the one-word bitmask records which fields are set. A single
 * child kind, ChildEntityLongMap, is held through the parent node's child slots rather than a
 * member.
 */
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.deprecation.json.Factory.class, ofid = -1, vfid = -1, typeId = 1001)
@JsonPropertyOrder({"xRogType","enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","xRogLongKeyField","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","dateArrayField","currencyArrayField","childField","childArrayField","longMapField","xRogStrKeyField"})
@SuppressWarnings("all")
public final class Child1 extends com.prilavia.rog.impl.RogContainerNode implements IChild1, com.prilavia.rog.IRogJsonizable
{
    /**
     * An empty array.
     */
    public static final Child1[] EMPTY_ARRAY = new Child1[0];

    // Identifier stored by setFid and returned by getFid. Nothing else in this class reads or
    // changes it.
    private long fid;
    // Internal field indexes, numbered from 4 to 38 in the order the fields are declared. RogField
    // adapters, recordFieldUpdate for arrays, setChild for the long map and setFieldValue all key
    // on these numbers, and setFieldValue matches them one by one. They differ from the values
    // returned by the public get*FieldId methods, so keep the two numberings apart when adding a
    // field.
    private final static int _fidEnumField = 4;
    private final static int _fidIntEnumField = 5;
    private final static int _fidCharEnumField = 6;
    private final static int _fidStringEnumField = 7;
    private final static int _fidBooleanField = 8;
    private final static int _fidByteField = 9;
    private final static int _fidCharField = 10;
    private final static int _fidShortField = 11;
    private final static int _fidIntField = 12;
    private final static int _fidLongField = 13;
    private final static int _fidFloatField = 14;
    private final static int _fidDoubleField = 15;
    private final static int _fidDateField = 16;
    private final static int _fidCurrencyField = 17;
    private final static int _fidXRogLongKeyField = 18;
    private final static int _fidEnumArrayField = 19;
    private final static int _fidIntEnumArrayField = 20;
    private final static int _fidCharEnumArrayField = 21;
    private final static int _fidStringEnumArrayField = 22;
    private final static int _fidBooleanArrayField = 23;
    private final static int _fidByteArrayField = 24;
    private final static int _fidCharArrayField = 25;
    private final static int _fidShortArrayField = 26;
    private final static int _fidIntArrayField = 27;
    private final static int _fidLongArrayField = 28;
    private final static int _fidFloatArrayField = 29;
    private final static int _fidDoubleArrayField = 30;
    private final static int _fidStringField = 31;
    private final static int _fidStringArrayField = 32;
    private final static int _fidDateArrayField = 33;
    private final static int _fidCurrencyArrayField = 34;
    private final static int _fidChildField = 35;
    private final static int _fidChildArrayField = 36;
    private final static int _fidLongMapField = 37;
    private final static int _fidXRogStrKeyField = 38;

    // Field adapter that lets generic code read and write enumField through the RogField
    // interface, without knowing the concrete getter and setter. A null value is sent to the clear
    // method instead of the setter. Both paths end with the field's bit cleared, but only the
    // setter does the read-only check and records the change.
    private final static RogField<Child1,Enumeration> _idxEnumField = new RogField<Child1, Enumeration>(_fidEnumField, "enumField",Child1.class, "enumField", Enumeration.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 owner, Enumeration val)
        {
            // Null means unset: clearEnumField drops the value and its bit directly.
            if (val == null)
            {
                owner.clearEnumField();
            }
            else
            {
                // A non-null value goes through the regular setter, so the read-only check, change
                // recording and bit update all apply.
                owner.setEnumField(val);
            }
        }

        @Override
        public final Enumeration getValue(Child1 owner)
        {
            return owner.getEnumField();
        }
    };
    // Same pattern as the enumField adapter, bound to intEnumField and index 5.
    private final static RogField<Child1,IntEnumeration> _idxIntEnumField = new RogField<Child1, IntEnumeration>(_fidIntEnumField, "intEnumField",Child1.class, "intEnumField", IntEnumeration.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 owner, IntEnumeration val)
        {
            if (val == null)
            {
                owner.clearIntEnumField();
            }
            else
            {
                owner.setIntEnumField(val);
            }
        }

        @Override
        public final IntEnumeration getValue(Child1 owner)
        {
            return owner.getIntEnumField();
        }
    };
    // Adapter for charEnumField at index 6: null clears, anything else goes through
    // setCharEnumField.
    private final static RogField<Child1,CharEnumeration> _idxCharEnumField = new RogField<Child1, CharEnumeration>(_fidCharEnumField, "charEnumField",Child1.class, "charEnumField", CharEnumeration.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 owner, CharEnumeration val)
        {
            if (val == null)
            {
                owner.clearCharEnumField();
            }
            else
            {
                owner.setCharEnumField(val);
            }
        }

        @Override
        public final CharEnumeration getValue(Child1 owner)
        {
            return owner.getCharEnumField();
        }
    };
    // Adapter for stringEnumField at index 7, same null-to-clear rule as the other enumeration
    // adapters.
    private final static RogField<Child1,StringEnumeration> _idxStringEnumField = new RogField<Child1, StringEnumeration>(_fidStringEnumField, "stringEnumField",Child1.class, "stringEnumField", StringEnumeration.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 owner, StringEnumeration val)
        {
            if (val == null)
            {
                owner.clearStringEnumField();
            }
            else
            {
                owner.setStringEnumField(val);
            }
        }

        @Override
        public final StringEnumeration getValue(Child1 owner)
        {
            return owner.getStringEnumField();
        }
    };
    // Adapter for the primitive booleanField. A null Boolean cannot be unboxed, so it is routed to
    // clearBooleanField, which stores false and drops bit 0x10. Any other value is unboxed into
    // setBooleanField.
    private final static RogField<Child1,Boolean> _idxBooleanField = new RogField<Child1, Boolean>(_fidBooleanField, "booleanField",Child1.class, "booleanField", Boolean.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 owner, Boolean val)
        {
            if (val == null)
            {
                owner.clearBooleanField();
            }
            else
            {
                owner.setBooleanField(val);
            }
        }

        @Override
        public final Boolean getValue(Child1 owner)
        {
            // The primitive result is autoboxed, so this never returns null; an unset field reads
            // as false. Callers that must tell unset from false need hasBooleanField.
            return owner.getBooleanField();
        }
    };
    // Adapter for byteField: null clears the value to 0 and drops bit 0x20, anything else is
    // unboxed into setByteField.
    private final static RogField<Child1,Byte> _idxByteField = new RogField<Child1, Byte>(_fidByteField, "byteField",Child1.class, "byteField", Byte.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 owner, Byte val)
        {
            if (val == null)
            {
                owner.clearByteField();
            }
            else
            {
                owner.setByteField(val);
            }
        }

        @Override
        public final Byte getValue(Child1 owner)
        {
            return owner.getByteField();
        }
    };
    // Adapter for charField: null clears the value to '\0' and drops bit 0x40.
    private final static RogField<Child1,Character> _idxCharField = new RogField<Child1, Character>(_fidCharField, "charField",Child1.class, "charField", Character.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 owner, Character val)
        {
            if (val == null)
            {
                owner.clearCharField();
            }
            else
            {
                owner.setCharField(val);
            }
        }

        @Override
        public final Character getValue(Child1 owner)
        {
            return owner.getCharField();
        }
    };
    // Adapter for shortField: null clears to 0 and drops bit 0x80.
    private final static RogField<Child1,Short> _idxShortField = new RogField<Child1, Short>(_fidShortField, "shortField",Child1.class, "shortField", Short.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 owner, Short val)
        {
            if (val == null)
            {
                owner.clearShortField();
            }
            else
            {
                owner.setShortField(val);
            }
        }

        @Override
        public final Short getValue(Child1 owner)
        {
            return owner.getShortField();
        }
    };
    // Adapter for intField: null clears to 0 and drops bit 0x100; getValue boxes the stored int,
    // so an unset field reads as 0.
    private final static RogField<Child1,Integer> _idxIntField = new RogField<Child1, Integer>(_fidIntField, "intField",Child1.class, "intField", Integer.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 owner, Integer val)
        {
            if (val == null)
            {
                owner.clearIntField();
            }
            else
            {
                owner.setIntField(val);
            }
        }

        @Override
        public final Integer getValue(Child1 owner)
        {
            return owner.getIntField();
        }
    };
    // Adapter for longField: null clears to 0L and drops bit 0x200.
    private final static RogField<Child1,Long> _idxLongField = new RogField<Child1, Long>(_fidLongField, "longField",Child1.class, "longField", Long.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 owner, Long val)
        {
            if (val == null)
            {
                owner.clearLongField();
            }
            else
            {
                owner.setLongField(val);
            }
        }

        @Override
        public final Long getValue(Child1 owner)
        {
            return owner.getLongField();
        }
    };
    // Adapter for floatField: null clears to 0 and drops bit 0x400.
    private final static RogField<Child1,Float> _idxFloatField = new RogField<Child1, Float>(_fidFloatField, "floatField",Child1.class, "floatField", Float.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 owner, Float val)
        {
            if (val == null)
            {
                owner.clearFloatField();
            }
            else
            {
                owner.setFloatField(val);
            }
        }

        @Override
        public final Float getValue(Child1 owner)
        {
            return owner.getFloatField();
        }
    };
    // Adapter for doubleField: null clears to 0 and drops bit 0x800.
    private final static RogField<Child1,Double> _idxDoubleField = new RogField<Child1, Double>(_fidDoubleField, "doubleField",Child1.class, "doubleField", Double.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 owner, Double val)
        {
            if (val == null)
            {
                owner.clearDoubleField();
            }
            else
            {
                owner.setDoubleField(val);
            }
        }

        @Override
        public final Double getValue(Child1 owner)
        {
            return owner.getDoubleField();
        }
    };
    // Adapter for dateField. A null Date clears the field; a non-null one reaches setDateField,
    // which records a change only when the new Date is not equals() to the old one.
    private final static RogField<Child1,Date> _idxDateField = new RogField<Child1, Date>(_fidDateField, "dateField",Child1.class, "dateField", Date.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 owner, Date val)
        {
            if (val == null)
            {
                owner.clearDateField();
            }
            else
            {
                owner.setDateField(val);
            }
        }

        @Override
        public final Date getValue(Child1 owner)
        {
            return owner.getDateField();
        }
    };
    // Adapter for currencyField: null clears it and drops bit 0x2000, anything else goes through
    // setCurrencyField.
    private final static RogField<Child1,Currency> _idxCurrencyField = new RogField<Child1, Currency>(_fidCurrencyField, "currencyField",Child1.class, "currencyField", Currency.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 owner, Currency val)
        {
            if (val == null)
            {
                owner.clearCurrencyField();
            }
            else
            {
                owner.setCurrencyField(val);
            }
        }

        @Override
        public final Currency getValue(Child1 owner)
        {
            return owner.getCurrencyField();
        }
    };
    // Adapter for the long key field, which backs setLongKey and getLongKey. Null clears the key
    // to 0L and drops bit 0x4000.
    private final static RogField<Child1,Long> _idxXRogLongKeyField = new RogField<Child1, Long>(_fidXRogLongKeyField, "xRogLongKeyField",Child1.class, "xRogLongKeyField", Long.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 owner, Long val)
        {
            if (val == null)
            {
                owner.clearXRogLongKeyField();
            }
            else
            {
                owner.setXRogLongKeyField(val);
            }
        }

        @Override
        public final Long getValue(Child1 owner)
        {
            return owner.getXRogLongKeyField();
        }
    };
    // Adapter for stringField: null clears it and drops bit 0x8000000, anything else goes through
    // setStringField.
    private final static RogField<Child1,String> _idxStringField = new RogField<Child1, String>(_fidStringField, "stringField",Child1.class, "stringField", String.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 owner, String val)
        {
            if (val == null)
            {
                owner.clearStringField();
            }
            else
            {
                owner.setStringField(val);
            }
        }

        @Override
        public final String getValue(Child1 owner)
        {
            return owner.getStringField();
        }
    };
    // Adapter for the single nested Child2. A null value clears the reference only. It does not
    // call clearContent on the old child the way clearContent() of this class does.
    private final static RogField<Child1,Child2> _idxChildField = new RogField<Child1, Child2>(_fidChildField, "childField",Child1.class, "childField", Child2.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 owner, Child2 val)
        {
            if (val == null)
            {
                owner.clearChildField();
            }
            else
            {
                owner.setChildField(val);
            }
        }

        @Override
        public final Child2 getValue(Child1 owner)
        {
            return owner.getChildField();
        }
    };
    // Adapter for the string key field that backs setStringKey and getStringKey. Null clears it
    // and drops bit 0x400000000.
    private final static RogField<Child1,String> _idxXRogStrKeyField = new RogField<Child1, String>(_fidXRogStrKeyField, "xRogStrKeyField",Child1.class, "xRogStrKeyField", String.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Child1 owner, String val)
        {
            if (val == null)
            {
                owner.clearXRogStrKeyField();
            }
            else
            {
                owner.setXRogStrKeyField(val);
            }
        }

        @Override
        public final String getValue(Child1 owner)
        {
            return owner.getXRogStrKeyField();
        }
    };

    // Shared registry of the RogField adapters for this type, returned by getFields. Its capacity
    // leaves room for the parent node's field list plus the 18 adapters added in the static block
    // below. Array fields and the long map have no adapter here.
    private final static ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 18);

    // Presence bits, one per field, in a single long; bit n belongs to the n-th declared field.
    // For example, after only setEnumField and setIntField the word is 0x1 | 0x100 = 0x101. The
    // annotation exposes it to Jackson under the name _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_")
    private final long []_fieldBitmask = new long[1];
    // Opaque position value kept for the framework through setVpos and getVpos; no other code here
    // reads it.
    private int vpos;

    // Enumeration-valued backing members: null means unset, and their bits are set or cleared to
    // match null-ness in the setters.
    @Deprecated
    private com.prilavia.adm.test.unit.deprecation.json.Enumeration _usrEnumField;

    @Deprecated
    private com.prilavia.adm.test.unit.deprecation.json.IntEnumeration _usrIntEnumField;

    @Deprecated
    private com.prilavia.adm.test.unit.deprecation.json.CharEnumeration _usrCharEnumField;

    @Deprecated
    private com.prilavia.adm.test.unit.deprecation.json.StringEnumeration _usrStringEnumField;

    // Primitive backing members cannot hold null, so an unset field reads as its default (false,
    // 0, '\0'). Only the matching bit in _fieldBitmask tells unset from a real zero.
    private boolean _usrBooleanField;

    private byte _usrByteField;

    private char _usrCharField;

    private short _usrShortField;

    private int _usrIntField;

    private long _usrLongField;

    private float _usrFloatField;

    private double _usrDoubleField;

    private java.util.Date _usrDateField;

    private java.util.Currency _usrCurrencyField;

    // Backing member for the long key; 0L here may be a real key or unset, so check
    // hasXRogLongKeyField.
    private long _usrXRogLongKeyField;

    // Array backing members. Setters store the caller's array reference as given, so later writes
    // to that array change this record's content without passing through recordFieldUpdate.
    @Deprecated
    private com.prilavia.adm.test.unit.deprecation.json.Enumeration []_usrEnumArrayField;

    @Deprecated
    private com.prilavia.adm.test.unit.deprecation.json.IntEnumeration []_usrIntEnumArrayField;

    @Deprecated
    private com.prilavia.adm.test.unit.deprecation.json.CharEnumeration []_usrCharEnumArrayField;

    @Deprecated
    private com.prilavia.adm.test.unit.deprecation.json.StringEnumeration []_usrStringEnumArrayField;

    @Deprecated
    private boolean []_usrBooleanArrayField;

    @Deprecated
    private byte []_usrByteArrayField;

    @Deprecated
    private char []_usrCharArrayField;

    @Deprecated
    private short []_usrShortArrayField;

    @Deprecated
    private int []_usrIntArrayField;

    @Deprecated
    private long []_usrLongArrayField;

    @Deprecated
    private float []_usrFloatArrayField;

    @Deprecated
    private double []_usrDoubleArrayField;

    // Backing member for stringField; null means unset and matches a clear bit 0x8000000.
    private String _usrStringField;

    @Deprecated
    private String []_usrStringArrayField;

    @Deprecated
    private java.util.Date []_usrDateArrayField;

    @Deprecated
    private java.util.Currency []_usrCurrencyArrayField;

    // The nested Child2, held by reference. clearContent() of this record empties it before
    // dropping the reference.
    private com.prilavia.adm.test.unit.deprecation.json.Child2 _usrChildField;

    @Deprecated
    private com.prilavia.adm.test.unit.deprecation.json.Child2 []_usrChildArrayField;

    // Backing member for the string key, mirrored by bit 0x400000000.
    private String _usrXRogStrKeyField;


    // Type tag written into the JSON as "xRogType". sync() copies getType() into it just before
    // each serialization, so the written value is current there; toJsonString writes whatever was
    // last stored.
    @JsonProperty("xRogType")
    private short _xRogType;

    // Runs after every adapter above has been built, because static initializers run in source
    // order. Moving this block above the adapter declarations would add nulls to the list.
    static
    {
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
        fields.add(_idxXRogLongKeyField);
        fields.add(_idxStringField);
        fields.add(_idxChildField);
        fields.add(_idxXRogStrKeyField);


    }




    /**
     * INTERNAL: Package visible constructor
     * @throws Exception
     */
    Child1() throws Exception
    {
        // Builds an empty record: no id and no JSON to parse.
        this(null, null);
    }
    /**
     * INTERNAL: Package visible constructor
     * @throws Exception
     */
    Child1(UUID id, String json) throws Exception
    {
        // The literals passed here match the ofid, vfid and typeId in the class annotation; keep
        // them in step if either changes.
        super((short)-1, (short)-1, (short)1001, id, true);
        // The object is fully built by the superclass before any parsing, so deserializeFromJson
        // can call clearContent and the setters. A null json leaves every field unset.
        if (json != null) deserializeFromJson(json);
    }


    /**
     * @return an instance of {@link IChild1}
     */
    public static Child1 create()
    {
        // Creation goes through Factory rather than the package-private constructors, so any
        // set-up the factory adds applies to every instance.
        return Factory.createChild1();
    }

    /**
     * @param id the object identifier to be applied to the newly fabricated instance
     * @return an instance of {@link IChild1}
     */
    public static Child1 create(com.eaio.uuid.UUID id)
    {
        // Same as create(), but the new record carries the given UUID.
        return Factory.createChild1(id);
    }
    /**
     * @param json the raw json representation
     * @return a deserialized instance of {@link IChild1}
     */
    public static Child1 createFromRawJson(String json)
    {
        // Returns a new record populated from the JSON text by the factory.
        return Factory.createChild1FromRawJson(json);
    }

    /**
     * @param json the original json representation
     * @return a deserialized instance of {@link IChild1}
     */
    public static Child1 createFromJson(String json)
    {
        // Factory-side entry for parsing JSON text into a new record.
        return Factory.createChild1FromJson(json);
    }

    /**
     * @param serializedJson the serialized json representation
     * @return a deserialized instance of {@link IChild1}
     */
    public static Child1 createFromSerializedJson(java.nio.ByteBuffer serializedJson)
    {
        // Builds a record from a buffer of serialized JSON through the factory.
        return Factory.createChild1FromSerializedJson(serializedJson);
    }

    /**
     * @param serializedJson the serialized json representation
     * @return a deserialized instance of {@link IChild1}
     */
    public static Child1 createFromSerializedJson(byte [] serializedJson)
    {
        // Builds a record from a byte array of serialized JSON through the factory.
        return Factory.createChild1FromSerializedJson(serializedJson);
    }

    /**
     * @param serializedJson the serialized json representation
     * @return a deserialized instance of {@link IChild1}
     */
    public static Child1 createFrom(byte [] serializedJson)
    {
        // Alias kept so callers can use a short name; it forwards to
        // createFromSerializedJson(byte[]).
        return createFromSerializedJson(serializedJson);
    }

    // Resets every field to unset, including each bit in _fieldBitmask except bit 33, which no
    // method here sets. The clear methods do not check readOnly or record changes. The long map
    // child is left alone; only the member-backed fields are touched.
    @SuppressWarnings("unchecked")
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
        clearXRogLongKeyField();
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
        // The nested child is emptied before the reference is dropped; after clearChildField the
        // getter would return null and the child could not be reached. A Child2 also referenced
        // elsewhere is emptied there too.
        if (getChildField()!=null) getChildField().clearContent();
        clearChildField();
        // Each non-null element of the child array is emptied in turn before the array reference
        // is released; null slots are skipped.
        if (getChildArrayField()!=null) {
                for (final Child2 v: getChildArrayField()) {
                    if (v!=null) v.clearContent();
                }
            }
        clearChildArrayField();
        clearXRogStrKeyField();

    }

    // This record is JSON-only; every protobuf entry point throws.
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() throws UnsupportedOperationException
    {
        throw new UnsupportedOperationException();
    }

    /**
     * @return the object state serialized as Json
     */
    public final String serializeToRawJson()
    {
        // The JSON is produced into the cached message and read back, and the finally block drops
        // that cache even if sync throws, so the record never keeps the serialized text.
        try
        {
            // Rebuilds the cached JSON from current field values; without it getMessage could
            // return stale or missing text.
            sync();
            return (String) getMessage();
        }
        finally
        {
              // Releasing the cached text after every read keeps memory low and forces the next
              // call to serialize afresh.
              setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final String serializeToJson()
    {
        // JSON here has one form only, so the plain and raw variants give the same text.
        return serializeToRawJson();
    }

    @Override
    public final Child1 deserializeFromProtobuf(com.google.protobuf.Message message) throws UnsupportedOperationException
    {
        // No protobuf form exists, so this always throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    /**
     * Deserializes object from the raw content of a Json document contained within the supplied string.
     * <p>
     * @param json the string containing the raw
     * json document
     * @return this after it has been deserialized from the supplied buffer (for method chaining)
     */
    public final Child1 deserializeFromRawJson(String json)
    {
        try
        {
            // Clearing first makes the result depend only on the JSON. Jackson's update mode
            // writes just the properties present in the document, so without this a field missing
            // from the JSON would keep its old value.
            clearContent();
            // Jackson fills this instance in place through the @JsonProperty setters, which also
            // set the presence bits and record each change.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            // Drops any cached message so the next serialization is rebuilt from the new values.
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch (Exception ex)
        {
            // Parse failures, and the IllegalStateException thrown by setters on a read-only node,
            // reach the caller wrapped in an unchecked RuntimeException.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Deserializes object from the original content of a Json document contained within the supplied string.
     * <p>
     * @param json the string containing the original
     * json document
     * @return this after it has been deserialized from the supplied buffer (for method chaining)
     */
    @Override
    public final Child1 deserializeFromJson(String json)
    {
        // Same path as deserializeFromRawJson; both names accept the same JSON.
        return deserializeFromRawJson(json);
    }

    // Makes this node and its nested Child2 objects read-only, so later setters throw
    // IllegalStateException.
    @Override
    public final void setAsReadOnly()
    {
        // The parent marks this node first; the nested children are then handled one by one below.
        super.setAsReadOnly();
        // The single child is locked only when present.
        if (getChildField()!=null) getChildField().setAsReadOnly();
        {
            // The iterator is built over the array or an empty array, so a null child array needs
            // no special case; null slots are skipped.
            final com.prilavia.lang.XIterator<Child2> iterator = getChildArrayFieldIterator();
            while (iterator.hasNext()) {
                final Child2 v = iterator.next();
                if (v !=null) v.setAsReadOnly();
            }
        }

    }

    // Part of the child add/remove hooks of the parent node; this type keeps nothing of its own to
    // undo.
    @Override
    protected final void onChildAddRollback(RogNode child)
    {
    }

    // Same as onChildAddRollback: there is no local state to restore.
    @Override
    protected final void onChildRemoveRollback(RogNode child)
    {
    }

    // Only a ChildEntityLongMap is accepted; it goes into the long map slot and replaces any map
    // already there. Anything else, null included, throws IllegalArgumentException; for example a
    // null node gives the message "node 'null' is not a child of this object".
    @Override
    public final void addChild(IRogNode node)
    {
        boolean processed = false;

        // The processed flag lets more child kinds be added as further if-blocks without changing
        // the failure check at the end.
        if (!processed && node instanceof ChildEntityLongMap) {
            setChild(_fidLongMapField, (ChildEntityLongMap)node);
            processed = true;
        }
        if (!processed) {
        throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    // Any ChildEntityLongMap empties the long map slot. The code does not check that it is the
    // same instance as the one stored.
    @Override
    public final void removeChild(IRogNode node)
    {
        boolean processed = false;

        if (!processed && node instanceof ChildEntityLongMap) {
            // Setting the slot to null detaches the current map; a later getLongMapField creates a
            // fresh empty one.
            setChild(_fidLongMapField, null);
            processed = true;
        }
        if (!processed) {
        throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }



    /**
     * INTERNAL: sets the object id
     * @param fid
     */
    @Override
    public final void setFid(long fid)
    {
        // Stored without checks; fid is only read back by getFid.
        this.fid = fid;
    }

    /**
     * @return the object id.
     */
    @Override
    public final long getFid()
    {
        return fid;
    }

    /**
     * Sets the stringKey identifier.
     * <p>
     * @param val the stringKey ({@link String}) identifier.
     */
    @Override
    @Deprecated
    public final void setStringKey(final String val)
    {
        // Alias for the string key: the value goes through setXRogStrKeyField, with its read-only
        // check, change recording and bit 0x400000000.
        setXRogStrKeyField(val);
    }

    /**
     * Gets the stringKey identifier.
     * <p>
     * @return the identifier ({@link String}).
     */
    @Override
    @Deprecated
    public final String getStringKey()
    {
        // Reads the string key field, null when unset.
        return getXRogStrKeyField();
    }


    /**
     * INTERNAL: Sets the vpos: Do not call directly
     */
    @Override
    public final void setVpos(int vpos)
    {
        // Stored without checks and returned unchanged by getVpos.
        this.vpos = vpos;
    }

    @Override
    public final int getVpos()
    {
        return vpos;
    }

    /**
     * Sets the key identifier.
     * <p>
     * @param val the key ({@link Long}) identifier.
     */
    @Override
    @Deprecated
    public final void setLongKey(final long val)
    {
        // Alias for the long key: goes through setXRogLongKeyField, which sets bit 0x4000 even
        // when val is 0.
        setXRogLongKeyField(val);
    }

    /**
     * Gets the key identifier.
     * <p>
     * @return the key identifier ({@link Long}).
     */
    @Override
    public final long getLongKey()
    {
        // Returns 0 both for an unset key and for a key set to 0; hasXRogLongKeyField tells them
        // apart.
        return getXRogLongKeyField();
    }

    // Returns a fixed public id for enumField. This number is not the internal index _fidEnumField
    // (4) used by the adapters and setFieldValue.
    public final static int getEnumFieldFieldId()
    {
        return 32737;
    }

    @JsonProperty("enumField")
    @Override
    @Deprecated
    public final void setEnumField(final com.prilavia.adm.test.unit.deprecation.json.Enumeration val)
    {
        // readOnly comes from the parent node; after setAsReadOnly every setter stops here with
        // IllegalStateException.
        if (readOnly) throw new IllegalStateException("node is read only");
        final com.prilavia.adm.test.unit.deprecation.json.Enumeration old = getEnumField();
        // Reference comparison: passing the same enumeration value again records nothing and
        // leaves the stored value as it is.
        if (val!=old) {
            recordFieldUpdate(_idxEnumField,old,val);
            _usrEnumField=val;
        }
        // The bit follows null-ness, so setEnumField(null) has the same end state as
        // clearEnumField, except that a change is recorded when a value was set.
        if (val!=null) {
            _fieldBitmask[0] |= (0x00000001L);
        }
        else {
            _fieldBitmask[0] &= ~(0x00000001L);
        }
    }

    // Fluent form of setEnumField that returns this for chaining; @JsonIgnore keeps Jackson from
    // treating it as a second setter.
    @JsonIgnore
    @Deprecated
    public final Child1 enumField(final com.prilavia.adm.test.unit.deprecation.json.Enumeration val)
    {
        setEnumField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    @JsonProperty("enumField")
    public final com.prilavia.adm.test.unit.deprecation.json.Enumeration getEnumField()
    {
         return _usrEnumField;
    }

    // Throws ERogFieldNotSetException when bit 0x1 is clear instead of returning null.
    @JsonIgnore
    @Override
    @Deprecated
    public final com.prilavia.adm.test.unit.deprecation.json.Enumeration getEnumFieldOrThrow()
    {
        if (!hasEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final com.prilavia.adm.test.unit.deprecation.json.Enumeration getEnumField(final com.prilavia.adm.test.unit.deprecation.json.Enumeration defaultIfNotSet)
    {
        // The bit decides, not null-ness; with bit 0x1 clear the caller's default is returned.
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    // Clears value and bit without the read-only check and without recording a change.
    @Override
    @Deprecated
    public final void clearEnumField()
    {
        _usrEnumField = null;
        _fieldBitmask[0] &= ~(0x00000001L);
    }

    @Override
    @Deprecated
    public final boolean hasEnumField()
    {
        // Masks out one bit: with _fieldBitmask[0] = 0x3, 0x3 & 0x1 = 0x1, so this returns true;
        // after clearEnumField the word is 0x2 and it returns false.
        return (_fieldBitmask[0] & (0x00000001L)) == (0x00000001L);
    }

    // Fixed public id for intEnumField, separate from the internal index 5.
    public final static int getIntEnumFieldFieldId()
    {
        return 32735;
    }

    @JsonProperty("intEnumField")
    @Override
    @Deprecated
    public final void setIntEnumField(final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration val)
    {
        // Read-only nodes refuse the change with IllegalStateException.
        if (readOnly) throw new IllegalStateException("node is read only");
        final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration old = getIntEnumField();
        // The change is recorded only for a different reference; the bit below is updated either
        // way.
        if (val!=old) {
            recordFieldUpdate(_idxIntEnumField,old,val);
            _usrIntEnumField=val;
        }
        // Bit 0x2 belongs to intEnumField; null clears it, any value sets it.
        if (val!=null) {
            _fieldBitmask[0] |= (0x00000002L);
        }
        else {
            _fieldBitmask[0] &= ~(0x00000002L);
        }
    }

    @JsonIgnore
    @Deprecated
    public final Child1 intEnumField(final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration val)
    {
        setIntEnumField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    @JsonProperty("intEnumField")
    public final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration getIntEnumField()
    {
         return _usrIntEnumField;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration getIntEnumFieldOrThrow()
    {
        // Throws ERogFieldNotSetException when bit 0x2 is clear.
        if (!hasIntEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getIntEnumField();
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration getIntEnumField(final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration defaultIfNotSet)
    {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearIntEnumField()
    {
        // Clears value and bit 0x2 without the read-only check or change recording.
        _usrIntEnumField = null;
        _fieldBitmask[0] &= ~(0x00000002L);
    }

    @Override
    @Deprecated
    public final boolean hasIntEnumField()
    {
        // True only when bit 0x2 is set, for example in 0x3 or 0x2, and false for 0x1.
        return (_fieldBitmask[0] & (0x00000002L)) == (0x00000002L);
    }

    // Fixed public id for charEnumField, separate from the internal index 6.
    public final static int getCharEnumFieldFieldId()
    {
        return 32733;
    }

    @JsonProperty("charEnumField")
    @Override
    @Deprecated
    public final void setCharEnumField(final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration old = getCharEnumField();
        // Reference comparison decides whether to record; an equal but different instance still
        // counts as a change.
        if (val!=old) {
            recordFieldUpdate(_idxCharEnumField,old,val);
            _usrCharEnumField=val;
        }
        // Bit 0x4 tracks charEnumField presence.
        if (val!=null) {
            _fieldBitmask[0] |= (0x00000004L);
        }
        else {
            _fieldBitmask[0] &= ~(0x00000004L);
        }
    }

    @JsonIgnore
    @Deprecated
    public final Child1 charEnumField(final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration val)
    {
        setCharEnumField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    @JsonProperty("charEnumField")
    public final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration getCharEnumField()
    {
         return _usrCharEnumField;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration getCharEnumFieldOrThrow()
    {
        if (!hasCharEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getCharEnumField();
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration getCharEnumField(final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration defaultIfNotSet)
    {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearCharEnumField()
    {
        // Drops value and bit 0x4 with no read-only check.
        _usrCharEnumField = null;
        _fieldBitmask[0] &= ~(0x00000004L);
    }

    @Override
    @Deprecated
    public final boolean hasCharEnumField()
    {
        return (_fieldBitmask[0] & (0x00000004L)) == (0x00000004L);
    }

    // Fixed public id for stringEnumField, separate from the internal index 7.
    public final static int getStringEnumFieldFieldId()
    {
        return 32731;
    }

    @JsonProperty("stringEnumField")
    @Override
    @Deprecated
    public final void setStringEnumField(final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration old = getStringEnumField();
        // The change is recorded only when the reference differs from the stored one.
        if (val!=old) {
            recordFieldUpdate(_idxStringEnumField,old,val);
            _usrStringEnumField=val;
        }
        // Bit 0x8 tracks stringEnumField presence.
        if (val!=null) {
            _fieldBitmask[0] |= (0x00000008L);
        }
        else {
            _fieldBitmask[0] &= ~(0x00000008L);
        }
    }

    @JsonIgnore
    @Deprecated
    public final Child1 stringEnumField(final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration val)
    {
        setStringEnumField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    @JsonProperty("stringEnumField")
    public final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration getStringEnumField()
    {
         return _usrStringEnumField;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration getStringEnumFieldOrThrow()
    {
        if (!hasStringEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getStringEnumField();
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration getStringEnumField(final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration defaultIfNotSet)
    {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearStringEnumField()
    {
        // Drops value and bit 0x8 with no read-only check.
        _usrStringEnumField = null;
        _fieldBitmask[0] &= ~(0x00000008L);
    }

    @Override
    @Deprecated
    public final boolean hasStringEnumField()
    {
        return (_fieldBitmask[0] & (0x00000008L)) == (0x00000008L);
    }

    // Fixed public id for booleanField, separate from the internal index 8.
    public final static int getBooleanFieldFieldId()
    {
        return 32729;
    }

    @JsonProperty("booleanField")
    @Override
    @Deprecated
    public final void setBooleanField(final boolean val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // For a primitive the old value is the stored member, false when unset.
        final boolean old = getBooleanField();
        // The change is recorded only if the value differs, but the store and bit below always
        // happen. Setting false on a never-set field records nothing, yet still sets bit 0x10, so
        // hasBooleanField becomes true.
        if (val!=old) {
            recordFieldUpdate(_idxBooleanField, old, val);
        }
        _usrBooleanField = val;
        _fieldBitmask[0] |= (0x00000010L);
    }

    @JsonIgnore
    @Deprecated
    public final Child1 booleanField(final boolean val)
    {
        setBooleanField(val);
        return this;
    }

    // A primitive getter never yields null, so the NON_NULL rule cannot drop it.
    @Override
    @Deprecated
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    @JsonProperty("booleanField")
    public final boolean getBooleanField()
    {
        return _usrBooleanField;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final boolean getBooleanFieldOrThrow()
    {
        // Throws ERogFieldNotSetException when bit 0x10 is clear, even though the member holds
        // false.
        if (!hasBooleanField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getBooleanField();
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final boolean getBooleanField(final boolean defaultIfNotSet)
    {
        // Returns the stored value only when bit 0x10 is set, otherwise the caller's default;
        // getBooleanField(true) on a never-set field gives true.
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearBooleanField()
    {
        // Resets the member to the primitive default and drops bit 0x10, with no read-only check
        // or change recording.
        _usrBooleanField = false;
        _fieldBitmask[0] &= ~(0x00000010L);
    }

    @Override
    @Deprecated
    public final boolean hasBooleanField()
    {
        return (_fieldBitmask[0] & (0x00000010L)) == (0x00000010L);
    }

    // Fixed public id for byteField, separate from the internal index 9.
    public final static int getByteFieldFieldId()
    {
        return 32727;
    }

    @JsonProperty("byteField")
    @Override
    @Deprecated
    public final void setByteField(final byte val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final byte old = getByteField();
        // A change is recorded only for a different number, but the value is always stored and bit
        // 0x20 always set; setByteField((byte)0) on an unset field marks it set with no recorded
        // change.
        if (val!=old) {
            recordFieldUpdate(_idxByteField, old, val);
        }
        _usrByteField = val;
        _fieldBitmask[0] |= (0x00000020L);
    }

    @JsonIgnore
    @Deprecated
    public final Child1 byteField(final byte val)
    {
        setByteField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    @JsonProperty("byteField")
    public final byte getByteField()
    {
        return _usrByteField;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final byte getByteFieldOrThrow()
    {
        // Throws ERogFieldNotSetException when bit 0x20 is clear.
        if (!hasByteField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getByteField();
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final byte getByteField(final byte defaultIfNotSet)
    {
        // Falls back to the given default only while bit 0x20 is clear.
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearByteField()
    {
        // Resets to 0 and drops bit 0x20 without checks.
        _usrByteField = 0;
        _fieldBitmask[0] &= ~(0x00000020L);
    }

    @Override
    @Deprecated
    public final boolean hasByteField()
    {
        return (_fieldBitmask[0] & (0x00000020L)) == (0x00000020L);
    }

    // Fixed public id for charField, separate from the internal index 10.
    public final static int getCharFieldFieldId()
    {
        return 32725;
    }

    @JsonProperty("charField")
    @Override
    @Deprecated
    public final void setCharField(final char val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final char old = getCharField();
        // Records only when the char differs; bit 0x40 is set on every call, including a call with
        // '\0'.
        if (val!=old) {
            recordFieldUpdate(_idxCharField, old, val);
        }
        _usrCharField = val;
        _fieldBitmask[0] |= (0x00000040L);
    }

    @JsonIgnore
    @Deprecated
    public final Child1 charField(final char val)
    {
        setCharField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    @JsonProperty("charField")
    public final char getCharField()
    {
        return _usrCharField;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final char getCharFieldOrThrow()
    {
        // Throws ERogFieldNotSetException when bit 0x40 is clear.
        if (!hasCharField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getCharField();
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final char getCharField(final char defaultIfNotSet)
    {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearCharField()
    {
        // The NUL char is the cleared value; only bit 0x40 marks a real '\0' as set.
        _usrCharField = '\0';
        _fieldBitmask[0] &= ~(0x00000040L);
    }

    @Override
    @Deprecated
    public final boolean hasCharField()
    {
        return (_fieldBitmask[0] & (0x00000040L)) == (0x00000040L);
    }

    // Fixed public id for shortField, separate from the internal index 11.
    public final static int getShortFieldFieldId()
    {
        return 32723;
    }

    @JsonProperty("shortField")
    @Override
    @Deprecated
    public final void setShortField(final short val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final short old = getShortField();
        // Records only on a real change in value; the store and bit 0x80 always happen.
        if (val!=old) {
            recordFieldUpdate(_idxShortField, old, val);
        }
        _usrShortField = val;
        _fieldBitmask[0] |= (0x00000080L);
    }

    @JsonIgnore
    @Deprecated
    public final Child1 shortField(final short val)
    {
        setShortField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    @JsonProperty("shortField")
    public final short getShortField()
    {
        return _usrShortField;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final short getShortFieldOrThrow()
    {
        // Throws ERogFieldNotSetException when bit 0x80 is clear.
        if (!hasShortField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getShortField();
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final short getShortField(final short defaultIfNotSet)
    {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearShortField()
    {
        // Resets to 0 and drops bit 0x80 without checks.
        _usrShortField = 0;
        _fieldBitmask[0] &= ~(0x00000080L);
    }

    @Override
    @Deprecated
    public final boolean hasShortField()
    {
        return (_fieldBitmask[0] & (0x00000080L)) == (0x00000080L);
    }

    // Fixed public id for intField, separate from the internal index 12.
    public final static int getIntFieldFieldId()
    {
        return 32721;
    }

    @JsonProperty("intField")
    @Override
    @Deprecated
    public final void setIntField(final int val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final int old = getIntField();
        // Compares the numbers; for example, old 5 and new 5 records nothing, yet bit 0x100 is
        // still set below.
        if (val!=old) {
            recordFieldUpdate(_idxIntField, old, val);
        }
        _usrIntField = val;
        _fieldBitmask[0] |= (0x00000100L);
    }

    @JsonIgnore
    @Deprecated
    public final Child1 intField(final int val)
    {
        setIntField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    @JsonProperty("intField")
    public final int getIntField()
    {
        return _usrIntField;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final int getIntFieldOrThrow()
    {
        // Throws ERogFieldNotSetException when bit 0x100 is clear.
        if (!hasIntField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final int getIntField(final int defaultIfNotSet)
    {
        // For example, getIntField(-1) on a never-set field returns -1 and not the stored 0.
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearIntField()
    {
        // Resets to 0 and drops bit 0x100 without checks.
        _usrIntField = 0;
        _fieldBitmask[0] &= ~(0x00000100L);
    }

    @Override
    @Deprecated
    public final boolean hasIntField()
    {
        return (_fieldBitmask[0] & (0x00000100L)) == (0x00000100L);
    }

    // Fixed public id for longField, separate from the internal index 13.
    public final static int getLongFieldFieldId()
    {
        return 32719;
    }

    @JsonProperty("longField")
    @Override
    @Deprecated
    public final void setLongField(final long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final long old = getLongField();
        // Records only when the long differs; bit 0x200 is set on every call.
        if (val!=old) {
            recordFieldUpdate(_idxLongField, old, val);
        }
        _usrLongField = val;
        _fieldBitmask[0] |= (0x00000200L);
    }

    @JsonIgnore
    @Deprecated
    public final Child1 longField(final long val)
    {
        setLongField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    @JsonProperty("longField")
    public final long getLongField()
    {
        return _usrLongField;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final long getLongFieldOrThrow()
    {
        // Throws ERogFieldNotSetException when bit 0x200 is clear.
        if (!hasLongField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getLongField();
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final long getLongField(final long defaultIfNotSet)
    {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearLongField()
    {
        // Resets to 0L and drops bit 0x200 without checks.
        _usrLongField = 0L;
        _fieldBitmask[0] &= ~(0x00000200L);
    }

    @Override
    @Deprecated
    public final boolean hasLongField()
    {
        return (_fieldBitmask[0] & (0x00000200L)) == (0x00000200L);
    }

    // Fixed public id for floatField, separate from the internal index 14.
    public final static int getFloatFieldFieldId()
    {
        return 32717;
    }

    @JsonProperty("floatField")
    @Override
    @Deprecated
    public final void setFloatField(final float val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final float old = getFloatField();
        // Primitive != on floats: NaN never equals itself, so storing NaN over NaN still records a
        // change, while 0.0f and -0.0f compare equal and record nothing.
        if (val!=old) {
            recordFieldUpdate(_idxFloatField, old, val);
        }
        _usrFloatField = val;
        _fieldBitmask[0] |= (0x00000400L);
    }

    @JsonIgnore
    @Deprecated
    public final Child1 floatField(final float val)
    {
        setFloatField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    @JsonProperty("floatField")
    public final float getFloatField()
    {
        return _usrFloatField;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final float getFloatFieldOrThrow()
    {
        // Throws ERogFieldNotSetException when bit 0x400 is clear.
        if (!hasFloatField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getFloatField();
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final float getFloatField(final float defaultIfNotSet)
    {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearFloatField()
    {
        // Resets to 0 and drops bit 0x400 without checks.
        _usrFloatField = 0;
        _fieldBitmask[0] &= ~(0x00000400L);
    }

    @Override
    @Deprecated
    public final boolean hasFloatField()
    {
        return (_fieldBitmask[0] & (0x00000400L)) == (0x00000400L);
    }

    // Fixed public id for doubleField, separate from the internal index 15.
    public final static int getDoubleFieldFieldId()
    {
        return 32715;
    }

    @JsonProperty("doubleField")
    @Override
    @Deprecated
    public final void setDoubleField(final double val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final double old = getDoubleField();
        // Same primitive comparison as the float setter: NaN always counts as changed, and 0.0
        // against -0.0 does not.
        if (val!=old) {
            recordFieldUpdate(_idxDoubleField, old, val);
        }
        _usrDoubleField = val;
        _fieldBitmask[0] |= (0x00000800L);
    }

    @JsonIgnore
    @Deprecated
    public final Child1 doubleField(final double val)
    {
        setDoubleField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    @JsonProperty("doubleField")
    public final double getDoubleField()
    {
        return _usrDoubleField;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final double getDoubleFieldOrThrow()
    {
        // Throws ERogFieldNotSetException when bit 0x800 is clear.
        if (!hasDoubleField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getDoubleField();
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final double getDoubleField(final double defaultIfNotSet)
    {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearDoubleField()
    {
        // Resets to 0 and drops bit 0x800 without checks.
        _usrDoubleField = 0;
        _fieldBitmask[0] &= ~(0x00000800L);
    }

    @Override
    @Deprecated
    public final boolean hasDoubleField()
    {
        return (_fieldBitmask[0] & (0x00000800L)) == (0x00000800L);
    }

    // Fixed public id for dateField, separate from the internal index 16.
    public final static int getDateFieldFieldId()
    {
        return 32711;
    }

    @JsonProperty("dateField")
    @Override
    @Deprecated
    public final void setDateField(final java.util.Date val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final java.util.Date old = getDateField();
        // Value comparison through Date.equals: a new Date with the same millisecond as the stored
        // one records nothing. The first clause covers null replacing a set date.
        if ((val==null && val!=old) || (val!=null && !val.equals(old))) {
            recordFieldUpdate(_idxDateField, old, val);
        }
        // The new reference is stored every time, even when equal, so the record then holds the
        // caller's Date object.
        _usrDateField = val;
        // Bit 0x1000 follows null-ness: setDateField(null) unsets the field.
        if (val!=null) {
            _fieldBitmask[0] |= (0x00001000L);
        }
        else {
            _fieldBitmask[0] &= ~(0x00001000L);
        }
    }

    // Fluent form of setDateField that returns this; hidden from Jackson.
    @JsonIgnore
    @Deprecated
    public final Child1 dateField(final java.util.Date val)
    {
        setDateField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    @JsonProperty("dateField")
    public final java.util.Date getDateField()
    {
         return _usrDateField;
    }

    // Sets the date from epoch milliseconds, where any negative number means unset. For example,
    // 1000 stores new Date(1000) and sets bit 0x1000, while -1 stores null and clears the bit, so
    // instants before the epoch cannot be set through this method.
    @Override
    @Deprecated
    public final void setDateFieldAsTimestamp(final long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final java.util.Date valAsDate = val >= 0 ? new Date(val) : null;
        // The old value is read as a timestamp too (-1 when unset), so the comparison below is
        // between two longs.
        final long old = getDateFieldAsTimestamp();
        if (val!=old) {
            // The recorded old and new values are turned back into Date objects (or null) so the
            // change carries the same types as setDateField records.
            recordFieldUpdate(_idxDateField, old >= 0 ? new Date(old) : null, valAsDate);
        }
        _usrDateField = valAsDate;
        if (valAsDate!=null) {
            _fieldBitmask[0] |= (0x00001000L);
        }
        else {
            _fieldBitmask[0] &= ~(0x00001000L);
        }
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final long getDateFieldAsTimestamp()
    {
        // An unset field gives -1; a set date gives its getTime() in milliseconds.
        final java.util.Date val = getDateField();
        return val == null ? -1 : val.getTime();
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final java.util.Date getDateFieldOrThrow()
    {
        if (!hasDateField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getDateField();
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final long getDateFieldAsTimestampOrThrow()
    {
        // Throws ERogFieldNotSetException when bit 0x1000 is clear rather than returning -1.
        if (!hasDateField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getDateFieldAsTimestamp();
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final java.util.Date getDateField(final java.util.Date defaultIfNotSet)
    {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final long getDateFieldAsTimestamp(final long defaultIfNotSet)
    {
        // Returns the caller's default while bit 0x1000 is clear, otherwise the stored timestamp.
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearDateField()
    {
        // Drops the date and bit 0x1000 without checks.
        _usrDateField = null;
        _fieldBitmask[0] &= ~(0x00001000L);
    }

    @Override
    @Deprecated
    public final boolean hasDateField()
    {
        return (_fieldBitmask[0] & (0x00001000L)) == (0x00001000L);
    }

    // Fixed public id for currencyField, separate from the internal index 17.
    public final static int getCurrencyFieldFieldId()
    {
        return 32709;
    }

    @JsonProperty("currencyField")
    @Override
    @Deprecated
    public final void setCurrencyField(final java.util.Currency val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final java.util.Currency old = getCurrencyField();
        // Reference comparison; Currency.getInstance returns one shared instance per currency
        // code, so the same code normally compares equal here.
        if (val!=old) {
            recordFieldUpdate(_idxCurrencyField,old,val);
            _usrCurrencyField=val;
        }
        // Bit 0x2000 tracks currencyField presence.
        if (val!=null) {
            _fieldBitmask[0] |= (0x00002000L);
        }
        else {
            _fieldBitmask[0] &= ~(0x00002000L);
        }
    }

    @JsonIgnore
    @Deprecated
    public final Child1 currencyField(final java.util.Currency val)
    {
        setCurrencyField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    @JsonProperty("currencyField")
    public final java.util.Currency getCurrencyField()
    {
        return _usrCurrencyField;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final java.util.Currency getCurrencyFieldOrThrow()
    {
        if (!hasCurrencyField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final java.util.Currency getCurrencyField(final java.util.Currency defaultIfNotSet)
    {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearCurrencyField()
    {
        // Drops the currency and bit 0x2000 without checks.
        _usrCurrencyField = null;
        _fieldBitmask[0] &= ~(0x00002000L);
    }

    @Override
    @Deprecated
    public final boolean hasCurrencyField()
    {
        return (_fieldBitmask[0] & (0x00002000L)) == (0x00002000L);
    }

    // Fixed public id for the long key field, separate from the internal index 18.
    public final static int getXRogLongKeyFieldFieldId()
    {
        return 32766;
    }

    @JsonProperty("xRogLongKeyField")
    @Override
    public final void setXRogLongKeyField(final long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final long old = getXRogLongKeyField();
        // Records only when the key differs; bit 0x4000 is set on every call, so a key of 0 counts
        // as set.
        if (val!=old) {
            recordFieldUpdate(_idxXRogLongKeyField, old, val);
        }
        _usrXRogLongKeyField = val;
        _fieldBitmask[0] |= (0x00004000L);
    }

    @Override
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    @JsonProperty("xRogLongKeyField")
    public final long getXRogLongKeyField()
    {
        return _usrXRogLongKeyField;
    }

    @Override
    public final void clearXRogLongKeyField()
    {
        // Resets the key to 0L and drops bit 0x4000 without checks.
        _usrXRogLongKeyField = 0L;
        _fieldBitmask[0] &= ~(0x00004000L);
    }

    @Override
    public final boolean hasXRogLongKeyField()
    {
        return (_fieldBitmask[0] & (0x00004000L)) == (0x00004000L);
    }

    // Fixed public id for enumArrayField, separate from the internal index 19.
    public final static int getEnumArrayFieldFieldId()
    {
        return 32736;
    }

    @JsonProperty("enumArrayField")
    @Override
    @Deprecated
    public final void setEnumArrayField(final com.prilavia.adm.test.unit.deprecation.json.Enumeration []val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		// Only a new array reference counts as a change; editing the stored array in place and
		// passing it again records nothing.
		if (val!=_usrEnumArrayField) {
            // Array fields use the index-based recordFieldUpdate with just the old array, not a
            // RogField adapter.
            recordFieldUpdate(_fidEnumArrayField,_usrEnumArrayField);
            _usrEnumArrayField=val;
        }
        // Bit 0x8000 follows null-ness: an empty array counts as set, and only null unsets.
        if (val != null) {
            _fieldBitmask[0] |= (0x00008000L);
        }
        else {
            _fieldBitmask[0] &= ~(0x00008000L);
        }
    }

    // Turns an iterator into a fresh array (or reuses a backing array) and stores it through
    // setEnumArrayField. A null iterator unsets the field; an empty one stores a zero-length
    // array, which still sets bit 0x8000.
    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		if (val==null) {
            setEnumArrayField(null);
            return;
        }
        // Rewinds first so elements the caller already consumed are still taken.
        val.toFirst();
        if (!val.hasNext()) {
            setEnumArrayField(new com.prilavia.adm.test.unit.deprecation.json.Enumeration[0]);
            return;
        }
        com.prilavia.adm.test.unit.deprecation.json.Enumeration [] vArray;
        // Fast path for an array-backed iterator: when the view covers the whole backing array,
        // that array is stored as is, with no copy.
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            final com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration>) val;
            vArray = a.array();
            // A partial view is copied; for example, length 2 at offset 3 of an 8-slot array
            // copies slots 3 and 4 into a new 2-slot array.
            if (vArray.length!=a.length()) {
                vArray = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            // For other iterators, a first pass counts the elements so an exact-size array can be
            // allocated.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[len];
            // Rewinds again for the second pass that fills the array, one element per counted
            // slot.
            val.toFirst();
            for (int i=0; i < len; i++) {
                vArray[i] = val.next();
            }
            // Leaves the caller's iterator at the start, the same place it was rewound to on
            // entry.
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }


    // Appends one value by building a new array one slot longer. Each call copies the whole array,
    // so adding n values one at a time copies about n squared over 2 elements in total.
    @JsonIgnore
    @Override
    @Deprecated
    public final void addEnumArrayField(final com.prilavia.adm.test.unit.deprecation.json.Enumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final com.prilavia.adm.test.unit.deprecation.json.Enumeration [] vArray;
        // No array yet: the result is a one-element array holding val, even if val is null.
        if (_usrEnumArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[1];
            vArray[0] = val;
        }
        else {
            // The existing elements are copied; for example, [A, B] plus C gives a new three-slot
            // array [A, B, C].
            vArray = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        // Because the array is new, the setter sees a different reference and records the old
        // array as a change.
        setEnumArrayField(vArray);
    }

    @JsonIgnore
    @Deprecated
    public final Child1 enumArrayField(final com.prilavia.adm.test.unit.deprecation.json.Enumeration []val)
    {
        setEnumArrayField(val);
        return this;
    }

    // Copies a list into a new array. Unlike the array setter, an empty list unsets the field:
    // null and empty both clear bit 0x8000 and store null.
    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.deprecation.json.Enumeration> val)
            {
        if (readOnly) throw new IllegalStateException("node is read only");
         // The update is recorded before the list is looked at, so it happens on every call, even
         // when the content is the same.
         recordFieldUpdate(_fidEnumArrayField,getEnumArrayField());
        if (val==null || val.isEmpty()) {
            _fieldBitmask[0] &= ~(0x00008000L);
            _usrEnumArrayField = null;
        }
        else {
            // Elements are copied one by one into a new array, so later changes to the list do not
            // reach this record.
            _usrEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[val.size()];
            for (int i=0; i < val.size(); i++) {
                _usrEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= (0x00008000L);
        }
    }

    @Override
    @Deprecated
    @JsonProperty("enumArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.deprecation.json.Enumeration []getEnumArrayField()
    {
         return _usrEnumArrayField;
    }

    // Returns the stored array itself, or the shared zero-length EMPTY_ARRAY when unset; callers
    // never get null.
    @Override
    @Deprecated
    public final com.prilavia.adm.test.unit.deprecation.json.Enumeration []getEnumArrayFieldEmptyIfNull()
    {
        final com.prilavia.adm.test.unit.deprecation.json.Enumeration [] val = getEnumArrayField();
        return val != null ? val : com.prilavia.adm.test.unit.deprecation.json.Enumeration.EMPTY_ARRAY;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration> getEnumArrayFieldList()
            {
        // Calls the getter even though its result is unused; the member is then read directly
        // below.
        getEnumArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration> list = null;
        if (_usrEnumArrayField != null) {
            // Builds a new list holding the same element references, sized to the array; changes
            // to the list do not write back into the field.
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration>(_usrEnumArrayField.length);
            for (int i=0; i < _usrEnumArrayField.length; i++) {
                list.add(_usrEnumArrayField[i]);
            }
        }
        else {
            // Unset gives an empty list rather than null.
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration>(0);
        }
        return list;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration> getEnumArrayFieldIterator()
    {
        // Wraps the stored array, or the empty one, so iteration never meets null; it reads the
        // live array, not a copy.
        return new com.prilavia.lang.XArrayIterator(getEnumArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearEnumArrayField()
    {
        // Drops the array and bit 0x8000 without the read-only check or change recording.
        _usrEnumArrayField = null;
        _fieldBitmask[0] &= ~(0x00008000L);
    }

    // Fixed public id for intEnumArrayField, separate from the internal index 20.
    public final static int getIntEnumArrayFieldFieldId()
    {
        return 32734;
    }

    @JsonProperty("intEnumArrayField")
    @Override
    @Deprecated
    public final void setIntEnumArrayField(final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration []val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		// Only a different array reference is recorded as a change; in-place edits go unnoticed.
		if (val!=_usrIntEnumArrayField) {
            recordFieldUpdate(_fidIntEnumArrayField,_usrIntEnumArrayField);
            _usrIntEnumArrayField=val;
        }
        // Bit 0x10000 follows null-ness, so an empty array still counts as set.
        if (val != null) {
            _fieldBitmask[0] |= (0x00010000L);
        }
        else {
            _fieldBitmask[0] &= ~(0x00010000L);
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		if (val==null) {
            setIntEnumArrayField(null);
            return;
        }
        // Rewinds so the whole sequence is taken, whatever the caller's iterator position.
        val.toFirst();
        if (!val.hasNext()) {
            setIntEnumArrayField(new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[0]);
            return;
        }
        com.prilavia.adm.test.unit.deprecation.json.IntEnumeration [] vArray;
        // A whole-array view is stored without copying; a partial view is copied from its offset.
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            final com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration>) val;
            vArray = a.array();
            if (vArray.length!=a.length()) {
                vArray = new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            // A plain iterator is walked twice, once to count and once to fill, then rewound for
            // the caller.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[len];
            val.toFirst();
            for (int i=0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setIntEnumArrayField(vArray);
    }


    @JsonIgnore
    @Override
    @Deprecated
    public final void addIntEnumArrayField(final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration [] vArray;
        // A null array becomes [val]; otherwise a one-slot-longer copy is made with val at the
        // end.
        if (_usrIntEnumArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[_usrIntEnumArrayField.length + 1];
            System.arraycopy(_usrIntEnumArrayField, 0, vArray, 0, _usrIntEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntEnumArrayField(vArray);
    }

    @JsonIgnore
    @Deprecated
    public final Child1 intEnumArrayField(final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration []val)
    {
        setIntEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setIntEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> val)
            {
        if (readOnly) throw new IllegalStateException("node is read only");
         // Recorded on every call, before the content is looked at.
         recordFieldUpdate(_fidIntEnumArrayField,getIntEnumArrayField());
        // A null or empty list unsets the field and clears bit 0x10000.
        if (val==null || val.isEmpty()) {
            _fieldBitmask[0] &= ~(0x00010000L);
            _usrIntEnumArrayField = null;
        }
        else {
            _usrIntEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[val.size()];
            for (int i=0; i < val.size(); i++) {
                _usrIntEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= (0x00010000L);
        }
    }

    @Override
    @Deprecated
    @JsonProperty("intEnumArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration []getIntEnumArrayField()
    {
         return _usrIntEnumArrayField;
    }

    @Override
    @Deprecated
    public final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration []getIntEnumArrayFieldEmptyIfNull()
    {
        // Never returns null: unset gives IntEnumeration.EMPTY_ARRAY.
        final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration [] val = getIntEnumArrayField();
        return val != null ? val : com.prilavia.adm.test.unit.deprecation.json.IntEnumeration.EMPTY_ARRAY;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> getIntEnumArrayFieldList()
            {
        // Result unused; the member is read directly afterwards.
        getIntEnumArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> list = null;
        if (_usrIntEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration>(_usrIntEnumArrayField.length);
            for (int i=0; i < _usrIntEnumArrayField.length; i++) {
                list.add(_usrIntEnumArrayField[i]);
            }
        }
        else {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration>(0);
        }
        return list;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> getIntEnumArrayFieldIterator()
    {
        // Iterates over the live stored array, or the empty constant when unset.
        return new com.prilavia.lang.XArrayIterator(getIntEnumArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearIntEnumArrayField()
    {
        // Drops the array and bit 0x10000 without checks.
        _usrIntEnumArrayField = null;
        _fieldBitmask[0] &= ~(0x00010000L);
    }

    // Fixed public id for charEnumArrayField, separate from the internal index 21.
    public final static int getCharEnumArrayFieldFieldId()
    {
        return 32732;
    }

    @JsonProperty("charEnumArrayField")
    @Override
    @Deprecated
    public final void setCharEnumArrayField(final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration []val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		// Only a new array reference is recorded.
		if (val!=_usrCharEnumArrayField) {
            recordFieldUpdate(_fidCharEnumArrayField,_usrCharEnumArrayField);
            _usrCharEnumArrayField=val;
        }
        // Bit 0x20000 is set for any non-null array, empty included.
        if (val != null) {
            _fieldBitmask[0] |= (0x00020000L);
        }
        else {
            _fieldBitmask[0] &= ~(0x00020000L);
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		if (val==null) {
            setCharEnumArrayField(null);
            return;
        }
        // Rewinds, then stores a zero-length array for an empty iterator, so the field reads as
        // set.
        val.toFirst();
        if (!val.hasNext()) {
            setCharEnumArrayField(new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[0]);
            return;
        }
        com.prilavia.adm.test.unit.deprecation.json.CharEnumeration [] vArray;
        // A full-array view is stored as is; a slice is copied into a right-sized array.
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            final com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration>) val;
            vArray = a.array();
            if (vArray.length!=a.length()) {
                vArray = new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            // Counts, allocates, fills, then rewinds the caller's iterator.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[len];
            val.toFirst();
            for (int i=0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCharEnumArrayField(vArray);
    }


    @JsonIgnore
    @Override
    @Deprecated
    public final void addCharEnumArrayField(final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration [] vArray;
        // Appends by copy-and-grow, as in addEnumArrayField.
        if (_usrCharEnumArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[_usrCharEnumArrayField.length + 1];
            System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharEnumArrayField(vArray);
    }

    @JsonIgnore
    @Deprecated
    public final Child1 charEnumArrayField(final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration []val)
    {
        setCharEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> val)
            {
        if (readOnly) throw new IllegalStateException("node is read only");
         // Recorded on every call, before the content is looked at.
         recordFieldUpdate(_fidCharEnumArrayField,getCharEnumArrayField());
        // A null or empty list clears the field and bit 0x20000.
        if (val==null || val.isEmpty()) {
            _fieldBitmask[0] &= ~(0x00020000L);
            _usrCharEnumArrayField = null;
        }
        else {
            _usrCharEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[val.size()];
            for (int i=0; i < val.size(); i++) {
                _usrCharEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= (0x00020000L);
        }
    }

    @Override
    @Deprecated
    @JsonProperty("charEnumArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration []getCharEnumArrayField()
    {
         return _usrCharEnumArrayField;
    }

    @Override
    @Deprecated
    public final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration []getCharEnumArrayFieldEmptyIfNull()
    {
        // Falls back to CharEnumeration.EMPTY_ARRAY so callers never get null.
        final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration [] val = getCharEnumArrayField();
        return val != null ? val : com.prilavia.adm.test.unit.deprecation.json.CharEnumeration.EMPTY_ARRAY;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> getCharEnumArrayFieldList()
            {
        getCharEnumArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> list = null;
        // Copies references into a new list; an unset field gives an empty list.
        if (_usrCharEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration>(_usrCharEnumArrayField.length);
            for (int i=0; i < _usrCharEnumArrayField.length; i++) {
                list.add(_usrCharEnumArrayField[i]);
            }
        }
        else {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration>(0);
        }
        return list;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> getCharEnumArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator(getCharEnumArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearCharEnumArrayField()
    {
        // Drops the array and bit 0x20000 without checks.
        _usrCharEnumArrayField = null;
        _fieldBitmask[0] &= ~(0x00020000L);
    }

    // Fixed public id for stringEnumArrayField, separate from the internal index 22.
    public final static int getStringEnumArrayFieldFieldId()
    {
        return 32730;
    }

    @JsonProperty("stringEnumArrayField")
    @Override
    @Deprecated
    public final void setStringEnumArrayField(final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration []val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		// A change is recorded only when the array reference differs.
		if (val!=_usrStringEnumArrayField) {
            recordFieldUpdate(_fidStringEnumArrayField,_usrStringEnumArrayField);
            _usrStringEnumArrayField=val;
        }
        // Bit 0x40000 tracks presence; only null unsets.
        if (val != null) {
            _fieldBitmask[0] |= (0x00040000L);
        }
        else {
            _fieldBitmask[0] &= ~(0x00040000L);
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		if (val==null) {
            setStringEnumArrayField(null);
            return;
        }
        // Rewinds; an empty iterator stores a zero-length array, which marks the field set.
        val.toFirst();
        if (!val.hasNext()) {
            setStringEnumArrayField(new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[0]);
            return;
        }
        com.prilavia.adm.test.unit.deprecation.json.StringEnumeration [] vArray;
        // A full-array view becomes the stored array with no copy; partial views are copied.
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            final com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration>) val;
            vArray = a.array();
            if (vArray.length!=a.length()) {
                vArray = new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            // Two passes over a plain iterator: count, then fill, then rewind.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[len];
            val.toFirst();
            for (int i=0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setStringEnumArrayField(vArray);
    }


    @JsonIgnore
    @Override
    @Deprecated
    public final void addStringEnumArrayField(final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration [] vArray;
        // Copy-and-grow append that ends in setStringEnumArrayField, so a change is always
        // recorded.
        if (_usrStringEnumArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[_usrStringEnumArrayField.length + 1];
            System.arraycopy(_usrStringEnumArrayField, 0, vArray, 0, _usrStringEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringEnumArrayField(vArray);
    }

    @JsonIgnore
    @Deprecated
    public final Child1 stringEnumArrayField(final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration []val)
    {
        setStringEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> val)
            {
        if (readOnly) throw new IllegalStateException("node is read only");
         // Recorded on every call, before the content is looked at.
         recordFieldUpdate(_fidStringEnumArrayField,getStringEnumArrayField());
        // A null or empty list clears the field and bit 0x40000.
        if (val==null || val.isEmpty()) {
            _fieldBitmask[0] &= ~(0x00040000L);
            _usrStringEnumArrayField = null;
        }
        else {
            _usrStringEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[val.size()];
            for (int i=0; i < val.size(); i++) {
                _usrStringEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= (0x00040000L);
        }
    }

    @Override
    @Deprecated
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration []getStringEnumArrayField()
    {
         return _usrStringEnumArrayField;
    }

    @Override
    @Deprecated
    public final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration []getStringEnumArrayFieldEmptyIfNull()
    {
        // Returns StringEnumeration.EMPTY_ARRAY for an unset field.
        final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration [] val = getStringEnumArrayField();
        return val != null ? val : com.prilavia.adm.test.unit.deprecation.json.StringEnumeration.EMPTY_ARRAY;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> getStringEnumArrayFieldList()
            {
        getStringEnumArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> list = null;
        // Copies element references into a new list; an unset field gives an empty list.
        if (_usrStringEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration>(_usrStringEnumArrayField.length);
            for (int i=0; i < _usrStringEnumArrayField.length; i++) {
                list.add(_usrStringEnumArrayField[i]);
            }
        }
        else {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration>(0);
        }
        return list;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> getStringEnumArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator(getStringEnumArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearStringEnumArrayField()
    {
        // Drops the array and bit 0x40000 without checks.
        _usrStringEnumArrayField = null;
        _fieldBitmask[0] &= ~(0x00040000L);
    }

    // Fixed public id for booleanArrayField, separate from the internal index 23.
    public final static int getBooleanArrayFieldFieldId()
    {
        return 32728;
    }

    @JsonProperty("booleanArrayField")
    @Override
    @Deprecated
    public final void setBooleanArrayField(final boolean []val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		// Only a new array reference is recorded; flipping an element in the stored array is not
		// seen.
		if (val!=_usrBooleanArrayField) {
            recordFieldUpdate(_fidBooleanArrayField,_usrBooleanArrayField);
            _usrBooleanArrayField=val;
        }
        // Bit 0x80000 is set for any non-null array, empty included.
        if (val != null) {
            _fieldBitmask[0] |= (0x00080000L);
        }
        else {
            _fieldBitmask[0] &= ~(0x00080000L);
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(final com.prilavia.lang.XBooleanIterator val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		if (val==null) {
            setBooleanArrayField(null);
            return;
        }
        // Rewinds before reading so the whole sequence is taken.
        val.toFirst();
        if (!val.hasNext()) {
            // An empty source stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY; being zero-length,
            // it has no element anyone could change.
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        boolean [] vArray;
        // Primitive array iterator: the backing array is used directly when the view covers all of
        // it.
        if (val instanceof com.prilavia.lang.XBooleanArrayIterator) {
            final com.prilavia.lang.XBooleanArrayIterator a = (com.prilavia.lang.XBooleanArrayIterator) val;
            vArray = a.array();
            // A partial view is copied; length 1 at offset 2 of [t, f, t, f] gives [t].
            if (vArray.length!=a.length()) {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            // Generic primitive iterator: count, allocate, rewind, fill, rewind again.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new boolean[len];
            val.toFirst();
            for (int i=0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setBooleanArrayField(vArray);
    }


    @JsonIgnore
    @Override
    @Deprecated
    public final void addBooleanArrayField(final boolean val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final boolean [] vArray;
        // Appends by building a new array one slot longer; for example, [true] plus false gives
        // [true, false].
        if (_usrBooleanArrayField == null) {
            vArray = new boolean[1];
            vArray[0] = val;
        }
        else {
            vArray = new boolean[_usrBooleanArrayField.length + 1];
            System.arraycopy(_usrBooleanArrayField, 0, vArray, 0, _usrBooleanArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setBooleanArrayField(vArray);
    }

    @JsonIgnore
    @Deprecated
    public final Child1 booleanArrayField(final boolean []val)
    {
        setBooleanArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("booleanArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final boolean []getBooleanArrayField()
    {
         // NON_EMPTY makes Jackson leave the property out when the array is null or has length
         // zero.
         return _usrBooleanArrayField;
    }

    @Override
    @Deprecated
    public final boolean []getBooleanArrayFieldEmptyIfNull()
    {
         // Returns the live array or the shared empty boolean array, never null.
         return _usrBooleanArrayField != null ? _usrBooleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator()
    {
        // The iterator reads the live array, so later element writes show through.
        return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearBooleanArrayField()
    {
        // Drops the array and bit 0x80000 without checks.
        _usrBooleanArrayField = null;
        _fieldBitmask[0] &= ~(0x00080000L);
    }

    // Fixed public id for byteArrayField, separate from the internal index 24.
    public final static int getByteArrayFieldFieldId()
    {
        return 32726;
    }

    @JsonProperty("byteArrayField")
    @Override
    @Deprecated
    public final void setByteArrayField(final byte []val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		// Records the old array only when a different reference arrives.
		if (val!=_usrByteArrayField) {
            recordFieldUpdate(_fidByteArrayField,_usrByteArrayField);
            _usrByteArrayField=val;
        }
        // Bit 0x100000 follows null-ness.
        if (val != null) {
            _fieldBitmask[0] |= (0x00100000L);
        }
        else {
            _fieldBitmask[0] &= ~(0x00100000L);
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setByteArrayFieldFrom(final com.prilavia.lang.XByteIterator val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		if (val==null) {
            setByteArrayField(null);
            return;
        }
        // Rewinds; an empty source gets the shared empty byte array, and the field still counts as
        // set.
        val.toFirst();
        if (!val.hasNext()) {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        byte [] vArray;
        // The backing array of a whole-array view is stored without copying.
        if (val instanceof com.prilavia.lang.XByteArrayIterator) {
            final com.prilavia.lang.XByteArrayIterator a = (com.prilavia.lang.XByteArrayIterator) val;
            vArray = a.array();
            // Only a slice is copied, from the iterator's offset for its length.
            if (vArray.length!=a.length()) {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            // Plain byte iterator: counted, then copied, then rewound.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new byte[len];
            val.toFirst();
            for (int i=0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setByteArrayField(vArray);
    }


    @JsonIgnore
    @Override
    @Deprecated
    public final void addByteArrayField(final byte val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final byte [] vArray;
        // Null array: the result is [val]; otherwise a new array one longer with val at the end.
        if (_usrByteArrayField == null) {
            vArray = new byte[1];
            vArray[0] = val;
        }
        else {
            vArray = new byte[_usrByteArrayField.length + 1];
            System.arraycopy(_usrByteArrayField, 0, vArray, 0, _usrByteArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setByteArrayField(vArray);
    }

    @JsonIgnore
    @Deprecated
    public final Child1 byteArrayField(final byte []val)
    {
        setByteArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("byteArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final byte []getByteArrayField()
    {
         // With NON_EMPTY, null and zero-length arrays are both left out of the JSON.
         return _usrByteArrayField;
    }

    @Override
    @Deprecated
    public final byte []getByteArrayFieldEmptyIfNull()
    {
         // Never null: unset gives AdmRuntime.EMPTY_BYTE_ARRAY.
         return _usrByteArrayField != null ? _usrByteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator()
    {
        return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearByteArrayField()
    {
        // Drops the array and bit 0x100000 without checks.
        _usrByteArrayField = null;
        _fieldBitmask[0] &= ~(0x00100000L);
    }

    // Fixed public id for charArrayField, separate from the internal index 25.
    public final static int getCharArrayFieldFieldId()
    {
        return 32724;
    }

    @JsonProperty("charArrayField")
    @Override
    @Deprecated
    public final void setCharArrayField(final char []val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		// Only a new array reference is recorded as a change.
		if (val!=_usrCharArrayField) {
            recordFieldUpdate(_fidCharArrayField,_usrCharArrayField);
            _usrCharArrayField=val;
        }
        // Bit 0x200000 follows null-ness.
        if (val != null) {
            _fieldBitmask[0] |= (0x00200000L);
        }
        else {
            _fieldBitmask[0] &= ~(0x00200000L);
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharArrayFieldFrom(final com.prilavia.lang.XCharIterator val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		if (val==null) {
            setCharArrayField(null);
            return;
        }
        // Rewinds; an empty source stores the shared empty char array.
        val.toFirst();
        if (!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        char [] vArray;
        // Whole-array views are stored as is; slices are copied from their offset.
        if (val instanceof com.prilavia.lang.XCharArrayIterator) {
            final com.prilavia.lang.XCharArrayIterator a = (com.prilavia.lang.XCharArrayIterator) val;
            vArray = a.array();
            if (vArray.length!=a.length()) {
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            // Plain iterators are walked twice and then rewound.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new char[len];
            val.toFirst();
            for (int i=0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCharArrayField(vArray);
    }


    @JsonIgnore
    @Override
    @Deprecated
    public final void addCharArrayField(final char val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final char [] vArray;
        // Copy-and-grow append ending in setCharArrayField.
        if (_usrCharArrayField == null) {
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
    @Deprecated
    public final Child1 charArrayField(final char []val)
    {
        setCharArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("charArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final char []getCharArrayField()
    {
         return _usrCharArrayField;
    }

    @Override
    @Deprecated
    public final char []getCharArrayFieldEmptyIfNull()
    {
         // Unset gives the shared empty char array instead of null.
         return _usrCharArrayField != null ? _usrCharArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator()
    {
        return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearCharArrayField()
    {
        // Drops the array and bit 0x200000 without checks.
        _usrCharArrayField = null;
        _fieldBitmask[0] &= ~(0x00200000L);
    }

    // Fixed public id for shortArrayField, separate from the internal index 26.
    public final static int getShortArrayFieldFieldId()
    {
        return 32722;
    }

    @JsonProperty("shortArrayField")
    @Override
    @Deprecated
    public final void setShortArrayField(final short []val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		// Only a new reference is recorded.
		if (val!=_usrShortArrayField) {
            recordFieldUpdate(_fidShortArrayField,_usrShortArrayField);
            _usrShortArrayField=val;
        }
        // Bit 0x400000 follows null-ness.
        if (val != null) {
            _fieldBitmask[0] |= (0x00400000L);
        }
        else {
            _fieldBitmask[0] &= ~(0x00400000L);
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setShortArrayFieldFrom(final com.prilavia.lang.XShortIterator val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		if (val==null) {
            setShortArrayField(null);
            return;
        }
        // Rewinds; an empty source stores the shared empty short array.
        val.toFirst();
        if (!val.hasNext()) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        short [] vArray;
        // A full-array view keeps its backing array; a partial one is copied.
        if (val instanceof com.prilavia.lang.XShortArrayIterator) {
            final com.prilavia.lang.XShortArrayIterator a = (com.prilavia.lang.XShortArrayIterator) val;
            vArray = a.array();
            if (vArray.length!=a.length()) {
                vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            // Count pass, fill pass, then a final rewind for the caller.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new short[len];
            val.toFirst();
            for (int i=0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setShortArrayField(vArray);
    }


    @JsonIgnore
    @Override
    @Deprecated
    public final void addShortArrayField(final short val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final short [] vArray;
        // Appends through a new array one slot longer.
        if (_usrShortArrayField == null) {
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
    @Deprecated
    public final Child1 shortArrayField(final short []val)
    {
        setShortArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("shortArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final short []getShortArrayField()
    {
         return _usrShortArrayField;
    }

    @Override
    @Deprecated
    public final short []getShortArrayFieldEmptyIfNull()
    {
         // Unset gives AdmRuntime.EMPTY_SHORT_ARRAY.
         return _usrShortArrayField != null ? _usrShortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator()
    {
        return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearShortArrayField()
    {
        // Drops the array and bit 0x400000 without checks.
        _usrShortArrayField = null;
        _fieldBitmask[0] &= ~(0x00400000L);
    }

    // Fixed public id for intArrayField, separate from the internal index 27.
    public final static int getIntArrayFieldFieldId()
    {
        return 32720;
    }

    @JsonProperty("intArrayField")
    @Override
    @Deprecated
    public final void setIntArrayField(final int []val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		// Only a new array reference is recorded.
		if (val!=_usrIntArrayField) {
            recordFieldUpdate(_fidIntArrayField,_usrIntArrayField);
            _usrIntArrayField=val;
        }
        // Bit 0x800000 follows null-ness.
        if (val != null) {
            _fieldBitmask[0] |= (0x00800000L);
        }
        else {
            _fieldBitmask[0] &= ~(0x00800000L);
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setIntArrayFieldFrom(final com.prilavia.lang.XIntIterator val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		if (val==null) {
            setIntArrayField(null);
            return;
        }
        // Rewinds; an empty source stores the shared empty int array and marks the field set.
        val.toFirst();
        if (!val.hasNext()) {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        int [] vArray;
        // Whole-array views are stored without copying.
        if (val instanceof com.prilavia.lang.XIntArrayIterator) {
            final com.prilavia.lang.XIntArrayIterator a = (com.prilavia.lang.XIntArrayIterator) val;
            vArray = a.array();
            // For example, a view of length 3 at offset 1 over [9, 1, 2, 3, 7] copies [1, 2, 3].
            if (vArray.length!=a.length()) {
                vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            // Plain iterators: count, allocate, fill, rewind.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new int[len];
            val.toFirst();
            for (int i=0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setIntArrayField(vArray);
    }


    @JsonIgnore
    @Override
    @Deprecated
    public final void addIntArrayField(final int val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final int [] vArray;
        // Appends by copy-and-grow; [4, 5] plus 6 gives [4, 5, 6] in a new array.
        if (_usrIntArrayField == null) {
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
    @Deprecated
    public final Child1 intArrayField(final int []val)
    {
        setIntArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("intArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final int []getIntArrayField()
    {
         return _usrIntArrayField;
    }

    @Override
    @Deprecated
    public final int []getIntArrayFieldEmptyIfNull()
    {
         // Never null: unset gives AdmRuntime.EMPTY_INT_ARRAY.
         return _usrIntArrayField != null ? _usrIntArrayField : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator()
    {
        return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearIntArrayField()
    {
        // Drops the array and bit 0x800000 without checks.
        _usrIntArrayField = null;
        _fieldBitmask[0] &= ~(0x00800000L);
    }

    // Fixed public id for longArrayField, separate from the internal index 28.
    public final static int getLongArrayFieldFieldId()
    {
        return 32718;
    }

    @JsonProperty("longArrayField")
    @Override
    @Deprecated
    public final void setLongArrayField(final long []val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		// Only a new array reference is recorded.
		if (val!=_usrLongArrayField) {
            recordFieldUpdate(_fidLongArrayField,_usrLongArrayField);
            _usrLongArrayField=val;
        }
        // Bit 0x1000000 follows null-ness.
        if (val != null) {
            _fieldBitmask[0] |= (0x01000000L);
        }
        else {
            _fieldBitmask[0] &= ~(0x01000000L);
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setLongArrayFieldFrom(final com.prilavia.lang.XLongIterator val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		if (val==null) {
            setLongArrayField(null);
            return;
        }
        // Rewinds; an empty source stores the shared empty long array.
        val.toFirst();
        if (!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        long [] vArray;
        // A full-array view is stored as is; a slice is copied.
        if (val instanceof com.prilavia.lang.XLongArrayIterator) {
            final com.prilavia.lang.XLongArrayIterator a = (com.prilavia.lang.XLongArrayIterator) val;
            vArray = a.array();
            if (vArray.length!=a.length()) {
                vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            // Plain iterators are counted, copied and rewound.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new long[len];
            val.toFirst();
            for (int i=0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setLongArrayField(vArray);
    }


    @JsonIgnore
    @Override
    @Deprecated
    public final void addLongArrayField(final long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final long [] vArray;
        // Appends through a new array one slot longer.
        if (_usrLongArrayField == null) {
            vArray = new long[1];
            vArray[0] = val;
        }
        else {
            vArray = new long[_usrLongArrayField.length + 1];
            System.arraycopy(_usrLongArrayField, 0, vArray, 0, _usrLongArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setLongArrayField(vArray);
    }

    @JsonIgnore
    @Deprecated
    public final Child1 longArrayField(final long []val)
    {
        setLongArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("longArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final long []getLongArrayField()
    {
         return _usrLongArrayField;
    }

    @Override
    @Deprecated
    public final long []getLongArrayFieldEmptyIfNull()
    {
         // Unset gives AdmRuntime.EMPTY_LONG_ARRAY.
         return _usrLongArrayField != null ? _usrLongArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator()
    {
        return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearLongArrayField()
    {
        // Drops the array and bit 0x1000000 without checks.
        _usrLongArrayField = null;
        _fieldBitmask[0] &= ~(0x01000000L);
    }

    // Fixed public id for floatArrayField, separate from the internal index 29.
    public final static int getFloatArrayFieldFieldId()
    {
        return 32716;
    }

    @JsonProperty("floatArrayField")
    @Override
    @Deprecated
    public final void setFloatArrayField(final float []val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		// Only a new array reference is recorded.
		if (val!=_usrFloatArrayField) {
            recordFieldUpdate(_fidFloatArrayField,_usrFloatArrayField);
            _usrFloatArrayField=val;
        }
        // Bit 0x2000000 follows null-ness.
        if (val != null) {
            _fieldBitmask[0] |= (0x02000000L);
        }
        else {
            _fieldBitmask[0] &= ~(0x02000000L);
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setFloatArrayFieldFrom(final com.prilavia.lang.XFloatIterator val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		if (val==null) {
            setFloatArrayField(null);
            return;
        }
        // Rewinds; an empty source stores the shared empty float array.
        val.toFirst();
        if (!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        float [] vArray;
        // Whole-array views are stored directly; slices are copied.
        if (val instanceof com.prilavia.lang.XFloatArrayIterator) {
            final com.prilavia.lang.XFloatArrayIterator a = (com.prilavia.lang.XFloatArrayIterator) val;
            vArray = a.array();
            if (vArray.length!=a.length()) {
                vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            // Two passes over a plain iterator, then a rewind.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new float[len];
            val.toFirst();
            for (int i=0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setFloatArrayField(vArray);
    }


    @JsonIgnore
    @Override
    @Deprecated
    public final void addFloatArrayField(final float val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final float [] vArray;
        // Copy-and-grow append.
        if (_usrFloatArrayField == null) {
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
    @Deprecated
    public final Child1 floatArrayField(final float []val)
    {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("floatArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final float []getFloatArrayField()
    {
         return _usrFloatArrayField;
    }

    @Override
    @Deprecated
    public final float []getFloatArrayFieldEmptyIfNull()
    {
         // Unset gives AdmRuntime.EMPTY_FLOAT_ARRAY.
         return _usrFloatArrayField != null ? _usrFloatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator()
    {
        return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearFloatArrayField()
    {
        // Drops the array and bit 0x2000000 without checks.
        _usrFloatArrayField = null;
        _fieldBitmask[0] &= ~(0x02000000L);
    }

    // Fixed public id for doubleArrayField, separate from the internal index 30.
    public final static int getDoubleArrayFieldFieldId()
    {
        return 32714;
    }

    @JsonProperty("doubleArrayField")
    @Override
    @Deprecated
    public final void setDoubleArrayField(final double []val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		// Only a new array reference is recorded.
		if (val!=_usrDoubleArrayField) {
            recordFieldUpdate(_fidDoubleArrayField,_usrDoubleArrayField);
            _usrDoubleArrayField=val;
        }
        // Bit 0x4000000 follows null-ness.
        if (val != null) {
            _fieldBitmask[0] |= (0x04000000L);
        }
        else {
            _fieldBitmask[0] &= ~(0x04000000L);
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(final com.prilavia.lang.XDoubleIterator val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		if (val==null) {
            setDoubleArrayField(null);
            return;
        }
        // Rewinds; an empty source stores the shared empty double array.
        val.toFirst();
        if (!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        double [] vArray;
        // A full-array view keeps its backing array; a partial view is copied.
        if (val instanceof com.prilavia.lang.XDoubleArrayIterator) {
            final com.prilavia.lang.XDoubleArrayIterator a = (com.prilavia.lang.XDoubleArrayIterator) val;
            vArray = a.array();
            if (vArray.length!=a.length()) {
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            // Plain iterators are counted, copied and rewound.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new double[len];
            val.toFirst();
            for (int i=0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setDoubleArrayField(vArray);
    }


    @JsonIgnore
    @Override
    @Deprecated
    public final void addDoubleArrayField(final double val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final double [] vArray;
        // Appends through a new array one slot longer.
        if (_usrDoubleArrayField == null) {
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
    @Deprecated
    public final Child1 doubleArrayField(final double []val)
    {
        setDoubleArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("doubleArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final double []getDoubleArrayField()
    {
         return _usrDoubleArrayField;
    }

    @Override
    @Deprecated
    public final double []getDoubleArrayFieldEmptyIfNull()
    {
         // Unset gives AdmRuntime.EMPTY_DOUBLE_ARRAY.
         return _usrDoubleArrayField != null ? _usrDoubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator()
    {
        return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearDoubleArrayField()
    {
        // Drops the array and bit 0x4000000 without checks.
        _usrDoubleArrayField = null;
        _fieldBitmask[0] &= ~(0x04000000L);
    }

    // Fixed public id for stringField, separate from the internal index 31.
    public final static int getStringFieldFieldId()
    {
        return 32713;
    }

    @JsonProperty("stringField")
    @Override
    @Deprecated
    public final void setStringField(final String val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final String old = getStringField();
        // Value comparison with equals: storing "abc" over an equal "abc" records nothing; null
        // over a set string records a change.
        if ((val==null && val!=old) || (val!=null && !val.equals(old))) {
            recordFieldUpdate(_idxStringField,old,val);
        }
        // Stored every time, so an equal string still replaces the reference.
        _usrStringField=val;
        // Bit 0x8000000 follows null-ness.
        if (val!=null) {
            _fieldBitmask[0] |= (0x08000000L);
        }
        else {
            _fieldBitmask[0] &= ~(0x08000000L);
        }
    }

    @JsonIgnore
    @Deprecated
    public final Child1 stringField(final String val)
    {
        setStringField(val);
        return this;
    }

    // Fluent overload that takes an XString and goes through setStringFieldFrom, so a null XString
    // unsets the field.
    @JsonIgnore
    @Deprecated
    public final Child1 stringField(final com.prilavia.lang.XString val)
    {
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    @JsonProperty("stringField")
    public final String getStringField()
    {
         return _usrStringField;
    }

    // Takes a value only from an immutable XString. A null, uninitialized or null-valued XString
    // unsets the field, and a mutable one throws IllegalArgumentException before anything changes.
    @JsonIgnore
    @Override
    @Deprecated
    public final void lendStringField(final com.prilavia.lang.XString val)
    {
        if (val==null || !val.isInitialized() || val.isNull()) {
            setStringField((String)null);
        }
        else if (!val.isImmutable()) {
           throw new IllegalArgumentException("value is mutable");
        }
        else {
            setStringField(val.getValue());
        }
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final void setStringFieldFrom(final long val)
    {
        // Stores the decimal text of the number; for example, 42 becomes "42" and -7 becomes "-7",
        // with the usual setter rules.
        setStringField(String.valueOf(val));
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        // Builds a new XString from the factory, passing false as its second argument; an unset
        // field returns null without calling the factory.
        final String val = getStringField();
        if (val!=null) {
            return factory.create(val, false);
        }
        else {
            return null;
        }
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final void setStringFieldFrom(final com.prilavia.lang.XString val)
    {
        // A null XString unsets the field; otherwise its current value is stored, and a null value
        // also unsets.
        setStringField(val != null ? val.getValue() : null);
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final void getStringFieldTo(final com.prilavia.lang.XString val)
    {
        // Writes the stored string, possibly null, into the caller's XString; val must not be
        // null.
        val.setValue(getStringField());
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final com.prilavia.lang.XString getStringFieldUnsafe()
    {
        // Wraps the current string in a new XString on each call.
        return com.prilavia.lang.XString.create(getStringField());
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final String getStringFieldOrThrow()
    {
        // Throws ERogFieldNotSetException when bit 0x8000000 is clear.
        if (!hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getStringField();
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory)
    {
        // Checks the bit first, so the factory is never called for an unset field.
        if (!hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getStringFieldTo(factory);
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final void getStringFieldToOrThrow(final com.prilavia.lang.XString val)
    {
        // Checks the bit before writing into the caller's XString, which is left untouched on
        // failure.
        if (!hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        getStringFieldTo(val);
    }

    @JsonIgnore
    @Override
    @Deprecated
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow()
    {
        // Checks the bit, then wraps the string in a new XString.
        if (!hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getStringFieldUnsafe();
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final String getStringField(final String defaultIfNotSet)
    {
        // Returns the caller's default while bit 0x8000000 is clear.
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final T defaultIfNotSet)
    {
        // The default is returned without calling the factory when the field is unset.
        if (!hasStringField()) return defaultIfNotSet;
        return getStringFieldTo(factory);
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final void getStringFieldTo(final com.prilavia.lang.XString val, final com.prilavia.lang.XString defaultIfNotSet)
    {
        // Copies either the stored string or the default XString's content into val.
        if (hasStringField()) {
            getStringFieldTo(val);
        }
        else {
            val.setValue(defaultIfNotSet);
        }
    }

    @JsonIgnore
    @Override
    public final com.prilavia.lang.XString getStringFieldUnsafe(final com.prilavia.lang.XString defaultIfNotSet)
    {
        // Wraps the stored string only when it is set; otherwise returns the given default XString
        // itself.
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearStringField()
    {
        // Drops the string and bit 0x8000000 without checks.
        _usrStringField = null;
        _fieldBitmask[0] &= ~(0x08000000L);
    }

    @Override
    @Deprecated
    public final boolean hasStringField()
    {
        return (_fieldBitmask[0] & (0x08000000L)) == (0x08000000L);
    }

    // Fixed public id for stringArrayField, separate from the internal index 32.
    public final static int getStringArrayFieldFieldId()
    {
        return 32712;
    }

    @JsonProperty("stringArrayField")
    @Override
    @Deprecated
    public final void setStringArrayField(final String []val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		// Only a new array reference is recorded.
		if (val!=_usrStringArrayField) {
            recordFieldUpdate(_fidStringArrayField,_usrStringArrayField);
            _usrStringArrayField=val;
        }
        // Bit 0x10000000 follows null-ness.
        if (val != null) {
            _fieldBitmask[0] |= (0x10000000L);
        }
        else {
            _fieldBitmask[0] &= ~(0x10000000L);
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringArrayFieldFrom(final com.prilavia.lang.XIterator<String> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		if (val==null) {
            setStringArrayField(null);
            return;
        }
        // Rewinds; an empty source stores the shared empty String array.
        val.toFirst();
        if (!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        String [] vArray;
        // A whole-array view is stored without copying; a slice is copied from its offset.
        if (val instanceof com.prilavia.lang.XStringArrayIterator) {
            final com.prilavia.lang.XStringArrayIterator a = (com.prilavia.lang.XStringArrayIterator) val;
            vArray = a.array();
            if (vArray.length!=a.length()) {
                vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            // Plain iterators are counted, then copied, then rewound.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new String[len];
            val.toFirst();
            for (int i=0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setStringArrayField(vArray);
    }


    @JsonIgnore
    @Override
    @Deprecated
    public final void addStringArrayField(final String val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final String [] vArray;
        // Copy-and-grow append; null elements are allowed.
        if (_usrStringArrayField == null) {
            vArray = new String[1];
            vArray[0] = val;
        }
        else {
            vArray = new String[_usrStringArrayField.length + 1];
            System.arraycopy(_usrStringArrayField, 0, vArray, 0, _usrStringArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringArrayField(vArray);
    }

    @JsonIgnore
    @Deprecated
    public final Child1 stringArrayField(final String []val)
    {
        setStringArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("stringArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final String []getStringArrayField()
    {
         return _usrStringArrayField;
    }

    @Override
    @Deprecated
    public final String []getStringArrayFieldEmptyIfNull()
    {
         // Unset gives AdmRuntime.EMPTY_STRING_ARRAY.
         return _usrStringArrayField != null ? _usrStringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final com.prilavia.lang.XStringIterator getStringArrayFieldIterator()
    {
        return new com.prilavia.lang.XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearStringArrayField()
    {
        // Drops the array and bit 0x10000000 without checks.
        _usrStringArrayField = null;
        _fieldBitmask[0] &= ~(0x10000000L);
    }

    // Fixed public id for dateArrayField, separate from the internal index 33.
    public final static int getDateArrayFieldFieldId()
    {
        return 32710;
    }

    @JsonProperty("dateArrayField")
    @Override
    @Deprecated
    public final void setDateArrayField(final java.util.Date []val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		// Only a new array reference is recorded; the Date objects inside are not compared.
		if (val!=_usrDateArrayField) {
            recordFieldUpdate(_fidDateArrayField,_usrDateArrayField);
            _usrDateArrayField=val;
        }
        // Bit 0x20000000 follows null-ness.
        if (val != null) {
            _fieldBitmask[0] |= (0x20000000L);
        }
        else {
            _fieldBitmask[0] &= ~(0x20000000L);
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setDateArrayFieldFrom(final com.prilavia.lang.XIterator<java.util.Date> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		if (val==null) {
            setDateArrayField(null);
            return;
        }
        // Rewinds; an empty source stores the shared empty Date array.
        val.toFirst();
        if (!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        java.util.Date [] vArray;
        // A whole-array view is stored without copying, so the stored Dates are the caller's own
        // objects.
        if (val instanceof com.prilavia.lang.XDateArrayIterator) {
            final com.prilavia.lang.XDateArrayIterator a = (com.prilavia.lang.XDateArrayIterator) val;
            vArray = a.array();
            if (vArray.length!=a.length()) {
                vArray = new java.util.Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            // Plain iterators: count, copy, rewind.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new java.util.Date[len];
            val.toFirst();
            for (int i=0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setDateArrayField(vArray);
    }


    @JsonIgnore
    @Override
    @Deprecated
    public final void addDateArrayField(final java.util.Date val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final java.util.Date [] vArray;
        // Copy-and-grow append; the new Date is held by reference.
        if (_usrDateArrayField == null) {
            vArray = new java.util.Date[1];
            vArray[0] = val;
        }
        else {
            vArray = new java.util.Date[_usrDateArrayField.length + 1];
            System.arraycopy(_usrDateArrayField, 0, vArray, 0, _usrDateArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDateArrayField(vArray);
    }

    @JsonIgnore
    @Deprecated
    public final Child1 dateArrayField(final java.util.Date []val)
    {
        setDateArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("dateArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final java.util.Date []getDateArrayField()
    {
         return _usrDateArrayField;
    }

    @Override
    @Deprecated
    public final java.util.Date []getDateArrayFieldEmptyIfNull()
    {
         // Unset gives AdmRuntime.EMPTY_DATE_ARRAY.
         return _usrDateArrayField != null ? _usrDateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final com.prilavia.lang.XDateIterator getDateArrayFieldIterator()
    {
        return new com.prilavia.lang.XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearDateArrayField()
    {
        // Drops the array and bit 0x20000000 without checks.
        _usrDateArrayField = null;
        _fieldBitmask[0] &= ~(0x20000000L);
    }

    // Fixed public id for currencyArrayField, separate from the internal index 34.
    public final static int getCurrencyArrayFieldFieldId()
    {
        return 32708;
    }

    @JsonProperty("currencyArrayField")
    @Override
    @Deprecated
    public final void setCurrencyArrayField(final java.util.Currency []val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		// Only a new array reference is recorded.
		if (val!=_usrCurrencyArrayField) {
            recordFieldUpdate(_fidCurrencyArrayField,_usrCurrencyArrayField);
            _usrCurrencyArrayField=val;
        }
        // Bit 0x40000000 follows null-ness.
        if (val != null) {
            _fieldBitmask[0] |= (0x40000000L);
        }
        else {
            _fieldBitmask[0] &= ~(0x40000000L);
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(final com.prilavia.lang.XIterator<java.util.Currency> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		if (val==null) {
            setCurrencyArrayField(null);
            return;
        }
        // Rewinds; an empty source stores the shared empty Currency array.
        val.toFirst();
        if (!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        java.util.Currency [] vArray;
        // Fast path for a generic array iterator: the backing array is kept when the view spans
        // all of it.
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            final com.prilavia.lang.XArrayIterator<java.util.Currency> a = (com.prilavia.lang.XArrayIterator<java.util.Currency>) val;
            vArray = a.array();
            if (vArray.length!=a.length()) {
                vArray = new java.util.Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            // Other iterators are counted, copied and rewound.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new java.util.Currency[len];
            val.toFirst();
            for (int i=0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCurrencyArrayField(vArray);
    }


    @JsonIgnore
    @Override
    @Deprecated
    public final void addCurrencyArrayField(final java.util.Currency val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final java.util.Currency [] vArray;
        // Copy-and-grow append.
        if (_usrCurrencyArrayField == null) {
            vArray = new java.util.Currency[1];
            vArray[0] = val;
        }
        else {
            vArray = new java.util.Currency[_usrCurrencyArrayField.length + 1];
            System.arraycopy(_usrCurrencyArrayField, 0, vArray, 0, _usrCurrencyArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCurrencyArrayField(vArray);
    }

    @JsonIgnore
    @Deprecated
    public final Child1 currencyArrayField(final java.util.Currency []val)
    {
        setCurrencyArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("currencyArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency []getCurrencyArrayField()
    {
         return _usrCurrencyArrayField;
    }

    @Override
    @Deprecated
    public final java.util.Currency []getCurrencyArrayFieldEmptyIfNull()
    {
         // Unset gives AdmRuntime.EMPTY_CURRENCY_ARRAY.
         return _usrCurrencyArrayField != null ? _usrCurrencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator(getCurrencyArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearCurrencyArrayField()
    {
        // Drops the array and bit 0x40000000 without checks.
        _usrCurrencyArrayField = null;
        _fieldBitmask[0] &= ~(0x40000000L);
    }

    // Fixed public id for childField, separate from the internal index 35.
    public final static int getChildFieldFieldId()
    {
        return 32707;
    }

    @JsonProperty("childField")
    @Override
    @Deprecated
    public final void setChildField(final Child2 val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final Child2 old = getChildField();
        // Reference comparison: setting the same Child2 again records nothing.
        if (val!=old) {
            recordFieldUpdate(_idxChildField,old,val);
            _usrChildField=val;
        }
        // The mask is a long literal, so bit 31 stays a positive single bit; the int literal
        // 0x80000000 would be negative and sign-extend into the upper 32 bits, touching the bits
        // of later fields.
        if (val!=null) {
            _fieldBitmask[0] |= (0x80000000L);
        }
        else {
            _fieldBitmask[0] &= ~(0x80000000L);
        }
    }

    @Override
    @Deprecated
    public final void lendChildField(final Child2 val)
    {
        // Lending is the same as setting: the given Child2 is stored by reference.
        setChildField(val);
    }

    @JsonIgnore
    @Deprecated
    public final Child1 childField(final Child2 val)
    {
        setChildField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    @JsonProperty("childField")
    public final Child2 getChildField()
    {
         return _usrChildField;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final void getChildFieldTo(final Child2 to)
    {
        // With the child set, its content is copied into the caller's Child2 through copyInto;
        // otherwise the target is emptied with clearContent, so it always ends up matching this
        // field.
        if (hasChildField()) {
            getChildField().copyInto(to);
        }
        else {
            to.clearContent();
        }
    }

    @Override
    @Deprecated
    public final Child2 takeChildField()
    {
        // Hands back the stored reference; the field stays set and still points to the same
        // object.
        return getChildField();
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final Child2 getChildFieldOrThrow()
    {
        // Throws ERogFieldNotSetException when bit 0x80000000 is clear.
        if (!hasChildField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getChildField();
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final void getChildFieldToOrThrow(final Child2 val)
    {
        // Checks the bit before copying; on failure the target is left untouched.
        if (!hasChildField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        getChildFieldTo(val);
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final Child2 takeChildFieldOrThrow()
    {
        // Checks the bit, then returns the stored reference.
        if (!hasChildField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return takeChildField();
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final Child2 getChildField(final Child2 defaultIfNotSet)
    {
        // Returns the caller's default while bit 0x80000000 is clear.
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public Child2 takeChildField(final Child2 defaultIfNotSet)
    {
        // Same choice as getChildField with a default, through takeChildField.
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearChildField()
    {
        // Drops the reference and bit 0x80000000 only; unlike clearContent(), it does not empty
        // the child.
        _usrChildField = null;
        _fieldBitmask[0] &= ~(0x80000000L);
    }

    @Override
    @Deprecated
    public final boolean hasChildField()
    {
        return (_fieldBitmask[0] & (0x80000000L)) == (0x80000000L);
    }

    // Fixed public id for childArrayField, separate from the internal index 36.
    public final static int getChildArrayFieldFieldId()
    {
        return 32706;
    }

    @JsonProperty("childArrayField")
    @Override
    @Deprecated
    public final void setChildArrayField(final Child2 []val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
		// Only a new array reference is recorded.
		if (val!=_usrChildArrayField) {
            recordFieldUpdate(_fidChildArrayField,_usrChildArrayField);
            _usrChildArrayField=val;
        }
        // Bit 32, one above the int range; the L suffix keeps 0x100000000L a long.
        if (val != null) {
            _fieldBitmask[0] |= (0x100000000L);
        }
        else {
            _fieldBitmask[0] &= ~(0x100000000L);
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setChildArrayFieldFrom(final com.prilavia.lang.XIterator<Child2> val)
    {
		// No read-only check here, but every path ends in setChildArrayField, which makes the
		// check.
		if (val==null) {
            setChildArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // An empty source stores a new zero-length Child2 array, which marks the field set.
            setChildArrayField(new Child2[0]);
            return;
        }
        Child2 [] vArray;
        // A whole-array view keeps its backing array; a partial view is copied.
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            final com.prilavia.lang.XArrayIterator<Child2> a = (com.prilavia.lang.XArrayIterator<Child2>) val;
            vArray = a.array();
            if (vArray.length!=a.length()) {
                vArray = new Child2[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            // Plain iterators are counted, copied and rewound.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Child2[len];
            val.toFirst();
            for (int i=0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setChildArrayField(vArray);
    }


    @JsonIgnore
    @Override
    @Deprecated
    public final void addChildArrayField(final Child2 val)
    {
        // Copy-and-grow append; the read-only check happens in setChildArrayField.
        final Child2 [] vArray;
        if (_usrChildArrayField == null) {
            vArray = new Child2[1];
            vArray[0] = val;
        }
        else {
            vArray = new Child2[_usrChildArrayField.length + 1];
            System.arraycopy(_usrChildArrayField, 0, vArray, 0, _usrChildArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setChildArrayField(vArray);
    }



    @JsonIgnore
    @Override
    @Deprecated
    public final void lendChildArrayFieldFrom(final com.prilavia.lang.XIterator<Child2> val)
    {
        // Lending a sequence is the same as setChildArrayFieldFrom: whole-array views are stored
        // without copying.
        setChildArrayFieldFrom(val);
    }

    @JsonProperty("childArrayField")
    @Override
    @Deprecated
    public final void lendChildArrayField(final Child2 val)
    {
        // Adds one Child2 at the end through addChildArrayField.
        addChildArrayField(val);
    }

    @Override
    @Deprecated
    public final void lendChildArrayField(final Child2 []val)
    {
        // Stores the given array by reference, as setChildArrayField does.
        setChildArrayField(val);
    }

    @JsonIgnore
    @Deprecated
    public final Child1 childArrayField(final Child2 []val)
    {
        setChildArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("childArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final Child2 []getChildArrayField()
    {
         return _usrChildArrayField;
    }

    @Override
    @Deprecated
    public final Child2 []getChildArrayFieldEmptyIfNull()
    {
        final Child2 [] val = getChildArrayField();
        // Unlike the other array fields, an unset child array gives a new zero-length array on
        // each call.
        return val != null ? val : new Child2[0];
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final com.prilavia.lang.XIterator<Child2> getChildArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator(getChildArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final Child2 []takeChildArrayField()
    {
        // Returns the stored array reference; the field stays set.
        return getChildArrayField();
    }

    @Override
    @Deprecated
    public final void clearChildArrayField()
    {
        // Drops the array reference and bit 32 only; the Child2 elements are not emptied, unlike
        // in clearContent().
        _usrChildArrayField = null;
        _fieldBitmask[0] &= ~(0x100000000L);
    }

    // Fixed public id for longMapField, separate from the internal index 37.
    public final static int getLongMapFieldFieldId()
    {
        return 32705;
    }

    @Override
    @Deprecated
    public final ChildEntityLongMap getLongMapField()
	{
        // The map is held in the parent node's child slot for index 37, not in a member of this
        // class.
        ChildEntityLongMap val = (ChildEntityLongMap) getChild(_fidLongMapField);
        // Created on first access and attached with setChild, so even read paths such as toString
        // and visitFields add an empty map to a record that had none.
        if (val==null) setChild(_fidLongMapField, val = ChildEntityLongMap.create());
        return val;
    }

    // Fixed public id for the string key, separate from the internal index 38.
    public final static int getXRogStrKeyFieldFieldId()
    {
        return 32767;
    }

    @JsonProperty("xRogStrKeyField")
    @Override
    public final void setXRogStrKeyField(final String val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final String old = getXRogStrKeyField();
        // Compared with equals, so re-setting an equal key records nothing; the reference is still
        // replaced below.
        if ((val==null && val!=old) || (val!=null && !val.equals(old))) {
            recordFieldUpdate(_idxXRogStrKeyField,old,val);
        }
        _usrXRogStrKeyField=val;
        // Bit 34 tracks the string key; bit 33 is not set by any method here.
        if (val!=null) {
            _fieldBitmask[0] |= (0x400000000L);
        }
        else {
            _fieldBitmask[0] &= ~(0x400000000L);
        }
    }

    @Override
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    @JsonProperty("xRogStrKeyField")
    public final String getXRogStrKeyField()
    {
         return _usrXRogStrKeyField;
    }

    @JsonIgnore
    @Override
    public final void lendXRogStrKeyField(final com.prilavia.lang.XString val)
    {
        // Takes a value only from an immutable XString: null, uninitialized or null-valued input
        // unsets the key, and a mutable one throws IllegalArgumentException.
        if (val==null || !val.isInitialized() || val.isNull()) {
            setXRogStrKeyField((String)null);
        }
        else if (!val.isImmutable()) {
           throw new IllegalArgumentException("value is mutable");
        }
        else {
            setXRogStrKeyField(val.getValue());
        }
    }

    @JsonIgnore
    @Override
    public final void setXRogStrKeyFieldFrom(final long val)
    {
        // Stores the decimal text of the number; for example, 1001 becomes the key "1001".
        setXRogStrKeyField(String.valueOf(val));
    }

    @JsonIgnore
    @Override
    public final <T extends com.prilavia.lang.XString> T getXRogStrKeyFieldTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        final String val = getXRogStrKeyField();
        if (val!=null) {
            // Builds a new XString from the factory, with false as the second argument; an unset
            // key gives null.
            return factory.create(val, false);
        }
        else {
            return null;
        }
    }

    @JsonIgnore
    @Override
    public final void setXRogStrKeyFieldFrom(final com.prilavia.lang.XString val)
    {
        // A null XString, or one holding null, unsets the key.
        setXRogStrKeyField(val != null ? val.getValue() : null);
    }

    @JsonIgnore
    @Override
    public final void getXRogStrKeyFieldTo(final com.prilavia.lang.XString val)
    {
        // Copies the key, possibly null, into the caller's XString.
        val.setValue(getXRogStrKeyField());
    }

    @JsonIgnore
    @Override
    public final com.prilavia.lang.XString getXRogStrKeyFieldUnsafe()
    {
        // Wraps the key in a new XString each call.
        return com.prilavia.lang.XString.create(getXRogStrKeyField());
    }

    @Override
    public final void clearXRogStrKeyField()
    {
        // Drops the key and bit 34 without checks.
        _usrXRogStrKeyField = null;
        _fieldBitmask[0] &= ~(0x400000000L);
    }

    @Override
    public final boolean hasXRogStrKeyField()
    {
        return (_fieldBitmask[0] & (0x400000000L)) == (0x400000000L);
    }


    /**
     * @return the object state serialized as UTF-8 encoded Json
     */
    @Override
    public final byte []serializeToByteArray()
    {
        // Serializes the record as JSON and encodes the text as UTF-8 bytes. The finally block
        // drops the cached text on success and on failure alike.
        try
        {
            sync();
            try
            {
                // getBytes with a charset name declares UnsupportedEncodingException, a subclass
                // of IOException, so the catch below is needed to compile even though UTF-8 is
                // always present.
                return ((String) getMessage()).getBytes("UTF-8");
            }
            catch (IOException e)
            {
                throw new RuntimeException(e);
            }
        }
        finally
        {
              setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    /**
     * @return the object state serialized as UTF-8 encoded Json wrapped in a buffer
     */
    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        try
        {
            // Wraps the new byte array without another copy. serializeToByteArray has already
            // dropped the cached message, so the finally block below repeats that step.
            return java.nio.ByteBuffer.wrap(serializeToByteArray());
        }
        finally
        {
              setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    /**
     * @return the object state serialized as Json in a text packet
     */
    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket()
    {
        try
        {
            sync();
            // Packet type 258 is asked for and its body is used as a text body; the cast fails
            // with ClassCastException if the factory returns another body type.
            final com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
            ((com.prilavia.pkt.types.PktBodyText) packet.getBody()).setText((String) getMessage());
            return packet;
        }
        finally
        {
              setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    /**
     * Deserializes object from the supplied ByteArray.
     * <p>
     * @param array the array containing the serialized object content.
     * @return a reference to itself (for method chaining).
     */
    @Override
    public final Child1 deserializeFromByteArray(final byte [] array)
    {
        try
        {
            // Decodes the bytes as UTF-8 into a String before parsing.
            final String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
            // Clearing first means fields missing from the JSON end up unset instead of keeping
            // old values.
            clearContent();
            // Jackson fills this instance in place through its @JsonProperty setters.
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            // The cached message is dropped so the next serialization reflects the parsed values.
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Deserializes packet content from the supplied ByteBuffer. Does not cause the
     * supplied ByteBuffer's position to change.
     * <p>
     * @param buffer the ByteBuffer containing the serialized object content.
     * @return a reference to itself (for method chaining).
     */
    @Override
    public final Child1 deserializeFromByteBuffer(final java.nio.ByteBuffer buffer)
    {
        // Marks the current position so it can be restored after reading; this replaces any mark
        // the caller had set.
        buffer.mark();
        try
        {
            // Reads every remaining byte from the position, which advances it; for example,
            // position 10 and limit 50 copies 40 bytes.
            final String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
        finally
        {
            // Moves the position back to the mark, so the buffer looks unread whether parsing
            // worked or failed.
            buffer.reset();
        }
    }

    /**
     * Deserializes object from the supplied packet.
     * <p>
     * @param packet the packet containing the serialized object content.
     * @return a reference to itself (for method chaining).
     */
    @Override
    public final Child1 deserializeFromPacket(final com.prilavia.pkt.PktPacket packet)
    {
        try
        {
            // The packet body must be a text body; other body kinds fail at the cast and surface
            // wrapped in a RuntimeException.
            final String val = ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }


    /**
     * Synchronizes (internally) the serialized representation of this object with the current state of the object.
     */
    @Override
    public final void sync()
    {
        // The type tag is refreshed before writing so the xRogType property always matches this
        // node's getType().
        this._xRogType = getType();
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            // Uses the shared mapper from Factory, unlike toJsonString, which builds its own.
            Factory.mapper.writeValue(baos, this);
            // Caches the JSON text as the node's message; the serialize methods read it through
            // getMessage and then drop it.
            setMessage(ENCODING_TYPE_JSON,new String(baos.toByteArray(), "utf-8"));
        }
        catch (Exception ex)
        {
            // Unchecked exceptions pass through unchanged; checked ones from Jackson or the
            // charset lookup are wrapped.
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            throw new RuntimeException(ex);
        }
    }

    /**
     * @return the content encoding type (Json)
     */
    @Override
    public final IStoreObject.EncodingType getContentEncodingType()
    {
        // Always reports JSON as the content encoding.
        return IStoreObject.EncodingType.Json;
    }

        /**
     * Serializes an object into a packet.
     * <p>
     * Does not cause any internal memory buffers to be retained on the object.
     * <p>
     * @return a packet containing the serialized content of the object.
     */
    @Override
    public final com.prilavia.pkt.PktPacket serialize()
    {
        // The packet form is the default serialized form; the cached text is dropped inside
        // serializeToPacket.
        return serializeToPacket();
    }

    /**
     * Deserializes object from the supplied packet.
     * <p>
     * @param packet the packet containing the serialized object content.
     * @return a fully deserialized version of this object
     */
    @Override
    public final Child1 deserialize(final com.prilavia.pkt.PktPacket packet)
    {
        // Parses a text packet through deserializeFromPacket, clearing old content first.
        return deserializeFromPacket(packet);
    }

    /**
     * INTERNAL: Sets the value of a field in the object.
     * <p>
     * @param fid
     */
    public final IStoreObject setFieldValue(int fid, final java.lang.Object val)
    {
        // Writes a value straight into a backing member by internal index. It skips the read-only
        // check, change recording and bitmask update that the setters do, so has* results are left
        // as they were. An index not matched here goes to the parent's setFieldValue.
        boolean processed = false;

        // The processed flag makes the first matching index win and keeps later tests from
        // running; with unique indexes it is only a guard.
        if (!processed && fid == _fidEnumField) {
            _usrEnumField = (com.prilavia.adm.test.unit.deprecation.json.Enumeration)val;
            processed = true;
        }

        if (!processed && fid == _fidIntEnumField) {
            _usrIntEnumField = (com.prilavia.adm.test.unit.deprecation.json.IntEnumeration)val;
            processed = true;
        }

        if (!processed && fid == _fidCharEnumField) {
            _usrCharEnumField = (com.prilavia.adm.test.unit.deprecation.json.CharEnumeration)val;
            processed = true;
        }

        if (!processed && fid == _fidStringEnumField) {
            _usrStringEnumField = (com.prilavia.adm.test.unit.deprecation.json.StringEnumeration)val;
            processed = true;
        }

        if (!processed && fid == _fidBooleanField) {
            // Primitive members unbox the argument: a null val throws NullPointerException, and a
            // wrong wrapper type throws ClassCastException. For example, index 8 with Boolean.TRUE
            // stores true.
            _usrBooleanField = (java.lang.Boolean)val;
            processed = true;
        }

        if (!processed && fid == _fidByteField) {
            _usrByteField = (java.lang.Byte)val;
            processed = true;
        }

        if (!processed && fid == _fidCharField) {
            _usrCharField = (java.lang.Character)val;
            processed = true;
        }

        if (!processed && fid == _fidShortField) {
            _usrShortField = (java.lang.Short)val;
            processed = true;
        }

        if (!processed && fid == _fidIntField) {
            _usrIntField = (java.lang.Integer)val;
            processed = true;
        }

        if (!processed && fid == _fidLongField) {
            _usrLongField = (java.lang.Long)val;
            processed = true;
        }

        if (!processed && fid == _fidFloatField) {
            _usrFloatField = (java.lang.Float)val;
            processed = true;
        }

        if (!processed && fid == _fidDoubleField) {
            _usrDoubleField = (java.lang.Double)val;
            processed = true;
        }

        if (!processed && fid == _fidDateField) {
            // Reference members take the value as is, null included; for example, index 16 with
            // null empties the date while bit 0x1000 stays as it was.
            _usrDateField = (java.util.Date)val;
            processed = true;
        }

        if (!processed && fid == _fidCurrencyField) {
            _usrCurrencyField = (java.util.Currency)val;
            processed = true;
        }

        if (!processed && fid == _fidXRogLongKeyField) {
            _usrXRogLongKeyField = (java.lang.Long)val;
            processed = true;
        }
 
        if (!processed && fid == _fidEnumArrayField) {
            _usrEnumArrayField = (com.prilavia.adm.test.unit.deprecation.json.Enumeration [])val;
            processed = true;
        }

        if (!processed && fid == _fidIntEnumArrayField) {
            _usrIntEnumArrayField = (com.prilavia.adm.test.unit.deprecation.json.IntEnumeration [])val;
            processed = true;
        }

        if (!processed && fid == _fidCharEnumArrayField) {
            _usrCharEnumArrayField = (com.prilavia.adm.test.unit.deprecation.json.CharEnumeration [])val;
            processed = true;
        }

        if (!processed && fid == _fidStringEnumArrayField) {
            _usrStringEnumArrayField = (com.prilavia.adm.test.unit.deprecation.json.StringEnumeration [])val;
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

        if (!processed && fid == _fidCharArrayField) {
            _usrCharArrayField = (char [])val;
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
            _usrStringField = (java.lang.String)val;
            processed = true;
        }
 
        if (!processed && fid == _fidStringArrayField) {
            _usrStringArrayField = (java.lang.String [])val;
            processed = true;
        }

        if (!processed && fid == _fidDateArrayField) {
            _usrDateArrayField = (java.util.Date [])val;
            processed = true;
        }

        if (!processed && fid == _fidCurrencyArrayField) {
            _usrCurrencyArrayField = (java.util.Currency [])val;
            processed = true;
        }

        if (!processed && fid == _fidChildField) {
            _usrChildField = (com.prilavia.adm.test.unit.deprecation.json.Child2)val;
            processed = true;
        }

        if (!processed && fid == _fidChildArrayField) {
            _usrChildArrayField = (com.prilavia.adm.test.unit.deprecation.json.Child2 [])val;
            processed = true;
        }
 
        if (!processed && fid == _fidXRogStrKeyField) {
            _usrXRogStrKeyField = (java.lang.String)val;
            processed = true;
        }


        // Index 37 (the long map) and any index outside 4 to 38 reach the parent here.
        if (!processed) {
            super.setFieldValue(fid, val);
        }
        return this;
    }

    /**
     * Serializes (in Json) the content of this object
     * <p>
     * @param includeMetadata whether or not a metadata section should be included
     * @param metadataObjectName the name of the metadata Json object
     * @param payloadObjectName the name of the payload Json object
     * @return the object as Json
     */
    @Override
    public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName)
    {
        // A new mapper is built on every call with settings of its own, so this text can differ
        // from the one produced by serializeToJson through Factory.mapper.
        final ObjectMapper mapper = new ObjectMapper();
        // Indentation comes from the runtime setting nv.indent.json and defaults to off.
        final boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);

        // With every auto-detect switched off, only members carrying Jackson annotations become
        // properties, so the @JsonProperty getters and fields above decide the output.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)  
            .configure(SerializationFeature.INDENT_OUTPUT, indent);

        // Dates are written in GMT with this pattern; for example, epoch millisecond 0 becomes
        // "19700101-00:00:00.000".
        final DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            // With metadata on, the object is wrapped as {"metadata":M, "data": OBJ}, with a blank
            // or newline between the parts and the given names used instead of the defaults when
            // not null.
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                // A null metadataObjectName falls back to "metadata", and below a null
                // payloadObjectName falls back to "data".
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The payload is written after the prefix into the same stream, so the wrapper and the
            // object form one document.
            mapper.writeValue(baos, this);
            // Closes the wrapper object opened by the prefix, on a new line when indenting.
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception ex)
        {
            // Unchecked exceptions pass through as they are; checked ones are wrapped.
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            throw new RuntimeException(ex);
        }
    }

    /**
     * Serializes (in Json) the content of this object
     * <p>
     * @return the object as Json
     */
    @Override
    public final String toJsonString()
    {
        // Plain JSON with no metadata wrapper.
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(final com.prilavia.rog.impl.RogGraphVisitor visitor)
    {
        // Hands each field to the visitor in declaration order, set or not; primitives give their
        // defaults when unset.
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
        visitField(visitor, "xRogLongKeyField", getXRogLongKeyField());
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
        visitField(visitor, "childArrayField", getChildArrayField());
        // getLongMapField creates and attaches an empty map if none exists, so visiting can add a
        // child.
        visitField(visitor, "longMapField", getLongMapField());
        visitField(visitor, "xRogStrKeyField", getXRogStrKeyField());


    }
    public final static List<RogField<? extends RogNode, ?>> getFields()
    {
        // Returns the shared static list itself, not a copy; any change a caller makes is seen by
        // every user of this type.
        return fields;
    }

    /**
     * @return whether or not this object is valid
     */
    @Override
    public final boolean isValid()
    {
        // Only the nested childField is checked; an unset child, or any other field, never makes
        // the record invalid.
        if (hasChildField() && !getChildField().isValid()) return false;
        return true;
    }

    /**
     * Recursively aggregates any validation errors for this object
     * <p>
     * @param results an array list to be used to store validation errors
     * @param errorPrefix the prefix to be applied to any field names to facilitate translating error information
     */
    @Override
    public final void getValidationErrors(final java.util.List<com.prilavia.lang.XString> results, final String errorPrefix)
    {
        // The caller must supply a list; null throws IllegalStateException before anything is
        // checked.
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
        // The prefix builds dotted paths: a null prefix gives "childField.", and "order." gives
        // "order.childField." for the child's own errors.
        if (hasChildField() && !getChildField().isValid()) getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");

    }

    /**
     * Returns the object in String form.
     * @return the object in String form.
     */
    @Override
    public final String toString()
    {
        // A new GMT formatter per call, with the same pattern as toJsonString.
        final DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // The counter places commas: the first appended entry gets none and every later entry gets
        // a leading ",".
        int c = 0;
        // Scalar and reference fields are printed only when their bit is set, so unset primitives
        // do not show as 0.
        if (hasEnumField()) {
            builder.append(0==c++ ? "" : ",").append("EnumField=").append(getEnumField());
        }
        if (hasIntEnumField()) {
            builder.append(0==c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
        }
        if (hasCharEnumField()) {
            builder.append(0==c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
        }
        if (hasStringEnumField()) {
            builder.append(0==c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
        }
        if (hasBooleanField()) {
            builder.append(0==c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        }
        if (hasByteField()) {
            builder.append(0==c++ ? "" : ",").append("ByteField=").append(getByteField());
        }
        if (hasCharField()) {
            builder.append(0==c++ ? "" : ",").append("CharField=").append(getCharField());
        }
        if (hasShortField()) {
            builder.append(0==c++ ? "" : ",").append("ShortField=").append(getShortField());
        }
        if (hasIntField()) {
            builder.append(0==c++ ? "" : ",").append("IntField=").append(getIntField());
        }
        if (hasLongField()) {
            builder.append(0==c++ ? "" : ",").append("LongField=").append(getLongField());
        }
        if (hasFloatField()) {
            builder.append(0==c++ ? "" : ",").append("FloatField=").append(getFloatField());
        }
        if (hasDoubleField()) {
            builder.append(0==c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        }
        if (hasDateField()) {
            // The date is formatted in GMT; the null branch is reached only if a setter-bypassing
            // write left the bit set with no value.
            builder.append(0==c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        }
        if (hasCurrencyField()) {
            builder.append(0==c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        if (hasXRogLongKeyField()) {
            builder.append(0==c++ ? "" : ",").append("XRogLongKeyField=").append(getXRogLongKeyField());
        }
        // Arrays are printed whether set or not; Arrays.toString gives "null" for a null array.
        builder.append(0==c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
        builder.append(0==c++ ? "" : ",").append("IntEnumArrayField=").append(java.util.Arrays.toString(getIntEnumArrayField()));
        builder.append(0==c++ ? "" : ",").append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField()));
        builder.append(0==c++ ? "" : ",").append("StringEnumArrayField=").append(java.util.Arrays.toString(getStringEnumArrayField()));
        builder.append(0==c++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
        builder.append(0==c++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
        builder.append(0==c++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
        builder.append(0==c++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
        builder.append(0==c++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
        builder.append(0==c++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
        builder.append(0==c++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
        builder.append(0==c++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
        if (hasStringField()) {
            builder.append(0==c++ ? "" : ",").append("StringField=").append(getStringField());
        }
        builder.append(0==c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
        builder.append(0==c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
        builder.append(0==c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
        if (hasChildField()) {
            builder.append(0==c++ ? "" : ",").append("ChildField=").append(getChildField());
        }
        builder.append(0==c++ ? "" : ",").append("ChildArrayField=").append(java.util.Arrays.toString(getChildArrayField()));
        // Prints only the entry count of the long map, and creates an empty map if none exists
        // yet.
        builder.append(0==c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
        if (hasXRogStrKeyField()) {
            builder.append(0==c++ ? "" : ",").append("XRogStrKeyField=").append(getXRogStrKeyField());
        }
        // For example, a record with only intField = 3 set prints the parent text, then "
        // {IntField=3,EnumArrayField=null,..." through to the closing brace.
        builder.append("}");
        return builder.toString();
    }


}

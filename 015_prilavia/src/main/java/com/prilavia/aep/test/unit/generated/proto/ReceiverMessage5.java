/*
 * Wraps a protobuf message of type Model.ReceiverMessage5 as a RogNode, so callers can read and
 * write typed scalar, string and array fields, look fields up by name, and convert the node to and
 * from protobuf bytes, packets and JSON. Field state is kept as an immutable message snapshot
 * (_protoMessage) and a mutable builder (_protoBuilder). Writes go through builder(), which drops
 * the snapshot; reads go through messageOrBuilder(); message() rebuilds the snapshot on demand.
 * Array fields are also cached as plain Java arrays in the _usr* fields, filled lazily from the
 * protobuf lists and reset whenever a list is replaced or appended to. Serialization calls sync()
 * first so the base node holds the current message, and JSON round trips use a one-word bitmask to
 * carry which primitive fields were really set.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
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
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * Generated class representing the ReceiverMessage5 message type.
 *
 * @see IReceiverMessage5
 */
@JsonPropertyOrder({"xRogType","enumField","enumWithZeroField","booleanField","byteField","shortField","intField","longField","floatField","doubleField","dateField","charField","currencyField","enumArrayField","enumWithZeroArrayField","booleanArrayField","byteArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","pooledStringField","stringArrayField","dateArrayField","charArrayField","currencyArrayField"})
@AdmGenerated(
    encoding = "Protobuf"
    ,compatLevel = "4.1.0"
    ,admVersion = "Unknown Version"
    ,date = "3/6/24 10:40 PM"
    ,buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(
    factoryClass = Factory.class,
    vfid = -3,
    ofid = -3,
    typeId = 305
)
public final class ReceiverMessage5 extends RogNode implements com.prilavia.aep.test.unit.generated.proto.IReceiverMessage5, IRogJsonizable, MessageReflector {
    // Read once when the class loads, from the runtime setting nv.rog.useFieldReflectors,
    // defaulting to true. When true, each constructor registers the node as its own
    // MessageReflector, so the base node's name-based field lookups reach the reflection methods
    // at the end of this class.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Shared zero-length array. It can be handed out freely because nothing can be stored in an
    // array of length zero.
    public final static ReceiverMessage5[] EMPTY_ARRAY = new ReceiverMessage5[0];

    /**
     * A RogField implementation providing key accessors for the ReceiverMessage5
     * enumField field.
     */
    private final static RogField<ReceiverMessage5,com.prilavia.aep.test.unit.generated.proto.Enumeration> _accEnumField =
        new RogField<ReceiverMessage5,com.prilavia.aep.test.unit.generated.proto.Enumeration>(0, "enumField", ReceiverMessage5.class, "enumField", com.prilavia.aep.test.unit.generated.proto.Enumeration.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage5 node, com.prilavia.aep.test.unit.generated.proto.Enumeration value) {
            // A null write becomes clearEnumField, so the name-based accessor can only leave the
            // field unset, never store a null. getValue below returns null when the field is unset
            // because getEnumField does.
            if (value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }
        @Override
        public final com.prilavia.aep.test.unit.generated.proto.Enumeration getValue(ReceiverMessage5 node) {
            return node.getEnumField();
        }
        @Override
        @SuppressWarnings("unchecked")
        public final boolean appendValueTo(ReceiverMessage5 node, XString target) {
          // Returns false without appending when the field is unset, so a caller can tell an
          // absent value from an appended one. When set, the enum constant's name() is appended.
          if (!node.hasEnumField()) return false;
          com.prilavia.aep.test.unit.generated.proto.Enumeration value = node.getEnumField();
          if (value != null) {
              target.append(value.name());
            return true;
          }
          return false;
        }
                                
        @Override
        public final boolean isFieldSet(ReceiverMessage5 node) {
          return node.hasEnumField();
        }
    };
    /**
     * A RogField implementation providing key accessors for the ReceiverMessage5
     * enumWithZeroField field.
     */
    private final static RogField<ReceiverMessage5,com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> _accEnumWithZeroField =
        new RogField<ReceiverMessage5,com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>(0, "enumWithZeroField", ReceiverMessage5.class, "enumWithZeroField", com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage5 node, com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero value) {
            // Same null-to-clear mapping as the enumField accessor, applied to the
            // EnumerationWithZero field. The presence check in appendValueTo below likewise keeps
            // unset fields out of the target.
            if (value == null) {
                node.clearEnumWithZeroField();
            } else {
                node.setEnumWithZeroField(value);
            }
        }
        @Override
        public final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero getValue(ReceiverMessage5 node) {
            return node.getEnumWithZeroField();
        }
        @Override
        @SuppressWarnings("unchecked")
        public final boolean appendValueTo(ReceiverMessage5 node, XString target) {
          if (!node.hasEnumWithZeroField()) return false;
          com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero value = node.getEnumWithZeroField();
          if (value != null) {
              target.append(value.name());
            return true;
          }
          return false;
        }
                                
        @Override
        public final boolean isFieldSet(ReceiverMessage5 node) {
          return node.hasEnumWithZeroField();
        }
    };
    /**
     * A RogField implementation providing key accessors for the ReceiverMessage5
     * booleanField field.
     */
    private final static RogField<ReceiverMessage5,Boolean> _accBooleanField =
        new RogField<ReceiverMessage5,Boolean>(0, "booleanField", ReceiverMessage5.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage5 node, Boolean value) {
            // A null Boolean clears the field; any non-null value is unboxed into setBooleanField
            // and so marks the field present.
            if (value == null) {
                node.clearBooleanField();
            } else {
                node.setBooleanField(value);
            }
        }
        @Override
        public final Boolean getValue(ReceiverMessage5 node) {
            // Autoboxes getBooleanField, which yields false for an unset field. This getter
            // therefore never returns null, and reflection cannot tell an unset field from a false
            // one without isFieldSet.
            return node.getBooleanField();
        }
        @Override
        @SuppressWarnings("unchecked")
        public final boolean appendValueTo(ReceiverMessage5 node, XString target) {
          // The presence check comes first because getBooleanField would otherwise append false
          // for an unset field.
          if (!node.hasBooleanField()) return false;
          target.append(node.getBooleanField());
          return true;
        }
                                
        @Override
        public final boolean isFieldSet(ReceiverMessage5 node) {
          return node.hasBooleanField();
        }
    };
    /**
     * A RogField implementation providing key accessors for the ReceiverMessage5
     * byteField field.
     */
    private final static RogField<ReceiverMessage5,Byte> _accByteField =
        new RogField<ReceiverMessage5,Byte>(0, "byteField", ReceiverMessage5.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage5 node, Byte value) {
            // Null clears; a non-null Byte is unboxed into setByteField, which marks the field
            // present.
            if (value == null) {
                node.clearByteField();
            } else {
                node.setByteField(value);
            }
        }
        @Override
        public final Byte getValue(ReceiverMessage5 node) {
            return node.getByteField();
        }
        @Override
        @SuppressWarnings("unchecked")
        public final boolean appendValueTo(ReceiverMessage5 node, XString target) {
          // Unset fields append nothing and return false; otherwise the byte is appended through
          // XString's append.
          if (!node.hasByteField()) return false;
          target.append(node.getByteField());
          return true;
        }
                                
        @Override
        public final boolean isFieldSet(ReceiverMessage5 node) {
          return node.hasByteField();
        }
    };
    /**
     * A RogField implementation providing key accessors for the ReceiverMessage5
     * shortField field.
     */
    private final static RogField<ReceiverMessage5,Short> _accShortField =
        new RogField<ReceiverMessage5,Short>(0, "shortField", ReceiverMessage5.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage5 node, Short value) {
            // Null clears the field; any other Short is unboxed and stored.
            if (value == null) {
                node.clearShortField();
            } else {
                node.setShortField(value);
            }
        }
        @Override
        public final Short getValue(ReceiverMessage5 node) {
            return node.getShortField();
        }
        @Override
        @SuppressWarnings("unchecked")
        public final boolean appendValueTo(ReceiverMessage5 node, XString target) {
          // Checking presence first keeps the 0 that getShortField returns for unset fields out of
          // the target.
          if (!node.hasShortField()) return false;
          target.append(node.getShortField());
          return true;
        }
                                
        @Override
        public final boolean isFieldSet(ReceiverMessage5 node) {
          return node.hasShortField();
        }
    };
    /**
     * A RogField implementation providing key accessors for the ReceiverMessage5
     * intField field.
     */
    private final static RogField<ReceiverMessage5,Integer> _accIntField =
        new RogField<ReceiverMessage5,Integer>(0, "intField", ReceiverMessage5.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage5 node, Integer value) {
            // Null clears the field; a non-null Integer is unboxed into setIntField.
            if (value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }
        @Override
        public final Integer getValue(ReceiverMessage5 node) {
            return node.getIntField();
        }
        @Override
        @SuppressWarnings("unchecked")
        public final boolean appendValueTo(ReceiverMessage5 node, XString target) {
          // Without this check an unset intField would append 0, the value getIntField returns by
          // default.
          if (!node.hasIntField()) return false;
          target.append(node.getIntField());
          return true;
        }
                                
        @Override
        public final boolean isFieldSet(ReceiverMessage5 node) {
          return node.hasIntField();
        }
    };
    /**
     * A RogField implementation providing key accessors for the ReceiverMessage5
     * longField field.
     */
    private final static RogField<ReceiverMessage5,Long> _accLongField =
        new RogField<ReceiverMessage5,Long>(0, "longField", ReceiverMessage5.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage5 node, Long value) {
            // Null clears; a non-null Long is unboxed and stored, marking the field present.
            if (value == null) {
                node.clearLongField();
            } else {
                node.setLongField(value);
            }
        }
        @Override
        public final Long getValue(ReceiverMessage5 node) {
            return node.getLongField();
        }
        @Override
        @SuppressWarnings("unchecked")
        public final boolean appendValueTo(ReceiverMessage5 node, XString target) {
          // The presence check stops the default 0L from being appended for an unset longField.
          if (!node.hasLongField()) return false;
          target.append(node.getLongField());
          return true;
        }
                                
        @Override
        public final boolean isFieldSet(ReceiverMessage5 node) {
          return node.hasLongField();
        }
    };
    /**
     * A RogField implementation providing key accessors for the ReceiverMessage5
     * floatField field.
     */
    private final static RogField<ReceiverMessage5,Float> _accFloatField =
        new RogField<ReceiverMessage5,Float>(0, "floatField", ReceiverMessage5.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage5 node, Float value) {
            // Null clears; any non-null Float, including NaN, is stored and marks the field
            // present.
            if (value == null) {
                node.clearFloatField();
            } else {
                node.setFloatField(value);
            }
        }
        @Override
        public final Float getValue(ReceiverMessage5 node) {
            return node.getFloatField();
        }
        @Override
        public final boolean appendValueTo(ReceiverMessage5 node, XString target) {
          // After the presence check, formatting is left to the RogField base implementation
          // rather than XString's append, as for the double, date and currency accessors below.
          if (!node.hasFloatField()) return false;
          return super.appendValueTo(node, target);
        }
                                
        @Override
        public final boolean isFieldSet(ReceiverMessage5 node) {
          return node.hasFloatField();
        }
    };
    /**
     * A RogField implementation providing key accessors for the ReceiverMessage5
     * doubleField field.
     */
    private final static RogField<ReceiverMessage5,Double> _accDoubleField =
        new RogField<ReceiverMessage5,Double>(0, "doubleField", ReceiverMessage5.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage5 node, Double value) {
            // Null clears; a non-null Double is unboxed into setDoubleField.
            if (value == null) {
                node.clearDoubleField();
            } else {
                node.setDoubleField(value);
            }
        }
        @Override
        public final Double getValue(ReceiverMessage5 node) {
            return node.getDoubleField();
        }
        @Override
        public final boolean appendValueTo(ReceiverMessage5 node, XString target) {
          // An unset field returns false here; a set one is formatted by the superclass accessor.
          if (!node.hasDoubleField()) return false;
          return super.appendValueTo(node, target);
        }
                                
        @Override
        public final boolean isFieldSet(ReceiverMessage5 node) {
          return node.hasDoubleField();
        }
    };
    /**
     * A RogField implementation providing key accessors for the ReceiverMessage5
     * dateField field.
     */
    private final static RogField<ReceiverMessage5,Date> _accDateField =
        new RogField<ReceiverMessage5,Date>(0, "dateField", ReceiverMessage5.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage5 node, Date value) {
            // Null clears; a non-null Date is stored as its millisecond time by setDateField.
            if (value == null) {
                node.clearDateField();
            } else {
                node.setDateField(value);
            }
        }
        @Override
        public final Date getValue(ReceiverMessage5 node) {
            return node.getDateField();
        }
        @Override
        public final boolean appendValueTo(ReceiverMessage5 node, XString target) {
          // Presence is checked here because getDateField returns null when unset; the superclass
          // then formats set values.
          if (!node.hasDateField()) return false;
          return super.appendValueTo(node, target);
        }
                                
        @Override
        public final boolean isFieldSet(ReceiverMessage5 node) {
          return node.hasDateField();
        }
    };
    /**
     * A RogField implementation providing key accessors for the ReceiverMessage5
     * charField field.
     */
    private final static RogField<ReceiverMessage5,Character> _accCharField =
        new RogField<ReceiverMessage5,Character>(0, "charField", ReceiverMessage5.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage5 node, Character value) {
            // Null clears; a non-null Character is stored as its numeric code by setCharField.
            if (value == null) {
                node.clearCharField();
            } else {
                node.setCharField(value);
            }
        }
        @Override
        public final Character getValue(ReceiverMessage5 node) {
            return node.getCharField();
        }
        @Override
        @SuppressWarnings("unchecked")
        public final boolean appendValueTo(ReceiverMessage5 node, XString target) {
          // Unset chars would read as (char)0, so presence is checked before appending.
          if (!node.hasCharField()) return false;
          target.append(node.getCharField());
          return true;
        }
                                
        @Override
        public final boolean isFieldSet(ReceiverMessage5 node) {
          return node.hasCharField();
        }
    };
    /**
     * A RogField implementation providing key accessors for the ReceiverMessage5
     * currencyField field.
     */
    private final static RogField<ReceiverMessage5,Currency> _accCurrencyField =
        new RogField<ReceiverMessage5,Currency>(0, "currencyField", ReceiverMessage5.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage5 node, Currency value) {
            // Null clears; a non-null Currency is stored by its currency code.
            if (value == null) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(value);
            }
        }
        @Override
        public final Currency getValue(ReceiverMessage5 node) {
            return node.getCurrencyField();
        }
        @Override
        public final boolean appendValueTo(ReceiverMessage5 node, XString target) {
          // An unset currency returns false; a set one is formatted by the superclass accessor.
          if (!node.hasCurrencyField()) return false;
          return super.appendValueTo(node, target);
        }
                                
        @Override
        public final boolean isFieldSet(ReceiverMessage5 node) {
          return node.hasCurrencyField();
        }
    };
    /**
     * A RogField implementation providing key accessors for the ReceiverMessage5
     * stringField field.
     */
    private final static RogField<ReceiverMessage5,String> _accStringField =
        new RogField<ReceiverMessage5,String>(0, "stringField", ReceiverMessage5.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage5 node, String value) {
            // Null clears; any non-null String, including an empty one, is stored and counts as
            // present.
            if (value == null) {
                node.clearStringField();
            } else {
                node.setStringField(value);
            }
        }
        @Override
        public final String getValue(ReceiverMessage5 node) {
            return node.getStringField();
        }
        @Override
        @SuppressWarnings("unchecked")
        public final boolean appendValueTo(ReceiverMessage5 node, XString target) {
          // Presence is checked, and then the value is checked for null again before the raw
          // string is appended.
          if (!node.hasStringField()) return false;
          String value = node.getStringField();
          if (value != null) {
              target.append(value);
            return true;
          }
          return false;
        }
                                
        @Override
        public final boolean isFieldSet(ReceiverMessage5 node) {
          return node.hasStringField();
        }
    };
    /**
     * A RogField implementation providing key accessors for the ReceiverMessage5
     * pooledStringField field.
     */
    private final static RogField<ReceiverMessage5,String> _accPooledStringField =
        new RogField<ReceiverMessage5,String>(0, "pooledStringField", ReceiverMessage5.class, "pooledStringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage5 node, String value) {
            // Mirrors the stringField accessor but targets the pooledStringField protobuf field.
            if (value == null) {
                node.clearPooledStringField();
            } else {
                node.setPooledStringField(value);
            }
        }
        @Override
        public final String getValue(ReceiverMessage5 node) {
            return node.getPooledStringField();
        }
        @Override
        @SuppressWarnings("unchecked")
        public final boolean appendValueTo(ReceiverMessage5 node, XString target) {
          // Same presence and null checks as stringField before appending the raw text.
          if (!node.hasPooledStringField()) return false;
          String value = node.getPooledStringField();
          if (value != null) {
              target.append(value);
            return true;
          }
          return false;
        }
                                
        @Override
        public final boolean isFieldSet(ReceiverMessage5 node) {
          return node.hasPooledStringField();
        }
    };

    // Lookup table for single-segment reflection paths. Each accessor is stored under two names, a
    // leading-capital and a lower-camel form, so "IntField" and "intField" both reach
    // _accIntField. Array fields have no entry, so a single-name lookup of an array field returns
    // null or false in the methods that use this map.
    private static final HashMap<String, RogField<ReceiverMessage5,?>> reflectableFields =
            new HashMap<String, RogField<ReceiverMessage5,?>>(14);
    static {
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

    // Presence bits used only for JSON, written under the name _xFieldBitmask_. Bits 2 through 11
    // track booleanField, byteField, shortField, intField, longField, floatField, doubleField,
    // dateField, charField and currencyField in that order. Bits 21 and 22 track stringField and
    // pooledStringField. No other bit is read or written by this class.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Immutable snapshot of the content. It is null after any write, because builder() discards
    // it, and before the first message() call. When it and the builder are both non-null they hold
    // the same content.
    private com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5 _protoMessage;
    // Mutable form that every setter and clear writes through. Once created it is kept until a
    // whole new message is installed by message(val).
    private com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5.Builder _protoBuilder;

    // Per-field caches of the repeated protobuf fields as Java arrays. Null means not built yet or
    // invalidated. The getters rebuild a cache from messageOrBuilder() only when the list is
    // non-empty, so an empty list leaves it null.
    private com.prilavia.aep.test.unit.generated.proto.Enumeration[] _usrEnumArrayField;
    private com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] _usrEnumWithZeroArrayField;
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
     * Default constructor.
     */
    ReceiverMessage5() {
        // Starts with no id and no message, so the base node receives a null protobuf message and
        // the first field access creates an empty builder.
        this(null, null);
    }

    /**
     * Value constructor.
     *
     * @param id - the node's UUID
     * @param protoMessage protobuf serialized form of the message to be loaded
     */
    ReceiverMessage5(UUID id, com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5 protoMessage)
    {
        super((short)-3, (short)-3, (short)305, id, false);
        // A supplied message becomes the snapshot with no builder, so the new node reports
        // isDirty() false until something is written.
        if (protoMessage != null) {
            message(protoMessage);
        } else {
            setMessage(ENCODING_TYPE_PROTOBUF, null);
        }
        // Registers this node as its own field reflector only when the runtime setting allows it.
        if (USE_FIELD_REFLECTORS)
            setMessageReflector(this);
    }

    /**
     * Static constructor.
     */
    public static ReceiverMessage5 create()
    {
        // The static creators all delegate to Factory. The constructors are package-private, so
        // code outside this package builds nodes through these methods.
        return Factory.createReceiverMessage5();
    }

    /**
     * Static constructor with a given id.
     */
    public static ReceiverMessage5 create(UUID id)
    {
        return Factory.createReceiverMessage5(id);
    }

    public static ReceiverMessage5 createFromProtoMessage(com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5 protoMessage)
    {
        return Factory.createReceiverMessage5FromProtoMessage(protoMessage);
    }

    public static ReceiverMessage5 createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage)
    {
        return Factory.createReceiverMessage5FromSerializedProtoMessage(serializedProtoMessage);
    }

    public static ReceiverMessage5 createFromSerializedProtoMessage(byte[] serializedProtoMessage)
    {
        return Factory.createReceiverMessage5FromSerializedProtoMessage(serializedProtoMessage);
    }

    public static ReceiverMessage5 createFromSerializedProtoMessage(PktPacket serializedProtoMessage)
    {
        return Factory.createReceiverMessage5FromSerializedProtoMessage(serializedProtoMessage);
    }

    public static ReceiverMessage5 createFrom(byte[] serializedProtoMessage)
    {
        // Alias for createFromSerializedProtoMessage(byte[]); it takes the same path and has the
        // same failure behavior.
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static ReceiverMessage5 createFromRawJson(String json)
    {
        return Factory.createReceiverMessage5FromRawJson(json);
    }

    public static ReceiverMessage5 createFromJson(String json)
    {
        return Factory.createReceiverMessage5FromJson(json);
    }

    @SuppressWarnings("unused")
    @JsonProperty("xRogType")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        // Private but still written to every JSON output as xRogType, because of its JsonProperty
        // annotation and Include.ALWAYS. The value comes from the base node's getType().
        return getType();
    }

    private final void clearCachedFieldValues() {

        // Drops only the Java array caches and leaves the protobuf state untouched. Each
        // deserialize method calls it before installing a new message, so no array built from the
        // old message survives.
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

    public final void clearContent() {
        // Every field is cleared through builder(), so afterwards a builder exists and isDirty()
        // is true even if the node was already empty.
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
   }

    public final void syncFieldBitmask() {
        // Copies the has-state of each tracked field into its bit, either setting or clearing it,
        // so no bit is left stale. For example, with only intField and stringField set and no
        // other bits in the word, bits 5 and 21 give 0x200020.
        if (hasBooleanField()) {
            // OR sets the field's bit; in the else branch, AND with the complement clears only
            // that bit and leaves the rest of the word alone.
            _fieldBitmask[0] |= (0x1L << 2);
        } else {
            _fieldBitmask[0] &= ~(0x1L << 2);
        }
        if (hasByteField()) {
            _fieldBitmask[0] |= (0x1L << 3);
        } else {
            _fieldBitmask[0] &= ~(0x1L << 3);
        }
        if (hasShortField()) {
            _fieldBitmask[0] |= (0x1L << 4);
        } else {
            _fieldBitmask[0] &= ~(0x1L << 4);
        }
        if (hasIntField()) {
            _fieldBitmask[0] |= (0x1L << 5);
        } else {
            _fieldBitmask[0] &= ~(0x1L << 5);
        }
        if (hasLongField()) {
            _fieldBitmask[0] |= (0x1L << 6);
        } else {
            _fieldBitmask[0] &= ~(0x1L << 6);
        }
        if (hasFloatField()) {
            _fieldBitmask[0] |= (0x1L << 7);
        } else {
            _fieldBitmask[0] &= ~(0x1L << 7);
        }
        if (hasDoubleField()) {
            _fieldBitmask[0] |= (0x1L << 8);
        } else {
            _fieldBitmask[0] &= ~(0x1L << 8);
        }
        if (hasDateField()) {
            _fieldBitmask[0] |= (0x1L << 9);
        } else {
            _fieldBitmask[0] &= ~(0x1L << 9);
        }
        if (hasCharField()) {
            _fieldBitmask[0] |= (0x1L << 10);
        } else {
            _fieldBitmask[0] &= ~(0x1L << 10);
        }
        if (hasCurrencyField()) {
            _fieldBitmask[0] |= (0x1L << 11);
        } else {
            _fieldBitmask[0] &= ~(0x1L << 11);
        }
        if (hasStringField()) {
            _fieldBitmask[0] |= (0x1L << 21);
        } else {
            _fieldBitmask[0] &= ~(0x1L << 21);
        }
        if (hasPooledStringField()) {
            _fieldBitmask[0] |= (0x1L << 22);
        } else {
            _fieldBitmask[0] &= ~(0x1L << 22);
        }
    }

    public final void desyncFieldBitmask() {
        // Reverse step after a JSON read: every tracked field whose bit is 0 is cleared. The
        // primitive getters carry Include.ALWAYS, so an unset intField is written as 0 with bit 5
        // clear. Reading it back calls setIntField(0) and marks it present, and this clear makes
        // hasIntField() false again. Fields whose bit is 1 keep the value read.
        if ((_fieldBitmask[0] & (0x1L << 2)) == 0) {
            clearBooleanField();
        }
        if ((_fieldBitmask[0] & (0x1L << 3)) == 0) {
            clearByteField();
        }
        if ((_fieldBitmask[0] & (0x1L << 4)) == 0) {
            clearShortField();
        }
        if ((_fieldBitmask[0] & (0x1L << 5)) == 0) {
            clearIntField();
        }
        if ((_fieldBitmask[0] & (0x1L << 6)) == 0) {
            clearLongField();
        }
        if ((_fieldBitmask[0] & (0x1L << 7)) == 0) {
            clearFloatField();
        }
        if ((_fieldBitmask[0] & (0x1L << 8)) == 0) {
            clearDoubleField();
        }
        if ((_fieldBitmask[0] & (0x1L << 9)) == 0) {
            clearDateField();
        }
        if ((_fieldBitmask[0] & (0x1L << 10)) == 0) {
            clearCharField();
        }
        if ((_fieldBitmask[0] & (0x1L << 11)) == 0) {
            clearCurrencyField();
        }
        if ((_fieldBitmask[0] & (0x1L << 21)) == 0) {
            clearStringField();
        }
        if ((_fieldBitmask[0] & (0x1L << 22)) == 0) {
            clearPooledStringField();
        }
    }

    private final com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5.Builder builder() {
        // An existing builder is reused. Any snapshot is dropped because the caller is about to
        // change content, and message() must then rebuild instead of returning stale data.
        if (_protoBuilder != null) {
            // also clear any cached proto
            if (_protoMessage != null) {
                _protoMessage = null;
            }

            return _protoBuilder;
        }
        // A snapshot exists but no builder: the snapshot is copied into a fresh builder, xRogType
        // is stamped from getType(), and the snapshot is dropped, since the builder now owns the
        // content.
        if (_protoMessage != null) {
            _protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            return _protoBuilder;
        }

        // Neither form exists yet, so an empty builder is created and stamped with the type.
        _protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    public final com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5 message() {
        // Returns the snapshot, building it from the builder when needed. The builder is kept
        // after building, so later writes continue on it and builder() discards this snapshot
        // again.
        if (_protoMessage != null) return _protoMessage;
        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        // With no state at all, an empty message stamped with the type is built and the temporary
        // builder is dropped, which leaves isDirty() false.
        _protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }
                
    private final com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5OrBuilder messageOrBuilder() {
        // Read path for the getters. The builder comes first because it holds the latest writes,
        // then the snapshot. If neither exists a builder is created, so even a first read on a
        // fresh node leaves isDirty() true.
        if (_protoBuilder != null) return _protoBuilder;
        if (_protoMessage != null) return _protoMessage;
        _protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    private final void message(com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5 val) {
        // Installs a complete message as the new state and discards any builder, so pending
        // builder edits are lost. The same message is handed to the base node. Callers clear the
        // array caches beforehand.
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }

    public final boolean isDirty() {
        // True while a builder exists or no snapshot has been built. A node whose only state is a
        // parsed or installed message reports false; a node with a builder reports true even after
        // message() has built a snapshot from it.
        return _protoBuilder != null || _protoMessage == null;
    }

    @Override
    public final com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5 serializeToProtobuf() {
        // sync() first publishes message() to the base node, so the cast below returns the current
        // content rather than whatever the base held before.
        sync();
        return (com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5) getMessage();
    }

    public final String serializeToRawJson() {
        // Writes the annotated properties with the shared Factory.mapper without refreshing the
        // bitmask, so _xFieldBitmask_ carries whatever bits it last held. Checked exceptions from
        // Jackson or the charset are wrapped in RuntimeException; runtime exceptions pass through
        // unchanged.
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String serializeToJson() {
        // The bitmask is refreshed first so that the reader's desyncFieldBitmask can restore which
        // primitive fields were really set.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final ReceiverMessage5 deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        // Cached arrays are cleared before the new message is installed so the getters rebuild
        // them from it. The cast throws ClassCastException for a message of any other type.
        clearCachedFieldValues();
        message((com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5) message);
        return this;
    }

    public final ReceiverMessage5 deserializeFromRawJson(String json)
    {
        try {
            // Clearing first means fields absent from the JSON end up unset rather than keeping
            // earlier values. Jackson then updates this node in place through the annotated
            // setters. Any exception, runtime or checked, is wrapped in a new RuntimeException,
            // and fields already set before the failure stay set.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this)
            .readValue(json);
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final ReceiverMessage5 deserializeFromJson(String json)
    {
        // The order matters: the raw read must complete, including whatever it puts into
        // _fieldBitmask, before desync clears the fields whose bits are 0.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        // After this call every setter below throws IllegalStateException because each one checks
        // readOnly before touching the builder.
        super.setAsReadOnly();
    }

    public final static int getEnumFieldFieldId() {
        // Most scalars pair with the next id for their array: enumField is 2 and enumArrayField 3,
        // booleanField 6 and booleanArrayField 7, dateField 28 and dateArrayField 29. stringField
        // and stringArrayField are 20 and 21.
        return 2;
    }

    @Override
    @JsonProperty("enumField")
    public final void setEnumField(com.prilavia.aep.test.unit.generated.proto.Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            // The Java enum is bridged to the protobuf enum through its val number. A null
            // argument clears the field, so null never reaches the builder.
            builder().setEnumField(com.prilavia.aep.test.unit.generated.proto.Model.Enumeration.valueOf(val.val));
        } else {
            builder().clearEnumField();
        }
    }

    @Override
    @JsonProperty("enumField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final com.prilavia.aep.test.unit.generated.proto.Enumeration getEnumField() {
        // hasEnumField is checked first so that an unset field returns null instead of the
        // protobuf enum's default. A set value is converted back through getNumber(), the same
        // number that setEnumField passed in.
        com.prilavia.aep.test.unit.generated.proto.Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return val == null ? null : com.prilavia.aep.test.unit.generated.proto.Enumeration.fromValue(val.getNumber());
    }

    @Override
    public final void clearEnumField() {
        builder().clearEnumField();
    }

    @Override
    public final boolean hasEnumField() {
        // Presence comes from the protobuf has-state, so a field set to any constant reports true
        // until it is cleared.
        return messageOrBuilder().hasEnumField();
    }

    public final static int getEnumWithZeroFieldFieldId() {
        return 4;
    }

    @Override
    @JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            // Same mapping as setEnumField, through the EnumerationWithZero types.
            builder().setEnumWithZeroField(com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero.valueOf(val.val));
        } else {
            builder().clearEnumWithZeroField();
        }
    }

    @Override
    @JsonProperty("enumWithZeroField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero getEnumWithZeroField() {
        // Returns null when unset, so a stored constant with number 0 and an absent field remain
        // distinguishable.
        com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero val = messageOrBuilder().hasEnumWithZeroField() ? messageOrBuilder().getEnumWithZeroField() : null;
        return val == null ? null : com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.fromValue(val.getNumber());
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

    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A primitive argument cannot be null, so every call sets the value and marks the field
        // present, false included.
        builder().setBooleanField(val);
    }

    @Override
    @JsonProperty("booleanField")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        // Unset reads as false, so hasBooleanField is the only way to tell false from absent.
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

        // The byte widens to the protobuf integer field; negative bytes are stored as negative
        // integers.
        builder().setByteField(val);
    }

    @Override
    @JsonProperty("byteField")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        // The cast keeps only the low 8 bits, so a wire value of 300 from another writer reads as
        // 44. Unset reads as 0.
        return messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : (byte)0;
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

        // The short widens to the protobuf integer field without loss.
        builder().setShortField(val);
    }

    @Override
    @JsonProperty("shortField")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        // The cast keeps the low 16 bits, so a wire value of 70000 reads as 4464. Unset reads as
        // 0.
        return messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField() : (short)0;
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

        builder().setIntField(val);
    }

    @Override
    @JsonProperty("intField")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        // Unset reads as 0; hasIntField separates that from a stored 0.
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

        builder().setLongField(val);
    }

    @Override
    @JsonProperty("longField")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        // Unset reads as 0L; check hasLongField to tell it from a stored zero.
        return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0L;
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

        builder().setFloatField(val);
    }

    @Override
    @JsonProperty("floatField")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        // Unset reads as 0f. A stored NaN or negative zero is returned as stored.
        return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0f;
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

        builder().setDoubleField(val);
    }

    @Override
    @JsonProperty("doubleField")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        // Unset reads as 0.0, indistinguishable from a stored zero without hasDoubleField.
        return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0.0;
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
    public final void setDateField(java.util.Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            // Stores the Date as milliseconds since the epoch from getTime(), whatever their sign.
            // Null clears the field.
            builder().setDateField(val.getTime());
        } else {
            builder().clearDateField();
        }
    }

    @Override
    @JsonProperty("dateField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateField() {
        // Each call returns a new Date built from the stored milliseconds, so changing the
        // returned object does not change the node.
        return messageOrBuilder().hasDateField() ? new java.util.Date(messageOrBuilder().getDateField()) : null;
    }

    @Override
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Only this setter treats a negative timestamp as a clear: 0 stores the epoch, while -5
        // leaves the field unset.
        if (val >= 0) {
            builder().setDateField(val);
        } else {
            builder().clearDateField();
        }
    }

    @Override
    public final long getDateFieldAsTimestamp() {
        // -1 means unset here, matching the setter's rule that negative input clears the field.
        return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1L;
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

        // The char is stored as its numeric code in the protobuf integer field.
        builder().setCharField(val);
    }

    @Override
    @JsonProperty("charField")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        // Unset reads as (char)0; a stored code is cast back to char.
        return messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : (char)0;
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

        if (val != null) {
            // Only the ISO currency code string is stored; getCurrencyField resolves it again on
            // each read.
            builder().setCurrencyField(val.getCurrencyCode());
        } else {
            builder().clearCurrencyField();
        }
    }

    @Override
    @JsonProperty("currencyField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        // Currency.getInstance throws IllegalArgumentException for a stored code it does not
        // recognise. Unset returns null.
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

    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(com.prilavia.aep.test.unit.generated.proto.Enumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The cache holds the caller's array itself, not a copy, while the protobuf list is
        // rebuilt from its values as they are at this call. Null elements are skipped in the list
        // but stay in the cached array.
        _usrEnumArrayField = val;
        builder().clearEnumArrayField();
        if (val != null) {
            for(int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    builder().addEnumArrayField(com.prilavia.aep.test.unit.generated.proto.Model.Enumeration.valueOf(val[i].val));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setEnumArrayField(null);
        } else {
            // The iterator is rewound first, so a partly consumed iterator still contributes every
            // element.
            val.toFirst();
            if (!val.hasNext()) {
                // An empty iterator stores a zero-length array, leaving the cache non-null while
                // the protobuf list is empty.
                setEnumArrayField(new com.prilavia.aep.test.unit.generated.proto.Enumeration[0]);
            } else {
                com.prilavia.aep.test.unit.generated.proto.Enumeration[] vArray;
                if (val instanceof XArrayIterator<?>) {
                    @SuppressWarnings("unchecked")
                    XArrayIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration> arrayIterator = (XArrayIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration>)val;
                    vArray = arrayIterator.array();
                    // The backing array is used directly only when the iterator spans all of it.
                    // For a backing array of 10 with offset 2 and length 3, elements 2 to 4 are
                    // copied into a new array of 3.
                    if (vArray.length != arrayIterator.length()) {
                        vArray = new com.prilavia.aep.test.unit.generated.proto.Enumeration[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                } else {
                    // Other iterators are walked twice: once to count, so the array can be sized,
                    // and once to fill it.
                    int len = 0;
                    while(val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new com.prilavia.aep.test.unit.generated.proto.Enumeration[len];
                    val.toFirst();
                    for(int i = 0; i < len; i++) {
                        vArray[i] = val.next();
                    }
                     // Rewound again so the caller gets the iterator back at its start.
                     val.toFirst();
                }
                setEnumArrayField(vArray);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addEnumArrayField(final com.prilavia.aep.test.unit.generated.proto.Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Null elements are ignored rather than rejected, consistent with setEnumArrayField
        // skipping them.
        if (val == null) return;
        // populate the cached array from the message so existing values are kept
        getEnumArrayField();
        com.prilavia.aep.test.unit.generated.proto.Enumeration[] vArray;
        // Grows by one: a two-element cache becomes a three-element array with val last.
        // setEnumArrayField then rebuilds the whole protobuf list, so each add costs time in
        // proportion to the current size.
        if (_usrEnumArrayField == null) {
            vArray = new com.prilavia.aep.test.unit.generated.proto.Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new com.prilavia.aep.test.unit.generated.proto.Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<com.prilavia.aep.test.unit.generated.proto.Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The cache is only reset here, not filled; the next getter builds it from the new
        // protobuf list, which excludes null entries.
        _usrEnumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null) {
            for(int i = 0; i < val.size(); i++) {
                com.prilavia.aep.test.unit.generated.proto.Enumeration v = val.get(i);
                if (v != null) {
                    builder().addEnumArrayField(com.prilavia.aep.test.unit.generated.proto.Model.Enumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.aep.test.unit.generated.proto.Enumeration[] getEnumArrayField() {
        // Built only when the cache is null and the list has elements. An empty list therefore
        // returns null, while a cache set to an empty array by a setter is returned as is.
        if (_usrEnumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
            _usrEnumArrayField = new com.prilavia.aep.test.unit.generated.proto.Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for (com.prilavia.aep.test.unit.generated.proto.Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                _usrEnumArrayField[i++] = com.prilavia.aep.test.unit.generated.proto.Enumeration.fromValue(val.getNumber());
            }
        }
        return _usrEnumArrayField;
    }

    @Override
    public final com.prilavia.aep.test.unit.generated.proto.Enumeration[] getEnumArrayFieldEmptyIfNull() {
        com.prilavia.aep.test.unit.generated.proto.Enumeration[] val = getEnumArrayField();
        // Callers that must not see null get the shared empty array instead.
        return val != null ? val : com.prilavia.aep.test.unit.generated.proto.Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<com.prilavia.aep.test.unit.generated.proto.Enumeration> getEnumArrayFieldList() {
        // Makes sure the cache is filled, then copies it into a new list on every call. Changes to
        // the returned list are not written back to the node.
        getEnumArrayField();
        XIndexedList<com.prilavia.aep.test.unit.generated.proto.Enumeration> list = null;
        if (_usrEnumArrayField != null) {
            list = new XIndexedList<com.prilavia.aep.test.unit.generated.proto.Enumeration>(_usrEnumArrayField.length);
            for(int i = 0;i < _usrEnumArrayField.length; i++) {
                list.add(_usrEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<com.prilavia.aep.test.unit.generated.proto.Enumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration> getEnumArrayFieldIterator() {
        // The iterator runs over the cached array itself, or over the shared empty array when the
        // field has no elements.
        return new XArrayIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumArrayField() {
        // Clears the protobuf list and drops the cache, so the next getter returns null.
        builder().clearEnumArrayField();
        _usrEnumArrayField = null;
    }

    public final static int getEnumWithZeroArrayFieldFieldId() {
        return 5;
    }

    @Override
    @JsonProperty("enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Same behavior as setEnumArrayField for the EnumerationWithZero type: the caller's array
        // is cached by reference and null elements are left out of the protobuf list.
        _usrEnumWithZeroArrayField = val;
        builder().clearEnumWithZeroArrayField();
        if (val != null) {
            for(int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    builder().addEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero.valueOf(val[i].val));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(XIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setEnumWithZeroArrayField(null);
        } else {
            // Rewinds the iterator, then follows the same empty, array-backed and generic paths as
            // setEnumArrayFieldFrom.
            val.toFirst();
            if (!val.hasNext()) {
                setEnumWithZeroArrayField(new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[0]);
            } else {
                com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] vArray;
                if (val instanceof XArrayIterator<?>) {
                    @SuppressWarnings("unchecked")
                    XArrayIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> arrayIterator = (XArrayIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>)val;
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        vArray = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                } else {
                    int len = 0;
                    while(val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[len];
                    val.toFirst();
                    for(int i = 0; i < len; i++) {
                        vArray[i] = val.next();
                    }
                     val.toFirst();
                }
                setEnumWithZeroArrayField(vArray);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addEnumWithZeroArrayField(final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null is ignored; otherwise the existing values are copied into an array one longer
        // with val at the end.
        if (val == null) return;
        // populate the cached array from the message so existing values are kept
        getEnumWithZeroArrayField();
        com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] vArray;
        if (_usrEnumWithZeroArrayField == null) {
            vArray = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[1];
            vArray[0] = val;
        } else {
            vArray = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[_usrEnumWithZeroArrayField.length + 1];
            System.arraycopy(_usrEnumWithZeroArrayField, 0, vArray, 0, _usrEnumWithZeroArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumWithZeroArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldList(List<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Leaves the cache null for the getter to rebuild from the protobuf list.
        _usrEnumWithZeroArrayField = null;
        builder().clearEnumWithZeroArrayField();
        if (val != null) {
            for(int i = 0; i < val.size(); i++) {
                com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero v = val.get(i);
                if (v != null) {
                    builder().addEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty("enumWithZeroArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] getEnumWithZeroArrayField() {
        // Lazily converts each protobuf constant by number; an empty list leaves the result null.
        if (_usrEnumWithZeroArrayField == null && messageOrBuilder().getEnumWithZeroArrayFieldCount() > 0) {
            _usrEnumWithZeroArrayField = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[messageOrBuilder().getEnumWithZeroArrayFieldCount()];
            int i = 0;
            for (com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero val : messageOrBuilder().getEnumWithZeroArrayFieldList()) {
                _usrEnumWithZeroArrayField[i++] = com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.fromValue(val.getNumber());
            }
        }
        return _usrEnumWithZeroArrayField;
    }

    @Override
    public final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
        com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] val = getEnumWithZeroArrayField();
        return val != null ? val : com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        // Returns a fresh list each time, detached from the node's state.
        getEnumWithZeroArrayField();
        XIndexedList<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> list = null;
        if (_usrEnumWithZeroArrayField != null) {
            list = new XIndexedList<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>(_usrEnumWithZeroArrayField.length);
            for(int i = 0;i < _usrEnumWithZeroArrayField.length; i++) {
                list.add(_usrEnumWithZeroArrayField[i]);
            }
        } else {
            list = new XIndexedList<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
        return new XArrayIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumWithZeroArrayField() {
        builder().clearEnumWithZeroArrayField();
        _usrEnumWithZeroArrayField = null;
    }

    public final static int getBooleanArrayFieldFieldId() {
        return 7;
    }

    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Caches the caller's array by reference and appends each value to the freshly cleared
        // protobuf list.
        _usrBooleanArrayField = val;
        builder().clearBooleanArrayField();
        if (val != null) {
            for(boolean v : val) {
                builder().addBooleanArrayField(v);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(final XBooleanIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setBooleanArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            } else {
                 // An array-backed iterator goes through setBooleanArrayField, which caches the
                 // array; the backing array is shared when the iterator covers all of it.
                 if (val instanceof XBooleanArrayIterator) {
                    XBooleanArrayIterator arrayIterator = (XBooleanArrayIterator)val;
                    boolean[] vArray = arrayIterator.array();
                     if (vArray.length != arrayIterator.length()) {
                         vArray = new boolean[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                    setBooleanArrayField(vArray);
                    val.toFirst();}
                else {
                    // Other iterators stream straight into the builder with no intermediate array,
                    // so the cache stays null until the next getter.
                    _usrBooleanArrayField = null;
                    builder().clearBooleanArrayField();
                    while(val.hasNext()) {
                        boolean v = val.next();
                        builder().addBooleanArrayField(v);
                    }
                    val.toFirst();
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addBooleanArrayField(final boolean v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Unlike the enum add, this invalidates the cache and appends one value to the builder, so
        // no array is copied.
        _usrBooleanArrayField = null;
        builder().addBooleanArrayField(v);
    }

    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // The boxed protobuf list is unboxed element by element into the cache.
        if (_usrBooleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
            _usrBooleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for (Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
                _usrBooleanArrayField[i++] = val;
            }
        }
        return _usrBooleanArrayField;
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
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

        // Caches the caller's array by reference; each byte is widened into the protobuf integer
        // list.
        _usrByteArrayField = val;
        builder().clearByteArrayField();
        if (val != null) {
            for(byte v : val) {
                builder().addByteArrayField(v);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(final XByteIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setByteArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            } else {
                 // Array-backed iterators reuse or copy the backing array as in the other From
                 // setters; other iterators stream into the builder.
                 if (val instanceof XByteArrayIterator) {
                    XByteArrayIterator arrayIterator = (XByteArrayIterator)val;
                    byte[] vArray = arrayIterator.array();
                     if (vArray.length != arrayIterator.length()) {
                         vArray = new byte[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                    setByteArrayField(vArray);
                    val.toFirst();}
                else {
                    _usrByteArrayField = null;
                    builder().clearByteArrayField();
                    while(val.hasNext()) {
                        byte v = val.next();
                        builder().addByteArrayField(v);
                    }
                    val.toFirst();
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addByteArrayField(final byte v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Drops the cache so that the next getter includes the appended value.
        _usrByteArrayField = null;
        builder().addByteArrayField(v);
    }

    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        if (_usrByteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
            _usrByteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getByteArrayFieldList()) {
                // byteValue() keeps the low 8 bits, so a list value of 200 from another writer
                // reads back as -56.
                _usrByteArrayField[i++] = val.byteValue();
            }
        }
        return _usrByteArrayField;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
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

        // Caches the caller's array by reference and widens each short into the protobuf list.
        _usrShortArrayField = val;
        builder().clearShortArrayField();
        if (val != null) {
            for(short v : val) {
                builder().addShortArrayField(v);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(final XShortIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setShortArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            } else {
                 // The array-backed fast path goes through setShortArrayField; other iterators
                 // stream into the builder.
                 if (val instanceof XShortArrayIterator) {
                    XShortArrayIterator arrayIterator = (XShortArrayIterator)val;
                    short[] vArray = arrayIterator.array();
                     if (vArray.length != arrayIterator.length()) {
                         vArray = new short[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                    setShortArrayField(vArray);
                    val.toFirst();}
                else {
                    _usrShortArrayField = null;
                    builder().clearShortArrayField();
                    while(val.hasNext()) {
                        short v = val.next();
                        builder().addShortArrayField(v);
                    }
                    val.toFirst();
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addShortArrayField(final short v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Invalidates the cache instead of extending it; the getter rebuilds it from the list.
        _usrShortArrayField = null;
        builder().addShortArrayField(v);
    }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if (_usrShortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
            _usrShortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getShortArrayFieldList()) {
                // shortValue() keeps the low 16 bits of each stored integer.
                _usrShortArrayField[i++] = val.shortValue();
            }
        }
        return _usrShortArrayField;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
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

    public final static int getIntArrayFieldFieldId() {
        return 13;
    }

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Caches the caller's array by reference and appends each int to the cleared list.
        _usrIntArrayField = val;
        builder().clearIntArrayField();
        if (val != null) {
            for(int v : val) {
                builder().addIntArrayField(v);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(final XIntIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setIntArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            } else {
                 // Array-backed iterators take the array path; others stream into the builder and
                 // leave the cache null.
                 if (val instanceof XIntArrayIterator) {
                    XIntArrayIterator arrayIterator = (XIntArrayIterator)val;
                    int[] vArray = arrayIterator.array();
                     if (vArray.length != arrayIterator.length()) {
                         vArray = new int[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                    setIntArrayField(vArray);
                    val.toFirst();}
                else {
                    _usrIntArrayField = null;
                    builder().clearIntArrayField();
                    while(val.hasNext()) {
                        int v = val.next();
                        builder().addIntArrayField(v);
                    }
                    val.toFirst();
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addIntArrayField(final int v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // One value is appended to the builder and the cache is dropped.
        _usrIntArrayField = null;
        builder().addIntArrayField(v);
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        if (_usrIntArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
            _usrIntArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getIntArrayFieldList()) {
                // Each Integer is unboxed into the cache in list order.
                _usrIntArrayField[i++] = val;
            }
        }
        return _usrIntArrayField;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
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

    public final static int getLongArrayFieldFieldId() {
        return 15;
    }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Caches the caller's array and rebuilds the protobuf list from its values.
        _usrLongArrayField = val;
        builder().clearLongArrayField();
        if (val != null) {
            for(long v : val) {
                builder().addLongArrayField(v);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(final XLongIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setLongArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            } else {
                 // Same three-way split as the other From setters: empty, array-backed and generic
                 // iterators.
                 if (val instanceof XLongArrayIterator) {
                    XLongArrayIterator arrayIterator = (XLongArrayIterator)val;
                    long[] vArray = arrayIterator.array();
                     if (vArray.length != arrayIterator.length()) {
                         vArray = new long[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                    setLongArrayField(vArray);
                    val.toFirst();}
                else {
                    _usrLongArrayField = null;
                    builder().clearLongArrayField();
                    while(val.hasNext()) {
                        long v = val.next();
                        builder().addLongArrayField(v);
                    }
                    val.toFirst();
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addLongArrayField(final long v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Appends to the builder and drops the cache for a later rebuild.
        _usrLongArrayField = null;
        builder().addLongArrayField(v);
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        if (_usrLongArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
            _usrLongArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for (Long val : messageOrBuilder().getLongArrayFieldList()) {
                // Each Long is unboxed into the cache in list order.
                _usrLongArrayField[i++] = val;
            }
        }
        return _usrLongArrayField;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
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

    public final static int getFloatArrayFieldFieldId() {
        return 17;
    }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Caches the caller's array and rebuilds the protobuf list from its values.
        _usrFloatArrayField = val;
        builder().clearFloatArrayField();
        if (val != null) {
            for(float v : val) {
                builder().addFloatArrayField(v);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(final XFloatIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setFloatArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            } else {
                 // The array-backed path may share the iterator's backing array as the cache when
                 // lengths match.
                 if (val instanceof XFloatArrayIterator) {
                    XFloatArrayIterator arrayIterator = (XFloatArrayIterator)val;
                    float[] vArray = arrayIterator.array();
                     if (vArray.length != arrayIterator.length()) {
                         vArray = new float[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                    setFloatArrayField(vArray);
                    val.toFirst();}
                else {
                    _usrFloatArrayField = null;
                    builder().clearFloatArrayField();
                    while(val.hasNext()) {
                        float v = val.next();
                        builder().addFloatArrayField(v);
                    }
                    val.toFirst();
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addFloatArrayField(final float v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Appends one float and invalidates the cache.
        _usrFloatArrayField = null;
        builder().addFloatArrayField(v);
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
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

    public final static int getDoubleArrayFieldFieldId() {
        return 19;
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _usrDoubleArrayField = val;
        // Clears the list, then appends every double from the caller's array, which is also kept
        // as the cache.
        builder().clearDoubleArrayField();
        if (val != null) {
            for(double v : val) {
                builder().addDoubleArrayField(v);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(final XDoubleIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setDoubleArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            } else {
                 // The array-backed path shares or copies the backing array; the generic path
                 // streams values.
                 if (val instanceof XDoubleArrayIterator) {
                    XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator)val;
                    double[] vArray = arrayIterator.array();
                     if (vArray.length != arrayIterator.length()) {
                         vArray = new double[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                    setDoubleArrayField(vArray);
                    val.toFirst();}
                else {
                    _usrDoubleArrayField = null;
                    builder().clearDoubleArrayField();
                    while(val.hasNext()) {
                        double v = val.next();
                        builder().addDoubleArrayField(v);
                    }
                    val.toFirst();
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addDoubleArrayField(final double v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Appends one double and invalidates the cache.
        _usrDoubleArrayField = null;
        builder().addDoubleArrayField(v);
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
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

    public final static int getStringFieldFieldId() {
        return 20;
    }

    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Null clears the field; any other string, including an empty one, is stored and marks the
        // field present.
        if (val != null) {
            builder().setStringField(val);
        } else {
            builder().clearStringField();
        }
    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        // Returns null when unset rather than the protobuf default.
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }

    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        // A null, uninitialized or null-valued XString clears the field. A mutable XString is
        // refused with IllegalArgumentException; an immutable one has its String value stored.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String)null);
        } else {
            if (val.isImmutable()) {
                setStringField(val.getValue());
            } else {
                throw new IllegalArgumentException("value is mutable");
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        // Stores the decimal text of the number, so 42 is stored as "42".
        setStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        String val = getStringField();
        // The factory is called only for a present value; an unset field returns null without
        // calling it.
        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(final XString val) {
        // A null XString clears the field; otherwise its String value is stored.
        setStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        // The target must be non-null; it receives null when the field is unset.
        val.setValue(getStringField());
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        // Wraps the current value in a new XString on each call.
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

        // Same null-clears rule as setStringField, applied to pooledStringField.
        if (val != null) {
            builder().setPooledStringField(val);
        } else {
            builder().clearPooledStringField();
        }
    }

    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
    }

    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        // Same lending rules as lendStringField: null-like values clear, and mutable values are
        // refused.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setPooledStringField((String)null);
        } else {
            if (val.isImmutable()) {
                setPooledStringField(val.getValue());
            } else {
                throw new IllegalArgumentException("value is mutable");
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        // Stores the decimal text of the number, for example "-7" for -7.
        setPooledStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        String val = getPooledStringField();
        // Returns null without calling the factory when the field is unset.
        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(final XString val) {
        setPooledStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        // The target receives null when the field is unset and must itself be non-null.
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

    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Every element is checked before anything is changed, so a null element throws
        // NullPointerException and leaves the field and cache as they were.
        if (val != null && val.length > 0) {
            for(int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        _usrStringArrayField = val;
        builder().clearStringArrayField();
        if (val != null) {
            for(String v : val) {
                // Each element is copied with new String before it enters the builder, while the
                // cache keeps the caller's original array.
                builder().addStringArrayField(new String(v));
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
        } else {
            // A first full pass rejects nulls before any state changes. The iterator is then
            // rewound for the real pass.
            if (val.toFirst().hasNext()) {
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
            } else {
                String[] vArray;
                // The array-backed path goes through setStringArrayField, which checks for nulls
                // again.
                if (val instanceof XStringArrayIterator) {
                    XStringArrayIterator arrayIterator = (XStringArrayIterator)val;
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        vArray = new String[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                    setStringArrayField(vArray);
                    val.toFirst();
                } else {
                    // Generic iterators stream copied strings into the builder and leave the cache
                    // null.
                    _usrStringArrayField = null;
                    builder().clearStringArrayField();
                    while(val.hasNext()) {
                        String v = val.next();
                        builder().addStringArrayField(new String(v));
                    }
                    val.toFirst();
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addStringArrayField(final String v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Nulls are rejected here, whereas a null enum is silently ignored by the enum add
        // methods.
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        _usrStringArrayField = null;
        builder().addStringArrayField(new String(v));
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        // Built lazily from the protobuf list; empty lists give null.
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
    @SuppressWarnings("unchecked")
    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        // The iterator runs over the cached array, or over the shared empty array when the field
        // has no elements.
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());    }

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
    public final void setDateArrayField(java.util.Date[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // All elements are checked first, so a null Date causes no partial update.
        if (val != null && val.length > 0) {
            for(int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        _usrDateArrayField = val;
        builder().clearDateArrayField();
        if (val != null) {
            for(java.util.Date v : val) {
                // Each Date is stored as its millisecond time; the cache keeps the caller's Date
                // objects.
                builder().addDateArrayField(v.getTime());
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<java.util.Date> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setDateArrayField(null);
        } else {
            // Pre-scans the iterator for nulls, then rewinds before building.
            if (val.toFirst().hasNext()) {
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
            } else {
                java.util.Date[] vArray;
                if (val instanceof XDateArrayIterator) {
                    XDateArrayIterator arrayIterator = (XDateArrayIterator)val;
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        vArray = new java.util.Date[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                    setDateArrayField(vArray);
                    val.toFirst();
                } else {
                    // Generic iterators stream millisecond values straight into the builder.
                    _usrDateArrayField = null;
                    builder().clearDateArrayField();
                    while(val.hasNext()) {
                        java.util.Date v = val.next();
                        builder().addDateArrayField(v.getTime());
                    }
                    val.toFirst();
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addDateArrayField(final java.util.Date v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null Date is rejected before the cache is touched.
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        _usrDateArrayField = null;
        builder().addDateArrayField(v.getTime());
    }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField() {
        if (_usrDateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
            _usrDateArrayField = new java.util.Date[messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            for (long val : messageOrBuilder().getDateArrayFieldList()) {
                // Each cached element is a new Date built from the stored milliseconds.
                _usrDateArrayField[i++] = new java.util.Date(val);
            }
        }
        return _usrDateArrayField;
    }

    @Override
    public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
        java.util.Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());    }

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

        // Caches the caller's array and stores each char as its numeric code.
        _usrCharArrayField = val;
        builder().clearCharArrayField();
        if (val != null) {
            for(char v : val) {
                builder().addCharArrayField(v);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(final XCharIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setCharArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            } else {
                 // Array-backed iterators take the array path; others stream codes into the
                 // builder.
                 if (val instanceof XCharArrayIterator) {
                    XCharArrayIterator arrayIterator = (XCharArrayIterator)val;
                    char[] vArray = arrayIterator.array();
                     if (vArray.length != arrayIterator.length()) {
                         vArray = new char[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                    setCharArrayField(vArray);
                    val.toFirst();}
                else {
                    _usrCharArrayField = null;
                    builder().clearCharArrayField();
                    while(val.hasNext()) {
                        char v = val.next();
                        builder().addCharArrayField(v);
                    }
                    val.toFirst();
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addCharArrayField(final char v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Appends one code and invalidates the cache.
        _usrCharArrayField = null;
        builder().addCharArrayField(v);
    }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if (_usrCharArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
            _usrCharArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getCharArrayFieldList()) {
                // Each stored integer goes through shortValue() and then to char, so 65 reads back
                // as 'A'.
                _usrCharArrayField[i++] = (char)val.shortValue();
            }
        }
        return _usrCharArrayField;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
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

        // Every element is checked before the cache or list is touched.
        if (val != null && val.length > 0) {
            for(int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        _usrCurrencyArrayField = val;
        builder().clearCurrencyArrayField();
        if (val != null) {
            for(Currency v : val) {
                // Only each currency's code is stored; the cache keeps the caller's Currency
                // objects.
                builder().addCurrencyArrayField(v.getCurrencyCode());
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
        } else {
            // Pre-scan for nulls, then rewind, as in the other object-array From setters.
            if (val.toFirst().hasNext()) {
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
            } else {
                Currency[] vArray;
                // Tested against the generic XArrayIterator type, since currencies use the generic
                // array iterator.
                if (val instanceof XArrayIterator<?>) {
                    @SuppressWarnings("unchecked")
                    XArrayIterator<Currency> arrayIterator = (XArrayIterator<Currency>)val;
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        vArray = new Currency[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                    setCurrencyArrayField(vArray);
                    val.toFirst();
                } else {
                    _usrCurrencyArrayField = null;
                    builder().clearCurrencyArrayField();
                    while(val.hasNext()) {
                        Currency v = val.next();
                        // Generic iterators stream currency codes into the builder and leave the
                        // cache null.
                        builder().addCurrencyArrayField(v.getCurrencyCode());
                    }
                    val.toFirst();
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(final java.util.Currency v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        _usrCurrencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        if (_usrCurrencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            _usrCurrencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            for (String val : messageOrBuilder().getCurrencyArrayFieldList()) {
                // Each stored code is resolved with Currency.getInstance, which throws for an
                // unrecognised code.
                _usrCurrencyArrayField[i++] = Currency.getInstance(val);
            }
        }
        return _usrCurrencyArrayField;
    }

    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCurrencyArrayField() {
        builder().clearCurrencyArrayField();
        _usrCurrencyArrayField = null;
    }

    @Override
    public final byte[] serializeToByteArray() {
        // sync() first so the base node holds the same message that is encoded here.
        sync();
        return message().toByteArray();
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        // Wraps the freshly encoded bytes, so the buffer starts at position 0 with all bytes
        // remaining.
        return ByteBuffer.wrap(serializeToByteArray());
    }

    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // The encoded bytes are fed through a deserialize context into a new packet body. Any
        // checked failure is wrapped in RuntimeException.
        ByteBuffer serializedMessage = serializeToByteBuffer();
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        }
        catch(Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
         }
    }

    @Override
    public final ReceiverMessage5 deserializeFromByteArray(byte[] array) {
        com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5 val;
        try {
            // Parsing happens before any state changes, so malformed bytes throw RuntimeException
            // and leave the node exactly as it was.
            val = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5.parseFrom(array);
        }
        catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
         }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final ReceiverMessage5 deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark and reset in finally leave the buffer's position where it was, whether parsing
        // succeeds or fails, so the caller can read it again.
        buffer.mark();
        com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5 val;
        try {
            val = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5.parseFrom(UtlBuffer.inputStream(buffer));
        }
        catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
         }
        catch (IOException e) {
            throw new RuntimeException(e);
         }  finally {
            buffer.reset();
         }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final ReceiverMessage5 deserializeFromPacket(PktPacket packet) {
        com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5 val;
        try {
            // The body buffer is read from offset 0; a parse failure leaves the node unchanged.
            val = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5.parseFrom(packet.getBody().getBuffer().inputStream(0));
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
        // Publishes the current message to the base node; when only a builder exists, message()
        // builds a snapshot from it first.
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }

    @Override
    public final ReceiverMessage5 copy()
    {
        // The copy starts from a node made by Factory, then receives every field through copyInto.
        final ReceiverMessage5 copy = ReceiverMessage5.create();
        copyInto(copy);
        return copy;
    }

    @Override
    @SuppressWarnings("all")
    public final void copyInto(ReceiverMessage5 copy)
    {
        // Checked before any field is written, so a read-only target is left untouched.
        if (copy.readOnly)
            throw new IllegalStateException("copy target is read only");

        // Each scalar is either copied or cleared, so stale values already in the target do not
        // survive.
        if (hasEnumField()) {
            copy.setEnumField(getEnumField());
        } else {
            copy.clearEnumField();
        }

        if (hasEnumWithZeroField()) {
            copy.setEnumWithZeroField(getEnumWithZeroField());
        } else {
            copy.clearEnumWithZeroField();
        }

        if (hasBooleanField()) {
            copy.setBooleanField(getBooleanField());
        } else {
            copy.clearBooleanField();
        }

        if (hasByteField()) {
            copy.setByteField(getByteField());
        } else {
            copy.clearByteField();
        }

        if (hasShortField()) {
            copy.setShortField(getShortField());
        } else {
            copy.clearShortField();
        }

        if (hasIntField()) {
            copy.setIntField(getIntField());
        } else {
            copy.clearIntField();
        }

        if (hasLongField()) {
            copy.setLongField(getLongField());
        } else {
            copy.clearLongField();
        }

        if (hasFloatField()) {
            copy.setFloatField(getFloatField());
        } else {
            copy.clearFloatField();
        }

        if (hasDoubleField()) {
            copy.setDoubleField(getDoubleField());
        } else {
            copy.clearDoubleField();
        }

        if (hasDateField()) {
            copy.setDateField(getDateField());
        } else {
            copy.clearDateField();
        }

        if (hasCharField()) {
            copy.setCharField(getCharField());
        } else {
            copy.clearCharField();
        }

        if (hasCurrencyField()) {
            copy.setCurrencyField(getCurrencyField());
        } else {
            copy.clearCurrencyField();
        }

        // Enum arrays are copied into new arrays, so the two nodes never share an array instance.
        // A null source clears the target through the setter.
        com.prilavia.aep.test.unit.generated.proto.Enumeration[] sourceEnumArrayField = getEnumArrayField();
        if (sourceEnumArrayField != null) {
            com.prilavia.aep.test.unit.generated.proto.Enumeration[] copyEnumArrayField = new com.prilavia.aep.test.unit.generated.proto.Enumeration[sourceEnumArrayField.length];
            for (int i = 0; i < sourceEnumArrayField.length; i++) {
                copyEnumArrayField[i] = sourceEnumArrayField[i];
            }
            copy.setEnumArrayField(copyEnumArrayField);
        } else {
            copy.setEnumArrayField(null);
        }

        com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] sourceEnumWithZeroArrayField = getEnumWithZeroArrayField();
        if (sourceEnumWithZeroArrayField != null) {
            com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] copyEnumWithZeroArrayField = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[sourceEnumWithZeroArrayField.length];
            for (int i = 0; i < sourceEnumWithZeroArrayField.length; i++) {
                copyEnumWithZeroArrayField[i] = sourceEnumWithZeroArrayField[i];
            }
            copy.setEnumWithZeroArrayField(copyEnumWithZeroArrayField);
        } else {
            copy.setEnumWithZeroArrayField(null);
        }

        // clone() gives the copy its own primitive array, so later writes to either node's cache
        // do not affect the other.
        boolean[] sourceBooleanArrayField = getBooleanArrayField();
        if (sourceBooleanArrayField != null) {
            copy.setBooleanArrayField(sourceBooleanArrayField.clone());
        } else {
            copy.clearBooleanArrayField();
        }

        byte[] sourceByteArrayField = getByteArrayField();
        if (sourceByteArrayField != null) {
            copy.setByteArrayField(sourceByteArrayField.clone());
        } else {
            copy.clearByteArrayField();
        }

        short[] sourceShortArrayField = getShortArrayField();
        if (sourceShortArrayField != null) {
            copy.setShortArrayField(sourceShortArrayField.clone());
        } else {
            copy.clearShortArrayField();
        }

        int[] sourceIntArrayField = getIntArrayField();
        if (sourceIntArrayField != null) {
            copy.setIntArrayField(sourceIntArrayField.clone());
        } else {
            copy.clearIntArrayField();
        }

        long[] sourceLongArrayField = getLongArrayField();
        if (sourceLongArrayField != null) {
            copy.setLongArrayField(sourceLongArrayField.clone());
        } else {
            copy.clearLongArrayField();
        }

        float[] sourceFloatArrayField = getFloatArrayField();
        if (sourceFloatArrayField != null) {
            copy.setFloatArrayField(sourceFloatArrayField.clone());
        } else {
            copy.clearFloatArrayField();
        }

        double[] sourceDoubleArrayField = getDoubleArrayField();
        if (sourceDoubleArrayField != null) {
            copy.setDoubleArrayField(sourceDoubleArrayField.clone());
        } else {
            copy.clearDoubleArrayField();
        }

        if (hasStringField()) {
            copy.setStringField(getStringField());
        } else {
            copy.clearStringField();
        }

        if (hasPooledStringField()) {
            copy.setPooledStringField(getPooledStringField());
        } else {
            copy.clearPooledStringField();
        }

        String[] sourceStringArrayField = getStringArrayField();
        if (sourceStringArrayField != null) {
            // The clone is shallow, which is enough here because strings cannot change.
            copy.setStringArrayField(sourceStringArrayField.clone());
        } else {
            copy.clearStringArrayField();
        }

        java.util.Date[] sourceDateArrayField = getDateArrayField();
        if (sourceDateArrayField != null) {
            // The clone is shallow, so both nodes' caches refer to the same Date objects, while
            // the copy's protobuf list holds its own millisecond values.
            copy.setDateArrayField(sourceDateArrayField.clone());
        } else {
            copy.clearDateArrayField();
        }

        char[] sourceCharArrayField = getCharArrayField();
        if (sourceCharArrayField != null) {
            copy.setCharArrayField(sourceCharArrayField.clone());
        } else {
            copy.clearCharArrayField();
        }

        java.util.Currency[] sourceCurrencyArrayField = getCurrencyArrayField();
        if (sourceCurrencyArrayField != null) {
            copy.setCurrencyArrayField(sourceCurrencyArrayField.clone());
        } else {
            copy.clearCurrencyArrayField();
        }

        // Fields managed by the base node are copied last, after all the protobuf-backed fields.
        copyCopyableFieldsToCopy(copy);
    }

    // Always false: content is written straight into the protobuf form, and sync() is called
    // explicitly by the serialize methods.
    @Override
    public boolean needsSync() { return false; }

    public final boolean fieldExists(Object message, String name) {
        // A name exists if it is one of the accessor names or a path UtlReflection can resolve on
        // the given message.
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);    }

    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        // Known accessor names pass at once. Otherwise the reflected return type must be a
        // non-array enum, primitive, Date, Currency, String or XString type.
        if (reflectableFields.containsKey(name)) return true;
        Class<?> returnType = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (returnType != null && !returnType.isArray()) {
            if (returnType.isEnum() || returnType.isPrimitive())
                return true;

            if (returnType == Date.class
            || returnType == Currency.class
            || returnType == String.class
            || XString.class.isAssignableFrom(returnType)) {
                return true;
            }
        }

        return false;    }

    public final String getFieldValueAsString(Object message, String name)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        // Dotted names are split into segments, so "a.b" becomes ["a","b"].
        return getFieldValueAsString(message, name.split("\\."));
    }

    public final String getFieldValueAsString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        // A single segment is looked up in reflectableFields and read from this node, not from the
        // message argument. Unknown names return null. An unset primitive reads as its default, so
        // an unset booleanField gives "false".
        if (pathComponents.length == 1) {
            RogField<ReceiverMessage5,?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                return val != null ? val.toString() : null;
            }
            return null;
        }

        // Multi-segment paths are resolved by UtlReflection starting from this node at index 0; a
        // null result gives null rather than "null".
        Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : String.valueOf(object);    }

    public final XString getFieldValueAsRawString(Object message, String name)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        // Same dotted-path splitting as getFieldValueAsString.
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final XString getFieldValueAsRawString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if (pathComponents.length == 1) {
            RogField<ReceiverMessage5,?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                // Same lookup rules as getFieldValueAsString, with the result wrapped in a new
                // XString.
                return val != null ? XString.create(val.toString()) : null;
            }
            return null;
        }

        Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : XString.create(object.toString());    }

    public final boolean appendFieldValueTo(Object message, String name, final XString target)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        // Splits the dotted name and delegates to the segment form.
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    public final boolean appendFieldValueTo(Object node, String[] pathComponents, final XString target)
    {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if (pathComponents.length == 1) {
            // A single segment uses the accessor's appendValueTo, which returns false for unset
            // fields. Unknown names, including array fields, return false.
            RogField<ReceiverMessage5,?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                return accessor.appendValueTo(this, target);
            }
            return false;
        }

        // Longer paths append the resolved object's toString(); a null result appends nothing and
        // returns false.
        Object object = UtlReflection.getProperty(this, 0, pathComponents);
        if (object == null) {
            return false;
        }

        target.append(object.toString());
        return true;    }

    /**
     * Returns the content encoding type for the object.
     * @return the content encoding type for the object.
     */
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Always Protobuf, matching the encoding given to the base node by the constructor and
        // sync().
        return IStoreObject.EncodingType.Protobuf;
    }

    public final PktPacket serialize() {
        // The generic serialize and deserialize entry points delegate to the packet forms.
        return serializeToPacket();
    }

    @Override
    public final ReceiverMessage5 deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Dates are written in GMT in the pattern yyyyMMdd-HH:mm:ss.SSS, independent of the
        // default time zone.
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        // A new mapper is built on every call, and the bitmask is not refreshed here, unlike
        // serializeToJson.
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        // With auto-detection off, only members carrying Jackson annotations are written.
        // Indentation follows the nv.indent.json setting.
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
        .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
        .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
        .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
        .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        .configure(SerializationFeature.INDENT_OUTPUT, indent);
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata and no names given, and indent off, the output is
            // {"metadata":<metadata>, "data": <node JSON>}, with the closing brace added after the
            // payload.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"")
                    .append(metadataObjectName != null ? metadataObjectName : "metadata")
                    .append("\":");
                sb.append(metadataToJsonString())
                    .append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"")
                    .append(payloadObjectName != null ? payloadObjectName : "data")
                    .append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }

            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // Closes the wrapper object opened above, putting the brace on its own line when
                // indenting.
                baos.write((indent ? "\n}" :  "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final String toJsonString() {
       // Payload only: no metadata wrapper and the default names.
       return toJsonString(false, null, null);
    }

    protected final void visitFields(RogGraphVisitor visitor) {
        // Every field is visited in declaration order whether set or not. Unset primitives are
        // passed as their defaults, and unset objects and arrays as null.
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
    }

    @Override
    public final String toString() {
        // Dates are formatted in GMT with the same pattern as the JSON output.
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        builder.append(super.toString())
           .append(" {");

        int fieldCount = 0;
        if (hasEnumField()) {
           // fieldCount puts a comma before every entry except the first appended. Scalars and
           // strings appear only when set.
           builder.append(0 == fieldCount++ ? "" : ",").append("EnumField").append("=").append(getEnumField());
        }

        if (hasEnumWithZeroField()) {
           builder.append(0 == fieldCount++ ? "" : ",").append("EnumWithZeroField").append("=").append(getEnumWithZeroField());
        }

        if (hasBooleanField()) {
           builder.append(0 == fieldCount++ ? "" : ",").append("BooleanField").append("=").append(getBooleanField());
        }

        if (hasByteField()) {
           builder.append(0 == fieldCount++ ? "" : ",").append("ByteField").append("=").append(getByteField());
        }

        if (hasShortField()) {
           builder.append(0 == fieldCount++ ? "" : ",").append("ShortField").append("=").append(getShortField());
        }

        if (hasIntField()) {
           builder.append(0 == fieldCount++ ? "" : ",").append("IntField").append("=").append(getIntField());
        }

        if (hasLongField()) {
           builder.append(0 == fieldCount++ ? "" : ",").append("LongField").append("=").append(getLongField());
        }

        if (hasFloatField()) {
           builder.append(0 == fieldCount++ ? "" : ",").append("FloatField").append("=").append(getFloatField());
        }

        if (hasDoubleField()) {
           builder.append(0 == fieldCount++ ? "" : ",").append("DoubleField").append("=").append(getDoubleField());
        }

        if (hasDateField()) {
           builder.append(0 == fieldCount++ ? "" : ",").append("DateField").append("=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        }

        if (hasCharField()) {
           builder.append(0 == fieldCount++ ? "" : ",").append("CharField").append("=").append(getCharField());
        }

        if (hasCurrencyField()) {
           builder.append(0 == fieldCount++ ? "" : ",").append("CurrencyField").append("=").append(getCurrencyField());
        }

        // Array fields always appear; an unset one prints as null, because Arrays.toString(null)
        // returns "null".
        builder.append(0 == fieldCount++ ? "" : ",").append("EnumArrayField").append("=").append(Arrays.toString(getEnumArrayField()));

        builder.append(0 == fieldCount++ ? "" : ",").append("EnumWithZeroArrayField").append("=").append(Arrays.toString(getEnumWithZeroArrayField()));

        builder.append(0 == fieldCount++ ? "" : ",").append("BooleanArrayField").append("=").append(Arrays.toString(getBooleanArrayField()));

        builder.append(0 == fieldCount++ ? "" : ",").append("ByteArrayField").append("=").append(Arrays.toString(getByteArrayField()));

        builder.append(0 == fieldCount++ ? "" : ",").append("ShortArrayField").append("=").append(Arrays.toString(getShortArrayField()));

        builder.append(0 == fieldCount++ ? "" : ",").append("IntArrayField").append("=").append(Arrays.toString(getIntArrayField()));

        builder.append(0 == fieldCount++ ? "" : ",").append("LongArrayField").append("=").append(Arrays.toString(getLongArrayField()));

        builder.append(0 == fieldCount++ ? "" : ",").append("FloatArrayField").append("=").append(Arrays.toString(getFloatArrayField()));

        builder.append(0 == fieldCount++ ? "" : ",").append("DoubleArrayField").append("=").append(Arrays.toString(getDoubleArrayField()));

        if (hasStringField()) {
           builder.append(0 == fieldCount++ ? "" : ",").append("StringField").append("=").append(getStringField());
        }

        if (hasPooledStringField()) {
           builder.append(0 == fieldCount++ ? "" : ",").append("PooledStringField").append("=").append(getPooledStringField());
        }

        builder.append(0 == fieldCount++ ? "" : ",").append("StringArrayField").append("=").append(Arrays.toString(getStringArrayField()));

        builder.append(0 == fieldCount++ ? "" : ",").append("DateArrayField").append("=").append(Arrays.toString(getDateArrayField()));

        builder.append(0 == fieldCount++ ? "" : ",").append("CharArrayField").append("=").append(Arrays.toString(getCharArrayField()));

        builder.append(0 == fieldCount++ ? "" : ",").append("CurrencyArrayField").append("=").append(Arrays.toString(getCurrencyArrayField()));

        // For a node with only intField 7 set, the text reads IntField=7,EnumArrayField=null, and
        // so on through CurrencyArrayField=null, then the closing brace.
        builder.append("}");
        return builder.toString();
    }
}

/*
 * Wraps a protobuf Model.ForwarderMessage1 as a RogNode with typed getters and setters for 27
 * fields: twelve scalars, two single strings and thirteen repeated fields. Content is held either
 * as an immutable parsed message or as a mutable builder. Setters write through builder(), field
 * reads go through messageOrBuilder(), and message() or sync() turn pending edits back into a
 * message that is also handed to the base class. Repeated fields are cached as plain Java arrays,
 * which each setter, clear and deserialize must keep in step with the protobuf lists. Instances
 * move to and from bytes, buffers, packets and JSON, and expose fields by name through RogField
 * accessors.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.prilavia.adm.runtime.AdmRuntime;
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
import com.prilavia.util.UtlBuffer;

import java.util.Currency;
import java.util.Date;

/**
 * The JsonPropertyOrder below fixes the JSON property sequence, starting with xRogType.
 * AdmFactoryInfo names Factory with the identifiers -3, -3 and 201, which the constructor passes
 * again to RogNode.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Protobuf",compatLevel="4.1.0",admVersion="Unknown Version",date = "3/6/24 10:40 PM", buildInfo="${build.version.string}")
@com.fasterxml.jackson.annotation.JsonPropertyOrder(value = {"xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField"})
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=Factory.class, vfid=-3, ofid=-3, typeId=201)
public final
class ForwarderMessage1
        extends com.prilavia.rog.impl.RogNode
        implements IForwarderMessage1, com.prilavia.rog.IRogJsonizable, com.prilavia.sma.MessageReflector
{
    // Shared zero-length array, so callers that need an empty ForwarderMessage1[] need not
    // allocate one; having length zero, it cannot be altered by anyone.
    public static final ForwarderMessage1[] EMPTY_ARRAY = new ForwarderMessage1[0];

    // Read once, when the class loads, from the runtime property nv.rog.useFieldReflectors, with
    // true as the default. When true, each constructor registers the new instance through
    // setMessageReflector(this), offering the name-based reflector methods defined further down.
    final static boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Accessor for enumField, reached through the reflectableFields lookup table. setValue turns
    // null into clearEnumField rather than passing null on. appendValueTo writes the constant's
    // name(), not its number, and returns false when the field is unset, so callers can tell
    // absence from a value.
    private final static com.prilavia.rog.impl.RogField<ForwarderMessage1, Enumeration> _accEnumField =
        new com.prilavia.rog.impl.RogField<ForwarderMessage1, Enumeration>(
            0l, "enumField", ForwarderMessage1.class, "enumField", Enumeration.class, null)
        {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(ForwarderMessage1 node, Enumeration value) {
                if(value == null) {
                    node.clearEnumField();
                } else {
                    node.setEnumField(value);
                }
            }

            @Override
            public final Enumeration getValue(ForwarderMessage1 node) {
                return node.getEnumField();
            }

            @Override
            public final boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
                if(!node.hasEnumField()) {
                    return false;
                }
                Enumeration value = node.getEnumField();
                if(value != null) {
                    target.append(value.name());
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public final boolean isFieldSet(ForwarderMessage1 node) {
                return node.hasEnumField();
            }
        };
    // Same pattern as the enumField accessor, bound to enumWithZeroField; the appended text is
    // again the constant's name().
    private final static com.prilavia.rog.impl.RogField<ForwarderMessage1, EnumerationWithZero> _accEnumWithZeroField =
        new com.prilavia.rog.impl.RogField<ForwarderMessage1, EnumerationWithZero>(
            0l, "enumWithZeroField", ForwarderMessage1.class, "enumWithZeroField", EnumerationWithZero.class, null)
        {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(ForwarderMessage1 node, EnumerationWithZero value) {
                if(value == null) {
                    node.clearEnumWithZeroField();
                } else {
                    node.setEnumWithZeroField(value);
                }
            }

            @Override
            public final EnumerationWithZero getValue(ForwarderMessage1 node) {
                return node.getEnumWithZeroField();
            }

            @Override
            public final boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
                if(!node.hasEnumWithZeroField()) {
                    return false;
                }
                EnumerationWithZero value = node.getEnumWithZeroField();
                if(value != null) {
                    target.append(value.name());
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public final boolean isFieldSet(ForwarderMessage1 node) {
                return node.hasEnumWithZeroField();
            }
        };
    // For the primitive-backed fields, getValue boxes whatever the getter returns, so an unset
    // booleanField reads as false here. appendValueTo, in contrast, returns false and writes
    // nothing when hasBooleanField is false.
    private final static com.prilavia.rog.impl.RogField<ForwarderMessage1, java.lang.Boolean> _accBooleanField =
        new com.prilavia.rog.impl.RogField<ForwarderMessage1, java.lang.Boolean>(
            0l, "booleanField", ForwarderMessage1.class, "booleanField", java.lang.Boolean.class, null)
        {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(ForwarderMessage1 node, java.lang.Boolean value) {
                if(value == null) {
                    node.clearBooleanField();
                } else {
                    node.setBooleanField(value);
                }
            }

            @Override
            public final java.lang.Boolean getValue(ForwarderMessage1 node) {
                return node.getBooleanField();
            }

            @Override
            public final boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
                if(!node.hasBooleanField()) {
                    return false;
                }
                target.append(node.getBooleanField());
                return true;
            }

            @Override
            public final boolean isFieldSet(ForwarderMessage1 node) {
                return node.hasBooleanField();
            }
        };
    // getValue yields (byte)0 for an unset field, while appendValueTo appends the byte only when
    // hasByteField is true.
    private final static com.prilavia.rog.impl.RogField<ForwarderMessage1, java.lang.Byte> _accByteField =
        new com.prilavia.rog.impl.RogField<ForwarderMessage1, java.lang.Byte>(
            0l, "byteField", ForwarderMessage1.class, "byteField", java.lang.Byte.class, null)
        {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(ForwarderMessage1 node, java.lang.Byte value) {
                if(value == null) {
                    node.clearByteField();
                } else {
                    node.setByteField(value);
                }
            }

            @Override
            public final java.lang.Byte getValue(ForwarderMessage1 node) {
                return node.getByteField();
            }

            @Override
            public final boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
                if(!node.hasByteField()) {
                    return false;
                }
                target.append(node.getByteField());
                return true;
            }

            @Override
            public final boolean isFieldSet(ForwarderMessage1 node) {
                return node.hasByteField();
            }
        };
    // Same split as the byte accessor: getValue gives 0 when shortField is unset, and
    // appendValueTo reports false and leaves the target untouched.
    private final static com.prilavia.rog.impl.RogField<ForwarderMessage1, java.lang.Short> _accShortField =
        new com.prilavia.rog.impl.RogField<ForwarderMessage1, java.lang.Short>(
            0l, "shortField", ForwarderMessage1.class, "shortField", java.lang.Short.class, null)
        {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(ForwarderMessage1 node, java.lang.Short value) {
                if(value == null) {
                    node.clearShortField();
                } else {
                    node.setShortField(value);
                }
            }

            @Override
            public final java.lang.Short getValue(ForwarderMessage1 node) {
                return node.getShortField();
            }

            @Override
            public final boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
                if(!node.hasShortField()) {
                    return false;
                }
                target.append(node.getShortField());
                return true;
            }

            @Override
            public final boolean isFieldSet(ForwarderMessage1 node) {
                return node.hasShortField();
            }
        };
    // Example: with intField unset, getValue returns 0, so getFieldValueAsString for "intField"
    // returns "0". appendValueTo returns false and leaves the target as it was.
    private final static com.prilavia.rog.impl.RogField<ForwarderMessage1, java.lang.Integer> _accIntField =
        new com.prilavia.rog.impl.RogField<ForwarderMessage1, java.lang.Integer>(
            0l, "intField", ForwarderMessage1.class, "intField", java.lang.Integer.class, null)
        {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(ForwarderMessage1 node, java.lang.Integer value) {
                if(value == null) {
                    node.clearIntField();
                } else {
                    node.setIntField(value);
                }
            }

            @Override
            public final java.lang.Integer getValue(ForwarderMessage1 node) {
                return node.getIntField();
            }

            @Override
            public final boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
                if(!node.hasIntField()) {
                    return false;
                }
                target.append(node.getIntField());
                return true;
            }

            @Override
            public final boolean isFieldSet(ForwarderMessage1 node) {
                return node.hasIntField();
            }
        };
    // Mirrors the int accessor for longField: the default 0 from getValue, but presence checked
    // before anything is appended.
    private final static com.prilavia.rog.impl.RogField<ForwarderMessage1, java.lang.Long> _accLongField =
        new com.prilavia.rog.impl.RogField<ForwarderMessage1, java.lang.Long>(
            0l, "longField", ForwarderMessage1.class, "longField", java.lang.Long.class, null)
        {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(ForwarderMessage1 node, java.lang.Long value) {
                if(value == null) {
                    node.clearLongField();
                } else {
                    node.setLongField(value);
                }
            }

            @Override
            public final java.lang.Long getValue(ForwarderMessage1 node) {
                return node.getLongField();
            }

            @Override
            public final boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
                if(!node.hasLongField()) {
                    return false;
                }
                target.append(node.getLongField());
                return true;
            }

            @Override
            public final boolean isFieldSet(ForwarderMessage1 node) {
                return node.hasLongField();
            }
        };
    // Once hasFloatField passes, appendValueTo defers to RogField's inherited appendValueTo for
    // the text, instead of appending the value directly as the integral accessors do.
    private final static com.prilavia.rog.impl.RogField<ForwarderMessage1, java.lang.Float> _accFloatField =
        new com.prilavia.rog.impl.RogField<ForwarderMessage1, java.lang.Float>(
            0l, "floatField", ForwarderMessage1.class, "floatField", java.lang.Float.class, null)
        {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(ForwarderMessage1 node, java.lang.Float value) {
                if(value == null) {
                    node.clearFloatField();
                } else {
                    node.setFloatField(value);
                }
            }

            @Override
            public final java.lang.Float getValue(ForwarderMessage1 node) {
                return node.getFloatField();
            }

            @Override
            public final boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
                if(!node.hasFloatField()) {
                    return false;
                }
                return super.appendValueTo(node, target);
            }

            @Override
            public final boolean isFieldSet(ForwarderMessage1 node) {
                return node.hasFloatField();
            }
        };
    // Same as the float accessor: the presence check is local, and the formatting comes from the
    // inherited RogField implementation.
    private final static com.prilavia.rog.impl.RogField<ForwarderMessage1, java.lang.Double> _accDoubleField =
        new com.prilavia.rog.impl.RogField<ForwarderMessage1, java.lang.Double>(
            0l, "doubleField", ForwarderMessage1.class, "doubleField", java.lang.Double.class, null)
        {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(ForwarderMessage1 node, java.lang.Double value) {
                if(value == null) {
                    node.clearDoubleField();
                } else {
                    node.setDoubleField(value);
                }
            }

            @Override
            public final java.lang.Double getValue(ForwarderMessage1 node) {
                return node.getDoubleField();
            }

            @Override
            public final boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
                if(!node.hasDoubleField()) {
                    return false;
                }
                return super.appendValueTo(node, target);
            }

            @Override
            public final boolean isFieldSet(ForwarderMessage1 node) {
                return node.hasDoubleField();
            }
        };
    // A null in setValue clears the field; a non-null Date is stored as its millisecond time.
    // Formatting for appendValueTo is left to the inherited RogField implementation once the field
    // is known to be set.
    private final static com.prilavia.rog.impl.RogField<ForwarderMessage1, java.util.Date> _accDateField =
        new com.prilavia.rog.impl.RogField<ForwarderMessage1, java.util.Date>(
            0l, "dateField", ForwarderMessage1.class, "dateField", java.util.Date.class, null)
        {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(ForwarderMessage1 node, java.util.Date value) {
                if(value == null) {
                    node.clearDateField();
                } else {
                    node.setDateField(value);
                }
            }

            @Override
            public final java.util.Date getValue(ForwarderMessage1 node) {
                return node.getDateField();
            }

            @Override
            public final boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
                if(!node.hasDateField()) {
                    return false;
                }
                return super.appendValueTo(node, target);
            }

            @Override
            public final boolean isFieldSet(ForwarderMessage1 node) {
                return node.hasDateField();
            }
        };
    // getValue gives (char)0 when the field is unset; appendValueTo appends the char itself only
    // when hasCharField is true.
    private final static com.prilavia.rog.impl.RogField<ForwarderMessage1, java.lang.Character> _accCharField =
        new com.prilavia.rog.impl.RogField<ForwarderMessage1, java.lang.Character>(
            0l, "charField", ForwarderMessage1.class, "charField", java.lang.Character.class, null)
        {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(ForwarderMessage1 node, java.lang.Character value) {
                if(value == null) {
                    node.clearCharField();
                } else {
                    node.setCharField(value);
                }
            }

            @Override
            public final java.lang.Character getValue(ForwarderMessage1 node) {
                return node.getCharField();
            }

            @Override
            public final boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
                if(!node.hasCharField()) {
                    return false;
                }
                target.append(node.getCharField());
                return true;
            }

            @Override
            public final boolean isFieldSet(ForwarderMessage1 node) {
                return node.hasCharField();
            }
        };
    // Values go through setCurrencyField, which stores the currency code. appendValueTo uses the
    // inherited formatting once hasCurrencyField is true.
    private final static com.prilavia.rog.impl.RogField<ForwarderMessage1, java.util.Currency> _accCurrencyField =
        new com.prilavia.rog.impl.RogField<ForwarderMessage1, java.util.Currency>(
            0l, "currencyField", ForwarderMessage1.class, "currencyField", java.util.Currency.class, null)
        {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(ForwarderMessage1 node, java.util.Currency value) {
                if(value == null) {
                    node.clearCurrencyField();
                } else {
                    node.setCurrencyField(value);
                }
            }

            @Override
            public final java.util.Currency getValue(ForwarderMessage1 node) {
                return node.getCurrencyField();
            }

            @Override
            public final boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
                if(!node.hasCurrencyField()) {
                    return false;
                }
                return super.appendValueTo(node, target);
            }

            @Override
            public final boolean isFieldSet(ForwarderMessage1 node) {
                return node.hasCurrencyField();
            }
        };
    // Unlike the primitive accessors, getValue returns null for an unset string. appendValueTo
    // also checks the fetched value for null before appending.
    private final static com.prilavia.rog.impl.RogField<ForwarderMessage1, java.lang.String> _accStringField =
        new com.prilavia.rog.impl.RogField<ForwarderMessage1, java.lang.String>(
            0l, "stringField", ForwarderMessage1.class, "stringField", java.lang.String.class, null)
        {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(ForwarderMessage1 node, java.lang.String value) {
                if(value == null) {
                    node.clearStringField();
                } else {
                    node.setStringField(value);
                }
            }

            @Override
            public final java.lang.String getValue(ForwarderMessage1 node) {
                return node.getStringField();
            }

            @Override
            public final boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
                if(!node.hasStringField()) {
                    return false;
                }
                java.lang.String value = node.getStringField();
                if(value != null) {
                    target.append(value);
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public final boolean isFieldSet(ForwarderMessage1 node) {
                return node.hasStringField();
            }
        };
    // Same handling as the stringField accessor, bound to pooledStringField.
    private final static com.prilavia.rog.impl.RogField<ForwarderMessage1, java.lang.String> _accPooledStringField =
        new com.prilavia.rog.impl.RogField<ForwarderMessage1, java.lang.String>(
            0l, "pooledStringField", ForwarderMessage1.class, "pooledStringField", java.lang.String.class, null)
        {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(ForwarderMessage1 node, java.lang.String value) {
                if(value == null) {
                    node.clearPooledStringField();
                } else {
                    node.setPooledStringField(value);
                }
            }

            @Override
            public final java.lang.String getValue(ForwarderMessage1 node) {
                return node.getPooledStringField();
            }

            @Override
            public final boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
                if(!node.hasPooledStringField()) {
                    return false;
                }
                java.lang.String value = node.getPooledStringField();
                if(value != null) {
                    target.append(value);
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public final boolean isFieldSet(ForwarderMessage1 node) {
                return node.hasPooledStringField();
            }
        };

    // Package-private constructor without an id. It is the same as passing a null id and no
    // message, which leaves the node with no message and so dirty until message() or a setter
    // runs.
    ForwarderMessage1() 
    {
        this(null, null);
    }
    // The three short arguments match the vfid, ofid and typeId in the AdmFactoryInfo annotation,
    // and the final false is passed to RogNode as it is. A given message is installed through
    // message(val). Otherwise the base is told the protobuf encoding with a null message, and
    // _protoMessage stays null, so isDirty() reports true.
    ForwarderMessage1(com.eaio.uuid.UUID id, Model.ForwarderMessage1 protoMessage) 
    {
        super((short)-3, (short)-3, (short)201, id, false);
        if(protoMessage != null) message(protoMessage);
        else setMessage(ENCODING_TYPE_PROTOBUF, (Model.ForwarderMessage1)null);
        if(USE_FIELD_REFLECTORS) setMessageReflector(this);
    }

    // The static factories all delegate to Factory, so callers obtain instances there rather than
    // through the package-private constructors.
    public static ForwarderMessage1 create() {
        return Factory.createForwarderMessage1();
    }
    public static ForwarderMessage1 create(com.eaio.uuid.UUID id) {
        return Factory.createForwarderMessage1(id);
    }
    public static ForwarderMessage1 createFromProtoMessage(Model.ForwarderMessage1 protoMessage) {
        return Factory.createForwarderMessage1FromProtoMessage(protoMessage);
    }
    // The three createFromSerializedProtoMessage overloads accept the protobuf wire form as a
    // ByteBuffer, a byte array or a PktPacket.
    public static ForwarderMessage1 createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return Factory.createForwarderMessage1FromSerializedProtoMessage(serializedProtoMessage);
    }
    public static ForwarderMessage1 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return Factory.createForwarderMessage1FromSerializedProtoMessage(serializedProtoMessage);
    }
    public static ForwarderMessage1 createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
        return Factory.createForwarderMessage1FromSerializedProtoMessage(serializedProtoMessage);
    }
    public static ForwarderMessage1 createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }
    public static ForwarderMessage1 createFromRawJson(java.lang.String json) {
        return Factory.createForwarderMessage1FromRawJson(json);
    }
    public static ForwarderMessage1 createFromJson(java.lang.String json) {
        return Factory.createForwarderMessage1FromJson(json);
    }

    // Jackson writes this private getter as the xRogType property, first in the JsonPropertyOrder
    // list, and includes it whatever its value. The number is the node type from the base, the
    // same one builder() and message() stamp through setXRogType.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        return getType();
    }

    // Drops the array caches, so the next array getter rebuilds them from whatever message is
    // current. The deserialize methods call it before message(val). Without it, arrays from the
    // previous content would shadow the new message, because the getters rebuild only when the
    // cache is null.
    private final void clearCachedFieldValues() {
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
    // Clears all 27 fields through their clear methods, so the array caches are dropped too. Each
    // clear goes through builder(), so even an already empty node ends up holding a builder, and
    // isDirty() then reports true.
    public final void clearContent() 
    {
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
    // Records the presence of the twelve non-enum scalar and string fields in _fieldBitmask[0],
    // one bit each: booleanField is bit 2 through currencyField at bit 11, stringField is bit 21
    // and pooledStringField is bit 22. Enum and array fields get no bit, and other bits are left
    // as they are. Example: with only intField and stringField set, the word becomes
    // (1<<5)|(1<<21) = 2097184.
    public final void syncFieldBitmask() {
        if(hasBooleanField()) 
            _fieldBitmask[0] |= (0x1l << 2);
        else
            _fieldBitmask[0] &= ~(0x1l << 2);
        
        if(hasByteField()) 
            _fieldBitmask[0] |= (0x1l << 3);
        else
            _fieldBitmask[0] &= ~(0x1l << 3);
        
        if(hasShortField()) 
            _fieldBitmask[0] |= (0x1l << 4);
        else
            _fieldBitmask[0] &= ~(0x1l << 4);
        
        if(hasIntField()) 
            _fieldBitmask[0] |= (0x1l << 5);
        else
            _fieldBitmask[0] &= ~(0x1l << 5);
        
        if(hasLongField()) 
            _fieldBitmask[0] |= (0x1l << 6);
        else
            _fieldBitmask[0] &= ~(0x1l << 6);
        
        if(hasFloatField()) 
            _fieldBitmask[0] |= (0x1l << 7);
        else
            _fieldBitmask[0] &= ~(0x1l << 7);
        
        if(hasDoubleField()) 
            _fieldBitmask[0] |= (0x1l << 8);
        else
            _fieldBitmask[0] &= ~(0x1l << 8);
        
        if(hasDateField()) 
            _fieldBitmask[0] |= (0x1l << 9);
        else
            _fieldBitmask[0] &= ~(0x1l << 9);
        
        if(hasCharField()) 
            _fieldBitmask[0] |= (0x1l << 10);
        else
            _fieldBitmask[0] &= ~(0x1l << 10);
        
        if(hasCurrencyField()) 
            _fieldBitmask[0] |= (0x1l << 11);
        else
            _fieldBitmask[0] &= ~(0x1l << 11);
        
        if(hasStringField()) 
            _fieldBitmask[0] |= (0x1l << 21);
        else
            _fieldBitmask[0] &= ~(0x1l << 21);
        
        if(hasPooledStringField()) 
            _fieldBitmask[0] |= (0x1l << 22);
        else
            _fieldBitmask[0] &= ~(0x1l << 22);
        
    }
    // Reverse of syncFieldBitmask: for each of the twelve bits that is zero, it clears the
    // matching field. This matters after JSON input, because the primitive getters are marked
    // JsonInclude ALWAYS. JSON written from a node with intField unset still carries "intField":0,
    // so reading it sets the field, and this step clears it again when bit 5 is zero. Set bits
    // leave their fields alone, and enum and array fields are never cleared here.
    public final void desyncFieldBitmask() {
        if((_fieldBitmask[0] & (0x1l << 2)) == 0l) {
            clearBooleanField();
        }
        if((_fieldBitmask[0] & (0x1l << 3)) == 0l) {
            clearByteField();
        }
        if((_fieldBitmask[0] & (0x1l << 4)) == 0l) {
            clearShortField();
        }
        if((_fieldBitmask[0] & (0x1l << 5)) == 0l) {
            clearIntField();
        }
        if((_fieldBitmask[0] & (0x1l << 6)) == 0l) {
            clearLongField();
        }
        if((_fieldBitmask[0] & (0x1l << 7)) == 0l) {
            clearFloatField();
        }
        if((_fieldBitmask[0] & (0x1l << 8)) == 0l) {
            clearDoubleField();
        }
        if((_fieldBitmask[0] & (0x1l << 9)) == 0l) {
            clearDateField();
        }
        if((_fieldBitmask[0] & (0x1l << 10)) == 0l) {
            clearCharField();
        }
        if((_fieldBitmask[0] & (0x1l << 11)) == 0l) {
            clearCurrencyField();
        }
        if((_fieldBitmask[0] & (0x1l << 21)) == 0l) {
            clearStringField();
        }
        if((_fieldBitmask[0] & (0x1l << 22)) == 0l) {
            clearPooledStringField();
        }
    }
    // One 64-bit word is enough, since the highest bit used is 22. The annotation exposes it to
    // Jackson as _xFieldBitmask_. Setters do not update it; only syncFieldBitmask writes it.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    @Override
    public boolean needsSync() {
        return false;
    }

    // Current content when no edits are pending. message() and message(val) set it, and builder()
    // drops it once an edit begins.
    private Model.ForwarderMessage1 _protoMessage;
    // Pending edits, non-null from the first change after a message was installed. message() may
    // build a message from it without discarding it.
    private Model.ForwarderMessage1.Builder _protoBuilder;
    // Returns the builder that every setter and clear writes through, and moves the node into edit
    // state. An existing builder is reused, and any message cached from it is dropped so the next
    // message() rebuilds with the new edit. A lone message is copied into a fresh builder with
    // mergeFrom and then released. With neither, an empty builder is made. New builders get
    // xRogType stamped with getType(), so content built here carries the node type.
    private final Model.ForwarderMessage1.Builder builder() {
        final Model.ForwarderMessage1.Builder builder;
        if(_protoBuilder != null) {
            if(_protoMessage != null) {
                _protoMessage = null;
            }
            builder = _protoBuilder;
        } else if(_protoMessage != null) {
            builder = _protoBuilder = Model.ForwarderMessage1.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
        } else {
            builder = _protoBuilder = Model.ForwarderMessage1.newBuilder();
            _protoBuilder.setXRogType(getType());
        }
        return builder;
    }

    // Returns an immutable message for the current content. A cached message is returned first.
    // Otherwise a pending builder is built and its result cached, but the builder is kept, so the
    // node stays dirty and the next edit drops the cache. With neither, an empty message holding
    // only xRogType is built and the temporary builder discarded, which leaves the node clean.
    public final Model.ForwarderMessage1 message() {
        if(_protoMessage != null) {
            return _protoMessage;
        } else if(_protoBuilder != null) {
            return _protoMessage = _protoBuilder.build();
        } else {
            _protoBuilder = Model.ForwarderMessage1.newBuilder();
            _protoBuilder.setXRogType(getType());
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }
    }
    // Read-only view for getters and has-methods: the builder when edits are pending, else the
    // message. Only when the node holds neither does it create a builder stamped with xRogType and
    // keep it, so later reads reuse it instead of allocating again.
    private final Model.ForwarderMessage1OrBuilder messageOrBuilder() {
        if(_protoBuilder != null) {
            return _protoBuilder;
        } else if(_protoMessage != null) {
            return _protoMessage;
        } else {
            _protoBuilder = Model.ForwarderMessage1.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }
    // Installs a parsed or given message as the current content and throws away any pending
    // builder edits. setMessage(ENCODING_TYPE_PROTOBUF, val) also hands the message to the RogNode base, so the base
    // and this class refer to the same object.
    private final void message(Model.ForwarderMessage1 val) {
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }

    // True while edits are pending or no message has been installed. Example: right after
    // deserializeFromByteArray it is false. After setIntField(1) it is true, and it stays true
    // after serializeToByteArray, because message() keeps the builder.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }


    // sync() first hands message() to the base, so the cast result of getMessage() is read only
    // after the base has received the current content.
    public final Model.ForwarderMessage1 serializeToProtobuf() 
    {
        sync();
        return (Model.ForwarderMessage1)getMessage();
    }
    // Writes this node with the shared Factory.mapper into a byte stream and decodes the bytes as
    // UTF-8. Unlike serializeToJson, it does not refresh _fieldBitmask first, so any bitmask
    // written reflects the last sync. Checked exceptions are wrapped in RuntimeException;
    // unchecked ones are rethrown as they are.
    public final java.lang.String serializeToRawJson() {
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new java.lang.String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if(e instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)e;
            else throw new java.lang.RuntimeException(e);
        }
    }
    // Refreshes the presence bits before writing, so that deserializeFromJson on the reading side
    // can clear fields that appear in the JSON only as default values.
    public final java.lang.String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    // Installs the given message as the new content, dropping the array caches first and
    // discarding pending builder edits. The message object itself is kept. The cast throws
    // ClassCastException if the argument is another message type.
    public final ForwarderMessage1 deserializeFromProtobuf(com.google.protobuf.Message message) 
    {
        clearCachedFieldValues();
        this.message((Model.ForwarderMessage1)message);
        return this;
    }
    // Clears every field first, so properties missing from the JSON do not keep earlier values,
    // then has Factory.mapper update this object in place through the annotated setters. Every
    // exception, checked or not, is wrapped in a new RuntimeException. A failure part-way leaves
    // the node cleared and partly filled.
    public final ForwarderMessage1 deserializeFromRawJson(java.lang.String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch(java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }
    // The JSON must be applied before desyncFieldBitmask, so that the presence bits it carries
    // decide which default-valued scalar fields are cleared again.
    public final ForwarderMessage1 deserializeFromJson(java.lang.String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }
    // Only delegates to RogNode. Each setter here checks readOnly first and throws
    // IllegalStateException once it is set.
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }


    // True for any of the 28 keys in reflectableFields, or for any path the reflection helper
    // resolves on the given message object. Array fields have no map entry, so for them the answer
    // comes from UtlReflection.hasPath alone.
    public final boolean fieldExists(Object message, java.lang.String name) 
    {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    // A name in reflectableFields is accepted at once. Otherwise the unwrapped return type of that
    // name on the message's class decides: an unknown type or any array type is rejected; enums,
    // primitives, Date, Currency, String and XString subtypes are accepted; and every other class
    // is rejected.
    public final boolean isFieldReflectable(Object message, java.lang.String name) 
    {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        if(reflectableFields.containsKey(name))  return true;
        Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if(c == null || c.isArray()) return false;

        if(c.isEnum() || c.isPrimitive()) return true;
        if(c == java.util.Date.class || 
           c == java.util.Currency.class ||
           c == java.lang.String.class || 
           XString.class.isAssignableFrom(c)) return true;

        return false;
    }

    // Splits the name on dots, so "intField" becomes one component and "a.b" becomes two, then
    // hands off to the array overload.
    public final java.lang.String getFieldValueAsString(Object message, java.lang.String name) 
    {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsString(message, name.split("\\."));
    }
    // A multi-part path is resolved by reflection starting at this node, not at the message
    // argument, and the result is turned into text with String.valueOf. A single component uses
    // the accessor map, and unknown names give null. The accessor's getValue does not check
    // presence, so an unset intField yields "0", while an unset enumField yields null.
    public final java.lang.String getFieldValueAsString(Object message, java.lang.String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if(pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : java.lang.String.valueOf(object);
        }

        com.prilavia.rog.impl.RogField<ForwarderMessage1, ?> accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null) {
            Object val = accessor.getValue(this);
            if(val != null) return val.toString();
            else return null;
        } else {
            return null;
        }
    }

    // Same dot-splitting as getFieldValueAsString, ending in the array overload below.
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, java.lang.String name) 
    {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        return getFieldValueAsRawString(message, name.split("\\."));
    }
    // Same lookup as getFieldValueAsString, but the text is wrapped with XString.create, giving a
    // new XString on each call. null still means an unknown name, a null path result or a null
    // value.
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, java.lang.String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if(pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }

        com.prilavia.rog.impl.RogField<ForwarderMessage1, ?> accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null) {
            Object val = accessor.getValue(this);
            if(val != null) return XString.create(val.toString());
            else return null;
        } else {
            return null;
        }
    }

    public final boolean appendFieldValueTo(Object message, java.lang.String name, com.prilavia.lang.XString target) 
    {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }
    // Returns false when nothing was appended: an unknown single name, a null path result, or an
    // unset field, since the accessors check presence. Example: with byteField unset, appending
    // "byteField" returns false and leaves the target unchanged, whereas getFieldValueAsString
    // would give "0".
    public final boolean appendFieldValueTo(Object node, java.lang.String[] pathComponents, com.prilavia.lang.XString target) {
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if(pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if(object == null) return false;
            target.append(object.toString());
            return true;
        }

        com.prilavia.rog.impl.RogField<ForwarderMessage1, ?> accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null) {
            return accessor.appendValueTo(this, target);
        } else {
            return false;
        }
    }

    // Maps each scalar and single string field to its accessor under two spellings: the bean name,
    // and the same with an upper-case first letter. That gives 28 keys for 14 accessors. Repeated
    // fields have no entry. The static block fills the map once, and the code here only reads it
    // afterwards.
    private final static java.util.HashMap<java.lang.String, com.prilavia.rog.impl.RogField<ForwarderMessage1, ?>> reflectableFields = new java.util.HashMap<java.lang.String, com.prilavia.rog.impl.RogField<ForwarderMessage1, ?>>(14);
    static {
        reflectableFields.put("EnumField", _accEnumField); reflectableFields.put("enumField", _accEnumField);
        reflectableFields.put("EnumWithZeroField", _accEnumWithZeroField); reflectableFields.put("enumWithZeroField", _accEnumWithZeroField);
        reflectableFields.put("BooleanField", _accBooleanField); reflectableFields.put("booleanField", _accBooleanField);
        reflectableFields.put("ByteField", _accByteField); reflectableFields.put("byteField", _accByteField);
        reflectableFields.put("ShortField", _accShortField); reflectableFields.put("shortField", _accShortField);
        reflectableFields.put("IntField", _accIntField); reflectableFields.put("intField", _accIntField);
        reflectableFields.put("LongField", _accLongField); reflectableFields.put("longField", _accLongField);
        reflectableFields.put("FloatField", _accFloatField); reflectableFields.put("floatField", _accFloatField);
        reflectableFields.put("DoubleField", _accDoubleField); reflectableFields.put("doubleField", _accDoubleField);
        reflectableFields.put("DateField", _accDateField); reflectableFields.put("dateField", _accDateField);
        reflectableFields.put("CharField", _accCharField); reflectableFields.put("charField", _accCharField);
        reflectableFields.put("CurrencyField", _accCurrencyField); reflectableFields.put("currencyField", _accCurrencyField);
        reflectableFields.put("StringField", _accStringField); reflectableFields.put("stringField", _accStringField);
        reflectableFields.put("PooledStringField", _accPooledStringField); reflectableFields.put("pooledStringField", _accPooledStringField);
    }


    // EnumField field accessors
    public final static int getEnumFieldFieldId() {return 2;}

    // Stores the protobuf enum constant whose number equals val.val; a null argument clears the
    // field instead.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "enumField")
    public final void setEnumField(Enumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val != null) {
            builder().setEnumField(Model.Enumeration.valueOf(val.val));
        } else {
            builder().clearEnumField();
        }
    }

    // hasEnumField is checked so that an unset field reads as null, not as the protobuf enum
    // default. The number is then mapped back with fromValue, and Jackson omits the property when
    // it is null.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value = "enumField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return val == null ? null : Enumeration.fromValue(val.getNumber());
    }
    public final void clearEnumField() {
        builder().clearEnumField();
    }
    @SuppressWarnings("deprecation")
    public final boolean hasEnumField() {
        return messageOrBuilder().hasEnumField();
    }

    // EnumWithZeroField field accessors
    public final static int getEnumWithZeroFieldFieldId() {return 4;}

    // Same mapping as setEnumField: the wrapper's val number selects the protobuf constant, and
    // null clears.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "enumWithZeroField")
    public final void setEnumWithZeroField(EnumerationWithZero val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val != null) {
            builder().setEnumWithZeroField(Model.EnumerationWithZero.valueOf(val.val));
        } else {
            builder().clearEnumWithZeroField();
        }
    }

    // Null when unset, for the same reason as getEnumField, so NON_NULL leaves the property out of
    // JSON.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value = "enumWithZeroField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final EnumerationWithZero getEnumWithZeroField() {
        Model.EnumerationWithZero val = messageOrBuilder().hasEnumWithZeroField() ? messageOrBuilder().getEnumWithZeroField() : null;
        return val == null ? null : EnumerationWithZero.fromValue(val.getNumber());
    }
    public final void clearEnumWithZeroField() {
        builder().clearEnumWithZeroField();
    }
    @SuppressWarnings("deprecation")
    public final boolean hasEnumWithZeroField() {
        return messageOrBuilder().hasEnumWithZeroField();
    }

    // BooleanField field accessors
    public final static int getBooleanFieldFieldId() {return 6;}

    // Takes a primitive, so there is no null path; clearBooleanField is the only way to remove the
    // value.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "booleanField")
    public final void setBooleanField(boolean val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        builder().setBooleanField((boolean)(java.lang.Boolean)val);
    }

    // An unset field reads as false, and Jackson always writes the property, so the JSON value
    // alone cannot show presence; bit 2 of the field bitmask carries that.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value = "booleanField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
    }
    public final void clearBooleanField() {
        builder().clearBooleanField();
    }
    @SuppressWarnings("deprecation")
    public final boolean hasBooleanField() {
        return messageOrBuilder().hasBooleanField();
    }

    // ByteField field accessors
    public final static int getByteFieldFieldId() {return 8;}

    // The protobuf field is an int. The byte is widened on the way in and cast back in
    // getByteField; for example, (byte)-1 is stored as -1 and read back as -1.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "byteField")
    public final void setByteField(byte val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        builder().setByteField((int)(java.lang.Byte)val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value = "byteField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        // A stored int outside byte range keeps only its low 8 bits after the cast. Example: 300
        // in the message reads as 44.
        return messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : (byte)0;
    }
    public final void clearByteField() {
        builder().clearByteField();
    }
    @SuppressWarnings("deprecation")
    public final boolean hasByteField() {
        return messageOrBuilder().hasByteField();
    }

    // ShortField field accessors
    public final static int getShortFieldFieldId() {return 10;}

    // Stored as an int, as with byteField; shorts widen without loss.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "shortField")
    public final void setShortField(short val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        builder().setShortField((int)(java.lang.Short)val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value = "shortField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        // The cast keeps the low 16 bits, so a stored 70000 would read as 4464.
        return messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField() : (short)0;
    }
    public final void clearShortField() {
        builder().clearShortField();
    }
    @SuppressWarnings("deprecation")
    public final boolean hasShortField() {
        return messageOrBuilder().hasShortField();
    }

    // IntField field accessors
    public final static int getIntFieldFieldId() {return 12;}

    @com.fasterxml.jackson.annotation.JsonProperty(value = "intField")
    public final void setIntField(int val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        builder().setIntField((int)(java.lang.Integer)val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value = "intField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
    }
    public final void clearIntField() {
        builder().clearIntField();
    }
    @SuppressWarnings("deprecation")
    public final boolean hasIntField() {
        return messageOrBuilder().hasIntField();
    }

    // LongField field accessors
    public final static int getLongFieldFieldId() {return 14;}

    @com.fasterxml.jackson.annotation.JsonProperty(value = "longField")
    public final void setLongField(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        builder().setLongField((long)(java.lang.Long)val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value = "longField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : (long)0;
    }
    public final void clearLongField() {
        builder().clearLongField();
    }
    @SuppressWarnings("deprecation")
    public final boolean hasLongField() {
        return messageOrBuilder().hasLongField();
    }

    // FloatField field accessors
    public final static int getFloatFieldFieldId() {return 16;}

    @com.fasterxml.jackson.annotation.JsonProperty(value = "floatField")
    public final void setFloatField(float val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        builder().setFloatField((float)(java.lang.Float)val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value = "floatField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        // Returns (float)0 when unset, so only hasFloatField can tell an explicit 0.0 from an
        // absent value.
        return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : (float)0;
    }
    public final void clearFloatField() {
        builder().clearFloatField();
    }
    @SuppressWarnings("deprecation")
    public final boolean hasFloatField() {
        return messageOrBuilder().hasFloatField();
    }

    // DoubleField field accessors
    public final static int getDoubleFieldFieldId() {return 18;}

    @com.fasterxml.jackson.annotation.JsonProperty(value = "doubleField")
    public final void setDoubleField(double val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        builder().setDoubleField((double)(java.lang.Double)val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value = "doubleField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : (double)0;
    }
    public final void clearDoubleField() {
        builder().clearDoubleField();
    }
    @SuppressWarnings("deprecation")
    public final boolean hasDoubleField() {
        return messageOrBuilder().hasDoubleField();
    }

    // DateField field accessors
    public final static int getDateFieldFieldId() {return 28;}

    // Stored as milliseconds from Date.getTime(). The Date object itself is not kept, so later
    // changes to it do not reach the message.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "dateField")
    public final void setDateField(java.util.Date val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val != null) {
            builder().setDateField(val.getTime());
        } else {
            builder().clearDateField();
        }
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value = "dateField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateField() {
        // Builds a new Date on each call, so callers may change the result without affecting the
        // node.
        return messageOrBuilder().hasDateField() ? new java.util.Date(messageOrBuilder().getDateField()) : null;
    }
    // Negative values clear the field; zero and above are stored as they are. Example:
    // setDateFieldAsTimestamp(-1) clears it, and getDateFieldAsTimestamp then returns -1.
    public final void setDateFieldAsTimestamp(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val >= 0l) {
            builder().setDateField(val);
        } else {
            builder().clearDateField();
        }
    }
    // Returns -1 when unset, matching the setter's rule that negative input clears.
    public final long getDateFieldAsTimestamp() {
        return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1l;
    }
    public final void clearDateField() {
        builder().clearDateField();
    }
    @SuppressWarnings("deprecation")
    public final boolean hasDateField() {
        return messageOrBuilder().hasDateField();
    }

    // CharField field accessors
    public final static int getCharFieldFieldId() {return 30;}

    // Stored as the char's numeric value widened to int, so 'A' goes in as 65, and getCharField
    // casts it back.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "charField")
    public final void setCharField(char val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        builder().setCharField((int)(java.lang.Character)val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value = "charField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        return messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : (char)0;
    }
    public final void clearCharField() {
        builder().clearCharField();
    }
    @SuppressWarnings("deprecation")
    public final boolean hasCharField() {
        return messageOrBuilder().hasCharField();
    }

    // CurrencyField field accessors
    public final static int getCurrencyFieldFieldId() {return 32;}

    // Stores the currency code from getCurrencyCode(), such as "USD", rather than the Currency
    // object.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "currencyField")
    public final void setCurrencyField(java.util.Currency val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val != null) {
            builder().setCurrencyField(val.getCurrencyCode());
        } else {
            builder().clearCurrencyField();
        }
    }
    // Rebuilds the Currency from the stored code with Currency.getInstance, which throws
    // IllegalArgumentException if the message holds a code the JDK does not know.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value = "currencyField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.util.Currency getCurrencyField() {
        return messageOrBuilder().hasCurrencyField() ? java.util.Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
    }
    public final void clearCurrencyField() {
        builder().clearCurrencyField();
    }
    @SuppressWarnings("deprecation")
    public final boolean hasCurrencyField() {
        return messageOrBuilder().hasCurrencyField();
    }

    // EnumArrayField array field accessors
    public final static int getEnumArrayFieldFieldId() {return 3;}

    // Cache of enumArrayField as wrapper constants, filled lazily by getEnumArrayField and
    // returned to callers as it is. null means it is rebuilt from the message on the next read.
    private Enumeration[] _usrEnumArrayField;

    // Keeps the caller's array as the cache, by reference, and rewrites the protobuf list from it,
    // leaving null elements out of the message. Because the getters return that same array,
    // changing it afterwards would alter what getEnumArrayField reports without touching the
    // message, so the array should be treated as handed over.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _usrEnumArrayField = val;
        builder().clearEnumArrayField();
        if(val != null) {
            for(int i = 0; i < val.length; i++) {
                if(val[i] != null)
                    builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
            }
        }
    }

    // Rewinds the iterator with toFirst before use. For an array-backed iterator whose window
    // covers its whole backing array, that array is handed over directly; a narrower window is
    // copied. For example, a backing array of 10 with offset 2 and length 3 yields a new 3-element
    // array from indexes 2 to 4.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setEnumArrayField(null); return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setEnumArrayField(new Enumeration[]{}); return;
        }

        Enumeration[] vArray;
        if(val instanceof XArrayIterator) {
            XArrayIterator<?> arrayIterator = (XArrayIterator<?>)val;
            vArray = (Enumeration[])arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray  = new Enumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            // Counting pass. The iterator must support toFirst, because the same values are read
            // again below to fill the array of that length.
            while(val.hasNext()) {val.next(); len++;}
            vArray = new Enumeration[len];
            val.toFirst();
            for(int i = 0; i < len; i++) vArray[i] = val.next();
            // Rewinds once more, so the caller's iterator is left at its start.
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }

    // Appends by rebuilding: the current elements are loaded into the cache, copied into an array
    // one longer with v last, and the whole list is set again. Example: 3 existing constants give
    // a new 4-element array. A null v is ignored.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addEnumArrayField(Enumeration v) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(v == null) return;
        // load the values held in the message into the cached array first
        getEnumArrayField();
        final Enumeration[] vArray;
        if(_usrEnumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = v;
        } else {
            vArray = new Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length - 1] = v;
        }
        setEnumArrayField(vArray);
    }


    // Unlike setEnumArrayField, the list is not kept. The cache is dropped and only the message
    // list is rebuilt, skipping null entries, so the next getter creates a fresh array.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumArrayFieldList(java.util.List<Enumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        Enumeration v;
        _usrEnumArrayField = null;
        builder().clearEnumArrayField();
        if(val != null) {
            for(int i = 0; i < val.size(); i++) {
                if((v = val.get(i)) != null)
                    builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
            }
        }
    }

    // Builds the cache only when it is null and the message has at least one element; otherwise it
    // returns the cache as it is. So after setEnumArrayField(new Enumeration[0]) the result is
    // that empty array, but after a clear or a parse with no elements it is null. NON_EMPTY makes
    // Jackson skip both.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "enumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        if(_usrEnumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
            _usrEnumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for(Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                 _usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        return _usrEnumArrayField;
    }

    // Never returns null; the fallback is the shared Enumeration.EMPTY_ARRAY.
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    // Returns a new XIndexedList filled from the cache, so adding to or removing from the list
    // does not change the node.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        com.prilavia.lang.XIndexedList<Enumeration> list = null;
        if(_usrEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<Enumeration>(_usrEnumArrayField.length);
            for(int i =0; i < _usrEnumArrayField.length; i++)
                list.add(_usrEnumArrayField[i]);
        } else {
            list = new com.prilavia.lang.XIndexedList<Enumeration>(0);
        }
        return list;
    }
    // Iterates over the same array that getEnumArrayFieldEmptyIfNull returns.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    // Clears both the message list and the cache. Clearing only the list would let the getter keep
    // returning the old cached elements.
    public final void clearEnumArrayField() {
        builder().clearEnumArrayField();
        _usrEnumArrayField = null;
    }
    // EnumWithZeroArrayField array field accessors
    public final static int getEnumWithZeroArrayFieldFieldId() {return 5;}

    private EnumerationWithZero[] _usrEnumWithZeroArrayField;

    // Same handover rule as setEnumArrayField: the array becomes the cache, and null elements are
    // not sent to the message.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _usrEnumWithZeroArrayField = val;
        builder().clearEnumWithZeroArrayField();
        if(val != null) {
            for(int i = 0; i < val.length; i++) {
                if(val[i] != null)
                    builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf(val[i].val));
            }
        }
    }

    // Same three paths as setEnumArrayFieldFrom: empty iterator, array-backed window, or a
    // count-then-fill pass over any other iterator.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setEnumWithZeroArrayField(null); return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setEnumWithZeroArrayField(new EnumerationWithZero[]{}); return;
        }

        EnumerationWithZero[] vArray;
        if(val instanceof XArrayIterator) {
            XArrayIterator<?> arrayIterator = (XArrayIterator<?>)val;
            vArray = (EnumerationWithZero[])arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray  = new EnumerationWithZero[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while(val.hasNext()) {val.next(); len++;}
            vArray = new EnumerationWithZero[len];
            val.toFirst();
            for(int i = 0; i < len; i++) vArray[i] = val.next();
            val.toFirst();
        }
        setEnumWithZeroArrayField(vArray);
    }

    // Loads the current elements before copying. Without that step, a field whose cache is still
    // null would be rebuilt as a one-element array, and setEnumWithZeroArrayField would drop the
    // values already in the message.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addEnumWithZeroArrayField(EnumerationWithZero v) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(v == null) return;
        // load the values held in the message into the cached array first
        getEnumWithZeroArrayField();
        final EnumerationWithZero[] vArray;
        if(_usrEnumWithZeroArrayField == null) {
            vArray = new EnumerationWithZero[1];
            vArray[0] = v;
        } else {
            vArray = new EnumerationWithZero[_usrEnumWithZeroArrayField.length + 1];
            System.arraycopy(_usrEnumWithZeroArrayField, 0, vArray, 0, _usrEnumWithZeroArrayField.length);
            vArray[vArray.length - 1] = v;
        }
        setEnumWithZeroArrayField(vArray);
    }


    // The list is read element by element and not kept; the cache is reset so the next read maps
    // the message afresh.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumWithZeroArrayFieldList(java.util.List<EnumerationWithZero> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        EnumerationWithZero v;
        _usrEnumWithZeroArrayField = null;
        builder().clearEnumWithZeroArrayField();
        if(val != null) {
            for(int i = 0; i < val.size(); i++) {
                if((v = val.get(i)) != null)
                    builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf(v.val));
            }
        }
    }

    // Lazy rebuild as in getEnumArrayField, mapping each stored number through
    // EnumerationWithZero.fromValue.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "enumWithZeroArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final EnumerationWithZero[] getEnumWithZeroArrayField() {
        if(_usrEnumWithZeroArrayField == null && messageOrBuilder().getEnumWithZeroArrayFieldCount() > 0) {
            _usrEnumWithZeroArrayField = new EnumerationWithZero[messageOrBuilder().getEnumWithZeroArrayFieldCount()];
            int i = 0;
            for(Model.EnumerationWithZero val : messageOrBuilder().getEnumWithZeroArrayFieldList()) {
                 _usrEnumWithZeroArrayField[i++] = EnumerationWithZero.fromValue(val.getNumber());
            }
        }
        return _usrEnumWithZeroArrayField;
    }

    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
        EnumerationWithZero[] val = getEnumWithZeroArrayField();
        return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        getEnumWithZeroArrayField();
        com.prilavia.lang.XIndexedList<EnumerationWithZero> list = null;
        if(_usrEnumWithZeroArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<EnumerationWithZero>(_usrEnumWithZeroArrayField.length);
            for(int i =0; i < _usrEnumWithZeroArrayField.length; i++)
                list.add(_usrEnumWithZeroArrayField[i]);
        } else {
            list = new com.prilavia.lang.XIndexedList<EnumerationWithZero>(0);
        }
        return list;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
        return new XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
    }

    // Both the builder list and the cache must be cleared, as for the other repeated fields.
    public final void clearEnumWithZeroArrayField() {
        builder().clearEnumWithZeroArrayField();
        _usrEnumWithZeroArrayField = null;
    }
    // BooleanArrayField array field accessors
    public final static int getBooleanArrayFieldFieldId() {return 7;}

    private boolean[] _usrBooleanArrayField;

    // Each element is boxed and appended after the list is cleared; the array is kept as the
    // cache, like the other array setters.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _usrBooleanArrayField = val;
        builder().clearBooleanArrayField();
        if(val != null) {
            for(boolean v : val) {
                builder().addBooleanArrayField(new java.lang.Boolean(v));
            }
        }
    }

    // For an XBooleanArrayIterator, the backing array or a copy of its window goes through
    // setBooleanArrayField. Any other iterator is streamed straight into the builder with the
    // cache set to null, so the next getter builds the array from the message. On both paths the
    // iterator ends rewound.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setBooleanArrayField(null); return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY); return;
        }

                if(val instanceof XBooleanArrayIterator) {
            final XBooleanArrayIterator arrayIterator = (XBooleanArrayIterator)val;
            boolean[] vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray  = new boolean[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setBooleanArrayField(vArray);
            val.toFirst();
        } else {
            _usrBooleanArrayField = null;
            builder().clearBooleanArrayField(); boolean v;
            while(val.hasNext()) {
                builder().addBooleanArrayField(new java.lang.Boolean((v = val.next())));
            }
            val.toFirst();
        }
    }

    // Appends to the message only and drops the cache, so the next getBooleanArrayField builds a
    // new array that includes v; an array obtained earlier does not grow.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addBooleanArrayField(boolean v) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _usrBooleanArrayField = null;
        builder().addBooleanArrayField(new java.lang.Boolean(v));
    }



    // Copies the boxed protobuf list into a primitive array the first time the field is read after
    // a change.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "booleanArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        if(_usrBooleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
            _usrBooleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for(boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
                 _usrBooleanArrayField[i++] = val;
            }
        }
        return _usrBooleanArrayField;
    }

    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }


    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    public final void clearBooleanArrayField() {
        builder().clearBooleanArrayField();
        _usrBooleanArrayField = null;
    }
    // ByteArrayField array field accessors
    public final static int getByteArrayFieldFieldId() {return 9;}

    private byte[] _usrByteArrayField;

    // Bytes are widened to Integer because the protobuf list holds ints; getByteArrayField casts
    // each one back to byte.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _usrByteArrayField = val;
        builder().clearByteArrayField();
        if(val != null) {
            for(byte v : val) {
                builder().addByteArrayField(new java.lang.Integer(v));
            }
        }
    }

    // Same paths as setBooleanArrayFieldFrom. The streaming branch widens each byte to an Integer
    // as it goes.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setByteArrayField(null); return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY); return;
        }

                if(val instanceof XByteArrayIterator) {
            final XByteArrayIterator arrayIterator = (XByteArrayIterator)val;
            byte[] vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray  = new byte[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setByteArrayField(vArray);
            val.toFirst();
        } else {
            _usrByteArrayField = null;
            builder().clearByteArrayField(); byte v;
            while(val.hasNext()) {
                builder().addByteArrayField(new java.lang.Integer((v = val.next())));
            }
            val.toFirst();
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addByteArrayField(byte v) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _usrByteArrayField = null;
        builder().addByteArrayField(new java.lang.Integer(v));
    }



    @com.fasterxml.jackson.annotation.JsonProperty(value = "byteArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        // Each int is narrowed with a cast, so a stored 200 would come back as -56.
        if(_usrByteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
            _usrByteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for(int val : messageOrBuilder().getByteArrayFieldList()) {
                 _usrByteArrayField[i++] = (byte)val;
            }
        }
        return _usrByteArrayField;
    }

    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }


    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    public final void clearByteArrayField() {
        builder().clearByteArrayField();
        _usrByteArrayField = null;
    }
    // ShortArrayField array field accessors
    public final static int getShortArrayFieldFieldId() {return 11;}

    private short[] _usrShortArrayField;

    // Shorts are widened to Integer for the message; the cache keeps the caller's short[] until it
    // is dropped.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "shortArrayField")
    public final void setShortArrayField(short[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _usrShortArrayField = val;
        builder().clearShortArrayField();
        if(val != null) {
            for(short v : val) {
                builder().addShortArrayField(new java.lang.Integer(v));
            }
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setShortArrayField(null); return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY); return;
        }

                if(val instanceof XShortArrayIterator) {
            final XShortArrayIterator arrayIterator = (XShortArrayIterator)val;
            short[] vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray  = new short[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setShortArrayField(vArray);
            val.toFirst();
        } else {
            _usrShortArrayField = null;
            builder().clearShortArrayField(); short v;
            while(val.hasNext()) {
                builder().addShortArrayField(new java.lang.Integer((v = val.next())));
            }
            val.toFirst();
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addShortArrayField(short v) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _usrShortArrayField = null;
        builder().addShortArrayField(new java.lang.Integer(v));
    }



    @com.fasterxml.jackson.annotation.JsonProperty(value = "shortArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        // The cast to short keeps the low 16 bits, so a stored 40000 would read as -25536.
        if(_usrShortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
            _usrShortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for(int val : messageOrBuilder().getShortArrayFieldList()) {
                 _usrShortArrayField[i++] = (short)val;
            }
        }
        return _usrShortArrayField;
    }

    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }


    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    public final void clearShortArrayField() {
        builder().clearShortArrayField();
        _usrShortArrayField = null;
    }
    // IntArrayField array field accessors
    public final static int getIntArrayFieldFieldId() {return 13;}

    private int[] _usrIntArrayField;

    // The int list needs no conversion beyond boxing, but the cached array is still the caller's
    // own, as for the other element types.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "intArrayField")
    public final void setIntArrayField(int[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _usrIntArrayField = val;
        builder().clearIntArrayField();
        if(val != null) {
            for(int v : val) {
                builder().addIntArrayField(new java.lang.Integer(v));
            }
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setIntArrayField(null); return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY); return;
        }

                if(val instanceof XIntArrayIterator) {
            final XIntArrayIterator arrayIterator = (XIntArrayIterator)val;
            int[] vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray  = new int[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setIntArrayField(vArray);
            val.toFirst();
        } else {
            _usrIntArrayField = null;
            builder().clearIntArrayField(); int v;
            while(val.hasNext()) {
                builder().addIntArrayField(new java.lang.Integer((v = val.next())));
            }
            val.toFirst();
        }
    }

    // Like the other primitive add methods, this costs one builder append and leaves the array
    // rebuild to the next read. The enum add methods instead copy the whole array on every call.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addIntArrayField(int v) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _usrIntArrayField = null;
        builder().addIntArrayField(new java.lang.Integer(v));
    }



    @com.fasterxml.jackson.annotation.JsonProperty(value = "intArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        if(_usrIntArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
            _usrIntArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for(int val : messageOrBuilder().getIntArrayFieldList()) {
                 _usrIntArrayField[i++] = val;
            }
        }
        return _usrIntArrayField;
    }

    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }


    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    public final void clearIntArrayField() {
        builder().clearIntArrayField();
        _usrIntArrayField = null;
    }
    // LongArrayField array field accessors
    public final static int getLongArrayFieldFieldId() {return 15;}

    private long[] _usrLongArrayField;

    // Each long is boxed into the message list; later reads unbox them into a new long[] only once
    // the cache has been dropped.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "longArrayField")
    public final void setLongArrayField(long[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _usrLongArrayField = val;
        builder().clearLongArrayField();
        if(val != null) {
            for(long v : val) {
                builder().addLongArrayField(new java.lang.Long(v));
            }
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setLongArrayField(null); return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY); return;
        }

                if(val instanceof XLongArrayIterator) {
            final XLongArrayIterator arrayIterator = (XLongArrayIterator)val;
            long[] vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray  = new long[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setLongArrayField(vArray);
            val.toFirst();
        } else {
            _usrLongArrayField = null;
            builder().clearLongArrayField(); long v;
            while(val.hasNext()) {
                builder().addLongArrayField(new java.lang.Long((v = val.next())));
            }
            val.toFirst();
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addLongArrayField(long v) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _usrLongArrayField = null;
        builder().addLongArrayField(new java.lang.Long(v));
    }



    @com.fasterxml.jackson.annotation.JsonProperty(value = "longArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        if(_usrLongArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
            _usrLongArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for(long val : messageOrBuilder().getLongArrayFieldList()) {
                 _usrLongArrayField[i++] = val;
            }
        }
        return _usrLongArrayField;
    }

    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }


    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    public final void clearLongArrayField() {
        builder().clearLongArrayField();
        _usrLongArrayField = null;
    }
    // FloatArrayField array field accessors
    public final static int getFloatArrayFieldFieldId() {return 17;}

    private float[] _usrFloatArrayField;

    // Floats are boxed one by one; NaN and infinities pass through unchanged as float values.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _usrFloatArrayField = val;
        builder().clearFloatArrayField();
        if(val != null) {
            for(float v : val) {
                builder().addFloatArrayField(new java.lang.Float(v));
            }
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setFloatArrayField(null); return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY); return;
        }

                if(val instanceof XFloatArrayIterator) {
            final XFloatArrayIterator arrayIterator = (XFloatArrayIterator)val;
            float[] vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray  = new float[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setFloatArrayField(vArray);
            val.toFirst();
        } else {
            _usrFloatArrayField = null;
            builder().clearFloatArrayField(); float v;
            while(val.hasNext()) {
                builder().addFloatArrayField(new java.lang.Float((v = val.next())));
            }
            val.toFirst();
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addFloatArrayField(float v) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _usrFloatArrayField = null;
        builder().addFloatArrayField(new java.lang.Float(v));
    }



    @com.fasterxml.jackson.annotation.JsonProperty(value = "floatArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        if(_usrFloatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
            _usrFloatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for(float val : messageOrBuilder().getFloatArrayFieldList()) {
                 _usrFloatArrayField[i++] = val;
            }
        }
        return _usrFloatArrayField;
    }

    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }


    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    public final void clearFloatArrayField() {
        builder().clearFloatArrayField();
        _usrFloatArrayField = null;
    }
    // DoubleArrayField array field accessors
    public final static int getDoubleArrayFieldFieldId() {return 19;}

    private double[] _usrDoubleArrayField;

    // Same scheme for doubles: the list is cleared, refilled in order, and the array kept as the
    // cache.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _usrDoubleArrayField = val;
        builder().clearDoubleArrayField();
        if(val != null) {
            for(double v : val) {
                builder().addDoubleArrayField(new java.lang.Double(v));
            }
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setDoubleArrayField(null); return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY); return;
        }

                if(val instanceof XDoubleArrayIterator) {
            final XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator)val;
            double[] vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray  = new double[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setDoubleArrayField(vArray);
            val.toFirst();
        } else {
            _usrDoubleArrayField = null;
            builder().clearDoubleArrayField(); double v;
            while(val.hasNext()) {
                builder().addDoubleArrayField(new java.lang.Double((v = val.next())));
            }
            val.toFirst();
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addDoubleArrayField(double v) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _usrDoubleArrayField = null;
        builder().addDoubleArrayField(new java.lang.Double(v));
    }



    @com.fasterxml.jackson.annotation.JsonProperty(value = "doubleArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        if(_usrDoubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
            _usrDoubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0;
            for(double val : messageOrBuilder().getDoubleArrayFieldList()) {
                 _usrDoubleArrayField[i++] = val;
            }
        }
        return _usrDoubleArrayField;
    }

    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }


    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    public final void clearDoubleArrayField() {
        builder().clearDoubleArrayField();
        _usrDoubleArrayField = null;
    }
    // StringField field accessors
    public final static int getStringFieldFieldId() {return 20;}

    // A null argument clears the field, so getStringField returning null means unset; any non-null
    // string is stored.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "stringField")
    public final void setStringField(java.lang.String val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val != null) {
            builder().setStringField(val);
        } else {
            builder().clearStringField();
        }
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value = "stringField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.lang.String getStringField() {
        // hasStringField is checked so that an unset field gives null, not the protobuf default
        // for strings.
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }
    // A null XString, or one that is uninitialized or holds null, clears the field. An immutable
    // one has its value copied in. A mutable one is refused with IllegalArgumentException, so
    // nothing that can still change is taken.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendStringField(com.prilavia.lang.XString val) {
        if(val == null || !val.isInitialized() || val.isNull()) {
            this.setStringField((java.lang.String)null);
        } else if(val.isImmutable()) {
            this.setStringField(val.getValue());
        } else {
            throw new java.lang.IllegalArgumentException("value is mutable");
        }
    }
    // Stores the decimal text of val: 42 becomes "42", and -7 becomes "-7".
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(long val) {
        this.setStringField(java.lang.String.valueOf(val));
    }
    // Creates a new XString from the stored text through the given factory, passing false as its
    // second argument. When the field is unset, it returns null without calling the factory.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        java.lang.String val = this.getStringField();
        if(val != null)
            return factory.create(val, false);
        else return null;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(com.prilavia.lang.XString val) {
        this.setStringField(val != null ? val.getValue() : null);
    }
    // Writes into the caller's XString; when the field is unset, null is passed to setValue.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val) {
        val.setValue(this.getStringField());
    }
    // Returns a new XString made by XString.create from the current text, which is null when the
    // field is unset.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe() {
        return com.prilavia.lang.XString.create(this.getStringField());
    }
    public final void clearStringField() {
        builder().clearStringField();
    }
    @SuppressWarnings("deprecation")
    public final boolean hasStringField() {
        return messageOrBuilder().hasStringField();
    }

    // PooledStringField field accessors
    public final static int getPooledStringFieldFieldId() {return 32718;}

    // Same contract as stringField: null clears, and the field's presence is tracked by bit 22 of
    // the field bitmask.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "pooledStringField")
    public final void setPooledStringField(java.lang.String val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val != null) {
            builder().setPooledStringField(val);
        } else {
            builder().clearPooledStringField();
        }
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value = "pooledStringField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.lang.String getPooledStringField() {
        return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
    }
    // Same rules as lendStringField: null-like input clears, an immutable value is copied, and a
    // mutable one is refused.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendPooledStringField(com.prilavia.lang.XString val) {
        if(val == null || !val.isInitialized() || val.isNull()) {
            this.setPooledStringField((java.lang.String)null);
        } else if(val.isImmutable()) {
            this.setPooledStringField(val.getValue());
        } else {
            throw new java.lang.IllegalArgumentException("value is mutable");
        }
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        this.setPooledStringField(java.lang.String.valueOf(val));
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        java.lang.String val = this.getPooledStringField();
        if(val != null)
            return factory.create(val, false);
        else return null;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setPooledStringFieldFrom(com.prilavia.lang.XString val) {
        this.setPooledStringField(val != null ? val.getValue() : null);
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getPooledStringFieldTo(com.prilavia.lang.XString val) {
        val.setValue(this.getPooledStringField());
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getPooledStringFieldUnsafe() {
        return com.prilavia.lang.XString.create(this.getPooledStringField());
    }
    public final void clearPooledStringField() {
        builder().clearPooledStringField();
    }
    @SuppressWarnings("deprecation")
    public final boolean hasPooledStringField() {
        return messageOrBuilder().hasPooledStringField();
    }

    // StringArrayField array field accessors
    public final static int getStringArrayFieldFieldId() {return 21;}

    private String[] _usrStringArrayField;

    // If any element is null, it throws NullPointerException before changing anything, so a failed
    // call leaves the old value in place. Each element goes into the message as a new String
    // object, while the cache keeps the caller's array.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "stringArrayField")
    public final void setStringArrayField(String[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val != null && val.length > 0) {
            for(int i = 0; i < val.length; i++) {
                if(val[i] == null) {throw new NullPointerException("Can't add a null value to an array field.");}
            }
        }
        _usrStringArrayField = val;
        builder().clearStringArrayField();
        if(val != null) {
            for(String v : val) {
                builder().addStringArrayField(new String(v));
            }
        }
    }

    // Scans the iterator once for nulls before anything changes, then rewinds; a null anywhere
    // aborts with NullPointerException and the field keeps its old content. It then follows the
    // same array-window or streaming paths as the primitive variants.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setStringArrayField(null); return;
        }
        //ensure value is compatible
        if(val.toFirst().hasNext()) {while(val.hasNext()) {if(val.next() == null) {throw new NullPointerException("Can't add a null value to an array field.");}} val.toFirst();;}
        val.toFirst();
        if(!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY); return;
        }

        if(val instanceof XStringArrayIterator) {
            final XStringArrayIterator arrayIterator = (XStringArrayIterator)val;
            String[] vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray  = new String[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setStringArrayField(vArray);
            val.toFirst();
        } else {
            _usrStringArrayField = null;
            builder().clearStringArrayField(); String v;
            while(val.hasNext()) {
                builder().addStringArrayField(new String(v = val.next()));
            }
            val.toFirst();
        }
    }

    // A null is refused with NullPointerException, rather than ignored as in addEnumArrayField.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addStringArrayField(java.lang.String v) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(v == null) {throw new NullPointerException("Can't add a null value to an array field.");}
        _usrStringArrayField = null;
        builder().addStringArrayField(new String(v));
    }



    @com.fasterxml.jackson.annotation.JsonProperty(value = "stringArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        if(_usrStringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
            _usrStringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            for(String val : messageOrBuilder().getStringArrayFieldList()) {
                 _usrStringArrayField[i++] = val;
            }
        }
        return _usrStringArrayField;
    }

    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }


    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    public final void clearStringArrayField() {
        builder().clearStringArrayField();
        _usrStringArrayField = null;
    }
    // DateArrayField array field accessors
    public final static int getDateArrayFieldFieldId() {return 29;}

    private Date[] _usrDateArrayField;

    // Null elements abort the call before any change. Each Date then goes into the message as its
    // millisecond value.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val != null && val.length > 0) {
            for(int i = 0; i < val.length; i++) {
                if(val[i] == null) {throw new NullPointerException("Can't add a null value to an array field.");}
            }
        }
        _usrDateArrayField = val;
        builder().clearDateArrayField();
        if(val != null) {
            for(Date v : val) {
                builder().addDateArrayField(v.getTime());
            }
        }
    }

    // The null scan runs before any change, so a failed call leaves the field as it was; the
    // iterator is rewound afterwards.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setDateArrayField(null); return;
        }
        //ensure value is compatible
        if(val.toFirst().hasNext()) {while(val.hasNext()) {if(val.next() == null) {throw new NullPointerException("Can't add a null value to an array field.");}} val.toFirst();;}
        val.toFirst();
        if(!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY); return;
        }

        if(val instanceof XDateArrayIterator) {
            final XDateArrayIterator arrayIterator = (XDateArrayIterator)val;
            Date[] vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray  = new Date[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setDateArrayField(vArray);
            val.toFirst();
        } else {
            _usrDateArrayField = null;
            builder().clearDateArrayField(); Date v;
            while(val.hasNext()) {
                builder().addDateArrayField((v = val.next()).getTime());
            }
            val.toFirst();
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addDateArrayField(java.util.Date v) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(v == null) {throw new NullPointerException("Can't add a null value to an array field.");}
        _usrDateArrayField = null;
        builder().addDateArrayField(v.getTime());
    }



    @com.fasterxml.jackson.annotation.JsonProperty(value = "dateArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        // Each stored millisecond value becomes a new Date. Once rebuilt, the cache holds these
        // objects, not the Dates that were given to the setter.
        if(_usrDateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
            _usrDateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            for(long val : messageOrBuilder().getDateArrayFieldList()) {
                 _usrDateArrayField[i++] = new Date(val);
            }
        }
        return _usrDateArrayField;
    }

    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }


    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    public final void clearDateArrayField() {
        builder().clearDateArrayField();
        _usrDateArrayField = null;
    }
    // CharArrayField array field accessors
    public final static int getCharArrayFieldFieldId() {return 31;}

    private char[] _usrCharArrayField;

    // Chars are widened to Integer code values, so 'a' goes in as 97, and getCharArrayField casts
    // each one back.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "charArrayField")
    public final void setCharArrayField(char[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _usrCharArrayField = val;
        builder().clearCharArrayField();
        if(val != null) {
            for(char v : val) {
                builder().addCharArrayField(new java.lang.Integer(v));
            }
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setCharArrayField(null); return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY); return;
        }

                if(val instanceof XCharArrayIterator) {
            final XCharArrayIterator arrayIterator = (XCharArrayIterator)val;
            char[] vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray  = new char[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
        } else {
            _usrCharArrayField = null;
            builder().clearCharArrayField(); char v;
            while(val.hasNext()) {
                builder().addCharArrayField(new java.lang.Integer((v = val.next())));
            }
            val.toFirst();
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addCharArrayField(char v) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _usrCharArrayField = null;
        builder().addCharArrayField(new java.lang.Integer(v));
    }



    @com.fasterxml.jackson.annotation.JsonProperty(value = "charArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if(_usrCharArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
            _usrCharArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for(int val : messageOrBuilder().getCharArrayFieldList()) {
                 _usrCharArrayField[i++] = (char)val;
            }
        }
        return _usrCharArrayField;
    }

    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }


    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    public final void clearCharArrayField() {
        builder().clearCharArrayField();
        _usrCharArrayField = null;
    }
    // CurrencyArrayField array field accessors
    public final static int getCurrencyArrayFieldFieldId() {return 33;}

    private Currency[] _usrCurrencyArrayField;

    // Null elements abort the call before any change. The message stores each element's currency
    // code, and getCurrencyArrayField turns the codes back into Currency objects.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val != null && val.length > 0) {
            for(int i = 0; i < val.length; i++) {
                if(val[i] == null) {throw new NullPointerException("Can't add a null value to an array field.");}
            }
        }
        _usrCurrencyArrayField = val;
        builder().clearCurrencyArrayField();
        if(val != null) {
            for(Currency v : val) {
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
        }
    }

    // Tests for the generic XArrayIterator and casts its backing array to Currency[]; other
    // iterators stream codes straight into the builder.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            setCurrencyArrayField(null); return;
        }
        //ensure value is compatible
        if(val.toFirst().hasNext()) {while(val.hasNext()) {if(val.next() == null) {throw new NullPointerException("Can't add a null value to an array field.");}} val.toFirst();;}
        val.toFirst();
        if(!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY); return;
        }

                if(val instanceof XArrayIterator) {
            final XArrayIterator<?> arrayIterator = (XArrayIterator<?>)val;
            Currency[] vArray = (Currency[])arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray  = new Currency[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setCurrencyArrayField(vArray);
            val.toFirst();
        } else {
            _usrCurrencyArrayField = null;
            builder().clearCurrencyArrayField(); Currency v;
            while(val.hasNext()) {
                builder().addCurrencyArrayField((v = val.next()).getCurrencyCode());
            }
            val.toFirst();
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addCurrencyArrayField(java.util.Currency v) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(v == null) {throw new NullPointerException("Can't add a null value to an array field.");}
        _usrCurrencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }



    @com.fasterxml.jackson.annotation.JsonProperty(value = "currencyArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(value = com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        // Currency.getInstance throws IllegalArgumentException for a code the JDK does not
        // recognize, so one such entry makes the whole read fail.
        if(_usrCurrencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            _usrCurrencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            for(String val : messageOrBuilder().getCurrencyArrayFieldList()) {
                 _usrCurrencyArrayField[i++] = Currency.getInstance(val);
            }
        }
        return _usrCurrencyArrayField;
    }

    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }


    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    public final void clearCurrencyArrayField() {
        builder().clearCurrencyArrayField();
        _usrCurrencyArrayField = null;
    }

    // Runs sync() first, so the base holds the same message that is then encoded; the bytes are
    // the standard protobuf encoding of message().
    public final byte[] serializeToByteArray() 
    {
        sync();
        return message().toByteArray();
    }

    // Wraps the new byte array without copying; the buffer starts at position 0, with remaining()
    // equal to the encoded length.
    public final java.nio.ByteBuffer serializeToByteBuffer() 
    {
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }
    // Encodes to a buffer, then has a new packet from PktFactory read that buffer into its body,
    // passing remaining() as the length so the body holds exactly the encoded message. Checked
    // exceptions are wrapped; unchecked ones pass through.
    public final com.prilavia.pkt.PktPacket serializeToPacket() 
    {
        sync();
        java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();
        com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new RuntimeException(e);
        }
    }
    // Parses first and changes the node only afterwards. A parse failure, rethrown as
    // RuntimeException, therefore leaves the current content and caches as they were.
    public final ForwarderMessage1 deserializeFromByteArray(byte[] array) 
    {
        Model.ForwarderMessage1 val;
        try {
            val = Model.ForwarderMessage1.parseFrom(array);
        } catch(com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        this.message(val);
        return this;
    }
    // mark() before parsing and reset() in finally return the buffer to its starting position,
    // whether the parse succeeds or fails. Example: a buffer at position 16 is read through to its
    // limit and then put back at 16, so the caller can read it again.
    public final ForwarderMessage1 deserializeFromByteBuffer(java.nio.ByteBuffer buffer) 
    {
        buffer.mark();
        Model.ForwarderMessage1 val;
        try {
            val = Model.ForwarderMessage1.parseFrom(UtlBuffer.inputStream(buffer));
        } catch(com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch(java.io.IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        this.message(val);
        return this;
    }
    // Parses from the body buffer's input stream starting at offset 0. As in the other
    // deserializers, the node changes only after a successful parse.
    public final ForwarderMessage1 deserializeFromPacket(com.prilavia.pkt.PktPacket packet) 
    {
        Model.ForwarderMessage1 val;
        try {
            val = Model.ForwarderMessage1.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch(com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch(java.io.IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        this.message(val);
        return this;
    }
    // Builds any pending edits through message() and hands the result to the base. The builder
    // stays, so a node with edits remains dirty afterwards.
    public final void sync() 
    {
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }

    // Creates a new node through Factory and fills it with copyInto.
    @Override
    public final ForwarderMessage1 copy() {
        ForwarderMessage1 copy = ForwarderMessage1.create();
        copyInto(copy);
        return copy;
    }

    // Overwrites every field of the target: set fields are copied and unset ones cleared, so
    // nothing of its earlier content survives among these 27 fields. Arrays are duplicated before
    // they reach the target's setters, because those setters keep the array as their cache;
    // sharing the source array would tie the two nodes' caches together.
    public final void copyInto(ForwarderMessage1 copy) {
        if(copy.readOnly) throw new IllegalStateException("copy target is read only");
        if(hasEnumField()) 
            copy.setEnumField(getEnumField());
        else 
            copy.clearEnumField();
        if(hasEnumWithZeroField()) 
            copy.setEnumWithZeroField(getEnumWithZeroField());
        else 
            copy.clearEnumWithZeroField();
        if(hasBooleanField()) 
            copy.setBooleanField(getBooleanField());
        else 
            copy.clearBooleanField();
        if(hasByteField()) 
            copy.setByteField(getByteField());
        else 
            copy.clearByteField();
        if(hasShortField()) 
            copy.setShortField(getShortField());
        else 
            copy.clearShortField();
        if(hasIntField()) 
            copy.setIntField(getIntField());
        else 
            copy.clearIntField();
        if(hasLongField()) 
            copy.setLongField(getLongField());
        else 
            copy.clearLongField();
        if(hasFloatField()) 
            copy.setFloatField(getFloatField());
        else 
            copy.clearFloatField();
        if(hasDoubleField()) 
            copy.setDoubleField(getDoubleField());
        else 
            copy.clearDoubleField();
        if(hasDateField()) 
            copy.setDateField(getDateField());
        else 
            copy.clearDateField();
        if(hasCharField()) 
            copy.setCharField(getCharField());
        else 
            copy.clearCharField();
        if(hasCurrencyField()) 
            copy.setCurrencyField(getCurrencyField());
        else 
            copy.clearCurrencyField();
        // Enum arrays are copied element by element; the result equals a clone(): a new array
        // holding the same constants.
        Enumeration[] copier_enumArrayField = getEnumArrayField();
        if(copier_enumArrayField != null) {
            Enumeration[] copy_enumArrayField;
            copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
            for(int i = 0; i < copier_enumArrayField.length; i++) {
                copy_enumArrayField[i] = copier_enumArrayField[i];
            }
            copy.setEnumArrayField(copy_enumArrayField);
        } else 
            copy.setEnumArrayField(null);
        EnumerationWithZero[] copier_enumWithZeroArrayField = getEnumWithZeroArrayField();
        if(copier_enumWithZeroArrayField != null) {
            EnumerationWithZero[] copy_enumWithZeroArrayField;
            copy_enumWithZeroArrayField = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
            for(int i = 0; i < copier_enumWithZeroArrayField.length; i++) {
                copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
            }
            copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
        } else 
            copy.setEnumWithZeroArrayField(null);
        boolean[] copier_booleanArrayField = getBooleanArrayField();
        if(copier_booleanArrayField != null) {
            copy.setBooleanArrayField(copier_booleanArrayField.clone());
        } else 
            copy.clearBooleanArrayField();
        byte[] copier_byteArrayField = getByteArrayField();
        if(copier_byteArrayField != null) {
            copy.setByteArrayField(copier_byteArrayField.clone());
        } else 
            copy.clearByteArrayField();
        short[] copier_shortArrayField = getShortArrayField();
        if(copier_shortArrayField != null) {
            copy.setShortArrayField(copier_shortArrayField.clone());
        } else 
            copy.clearShortArrayField();
        int[] copier_intArrayField = getIntArrayField();
        if(copier_intArrayField != null) {
            copy.setIntArrayField(copier_intArrayField.clone());
        } else 
            copy.clearIntArrayField();
        long[] copier_longArrayField = getLongArrayField();
        if(copier_longArrayField != null) {
            copy.setLongArrayField(copier_longArrayField.clone());
        } else 
            copy.clearLongArrayField();
        float[] copier_floatArrayField = getFloatArrayField();
        if(copier_floatArrayField != null) {
            copy.setFloatArrayField(copier_floatArrayField.clone());
        } else 
            copy.clearFloatArrayField();
        double[] copier_doubleArrayField = getDoubleArrayField();
        if(copier_doubleArrayField != null) {
            copy.setDoubleArrayField(copier_doubleArrayField.clone());
        } else 
            copy.clearDoubleArrayField();
        if(hasStringField()) 
            copy.setStringField(getStringField());
        else 
            copy.clearStringField();
        if(hasPooledStringField()) 
            copy.setPooledStringField(getPooledStringField());
        else 
            copy.clearPooledStringField();
        String[] copier_stringArrayField = getStringArrayField();
        if(copier_stringArrayField != null) {
            copy.setStringArrayField(copier_stringArrayField.clone());
        } else 
            copy.clearStringArrayField();
        // clone() is shallow, so the copy's cached Date[] refers to the same Date objects as this
        // node's cache, while each message stores its own long values.
        Date[] copier_dateArrayField = getDateArrayField();
        if(copier_dateArrayField != null) {
            copy.setDateArrayField(copier_dateArrayField.clone());
        } else 
            copy.clearDateArrayField();
        char[] copier_charArrayField = getCharArrayField();
        if(copier_charArrayField != null) {
            copy.setCharArrayField(copier_charArrayField.clone());
        } else 
            copy.clearCharArrayField();
        Currency[] copier_currencyArrayField = getCurrencyArrayField();
        if(copier_currencyArrayField != null) {
            copy.setCurrencyArrayField(copier_currencyArrayField.clone());
        } else 
            copy.clearCurrencyArrayField();
        this.copyCopyableFieldsToCopy(copy);
    }
    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
    }
    // The packet pair: serialize() returns serializeToPacket(), and deserialize(packet) runs
    // deserializeFromPacket and returns this node.
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }
    @Override
    public final ForwarderMessage1 deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final com.prilavia.ods.IStoreObject setFieldValue(int messageId, Object value) {
        return this;
    }

    // Builds its own ObjectMapper instead of using Factory.mapper. All auto-detection is switched
    // off, so only members with Jackson annotations, including the private xRogType getter and the
    // bitmask field, are written. The mapper's date format is set to yyyyMMdd-HH:mm:ss.SSS in GMT.
    // The bitmask is not refreshed here, so it shows the last syncFieldBitmask.
    public final java.lang.String toJsonString(boolean wrapped, java.lang.String metadataObjectName, java.lang.String payloadObjectName) {
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Read from the runtime on each call, default false. When true, the mapper indents its
        // output and the wrapped form uses newlines where it would otherwise use single spaces.
        final boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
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
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // Wrapping puts the payload in an object next to metadataToJsonString(). With indent
            // off, the text has the form {"metadata":M, "data": P}, and non-null names replace
            // metadata and data.
            if(wrapped) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(wrapped) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new java.lang.String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if(e instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)e;
            else throw new java.lang.RuntimeException(e);
        }
    }
    public final java.lang.String toJsonString() {return toJsonString(false, null, null);}

    // Reports all 27 fields to the visitor in declaration order through the getters. Unset
    // primitive fields are therefore visited with their defaults, false or 0, and unset object or
    // array fields as null. Reading the arrays here also fills their caches.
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

    // Starts with RogNode's text, then lists scalar and single string fields only when present,
    // but every array field always, with null for an unset array. The counter c puts a comma
    // before every entry but the first. Example: with only intField = 5 set, the text goes on as
    // {IntField=5,EnumArrayField=null,... and ends with CurrencyArrayField=null}.
    @Override
    public final java.lang.String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
    
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if(hasEnumField())
            builder.append(c++ == 0 ? "" : ",").append("EnumField=").append(getEnumField());
        if(hasEnumWithZeroField())
            builder.append(c++ == 0 ? "" : ",").append("EnumWithZeroField=").append(getEnumWithZeroField());
        if(hasBooleanField())
            builder.append(c++ == 0 ? "" : ",").append("BooleanField=").append(getBooleanField());
        if(hasByteField())
            builder.append(c++ == 0 ? "" : ",").append("ByteField=").append(getByteField());
        if(hasShortField())
            builder.append(c++ == 0 ? "" : ",").append("ShortField=").append(getShortField());
        if(hasIntField())
            builder.append(c++ == 0 ? "" : ",").append("IntField=").append(getIntField());
        if(hasLongField())
            builder.append(c++ == 0 ? "" : ",").append("LongField=").append(getLongField());
        if(hasFloatField())
            builder.append(c++ == 0 ? "" : ",").append("FloatField=").append(getFloatField());
        if(hasDoubleField())
            builder.append(c++ == 0 ? "" : ",").append("DoubleField=").append(getDoubleField());
        // The date is printed with the same GMT pattern that toJsonString gives its mapper, not
        // with Date.toString().
        if(hasDateField())
            builder.append(c++ == 0 ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        if(hasCharField())
            builder.append(c++ == 0 ? "" : ",").append("CharField=").append(getCharField());
        if(hasCurrencyField())
            builder.append(c++ == 0 ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        builder.append(c++ == 0 ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("EnumWithZeroArrayField=").append(java.util.Arrays.toString(getEnumWithZeroArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
        if(hasStringField())
            builder.append(c++ == 0 ? "" : ",").append("StringField=").append(getStringField());
        if(hasPooledStringField())
            builder.append(c++ == 0 ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        builder.append(c++ == 0 ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
        builder.append("}");
    
        return builder.toString();
    }
}

/*
 * Keeps a message's field values in a binary field container carried by a packet, and exposes
 * typed accessors, JSON conversion, reflective field lookup and a reference-counted lifecycle on
 * top of it. Construction binds the object to a packet and takes each field handle from a
 * per-instance schema. Setters write into those handles and mark the message dirty. sync then
 * walks the handles in schema order and writes the set fields into the container's backing buffer
 * before a serialize call copies or hands out the packet body. desync walks an incoming buffer
 * field by field and skips fields left out of the class-wide interest bitmask. Field interest and
 * optimization hints are static and must be set before the first instance is built; the two
 * embedded entities are disposed, cleared, made read-only and synced along with the message's own
 * fields.
 */
package com.prilavia.sma.tck;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedCharFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedLongFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedShortFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableDateListField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortField;
import com.prilavia.xbuf.XbufVariableShortListField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

/**
 * Message type bound to SMATckFactory, which every static create method delegates to; the Jackson
 * property order fixes the order of keys in JSON output, with xRogType first and the two embedded
 * entities last.
 */
@AdmFactoryInfo(factoryClass=SMATckFactory.class, ofid=-1000, vfid=-1000, typeId=1)
@AdmGenerated(
    date="3/6/24 11:25 PM",
    compatLevel="4.1.0",
    encoding="Xbuf",
    admVersion="Unknown Version",
    buildInfo="nvx-talon 3.16 (raven)"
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
    "entity1",
    "entity2"
})
public final class SMATckMessage extends RogNode implements ISMATckMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
    /**
     * Empty array of SMATckMessage.
     *
     */
    public static final SMATckMessage[] EMPTY_ARRAY = new SMATckMessage[0];

    /**
     * The packet body type for SMATckMessage.
     */
    public final static class PacketBody extends PktBodyXbufContainer {
        /**
         * Passes the body type literal -32767001, the same literal the no-argument message
         * constructor hands to PktFactory.createPacket, so a body made here and a packet made
         * there carry the same type.
         */
        private PacketBody(Properties props, boolean direct) {
            super(-32767001, props, direct);
        }

        /**
         * Creates a generic packet body for this message.
         *
         * @return The packet body.
         */
        public static PktBody create(Properties props) {
            // Always builds the body with direct set to true; the properties object is passed
            // through to the container base unchanged.
            return new PacketBody(props, true);
        }

        /**
         * Creates a generic packet body for this message.
         *
         * @return The packet body.
         */
        public static PktBody create() {
            // Convenience overload that supplies null properties; how a null properties object is
            // handled is up to the container base class.
            return create(null);
        }
    }

    /**
     * Whether field reflectors should be used - defaults to true, can be overridden by setting nv.rog.useFieldReflectors to false.
     */
    static final boolean USE_FIELD_REFLECTORS = (Boolean) XRuntime.getValue("nv.rog.useFieldReflectors", true);

    /**
     * Field reflector for reflective access to field: XRogType.
     */
    private final static RogField<SMATckMessage, Short> _accXRogType =
        new RogField<SMATckMessage, Short>(0L, "xRogType", SMATckMessage.class, "xRogType", Short.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SMATckMessage node, Short value) {
                // A null boxed value clears the field instead of being unboxed, so reflective
                // writes of null never throw a NullPointerException here.
                if (value == null) node.clearXRogType(); else node.setXRogType(value.shortValue());
            }
            @Override
            public final Short getValue(SMATckMessage node) {
                // The primitive getter is autoboxed, so this returns a Short even when the field
                // is unset; use isFieldSet to tell an unset field from a stored zero.
                return node.getXRogType();
            }
            @Override
            public final boolean appendValueTo(SMATckMessage node, XString target) {
                // Returns false without touching target when the field is unset, so callers can
                // tell an absent value from one that printed as 0.
                if (!node.hasXRogType()) return false;
                else {
                    target.append(node.getXRogType());

                    return true;
                }
            }
            @Override
            public final boolean isFieldSet(SMATckMessage node) {
                // Presence comes from the field handle, not from the value, which for a primitive
                // field cannot be null.
                return node.hasXRogType();
            }
        };

    /**
     * Field reflector for reflective access to field: EnumField.
     */
    private final static RogField<SMATckMessage, Enumeration> _accEnumField =
        new RogField<SMATckMessage, Enumeration>(0L, "enumField", SMATckMessage.class, "enumField", Enumeration.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SMATckMessage node, Enumeration value) {
                // null maps to clearEnumField; any other constant is handed to setEnumField, which
                // also enforces the read-only check.
                if (value == null) node.clearEnumField(); else node.setEnumField(value);
            }
            @Override
            public final Enumeration getValue(SMATckMessage node) {
                return node.getEnumField();
            }
            @Override
            public final boolean appendValueTo(SMATckMessage node, XString target) {
                if (!node.hasEnumField()) return false;
                else {
                    // hasEnumField can be true while the getter yields null: the adapter
                    // _adpEnumField.adaptFrom returns null for a stored code that
                    // Enumeration.hasValue rejects, so the value is checked again before
                    // appending.
                    final  Enumeration value = node.getEnumField();
                    if (value != null) {
                        // Appends the constant's name(), not its numeric code, so reflective
                        // string output of an enum is the symbolic name.
                        target.append(value.name());

                        return true;
                    } else return false;
                }
            }
            @Override
            public final boolean isFieldSet(SMATckMessage node) {
                return node.hasEnumField();
            }
        };

    /**
     * Field reflector for reflective access to field: EnumWithZeroField.
     */
    private final static RogField<SMATckMessage, EnumerationWithZero> _accEnumWithZeroField =
        new RogField<SMATckMessage, EnumerationWithZero>(0L, "enumWithZeroField", SMATckMessage.class, "enumWithZeroField", EnumerationWithZero.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SMATckMessage node, EnumerationWithZero value) {
                // Same null-to-clear rule as the other enum reflector; the getter below may still
                // return null for an unrecognised stored code.
                if (value == null) node.clearEnumWithZeroField(); else node.setEnumWithZeroField(value);
            }
            @Override
            public final EnumerationWithZero getValue(SMATckMessage node) {
                return node.getEnumWithZeroField();
            }
            @Override
            public final boolean appendValueTo(SMATckMessage node, XString target) {
                if (!node.hasEnumWithZeroField()) return false;
                else {
                    // A set field can still adapt to null, through _adpEnumWithZeroField.adaptFrom
                    // when hasValue fails, hence the second check before appending.
                    final  EnumerationWithZero value = node.getEnumWithZeroField();
                    if (value != null) {
                        target.append(value.name());

                        return true;
                    } else return false;
                }
            }
            @Override
            public final boolean isFieldSet(SMATckMessage node) {
                return node.hasEnumWithZeroField();
            }
        };

    /**
     * Field reflector for reflective access to field: BooleanField.
     */
    private final static RogField<SMATckMessage, Boolean> _accBooleanField =
        new RogField<SMATckMessage, Boolean>(0L, "booleanField", SMATckMessage.class, "booleanField", Boolean.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SMATckMessage node, Boolean value) {
                // A null Boolean clears the field; otherwise the primitive value is stored through
                // setBooleanField.
                if (value == null) node.clearBooleanField(); else node.setBooleanField(value.booleanValue());
            }
            @Override
            public final Boolean getValue(SMATckMessage node) {
                return node.getBooleanField();
            }
            @Override
            public final boolean appendValueTo(SMATckMessage node, XString target) {
                if (!node.hasBooleanField()) return false;
                else {
                    // Appends the primitive boolean via XString.append; returns true only after
                    // the field is known to be set.
                    target.append(node.getBooleanField());

                    return true;
                }
            }
            @Override
            public final boolean isFieldSet(SMATckMessage node) {
                return node.hasBooleanField();
            }
        };

    /**
     * Field reflector for reflective access to field: ByteField.
     */
    private final static RogField<SMATckMessage, Byte> _accByteField =
        new RogField<SMATckMessage, Byte>(0L, "byteField", SMATckMessage.class, "byteField", Byte.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SMATckMessage node, Byte value) {
                // A null Byte clears the field; the unboxed byte covers the full range -128 to
                // 127.
                if (value == null) node.clearByteField(); else node.setByteField(value.byteValue());
            }
            @Override
            public final Byte getValue(SMATckMessage node) {
                return node.getByteField();
            }
            @Override
            public final boolean appendValueTo(SMATckMessage node, XString target) {
                if (!node.hasByteField()) return false;
                else {
                    // An unset field returns false before this line runs, so a default 0 is never
                    // appended for an absent byte.
                    target.append(node.getByteField());

                    return true;
                }
            }
            @Override
            public final boolean isFieldSet(SMATckMessage node) {
                return node.hasByteField();
            }
        };

    /**
     * Field reflector for reflective access to field: ShortField.
     */
    private final static RogField<SMATckMessage, Short> _accShortField =
        new RogField<SMATckMessage, Short>(0L, "shortField", SMATckMessage.class, "shortField", Short.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SMATckMessage node, Short value) {
                // A null Short clears ShortField; otherwise stores the unboxed value.
                if (value == null) node.clearShortField(); else node.setShortField(value.shortValue());
            }
            @Override
            public final Short getValue(SMATckMessage node) {
                return node.getShortField();
            }
            @Override
            public final boolean appendValueTo(SMATckMessage node, XString target) {
                if (!node.hasShortField()) return false;
                else {
                    // Appends the short's numeric form only when hasShortField is true.
                    target.append(node.getShortField());

                    return true;
                }
            }
            @Override
            public final boolean isFieldSet(SMATckMessage node) {
                return node.hasShortField();
            }
        };

    /**
     * Field reflector for reflective access to field: IntField.
     */
    private final static RogField<SMATckMessage, Integer> _accIntField =
        new RogField<SMATckMessage, Integer>(0L, "intField", SMATckMessage.class, "intField", Integer.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SMATckMessage node, Integer value) {
                // A null Integer clears IntField rather than storing 0, which keeps has-tests and
                // the field bitmask accurate.
                if (value == null) node.clearIntField(); else node.setIntField(value.intValue());
            }
            @Override
            public final Integer getValue(SMATckMessage node) {
                return node.getIntField();
            }
            @Override
            public final boolean appendValueTo(SMATckMessage node, XString target) {
                if (!node.hasIntField()) return false;
                else {
                    // Appends the int's decimal form; an unset field returned false above.
                    target.append(node.getIntField());

                    return true;
                }
            }
            @Override
            public final boolean isFieldSet(SMATckMessage node) {
                return node.hasIntField();
            }
        };

    /**
     * Field reflector for reflective access to field: LongField.
     */
    private final static RogField<SMATckMessage, Long> _accLongField =
        new RogField<SMATckMessage, Long>(0L, "longField", SMATckMessage.class, "longField", Long.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SMATckMessage node, Long value) {
                // A null Long clears LongField; otherwise stores the unboxed long.
                if (value == null) node.clearLongField(); else node.setLongField(value.longValue());
            }
            @Override
            public final Long getValue(SMATckMessage node) {
                return node.getLongField();
            }
            @Override
            public final boolean appendValueTo(SMATckMessage node, XString target) {
                if (!node.hasLongField()) return false;
                else {
                    // Appends the long only when LongField is set.
                    target.append(node.getLongField());

                    return true;
                }
            }
            @Override
            public final boolean isFieldSet(SMATckMessage node) {
                return node.hasLongField();
            }
        };

    /**
     * Field reflector for reflective access to field: FloatField.
     */
    private final static RogField<SMATckMessage, Float> _accFloatField =
        new RogField<SMATckMessage, Float>(0L, "floatField", SMATckMessage.class, "floatField", Float.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SMATckMessage node, Float value) {
                // A null Float clears FloatField; otherwise the unboxed float is stored.
                if (value == null) node.clearFloatField(); else node.setFloatField(value.floatValue());
            }
            @Override
            public final Float getValue(SMATckMessage node) {
                return node.getFloatField();
            }
            @Override
            public final boolean appendValueTo(SMATckMessage node, XString target) {
                // For a set float the formatting is left to the base RogField.appendValueTo rather
                // than a direct append.
                if (!node.hasFloatField()) return false;
                else return super.appendValueTo(node, target);
            }
            @Override
            public final boolean isFieldSet(SMATckMessage node) {
                return node.hasFloatField();
            }
        };

    /**
     * Field reflector for reflective access to field: DoubleField.
     */
    private final static RogField<SMATckMessage, Double> _accDoubleField =
        new RogField<SMATckMessage, Double>(0L, "doubleField", SMATckMessage.class, "doubleField", Double.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SMATckMessage node, Double value) {
                // A null Double clears DoubleField; otherwise the unboxed double is stored.
                if (value == null) node.clearDoubleField(); else node.setDoubleField(value.doubleValue());
            }
            @Override
            public final Double getValue(SMATckMessage node) {
                return node.getDoubleField();
            }
            @Override
            public final boolean appendValueTo(SMATckMessage node, XString target) {
                // A set double is appended by the base RogField implementation, like the float
                // reflector.
                if (!node.hasDoubleField()) return false;
                else return super.appendValueTo(node, target);
            }
            @Override
            public final boolean isFieldSet(SMATckMessage node) {
                return node.hasDoubleField();
            }
        };

    /**
     * Field reflector for reflective access to field: DateField.
     */
    private final static RogField<SMATckMessage, Date> _accDateField =
        new RogField<SMATckMessage, Date>(0L, "dateField", SMATckMessage.class, "dateField", Date.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SMATckMessage node, Date value) {
                // A null Date clears the field; setDateField also clears when getTime() is
                // negative, so a reflective write of new Date(-1) leaves the field unset.
                if (value == null) node.clearDateField(); else node.setDateField(value);
            }
            @Override
            public final Date getValue(SMATckMessage node) {
                return node.getDateField();
            }
            @Override
            public final boolean appendValueTo(SMATckMessage node, XString target) {
                // A set date is formatted by the base RogField.appendValueTo.
                if (!node.hasDateField()) return false;
                else return super.appendValueTo(node, target);
            }
            @Override
            public final boolean isFieldSet(SMATckMessage node) {
                return node.hasDateField();
            }
        };

    /**
     * Field reflector for reflective access to field: CharField.
     */
    private final static RogField<SMATckMessage, Character> _accCharField =
        new RogField<SMATckMessage, Character>(0L, "charField", SMATckMessage.class, "charField", Character.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SMATckMessage node, Character value) {
                // A null Character clears CharField; otherwise the unboxed char is stored.
                if (value == null) node.clearCharField(); else node.setCharField(value.charValue());
            }
            @Override
            public final Character getValue(SMATckMessage node) {
                return node.getCharField();
            }
            @Override
            public final boolean appendValueTo(SMATckMessage node, XString target) {
                if (!node.hasCharField()) return false;
                else {
                    // Appends the char itself, not its numeric code, when CharField is set.
                    target.append(node.getCharField());

                    return true;
                }
            }
            @Override
            public final boolean isFieldSet(SMATckMessage node) {
                return node.hasCharField();
            }
        };

    /**
     * Field reflector for reflective access to field: CurrencyField.
     */
    private final static RogField<SMATckMessage, Currency> _accCurrencyField =
        new RogField<SMATckMessage, Currency>(0L, "currencyField", SMATckMessage.class, "currencyField", Currency.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SMATckMessage node, Currency value) {
                // A null Currency clears the field; any other instance goes through
                // setCurrencyField.
                if (value == null) node.clearCurrencyField(); else node.setCurrencyField(value);
            }
            @Override
            public final Currency getValue(SMATckMessage node) {
                return node.getCurrencyField();
            }
            @Override
            public final boolean appendValueTo(SMATckMessage node, XString target) {
                // A set currency is formatted by the base RogField implementation.
                if (!node.hasCurrencyField()) return false;
                else return super.appendValueTo(node, target);
            }
            @Override
            public final boolean isFieldSet(SMATckMessage node) {
                return node.hasCurrencyField();
            }
        };

    /**
     * Field reflector for reflective access to field: StringField.
     */
    private final static RogField<SMATckMessage, String> _accStringField =
        new RogField<SMATckMessage, String>(0L, "stringField", SMATckMessage.class, "stringField", String.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SMATckMessage node, String value) {
                // A null String clears StringField; setStringField applies the same rule, so both
                // paths agree.
                if (value == null) node.clearStringField(); else node.setStringField(value);
            }
            @Override
            public final String getValue(SMATckMessage node) {
                return node.getStringField();
            }
            @Override
            public final boolean appendValueTo(SMATckMessage node, XString target) {
                if (!node.hasStringField()) return false;
                else {
                    // Reads the field's raw XString directly through the handle, so appending
                    // costs no String conversion; the value is not copied here.
                    final  XString value = node._fldStringField.getRawValue();
                    // An uninitialized raw XString counts as absent even when hasStringField is
                    // true, and the method returns false.
                    if (value != null && value.isInitialized())  {
                        target.append(value);

                        return true;
                    } else return false;
                }
            }
            @Override
            public final boolean isFieldSet(SMATckMessage node) {
                return node.hasStringField();
            }
        };

    /**
     * Field reflector for reflective access to field: PooledStringField.
     */
    private final static RogField<SMATckMessage, String> _accPooledStringField =
        new RogField<SMATckMessage, String>(0L, "pooledStringField", SMATckMessage.class, "pooledStringField", String.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SMATckMessage node, String value) {
                // A null String clears PooledStringField; otherwise it goes through
                // setPooledStringField.
                if (value == null) node.clearPooledStringField(); else node.setPooledStringField(value);
            }
            @Override
            public final String getValue(SMATckMessage node) {
                return node.getPooledStringField();
            }
            @Override
            public final boolean appendValueTo(SMATckMessage node, XString target) {
                if (!node.hasPooledStringField()) return false;
                else {
                    // Same raw-XString path as StringField: no String is built, and an
                    // uninitialized value yields false.
                    final  XString value = node._fldPooledStringField.getRawValue();
                    if (value != null && value.isInitialized())  {
                        target.append(value);

                        return true;
                    } else return false;
                }
            }
            @Override
            public final boolean isFieldSet(SMATckMessage node) {
                return node.hasPooledStringField();
            }
        };


    /**
     * Map of reflectable fields.
     */
    private final static HashMap<String, RogField<SMATckMessage, ?>> reflectableFields = new HashMap<String, RogField<SMATckMessage, ?>>(15);
    static {
        // Each of the 15 scalar reflectors is registered under two keys, the capitalised schema
        // name and the lower-camel JSON name, so reflective lookups accept either spelling; array
        // and entity fields have no reflector and fall through to UtlReflection in the lookup
        // methods.
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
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
    };

    /**
     * Creates an empty instance of SMATckMessage.
     *
     * @return An empty instance of SMATckMessage
     */
    public static SMATckMessage create() {
        // Instances normally come from SMATckFactory; the package-private constructors below are
        // the other way in.
        return SMATckFactory.createSMATckMessage();
    }


    /**
     * Creates an initialized instance of SMATckMessage.
     *
     * @param id The node id.
     *
     * @return An empty instance of SMATckMessage
     */
    public static SMATckMessage create(final UUID id) {
        // Factory variant that supplies the node UUID; the no-argument constructor path passes a
        // null id instead.
        return SMATckFactory.createSMATckMessage(id);
    }

    /**
     * Creates an instance of SMATckMessage from packet that contains a Xbuf container body.
     *
     * @param packet The packet to create the object from.
     *
     * @return The created object from packet
     */
    public static SMATckMessage createFromXbufContainerPacket(final PktPacket packet) {
        // Takes an already-built packet whose body is an xbuf container, as opposed to the
        // byte-level variants below.
        return SMATckFactory.createSMATckMessageFromXbufContainerPacket(packet);
    }

    /**
     * Creates an instance of SMATckMessage from a serialized xbuf container packet.
     *
     * @param packet A <code>ByteBuffer</code> holding a serialized xbuf container packet.
     *
     * @return The created object.
     *
     */
    public static SMATckMessage createFromSerializedXbufContainerPacket(final ByteBuffer packet) {
        // The buffer holds a whole serialized packet, header included, unlike
        // createFromSerializedXbufContainer, which expects only the container bytes.
        return SMATckFactory.createSMATckMessageFromSerializedXbufContainerPacket(packet);
    }

    /**
     * Creates an instance of SMATckMessage from a serialized xbuf container packet.
     *
     * @param packet A byte[] holding a serialized xbuf container packet.
     *
     * @return The created object.
     *
     */
    public static SMATckMessage createFromSerializedXbufContainerPacket(final byte[] packet) {
        // Array form of the serialized-packet variant; the factory does the parsing.
        return SMATckFactory.createSMATckMessageFromSerializedXbufContainerPacket(packet);
    }

    /**
     * Creates an instance of SMATckMessage from a serialized xbuf container.
     *
     * @param container A <code>ByteBuffer</code> holding a serialized xbuf container.
     *
     * @return The created object.
     *
     */
    public static SMATckMessage createFromSerializedXbufContainer(final ByteBuffer container) {
        // The buffer holds only the serialized container, without a packet around it.
        return SMATckFactory.createSMATckMessageFromSerializedXbufContainer(container);
    }

    /**
     * Creates an instance of SMATckMessage from a serialized xbuf container.
     *
     * @param container A byte[] holding a serialized xbuf container.
     *
     * @return The created object.
     *
     */
    public static SMATckMessage createFromSerializedXbufContainer(final byte[] container) {
        // Array form of the container-only variant.
        return SMATckFactory.createSMATckMessageFromSerializedXbufContainer(container);
    }

    /**
     * Creates an instance of SMATckMessage from raw JSON (i.e. without metadata)
     *
     * @param message The JSON representation of the SMATckMessage.
     *
     * @return The created object.
     *
     */
    public static SMATckMessage createFromRawJson(final String message) {
        // Raw JSON is the payload object alone; compare createFromJson, which expects the payload
        // wrapped with metadata.
        return SMATckFactory.createSMATckMessageFromRawJson(message);
    }

    /**
     * Creates an instance of SMATckMessage from JSON (i.e. instance with metadata containing the SMATckMessage)
     *
     * @param message The JSON representation of the SMATckMessage.
     *
     * @return The created object.
     *
     */
    public static SMATckMessage createFromJson(final String message) {
        // Expects JSON that wraps the message with metadata, the shape toJsonString(true, ...)
        // produces.
        return SMATckFactory.createSMATckMessageFromJson(message);
    }

    /**
     * Creates an instance of SMATckMessage from a serialized xbuf container.
     *
     * @param container A <code>ByteBuffer</code> holding a serialized xbuf container.
     *
     * @return The created object.
     *
     */
    public static SMATckMessage createFrom(final ByteBuffer container) {
        // Alias for createFromSerializedXbufContainer, so it expects container bytes, not a
        // serialized packet.
        return createFromSerializedXbufContainer(container);
    }

    /**
     * Creates an instance of SMATckMessage from a serialized xbuf container.
     *
     * @param container A byte[] holding a serialized xbuf container.
     *
     * @return The created object.
     *
     */
    public static SMATckMessage createFrom(final byte[] container) {
        // Array alias for createFromSerializedXbufContainer.
        return createFromSerializedXbufContainer(container);
    }

    /**
     * Sets the desync policy for all instances of this class.
     *
     * @param val The new desync policy.
     */
    public final static void setDesyncPolicy(final XbufDesyncPolicy val) {
        // Unlike setFieldInterest and optimizeFor, this does not check _objectInstantiated. The
        // policy is read in setContentContainer only when a container has no schema yet, so it
        // affects containers bound after the call.
        _desyncPolicy = val;
    }

    /**
     * Gets the desync policy for all instances of this class.
     *
     * @return The desync policy.
     */
    public final static XbufDesyncPolicy getDesyncPolicy() {
        // Returns the class-wide policy, not the policy currently set on a particular container;
        // setPreserializedFields swaps the container's policy without changing this value.
        return _desyncPolicy;
    }

    /**
     * Specifies which fields of this class should be interested in during encoder/decoder interactions.
     *
     * @param fieldIds The fieldIds to be noted as interested.
     *
     * @throws IllegalStateException If an object of this class has already been instantiated
     */
    public final static void setFieldInterest(final List<Integer> fieldIds) {
        // Each interested field id sets bit 1<<i, where i is the field's index in createSchema.
        // For example, fieldIds [17, 35] yields 1 | 0x2 | 0x400000 = 0x400003, and desync then
        // skips every other field. Throws once any instance exists, because the constructor hands
        // this mask to the schema of each new container.
        if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        // A fresh array replaces any earlier mask, so repeated calls do not accumulate interest;
        // only the last list counts.
        _fieldInterestBitmask = new long[1];
        // Bit 0 is set whatever the list holds, so XRogType is decoded even when its id 1 is not
        // listed.
        _fieldInterestBitmask[0] |= 1L; // presence of XRogType is always interested
        // Id 17 is EnumField at schema index 1, hence bit 0x2; the ids are not in ascending order
        // in this list because the bits follow schema index order, not id order.
        if (fieldIds.contains(17)) _fieldInterestBitmask[0] |= 0x2; // set interest by bit position
        if (fieldIds.contains(19)) _fieldInterestBitmask[0] |= 0x4; // set interest by bit position
        if (fieldIds.contains(21)) _fieldInterestBitmask[0] |= 0x8; // set interest by bit position
        if (fieldIds.contains(23)) _fieldInterestBitmask[0] |= 0x10; // set interest by bit position
        if (fieldIds.contains(25)) _fieldInterestBitmask[0] |= 0x20; // set interest by bit position
        if (fieldIds.contains(27)) _fieldInterestBitmask[0] |= 0x40; // set interest by bit position
        if (fieldIds.contains(29)) _fieldInterestBitmask[0] |= 0x80; // set interest by bit position
        if (fieldIds.contains(31)) _fieldInterestBitmask[0] |= 0x100; // set interest by bit position
        if (fieldIds.contains(33)) _fieldInterestBitmask[0] |= 0x200; // set interest by bit position
        // Id 43 (DateField, index 10) comes right after id 33 because the schema places the scalar
        // date, char and currency fields before the array fields.
        if (fieldIds.contains(43)) _fieldInterestBitmask[0] |= 0x400; // set interest by bit position
        if (fieldIds.contains(45)) _fieldInterestBitmask[0] |= 0x800; // set interest by bit position
        if (fieldIds.contains(47)) _fieldInterestBitmask[0] |= 0x1000; // set interest by bit position
        // Array fields start at index 13 (EnumArrayField, id 18), so their bits run from 0x2000
        // upward.
        if (fieldIds.contains(18)) _fieldInterestBitmask[0] |= 0x2000; // set interest by bit position
        if (fieldIds.contains(20)) _fieldInterestBitmask[0] |= 0x4000; // set interest by bit position
        if (fieldIds.contains(22)) _fieldInterestBitmask[0] |= 0x8000; // set interest by bit position
        if (fieldIds.contains(24)) _fieldInterestBitmask[0] |= 0x10000; // set interest by bit position
        if (fieldIds.contains(26)) _fieldInterestBitmask[0] |= 0x20000; // set interest by bit position
        if (fieldIds.contains(28)) _fieldInterestBitmask[0] |= 0x40000; // set interest by bit position
        if (fieldIds.contains(30)) _fieldInterestBitmask[0] |= 0x80000; // set interest by bit position
        if (fieldIds.contains(32)) _fieldInterestBitmask[0] |= 0x100000; // set interest by bit position
        if (fieldIds.contains(34)) _fieldInterestBitmask[0] |= 0x200000; // set interest by bit position
        if (fieldIds.contains(35)) _fieldInterestBitmask[0] |= 0x400000; // set interest by bit position
        // PooledStringField has id 32733 but sits at schema index 23, which is why its bit is
        // 0x800000 and not derived from the id.
        if (fieldIds.contains(32733)) _fieldInterestBitmask[0] |= 0x800000; // set interest by bit position
        if (fieldIds.contains(36)) _fieldInterestBitmask[0] |= 0x1000000; // set interest by bit position
        if (fieldIds.contains(44)) _fieldInterestBitmask[0] |= 0x2000000; // set interest by bit position
        if (fieldIds.contains(46)) _fieldInterestBitmask[0] |= 0x4000000; // set interest by bit position
        if (fieldIds.contains(48)) _fieldInterestBitmask[0] |= 0x8000000; // set interest by bit position
        // Interest in an embedded entity field also forwards the same id list to that entity
        // class, so its own field interest is configured from the same ids.
        if (fieldIds.contains(51)) {
            _fieldInterestBitmask[0] |= 0x10000000; // set interest by bit position
            SMATckEmbeddedEntity1.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(53)) {
            _fieldInterestBitmask[0] |= 0x20000000; // set interest by bit position
            SMATckEmbeddedEntity2.setFieldInterest(fieldIds);
        }
    }

    // The one packet reference this message holds; it is acquired in setContentContainer and
    // undispose and released in dispose.
    private PktPacket _packet;

    // Container taken from the packet body; field handles read and write through it, and sync
    // writes into its backing buffer.
    private XbufFieldContainer _container;

    // Schema index from which sync rewrites fields; fields with a lower index are skipped, and
    // Integer.MAX_VALUE means sync writes no field at all.
    private int _lateSyncBoundary;

    /**
     * This message's schema.
     */
    private final XbufSchema _schema = createSchema();


    // Serialized to JSON under _xFieldBitmask_ so the JSON form can record which scalar fields
    // were set, since primitive getters report a default value even for unset fields.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;

    /**
    * Field interest bitmask.
    *
    * <p><i>Use {@link #setFieldInterest(List)} to configure the field interest properly.</i></p>
    */
    private static long[] _fieldInterestBitmask;

    // Set by every constructor; once true, setFieldInterest and optimizeFor throw. Volatile so
    // another thread sees the change.
    private static volatile boolean _objectInstantiated = false;

    // Set by setters and clear methods, reset by sync and by the deserialize methods; sync uses it
    // to skip work for an unchanged message.
    private boolean _isDirty;

    /**
     * Creates an instance of SMATckMessage. <i>This constructor performs the same function as the static factory</i>.
     */
    SMATckMessage() {
        // Builds a fresh packet with the same type literal as PacketBody and passes a null UUID.
        this(null, PktFactory.getInstance().createPacket(-32767001));
    }

    /**
     * Creates an instance of SMATckMessage. <i>This constructor performs the same function as the static factory</i>.
     *
     * @param id         The UUID for this node.
     * @param packet     The pktPacket for this node.
     */
    SMATckMessage(final UUID id, final PktPacket packet) {
        // The short literals passed to the superclass match the ofid, vfid and typeId values in
        // the class annotation.
        super((short)-1000, (short)-1000,(short)1,id, false);

        // Handles are fetched by schema name, and each cast must match the class createSchema uses
        // for that name, or construction fails with a ClassCastException.
        _fldXRogType =  (XbufVariableShortField)_schema.field("XRogType");
        // Enum handles use the schema's typed lookup with the enum class instead of a cast.
        this._fldEnumField = _schema.<Enumeration>variableLengthEnumField("EnumField", Enumeration.class);
        this._fldEnumWithZeroField = _schema.<EnumerationWithZero>variableLengthEnumField("EnumWithZeroField", EnumerationWithZero.class);
        _fldBooleanField =  (XbufVariableBooleanField)_schema.field("BooleanField");
        _fldByteField =  (XbufVariableByteField)_schema.field("ByteField");
        _fldShortField =  (XbufVariableShortField)_schema.field("ShortField");
        _fldIntField =  (XbufVariableIntField)_schema.field("IntField");
        _fldLongField =  (XbufVariableLongField)_schema.field("LongField");
        _fldFloatField =  (XbufFloatField)_schema.field("FloatField");
        _fldDoubleField =  (XbufDoubleField)_schema.field("DoubleField");
        _fldDateField =  (XbufVariableDateField)_schema.field("DateField");
        _fldCharField =  (XbufVariableCharField)_schema.field("CharField");
        _fldCurrencyField =  (XbufCurrencyField)_schema.field("CurrencyField");
        this._fldEnumArrayField = _schema.<Enumeration>variableLengthEnumListField("EnumArrayField", Enumeration.class);
        this._fldEnumWithZeroArrayField = _schema.<EnumerationWithZero>variableLengthEnumListField("EnumWithZeroArrayField", EnumerationWithZero.class);
        _fldBooleanArrayField =  (XbufVariableBooleanListField)_schema.field("BooleanArrayField");
        _fldByteArrayField =  (XbufVariableByteListField)_schema.field("ByteArrayField");
        _fldShortArrayField =  (XbufVariableShortListField)_schema.field("ShortArrayField");
        _fldIntArrayField =  (XbufVariableIntListField)_schema.field("IntArrayField");
        _fldLongArrayField =  (XbufVariableLongListField)_schema.field("LongArrayField");
        _fldFloatArrayField =  (XbufFloatListField)_schema.field("FloatArrayField");
        _fldDoubleArrayField =  (XbufDoubleListField)_schema.field("DoubleArrayField");
        _fldStringField =  (XbufStringField)_schema.field("StringField");
        _fldPooledStringField =  (XbufStringField)_schema.field("PooledStringField");
        _fldStringArrayField =  (XbufStringListField)_schema.field("StringArrayField");
        _fldDateArrayField =  (XbufVariableDateListField)_schema.field("DateArrayField");
        _fldCharArrayField =  (XbufVariableCharListField)_schema.field("CharArrayField");
        _fldCurrencyArrayField =  (XbufCurrencyListField)_schema.field("CurrencyArrayField");
        // Entity handles use the nested Field types of the embedded entity classes, created in
        // createSchema under the names Entity1 and Entity2.
        _fldEntity1 =  (SMATckEmbeddedEntity1.Field)_schema.field("Entity1");
        _fldEntity2 =  (SMATckEmbeddedEntity2.Field)_schema.field("Entity2");


        // One long is enough because the schema has 30 fields and the bit positions used run from
        // 0 to 29.
        _fieldBitmask = new long[1];
        // Set before the packet is bound, so static configuration is locked even if binding
        // throws.
        _objectInstantiated = true;
        // Scratch holder that desync reuses across reads of field ids and skips, so decoding
        // allocates no holder per field.
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // Must run after every handle above is assigned, because binding can call setXRogType,
        // which writes through _fldXRogType.
        this.setContentContainer(packet);
        setMessageReflector(this);
    }

    // Adapter between Enumeration and its int code, with 0 reserved as the code for null:
    // adaptTo(null) gives 0 and adaptFrom(0) gives null.
    static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(final int from) {
            // Code 0 is accepted as the null marker; any other code is accepted only when
            // Enumeration.hasValue recognises it.
            return from == 0 ? true : Enumeration.hasValue(from);
        }

        @Override
        public final Enumeration adaptFrom(final int from) {
            // A code that hasValue rejects also adapts to null, so an unknown code read from the
            // wire surfaces as a null getter value, not as an exception.
            return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(final Enumeration to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final Enumeration[] newArray(final int size) {
            // A zero-length request returns the shared Enumeration.EMPTY_ARRAY instead of
            // allocating.
            return size == 0 ? Enumeration.EMPTY_ARRAY : new Enumeration[size];
        }
    };

    private final XbufVariableEnumField<Enumeration> _fldEnumField;

    // Adapter for EnumerationWithZero that uses Integer.MAX_VALUE as the null code, so 0 is not
    // reserved and is checked through EnumerationWithZero.hasValue like any other code.
    static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroField = new XIntAdapter<EnumerationWithZero>() {
        public final boolean canAdaptFrom(final int from) {
            return from == Integer.MAX_VALUE ? true : EnumerationWithZero.hasValue(from);
        }

        @Override
        public final EnumerationWithZero adaptFrom(final int from) {
            // Integer.MAX_VALUE adapts to null, and so does any code hasValue rejects;
            // adaptTo(null) writes Integer.MAX_VALUE.
            return from == Integer.MAX_VALUE ? null : EnumerationWithZero.hasValue(from) ? EnumerationWithZero.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(final EnumerationWithZero to) {
            return to == null ? Integer.MAX_VALUE : to.val;
        }

        @Override
        public final EnumerationWithZero[] newArray(final int size) {
            return size == 0 ? EnumerationWithZero.EMPTY_ARRAY : new EnumerationWithZero[size];
        }
    };

    private final XbufVariableEnumField<EnumerationWithZero> _fldEnumWithZeroField;

    // List counterpart of _adpEnumField with the same rules: 0 stands for a null element, and
    // unrecognised codes adapt to null.
    static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(final int from) {
            return from == 0 ? true : Enumeration.hasValue(from);
        }

        @Override
        public final Enumeration adaptFrom(final int from) {
            return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(final Enumeration to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final Enumeration[] newArray(final int size) {
            return size == 0 ? Enumeration.EMPTY_ARRAY : new Enumeration[size];
        }
    };

    private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;

    // List counterpart of _adpEnumWithZeroField: a null element is written as Integer.MAX_VALUE.
    static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroArrayField = new XIntAdapter<EnumerationWithZero>() {
        public final boolean canAdaptFrom(final int from) {
            return from == Integer.MAX_VALUE ? true : EnumerationWithZero.hasValue(from);
        }

        @Override
        public final EnumerationWithZero adaptFrom(final int from) {
            return from == Integer.MAX_VALUE ? null : EnumerationWithZero.hasValue(from) ? EnumerationWithZero.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(final EnumerationWithZero to) {
            return to == null ? Integer.MAX_VALUE : to.val;
        }

        @Override
        public final EnumerationWithZero[] newArray(final int size) {
            return size == 0 ? EnumerationWithZero.EMPTY_ARRAY : new EnumerationWithZero[size];
        }
    };

    private final XbufVariableEnumListField<EnumerationWithZero> _fldEnumWithZeroArrayField;
    // Handles below are shared with the container through the schema; their index fields select
    // slots in the container's hasValues array during sync.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableBooleanField _fldBooleanField;
    private final XbufVariableByteField _fldByteField;
    private final XbufVariableShortField _fldShortField;
    private final XbufVariableIntField _fldIntField;
    private final XbufVariableLongField _fldLongField;
    private final XbufFloatField _fldFloatField;
    private final XbufDoubleField _fldDoubleField;
    private final XbufVariableDateField _fldDateField;
    private final XbufVariableCharField _fldCharField;
    private final XbufCurrencyField _fldCurrencyField;
    private final XbufVariableBooleanListField _fldBooleanArrayField;
    private final XbufVariableByteListField _fldByteArrayField;
    private final XbufVariableShortListField _fldShortArrayField;
    private final XbufVariableIntListField _fldIntArrayField;
    private final XbufVariableLongListField _fldLongArrayField;
    private final XbufFloatListField _fldFloatArrayField;
    private final XbufDoubleListField _fldDoubleArrayField;
    private final XbufStringField _fldStringField;
    private final XbufStringField _fldPooledStringField;
    private final XbufStringListField _fldStringArrayField;
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufVariableCharListField _fldCharArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    private final SMATckEmbeddedEntity1.Field _fldEntity1;
    private final SMATckEmbeddedEntity2.Field _fldEntity2;

    /**
     * Binds this message to the xbuf container carried by the given packet, releasing any previously bound packet.
     */
    private final void setContentContainer(final PktPacket packet) {
        // Tags the packet with this message under tag 3, and clears that tag on the previous
        // packet further down, so a packet points only at the message currently bound to it.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // A container that already has a schema keeps its desyncer, policy and boundary; only a
        // fresh container is configured, with the field interest mask applied to this instance's
        // schema.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            // The boundary is read from the container once it is configured; sync compares schema
            // indexes against it.
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A container that was filled by desync keeps the XRogType it decoded; otherwise the type
        // from getType() is written so a new message carries it.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        // The new packet is registered as the message content before the old one is released, so
        // the message is never left without content during the swap.
        setMessage(ENCODING_TYPE_XBUF, packet);
        // The previous packet loses its tag and is disposed, releasing the reference taken when it
        // was bound.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // Takes this message's own reference on the packet, balanced by the packet dispose in
        // dispose().
        packet.acquire();
    }

    // Disposes the embedded entities without clearing their field handles; the deserialize methods
    // call this just before resetting the container, and dispose calls it when the last reference
    // goes.
    private final void clearFieldReferences() {
        if (getEntity1() != null) getEntity1().dispose();
        if (getEntity2() != null) getEntity2().dispose();
    }

    /**
     * Clears the content of all fields of this message.
     */
    public final void clearContent() {
        // XRogType is cleared too, so a cleared message has no type value until something sets it
        // again.
        clearXRogType();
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
        // An entity's own content is cleared before clearEntity1 disposes it and clears the
        // handle.
        if (getEntity1() != null) getEntity1().clearContent();
        clearEntity1();
        if (getEntity2() != null) getEntity2().clearContent();
        clearEntity2();
    }

    /**
     * Records the presence of the scalar fields in the field bitmask.
     */
    public final void syncFieldBitmask() {
        // Tracks 13 scalar fields: XRogType, the boolean through currency fields and the two
        // string fields; enum, array and entity fields have no bit here. Bits equal 1<<schema
        // index, so a message with only XRogType and IntField set ends with 0x41.
        if (hasXRogType()) _fieldBitmask[0] |= 1L; else _fieldBitmask[0] &= ~1L;
        if (hasBooleanField()) _fieldBitmask[0] |= 0x8L; else _fieldBitmask[0] &= ~0x8L;
        if (hasByteField()) _fieldBitmask[0] |= 0x10L; else _fieldBitmask[0] &= ~0x10L;
        if (hasShortField()) _fieldBitmask[0] |= 0x20L; else _fieldBitmask[0] &= ~0x20L;
        if (hasIntField()) _fieldBitmask[0] |= 0x40L; else _fieldBitmask[0] &= ~0x40L;
        if (hasLongField()) _fieldBitmask[0] |= 0x80L; else _fieldBitmask[0] &= ~0x80L;
        if (hasFloatField()) _fieldBitmask[0] |= 0x100L; else _fieldBitmask[0] &= ~0x100L;
        if (hasDoubleField()) _fieldBitmask[0] |= 0x200L; else _fieldBitmask[0] &= ~0x200L;
        if (hasDateField()) _fieldBitmask[0] |= 0x400L; else _fieldBitmask[0] &= ~0x400L;
        if (hasCharField()) _fieldBitmask[0] |= 0x800L; else _fieldBitmask[0] &= ~0x800L;
        if (hasCurrencyField()) _fieldBitmask[0] |= 0x1000L; else _fieldBitmask[0] &= ~0x1000L;
        // The string bits 0x400000 and 0x800000 match schema indexes 22 and 23, the same positions
        // setFieldInterest uses.
        if (hasStringField()) _fieldBitmask[0] |= 0x400000L; else _fieldBitmask[0] &= ~0x400000L;
        if (hasPooledStringField()) _fieldBitmask[0] |= 0x800000L; else _fieldBitmask[0] &= ~0x800000L;
        // Embedded entities keep their own bitmasks, refreshed here whenever they are present.
        if (getEntity1() != null) getEntity1().syncFieldBitmask();
        if (getEntity2() != null) getEntity2().syncFieldBitmask();
    }

    /**
     * Clears the scalar fields whose bits are not set in the field bitmask.
     */
    public final void desyncFieldBitmask() {
        // Inverse of syncFieldBitmask. With _fieldBitmask[0] equal to 0x41, XRogType and IntField
        // survive and the other eleven tracked scalars are cleared, even if the JSON just read
        // gave them default values.
        if ((_fieldBitmask[0] & 1L) == 0L) clearXRogType();
        if ((_fieldBitmask[0] & 0x8L) == 0L) clearBooleanField();
        if ((_fieldBitmask[0] & 0x10L) == 0L) clearByteField();
        if ((_fieldBitmask[0] & 0x20L) == 0L) clearShortField();
        if ((_fieldBitmask[0] & 0x40L) == 0L) clearIntField();
        if ((_fieldBitmask[0] & 0x80L) == 0L) clearLongField();
        if ((_fieldBitmask[0] & 0x100L) == 0L) clearFloatField();
        if ((_fieldBitmask[0] & 0x200L) == 0L) clearDoubleField();
        if ((_fieldBitmask[0] & 0x400L) == 0L) clearDateField();
        if ((_fieldBitmask[0] & 0x800L) == 0L) clearCharField();
        if ((_fieldBitmask[0] & 0x1000L) == 0L) clearCurrencyField();
        if ((_fieldBitmask[0] & 0x400000L) == 0L) clearStringField();
        if ((_fieldBitmask[0] & 0x800000L) == 0L) clearPooledStringField();
        // Entities apply their own masks after the message's scalars are handled.
        if (getEntity1() != null) getEntity1().desyncFieldBitmask();
        if (getEntity2() != null) getEntity2().desyncFieldBitmask();
    }

    // Returns the container's buffer as it stands; setter changes reach it only after sync, so
    // call a serialize method or sync first when current bytes are needed.
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Returns the bound packet without acquiring it, unlike serializeToPacket, so the caller must
    // not dispose it.
    @JsonIgnore
    public final PktPacket getPacket() {
        return _packet;
    }

    // Protobuf encoding is not supported for this message; both directions throw
    // UnsupportedOperationException.
    public final Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Uses the shared mapper in SMATckFactory; checked exceptions are wrapped in RuntimeException,
    // and runtime exceptions are rethrown unchanged.
    public final String serializeToRawJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SMATckFactory.mapper.writeValue(baos, this);
            // Decodes the mapper output as UTF-8, the encoding Jackson writes to a stream by
            // default.
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }
    }

    // Refreshes the presence bitmask before writing, so the _xFieldBitmask_ property matches the
    // fields that are set now.
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final SMATckMessage deserializeFromProtobuf(final Message message) {
        throw new UnsupportedOperationException();
    }

    // Clears every field first, so a property missing from the JSON leaves that field unset
    // instead of keeping an old value.
    public final SMATckMessage deserializeFromRawJson(final String json) {
        try {
            clearContent();
            // Jackson updates this instance in place through withValueToUpdate rather than
            // building a new message.
            SMATckFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final SMATckMessage deserializeFromJson(final String json) {
        // Reads the properties first, then desyncFieldBitmask clears the tracked scalars whose
        // bits are zero, so defaults written for unset primitives do not come back as set values.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        // Entities present at this moment are made read-only as well; an entity attached later
        // goes through setEntity1, which this message then rejects with IllegalStateException.
        super.setAsReadOnly();
        if (getEntity1() != null) getEntity1().setAsReadOnly();
        if (getEntity2() != null) getEntity2().setAsReadOnly();
    }

    @Override
    public int dispose() {
        // The base class returns the remaining reference count; cleanup runs only when it reaches
        // 0.
        final int count = super.dispose();
        if (count == 0) {
            // Entities are disposed, then the packet reference taken in setContentContainer or
            // undispose is released, and the bitmask and dirty flag are reset so a reused instance
            // starts clean.
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(final UUID id) {
        // Reverses dispose for reuse: the base class takes the new id, XRogType is rewritten
        // unless the container holds desynced content, and the packet is acquired again to restore
        // the reference dispose released.
        super.undispose(id);
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    /**
     * Deserializes the supplied preserialized fields into this message, framing the container only.
     *
     * @param buffer The buffer holding the preserialized fields.
     */
    public final void setPreserializedFields(final PktBuffer buffer) {
        // Deserializes under the FrameContainer policy for the duration of the call, then restores
        // the container's previous policy in a finally block, so the policy is restored even when
        // decoding throws.
        final int length = buffer.getLength();
        // Non-empty input is read straight from the buffer's IOBuffer; the limit is set to length
        // so bytes past the content are not decoded.
        if (length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    // The inner finally gives the ByteBuffer back to its IOBuffer before the
                    // policy is restored.
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
            return;
        }
        // Empty input still goes through deserialization with an empty array, which resets the
        // container and clears entity references.
        final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
        try {
            _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
            deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
        } finally {
            _container.setDesyncPolicy(desyncPolicy);
        }
    }

    /**
      * Fieldid for XRogType.
      *
      * @return The fieldid.
      */
    public final static int getXRogTypeFieldId() {
        // Must match the id given to fields[0] in createSchema and the key used in fieldMapById;
        // desync compares raw ids against these numbers.
        return 1;
    }
    // Throws IllegalStateException on a read-only node; otherwise stores the value and marks the
    // message dirty so the next sync writes it.
    @JsonProperty("xRogType")
    public final void setXRogType(final short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    // Always serialized to JSON because a short has no null; an unset field yields the handle's
    // default, and only hasXRogType or the bitmask can tell the difference.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /**
     * Sets the value of field XRogType.
     *
     * @param val the new field value.
     *
     */

    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val) {
        // Copies the value from another handle of the same class; a null source is rejected with
        // IllegalArgumentException instead of clearing the field.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
           throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the underlying XRogType field for direct manipulation
     *
     * @return the XbufVariableShortField this message uses to store the XRogType field.
     */

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        // Writes made directly through the returned handle do not set _isDirty or check readOnly,
        // and sync's early return reads _isDirty.
        return _fldXRogType;
    }

    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the value of field XRogType.
     */
    public final void clearXRogType() {
        // Marks the message dirty even when the field was already unset.
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    /**
      * Fieldid for EnumField.
      *
      * @return The fieldid.
      */
    public final static int getEnumFieldFieldId() {
        // Must match the id of fields[1] in createSchema and bit 0x2 in setFieldInterest.
        return 17;
    }

    /**
     * Sets the value of field EnumField.
     *
     * @param val the new field value.
     *
     */
    @JsonProperty("enumField")
    @Override
    public final void setEnumField(final Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null argument clears the field, so JSON or reflective writes of null leave it unset
        // rather than storing code 0.
        if (val != null) _fldEnumField.setValue(val); else _fldEnumField.clearValue();
        _isDirty = true;
    }

    @JsonIgnore
    public final void setEnumFieldFrom(final XbufVariableEnumField<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
           throw new IllegalArgumentException("val cannot be null");
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<Enumeration> getEnumFieldField() {
        return _fldEnumField;
    }

    /**
     * Gets the value of field EnumField.
     *
     * @return The value of field EnumField.
     */
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final Enumeration getEnumField() {
        // Returns null when unset; it can also return null for a set field whose stored code the
        // adapter does not recognise. NON_NULL keeps a null out of the JSON.
        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : ((Enumeration)null);
    }

    @Override
    public final boolean hasEnumField() {
        return _fldEnumField.hasValue();
    }

    /**
     * Clears the value of field EnumField.
     */
    @Override
    public final void clearEnumField() {
        _fldEnumField.clearValue();
        _isDirty = true;
    }

    /**
      * Fieldid for EnumWithZeroField.
      *
      * @return The fieldid.
      */
    public final static int getEnumWithZeroFieldFieldId() {
        // Must match fields[2] in createSchema and bit 0x4 in setFieldInterest.
        return 19;
    }

    /**
     * Sets the value of field EnumWithZeroField.
     *
     * @param val the new field value.
     *
     */
    @JsonProperty("enumWithZeroField")
    @Override
    public final void setEnumWithZeroField(final EnumerationWithZero val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null argument clears the field; a non-null constant is encoded through
        // _adpEnumWithZeroField, where 0 is an ordinary code.
        if (val != null) _fldEnumWithZeroField.setValue(val); else _fldEnumWithZeroField.clearValue();
        _isDirty = true;
    }

    @JsonIgnore
    public final void setEnumWithZeroFieldFrom(final XbufVariableEnumField<EnumerationWithZero> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
           throw new IllegalArgumentException("val cannot be null");
        _fldEnumWithZeroField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<EnumerationWithZero> getEnumWithZeroFieldField() {
        return _fldEnumWithZeroField;
    }

    /**
     * Gets the value of field EnumWithZeroField.
     *
     * @return The value of field EnumWithZeroField.
     */
    @JsonProperty("enumWithZeroField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final EnumerationWithZero getEnumWithZeroField() {
        // Null when unset, or when the stored code adapts to null.
        return _fldEnumWithZeroField.hasValue() ? _fldEnumWithZeroField.getValue() : ((EnumerationWithZero)null);
    }

    @Override
    public final boolean hasEnumWithZeroField() {
        return _fldEnumWithZeroField.hasValue();
    }

    /**
     * Clears the value of field EnumWithZeroField.
     */
    @Override
    public final void clearEnumWithZeroField() {
        _fldEnumWithZeroField.clearValue();
        _isDirty = true;
    }

    /**
      * Fieldid for BooleanField.
      *
      * @return The fieldid.
      */
    public final static int getBooleanFieldFieldId() {
        // Must match fields[3] in createSchema and bit 0x8 in both setFieldInterest and
        // syncFieldBitmask.
        return 21;
    }

    /**
     * Sets the value of field BooleanField.
     *
     * @param val the new field value.
     *
     */
    @JsonProperty("booleanField")
    @Override
    public final void setBooleanField(final boolean val) {
        // Stores the primitive directly; the only way to make the field unset again is
        // clearBooleanField.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldBooleanField.setValue(val);
        _isDirty = true;
    }
    // An unset boolean serialises as the handle's default, and the JSON bitmask records whether it
    // was really set.
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @Override
    public final boolean getBooleanField() {
        return _fldBooleanField.getValue();
    }

    // Copies presence and value from another boolean handle; a null handle throws
    // IllegalArgumentException.
    @JsonIgnore
    public final void setBooleanFieldFrom(final XbufVariableBooleanField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
           throw new IllegalArgumentException("val cannot be null");
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() {
        return _fldBooleanField;
    }

    @Override
    public final boolean hasBooleanField() {
        return _fldBooleanField.hasValue();
    }

    /**
     * Clears the value of field BooleanField.
     */
    @Override
    public final void clearBooleanField() {
        _fldBooleanField.clearValue();
        _isDirty = true;
    }

    /**
      * Fieldid for ByteField.
      *
      * @return The fieldid.
      */
    public final static int getByteFieldFieldId() {
        // Must match fields[4] in createSchema and bit 0x10.
        return 23;
    }

    /**
     * Sets the value of field ByteField.
     *
     * @param val the new field value.
     *
     */
    @JsonProperty("byteField")
    @Override
    public final void setByteField(final byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Stores the byte as given; marking the message dirty makes the next sync write it.
        _fldByteField.setValue(val);
        _isDirty = true;
    }
    // Serialised even when unset, like the other primitive getters.
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @Override
    public final byte getByteField() {
        return _fldByteField.getValue();
    }

    @JsonIgnore
    public final void setByteFieldFrom(final XbufVariableByteField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
           throw new IllegalArgumentException("val cannot be null");
        _fldByteField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableByteField getByteFieldField() {
        return _fldByteField;
    }

    @Override
    public final boolean hasByteField() {
        return _fldByteField.hasValue();
    }

    /**
     * Clears the value of field ByteField.
     */
    @Override
    public final void clearByteField() {
        _fldByteField.clearValue();
        _isDirty = true;
    }

    /**
      * Fieldid for ShortField.
      *
      * @return The fieldid.
      */
    public final static int getShortFieldFieldId() {
        // Must match fields[5] in createSchema and bit 0x20.
        return 25;
    }

    /**
     * Sets the value of field ShortField.
     *
     * @param val the new field value.
     *
     */
    @JsonProperty("shortField")
    @Override
    public final void setShortField(final short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Stores the short value; a read-only node throws before any change.
        _fldShortField.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @Override
    public final short getShortField() {
        return _fldShortField.getValue();
    }

    @JsonIgnore
    public final void setShortFieldFrom(final XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
           throw new IllegalArgumentException("val cannot be null");
        _fldShortField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getShortFieldField() {
        return _fldShortField;
    }

    @Override
    public final boolean hasShortField() {
        return _fldShortField.hasValue();
    }

    /**
     * Clears the value of field ShortField.
     */
    @Override
    public final void clearShortField() {
        _fldShortField.clearValue();
        _isDirty = true;
    }

    /**
      * Fieldid for IntField.
      *
      * @return The fieldid.
      */
    public final static int getIntFieldFieldId() {
        // Must match fields[6] in createSchema and bit 0x40; syncFieldBitmask uses the same bit.
        return 27;
    }

    /**
     * Sets the value of field IntField.
     *
     * @param val the new field value.
     *
     */
    @JsonProperty("intField")
    @Override
    public final void setIntField(final int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Stores the int value and marks the message dirty.
        _fldIntField.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @Override
    public final int getIntField() {
        // Returns the handle's value, which for an unset field is the handle's default, not a sign
        // that the field is present.
        return _fldIntField.getValue();
    }

    @JsonIgnore
    public final void setIntFieldFrom(final XbufVariableIntField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
           throw new IllegalArgumentException("val cannot be null");
        _fldIntField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getIntFieldField() {
        return _fldIntField;
    }

    @Override
    public final boolean hasIntField() {
        return _fldIntField.hasValue();
    }

    /**
     * Clears the value of field IntField.
     */
    @Override
    public final void clearIntField() {
        _fldIntField.clearValue();
        _isDirty = true;
    }

    /**
      * Fieldid for LongField.
      *
      * @return The fieldid.
      */
    public final static int getLongFieldFieldId() {
        // Must match fields[7] in createSchema and bit 0x80.
        return 29;
    }

    /**
     * Sets the value of field LongField.
     *
     * @param val the new field value.
     *
     */
    @JsonProperty("longField")
    @Override
    public final void setLongField(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Stores the long value and marks the message dirty.
        _fldLongField.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @Override
    public final long getLongField() {
        return _fldLongField.getValue();
    }

    @JsonIgnore
    public final void setLongFieldFrom(final XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
           throw new IllegalArgumentException("val cannot be null");
        _fldLongField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getLongFieldField() {
        return _fldLongField;
    }

    @Override
    public final boolean hasLongField() {
        return _fldLongField.hasValue();
    }

    /**
     * Clears the value of field LongField.
     */
    @Override
    public final void clearLongField() {
        _fldLongField.clearValue();
        _isDirty = true;
    }

    /**
      * Fieldid for FloatField.
      *
      * @return The fieldid.
      */
    public final static int getFloatFieldFieldId() {
        // Must match fields[8] in createSchema and bit 0x100.
        return 31;
    }

    /**
     * Sets the value of field FloatField.
     *
     * @param val the new field value.
     *
     */
    @JsonProperty("floatField")
    @Override
    public final void setFloatField(final float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Stores the float; XbufFloatField is the fixed-width float handle created in createSchema
        // with a false flag.
        _fldFloatField.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @Override
    public final float getFloatField() {
        return _fldFloatField.getValue();
    }

    @JsonIgnore
    public final void setFloatFieldFrom(final XbufFloatField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
           throw new IllegalArgumentException("val cannot be null");
        _fldFloatField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufFloatField getFloatFieldField() {
        return _fldFloatField;
    }

    @Override
    public final boolean hasFloatField() {
        return _fldFloatField.hasValue();
    }

    /**
     * Clears the value of field FloatField.
     */
    @Override
    public final void clearFloatField() {
        _fldFloatField.clearValue();
        _isDirty = true;
    }

    /**
      * Fieldid for DoubleField.
      *
      * @return The fieldid.
      */
    public final static int getDoubleFieldFieldId() {
        // Must match fields[9] in createSchema and bit 0x200.
        return 33;
    }

    /**
     * Sets the value of field DoubleField.
     *
     * @param val the new field value.
     *
     */
    @JsonProperty("doubleField")
    @Override
    public final void setDoubleField(final double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Stores the double through the fixed-width double handle.
        _fldDoubleField.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @Override
    public final double getDoubleField() {
        return _fldDoubleField.getValue();
    }

    @JsonIgnore
    public final void setDoubleFieldFrom(final XbufDoubleField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
           throw new IllegalArgumentException("val cannot be null");
        _fldDoubleField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getDoubleFieldField() {
        return _fldDoubleField;
    }

    @Override
    public final boolean hasDoubleField() {
        return _fldDoubleField.hasValue();
    }

    /**
     * Clears the value of field DoubleField.
     */
    @Override
    public final void clearDoubleField() {
        _fldDoubleField.clearValue();
        _isDirty = true;
    }

    /**
      * Fieldid for DateField.
      *
      * @return The fieldid.
      */
    public final static int getDateFieldFieldId() {
        // Must match fields[10] in createSchema and bit 0x400.
        return 43;
    }

    /**
     * Sets the value of field DateField.
     *
     * @param val the new field value.
     *
     */
    @JsonProperty("dateField")
    @Override
    public final void setDateField(final java.util.Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null date or one before the epoch clears the field instead of storing it: new Date(-1)
        // leaves DateField unset, while new Date(0) is stored.
        if (val != null && val.getTime() >= 0) _fldDateField.setValue(val); else _fldDateField.clearValue();
        _isDirty = true;
    }
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final java.util.Date getDateField() {
        // Returns whatever the handle yields; NON_NULL keeps a null date out of the JSON.
        return  _fldDateField.getValue();
    }

    @JsonIgnore
    @Override
    public final void setDateFieldAsTimestamp(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Same rule in milliseconds: a negative timestamp clears the field, and 0 or more is
        // stored.
        if (val >= 0) _fldDateField.setValueAsTimestamp(val); else _fldDateField.clearValue();
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    public final long getDateFieldAsTimestamp() {
        // Reads the stored time as a long, without building a Date.
        return _fldDateField.getValueAsTimestamp();
    }

    @JsonIgnore
    public final void setDateFieldFrom(final XbufVariableDateField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
           throw new IllegalArgumentException("val cannot be null");
        _fldDateField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableDateField getDateFieldField() {
        return _fldDateField;
    }

    @Override
    public final boolean hasDateField() {
        return _fldDateField.hasValue();
    }

    /**
     * Clears the value of field DateField.
     */
    @Override
    public final void clearDateField() {
        _fldDateField.clearValue();
        _isDirty = true;
    }

    /**
      * Fieldid for CharField.
      *
      * @return The fieldid.
      */
    public final static int getCharFieldFieldId() {
        // Must match fields[11] in createSchema and bit 0x800.
        return 45;
    }

    /**
     * Sets the value of field CharField.
     *
     * @param val the new field value.
     *
     */
    @JsonProperty("charField")
    @Override
    public final void setCharField(final char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Stores one UTF-16 char, so a supplementary character cannot be held in this field.
        _fldCharField.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @Override
    public final char getCharField() {
        return _fldCharField.getValue();
    }

    @JsonIgnore
    public final void setCharFieldFrom(final XbufVariableCharField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
           throw new IllegalArgumentException("val cannot be null");
        _fldCharField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableCharField getCharFieldField() {
        return _fldCharField;
    }

    @Override
    public final boolean hasCharField() {
        return _fldCharField.hasValue();
    }

    /**
     * Clears the value of field CharField.
     */
    @Override
    public final void clearCharField() {
        _fldCharField.clearValue();
        _isDirty = true;
    }

    /**
      * Fieldid for CurrencyField.
      *
      * @return The fieldid.
      */
    public final static int getCurrencyFieldFieldId() {
        // Must match fields[12] in createSchema and bit 0x1000.
        return 47;
    }

    /**
     * Sets the value of field CurrencyField.
     *
     * @param val the new field value.
     *
     */
    @JsonProperty("currencyField")
    @Override
    public final void setCurrencyField(final java.util.Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null currency clears the field; otherwise the Currency instance is handed to the
        // handle.
        if (val != null) _fldCurrencyField.setValue(val); else _fldCurrencyField.clearValue();
        _isDirty = true;
    }
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final java.util.Currency getCurrencyField() {
        // Returns the handle's value; NON_NULL omits it from JSON when null.
        return  _fldCurrencyField.getValue();
    }

    @JsonIgnore
    public final void setCurrencyFieldFrom(final XbufCurrencyField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
           throw new IllegalArgumentException("val cannot be null");
        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufCurrencyField getCurrencyFieldField() {
        return _fldCurrencyField;
    }

    @Override
    public final boolean hasCurrencyField() {
        return _fldCurrencyField.hasValue();
    }

    /**
     * Clears the value of field CurrencyField.
     */
    @Override
    public final void clearCurrencyField() {
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }

    /**
      * Fieldid for EnumArrayField.
      *
      * @return The fieldid.
      */
    public final static int getEnumArrayFieldFieldId() {
        // Must match fields[13] in createSchema, schema index 13, and bit 0x2000.
        return 18;
    }

    // Builds a standalone repeated-field buffer with the same id 18, the same Ignore null-check
    // policy and the same adapter as the schema's EnumArrayField, so values built in it line up
    // with this field.
    public final static XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.<Enumeration>createFieldBuffer((short)18, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
    }

    /**
     * Sets the value of field EnumArrayField.
     *
     * @param val the new field value.
     *
     */
    @JsonProperty("enumArrayField")
    @Override
    public final void setEnumArrayField(final Enumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // When both the incoming array and the stored list are empty, returns before touching the
        // field, so the message is not marked dirty.
        if (val == null || val.length == 0) if (_fldEnumArrayField.getValues().size() == 0) return;;
        // A non-empty array replaces the stored values; an empty or null one clears a field that
        // held values.
        if (val != null && val.length > 0) _fldEnumArrayField.setValues(val);
        else _fldEnumArrayField.clearValue();
        _isDirty = true;
    }
    @JsonIgnore
    @Override
    public final void setEnumArrayFieldFrom(final XIterator<Enumeration> val) {
        // A null iterator clears the field; otherwise setValuesFrom copies from it, and the
        // message is marked dirty either way.
        if (readOnly) {;
            throw new IllegalStateException("node is read only");
        }

        if (val != null) _fldEnumArrayField.setValuesFrom(val);
        else _fldEnumArrayField.clearValue();
        _isDirty = true;
    }


    // Appends one element; as a JSON property setter it also lets Jackson add array elements one
    // at a time.
    @JsonProperty("enumArrayField")
    @Override
    public final void addEnumArrayField(final Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldEnumArrayField.addValue(val);
        _isDirty = true;
    }
    // Same early return as the array setter, then clears and re-adds element by element;
    // clearEnumArrayField marks dirty before any element is added.
    @JsonIgnore
    @Deprecated
    @Override
    public final void setEnumArrayFieldList(final List<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null || val.isEmpty()) if (_fldEnumArrayField.getValues().size() == 0) return;;
        clearEnumArrayField();
        if (val != null && val.size() > 0) {
            for (int i = 0; i < val.size(); i++) {
                _fldEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }

    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final Enumeration[] getEnumArrayField() {

        // Returns null, not an empty array, when no values are stored; NON_EMPTY then omits the
        // property from JSON.
        if (_fldEnumArrayField.getValues().size() > 0) {
            return _fldEnumArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        final Enumeration[] val = getEnumArrayField();
        // Substitutes the shared Enumeration.EMPTY_ARRAY for null, so callers can iterate without
        // a null check.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @JsonIgnore
    @Override
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // Builds a new XIndexedList on each call by walking the value iterator, so changes to the
        // returned list do not reach the message.
        final XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
        if(_fldEnumArrayField.getValues().size() > 0) {
            final XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
            while(it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }
    @JsonIgnore
    @Override
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Returns the handle's iterator directly, without copying the values.
        return _fldEnumArrayField.getValueIterator();
    }
    @Override
    public final void clearEnumArrayField() {
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }
    /**
      * Fieldid for EnumWithZeroArrayField.
      *
      * @return The fieldid.
      */
    public final static int getEnumWithZeroArrayFieldFieldId() {
        // Must match fields[14] in createSchema and bit 0x4000.
        return 20;
    }

    // Standalone buffer for id 20 with the same adapter and Ignore policy as the schema field.
    public final static XbufRepeatedEnumFieldBuffer<EnumerationWithZero> createEnumWithZeroArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.<EnumerationWithZero>createFieldBuffer((short)20, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumWithZeroArrayField);
    }

    /**
     * Sets the value of field EnumWithZeroArrayField.
     *
     * @param val the new field value.
     *
     */
    @JsonProperty("enumWithZeroArrayField")
    @Override
    public final void setEnumWithZeroArrayField(final EnumerationWithZero[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Skips the update, and leaves the dirty flag as it was, when both the input and the
        // stored list are empty.
        if (val == null || val.length == 0) if (_fldEnumWithZeroArrayField.getValues().size() == 0) return;;
        if (val != null && val.length > 0) _fldEnumWithZeroArrayField.setValues(val);
        else _fldEnumWithZeroArrayField.clearValue();
        _isDirty = true;
    }
    @JsonIgnore
    @Override
    public final void setEnumWithZeroArrayFieldFrom(final XIterator<EnumerationWithZero> val) {
        if (readOnly) {;
            throw new IllegalStateException("node is read only");
        }

        // A null iterator clears the values; any other iterator replaces them.
        if (val != null) _fldEnumWithZeroArrayField.setValuesFrom(val);
        else _fldEnumWithZeroArrayField.clearValue();
        _isDirty = true;
    }


    @JsonProperty("enumWithZeroArrayField")
    @Override
    public final void addEnumWithZeroArrayField(final EnumerationWithZero val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldEnumWithZeroArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    @Deprecated
    @Override
    public final void setEnumWithZeroArrayFieldList(final List<EnumerationWithZero> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Clears, then appends each element of the list in order.
        if (val == null || val.isEmpty()) if (_fldEnumWithZeroArrayField.getValues().size() == 0) return;;
        clearEnumWithZeroArrayField();
        if (val != null && val.size() > 0) {
            for (int i = 0; i < val.size(); i++) {
                _fldEnumWithZeroArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }

    @JsonProperty("enumWithZeroArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayField() {

        // Null when nothing is stored, so NON_EMPTY drops the property from JSON.
        if (_fldEnumWithZeroArrayField.getValues().size() > 0) {
            return _fldEnumWithZeroArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
        final EnumerationWithZero[] val = getEnumWithZeroArrayField();
        // Falls back to EnumerationWithZero.EMPTY_ARRAY when the field holds no values.
        return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
    }

    @JsonIgnore
    @Override
    public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        // Copies the values into a new list on each call.
        final XIndexedList<EnumerationWithZero> rc = new XIndexedList<EnumerationWithZero>();
        if(_fldEnumWithZeroArrayField.getValues().size() > 0) {
            final XIterator<EnumerationWithZero> it = _fldEnumWithZeroArrayField.getValueIterator();
            while(it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }
    @JsonIgnore
    @Override
    public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
        return _fldEnumWithZeroArrayField.getValueIterator();
    }
    @Override
    public final void clearEnumWithZeroArrayField() {
        _fldEnumWithZeroArrayField.clearValue();
        _isDirty = true;
    }
    /**
      * Fieldid for BooleanArrayField.
      *
      * @return The fieldid.
      */
    public final static int getBooleanArrayFieldFieldId() {
        // Must match fields[15] in createSchema and bit 0x8000.
        return 22;
    }

    public final static XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        // Standalone repeated boolean buffer with field id 22.
        return XbufVariableBooleanListField.createFieldBuffer((short)22, initialBufferLength, isNative);
    }

    /**
     * Sets the value of field BooleanArrayField.
     *
     * @param val the new field value.
     *
     */
    @JsonProperty("booleanArrayField")
    @Override
    public final void setBooleanArrayField(final boolean[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Unlike the enum array setters, clears first and always marks dirty, even for an empty
        // input on an empty field.
        _fldBooleanArrayField.clearValue();
        if (val != null && val.length > 0) _fldBooleanArrayField.setValues(val);
        _isDirty = true;
    }
    @JsonIgnore
    @Override
    public final void setBooleanArrayFieldFrom(final XBooleanIterator val) {
        if (readOnly) {;
            throw new IllegalStateException("node is read only");
        }

        _fldBooleanArrayField.clearValue();
        // Clears, then copies only when the iterator has an element after toFirst(); an empty
        // iterator leaves the field cleared.
        if (val != null && val.toFirst().hasNext()) _fldBooleanArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    public final void addBooleanArrayField(final boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends one value; this add method has @JsonIgnore instead of the enum adders'
        // @JsonProperty.
        _fldBooleanArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final boolean[] getBooleanArrayField() {

        // Uses getValuesOrNullIfNotSet to tell an unset list from a set one and returns null for
        // the former.
        if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.<Boolean>getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        final boolean[] val = getBooleanArrayField();
        // Returns the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY when unset.
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }
    @Override

    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return _fldBooleanArrayField.getValueIterator();
    }
    @Override
    public final void clearBooleanArrayField() {
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }
    /**
      * Fieldid for ByteArrayField.
      *
      * @return The fieldid.
      */
    public final static int getByteArrayFieldFieldId() {
        // Must match fields[16] in createSchema and bit 0x10000.
        return 24;
    }

    public final static XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return XbufVariableByteListField.createFieldBuffer((short)24, initialBufferLength, isNative);
    }

    /**
     * Sets the value of field ByteArrayField.
     *
     * @param val the new field value.
     *
     */
    @JsonProperty("byteArrayField")
    @Override
    public final void setByteArrayField(final byte[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Clear-then-set: a null or empty array leaves the field unset.
        _fldByteArrayField.clearValue();
        if (val != null && val.length > 0) _fldByteArrayField.setValues(val);
        _isDirty = true;
    }
    @JsonIgnore
    @Override
    public final void setByteArrayFieldFrom(final XByteIterator val) {
        if (readOnly) {;
            throw new IllegalStateException("node is read only");
        }

        _fldByteArrayField.clearValue();
        // Iterator form: nothing is copied when the iterator has no element after toFirst().
        if (val != null && val.toFirst().hasNext()) _fldByteArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    public final void addByteArrayField(final byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final byte[] getByteArrayField() {

        // Null for an unset list; a set list is returned as a byte[] built by the handle.
        if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.<Byte>getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        final byte[] val = getByteArrayField();
        // AdmRuntime.EMPTY_BYTE_ARRAY replaces null.
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }
    @Override

    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return _fldByteArrayField.getValueIterator();
    }
    @Override
    public final void clearByteArrayField() {
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }
    /**
      * Fieldid for ShortArrayField.
      *
      * @return The fieldid.
      */
    public final static int getShortArrayFieldFieldId() {
        // Must match fields[17] in createSchema and bit 0x20000.
        return 26;
    }

    public final static XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return XbufVariableShortListField.createFieldBuffer((short)26, initialBufferLength, isNative);
    }

    /**
     * Sets the value of field ShortArrayField.
     *
     * @param val the new field value.
     *
     */
    @JsonProperty("shortArrayField")
    @Override
    public final void setShortArrayField(final short[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Clears first so a shorter array does not leave old trailing values.
        _fldShortArrayField.clearValue();
        if (val != null && val.length > 0) _fldShortArrayField.setValues(val);
        _isDirty = true;
    }
    @JsonIgnore
    @Override
    public final void setShortArrayFieldFrom(final XShortIterator val) {
        if (readOnly) {;
            throw new IllegalStateException("node is read only");
        }

        _fldShortArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldShortArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    public final void addShortArrayField(final short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final short[] getShortArrayField() {

        // Null for an unset list, which keeps the property out of JSON.
        if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.<Short>getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        final short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }
    @Override

    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return _fldShortArrayField.getValueIterator();
    }
    @Override
    public final void clearShortArrayField() {
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }
    /**
      * Fieldid for IntArrayField.
      *
      * @return The fieldid.
      */
    public final static int getIntArrayFieldFieldId() {
        // Must match fields[18] in createSchema and bit 0x40000.
        return 28;
    }

    public final static XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return XbufVariableIntListField.createFieldBuffer((short)28, initialBufferLength, isNative);
    }

    /**
     * Sets the value of field IntArrayField.
     *
     * @param val the new field value.
     *
     */
    @JsonProperty("intArrayField")
    @Override
    public final void setIntArrayField(final int[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Clears, then stores a non-empty array; marks dirty in either case.
        _fldIntArrayField.clearValue();
        if (val != null && val.length > 0) _fldIntArrayField.setValues(val);
        _isDirty = true;
    }
    @JsonIgnore
    @Override
    public final void setIntArrayFieldFrom(final XIntIterator val) {
        if (readOnly) {;
            throw new IllegalStateException("node is read only");
        }

        _fldIntArrayField.clearValue();
        // Copies from the iterator only when it yields at least one element after toFirst().
        if (val != null && val.toFirst().hasNext()) _fldIntArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    public final void addIntArrayField(final int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final int[] getIntArrayField() {

        // Returns a new int[] from the handle, or null when unset.
        if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.<Integer>getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        final int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }
    @Override

    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return _fldIntArrayField.getValueIterator();
    }
    @Override
    public final void clearIntArrayField() {
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }
    /**
      * Fieldid for LongArrayField.
      *
      * @return The fieldid.
      */
    public final static int getLongArrayFieldFieldId() {
        // Must match fields[19] in createSchema and bit 0x80000.
        return 30;
    }

    public final static XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return XbufVariableLongListField.createFieldBuffer((short)30, initialBufferLength, isNative);
    }

    /**
     * Sets the value of field LongArrayField.
     *
     * @param val the new field value.
     *
     */
    @JsonProperty("longArrayField")
    @Override
    public final void setLongArrayField(final long[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Clear-then-set, same as the other primitive array setters.
        _fldLongArrayField.clearValue();
        if (val != null && val.length > 0) _fldLongArrayField.setValues(val);
        _isDirty = true;
    }
    @JsonIgnore
    @Override
    public final void setLongArrayFieldFrom(final XLongIterator val) {
        if (readOnly) {;
            throw new IllegalStateException("node is read only");
        }

        _fldLongArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldLongArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    public final void addLongArrayField(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final long[] getLongArrayField() {

        // Null for an unset list.
        if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.<Long>getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        final long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }
    @Override

    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return _fldLongArrayField.getValueIterator();
    }
    @Override
    public final void clearLongArrayField() {
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }
    /**
      * Fieldid for FloatArrayField.
      *
      * @return The fieldid.
      */
    public final static int getFloatArrayFieldFieldId() {
        // Must match fields[20] in createSchema and bit 0x100000.
        return 32;
    }

    public final static XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        // Standalone float buffer for id 32, matching the XbufFloatListField in the schema.
        return XbufFloatListField.createFieldBuffer((short)32, initialBufferLength, isNative);
    }

    /**
     * Sets the value of field FloatArrayField.
     *
     * @param val the new field value.
     *
     */
    @JsonProperty("floatArrayField")
    @Override
    public final void setFloatArrayField(final float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Clears, then stores a non-empty array.
        _fldFloatArrayField.clearValue();
        if (val != null && val.length > 0) _fldFloatArrayField.setValues(val);
        _isDirty = true;
    }
    @JsonIgnore
    @Override
    public final void setFloatArrayFieldFrom(final XFloatIterator val) {
        if (readOnly) {;
            throw new IllegalStateException("node is read only");
        }

        _fldFloatArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldFloatArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    public final void addFloatArrayField(final float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final float[] getFloatArrayField() {

        if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.<Float>getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        final float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }
    @Override

    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return _fldFloatArrayField.getValueIterator();
    }
    @Override
    public final void clearFloatArrayField() {
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }
    /**
      * Fieldid for DoubleArrayField.
      *
      * @return The fieldid.
      */
    public final static int getDoubleArrayFieldFieldId() {
        // Must match fields[21] in createSchema and bit 0x200000.
        return 34;
    }

    public final static XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return XbufDoubleListField.createFieldBuffer((short)34, initialBufferLength, isNative);
    }

    /**
     * Sets the value of field DoubleArrayField.
     *
     * @param val the new field value.
     *
     */
    @JsonProperty("doubleArrayField")
    @Override
    public final void setDoubleArrayField(final double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Clears, then stores a non-empty double array.
        _fldDoubleArrayField.clearValue();
        if (val != null && val.length > 0) _fldDoubleArrayField.setValues(val);
        _isDirty = true;
    }
    @JsonIgnore
    @Override
    public final void setDoubleArrayFieldFrom(final XDoubleIterator val) {
        if (readOnly) {;
            throw new IllegalStateException("node is read only");
        }

        _fldDoubleArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldDoubleArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    public final void addDoubleArrayField(final double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final double[] getDoubleArrayField() {

        if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.<Double>getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        final double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }
    @Override

    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return _fldDoubleArrayField.getValueIterator();
    }
    @Override
    public final void clearDoubleArrayField() {
        _fldDoubleArrayField.clearValue();
        _isDirty = true;
    }
    /**
      * Fieldid for StringField.
      *
      * @return The fieldid.
      */
    public final static int getStringFieldFieldId() {
        // Must match fields[22] in createSchema and bit 0x400000, the bit syncFieldBitmask uses
        // for this field.
        return 35;
    }

    /**
     * Sets the value of field StringField.
     *
     * @param val the new field value.
     *
     */
    @JsonProperty("stringField")
    @Override
    public final void setStringField(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null string clears the field instead of storing an empty value.
        if (val != null) _fldStringField.setValue(val); else _fldStringField.clearValue();
        _isDirty = true;
    }
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getStringField() {
        return _fldStringField.getValue();
    }

    /**
     * Lends the value to the supplied {@link XString} instance to this message.
     *
     * <p><i>Lending involves the referencing the supplied value without copying it. Users must be careful not to dispose or return the XString instance to a pool
     * while it is still referenced by live message instances.</i></p>
     *
     * @param val The XString instance to loan to this message.
     */
    @JsonIgnore
    @Override
    public final void lendStringField(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null, uninitialized or null-valued XString goes through setStringField(null) and
        // clears the field.
        if (val == null || !val.isInitialized() || val.isNull()) setStringField((String)null);
        else {
            // Lending keeps a reference to val instead of copying it, so only immutable XString
            // values are accepted; a mutable one throws IllegalArgumentException.
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldStringField.setValue(val);
            _isDirty = true;
        }
    }

    @JsonIgnore
    @Override
    public final void setStringFieldFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Passes the long straight to the handle's setValueFrom(long); what the long holds is left
        // to the handle.
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the value of field StringField to a target XString.
     *
     * @param factory The factory used to create the target instance.
     *
     * @return The target instance.
     */
    @JsonIgnore
    @Override
    public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory) {
        // Returns null when unset, without calling the factory; otherwise creates a target with
        // factory.create(false) and copies the value into it.
        if (_fldStringField.hasValue()) {
            final T to = factory.create(false);
            _fldStringField.getValueTo(to);
            return to;
        }
        return null;
    }


    @JsonIgnore
    @Override
    public final void setStringFieldFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null XString, or one whose isNull() is true, clears the field; otherwise the content
        // is copied, unlike lendStringField.
        if (val != null && !val.isNull()) _fldStringField.setValueFrom(val); else _fldStringField.clearValue();
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    public final void getStringFieldTo(final XString val) {
        // Writes into the caller's XString; this does not check hasStringField, so the target's
        // state for an unset field is decided by the handle.
        _fldStringField.getValueTo(val);
    }

    @JsonIgnore
    @Override
    public final XString getStringFieldUnsafe() {
        // Returns the handle's internal XString without copying; it is the same object the string
        // reflector appends from.
        return _fldStringField.getRawValue();
    }


    @JsonIgnore
    public final void setStringFieldFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
           throw new IllegalArgumentException("val cannot be null");
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getStringFieldField() {
        return _fldStringField;
    }

    @Override
    public final boolean hasStringField() {
        return _fldStringField.hasValue();
    }

    /**
     * Clears the value of field StringField.
     */
    @Override
    public final void clearStringField() {
        _fldStringField.clearValue();
        _isDirty = true;
    }

    /**
      * Fieldid for PooledStringField.
      *
      * @return The fieldid.
      */
    public final static int getPooledStringFieldFieldId() {
        // The id 32733 sits at schema index 23, so its interest and presence bit is 0x800000, not
        // derived from the id.
        return 32733;
    }

    /**
     * Sets the value of field PooledStringField.
     *
     * @param val the new field value.
     *
     */
    @JsonProperty("pooledStringField")
    @Override
    public final void setPooledStringField(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null string clears the field, as for StringField.
        if (val != null) _fldPooledStringField.setValue(val); else _fldPooledStringField.clearValue();
        _isDirty = true;
    }
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getPooledStringField() {
        return _fldPooledStringField.getValue();
    }

    /**
     * Lends the value to the supplied {@link XString} instance to this message.
     *
     * <p><i>Lending involves the referencing the supplied value without copying it. Users must be careful not to dispose or return the XString instance to a pool
     * while it is still referenced by live message instances.</i></p>
     *
     * @param val The XString instance to loan to this message.
     */
    @JsonIgnore
    @Override
    public final void lendPooledStringField(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Null, uninitialized or null-valued input clears the field through
        // setPooledStringField(null).
        if (val == null || !val.isInitialized() || val.isNull()) setPooledStringField((String)null);
        else {
            // The lent XString is referenced, not copied, so it must be immutable.
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldPooledStringField.setValue(val);
            _isDirty = true;
        }
    }

    @JsonIgnore
    @Override
    public final void setPooledStringFieldFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the value of field PooledStringField to a target XString.
     *
     * @param factory The factory used to create the target instance.
     *
     * @return The target instance.
     */
    @JsonIgnore
    @Override
    public final <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory) {
        // Creates a target only when the field has a value; otherwise returns null.
        if (_fldPooledStringField.hasValue()) {
            final T to = factory.create(false);
            _fldPooledStringField.getValueTo(to);
            return to;
        }
        return null;
    }


    @JsonIgnore
    @Override
    public final void setPooledStringFieldFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Copies the content of a non-null XString; a null or null-valued XString clears.
        if (val != null && !val.isNull()) _fldPooledStringField.setValueFrom(val); else _fldPooledStringField.clearValue();
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    public final void getPooledStringFieldTo(final XString val) {
        _fldPooledStringField.getValueTo(val);
    }

    @JsonIgnore
    @Override
    public final XString getPooledStringFieldUnsafe() {
        // Gives out the internal XString without copying.
        return _fldPooledStringField.getRawValue();
    }


    @JsonIgnore
    public final void setPooledStringFieldFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
           throw new IllegalArgumentException("val cannot be null");
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getPooledStringFieldField() {
        return _fldPooledStringField;
    }

    @Override
    public final boolean hasPooledStringField() {
        return _fldPooledStringField.hasValue();
    }

    /**
     * Clears the value of field PooledStringField.
     */
    @Override
    public final void clearPooledStringField() {
        _fldPooledStringField.clearValue();
        _isDirty = true;
    }

    /**
      * Fieldid for StringArrayField.
      *
      * @return The fieldid.
      */
    public final static int getStringArrayFieldFieldId() {
        // Must match fields[24] in createSchema and bit 0x1000000.
        return 36;
    }

    public final static XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        // Uses NullValueCheckPolicy.Throw, the same policy createSchema gives this field, unlike
        // the Ignore policy of the enum lists.
        return XbufStringListField.createFieldBuffer((short)36, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    /**
     * Sets the value of field StringArrayField.
     *
     * @param val the new field value.
     *
     */
    @JsonProperty("stringArrayField")
    @Override
    public final void setStringArrayField(final String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Clears, then stores a non-empty array; how null elements are treated follows the field's
        // Throw policy.
        _fldStringArrayField.clearValue();
        if (val != null && val.length > 0) _fldStringArrayField.setValues(val);
        _isDirty = true;
    }
    @JsonIgnore
    @Override
    public final void setStringArrayFieldFrom(final XIterator<String> val) {
        if (readOnly) {;
            throw new IllegalStateException("node is read only");
        }

        _fldStringArrayField.clearValue();
        // Copies from the iterator only when it has an element after toFirst().
        if (val != null && val.toFirst().hasNext()) _fldStringArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    public final void addStringArrayField(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldStringArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final String[] getStringArrayField() {

        // Null for an unset list.
        if (_fldStringArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldStringArrayField.<String>getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        final String[] val = getStringArrayField();
        // When unset, returns the handle's getValuesAsArray() result instead of a shared constant.
        return val != null ? val : _fldStringArrayField.<String>getValuesAsArray();
    }
    @Override

    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return _fldStringArrayField.getValueIterator();
    }
    @Override
    public final void clearStringArrayField() {
        _fldStringArrayField.clearValue();
        _isDirty = true;
    }
    /**
      * Fieldid for DateArrayField.
      *
      * @return The fieldid.
      */
    public final static int getDateArrayFieldFieldId() {
        // Must match fields[25] in createSchema and bit 0x2000000.
        return 44;
    }

    public final static XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        // Standalone date buffer for id 44 with the Throw null-check policy used in the schema.
        return XbufVariableDateListField.createFieldBuffer((short)44, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    /**
     * Sets the value of field DateArrayField.
     *
     * @param val the new field value.
     *
     */
    @JsonProperty("dateArrayField")
    @Override
    public final void setDateArrayField(final java.util.Date[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Clears, then stores a non-empty array; unlike setDateField, this does not test
        // individual dates for negative times.
        _fldDateArrayField.clearValue();
        if (val != null && val.length > 0) _fldDateArrayField.setValues(val);
        _isDirty = true;
    }
    @JsonIgnore
    @Override
    public final void setDateArrayFieldFrom(final XIterator<java.util.Date> val) {
        if (readOnly) {;
            throw new IllegalStateException("node is read only");
        }

        _fldDateArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldDateArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    public final void addDateArrayField(final java.util.Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDateArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final java.util.Date[] getDateArrayField() {

        // Null for an unset list.
        if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDateArrayField.<java.util.Date>getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
        final java.util.Date[] val = getDateArrayField();
        // AdmRuntime.EMPTY_DATE_ARRAY replaces null.
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }
    @Override

    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return _fldDateArrayField.getValueIterator();
    }
    @Override
    public final void clearDateArrayField() {
        _fldDateArrayField.clearValue();
        _isDirty = true;
    }
    /**
      * Fieldid for CharArrayField.
      *
      * @return The fieldid.
      */
    public final static int getCharArrayFieldFieldId() {
        // Must match fields[26] in createSchema and bit 0x4000000.
        return 46;
    }

    public final static XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return XbufVariableCharListField.createFieldBuffer((short)46, initialBufferLength, isNative);
    }

    /**
     * Sets the value of field CharArrayField.
     *
     * @param val the new field value.
     *
     */
    @JsonProperty("charArrayField")
    @Override
    public final void setCharArrayField(final char[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Clears, then stores a non-empty char array.
        _fldCharArrayField.clearValue();
        if (val != null && val.length > 0) _fldCharArrayField.setValues(val);
        _isDirty = true;
    }
    @JsonIgnore
    @Override
    public final void setCharArrayFieldFrom(final XCharIterator val) {
        if (readOnly) {;
            throw new IllegalStateException("node is read only");
        }

        _fldCharArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldCharArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    public final void addCharArrayField(final char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final char[] getCharArrayField() {

        // Null for an unset list; toString prints it as the text null.
        if (_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.<Character>getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        final char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }
    @Override

    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return _fldCharArrayField.getValueIterator();
    }
    @Override
    public final void clearCharArrayField() {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }
    /**
      * Fieldid for CurrencyArrayField.
      *
      * @return The fieldid.
      */
    public final static int getCurrencyArrayFieldFieldId() {
        // Must match fields[27] in createSchema and bit 0x8000000; there is no create method for a
        // standalone currency buffer.
        return 48;
    }

    /**
     * Sets the value of field CurrencyArrayField.
     *
     * @param val the new field value.
     *
     */
    @JsonProperty("currencyArrayField")
    @Override
    public final void setCurrencyArrayField(final java.util.Currency[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Clears, then stores a non-empty array.
        _fldCurrencyArrayField.clearValue();
        if (val != null && val.length > 0) _fldCurrencyArrayField.setValues(val);
        _isDirty = true;
    }
    @JsonIgnore
    @Override
    public final void setCurrencyArrayFieldFrom(final XIterator<java.util.Currency> val) {
        if (readOnly) {;
            throw new IllegalStateException("node is read only");
        }

        _fldCurrencyArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldCurrencyArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    public final void addCurrencyArrayField(final java.util.Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCurrencyArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final java.util.Currency[] getCurrencyArrayField() {

        // Null for an unset list.
        if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCurrencyArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        final java.util.Currency[] val = getCurrencyArrayField();
        // Like the string array, falls back to the handle's getValuesAsArray() rather than a
        // constant.
        return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
    }
    @Override

    @JsonIgnore
    public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        return _fldCurrencyArrayField.getValueIterator();
    }
    @Override
    public final void clearCurrencyArrayField() {
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;
    }
    /**
      * Fieldid for Entity1.
      *
      * @return The fieldid.
      */
    public final static int getEntity1FieldId() {
        // Must match fields[28] in createSchema and bit 0x10000000; setFieldInterest forwards the
        // id list to SMATckEmbeddedEntity1 when this id is present.
        return 51;
    }

    /**
     * Sets the value of field Entity1.
     *
     * @param val the new field value.
     *
     */
    @JsonProperty("entity1")
    @Override
    public final void setEntity1(final SMATckEmbeddedEntity1 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A different entity replaces the stored one only after the old one is disposed; passing
        // the stored instance again skips the dispose, so it is not released out from under the
        // message.
        final SMATckEmbeddedEntity1 existing = getEntity1();
        if (existing != null && val != existing) {
            existing.dispose();
        }

        // The message takes over the caller's reference to val: it is disposed later by
        // clearEntity1, a replacing setEntity1 or clearFieldReferences.
        if (val != null) _fldEntity1.setValue(val); else _fldEntity1.clearValue();
        _isDirty = true;
    }
    /**
     * Lends the embedded field value to this message.
     *
     * <p>
     * <i>This method performs the same function as <code>setEntity1</code>
     * except that it acquires the value before storing it within this message.</i>
     * </p>
     *
     * @param val The value to be lent to the message.
     *
     * @see SMATckMessage#setEntity1(SMATckEmbeddedEntity1)
     *
     *
     */

    @Override
    public final void lendEntity1(final SMATckEmbeddedEntity1 val) {
        // Acquires first, so the message owns its own reference and the caller keeps theirs.
        if (val != null) val.acquire();
        setEntity1(val);
    }
    @JsonProperty("entity1")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final SMATckEmbeddedEntity1 getEntity1() {
        // Returns the stored entity without acquiring it; use takeEntity1 to get a reference of
        // one's own.
        return  _fldEntity1.getValue();
    }

    /**
     * Gets the embedded field value to a target entity.
     *
     * @param to The target value.
     *
     *
     */

    @JsonIgnore
    @Override
    public final void getEntity1To(final SMATckEmbeddedEntity1 to) {
        // Copies the stored entity into to, or clears to when nothing is stored, so to never keeps
        // stale content.
        if (hasEntity1()) {
            getEntity1().copyInto(to);
        } else to.clearContent();
    }

    /**
     * Takes the value for this field. <i>This method will increase the reference count of the value if it exists prior to returning the value.</i>
     *
     * @return The contained value.
     *
     */

    @Override
    public final SMATckEmbeddedEntity1 takeEntity1() {
        // The caller receives an extra reference and must dispose it; null is returned unchanged
        // when unset.
        final SMATckEmbeddedEntity1 val = getEntity1();
        if (val != null) val.acquire();
        return val;
    }
    @Override
    public final boolean hasEntity1() {
        return _fldEntity1.hasValue();
    }

    /**
     * Clears the value of field Entity1.
     */
    @Override
    public final void clearEntity1() {
        // Disposes the stored entity before clearing the handle, releasing the message's
        // reference.
        final SMATckEmbeddedEntity1 existing = getEntity1();
        if (existing != null) {
            existing.dispose();
        }

        _fldEntity1.clearValue();
        _isDirty = true;
    }
    /**
      * Fieldid for Entity2.
      *
      * @return The fieldid.
      */
    public final static int getEntity2FieldId() {
        // Must match fields[29] in createSchema and bit 0x20000000; interest in this id is
        // forwarded to SMATckEmbeddedEntity2.
        return 53;
    }

    /**
     * Sets the value of field Entity2.
     *
     * @param val the new field value.
     *
     */
    @JsonProperty("entity2")
    @Override
    public final void setEntity2(final SMATckEmbeddedEntity2 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Disposes a replaced entity unless it is the same instance being set again.
        final SMATckEmbeddedEntity2 existing = getEntity2();
        if (existing != null && val != existing) {
            existing.dispose();
        }

        // The stored reference is owned by the message from here on.
        if (val != null) _fldEntity2.setValue(val); else _fldEntity2.clearValue();
        _isDirty = true;
    }
    /**
     * Lends the embedded field value to this message.
     *
     * <p>
     * <i>This method performs the same function as <code>setEntity2</code>
     * except that it acquires the value before storing it within this message.</i>
     * </p>
     *
     * @param val The value to be lent to the message.
     *
     * @see SMATckMessage#setEntity2(SMATckEmbeddedEntity2)
     *
     *
     */

    @Override
    public final void lendEntity2(final SMATckEmbeddedEntity2 val) {
        // Acquires before storing so the caller's reference survives the message's later dispose.
        if (val != null) val.acquire();
        setEntity2(val);
    }
    @JsonProperty("entity2")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final SMATckEmbeddedEntity2 getEntity2() {
        // No acquire; the reference stays owned by the message.
        return  _fldEntity2.getValue();
    }

    /**
     * Gets the embedded field value to a target entity.
     *
     * @param to The target value.
     *
     *
     */

    @JsonIgnore
    @Override
    public final void getEntity2To(final SMATckEmbeddedEntity2 to) {
        // Copies into the target, or clears it when there is no entity.
        if (hasEntity2()) {
            getEntity2().copyInto(to);
        } else to.clearContent();
    }

    /**
     * Takes the value for this field. <i>This method will increase the reference count of the value if it exists prior to returning the value.</i>
     *
     * @return The contained value.
     *
     */

    @Override
    public final SMATckEmbeddedEntity2 takeEntity2() {
        // Adds a reference that the caller must release.
        final SMATckEmbeddedEntity2 val = getEntity2();
        if (val != null) val.acquire();
        return val;
    }
    @Override
    public final boolean hasEntity2() {
        return _fldEntity2.hasValue();
    }

    /**
     * Clears the value of field Entity2.
     */
    @Override
    public final void clearEntity2() {
        // Releases the message's reference, then clears the handle.
        final SMATckEmbeddedEntity2 existing = getEntity2();
        if (existing != null) {
            existing.dispose();
        }

        _fldEntity2.clearValue();
        _isDirty = true;
    }

    /**
     * Whether or not this message's underlying data has been modified.
     *
     * @return True if the message is dirty; otherwise, false.
     */
    public final boolean isDirty() {
        // Reports only this message's flag; changes inside an embedded entity do not set it.
        return _isDirty;
    }

    /**
     * Creates the schema for this message.
     *
     * @return A new instance of the schema.
     */
    public final static XbufSchema createSchema() {
        // The array position is the schema index: sync writes fields in this order,
        // setFieldInterest bits equal 1<<index, and fieldMapById maps each id to the same
        // position. Moving an entry means changing those three together.
        final XbufField[] fields = new XbufField[30];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableEnumField.create((short)17, "EnumField", _adpEnumField);
        fields[2] = XbufVariableEnumField.create((short)19, "EnumWithZeroField", _adpEnumWithZeroField);
        fields[3] = XbufVariableBooleanField.create((short)21, "BooleanField");
        fields[4] = XbufVariableByteField.create((short)23, "ByteField");
        fields[5] = XbufVariableShortField.create((short)25, "ShortField");
        fields[6] = XbufVariableIntField.create((short)27, "IntField");
        fields[7] = XbufVariableLongField.create((short)29, "LongField");
        // Float, double and currency fields take an extra false argument that the variable-length
        // handles do not.
        fields[8] = XbufFloatField.create((short)31, "FloatField", false);
        fields[9] = XbufDoubleField.create((short)33, "DoubleField", false);
        fields[10] = XbufVariableDateField.create((short)43, "DateField");
        fields[11] = XbufVariableCharField.create((short)45, "CharField");
        fields[12] = XbufCurrencyField.create((short)47, "CurrencyField", false);
        fields[13] = XbufVariableEnumListField.create((short)18, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[14] = XbufVariableEnumListField.create((short)20, "EnumWithZeroArrayField", _adpEnumWithZeroArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[15] = XbufVariableBooleanListField.create((short)22, "BooleanArrayField");
        fields[16] = XbufVariableByteListField.create((short)24, "ByteArrayField");
        fields[17] = XbufVariableShortListField.create((short)26, "ShortArrayField");
        fields[18] = XbufVariableIntListField.create((short)28, "IntArrayField");
        fields[19] = XbufVariableLongListField.create((short)30, "LongArrayField");
        fields[20] = XbufFloatListField.create((short)32, "FloatArrayField");
        fields[21] = XbufDoubleListField.create((short)34, "DoubleArrayField");
        fields[22] = XbufStringField.create((short)35, "StringField");
        fields[23] = XbufStringField.create((short)32733, "PooledStringField");
        fields[24] = XbufStringListField.create((short)36, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[25] = XbufVariableDateListField.create((short)44, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[26] = XbufVariableCharListField.create((short)46, "CharArrayField");
        fields[27] = XbufCurrencyListField.create((short)48, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[28] = SMATckEmbeddedEntity1.Field.create((short)51, "Entity1");
        fields[29] = SMATckEmbeddedEntity2.Field.create((short)53, "Entity2");
        // Builds the schema with the two static name and id maps, which must list the same 30
        // fields at the same indexes.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    @Override
    public final byte[] serializeToByteArray() {
        // Syncs first so the body buffer holds the current values, then copies exactly getLength()
        // bytes into a new array.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final ByteBuffer serializeToByteBuffer() {
        // Syncs, then copies the body into a new heap ByteBuffer of exactly the body length.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    public final IOBuffer serializeToIOBuffer(final boolean useNative) {
        // Syncs, then copies into a new IOBuffer; the caller owns that buffer and must dispose it.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    @Override
    public final PktPacket serializeToPacket() {
        // Syncs and acquires the bound packet before returning it, so the caller holds a reference
        // it must release.
        sync();
        _packet.acquire();
        return _packet;
    }

    /**
     * Deserializes a <code>SMATckMessage</code> from a <code>byte[]</code> representing a serialized Xbuf container that was created by the serialization performed by {@link #serializeToByteArray}
     *
     * @param array A <code>byte[]</code> holding a serialized container.
     *
     * @return An instance of <code>SMATckMessage</code> deserialized from the byte[].
     *
     * @see #serializeToByteArray()
     */
    @Override
    public final SMATckMessage deserializeFromByteArray(final byte[] array) {
        // Releases embedded entities before resetting the container so stale entity references are
        // not left behind, then decodes into this packet's body; any failure is wrapped in
        // RuntimeException.
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            // A freshly decoded message counts as clean, so sync has nothing to write unless an
            // entity is attached.
            _isDirty = false;
            return this;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final SMATckMessage deserializeFromByteBuffer(final ByteBuffer buffer) {
        // mark and the reset in finally restore the buffer's position, so the caller's ByteBuffer
        // is left where it was even when decoding fails.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            // Decodes buffer.remaining() bytes from the current position.
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    @Override
    public final SMATckMessage deserializeFromPacket(final PktPacket packet) {
        // The argument's body bytes are decoded into this message's own packet; the argument
        // packet is disposed in finally, even on failure, so the caller hands over its reference.
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        } finally {
            packet.dispose();
        }
    }

    public final void sync() {
        // With optimization hint bit 1 set, syncing is left entirely to the container and the
        // field-by-field pass below is skipped.
        if ((_optimizationHints & 1) == 1) {
            this._container.sync();
            return;
        }

        // A clean message with no attached child entity skips syncPrepare and syncDone entirely,
        // so serializing an unchanged message repeatedly costs only this check. A child entity
        // can change through its getter without marking this message, so it always resyncs.
        if (!this._isDirty && !hasEntity1() && !hasEntity2()) {
            return;
        }

        // syncPrepare returns the write position; each field's sync returns the bytes it wrote,
        // and pos advances by that count.
        final PktBuffer buffer = this._container.getBackingBuffer();
        int pos = this._container.syncPrepare();
        try {
            // A boundary of Integer.MAX_VALUE writes no field, yet the finally block still calls
            // syncDone and clears the dirty flag.
            if (this._lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            final boolean[] hasValues = this._container.getHasValues();
            // A field is written only when its schema index is at or above the boundary and the
            // container reports it has a value. With a boundary of 22, only StringField and the
            // fields after it in the schema are written.
            if (0 >= this._lateSyncBoundary && hasValues[this._fldXRogType.index])
              pos += _fldXRogType.sync(buffer, pos);
            if (1 >= this._lateSyncBoundary && hasValues[this._fldEnumField.index])
              pos += _fldEnumField.sync(buffer, pos);
            if (2 >= this._lateSyncBoundary && hasValues[this._fldEnumWithZeroField.index])
              pos += _fldEnumWithZeroField.sync(buffer, pos);
            if (3 >= this._lateSyncBoundary && hasValues[this._fldBooleanField.index])
              pos += _fldBooleanField.sync(buffer, pos);
            if (4 >= this._lateSyncBoundary && hasValues[this._fldByteField.index])
              pos += _fldByteField.sync(buffer, pos);
            if (5 >= this._lateSyncBoundary && hasValues[this._fldShortField.index])
              pos += _fldShortField.sync(buffer, pos);
            if (6 >= this._lateSyncBoundary && hasValues[this._fldIntField.index])
              pos += _fldIntField.sync(buffer, pos);
            if (7 >= this._lateSyncBoundary && hasValues[this._fldLongField.index])
              pos += _fldLongField.sync(buffer, pos);
            if (8 >= this._lateSyncBoundary && hasValues[this._fldFloatField.index])
              pos += _fldFloatField.sync(buffer, pos);
            if (9 >= this._lateSyncBoundary && hasValues[this._fldDoubleField.index])
              pos += _fldDoubleField.sync(buffer, pos);
            if (10 >= this._lateSyncBoundary && hasValues[this._fldDateField.index])
              pos += _fldDateField.sync(buffer, pos);
            if (11 >= this._lateSyncBoundary && hasValues[this._fldCharField.index])
              pos += _fldCharField.sync(buffer, pos);
            if (12 >= this._lateSyncBoundary && hasValues[this._fldCurrencyField.index])
              pos += _fldCurrencyField.sync(buffer, pos);
            if (13 >= this._lateSyncBoundary && hasValues[this._fldEnumArrayField.index])
              pos += _fldEnumArrayField.sync(buffer, pos);
            if (14 >= this._lateSyncBoundary && hasValues[this._fldEnumWithZeroArrayField.index])
              pos += _fldEnumWithZeroArrayField.sync(buffer, pos);
            if (15 >= this._lateSyncBoundary && hasValues[this._fldBooleanArrayField.index])
              pos += _fldBooleanArrayField.sync(buffer, pos);
            if (16 >= this._lateSyncBoundary && hasValues[this._fldByteArrayField.index])
              pos += _fldByteArrayField.sync(buffer, pos);
            if (17 >= this._lateSyncBoundary && hasValues[this._fldShortArrayField.index])
              pos += _fldShortArrayField.sync(buffer, pos);
            if (18 >= this._lateSyncBoundary && hasValues[this._fldIntArrayField.index])
              pos += _fldIntArrayField.sync(buffer, pos);
            if (19 >= this._lateSyncBoundary && hasValues[this._fldLongArrayField.index])
              pos += _fldLongArrayField.sync(buffer, pos);
            if (20 >= this._lateSyncBoundary && hasValues[this._fldFloatArrayField.index])
              pos += _fldFloatArrayField.sync(buffer, pos);
            if (21 >= this._lateSyncBoundary && hasValues[this._fldDoubleArrayField.index])
              pos += _fldDoubleArrayField.sync(buffer, pos);
            if (22 >= this._lateSyncBoundary && hasValues[this._fldStringField.index])
              pos += _fldStringField.sync(buffer, pos);
            if (23 >= this._lateSyncBoundary && hasValues[this._fldPooledStringField.index])
              pos += _fldPooledStringField.sync(buffer, pos);
            if (24 >= this._lateSyncBoundary && hasValues[this._fldStringArrayField.index])
              pos += _fldStringArrayField.sync(buffer, pos);
            if (25 >= this._lateSyncBoundary && hasValues[this._fldDateArrayField.index])
              pos += _fldDateArrayField.sync(buffer, pos);
            if (26 >= this._lateSyncBoundary && hasValues[this._fldCharArrayField.index])
              pos += _fldCharArrayField.sync(buffer, pos);
            if (27 >= this._lateSyncBoundary && hasValues[this._fldCurrencyArrayField.index])
              pos += _fldCurrencyArrayField.sync(buffer, pos);
            // The entity handles are written the same way as scalars; their sync output covers the
            // entity content.
            if (28 >= this._lateSyncBoundary && hasValues[this._fldEntity1.index])
              pos += _fldEntity1.sync(buffer, pos);
            if (29 >= this._lateSyncBoundary && hasValues[this._fldEntity2.index])
              pos += _fldEntity2.sync(buffer, pos);
        } finally {
            // syncDone runs even when a field's sync throws, and the message is then marked clean.
            this._container.syncDone();
            this._isDirty = false;
        }
    }


    // Read from XbufHeuristics when the class loads; bit 1 switches sync to the container and
    // makes desync return 0, and bit 2 also makes desync return 0.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SMATckMessage.class);

    /**
     * Sets the optimizations that should be applied to this class.
     *
     * @param val A bitmask of desired optimizations that should be applied.
     *
     * @throws IllegalStateException If an object of this class has already been instantiated
     */
    public final static void optimizeFor(final int val) {
        // Only allowed before any instance exists, because the hints decide how sync and desync
        // behave for every message.
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SMATckMessage.class);

    // True when the bound packet reports a pool.
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }


    @Override
    public final SMATckMessage copy() {
        // Creates the copy through the factory, then fills it with copyInto.
        final SMATckMessage copy = create();
        copyInto(copy);
        return copy;
    }

    @Override
    public final void copyInto(final SMATckMessage copy) {
        // Checks the target first, so a read-only copy target throws before any buffer is made.
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }

        // Round-trips through a native IOBuffer: this message is synced and serialized, then the
        // copy decodes the bytes; the buffer is released and disposed right after.
        final IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();
        // Finishes by calling copyCopyableFieldsToCopy from the base class on the copy.
        copyCopyableFieldsToCopy(copy);
    }

    /**
     * Field descriptor maps, by field id and by field name, to schema index.
     */
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(30, 0, .5);
    // Name-to-index map built alongside the id map in the static block below.
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(30);
    static {
        // Each id and name maps to the createSchema array index, for example id 32733 and
        // PooledStringField to index 23.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(17, 1);
        fieldMapByName.put("EnumField", 1);
        fieldMapById.put(19, 2);
        fieldMapByName.put("EnumWithZeroField", 2);
        fieldMapById.put(21, 3);
        fieldMapByName.put("BooleanField", 3);
        fieldMapById.put(23, 4);
        fieldMapByName.put("ByteField", 4);
        fieldMapById.put(25, 5);
        fieldMapByName.put("ShortField", 5);
        fieldMapById.put(27, 6);
        fieldMapByName.put("IntField", 6);
        fieldMapById.put(29, 7);
        fieldMapByName.put("LongField", 7);
        fieldMapById.put(31, 8);
        fieldMapByName.put("FloatField", 8);
        fieldMapById.put(33, 9);
        fieldMapByName.put("DoubleField", 9);
        fieldMapById.put(43, 10);
        fieldMapByName.put("DateField", 10);
        fieldMapById.put(45, 11);
        fieldMapByName.put("CharField", 11);
        fieldMapById.put(47, 12);
        fieldMapByName.put("CurrencyField", 12);
        fieldMapById.put(18, 13);
        fieldMapByName.put("EnumArrayField", 13);
        fieldMapById.put(20, 14);
        fieldMapByName.put("EnumWithZeroArrayField", 14);
        fieldMapById.put(22, 15);
        fieldMapByName.put("BooleanArrayField", 15);
        fieldMapById.put(24, 16);
        fieldMapByName.put("ByteArrayField", 16);
        fieldMapById.put(26, 17);
        fieldMapByName.put("ShortArrayField", 17);
        fieldMapById.put(28, 18);
        fieldMapByName.put("IntArrayField", 18);
        fieldMapById.put(30, 19);
        fieldMapByName.put("LongArrayField", 19);
        fieldMapById.put(32, 20);
        fieldMapByName.put("FloatArrayField", 20);
        fieldMapById.put(34, 21);
        fieldMapByName.put("DoubleArrayField", 21);
        fieldMapById.put(35, 22);
        fieldMapByName.put("StringField", 22);
        fieldMapById.put(32733, 23);
        fieldMapByName.put("PooledStringField", 23);
        fieldMapById.put(36, 24);
        fieldMapByName.put("StringArrayField", 24);
        fieldMapById.put(44, 25);
        fieldMapByName.put("DateArrayField", 25);
        fieldMapById.put(46, 26);
        fieldMapByName.put("CharArrayField", 26);
        fieldMapById.put(48, 27);
        fieldMapByName.put("CurrencyArrayField", 27);
        fieldMapById.put(51, 28);
        fieldMapByName.put("Entity1", 28);
        fieldMapById.put(53, 29);
        fieldMapByName.put("Entity2", 29);
    }

    /**
     * Scratch holder for varint lengths read while desyncing.
     */
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // Decodes fields from buffer starting at pos and returns the number of bytes consumed. Ids are
    // matched in schema order, one test per field, so a field that appears later than this order
    // allows ends the pass and the returned length stops before it.
    public final int desync(final PktBuffer buffer, int pos, final boolean frameOnly) {
        // With hint bit 1 or 2 set, no field is decoded here and 0 is returned.
        if ((_optimizationHints & 1) == 1) {
            return 0; // fully lazy
        }
        if ((_optimizationHints & 2) == 2) {
            return 0; // fully lazy
        }
        // limit is the buffer length; every step stops once pos plus len reaches it.
        final int limit = buffer.getLength();
        int len = 0;
        // Reads the first field id; the shared varintDesyncLength holder receives the length of
        // what was read.
        if ((pos + len) >= limit) return len;short id = XbufField.fieldId(buffer, (pos +len), varintDesyncLength);
        if (id == 1) {
            // When an interest mask exists and the field's bit is 0, the field's bytes are skipped
            // rather than decoded. A null mask, meaning setFieldInterest was never called, decodes
            // every field.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            // After each field, returns at the end of the buffer or reads the next id for the
            // following test.
            if ((pos + len) >= (limit)) return len;
            else id = XbufField.fieldId(buffer, (pos +len), varintDesyncLength);
        }
        if (id == 17) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldEnumField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= (limit)) return len;
            else id = XbufField.fieldId(buffer, (pos +len), varintDesyncLength);
        }
        if (id == 19) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldEnumWithZeroField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= (limit)) return len;
            else id = XbufField.fieldId(buffer, (pos +len), varintDesyncLength);
        }
        if (id == 21) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldBooleanField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= (limit)) return len;
            else id = XbufField.fieldId(buffer, (pos +len), varintDesyncLength);
        }
        if (id == 23) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldByteField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= (limit)) return len;
            else id = XbufField.fieldId(buffer, (pos +len), varintDesyncLength);
        }
        if (id == 25) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldShortField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= (limit)) return len;
            else id = XbufField.fieldId(buffer, (pos +len), varintDesyncLength);
        }
        if (id == 27) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldIntField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= (limit)) return len;
            else id = XbufField.fieldId(buffer, (pos +len), varintDesyncLength);
        }
        if (id == 29) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldLongField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= (limit)) return len;
            else id = XbufField.fieldId(buffer, (pos +len), varintDesyncLength);
        }
        if (id == 31) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldFloatField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= (limit)) return len;
            else id = XbufField.fieldId(buffer, (pos +len), varintDesyncLength);
        }
        if (id == 33) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldDoubleField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= (limit)) return len;
            else id = XbufField.fieldId(buffer, (pos +len), varintDesyncLength);
        }
        if (id == 43) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x400) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldDateField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= (limit)) return len;
            else id = XbufField.fieldId(buffer, (pos +len), varintDesyncLength);
        }
        if (id == 45) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x800) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldCharField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= (limit)) return len;
            else id = XbufField.fieldId(buffer, (pos +len), varintDesyncLength);
        }
        if (id == 47) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1000) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldCurrencyField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= (limit)) return len;
            else id = XbufField.fieldId(buffer, (pos +len), varintDesyncLength);
        }
        // Array fields follow the scalar currency field on the wire, matching their schema indexes
        // 13 onward.
        if (id == 18) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2000) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldEnumArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= (limit)) return len;
            else id = XbufField.fieldId(buffer, (pos +len), varintDesyncLength);
        }
        if (id == 20) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4000) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldEnumWithZeroArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= (limit)) return len;
            else id = XbufField.fieldId(buffer, (pos +len), varintDesyncLength);
        }
        if (id == 22) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8000) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldBooleanArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= (limit)) return len;
            else id = XbufField.fieldId(buffer, (pos +len), varintDesyncLength);
        }
        if (id == 24) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10000) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldByteArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= (limit)) return len;
            else id = XbufField.fieldId(buffer, (pos +len), varintDesyncLength);
        }
        if (id == 26) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20000) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldShortArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= (limit)) return len;
            else id = XbufField.fieldId(buffer, (pos +len), varintDesyncLength);
        }
        if (id == 28) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40000) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldIntArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= (limit)) return len;
            else id = XbufField.fieldId(buffer, (pos +len), varintDesyncLength);
        }
        if (id == 30) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80000) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldLongArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= (limit)) return len;
            else id = XbufField.fieldId(buffer, (pos +len), varintDesyncLength);
        }
        if (id == 32) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100000) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldFloatArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= (limit)) return len;
            else id = XbufField.fieldId(buffer, (pos +len), varintDesyncLength);
        }
        if (id == 34) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200000) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldDoubleArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= (limit)) return len;
            else id = XbufField.fieldId(buffer, (pos +len), varintDesyncLength);
        }
        if (id == 35) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x400000) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldStringField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= (limit)) return len;
            else id = XbufField.fieldId(buffer, (pos +len), varintDesyncLength);
        }
        // PooledStringField comes right after StringField on the wire, although its id is far
        // larger.
        if (id == 32733) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x800000) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldPooledStringField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= (limit)) return len;
            else id = XbufField.fieldId(buffer, (pos +len), varintDesyncLength);
        }
        if (id == 36) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1000000) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldStringArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= (limit)) return len;
            else id = XbufField.fieldId(buffer, (pos +len), varintDesyncLength);
        }
        if (id == 44) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2000000) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldDateArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= (limit)) return len;
            else id = XbufField.fieldId(buffer, (pos +len), varintDesyncLength);
        }
        if (id == 46) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4000000) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldCharArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= (limit)) return len;
            else id = XbufField.fieldId(buffer, (pos +len), varintDesyncLength);
        }
        if (id == 48) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8000000) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= (limit)) return len;
            else id = XbufField.fieldId(buffer, (pos +len), varintDesyncLength);
        }
        if (id == 51) {
            // A skipped entity costs no decoding; an interesting one is decoded by the entity's
            // Field handle.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10000000) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldEntity1.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= (limit)) return len;
            else id = XbufField.fieldId(buffer, (pos +len), varintDesyncLength);
        }
        if (id == 53) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20000000) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldEntity2.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= (limit)) return len;
            else id = XbufField.fieldId(buffer, (pos +len), varintDesyncLength);
        }
        // Reached when the last field was Entity2 or an id matched none of the tests in order.
        return len;
    }

    /**
     * Whether or not the xbuf container needs to be synced (never on this class).
     */
    public boolean needsSync() { return false; }

    // True when the name has a reflector or UtlReflection finds a path on the message object
    // passed in.
    public final boolean fieldExists(final Object message, final String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    /**
     * Determines if a field has a reflector.
     *
     * @param message The message.
     * @param name The name of the field to check.
     *
     * @return A boolean indicating whether the field has a reflector.
     */
    public final boolean isFieldReflectable(final Object message, final String name) {
        // Names without a reflector are judged by the type UtlReflection reports: enums,
        // primitives, Date, Currency, String and XString types count as reflectable; arrays, a
        // null type and other classes do not.
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) {
            return true;
        } else {
            final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
            if (c == null || c.isArray()) return false;
            if (c.isEnum() || c.isPrimitive()) return true;
            if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
            return false;
        }
    }

    /**
     * Gets the value of a named field as a string.
     *
     * @param message The message.
     * @param name The name of the field to check.
     *
     * @return The field's value as a String.
     *
     * @exception IllegalArgumentException If the name is null.
     */
    public final String getFieldValueAsString(final Object message, final String name) {
        // Splits on literal dots; a name with no dot, such as intField, yields one component and
        // uses the reflector map.
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(message, name.split("\\."));
    }

    /**
     * Gets the value of a named field as a string.
     *
     * @param message The message.
     * @param pathComponents The name broken into paths.
     *
     * @return The field's value as a String.
     *
     * @exception IllegalArgumentException If the path components are null or empty.
     */
    public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
        // A multi-part path such as entity1.x is resolved with UtlReflection.getProperty against
        // this message rather than the message argument.
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if (pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        // One component is looked up in reflectableFields; an unknown name returns null instead of
        // throwing.
        final RogField<SMATckMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            // A boxed primitive is never null here, so an unset int field prints as 0 through this
            // path.
            final Object val = accessor.getValue(this);
            return val != null ? val.toString() : null;
        } else {
            return null;
        }
    }

    // Same lookup as getFieldValueAsString, but returns a new XString built from the text.
    public final XString getFieldValueAsRawString(final Object message, final String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if (pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
        final RogField<SMATckMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            final Object val = accessor.getValue(this);
            // Creates a fresh XString from toString() on each call.
            return val != null ? XString.create(val.toString()) : null;
        } else {
            return null;
        }
    }

    // Splits the name on dots, then appends into target.
    public final boolean appendFieldValueTo(final Object message, final String name, final XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    public final boolean appendFieldValueTo(final Object message, final String[] pathComponents, final XString target) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if (pathComponents.length != 1) {
            // For a dotted path, appends the property's toString() and returns false when it
            // resolves to null.
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) return false;
            else {
                target.append(object.toString());
                return true;
            }
        }
        final RogField<SMATckMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            // The reflector returns false for an unset field without appending, so target is
            // untouched.
            return accessor.appendValueTo(this, target);
        } else {
            return false;
        }
    }

    // Reports Xbuf as the content encoding, matching ENCODING_TYPE_XBUF given to setMessage.
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }
    // Same as serializeToPacket: syncs and returns the packet with an added reference.
    public final PktPacket serialize() {
        return serializeToPacket();
    }
    @Override
    public final SMATckMessage deserialize(final PktPacket packet) {
        // Decodes from the packet and disposes it, as deserializeFromPacket does.
        return deserializeFromPacket(packet);
    }

    // Ignores both arguments and returns this unchanged.
    public final IStoreObject setFieldValue(final int id, final Object val) {
        return this;
    }

    // Builds a new ObjectMapper per call that uses annotations only, with getter, setter, field
    // and creator auto-detection off, so only the @JsonProperty members of this class are written.
    public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
        // configure the object mapper.
        ObjectMapper mapper = new ObjectMapper();
        // Indentation follows the nv.indent.json runtime setting, default false.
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
        // Dates are written as yyyyMMdd-HH:mm:ss.SSS in GMT, not as epoch numbers.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata and null names, the output is {"metadata":<metadata>, "data":
            // <message>}, using the default names metadata and data.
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
            // Closes the wrapper object only when it was opened above.
            if (includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }
    }
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // Visits all 30 fields in JSON property order with their getter values, so unset primitives
    // are visited with default values and unset arrays as null.
    protected final void visitFields(RogGraphVisitor visitor ) {
        visitField(visitor, "xRogType", getXRogType());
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
        visitField(visitor, "entity1", getEntity1());
        visitField(visitor, "entity2", getEntity2());
    }
    /**
     * Returns a string representation of this node.
     *
     * @return A string representation of this node.
     */
    @Override
    public final String toString() {
        // Same GMT date pattern as toJsonString, used only for DateField.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // c counts entries written so far; the first entry gets no leading comma.
        int c = 0;
        // Scalar and string fields appear only when set, so absent ones leave no trace.
        if (hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        if (hasEnumField()) builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        if (hasEnumWithZeroField()) builder.append(0 == c++ ? "" : ",").append("EnumWithZeroField=").append(getEnumWithZeroField());
        if (hasBooleanField()) builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        if (hasByteField()) builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        if (hasShortField()) builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
        if (hasIntField()) builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        if (hasLongField()) builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
        if (hasFloatField()) builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
        if (hasDoubleField()) builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        if (hasDateField()) builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        if (hasCharField()) builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        if (hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        // Array fields are always printed, with Arrays.toString giving the text null for an unset
        // list.
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("EnumWithZeroArrayField=").append(java.util.Arrays.toString(getEnumWithZeroArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
        if (hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        if (hasPooledStringField()) builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
        // Entities appear only when present, through their own toString.
        if (hasEntity1()) builder.append(0 == c++ ? "" : ",").append("Entity1=").append(getEntity1());
        if (hasEntity2()) builder.append(0 == c++ ? "" : ",").append("Entity2=").append(getEntity2());
        builder.append("}");
        return builder.toString();
    }

}

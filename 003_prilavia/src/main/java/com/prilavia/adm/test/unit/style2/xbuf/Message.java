/*
 * Keeps a message's fields in an Xbuf field container inside a reference-counted packet: setters
 * write through per-field objects from a per-instance schema and set a dirty flag, sync() encodes
 * set fields into the container's backing buffer in field-index order, and desync() parses a
 * buffer in that same order, skipping fields outside the interest mask. Interest and optimization
 * hints are class-wide and frozen once the first instance is built. Child2 values are reference
 * counted: replacing or clearing disposes old ones, lend and take variants acquire. JSON uses
 * Jackson annotations plus a presence bitmask that survives the round trip.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.link.ILnkMessage;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufListField;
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
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import com.eaio.uuid.UUID;
import com.prilavia.pkt.PktFactory;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufHeuristics;
import java.nio.ByteBuffer;
import java.util.Map;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.ERogFieldNotSetException;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import com.prilavia.lang.XIndexedList;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedCharFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedLongFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedShortFieldBuffer;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
import com.prilavia.util.UtlReflection;


/**
 * The JSON property order listed below runs in the same sequence as the field indices 0 to 33
 * registered in fieldMapById, so JSON output, visitFields, toString, sync and desync all meet the
 * fields in one order; a new field has to be placed consistently in each of these lists and in the
 * createSchema slots.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1)
@JsonPropertyOrder({
    "xRogType",
    "enumField",
    "intEnumField",
    "charEnumField",
    "stringEnumField",
    "booleanField",
    "byteField",
    "charField",
    "shortField",
    "intField",
    "longField",
    "floatField",
    "doubleField",
    "dateField",
    "currencyField",
    "enumArrayField",
    "intEnumArrayField",
    "charEnumArrayField",
    "stringEnumArrayField",
    "booleanArrayField",
    "byteArrayField",
    "charArrayField",
    "shortArrayField",
    "intArrayField",
    "longArrayField",
    "floatArrayField",
    "doubleArrayField",
    "stringField",
    "stringArrayField",
    "pooledStringField",
    "dateArrayField",
    "currencyArrayField",
    "childField",
    "childArrayField",
})
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
    // Shared zero-length array, so callers needing an empty Message[] do not allocate a new one
    // each time.
    public static final Message[] EMPTY_ARRAY = new Message[0];

    // Packet body type wrapping an Xbuf field container; the constructor is private, so bodies are
    // made only through create. The type code handed to the superclass is the same one the
    // no-argument Message constructor passes to PktFactory.createPacket, and create(Properties)
    // always asks for a direct body, while create() passes null properties.
    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties props, boolean direct) {
            super(-32768, props, direct);
        }
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }

        public static PktBody create() {
            return create(null);
        }
    }

    // Read once when the class loads from the runtime configuration, defaulting to true when the
    // key is absent; changing the configuration afterwards does not change this value.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Reflective accessor for xRogType, one of the per-field RogField objects registered in
    // reflectableFields. setValue turns a null into clearXRogType instead of unboxing it, and
    // appendValueTo returns false without touching the target when the field is unset, so callers
    // can tell an absent value from a written one.
    private static final RogField<Message, Short> _accXRogType = new RogField<Message, Short>(0L, "xRogType", Message.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Short value) {
             if(value == null) {
                 node.clearXRogType();
             }
             else {
                 node.setXRogType(value);
             }
        }

        public final Short getValue(Message node) {
             return node.getXRogType();
        }

        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
             if(!node.hasXRogType()) return false;
             target.append(node.getXRogType());
             return true;
        }
        public final boolean isFieldSet(Message node) {
             return node.hasXRogType();
        }
    };
    // Enum accessor: appendValueTo writes the constant's name(), not its numeric val, so an
    // EnumField holding a constant appears by name in text built through appendFieldValueTo. A set
    // field whose getter still yields null returns false rather than appending anything.
    private static final RogField<Message,Enumeration> _accEnumField = new RogField<Message, Enumeration>(0L, "enumField", Message.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Enumeration value) {
            if(value == null) {
                node.clearEnumField();
            }
            else {
                node.setEnumField(value);
            }
        }
        public final Enumeration getValue(Message node) {
            return node.getEnumField();
        }
        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
            if(!node.hasEnumField()) return false;
            final Enumeration value = node.getEnumField();

            if(value != null) {
                target.append(value.name());
                return true;
            }

            return false;
        }
        public final boolean isFieldSet(Message node) {
            return node.hasEnumField();
        }
    };
    // Same pattern as the EnumField accessor for IntEnumeration: null in setValue clears the
    // field, and text output uses the constant's name().
    private static final RogField<Message,IntEnumeration> _accIntEnumField = new RogField<Message, IntEnumeration>(0L, "intEnumField", Message.class, "intEnumField", IntEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, IntEnumeration value) {
            if(value == null) {
                node.clearIntEnumField();
            }
            else {
                node.setIntEnumField(value);
            }
        }
        public final IntEnumeration getValue(Message node) {
            return node.getIntEnumField();
        }
        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
            if(!node.hasIntEnumField()) return false;
            final IntEnumeration value = node.getIntEnumField();

            if(value != null) {
                target.append(value.name());
                return true;
            }

            return false;
        }
        public final boolean isFieldSet(Message node) {
            return node.hasIntEnumField();
        }
    };
    // CharEnumeration accessor; like the other enum accessors it appends the constant name, so the
    // numeric val used by the adapters never reaches the target text.
    private static final RogField<Message,CharEnumeration> _accCharEnumField = new RogField<Message, CharEnumeration>(0L, "charEnumField", Message.class, "charEnumField", CharEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, CharEnumeration value) {
            if(value == null) {
                node.clearCharEnumField();
            }
            else {
                node.setCharEnumField(value);
            }
        }
        public final CharEnumeration getValue(Message node) {
            return node.getCharEnumField();
        }
        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
            if(!node.hasCharEnumField()) return false;
            final CharEnumeration value = node.getCharEnumField();

            if(value != null) {
                target.append(value.name());
                return true;
            }

            return false;
        }
        public final boolean isFieldSet(Message node) {
            return node.hasCharEnumField();
        }
    };
    // StringEnumeration accessor with the same null-clears and name-appending rules; the presence
    // check runs first so an unset field appends nothing and reports false.
    private static final RogField<Message,StringEnumeration> _accStringEnumField = new RogField<Message, StringEnumeration>(0L, "stringEnumField", Message.class, "stringEnumField", StringEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, StringEnumeration value) {
            if(value == null) {
                node.clearStringEnumField();
            }
            else {
                node.setStringEnumField(value);
            }
        }
        public final StringEnumeration getValue(Message node) {
            return node.getStringEnumField();
        }
        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
            if(!node.hasStringEnumField()) return false;
            final StringEnumeration value = node.getStringEnumField();

            if(value != null) {
                target.append(value.name());
                return true;
            }

            return false;
        }
        public final boolean isFieldSet(Message node) {
            return node.hasStringEnumField();
        }
    };
    // Boolean accessor. getBooleanField reads the field object even when it is unset, so
    // appendValueTo must test hasBooleanField first; otherwise an unset field would append
    // whatever the field object returns for it.
    private static final RogField<Message, Boolean> _accBooleanField = new RogField<Message, Boolean>(0L, "booleanField", Message.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Boolean value) {
             if(value == null) {
                 node.clearBooleanField();
             }
             else {
                 node.setBooleanField(value);
             }
        }

        public final Boolean getValue(Message node) {
             return node.getBooleanField();
        }

        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
             if(!node.hasBooleanField()) return false;
             target.append(node.getBooleanField());
             return true;
        }
        public final boolean isFieldSet(Message node) {
             return node.hasBooleanField();
        }
    };
    // Byte accessor; the Byte argument is unboxed into setByteField only when non-null, since
    // unboxing null would throw NullPointerException.
    private static final RogField<Message, Byte> _accByteField = new RogField<Message, Byte>(0L, "byteField", Message.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Byte value) {
             if(value == null) {
                 node.clearByteField();
             }
             else {
                 node.setByteField(value);
             }
        }

        public final Byte getValue(Message node) {
             return node.getByteField();
        }

        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
             if(!node.hasByteField()) return false;
             target.append(node.getByteField());
             return true;
        }
        public final boolean isFieldSet(Message node) {
             return node.hasByteField();
        }
    };
    // Character accessor with the same shape as the byte one: null clears, an unset field appends
    // nothing and reports false.
    private static final RogField<Message, Character> _accCharField = new RogField<Message, Character>(0L, "charField", Message.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Character value) {
             if(value == null) {
                 node.clearCharField();
             }
             else {
                 node.setCharField(value);
             }
        }

        public final Character getValue(Message node) {
             return node.getCharField();
        }

        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
             if(!node.hasCharField()) return false;
             target.append(node.getCharField());
             return true;
        }
        public final boolean isFieldSet(Message node) {
             return node.hasCharField();
        }
    };
    // Short accessor for shortField; xRogType also uses a short field object but has its own
    // accessor and its own field handle, so the two never share state.
    private static final RogField<Message, Short> _accShortField = new RogField<Message, Short>(0L, "shortField", Message.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Short value) {
             if(value == null) {
                 node.clearShortField();
             }
             else {
                 node.setShortField(value);
             }
        }

        public final Short getValue(Message node) {
             return node.getShortField();
        }

        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
             if(!node.hasShortField()) return false;
             target.append(node.getShortField());
             return true;
        }
        public final boolean isFieldSet(Message node) {
             return node.hasShortField();
        }
    };
    // Int accessor; intField is one of the fields isValid requires, yet this accessor reports an
    // unset intField through isFieldSet returning false rather than throwing.
    private static final RogField<Message, Integer> _accIntField = new RogField<Message, Integer>(0L, "intField", Message.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Integer value) {
             if(value == null) {
                 node.clearIntField();
             }
             else {
                 node.setIntField(value);
             }
        }

        public final Integer getValue(Message node) {
             return node.getIntField();
        }

        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
             if(!node.hasIntField()) return false;
             target.append(node.getIntField());
             return true;
        }
        public final boolean isFieldSet(Message node) {
             return node.hasIntField();
        }
    };
    // Long accessor; getValue boxes the field's value even when unset, so isFieldSet is the way to
    // tell a stored value from an unset one.
    private static final RogField<Message, Long> _accLongField = new RogField<Message, Long>(0L, "longField", Message.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Long value) {
             if(value == null) {
                 node.clearLongField();
             }
             else {
                 node.setLongField(value);
             }
        }

        public final Long getValue(Message node) {
             return node.getLongField();
        }

        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
             if(!node.hasLongField()) return false;
             target.append(node.getLongField());
             return true;
        }
        public final boolean isFieldSet(Message node) {
             return node.hasLongField();
        }
    };
    // Float accessor. After the presence check it hands formatting to RogField's own
    // appendValueTo, unlike the integer accessors, which append the primitive themselves.
    private static final RogField<Message, Float> _accFloatField = new RogField<Message, Float>(0L, "floatField", Message.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Float value) {
             if(value == null) {
                 node.clearFloatField();
             }
             else {
                 node.setFloatField(value);
             }
        }

        public final Float getValue(Message node) {
             return node.getFloatField();
        }

        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
             if(!node.hasFloatField()) return false;
             return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(Message node) {
             return node.hasFloatField();
        }
    };
    // Double accessor; like floatField it defers the text formatting to the RogField base class
    // once hasDoubleField is true.
    private static final RogField<Message, Double> _accDoubleField = new RogField<Message, Double>(0L, "doubleField", Message.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Double value) {
             if(value == null) {
                 node.clearDoubleField();
             }
             else {
                 node.setDoubleField(value);
             }
        }

        public final Double getValue(Message node) {
             return node.getDoubleField();
        }

        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
             if(!node.hasDoubleField()) return false;
             return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(Message node) {
             return node.hasDoubleField();
        }
    };
    // Date accessor; formatting of the Date is left to the RogField base class, and an unset
    // dateField, including one cleared by a pre-epoch value, appends nothing.
    private static final RogField<Message, Date> _accDateField = new RogField<Message, Date>(0L, "dateField", Message.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Date value) {
             if(value == null) {
                 node.clearDateField();
             }
             else {
                 node.setDateField(value);
             }
        }

        public final Date getValue(Message node) {
             return node.getDateField();
        }

        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
             if(!node.hasDateField()) return false;
             return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(Message node) {
             return node.hasDateField();
        }
    };
    // Currency accessor; the base class renders the value after the presence check, and a null
    // passed to setValue clears the field instead of storing null.
    private static final RogField<Message, Currency> _accCurrencyField = new RogField<Message, Currency>(0L, "currencyField", Message.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Currency value) {
             if(value == null) {
                 node.clearCurrencyField();
             }
             else {
                 node.setCurrencyField(value);
             }
        }

        public final Currency getValue(Message node) {
             return node.getCurrencyField();
        }

        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
             if(!node.hasCurrencyField()) return false;
             return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(Message node) {
             return node.hasCurrencyField();
        }
    };
    // String accessor. Even when hasStringField is true, a raw value that is null or not
    // initialized makes appendValueTo return false, so both tests must pass before anything is
    // written to the target.
    private static final RogField<Message, String> _accStringField = new RogField<Message, String>(0L, "stringField", Message.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, String value) {
             if(value == null) {
                 node.clearStringField();
             }
             else {
                 node.setStringField(value);
             }
        }

        public final String getValue(Message node) {
             return node.getStringField();
        }

        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
             if(!node.hasStringField()) return false;
                // appends the raw XString to avoid materializing a java.lang.String
                final com.prilavia.lang.XString value = node._fldStringField.getRawValue();

                if(value != null && value.isInitialized()) {
                    target.append(value);
                    return true;
                }
                return false;
        }
        public final boolean isFieldSet(Message node) {
             return node.hasStringField();
        }
    };
    // Pooled string accessor with the same raw-XString append path as stringField: no
    // java.lang.String is built, and an uninitialized raw value yields false.
    private static final RogField<Message, String> _accPooledStringField = new RogField<Message, String>(0L, "pooledStringField", Message.class, "pooledStringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, String value) {
             if(value == null) {
                 node.clearPooledStringField();
             }
             else {
                 node.setPooledStringField(value);
             }
        }
        public final String getValue(Message node) {
             return node.getPooledStringField();
        }

        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
             if(!node.hasPooledStringField()) return false;
                final com.prilavia.lang.XString value = node._fldPooledStringField.getRawValue();

                if(value != null && value.isInitialized()) {
                    target.append(value);
                    return true;
                }
                return false;
        }
        public final boolean isFieldSet(Message node) {
             return node.hasPooledStringField();
        }
    };

    // Name-to-accessor table for single-component lookups. The static block registers each of the
    // 17 scalar accessors under two spellings, capitalised and lower camel case, giving 34
    // entries; array and child fields are absent, so names such as childField fall through to the
    // reflection-based paths.
    private static final HashMap<String, RogField<Message, ?>> reflectableFields = new HashMap<String, RogField<Message, ?>>(17);

    // --- static field adapter definitions ---
    final static XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
    	// Zero is always adaptable because adaptFrom maps it to null; any other number must be a
    	// value Enumeration.hasValue accepts, so a code with no matching constant gives false.
    	public final boolean canAdaptFrom(int from) {
    		return from == 0 ? true : Enumeration.hasValue(from);
    	}
    	@Override
    	public final Enumeration adaptFrom(int from) {
    		// Both 0 and an unknown code come back as null, so a reader cannot tell a missing
    		// value from an unrecognised one through this adapter alone.
    		return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
    	}
    	@Override
    	public final int adaptTo(Enumeration to) {
    		// Null encodes as 0, the code adaptFrom turns back into null, so null survives an
    		// encode and decode round trip.
    		return to == null ? 0 : to.val;
    	}
    	@Override
    	public final Enumeration[] newArray(int size) {
    		// Size zero returns the shared EMPTY_ARRAY instead of allocating; any other size gets
    		// a fresh array.
    		if (size == 0) return Enumeration.EMPTY_ARRAY;
    		return new Enumeration[size];
    	}
    };
    // Adapter for IntEnumeration with the rules of the Enumeration one: 0 and null map to each
    // other, and unknown nonzero codes decode to null.
    final static XIntAdapter<IntEnumeration> _adpIntEnumField = new XIntAdapter<IntEnumeration>() {
    	public final boolean canAdaptFrom(int from) {
    		return from == 0 ? true : IntEnumeration.hasValue(from);
    	}
    	@Override
    	public final IntEnumeration adaptFrom(int from) {
    		return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
    	}
    	@Override
    	public final int adaptTo(IntEnumeration to) {
    		return to == null ? 0 : to.val;
    	}
    	@Override
    	public final IntEnumeration[] newArray(int size) {
    		if (size == 0) return IntEnumeration.EMPTY_ARRAY;
    		return new IntEnumeration[size];
    	}
    };
    // CharEnumeration adapter: canAdaptFrom accepts 0 plus every code CharEnumeration.hasValue
    // knows; encoding uses the constant's val.
    final static XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>() {
    	public final boolean canAdaptFrom(int from) {
    		return from == 0 ? true : CharEnumeration.hasValue(from);
    	}
    	@Override
    	public final CharEnumeration adaptFrom(int from) {
    		return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
    	}
    	@Override
    	public final int adaptTo(CharEnumeration to) {
    		return to == null ? 0 : to.val;
    	}
    	@Override
    	public final CharEnumeration[] newArray(int size) {
    		if (size == 0) return CharEnumeration.EMPTY_ARRAY;
    		return new CharEnumeration[size];
    	}
    };
    // StringEnumeration adapter; values still travel as int codes through val and fromValue, with
    // 0 reserved for null exactly as in the other adapters.
    final static XIntAdapter<StringEnumeration> _adpStringEnumField = new XIntAdapter<StringEnumeration>() {
    	public final boolean canAdaptFrom(int from) {
    		return from == 0 ? true : StringEnumeration.hasValue(from);
    	}
    	@Override
    	public final StringEnumeration adaptFrom(int from) {
    		return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
    	}
    	@Override
    	public final int adaptTo(StringEnumeration to) {
    		return to == null ? 0 : to.val;
    	}
    	@Override
    	public final StringEnumeration[] newArray(int size) {
    		if (size == 0) return StringEnumeration.EMPTY_ARRAY;
    		return new StringEnumeration[size];
    	}
    };
    // Adapters for the four enum list fields; their logic matches the scalar adapters above but
    // they are separate instances, passed to the list fields in createSchema and to the matching
    // create*FieldBuffer helpers.
    final static XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
    	public final boolean canAdaptFrom(int from) {
    		return from == 0 ? true : Enumeration.hasValue(from);
    	}
    	@Override
    	public final Enumeration adaptFrom(int from) {
    		return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
    	}
    	@Override
    	public final int adaptTo(Enumeration to) {
    		return to == null ? 0 : to.val;
    	}
    	@Override
    	public final Enumeration[] newArray(int size) {
    		if (size == 0) return Enumeration.EMPTY_ARRAY;
    		return new Enumeration[size];
    	}
    };
    // IntEnumeration list adapter; newArray(0) hands back the shared IntEnumeration.EMPTY_ARRAY.
    final static XIntAdapter<IntEnumeration> _adpIntEnumArrayField = new XIntAdapter<IntEnumeration>() {
    	public final boolean canAdaptFrom(int from) {
    		return from == 0 ? true : IntEnumeration.hasValue(from);
    	}
    	@Override
    	public final IntEnumeration adaptFrom(int from) {
    		return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
    	}
    	@Override
    	public final int adaptTo(IntEnumeration to) {
    		return to == null ? 0 : to.val;
    	}
    	@Override
    	public final IntEnumeration[] newArray(int size) {
    		if (size == 0) return IntEnumeration.EMPTY_ARRAY;
    		return new IntEnumeration[size];
    	}
    };
    // CharEnumeration list adapter, used by CharEnumArrayField and
    // createCharEnumArrayFieldFieldBuffer.
    final static XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new XIntAdapter<CharEnumeration>() {
    	public final boolean canAdaptFrom(int from) {
    		return from == 0 ? true : CharEnumeration.hasValue(from);
    	}
    	@Override
    	public final CharEnumeration adaptFrom(int from) {
    		return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
    	}
    	@Override
    	public final int adaptTo(CharEnumeration to) {
    		return to == null ? 0 : to.val;
    	}
    	@Override
    	public final CharEnumeration[] newArray(int size) {
    		if (size == 0) return CharEnumeration.EMPTY_ARRAY;
    		return new CharEnumeration[size];
    	}
    };
    // StringEnumeration list adapter, used by StringEnumArrayField and
    // createStringEnumArrayFieldFieldBuffer.
    final static XIntAdapter<StringEnumeration> _adpStringEnumArrayField = new XIntAdapter<StringEnumeration>() {
    	public final boolean canAdaptFrom(int from) {
    		return from == 0 ? true : StringEnumeration.hasValue(from);
    	}
    	@Override
    	public final StringEnumeration adaptFrom(int from) {
    		return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
    	}
    	@Override
    	public final int adaptTo(StringEnumeration to) {
    		return to == null ? 0 : to.val;
    	}
    	@Override
    	public final StringEnumeration[] newArray(int size) {
    		if (size == 0) return StringEnumeration.EMPTY_ARRAY;
    		return new StringEnumeration[size];
    	}
    };

    // Callback given to the child array iterator in getChildArrayFieldIterator: each iterated
    // Child2 arrives with a flag, and those flagged as desyncd are disposed by this receiver;
    // elements not flagged are left alone.
    private final static XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChildArrayField =  new XbufListField.IteratedValueNotificationReceiver<Child2>() {
    	@Override
    	public final void handleIteratedValue(Child2 value, boolean wasDesyncd) {
    		if (wasDesyncd) value.dispose();
    	}
    };

    // Packet that owns the encoded bytes. setContentContainer acquires it and releases any earlier
    // packet; dispose releases it when the reference count reaches zero, and undispose acquires it
    // again.
    private PktPacket _packet;
    // Field container taken from the packet body; sync writes into its backing buffer, and every
    // deserialize method resets it before reading new bytes.
    private XbufFieldContainer _container;
    // Lowest field index that sync writes. It is assigned only when this instance installs the
    // schema on a container that has none; otherwise it keeps its default 0, so every index
    // qualifies. Integer.MAX_VALUE makes sync write no fields at all.
    private int _lateSyncBoundary;
    // Per-field handles, each looked up by name in _schema by the constructor; the enum ones are
    // fetched through typed schema helpers that take the enum class.
    private final XbufVariableShortField _fldXRogType ;
    private final XbufVariableEnumField<Enumeration> _fldEnumField;
    private final XbufVariableEnumField<IntEnumeration> _fldIntEnumField;
    private final XbufVariableEnumField<CharEnumeration> _fldCharEnumField;
    private final XbufVariableEnumField<StringEnumeration> _fldStringEnumField;
    private final XbufVariableBooleanField _fldBooleanField;
    private final XbufVariableByteField _fldByteField;
    private final XbufVariableCharField _fldCharField;
    private final XbufVariableShortField _fldShortField;
    private final XbufVariableIntField _fldIntField;
    private final XbufVariableLongField _fldLongField;
    private final XbufFloatField _fldFloatField;
    private final XbufDoubleField _fldDoubleField;
    private final XbufVariableDateField _fldDateField;
    private final XbufCurrencyField _fldCurrencyField;
    private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
    private final XbufVariableEnumListField<IntEnumeration> _fldIntEnumArrayField;
    private final XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;
    private final XbufVariableEnumListField<StringEnumeration> _fldStringEnumArrayField;
    private final XbufVariableBooleanListField _fldBooleanArrayField;
    private final XbufVariableByteListField _fldByteArrayField;
    private final XbufVariableCharListField _fldCharArrayField;
    private final XbufVariableShortListField _fldShortArrayField;
    private final XbufVariableIntListField _fldIntArrayField;
    private final XbufVariableLongListField _fldLongArrayField;
    private final XbufFloatListField _fldFloatArrayField;
    private final XbufDoubleListField _fldDoubleArrayField;
    private final XbufStringField _fldStringField;
    private final XbufStringListField _fldStringArrayField;
    private final XbufStringField _fldPooledStringField;
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    private final Child2.Field _fldChildField;
    private final Child2.ListField _fldChildArrayField;
    // Built afresh for every instance by createSchema; this initializer runs before the
    // constructor body, so the handle lookups there always find a schema.
    private final XbufSchema _schema = Message.createSchema();

    // Presence bits for the JSON form, one long word: bit i stands for the field at index i, for
    // example 0x200 for intField at index 9. It is written to JSON as _xFieldBitmask_ and read
    // back by desyncFieldBitmask; dispose zeroes it.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide filter for desync; bit i marks the field at index i as wanted. It stays null
    // until setFieldInterest runs, and null means every field is parsed.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor; once true, setFieldInterest and optimizeFor throw. Volatile so a
    // constructor that ran on one thread is seen by a later setter call on another.
    private static volatile boolean _objectInstantiated;

    // True when a setter, clear or add has changed a field since the last sync or deserialization;
    // sync returns early while it is false unless hint bit 1 is set.
    private boolean _isDirty;

    // Class-wide hint bits set through optimizeFor: bit 1 makes sync delegate straight to the
    // container and makes desync read nothing; bit 2 also makes desync read nothing.
    private static int _optimizationHints;
    // Class-wide policy handed to each container when this class installs its schema; containers
    // that already have a schema never receive it.
    private static XbufDesyncPolicy _desyncPolicy;
    // Field id to index map passed into the schema; Colt's OpenIntObjectHashMap takes the initial
    // capacity 34, one slot per field, and the minimum and maximum load factors 0.0 and 0.5.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(34, 0.0, 0.5);
    // Field name to index map passed into the schema; it holds the capitalised names the
    // constructor passes to _schema.field.
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(34);

    // Scratch object handed to every XbufField.fieldId and skip call in desync, created once per
    // instance instead of per field read.
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;
    static {
        // Registers each scalar accessor under both spellings, so getFieldValueAsString with
        // 'IntField' and with 'intField' reach the same accessor.
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("EnumField", _accEnumField);
        reflectableFields.put("enumField", _accEnumField);
        reflectableFields.put("IntEnumField", _accIntEnumField);
        reflectableFields.put("intEnumField", _accIntEnumField);
        reflectableFields.put("CharEnumField", _accCharEnumField);
        reflectableFields.put("charEnumField", _accCharEnumField);
        reflectableFields.put("StringEnumField", _accStringEnumField);
        reflectableFields.put("stringEnumField", _accStringEnumField);
        reflectableFields.put("BooleanField", _accBooleanField);
        reflectableFields.put("booleanField", _accBooleanField);
        reflectableFields.put("ByteField", _accByteField);
        reflectableFields.put("byteField", _accByteField);
        reflectableFields.put("CharField", _accCharField);
        reflectableFields.put("charField", _accCharField);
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
        reflectableFields.put("CurrencyField", _accCurrencyField);
        reflectableFields.put("currencyField", _accCurrencyField);
        reflectableFields.put("StringField", _accStringField);
        reflectableFields.put("stringField", _accStringField);
        reflectableFields.put("PooledStringField", _accPooledStringField);
        reflectableFields.put("pooledStringField", _accPooledStringField);
    }

    // Maps each field's id and name to its index in the field order.
    static {
        // Ids do not follow index order: DateField has id 32724 but index 13, while EnumArrayField
        // has id 32750 and index 15. Sync, desync, both bitmasks and createSchema's array slots
        // all go by these indices, so an index cannot change without changing all of them.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(32751, 1);
        fieldMapByName.put("EnumField", 1);
        fieldMapById.put(32749, 2);
        fieldMapByName.put("IntEnumField", 2);
        fieldMapById.put(32747, 3);
        fieldMapByName.put("CharEnumField", 3);
        fieldMapById.put(32745, 4);
        fieldMapByName.put("StringEnumField", 4);
        fieldMapById.put(32743, 5);
        fieldMapByName.put("BooleanField", 5);
        fieldMapById.put(32741, 6);
        fieldMapByName.put("ByteField", 6);
        fieldMapById.put(32739, 7);
        fieldMapByName.put("CharField", 7);
        fieldMapById.put(32737, 8);
        fieldMapByName.put("ShortField", 8);
        fieldMapById.put(32735, 9);
        fieldMapByName.put("IntField", 9);
        fieldMapById.put(32733, 10);
        fieldMapByName.put("LongField", 10);
        fieldMapById.put(32731, 11);
        fieldMapByName.put("FloatField", 11);
        fieldMapById.put(32729, 12);
        fieldMapByName.put("DoubleField", 12);
        fieldMapById.put(32724, 13);
        fieldMapByName.put("DateField", 13);
        fieldMapById.put(32722, 14);
        fieldMapByName.put("CurrencyField", 14);
        fieldMapById.put(32750, 15);
        fieldMapByName.put("EnumArrayField", 15);
        fieldMapById.put(32748, 16);
        fieldMapByName.put("IntEnumArrayField", 16);
        fieldMapById.put(32746, 17);
        fieldMapByName.put("CharEnumArrayField", 17);
        fieldMapById.put(32744, 18);
        fieldMapByName.put("StringEnumArrayField", 18);
        fieldMapById.put(32742, 19);
        fieldMapByName.put("BooleanArrayField", 19);
        fieldMapById.put(32740, 20);
        fieldMapByName.put("ByteArrayField", 20);
        fieldMapById.put(32738, 21);
        fieldMapByName.put("CharArrayField", 21);
        fieldMapById.put(32736, 22);
        fieldMapByName.put("ShortArrayField", 22);
        fieldMapById.put(32734, 23);
        fieldMapByName.put("IntArrayField", 23);
        fieldMapById.put(32732, 24);
        fieldMapByName.put("LongArrayField", 24);
        fieldMapById.put(32730, 25);
        fieldMapByName.put("FloatArrayField", 25);
        fieldMapById.put(32728, 26);
        fieldMapByName.put("DoubleArrayField", 26);
        fieldMapById.put(32727, 27);
        fieldMapByName.put("StringField", 27);
        fieldMapById.put(32726, 28);
        fieldMapByName.put("StringArrayField", 28);
        fieldMapById.put(32725, 29);
        fieldMapByName.put("PooledStringField", 29);
        fieldMapById.put(32723, 30);
        fieldMapByName.put("DateArrayField", 30);
        fieldMapById.put(32721, 31);
        fieldMapByName.put("CurrencyArrayField", 31);
        fieldMapById.put(32720, 32);
        fieldMapByName.put("ChildField", 32);
        fieldMapById.put(32719, 33);
        fieldMapByName.put("ChildArrayField", 33);
    }

    /**********************************************************************************************
     * Constructs a new instance of Message
     */
    Message() {
        // Creates a message with no id over a new packet from PktFactory, using the same body type
        // code that PacketBody passes to its superclass.
        this(null, PktFactory.getInstance().createPacket(-32768));
    }
    

    // Field handles are looked up before setContentContainer runs because that method may call
    // setXRogType, which writes through _fldXRogType; setMessageReflector comes last, once the
    // message is fully wired.
    Message(UUID id, PktPacket packet) {
        super((short)-1, (short)-1, (short)1, id, false);
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldEnumField = _schema.variableLengthEnumField("EnumField", Enumeration.class);
        _fldIntEnumField = _schema.variableLengthEnumField("IntEnumField", IntEnumeration.class);
        _fldCharEnumField = _schema.variableLengthEnumField("CharEnumField", CharEnumeration.class);
        _fldStringEnumField = _schema.variableLengthEnumField("StringEnumField", StringEnumeration.class);
        _fldBooleanField = (XbufVariableBooleanField)_schema.field("BooleanField");
        _fldByteField = (XbufVariableByteField)_schema.field("ByteField");
        _fldCharField = (XbufVariableCharField)_schema.field("CharField");
        _fldShortField = (XbufVariableShortField)_schema.field("ShortField");
        _fldIntField = (XbufVariableIntField)_schema.field("IntField");
        _fldLongField = (XbufVariableLongField)_schema.field("LongField");
        _fldFloatField = (XbufFloatField)_schema.field("FloatField");
        _fldDoubleField = (XbufDoubleField)_schema.field("DoubleField");
        _fldDateField = (XbufVariableDateField)_schema.field("DateField");
        _fldCurrencyField = (XbufCurrencyField)_schema.field("CurrencyField");
        _fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", Enumeration.class);
        _fldIntEnumArrayField = _schema.variableLengthEnumListField("IntEnumArrayField", IntEnumeration.class);
        _fldCharEnumArrayField = _schema.variableLengthEnumListField("CharEnumArrayField", CharEnumeration.class);
        _fldStringEnumArrayField = _schema.variableLengthEnumListField("StringEnumArrayField", StringEnumeration.class);
        _fldBooleanArrayField = (XbufVariableBooleanListField)_schema.field("BooleanArrayField");
        _fldByteArrayField = (XbufVariableByteListField)_schema.field("ByteArrayField");
        _fldCharArrayField = (XbufVariableCharListField)_schema.field("CharArrayField");
        _fldShortArrayField = (XbufVariableShortListField)_schema.field("ShortArrayField");
        _fldIntArrayField = (XbufVariableIntListField)_schema.field("IntArrayField");
        _fldLongArrayField = (XbufVariableLongListField)_schema.field("LongArrayField");
        _fldFloatArrayField = (XbufFloatListField)_schema.field("FloatArrayField");
        _fldDoubleArrayField = (XbufDoubleListField)_schema.field("DoubleArrayField");
        _fldStringField = (XbufStringField)_schema.field("StringField");
        _fldStringArrayField = (XbufStringListField)_schema.field("StringArrayField");
        _fldPooledStringField = (XbufStringField)_schema.field("PooledStringField");
        _fldDateArrayField = (XbufVariableDateListField)_schema.field("DateArrayField");
        _fldCurrencyArrayField = (XbufCurrencyListField)_schema.field("CurrencyArrayField");
        _fldChildField = (Child2.Field)_schema.field("ChildField");
        _fldChildArrayField = (Child2.ListField)_schema.field("ChildArrayField");
        // One long is enough: 34 fields need bits 0 to 33.
        _fieldBitmask = new long[1];
        
        // From here on the class-wide interest mask and optimization hints are fixed; later calls
        // to setFieldInterest or optimizeFor throw IllegalStateException.
        _objectInstantiated = true;

        varintDesyncLength = new XbufField.VarintDesyncLength();

        // Installs the schema on the packet's container if it has none, stamps xRogType for a
        // container that was not desyncd, and takes a reference on the packet.
        setContentContainer(packet);
        setMessageReflector(this);
    }


    /**********************************************************************************************
     * Creates a Message.
     * 
     * @return The new object.
     */
    public static Message create() {
        // Delegates to Factory; the constructors themselves are package-private, so outside code
        // creates messages through these static methods.
        return Factory.createMessage();
    }

    /**********************************************************************************************
     * Creates a Message.
     * 
     * @param id The id to create the message with 
     * 
     * @return The new object.
     */
    public static Message create(UUID id) {
        // Same as create() but passes the id through to Factory.
        return Factory.createMessage(id);
    }

    /**********************************************************************************************
     * Creates a Message.
     * 
     * @param packet The packet to associate with the new message.
     * 
     * @return A Message object.
     */
    public static Message createFromXbufContainerPacket(final PktPacket packet) {
        return Factory.createMessageFromXbufContainerPacket(packet);
    }

    /**********************************************************************************************
     * Creates a Message from a serialized XbufContainer packet.
     * 
     * @param serializedPacket The serialized packet to create with.
     *
     * @return A Message object.
     */
    public static Message createFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {
        return Factory.createMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**********************************************************************************************
     * Creates a Message from a serialized XbufContainer packet.
     *
     * @param serializedPacket The serialized packet to create with.
     *
     * @return A Message object.
     */
    public static Message createFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
        return Factory.createMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static Message createFromSerializedXbufContainer(
                                                            final ByteBuffer serializedContainer
                                                            ) {
        return Factory.createMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static Message createFromSerializedXbufContainer(
                                                            final byte[] serializedContainer
                                                            ) {
        return Factory.createMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static Message createFromRawJson(
                                            final String json
                                            ) {
        return Factory.createMessageFromRawJson(json);
    }

    public static Message createFromJson(
                                         final String json
                                         ) {
        return Factory.createMessageFromJson(json);
    }


    // Shorthand for createFromSerializedXbufContainer with the same ByteBuffer.
    public static Message createFrom(
                                     final ByteBuffer serializedContainer
                                     ) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Shorthand for createFromSerializedXbufContainer with the same byte array.
    public static Message createFrom(
                                     final byte[] serializedContainer
                                     ) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static final void setDesyncPolicy(
                                             final XbufDesyncPolicy val
                                             ) {
        // No instantiation guard, unlike setFieldInterest: the new policy is read only when
        // setContentContainer installs a schema, so messages whose containers already had one keep
        // their old policy.
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy(
                                                         ) {
        return _desyncPolicy;
    }

    // Builds the class-wide interest mask from field ids; each listed id sets the bit of that
    // field's index. Example: ids [32735] give 0x1 | 0x200 = 0x201, so desync parses xRogType and
    // intField and skips every other field it meets. Ids this class does not test set no bits.
    public static final void setFieldInterest(
                                              final List<Integer> fieldIds
                                              ) {
        if (_objectInstantiated) {
            // Throws once any instance exists, since schemas set up earlier were given the old
            // mask in setContentContainer.
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // A fresh array on every call, so a second call before the first instance replaces the
        // earlier choice instead of adding to it.
        _fieldInterestBitmask = new long[1];
        // the xRogType field is always of interest
        _fieldInterestBitmask[0] |= 0x1l;
        // Each test below maps one field id to the bit of its index: 32751 is EnumField at index
        // 1, hence 0x2.
        if (fieldIds.contains(32751)) {
            _fieldInterestBitmask[0] |= 0x2l;
        }
        if (fieldIds.contains(32749)) {
            _fieldInterestBitmask[0] |= 0x4l;
        }
        if (fieldIds.contains(32747)) {
            _fieldInterestBitmask[0] |= 0x8l;
        }
        if (fieldIds.contains(32745)) {
            _fieldInterestBitmask[0] |= 0x10l;
        }
        if (fieldIds.contains(32743)) {
            _fieldInterestBitmask[0] |= 0x20l;
        }
        if (fieldIds.contains(32741)) {
            _fieldInterestBitmask[0] |= 0x40l;
        }
        if (fieldIds.contains(32739)) {
            _fieldInterestBitmask[0] |= 0x80l;
        }
        if (fieldIds.contains(32737)) {
            _fieldInterestBitmask[0] |= 0x100l;
        }
        if (fieldIds.contains(32735)) {
            _fieldInterestBitmask[0] |= 0x200l;
        }
        if (fieldIds.contains(32733)) {
            _fieldInterestBitmask[0] |= 0x400l;
        }
        if (fieldIds.contains(32731)) {
            _fieldInterestBitmask[0] |= 0x800l;
        }
        if (fieldIds.contains(32729)) {
            _fieldInterestBitmask[0] |= 0x1000l;
        }
        if (fieldIds.contains(32724)) {
            _fieldInterestBitmask[0] |= 0x2000l;
        }
        if (fieldIds.contains(32722)) {
            _fieldInterestBitmask[0] |= 0x4000l;
        }
        if (fieldIds.contains(32750)) {
            _fieldInterestBitmask[0] |= 0x8000l;
        }
        if (fieldIds.contains(32748)) {
            _fieldInterestBitmask[0] |= 0x10000l;
        }
        if (fieldIds.contains(32746)) {
            _fieldInterestBitmask[0] |= 0x20000l;
        }
        if (fieldIds.contains(32744)) {
            _fieldInterestBitmask[0] |= 0x40000l;
        }
        if (fieldIds.contains(32742)) {
            _fieldInterestBitmask[0] |= 0x80000l;
        }
        if (fieldIds.contains(32740)) {
            _fieldInterestBitmask[0] |= 0x100000l;
        }
        if (fieldIds.contains(32738)) {
            _fieldInterestBitmask[0] |= 0x200000l;
        }
        if (fieldIds.contains(32736)) {
            _fieldInterestBitmask[0] |= 0x400000l;
        }
        if (fieldIds.contains(32734)) {
            _fieldInterestBitmask[0] |= 0x800000l;
        }
        if (fieldIds.contains(32732)) {
            _fieldInterestBitmask[0] |= 0x1000000l;
        }
        if (fieldIds.contains(32730)) {
            _fieldInterestBitmask[0] |= 0x2000000l;
        }
        if (fieldIds.contains(32728)) {
            _fieldInterestBitmask[0] |= 0x4000000l;
        }
        if (fieldIds.contains(32727)) {
            _fieldInterestBitmask[0] |= 0x8000000l;
        }
        if (fieldIds.contains(32726)) {
            _fieldInterestBitmask[0] |= 0x10000000l;
        }
        if (fieldIds.contains(32725)) {
            _fieldInterestBitmask[0] |= 0x20000000l;
        }
        if (fieldIds.contains(32723)) {
            _fieldInterestBitmask[0] |= 0x40000000l;
        }
        if (fieldIds.contains(32721)) {
            // The long literal suffix keeps 0x80000000 positive; as an int it would be negative
            // and would sign-extend into bits 32 to 63 when OR-ed into the long.
            _fieldInterestBitmask[0] |= 0x80000000l;
        }
        // Interest in childField also forwards the whole id list to Child2, so the child type
        // filters its own fields; if both child ids are listed, Child2.setFieldInterest is called
        // twice with the same list.
        if (fieldIds.contains(32720)) {
            _fieldInterestBitmask[0] |= 0x100000000l;
            Child2.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(32719)) {
            _fieldInterestBitmask[0] |= 0x200000000l;
            Child2.setFieldInterest(fieldIds);
        }
    }

    // Binds this message to a packet. The container gets desyncer, policy and a schema carrying
    // the interest mask only when it has no schema yet; xRogType is stamped unless the container
    // was filled by desync; then any previous packet is released and the new one is acquired.
    private final void setContentContainer(
                                           final PktPacket packet
                                           ) {
        // Tag slot 3 points the packet back at this message; the old packet's slot is cleared
        // below before that packet is disposed.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        if (_container.getSchema() == null) {
            _container.setDesyncer(this)
                      .setDesyncPolicy(_desyncPolicy)
                      .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            // Read only in this branch, so a container that arrives with a schema leaves
            // _lateSyncBoundary at 0 on a new instance and sync then covers every index.
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        if (! _container.getWasDesyncd()) {
            // getType() supplies the value; a desyncd container keeps the xRogType it was read
            // with.
            setXRogType(getType());
        }
        setMessage(ENCODING_TYPE_XBUF, packet);
        // On the first call _packet is null and nothing is released.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // This message now holds its own reference; dispose releases it when the reference count
        // reaches zero.
        _packet.acquire();
    }

    // Disposes the Child2 values reachable from the child and child array fields without clearing
    // the fields themselves; the deserialize methods follow it with _container.reset(), and
    // dispose uses it when the last reference goes.
    private final void clearFieldReferences(
                                            ) {
        if (getChildField() != null) {
            getChildField().dispose();
        }
        {
            // The iterator may be null here, so it is checked before use.
            XIterator<Child2> _usrChildArrayFieldIt = _fldChildArrayField.getValueIterator(true);
            if (_usrChildArrayFieldIt != null) {
                while (_usrChildArrayFieldIt.hasNext()) {
                    Child2 v = _usrChildArrayFieldIt.next();
                    if (v != null) {
                        v.dispose();
                    }
                }
            }
        }
    }

    // Clears every field and marks the message dirty; children get clearContent before the clear
    // calls dispose them, so a child still referenced elsewhere ends up empty as well.
    public final void clearContent(
                                   ) {
        clearXRogType();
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
        clearPooledStringField();
        clearDateArrayField();
        clearCurrencyArrayField();
        // The child's own content is wiped first, then clearChildField disposes it.
        if (getChildField() != null) {
            getChildField().clearContent();
        }
        clearChildField();
        {
            // Each array element is wiped in place before clearChildArrayField disposes all of
            // them.
            XIterator<Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
            while (_usrChildArrayFieldValues.hasNext()) {
                Child2 v = _usrChildArrayFieldValues.next();
                if (v != null) {
                    v.clearContent();
                }
            }
        }
        clearChildArrayField();
    }

    // Copies presence into _fieldBitmask for xRogType, the primitive fields, dateField,
    // currencyField, stringField and pooledStringField, then recurses into children. Enum and
    // array fields are left out; their getters return null or empty arrays when unset, which their
    // NON_NULL and NON_EMPTY rules drop. Example: a set intField and an unset booleanField leave
    // 0x200 set and 0x20 clear.
    public final void syncFieldBitmask(
                                       ) {
        if (hasXRogType()) {
            _fieldBitmask[0] |= 0x1l;
        } else {
            _fieldBitmask[0] &= ~0x1l;
        }
        if (hasBooleanField()) {
            _fieldBitmask[0] |= 0x20l;
        } else {
            _fieldBitmask[0] &= ~0x20l;
        }
        if (hasByteField()) {
            _fieldBitmask[0] |= 0x40l;
        } else {
            _fieldBitmask[0] &= ~0x40l;
        }
        if (hasCharField()) {
            _fieldBitmask[0] |= 0x80l;
        } else {
            _fieldBitmask[0] &= ~0x80l;
        }
        if (hasShortField()) {
            _fieldBitmask[0] |= 0x100l;
        } else {
            _fieldBitmask[0] &= ~0x100l;
        }
        if (hasIntField()) {
            _fieldBitmask[0] |= 0x200l;
        } else {
            _fieldBitmask[0] &= ~0x200l;
        }
        if (hasLongField()) {
            _fieldBitmask[0] |= 0x400l;
        } else {
            _fieldBitmask[0] &= ~0x400l;
        }
        if (hasFloatField()) {
            _fieldBitmask[0] |= 0x800l;
        } else {
            _fieldBitmask[0] &= ~0x800l;
        }
        if (hasDoubleField()) {
            _fieldBitmask[0] |= 0x1000l;
        } else {
            _fieldBitmask[0] &= ~0x1000l;
        }
        if (hasDateField()) {
            _fieldBitmask[0] |= 0x2000l;
        } else {
            _fieldBitmask[0] &= ~0x2000l;
        }
        if (hasCurrencyField()) {
            _fieldBitmask[0] |= 0x4000l;
        } else {
            _fieldBitmask[0] &= ~0x4000l;
        }
        if (hasStringField()) {
            _fieldBitmask[0] |= 0x8000000l;
        } else {
            _fieldBitmask[0] &= ~0x8000000l;
        }
        if (hasPooledStringField()) {
            _fieldBitmask[0] |= 0x20000000l;
        } else {
            _fieldBitmask[0] &= ~0x20000000l;
        }
        // Children keep their own bitmasks, so each one is brought up to date as well.
        if (getChildField() != null) {
            getChildField().syncFieldBitmask();
        }
        {
            XIterator<Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
            while (_usrChildArrayFieldValues.hasNext()) {
                Child2 v = _usrChildArrayFieldValues.next();
                if (v != null) {
                    v.syncFieldBitmask();
                }
            }
        }
    }

    // Reverse of syncFieldBitmask after a JSON read: every listed field whose bit is 0 is cleared,
    // undoing values that were written only because those getters always produce output. Example:
    // JSON with booleanField false and bit 0x20 clear leaves booleanField unset; with the bit set,
    // false stays. Fields outside the mask are untouched.
    public final void desyncFieldBitmask(
                                         ) {
        if ((_fieldBitmask[0] & 0x1l) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 0x20l) == 0) {
            clearBooleanField();
        }
        if ((_fieldBitmask[0] & 0x40l) == 0) {
            clearByteField();
        }
        if ((_fieldBitmask[0] & 0x80l) == 0) {
            clearCharField();
        }
        if ((_fieldBitmask[0] & 0x100l) == 0) {
            clearShortField();
        }
        if ((_fieldBitmask[0] & 0x200l) == 0) {
            clearIntField();
        }
        if ((_fieldBitmask[0] & 0x400l) == 0) {
            clearLongField();
        }
        if ((_fieldBitmask[0] & 0x800l) == 0) {
            clearFloatField();
        }
        if ((_fieldBitmask[0] & 0x1000l) == 0) {
            clearDoubleField();
        }
        if ((_fieldBitmask[0] & 0x2000l) == 0) {
            clearDateField();
        }
        if ((_fieldBitmask[0] & 0x4000l) == 0) {
            clearCurrencyField();
        }
        if ((_fieldBitmask[0] & 0x8000000l) == 0) {
            clearStringField();
        }
        if ((_fieldBitmask[0] & 0x20000000l) == 0) {
            clearPooledStringField();
        }
        // Applied to children after this node, each against its own deserialized bitmask.
        if (getChildField() != null) {
            getChildField().desyncFieldBitmask();
        }
        {
            XIterator<Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
            while (_usrChildArrayFieldValues.hasNext()) {
                Child2 v = _usrChildArrayFieldValues.next();
                if (v != null) {
                    v.desyncFieldBitmask();
                }
            }
        }
    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer(
                                            ) {
        return _container.getBackingBuffer();
    }

    // Hints share the instantiation guard with setFieldInterest. Example: optimizeFor(1) makes
    // sync hand over to _container.sync() without checking the dirty flag, and makes desync return
    // 0 at once.
    public static final void optimizeFor(
                                         final int val
                                         ) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    @JsonIgnore
    public final PktPacket getPacket(
                                     ) {
        return _packet;
    }

    // Protobuf encoding is not offered for this message; the call always throws
    // UnsupportedOperationException, as does deserializeFromProtobuf.
    @Override
    public final com.google.protobuf.Message serializeToProtobuf(
                                                                 ) {
        throw new UnsupportedOperationException();
    }

    // Writes this message with the shared Factory mapper and decodes the bytes as UTF-8. It does
    // not refresh _fieldBitmask, so the mask written is whatever was last stored; serializeToJson
    // syncs it first.
    public final String serializeToRawJson(
                                           ) {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (final Exception e) {
            // Runtime exceptions pass through unchanged; checked ones, such as an IOException from
            // Jackson, are wrapped in RuntimeException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    // Refreshes presence bits, including children's, before writing, so a reader using
    // deserializeFromJson can clear fields that were unset.
    @Override
    public final String serializeToJson(
                                        ) {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final Message deserializeFromProtobuf(
                                                 final com.google.protobuf.Message message
                                                 ) {
        throw new UnsupportedOperationException();
    }

    // Clears every field first, so anything absent from the JSON ends up unset; Jackson then fills
    // this same instance in place through withValueToUpdate instead of building a new object. Any
    // failure is wrapped in RuntimeException.
    public final Message deserializeFromRawJson(
                                                final String json
                                                ) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Raw read followed by desyncFieldBitmask, which clears the fields whose presence bit arrived
    // as 0.
    @Override
    public final Message deserializeFromJson(
                                             final String json
                                             ) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    // Marks this node and every child read-only, so their setters throw IllegalStateException
    // afterwards.
    @Override
    public final void setAsReadOnly(
                                    ) {
        super.setAsReadOnly();
        if (getChildField() != null) {
            getChildField().setAsReadOnly();
        }
        {
            XIterator<Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
            while (_usrChildArrayFieldValues.hasNext()) {
                Child2 v = _usrChildArrayFieldValues.next();
                if (v != null) {
                    v.setAsReadOnly();
                }
            }
        }
    }

    // super.dispose() returns the remaining reference count; only at zero are children disposed,
    // the packet released, the bitmask zeroed and the dirty flag reset. A nonzero count leaves all
    // state in place for the other holders.
    @Override
    public int dispose(
                       ) {
        final int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    // Brings a disposed message back into use: restamps xRogType unless the container was desyncd
    // and takes back the packet reference that dispose released.
    @Override
    public void undispose(
                          final UUID disposerFilter
                          ) {
        super.undispose(disposerFilter);
        if (! _container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    // Loads already-encoded field bytes into this message under the FrameContainer desync policy,
    // restoring the previous policy in a finally block even if deserialization throws.
    public final void setPreserializedFields(
                                             final PktBuffer buffer
                                             ) {
        final int length = buffer.getLength();
        // With bytes present, the IO buffer's ByteBuffer is limited to the buffer's length,
        // deserialized, then released. Example: length 40 reads exactly 40 bytes even if the
        // underlying buffer is larger.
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
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            // An empty buffer still deserializes an empty array, which disposes child references
            // and resets the container, leaving no field read.
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // Matches the key 1 in fieldMapById and the id given to the XRogType field in createSchema.
    public static final int getXRogTypeFieldId(
                                               ) {
        return 1;
    }

    // Throws on a read-only node; otherwise writes the value and marks the message dirty so the
    // next sync encodes it.
    @JsonProperty("xRogType")
    public final void setXRogType(
                                  final short val
                                  ) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType(
                                   ) {
        return _fldXRogType.getValue();
    }

    // Copies from another field object of the same kind instead of from a plain value; null is
    // rejected with IllegalArgumentException after the read-only check.
    @JsonIgnore
    public final void setXRogTypeFrom(
                                      final XbufVariableShortField val
                                      ) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField(
                                                         ) {
        return _fldXRogType;
    }

    public final boolean hasXRogType(
                                     ) {
        return _fldXRogType.hasValue();
    }

    // Unsetting also marks the message dirty, so the next sync re-encodes without the field.
    public final void clearXRogType(
                                    ) {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // Same id the schema and fieldMapById use for EnumField; it maps to index 1 and interest bit
    // 0x2.
    public static final int getEnumFieldFieldId(
                                                ) {
        return 32751;
    }

    @JsonProperty("enumField")
    @Override
    public final void setEnumField(
                                   final Enumeration val
                                   ) {
        // Null clears rather than storing null, and the message is marked dirty in both cases,
        // even when the value did not change.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldEnumField.setValue(val);
        } else {
            _fldEnumField.clearValue();
        }
        _isDirty = true;
    }

    // Copies another enum field object's state; null is an error here, unlike setEnumField where
    // null clears.
    @JsonIgnore
    public final void setEnumFieldFrom(
                                       final XbufVariableEnumField<Enumeration> val
                                       ) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<Enumeration> getEnumFieldField(
                                                                      ) {
        return _fldEnumField;
    }

    // Fluent form of setEnumField that returns this, so calls can chain.
    @JsonIgnore
    public final Message enumField(
                                   final Enumeration val
                                   ) {
        setEnumField(val);
        return this;
    }

    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final Enumeration getEnumField(
                                          ) {
        // Returns null when unset, which NON_NULL then keeps out of the JSON.
        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
    }

    @JsonIgnore
    @Override
    public final Enumeration getEnumFieldOrThrow(
                                                 ) {
        // Throws ERogFieldNotSetException when unset instead of returning null.
        if (! hasEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }

    @JsonIgnore
    @Override
    public final Enumeration getEnumField(
                                          final Enumeration defaultIfNotSet
                                          ) {
        // Example: with the field unset, getEnumField(x) returns x; with it set, x is ignored.
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasEnumField(
                                      ) {
        return _fldEnumField.hasValue();
    }

    @Override
    public final void clearEnumField(
                                     ) {
        _fldEnumField.clearValue();
        _isDirty = true;
    }

    public static final int getIntEnumFieldFieldId(
                                                   ) {
        // Id 32749, index 2, interest bit 0x4.
        return 32749;
    }

    @JsonProperty("intEnumField")
    @Override
    public final void setIntEnumField(
                                      final IntEnumeration val
                                      ) {
        // Null clears; either way the message becomes dirty.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldIntEnumField.setValue(val);
        } else {
            _fldIntEnumField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setIntEnumFieldFrom(
                                          final XbufVariableEnumField<IntEnumeration> val
                                          ) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldIntEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<IntEnumeration> getIntEnumFieldField(
                                                                            ) {
        return _fldIntEnumField;
    }

    @JsonIgnore
    public final Message intEnumField(
                                      final IntEnumeration val
                                      ) {
        setIntEnumField(val);
        return this;
    }

    @Override
    @JsonProperty(value = "intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() {
        // Null when unset; NON_NULL then omits the property from JSON.
        return _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow() {
        // Unset throws ERogFieldNotSetException rather than returning null.
        if (!hasIntEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntEnumField();
    }

    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
        // Falls back to the given default only when hasIntEnumField is false.
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasIntEnumField() {
        return _fldIntEnumField.hasValue();
    }

    @Override
    public final void clearIntEnumField() {
        _fldIntEnumField.clearValue();
        _isDirty = true;
    }

    public final static int getCharEnumFieldFieldId() {
        // Id 32747, index 3, interest bit 0x8.
        return 32747;
    }

    @Override
    @JsonProperty(value = "charEnumField")
    public final void setCharEnumField(CharEnumeration val) {
        // Read-only check first, then null clears or the constant is stored; dirty either way.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldCharEnumField.setValue(val);
        } else {
            _fldCharEnumField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setCharEnumFieldFrom(XbufVariableEnumField<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCharEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<CharEnumeration> getCharEnumFieldField() {
        return _fldCharEnumField;
    }

    @JsonIgnore
    public final Message charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    @Override
    @JsonProperty(value = "charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        // Null when unset, so JSON leaves the property out.
        return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharEnumField();
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasCharEnumField() {
        return _fldCharEnumField.hasValue();
    }

    @Override
    public final void clearCharEnumField() {
        _fldCharEnumField.clearValue();
        _isDirty = true;
    }

    public final static int getStringEnumFieldFieldId() {
        // Id 32745, index 4, interest bit 0x10.
        return 32745;
    }

    @Override
    @JsonProperty(value = "stringEnumField")
    public final void setStringEnumField(StringEnumeration val) {
        // Same flow as the other enum setters: read-only check, null clears, dirty flag set.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldStringEnumField.setValue(val);
        } else {
            _fldStringEnumField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setStringEnumFieldFrom(XbufVariableEnumField<StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldStringEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<StringEnumeration> getStringEnumFieldField() {
        return _fldStringEnumField;
    }

    @JsonIgnore
    public final Message stringEnumField(StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }

    @Override
    @JsonProperty(value = "stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() {
        // Null when unset, omitted from JSON by NON_NULL.
        return _fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow() {
        if (!hasStringEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringEnumField();
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasStringEnumField() {
        return _fldStringEnumField.hasValue();
    }

    @Override
    public final void clearStringEnumField() {
        _fldStringEnumField.clearValue();
        _isDirty = true;
    }

    public final static int getBooleanFieldFieldId() {
        // Id 32743, index 5; this field's bit 0x20 appears in both the interest mask and the JSON
        // presence bitmask.
        return 32743;
    }

    @Override
    @JsonProperty(value = "booleanField")
    public final void setBooleanField(boolean val) {
        // A primitive setter has no null path; clearBooleanField is the way to unset.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    @Override
    @JsonProperty(value = "booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        // Reads the field even when unset, and ALWAYS makes JSON include it; presence bit 0x20 is
        // what later tells whether the value was really set.
        return _fldBooleanField.getValue();
    }

    @JsonIgnore
    public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() {
        return _fldBooleanField;
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        // Use this or hasBooleanField to tell an unset field from a stored false.
        if (!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        // The default is returned only when unset, so a stored false wins over a default of true.
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasBooleanField() {
        return _fldBooleanField.hasValue();
    }

    @Override
    public final void clearBooleanField() {
        _fldBooleanField.clearValue();
        _isDirty = true;
    }

    public final static int getByteFieldFieldId() {
        // Id 32741, index 6, bit 0x40 in both masks.
        return 32741;
    }

    @Override
    @JsonProperty(value = "byteField")
    public final void setByteField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldByteField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message byteField(byte val) {
        setByteField(val);
        return this;
    }

    @Override
    @JsonProperty(value = "byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        // Like getBooleanField, returns the field object's value whether or not it is set; JSON
        // always includes it.
        return _fldByteField.getValue();
    }

    @JsonIgnore
    public final void setByteFieldFrom(XbufVariableByteField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldByteField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableByteField getByteFieldField() {
        return _fldByteField;
    }

    @Override
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        if (!hasByteField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getByteField();
    }

    @Override
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasByteField() {
        return _fldByteField.hasValue();
    }

    @Override
    public final void clearByteField() {
        _fldByteField.clearValue();
        _isDirty = true;
    }

    public final static int getCharFieldFieldId() {
        // Id 32739, index 7, bit 0x80 in both masks.
        return 32739;
    }

    @Override
    @JsonProperty(value = "charField")
    public final void setCharField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message charField(char val) {
        setCharField(val);
        return this;
    }

    @Override
    @JsonProperty(value = "charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        // Always included in JSON, set or not; presence bit 0x80 records which.
        return _fldCharField.getValue();
    }

    @JsonIgnore
    public final void setCharFieldFrom(XbufVariableCharField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCharField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableCharField getCharFieldField() {
        return _fldCharField;
    }

    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if (!hasCharField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharField();
    }

    @Override
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasCharField() {
        return _fldCharField.hasValue();
    }

    @Override
    public final void clearCharField() {
        _fldCharField.clearValue();
        _isDirty = true;
    }

    public final static int getShortFieldFieldId() {
        // Id 32737, index 8, bit 0x100 in both masks.
        return 32737;
    }

    @Override
    @JsonProperty(value = "shortField")
    public final void setShortField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldShortField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message shortField(short val) {
        setShortField(val);
        return this;
    }

    @Override
    @JsonProperty(value = "shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        // Always included in JSON; hasShortField separates a stored value from an unset one.
        return _fldShortField.getValue();
    }

    @JsonIgnore
    public final void setShortFieldFrom(XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldShortField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getShortFieldField() {
        return _fldShortField;
    }

    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if (!hasShortField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getShortField();
    }

    @Override
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasShortField() {
        return _fldShortField.hasValue();
    }

    @Override
    public final void clearShortField() {
        _fldShortField.clearValue();
        _isDirty = true;
    }

    public final static int getIntFieldFieldId() {
        // Id 32735, index 9, bit 0x200 in both masks; intField is required by isValid.
        return 32735;
    }

    @Override
    @JsonProperty(value = "intField")
    public final void setIntField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldIntField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message intField(int val) {
        setIntField(val);
        return this;
    }

    @Override
    @JsonProperty(value = "intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        // Always included in JSON, with presence carried by bit 0x200.
        return _fldIntField.getValue();
    }

    @JsonIgnore
    public final void setIntFieldFrom(XbufVariableIntField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldIntField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getIntFieldField() {
        return _fldIntField;
    }

    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if (!hasIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasIntField() {
        return _fldIntField.hasValue();
    }

    @Override
    public final void clearIntField() {
        _fldIntField.clearValue();
        _isDirty = true;
    }

    public final static int getLongFieldFieldId() {
        // Id 32733, index 10, bit 0x400 in both masks.
        return 32733;
    }

    @Override
    @JsonProperty(value = "longField")
    public final void setLongField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldLongField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message longField(long val) {
        setLongField(val);
        return this;
    }

    @Override
    @JsonProperty(value = "longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        // Always included in JSON, with presence carried by bit 0x400.
        return _fldLongField.getValue();
    }

    @JsonIgnore
    public final void setLongFieldFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldLongField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getLongFieldField() {
        return _fldLongField;
    }

    @Override
    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if (!hasLongField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getLongField();
    }

    @Override
    @JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasLongField() {
        return _fldLongField.hasValue();
    }

    @Override
    public final void clearLongField() {
        _fldLongField.clearValue();
        _isDirty = true;
    }

    public final static int getFloatFieldFieldId() {
        // Id 32731, index 11, bit 0x800 in both masks.
        return 32731;
    }

    @Override
    @JsonProperty(value = "floatField")
    public final void setFloatField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldFloatField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message floatField(float val) {
        setFloatField(val);
        return this;
    }

    @Override
    @JsonProperty(value = "floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        // Always included in JSON, with presence carried by bit 0x800.
        return _fldFloatField.getValue();
    }

    @JsonIgnore
    public final void setFloatFieldFrom(XbufFloatField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldFloatField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufFloatField getFloatFieldField() {
        return _fldFloatField;
    }

    @Override
    @JsonIgnore
    public final float getFloatFieldOrThrow() {
        if (!hasFloatField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getFloatField();
    }

    @Override
    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasFloatField() {
        return _fldFloatField.hasValue();
    }

    @Override
    public final void clearFloatField() {
        _fldFloatField.clearValue();
        _isDirty = true;
    }

    public final static int getDoubleFieldFieldId() {
        // Id 32729, index 12, bit 0x1000 in both masks.
        return 32729;
    }

    @Override
    @JsonProperty(value = "doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDoubleField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message doubleField(double val) {
        setDoubleField(val);
        return this;
    }

    @Override
    @JsonProperty(value = "doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        // Always included in JSON, with presence carried by bit 0x1000.
        return _fldDoubleField.getValue();
    }

    @JsonIgnore
    public final void setDoubleFieldFrom(XbufDoubleField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldDoubleField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getDoubleFieldField() {
        return _fldDoubleField;
    }

    @Override
    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if (!hasDoubleField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDoubleField();
    }

    @Override
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasDoubleField() {
        return _fldDoubleField.hasValue();
    }

    @Override
    public final void clearDoubleField() {
        _fldDoubleField.clearValue();
        _isDirty = true;
    }

    public final static int getDateFieldFieldId() {
        // Id 32724 with index 13 and bit 0x2000; its id is lower than its neighbours', which is
        // why indices, not ids, order the fields.
        return 32724;
    }

    @Override
    @JsonProperty(value = "dateField")
    public final void setDateField(Date val) {
        // Example: new Date(0) is stored, new Date(-1) clears the field, and null clears it too;
        // the message is marked dirty in every case.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // dates before the epoch are treated as unset
        if (val != null && val.getTime() >= 0) {
            _fldDateField.setValue(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final Message dateField(Date val) {
        setDateField(val);
        return this;
    }

    @Override
    @JsonProperty(value = "dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        // Returned as the field object gives it; NON_NULL drops a null from JSON.
        return _fldDateField.getValue();
    }

    @Override
    @JsonIgnore
    public final void setDateFieldAsTimestamp(long val) {
        // Same cutoff as setDateField on raw milliseconds: setDateFieldAsTimestamp(-5) clears, 0
        // stores.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val >= 0) {
            _fldDateField.setValueAsTimestamp(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        return _fldDateField.getValueAsTimestamp();
    }

    @JsonIgnore
    public final void setDateFieldFrom(XbufVariableDateField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldDateField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableDateField getDateFieldField() {
        return _fldDateField;
    }

    @JsonIgnore
    @Override
    public final Date getDateFieldOrThrow() {
        if (!hasDateField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getDateField();
    }
    
    @JsonIgnore
    @Override
    public final long getDateFieldAsTimestampOrThrow() {
        // Throws when unset rather than returning whatever timestamp the field object holds.
        if (!hasDateField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getDateFieldAsTimestamp();
    }
    
    @JsonIgnore
    @Override
    public final Date getDateField(Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }
    
    @JsonIgnore
    @Override
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        // Default only when unset, so a stored 0 is returned even if the default differs.
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }
    
    @Override
    public final boolean hasDateField() {
        return _fldDateField.hasValue();
    }

    @Override
    public final void clearDateField() {
        _fldDateField.clearValue();
        _isDirty = true;
    }

    public static final int getCurrencyFieldFieldId() {
        // Id 32722, index 14, bit 0x4000 in both masks.
        return 32722;
    }

    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val) {
        // Null clears the field; the dirty flag is set either way.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldCurrencyField.setValue(val);
        }
        else {
            _fldCurrencyField.clearValue();
        }
        _isDirty = true;

    }

    /**
    * @param val a java.util.Currency representation
    * @return Message
    */
    @JsonIgnore
    public final Message currencyField(Currency val) {
        setCurrencyField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        return _fldCurrencyField.getValue();
    }

    @JsonIgnore
    public final void setCurrencyFieldFrom(XbufCurrencyField val) {
        // Null is rejected here, though the check follows the read-only test, so a read-only node
        // throws IllegalStateException first.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldCurrencyField.setValueFrom(val);
        }
        else {
            throw new IllegalArgumentException("val cannot be null");
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufCurrencyField getCurrencyFieldField() {
        return _fldCurrencyField;
    }

    @JsonIgnore
    @Override
    public final Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
    }
    
    @JsonIgnore
    @Override
    public final Currency getCurrencyField(Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }
    
    @Override
    public final boolean hasCurrencyField() {
        return _fldCurrencyField.hasValue();
    }

    @Override
    public final void clearCurrencyField() {
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }

    public static final int getEnumArrayFieldFieldId() {
        // Id 32750, index 15, interest bit 0x8000; list fields have no JSON presence bit.
        return 32750;
    }

    public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Builds a standalone buffer with the same id, null-check policy and adapter as the
        // schema's EnumArrayField.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 32750, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
    }

    /** Note: if val is set to null or empty, the value of the field is simply cleared. */
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Skips all work, including the dirty flag, when both the new value and the current field
        // are empty. Example: setEnumArrayField(null) on an empty field changes nothing; on a
        // field with two values it clears them and marks dirty.
        if ((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0)
            return;
        if (val != null && val.length > 0) {
            _fldEnumArrayField.setValues(val);
        }
        else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> itr) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // No emptiness shortcut here: a non-null iterator is always passed to setValuesFrom and
        // the message always becomes dirty.
        if (itr != null) {
            _fldEnumArrayField.setValuesFrom(itr);
        }
        else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("enumArrayField")
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Appends one value, null included, directly to the list field.
        _fldEnumArrayField.addValue(val);
        _isDirty = true;
    }

    /**
    * Set the value of EnumArrayField from an array of Enumeration values.
    * @param val an array of Enumeration values
    * @return Message
    */
    @JsonIgnore
    public final Message enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    /**
    * Note: if val is set to null or empty, the value of the field is simply cleared.
    * @deprecated It is recommened that you use #setEnumArrayField(Enumeration[])
    */
    @Override
    @JsonIgnore
    @Deprecated
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same empty-on-empty shortcut as the array setter; otherwise the list is cleared and
        // refilled element by element, with each element passed to addValue as it is.
        if ((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0) 
            return; 
        clearEnumArrayField();
        if (val != null && val.size() > 0) {
            for (int i = 0; i < val.size(); i++) {
                _fldEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }

    /** Note: Will never return null for an array. Will return empty array if none is set. */
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // Never null; NON_EMPTY keeps an empty array out of the JSON.
        return getEnumArrayFieldEmptyIfNull();
    }

    private final Enumeration[] getEnumArrayFieldCore() {
        // Returns null rather than an array when the list is empty, letting
        // getEnumArrayFieldEmptyIfNull substitute the shared empty array.
        if (_fldEnumArrayField.getValues().size() > 0) {
            return _fldEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    /** Returns empty array if none is set. */
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayFieldCore();
        return (val != null) ? val : Enumeration.EMPTY_ARRAY;
    }

    /** Returns a new empty list if not set. */
    @JsonIgnore
    @Override
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // Copies into a new XIndexedList on each call, so changes to the returned list do not
        // reach the field.
        XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
        if (_fldEnumArrayField.getValues().size() > 0) {
            XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @JsonIgnore
    @Override
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Iterates the field's values directly, without building an array or list.
        return _fldEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearEnumArrayField() {
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getIntEnumArrayFieldFieldId() {
        // Id 32748, index 16, interest bit 0x10000.
        return 32748;
    }

    public static final XbufRepeatedEnumFieldBuffer<IntEnumeration> createIntEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 32748, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpIntEnumArrayField);
    }

    /** Note: if val is set to null or empty, the value of the field is simply cleared. */
    @Override
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(IntEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Returns early without dirtying when both the argument and the current field are empty.
        if ((val == null || val.length == 0) && _fldIntEnumArrayField.getValues().size() == 0)
            return;
        if (val != null && val.length > 0) {
            _fldIntEnumArrayField.setValues(val);
        }
        else {
            _fldIntEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> itr) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (itr != null) {
            _fldIntEnumArrayField.setValuesFrom(itr);
        }
        else {
            _fldIntEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("intEnumArrayField")
    public final void addIntEnumArrayField(IntEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldIntEnumArrayField.addValue(val);
        _isDirty = true;
    }

    /**
    * Set the value of IntEnumArrayField from an array of IntEnumeration values.
    * @param val an array of IntEnumeration values
    * @return Message
    */
    @JsonIgnore
    public final Message intEnumArrayField(IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }

    /**
    * Note: if val is set to null or empty, the value of the field is simply cleared.
    * @deprecated It is recommened that you use #setIntEnumArrayField(IntEnumeration[])
    */
    @Override
    @JsonIgnore
    @Deprecated
    public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Clears, then adds each list element in order.
        if ((val == null || val.isEmpty()) && _fldIntEnumArrayField.getValues().size() == 0) 
            return; 
        clearIntEnumArrayField();
        if (val != null && val.size() > 0) {
            for (int i = 0; i < val.size(); i++) {
                _fldIntEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }

    /** Note: Will never return null for an array. Will return empty array if none is set. */
    @Override
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField() {
        return getIntEnumArrayFieldEmptyIfNull();
    }

    private final IntEnumeration[] getIntEnumArrayFieldCore() {
        // Null for an empty list, replaced by the shared empty array in the EmptyIfNull getter.
        if (_fldIntEnumArrayField.getValues().size() > 0) {
            return _fldIntEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    /** Returns empty array if none is set. */
    @Override
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        IntEnumeration[] val = getIntEnumArrayFieldCore();
        return (val != null) ? val : IntEnumeration.EMPTY_ARRAY;
    }

    /** Returns a new empty list if not set. */
    @JsonIgnore
    @Override
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        XIndexedList<IntEnumeration> rc = new XIndexedList<IntEnumeration>();
        // Fresh list per call, filled from the field's iterator.
        if (_fldIntEnumArrayField.getValues().size() > 0) {
            XIterator<IntEnumeration> it = _fldIntEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @JsonIgnore
    @Override
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return _fldIntEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearIntEnumArrayField() {
        _fldIntEnumArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getCharEnumArrayFieldFieldId() {
        // Id 32746, index 17, interest bit 0x20000.
        return 32746;
    }

    public static final XbufRepeatedEnumFieldBuffer<CharEnumeration> createCharEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 32746, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpCharEnumArrayField);
    }

    /** Note: if val is set to null or empty, the value of the field is simply cleared. */
    @Override
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Empty-on-empty returns early; otherwise setValues replaces the list or clearValue
        // empties it.
        if ((val == null || val.length == 0) && _fldCharEnumArrayField.getValues().size() == 0)
            return;
        if (val != null && val.length > 0) {
            _fldCharEnumArrayField.setValues(val);
        }
        else {
            _fldCharEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> itr) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (itr != null) {
            _fldCharEnumArrayField.setValuesFrom(itr);
        }
        else {
            _fldCharEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("charEnumArrayField")
    public final void addCharEnumArrayField(CharEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCharEnumArrayField.addValue(val);
        _isDirty = true;
    }

    /**
    * Set the value of CharEnumArrayField from an array of CharEnumeration values.
    * @param val an array of CharEnumeration values
    * @return Message
    */
    @JsonIgnore
    public final Message charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    /**
    * Note: if val is set to null or empty, the value of the field is simply cleared.
    * @deprecated It is recommened that you use #setCharEnumArrayField(CharEnumeration[])
    */
    @Override
    @JsonIgnore
    @Deprecated
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val == null || val.isEmpty()) && _fldCharEnumArrayField.getValues().size() == 0) 
            return; 
        clearCharEnumArrayField();
        if (val != null && val.size() > 0) {
            for (int i = 0; i < val.size(); i++) {
                _fldCharEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }

    /** Note: Will never return null for an array. Will return empty array if none is set. */
    @Override
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        return getCharEnumArrayFieldEmptyIfNull();
    }

    private final CharEnumeration[] getCharEnumArrayFieldCore() {
        // Null for an empty list, so the public getters return CharEnumeration.EMPTY_ARRAY
        // instead.
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            return _fldCharEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    /** Returns empty array if none is set. */
    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayFieldCore();
        return (val != null) ? val : CharEnumeration.EMPTY_ARRAY;
    }

    /** Returns a new empty list if not set. */
    @JsonIgnore
    @Override
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @JsonIgnore
    @Override
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return _fldCharEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearCharEnumArrayField() {
        _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getStringEnumArrayFieldFieldId() {
        // Id 32744, index 18, interest bit 0x40000.
        return 32744;
    }

    public static final XbufRepeatedEnumFieldBuffer<StringEnumeration> createStringEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 32744, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpStringEnumArrayField);
    }

    /** Note: if val is set to null or empty, the value of the field is simply cleared. */
    @Override
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same empty-on-empty shortcut as the other enum array setters.
        if ((val == null || val.length == 0) && _fldStringEnumArrayField.getValues().size() == 0)
            return;
        if (val != null && val.length > 0) {
            _fldStringEnumArrayField.setValues(val);
        }
        else {
            _fldStringEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> itr) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (itr != null) {
            _fldStringEnumArrayField.setValuesFrom(itr);
        }
        else {
            _fldStringEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    public final void addStringEnumArrayField(StringEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldStringEnumArrayField.addValue(val);
        _isDirty = true;
    }

    /**
    * Set the value of StringEnumArrayField from an array of StringEnumeration values.
    * @param val an array of StringEnumeration values
    * @return Message
    */
    @JsonIgnore
    public final Message stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    /**
    * Note: if val is set to null or empty, the value of the field is simply cleared.
    * @deprecated It is recommened that you use #setStringEnumArrayField(StringEnumeration[])
    */
    @Override
    @JsonIgnore
    @Deprecated
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val == null || val.isEmpty()) && _fldStringEnumArrayField.getValues().size() == 0) 
            return; 
        clearStringEnumArrayField();
        if (val != null && val.size() > 0) {
            for (int i = 0; i < val.size(); i++) {
                _fldStringEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }

    /** Note: Will never return null for an array. Will return empty array if none is set. */
    @Override
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() {
        return getStringEnumArrayFieldEmptyIfNull();
    }

    private final StringEnumeration[] getStringEnumArrayFieldCore() {
        // Null for an empty list, so the public getters return StringEnumeration.EMPTY_ARRAY
        // instead.
        if (_fldStringEnumArrayField.getValues().size() > 0) {
            return _fldStringEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    /** Returns empty array if none is set. */
    @Override
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val = getStringEnumArrayFieldCore();
        return (val != null) ? val : StringEnumeration.EMPTY_ARRAY;
    }

    /** Returns a new empty list if not set. */
    @JsonIgnore
    @Override
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        XIndexedList<StringEnumeration> rc = new XIndexedList<StringEnumeration>();
        if (_fldStringEnumArrayField.getValues().size() > 0) {
            XIterator<StringEnumeration> it = _fldStringEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @JsonIgnore
    @Override
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return _fldStringEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearStringEnumArrayField() {
        _fldStringEnumArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getBooleanArrayFieldFieldId() {
        // Id 32742, index 19, interest bit 0x80000.
        return 32742;
    }

    public static final XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableBooleanListField.createFieldBuffer((short) 32742, initialBufferLength, isNative);
    }

    /** Note: if val is set to null or empty, the value of the field is simply cleared. */
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Unlike the enum array setters there is no empty-on-empty shortcut: the field is cleared
        // and the message dirtied even for null on an already empty field.
        _fldBooleanArrayField.clearValue();
        if (val != null && val.length > 0)
            _fldBooleanArrayField.setValues(val);
        _isDirty = true;
    }

    /**
     * Sets the list of values for the 'booleanArrayField' field.
     * 
     * @param val The list of values for the 'booleanArrayField' field.
     */
    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldBooleanArrayField.clearValue();
        // toFirst() is called on the iterator before testing hasNext, and only an iterator that
        // then has elements is copied; null or empty leaves the field cleared.
        if (val != null && val.toFirst().hasNext()) {
            _fldBooleanArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Adds a value to the 'booleanArrayField' field.
     * 
     * @param val The new value to be added to the 'booleanArrayField' field.
     */
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldBooleanArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * Sets the list of values for the 'booleanArrayField' field.
     * 
     * @param val The list of values for the 'booleanArrayField' field.
     * @return the {@link Message}
     */
    @JsonIgnore
    public final Message booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    /**
     * Returns an array containing the values of the 'booleanArrayField' field.
     * Calling this method on a field that wasn't marked 'set' returns an empty
     * array.
     * 
     * @return the 'booleanArrayField' field's values or an empty array if no values have been set.
     */
    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        return getBooleanArrayFieldEmptyIfNull();
    }

    private final boolean[] getBooleanArrayFieldCore() {
        // Presence is judged by getValuesOrNullIfNotSet rather than by size, unlike the enum
        // arrays.
        if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
     * Returns an array containing the values of the 'booleanArrayField' field.
     * Calling this method on a field that wasn't marked 'set' returns an empty
     * array.
     * 
     * @return the 'booleanArrayField' field's values or an empty array if the
     * values have not been set.
     */
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    /**
     * Gets an iterator for iterating the values of the 'booleanArrayField' field.
     * 
     * @return the values iterator.
     */
    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return _fldBooleanArrayField.getValueIterator();
    }

    /**
     * Removes all the values of the 'booleanArrayField' field.
     */
    @Override
    public final void clearBooleanArrayField() {
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id of the 'byteArrayField' field.
     * 
     * @return the field id of the 'byteArrayField' field.
     */
    public final static int getByteArrayFieldFieldId() {
        return 32740;
    }

    /**
     * Creates a {@link XbufRepeatedByteFieldBuffer} for setting the value of the
     * 'byteArrayField' field.
     * 
     * @param initialBufferLength The initial length of the buffer
     * @param isNative Whether to use native buffers
     * 
     * @return a new {@link XbufRepeatedByteFieldBuffer} of the 'byteArrayField'
     * field.
     */
    public final static XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Id 32740 matches getByteArrayFieldFieldId and index 20 in fieldMapById.
        return XbufVariableByteListField.createFieldBuffer((short) 32740, initialBufferLength,
                isNative);
    }

    /**
     * Sets the list of values for the 'byteArrayField' field.
     * 
     * @param val The list of values for the 'byteArrayField' field.
     */
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Cleared before setting, so a shorter new array never leaves old trailing values; null or
        // empty ends with the field cleared and the message dirty.
        _fldByteArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldByteArrayField.setValues(val);
        }
        _isDirty = true;
    }

    /**
     * Sets the list of values for the 'byteArrayField' field.
     * 
     * @param val The list of values for the 'byteArrayField' field.
     */
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldByteArrayField.clearValue();
        // The iterator is moved with toFirst() before the emptiness test, and an empty one leaves
        // the field cleared.
        if (val != null && val.toFirst().hasNext()) {
            _fldByteArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Adds a value to the 'byteArrayField' field.
     * 
     * @param val The new value to be added to the 'byteArrayField' field.
     */
    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * Sets the list of values for the 'byteArrayField' field.
     * 
     * @param val The list of values for the 'byteArrayField' field.
     * @return the {@link Message}
     */
    @JsonIgnore
    public final Message byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    /**
     * Returns an array containing the values of the 'byteArrayField' field. Calling
     * this method on a field that wasn't marked 'set' returns an empty array.
     * 
     * @return the 'byteArrayField' field's values or an empty array if no values have been
     * set.
     */
    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        return getByteArrayFieldEmptyIfNull();
    }

    private final byte[] getByteArrayFieldCore() {
        // Returns the values only when the field reports a non-null value set, null otherwise.
        if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
     * Returns an array containing the values of the 'byteArrayField' field. Calling
     * this method on a field that wasn't marked 'set' returns an empty array.
     * 
     * @return the 'byteArrayField' field's values or an empty array if the values
     * have not been set.
     */
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    /**
     * Gets an iterator for iterating the values of the 'byteArrayField' field.
     * 
     * @return the values iterator.
     */
    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return _fldByteArrayField.getValueIterator();
    }

    /**
     * Removes all the values of the 'byteArrayField' field.
     */
    @Override
    public final void clearByteArrayField() {
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id of the 'charArrayField' field.
     * 
     * @return the field id of the 'charArrayField' field.
     */
    public final static int getCharArrayFieldFieldId() {
        return 32738;
    }

    /**
     * Creates a {@link XbufRepeatedCharFieldBuffer} for setting the value of the
     * 'charArrayField' field.
     * 
     * @param initialBufferLength The initial length of the buffer
     * @param isNative Whether to use native buffers
     * 
     * @return a new {@link XbufRepeatedCharFieldBuffer} of the 'charArrayField'
     * field.
     */
    public final static XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Id 32738 matches getCharArrayFieldFieldId and index 21.
        return XbufVariableCharListField.createFieldBuffer((short) 32738, initialBufferLength,
                isNative);
    }

    /**
     * Sets the list of values for the 'charArrayField' field.
     * 
     * @param val The list of values for the 'charArrayField' field.
     */
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Clear then set, so the field holds exactly the new values; dirty even when val is null.
        _fldCharArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldCharArrayField.setValues(val);
        }
        _isDirty = true;
    }

    /**
     * Sets the list of values for the 'charArrayField' field.
     * 
     * @param val The list of values for the 'charArrayField' field.
     */
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldCharArrayField.clearValue();
        // Same rewind-then-test handling of the iterator as the other primitive array fields.
        if (val != null && val.toFirst().hasNext()) {
            _fldCharArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Adds a value to the 'charArrayField' field.
     * 
     * @param val The new value to be added to the 'charArrayField' field.
     */
    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * Sets the list of values for the 'charArrayField' field.
     * 
     * @param val The list of values for the 'charArrayField' field.
     * @return the {@link Message}
     */
    @JsonIgnore
    public final Message charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    /**
     * Returns an array containing the values of the 'charArrayField' field. Calling
     * this method on a field that wasn't marked 'set' returns an empty array.
     * 
     * @return the 'charArrayField' field's values or an empty array if no values have been
     * set.
     */
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return getCharArrayFieldEmptyIfNull();
    }

    private final char[] getCharArrayFieldCore() {
        // Null when the field has no value set, so the public getter substitutes the empty char
        // array.
        if (_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
     * Returns an array containing the values of the 'charArrayField' field. Calling
     * this method on a field that wasn't marked 'set' returns an empty array.
     * 
     * @return the 'charArrayField' field's values or an empty array if the values
     * have not been set.
     */
    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    /**
     * Gets an iterator for iterating the values of the 'charArrayField' field.
     * 
     * @return the values iterator.
     */
    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return _fldCharArrayField.getValueIterator();
    }

    /**
     * Removes all the values of the 'charArrayField' field.
     */
    @Override
    public final void clearCharArrayField() {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id of the 'shortArrayField' field.
     * 
     * @return the field id of the 'shortArrayField' field.
     */
    public final static int getShortArrayFieldFieldId() {
        return 32736;
    }

    /**
     * Creates a {@link XbufRepeatedShortFieldBuffer} for setting the value of the
     * 'shortArrayField' field.
     * 
     * @param initialBufferLength The initial length of the buffer
     * @param isNative Whether to use native buffers
     * 
     * @return a new {@link XbufRepeatedShortFieldBuffer} of the 'shortArrayField'
     * field.
     */
    public final static XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength,
            boolean isNative) {
        // Id 32736 matches getShortArrayFieldFieldId and index 22.
        return XbufVariableShortListField.createFieldBuffer((short) 32736, initialBufferLength,
                isNative);
    }

    /**
     * Sets the list of values for the 'shortArrayField' field.
     * 
     * @param val The list of values for the 'shortArrayField' field.
     */
    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Clear then set; null or empty input leaves the field cleared.
        _fldShortArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldShortArrayField.setValues(val);
        }
        _isDirty = true;
    }

    /**
     * Sets the list of values for the 'shortArrayField' field.
     * 
     * @param val The list of values for the 'shortArrayField' field.
     */
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldShortArrayField.clearValue();
        // The iterator is rewound with toFirst() before its emptiness is tested.
        if (val != null && val.toFirst().hasNext()) {
            _fldShortArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Adds a value to the 'shortArrayField' field.
     * 
     * @param val The new value to be added to the 'shortArrayField' field.
     */
    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * Sets the list of values for the 'shortArrayField' field.
     * 
     * @param val The list of values for the 'shortArrayField' field.
     * @return the {@link Message}
     */
    @JsonIgnore
    public final Message shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    /**
     * Returns an array containing the values of the 'shortArrayField' field. Calling
     * this method on a field that wasn't marked 'set' returns an empty array.
     * 
     * @return the 'shortArrayField' field's values or an empty array if no values have been
     * set.
     */
    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return getShortArrayFieldEmptyIfNull();
    }

    private final short[] getShortArrayFieldCore() {
        if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
     * Returns an array containing the values of the 'shortArrayField' field. Calling
     * this method on a field that wasn't marked 'set' returns an empty array.
     * 
     * @return the 'shortArrayField' field's values or an empty array if the values
     * have not been set.
     */
    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    /**
     * Gets an iterator for iterating the values of the 'shortArrayField' field.
     * 
     * @return the values iterator.
     */
    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return _fldShortArrayField.getValueIterator();
    }

    /**
     * Removes all the values of the 'shortArrayField' field.
     */
    @Override
    public final void clearShortArrayField() {
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id of the 'intArrayField' field.
     * 
     * @return the field id of the 'intArrayField' field.
     */
    public final static int getIntArrayFieldFieldId() {
        return 32734;
    }

    /**
     * Creates a {@link XbufRepeatedIntFieldBuffer} for setting the value of the
     * 'intArrayField' field.
     * 
     * @param initialBufferLength The initial length of the buffer
     * @param isNative Whether to use native buffers
     * 
     * @return a new {@link XbufRepeatedIntFieldBuffer} of the 'intArrayField'
     * field.
     */
    public final static XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Id 32734 matches getIntArrayFieldFieldId and index 23.
        return XbufVariableIntListField.createFieldBuffer((short) 32734, initialBufferLength,
                isNative);
    }

    /**
     * Sets the list of values for the 'intArrayField' field.
     * 
     * @param val The list of values for the 'intArrayField' field.
     */
    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Clear then set; the dirty flag is raised whatever the input.
        _fldIntArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldIntArrayField.setValues(val);
        }
        _isDirty = true;
    }

    /**
     * Sets the list of values for the 'intArrayField' field.
     * 
     * @param val The list of values for the 'intArrayField' field.
     */
    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldIntArrayField.clearValue();
        // Only an iterator with elements after toFirst() is copied into the field.
        if (val != null && val.toFirst().hasNext()) {
            _fldIntArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Adds a value to the 'intArrayField' field.
     * 
     * @param val The new value to be added to the 'intArrayField' field.
     */
    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * Sets the list of values for the 'intArrayField' field.
     * 
     * @param val The list of values for the 'intArrayField' field.
     * @return the {@link Message}
     */
    @JsonIgnore
    public final Message intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    /**
     * Returns an array containing the values of the 'intArrayField' field. Calling
     * this method on a field that wasn't marked 'set' returns an empty array.
     * 
     * @return the 'intArrayField' field's values or an empty array if no values have been set.
     */
    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        return getIntArrayFieldEmptyIfNull();
    }

    private final int[] getIntArrayFieldCore() {
        // Null when not set, so callers of the public getter see an empty int array instead.
        if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
     * Returns an array containing the values of the 'intArrayField' field. Calling
     * this method on a field that wasn't marked 'set' returns an empty array.
     * 
     * @return the 'intArrayField' field's values or an empty array if the values
     * have not been set.
     */
    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    /**
     * Gets an iterator for iterating the values of the 'intArrayField' field.
     * 
     * @return the values iterator.
     */
    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return _fldIntArrayField.getValueIterator();
    }

    /**
     * Removes all the values of the 'intArrayField' field.
     */
    @Override
    public final void clearIntArrayField() {
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id of the 'longArrayField' field.
     * 
     * @return the field id of the 'longArrayField' field.
     */
    public final static int getLongArrayFieldFieldId() {
        return 32732;
    }

    /**
     * Creates a {@link XbufRepeatedLongFieldBuffer} for setting the value of the
     * 'longArrayField' field.
     * 
     * @param initialBufferLength The initial length of the buffer
     * @param isNative Whether to use native buffers
     * 
     * @return a new {@link XbufRepeatedLongFieldBuffer} of the 'longArrayField'
     * field.
     */
    public final static XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Id 32732 matches getLongArrayFieldFieldId and index 24.
        return XbufVariableLongListField.createFieldBuffer((short) 32732, initialBufferLength,
                isNative);
    }

    /**
     * Sets the list of values for the 'longArrayField' field.
     * 
     * @param val The list of values for the 'longArrayField' field.
     */
    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Clear then set; null or empty input leaves the field cleared.
        _fldLongArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldLongArrayField.setValues(val);
        }
        _isDirty = true;
    }

    /**
     * Sets the list of values for the 'longArrayField' field.
     * 
     * @param val The list of values for the 'longArrayField' field.
     */
    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldLongArrayField.clearValue();
        // Rewinds the iterator with toFirst() before testing it for elements.
        if (val != null && val.toFirst().hasNext()) {
            _fldLongArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Adds a value to the 'longArrayField' field.
     * 
     * @param val The new value to be added to the 'longArrayField' field.
     */
    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * Sets the list of values for the 'longArrayField' field.
     * 
     * @param val The list of values for the 'longArrayField' field.
     * @return the {@link Message}
     */
    @JsonIgnore
    public final Message longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    /**
     * Returns an array containing the values of the 'longArrayField' field. Calling
     * this method on a field that wasn't marked 'set' returns an empty array.
     * 
     * @return the 'longArrayField' field's values or an empty array if no values have been set.
     */
    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        return getLongArrayFieldEmptyIfNull();
    }

    private final long[] getLongArrayFieldCore() {
        if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
     * Returns an array containing the values of the 'longArrayField' field. Calling
     * this method on a field that wasn't marked 'set' returns an empty array.
     * 
     * @return the 'longArrayField' field's values or an empty array if the values
     * have not been set.
     */
    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    /**
     * Gets an iterator for iterating the values of the 'longArrayField' field.
     * 
     * @return the values iterator.
     */
    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return _fldLongArrayField.getValueIterator();
    }

    /**
     * Removes all the values of the 'longArrayField' field.
     */
    @Override
    public final void clearLongArrayField() {
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id of the 'floatArrayField' field.
     * 
     * @return the field id of the 'floatArrayField' field.
     */
    public final static int getFloatArrayFieldFieldId() {
        return 32730;
    }

    /**
     * Creates a {@link XbufRepeatedFloatFieldBuffer} for setting the value of the
     * 'floatArrayField' field.
     * 
     * @param initialBufferLength The initial length of the buffer
     * @param isNative Whether to use native buffers
     * 
     * @return a new {@link XbufRepeatedFloatFieldBuffer} of the 'floatArrayField'
     * field.
     */
    public final static XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength,
            boolean isNative) {
        // Id 32730 matches getFloatArrayFieldFieldId and index 25.
        return XbufFloatListField.createFieldBuffer((short) 32730, initialBufferLength, isNative);
    }

    /**
     * Sets the list of values for the 'floatArrayField' field.
     * 
     * @param val The list of values for the 'floatArrayField' field.
     */
    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Clear then set; the message is marked dirty even when nothing was stored.
        _fldFloatArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldFloatArrayField.setValues(val);
        }
        _isDirty = true;
    }

    /**
     * Sets the list of values for the 'floatArrayField' field.
     * 
     * @param val The list of values for the 'floatArrayField' field.
     */
    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldFloatArrayField.clearValue();
        // An iterator that is empty after toFirst() leaves the field cleared.
        if (val != null && val.toFirst().hasNext()) {
            _fldFloatArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Adds a value to the 'floatArrayField' field.
     * 
     * @param val The new value to be added to the 'floatArrayField' field.
     */
    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * Sets the list of values for the 'floatArrayField' field.
     * 
     * @param val The list of values for the 'floatArrayField' field.
     * @return the {@link Message}
     */
    @JsonIgnore
    public final Message floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    /**
     * Returns an array containing the values of the 'floatArrayField' field. Calling
     * this method on a field that wasn't marked 'set' returns an empty array.
     * 
     * @return the 'floatArrayField' field's values or an empty array if no values have been
     * set.
     */
    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return getFloatArrayFieldEmptyIfNull();
    }

    private final float[] getFloatArrayFieldCore() {
        if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
     * Returns an array containing the values of the 'floatArrayField' field. Calling
     * this method on a field that wasn't marked 'set' returns an empty array.
     * 
     * @return the 'floatArrayField' field's values or an empty array if the values
     * have not been set.
     */
    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    /**
     * Gets an iterator for iterating the values of the 'floatArrayField' field.
     * 
     * @return the values iterator.
     */
    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return _fldFloatArrayField.getValueIterator();
    }

    /**
     * Removes all the values of the 'floatArrayField' field.
     */
    @Override
    public final void clearFloatArrayField() {
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id of the 'doubleArrayField' field.
     * 
     * @return the field id of the 'doubleArrayField' field.
     */
    public final static int getDoubleArrayFieldFieldId() {
        return 32728;
    }

    /**
     * Creates a {@link XbufRepeatedDoubleFieldBuffer} for setting the value of the
     * 'doubleArrayField' field.
     * 
     * @param initialBufferLength The initial length of the buffer
     * @param isNative Whether to use native buffers
     * 
     * @return a new {@link XbufRepeatedDoubleFieldBuffer} of the 'doubleArrayField'
     * field.
     */
    public final static XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength,
            boolean isNative) {
        // Id 32728 matches getDoubleArrayFieldFieldId and index 26.
        return XbufDoubleListField.createFieldBuffer((short) 32728, initialBufferLength, isNative);
    }

    /**
     * Sets the list of values for the 'doubleArrayField' field.
     * 
     * @param val The list of values for the 'doubleArrayField' field.
     */
    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Clear then set; null or empty input leaves the field cleared.
        _fldDoubleArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDoubleArrayField.setValues(val);
        }
        _isDirty = true;
    }

    /**
     * Sets the list of values for the 'doubleArrayField' field.
     * 
     * @param val The list of values for the 'doubleArrayField' field.
     */
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldDoubleArrayField.clearValue();
        // Same rewind-then-test iterator handling as the other array fields.
        if (val != null && val.toFirst().hasNext()) {
            _fldDoubleArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Adds a value to the 'doubleArrayField' field.
     * 
     * @param val The new value to be added to the 'doubleArrayField' field.
     */
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * Sets the list of values for the 'doubleArrayField' field.
     * 
     * @param val The list of values for the 'doubleArrayField' field.
     * @return the {@link Message}
     */
    @JsonIgnore
    public final Message doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    /**
     * Returns an array containing the values of the 'doubleArrayField' field. Calling
     * this method on a field that wasn't marked 'set' returns an empty array.
     * 
     * @return the 'doubleArrayField' field's values or an empty array if no values have been
     * set.
     */
    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        return getDoubleArrayFieldEmptyIfNull();
    }

    private final double[] getDoubleArrayFieldCore() {
        if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
     * Returns an array containing the values of the 'doubleArrayField' field. Calling
     * this method on a field that wasn't marked 'set' returns an empty array.
     * 
     * @return the 'doubleArrayField' field's values or an empty array if the values
     * have not been set.
     */
    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    /**
     * Gets an iterator for iterating the values of the 'doubleArrayField' field.
     * 
     * @return the values iterator.
     */
    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return _fldDoubleArrayField.getValueIterator();
    }

    /**
     * Removes all the values of the 'doubleArrayField' field.
     */
    @Override
    public final void clearDoubleArrayField() {
        _fldDoubleArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id of the 'stringField' field.
     * 
     * @return the field id of the 'stringField' field.
     */
    public final static int getStringFieldFieldId() {
        // Id 32727, index 27, bit 0x8000000 in both the interest mask and the JSON presence
        // bitmask.
        return 32727;
    }

    /**
     * Sets the value of the 'stringField' field.
     * 
     * @param val The value of the 'stringField' field.
     */
    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Null clears; a non-null string, including an empty one, is stored and counts as set.
        if (val != null) {
            _fldStringField.setValue(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets the value of the 'stringField' field.
     * 
     * @param val The value of the 'stringField' field.
     * @return the {@link Message}
     */
    @JsonIgnore
    public final Message stringField(String val) {
        setStringField(val);
        return this;
    }

    /**
     * Sets the value of the 'stringField' field.
     * 
     * @param val The value of the 'stringField' field.
     * @return the {@link Message}
     */
    @JsonIgnore
    public final Message stringField(XString val) {
        // Goes through setStringFieldFrom(XString), so a null or null-valued XString clears the
        // field.
        setStringFieldFrom(val);
        return this;
    }

    /**
     * Returns the value of the 'stringField' field. Calling this method on a field
     * that wasn't marked 'set' returns null.
     * 
     * @return the 'stringField' field's value or null if no value has been set.
     */
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return _fldStringField.getValue();
    }

    // ================================================================================
    // Field: stringField
    // ================================================================================
    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        // Takes an XString without going through a String: null, uninitialized or null-valued
        // input clears via setStringField, a mutable XString is rejected with
        // IllegalArgumentException, and an immutable one is handed to setValue itself rather than
        // to setValueFrom.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String)null);
        } else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        } else {
            _fldStringField.setValue(val);
            _isDirty = true;
        }
    }
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        // Creates a target with factory.create(false) only when the field is set; otherwise
        // returns null and the factory is never called.
        if (_fldStringField.hasValue()) {
            T to = factory.create(false);
            _fldStringField.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null or null-valued input clears; anything else is written with setValueFrom. The dirty
        // flag is set either way.
        if (val == null || val.isNull())
            _fldStringField.clearValue();
        else
            _fldStringField.setValueFrom(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        // No presence check: writes whatever the field holds into val.
        _fldStringField.getValueTo(val);
    }
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        // Returns the field's own raw XString, the same object the reflective accessor appends.
        return _fldStringField.getRawValue();
    }
    @JsonIgnore
    public final void setStringFieldFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufStringField getStringFieldField() {
        return _fldStringField;
    }
        
    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringField();
    }
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldTo(factory);
    }
    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        getStringFieldTo(val);
    }
    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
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
        else
            return getStringFieldTo(factory);
    }
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        // When unset, val is set to the default instead of being left as it was.
        if (hasStringField())
            getStringFieldTo(val);
        else 
            val.setValue(defaultIfNotSet);
    }
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        // The default is returned as given; no XString is created on either path.
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }
    @Override
    public final boolean hasStringField() {
        return _fldStringField.hasValue();
    }
    @Override
    public final void clearStringField() {
        _fldStringField.clearValue();
        _isDirty = true;
    }

    // ================================================================================
    // Field: stringArrayField
    // ================================================================================
    public static final int getStringArrayFieldFieldId() {
        // Id 32726, index 28, interest bit 0x10000000.
        return 32726;
    }
    public static final XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Standalone buffer with the same id and null-check policy as the schema's
        // StringArrayField.
        return XbufStringListField.createFieldBuffer((short)32726, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative);
    }
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Cleared first, then refilled only from a non-empty array; dirty in every case.
        _fldStringArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldStringArrayField.setValues(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldStringArrayField.clearValue();
        // Only an iterator that still has elements after toFirst() is copied.
        if (val != null && val.toFirst().hasNext()) {
            _fldStringArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldStringArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final Message stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        return getStringArrayFieldEmptyIfNull();
    }
    private final String[] getStringArrayFieldCore() {
        // Null when the field has no value set; otherwise the current values as an array.
        if (_fldStringArrayField.getValuesOrNullIfNotSet() != null)
            return _fldStringArrayField.getValuesAsArray();
        else
            return null;
    }
    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayFieldCore();
        return val != null ? val : _fldStringArrayField.getValuesAsArray();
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

    // ================================================================================
    // Field: pooledStringField
    // ================================================================================
    public static final int getPooledStringFieldFieldId() {
        // Id 32725, index 29, bit 0x20000000 in both masks; pooledStringField is required by
        // isValid.
        return 32725;
    }
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null clears, any other string is stored; dirty either way.
        if (val != null)
            _fldPooledStringField.setValue(val);
        else
            _fldPooledStringField.clearValue();
        _isDirty = true;
    }
    @JsonIgnore
    public final Message pooledStringField(String val) {
        setPooledStringField(val);
        return this;
    }
    @JsonIgnore
    public final Message pooledStringField(XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }
    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return _fldPooledStringField.getValue();
    }
    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        // Same lending rules as lendStringField: empty-like input clears, a mutable XString is
        // rejected, an immutable one is passed to setValue itself.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || !val.isInitialized() || val.isNull()) {
            setPooledStringField((String)null);
        } else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        } else {
            _fldPooledStringField.setValue(val);
            _isDirty = true;
        }
    }
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        // The factory is called only when the field is set; unset returns null.
        if (_fldPooledStringField.hasValue()) {
            T to = factory.create(false);
            _fldPooledStringField.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null or null-valued XString clears; otherwise the value is written with setValueFrom.
        if (val == null || val.isNull())
            _fldPooledStringField.clearValue();
        else
            _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        _fldPooledStringField.getValueTo(val);
    }
    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        return _fldPooledStringField.getRawValue();
    }
    @JsonIgnore
    public final void setPooledStringFieldFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufStringField getPooledStringFieldField() {
        return _fldPooledStringField;
    }
        
    @Override
    @JsonIgnore
    public final String getPooledStringFieldOrThrow() {
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringField();
    }
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldTo(factory);
    }
    @Override
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(XString val) {
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        getPooledStringFieldTo(val);
    }
    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow() {
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldUnsafe();
    }
    @Override
    @JsonIgnore
    public final String getPooledStringField(String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasPooledStringField())
            return defaultIfNotSet;
        else
            return getPooledStringFieldTo(factory);
    }
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasPooledStringField())
            getPooledStringFieldTo(val);
        else 
            val.setValue(defaultIfNotSet);
    }
    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }
    @Override
    public final boolean hasPooledStringField() {
        return _fldPooledStringField.hasValue();
    }
    @Override
    public final void clearPooledStringField() {
        _fldPooledStringField.clearValue();
        _isDirty = true;
    }

    // ================================================================================
    // Field: dateArrayField
    // ================================================================================
    public static final int getDateArrayFieldFieldId() {
        // Id 32723, index 30, interest bit 0x40000000.
        return 32723;
    }
    public static final XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Standalone buffer with the same id and null-check policy as the schema's DateArrayField.
        return XbufVariableDateListField.createFieldBuffer((short)32723, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative);
    }
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Clear then set; null or empty input leaves the field cleared and the message dirty.
        _fldDateArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDateArrayField.setValues(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldDateArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldDateArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldDateArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final Message dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        return getDateArrayFieldEmptyIfNull();
    }
    private final Date[] getDateArrayFieldCore() {
        if (_fldDateArrayField.getValuesOrNullIfNotSet() != null)
            return _fldDateArrayField.getValuesAsArray();
        else
            return null;
    }
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayFieldCore();
        // Falls back to AdmRuntime.EMPTY_DATE_ARRAY when the field has no value set.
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

    // ================================================================================
    // Field: currencyArrayField
    // ================================================================================
    public static final int getCurrencyArrayFieldFieldId() {
        // Id 32721, index 31; its bit 0x80000000 is past the sign bit of an int, which is why
        // desync writes it with a long suffix.
        return 32721;
    }
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Clear then set; null or empty input leaves the field cleared and the message dirty.
        _fldCurrencyArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldCurrencyArrayField.setValues(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCurrencyArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldCurrencyArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCurrencyArrayField.addValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final Message currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        return getCurrencyArrayFieldEmptyIfNull();
    }
    private final Currency[] getCurrencyArrayFieldCore() {
        if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null)
            return _fldCurrencyArrayField.getValuesAsArray();
        else
            return null;
    }
    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayFieldCore();
        return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
    }
    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return _fldCurrencyArrayField.getValueIterator();
    }
    
    @Override
    public final void clearCurrencyArrayField() {
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;
    }

    // ================================================================================
    // Field: childField
    // ================================================================================
    public static final int getChildFieldFieldId() {
        // Id 32720, index 32, interest bit 0x100000000; childField is required by isValid.
        return 32720;
    }
    @Override
    @JsonProperty("childField")
    public final void setChildField(Child2 val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The old child is disposed only when it is a different object, so setting the same
        // instance again keeps its reference alive. The new value is not acquired: this message
        // takes over the caller's reference.
        Child2 existing = getChildField();
        if (existing != null && val != existing) existing.dispose();
        if (val != null) {
            _fldChildField.setValue(val);
        } else {
            _fldChildField.clearValue();
        }
        _isDirty = true;
    }
    @Override
    public final void lendChildField(Child2 val) {
        // Acquires before storing, so both the caller and this message hold a reference and each
        // must release its own.
        if (val != null) val.acquire();
        setChildField(val);
    }
    @JsonIgnore
    public final Message childField(Child2 val) {
        setChildField(val);
        return this;
    }
    @Override
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child2 getChildField() {
        return _fldChildField.getValue();
    }
    @Override
    @JsonIgnore
    public final void getChildFieldTo(Child2 to) {
        // Makes 'to' mirror this field: a copy of the child when set, cleared content when not.
        if (hasChildField())
            getChildField().copyInto(to); 
        else 
            to.clearContent(); 
    }
    @Override
    public final Child2 takeChildField() {
        // Acquires the child before returning, so the caller gets a reference of its own to
        // dispose while the field still holds the child.
        Child2 val = getChildField();
        if (val != null) val.acquire();
        return val;
    }
    @Override
    @JsonIgnore
    public final Child2 getChildFieldOrThrow() {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return getChildField();
    }
    @Override
    @JsonIgnore
    public final void getChildFieldToOrThrow(Child2 val) {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        getChildFieldTo(val);
    }
    @Override
    @JsonIgnore
    public final Child2 takeChildFieldOrThrow() {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return takeChildField();
    }
    @Override
    @JsonIgnore
    public final Child2 getChildField(Child2 defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }
    @Override
    @JsonIgnore
    public Child2 takeChildField(Child2 defaultIfNotSet) {
        // Only the set branch acquires; a returned default is not acquired.
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }
    @Override
    public final boolean hasChildField() {
        return _fldChildField.hasValue();
    }
    @Override
    public final void clearChildField() {
        // Disposes the held child before clearing, releasing this message's reference.
        Child2 existing = getChildField();
        if (existing != null) existing.dispose();
        _fldChildField.clearValue();
        _isDirty = true;
    }

    // ================================================================================
    // Field: childArrayField
    // ================================================================================
    public static final int getChildArrayFieldFieldId() {
        // Id 32719, index 33, interest bit 0x200000000, the highest bit either mask uses.
        return 32719;
    }
    @Override
    @JsonProperty("childArrayField")
    public final void setChildArrayField(Child2[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Existing elements are disposed before the field is cleared, then only non-null entries
        // of val are added, without being acquired. Example: [a, null, b] leaves the field holding
        // a and b.
        XIterator<Child2> existing = _fldChildArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                Child2 v = existing.next();
                if (v != null) v.dispose();
            }
        }
        _fldChildArrayField.clearValue();
        if (val != null) {
            for (int i=0; i < val.length; i ++) {
                if (val[i] != null) _fldChildArrayField.addValue(val[i]);
            }
        }
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    @Override
    public final void setChildArrayFieldFrom(final XIterator<Child2> val)
    {
        // Takes over the caller's references, as setChildArrayField does.
        setChildArrayFieldFrom(val, false);
    }

    // Shared body of setChildArrayFieldFrom and lendChildArrayFieldFrom; acquire decides whether
    // each added element gets an extra reference.
    private final void setChildArrayFieldFrom(final XIterator<Child2> val, final boolean acquire)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Dispose of the existing values
        final XIterator<Child2> existing = _fldChildArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                final Child2 v = existing.next();
                if (v != null) v.dispose();
            }
        }
        _fldChildArrayField.clearValue();
        // toFirst() runs before the emptiness test, and null elements are skipped.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                final Child2 v = val.next();
                if (v != null) {
                    if (acquire) v.acquire();
                    _fldChildArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    @Override
    public final void lendChildArrayFieldFrom(final XIterator<Child2> val)
    {
        // Lending acquires each added element, so the caller keeps its own references.
        setChildArrayFieldFrom(val, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void lendChildArrayField(final Child2[] val)
    {
        // Acquires every non-null element first, then lets setChildArrayField store them; nulls
        // are neither acquired nor stored.
        if (val != null) {
            for (int i=0; i < val.length; ++i) {
                if (val[i] != null) val[i].acquire();
            }
        }
        setChildArrayField(val);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("childArrayField")
    public final void addChildArrayField(final Child2 val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null element is ignored without marking the message dirty.
        if (val == null) return;
        _fldChildArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(final Child2 val)
    {
        // Adds, then acquires the same element, so the caller keeps its reference.
        addChildArrayField(val);
        if (val != null) val.acquire();
    }

    /**
     * Sets the child array field and returns this message.
     */
    @JsonIgnore
    public final Message childArrayField(final Child2[] val)
    {
        setChildArrayField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    @JsonProperty("childArrayField")
    public final Child2[] getChildArrayField()
    {
        return getChildArrayFieldEmptyIfNull();
    }

    private final Child2[] getChildArrayFieldCore()
    {
        if (_fldChildArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldChildArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Child2[] getChildArrayFieldEmptyIfNull()
    {
        final Child2[] val = getChildArrayFieldCore();
        return (val != null) ? val : _fldChildArrayField.getValuesAsArray();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final XIterator<Child2> getChildArrayFieldIterator()
    {
        // Iterates with the notification receiver defined above, so elements reported as desyncd
        // are disposed as they are handed out.
        return _fldChildArrayField.getValueIterator(false, _ivnrChildArrayField);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Child2[] takeChildArrayField()
    {
        // Acquires every non-null element before returning the array, so the caller owns one
        // reference per element.
        final Child2[] val = getChildArrayField();
        if (val != null) {
            for(int i=0;i<val.length;i++){
                if (val[i] != null) val[i].acquire();
            }
        }
        return val;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearChildArrayField()
    {
        // Disposes each element, releasing this message's references, before clearing the list.
        final XIterator<Child2> iterator = _fldChildArrayField.getValueIterator(true);
        if (iterator != null && iterator.hasNext()) {
            while (iterator.hasNext()) {
                final Child2 v = iterator.next();
                if (v != null) v.dispose();
            }
        }
        _fldChildArrayField.clearValue();
        _isDirty = true;
    }

    // True after any change since the last sync or deserialization.
    public final boolean isDirty()
    {
        return _isDirty;
    }

    /**
     * Creates the schema for this message type.
     */
    public final static XbufSchema createSchema()
    {
        // Each slot index must equal the index registered for that field in fieldMapById, because
        // sync and desync address fields by it; for example slot 13 holds DateField with id 32724.
        // Every instance calls this through its _schema initializer.
        final XbufField[] fields = new XbufField[34];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableEnumField.create((short)32751, "EnumField", _adpEnumField);
        fields[2] = XbufVariableEnumField.create((short)32749, "IntEnumField", _adpIntEnumField);
        fields[3] = XbufVariableEnumField.create((short)32747, "CharEnumField", _adpCharEnumField);
        fields[4] = XbufVariableEnumField.create((short)32745, "StringEnumField", _adpStringEnumField);
        fields[5] = XbufVariableBooleanField.create((short)32743, "BooleanField");
        fields[6] = XbufVariableByteField.create((short)32741, "ByteField");
        fields[7] = XbufVariableCharField.create((short)32739, "CharField");
        fields[8] = XbufVariableShortField.create((short)32737, "ShortField");
        fields[9] = XbufVariableIntField.create((short)32735, "IntField");
        fields[10] = XbufVariableLongField.create((short)32733, "LongField");
        fields[11] = XbufFloatField.create((short)32731, "FloatField", false);
        fields[12] = XbufDoubleField.create((short)32729, "DoubleField", false);
        fields[13] = XbufVariableDateField.create((short)32724, "DateField");
        fields[14] = XbufCurrencyField.create((short)32722, "CurrencyField", false);
        fields[15] = XbufVariableEnumListField.create((short)32750, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[16] = XbufVariableEnumListField.create((short)32748, "IntEnumArrayField", _adpIntEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[17] = XbufVariableEnumListField.create((short)32746, "CharEnumArrayField", _adpCharEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[18] = XbufVariableEnumListField.create((short)32744, "StringEnumArrayField", _adpStringEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[19] = XbufVariableBooleanListField.create((short)32742, "BooleanArrayField");
        fields[20] = XbufVariableByteListField.create((short)32740, "ByteArrayField");
        fields[21] = XbufVariableCharListField.create((short)32738, "CharArrayField");
        fields[22] = XbufVariableShortListField.create((short)32736, "ShortArrayField");
        fields[23] = XbufVariableIntListField.create((short)32734, "IntArrayField");
        fields[24] = XbufVariableLongListField.create((short)32732, "LongArrayField");
        fields[25] = XbufFloatListField.create((short)32730, "FloatArrayField");
        fields[26] = XbufDoubleListField.create((short)32728, "DoubleArrayField");
        fields[27] = XbufStringField.create((short)32727, "StringField");
        fields[28] = XbufStringListField.create((short)32726, "StringArrayField", false, XbufField.NullValueCheckPolicy.Ignore);
        fields[29] = XbufStringField.create((short)32725, "PooledStringField");
        fields[30] = XbufVariableDateListField.create((short)32723, "DateArrayField", false, XbufField.NullValueCheckPolicy.Ignore);
        fields[31] = XbufCurrencyListField.create((short)32721, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Ignore);
        fields[32] = Child2.Field.create((short)32720, "ChildField");
        fields[33] = Child2.ListField.create((short)32719, "ChildArrayField");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final byte[] serializeToByteArray()
    {
        // Syncs first so pending setter changes reach the body buffer, then copies the body's full
        // length into a new array.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final ByteBuffer serializeToByteBuffer()
    {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // Allocates a heap buffer of exactly the body length and copies the body into it.
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final IOBuffer serializeToIOBuffer(boolean useNative)
    {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // useNative is passed through to IOBuffer.create; the returned buffer belongs to the
        // caller.
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final PktPacket serializeToPacket()
    {
        // Acquires before returning, so the caller holds a packet reference of its own and must
        // dispose it.
        sync();
        _packet.acquire();
        return _packet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Message deserializeFromByteArray(final byte[] array)
    {
        // Order matters: child references are disposed while the old field values still point at
        // them, the container is reset, and only then are the new bytes read. The dirty flag is
        // cleared because fields and buffer now agree.
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Message deserializeFromByteBuffer(final ByteBuffer buffer)
    {
        // mark and reset put the caller's buffer back at its starting position, so the same bytes
        // can be read again; any mark the caller set earlier is replaced.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Message deserializeFromPacket(final PktPacket packet)
    {
        // The body bytes are read into this message's own packet, and the argument packet is
        // disposed in finally even on failure, so calling this gives up the caller's reference.
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            packet.dispose();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void sync()
    {
        // Hint bit 1 hands the whole job to the container and skips the dirty check.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        // Nothing changed since the last sync or read, so the buffer is already current.
        if (!_isDirty) return;

        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the start position; each field's sync returns the bytes it wrote,
        // and pos advances by that amount.
        int pos = _container.syncPrepare();
        try {
            // Even on this early return the finally block runs syncDone and clears the dirty flag.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            final boolean[] hasValues = _container.getHasValues();
            // A field is written only if its index is at or above the boundary and the container
            // reports it as having a value. Example: with boundary 27, indices 0 to 26 are skipped
            // here and stringField through childArrayField are written if set.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
            if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) pos += _fldEnumField.sync(buffer, pos);
            if (2 >= _lateSyncBoundary && hasValues[_fldIntEnumField.index]) pos += _fldIntEnumField.sync(buffer, pos);
            if (3 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index]) pos += _fldCharEnumField.sync(buffer, pos);
            if (4 >= _lateSyncBoundary && hasValues[_fldStringEnumField.index]) pos += _fldStringEnumField.sync(buffer, pos);
            if (5 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) pos += _fldBooleanField.sync(buffer, pos);
            if (6 >= _lateSyncBoundary && hasValues[_fldByteField.index]) pos += _fldByteField.sync(buffer, pos);
            if (7 >= _lateSyncBoundary && hasValues[_fldCharField.index]) pos += _fldCharField.sync(buffer, pos);
            if (8 >= _lateSyncBoundary && hasValues[_fldShortField.index]) pos += _fldShortField.sync(buffer, pos);
            if (9 >= _lateSyncBoundary && hasValues[_fldIntField.index]) pos += _fldIntField.sync(buffer, pos);
            if (10 >= _lateSyncBoundary && hasValues[_fldLongField.index]) pos += _fldLongField.sync(buffer, pos);
            if (11 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) pos += _fldFloatField.sync(buffer, pos);
            if (12 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) pos += _fldDoubleField.sync(buffer, pos);
            if (13 >= _lateSyncBoundary && hasValues[_fldDateField.index]) pos += _fldDateField.sync(buffer, pos);
            if (14 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) pos += _fldCurrencyField.sync(buffer, pos);
            if (15 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) pos += _fldEnumArrayField.sync(buffer, pos);
            if (16 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index]) pos += _fldIntEnumArrayField.sync(buffer, pos);
            if (17 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index]) pos += _fldCharEnumArrayField.sync(buffer, pos);
            if (18 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index]) pos += _fldStringEnumArrayField.sync(buffer, pos);
            if (19 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) pos += _fldBooleanArrayField.sync(buffer, pos);
            if (20 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) pos += _fldByteArrayField.sync(buffer, pos);
            if (21 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) pos += _fldCharArrayField.sync(buffer, pos);
            if (22 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) pos += _fldShortArrayField.sync(buffer, pos);
            if (23 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) pos += _fldIntArrayField.sync(buffer, pos);
            if (24 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) pos += _fldLongArrayField.sync(buffer, pos);
            if (25 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) pos += _fldFloatArrayField.sync(buffer, pos);
            if (26 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) pos += _fldDoubleArrayField.sync(buffer, pos);
            if (27 >= _lateSyncBoundary && hasValues[_fldStringField.index]) pos += _fldStringField.sync(buffer, pos);
            if (28 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) pos += _fldStringArrayField.sync(buffer, pos);
            if (29 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) pos += _fldPooledStringField.sync(buffer, pos);
            if (30 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) pos += _fldDateArrayField.sync(buffer, pos);
            if (31 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) pos += _fldCurrencyArrayField.sync(buffer, pos);
            if (32 >= _lateSyncBoundary && hasValues[_fldChildField.index]) pos += _fldChildField.sync(buffer, pos);
            if (33 >= _lateSyncBoundary && hasValues[_fldChildArrayField.index]) pos += _fldChildArrayField.sync(buffer, pos);
        } finally {
            // Runs however the block ends, so the container is always closed out and the message
            // counts as clean.
            _container.syncDone();
            _isDirty = false;
        }
    }

    // True only when there is a packet and it came from a pool.
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }

    /**
     * Copies this message type.
     */
    @Override
    public final Message copy() {
        // Fills a newly created message through copyInto.
        final Message copy = create();
        copyInto(copy);
        return copy;
    }

    /**
     * Copies this message into the specified target.
     * @param copy The copy of this message
     */
    @Override
    public final void copyInto(final Message copy) {
        // Round-trips through the encoded bytes: serialize into a native IOBuffer, deserialize
        // that into the target, release and dispose the buffer, then copy the remaining copyable
        // fields through copyCopyableFieldsToCopy. A read-only target is refused before anything
        // is done.
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");

        IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();

        copyCopyableFieldsToCopy(copy);
    }

    /**
     * {@inheritDoc}
     */
    public final int desync(final PktBuffer buffer, int pos, final boolean frameOnly) {
        // Either hint bit makes desync consume nothing and report length 0.
        if((_optimizationHints & 0x1) == 0x1) return 0;

        if((_optimizationHints & 0x2) == 0x2) return 0;

        // len counts bytes consumed from pos; each block below compares the next field id with one
        // expected id, in index order.
        final int limit = buffer.getLength();
        int len = 0;

        short id;
        // An empty remainder returns 0 before any id is read.
        if(pos + len >= limit) return len;
        id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if(id == 1) {
            // A field is skipped when an interest mask exists and lacks its bit, otherwise parsed
            // by the field object; either way len grows by the bytes it covered. A null mask
            // parses everything.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // A block runs only when the current id equals its field id; if not, the same id is
        // compared with the next block. Example: xRogType followed directly by intField parses id
        // 1, passes the blocks for 32751 to 32737 unmatched, then parses intField.
        if(id == 32751) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32749) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntEnumField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32747) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharEnumField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32745) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringEnumField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32743) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32741) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32739) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32737) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32735) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32733) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x400) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32731) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x800) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32729) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32724) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32722) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32750) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32748) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntEnumArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32746) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharEnumArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32744) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringEnumArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32742) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32740) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32738) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32736) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x400000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32734) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x800000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32732) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1000000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32730) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2000000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32728) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4000000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32727) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8000000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32726) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10000000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32725) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20000000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldPooledStringField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32723) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40000000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32721) {
            // The L suffix matters from this bit on: an int 0x80000000 is negative and would
            // sign-extend into bits 31 to 63 when widened for the long AND.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80000000L) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32720) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100000000L) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldChildField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if(id == 32719) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200000000L) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldChildArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // An id that appears out of index order, or that no block knows, stops the walk; len then
        // covers only the fields before it.
        return len;
    }

    // Always false.
    public boolean needsSync() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean fieldExists(final Object message, final String name) {
        // True for any registered accessor name, or for a property path UtlReflection can resolve
        // on the given object.
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isFieldReflectable(final Object message, final String name) {
        // Registered names are reflectable outright; others are judged by the getter's return
        // type. Arrays and unresolved names give false; enums, primitives, Date, Currency, String
        // and XString types give true. Example: childArrayField resolves to an array type and is
        // rejected.
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        if(reflectableFields.containsKey(name)) return true;

        // ok. check reflectively
        final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if(c == null || c.isArray()) return false;

        return c.isEnum() || c.isPrimitive() || c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getFieldValueAsString(final Object message, final String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        // Splits on dots: 'intField' gives one component and uses the accessor table, while
        // 'childField.x' gives two and goes through reflection.
        return getFieldValueAsString(message, name.split("\\."));
    }


    @Override
    public final String getFieldValueAsString(Object node, final String[] pathComponents) {
        // Paths of more than one component are read reflectively from this message starting at
        // component 0 and converted with String.valueOf; a single component uses the accessor, and
        // an unknown name or a null value gives null.
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if (pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        } else {
            com.prilavia.rog.impl.RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null)
                    return val.toString();
                else
                    return null;
            } else {
                return null;
            }
        }
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(Object node, String qualifiedName) {

        if (qualifiedName == null)
            throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(node, qualifiedName.split("\\."));
    }

    // Same resolution as getFieldValueAsString, but the text is wrapped with XString.create.
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object node, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if (pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : com.prilavia.lang.XString.create(object.toString());
        } else {
            com.prilavia.rog.impl.RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null)
                    return com.prilavia.lang.XString.create(val.toString());
                else
                    return null;
            } else {
                return null;
            }
        }
    }

    @Override
    public final boolean appendFieldValueTo(Object node, String qualifiedName, com.prilavia.lang.XString xstring) {
        if (qualifiedName == null)
            throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(node, qualifiedName.split("\\."), xstring);
    }

    // Multi-component paths append the resolved object's toString; single names use the accessor's
    // appendValueTo, which returns false for unset fields. Unknown names and null results return
    // false without appending.
    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, com.prilavia.lang.XString xstring) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if (pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            }
            xstring.append(object.toString());
            return true;
        } else {
            com.prilavia.rog.impl.RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                return accessor.appendValueTo(this, xstring);
            } else {
                return false;
            }
        }
    }

    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        // Returns serializeToPacket's result, which carries an acquired reference the caller must
        // release.
        return serializeToPacket();
    }

    public final com.prilavia.ods.IStoreObject setFieldValue(int fieldId, Object value) {
        return this;
    }

    @Override
    public final Message deserialize(com.prilavia.pkt.PktPacket packet) {
        // Delegates to deserializeFromPacket, which disposes the packet it is given.
        return deserializeFromPacket(packet);
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Builds a new mapper per call that uses annotations only: auto-detection of getters,
        // setters, fields and creators is off, so just @JsonProperty members appear. Indentation
        // follows the runtime setting nv.indent.json, default false.
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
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
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent)
            ;

        // Dates are written with the pattern yyyyMMdd-HH:mm:ss.SSS in GMT regardless of the
        // default time zone.
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata, the payload is wrapped as an object holding the metadata text and
            // then the payload, under the names metadata and data when the given names are null;
            // the closing brace is written after the payload.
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
            if (includeMetadata) {
                baos.write(indent ? "\n}".getBytes("utf-8") : "}".getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        // Plain payload with no metadata wrapper.
        return toJsonString(false, null, null);
    }
    @Override
    protected final void visitFields(final com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // Hands every field, set or not, to the visitor in index order; primitive getters give
        // their value even when unset, and array getters give empty arrays.
        visitField(visitor, "xRogType", getXRogType());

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

    }

    @Override
    public final boolean isValid() {
        // Requires enumField, booleanField, intField, pooledStringField and childField to be set,
        // and the child itself to be valid; other fields are not checked.
        if (!hasEnumField())
            return false;

        if (!hasBooleanField())
            return false;

        if (!hasIntField())
            return false;

        if (!hasPooledStringField())
            return false;

        if (!hasChildField())
            return false;
        else if (!getChildField().isValid())
            return false;

        return true;
    }

    @Override
    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String prefix) {
        // A null results list throws IllegalStateException before anything is checked.
        if (results == null)
            throw new IllegalStateException("Results list cannot be null.");
        if (!hasEnumField()) {
            // The capacity is the message length plus the prefix length: 'enumField is not set' is
            // 20 characters, so prefix 'a.' gives 22.
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(20 + (prefix == null ? 0 : prefix.length()), true);
            if (prefix != null)
                error.append(prefix);
            error.append("enumField is not set");
            results.add(error);
        }
        if (!hasBooleanField()) {
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(23 + (prefix == null ? 0 : prefix.length()), true);
            if (prefix != null)
                error.append(prefix);
            error.append("booleanField is not set");
            results.add(error);
        }
        if (!hasIntField()) {
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(19 + (prefix == null ? 0 : prefix.length()), true);
            if (prefix != null)
                error.append(prefix);
            error.append("intField is not set");
            results.add(error);
        }
        if (!hasPooledStringField()) {
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(28 + (prefix == null ? 0 : prefix.length()), true);
            if (prefix != null)
                error.append(prefix);
            error.append("pooledStringField is not set");
            results.add(error);
        }
        if (!hasChildField()) {
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(21 + (prefix == null ? 0 : prefix.length()), true);
            if (prefix != null)
                error.append(prefix);
            error.append("childField is not set");
            results.add(error);
        }
        else if (!getChildField().isValid()) {
            // An invalid child reports its own errors under prefix plus 'childField.', so prefix
            // 'root.' yields 'root.childField.'.
            getChildField().getValidationErrors(results, prefix == null ? "childField." : prefix + "childField.");
        }
    }

    @Override
    public final String toString() {
       // Lists the superclass text, then set scalar fields only and every array field, empty ones
       // as []; the counter c puts a comma before every entry but the first.
       java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
       dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
       StringBuilder builder = new StringBuilder();
       builder.append(super.toString());
       builder.append(" {");
       int c = 0;
       if (hasXRogType())
           builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
       if (hasEnumField())
           builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
       if (hasIntEnumField())
           builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
       if (hasCharEnumField())
           builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
       if (hasStringEnumField())
           builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
       if (hasBooleanField())
           builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
       if (hasByteField())
           builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
       if (hasCharField())
           builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
       if (hasShortField())
           builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
       if (hasIntField())
           builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
       if (hasLongField())
           builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
       if (hasFloatField())
           builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
       if (hasDoubleField())
           builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
       // Dates print in GMT with the same pattern as toJsonString.
       if (hasDateField())
           builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
       if (hasCurrencyField())
           builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        // Array fields are printed whether set or not.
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
       if (hasStringField())
           builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
       if (hasPooledStringField())
           builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
       if (hasChildField())
           builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
        builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(java.util.Arrays.toString(getChildArrayField()));
       builder.append("}");
       return builder.toString();
   }
}

/*
 * Holds one message whose values live in an Xbuf field container inside a packet, with typed
 * getters, setters, lend and take methods for scalar, enum, array and child-object fields. Each
 * instance builds a 33-field schema whose array position is the field's index; the id and name
 * maps, both bitmasks, sync and desync all rely on that index. Writes go to the field objects and
 * raise a dirty flag, sync copies late-boundary fields into the backing buffer before
 * serialisation, and desync walks incoming bytes in schema order. Class-wide hints and field
 * interest must be set before the first instance is constructed, and child objects are disposed
 * when replaced, cleared or finally released.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XString;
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
import com.prilavia.xbuf.XbufField;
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
import java.util.Map;
import java.util.Properties;
import com.eaio.uuid.UUID;
import com.prilavia.pkt.PktFactory;
import com.prilavia.xbuf.XbufHeuristics;
import java.nio.ByteBuffer;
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
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedCharFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedLongFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedShortFieldBuffer;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.ods.IStoreObject;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.util.UtlReflection;
import java.text.DateFormat;
import java.text.SimpleDateFormat;


/**
 * Fixes the order of properties in JSON output: the type field first, then scalar and enum fields,
 * the enum and primitive arrays, the string fields, the date and currency arrays and the child
 * fields last.
 */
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
    "dateArrayField",
    "currencyArrayField",
    "childField",
    "childArrayField"
})
@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, typeId=101, ofid=-1, vfid=-1)
@Deprecated
public final class MessageWithFieldRefs extends RogNode implements IMessageWithFieldRefs, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
    // One shared zero-length instance, so code that needs an empty array of this type does not
    // allocate a new one each time.
    public final static MessageWithFieldRefs EMPTY_ARRAY[] = new MessageWithFieldRefs[0];
    // Packet body type for this message. The private constructor passes a fixed type code plus the
    // properties and direct flag to PktBodyXbufContainer; both create methods set direct to true,
    // and the no-argument create passes null properties. The same type code is given to
    // PktFactory.createPacket in the no-argument constructor below.
    public final static class PacketBody extends PktBodyXbufContainer {
        private PacketBody(final Properties props, final boolean direct) { super(-32868, props, direct); }
        public static PktBody create(final Properties props) { return new PacketBody(props, true); }
        public static PktBody create() { return create(null); }
    }

    // Read once when the class loads, from the runtime property nv.rog.useFieldReflectors, with
    // true as the fallback argument given to XRuntime.getValue.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Reflective accessor for the type field. Every accessor below follows one contract: setValue
    // with null clears the field instead of storing anything, getValue goes through the public
    // getter, isFieldSet reports the matching has method, and appendValueTo writes nothing and
    // returns false when the field is unset. The leading 0 and trailing null are the same for all
    // sixteen accessors.
    private final static RogField<MessageWithFieldRefs, Short> _accXRogType = new RogField<MessageWithFieldRefs, Short>(0, "xRogType", MessageWithFieldRefs.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(MessageWithFieldRefs node, Short v) { if(v == null) node.clearXRogType(); else node.setXRogType(v); }
        @Override public final Short getValue(MessageWithFieldRefs node) { return node.getXRogType(); }
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasXRogType()) return false; target.append(node.getXRogType()); return true; }
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasXRogType(); }
    };

    // Enum accessors append the constant's name() rather than its wire int, so a set EnumField
    // appears in string form as its constant name.
    private final static RogField<MessageWithFieldRefs, Enumeration> _accEnumField = new RogField<MessageWithFieldRefs, Enumeration>(0, "enumField", MessageWithFieldRefs.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(MessageWithFieldRefs node, Enumeration v) { if(v == null) node.clearEnumField(); else node.setEnumField(v); }
        @Override public final Enumeration getValue(MessageWithFieldRefs node) { return node.getEnumField(); }
        // The extra null test after hasEnumField() means a set flag with a null value still
        // returns false and appends nothing.
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasEnumField()) return false; Enumeration e = node.getEnumField(); if(e != null) { target.append(e.name()); return true; } return false;}
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasEnumField(); }
    };

    private final static RogField<MessageWithFieldRefs, IntEnumeration> _accIntEnumField = new RogField<MessageWithFieldRefs, IntEnumeration>(0, "intEnumField", MessageWithFieldRefs.class, "intEnumField", IntEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(MessageWithFieldRefs node, IntEnumeration v) { if(v == null) node.clearIntEnumField(); else node.setIntEnumField(v); }
        @Override public final IntEnumeration getValue(MessageWithFieldRefs node) { return node.getIntEnumField(); }
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasIntEnumField()) return false; IntEnumeration e = node.getIntEnumField(); if(e != null) { target.append(e.name()); return true; } return false; }
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasIntEnumField(); }
    };

    private final static RogField<MessageWithFieldRefs, CharEnumeration> _accCharEnumField = new RogField<MessageWithFieldRefs, CharEnumeration>(0, "charEnumField", MessageWithFieldRefs.class, "charEnumField", CharEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(MessageWithFieldRefs node, CharEnumeration v) { if(v == null) node.clearCharEnumField(); else node.setCharEnumField(v); }
        @Override public final CharEnumeration getValue(MessageWithFieldRefs node) { return node.getCharEnumField(); }
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasCharEnumField()) return false; CharEnumeration e = node.getCharEnumField(); if(e != null) { target.append(e.name()); return true; } return false; }
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasCharEnumField(); }
    };

    private final static RogField<MessageWithFieldRefs, StringEnumeration> _accStringEnumField = new RogField<MessageWithFieldRefs, StringEnumeration>(0, "stringEnumField", MessageWithFieldRefs.class, "stringEnumField", StringEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(MessageWithFieldRefs node, StringEnumeration v) { if(v == null) node.clearStringEnumField(); else node.setStringEnumField(v); }
        @Override public final StringEnumeration getValue(MessageWithFieldRefs node) { return node.getStringEnumField(); }
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasStringEnumField()) return false; StringEnumeration e = node.getStringEnumField(); if(e != null) { target.append(e.name()); return true; } return false; }
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasStringEnumField(); }
    };

    // Boolean, byte, char, short, int and long accessors append the primitive returned by the
    // getter directly, once the has check passes.
    private final static RogField<MessageWithFieldRefs, Boolean> _accBooleanField = new RogField<MessageWithFieldRefs, Boolean>(0, "booleanField", MessageWithFieldRefs.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(MessageWithFieldRefs node, Boolean v) { if(v == null) node.clearBooleanField(); else node.setBooleanField(v); }
        @Override public final Boolean getValue(MessageWithFieldRefs node) { return node.getBooleanField(); }
        // Because getBooleanField() returns a primitive, getValue through this accessor boxes
        // whatever the field holds even when it is unset; only appendValueTo and isFieldSet look
        // at the set flag.
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasBooleanField()) return false; target.append(node.getBooleanField()); return true; }
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasBooleanField(); }
    };

    private final static RogField<MessageWithFieldRefs, Byte> _accByteField = new RogField<MessageWithFieldRefs, Byte>(0, "byteField", MessageWithFieldRefs.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(MessageWithFieldRefs node, Byte v) { if(v == null) node.clearByteField(); else node.setByteField(v); }
        @Override public final Byte getValue(MessageWithFieldRefs node) { return node.getByteField(); }
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasByteField()) return false; target.append(node.getByteField()); return true; }
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasByteField(); }
    };

    private final static RogField<MessageWithFieldRefs, Character> _accCharField = new RogField<MessageWithFieldRefs, Character>(0, "charField", MessageWithFieldRefs.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(MessageWithFieldRefs node, Character v) { if(v == null) node.clearCharField(); else node.setCharField(v); }
        @Override public final Character getValue(MessageWithFieldRefs node) { return node.getCharField(); }
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasCharField()) return false; target.append(node.getCharField()); return true; }
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasCharField(); }
    };

    private final static RogField<MessageWithFieldRefs, Short> _accShortField = new RogField<MessageWithFieldRefs, Short>(0, "shortField", MessageWithFieldRefs.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(MessageWithFieldRefs node, Short v) { if(v == null) node.clearShortField(); else node.setShortField(v); }
        @Override public final Short getValue(MessageWithFieldRefs node) { return node.getShortField(); }
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasShortField()) return false; target.append(node.getShortField()); return true; }
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasShortField(); }
    };

    private final static RogField<MessageWithFieldRefs, Integer> _accIntField = new RogField<MessageWithFieldRefs, Integer>(0, "intField", MessageWithFieldRefs.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(MessageWithFieldRefs node, Integer v) { if(v == null) node.clearIntField(); else node.setIntField(v); }
        @Override public final Integer getValue(MessageWithFieldRefs node) { return node.getIntField(); }
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasIntField()) return false; target.append(node.getIntField()); return true; }
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasIntField(); }
    };

    private final static RogField<MessageWithFieldRefs, Long> _accLongField = new RogField<MessageWithFieldRefs, Long>(0, "longField", MessageWithFieldRefs.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(MessageWithFieldRefs node, Long v) { if(v == null) node.clearLongField(); else node.setLongField(v); }
        @Override public final Long getValue(MessageWithFieldRefs node) { return node.getLongField(); }
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasLongField()) return false; target.append(node.getLongField()); return true; }
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasLongField(); }
    };

    private final static RogField<MessageWithFieldRefs, Float> _accFloatField = new RogField<MessageWithFieldRefs, Float>(0, "floatField", MessageWithFieldRefs.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(MessageWithFieldRefs node, Float v) { if(v == null) node.clearFloatField(); else node.setFloatField(v); }
        @Override public final Float getValue(MessageWithFieldRefs node) { return node.getFloatField(); }
        // Float, double, date and currency accessors add only the unset check and leave formatting
        // of the value to the RogField base implementation of appendValueTo.
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasFloatField()) return false; return super.appendValueTo(node, target); }
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasFloatField(); }
    };

    private final static RogField<MessageWithFieldRefs, Double> _accDoubleField = new RogField<MessageWithFieldRefs, Double>(0, "doubleField", MessageWithFieldRefs.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(MessageWithFieldRefs node, Double v) { if(v == null) node.clearDoubleField(); else node.setDoubleField(v); }
        @Override public final Double getValue(MessageWithFieldRefs node) { return node.getDoubleField(); }
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasDoubleField()) return false; return super.appendValueTo(node, target); }
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasDoubleField(); }
    };

    private final static RogField<MessageWithFieldRefs, Date> _accDateField = new RogField<MessageWithFieldRefs, Date>(0, "dateField", MessageWithFieldRefs.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(MessageWithFieldRefs node, Date v) { if(v == null) node.clearDateField(); else node.setDateField(v); }
        @Override public final Date getValue(MessageWithFieldRefs node) { return node.getDateField(); }
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasDateField()) return false; return super.appendValueTo(node, target); }
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasDateField(); }
    };

    private final static RogField<MessageWithFieldRefs, Currency> _accCurrencyField = new RogField<MessageWithFieldRefs, Currency>(0, "currencyField", MessageWithFieldRefs.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(MessageWithFieldRefs node, Currency v) { if(v == null) node.clearCurrencyField(); else node.setCurrencyField(v); }
        @Override public final Currency getValue(MessageWithFieldRefs node) { return node.getCurrencyField(); }
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasCurrencyField()) return false; return super.appendValueTo(node, target); }
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasCurrencyField(); }
    };

    private final static RogField<MessageWithFieldRefs, String> _accStringField = new RogField<MessageWithFieldRefs, String>(0, "stringField", MessageWithFieldRefs.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(MessageWithFieldRefs node, String v) { if(v == null) node.clearStringField(); else node.setStringField(v); }
        @Override public final String getValue(MessageWithFieldRefs node) { return node.getStringField(); }
        // The string accessor appends the field's raw XString instead of going through
        // getStringField(). It returns false when the raw value is null or not initialized, even
        // though hasStringField() was true a moment before.
        @Override public final boolean appendValueTo(MessageWithFieldRefs node, XString target) { if(!node.hasStringField()) return false; XString value = node._fldStringField.getRawValue(); if(value != null && value.isInitialized()) { target.append(value); return true; } return false;}
        @Override public final boolean isFieldSet(MessageWithFieldRefs node) { return node.hasStringField(); }
    };

    // Name-to-accessor table used by the reflection methods near the end of the class. The first
    // static block registers each of the sixteen scalar and string accessors under both its
    // capitalised schema name and its lower-case JSON name. Array and child fields have no entry,
    // so a single-component lookup for them finds nothing and falls through to null or false.
    private final static HashMap<String, RogField<MessageWithFieldRefs, ? >> reflectableFields = new HashMap<String, RogField<MessageWithFieldRefs, ? >>(16);

    // Converts between Enumeration constants and their int wire form. Zero is the reserved unset
    // value: canAdaptFrom(0) is true, adaptFrom(0) is null, and adaptTo(null) gives 0. A nonzero
    // code that hasValue rejects yields false from canAdaptFrom and null from adaptFrom, so an
    // unknown code decodes as unset instead of throwing.
    static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
    	public final boolean canAdaptFrom(final int from) {
    		return from == 0 ? true : Enumeration.hasValue(from);
    	}
    
    	@Override
    	public final Enumeration adaptFrom(final int from) {
    		// Example: adaptFrom(0) returns null without consulting the enum, and a code the enum
    		// does not know also returns null, so both read back as no value.
    		return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
    	}
    
    	@Override
    	public final int adaptTo(final Enumeration to) {
    		// The enum's val field is the wire value; null maps to 0, the same number that decodes
    		// back to null.
    		return to == null ? 0 : to.val;
    	}
    
    	@Override
    	public final Enumeration[] newArray(final int size) {
    		// A zero size returns the enum's shared EMPTY_ARRAY instead of a fresh array, so empty
    		// results may all be the same instance.
    		if(size == 0) return Enumeration.EMPTY_ARRAY;
    		else return new Enumeration[size];
    	}
    };
    // Same zero-as-unset mapping for IntEnumeration, using its val field in both directions.
    static final XIntAdapter<IntEnumeration> _adpIntEnumField = new XIntAdapter<IntEnumeration>() {
    	public final boolean canAdaptFrom(final int from) {
    		return from == 0 ? true : IntEnumeration.hasValue(from);
    	}
    
    	@Override
    	public final IntEnumeration adaptFrom(final int from) {
    		return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
    	}
    
    	@Override
    	public final int adaptTo(final IntEnumeration to) {
    		return to == null ? 0 : to.val;
    	}
    
    	@Override
    	public final IntEnumeration[] newArray(final int size) {
    		if(size == 0) return IntEnumeration.EMPTY_ARRAY;
    		else return new IntEnumeration[size];
    	}
    };
    // Same zero-as-unset mapping for CharEnumeration; the wire value is still an int taken from
    // val.
    static final XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>() {
    	public final boolean canAdaptFrom(final int from) {
    		return from == 0 ? true : CharEnumeration.hasValue(from);
    	}
    
    	@Override
    	public final CharEnumeration adaptFrom(final int from) {
    		return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
    	}
    
    	@Override
    	public final int adaptTo(final CharEnumeration to) {
    		return to == null ? 0 : to.val;
    	}
    
    	@Override
    	public final CharEnumeration[] newArray(final int size) {
    		if(size == 0) return CharEnumeration.EMPTY_ARRAY;
    		else return new CharEnumeration[size];
    	}
    };
    // Same zero-as-unset mapping for StringEnumeration; only the int val is written to the buffer,
    // not any string form.
    static final XIntAdapter<StringEnumeration> _adpStringEnumField = new XIntAdapter<StringEnumeration>() {
    	public final boolean canAdaptFrom(final int from) {
    		return from == 0 ? true : StringEnumeration.hasValue(from);
    	}
    
    	@Override
    	public final StringEnumeration adaptFrom(final int from) {
    		return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
    	}
    
    	@Override
    	public final int adaptTo(final StringEnumeration to) {
    		return to == null ? 0 : to.val;
    	}
    
    	@Override
    	public final StringEnumeration[] newArray(final int size) {
    		if(size == 0) return StringEnumeration.EMPTY_ARRAY;
    		else return new StringEnumeration[size];
    	}
    };
    // The four array adapters repeat the scalar ones exactly but are separate instances;
    // createSchema gives them to the enum list fields and the create...FieldBuffer methods hand
    // them to standalone buffers.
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
    		if(size == 0) return Enumeration.EMPTY_ARRAY;
    		else return new Enumeration[size];
    	}
    };
    static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField = new XIntAdapter<IntEnumeration>() {
    	public final boolean canAdaptFrom(final int from) {
    		return from == 0 ? true : IntEnumeration.hasValue(from);
    	}
    
    	@Override
    	public final IntEnumeration adaptFrom(final int from) {
    		return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
    	}
    
    	@Override
    	public final int adaptTo(final IntEnumeration to) {
    		return to == null ? 0 : to.val;
    	}
    
    	@Override
    	public final IntEnumeration[] newArray(final int size) {
    		if(size == 0) return IntEnumeration.EMPTY_ARRAY;
    		else return new IntEnumeration[size];
    	}
    };
    static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new XIntAdapter<CharEnumeration>() {
    	public final boolean canAdaptFrom(final int from) {
    		return from == 0 ? true : CharEnumeration.hasValue(from);
    	}
    
    	@Override
    	public final CharEnumeration adaptFrom(final int from) {
    		return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
    	}
    
    	@Override
    	public final int adaptTo(final CharEnumeration to) {
    		return to == null ? 0 : to.val;
    	}
    
    	@Override
    	public final CharEnumeration[] newArray(final int size) {
    		if(size == 0) return CharEnumeration.EMPTY_ARRAY;
    		else return new CharEnumeration[size];
    	}
    };
    static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField = new XIntAdapter<StringEnumeration>() {
    	public final boolean canAdaptFrom(final int from) {
    		return from == 0 ? true : StringEnumeration.hasValue(from);
    	}
    
    	@Override
    	public final StringEnumeration adaptFrom(final int from) {
    		return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
    	}
    
    	@Override
    	public final int adaptTo(final StringEnumeration to) {
    		return to == null ? 0 : to.val;
    	}
    
    	@Override
    	public final StringEnumeration[] newArray(final int size) {
    		if(size == 0) return StringEnumeration.EMPTY_ARRAY;
    		else return new StringEnumeration[size];
    	}
    };
    // Callback handed to the child list field by getChildArrayFieldIterator. The list calls
    // handleIteratedValue for each element it returns, with a flag saying whether that element was
    // desynced during the walk.
    private static final XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChildArrayField = new XbufListField.IteratedValueNotificationReceiver<Child2>() {
    	@Override
    	public final void handleIteratedValue(final Child2 value, final boolean wasDesyncd) {
    		if(wasDesyncd) {
    			// Only elements reported as desynced are disposed here; elements that were already
    			// materialised before iteration are left untouched.
    			value.dispose();
    		}
    	}
    };

    // _packet is the backing packet this node holds a reference to, acquired in
    // setContentContainer and disposed on final dispose; _container is the Xbuf container inside
    // its body; _lateSyncBoundary is the lowest schema index that sync writes itself, read from
    // the container when a schema is first attached.
    private PktPacket _packet;
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;

    // One typed handle per schema field, fetched from _schema by name in the constructor; each
    // cast there must agree with the field class createSchema builds under that name.
    private final XbufVariableShortField _fldXRogType;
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
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    // The child handles are the nested Field and ListField types of Child2, created in
    // createSchema with ids 41 and 42.
    private final Child2.Field _fldChildField;
    private final Child2.ListField _fldChildArrayField;
    // Instance initializers run after super() and before the constructor body, so the schema
    // already exists when the constructor looks up field handles; every instance builds its own
    // schema through createSchema().
    private final XbufSchema _schema = createSchema();

    // Set-field bitmask in which bit n stands for schema index n, serialised into JSON as
    // _xFieldBitmask_. Ordinary setters do not touch it; it is only filled by syncFieldBitmask or
    // restored by JSON reading. Example: StringField has index 27, so its bit is 1L << 27 =
    // 0x8000000.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide interest mask with the same index-to-bit layout; null means every field is
    // desynced. It reaches a container only when setContentContainer attaches a schema for the
    // first time.
    private static long[] _fieldInterestBitmask;
    // Written by every constructor call; once true, optimizeFor and setFieldInterest throw. It is
    // static and volatile, so constructing any instance on any thread freezes those settings for
    // the whole class.
    private static volatile boolean _objectInstantiated;
    // Raised by every setter and clear method and lowered by sync, the deserialize methods and
    // final dispose; when the container-sync hint is off, sync returns at once while it is false.
    private boolean _isDirty;
    // Class-wide hint bits set through optimizeFor: bit value 1 makes sync delegate to the
    // container and desync return 0, bit value 2 makes desync return 0 as well.
    private static int _optimizationHints;
    // Class-wide desync policy handed to each container whose schema is attached by
    // setContentContainer; changing it later does not reach containers that were already wired.
    private static XbufDesyncPolicy _desyncPolicy;
    // fieldMapById maps a wire field id to its schema index and fieldMapByName maps the
    // capitalised schema name to the same index; both are filled in the second static block and
    // passed to XbufSchema.create.
    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;
    // Per-instance scratch object that desync hands to XbufField.fieldId and XbufField.skip; each
    // constructor call creates a new one.
    private final XbufField.VarintDesyncLength varintDesyncLength;
 // init with needed capacity

    /** Block with static initializers. */
    static {
        // initializers
         reflectableFields.put("XRogType", _accXRogType);
         // Both spellings point at the same accessor object, so a lookup by the schema name or by
         // the JSON name gives identical results; sixteen accessors make thirty-two entries.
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
     }

    static {
        // Colt map created with initial capacity 33, minimum load factor 0.0 and maximum load
        // factor 0.5, sized for the 33 schema fields. Each index stored here must equal the
        // field's position in createSchema and the bit used in both bitmasks.
        fieldMapById = new OpenIntObjectHashMap(33, 0.0, 0.5);
        fieldMapByName = new HashMap<String, Integer>(33);
        // The type field is id 1 at index 0, which is why setFieldInterest always sets bit 0x1.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("EnumField", 1);
        fieldMapById.put(18, 2);
        fieldMapByName.put("IntEnumField", 2);
        fieldMapById.put(20, 3);
        fieldMapByName.put("CharEnumField", 3);
        fieldMapById.put(22, 4);
        fieldMapByName.put("StringEnumField", 4);
        fieldMapById.put(24, 5);
        fieldMapByName.put("BooleanField", 5);
        fieldMapById.put(26, 6);
        fieldMapByName.put("ByteField", 6);
        // Example of id and index diverging: CharField has id 44 but index 7, so it sits between
        // ByteField (id 26) and ShortField (id 28) in every ordered walk, and its mask bit is
        // 0x80.
        fieldMapById.put(44, 7);
        fieldMapByName.put("CharField", 7);
        fieldMapById.put(28, 8);
        fieldMapByName.put("ShortField", 8);
        fieldMapById.put(30, 9);
        fieldMapByName.put("IntField", 9);
        fieldMapById.put(32, 10);
        fieldMapByName.put("LongField", 10);
        fieldMapById.put(34, 11);
        fieldMapByName.put("FloatField", 11);
        fieldMapById.put(36, 12);
        fieldMapByName.put("DoubleField", 12);
        // DateField uses id 32723, far above the others, yet maps to index 13 and bit 0x2000;
        // order is set by the map, not by the size of the id.
        fieldMapById.put(32723, 13);
        fieldMapByName.put("DateField", 13);
        fieldMapById.put(46, 14);
        fieldMapByName.put("CurrencyField", 14);
        // The array fields begin at index 15 with id 17, so their ids interleave numerically with
        // the scalar ids even though all scalars come first by index.
        fieldMapById.put(17, 15);
        fieldMapByName.put("EnumArrayField", 15);
        fieldMapById.put(19, 16);
        fieldMapByName.put("IntEnumArrayField", 16);
        fieldMapById.put(21, 17);
        fieldMapByName.put("CharEnumArrayField", 17);
        fieldMapById.put(23, 18);
        fieldMapByName.put("StringEnumArrayField", 18);
        fieldMapById.put(25, 19);
        fieldMapByName.put("BooleanArrayField", 19);
        fieldMapById.put(27, 20);
        fieldMapByName.put("ByteArrayField", 20);
        fieldMapById.put(45, 21);
        fieldMapByName.put("CharArrayField", 21);
        fieldMapById.put(29, 22);
        fieldMapByName.put("ShortArrayField", 22);
        fieldMapById.put(31, 23);
        fieldMapByName.put("IntArrayField", 23);
        fieldMapById.put(33, 24);
        fieldMapByName.put("LongArrayField", 24);
        fieldMapById.put(35, 25);
        fieldMapByName.put("FloatArrayField", 25);
        fieldMapById.put(37, 26);
        fieldMapByName.put("DoubleArrayField", 26);
        fieldMapById.put(38, 27);
        fieldMapByName.put("StringField", 27);
        fieldMapById.put(39, 28);
        fieldMapByName.put("StringArrayField", 28);
        fieldMapById.put(43, 29);
        fieldMapByName.put("DateArrayField", 29);
        fieldMapById.put(47, 30);
        fieldMapByName.put("CurrencyArrayField", 30);
        fieldMapById.put(41, 31);
        fieldMapByName.put("ChildField", 31);
        fieldMapById.put(42, 32);
        fieldMapByName.put("ChildArrayField", 32);
    }

    // Package-private no-argument constructor: a null id and a fresh packet from the shared
    // PktFactory, made with the same type code PacketBody passes to its base class.
    MessageWithFieldRefs()
    {
        // Delegating here keeps all setup in one constructor, so both construction paths attach a
        // packet and register the reflector the same way.
        this((UUID) null, PktFactory.getInstance().createPacket(-32868));
    }

    // Main constructor. The 101 passed to the base class matches typeId in @AdmFactoryInfo. Order
    // matters: super() runs, then the _schema initializer, then the field handles are fetched by
    // name, and only after that is setContentContainer called, because it may call setXRogType,
    // which writes through _fldXRogType.
    MessageWithFieldRefs(final UUID id, final PktPacket packet)
    {
        // base constructor
        super((short)-1, (short)-1, (short)101, id, false);

        // initialize schema
        _fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        
        // Enum fields are fetched through variableLengthEnumField with the enum class instead of a
        // plain cast, which yields a handle already typed to that enum.
        _fldEnumField = _schema.variableLengthEnumField("EnumField", Enumeration.class);
        _fldIntEnumField = _schema.variableLengthEnumField("IntEnumField", IntEnumeration.class);
        _fldCharEnumField = _schema.variableLengthEnumField("CharEnumField", CharEnumeration.class);
        _fldStringEnumField = _schema.variableLengthEnumField("StringEnumField", StringEnumeration.class);
        
        _fldBooleanField = (XbufVariableBooleanField) _schema.field("BooleanField");
        
        _fldByteField = (XbufVariableByteField) _schema.field("ByteField");
        
        _fldCharField = (XbufVariableCharField) _schema.field("CharField");
        
        _fldShortField = (XbufVariableShortField) _schema.field("ShortField");
        
        _fldIntField = (XbufVariableIntField) _schema.field("IntField");
        
        _fldLongField = (XbufVariableLongField) _schema.field("LongField");
        
        _fldFloatField = (XbufFloatField) _schema.field("FloatField");
        
        _fldDoubleField = (XbufDoubleField) _schema.field("DoubleField");
        
        _fldDateField = (XbufVariableDateField) _schema.field("DateField");
        
        _fldCurrencyField = (XbufCurrencyField) _schema.field("CurrencyField");
        
        _fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", Enumeration.class);
        _fldIntEnumArrayField = _schema.variableLengthEnumListField("IntEnumArrayField", IntEnumeration.class);
        _fldCharEnumArrayField = _schema.variableLengthEnumListField("CharEnumArrayField", CharEnumeration.class);
        _fldStringEnumArrayField = _schema.variableLengthEnumListField("StringEnumArrayField", StringEnumeration.class);
        
        _fldBooleanArrayField = (XbufVariableBooleanListField) _schema.field("BooleanArrayField");
        
        _fldByteArrayField = (XbufVariableByteListField) _schema.field("ByteArrayField");
        
        _fldCharArrayField = (XbufVariableCharListField) _schema.field("CharArrayField");
        
        _fldShortArrayField = (XbufVariableShortListField) _schema.field("ShortArrayField");
        
        _fldIntArrayField = (XbufVariableIntListField) _schema.field("IntArrayField");
        
        _fldLongArrayField = (XbufVariableLongListField) _schema.field("LongArrayField");
        
        _fldFloatArrayField = (XbufFloatListField) _schema.field("FloatArrayField");
        
        _fldDoubleArrayField = (XbufDoubleListField) _schema.field("DoubleArrayField");
        
        _fldStringField = (XbufStringField) _schema.field("StringField");
        
        _fldStringArrayField = (XbufStringListField) _schema.field("StringArrayField");
        
        _fldDateArrayField = (XbufVariableDateListField) _schema.field("DateArrayField");
        
        _fldCurrencyArrayField = (XbufCurrencyListField) _schema.field("CurrencyArrayField");
        
        // The names here must match those in createSchema; a mismatch gives the wrong handle or a
        // failed cast when the first instance is built, not later.
        _fldChildField = (Child2.Field) _schema.field("ChildField");
        _fldChildArrayField = (Child2.ListField) _schema.field("ChildArrayField");
        
        // One long is enough because the schema has 33 fields, indices 0 to 32, and all fit in 64
        // bits.
        _fieldBitmask = new long[1];
        // Set before the packet is attached, so from this point optimizeFor and setFieldInterest
        // throw for the whole class.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // Attaches the packet, wires the container if it has no schema yet and acquires the
        // packet; after this the reflector registration makes the class's reflection methods
        // available for this node.
        setContentContainer(packet);

        // Initialize reflector
        setMessageReflector(this);
    }

     /**
     * Static factory method.
     *
     * @return A new MessageWithFieldRefs.
     */
    public static MessageWithFieldRefs create()
    {
        // Delegates to Factory.createMessageWithFieldRefs; the id overload below does the same
        // with the supplied id.
        return Factory.createMessageWithFieldRefs();
    }

    /**
     * Static factory method.
     *
     * @param id The id to assign to the new instance.
     *
     * @return A new MessageWithFieldRefs.
     */
    public static MessageWithFieldRefs create(UUID id)
    {
        return Factory.createMessageWithFieldRefs(id);
    }

    /**
     * Static factory method for building a MessageWithFieldRefs from an Xbuf container packet.
     *
     * @param xpkt A XbufContainerPkt packet
     * @return an instance backed by the supplied container packet
     */
    public static MessageWithFieldRefs createFromXbufContainerPacket(final PktPacket xpkt)
    {
        // Delegates to Factory with the supplied container packet; the returned node is described
        // as backed by that packet.
        return Factory.createMessageWithFieldRefsFromXbufContainerPacket(xpkt);
    }

    /**
     * Static factory method for building a MessageWithFieldRefs from the serialized Xbuf
     * container packet contained in the supplied ByteBuffer.
     *
     * @param xpkt A serialized XbufContainerPkt packet
     * @return an instance backed by the deserialized container packet
     */
    public static MessageWithFieldRefs createFromSerializedXbufContainerPacket(final ByteBuffer xpkt)
    {
        // Both serialized-packet forms delegate to Factory, one with a ByteBuffer and one with a
        // byte array.
        return Factory.createMessageWithFieldRefsFromSerializedXbufContainerPacket(xpkt);
    }

    /**
     * Static factory method for building a MessageWithFieldRefs from the serialized Xbuf
     * container packet contained in the supplied byte array.
     *
     * @param xpkt A serialized XbufContainerPkt packet
     * @return an instance backed by the deserialized container packet
     */
    public static MessageWithFieldRefs createFromSerializedXbufContainerPacket(final byte[] xpkt)
    {
        return Factory.createMessageWithFieldRefsFromSerializedXbufContainerPacket(xpkt);
    }

    // Binds this node to a packet. It tags slot 3 of the packet with this node and takes the Xbuf
    // container from the body, which must be a PktBodyXbufContainer or the cast throws.
    private final void setContentContainer(PktPacket packet)
    {
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // Only a container without a schema is wired: this node becomes its desyncer, the
        // class-wide policy is applied and a schema carrying the interest mask is attached. When a
        // schema is already present, none of that happens and _lateSyncBoundary keeps its earlier
        // value, zero on a new object.
        if(_container.getSchema() == null) {
            _container
                .setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                    .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            // The boundary comes from the container after the schema is attached, so it reflects
            // this schema; sync compares each field index with it.
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // The type is stamped from getType() only when the container has not been filled by
        // desync, so a type value read from incoming bytes is left as read.
        if(!_container.getWasDesyncd()) setXRogType(getType());
        setMessage(ENCODING_TYPE_XBUF, packet);
        // An earlier packet is untagged and disposed before the new one is stored, so the old
        // packet no longer points back at this node.
        if(_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // The new packet is acquired last, giving this node its own reference alongside whatever
        // reference the caller holds.
        packet.acquire();
    }

    // Disposes the stored child and every non-null child array element without clearing either
    // field. Called before each deserialize and on final dispose, where the field contents are
    // about to be replaced or dropped.
    private final void clearFieldReferences()
    {
        if(getChildField() != null) getChildField().dispose();
        // Walks the list with getValueIterator(true), the same form used by the other whole-list
        // child walks in this class.
        XIterator<Child2> _usrChildArrayFieldIt = (XIterator<Child2>)_fldChildArrayField.getValueIterator(true);
        if(_usrChildArrayFieldIt != null) {
            while(_usrChildArrayFieldIt.hasNext()) {
                Child2 v = _usrChildArrayFieldIt.next();
                if(v != null) v.dispose();
            }
        }
    }

    /**
     * Clears any content that may be within the node.
     */
    public final void clearContent()
    {
        // Clears every field in schema order, marking the node dirty each time; none of the clear
        // methods checks readOnly, so this also works on a read-only node.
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
        clearDateArrayField();
        clearCurrencyArrayField();
        // The child is emptied with clearContent before clearChildField disposes it, so its own
        // fields are cleared first.
        if(getChildField() != null) getChildField().clearContent();
        clearChildField();
        XIterator<Child2> _usrChildArrayFieldValues = (XIterator<Child2>)_fldChildArrayField.getValueIterator(true);
        while(_usrChildArrayFieldValues.hasNext()) {
            Child2 v = _usrChildArrayFieldValues.next();
            if(v != null) v.clearContent();
        }
        // Each array element was emptied in the loop above; clearChildArrayField then disposes the
        // elements and empties the list.
        clearChildArrayField();
    }

    /*
     * Fix-up the field bit-mask in preparation for a xbuf serialization.
     */
    public final void syncFieldBitmask()
    {
        // Sets or clears each bit from the matching has method, so the mask mirrors the live
        // set-state. Only the twelve fields listed get bits written here; bits for the enum, array
        // and child indices keep whatever they held. Example: with only intField set, bit 0x200
        // (index 9) is set and the other eleven listed bits are cleared.
        if(hasXRogType()) _fieldBitmask[0] |= 0x1L; else _fieldBitmask[0] &= ~0x1L;
        if(hasBooleanField()) _fieldBitmask[0] |= 0x20L; else _fieldBitmask[0] &= ~0x20L;
        if(hasByteField()) _fieldBitmask[0] |= 0x40L; else _fieldBitmask[0] &= ~0x40L;
        if(hasCharField()) _fieldBitmask[0] |= 0x80L; else _fieldBitmask[0] &= ~0x80L;
        if(hasShortField()) _fieldBitmask[0] |= 0x100L; else _fieldBitmask[0] &= ~0x100L;
        if(hasIntField()) _fieldBitmask[0] |= 0x200L; else _fieldBitmask[0] &= ~0x200L;
        if(hasLongField()) _fieldBitmask[0] |= 0x400L; else _fieldBitmask[0] &= ~0x400L;
        if(hasFloatField()) _fieldBitmask[0] |= 0x800L; else _fieldBitmask[0] &= ~0x800L;
        if(hasDoubleField()) _fieldBitmask[0] |= 0x1000L; else _fieldBitmask[0] &= ~0x1000L;
        if(hasDateField()) _fieldBitmask[0] |= 0x2000L; else _fieldBitmask[0] &= ~0x2000L;
        if(hasCurrencyField()) _fieldBitmask[0] |= 0x4000L; else _fieldBitmask[0] &= ~0x4000L;
        // StringField is the one non-primitive besides the type with a bit written here, index 27
        // giving 0x8000000.
        if(hasStringField()) _fieldBitmask[0] |= 0x8000000L; else _fieldBitmask[0] &= ~0x8000000L;
        // Child objects carry their own masks, so the call recurses into the single child and into
        // each non-null array element.
        if(getChildField() != null) getChildField().syncFieldBitmask();
        XIterator<Child2> _usrChildArrayFieldValues = (XIterator<Child2>)_fldChildArrayField.getValueIterator(true);
        while(_usrChildArrayFieldValues.hasNext()) {
            Child2 v = _usrChildArrayFieldValues.next();
            if(v != null) v.syncFieldBitmask();
        }
    }

    // Reverse of syncFieldBitmask: each listed field whose bit is zero is cleared, and set bits
    // leave the value as read.
    public final void desyncFieldBitmask()
    {
        // deserializeFromJson calls this after Jackson fills the node. Primitive getters carry
        // JsonInclude ALWAYS, so they always appear in JSON and reading them always sets the
        // field; the mask is what separates a real value from an unset one. Example: JSON with
        // intField 0 and bit 0x200 clear ends with hasIntField() false.
        if((_fieldBitmask[0] & 0x1L) == 0L) clearXRogType();
        if((_fieldBitmask[0] & 0x20L) == 0L) clearBooleanField();
        if((_fieldBitmask[0] & 0x40L) == 0L) clearByteField();
        if((_fieldBitmask[0] & 0x80L) == 0L) clearCharField();
        if((_fieldBitmask[0] & 0x100L) == 0L) clearShortField();
        if((_fieldBitmask[0] & 0x200L) == 0L) clearIntField();
        if((_fieldBitmask[0] & 0x400L) == 0L) clearLongField();
        if((_fieldBitmask[0] & 0x800L) == 0L) clearFloatField();
        if((_fieldBitmask[0] & 0x1000L) == 0L) clearDoubleField();
        if((_fieldBitmask[0] & 0x2000L) == 0L) clearDateField();
        if((_fieldBitmask[0] & 0x4000L) == 0L) clearCurrencyField();
        if((_fieldBitmask[0] & 0x8000000L) == 0L) clearStringField();
        // Recurses into the child and each non-null array element, which apply their own masks the
        // same way.
        if(getChildField() != null) getChildField().desyncFieldBitmask();
        XIterator<Child2> _usrChildArrayFieldValues = (XIterator<Child2>)_fldChildArrayField.getValueIterator(true);
        while(_usrChildArrayFieldValues.hasNext()) {
            Child2 v = _usrChildArrayFieldValues.next();
            if(v != null) v.desyncFieldBitmask();
        }
    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer()
    {
        // Returns the container's buffer; sync writes pending late-boundary fields into this same
        // buffer, so read it after sync when the node may be dirty.
        return _container.getBackingBuffer();
    }

    // Class-wide setter for the hint bits read by sync and desync on every instance.
    public static final void optimizeFor(int val)
    {
        // Throws IllegalStateException once any instance has been constructed. Example:
        // optimizeFor(3) before first use sets both bits, so sync always delegates to the
        // container and desync returns 0 without reading.
        if(_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        // The value replaces any earlier hints; it is not ORed with them.
        _optimizationHints = val;
    }

    // Returns the backing packet without acquiring it, unlike serializeToPacket; the node keeps
    // ownership and may dispose it.
    @JsonIgnore
    public final PktPacket getPacket() { return _packet; }
    @Override
    public final com.google.protobuf.Message serializeToProtobuf()
    {
        // Protobuf encoding is not supported for this Xbuf type; this method and
        // deserializeFromProtobuf both throw UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
    public final String serializeToRawJson()
{
        // Writes this node with the shared Factory.mapper and decodes the bytes as UTF-8. The
        // field bitmask is not synced first, so _xFieldBitmask_ carries whatever the mask last
        // held; serializeToJson adds that step.
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged and checked ones, such as the encoding or
            // write errors, are wrapped in RuntimeException.
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }
    @Override
    public final String serializeToJson()
    {
        // The mask is refreshed first so the _xFieldBitmask_ property written out matches the
        // fields actually set at this moment.
        syncFieldBitmask();
        return serializeToRawJson();
    }
    @Override
    public final MessageWithFieldRefs deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        throw new UnsupportedOperationException();
    }
    // Loads JSON into this existing instance and returns it.
    public final MessageWithFieldRefs deserializeFromRawJson(String json)
    {
        try {
            // Clearing first means fields absent from the JSON end up unset instead of keeping old
            // values, and existing children are disposed.
            clearContent();
            // withValueToUpdate makes Jackson write into this instance instead of building a new
            // one, so the packet and field handles stay in place.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            // Every exception, runtime or checked, is wrapped in a new RuntimeException, unlike
            // serializeToRawJson, which rethrows runtime ones as they are.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final MessageWithFieldRefs deserializeFromJson(String json)
    {
        // After the raw read every primitive present in the JSON is set; the mask pass then clears
        // the ones the sender's mask marked as unset.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    /**
     * Initiates read only pattern
     */
    @Override
    public final void setAsReadOnly()
    {
        // Marks this node read-only first, then makes the same call on the child and on each
        // non-null child array element. Setters check readOnly and throw; clear methods do not
        // check it.
        super.setAsReadOnly();
        if(getChildField() != null) getChildField().setAsReadOnly();
        XIterator<Child2> _usrChildArrayFieldValues = (XIterator<Child2>)_fldChildArrayField.getValueIterator(true);
        while(_usrChildArrayFieldValues.hasNext()) {
            Child2 v = _usrChildArrayFieldValues.next();
            if(v != null) v.setAsReadOnly();
        }

    }

    @Override
    public int dispose()
    {
        // super.dispose() returns the remaining count; the cleanup below runs only when it reaches
        // zero, and the count is returned unchanged either way.
        int count = super.dispose();
        // Children are disposed before the packet, then the mask is zeroed and the dirty flag
        // lowered, so a reused instance starts with an empty mask and a clean flag.
        if(count == 0) {
            /**
             * Ensure we dispose any contained field objects.
             */
            clearFieldReferences();

            /**
             * Dispose backing packet
             */
            _packet.dispose();

            /**
             * Clear the field bitmasks
             */
            Arrays.fill(_fieldBitmask, 0L);
            // Lowered after the packet is released, since nothing is left to sync.
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(UUID id)
    {
        // Reverses the final dispose for reuse: the base class takes the new id first, then the
        // type is stamped again unless the container holds desynced data.
        super.undispose(id);
        if(!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        // Acquires the packet that dispose released, restoring the node's own reference to it.
        _packet.acquire();
    }

    /**
     * Pre-sets the fields with a serialized container.
     */
    public final void setPreserializedFields(PktBuffer buffer)
    {
        // Loads fields from a pre-serialized buffer under the FrameContainer desync policy; the
        // earlier policy is saved and restored in an outer finally even when deserialization
        // throws.
        int length = buffer.getLength();
        if(length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            // takeBuffer lends the IOBuffer's underlying ByteBuffer; the inner finally returns it
            // with releaseBuffer before the policy is restored.
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // The limit is set to the data length so deserializeFromByteBuffer, which
                    // reads remaining(), does not run past the data.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            // A zero-length buffer still resets the node: deserializeFromByteArray with an empty
            // array disposes child references and resets the container under the same temporary
            // policy.
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    /**
     * Factory method to create an instance of xbuf container
     */
    public static MessageWithFieldRefs createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
    {
        // Delegates to Factory; the createFrom overloads below are aliases of these two methods.
        return Factory.createMessageWithFieldRefsFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Factory method to create an instance of xbuf container
     */
    public static MessageWithFieldRefs createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return Factory.createMessageWithFieldRefsFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Factory method to create an instance of xbuf container
     */
    public static MessageWithFieldRefs createFromRawJson(String json)
    {
        // Raw JSON and JSON creation both delegate to Factory; only the JSON instance methods show
        // whether the field mask is applied.
        return Factory.createMessageWithFieldRefsFromRawJson(json);
    }

    /**
     * Factory method to create an instance of xbuf container
     */
    public static MessageWithFieldRefs createFromJson(String json)
    {
        return Factory.createMessageWithFieldRefsFromJson(json);
    }

    /**
     * Factory method to create an instance of xbuf container
     */
    public static MessageWithFieldRefs createFrom(java.nio.ByteBuffer serializedContainer)
    {
        // Alias of createFromSerializedXbufContainer with a ByteBuffer.
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Factory method to create an instance of xbuf container
     */
    public static MessageWithFieldRefs createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // No instantiation guard here, unlike optimizeFor and setFieldInterest; the value is read only
    // when setContentContainer wires a schema, so it reaches containers wired after the call.
    public static final void setDesyncPolicy(XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy()
    {
        // Returns the class-wide value, which may be null when it was never set.
        return _desyncPolicy;
    }

    // Builds the class-wide interest mask from a list of wire field ids; each id sets the bit of
    // its schema index, not a bit numbered by the id.
    public static final void setFieldInterest(List<Integer> fieldIds)
    {
        // Throws once any instance exists, because containers already wired keep the mask they
        // were given.
        if(_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // A fresh mask replaces any earlier one, so repeated calls before first use do not
        // accumulate ids.
        _fieldInterestBitmask = new long[1];
        // The type field's bit 0x1 is set unconditionally, whatever the list holds.
        _fieldInterestBitmask[0] |= 0x1L;
        // contains uses equals on boxed values, so the list must hold Integer ids; ids matching no
        // field are ignored.
        if(fieldIds.contains(16)) _fieldInterestBitmask[0] |= 0x2L;
        if(fieldIds.contains(18)) _fieldInterestBitmask[0] |= 0x4L;
        if(fieldIds.contains(20)) _fieldInterestBitmask[0] |= 0x8L;
        if(fieldIds.contains(22)) _fieldInterestBitmask[0] |= 0x10L;
        if(fieldIds.contains(24)) _fieldInterestBitmask[0] |= 0x20L;
        if(fieldIds.contains(26)) _fieldInterestBitmask[0] |= 0x40L;
        // Example: id 44 is CharField at index 7, so it sets 0x80; id 30 (IntField, index 9) would
        // set 0x200.
        if(fieldIds.contains(44)) _fieldInterestBitmask[0] |= 0x80L;
        if(fieldIds.contains(28)) _fieldInterestBitmask[0] |= 0x100L;
        if(fieldIds.contains(30)) _fieldInterestBitmask[0] |= 0x200L;
        if(fieldIds.contains(32)) _fieldInterestBitmask[0] |= 0x400L;
        if(fieldIds.contains(34)) _fieldInterestBitmask[0] |= 0x800L;
        if(fieldIds.contains(36)) _fieldInterestBitmask[0] |= 0x1000L;
        // DateField's id 32723 maps to index 13, bit 0x2000.
        if(fieldIds.contains(32723)) _fieldInterestBitmask[0] |= 0x2000L;
        if(fieldIds.contains(46)) _fieldInterestBitmask[0] |= 0x4000L;
        if(fieldIds.contains(17)) _fieldInterestBitmask[0] |= 0x8000L;
        if(fieldIds.contains(19)) _fieldInterestBitmask[0] |= 0x10000L;
        if(fieldIds.contains(21)) _fieldInterestBitmask[0] |= 0x20000L;
        if(fieldIds.contains(23)) _fieldInterestBitmask[0] |= 0x40000L;
        if(fieldIds.contains(25)) _fieldInterestBitmask[0] |= 0x80000L;
        if(fieldIds.contains(27)) _fieldInterestBitmask[0] |= 0x100000L;
        if(fieldIds.contains(45)) _fieldInterestBitmask[0] |= 0x200000L;
        if(fieldIds.contains(29)) _fieldInterestBitmask[0] |= 0x400000L;
        if(fieldIds.contains(31)) _fieldInterestBitmask[0] |= 0x800000L;
        if(fieldIds.contains(33)) _fieldInterestBitmask[0] |= 0x1000000L;
        if(fieldIds.contains(35)) _fieldInterestBitmask[0] |= 0x2000000L;
        if(fieldIds.contains(37)) _fieldInterestBitmask[0] |= 0x4000000L;
        if(fieldIds.contains(38)) _fieldInterestBitmask[0] |= 0x8000000L;
        if(fieldIds.contains(39)) _fieldInterestBitmask[0] |= 0x10000000L;
        if(fieldIds.contains(43)) _fieldInterestBitmask[0] |= 0x20000000L;
        if(fieldIds.contains(47)) _fieldInterestBitmask[0] |= 0x40000000L;
        // Either child id also forwards the whole id list to Child2.setFieldInterest; when both
        // are present it is forwarded twice with the same list.
        if(fieldIds.contains(41)) {
            _fieldInterestBitmask[0] |= 0x80000000L;
            Child2.setFieldInterest(fieldIds);
        }
        // Index 32 is beyond the low 32 bits, so the bit is written as the long literal
        // 0x100000000L.
        if(fieldIds.contains(42)) {
            _fieldInterestBitmask[0] |= 0x100000000L;
            Child2.setFieldInterest(fieldIds);
        }
    }

    // Wire id of the type field, the same id createSchema and fieldMapById use.
    public static final int getXRogTypeFieldId()
    {
        return 1;
    }

    @JsonProperty("xRogType")
    public final void setXRogType(short val)
    {
        // Every setter in this class checks readOnly first and throws IllegalStateException before
        // touching the field.
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        // Set after the write, so a write that throws leaves the flag as it was.
        _isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        // JsonInclude ALWAYS writes the type to JSON even when unset; the value comes straight
        // from the field with no hasValue check.
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The From variants copy from another field object of the same class; a null source throws
        // IllegalArgumentException instead of clearing.
        if(val == null) {
            throw new java.lang.IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        // Returns the live field object; writes made through it skip the readOnly check and do not
        // raise the dirty flag.
        return _fldXRogType;
    }

    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType()
    {
        // Clear methods do not check readOnly; they always clear and mark the node dirty.
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // enumField
    public static final int getEnumFieldFieldId()
    {
        return 16;
    }

    @Override
    @Deprecated
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null enum clears the field instead of storing anything, so hasEnumField() becomes
        // false.
        if(val != null) _fldEnumField.setValue(val); else _fldEnumField.clearValue();
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new java.lang.IllegalArgumentException("val cannot be null");
        }
        // The source field's state is copied by setValueFrom, including an unset state if that is
        // how the source field handles it.
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufVariableEnumField<Enumeration> getEnumFieldField()
    {
        // Live handle to the enum field; changes through it skip readOnly and the dirty flag.
        return _fldEnumField;
    }

    /**
     * For fluid api
     */
    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs enumField(Enumeration val)
    {
        // Fluent form of setEnumField, with the same null-clears rule and readOnly check.
        setEnumField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField()
    {
        // Returns null when unset, so JsonInclude NON_NULL leaves an unset enum out of JSON
        // output.
        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
    }

    /**
     * Gets the value or throws an exception if the field has not been set
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow()
    {
        // Throws ERogFieldNotSetException instead of returning null when the field is unset.
        if(!hasEnumField())  throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }

    /**
     * Gets the value or returns the default value if not set
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet)
    {
        // The default is returned only when unset; a set value is returned even if it equals the
        // default.
        return hasEnumField() ? getEnumField(): defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final boolean hasEnumField()
    {
        // Reports the field's own set flag, the same flag sync checks through hasValues.
        return _fldEnumField.hasValue();
    }

    @Override
    @Deprecated
    public final void clearEnumField()
    {
        // Marks the node dirty even when the field was already unset.
        _fldEnumField.clearValue();
        _isDirty = true;
    }

    // intEnumField
    public static final int getIntEnumFieldFieldId()
    {
        // Wire id 18, index 2, bit 0x4.
        return 18;
    }

    @Override
    @Deprecated
    @JsonProperty("intEnumField")
    public final void setIntEnumField(IntEnumeration val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same null-clears rule as setEnumField.
        if(val != null) _fldIntEnumField.setValue(val); else _fldIntEnumField.clearValue();
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final void setIntEnumFieldFrom(XbufVariableEnumField<IntEnumeration> val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new java.lang.IllegalArgumentException("val cannot be null");
        }
        // Copies the state of another IntEnumeration field object; a null source throws.
        _fldIntEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufVariableEnumField<IntEnumeration> getIntEnumFieldField()
    {
        return _fldIntEnumField;
    }

    /**
     * Fluent-style setter for field: intEnumField 
     */
    @Deprecated @JsonIgnore public final MessageWithFieldRefs intEnumField( IntEnumeration val ) {
        // Fluent form; returns this so calls can be chained.
        setIntEnumField( val );
        return this;
    }

    /**
     * Gets the value of field: intEnumField 
     */
    @Override @Deprecated @JsonProperty("intEnumField") @JsonInclude(JsonInclude.Include.NON_NULL) public final IntEnumeration getIntEnumField() {
        // The hasValue check means an unset field yields null without asking the field for a
        // value.
        return _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null;
    }

    /**
     * Returns the value of field: intEnumField if set or throws an {@link ERogFieldNotSetException}
     */
    @Override @Deprecated @JsonIgnore public final IntEnumeration getIntEnumFieldOrThrow() {
        // Distinguishes unset from set by throwing ERogFieldNotSetException.
        if( ! hasIntEnumField() ) {
            throw new ERogFieldNotSetException( "Field has not been set" );
        }

        return getIntEnumField();
    }

    /**
     * Returns the value of field: intEnumField if set or the <code>defaultIfNotSet</code> value provided
     */
    @Override @Deprecated @JsonIgnore public final IntEnumeration getIntEnumField( IntEnumeration defaultIfNotSet ) {
        // Example: with the field unset, getIntEnumField(x) returns x; after setIntEnumField(null)
        // it still returns x, since null clears.
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    /**
     * Checks if the value of field: intEnumField has been set.
     */
    @Override @Deprecated public final boolean hasIntEnumField() {
        // Reports the field's own set flag.
        return _fldIntEnumField.hasValue();
    }

    /**
     * Clears the value of field: intEnumField.
     */
    @Override @Deprecated public final void clearIntEnumField() {
        // Marks dirty unconditionally, like every clear method.
        _fldIntEnumField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id of field: charEnumField
     */
    public final static int getCharEnumFieldFieldId() {
        // Wire id 20, index 3, bit 0x8.
        return 20;
    }

    /**
     * Sets the value for field: charEnumField
     *
     * @param val the value to set, or null to clear the field.
     */
    @Override @Deprecated @JsonProperty("charEnumField") public final void setCharEnumField( CharEnumeration val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        if( val != null )
        {
            // A non-null constant is stored through the enum adapter, which writes its val.
            _fldCharEnumField.setValue( val );
        } else {
            // Null clears, leaving hasCharEnumField() false.
            _fldCharEnumField.clearValue();
        }

        _isDirty = true;
    }

    /**
     * Sets a field from another field
     *
     * @param val a non-null other field.
     */
    @Deprecated @JsonIgnore public final void setCharEnumFieldFrom( XbufVariableEnumField<CharEnumeration> val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        if( val == null )
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        // Copies from another CharEnumeration field; a null source was rejected above.
        _fldCharEnumField.setValueFrom( val );
        _isDirty = true;
    }

    /**
     * Gets the field value for field: charEnumField
     *
     * @return the field value for field: charEnumField
     */
    @Deprecated @JsonIgnore public final XbufVariableEnumField<CharEnumeration> getCharEnumFieldField() {
        // Live handle; writes through it skip readOnly and the dirty flag.
        return _fldCharEnumField;
    }

    /**
     * Fluent-style setter for field: charEnumField 
     */
    @Deprecated @JsonIgnore public final MessageWithFieldRefs charEnumField( CharEnumeration val ) {
        setCharEnumField( val );
        return this;
    }

    /**
     * Gets the value of field: charEnumField 
     */
    @Override @Deprecated @JsonProperty("charEnumField") @JsonInclude(JsonInclude.Include.NON_NULL) public final CharEnumeration getCharEnumField() {
        // Null when unset, so NON_NULL omits it from JSON.
        return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
    }

    /**
     * Returns the value of field: charEnumField if set or throws an {@link ERogFieldNotSetException}
     */
    @Override @Deprecated @JsonIgnore public final CharEnumeration getCharEnumFieldOrThrow() {
        if( ! hasCharEnumField() ) {
            throw new ERogFieldNotSetException( "Field has not been set" );
        }

        return getCharEnumField();
    }

    /**
     * Returns the value of field: charEnumField if set or the <code>defaultIfNotSet</code> value provided
     */
    @Override @Deprecated @JsonIgnore public final CharEnumeration getCharEnumField( CharEnumeration defaultIfNotSet ) {
        // Returns the caller's default only when unset.
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    /**
     * Checks if the value of field: charEnumField has been set.
     */
    @Override @Deprecated public final boolean hasCharEnumField() {
        return _fldCharEnumField.hasValue();
    }

    /**
     * Clears the value of field: charEnumField.
     */
    @Override @Deprecated public final void clearCharEnumField() {
        _fldCharEnumField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id of field: stringEnumField
     */
    public final static int getStringEnumFieldFieldId() {
        // Wire id 22, index 4, bit 0x10.
        return 22;
    }

    /**
     * Sets the value for field: stringEnumField
     *
     * @param val the value to set, or null to clear the field.
     */
    @Override @Deprecated @JsonProperty("stringEnumField") public final void setStringEnumField( StringEnumeration val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        if( val != null )
        {
            // Only the constant's int val is stored, through the adapter in createSchema.
            _fldStringEnumField.setValue( val );
        } else {
            _fldStringEnumField.clearValue();
        }

        _isDirty = true;
    }

    /**
     * Sets a field from another field
     *
     * @param val a non-null other field.
     */
    @Deprecated @JsonIgnore public final void setStringEnumFieldFrom( XbufVariableEnumField<StringEnumeration> val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        if( val == null )
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        // Copies from another StringEnumeration field; a null source was rejected above.
        _fldStringEnumField.setValueFrom( val );
        _isDirty = true;
    }

    /**
     * Gets the field value for field: stringEnumField
     *
     * @return the field value for field: stringEnumField
     */
    @Deprecated @JsonIgnore public final XbufVariableEnumField<StringEnumeration> getStringEnumFieldField() {
        return _fldStringEnumField;
    }

    /**
     * Fluent-style setter for field: stringEnumField 
     */
    @Deprecated @JsonIgnore public final MessageWithFieldRefs stringEnumField( StringEnumeration val ) {
        setStringEnumField( val );
        return this;
    }

    /**
     * Gets the value of field: stringEnumField 
     */
    @Override @Deprecated @JsonProperty("stringEnumField") @JsonInclude(JsonInclude.Include.NON_NULL) public final StringEnumeration getStringEnumField() {
        // Null when unset, so NON_NULL omits it from JSON.
        return _fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : null;
    }

    /**
     * Returns the value of field: stringEnumField if set or throws an {@link ERogFieldNotSetException}
     */
    @Override @Deprecated @JsonIgnore public final StringEnumeration getStringEnumFieldOrThrow() {
        if( ! hasStringEnumField() ) {
            throw new ERogFieldNotSetException( "Field has not been set" );
        }

        return getStringEnumField();
    }

    /**
     * Returns the value of field: stringEnumField if set or the <code>defaultIfNotSet</code> value provided
     */
    @Override @Deprecated @JsonIgnore public final StringEnumeration getStringEnumField( StringEnumeration defaultIfNotSet ) {
        // Returns the caller's default only when unset.
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    /**
     * Checks if the value of field: stringEnumField has been set.
     */
    @Override @Deprecated public final boolean hasStringEnumField() {
        return _fldStringEnumField.hasValue();
    }

    /**
     * Clears the value of field: stringEnumField.
     */
    @Override @Deprecated public final void clearStringEnumField() {
        _fldStringEnumField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id of field: booleanField
     */
    public final static int getBooleanFieldFieldId() {
        // Wire id 24, index 5, bit 0x20.
        return 24;
    }

    /**
     * Sets the value for field: booleanField
     *
     * @param val the value to set.
     */
    @Override @Deprecated @JsonProperty("booleanField") public final void setBooleanField( boolean val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        // Primitive setters always store a value and so always set the field; clearBooleanField is
        // the only way to unset it.
        _fldBooleanField.setValue( val );
        _isDirty = true;
    }

    /**
     * Fluent-style setter for field: booleanField 
     */
    @Deprecated @JsonIgnore public final MessageWithFieldRefs booleanField( boolean val ) {
        // Fluent form; the primitive argument cannot clear the field.
        setBooleanField( val );
        return this;
    }

    /**
     * Gets the value of field: booleanField 
     */
    @Override @Deprecated @JsonProperty("booleanField") @JsonInclude(JsonInclude.Include.ALWAYS) public final boolean getBooleanField() {
        // No hasValue check: an unset field still yields whatever the field object holds, and
        // JsonInclude ALWAYS writes that to JSON, which is why the field bitmask carries set-state
        // through JSON.
        return _fldBooleanField.getValue();
    }

    /**
     * Sets a field from another field
     *
     * @param val a non-null other field.
     */
    @Deprecated @JsonIgnore public final void setBooleanFieldFrom( XbufVariableBooleanField val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        if( val == null )
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        // Copies from another boolean field; a null source throws IllegalArgumentException.
        _fldBooleanField.setValueFrom( val );
        _isDirty = true;
    }

    /**
     * Gets the field value for field: booleanField
     *
     * @return the field value for field: booleanField
     */
    @Deprecated @JsonIgnore public final XbufVariableBooleanField getBooleanFieldField() {
        // Live handle; writes through it skip readOnly and the dirty flag.
        return _fldBooleanField;
    }

    /**
     * Returns the value of field: booleanField if set or throws an {@link ERogFieldNotSetException}
     */
    @Override @Deprecated @JsonIgnore public final boolean getBooleanFieldOrThrow() {
        if( ! hasBooleanField() ) {
            throw new ERogFieldNotSetException( "Field has not been set" );
        }

        return getBooleanField();
    }

    /**
     * Returns the value of field: booleanField if set or the <code>defaultIfNotSet</code> value provided
     */
    @Override @Deprecated @JsonIgnore public final boolean getBooleanField( boolean defaultIfNotSet ) {
        // Example: getBooleanField(true) on an unset field returns true; after
        // setBooleanField(false) it returns false.
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    /**
     * Checks if the value of field: booleanField has been set.
     */
    @Override @Deprecated public final boolean hasBooleanField() {
        // The only reliable test of set-state for a primitive, since the getter returns a value
        // either way.
        return _fldBooleanField.hasValue();
    }

    /**
     * Clears the value of field: booleanField.
     */
    @Override @Deprecated public final void clearBooleanField() {
        _fldBooleanField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id of field: byteField
     */
    public final static int getByteFieldFieldId() {
        // Wire id 26, index 6, bit 0x40.
        return 26;
    }

    /**
     * Sets the value for field: byteField
     *
     * @param val the value to set.
     */
    @Override @Deprecated @JsonProperty("byteField") public final void setByteField( byte val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        // Stores the byte and sets the field; the value is never treated as unset.
        _fldByteField.setValue( val );
        _isDirty = true;
    }

    /**
     * Fluent-style setter for field: byteField 
     */
    @Deprecated @JsonIgnore public final MessageWithFieldRefs byteField( byte val ) {
        setByteField( val );
        return this;
    }

    /**
     * Gets the value of field: byteField 
     */
    @Override @Deprecated @JsonProperty("byteField") @JsonInclude(JsonInclude.Include.ALWAYS) public final byte getByteField() {
        // Also written to JSON when unset; desyncFieldBitmask clears it on reading when bit 0x40
        // is clear.
        return _fldByteField.getValue();
    }

    /**
     * Sets a field from another field
     *
     * @param val a non-null other field.
     */
    @Deprecated @JsonIgnore public final void setByteFieldFrom( XbufVariableByteField val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        if( val == null )
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        // Copies from another byte field; a null source throws.
        _fldByteField.setValueFrom( val );
        _isDirty = true;
    }

    /**
     * Gets the field value for field: byteField
     *
     * @return the field value for field: byteField
     */
    @Deprecated @JsonIgnore public final XbufVariableByteField getByteFieldField() {
        return _fldByteField;
    }

    /**
     * Returns the value of field: byteField if set or throws an {@link ERogFieldNotSetException}
     */
    @Override @Deprecated @JsonIgnore public final byte getByteFieldOrThrow() {
        if( ! hasByteField() ) {
            throw new ERogFieldNotSetException( "Field has not been set" );
        }

        return getByteField();
    }

    /**
     * Returns the value of field: byteField if set or the <code>defaultIfNotSet</code> value provided
     */
    @Override @Deprecated @JsonIgnore public final byte getByteField( byte defaultIfNotSet ) {
        // Example: after clearByteField(), getByteField((byte) 7) returns 7.
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    /**
     * Checks if the value of field: byteField has been set.
     */
    @Override @Deprecated public final boolean hasByteField() {
        return _fldByteField.hasValue();
    }

    /**
     * Clears the value of field: byteField.
     */
    @Override @Deprecated public final void clearByteField() {
        _fldByteField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id of field: charField
     */
    public final static int getCharFieldFieldId() {
        // Wire id 44 but index 7, so the mask bit is 0x80, not derived from the id.
        return 44;
    }

    /**
     * Sets the value for field: charField
     *
     * @param val the value to set.
     */
    @Override @Deprecated @JsonProperty("charField") public final void setCharField( char val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        // Stores the char and sets the field.
        _fldCharField.setValue( val );
        _isDirty = true;
    }

    /**
     * Fluent-style setter for field: charField 
     */
    @Deprecated @JsonIgnore public final MessageWithFieldRefs charField( char val ) {
        setCharField( val );
        return this;
    }

    /**
     * Gets the value of field: charField 
     */
    @Override @Deprecated @JsonProperty("charField") @JsonInclude(JsonInclude.Include.ALWAYS) public final char getCharField() {
        // Written to JSON even when unset, like the other primitives.
        return _fldCharField.getValue();
    }

    /**
     * Sets a field from another field
     *
     * @param val a non-null other field.
     */
    @Deprecated @JsonIgnore public final void setCharFieldFrom( XbufVariableCharField val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        if( val == null )
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldCharField.setValueFrom( val );
        _isDirty = true;
    }

    /**
     * Gets the field value for field: charField
     *
     * @return the field value for field: charField
     */
    @Deprecated @JsonIgnore public final XbufVariableCharField getCharFieldField() {
        return _fldCharField;
    }

    /**
     * Returns the value of field: charField if set or throws an {@link ERogFieldNotSetException}
     */
    @Override @Deprecated @JsonIgnore public final char getCharFieldOrThrow() {
        if( ! hasCharField() ) {
            throw new ERogFieldNotSetException( "Field has not been set" );
        }

        return getCharField();
    }

    /**
     * Returns the value of field: charField if set or the <code>defaultIfNotSet</code> value provided
     */
    @Override @Deprecated @JsonIgnore public final char getCharField( char defaultIfNotSet ) {
        // Returns the default only when unset.
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    /**
     * Checks if the value of field: charField has been set.
     */
    @Override @Deprecated public final boolean hasCharField() {
        return _fldCharField.hasValue();
    }

    /**
     * Clears the value of field: charField.
     */
    @Override @Deprecated public final void clearCharField() {
        _fldCharField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id of field: shortField
     */
    public final static int getShortFieldFieldId() {
        // Wire id 28, index 8, bit 0x100.
        return 28;
    }

    /**
     * Sets the value for field: shortField
     *
     * @param val the value to set.
     */
    @Override @Deprecated @JsonProperty("shortField") public final void setShortField( short val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        // Stores the short and sets the field.
        _fldShortField.setValue( val );
        _isDirty = true;
    }

    /**
     * Fluent-style setter for field: shortField 
     */
    @Deprecated @JsonIgnore public final MessageWithFieldRefs shortField( short val ) {
        setShortField( val );
        return this;
    }

    /**
     * Gets the value of field: shortField 
     */
    @Override @Deprecated @JsonProperty("shortField") @JsonInclude(JsonInclude.Include.ALWAYS) public final short getShortField() {
        // No hasValue check; use the OrThrow or default forms to tell unset from zero.
        return _fldShortField.getValue();
    }

    /**
     * Sets a field from another field
     *
     * @param val a non-null other field.
     */
    @Deprecated @JsonIgnore public final void setShortFieldFrom( XbufVariableShortField val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        if( val == null )
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldShortField.setValueFrom( val );
        _isDirty = true;
    }

    /**
     * Gets the field value for field: shortField
     *
     * @return the field value for field: shortField
     */
    @Deprecated @JsonIgnore public final XbufVariableShortField getShortFieldField() {
        return _fldShortField;
    }

    /**
     * Returns the value of field: shortField if set or throws an {@link ERogFieldNotSetException}
     */
    @Override @Deprecated @JsonIgnore public final short getShortFieldOrThrow() {
        if( ! hasShortField() ) {
            throw new ERogFieldNotSetException( "Field has not been set" );
        }

        return getShortField();
    }

    /**
     * Returns the value of field: shortField if set or the <code>defaultIfNotSet</code> value provided
     */
    @Override @Deprecated @JsonIgnore public final short getShortField( short defaultIfNotSet ) {
        // Returns the default only when unset.
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    /**
     * Checks if the value of field: shortField has been set.
     */
    @Override @Deprecated public final boolean hasShortField() {
        return _fldShortField.hasValue();
    }

    /**
     * Clears the value of field: shortField.
     */
    @Override @Deprecated public final void clearShortField() {
        _fldShortField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id of field: intField
     */
    public final static int getIntFieldFieldId() {
        // Wire id 30, index 9, bit 0x200.
        return 30;
    }

    /**
     * Sets the value for field: intField
     *
     * @param val the value to set.
     */
    @Override @Deprecated @JsonProperty("intField") public final void setIntField( int val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        // Stores the int and sets the field.
        _fldIntField.setValue( val );
        _isDirty = true;
    }

    /**
     * Fluent-style setter for field: intField 
     */
    @Deprecated @JsonIgnore public final MessageWithFieldRefs intField( int val ) {
        setIntField( val );
        return this;
    }

    /**
     * Gets the value of field: intField 
     */
    @Override @Deprecated @JsonProperty("intField") @JsonInclude(JsonInclude.Include.ALWAYS) public final int getIntField() {
        // No hasValue check; an unset field still yields a number.
        return _fldIntField.getValue();
    }

    /**
     * Sets a field from another field
     *
     * @param val a non-null other field.
     */
    @Deprecated @JsonIgnore public final void setIntFieldFrom( XbufVariableIntField val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        if( val == null )
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldIntField.setValueFrom( val );
        _isDirty = true;
    }

    /**
     * Gets the field value for field: intField
     *
     * @return the field value for field: intField
     */
    @Deprecated @JsonIgnore public final XbufVariableIntField getIntFieldField() {
        return _fldIntField;
    }

    /**
     * Returns the value of field: intField if set or throws an {@link ERogFieldNotSetException}
     */
    @Override @Deprecated @JsonIgnore public final int getIntFieldOrThrow() {
        if( ! hasIntField() ) {
            throw new ERogFieldNotSetException( "Field has not been set" );
        }

        return getIntField();
    }

    /**
     * Returns the value of field: intField if set or the <code>defaultIfNotSet</code> value provided
     */
    @Override @Deprecated @JsonIgnore public final int getIntField( int defaultIfNotSet ) {
        // Example: after clearIntField(), getIntField(-1) returns -1; after setIntField(0) it
        // returns 0.
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    /**
     * Checks if the value of field: intField has been set.
     */
    @Override @Deprecated public final boolean hasIntField() {
        return _fldIntField.hasValue();
    }

    /**
     * Clears the value of field: intField.
     */
    @Override @Deprecated public final void clearIntField() {
        _fldIntField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id of field: longField
     */
    public final static int getLongFieldFieldId() {
        // Wire id 32, index 10, bit 0x400.
        return 32;
    }

    /**
     * Sets the value for field: longField
     *
     * @param val the value to set.
     */
    @Override @Deprecated @JsonProperty("longField") public final void setLongField( long val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        // Stores the long and sets the field.
        _fldLongField.setValue( val );
        _isDirty = true;
    }

    /**
     * Fluent-style setter for field: longField 
     */
    @Deprecated @JsonIgnore public final MessageWithFieldRefs longField( long val ) {
        setLongField( val );
        return this;
    }

    /**
     * Gets the value of field: longField 
     */
    @Override @Deprecated @JsonProperty("longField") @JsonInclude(JsonInclude.Include.ALWAYS) public final long getLongField() {
        // No hasValue check; JsonInclude ALWAYS writes it regardless.
        return _fldLongField.getValue();
    }

    /**
     * Sets a field from another field
     *
     * @param val a non-null other field.
     */
    @Deprecated @JsonIgnore public final void setLongFieldFrom( XbufVariableLongField val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        if( val == null )
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldLongField.setValueFrom( val );
        _isDirty = true;
    }

    /**
     * Gets the field value for field: longField
     *
     * @return the field value for field: longField
     */
    @Deprecated @JsonIgnore public final XbufVariableLongField getLongFieldField() {
        return _fldLongField;
    }

    /**
     * Returns the value of field: longField if set or throws an {@link ERogFieldNotSetException}
     */
    @Override @Deprecated @JsonIgnore public final long getLongFieldOrThrow() {
        if( ! hasLongField() ) {
            throw new ERogFieldNotSetException( "Field has not been set" );
        }

        return getLongField();
    }

    /**
     * Returns the value of field: longField if set or the <code>defaultIfNotSet</code> value provided
     */
    @Override @Deprecated @JsonIgnore public final long getLongField( long defaultIfNotSet ) {
        // Returns the default only when unset.
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    /**
     * Checks if the value of field: longField has been set.
     */
    @Override @Deprecated public final boolean hasLongField() {
        return _fldLongField.hasValue();
    }

    /**
     * Clears the value of field: longField.
     */
    @Override @Deprecated public final void clearLongField() {
        _fldLongField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id of field: floatField
     */
    public final static int getFloatFieldFieldId() {
        // Wire id 34, index 11, bit 0x800.
        return 34;
    }

    /**
     * Sets the value for field: floatField
     *
     * @param val the value to set.
     */
    @Override @Deprecated @JsonProperty("floatField") public final void setFloatField( float val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        // Float is held in an XbufFloatField rather than one of the XbufVariable field classes
        // used for the integer types.
        _fldFloatField.setValue( val );
        _isDirty = true;
    }

    /**
     * Fluent-style setter for field: floatField 
     */
    @Deprecated @JsonIgnore public final MessageWithFieldRefs floatField( float val ) {
        setFloatField( val );
        return this;
    }

    /**
     * Gets the value of field: floatField 
     */
    @Override @Deprecated @JsonProperty("floatField") @JsonInclude(JsonInclude.Include.ALWAYS) public final float getFloatField() {
        // No hasValue check; use the OrThrow or default forms to tell unset from zero.
        return _fldFloatField.getValue();
    }

    /**
     * Sets a field from another field
     *
     * @param val a non-null other field.
     */
    @Deprecated @JsonIgnore public final void setFloatFieldFrom( XbufFloatField val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        if( val == null )
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldFloatField.setValueFrom( val );
        _isDirty = true;
    }

    /**
     * Gets the field value for field: floatField
     *
     * @return the field value for field: floatField
     */
    @Deprecated @JsonIgnore public final XbufFloatField getFloatFieldField() {
        return _fldFloatField;
    }

    /**
     * Returns the value of field: floatField if set or throws an {@link ERogFieldNotSetException}
     */
    @Override @Deprecated @JsonIgnore public final float getFloatFieldOrThrow() {
        if( ! hasFloatField() ) {
            throw new ERogFieldNotSetException( "Field has not been set" );
        }

        return getFloatField();
    }

    /**
     * Returns the value of field: floatField if set or the <code>defaultIfNotSet</code> value provided
     */
    @Override @Deprecated @JsonIgnore public final float getFloatField( float defaultIfNotSet ) {
        // Returns the default only when unset.
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    /**
     * Checks if the value of field: floatField has been set.
     */
    @Override @Deprecated public final boolean hasFloatField() {
        return _fldFloatField.hasValue();
    }

    /**
     * Clears the value of field: floatField.
     */
    @Override @Deprecated public final void clearFloatField() {
        _fldFloatField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id of field: doubleField
     */
    public final static int getDoubleFieldFieldId() {
        // Wire id 36, index 12, bit 0x1000.
        return 36;
    }

    /**
     * Sets the value for field: doubleField
     *
     * @param val the value to set.
     */
    @Override @Deprecated @JsonProperty("doubleField") public final void setDoubleField( double val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        // Stores the double and sets the field.
        _fldDoubleField.setValue( val );
        _isDirty = true;
    }

    /**
     * Fluent-style setter for field: doubleField 
     */
    @Deprecated @JsonIgnore public final MessageWithFieldRefs doubleField( double val ) {
        setDoubleField( val );
        return this;
    }

    /**
     * Gets the value of field: doubleField 
     */
    @Override @Deprecated @JsonProperty("doubleField") @JsonInclude(JsonInclude.Include.ALWAYS) public final double getDoubleField() {
        // No hasValue check, like the other primitive getters.
        return _fldDoubleField.getValue();
    }

    /**
     * Sets a field from another field
     *
     * @param val a non-null other field.
     */
    @Deprecated @JsonIgnore public final void setDoubleFieldFrom( XbufDoubleField val ) {
        if( readOnly ) {
            throw new IllegalStateException("node is read only");
        }

        if( val == null )
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldDoubleField.setValueFrom( val );
        _isDirty = true;
    }

    /**
     * Gets the field value for field: doubleField
     *
     * @return the field value for field: doubleField
     */
    @Deprecated @JsonIgnore public final XbufDoubleField getDoubleFieldField() {
        return _fldDoubleField;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        // Throws ERogFieldNotSetException when unset instead of returning the stored number.
        if (!hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDoubleField(); 
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final double getDoubleField(final double defaultIfNotSet) {
        // Returns the default only when unset.
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet; 
    }

    @Override
    @Deprecated
    public final boolean hasDoubleField() {
        return _fldDoubleField.hasValue();
    }

    @Override
    @Deprecated
    public final void clearDoubleField() {
        _fldDoubleField.clearValue();
        _isDirty = true;
    }

    public static final int getDateFieldFieldId() {
        // DateField's id is 32723, the largest in the schema, yet its index is 13.
        return 32723;
    }

    @Override
    @Deprecated
    @JsonProperty(value =  "dateField")
    public final void setDateField(final java.util.Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null date or one before the epoch (negative getTime()) clears the field instead of
        // storing it. Example: new Date(-1) leaves hasDateField() false, while new Date(0) is
        // stored.
        if (val == null || val.getTime() < 0) _fldDateField.clearValue();
        else {
            _fldDateField.setValue(val);
        }
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs dateField(java.util.Date val) {
        // Fluent form with the same clearing rule for null and pre-epoch dates.
        setDateField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty(value =  "dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateField() {
        // Returns the field's value without a hasValue check; NON_NULL keeps it out of JSON when
        // that value is null.
        return _fldDateField.getValue();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same rule in raw milliseconds: any negative value clears. Example:
        // setDateFieldAsTimestamp(-1) clears, setDateFieldAsTimestamp(0) sets.
        if (val < 0) _fldDateField.clearValue();
        else {
            // Stores the millisecond count directly, without building a Date.
            _fldDateField.setValueAsTimestamp(val);
        }
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        // Reads the stored milliseconds without a hasDateField check; use the OrThrow or default
        // forms to tell unset from zero.
        return _fldDateField.getValueAsTimestamp();
    }

    @Deprecated
    @JsonIgnore
    public final void setDateFieldFrom(final XbufVariableDateField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        // Copies from another date field; a null source throws rather than clearing.
        _fldDateField.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufVariableDateField getDateFieldField() {
        // Live handle; writes through it skip readOnly and the dirty flag.
        return _fldDateField;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final java.util.Date getDateFieldOrThrow() {
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        // Throws when unset rather than returning the field's raw timestamp.
        return getDateFieldAsTimestamp();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final java.util.Date getDateField(final java.util.Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final long getDateFieldAsTimestamp(final long defaultIfNotSet) {
        // Returns the default only when unset.
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final boolean hasDateField() {
        // The set flag is false after any clearing call, including a negative date or timestamp.
        return _fldDateField.hasValue();
    }

    @Override
    @Deprecated
    public final void clearDateField() {
        _fldDateField.clearValue();
        _isDirty = true;
    }

    public static final int getCurrencyFieldFieldId() {
        // Wire id 46, index 14, bit 0x4000.
        return 46;
    }

    @Override
    @Deprecated
    @JsonProperty(value =  "currencyField")
    public final void setCurrencyField(final java.util.Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null currency clears the field instead of storing it.
        if (val == null) _fldCurrencyField.clearValue();
        else {
            _fldCurrencyField.setValue(val);
        }
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs currencyField(java.util.Currency val) {
        setCurrencyField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty(value =  "currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Currency getCurrencyField() {
        // NON_NULL keeps an unset or null currency out of JSON.
        return _fldCurrencyField.getValue();
    }

    @Deprecated
    @JsonIgnore
    public final void setCurrencyFieldFrom(final XbufCurrencyField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufCurrencyField getCurrencyFieldField() {
        return _fldCurrencyField;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final java.util.Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final java.util.Currency getCurrencyField(final java.util.Currency defaultIfNotSet) {
        // Returns the default only when unset.
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final boolean hasCurrencyField() {
        return _fldCurrencyField.hasValue();
    }

    @Override
    @Deprecated
    public final void clearCurrencyField() {
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }

    public static final int getEnumArrayFieldFieldId() {
        // Wire id 17, index 15, bit 0x8000.
        return 17;
    }

    @Deprecated
    public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        // Builds a standalone repeated-enum buffer with the same id, the array adapter and the
        // Ignore null policy that createSchema gives EnumArrayField; initial length and isNative
        // pass through unchanged.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 17, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
    }

    @Override
    @Deprecated
    @JsonProperty(value =  "enumArrayField")
    public final void setEnumArrayField(final Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // An empty or null array on an already-empty field returns at once without marking the
        // node dirty. Example: setEnumArrayField(new Enumeration[0]) on an empty field leaves
        // isDirty() as it was.
        if (val == null || val.length == 0) {  if (_fldEnumArrayField.getValues().size() == 0) return;}
        // Otherwise empty input clears the field and non-empty input replaces every value.
        if (val == null || val.length <= 0) _fldEnumArrayField.clearValue();
        else {
            _fldEnumArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldFrom(final XIterator<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Unlike the array setter, a null iterator always clears and marks dirty, with no early
        // return.
        if (val == null) _fldEnumArrayField.clearValue();
        else {
            // A non-null iterator goes to setValuesFrom without checking first whether it has
            // elements.
            _fldEnumArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty(value =  "enumArrayField")
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
            // Appends without a null check here; the field's schema policy for nulls is Ignore.
            _fldEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs enumArrayField(Enumeration[] val) {
        // Fluent form of setEnumArrayField, with the same early return for empty input.
        setEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(final List<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same early return as the array setter when both the input and the field are empty.
        if (val == null || val.isEmpty()) { if (_fldEnumArrayField.getValues().size() == 0) return;}
        // Clearing also marks dirty, so even null or empty input on a non-empty field leaves the
        // node dirty.
        clearEnumArrayField();
        if (val != null && val.size() > 0) {
            // Values are appended in list order, one addValue call each.
            for (int i = 0; i < val.size(); i++) { _fldEnumArrayField.addValue(val.get(i)); }
        }
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonProperty(value =  "enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // Returns null rather than an empty array when there are no values, which with NON_EMPTY
        // keeps an empty list out of JSON.
        if (_fldEnumArrayField.getValues().size() > 0) return _fldEnumArrayField.getValuesAsArray();
        return null;
    }

    @Override
    @Deprecated
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        // Empty results use the enum's shared EMPTY_ARRAY.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // Copies the values into a new XIndexedList, so changes to the list do not reach the
        // field; an empty field gives an empty list, never null.
        XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
        if (_fldEnumArrayField.getValues().size() > 0) {
            // The raw cast to XIterator bridges the list field's iterator type to the element
            // type.
            XIterator<Enumeration> it = (XIterator) _fldEnumArrayField.getValueIterator();
            while (it.hasNext()) rc.add(it.next());
        }
        return rc;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Returns the field's own iterator through a raw cast; nothing is copied, unlike the list
        // form.
        return (XIterator) _fldEnumArrayField.getValueIterator();
    }

    @Override
    @Deprecated
    public final void clearEnumArrayField() {
        // Marks dirty even when the list was already empty.
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getIntEnumArrayFieldFieldId() {
        // Wire id 19, index 16, bit 0x10000.
        return 19;
    }

    @Deprecated
    public static final XbufRepeatedEnumFieldBuffer<IntEnumeration> createIntEnumArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        // Standalone buffer with id 19, the IntEnumeration array adapter and the Ignore null
        // policy used by the schema.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 19, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpIntEnumArrayField);
    }

    @Override
    @Deprecated
    @JsonProperty(value =  "intEnumArrayField")
    public final void setIntEnumArrayField(final IntEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Example: with two values stored, setIntEnumArrayField(null) clears them and marks dirty;
        // with none stored it returns without marking dirty.
        if (val == null || val.length == 0) {  if (_fldIntEnumArrayField.getValues().size() == 0) return;}
        if (val == null || val.length <= 0) _fldIntEnumArrayField.clearValue();
        else {
            _fldIntEnumArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(final XIterator<IntEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null iterator clears and marks dirty unconditionally.
        if (val == null) _fldIntEnumArrayField.clearValue();
        else {
            _fldIntEnumArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty(value =  "intEnumArrayField")
    public final void addIntEnumArrayField(IntEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
            // Appends one value without clearing first.
            _fldIntEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs intEnumArrayField(IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setIntEnumArrayFieldList(final List<IntEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isEmpty()) { if (_fldIntEnumArrayField.getValues().size() == 0) return;}
        // Clears before appending, so the result holds exactly the list's elements.
        clearIntEnumArrayField();
        if (val != null && val.size() > 0) {
            for (int i = 0; i < val.size(); i++) { _fldIntEnumArrayField.addValue(val.get(i)); }
        }
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonProperty(value =  "intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField() {
        // Null when empty, so NON_EMPTY omits it from JSON.
        if (_fldIntEnumArrayField.getValues().size() > 0) return _fldIntEnumArrayField.getValuesAsArray();
        return null;
    }

    @Override
    @Deprecated
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        XIndexedList<IntEnumeration> rc = new XIndexedList<IntEnumeration>();
        // Only a non-empty field is walked; an empty one gives an empty list.
        if (_fldIntEnumArrayField.getValues().size() > 0) {
            XIterator<IntEnumeration> it = (XIterator) _fldIntEnumArrayField.getValueIterator();
            while (it.hasNext()) rc.add(it.next());
        }
        return rc;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        // Returns the field's iterator directly, with no copy.
        return (XIterator) _fldIntEnumArrayField.getValueIterator();
    }

    @Override
    @Deprecated
    public final void clearIntEnumArrayField() {
        _fldIntEnumArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getCharEnumArrayFieldFieldId() {
        // Wire id 21, index 17, bit 0x20000.
        return 21;
    }

    @Deprecated
    public static final XbufRepeatedEnumFieldBuffer<CharEnumeration> createCharEnumArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        // Standalone buffer with id 21, the CharEnumeration array adapter and the Ignore policy.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 21, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpCharEnumArrayField);
    }

    @Override
    @Deprecated
    @JsonProperty(value =  "charEnumArrayField")
    public final void setCharEnumArrayField(final CharEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null or empty input on an empty field returns at once and leaves the dirty flag alone.
        if (val == null || val.length == 0) {  if (_fldCharEnumArrayField.getValues().size() == 0) return;}
        if (val == null || val.length <= 0) _fldCharEnumArrayField.clearValue();
        else {
            _fldCharEnumArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(final XIterator<CharEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null iterator always clears and marks dirty.
        if (val == null) _fldCharEnumArrayField.clearValue();
        else {
            _fldCharEnumArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty(value =  "charEnumArrayField")
    public final void addCharEnumArrayField(CharEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
            _fldCharEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldList(final List<CharEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Early return only when both the input and the field are empty; otherwise clear then
        // append.
        if (val == null || val.isEmpty()) { if (_fldCharEnumArrayField.getValues().size() == 0) return;}
        clearCharEnumArrayField();
        if (val != null && val.size() > 0) {
            for (int i = 0; i < val.size(); i++) { _fldCharEnumArrayField.addValue(val.get(i)); }
        }
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonProperty(value =  "charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        // Null when empty, so NON_EMPTY omits it from JSON.
        if (_fldCharEnumArrayField.getValues().size() > 0) return _fldCharEnumArrayField.getValuesAsArray();
        return null;
    }

    @Override
    @Deprecated
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayField();
        // Empty results use CharEnumeration's shared EMPTY_ARRAY.
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            XIterator<CharEnumeration> it = (XIterator) _fldCharEnumArrayField.getValueIterator();
            while (it.hasNext()) rc.add(it.next());
        }
        return rc;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        // Returns the field's own iterator.
        return (XIterator) _fldCharEnumArrayField.getValueIterator();
    }

    @Override
    @Deprecated
    public final void clearCharEnumArrayField() {
        _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getStringEnumArrayFieldFieldId() {
        // Wire id 23, index 18, bit 0x40000.
        return 23;
    }

    @Deprecated
    public static final XbufRepeatedEnumFieldBuffer<StringEnumeration> createStringEnumArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        // Standalone buffer with id 23, the StringEnumeration array adapter and the Ignore policy.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 23, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpStringEnumArrayField);
    }

    @Override
    @Deprecated
    @JsonProperty(value =  "stringEnumArrayField")
    public final void setStringEnumArrayField(final StringEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null or empty input on an empty field returns at once without marking dirty.
        if (val == null || val.length == 0) {  if (_fldStringEnumArrayField.getValues().size() == 0) return;}
        if (val == null || val.length <= 0) _fldStringEnumArrayField.clearValue();
        else {
            _fldStringEnumArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(final XIterator<StringEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null iterator always clears and marks dirty.
        if (val == null) _fldStringEnumArrayField.clearValue();
        else {
            _fldStringEnumArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty(value =  "stringEnumArrayField")
    public final void addStringEnumArrayField(StringEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
            // Appends one value without clearing first.
            _fldStringEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // One condition with the same effect as the other list setters: nothing happens, not even
        // the dirty flag, when the input is null or empty and the field holds no values. Example:
        // an empty list on a field holding three values clears them and marks dirty.
        if((val != null && !val.isEmpty()) || _fldStringEnumArrayField.getValues().size() != 0) {
            clearStringEnumArrayField();
            if(val != null && val.size() > 0) {
                for(int i=0; i<val.size(); i++) {
                    // Values are appended in list order.
                    _fldStringEnumArrayField.addValue(val.get(i));
                }
            } 
            _isDirty = true;
        }
    }

    @Override
    @Deprecated
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() {
        if(_fldStringEnumArrayField.getValues().size() > 0) {
            // This relies on getValuesAsArray returning an array whose runtime type is
            // StringEnumeration[]. An Object[] would fail here with a ClassCastException.
            return _fldStringEnumArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    @Deprecated
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val = getStringEnumArrayField();
        // Empty results use StringEnumeration's shared EMPTY_ARRAY.
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        XIndexedList<StringEnumeration> rc = new XIndexedList<StringEnumeration>();
        if(_fldStringEnumArrayField.getValues().size() > 0) {
            // The raw cast bridges the iterator type; only a non-empty field is walked.
            XIterator<StringEnumeration> it = (XIterator) _fldStringEnumArrayField.getValueIterator();
            while(it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        // Returns the field's own iterator.
        return (XIterator) _fldStringEnumArrayField.getValueIterator();
    }

    @Override
    @Deprecated
    public final void clearStringEnumArrayField() {
        _fldStringEnumArrayField.clearValue();
        _isDirty = true;
    }

    // The id is cast to short and widened back to int; 25 is unchanged by that round trip. Index
    // 19, bit 0x80000.
    public static final int getBooleanArrayFieldFieldId() { return (short) 25; }

    @Deprecated
    public static final XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Standalone buffer with the same id that createSchema gives BooleanArrayField.
        return XbufVariableBooleanListField.createFieldBuffer((short)25, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Unlike the enum array setters, the field is always cleared first and the node always
        // marked dirty, even when both the input and the field are empty.
        _fldBooleanArrayField.clearValue();
        // Null and zero-length input both leave the field empty after the clear.
        if(val != null && val.length > 0) {
            _fldBooleanArrayField.setValues(val);
        } 
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldBooleanArrayField.clearValue();
        // toFirst() is called on the iterator before hasNext(), and the same iterator object then
        // goes to setValuesFrom; an iterator with no elements leaves the field cleared.
        if(val != null && val.toFirst().hasNext()) {
            _fldBooleanArrayField.setValuesFrom(val);
        } 
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Appends one value and marks dirty; no clear happens first.
        _fldBooleanArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // Null is returned only when getValuesOrNullIfNotSet() is null; otherwise
        // getValuesAsArray() supplies the array.
        if(_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    @Deprecated
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        // Empty results use the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY, so callers must not write
        // into it.
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        // Returns the field's own iterator.
        return _fldBooleanArrayField.getValueIterator();
    }

    @Override
    @Deprecated
    public final void clearBooleanArrayField() {
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }

    // Id 27 after the short round trip; index 20, bit 0x100000.
    public static final int getByteArrayFieldFieldId() { return (short) 27; }

    @Deprecated
    public static final XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Standalone buffer with id 27, as createSchema uses for ByteArrayField.
        return XbufVariableByteListField.createFieldBuffer((short)27, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Example: setByteArrayField(new byte[]{1, 2}) replaces any old bytes with two values; a
        // following setByteArrayField(null) empties the field and still marks dirty.
        _fldByteArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldByteArrayField.setValues(val);
        } 
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldByteArrayField.clearValue();
        // toFirst() is called before hasNext(); an empty iterator leaves the field cleared.
        if(val != null && val.toFirst().hasNext()) {
            _fldByteArrayField.setValuesFrom(val);
        } 
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Appends one byte without clearing first.
        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        // Null only when getValuesOrNullIfNotSet() is null.
        if(_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    @Deprecated
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        // Empty results use the shared AdmRuntime.EMPTY_BYTE_ARRAY.
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return _fldByteArrayField.getValueIterator();
    }

    @Override
    @Deprecated
    public final void clearByteArrayField() {
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }

    // Id 45 sits at index 21 between ids 27 and 29 in schema order, so its interest bit is
    // 0x200000.
    public static final int getCharArrayFieldFieldId() { return (short) 45; }

    @Deprecated
    public static final XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Standalone buffer with id 45, as createSchema uses for CharArrayField.
        return XbufVariableCharListField.createFieldBuffer((short)45, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Always cleared first and marked dirty, whatever the input.
        _fldCharArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldCharArrayField.setValues(val);
        } 
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldCharArrayField.clearValue();
        // toFirst() is called before hasNext(); an empty iterator leaves the field cleared.
        if(val != null && val.toFirst().hasNext()) {
            _fldCharArrayField.setValuesFrom(val);
        } 
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        // Null only when getValuesOrNullIfNotSet() is null.
        if(_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    @Deprecated
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        // Empty results use the shared AdmRuntime.EMPTY_CHAR_ARRAY.
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return _fldCharArrayField.getValueIterator();
    }

    @Override
    @Deprecated
    public final void clearCharArrayField() {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }

    // Id 29, index 22, bit 0x400000.
    public static final int getShortArrayFieldFieldId() { return (short) 29; }

    @Deprecated
    public static final XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableShortListField.createFieldBuffer((short)29, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Always cleared first and marked dirty; non-empty input then replaces the values.
        _fldShortArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldShortArrayField.setValues(val);
        } 
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldShortArrayField.clearValue();
        // toFirst() is called before hasNext(); an empty iterator leaves the field cleared.
        if(val != null && val.toFirst().hasNext()) {
            _fldShortArrayField.setValuesFrom(val);
        } 
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        // Null only when getValuesOrNullIfNotSet() is null.
        if(_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    @Deprecated
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return _fldShortArrayField.getValueIterator();
    }

    @Override
    @Deprecated
    public final void clearShortArrayField() {
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }

    // Id 31, index 23, bit 0x800000.
    public static final int getIntArrayFieldFieldId() { return (short) 31; }

    @Deprecated
    public static final XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableIntListField.createFieldBuffer((short)31, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Always cleared first and marked dirty; null and empty input both leave the field empty.
        _fldIntArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldIntArrayField.setValues(val);
        } 
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldIntArrayField.clearValue();
        // toFirst() is called before hasNext(); the same iterator is then passed to setValuesFrom.
        if(val != null && val.toFirst().hasNext()) {
            _fldIntArrayField.setValuesFrom(val);
        } 
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        // Null only when getValuesOrNullIfNotSet() is null, so NON_EMPTY omits the field from JSON
        // then.
        if(_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    @Deprecated
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        // Empty results use the shared AdmRuntime.EMPTY_INT_ARRAY.
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return _fldIntArrayField.getValueIterator();
    }

    @Override
    @Deprecated
    public final void clearIntArrayField() {
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }

    // Id 33, index 24, bit 0x1000000.
    public static final int getLongArrayFieldFieldId() { return (short) 33; }

    @Deprecated
    public static final XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableLongListField.createFieldBuffer((short)33, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Always cleared first and marked dirty.
        _fldLongArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldLongArrayField.setValues(val);
        } 
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldLongArrayField.clearValue();
        // toFirst() is called before hasNext(); an empty iterator leaves the field cleared.
        if(val != null && val.toFirst().hasNext()) {
            _fldLongArrayField.setValuesFrom(val);
        } 
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        // Null only when getValuesOrNullIfNotSet() is null.
        if(_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    @Deprecated
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return _fldLongArrayField.getValueIterator();
    }

    @Override
    @Deprecated
    public final void clearLongArrayField() {
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }

    // Id 35, index 25, bit 0x2000000.
    public static final int getFloatArrayFieldFieldId() { return (short) 35; }

    @Deprecated
    public static final XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufFloatListField.createFieldBuffer((short)35, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Always cleared first and marked dirty.
        _fldFloatArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldFloatArrayField.setValues(val);
        } 
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldFloatArrayField.clearValue();
        // toFirst() is called before hasNext(); an empty iterator leaves the field cleared.
        if(val != null && val.toFirst().hasNext()) {
            _fldFloatArrayField.setValuesFrom(val);
        } 
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        // Null only when getValuesOrNullIfNotSet() is null.
        if(_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    @Deprecated
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        // Empty results use the shared AdmRuntime.EMPTY_FLOAT_ARRAY.
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return _fldFloatArrayField.getValueIterator();
    }

    @Override
    @Deprecated
    public final void clearFloatArrayField() {
        _fldFloatArrayField.clearValue();
        _isDirty=true;
    }

    // Id 37, index 26, bit 0x4000000.
    public static final int getDoubleArrayFieldFieldId() {
        return 37;
    }

    @Deprecated
    public static final XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Standalone buffer with id 37, as createSchema uses for DoubleArrayField.
        return XbufDoubleListField.createFieldBuffer((short) 37, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Always cleared first and marked dirty; non-empty input then replaces the values.
        _fldDoubleArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldDoubleArrayField.setValues(val);
        }
        _isDirty=true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDoubleArrayField.clearValue();
        // toFirst() is called before hasNext(); an empty iterator leaves the field cleared.
        if(val != null && val.toFirst().hasNext()) {
            _fldDoubleArrayField.setValuesFrom(val);
        }
        _isDirty=true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends one value without clearing first.
        _fldDoubleArrayField.addValue(val);
        _isDirty=true;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        // Null only when getValuesOrNullIfNotSet() is null.
        if(_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    @Deprecated
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        final double[] val = getDoubleArrayField();
        // Empty results use the shared AdmRuntime.EMPTY_DOUBLE_ARRAY.
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        // Returns the field's own iterator.
        return _fldDoubleArrayField.getValueIterator();
    }

    @Override
    @Deprecated
    public final void clearDoubleArrayField() {
        _fldDoubleArrayField.clearValue();
        _isDirty=true;
    }

    // Id 38, index 27, bit 0x8000000, one of the bits syncFieldBitmask writes.
    public static final int getStringFieldFieldId() {
        return 38;
    }

    @Override
    @Deprecated
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A non-null String is stored in the field.
        if(val != null) {
            _fldStringField.setValue(val);
        }
        else {
            // Null clears instead of storing, leaving hasStringField() false.
            _fldStringField.clearValue();
        }
        _isDirty=true;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs stringField(String val) {
        // Fluent form of setStringField with the same null-clears rule.
        setStringField(val);
        return this;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs stringField(XString val) {
        // The XString form goes through setStringFieldFrom(XString), so a null or null-valued
        // XString clears instead of throwing.
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        // Returns the field's value without a hasValue check; NON_NULL omits it from JSON when
        // that value is null.
        return _fldStringField.getValue();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void lendStringField(final XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Only an initialized, non-null XString is stored; anything else clears the field through
        // setStringField.
        if(val != null && val.isInitialized() && !val.isNull()) {
            // Lending accepts only immutable values, passed to setValue, unlike
            // setStringFieldFrom, which uses setValueFrom and accepts mutable ones.
            if(val.isImmutable()) {
                _fldStringField.setValue(val);
                _isDirty = true;
            }
            else {
                // A mutable XString is rejected with IllegalArgumentException and the field is
                // left unchanged.
                throw new IllegalArgumentException("value is mutable");
            }
        }
        else {
            // The cast picks the String overload, so this clears the field and marks dirty.
            setStringField((String) null);
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Passes the long to the field's setValueFrom(long) and always marks dirty; there is no
        // clearing case.
        _fldStringField.setValueFrom(val);
        _isDirty=true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        // Only a set field reaches the factory; an unset one returns null without creating
        // anything.
        if(_fldStringField.hasValue()) {
            // The target is created with factory.create(false), then filled by getValueTo.
            final T to = factory.create(false);
            _fldStringField.getValueTo(to);
            return to;
        }
        else {
            return null;
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null reference or an XString whose isNull() is true clears the field.
        if(val != null && !val.isNull()) {
            _fldStringField.setValueFrom(val);
        }
        else {
            // Clearing here still marks dirty, like every other clearing path.
            _fldStringField.clearValue();
        }
        _isDirty=true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        // Copies into the caller's object with no hasValue check; the ToOrThrow and default forms
        // add that check.
        _fldStringField.getValueTo(val);
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        // Returns getRawValue() directly, with no hasValue check; the string accessor appends from
        // the same raw value.
        return _fldStringField.getRawValue();
    }

    @Deprecated
    @JsonIgnore
    public final void setStringFieldFrom(final XbufStringField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies from another string field; a null source throws IllegalArgumentException.
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufStringField getStringFieldField() {
        return _fldStringField;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        // Throws ERogFieldNotSetException instead of returning null when unset.
        if(!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if(!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        // The check above guarantees the factory is called and a non-null object is returned.
        return getStringFieldTo(factory);
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) {
        if(!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        // Fills the caller's object only when set; otherwise it throws before touching it.
        getStringFieldTo(val);
    }

    @Override
    @Deprecated
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if(!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        // Returns the raw value only after confirming the field is set.
        return getStringFieldUnsafe();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet) {
        // Returns the default only when unset.
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        // An unset field returns the caller's default without calling the factory.
        if(!hasStringField()) {
            return defaultIfNotSet;
        }
        return getStringFieldTo(factory);
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        if(hasStringField()) {
            getStringFieldTo(val);
        }
        else {
            // When unset, the default is written into the caller's target with setValue.
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        // Returns the raw value when set and the caller's default otherwise.
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final boolean hasStringField() {
        // Reports the field's own set flag, which the string accessor also checks.
        return _fldStringField.hasValue();
    }

    @Override
    @Deprecated
    public final void clearStringField() {
        // Marks dirty even when the field was already unset.
        _fldStringField.clearValue();
        _isDirty=true;
    }

    public static final int getStringArrayFieldFieldId() {
        // Id 39, index 28, bit 0x10000000.
        return 39;
    }

    @Deprecated
    public static final XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Uses the Throw null policy, matching StringArrayField in createSchema, where the enum
        // arrays use Ignore.
        return XbufStringListField.createFieldBuffer((short) 39, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Always cleared first and marked dirty; non-empty input then replaces the values.
        _fldStringArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldStringArrayField.setValues(val);
        }
        _isDirty=true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldStringArrayField.clearValue();
        // toFirst() is called before hasNext(); an empty iterator leaves the field cleared.
        if(val != null && val.toFirst().hasNext()) {
            _fldStringArrayField.setValuesFrom(val);
        }
        _isDirty=true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends one value; the field's null policy for this list is Throw.
        _fldStringArrayField.addValue(val);
        _isDirty=true;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        // Null only when getValuesOrNullIfNotSet() is null.
        if(_fldStringArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldStringArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    @Deprecated
    public final String[] getStringArrayFieldEmptyIfNull() {
        final String[] val = getStringArrayField();
        return val != null ? val : _fldStringArrayField.getValuesAsArray();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        // Returns the field's own string iterator.
        return _fldStringArrayField.getValueIterator();
    }

    @Override
    @Deprecated
    public final void clearStringArrayField() {
        // Marks dirty even when already empty.
        _fldStringArrayField.clearValue();
        _isDirty=true;
    }

    public static final int getDateArrayFieldFieldId() {
        // Id 43, index 29, bit 0x20000000.
        return 43;
    }

    @Deprecated
    public static final XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Throw null policy, as createSchema gives DateArrayField.
        return XbufVariableDateListField.createFieldBuffer((short) 43, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Always cleared first and marked dirty; unlike setDateField, no check on negative dates
        // is made here.
        _fldDateArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldDateArrayField.setValues(val);
        }
        _isDirty=true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDateArrayField.clearValue();
        // toFirst() is called before hasNext(); an empty iterator leaves the field cleared.
        if(val != null && val.toFirst().hasNext()) {
            _fldDateArrayField.setValuesFrom(val);
        }
        _isDirty=true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends one date; the list's null policy is Throw.
        _fldDateArrayField.addValue(val);
        _isDirty=true;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        // Null only when getValuesOrNullIfNotSet() is null.
        if(_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDateArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    @Deprecated
    public final Date[] getDateArrayFieldEmptyIfNull() {
        final Date[] val = getDateArrayField();
        // Empty results use the shared AdmRuntime.EMPTY_DATE_ARRAY.
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        // Returns the field's own date iterator.
        return _fldDateArrayField.getValueIterator();
    }

    @Override
    @Deprecated
    public final void clearDateArrayField() {
        _fldDateArrayField.clearValue();
        _isDirty=true;
    }

    public static final int getCurrencyArrayFieldFieldId() {
        // Id 47, index 30, bit 0x40000000.
        return 47;
    }

    @Override
    @Deprecated
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Always cleared first and marked dirty.
        _fldCurrencyArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldCurrencyArrayField.setValues(val);
        }
        _isDirty=true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCurrencyArrayField.clearValue();
        // toFirst() is called before hasNext(); an empty iterator leaves the field cleared.
        if(val != null && val.toFirst().hasNext()) {
            _fldCurrencyArrayField.setValuesFrom(val);
        }
        _isDirty=true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends one currency; the list's null policy is Throw.
        _fldCurrencyArrayField.addValue(val);
        _isDirty=true;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        // Null only when getValuesOrNullIfNotSet() is null.
        if(_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCurrencyArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    @Deprecated
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        final Currency[] val = getCurrencyArrayField();
        return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        // Returns the field's own iterator.
        return _fldCurrencyArrayField.getValueIterator();
    }

    @Override
    @Deprecated
    public final void clearCurrencyArrayField() {
        _fldCurrencyArrayField.clearValue();
        _isDirty=true;
    }

    public static final int getChildFieldFieldId() {
        // Id 41, index 31, bit 0x80000000; this id also forwards interest to Child2.
        return 41;
    }

    @Override
    @Deprecated
    @JsonProperty("child2Field")
    public final void setChildField(Child2 val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The current child is read first so it can be released before being replaced.
        final Child2 existing = getChildField();
        // A different existing child is disposed; passing the same child again keeps it
        // undisposed, so re-setting does not release it.
        if(existing != null && val != existing) {
            existing.dispose();
        }
        // The new child is stored as given; acquiring is left to lendChildField.
        if(val != null) {
            _fldChildField.setValue(val);
        }
        else {
            // A null argument clears the field after the old child was disposed above.
            _fldChildField.clearValue();
        }
        _isDirty=true;
    }

    @Override
    @Deprecated
    public final void lendChildField(final Child2 val) {
        // The child is acquired before setChildField stores it, giving the node its own reference
        // while the caller keeps theirs.
        if(val != null) {
            val.acquire();
        }
        // setChildField may dispose the previous child; the check for readOnly also happens there,
        // after the acquire.
        setChildField(val);
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs childField(Child2 val) {
        // Fluent form of setChildField, with the same dispose-on-replace rule.
        setChildField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("child2Field")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child2 getChildField() {
        // Returns the stored child without acquiring it; use takeChildField when the caller keeps
        // it beyond the node's lifetime.
        return _fldChildField.getValue();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void getChildFieldTo(final Child2 to) {
        // A set child is copied into the caller's object with copyInto.
        if(hasChildField()) {
            getChildField().copyInto(to);
        }
        else {
            // When unset, the target is emptied with clearContent, so it never keeps stale values.
            to.clearContent();
        }
    }

    @Override
    @Deprecated
    public final Child2 takeChildField() {
        // Acquires the child before returning it, so the caller owns a reference and must dispose
        // it; an unset field returns null.
        final Child2 val = getChildField();
        if(val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final Child2 getChildFieldOrThrow() {
        // Throws ERogFieldNotSetException instead of returning null.
        if(!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getChildField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void getChildFieldToOrThrow(Child2 val) {
        // Throws before touching the caller's target when unset.
        if(!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getChildFieldTo(val);
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final Child2 takeChildFieldOrThrow() {
        // Throws when unset; otherwise acquires like takeChildField.
        if(!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return takeChildField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final Child2 getChildField(Child2 defaultIfNotSet) {
        // Returns the default only when unset, without acquiring either value.
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public Child2 takeChildField(Child2 defaultIfNotSet) {
        // Only the set case acquires; a returned default is passed back as it is.
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final boolean hasChildField() {
        // Reports the child field's own set flag.
        return _fldChildField.hasValue();
    }

    @Override
    @Deprecated
    public final void clearChildField() {
        // Disposes the stored child before clearing the field; no read-only check is made.
        final Child2 existing = getChildField();
        if(existing != null) {
            existing.dispose();
        }
        // Clearing after disposal leaves no reference to the released child.
        _fldChildField.clearValue();
        _isDirty=true;
    }

    public static final int getChildArrayFieldFieldId() {
        // Id 42, index 32, bit 0x100000000.
        return 42;
    }

    @Override
    @Deprecated
    @JsonProperty("child2ArrayField")
    public final void setChildArrayField(Child2[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Every stored child is disposed before the list is cleared, releasing the node's
        // references to them.
        final XIterator<Child2> existing = _fldChildArrayField.getValueIterator(true);
        if(existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                final Child2 v = existing.next();
                if(v != null) {
                    v.dispose();
                }
            }
        }
        // The list is emptied only after the old elements were disposed.
        _fldChildArrayField.clearValue();
        // Non-null elements are added without acquiring them, so the node takes over the caller's
        // references; a null array leaves the field empty.
        if(val != null) {
            for(int i = 0; i < val.length; ++i) {
                // Null elements are skipped. Example: an array {a, null, b} stores two children, a
                // and b.
                if(val[i] != null) {
                    _fldChildArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty=true;
    }

    // Shared body of the set and lend iterator forms: acquire true adds a reference to each child
    // before it is stored, false stores it as given.
    private final void setChildArrayFieldFrom(final XIterator<Child2> val, boolean acquire) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        // Old children are disposed first through the same whole-list walk used by
        // clearChildArrayField.
        XIterator<Child2> existing = (XIterator)_fldChildArrayField.getValueIterator(true);
        if(existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                Child2 v = existing.next();
                if(v != null)
                    v.dispose();
            }
        }

        // The list is emptied only after the old elements were disposed.
        _fldChildArrayField.clearValue();
        // toFirst() is called on the new iterator before it is walked; a null or empty iterator
        // leaves the field empty.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                Child2 v = val.next();
                if(v != null) {
                    // The acquire happens before addValue, so the stored element already carries
                    // the node's reference.
                    if(acquire)
                        v.acquire();
                    _fldChildArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setChildArrayFieldFrom(final XIterator<Child2> val) {
        // Stores the iterator's children without acquiring them.
        setChildArrayFieldFrom(val, false);
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void lendChildArrayFieldFrom(final XIterator<Child2> val) {
        // Acquires each child as it is stored, so the caller keeps its own references.
        setChildArrayFieldFrom(val, true);
    }

    /**
     * The lend setter. The implementation calls acquire on each element before recording the array.
     *
     * @param val
     *      The value
     */
    @Override
    @Deprecated
    public final void lendChildArrayField(final Child2[] val) {
        // Acquires each non-null element before setChildArrayField disposes the old children and
        // stores these.
        if(val != null) {
            for (int i = 0; i < val.length; i++) {
                if(val[i] != null)
                    val[i].acquire();
            }
        }
        // The readOnly check happens inside setChildArrayField, after the acquires above.
        setChildArrayField(val);
    }

    /**
     * The adder for field childArrayField
     *
     * @param val
     *      the value to be added; null is ignored
     */
    @Override
    @Deprecated
    @JsonProperty("child2ArrayField")
    public final void addChildArrayField(final Child2 val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        // A null child is ignored and does not mark dirty; otherwise it is appended without
        // acquiring.
        if(val == null) return;
        // Appending keeps existing elements; nothing is cleared or disposed.
        _fldChildArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * The lend adder. The implementation calls acquire on the value after recording it.
     *
     * @param val
     *      The value
     */
    @Override
    @Deprecated
    @JsonProperty("child2ArrayField")
    public final void lendChildArrayField(final Child2 val) {
        // A null child is passed to addChildArrayField, where it is ignored, and is then skipped
        // here too.
        addChildArrayField(val);
        if(val != null)
            val.acquire();
    }

    /**
     * Simple chained/fluent setter for childArrayField
     *
     * @param val
     *      the value
     * @return
     *      this
     */
    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs childArrayField(final Child2[] val) {
        // Fluent form of setChildArrayField, with the same dispose-then-replace behaviour.
        setChildArrayField(val);
        return this;
    }

    /**
     * The getter for field childArrayField
     *
     * @return
     *      The value, or null if not set
     */
    @Override
    @Deprecated
    @JsonProperty("child2ArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child2[] getChildArrayField() {
        // Returns null when the list was never set; no element is acquired.
        return _fldChildArrayField.getValuesOrNullIfNotSet() != null ? _fldChildArrayField.getValuesAsArray() : null;
    }

    /**
     * The getter for field childArrayField that returns an empty array instead of null if not set.
     *
     * @return
     *      The value
     */
    @Override
    @Deprecated
    public final Child2[] getChildArrayFieldEmptyIfNull() {
        final Child2[] val = getChildArrayField();
        return val != null ? val : _fldChildArrayField.getValuesAsArray();
    }

    /**
     * The value iterator for field childArrayField
     *
     * @return
     *      the iterator
     */
    @Override
    @Deprecated
    public final XIterator<Child2> getChildArrayFieldIterator() {
        // Passes false and the notification receiver, so each element the list reports as desynced
        // during the walk is disposed by _ivnrChildArrayField; the whole-list walks elsewhere pass
        // true and no receiver.
        return (XIterator)_fldChildArrayField.getValueIterator(false, _ivnrChildArrayField);
    }

    /**
     * The value taker for field childArrayField. Note this acquires each child object.
     *
     * @return
     *      the value
     */
    @Override
    @Deprecated
    public final Child2[] takeChildArrayField() {
        // A null result from getChildArrayField is returned as null; null elements inside are
        // skipped.
        final Child2[] val = getChildArrayField();
        if(val != null) {
            for (int i = 0; i < val.length; i++) {
                if(val[i] != null)
                    val[i].acquire();
            }
        }
        // The caller now owns one reference per acquired element and must dispose each.
        return val;
    }

    /**
     * Clear field childArrayField from the object, disposing the values it held.
     *
     */
    @Override
    @Deprecated
    public final void clearChildArrayField() {
        // Walks with the same getValueIterator(true) form as clearFieldReferences before the list
        // itself is emptied.
        final XIterator<Child2> iterator = (XIterator)_fldChildArrayField.getValueIterator(true);
        if(iterator != null && iterator.hasNext()) {
            while(iterator.hasNext()) {
                Child2 v = iterator.next();
                if(v != null)
                    v.dispose();
            }
        }
        // Emptied only after disposal, so no released child stays in the list.
        _fldChildArrayField.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
        // True after any setter or clear since the last sync or deserialize; with container sync
        // (hint bit 1) sync returns before lowering it.
        return _isDirty;
    }

    /**
     * Creates schema for the object's concrete type.
     * @return
     * 		The schema for this type.
     */
    public static final XbufSchema createSchema() {
        // Builds the 33-field schema; array position is each field's schema index, which the id
        // and name maps, both bitmasks, the sync index checks and the desync order all assume.
        // Adding or reordering a field means changing all of those together.
        XbufField[] fields = new XbufField[33];
        int idx = 0;
        // Index 0 is the type field, id 1.
        fields[idx++] = XbufVariableShortField.create((short)1, "XRogType");
        fields[idx++] = XbufVariableEnumField.create((short)16, "EnumField", _adpEnumField);
        fields[idx++] = XbufVariableEnumField.create((short)18, "IntEnumField", _adpIntEnumField);
        fields[idx++] = XbufVariableEnumField.create((short)20, "CharEnumField", _adpCharEnumField);
        fields[idx++] = XbufVariableEnumField.create((short)22, "StringEnumField", _adpStringEnumField);
        fields[idx++] = XbufVariableBooleanField.create((short)24, "BooleanField");
        fields[idx++] = XbufVariableByteField.create((short)26, "ByteField");
        // CharField is created eighth, index 7, even though its id 44 is larger than the ids after
        // it.
        fields[idx++] = XbufVariableCharField.create((short)44, "CharField");
        fields[idx++] = XbufVariableShortField.create((short)28, "ShortField");
        fields[idx++] = XbufVariableIntField.create((short)30, "IntField");
        fields[idx++] = XbufVariableLongField.create((short)32, "LongField");
        fields[idx++] = XbufFloatField.create((short)34, "FloatField", false);
        fields[idx++] = XbufDoubleField.create((short)36, "DoubleField", false);
        // DateField is index 13 with id 32723.
        fields[idx++] = XbufVariableDateField.create((short)32723, "DateField");
        fields[idx++] = XbufCurrencyField.create((short)46, "CurrencyField", false);
        // The enum lists use the Ignore null policy while the string, date and currency lists
        // below use Throw.
        fields[idx++] = XbufVariableEnumListField.create((short)17, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[idx++] = XbufVariableEnumListField.create((short)19, "IntEnumArrayField", _adpIntEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[idx++] = XbufVariableEnumListField.create((short)21, "CharEnumArrayField", _adpCharEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[idx++] = XbufVariableEnumListField.create((short)23, "StringEnumArrayField", _adpStringEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[idx++] = XbufVariableBooleanListField.create((short)25, "BooleanArrayField");
        fields[idx++] = XbufVariableByteListField.create((short)27, "ByteArrayField");
        fields[idx++] = XbufVariableCharListField.create((short)45, "CharArrayField");
        fields[idx++] = XbufVariableShortListField.create((short)29, "ShortArrayField");
        fields[idx++] = XbufVariableIntListField.create((short)31, "IntArrayField");
        fields[idx++] = XbufVariableLongListField.create((short)33, "LongArrayField");
        fields[idx++] = XbufFloatListField.create((short)35, "FloatArrayField");
        fields[idx++] = XbufDoubleListField.create((short)37, "DoubleArrayField");
        fields[idx++] = XbufStringField.create((short)38, "StringField");
        // Index 28; the Throw policy here matches createStringArrayFieldFieldBuffer.
        fields[idx++] = XbufStringListField.create((short)39, "StringArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[idx++] = XbufVariableDateListField.create((short)43, "DateArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        fields[idx++] = XbufCurrencyListField.create((short)47, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Throw);
        // The child fields come last, indices 31 and 32, so they are the final two checks in both
        // sync and desync.
        fields[idx++] = Child2.Field.create((short)41, "ChildField");
        fields[idx++] = Child2.ListField.create((short)42, "ChildArrayField");
        // The name and id maps built in the static block are shared by every schema this method
        // creates.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    @Override
    public final byte[] serializeToByteArray() {
        // Syncs first so pending writes reach the body buffer, then copies it.
        sync();
        // The packet body's buffer holds the serialized container, which is what the copy reads.
        PktBuffer buffer = _packet.getBody().getBuffer();
        // The new array is exactly the body length, from offset 0, and belongs to the caller.
        byte[] array = new byte[buffer.getLength()];
        buffer.getTo(0, array, 0, array.length);
        return array;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        // Allocates a heap buffer of exactly the body length.
        ByteBuffer byteBuffer = ByteBuffer.allocate(buffer.getLength());
        // Copies capacity() bytes, which equals the body length.
        buffer.getTo(0, byteBuffer, byteBuffer.capacity());
        return byteBuffer;
    }

    @Override
    public final IOBuffer serializeToIOBuffer(boolean native_) {
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        // native_ is passed to IOBuffer.create; the caller owns and must dispose the returned
        // IOBuffer.
        IOBuffer ioBuffer = IOBuffer.create(buffer.getLength(), native_);
        // The copy goes through getBufferUnsafe() of the new IOBuffer.
        buffer.getTo(0, ioBuffer.getBufferUnsafe(), buffer.getLength());
        return ioBuffer;
    }

    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // Returns the node's own packet after an extra acquire, not a copy; the caller must
        // dispose it once.
        _packet.acquire();
        // Later writes to this node change the same packet the caller now holds.
        return _packet;
    }

    @Override
    public final MessageWithFieldRefs deserializeFromByteArray(final byte[] array) {
        try {
            // Child references are disposed before new bytes are loaded, so no child survives from
            // the old content.
            clearFieldReferences();
            // Resetting the container drops any state from the previous content before the body
            // reads new bytes.
            _container.reset();
            // A null array throws at array.length inside the try, so it too arrives wrapped in
            // RuntimeException.
            _packet.getBody().deserialize(array, 0, array.length);
            // Lowered because the node now matches its buffer.
            _isDirty = false;
        }
        catch (Exception e) {
            // Every exception, checked or not, is wrapped in a new RuntimeException.
            throw new RuntimeException(e);
        }
        return this;
    }

    @Override
    public final MessageWithFieldRefs deserializeFromByteBuffer(final ByteBuffer buffer) {
        // mark() here and reset() in finally restore the caller's position even on failure, so the
        // same buffer can be read again.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            // The number of bytes read is the buffer's remaining() count at entry.
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            // Runs on success and on failure alike.
            buffer.reset();
        }
        return this;
    }

    @Override
    public final MessageWithFieldRefs deserializeFromPacket(final PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            // The bytes are read from the given packet's body into this node's own packet; the
            // given packet is not adopted.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            // The given packet is disposed in finally, so this call consumes the caller's
            // reference whether it succeeds or throws.
            packet.dispose();
        }
        return this;
    }

    @Override
    public final void sync() {
        // With optimization hint bit 1 set, the container syncs all fields itself.
        if((_optimizationHints & 1) == 1) {
            // The container syncs everything and the dirty flag is not lowered on this path.
            _container.sync();
            return;
        }
        // A clean node returns without calling syncPrepare or syncDone.
        if(!_isDirty) return;
        // Fields write into the container's own backing buffer, the one getBackingBuffer returns.
        PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare gives the starting write position; each field's sync returns the bytes it
        // wrote, which advances pos so fields land one after another in schema order.
        int pos = _container.syncPrepare();
        try {
            // Only fields at or past the late sync boundary are written here.
            if(_lateSyncBoundary == Integer.MAX_VALUE) return;
            // hasValues is indexed by schema index, the same index each field handle carries.
            boolean[] hasValues = _container.getHasValues();
            // A field is written when its index is not below the boundary and hasValues marks it
            // set. Example: with a boundary of 27, only the string, string array, date array,
            // currency array and two child fields qualify; indices 0 to 26 are passed over.
            if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
                pos += _fldXRogType.sync(buffer, pos);
            if(1 >= _lateSyncBoundary && hasValues[_fldEnumField.index])
                pos += _fldEnumField.sync(buffer, pos);
            if(2 >= _lateSyncBoundary && hasValues[_fldIntEnumField.index])
                pos += _fldIntEnumField.sync(buffer, pos);
            if(3 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index])
                pos += _fldCharEnumField.sync(buffer, pos);
            if(4 >= _lateSyncBoundary && hasValues[_fldStringEnumField.index])
                pos += _fldStringEnumField.sync(buffer, pos);
            if(5 >= _lateSyncBoundary && hasValues[_fldBooleanField.index])
                pos += _fldBooleanField.sync(buffer, pos);
            if(6 >= _lateSyncBoundary && hasValues[_fldByteField.index])
                pos += _fldByteField.sync(buffer, pos);
            // CharField's check uses index 7, matching its position in createSchema rather than
            // its id.
            if(7 >= _lateSyncBoundary && hasValues[_fldCharField.index])
                pos += _fldCharField.sync(buffer, pos);
            if(8 >= _lateSyncBoundary && hasValues[_fldShortField.index])
                pos += _fldShortField.sync(buffer, pos);
            if(9 >= _lateSyncBoundary && hasValues[_fldIntField.index])
                pos += _fldIntField.sync(buffer, pos);
            if(10 >= _lateSyncBoundary && hasValues[_fldLongField.index])
                pos += _fldLongField.sync(buffer, pos);
            if(11 >= _lateSyncBoundary && hasValues[_fldFloatField.index])
                pos += _fldFloatField.sync(buffer, pos);
            if(12 >= _lateSyncBoundary && hasValues[_fldDoubleField.index])
                pos += _fldDoubleField.sync(buffer, pos);
            if(13 >= _lateSyncBoundary && hasValues[_fldDateField.index])
                pos += _fldDateField.sync(buffer, pos);
            if(14 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index])
                pos += _fldCurrencyField.sync(buffer, pos);
            if(15 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index])
                pos += _fldEnumArrayField.sync(buffer, pos);
            if(16 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index])
                pos += _fldIntEnumArrayField.sync(buffer, pos);
            if(17 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index])
                pos += _fldCharEnumArrayField.sync(buffer, pos);
            if(18 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index])
                pos += _fldStringEnumArrayField.sync(buffer, pos);
            if(19 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index])
                pos += _fldBooleanArrayField.sync(buffer, pos);
            if(20 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index])
                pos += _fldByteArrayField.sync(buffer, pos);
            if(21 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index])
                pos += _fldCharArrayField.sync(buffer, pos);
            if(22 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index])
                pos += _fldShortArrayField.sync(buffer, pos);
            if(23 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index])
                pos += _fldIntArrayField.sync(buffer, pos);
            if(24 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index])
                pos += _fldLongArrayField.sync(buffer, pos);
            if(25 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index])
                pos += _fldFloatArrayField.sync(buffer, pos);
            if(26 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index])
                pos += _fldDoubleArrayField.sync(buffer, pos);
            // Index 27, the string field; the first field written when the boundary is 27.
            if(27 >= _lateSyncBoundary && hasValues[_fldStringField.index])
                pos += _fldStringField.sync(buffer, pos);
            if(28 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index])
                pos += _fldStringArrayField.sync(buffer, pos);
            if(29 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index])
                pos += _fldDateArrayField.sync(buffer, pos);
            if(30 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index])
                pos += _fldCurrencyArrayField.sync(buffer, pos);
            // The child is synced through its own Field handle, which writes its encoded child at
            // pos.
            if(31 >= _lateSyncBoundary && hasValues[_fldChildField.index])
                pos += _fldChildField.sync(buffer, pos);
            if(32 >= _lateSyncBoundary && hasValues[_fldChildArrayField.index])
                pos += _fldChildArrayField.sync(buffer, pos);
        }
        finally {
            // syncDone runs even when the boundary check returned early or a field threw.
            _container.syncDone();
            // Lowered in finally, so a throwing field sync still leaves the node marked clean.
            _isDirty = false;
        }
    }

    protected final boolean isPooled() {
        // True only when a packet exists and it came from a pool.
        return _packet != null && _packet.getPool() != null;
    }

    @Override
    public final MessageWithFieldRefs copy() {
        // The new instance comes from create(), so it has its own packet; content moves through
        // copyInto.
        MessageWithFieldRefs copy = create();
        copyInto(copy);
        return copy;
    }

    @Override
    public final void copyInto(MessageWithFieldRefs copy) {
        // The target is checked before anything is serialized, so a read-only target is left
        // untouched.
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        // Serializing syncs this node first, so the copy includes pending writes.
        com.prilavia.io.IOBuffer buffer = serializeToIOBuffer(true);
        // The target's deserialize disposes its old children and resets its container before
        // reading.
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        // Releases the lent ByteBuffer back to the IOBuffer, then disposes the IOBuffer.
        buffer.releaseBuffer().dispose();
        // Runs after the byte copy, on the target.
        copyCopyableFieldsToCopy(copy);
    }

    // Fields whose bit is clear in the interest bitmask are skipped instead of desynced.
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly) {
        // Either hint bit makes desync read nothing and report 0 bytes consumed.
        if ((_optimizationHints & 0x1) == 1) {
            return 0;
        }
        // Bit value 2 alone is enough to turn desync off, even when bit value 1 is clear.
        if ((_optimizationHints & 0x2) == 2) {
            return 0;
        }
        // Returns the number of bytes consumed from pos. Ids are matched once each in schema order
        // 1, 16, 18, ... 42, so input must list fields in that order; an id out of order or
        // unknown ends the walk with the bytes consumed so far.
        final int limit = buffer.getLength();
        int len = 0;
        // A start at or past the buffer's length consumes nothing.
        if (pos + len >= limit) {
            return len;
        }
        // fieldId reads the next id at pos + len without advancing len; varintDesyncLength is the
        // scratch object it shares with skip.
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        // Example: ids 1, 30, 38 in that order are all read; ids 30 then 1 stop after 30, because
        // the check for 1 has already passed.
        if ((id == 1)) {
            // A null interest mask desyncs every field; otherwise the field's bit decides.
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1L) != 0) {
                len += _fldXRogType.desync(buffer, pos + len, frameOnly);
            } else {
                // A field whose bit is clear still advances len by its encoded size, so the walk
                // stays aligned for the next id.
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            // Reaching the buffer's length after any field ends the walk early.
            if (pos + len >= limit) {
                return len;
            }
            // The next id is peeked only when bytes remain, then tested by the following block.
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 16)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x2L) != 0) {
                len += _fldEnumField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 18)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x4L) != 0) {
                len += _fldIntEnumField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 20)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x8L) != 0) {
                len += _fldCharEnumField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 22)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x10L) != 0) {
                len += _fldStringEnumField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 24)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x20L) != 0) {
                len += _fldBooleanField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 26)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x40L) != 0) {
                len += _fldByteField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // CharField's check follows ByteField's because it is index 7, not because of its id.
        if ((id == 44)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x80L) != 0) {
                len += _fldCharField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 28)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x100L) != 0) {
                len += _fldShortField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 30)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x200L) != 0) {
                len += _fldIntField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 32)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x400L) != 0) {
                len += _fldLongField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 34)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x800L) != 0) {
                len += _fldFloatField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 36)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1000L) != 0) {
                len += _fldDoubleField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Id 32723 is checked fourteenth, after 36, matching DateField's index 13.
        if ((id == 32723)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x2000L) != 0) {
                len += _fldDateField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 46)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x4000L) != 0) {
                len += _fldCurrencyField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // The array ids follow all the scalar ones even though 17 is numerically smaller than 46;
        // order is schema index, not id.
        if ((id == 17)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x8000L) != 0) {
                len += _fldEnumArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 19)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x10000L) != 0) {
                len += _fldIntEnumArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 21)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x20000L) != 0) {
                len += _fldCharEnumArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 23)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x40000L) != 0) {
                len += _fldStringEnumArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 25)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x80000L) != 0) {
                len += _fldBooleanArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 27)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x100000L) != 0) {
                len += _fldByteArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 45)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x200000L) != 0) {
                len += _fldCharArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 29)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x400000L) != 0) {
                len += _fldShortArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 31)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x800000L) != 0) {
                len += _fldIntArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 33)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1000000L) != 0) {
                len += _fldLongArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 35)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x2000000L) != 0) {
                len += _fldFloatArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 37)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x4000000L) != 0) {
                len += _fldDoubleArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 38)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x8000000L) != 0) {
                len += _fldStringField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 39)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x10000000L) != 0) {
                len += _fldStringArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 43)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x20000000L) != 0) {
                len += _fldDateArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 47)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x40000000L) != 0) {
                len += _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Child fields are read by their own Field and ListField desync methods, under the same
        // interest rule.
        if ((id == 41)) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x80000000L) != 0) {
                len += _fldChildField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if ((id == 42)) {
            // Index 32 uses the long literal 0x100000000L, the bit set by setFieldInterest for id
            // 42.
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x100000000L) != 0) {
                len += _fldChildArrayField.desync(buffer, pos + len, frameOnly);
            } else {
                len += com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Reached when every block has been passed or the last id matched none of the later
        // checks.
        return len;
    }

    public boolean needsSync() {
        // Always reports false.
        return false;
    }

    @Override
    public final boolean fieldExists(java.lang.Object message, java.lang.String name) {
        // A null name throws IllegalArgumentException.
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Registered names answer true at once; any other name, including dotted paths, is checked
        // with UtlReflection.hasPath on the given message.
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(java.lang.Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Registered names are reflectable without any type check.
        if (reflectableFields.containsKey(name)) {
            return true;
        }
        // Otherwise the unwrapped return type of the named member decides.
        java.lang.Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // A type that cannot be resolved, or any array type, is not reflectable. Example: a name
        // resolving to int[] gives false.
        if (c == null || c.isArray()) {
            return false;
        }
        // Enums and primitives are reflectable.
        if (c.isEnum() || c.isPrimitive()) {
            return true;
        }
        // Date, Currency, String and any XString subtype are reflectable; every other class gives
        // false.
        if (c == java.util.Date.class ||
            c == java.util.Currency.class ||
            c == java.lang.String.class ||
            com.prilavia.lang.XString.class.isAssignableFrom(c)) {
            return true;
        }
        return false;
    }

    /**
     * ${@inheritDoc}
     */
    @Override
    public final String getFieldValueAsString(java.lang.Object message, java.lang.String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // The name is split on literal dots, since the escape makes the regex match only a dot, so
        // childField.x becomes two components.
        return getFieldValueAsString(message, name.split("\\."));
    }

    /**
     * ${@inheritDoc}
     */
    @Override
    public final String getFieldValueAsString(java.lang.Object message, java.lang.String[] pathComponents) {
        // Null or empty paths throw IllegalArgumentException.
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // A single component is looked up only in reflectableFields; an unknown single name
        // returns null without trying reflection.
        if (pathComponents.length == 1) {
            final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                // toString of the accessor result. Example: intField set to 5 yields 5; an unset
                // int field still yields the value getIntField() returns, because getValue goes
                // through the getter.
                return val != null ? val.toString() : null;
            }
            // Array and child names have no accessor, so a single such name returns null here.
            return null;
        } else {
            // Longer paths are resolved by UtlReflection.getProperty starting at this node, from
            // component 0, and formatted with String.valueOf.
            final java.lang.Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
    }

    public final XString getFieldValueAsRawString(Object message, String name) {
        // A null name throws IllegalArgumentException.
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Same resolution as getFieldValueAsString, but the result is wrapped with XString.create.
        if (pathComponents.length == 1) {
            final RogField<MessageWithFieldRefs, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                // Null values give a null XString, not an empty one.
                return (val != null) ? XString.create(val.toString()) : null;
            }
        } else {
            final Object object =  UtlReflection.getProperty(this, 0, pathComponents);
            return (object == null) ? null : XString.create(object.toString());
        }
        // Reached only by a single name that is not registered.
        return null;
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Splits on literal dots like the other path methods.
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Single names delegate to the accessor's appendValueTo, which appends nothing and returns
        // false for unset fields.
        if (pathComponents.length == 1) {
            final RogField<MessageWithFieldRefs, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) { 
                // Float, double, date and currency fields are formatted by the RogField base
                // implementation here.
                return accessor.appendValueTo(this, target);
            }
        } else {
            // Dotted paths are resolved by reflection from this node.
            final Object object =  UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            }
            // The resolved object's toString is appended and true returned; a null result returns
            // false with nothing appended.
            target.append(object.toString());
            return true;
        }
        // Unregistered single names return false.
        return false;
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType () {
        // Reports Xbuf as the content encoding, matching the container this node is built on.
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        // Same as serializeToPacket: syncs and returns the acquired packet, which the caller must
        // dispose.
        return serializeToPacket();
    }

    @Override
    public final MessageWithFieldRefs deserialize(com.prilavia.pkt.PktPacket packet) {
        // Consumes the given packet, since deserializeFromPacket disposes it.
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(final int id, final Object val) {
        return this;
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A fresh ObjectMapper is configured per call. Auto-detection of getters, fields, setters
        // and creators is off, so only @JsonProperty members such as the field getters and the
        // _xFieldBitmask_ array are written. Unlike serializeToJson, the field bitmask is not
        // synced first.
        final ObjectMapper mapper = new ObjectMapper();
        // Indentation follows the nv.indent.json runtime property, with false as the fallback
        // argument.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        // FAIL_ON_EMPTY_BEANS off lets an object with no written properties serialise as an empty
        // object instead of throwing.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false).configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false).configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).configure(SerializationFeature.INDENT_OUTPUT, indent);

        // Dates are written in GMT with the pattern yyyyMMdd-HH:mm:ss.SSS: eight date digits, a
        // dash, then time with milliseconds.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the payload is wrapped in an object holding two members, written as
            // text before and after the mapper output.
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                // Null names fall back to metadata and data. Example without indentation:
                // {"metadata":M, "data": P} where M is metadataToJsonString() and P the node's
                // JSON.
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                // The metadata is inserted as already-formatted JSON text, not passed through the
                // mapper.
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8")); 
            }
            // The node's JSON is appended to the same stream after the prefix.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // Closes the wrapper object; with indentation the brace goes on its own line.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8")); 
            }
            // The stream holds UTF-8 bytes throughout, so it is decoded as UTF-8.
            return new String(baos.toByteArray(), "utf-8");

        } catch (Exception e) {
            // Runtime exceptions pass through; checked ones are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        // No metadata wrapper, so the output is the node's JSON alone.
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Visits all 33 fields in schema order under their lower-case JSON names, passing getter
        // results, so unset primitives are visited with whatever their getters return and unset
        // arrays as null.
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
        visitField(visitor, "dateArrayField", getDateArrayField());
        visitField(visitor, "currencyArrayField", getCurrencyArrayField());
        // The child is passed as the object itself, and the array as the result of
        // getChildArrayField, which may be null.
        visitField(visitor, "childField", getChildField());
        visitField(visitor, "childArrayField", getChildArrayField());
    }

    @Override
    public final boolean isValid() {
        // Only the child field is validated; child array elements and this node's own fields are
        // not checked here.
        if (hasChildField()) 
            if (!getChildField().isValid()) 
                return false;
        return true;
    }

    @Override
    public final void getValidationErrors(java.util.List<XString> results,  String errorPrefix) {
        // A null results list throws IllegalStateException.
        if (results == null) 
            throw new IllegalStateException("Results list cannot be null.");
        // Errors from the child are prefixed with childField., after any caller prefix. Example:
        // prefix order. becomes order.childField.
        if (hasChildField()) 
            if (!getChildField().isValid()) 
                getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField." );
    }

    @Override
    public final String toString() {
        // The GMT date format is built per call, with the same pattern as toJsonString.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // c counts printed entries so that only the first one lacks a leading comma.
        int c = 0;
        // Scalars, the string and the child are printed only when set, using their capitalised
        // schema names.
        if (hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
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
        // getDateField() is still checked for null after hasDateField(), and printed as null in
        // that case.
        if (hasDateField()) builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        if (hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        // Every array field is always printed; Arrays.toString(null) gives null for an unset
        // array. Object arrays are cast to Object[] to pick the reference overload.
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString((Object[])getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(java.util.Arrays.toString((Object[])getIntEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(java.util.Arrays.toString((Object[])getCharEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(java.util.Arrays.toString((Object[])getStringEnumArrayField()));
        // Primitive arrays use their own Arrays.toString overloads, so no cast is needed.
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
        // The string field is printed only when set, unlike the arrays around it.
        if (hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString((Object[])getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString((Object[])getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString((Object[])getCurrencyArrayField()));
        // The child is printed through its own toString.
        if (hasChildField()) builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
        // The last entry, always printed, as null when the list is unset.
        builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(java.util.Arrays.toString((Object[])getChildArrayField()));

        // Closes the brace opened after the base class's toString.
        builder.append("}");
        return builder.toString();
    }
}

package com.prilavia.aep.test.unit.generated.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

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

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}") @JsonPropertyOrder({
        "xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField",
        "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField",
        "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField",
        "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField",
        "dateArrayField", "charArrayField", "currencyArrayField"
}) @AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 304) public final class ReceiverMessage4
    extends RogNode
    implements IReceiverMessage4, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
    // A shared zero-length array, so that callers do not have to allocate one.
    public static final ReceiverMessage4[] EMPTY_ARRAY = new ReceiverMessage4[0];
    
    // The packet body type used by this message. create always builds a direct body.
    public static final class PacketBody
        extends PktBodyXbufContainer
    {
        private PacketBody(
            Properties props,
            boolean direct
        ) {
            super(-98605, props, direct);
        }
        
        public static PktBody create(
            Properties props
        ) {
            return new PacketBody(props, true);
        }
        
        public static PktBody create() { return create(null); }
    }
    
    // Read once, when the class is loaded. The default is true.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    
    private final static RogField<ReceiverMessage4, Short> _accXRogType =
    new RogField<ReceiverMessage4, Short>(
        0L, "xRogType", ReceiverMessage4.class, "xRogType", Short.class, null
    ) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ReceiverMessage4 node, Short value) {
            // A null value clears the field. This is the only way to unset a primitive-typed field
            // through the accessor.
            if(value == null) {
                node.clearXRogType();
            }
            else {
                node.setXRogType(value);
            }
        }
        
        @Override
        public final Short getValue(ReceiverMessage4 node) {
            return node.getXRogType();
        }
        
        
        // Appends nothing and returns false when the field is unset.
        @Override
        public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if(!node.hasXRogType()) return false;
            
            target.append(node.getXRogType());
            return true; 
        }
        
        
        
        @Override
        public final boolean isFieldSet(ReceiverMessage4 node) {
            return node.hasXRogType();
        }
    };
    
    private final static RogField<ReceiverMessage4, Enumeration> _accEnumField =
    new RogField<ReceiverMessage4, Enumeration>(
        0L, "enumField", ReceiverMessage4.class, "enumField", Enumeration.class, null
    ) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ReceiverMessage4 node, Enumeration value) {
            if(value == null) {
                node.clearEnumField();
            }
            else {
                node.setEnumField(value);
            }
        }
        
        @Override
        public final Enumeration getValue(ReceiverMessage4 node) {
            return node.getEnumField();
        }
        
        
        
        @Override
        public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if(!node.hasEnumField()) return false;
            
            Enumeration value = node.getEnumField();
            if(value != null) {
                target.append(value.name());
                return true;
            }
            else {
                return false;
            }
        }
        
        
        @Override
        public final boolean isFieldSet(ReceiverMessage4 node) {
            return node.hasEnumField();
        }
    };
    
    private final static RogField<ReceiverMessage4, EnumerationWithZero> _accEnumWithZeroField =
    new RogField<ReceiverMessage4, EnumerationWithZero>(
        0L, "enumWithZeroField", ReceiverMessage4.class, "enumWithZeroField", EnumerationWithZero.class, null
    ) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ReceiverMessage4 node, EnumerationWithZero value) {
            if(value == null) {
                node.clearEnumWithZeroField();
            }
            else {
                node.setEnumWithZeroField(value);
            }
        }
        
        @Override
        public final EnumerationWithZero getValue(ReceiverMessage4 node) {
            return node.getEnumWithZeroField();
        }
        
        
        
        @Override
        public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if(!node.hasEnumWithZeroField()) return false;
            
            EnumerationWithZero value = node.getEnumWithZeroField();
            if(value != null) {
                target.append(value.name());
                return true;
            }
            else {
                return false;
            }
        }
        
        
        @Override
        public final boolean isFieldSet(ReceiverMessage4 node) {
            return node.hasEnumWithZeroField();
        }
    };
    
    private final static RogField<ReceiverMessage4, Boolean> _accBooleanField =
    new RogField<ReceiverMessage4, Boolean>(
        0L, "booleanField", ReceiverMessage4.class, "booleanField", Boolean.class, null
    ) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ReceiverMessage4 node, Boolean value) {
            if(value == null) {
                node.clearBooleanField();
            }
            else {
                node.setBooleanField(value);
            }
        }
        
        @Override
        public final Boolean getValue(ReceiverMessage4 node) {
            return node.getBooleanField();
        }
        
        
        @Override
        public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if(!node.hasBooleanField()) return false;
            
            target.append(node.getBooleanField());
            return true; 
        }
        
        
        
        @Override
        public final boolean isFieldSet(ReceiverMessage4 node) {
            return node.hasBooleanField();
        }
    };
    
    private final static RogField<ReceiverMessage4, Byte> _accByteField =
    new RogField<ReceiverMessage4, Byte>(
        0L, "byteField", ReceiverMessage4.class, "byteField", Byte.class, null
    ) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ReceiverMessage4 node, Byte value) {
            if(value == null) {
                node.clearByteField();
            }
            else {
                node.setByteField(value);
            }
        }
        
        @Override
        public final Byte getValue(ReceiverMessage4 node) {
            return node.getByteField();
        }
        
        
        @Override
        public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if(!node.hasByteField()) return false;
            
            target.append(node.getByteField());
            return true; 
        }
        
        
        
        @Override
        public final boolean isFieldSet(ReceiverMessage4 node) {
            return node.hasByteField();
        }
    };
    
    private final static RogField<ReceiverMessage4, Short> _accShortField =
    new RogField<ReceiverMessage4, Short>(
        0L, "shortField", ReceiverMessage4.class, "shortField", Short.class, null
    ) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ReceiverMessage4 node, Short value) {
            if(value == null) {
                node.clearShortField();
            }
            else {
                node.setShortField(value);
            }
        }
        
        @Override
        public final Short getValue(ReceiverMessage4 node) {
            return node.getShortField();
        }
        
        
        @Override
        public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if(!node.hasShortField()) return false;
            
            target.append(node.getShortField());
            return true; 
        }
        
        
        
        @Override
        public final boolean isFieldSet(ReceiverMessage4 node) {
            return node.hasShortField();
        }
    };
    
    private final static RogField<ReceiverMessage4, Integer> _accIntField =
    new RogField<ReceiverMessage4, Integer>(
        0L, "intField", ReceiverMessage4.class, "intField", Integer.class, null
    ) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ReceiverMessage4 node, Integer value) {
            if(value == null) {
                node.clearIntField();
            }
            else {
                node.setIntField(value);
            }
        }
        
        @Override
        public final Integer getValue(ReceiverMessage4 node) {
            return node.getIntField();
        }
        
        
        @Override
        public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if(!node.hasIntField()) return false;
            
            target.append(node.getIntField());
            return true; 
        }
        
        
        
        @Override
        public final boolean isFieldSet(ReceiverMessage4 node) {
            return node.hasIntField();
        }
    };
    
    private final static RogField<ReceiverMessage4, Long> _accLongField =
    new RogField<ReceiverMessage4, Long>(
        0L, "longField", ReceiverMessage4.class, "longField", Long.class, null
    ) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ReceiverMessage4 node, Long value) {
            if(value == null) {
                node.clearLongField();
            }
            else {
                node.setLongField(value);
            }
        }
        
        @Override
        public final Long getValue(ReceiverMessage4 node) {
            return node.getLongField();
        }
        
        
        @Override
        public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if(!node.hasLongField()) return false;
            
            target.append(node.getLongField());
            return true; 
        }
        
        
        
        @Override
        public final boolean isFieldSet(ReceiverMessage4 node) {
            return node.hasLongField();
        }
    };
    
    private final static RogField<ReceiverMessage4, Float> _accFloatField =
    new RogField<ReceiverMessage4, Float>(
        0L, "floatField", ReceiverMessage4.class, "floatField", Float.class, null
    ) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ReceiverMessage4 node, Float value) {
            if(value == null) {
                node.clearFloatField();
            }
            else {
                node.setFloatField(value);
            }
        }
        
        @Override
        public final Float getValue(ReceiverMessage4 node) {
            return node.getFloatField();
        }
        
        
        // For float, double, date and currency, formatting is left to the base RogField
        // implementation once the field is known to be set.
        @Override
        public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if(!node.hasFloatField()) return false;
            
            return super.appendValueTo(node, target);
        }
        
        
        
        @Override
        public final boolean isFieldSet(ReceiverMessage4 node) {
            return node.hasFloatField();
        }
    };
    
    private final static RogField<ReceiverMessage4, Double> _accDoubleField =
    new RogField<ReceiverMessage4, Double>(
        0L, "doubleField", ReceiverMessage4.class, "doubleField", Double.class, null
    ) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ReceiverMessage4 node, Double value) {
            if(value == null) {
                node.clearDoubleField();
            }
            else {
                node.setDoubleField(value);
            }
        }
        
        @Override
        public final Double getValue(ReceiverMessage4 node) {
            return node.getDoubleField();
        }
        
        
        @Override
        public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if(!node.hasDoubleField()) return false;
            
            return super.appendValueTo(node, target);
        }
        
        
        
        @Override
        public final boolean isFieldSet(ReceiverMessage4 node) {
            return node.hasDoubleField();
        }
    };
    
    private final static RogField<ReceiverMessage4, Date> _accDateField =
    new RogField<ReceiverMessage4, Date>(
        0L, "dateField", ReceiverMessage4.class, "dateField", Date.class, null
    ) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ReceiverMessage4 node, Date value) {
            if(value == null) {
                node.clearDateField();
            }
            else {
                node.setDateField(value);
            }
        }
        
        @Override
        public final Date getValue(ReceiverMessage4 node) {
            return node.getDateField();
        }
        
        
        @Override
        public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if(!node.hasDateField()) return false;
            
            return super.appendValueTo(node, target);
        }
        
        
        
        @Override
        public final boolean isFieldSet(ReceiverMessage4 node) {
            return node.hasDateField();
        }
    };
    
    private final static RogField<ReceiverMessage4, Character> _accCharField =
    new RogField<ReceiverMessage4, Character>(
        0L, "charField", ReceiverMessage4.class, "charField", Character.class, null
    ) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ReceiverMessage4 node, Character value) {
            if(value == null) {
                node.clearCharField();
            }
            else {
                node.setCharField(value);
            }
        }
        
        @Override
        public final Character getValue(ReceiverMessage4 node) {
            return node.getCharField();
        }
        
        
        @Override
        public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if(!node.hasCharField()) return false;
            
            target.append(node.getCharField());
            return true; 
        }
        
        
        
        @Override
        public final boolean isFieldSet(ReceiverMessage4 node) {
            return node.hasCharField();
        }
    };
    
    private final static RogField<ReceiverMessage4, Currency> _accCurrencyField =
    new RogField<ReceiverMessage4, Currency>(
        0L, "currencyField", ReceiverMessage4.class, "currencyField", Currency.class, null
    ) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ReceiverMessage4 node, Currency value) {
            if(value == null) {
                node.clearCurrencyField();
            }
            else {
                node.setCurrencyField(value);
            }
        }
        
        @Override
        public final Currency getValue(ReceiverMessage4 node) {
            return node.getCurrencyField();
        }
        
        
        @Override
        public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if(!node.hasCurrencyField()) return false;
            
            return super.appendValueTo(node, target);
        }
        
        
        
        @Override
        public final boolean isFieldSet(ReceiverMessage4 node) {
            return node.hasCurrencyField();
        }
    };
    
    private final static RogField<ReceiverMessage4, String> _accStringField =
    new RogField<ReceiverMessage4, String>(
        0L, "stringField", ReceiverMessage4.class, "stringField", String.class, null
    ) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ReceiverMessage4 node, String value) {
            if(value == null) {
                node.clearStringField();
            }
            else {
                node.setStringField(value);
            }
        }
        
        @Override
        public final String getValue(ReceiverMessage4 node) {
            return node.getStringField();
        }
        
        
        @Override
        public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if(!node.hasStringField()) return false;
            
            // Appends the stored XString directly, with no String conversion. A raw value that is
            // null or uninitialized counts as absent.
            XString value = node._fldStringField.getRawValue();
            if(value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            else {
                return false;
            }
        }
        
        
        
        @Override
        public final boolean isFieldSet(ReceiverMessage4 node) {
            return node.hasStringField();
        }
    };
    
    private final static RogField<ReceiverMessage4, String> _accPooledStringField =
    new RogField<ReceiverMessage4, String>(
        0L, "pooledStringField", ReceiverMessage4.class, "pooledStringField", String.class, null
    ) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ReceiverMessage4 node, String value) {
            if(value == null) {
                node.clearPooledStringField();
            }
            else {
                node.setPooledStringField(value);
            }
        }
        
        @Override
        public final String getValue(ReceiverMessage4 node) {
            return node.getPooledStringField();
        }
        
        
        @Override
        public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if(!node.hasPooledStringField()) return false;
            
            XString value = node._fldPooledStringField.getRawValue();
            if(value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            else {
                return false;
            }
        }
        
        
        
        @Override
        public final boolean isFieldSet(ReceiverMessage4 node) {
            return node.hasPooledStringField();
        }
    };
    
    // Every scalar field is registered under both its capitalized and lower-case names. List
    // fields are not registered, so they are reached through UtlReflection.
    private final static HashMap<String, RogField<ReceiverMessage4, ?>> reflectableFields = new HashMap<String, RogField<ReceiverMessage4, ?>>(15);
    static {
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
    }
    
    /** Maps Enumeration values to and from their int encoding; 0 stands for null. */
    static final XIntAdapter<Enumeration> _adpEnumField
        = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) {
            return (from == 0) ? true : Enumeration.hasValue(from);
        }
        
        @Override
        public final Enumeration adaptFrom(int from) {
            return (from == 0)
                 ? null
                 : Enumeration.hasValue(from)
                 ? Enumeration.fromValue(from)
                 : null ;
        }
        
        @Override
        public final int adaptTo(Enumeration to) {
            return (to == null) ? 0 : to.val;
        }
        
        @Override
        public final Enumeration[] newArray(int size) {
            if(size == 0) return Enumeration.EMPTY_ARRAY;
            return new Enumeration[size];
        }
    };
    /** Maps EnumerationWithZero values to and from their int encoding; Integer.MAX_VALUE stands for null. */
    static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroField
        = new XIntAdapter<EnumerationWithZero>() {
        public final boolean canAdaptFrom(int from) {
            return (from == Integer.MAX_VALUE) ? true : EnumerationWithZero.hasValue(from);
        }
        
        @Override
        public final EnumerationWithZero adaptFrom(int from) {
            return (from == Integer.MAX_VALUE)
                 ? null
                 : EnumerationWithZero.hasValue(from)
                 ? EnumerationWithZero.fromValue(from)
                 : null ;
        }
        
        @Override
        public final int adaptTo(EnumerationWithZero to) {
            return (to == null) ? Integer.MAX_VALUE : to.val;
        }
        
        @Override
        public final EnumerationWithZero[] newArray(int size) {
            if(size == 0) return EnumerationWithZero.EMPTY_ARRAY;
            return new EnumerationWithZero[size];
        }
    };
    
    
    /** Maps Enumeration values to and from their int encoding; 0 stands for null. */
    static final XIntAdapter<Enumeration> _adpEnumArrayField
        = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) {
            return (from == 0) ? true : Enumeration.hasValue(from);
        }
        
        @Override
        public final Enumeration adaptFrom(int from) {
            return (from == 0)
                 ? null
                 : Enumeration.hasValue(from)
                 ? Enumeration.fromValue(from)
                 : null ;
        }
        
        @Override
        public final int adaptTo(Enumeration to) {
            return (to == null) ? 0 : to.val;
        }
        
        @Override
        public final Enumeration[] newArray(int size) {
            if(size == 0) return Enumeration.EMPTY_ARRAY;
            return new Enumeration[size];
        }
    };
    /** Maps EnumerationWithZero values to and from their int encoding; Integer.MAX_VALUE stands for null. */
    static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroArrayField
        = new XIntAdapter<EnumerationWithZero>() {
        public final boolean canAdaptFrom(int from) {
            return (from == Integer.MAX_VALUE) ? true : EnumerationWithZero.hasValue(from);
        }
        
        @Override
        public final EnumerationWithZero adaptFrom(int from) {
            return (from == Integer.MAX_VALUE)
                 ? null
                 : EnumerationWithZero.hasValue(from)
                 ? EnumerationWithZero.fromValue(from)
                 : null ;
        }
        
        @Override
        public final int adaptTo(EnumerationWithZero to) {
            return (to == null) ? Integer.MAX_VALUE : to.val;
        }
        
        @Override
        public final EnumerationWithZero[] newArray(int size) {
            if(size == 0) return EnumerationWithZero.EMPTY_ARRAY;
            return new EnumerationWithZero[size];
        }
    };
    
    
    private PktPacket _packet;
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
    private final XbufField.VarintDesyncLength varintDesyncLength;
    
    // A new packet is created for the body type, and the node starts without an id.
    ReceiverMessage4() {
        this((UUID)null, PktFactory.getInstance().createPacket(-98605));
    }
    
    // Every constructor goes through here, which sets the instantiated flag that later blocks
    // setFieldInterest and optimizeFor.
    ReceiverMessage4(
        final com.eaio.uuid.UUID id,
        final PktPacket content
    ) {
        super((short)-3, (short)-3, (short)304, id, false);
        
        /* mark as instantiated for field interest */
        _objectInstantiated = true;
        
        // A per-instance holder that desync passes to the varint readers on every field.
        varintDesyncLength = new XbufField.VarintDesyncLength();
        
        // The packet must be bound after the field objects exist, because setContentContainer may
        // call setXRogType.
        setContentContainer(content);
        
        setMessageReflector(this);
    }
    
    public static final ReceiverMessage4 create() {
        return Factory.createReceiverMessage4();
    }
    
    public static final ReceiverMessage4 create(
        final UUID id
    ) {
        return Factory.createReceiverMessage4(id);
    }
    
    public static final ReceiverMessage4 createFromXbufContainerPacket(
        final PktPacket packet
    ) {
        return Factory.createReceiverMessage4FromXbufContainerPacket(packet);
    }
    
    public static final ReceiverMessage4 createFromSerializedXbufContainerPacket(
        ByteBuffer serializedPacket
    ) {
        return Factory.createReceiverMessage4FromSerializedXbufContainerPacket(serializedPacket);
    }
    
    public static final ReceiverMessage4 createFromSerializedXbufContainerPacket(
        byte[] serializedPacket
    ) {
        return Factory.createReceiverMessage4FromSerializedXbufContainerPacket(serializedPacket);
    }
    
    public static final ReceiverMessage4 createFromSerializedXbufContainer(
        ByteBuffer serializedContainer
    ) {
        return Factory.createReceiverMessage4FromSerializedXbufContainer(
            serializedContainer);
    }
    
    public static final ReceiverMessage4 createFromSerializedXbufContainer(
        byte[] serializedContainer
    ) {
        return Factory.createReceiverMessage4FromSerializedXbufContainer(
            serializedContainer);
    }
    
    public static final ReceiverMessage4 createFromRawJson(
        String json
    ) {
        return Factory.createReceiverMessage4FromRawJson(json);
    }
    
    public static final ReceiverMessage4 createFromJson(
        String json
    ) {
        return Factory.createReceiverMessage4FromJson(json);
    }
    
    public static final ReceiverMessage4 createFrom(
        ByteBuffer serializedContainer
    ) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    
    public static final ReceiverMessage4 createFrom(
        byte[] serializedContainer
    ) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }
    
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }
    
    /**
     Restricts desync to the fields with the given ids. XRogType is always of interest.
     Must be called before the first instance of this class is created.
     */
    public static final void setFieldInterest(List<Integer> fieldIds) {
        // _objectInstantiated is set by the constructor. The mask is read into the shared schema
        // when the first container is set up, so later changes would not be applied consistently.
        if(_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= (1L << 0L);
        if(fieldIds.contains(17)) _fieldInterestBitmask[0] |= (1L << 1L);
        if(fieldIds.contains(19)) _fieldInterestBitmask[0] |= (1L << 2L);
        if(fieldIds.contains(21)) _fieldInterestBitmask[0] |= (1L << 3L);
        if(fieldIds.contains(23)) _fieldInterestBitmask[0] |= (1L << 4L);
        if(fieldIds.contains(25)) _fieldInterestBitmask[0] |= (1L << 5L);
        if(fieldIds.contains(27)) _fieldInterestBitmask[0] |= (1L << 6L);
        if(fieldIds.contains(29)) _fieldInterestBitmask[0] |= (1L << 7L);
        if(fieldIds.contains(31)) _fieldInterestBitmask[0] |= (1L << 8L);
        if(fieldIds.contains(33)) _fieldInterestBitmask[0] |= (1L << 9L);
        if(fieldIds.contains(43)) _fieldInterestBitmask[0] |= (1L << 10L);
        if(fieldIds.contains(45)) _fieldInterestBitmask[0] |= (1L << 11L);
        if(fieldIds.contains(47)) _fieldInterestBitmask[0] |= (1L << 12L);
        if(fieldIds.contains(18)) _fieldInterestBitmask[0] |= (1L << 13L);
        if(fieldIds.contains(20)) _fieldInterestBitmask[0] |= (1L << 14L);
        if(fieldIds.contains(22)) _fieldInterestBitmask[0] |= (1L << 15L);
        if(fieldIds.contains(24)) _fieldInterestBitmask[0] |= (1L << 16L);
        if(fieldIds.contains(26)) _fieldInterestBitmask[0] |= (1L << 17L);
        if(fieldIds.contains(28)) _fieldInterestBitmask[0] |= (1L << 18L);
        if(fieldIds.contains(30)) _fieldInterestBitmask[0] |= (1L << 19L);
        if(fieldIds.contains(32)) _fieldInterestBitmask[0] |= (1L << 20L);
        if(fieldIds.contains(34)) _fieldInterestBitmask[0] |= (1L << 21L);
        if(fieldIds.contains(35)) _fieldInterestBitmask[0] |= (1L << 22L);
        if(fieldIds.contains(32733)) _fieldInterestBitmask[0] |= (1L << 23L);
        if(fieldIds.contains(36)) _fieldInterestBitmask[0] |= (1L << 24L);
        if(fieldIds.contains(44)) _fieldInterestBitmask[0] |= (1L << 25L);
        if(fieldIds.contains(46)) _fieldInterestBitmask[0] |= (1L << 26L);
        if(fieldIds.contains(48)) _fieldInterestBitmask[0] |= (1L << 27L);
    }
    
    // Binds this node to a packet. The node becomes the packet's tag 3 and the message for slot 3,
    // and the node holds one acquired reference to the packet.
    private final void setContentContainer(
        final PktPacket content
    ) {
        /* set this nodes meta info into container type */
        content.setTag(3, this);
        
        /* init the container tracker */
        _container = ((PktBodyXbufContainer)content.getBody()).getContainer();
        
        // The schema, desyncer and desync policy are installed only on a container that has none
        // yet. A container that was already configured keeps its settings, including its late sync
        // boundary.
        if(_container.getSchema() == null) {
            /* setup desyncer */
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        
        // A container filled by desync already carries its type from the wire. Only a fresh
        // container gets the type stamped here.
        if(!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        
        /* set this node as content in the packet */
        setMessage(ENCODING_TYPE_XBUF, content);
        
        /* ref management: release the previous packet and acquire the new one */
        if(_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        
        _packet = content;
        content.acquire();
    }
    
    private final void clearFieldReferences() {
        
    }
    
    // Clears every field, including the type, and marks the node dirty.
    public final void clearContent() {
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

    }
    
    // Copies the "has value" state of the scalar fields into bit 2^schemaIndex of _fieldBitmask.
    // For example, IntField at index 6 maps to 64, and StringField at index 22 maps to 4194304.
    // The enum scalars (bits 1 and 2) and all list fields are not tracked here.
    public final void syncFieldBitmask() {
        if (hasXRogType()) _fieldBitmask[0] |= 1L; else _fieldBitmask[0] &= ~1L;
        if (hasBooleanField()) _fieldBitmask[0] |= 8L; else _fieldBitmask[0] &= ~8L;
        if (hasByteField()) _fieldBitmask[0] |= 16L; else _fieldBitmask[0] &= ~16L;
        if (hasShortField()) _fieldBitmask[0] |= 32L; else _fieldBitmask[0] &= ~32L;
        if (hasIntField()) _fieldBitmask[0] |= 64L; else _fieldBitmask[0] &= ~64L;
        if (hasLongField()) _fieldBitmask[0] |= 128L; else _fieldBitmask[0] &= ~128L;
        if (hasFloatField()) _fieldBitmask[0] |= 256L; else _fieldBitmask[0] &= ~256L;
        if (hasDoubleField()) _fieldBitmask[0] |= 512L; else _fieldBitmask[0] &= ~512L;
        if (hasDateField()) _fieldBitmask[0] |= 1024L; else _fieldBitmask[0] &= ~1024L;
        if (hasCharField()) _fieldBitmask[0] |= 2048L; else _fieldBitmask[0] &= ~2048L;
        if (hasCurrencyField()) _fieldBitmask[0] |= 4096L; else _fieldBitmask[0] &= ~4096L;
        if (hasStringField()) _fieldBitmask[0] |= 4194304L; else _fieldBitmask[0] &= ~4194304L;
        if (hasPooledStringField()) _fieldBitmask[0] |= 8388608L; else _fieldBitmask[0] &= ~8388608L;
    }
    
    // This is the inverse of syncFieldBitmask after a JSON read. Each tracked field whose bit is 0
    // is cleared, and set bits leave the field untouched.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1L) == 0L) clearXRogType();
        if ((_fieldBitmask[0] & 8L) == 0L) clearBooleanField();
        if ((_fieldBitmask[0] & 16L) == 0L) clearByteField();
        if ((_fieldBitmask[0] & 32L) == 0L) clearShortField();
        if ((_fieldBitmask[0] & 64L) == 0L) clearIntField();
        if ((_fieldBitmask[0] & 128L) == 0L) clearLongField();
        if ((_fieldBitmask[0] & 256L) == 0L) clearFloatField();
        if ((_fieldBitmask[0] & 512L) == 0L) clearDoubleField();
        if ((_fieldBitmask[0] & 1024L) == 0L) clearDateField();
        if ((_fieldBitmask[0] & 2048L) == 0L) clearCharField();
        if ((_fieldBitmask[0] & 4096L) == 0L) clearCurrencyField();
        if ((_fieldBitmask[0] & 4194304L) == 0L) clearStringField();
        if ((_fieldBitmask[0] & 8388608L) == 0L) clearPooledStringField();
    }
    
    @JsonIgnore public final PktBuffer getBackingBuffer() { return _container.getBackingBuffer(); }
    
    // Null means no interest restriction, so every field is desynced.
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(ReceiverMessage4.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(ReceiverMessage4.class);
    // The capacity of 28 matches the field count.
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(28, 0.0, 0.5);
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(28);
    static {
        /* map field names and ids to field index for reflective access */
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
    }
    
    // The hints are read by sync and desync on every call. They can only be changed before any
    // instance exists.
    public static final void optimizeFor(int val) {
        if(_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }
    
    @JsonIgnore
    public final PktPacket getPacket() { return _packet; }
    
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }
    
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception ex) {
            if(ex instanceof RuntimeException) throw (RuntimeException)ex;
            else throw new RuntimeException(ex);
        }
    }
    
    // The bitmask is refreshed first, so that _xFieldBitmask_ in the output reflects which fields
    // are set.
    @Override
    public final String serializeToJson() { syncFieldBitmask(); return serializeToRawJson(); }
    
    @Override
    public final ReceiverMessage4 deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }
    
    // Clears every field before reading, so that keys absent from the JSON leave their fields
    // unset rather than keeping old values. Any failure is rethrown wrapped in a RuntimeException.
    public final ReceiverMessage4 deserializeFromRawJson(String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    @Override
    public final ReceiverMessage4 deserializeFromJson(String json) {
        // Applies the bitmask read from the JSON after the values have been set.
        deserializeFromRawJson(json); desyncFieldBitmask(); return this;
    }
    
    
    @Override
    public final void setAsReadOnly() { super.setAsReadOnly(); }
    
    // Only the last release (count 0) gives up the packet reference and resets the bitmask and
    // dirty state. Earlier releases leave the node intact.
    @Override
    public int dispose() {
        final int count = super.dispose();
        if(count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }
    
    
    // Reverses dispose. The type is stamped again unless the container holds desynced data, and
    // the packet reference released by dispose is taken back.
    @Override
    public void undispose(final UUID id) {
        super.undispose(id);
        
        /* reinitialize */
        if(!_container.getWasDesyncd()) {
            
            /* init msg type */
            setXRogType(getType());
        }
        
        /* undispose packet */
        _packet.acquire();
    }
    
    // Loads bytes into this node with the container's desync policy temporarily set to
    // FrameContainer. The previous policy is restored in finally, even if deserialization fails.
    public final void setPreserializedFields(PktBuffer buffer) {
        final int length = buffer.getLength();
        if(length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Only the first length bytes of the taken buffer are read. The buffer is
                    // released before the policy is restored.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                }
                finally {
                    iobuf.releaseBuffer();
                }
            }
            finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
        else {
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }
    
    
    /**
     Gets the field id for field xRogType.
     */
    public final static int getXRogTypeFieldId() { return 1; }
    
    /**
     Sets the value of field XRogType.
     The field will be created(if needed) and set to the specified value.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    
    /**
     Gets the value of field XRogType as a short.
     
     @return the short value of the field
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }
    
    /**
     Sets the value of field XRogType from the value of the specified field.
     The field will be created(if needed) from the specified field.
     
     @param val - the field to get the value from.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the specified field is null or if the precondition for the field is not met.
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    
    /** 
     Returns the field of type Xbuf tied to field XRogType. 
     This accessor is intended to be used reflectively and bypasses any state checks of the node. When used directly 
     this method should be used with the utmost care.
     
     @return The Field for field XRogType. 
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }
    
    /**
     Determines if the field with id XRogType has been set.
     
     @return True if the field is set, false otherwise.
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }
    
    /**
     Clears the value of this field if set. If the field is null or is already clear there is no operation.
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }
    /**
     Gets the field id for field EnumField.
     */
    public final static int getEnumFieldFieldId() { return 17; }
    
    
    /**
     Sets the value of field EnumField.
     The field will be created(if needed) and set to the specified value.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldEnumField.setValue(val);
        }
        else {
            _fldEnumField.clearValue();
        }
        _isDirty = true;
    }
    
    /**
     Sets the value of field EnumField from the value of the specified field.
     The field will be created(if needed) from the specified field.
     
     @param val - the field to get the value from.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the specified field is null or if the precondition for the field is not met.
     */
    @JsonIgnore
    public final void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }
    
    
    /** 
     Returns the field of type Xbuf tied to field EnumField. 
     This accessor is intended to be used reflectively and bypasses any state checks of the node. When used directly 
     this method should be used with the utmost care.
     
     @return The Field for field EnumField. 
     */
    @JsonIgnore
    public final XbufVariableEnumField<Enumeration> getEnumFieldField() { return _fldEnumField; }
    
    
    /**
     Gets the value of field EnumField as a Enumeration.
     @return the Enumeration value of the field
     */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
    }
    
    
    /**
     Determines if the field with id EnumField has been set.
     
     @return True if the field is set, false otherwise.
     */
    @Override
    public final boolean hasEnumField() {
        return _fldEnumField.hasValue();
    }
    
    
    /**
     Clears the value of this field if set. If the field is null or is already clear there is no operation.
     */
    @Override
    public final void clearEnumField() {
        _fldEnumField.clearValue();
        _isDirty = true;
    }
    /**
     Gets the field id for field EnumWithZeroField.
     */
    public final static int getEnumWithZeroFieldFieldId() { return 19; }
    
    
    /**
     Sets the value of field EnumWithZeroField.
     The field will be created(if needed) and set to the specified value.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(EnumerationWithZero val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldEnumWithZeroField.setValue(val);
        }
        else {
            _fldEnumWithZeroField.clearValue();
        }
        _isDirty = true;
    }
    
    /**
     Sets the value of field EnumWithZeroField from the value of the specified field.
     The field will be created(if needed) from the specified field.
     
     @param val - the field to get the value from.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the specified field is null or if the precondition for the field is not met.
     */
    @JsonIgnore
    public final void setEnumWithZeroFieldFrom(XbufVariableEnumField<EnumerationWithZero> val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        
        _fldEnumWithZeroField.setValueFrom(val);
        _isDirty = true;
    }
    
    
    /** 
     Returns the field of type Xbuf tied to field EnumWithZeroField. 
     This accessor is intended to be used reflectively and bypasses any state checks of the node. When used directly 
     this method should be used with the utmost care.
     
     @return The Field for field EnumWithZeroField. 
     */
    @JsonIgnore
    public final XbufVariableEnumField<EnumerationWithZero> getEnumWithZeroFieldField() { return _fldEnumWithZeroField; }
    
    
    /**
     Gets the value of field EnumWithZeroField as a EnumerationWithZero.
     @return the EnumerationWithZero value of the field
     */
    @Override
    @JsonProperty("enumWithZeroField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final EnumerationWithZero getEnumWithZeroField() {
        return _fldEnumWithZeroField.hasValue() ? _fldEnumWithZeroField.getValue() : null;
    }
    
    
    /**
     Determines if the field with id EnumWithZeroField has been set.
     
     @return True if the field is set, false otherwise.
     */
    @Override
    public final boolean hasEnumWithZeroField() {
        return _fldEnumWithZeroField.hasValue();
    }
    
    
    /**
     Clears the value of this field if set. If the field is null or is already clear there is no operation.
     */
    @Override
    public final void clearEnumWithZeroField() {
        _fldEnumWithZeroField.clearValue();
        _isDirty = true;
    }
    /**
     Gets the field id for field BooleanField.
     */
    public final static int getBooleanFieldFieldId() { return 21; }
    
    
    /**
     Sets the value of field BooleanField.
     The field will be created(if needed) and set to the specified value.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
     */
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }
    
    
    /**
     Gets the value of field BooleanField as a boolean.
     
     @return the boolean value of the field
     */
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        return _fldBooleanField.getValue();
    }
    
    /**
     Sets the value of field BooleanField from the value of the specified field.
     The field will be created(if needed) from the specified field.
     
     @param val - the field to get the value from.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the specified field is null or if the precondition for the field is not met.
     */
    @JsonIgnore
    public final void setBooleanFieldFrom(XbufVariableBooleanField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }
    
    /** 
     Returns the field of type Xbuf tied to field BooleanField. 
     This accessor is intended to be used reflectively and bypasses any state checks of the node. When used directly 
     this method should be used with the utmost care.
     
     @return The Field for field BooleanField. 
     */
    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() {
        return _fldBooleanField;
    }
    
    
    /**
     Determines if the field with id BooleanField has been set.
     
     @return True if the field is set, false otherwise.
     */
    @Override
    public final boolean hasBooleanField() {
        return _fldBooleanField.hasValue();
    }
    
    
    /**
     Clears the value of this field if set. If the field is null or is already clear there is no operation.
     */
    @Override
    public final void clearBooleanField() {
        _fldBooleanField.clearValue();
        _isDirty = true;
    }
    /**
     Gets the field id for field ByteField.
     */
    public final static int getByteFieldFieldId() { return 23; }
    
    
    /**
     Sets the value of field ByteField.
     The field will be created(if needed) and set to the specified value.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
     */
    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldByteField.setValue(val);
        _isDirty = true;
    }
    
    
    /**
     Gets the value of field ByteField as a byte.
     
     @return the byte value of the field
     */
    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        return _fldByteField.getValue();
    }
    
    /**
     Sets the value of field ByteField from the value of the specified field.
     The field will be created(if needed) from the specified field.
     
     @param val - the field to get the value from.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the specified field is null or if the precondition for the field is not met.
     */
    @JsonIgnore
    public final void setByteFieldFrom(XbufVariableByteField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        
        _fldByteField.setValueFrom(val);
        _isDirty = true;
    }
    
    /** 
     Returns the field of type Xbuf tied to field ByteField. 
     This accessor is intended to be used reflectively and bypasses any state checks of the node. When used directly 
     this method should be used with the utmost care.
     
     @return The Field for field ByteField. 
     */
    @JsonIgnore
    public final XbufVariableByteField getByteFieldField() {
        return _fldByteField;
    }
    
    
    /**
     Determines if the field with id ByteField has been set.
     
     @return True if the field is set, false otherwise.
     */
    @Override
    public final boolean hasByteField() {
        return _fldByteField.hasValue();
    }
    
    
    /**
     Clears the value of this field if set. If the field is null or is already clear there is no operation.
     */
    @Override
    public final void clearByteField() {
        _fldByteField.clearValue();
        _isDirty = true;
    }
    /**
     Gets the field id for field ShortField.
     */
    public final static int getShortFieldFieldId() { return 25; }
    
    
    /**
     Sets the value of field ShortField.
     The field will be created(if needed) and set to the specified value.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
     */
    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldShortField.setValue(val);
        _isDirty = true;
    }
    
    
    /**
     Gets the value of field ShortField as a short.
     
     @return the short value of the field
     */
    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        return _fldShortField.getValue();
    }
    
    /**
     Sets the value of field ShortField from the value of the specified field.
     The field will be created(if needed) from the specified field.
     
     @param val - the field to get the value from.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the specified field is null or if the precondition for the field is not met.
     */
    @JsonIgnore
    public final void setShortFieldFrom(XbufVariableShortField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        
        _fldShortField.setValueFrom(val);
        _isDirty = true;
    }
    
    /** 
     Returns the field of type Xbuf tied to field ShortField. 
     This accessor is intended to be used reflectively and bypasses any state checks of the node. When used directly 
     this method should be used with the utmost care.
     
     @return The Field for field ShortField. 
     */
    @JsonIgnore
    public final XbufVariableShortField getShortFieldField() {
        return _fldShortField;
    }
    
    
    /**
     Determines if the field with id ShortField has been set.
     
     @return True if the field is set, false otherwise.
     */
    @Override
    public final boolean hasShortField() {
        return _fldShortField.hasValue();
    }
    
    
    /**
     Clears the value of this field if set. If the field is null or is already clear there is no operation.
     */
    @Override
    public final void clearShortField() {
        _fldShortField.clearValue();
        _isDirty = true;
    }
    /**
     Gets the field id for field IntField.
     */
    public final static int getIntFieldFieldId() { return 27; }
    
    
    /**
     Sets the value of field IntField.
     The field will be created(if needed) and set to the specified value.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
     */
    @Override
    @JsonProperty("intField")
    public final void setIntField(int val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldIntField.setValue(val);
        _isDirty = true;
    }
    
    
    /**
     Gets the value of field IntField as a int.
     
     @return the int value of the field
     */
    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        return _fldIntField.getValue();
    }
    
    /**
     Sets the value of field IntField from the value of the specified field.
     The field will be created(if needed) from the specified field.
     
     @param val - the field to get the value from.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the specified field is null or if the precondition for the field is not met.
     */
    @JsonIgnore
    public final void setIntFieldFrom(XbufVariableIntField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        
        _fldIntField.setValueFrom(val);
        _isDirty = true;
    }
    
    /** 
     Returns the field of type Xbuf tied to field IntField. 
     This accessor is intended to be used reflectively and bypasses any state checks of the node. When used directly 
     this method should be used with the utmost care.
     
     @return The Field for field IntField. 
     */
    @JsonIgnore
    public final XbufVariableIntField getIntFieldField() {
        return _fldIntField;
    }
    
    
    /**
     Determines if the field with id IntField has been set.
     
     @return True if the field is set, false otherwise.
     */
    @Override
    public final boolean hasIntField() {
        return _fldIntField.hasValue();
    }
    
    
    /**
     Clears the value of this field if set. If the field is null or is already clear there is no operation.
     */
    @Override
    public final void clearIntField() {
        _fldIntField.clearValue();
        _isDirty = true;
    }
    /**
     Gets the field id for field LongField.
     */
    public final static int getLongFieldFieldId() { return 29; }
    
    
    /**
     Sets the value of field LongField.
     The field will be created(if needed) and set to the specified value.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
     */
    @Override
    @JsonProperty("longField")
    public final void setLongField(long val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldLongField.setValue(val);
        _isDirty = true;
    }
    
    
    /**
     Gets the value of field LongField as a long.
     
     @return the long value of the field
     */
    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        return _fldLongField.getValue();
    }
    
    /**
     Sets the value of field LongField from the value of the specified field.
     The field will be created(if needed) from the specified field.
     
     @param val - the field to get the value from.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the specified field is null or if the precondition for the field is not met.
     */
    @JsonIgnore
    public final void setLongFieldFrom(XbufVariableLongField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        
        _fldLongField.setValueFrom(val);
        _isDirty = true;
    }
    
    /** 
     Returns the field of type Xbuf tied to field LongField. 
     This accessor is intended to be used reflectively and bypasses any state checks of the node. When used directly 
     this method should be used with the utmost care.
     
     @return The Field for field LongField. 
     */
    @JsonIgnore
    public final XbufVariableLongField getLongFieldField() {
        return _fldLongField;
    }
    
    
    /**
     Determines if the field with id LongField has been set.
     
     @return True if the field is set, false otherwise.
     */
    @Override
    public final boolean hasLongField() {
        return _fldLongField.hasValue();
    }
    
    
    /**
     Clears the value of this field if set. If the field is null or is already clear there is no operation.
     */
    @Override
    public final void clearLongField() {
        _fldLongField.clearValue();
        _isDirty = true;
    }
    /**
     Gets the field id for field FloatField.
     */
    public final static int getFloatFieldFieldId() { return 31; }
    
    
    /**
     Sets the value of field FloatField.
     The field will be created(if needed) and set to the specified value.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
     */
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldFloatField.setValue(val);
        _isDirty = true;
    }
    
    
    /**
     Gets the value of field FloatField as a float.
     
     @return the float value of the field
     */
    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        return _fldFloatField.getValue();
    }
    
    /**
     Sets the value of field FloatField from the value of the specified field.
     The field will be created(if needed) from the specified field.
     
     @param val - the field to get the value from.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the specified field is null or if the precondition for the field is not met.
     */
    @JsonIgnore
    public final void setFloatFieldFrom(XbufFloatField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        
        _fldFloatField.setValueFrom(val);
        _isDirty = true;
    }
    
    /** 
     Returns the field of type Xbuf tied to field FloatField. 
     This accessor is intended to be used reflectively and bypasses any state checks of the node. When used directly 
     this method should be used with the utmost care.
     
     @return The Field for field FloatField. 
     */
    @JsonIgnore
    public final XbufFloatField getFloatFieldField() {
        return _fldFloatField;
    }
    
    
    /**
     Determines if the field with id FloatField has been set.
     
     @return True if the field is set, false otherwise.
     */
    @Override
    public final boolean hasFloatField() {
        return _fldFloatField.hasValue();
    }
    
    
    /**
     Clears the value of this field if set. If the field is null or is already clear there is no operation.
     */
    @Override
    public final void clearFloatField() {
        _fldFloatField.clearValue();
        _isDirty = true;
    }
    /**
     Gets the field id for field DoubleField.
     */
    public final static int getDoubleFieldFieldId() { return 33; }
    
    
    /**
     Sets the value of field DoubleField.
     The field will be created(if needed) and set to the specified value.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
     */
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldDoubleField.setValue(val);
        _isDirty = true;
    }
    
    
    /**
     Gets the value of field DoubleField as a double.
     
     @return the double value of the field
     */
    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        return _fldDoubleField.getValue();
    }
    
    /**
     Sets the value of field DoubleField from the value of the specified field.
     The field will be created(if needed) from the specified field.
     
     @param val - the field to get the value from.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the specified field is null or if the precondition for the field is not met.
     */
    @JsonIgnore
    public final void setDoubleFieldFrom(XbufDoubleField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        
        _fldDoubleField.setValueFrom(val);
        _isDirty = true;
    }
    
    /** 
     Returns the field of type Xbuf tied to field DoubleField. 
     This accessor is intended to be used reflectively and bypasses any state checks of the node. When used directly 
     this method should be used with the utmost care.
     
     @return The Field for field DoubleField. 
     */
    @JsonIgnore
    public final XbufDoubleField getDoubleFieldField() {
        return _fldDoubleField;
    }
    
    
    /**
     Determines if the field with id DoubleField has been set.
     
     @return True if the field is set, false otherwise.
     */
    @Override
    public final boolean hasDoubleField() {
        return _fldDoubleField.hasValue();
    }
    
    
    /**
     Clears the value of this field if set. If the field is null or is already clear there is no operation.
     */
    @Override
    public final void clearDoubleField() {
        _fldDoubleField.clearValue();
        _isDirty = true;
    }
    /**
     Gets the field id for field DateField.
     */
    public final static int getDateFieldFieldId() { return 43; }
    
    
    /**
     Sets the value of field DateField.
     The field will be created(if needed) and set to the specified value.
     A null value or a date before the epoch clears the field.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null date, or a date before the epoch (getTime() < 0), clears the field instead of
        // storing it.
        if (val != null && val.getTime() >= 0) {
            _fldDateField.setValue(val);
        }
        else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }
    
    
    /**
     Gets the value of field DateField as a Date.
     @return the Date value of the field
     */
    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        return _fldDateField.getValue();
    }
    
    
    /**
     Sets the field value from a unix timestamp. A negative value clears the field.
     
     @param val - the timestamp to set
     */
    @Override
    @JsonIgnore
    public final void setDateFieldAsTimestamp(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        // Negative timestamps clear the field, which matches setDateField.
        if (val >= 0) {
            _fldDateField.setValueAsTimestamp(val);
        }
        else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }
    
    /**
     Gets the field value as a unix timestamp.
     @return the value of the field as a unix timestamp 
     */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        return _fldDateField.getValueAsTimestamp();
    }
    
    
    /**
     Sets the value of field DateField from the value of the specified field.
     The field will be created(if needed) from the specified field.
     
     @param val - the field to get the value from.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the specified field is null or if the precondition for the field is not met.
     */
    @JsonIgnore
    public final void setDateFieldFrom(XbufVariableDateField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        
        _fldDateField.setValueFrom(val);
        _isDirty = true;
    }
    
    /** 
     Returns the field of type Xbuf tied to field DateField. 
     This accessor is intended to be used reflectively and bypasses any state checks of the node. When used directly 
     this method should be used with the utmost care.
     
     @return The Field for field DateField. 
     */
    @JsonIgnore
    public final XbufVariableDateField getDateFieldField() {
        return _fldDateField;
    }
    
    
    /**
     Determines if the field with id DateField has been set.
     
     @return True if the field is set, false otherwise.
     */
    @Override
    public final boolean hasDateField() {
        return _fldDateField.hasValue();
    }
    
    
    /**
     Clears the value of this field if set. If the field is null or is already clear there is no operation.
     */
    @Override
    public final void clearDateField() {
        _fldDateField.clearValue();
        _isDirty = true;
    }
    /**
     Gets the field id for field CharField.
     */
    public final static int getCharFieldFieldId() { return 45; }
    
    
    /**
     Sets the value of field CharField.
     The field will be created(if needed) and set to the specified value.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
     */
    @Override
    @JsonProperty("charField")
    public final void setCharField(char val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldCharField.setValue(val);
        _isDirty = true;
    }
    
    
    /**
     Gets the value of field CharField as a char.
     
     @return the char value of the field
     */
    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        return _fldCharField.getValue();
    }
    
    /**
     Sets the value of field CharField from the value of the specified field.
     The field will be created(if needed) from the specified field.
     
     @param val - the field to get the value from.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the specified field is null or if the precondition for the field is not met.
     */
    @JsonIgnore
    public final void setCharFieldFrom(XbufVariableCharField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        
        _fldCharField.setValueFrom(val);
        _isDirty = true;
    }
    
    /** 
     Returns the field of type Xbuf tied to field CharField. 
     This accessor is intended to be used reflectively and bypasses any state checks of the node. When used directly 
     this method should be used with the utmost care.
     
     @return The Field for field CharField. 
     */
    @JsonIgnore
    public final XbufVariableCharField getCharFieldField() {
        return _fldCharField;
    }
    
    
    /**
     Determines if the field with id CharField has been set.
     
     @return True if the field is set, false otherwise.
     */
    @Override
    public final boolean hasCharField() {
        return _fldCharField.hasValue();
    }
    
    
    /**
     Clears the value of this field if set. If the field is null or is already clear there is no operation.
     */
    @Override
    public final void clearCharField() {
        _fldCharField.clearValue();
        _isDirty = true;
    }
    /**
     Gets the field id for field CurrencyField.
     */
    public final static int getCurrencyFieldFieldId() { return 47; }
    
    
    /**
     Sets the value of field CurrencyField.
     The field will be created(if needed) and set to the specified value.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldCurrencyField.setValue(val);
        }
        else {
            _fldCurrencyField.clearValue();
        }
        _isDirty = true;
    }
    
    
    /**
     Gets the value of field CurrencyField as a Currency.
     @return the Currency value of the field
     */
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        return _fldCurrencyField.getValue();
    }
    
    
    /**
     Sets the value of field CurrencyField from the value of the specified field.
     The field will be created(if needed) from the specified field.
     
     @param val - the field to get the value from.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the specified field is null or if the precondition for the field is not met.
     */
    @JsonIgnore
    public final void setCurrencyFieldFrom(XbufCurrencyField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        
        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }
    
    /** 
     Returns the field of type Xbuf tied to field CurrencyField. 
     This accessor is intended to be used reflectively and bypasses any state checks of the node. When used directly 
     this method should be used with the utmost care.
     
     @return The Field for field CurrencyField. 
     */
    @JsonIgnore
    public final XbufCurrencyField getCurrencyFieldField() {
        return _fldCurrencyField;
    }
    
    
    /**
     Determines if the field with id CurrencyField has been set.
     
     @return True if the field is set, false otherwise.
     */
    @Override
    public final boolean hasCurrencyField() {
        return _fldCurrencyField.hasValue();
    }
    
    
    /**
     Clears the value of this field if set. If the field is null or is already clear there is no operation.
     */
    @Override
    public final void clearCurrencyField() {
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }
    /**
     Gets the field id for field EnumArrayField.
     */
    public final static int getEnumArrayFieldFieldId() { return 18; }
    
    /**
     Returns a new Xbuf field buffer initialized to hold up to @initialBufferLength instances of field EnumArrayField.
     
     This method is intended to be used for advanced use cases such as empty object reuse in caches.
     
     @return a new field buffer
     */
    public final static XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)18, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
    }
    
    
    /**
     Sets the value of field EnumArrayField.
     The field will be created(if needed) and set to the specified value.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null or empty array on an already empty list returns without marking the node dirty.
        if(val == null || val.length == 0) {
            if(_fldEnumArrayField.getValues().size() == 0) return;
        }
        // Any other null or empty input clears the list. A non-empty input replaces the whole
        // list.
        if(val != null && val.length > 0) {
            _fldEnumArrayField.setValues(val);
        }
        else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }
    
    
    /**
     Sets the value of field EnumArrayField from the value of the specified field iterator.
     The field will be created(if needed) from the specified field iterator.
     A null iterator clears the field.
     
     @param val - the field iterator to get the value from.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null) {
            _fldEnumArrayField.setValuesFrom(val);
        }
        else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }
    
    /**
     Adds the specified value to field EnumArrayField.
     This method ensures that the specified value is included in field EnumArrayField.
     
     @throws IllegalStateException if the node is read only or the field is read only.
     */
    @Override
    @JsonProperty("enumArrayField")
    public final void addEnumArrayField(Enumeration val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldEnumArrayField.addValue(val);
        _isDirty = true;
    }
    
    
    /**
     Sets the value of field EnumArrayField from the specified list value.
     The field will be created(if needed) and set to the contents of the specified list.
     If the specified list is null, the field will be reset
     
     @deprecated Use setEnumArrayFieldFrom instead.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The list is cleared and then refilled element by element. Null or empty input on an
        // empty field changes nothing, and the node is not marked dirty.
        if(val == null || val.isEmpty()) {
            if(_fldEnumArrayField.getValues().size() == 0) return;
        }
        clearEnumArrayField();
        if(val != null && val.size() > 0) {
            for(int i=0; i < val.size(); i++) {
                _fldEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }
    
    
    /**
     Gets the value of field EnumArrayField as an array of items.
     Note this method will always create a new array that is a copy of the field and therefore has a cost, however small.
     If the field is not set this will return null.
     
     @return the array of items or null
     */
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // An empty list reads as null, not as an empty array. JSON output omits it because of
        // NON_EMPTY.
        if(_fldEnumArrayField.getValues().size() > 0) {
            return _fldEnumArrayField.getValuesAsArray();
        }
        else {
            return null;
        }
    }
    
    /**
     Gets the value of field EnumArrayField as an array of items.
     Note this method will always create a new array that is a copy of the field and therefore has a cost, however small.
     If the field is not set this will return an empty array.
     
     @return the array of items
     */
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }
    
    /**
     Gets the value of field EnumArrayField as a List.
     Note this method will always create a new list that is a copy of the field and therefore has a cost, however small.
     If the field is not set this will return an empty List.
     
     @return the list of items.
     */
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // Always returns a new list, which is empty when the field has no elements.
        XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
        if(_fldEnumArrayField.getValues().size() > 0) {
            XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
            while(it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }
    
    
    /**
     Gets an iterator for the elements of this field.
     
     @return the iterator to iterator
     */
    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return _fldEnumArrayField.getValueIterator();
    }
    
    
    /**
     Clears the list value of this field if set. If the field is null or is already clear there is no operation.
     */
    @Override
    public final void clearEnumArrayField() {
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }
    /**
     Gets the field id for field EnumWithZeroArrayField.
     */
    public final static int getEnumWithZeroArrayFieldFieldId() { return 20; }
    
    /**
     Returns a new Xbuf field buffer initialized to hold up to @initialBufferLength instances of field EnumWithZeroArrayField.
     
     This method is intended to be used for advanced use cases such as empty object reuse in caches.
     
     @return a new field buffer
     */
    public final static XbufRepeatedEnumFieldBuffer<EnumerationWithZero> createEnumWithZeroArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)20, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumWithZeroArrayField);
    }
    
    
    /**
     Sets the value of field EnumWithZeroArrayField.
     The field will be created(if needed) and set to the specified value.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonProperty("enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null || val.length == 0) {
            if(_fldEnumWithZeroArrayField.getValues().size() == 0) return;
        }
        if(val != null && val.length > 0) {
            _fldEnumWithZeroArrayField.setValues(val);
        }
        else {
            _fldEnumWithZeroArrayField.clearValue();
        }
        _isDirty = true;
    }
    
    
    /**
     Sets the value of field EnumWithZeroArrayField from the value of the specified field iterator.
     The field will be created(if needed) from the specified field iterator.
     A null iterator clears the field.
     
     @param val - the field iterator to get the value from.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null) {
            _fldEnumWithZeroArrayField.setValuesFrom(val);
        }
        else {
            _fldEnumWithZeroArrayField.clearValue();
        }
        _isDirty = true;
    }
    
    /**
     Adds the specified value to field EnumWithZeroArrayField.
     This method ensures that the specified value is included in field EnumWithZeroArrayField.
     
     @throws IllegalStateException if the node is read only or the field is read only.
     */
    @Override
    @JsonProperty("enumWithZeroArrayField")
    public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldEnumWithZeroArrayField.addValue(val);
        _isDirty = true;
    }
    
    
    /**
     Sets the value of field EnumWithZeroArrayField from the specified list value.
     The field will be created(if needed) and set to the contents of the specified list.
     If the specified list is null, the field will be reset
     
     @deprecated Use setEnumWithZeroArrayFieldFrom instead.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null || val.isEmpty()) {
            if(_fldEnumWithZeroArrayField.getValues().size() == 0) return;
        }
        clearEnumWithZeroArrayField();
        if(val != null && val.size() > 0) {
            for(int i=0; i < val.size(); i++) {
                _fldEnumWithZeroArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }
    
    
    /**
     Gets the value of field EnumWithZeroArrayField as an array of items.
     Note this method will always create a new array that is a copy of the field and therefore has a cost, however small.
     If the field is not set this will return null.
     
     @return the array of items or null
     */
    @Override
    @JsonProperty("enumWithZeroArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final EnumerationWithZero[] getEnumWithZeroArrayField() {
        if(_fldEnumWithZeroArrayField.getValues().size() > 0) {
            return _fldEnumWithZeroArrayField.getValuesAsArray();
        }
        else {
            return null;
        }
    }
    
    /**
     Gets the value of field EnumWithZeroArrayField as an array of items.
     Note this method will always create a new array that is a copy of the field and therefore has a cost, however small.
     If the field is not set this will return an empty array.
     
     @return the array of items
     */
    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
        EnumerationWithZero[] val = getEnumWithZeroArrayField();
        return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
    }
    
    /**
     Gets the value of field EnumWithZeroArrayField as a List.
     Note this method will always create a new list that is a copy of the field and therefore has a cost, however small.
     If the field is not set this will return an empty List.
     
     @return the list of items.
     */
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        XIndexedList<EnumerationWithZero> rc = new XIndexedList<EnumerationWithZero>();
        if(_fldEnumWithZeroArrayField.getValues().size() > 0) {
            XIterator<EnumerationWithZero> it = _fldEnumWithZeroArrayField.getValueIterator();
            while(it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }
    
    
    /**
     Gets an iterator for the elements of this field.
     
     @return the iterator to iterator
     */
    @Override
    @JsonIgnore
    public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
        return _fldEnumWithZeroArrayField.getValueIterator();
    }
    
    
    /**
     Clears the list value of this field if set. If the field is null or is already clear there is no operation.
     */
    @Override
    public final void clearEnumWithZeroArrayField() {
        _fldEnumWithZeroArrayField.clearValue();
        _isDirty = true;
    }
    /**
     Gets the field id for field BooleanArrayField.
     */
    public final static int getBooleanArrayFieldFieldId() { return 22; }
    
    /**
     Returns a new Xbuf field buffer initialized to hold up to @initialBufferLength instances of field BooleanArrayField.
     
     This method is intended to be used for advanced use cases such as empty object reuse in caches.
     
     @return a new field buffer
     */
    public final static XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableBooleanListField.createFieldBuffer((short)22, initialBufferLength, isNative);
    }
    
    
    /**
     Sets the value of field BooleanArrayField.
     The field will be created(if needed) and set to the specified value.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        // The list is always cleared first, so null or empty input leaves it empty. The node is
        // marked dirty even if nothing changed.
        _fldBooleanArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldBooleanArrayField.setValues(val);
        }
        _isDirty = true;
    }
    
    
    /**
     Sets the value of field BooleanArrayField from the value of the specified field iterator.
     The field will be created(if needed) from the specified field iterator.
     
     @param val - the field iterator to get the value from.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldBooleanArrayField.clearValue();
        // toFirst rewinds the iterator before the emptiness check. The iterator is therefore read
        // from its start regardless of its prior position.
        if(val != null && val.toFirst().hasNext()) {
            _fldBooleanArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    
    /**
     Adds the specified value to field BooleanArrayField.
     This method ensures that the specified value is included in field BooleanArrayField.
     
     @throws IllegalStateException if the node is read only or the field is read only.
     */
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldBooleanArrayField.addValue(val);
        _isDirty = true;
    }
    
    
    /**
     Gets the value of field BooleanArrayField as an array of items.
     Note this method will always create a new array that is a copy of the field and therefore has a cost, however small.
     If the field is not set this will return null.
     
     @return the array of items or null
     */
    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // Returns null only when the field is unset. A set field returns a fresh copy of its
        // values.
        if(_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        }
        else {
            return null;
        }
    }
    
    /**
     Gets the value of field BooleanArrayField as an array of items.
     Note this method will always create a new array that is a copy of the field and therefore has a cost, however small.
     If the field is not set this will return an empty array.
     
     @return the array of items
     */
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }
    
    
    
    /**
     Gets an iterator for the elements of this field.
     
     @return the iterator to iterator
     */
    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return _fldBooleanArrayField.getValueIterator();
    }
    
    
    /**
     Clears the list value of this field if set. If the field is null or is already clear there is no operation.
     */
    @Override
    public final void clearBooleanArrayField() {
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }
    /**
     Gets the field id for field ByteArrayField.
     */
    public final static int getByteArrayFieldFieldId() { return 24; }
    
    /**
     Returns a new Xbuf field buffer initialized to hold up to @initialBufferLength instances of field ByteArrayField.
     
     This method is intended to be used for advanced use cases such as empty object reuse in caches.
     
     @return a new field buffer
     */
    public final static XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableByteListField.createFieldBuffer((short)24, initialBufferLength, isNative);
    }
    
    
    /**
     Sets the value of field ByteArrayField.
     The field will be created(if needed) and set to the specified value.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldByteArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldByteArrayField.setValues(val);
        }
        _isDirty = true;
    }
    
    
    /**
     Sets the value of field ByteArrayField from the value of the specified field iterator.
     The field will be created(if needed) from the specified field iterator.
     
     @param val - the field iterator to get the value from.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldByteArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldByteArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    
    /**
     Adds the specified value to field ByteArrayField.
     This method ensures that the specified value is included in field ByteArrayField.
     
     @throws IllegalStateException if the node is read only or the field is read only.
     */
    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }
    
    
    /**
     Gets the value of field ByteArrayField as an array of items.
     Note this method will always create a new array that is a copy of the field and therefore has a cost, however small.
     If the field is not set this will return null.
     
     @return the array of items or null
     */
    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        if(_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        }
        else {
            return null;
        }
    }
    
    /**
     Gets the value of field ByteArrayField as an array of items.
     Note this method will always create a new array that is a copy of the field and therefore has a cost, however small.
     If the field is not set this will return an empty array.
     
     @return the array of items
     */
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }
    
    
    
    /**
     Gets an iterator for the elements of this field.
     
     @return the iterator to iterator
     */
    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return _fldByteArrayField.getValueIterator();
    }
    
    
    /**
     Clears the list value of this field if set. If the field is null or is already clear there is no operation.
     */
    @Override
    public final void clearByteArrayField() {
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }
    /**
     Gets the field id for field ShortArrayField.
     */
    public final static int getShortArrayFieldFieldId() { return 26; }
    
    /**
     Returns a new Xbuf field buffer initialized to hold up to @initialBufferLength instances of field ShortArrayField.
     
     This method is intended to be used for advanced use cases such as empty object reuse in caches.
     
     @return a new field buffer
     */
    public final static XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableShortListField.createFieldBuffer((short)26, initialBufferLength, isNative);
    }
    
    
    /**
     Sets the value of field ShortArrayField.
     The field will be created(if needed) and set to the specified value.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldShortArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldShortArrayField.setValues(val);
        }
        _isDirty = true;
    }
    
    
    /**
     Sets the value of field ShortArrayField from the value of the specified field iterator.
     The field will be created(if needed) from the specified field iterator.
     
     @param val - the field iterator to get the value from.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldShortArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldShortArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    
    /**
     Adds the specified value to field ShortArrayField.
     This method ensures that the specified value is included in field ShortArrayField.
     
     @throws IllegalStateException if the node is read only or the field is read only.
     */
    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }
    
    
    /**
     Gets the value of field ShortArrayField as an array of items.
     Note this method will always create a new array that is a copy of the field and therefore has a cost, however small.
     If the field is not set this will return null.
     
     @return the array of items or null
     */
    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if(_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        }
        else {
            return null;
        }
    }
    
    /**
     Gets the value of field ShortArrayField as an array of items.
     Note this method will always create a new array that is a copy of the field and therefore has a cost, however small.
     If the field is not set this will return an empty array.
     
     @return the array of items
     */
    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }
    
    
    
    /**
     Gets an iterator for the elements of this field.
     
     @return the iterator to iterator
     */
    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return _fldShortArrayField.getValueIterator();
    }
    
    
    /**
     Clears the list value of this field if set. If the field is null or is already clear there is no operation.
     */
    @Override
    public final void clearShortArrayField() {
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }
    /**
     Gets the field id for field IntArrayField.
     */
    public final static int getIntArrayFieldFieldId() { return 28; }
    
    /**
     Returns a new Xbuf field buffer initialized to hold up to @initialBufferLength instances of field IntArrayField.
     
     This method is intended to be used for advanced use cases such as empty object reuse in caches.
     
     @return a new field buffer
     */
    public final static XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableIntListField.createFieldBuffer((short)28, initialBufferLength, isNative);
    }
    
    
    /**
     Sets the value of field IntArrayField.
     The field will be created(if needed) and set to the specified value.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldIntArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldIntArrayField.setValues(val);
        }
        _isDirty = true;
    }
    
    
    /**
     Sets the value of field IntArrayField from the value of the specified field iterator.
     The field will be created(if needed) from the specified field iterator.
     
     @param val - the field iterator to get the value from.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldIntArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldIntArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    
    /**
     Adds the specified value to field IntArrayField.
     This method ensures that the specified value is included in field IntArrayField.
     
     @throws IllegalStateException if the node is read only or the field is read only.
     */
    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }
    
    
    /**
     Gets the value of field IntArrayField as an array of items.
     Note this method will always create a new array that is a copy of the field and therefore has a cost, however small.
     If the field is not set this will return null.
     
     @return the array of items or null
     */
    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        if(_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        }
        else {
            return null;
        }
    }
    
    /**
     Gets the value of field IntArrayField as an array of items.
     Note this method will always create a new array that is a copy of the field and therefore has a cost, however small.
     If the field is not set this will return an empty array.
     
     @return the array of items
     */
    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }
    
    
    
    /**
     Gets an iterator for the elements of this field.
     
     @return the iterator to iterator
     */
    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return _fldIntArrayField.getValueIterator();
    }
    
    
    /**
     Clears the list value of this field if set. If the field is null or is already clear there is no operation.
     */
    @Override
    public final void clearIntArrayField() {
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }
    /**
     Gets the field id for field LongArrayField.
     */
    public final static int getLongArrayFieldFieldId() { return 30; }
    
    /**
     Returns a new Xbuf field buffer initialized to hold up to @initialBufferLength instances of field LongArrayField.
     
     This method is intended to be used for advanced use cases such as empty object reuse in caches.
     
     @return a new field buffer
     */
    public final static XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableLongListField.createFieldBuffer((short)30, initialBufferLength, isNative);
    }
    
    
    /**
     Sets the value of field LongArrayField.
     The field will be created(if needed) and set to the specified value.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldLongArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldLongArrayField.setValues(val);
        }
        _isDirty = true;
    }
    
    
    /**
     Sets the value of field LongArrayField from the value of the specified field iterator.
     The field will be created(if needed) from the specified field iterator.
     
     @param val - the field iterator to get the value from.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldLongArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldLongArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    
    /**
     Adds the specified value to field LongArrayField.
     This method ensures that the specified value is included in field LongArrayField.
     
     @throws IllegalStateException if the node is read only or the field is read only.
     */
    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }
    
    
    /**
     Gets the value of field LongArrayField as an array of items.
     Note this method will always create a new array that is a copy of the field and therefore has a cost, however small.
     If the field is not set this will return null.
     
     @return the array of items or null
     */
    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        if(_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        }
        else {
            return null;
        }
    }
    
    /**
     Gets the value of field LongArrayField as an array of items.
     Note this method will always create a new array that is a copy of the field and therefore has a cost, however small.
     If the field is not set this will return an empty array.
     
     @return the array of items
     */
    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }
    
    
    
    /**
     Gets an iterator for the elements of this field.
     
     @return the iterator to iterator
     */
    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return _fldLongArrayField.getValueIterator();
    }
    
    
    /**
     Clears the list value of this field if set. If the field is null or is already clear there is no operation.
     */
    @Override
    public final void clearLongArrayField() {
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }
    /**
     Gets the field id for field FloatArrayField.
     */
    public final static int getFloatArrayFieldFieldId() { return 32; }
    
    /**
     Returns a new Xbuf field buffer initialized to hold up to @initialBufferLength instances of field FloatArrayField.
     
     This method is intended to be used for advanced use cases such as empty object reuse in caches.
     
     @return a new field buffer
     */
    public final static XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufFloatListField.createFieldBuffer((short)32, initialBufferLength, isNative);
    }
    
    
    /**
     Sets the value of field FloatArrayField.
     The field will be created(if needed) and set to the specified value.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldFloatArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldFloatArrayField.setValues(val);
        }
        _isDirty = true;
    }
    
    
    /**
     Sets the value of field FloatArrayField from the value of the specified field iterator.
     The field will be created(if needed) from the specified field iterator.
     
     @param val - the field iterator to get the value from.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldFloatArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldFloatArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    
    /**
     Adds the specified value to field FloatArrayField.
     This method ensures that the specified value is included in field FloatArrayField.
     
     @throws IllegalStateException if the node is read only or the field is read only.
     */
    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }
    
    
    /**
     Gets the value of field FloatArrayField as an array of items.
     Note this method will always create a new array that is a copy of the field and therefore has a cost, however small.
     If the field is not set this will return null.
     
     @return the array of items or null
     */
    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        if(_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        }
        else {
            return null;
        }
    }
    
    /**
     Gets the value of field FloatArrayField as an array of items.
     Note this method will always create a new array that is a copy of the field and therefore has a cost, however small.
     If the field is not set this will return an empty array.
     
     @return the array of items
     */
    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }
    
    
    
    /**
     Gets an iterator for the elements of this field.
     
     @return the iterator to iterator
     */
    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return _fldFloatArrayField.getValueIterator();
    }
    
    
    /**
     Clears the list value of this field if set. If the field is null or is already clear there is no operation.
     */
    @Override
    public final void clearFloatArrayField() {
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }
    /**
     Gets the field id for field DoubleArrayField.
     */
    public final static int getDoubleArrayFieldFieldId() { return 34; }
    
    /**
     Returns a new Xbuf field buffer initialized to hold up to @initialBufferLength instances of field DoubleArrayField.
     
     This method is intended to be used for advanced use cases such as empty object reuse in caches.
     
     @return a new field buffer
     */
    public final static XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufDoubleListField.createFieldBuffer((short)34, initialBufferLength, isNative);
    }
    
    
    /**
     Sets the value of field DoubleArrayField.
     The field will be created(if needed) and set to the specified value.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldDoubleArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldDoubleArrayField.setValues(val);
        }
        _isDirty = true;
    }
    
    
    /**
     Sets the value of field DoubleArrayField from the value of the specified field iterator.
     The field will be created(if needed) from the specified field iterator.
     
     @param val - the field iterator to get the value from.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldDoubleArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldDoubleArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    
    /**
     Adds the specified value to field DoubleArrayField.
     This method ensures that the specified value is included in field DoubleArrayField.
     
     @throws IllegalStateException if the node is read only or the field is read only.
     */
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }
    
    
    /**
     Gets the value of field DoubleArrayField as an array of items.
     Note this method will always create a new array that is a copy of the field and therefore has a cost, however small.
     If the field is not set this will return null.
     
     @return the array of items or null
     */
    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        if(_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.getValuesAsArray();
        }
        else {
            return null;
        }
    }
    
    /**
     Gets the value of field DoubleArrayField as an array of items.
     Note this method will always create a new array that is a copy of the field and therefore has a cost, however small.
     If the field is not set this will return an empty array.
     
     @return the array of items
     */
    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }
    
    
    
    /**
     Gets an iterator for the elements of this field.
     
     @return the iterator to iterator
     */
    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return _fldDoubleArrayField.getValueIterator();
    }
    
    
    /**
     Clears the list value of this field if set. If the field is null or is already clear there is no operation.
     */
    @Override
    public final void clearDoubleArrayField() {
        _fldDoubleArrayField.clearValue();
        _isDirty = true;
    }
    /**
     Gets the field id for field StringField.
     */
    public final static int getStringFieldFieldId() { return 35; }
    
    
    /**
     Sets the value of field StringField.
     The field will be created(if needed) and set to the specified value.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldStringField.setValue(val);
        }
        else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }
    
    
    /**
     Gets the value of field StringField as a String.
     @return the String value of the field
     */
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return _fldStringField.getValue();
    }
    
    
    /**
     Loans an XString to this field.
     The field will be created and/or set from the specified XString.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met or the specified value is mutable.
     */
    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null, uninitialized or null-valued XStrings clear the field, through setStringField.
        if(val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String)null);
        }
        else {
            // The field keeps the lent XString itself. It must be immutable, so that later changes
            // by the caller cannot alter the stored value.
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldStringField.setValue(val);
            _isDirty = true;
        }
    }
    
    /**
     * Sets the value of this field from the specified long value.
     * 
     * @param val - the value to set from.
     * 
     * @throws IllegalStateException if the node is read only.
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldStringField.setValueFrom(val); 
        _isDirty = true;
    }
    
    
    /**
     Creates an XString with the specified factory and copies the value of field StringField into it.
     
     @param factory - the factory used to create the XString.
     
     @return the new XString, or null if the field is not set
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        // factory.create is called only when the field has a value. Otherwise null is returned and
        // the factory is not used.
        if(_fldStringField.hasValue()) {
            final T to = factory.create(false);
            _fldStringField.getValueTo(to);
            return to;
        }
        else {
            return null;
        }
    }
    
    
    /**
     Sets the value of field StringField from the value of an XString.
     The field will be created and/or set to the value from the specified XString.
     
     @param val - the field to get the value from.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        // A null XString, or one whose value is null, clears the field.
        if(val == null || val.isNull()) {
            clearStringField();
        }
        else {
            _fldStringField.setValueFrom(val); 
        }
        
        _isDirty = true;
    }
    
    
    /**
     Copies the value of field StringField into the specified XString.
     
     @param val - the XString to copy the value into.
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        _fldStringField.getValueTo(val);
    }
    
    
    /**
     Gets the value of field StringField as an XString.
     If the field is not set this will return null. Changes to the returned value will affect
     this field.
     
     @return the XString value for field StringField
     */
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return _fldStringField.getRawValue();
    }
    
    /**
     Sets the value of field StringField from the value of the specified field.
     The field will be created(if needed) from the specified field.
     
     @param val - the field to get the value from.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the specified field is null or if the precondition for the field is not met.
     */
    @JsonIgnore
    public final void setStringFieldFrom(XbufStringField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }
    
    /** 
     Returns the field of type Xbuf tied to field StringField. 
     This accessor is intended to be used reflectively and bypasses any state checks of the node. When used directly 
     this method should be used with the utmost care.
     
     @return The Field for field StringField. 
     */
    @JsonIgnore
    public final XbufStringField getStringFieldField() {
        return _fldStringField;
    }
    
    
    /**
     Determines if the field with id StringField has been set.
     
     @return True if the field is set, false otherwise.
     */
    @Override
    public final boolean hasStringField() {
        return _fldStringField.hasValue();
    }
    
    
    /**
     Clears the value of this field if set. If the field is null or is already clear there is no operation.
     */
    @Override
    public final void clearStringField() {
        _fldStringField.clearValue();
        _isDirty = true;
    }
    /**
     Gets the field id for field PooledStringField.
     */
    public final static int getPooledStringFieldFieldId() { return 32733; }
    
    
    /**
     Sets the value of field PooledStringField.
     The field will be created(if needed) and set to the specified value.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldPooledStringField.setValue(val);
        }
        else {
            _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }
    
    
    /**
     Gets the value of field PooledStringField as a String.
     @return the String value of the field
     */
    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return _fldPooledStringField.getValue();
    }
    
    
    /**
     Loans an XString to this field.
     The field will be created and/or set from the specified XString.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met or the specified value is mutable.
     */
    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same rules as lendStringField: empty input clears the field, and only immutable values
        // can be lent.
        if(val == null || !val.isInitialized() || val.isNull()) {
            setPooledStringField((String)null);
        }
        else {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldPooledStringField.setValue(val);
            _isDirty = true;
        }
    }
    
    /**
     * Sets the value of this field from the specified long value.
     * 
     * @param val - the value to set from.
     * 
     * @throws IllegalStateException if the node is read only.
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldPooledStringField.setValueFrom(val); 
        _isDirty = true;
    }
    
    
    /**
     Creates an XString with the specified factory and copies the value of field PooledStringField into it.
     
     @param factory - the factory used to create the XString.
     
     @return the new XString, or null if the field is not set
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        if(_fldPooledStringField.hasValue()) {
            final T to = factory.create(false);
            _fldPooledStringField.getValueTo(to);
            return to;
        }
        else {
            return null;
        }
    }
    
    
    /**
     Sets the value of field PooledStringField from the value of an XString.
     The field will be created and/or set to the value from the specified XString.
     
     @param val - the field to get the value from.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        if(val == null || val.isNull()) {
            clearPooledStringField();
        }
        else {
            _fldPooledStringField.setValueFrom(val); 
        }
        
        _isDirty = true;
    }
    
    
    /**
     Copies the value of field PooledStringField into the specified XString.
     
     @param val - the XString to copy the value into.
     */
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        _fldPooledStringField.getValueTo(val);
    }
    
    
    /**
     Gets the value of field PooledStringField as an XString.
     If the field is not set this will return null. Changes to the returned value will affect
     this field.
     
     @return the XString value for field PooledStringField
     */
    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        return _fldPooledStringField.getRawValue();
    }
    
    /**
     Sets the value of field PooledStringField from the value of the specified field.
     The field will be created(if needed) from the specified field.
     
     @param val - the field to get the value from.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the specified field is null or if the precondition for the field is not met.
     */
    @JsonIgnore
    public final void setPooledStringFieldFrom(XbufStringField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }
    
    /** 
     Returns the field of type Xbuf tied to field PooledStringField. 
     This accessor is intended to be used reflectively and bypasses any state checks of the node. When used directly 
     this method should be used with the utmost care.
     
     @return The Field for field PooledStringField. 
     */
    @JsonIgnore
    public final XbufStringField getPooledStringFieldField() {
        return _fldPooledStringField;
    }
    
    
    /**
     Determines if the field with id PooledStringField has been set.
     
     @return True if the field is set, false otherwise.
     */
    @Override
    public final boolean hasPooledStringField() {
        return _fldPooledStringField.hasValue();
    }
    
    
    /**
     Clears the value of this field if set. If the field is null or is already clear there is no operation.
     */
    @Override
    public final void clearPooledStringField() {
        _fldPooledStringField.clearValue();
        _isDirty = true;
    }
    /**
     Gets the field id for field StringArrayField.
     */
    public final static int getStringArrayFieldFieldId() { return 36; }
    
    /**
     Returns a new Xbuf field buffer initialized to hold up to @initialBufferLength instances of field StringArrayField.
     
     This method is intended to be used for advanced use cases such as empty object reuse in caches.
     
     @return a new field buffer
     */
    public final static XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufStringListField.createFieldBuffer((short)36, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength,isNative);
    }
    
    
    /**
     Sets the value of field StringArrayField.
     The field will be created(if needed) and set to the specified value.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldStringArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldStringArrayField.setValues(val);
        }
        _isDirty = true;
    }
    
    
    /**
     Sets the value of field StringArrayField from the value of the specified field iterator.
     The field will be created(if needed) from the specified field iterator.
     
     @param val - the field iterator to get the value from.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldStringArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldStringArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    
    /**
     Adds the specified value to field StringArrayField.
     This method ensures that the specified value is included in field StringArrayField.
     
     @throws IllegalStateException if the node is read only or the field is read only.
     */
    @Override
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldStringArrayField.addValue(val);
        _isDirty = true;
    }
    
    
    /**
     Gets the value of field StringArrayField as an array of items.
     Note this method will always create a new array that is a copy of the field and therefore has a cost, however small.
     If the field is not set this will return null.
     
     @return the array of items or null
     */
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        if(_fldStringArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldStringArrayField.getValuesAsArray();
        }
        else {
            return null;
        }
    }
    
    /**
     Gets the value of field StringArrayField as an array of items.
     Note this method will always create a new array that is a copy of the field and therefore has a cost, however small.
     If the field is not set this will return an empty array.
     
     @return the array of items
     */
    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        // When the field is unset, the fallback asks the field itself for an array rather than
        // using a shared empty constant.
        String[] val = getStringArrayField();
        return val != null ? val : _fldStringArrayField.getValuesAsArray();
    }
    
    
    
    /**
     Gets an iterator for the elements of this field.
     
     @return the iterator to iterator
     */
    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return _fldStringArrayField.getValueIterator();
    }
    
    
    /**
     Clears the list value of this field if set. If the field is null or is already clear there is no operation.
     */
    @Override
    public final void clearStringArrayField() {
        _fldStringArrayField.clearValue();
        _isDirty = true;
    }
    /**
     Gets the field id for field DateArrayField.
     */
    public final static int getDateArrayFieldFieldId() { return 44; }
    
    /**
     Returns a new Xbuf field buffer initialized to hold up to @initialBufferLength instances of field DateArrayField.
     
     This method is intended to be used for advanced use cases such as empty object reuse in caches.
     
     @return a new field buffer
     */
    public final static XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableDateListField.createFieldBuffer((short)44, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength,isNative);
    }
    
    
    /**
     Sets the value of field DateArrayField.
     The field will be created(if needed) and set to the specified value.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldDateArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldDateArrayField.setValues(val);
        }
        _isDirty = true;
    }
    
    
    /**
     Sets the value of field DateArrayField from the value of the specified field iterator.
     The field will be created(if needed) from the specified field iterator.
     
     @param val - the field iterator to get the value from.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldDateArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldDateArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    
    /**
     Adds the specified value to field DateArrayField.
     This method ensures that the specified value is included in field DateArrayField.
     
     @throws IllegalStateException if the node is read only or the field is read only.
     */
    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldDateArrayField.addValue(val);
        _isDirty = true;
    }
    
    
    /**
     Gets the value of field DateArrayField as an array of items.
     Note this method will always create a new array that is a copy of the field and therefore has a cost, however small.
     If the field is not set this will return null.
     
     @return the array of items or null
     */
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        if(_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDateArrayField.getValuesAsArray();
        }
        else {
            return null;
        }
    }
    
    /**
     Gets the value of field DateArrayField as an array of items.
     Note this method will always create a new array that is a copy of the field and therefore has a cost, however small.
     If the field is not set this will return an empty array.
     
     @return the array of items
     */
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }
    
    
    
    /**
     Gets an iterator for the elements of this field.
     
     @return the iterator to iterator
     */
    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return _fldDateArrayField.getValueIterator();
    }
    
    
    /**
     Clears the list value of this field if set. If the field is null or is already clear there is no operation.
     */
    @Override
    public final void clearDateArrayField() {
        _fldDateArrayField.clearValue();
        _isDirty = true;
    }
    /**
     Gets the field id for field CharArrayField.
     */
    public final static int getCharArrayFieldFieldId() { return 46; }
    
    /**
     Returns a new Xbuf field buffer initialized to hold up to @initialBufferLength instances of field CharArrayField.
     
     This method is intended to be used for advanced use cases such as empty object reuse in caches.
     
     @return a new field buffer
     */
    public final static XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableCharListField.createFieldBuffer((short)46, initialBufferLength, isNative);
    }
    
    
    /**
     Sets the value of field CharArrayField.
     The field will be created(if needed) and set to the specified value.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldCharArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldCharArrayField.setValues(val);
        }
        _isDirty = true;
    }
    
    
    /**
     Sets the value of field CharArrayField from the value of the specified field iterator.
     The field will be created(if needed) from the specified field iterator.
     
     @param val - the field iterator to get the value from.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldCharArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldCharArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    
    /**
     Adds the specified value to field CharArrayField.
     This method ensures that the specified value is included in field CharArrayField.
     
     @throws IllegalStateException if the node is read only or the field is read only.
     */
    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }
    
    
    /**
     Gets the value of field CharArrayField as an array of items.
     Note this method will always create a new array that is a copy of the field and therefore has a cost, however small.
     If the field is not set this will return null.
     
     @return the array of items or null
     */
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if(_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        }
        else {
            return null;
        }
    }
    
    /**
     Gets the value of field CharArrayField as an array of items.
     Note this method will always create a new array that is a copy of the field and therefore has a cost, however small.
     If the field is not set this will return an empty array.
     
     @return the array of items
     */
    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }
    
    
    
    /**
     Gets an iterator for the elements of this field.
     
     @return the iterator to iterator
     */
    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return _fldCharArrayField.getValueIterator();
    }
    
    
    /**
     Clears the list value of this field if set. If the field is null or is already clear there is no operation.
     */
    @Override
    public final void clearCharArrayField() {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }
    /**
     Gets the field id for field CurrencyArrayField.
     */
    public final static int getCurrencyArrayFieldFieldId() { return 48; }
    
    
    /**
     Sets the value of field CurrencyArrayField.
     The field will be created(if needed) and set to the specified value.
     
     @param val - The field value.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldCurrencyArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldCurrencyArrayField.setValues(val);
        }
        _isDirty = true;
    }
    
    
    /**
     Sets the value of field CurrencyArrayField from the value of the specified field iterator.
     The field will be created(if needed) from the specified field iterator.
     
     @param val - the field iterator to get the value from.
     
     @throws IllegalStateException if the node is read only or the field is read only.
            IllegalArgumentException if the precondition for the field is not met.
     */
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldCurrencyArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldCurrencyArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }
    
    /**
     Adds the specified value to field CurrencyArrayField.
     This method ensures that the specified value is included in field CurrencyArrayField.
     
     @throws IllegalStateException if the node is read only or the field is read only.
     */
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldCurrencyArrayField.addValue(val);
        _isDirty = true;
    }
    
    
    /**
     Gets the value of field CurrencyArrayField as an array of items.
     Note this method will always create a new array that is a copy of the field and therefore has a cost, however small.
     If the field is not set this will return null.
     
     @return the array of items or null
     */
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        if(_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCurrencyArrayField.getValuesAsArray();
        }
        else {
            return null;
        }
    }
    
    /**
     Gets the value of field CurrencyArrayField as an array of items.
     Note this method will always create a new array that is a copy of the field and therefore has a cost, however small.
     If the field is not set this will return an empty array.
     
     @return the array of items
     */
    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
    }
    
    
    
    /**
     Gets an iterator for the elements of this field.
     
     @return the iterator to iterator
     */
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return _fldCurrencyArrayField.getValueIterator();
    }
    
    
    /**
     Clears the list value of this field if set. If the field is null or is already clear there is no operation.
     */
    @Override
    public final void clearCurrencyArrayField() {
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;
    }
    
    public final boolean isDirty() {
        return _isDirty;
    }
    
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<Enumeration> _fldEnumField;
    private final XbufVariableEnumField<EnumerationWithZero> _fldEnumWithZeroField;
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
    private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
    private final XbufVariableEnumListField<EnumerationWithZero> _fldEnumWithZeroArrayField;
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
    // _schema is created before the initializer block below runs, because field initializers and
    // instance blocks run in textual order.
    private final XbufSchema _schema = createSchema();
    
    {
        /* init schema fields for fast access */
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldEnumField = _schema.variableLengthEnumField("EnumField", Enumeration.class);
        _fldEnumWithZeroField = _schema.variableLengthEnumField("EnumWithZeroField", EnumerationWithZero.class);
        _fldBooleanField = (XbufVariableBooleanField)_schema.field("BooleanField");
        _fldByteField = (XbufVariableByteField)_schema.field("ByteField");
        _fldShortField = (XbufVariableShortField)_schema.field("ShortField");
        _fldIntField = (XbufVariableIntField)_schema.field("IntField");
        _fldLongField = (XbufVariableLongField)_schema.field("LongField");
        _fldFloatField = (XbufFloatField)_schema.field("FloatField");
        _fldDoubleField = (XbufDoubleField)_schema.field("DoubleField");
        _fldDateField = (XbufVariableDateField)_schema.field("DateField");
        _fldCharField = (XbufVariableCharField)_schema.field("CharField");
        _fldCurrencyField = (XbufCurrencyField)_schema.field("CurrencyField");
        _fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", Enumeration.class);
        _fldEnumWithZeroArrayField = _schema.variableLengthEnumListField("EnumWithZeroArrayField", EnumerationWithZero.class);
        _fldBooleanArrayField = (XbufVariableBooleanListField)_schema.field("BooleanArrayField");
        _fldByteArrayField = (XbufVariableByteListField)_schema.field("ByteArrayField");
        _fldShortArrayField = (XbufVariableShortListField)_schema.field("ShortArrayField");
        _fldIntArrayField = (XbufVariableIntListField)_schema.field("IntArrayField");
        _fldLongArrayField = (XbufVariableLongListField)_schema.field("LongArrayField");
        _fldFloatArrayField = (XbufFloatListField)_schema.field("FloatArrayField");
        _fldDoubleArrayField = (XbufDoubleListField)_schema.field("DoubleArrayField");
        _fldStringField = (XbufStringField)_schema.field("StringField");
        _fldPooledStringField = (XbufStringField)_schema.field("PooledStringField");
        _fldStringArrayField = (XbufStringListField)_schema.field("StringArrayField");
        _fldDateArrayField = (XbufVariableDateListField)_schema.field("DateArrayField");
        _fldCharArrayField = (XbufVariableCharListField)_schema.field("CharArrayField");
        _fldCurrencyArrayField = (XbufCurrencyListField)_schema.field("CurrencyArrayField");
    }
    
    // The array index of each field is its schema index. The same index must be used in
    // fieldMapById and fieldMapByName, in the interest bits of setFieldInterest and desync, in the
    // sync boundary checks, and in the _fieldBitmask bits.
    public final static XbufSchema createSchema() {
        final XbufField fields[] = new XbufField[28];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableEnumField.create((short)17, "EnumField", _adpEnumField);
        fields[2] = XbufVariableEnumField.create((short)19, "EnumWithZeroField", _adpEnumWithZeroField);
        fields[3] = XbufVariableBooleanField.create((short)21, "BooleanField");
        fields[4] = XbufVariableByteField.create((short)23, "ByteField");
        fields[5] = XbufVariableShortField.create((short)25, "ShortField");
        fields[6] = XbufVariableIntField.create((short)27, "IntField");
        fields[7] = XbufVariableLongField.create((short)29, "LongField");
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
        return XbufSchema.create(
            fields,
            fieldMapByName,
            fieldMapById
        );
    }
    
    // Serialized to JSON under _xFieldBitmask_, so that set/unset state survives a JSON round
    // trip.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    
    // Syncs pending values, then returns a new array holding the body bytes.
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        
        bodyBuffer.getTo(0, array, 0, array.length);
        
        return array;
    }
    
    // The returned buffer is heap-allocated, sized exactly to the body, and holds a copy of the
    // bytes.
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        
        return buffer;
    }
    
    // The caller owns the returned IOBuffer, which is sized to the body length.
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        
        return ioBuffer;
    }
    
    // Returns this node's own packet with one extra reference acquired. The caller owns that
    // reference and must dispose it.
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        
        _packet.acquire();
        return _packet;
    }
    
    // Replaces the whole content from the array. The container is reset before the body is read,
    // so that values from the earlier content cannot remain. The node is not dirty afterwards.
    // Failures are wrapped in a RuntimeException.
    @Override
    public final ReceiverMessage4 deserializeFromByteArray(byte[] array) {
        try {
            /* Clear refs to any fields before doing a reset */
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            
            _isDirty = false;
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    @Override
    public final ReceiverMessage4 deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark and reset leave the caller's buffer position unchanged, whether the read succeeds
        // or fails. The bytes read are the buffer's remaining bytes.
        buffer.mark();
        try {
            /* Clear refs to any fields before doing a reset */
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            
            _isDirty = false;
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }
    }
    
    // The body bytes of the given packet are read into this node's own packet. The given packet is
    // disposed in every case, so the caller hands over its reference.
    @Override
    public final ReceiverMessage4 deserializeFromPacket(PktPacket packet) {
        try {
            /* Clear refs to any fields before doing a reset */
            clearFieldReferences();
            
            _container.reset();
            
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            
            _isDirty = false;
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        } 
        finally {
            packet.dispose();
        }
    }
    
    
    // Writes the pending field values into the backing buffer. If optimization hint bit 1 is set,
    // the whole container is synced and the dirty flag is neither checked nor cleared. Otherwise
    // nothing is done unless a setter or clear has marked the node dirty since the last sync or
    // deserialize.
    @Override
    public final void sync() {
        
        /* optimization hint bit 1: early sync */
        if((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        
        if (!_isDirty) {
            return;
        }
        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the write position for the late-synced fields. It must be paired
        // with the syncDone in the finally block, even when the early return below is taken.
        int pos = _container.syncPrepare();
        
        try {
            
            
            // Integer.MAX_VALUE means no field is late-synced, so there is nothing to write here.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            
            /* only fields at or past the late sync boundary are written here */
            final boolean[] hasValues = _container.getHasValues();
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
            if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) pos += _fldEnumField.sync(buffer, pos);
            if (2 >= _lateSyncBoundary && hasValues[_fldEnumWithZeroField.index]) pos += _fldEnumWithZeroField.sync(buffer, pos);
            if (3 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) pos += _fldBooleanField.sync(buffer, pos);
            if (4 >= _lateSyncBoundary && hasValues[_fldByteField.index]) pos += _fldByteField.sync(buffer, pos);
            if (5 >= _lateSyncBoundary && hasValues[_fldShortField.index]) pos += _fldShortField.sync(buffer, pos);
            if (6 >= _lateSyncBoundary && hasValues[_fldIntField.index]) pos += _fldIntField.sync(buffer, pos);
            if (7 >= _lateSyncBoundary && hasValues[_fldLongField.index]) pos += _fldLongField.sync(buffer, pos);
            if (8 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) pos += _fldFloatField.sync(buffer, pos);
            if (9 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) pos += _fldDoubleField.sync(buffer, pos);
            if (10 >= _lateSyncBoundary && hasValues[_fldDateField.index]) pos += _fldDateField.sync(buffer, pos);
            if (11 >= _lateSyncBoundary && hasValues[_fldCharField.index]) pos += _fldCharField.sync(buffer, pos);
            if (12 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) pos += _fldCurrencyField.sync(buffer, pos);
            if (13 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) pos += _fldEnumArrayField.sync(buffer, pos);
            if (14 >= _lateSyncBoundary && hasValues[_fldEnumWithZeroArrayField.index]) pos += _fldEnumWithZeroArrayField.sync(buffer, pos);
            if (15 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) pos += _fldBooleanArrayField.sync(buffer, pos);
            if (16 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) pos += _fldByteArrayField.sync(buffer, pos);
            if (17 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) pos += _fldShortArrayField.sync(buffer, pos);
            if (18 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) pos += _fldIntArrayField.sync(buffer, pos);
            if (19 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) pos += _fldLongArrayField.sync(buffer, pos);
            if (20 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) pos += _fldFloatArrayField.sync(buffer, pos);
            if (21 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) pos += _fldDoubleArrayField.sync(buffer, pos);
            if (22 >= _lateSyncBoundary && hasValues[_fldStringField.index]) pos += _fldStringField.sync(buffer, pos);
            if (23 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) pos += _fldPooledStringField.sync(buffer, pos);
            if (24 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) pos += _fldStringArrayField.sync(buffer, pos);
            if (25 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) pos += _fldDateArrayField.sync(buffer, pos);
            if (26 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) pos += _fldCharArrayField.sync(buffer, pos);
            if (27 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) pos += _fldCurrencyArrayField.sync(buffer, pos);
        } finally { 
            _container.syncDone();
            _isDirty = false;
        }
    }
    
    // True only when the bound packet came from a pool.
    protected final boolean isPooled() { return _packet != null && _packet.getPool() != null; }
    
    @Override
    public final ReceiverMessage4 copy() {
        final ReceiverMessage4 copy = create();
        copyInto(copy);
        return copy;
    }
    
    // Copies by round-tripping through the serialized body, so the target receives exactly the
    // synced field values. The temporary IOBuffer is released and disposed afterwards.
    @Override
    public final void copyInto(ReceiverMessage4 copy) {
        // The target's read-only state is checked before any work is done, because deserializing
        // would otherwise overwrite its content.
        if(copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        final IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();
        
        /* deep copy of copyable fields */
        copyCopyableFieldsToCopy(copy);
    }
    
    
    
    // Reads fields starting at pos and returns the number of bytes consumed. Hint bits 1 and 2
    // each switch this off, and the method then returns 0.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        /* optimization hint bits 1 and 2 disable field desync here */
        if((_optimizationHints & 1) == 1) return 0;
        if((_optimizationHints & 2) == 2) return 0;
        int len = 0;
        final int limit = buffer.getLength();
        
        // A position at or past the buffer length ends parsing. An empty buffer therefore consumes
        // 0 bytes.
        if((pos + len) >= limit) return len;
        
        // Each id is tested once, in createSchema order, and the next id is read only after a
        // match. If a field arrives out of that order, or an unknown id appears, every later test
        // fails, and the bytes consumed so far are returned.
        short id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        if (id == 1) {
            // When an interest mask has been set and this field's bit is clear, the bytes are
            // skipped without populating the field. The bit number equals the field's schema
            // index. XRogType's bit 0 is always set by setFieldInterest.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 0L)) == 0L) ? XbufField.skip(buffer, (pos + len),varintDesyncLength) : _fldXRogType.desync(buffer, (pos + len), frameOnly);
            if((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 17) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 1L)) == 0L) ? XbufField.skip(buffer, (pos + len),varintDesyncLength) : _fldEnumField.desync(buffer, (pos + len), frameOnly);
            if((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 19) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 2L)) == 0L) ? XbufField.skip(buffer, (pos + len),varintDesyncLength) : _fldEnumWithZeroField.desync(buffer, (pos + len), frameOnly);
            if((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        // Serializes through the shared Factory mapper. Checked exceptions are wrapped, and
        // runtime exceptions pass through unchanged.
        if (id == 21) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 3L)) == 0L) ? XbufField.skip(buffer, (pos + len),varintDesyncLength) : _fldBooleanField.desync(buffer, (pos + len), frameOnly);
            if((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 23) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 4L)) == 0L) ? XbufField.skip(buffer, (pos + len),varintDesyncLength) : _fldByteField.desync(buffer, (pos + len), frameOnly);
            if((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 25) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 5L)) == 0L) ? XbufField.skip(buffer, (pos + len),varintDesyncLength) : _fldShortField.desync(buffer, (pos + len), frameOnly);
            if((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 27) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 6L)) == 0L) ? XbufField.skip(buffer, (pos + len),varintDesyncLength) : _fldIntField.desync(buffer, (pos + len), frameOnly);
            if((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 29) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 7L)) == 0L) ? XbufField.skip(buffer, (pos + len),varintDesyncLength) : _fldLongField.desync(buffer, (pos + len), frameOnly);
            if((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 31) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 8L)) == 0L) ? XbufField.skip(buffer, (pos + len),varintDesyncLength) : _fldFloatField.desync(buffer, (pos + len), frameOnly);
            if((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 33) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 9L)) == 0L) ? XbufField.skip(buffer, (pos + len),varintDesyncLength) : _fldDoubleField.desync(buffer, (pos + len), frameOnly);
            if((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 43) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 10L)) == 0L) ? XbufField.skip(buffer, (pos + len),varintDesyncLength) : _fldDateField.desync(buffer, (pos + len), frameOnly);
            if((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 45) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 11L)) == 0L) ? XbufField.skip(buffer, (pos + len),varintDesyncLength) : _fldCharField.desync(buffer, (pos + len), frameOnly);
            if((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 47) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 12L)) == 0L) ? XbufField.skip(buffer, (pos + len),varintDesyncLength) : _fldCurrencyField.desync(buffer, (pos + len), frameOnly);
            if((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 18) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 13L)) == 0L) ? XbufField.skip(buffer, (pos + len),varintDesyncLength) : _fldEnumArrayField.desync(buffer, (pos + len), frameOnly);
            if((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 20) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 14L)) == 0L) ? XbufField.skip(buffer, (pos + len),varintDesyncLength) : _fldEnumWithZeroArrayField.desync(buffer, (pos + len), frameOnly);
            if((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 22) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 15L)) == 0L) ? XbufField.skip(buffer, (pos + len),varintDesyncLength) : _fldBooleanArrayField.desync(buffer, (pos + len), frameOnly);
            if((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 24) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 16L)) == 0L) ? XbufField.skip(buffer, (pos + len),varintDesyncLength) : _fldByteArrayField.desync(buffer, (pos + len), frameOnly);
            if((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 26) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 17L)) == 0L) ? XbufField.skip(buffer, (pos + len),varintDesyncLength) : _fldShortArrayField.desync(buffer, (pos + len), frameOnly);
            if((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 28) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 18L)) == 0L) ? XbufField.skip(buffer, (pos + len),varintDesyncLength) : _fldIntArrayField.desync(buffer, (pos + len), frameOnly);
            if((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 30) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 19L)) == 0L) ? XbufField.skip(buffer, (pos + len),varintDesyncLength) : _fldLongArrayField.desync(buffer, (pos + len), frameOnly);
            if((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 32) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 20L)) == 0L) ? XbufField.skip(buffer, (pos + len),varintDesyncLength) : _fldFloatArrayField.desync(buffer, (pos + len), frameOnly);
            if((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 34) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 21L)) == 0L) ? XbufField.skip(buffer, (pos + len),varintDesyncLength) : _fldDoubleArrayField.desync(buffer, (pos + len), frameOnly);
            if((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 35) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 22L)) == 0L) ? XbufField.skip(buffer, (pos + len),varintDesyncLength) : _fldStringField.desync(buffer, (pos + len), frameOnly);
            if((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        // PooledStringField keeps schema index 23 even though its id is far outside the range of
        // the other ids. Its interest bit is therefore 23.
        if (id == 32733) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 23L)) == 0L) ? XbufField.skip(buffer, (pos + len),varintDesyncLength) : _fldPooledStringField.desync(buffer, (pos + len), frameOnly);
            if((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 36) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 24L)) == 0L) ? XbufField.skip(buffer, (pos + len),varintDesyncLength) : _fldStringArrayField.desync(buffer, (pos + len), frameOnly);
            if((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 44) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 25L)) == 0L) ? XbufField.skip(buffer, (pos + len),varintDesyncLength) : _fldDateArrayField.desync(buffer, (pos + len), frameOnly);
            if((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 46) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 26L)) == 0L) ? XbufField.skip(buffer, (pos + len),varintDesyncLength) : _fldCharArrayField.desync(buffer, (pos + len), frameOnly);
            if((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 48) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 27L)) == 0L) ? XbufField.skip(buffer, (pos + len),varintDesyncLength) : _fldCurrencyArrayField.desync(buffer, (pos + len), frameOnly);
            if((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        
        return len;
    }
    
    @Override
    public boolean needsSync() { return false; }
    
    //begin reflective access
    public final boolean fieldExists(final Object message, final String name) {
        if(name == null) { throw new IllegalArgumentException("name cannot be null"); }
        // Names not in the accessor map fall back to a reflective path check on message.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }
    
    public final boolean isFieldReflectable(final Object message, final String name) {
        if(name == null) { throw new IllegalArgumentException("name cannot be null"); }
        if(reflectableFields.containsKey(name)) { return true; }
        
        // Array types and unknown paths are not reflectable. Enums, primitives, Date, Currency,
        // String and XString types are.
        final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if(c == null || c.isArray()) { return false; }
        if(c.isEnum() || c.isPrimitive()) { return true; }
        if(c == Date.class || c == Currency.class) { return true; }
        if(c == String.class || XString.class.isAssignableFrom(c)) { return true; }
        
        return false;
    }
    
    public final String getFieldValueAsString(final Object message, final String name) {
        if(name == null) { throw new IllegalArgumentException("name cannot be null"); }
        // A dotted name is split into path components. For example, "a.b" becomes ["a", "b"].
        return getFieldValueAsString(message, name.split("\\."));
    }
    
    public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) { throw new IllegalArgumentException("pathComponents cannot be null or 0 length"); }
        // A single component is looked up only in the accessor map. An unknown name gives null
        // without a reflective lookup.
        if(pathComponents.length == 1) {
            final RogField<ReceiverMessage4, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor == null) { return null; }
            
            final Object val = accessor.getValue(this);
            return val != null ? val.toString() : null;
        }
        
        // Multi-part paths are resolved reflectively starting from this node, not from message.
        final Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : String.valueOf(object);
    }
    
    public final XString getFieldValueAsRawString(final Object message, final String name) {
        if(name == null) { throw new IllegalArgumentException("name cannot be null"); }
        return getFieldValueAsRawString(message, name.split("\\."));
    }
    
    public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) { throw new IllegalArgumentException("pathComponents cannot be null or 0 length"); }
        if(pathComponents.length == 1) {
            final RogField<ReceiverMessage4, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor == null) { return null; }
            
            final Object val = accessor.getValue(this);
            return val != null ? XString.create(val.toString()) : null;
        }
        
        final Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : XString.create(object.toString());
    }
    
    public final boolean appendFieldValueTo(final Object message, final String name, final XString target) {
        if(name == null) { throw new IllegalArgumentException("name cannot be null"); }
        return appendFieldValueTo(message, name.split("\\."), target);
    }
    
    public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final XString target) {
        if(pathComponents == null || pathComponents.length == 0) { throw new IllegalArgumentException("pathComponents cannot be null or 0 length"); }
        if(pathComponents.length == 1) {
            final RogField<ReceiverMessage4, ?> accessor = reflectableFields.get(pathComponents[0]);
            
            if(accessor != null) {
                // The accessor returns false when the field is unset. In that case nothing is
                // appended.
                return accessor.appendValueTo(this, target);
            }
            return false;
        }
        
        final Object object = UtlReflection.getProperty(this, 0, pathComponents);
        if(object == null) { return false; }
        
        target.append(object.toString());
        return true;
    }
    //end reflective access
    
    //begin store object methods
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() { return IStoreObject.EncodingType.Xbuf; }
    
    public final PktPacket serialize() {
        return serializeToPacket();
    }
    
    @Override
    public final ReceiverMessage4 deserialize(final PktPacket packet) { 
        return deserializeFromPacket(packet);
    }
    
    // Ignores id and val, and returns this node unchanged.
    public final IStoreObject setFieldValue(final int id, final Object val) {
        return this;
    }
    
    // Uses a private mapper that relies only on annotations, with dates formatted in GMT as
    // yyyyMMdd-HH:mm:ss.SSS. When metadata is included, the payload is wrapped in an object with
    // keys "metadata" and "data" by default.
    public final String toJsonString(boolean includeMetadata, String mdObjectName, String payloadObjectName) {
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        ObjectMapper mapper = new ObjectMapper()
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent)
            ;
        
        DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(df);
        
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{").append("\"").append(mdObjectName == null ? "metadata" : mdObjectName ).append("\"").append(":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName ).append("\"").append(":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));    
            }
            // Serialization does not call sync or syncFieldBitmask first, so the bitmask written
            // is the last one stored.
            mapper.writeValue(baos, this);
            if(includeMetadata) {
                baos.write(indent ? "\n}".getBytes("utf-8") : "}".getBytes("utf-8"));    
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception ex) {
            if(ex instanceof RuntimeException) throw (RuntimeException)ex;
            else throw new RuntimeException(ex);
        }
    }
    
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }
    
    protected final void visitFields(final RogGraphVisitor visitor) {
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
    }
    
    // Scalar fields appear only when set. List fields always appear, and an unset list prints as
    // "null". Dates are printed in GMT.
    @Override
    public final String toString() {
        DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {"); 
        // c counts the entries written so far, so that a comma precedes every entry except the
        // first.
        int c = 0;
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
        if (hasDateField()) builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : df.format(getDateField()));
        if (hasCharField()) builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        if (hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        if (hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        if (hasPooledStringField()) builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        builder.append("}");
        return builder.toString();
    }
    //end store object methods
}

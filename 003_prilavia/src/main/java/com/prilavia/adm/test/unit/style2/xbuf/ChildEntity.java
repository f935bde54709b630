/*
 * Holds one record whose values live in an xbuf field container carried by a reference-counted
 * packet, and exposes them as typed getters and setters, JSON text, byte arrays and packets. Each
 * setter checks the read-only flag, passes the old and new value to recordFieldUpdate, writes into
 * the matching xbuf field object and sets _isDirty. sync later writes the fields that hold values
 * into the container's backing buffer in schema order, and desync reads them back in that same
 * order, skipping fields left out of the static interest mask. Static settings must be made before
 * the first constructor runs.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.lang.XIntAdapter;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableShortField;
import java.util.List;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import java.nio.ByteBuffer;
import java.util.Arrays;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableDateListField;
import java.util.Currency;
import java.util.Date;
import cern.colt.map.OpenIntObjectHashMap;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortListField;
import java.util.ArrayList;
import java.util.Map;
import com.prilavia.ods.IStoreObject;
import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;


/**
 * Record node with 29 named fields, listed in JSON order above. Twenty-eight of them are xbuf
 * schema fields; childEntityField is instead a graph child stored under fid 30 through setChild
 * and getChild. The factory info matches the constructor's super call: the first two shorts are -1
 * and the type id is 6. The class implements IXbufDesyncer, so the container it installs itself on
 * can call desync back while parsing bytes.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.style2.xbuf.Factory.class, vfid=-1, ofid=-1, typeId=6)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({
    "xRogType",
    "enumField",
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
    "xRogLongKeyField",
    "enumArrayField",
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
    "childEntityField",
    "childField",
    "xRogStrKeyField",
})
public final class ChildEntity extends com.prilavia.rog.impl.RogContainerNode implements com.prilavia.adm.test.unit.style2.xbuf.IChildEntity, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable
{
    // Shared zero-length array that callers can return instead of allocating an empty result each
    // time.
    public final static ChildEntity[] EMPTY_ARRAY = new ChildEntity[0];
    
    /**
     * <code>PacketBody</code> implementation for <code>ChildEntity</code>.
     */
    public final static class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer
    {
        /**
         * Private so that bodies are built only through create; both create overloads pass
         * direct=true.
         */
        private PacketBody(final java.util.Properties props, boolean direct)
        {
            // Uses -32773, the same packet type id that the no-argument ChildEntity constructor
            // passes to PktFactory.createPacket, so bodies made here have the same type as the
            // packets that constructor builds.
            super(-32773, props, direct);
        }
        
        /**
         * Every body built here is direct; the properties are passed through unchanged, and null
         * is allowed, as the no-argument overload shows.
         */
        public static com.prilavia.pkt.PktBody create(final java.util.Properties props)
        {
            return new PacketBody(props, true);
        }
        
        public static com.prilavia.pkt.PktBody create()
        {
            // Same as create(props) with null properties.
            return create(null);
        }
    }
    
    // Field Adapters for optimization
    final static XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
        // A wire value of 0 is accepted and stands for "no enum"; any other value is accepted only
        // when Enumeration.hasValue knows it. Example: 0 gives true, and a value that Enumeration
        // does not know gives false.
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : Enumeration.hasValue(from);
        }
        
        @Override
        public final Enumeration adaptFrom(int from) {
            // Both 0 and an unknown nonzero value come back as null, so a reader cannot tell an
            // absent value from one that this Enumeration does not know.
            return from == 0 ? null : (Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null);
        }
        
        @Override
        public final int adaptTo(Enumeration to) {
            // null is written as 0, which adaptFrom turns back into null, so null survives a round
            // trip through the wire form.
            return to == null ? 0 : to.val;
        }
        
        @Override
        public final Enumeration[] newArray(int size) {
            // A zero size returns the shared Enumeration.EMPTY_ARRAY rather than a new array, so
            // empty results from this adapter may be the same object.
            if (size == 0) return Enumeration.EMPTY_ARRAY;
            return new Enumeration[size];
        }
        
    };
    // Same rules as _adpEnumField, but used by the repeated enum field: createSchema passes it for
    // EnumArrayField, and createEnumArrayFieldFieldBuffer passes it to the repeated field buffer.
    final static XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : Enumeration.hasValue(from);
        }
        
        @Override
        public final Enumeration adaptFrom(int from) {
            return from == 0 ? null : (Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null);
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
    
    // Holds whatever setFid stores, and getFid returns it; it is separate from the static _fid
    // indexes below.
    private long fid;
    
    // Field Indexes
    private final static int _fidXRogType = 4;
    // Descriptor indexes run from 4 up to 32 in JSON order. setFieldValue switches on them, the
    // array setters pass them as longs (17L to 29L) to recordFieldUpdate, setChild uses 30L, and
    // getLastFid returns 32. Every interest bit and JSON bitmask bit is the _fid minus 4: for
    // XRogStrKeyField, 32 - 4 = 28, and 1 << 28 is 268435456, the mask setFieldInterest and
    // syncFieldBitmask use for that field.
    private final static int _fidEnumField = 5;
    private final static int _fidBooleanField = 6;
    private final static int _fidByteField = 7;
    private final static int _fidCharField = 8;
    private final static int _fidShortField = 9;
    private final static int _fidIntField = 10;
    private final static int _fidLongField = 11;
    private final static int _fidFloatField = 12;
    private final static int _fidDoubleField = 13;
    private final static int _fidDateField = 14;
    private final static int _fidCurrencyField = 15;
    private final static int _fidXRogLongKeyField = 16;
    private final static int _fidEnumArrayField = 17;
    private final static int _fidBooleanArrayField = 18;
    private final static int _fidByteArrayField = 19;
    private final static int _fidCharArrayField = 20;
    private final static int _fidShortArrayField = 21;
    private final static int _fidIntArrayField = 22;
    private final static int _fidLongArrayField = 23;
    private final static int _fidFloatArrayField = 24;
    private final static int _fidDoubleArrayField = 25;
    private final static int _fidStringField = 26;
    private final static int _fidStringArrayField = 27;
    private final static int _fidDateArrayField = 28;
    private final static int _fidCurrencyArrayField = 29;
    // Id 30 has no entry in the xbuf schema; addChild, removeChild and the childEntityField
    // accessors keep this child in the graph under 30L.
    private final static int _fidChildEntityField = 30;
    private final static int _fidChildField = 31;
    // Highest index in use; getLastFid returns the same 32.
    private final static int _fidXRogStrKeyField = 32;
    
    // Field descriptors
    private final static RogField<ChildEntity, Short> _idxXRogType =  new RogField<ChildEntity, Short>(_fidXRogType, "xRogType", ChildEntity.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        
        // A null value is routed to the clear method, so descriptor-based writes can unset the
        // field; any other value is unboxed and goes through the normal setter, which checks
        // read-only and records the change.
        @Override
        public final void setValue(ChildEntity node, Short value) {
            if (value == null)
                node.clearXRogType();
            else
                node.setXRogType((short) value);
        }
        
        @Override
        public final Short getValue(ChildEntity node) {
            // Boxes the primitive read, so this never returns null; only hasXRogType tells an
            // unset field from a stored value.
            return node.getXRogType();
        }
    };
    
    // Unlike the primitive descriptors, getValue here can return null, because getEnumField
    // reports an unset field as null.
    private final static RogField<ChildEntity, Enumeration> _idxEnumField =  new RogField<ChildEntity, Enumeration>(_fidEnumField, "enumField", ChildEntity.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ChildEntity node, Enumeration value) {
            if (value == null)
                node.clearEnumField();
            else
                node.setEnumField(value);
        }
        
        @Override
        public final Enumeration getValue(ChildEntity node) {
            return node.getEnumField();
        }
    };
    
    // Setting null clears the boolean, and any other value goes through setBooleanField; getValue
    // boxes the raw read and is never null.
    private final static RogField<ChildEntity, Boolean> _idxBooleanField =  new RogField<ChildEntity, Boolean>(_fidBooleanField, "booleanField", ChildEntity.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ChildEntity node, Boolean value) {
            if (value == null)
                node.clearBooleanField();
            else
                node.setBooleanField((boolean) value);
        }
        
        @Override
        public final Boolean getValue(ChildEntity node) {
            return node.getBooleanField();
        }
    };
    
    // Byte descriptor; the null-clears rule is the same as for the other primitive descriptors.
    private final static RogField<ChildEntity, Byte> _idxByteField =  new RogField<ChildEntity, Byte>(_fidByteField, "byteField", ChildEntity.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ChildEntity node, Byte value) {
            if (value == null)
                node.clearByteField();
            else
                node.setByteField((byte) value);
        }
        
        @Override
        public final Byte getValue(ChildEntity node) {
            return node.getByteField();
        }
    };
    
    // Character descriptor; a null value clears the field, and any other value is unboxed to char
    // before setCharField.
    private final static RogField<ChildEntity, Character> _idxCharField =  new RogField<ChildEntity, Character>(_fidCharField, "charField", ChildEntity.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ChildEntity node, Character value) {
            if (value == null)
                node.clearCharField();
            else
                node.setCharField((char) value);
        }
        
        @Override
        public final Character getValue(ChildEntity node) {
            return node.getCharField();
        }
    };
    
    // Short descriptor for shortField, which is a different schema field from xRogType even though
    // both hold shorts.
    private final static RogField<ChildEntity, Short> _idxShortField =  new RogField<ChildEntity, Short>(_fidShortField, "shortField", ChildEntity.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ChildEntity node, Short value) {
            if (value == null)
                node.clearShortField();
            else
                node.setShortField((short) value);
        }
        
        @Override
        public final Short getValue(ChildEntity node) {
            return node.getShortField();
        }
    };
    
    // Integer descriptor; the unboxing cast happens only after the null check, so a null value
    // never reaches the primitive setter.
    private final static RogField<ChildEntity, Integer> _idxIntField =  new RogField<ChildEntity, Integer>(_fidIntField, "intField", ChildEntity.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ChildEntity node, Integer value) {
            if (value == null)
                node.clearIntField();
            else
                node.setIntField((int) value);
        }
        
        @Override
        public final Integer getValue(ChildEntity node) {
            return node.getIntField();
        }
    };
    
    // Long descriptor for longField; xRogLongKeyField has its own descriptor further down.
    private final static RogField<ChildEntity, Long> _idxLongField =  new RogField<ChildEntity, Long>(_fidLongField, "longField", ChildEntity.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ChildEntity node, Long value) {
            if (value == null)
                node.clearLongField();
            else
                node.setLongField((long) value);
        }
        
        @Override
        public final Long getValue(ChildEntity node) {
            return node.getLongField();
        }
    };
    
    // Float descriptor; values pass through setFloatField, whose change check uses the primitive
    // != comparison.
    private final static RogField<ChildEntity, Float> _idxFloatField =  new RogField<ChildEntity, Float>(_fidFloatField, "floatField", ChildEntity.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ChildEntity node, Float value) {
            if (value == null)
                node.clearFloatField();
            else
                node.setFloatField((float) value);
        }
        
        @Override
        public final Float getValue(ChildEntity node) {
            return node.getFloatField();
        }
    };
    
    // Double descriptor; the change check in setDoubleField uses the primitive != comparison, as
    // for float.
    private final static RogField<ChildEntity, Double> _idxDoubleField =  new RogField<ChildEntity, Double>(_fidDoubleField, "doubleField", ChildEntity.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ChildEntity node, Double value) {
            if (value == null)
                node.clearDoubleField();
            else
                node.setDoubleField((double) value);
        }
        
        @Override
        public final Double getValue(ChildEntity node) {
            return node.getDoubleField();
        }
    };
    
    // A non-null Date still goes through setDateField, which clears the field when the timestamp
    // is negative, so writing a pre-1970 Date through this descriptor leaves the field unset.
    private final static RogField<ChildEntity, java.util.Date> _idxDateField =  new RogField<ChildEntity, java.util.Date>(_fidDateField, "dateField", ChildEntity.class, "dateField", java.util.Date.class, null) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ChildEntity node, java.util.Date value) {
            if (value == null)
                node.clearDateField();
            else
                node.setDateField(value);
        }
        
        @Override
        public final java.util.Date getValue(ChildEntity node) {
            return node.getDateField();
        }
    };
    
    // Currency descriptor; setCurrencyField compares with equals, so writing an equal Currency
    // records no change.
    private final static RogField<ChildEntity, java.util.Currency> _idxCurrencyField =  new RogField<ChildEntity, java.util.Currency>(_fidCurrencyField, "currencyField", ChildEntity.class, "currencyField", java.util.Currency.class, null) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ChildEntity node, java.util.Currency value) {
            if (value == null)
                node.clearCurrencyField();
            else
                node.setCurrencyField(value);
        }
        
        @Override
        public final java.util.Currency getValue(ChildEntity node) {
            return node.getCurrencyField();
        }
    };
    
    // Descriptor for the long key field, which setLongKey and getLongKey also read and write.
    private final static RogField<ChildEntity, Long> _idxXRogLongKeyField =  new RogField<ChildEntity, Long>(_fidXRogLongKeyField, "xRogLongKeyField", ChildEntity.class, "xRogLongKeyField", Long.class, null) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ChildEntity node, Long value) {
            if (value == null)
                node.clearXRogLongKeyField();
            else
                node.setXRogLongKeyField((long) value);
        }
        
        @Override
        public final Long getValue(ChildEntity node) {
            return node.getXRogLongKeyField();
        }
    };
    
    // String descriptor; null clears, and any other value goes through setStringField, which
    // records a change only when the text differs by equals.
    private final static RogField<ChildEntity, String> _idxStringField =  new RogField<ChildEntity, String>(_fidStringField, "stringField", ChildEntity.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ChildEntity node, String value) {
            if (value == null)
                node.clearStringField();
            else
                node.setStringField(value);
        }
        
        @Override
        public final String getValue(ChildEntity node) {
            return node.getStringField();
        }
    };
    
    // Setting a different Child2 through this descriptor disposes the Child2 it replaces, and null
    // goes through clearChildField, which disposes the current one. Either way this node's
    // reference to the old child is released.
    private final static RogField<ChildEntity, Child2> _idxChildField =  new RogField<ChildEntity, Child2>(_fidChildField, "childField", ChildEntity.class, "childField", Child2.class, null) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ChildEntity node, Child2 value) {
            if (value == null)
                node.clearChildField();
            else
                node.setChildField(value);
        }
        
        @Override
        public final Child2 getValue(ChildEntity node) {
            return node.getChildField();
        }
    };
    
    // Descriptor for the string key field, which setStringKey and getStringKey also reach.
    private final static RogField<ChildEntity, String> _idxXRogStrKeyField =  new RogField<ChildEntity, String>(_fidXRogStrKeyField, "xRogStrKeyField", ChildEntity.class, "xRogStrKeyField", String.class, null) {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(ChildEntity node, String value) {
            if (value == null)
                node.clearXRogStrKeyField();
            else
                node.setXRogStrKeyField(value);
        }
        
        @Override
        public final String getValue(ChildEntity node) {
            return node.getXRogStrKeyField();
        }
    };
    
    // Holds only the descriptors this class adds in the static block below. The array fields and
    // childEntityField have no descriptor here. The initial capacity is RogNode's own field count
    // plus 16.
    private final static java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends RogNode, ?>> fields = new java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 16);
    
    static
    {
        // Sixteen descriptors are added in schema order: the scalar fields, stringField,
        // childField and xRogStrKeyField.
        fields.add(_idxXRogType);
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
        fields.add(_idxXRogLongKeyField);
        fields.add(_idxStringField);
        fields.add(_idxChildField);
        fields.add(_idxXRogStrKeyField);
    }
    
    // Packet containing data
    private com.prilavia.pkt.PktPacket _packet;
    
    // Synchronized with packet part within packet
    private com.prilavia.xbuf.XbufFieldContainer _container;
    
    // Sync boundary for late sync types in field id order for this specific child this instance has
    private int _lateSyncBoundary;
    
    // Schema
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
    
    // Fields
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    // Each field object is looked up once in the constructor from this instance's own _schema. The
    // accessors read and write through it, and sync and desync use its index and its own sync and
    // desync methods.
    private final com.prilavia.xbuf.XbufVariableEnumField<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> _fldEnumField;
    private final com.prilavia.xbuf.XbufVariableBooleanField _fldBooleanField;
    private final com.prilavia.xbuf.XbufVariableByteField _fldByteField;
    private final com.prilavia.xbuf.XbufVariableCharField _fldCharField;
    private final com.prilavia.xbuf.XbufVariableShortField _fldShortField;
    private final com.prilavia.xbuf.XbufVariableIntField _fldIntField;
    private final com.prilavia.xbuf.XbufVariableLongField _fldLongField;
    private final com.prilavia.xbuf.XbufFloatField _fldFloatField;
    private final com.prilavia.xbuf.XbufDoubleField _fldDoubleField;
    private final com.prilavia.xbuf.XbufVariableDateField _fldDateField;
    private final com.prilavia.xbuf.XbufCurrencyField _fldCurrencyField;
    private final com.prilavia.xbuf.XbufVariableLongField _fldXRogLongKeyField;
    private final com.prilavia.xbuf.XbufVariableEnumListField<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> _fldEnumArrayField;
    private final com.prilavia.xbuf.XbufVariableBooleanListField _fldBooleanArrayField;
    private final com.prilavia.xbuf.XbufVariableByteListField _fldByteArrayField;
    private final com.prilavia.xbuf.XbufVariableCharListField _fldCharArrayField;
    private final com.prilavia.xbuf.XbufVariableShortListField _fldShortArrayField;
    private final com.prilavia.xbuf.XbufVariableIntListField _fldIntArrayField;
    private final com.prilavia.xbuf.XbufVariableLongListField _fldLongArrayField;
    private final com.prilavia.xbuf.XbufFloatListField _fldFloatArrayField;
    private final com.prilavia.xbuf.XbufDoubleListField _fldDoubleArrayField;
    private final com.prilavia.xbuf.XbufStringField _fldStringField;
    private final com.prilavia.xbuf.XbufStringListField _fldStringArrayField;
    private final com.prilavia.xbuf.XbufVariableDateListField _fldDateArrayField;
    private final com.prilavia.xbuf.XbufCurrencyListField _fldCurrencyArrayField;
    // Holds a Child2 reference. This class decides when to acquire it (lendChildField,
    // takeChildField) and when to dispose it (setChildField, clearChildField,
    // clearFieldReferences).
    private final com.prilavia.adm.test.unit.style2.xbuf.Child2.Field _fldChildField;
    private final com.prilavia.xbuf.XbufStringField _fldXRogStrKeyField;
    
    // Field bitmask tracking.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Stays null until setFieldInterest runs. desync reads a null mask as "every field is of
    // interest", and setContentContainer hands the mask, null or not, to the schema.
    private static long[] _fieldInterestBitmask;
    
    // One-time object loading flag
    private static volatile boolean _objectInstantiated = false;
 
    
    // Change tracking
    private boolean _isDirty;
    
    // Optimization hints and desync policy fields
    private static int _optimizationHints;
    // Read by setContentContainer only when it installs a schema on a fresh container, so changing
    // it later affects only containers set up after the change.
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy;
    
    // Fields used for variable sized packed repr
    private int vpos;
    // Maps each wire field id to its slot in the schema array built by createSchema;
    // fieldMapByName maps the schema field names to the same slots.
    private final static cern.colt.map.OpenIntObjectHashMap fieldMapById;
    private final static java.util.Map<String, Integer> fieldMapByName;
    
    // Fields for desync support
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;
    
    // Static initializers run in text order, so both maps below are filled before any constructor
    // can call createSchema. The hints and the policy start from the XbufHeuristics defaults for
    // this class, and optimizeFor and setDesyncPolicy can change them later.
    static
    {
        // Calculate initial optimization hints
        ChildEntity._optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(com.prilavia.adm.test.unit.style2.xbuf.ChildEntity.class);
        
        // Calculate initial desync policy
        ChildEntity._desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(com.prilavia.adm.test.unit.style2.xbuf.ChildEntity.class);
        
        // Setup field maps for variable sized packed repr.
        fieldMapById = new cern.colt.map.OpenIntObjectHashMap(29, 0, 0.5);
        // Room for 29 entries, though 28 pairs are added. The Colt map above takes an initial
        // capacity of 29, a minimum load factor of 0 and a maximum of 0.5.
        fieldMapByName = new java.util.HashMap<String, Integer>(29);
        // Each pair gives a wire id and its slot. For example, 0x7FF0 is 32752, the id that
        // createSchema gives EnumField at fields[1], so both maps send it to 1; the names must
        // match the ones createSchema uses.
        fieldMapById.put(0x1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(0x7FF0, 1);
        fieldMapByName.put("EnumField", 1);
        fieldMapById.put(0x7FEE, 2);
        fieldMapByName.put("BooleanField", 2);
        fieldMapById.put(0x7FEC, 3);
        fieldMapByName.put("ByteField", 3);
        fieldMapById.put(0x7FEA, 4);
        fieldMapByName.put("CharField", 4);
        fieldMapById.put(0x7FE8, 5);
        fieldMapByName.put("ShortField", 5);
        fieldMapById.put(0x7FE6, 6);
        fieldMapByName.put("IntField", 6);
        fieldMapById.put(0x7FE4, 7);
        fieldMapByName.put("LongField", 7);
        fieldMapById.put(0x7FE2, 8);
        fieldMapByName.put("FloatField", 8);
        fieldMapById.put(0x7FE0, 9);
        fieldMapByName.put("DoubleField", 9);
        fieldMapById.put(0x7FDC, 10);
        fieldMapByName.put("DateField", 10);
        fieldMapById.put(0x7FDA, 11);
        fieldMapByName.put("CurrencyField", 11);
        fieldMapById.put(0x7FFE, 12);
        fieldMapByName.put("XRogLongKeyField", 12);
        fieldMapById.put(0x7FEF, 13);
        fieldMapByName.put("EnumArrayField", 13);
        fieldMapById.put(0x7FED, 14);
        fieldMapByName.put("BooleanArrayField", 14);
        fieldMapById.put(0x7FEB, 15);
        fieldMapByName.put("ByteArrayField", 15);
        fieldMapById.put(0x7FE9, 16);
        fieldMapByName.put("CharArrayField", 16);
        fieldMapById.put(0x7FE7, 17);
        fieldMapByName.put("ShortArrayField", 17);
        fieldMapById.put(0x7FE5, 18);
        fieldMapByName.put("IntArrayField", 18);
        fieldMapById.put(0x7FE3, 19);
        fieldMapByName.put("LongArrayField", 19);
        fieldMapById.put(0x7FE1, 20);
        fieldMapByName.put("FloatArrayField", 20);
        fieldMapById.put(0x7FDF, 21);
        fieldMapByName.put("DoubleArrayField", 21);
        fieldMapById.put(0x7FDE, 22);
        fieldMapByName.put("StringField", 22);
        fieldMapById.put(0x7FDD, 23);
        fieldMapByName.put("StringArrayField", 23);
        fieldMapById.put(0x7FDB, 24);
        fieldMapByName.put("DateArrayField", 24);
        fieldMapById.put(0x7FD9, 25);
        fieldMapByName.put("CurrencyArrayField", 25);
        fieldMapById.put(0x7FD7, 26);
        fieldMapByName.put("ChildField", 26);
        // 0x7FFF is 32767, the id of XRogStrKeyField, which takes the last slot, 27.
        fieldMapById.put(0x7FFF, 27);
        fieldMapByName.put("XRogStrKeyField", 27);
    }
    
    // Builds an entity with no id on a fresh packet of type -32773, the same type PacketBody
    // passes to its superclass.
    ChildEntity()
    {
        this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(-32773));
    }

    // -- CONSTRUCTORS ------------------------------
    ChildEntity(final UUID id, final PktPacket packet) {
        // The three shorts match the AdmFactoryInfo on the class: -1, -1 and type id 6. The last
        // argument is passed as true.
        super((short)-1, (short)-1, (short)6, id, true);
        // Each lookup uses the capitalised schema name from createSchema, and each cast assumes
        // that the schema object stored under that name has that class.
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        // The enum fields are fetched through the schema's typed accessor with the Enumeration
        // class, not through a plain lookup and cast.
        _fldEnumField = _schema.<com.prilavia.adm.test.unit.style2.xbuf.Enumeration>variableLengthEnumField("EnumField", com.prilavia.adm.test.unit.style2.xbuf.Enumeration.class);
        _fldBooleanField = (com.prilavia.xbuf.XbufVariableBooleanField)_schema.field("BooleanField");
        _fldByteField = (com.prilavia.xbuf.XbufVariableByteField)_schema.field("ByteField");
        _fldCharField = (com.prilavia.xbuf.XbufVariableCharField)_schema.field("CharField");
        _fldShortField = (com.prilavia.xbuf.XbufVariableShortField)_schema.field("ShortField");
        _fldIntField = (com.prilavia.xbuf.XbufVariableIntField)_schema.field("IntField");
        _fldLongField = (com.prilavia.xbuf.XbufVariableLongField)_schema.field("LongField");
        _fldFloatField = (XbufFloatField)_schema.field("FloatField");
        _fldDoubleField = (com.prilavia.xbuf.XbufDoubleField)_schema.field("DoubleField");
        _fldDateField = (com.prilavia.xbuf.XbufVariableDateField)_schema.field("DateField");
        _fldCurrencyField = (com.prilavia.xbuf.XbufCurrencyField)_schema.field("CurrencyField");
        _fldXRogLongKeyField = (com.prilavia.xbuf.XbufVariableLongField)_schema.field("XRogLongKeyField");
        _fldEnumArrayField = _schema.<com.prilavia.adm.test.unit.style2.xbuf.Enumeration>variableLengthEnumListField("EnumArrayField", com.prilavia.adm.test.unit.style2.xbuf.Enumeration.class);
        _fldBooleanArrayField = (com.prilavia.xbuf.XbufVariableBooleanListField)_schema.field("BooleanArrayField");
        _fldByteArrayField = (com.prilavia.xbuf.XbufVariableByteListField)_schema.field("ByteArrayField");
        _fldCharArrayField = (com.prilavia.xbuf.XbufVariableCharListField)_schema.field("CharArrayField");
        _fldShortArrayField = (com.prilavia.xbuf.XbufVariableShortListField)_schema.field("ShortArrayField");
        _fldIntArrayField = (com.prilavia.xbuf.XbufVariableIntListField)_schema.field("IntArrayField");
        _fldLongArrayField = (com.prilavia.xbuf.XbufVariableLongListField)_schema.field("LongArrayField");
        _fldFloatArrayField = (com.prilavia.xbuf.XbufFloatListField)_schema.field("FloatArrayField");
        _fldDoubleArrayField = (com.prilavia.xbuf.XbufDoubleListField)_schema.field("DoubleArrayField");
        _fldStringField = (com.prilavia.xbuf.XbufStringField)_schema.field("StringField");
        _fldStringArrayField = (com.prilavia.xbuf.XbufStringListField)_schema.field("StringArrayField");
        _fldDateArrayField = (com.prilavia.xbuf.XbufVariableDateListField)_schema.field("DateArrayField");
        _fldCurrencyArrayField = (com.prilavia.xbuf.XbufCurrencyListField)_schema.field("CurrencyArrayField");
        _fldChildField = (Child2.Field)_schema.field("ChildField");
        _fldXRogStrKeyField = (com.prilavia.xbuf.XbufStringField)_schema.field("XRogStrKeyField");

        // One long is enough: the bitmask bits run from 0 to 28.
        _fieldBitmask = new long[1];
        // Once any instance has reached this line, setFieldInterest and optimizeFor throw. Because
        // the flag is static and volatile, every thread sees the change.
        _objectInstantiated = true;
        // Scratch object that desync passes to fieldId, skip and the field desync calls for varint
        // lengths; each instance has its own.
        varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
        // This must come last: setContentContainer calls setXRogType, which needs _fldXRogType to
        // be bound already.
        setContentContainer(packet);
    }

    // -- ROCKET O-R -------------------------------

    // blueprint factory overloads
    public static ChildEntity create() {
        // Both overloads delegate to Factory, which decides how the instance is built; the id
        // overload passes the UUID through.
        return com.prilavia.adm.test.unit.style2.xbuf.Factory.createChildEntity();
    }
    public static ChildEntity create(final com.eaio.uuid.UUID id) {
        return com.prilavia.adm.test.unit.style2.xbuf.Factory.createChildEntity(id);
    }

    // factory creation from xbuf
    public static ChildEntity createFromXbufContainerPacket(PktPacket packet) {
        // Wraps an existing packet through Factory; the serialized overloads below parse a
        // ByteBuffer or byte array through Factory instead.
        return com.prilavia.adm.test.unit.style2.xbuf.Factory.createChildEntityFromXbufContainerPacket(packet);
    }
    public static ChildEntity createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
        return com.prilavia.adm.test.unit.style2.xbuf.Factory.createChildEntityFromSerializedXbufContainerPacket(serializedPacket);
    }
    public static ChildEntity createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return com.prilavia.adm.test.unit.style2.xbuf.Factory.createChildEntityFromSerializedXbufContainerPacket(serializedPacket);
    }
    public static ChildEntity createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
        return com.prilavia.adm.test.unit.style2.xbuf.Factory.createChildEntityFromSerializedXbufContainer(serializedContainer);
    }
    public static ChildEntity createFromSerializedXbufContainer(byte[] serializedContainer) {
        return com.prilavia.adm.test.unit.style2.xbuf.Factory.createChildEntityFromSerializedXbufContainer(serializedContainer);
    }

    // factory creation from json
    public static ChildEntity createFromRawJson(final String json) {
        // Raw JSON and normal JSON go to separate Factory methods; on the instance side,
        // deserializeFromJson also applies the bitmask read from the text, and
        // deserializeFromRawJson does not.
        return com.prilavia.adm.test.unit.style2.xbuf.Factory.createChildEntityFromRawJson(json);
    }
    public static ChildEntity createFromJson(final String json) {
        return com.prilavia.adm.test.unit.style2.xbuf.Factory.createChildEntityFromJson(json);
    }

    // aliases for creation from a serialized container
    public static ChildEntity createFrom(final java.nio.ByteBuffer serializedContainer) {
        // Short aliases for building from a serialized container, not from a serialized packet.
        return createFromSerializedXbufContainer(serializedContainer);
    }
    public static ChildEntity createFrom(final byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // -- DESYNCER ---------------------------------
    public static final void setDesyncPolicy(final com.prilavia.xbuf.XbufDesyncPolicy val) {
        // Stores the policy for this whole class; only containers that have no schema when
        // setContentContainer runs copy it.
        _desyncPolicy = val;
    }

    public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Sets the field interest list for this container
     * @param fieldIds
     *  interested field ids
     * @throws IllegalStateException
     *  if a field interest list is set after the first instance of this container class has been created
     */
    public static final void setFieldInterest(final List<Integer> fieldIds) {
        // The interest mask is copied into each instance's schema when its container is first set
        // up, so it can only be changed before any instance exists.
        if(_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");

        // Each call starts from a new zeroed mask, so a second call before the first instance
        // replaces the first call's mask instead of adding to it.
        _fieldInterestBitmask = new long[1];

        // the first field is always of interest
        _fieldInterestBitmask[0] |= 1;
        // Each id sets the bit at its _fid minus 4. Example: 32752 is EnumField, whose _fid is 5,
        // so the bit is 1 << 1 = 2. Ids that are not listed are ignored.
        if(fieldIds.contains(32752)) {
            _fieldInterestBitmask[0] |= 2;
        }
        if(fieldIds.contains(32750)) {
            _fieldInterestBitmask[0] |= 4;
        }
        if(fieldIds.contains(32748)) {
            _fieldInterestBitmask[0] |= 8;
        }
        if(fieldIds.contains(32746)) {
            _fieldInterestBitmask[0] |= 16;
        }
        if(fieldIds.contains(32744)) {
            _fieldInterestBitmask[0] |= 32;
        }
        if(fieldIds.contains(32742)) {
            _fieldInterestBitmask[0] |= 64;
        }
        if(fieldIds.contains(32740)) {
            _fieldInterestBitmask[0] |= 128;
        }
        if(fieldIds.contains(32738)) {
            _fieldInterestBitmask[0] |= 256;
        }
        if(fieldIds.contains(32736)) {
            _fieldInterestBitmask[0] |= 512;
        }
        if(fieldIds.contains(32732)) {
            _fieldInterestBitmask[0] |= 1024;
        }
        if(fieldIds.contains(32730)) {
            _fieldInterestBitmask[0] |= 2048;
        }
        if(fieldIds.contains(32766)) {
            _fieldInterestBitmask[0] |= 4096;
        }
        if(fieldIds.contains(32751)) {
            _fieldInterestBitmask[0] |= 8192;
        }
        if(fieldIds.contains(32749)) {
            _fieldInterestBitmask[0] |= 16384;
        }
        if(fieldIds.contains(32747)) {
            _fieldInterestBitmask[0] |= 32768;
        }
        if(fieldIds.contains(32745)) {
            _fieldInterestBitmask[0] |= 65536;
        }
        if(fieldIds.contains(32743)) {
            _fieldInterestBitmask[0] |= 131072;
        }
        if(fieldIds.contains(32741)) {
            _fieldInterestBitmask[0] |= 262144;
        }
        if(fieldIds.contains(32739)) {
            _fieldInterestBitmask[0] |= 524288;
        }
        if(fieldIds.contains(32737)) {
            _fieldInterestBitmask[0] |= 1048576;
        }
        if(fieldIds.contains(32735)) {
            _fieldInterestBitmask[0] |= 2097152;
        }
        if(fieldIds.contains(32734)) {
            _fieldInterestBitmask[0] |= 4194304;
        }
        if(fieldIds.contains(32733)) {
            _fieldInterestBitmask[0] |= 8388608;
        }
        if(fieldIds.contains(32731)) {
            _fieldInterestBitmask[0] |= 16777216;
        }
        if(fieldIds.contains(32729)) {
            _fieldInterestBitmask[0] |= 33554432;
        }
        // Id 32728 (childEntityField) sets bit 26, which stands for the graph child and not for a
        // schema slot.
        if(fieldIds.contains(32728)) {
            _fieldInterestBitmask[0] |= 67108864;
        }
        if(fieldIds.contains(32727)) {
            _fieldInterestBitmask[0] |= 134217728;
            // When the Child2 field is of interest, the same id list is also passed to
            // Child2.setFieldInterest, so the nested type filters its own fields from this one
            // list.
            Child2.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(32767)) {
            _fieldInterestBitmask[0] |= 268435456;
        }
    }

    // -- CONTAINER LIFECYCLE ---------------------------------
    private final void setContentContainer(final PktPacket packet) {
        // Tag slot 3 links the packet back to this node; the slot is cleared below on the packet
        // being replaced.
        packet.setTag(3, this);

        // The cast assumes the packet's body is a PktBodyXbufContainer, which is the body type
        // PacketBody creates.
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // A container with no schema is fresh, so this node installs itself as the desyncer along
        // with the class policy and a schema carrying the interest mask. _lateSyncBoundary is read
        // only here; otherwise it keeps its earlier value, 0 on a new instance, and then sync
        // considers every slot.
        if(_container.getSchema() == null) {
            _container.setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // stamp the type unless the content was desync'd
        if(!_container.getWasDesyncd()) {
            setXRogType(getType());
        }

        // Registers the packet with the superclass as this node's xbuf-encoded message.
        setMessage(ENCODING_TYPE_XBUF, packet);
        // The first call finds no earlier packet. On a later call, the old packet is untagged and
        // disposed before the new one is stored, so the old packet's tag no longer points here.
        if(_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        // Takes this node's own reference on the new packet; dispose releases it once the node's
        // count reaches zero.
        _packet = packet;
        packet.acquire();
    }

    // Releases only the embedded Child2. Every caller here then resets the container or disposes
    // the packet, so the stale reference left in the field is not used afterwards.
    private final void clearFieldReferences() {
        if(getChildField() != null) getChildField().dispose();
    }

    // -- UTIL ------------------------------
    /**
     * Clears the content in this container
     */
    public final void clearContent() {
        // Clears fields one by one in schema order; the clear methods have no read-only check. The
        // childEntityField graph child is not touched here.
        clearXRogType();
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
        clearXRogLongKeyField();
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
        // The Child2 is emptied first and only then released by clearChildField, which disposes
        // it.
        if(getChildField() != null) getChildField().clearContent();
        clearChildField();
        clearXRogStrKeyField();
    }

    /**
     * Synchronizes the internal field bitmask
     */
    public final void syncFieldBitmask() {
        // Sets each tracked bit when the field holds a value and clears it when not. Example: if
        // only xRogType and intField are set, bits 1 and 64 are set and the tracked part reads 65.
        // Bits 0, 2 to 12, 22 and 28 are written here; the other bits are left as they are.
        if(this.hasXRogType()) {
            _fieldBitmask[0] |= 1;
        } else {
            _fieldBitmask[0] &= ~1;
        }
        if(this.hasBooleanField()) {
            _fieldBitmask[0] |= 4;
        } else {
            _fieldBitmask[0] &= ~4;
        }
        if(this.hasByteField()) {
            _fieldBitmask[0] |= 8;
        } else {
            _fieldBitmask[0] &= ~8;
        }
        if(this.hasCharField()) {
            _fieldBitmask[0] |= 16;
        } else {
            _fieldBitmask[0] &= ~16;
        }
        if(this.hasShortField()) {
            _fieldBitmask[0] |= 32;
        } else {
            _fieldBitmask[0] &= ~32;
        }
        if(this.hasIntField()) {
            _fieldBitmask[0] |= 64;
        } else {
            _fieldBitmask[0] &= ~64;
        }
        if(this.hasLongField()) {
            _fieldBitmask[0] |= 128;
        } else {
            _fieldBitmask[0] &= ~128;
        }
        if(this.hasFloatField()) {
            _fieldBitmask[0] |= 256;
        } else {
            _fieldBitmask[0] &= ~256;
        }
        if(this.hasDoubleField()) {
            _fieldBitmask[0] |= 512;
        } else {
            _fieldBitmask[0] &= ~512;
        }
        if(this.hasDateField()) {
            _fieldBitmask[0] |= 1024;
        } else {
            _fieldBitmask[0] &= ~1024;
        }
        if(this.hasCurrencyField()) {
            _fieldBitmask[0] |= 2048;
        } else {
            _fieldBitmask[0] &= ~2048;
        }
        if(this.hasXRogLongKeyField()) {
            _fieldBitmask[0] |= 4096;
        } else {
            _fieldBitmask[0] &= ~4096;
        }
        if(this.hasStringField()) {
            _fieldBitmask[0] |= 4194304;
        } else {
            _fieldBitmask[0] &= ~4194304;
        }
        // The Child2 keeps its own bitmask, so it is asked to refresh that mask rather than
        // setting a bit here.
        if(this.getChildField() != null) {
            getChildField().syncFieldBitmask();
        }
        if(this.hasXRogStrKeyField()) {
            _fieldBitmask[0] |= 268435456;
        } else {
            _fieldBitmask[0] &= ~268435456;
        }
    }

    /**
     * Desyncs the internal field bitmask
     */
    public final void desyncFieldBitmask() {
        // Only removes values: each tracked field whose bit is 0 is cleared, and a set bit never
        // restores a value. Example: with a mask of 65, only xRogType and intField keep their
        // values among the fields tracked here.
        if((_fieldBitmask[0] & 1) == 0) {
            this.clearXRogType();
        }
        if((_fieldBitmask[0] & 4) == 0) {
            this.clearBooleanField();
        }
        if((_fieldBitmask[0] & 8) == 0) {
            this.clearByteField();
        }
        if((_fieldBitmask[0] & 16) == 0) {
            this.clearCharField();
        }
        if((_fieldBitmask[0] & 32) == 0) {
            this.clearShortField();
        }
        if((_fieldBitmask[0] & 64) == 0) {
            this.clearIntField();
        }
        if((_fieldBitmask[0] & 128) == 0) {
            this.clearLongField();
        }
        if((_fieldBitmask[0] & 256) == 0) {
            this.clearFloatField();
        }
        if((_fieldBitmask[0] & 512) == 0) {
            this.clearDoubleField();
        }
        if((_fieldBitmask[0] & 1024) == 0) {
            this.clearDateField();
        }
        if((_fieldBitmask[0] & 2048) == 0) {
            this.clearCurrencyField();
        }
        if((_fieldBitmask[0] & 4096) == 0) {
            this.clearXRogLongKeyField();
        }
        if((_fieldBitmask[0] & 4194304) == 0) {
            this.clearStringField();
        }
        // The embedded child applies its own mask in the same way.
        if(getChildField() != null) getChildField().desyncFieldBitmask();
        if((_fieldBitmask[0] & 268435456) == 0) {
            this.clearXRogStrKeyField();
        }
    }

    @JsonIgnore
    public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
        // The container's buffer only reflects setter changes after sync has run.
        return _container.getBackingBuffer();
    }

    /**
     * Used for performance tuning. Provides hints to ADM to assist with how this class should be handled at runtime.
     * <strong>This must be called before the first instance of this class has been instantiated</strong>
     *
     * @throws IllegalStateException
     *  if set after the first instance of this class has been instantiated
     */
    public static final void optimizeFor(final int val) {
        // The hints are read by sync and desync on every call, but they can only be changed before
        // the first instance exists.
        if(_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        // sync tests bit value 1, and desync tests the values 1 and 2; other bits are stored but
        // not read in this class.
        _optimizationHints = val;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        // This type has no protobuf form; deserializeFromProtobuf below also throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    public final String serializeToRawJson() {
        // Writes through the shared Factory.mapper without refreshing the bitmask first, so the
        // _xFieldBitmask_ property shows the mask as it was last synced.
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            com.prilavia.adm.test.unit.style2.xbuf.Factory.mapper.writeValue(baos, this);
            // The bytes written by the mapper are decoded as UTF-8.
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            // Runtime exceptions pass through unchanged; checked exceptions are wrapped in
            // RuntimeException.
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String serializeToJson() {
        // The mask is refreshed before writing, so the emitted _xFieldBitmask_ matches the fields
        // that currently hold values.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final ChildEntity deserializeFromProtobuf(final com.google.protobuf.Message message) {
        // Protobuf input is not supported either, only xbuf and JSON.
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    public final ChildEntity deserializeFromRawJson(final String json) {
        try {
            // The content is cleared first, so fields absent from the JSON end up unset instead of
            // keeping their old values.
            clearContent();
            // withValueToUpdate fills this same instance through its @JsonProperty setters, so
            // each property read from the text passes through the normal read-only check and
            // change recording.
            com.prilavia.adm.test.unit.style2.xbuf.Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch(Exception e) {
            // Every failure is wrapped here, runtime exceptions included, unlike
            // serializeToRawJson, which rethrows them as they are.
            throw new RuntimeException(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final ChildEntity deserializeFromJson(final String json) {
        // The raw read also stores the _xFieldBitmask_ array from the text; desyncFieldBitmask
        // then clears each tracked field whose bit in that mask is 0.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    @Override
    protected final int getLastFid() {
        // Matches _fidXRogStrKeyField, the highest descriptor index.
        return 32;
    }

    @Override
    public final void setAsReadOnly() {
        // Besides the superclass's work, this also marks the embedded Child2 as read-only, so
        // later writes to the child's own fields are refused.
        super.setAsReadOnly();
        if(getChildField() != null) getChildField().setAsReadOnly();
    }

    @Override
    public int dispose() {
        // The cleanup below runs only when the superclass reports that no references remain.
        final int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            // Releases the packet reference taken in setContentContainer.
            _packet.dispose();
            // Zeroes the bitmask and the dirty flag so that an instance brought back by undispose
            // starts clean.
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(UUID id) {
        // Undoes dispose: the type is stamped again unless the content came from desync, as
        // setContentContainer does, and the packet reference released by dispose is taken again.
        super.undispose(id);
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    @Override
    protected final void onChildAddRollback(RogNode node) {
    }

    @Override
    protected final void onChildRemoveRollback(RogNode node) {
    }

    @Override
    public final void addChild(IRogNode node) {
        // Only ChildEntityL2 is accepted, stored under fid 30; any other node type throws
        // IllegalArgumentException.
        boolean processed = false;
        if (!processed && node instanceof ChildEntityL2) {
            setChild(30L, (ChildEntityL2)node);
            processed = true;
        }
        if (! processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    @Override
    public final void removeChild(IRogNode node) {
        // For a ChildEntityL2 argument, the slot at fid 30 is set to null; the argument is only
        // checked for its type.
        boolean processed = false;
        if (!processed && node instanceof ChildEntityL2) {
            setChild(30L, (ChildEntityL2)null);
            processed = true;
        }
        if (! processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    // Loads the fields from already serialized bytes with the container's desync policy forced to
    // FrameContainer for the duration, and the caller's policy restored afterwards.
    public final void setPreserializedFields(PktBuffer buffer) {
        final int length = buffer.getLength();
        if (length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            // The buffer taken from the IOBuffer is handed back in the inner finally, even when
            // deserializing throws.
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Limits the read to the buffer's reported length, so bytes beyond the valid
                    // data are not parsed.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                // The outer finally restores the earlier policy whichever branch ran.
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            // An empty buffer still goes through deserialize with an empty array, which resets the
            // container, so the result is an entity with no fields set.
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    @Override
    public final void setFid(long fid) {
        // Stores the id that getFid returns; no other method here uses it.
        this.fid = fid;
    }

    @Override
    public final long getFid() {
        return fid;
    }

    @Override
    @Deprecated()
    public final void setLongKey(long key){
        // The long key is the xRogLongKeyField value, so setLongKey and setXRogLongKeyField change
        // the same field.
        setXRogLongKeyField(key);

    }
    @Override
    public final long getLongKey(){
        return getXRogLongKeyField();

    }
    @Override
    @Deprecated()
    public final void setStringKey(String key){
        // The string key is the xRogStrKeyField value.
        setXRogStrKeyField(key);

    }
    @Override
    @Deprecated()
    public final String getStringKey(){
        return getXRogStrKeyField();

    }
    @Override
    public final void setVpos(int vpos) {
        // Stores the position that getVpos returns; no other method here uses it.
        this.vpos = vpos;
    }

    @Override
    public final int getVpos() {
        return vpos;
    }

    public static final int getXRogTypeFieldId() {
        // Returns 1, the wire id createSchema gives XRogType and the first id desync looks for.
        return 1;
    }

    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // setContentContainer and undispose also call this, so a read-only node would make those
        // calls throw.
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        try {

            // A change is recorded only when the value differs, but the write and the dirty flag
            // happen either way, so writing the same value still marks the field set and the node
            // dirty.
            final short existing = getXRogType();
            if(val != existing) {
                recordFieldUpdate(ChildEntity._idxXRogType, existing, val);

            }
            _fldXRogType.setValue(val);
        } finally {
        }
        _isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        // Returns the raw value whether or not the field is set, and JSON always includes it.
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        final short existing = getXRogType();
        if(val.getValue() != existing) {
            recordFieldUpdate(ChildEntity._idxXRogType, existing, val.getValue());
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType() {
        // Clearing has no read-only check, unlike the setters, and it records no change.
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public static final int getEnumFieldFieldId() {
        // The same id appears in createSchema, fieldMapById as 0x7FF0, setFieldInterest and
        // desync.
        return 32752;
    }

    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        // setEnumField records, writes and marks dirty; only the read-only check comes first.
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        try {

            final Enumeration existing = getEnumField();
            // Enum constants are compared by reference. The write happens only when the value
            // changes, and null clears the field, but the dirty flag is set even when nothing
            // changed.
            if(val != existing) {
                recordFieldUpdate(ChildEntity._idxEnumField, existing, val);
                if(val != null) {
                    _fldEnumField.setValue(val);
                } else {
                    _fldEnumField.clearValue();
                }
            }
        } finally {
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        // The value is compared by reference with the current one before recording, then copied
        // from the other field whatever the result.
        final Enumeration existing = getEnumField();
        if(val.getValue() != existing) {
            recordFieldUpdate(ChildEntity._idxEnumField, existing, val.getValue());
        }
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<Enumeration> getEnumFieldField() {
        return _fldEnumField;
    }

    @JsonIgnore
    public final ChildEntity enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        // Reports an unset field as null, which also lets NON_NULL leave it out of JSON.
        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        // Throws ERogFieldNotSetException when unset, instead of returning null.
        if(!hasEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }

    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        // Returns the caller's default only when the field is unset; a set field returns its
        // stored value.
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasEnumField() {
        // Asks the xbuf field directly; the other has methods do the same, except
        // childEntityField, which checks the graph child.
        return _fldEnumField.hasValue();
    }

    @Override
    public final void clearEnumField() {
        _fldEnumField.clearValue();
        _isDirty = true;
    }

    public static final int getBooleanFieldFieldId() {
        return 32750;
    }

    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        try {

            // When the field is unset, existing is whatever getValue reports, so writing that same
            // value records no change yet still leaves the field set and the node dirty.
            final boolean existing = getBooleanField();
            if(val != existing) {
                recordFieldUpdate(ChildEntity._idxBooleanField, existing, val);

            }
            _fldBooleanField.setValue(val);
        } finally {
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        // Always included in JSON, so an unset boolean is written as whatever the field reads, not
        // left out.
        return _fldBooleanField.getValue();
    }

    @JsonIgnore
    public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        // Compares the source's value with the current one, then copies from the source field
        // whether or not they differ.
        final boolean existing = getBooleanField();
        if(val.getValue() != existing) {
            recordFieldUpdate(ChildEntity._idxBooleanField, existing, val.getValue());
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
        // Fails on an unset field instead of returning the raw read that getBooleanField would
        // give.
        if(!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        // hasBooleanField decides whether the stored value or the default is returned.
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

    public static final int getByteFieldFieldId() {
        return 32748;
    }

    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        try {

            // Same rule as the other primitive setters: a change is recorded only when the values
            // differ, and the write and the dirty flag always happen.
            final byte existing = getByteField();
            if(val != existing) {
                recordFieldUpdate(ChildEntity._idxByteField, existing, val);

            }
            _fldByteField.setValue(val);
        } finally {
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity byteField(byte val) {
        setByteField(val);
        return this;
    }

    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        // JSON always includes this value, set or not.
        return _fldByteField.getValue();
    }

    @JsonIgnore
    public final void setByteFieldFrom(XbufVariableByteField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        final byte existing = getByteField();
        if(val.getValue() != existing) {
            recordFieldUpdate(ChildEntity._idxByteField, existing, val.getValue());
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
        if(!hasByteField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        // Returns the stored byte after the has check.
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

    public static final int getCharFieldFieldId() {
        return 32746;
    }

    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        try {

            // Chars are compared as numbers; equal values record nothing but are still written.
            final char existing = getCharField();
            if(val != existing) {
                recordFieldUpdate(ChildEntity._idxCharField, existing, val);

            }
            _fldCharField.setValue(val);
        } finally {
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity charField(char val) {
        setCharField(val);
        return this;
    }

    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        // Always included in JSON, set or not.
        return _fldCharField.getValue();
    }

    @JsonIgnore
    public final void setCharFieldFrom(XbufVariableCharField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        final char existing = getCharField();
        if(val.getValue() != existing) {
            recordFieldUpdate(ChildEntity._idxCharField, existing, val.getValue());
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
        if(!hasCharField()) {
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

    public static final int getShortFieldFieldId() {
        return 32744;
    }

    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        try {

            // Compared with the raw current value, so writing an unset field's raw reading records
            // no change but still sets the field.
            final short existing = getShortField();
            if(val != existing) {
                recordFieldUpdate(ChildEntity._idxShortField, existing, val);

            }
            _fldShortField.setValue(val);
        } finally {
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity shortField(short val) {
        setShortField(val);
        return this;
    }

    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        // This short is a separate field from xRogType.
        return _fldShortField.getValue();
    }

    @JsonIgnore
    public final void setShortFieldFrom(XbufVariableShortField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        final short existing = getShortField();
        if(val.getValue() != existing) {
            recordFieldUpdate(ChildEntity._idxShortField, existing, val.getValue());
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
        if(!hasShortField()) {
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

    public static final int getIntFieldFieldId() {
        return 32742;
    }

    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        try {

            // Records the change only for a different int; the field is written and the node
            // marked dirty in every case.
            final int existing = getIntField();
            if(val != existing) {
                recordFieldUpdate(ChildEntity._idxIntField, existing, val);

            }
            _fldIntField.setValue(val);
        } finally {
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity intField(int val) {
        setIntField(val);
        return this;
    }

    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        // Returns the raw value; use hasIntField or getIntField(default) to tell an unset field
        // apart.
        return _fldIntField.getValue();
    }

    @JsonIgnore
    public final void setIntFieldFrom(XbufVariableIntField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        final int existing = getIntField();
        if(val.getValue() != existing) {
            recordFieldUpdate(ChildEntity._idxIntField, existing, val.getValue());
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
        if(!hasIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        // Example: on an unset field, getIntField(7) returns 7; after setIntField(3), it returns
        // 3.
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

    public static final int getLongFieldFieldId() {
        return 32740;
    }

    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        try {

            // A change is recorded only for a different long; the write and the dirty flag always
            // happen.
            final long existing = getLongField();
            if(val != existing) {
                recordFieldUpdate(ChildEntity._idxLongField, existing, val);

            }
            _fldLongField.setValue(val);
        } finally {
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity longField(long val) {
        setLongField(val);
        return this;
    }

    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        // Always written to JSON, even when unset.
        return _fldLongField.getValue();
    }

    @JsonIgnore
    public final void setLongFieldFrom(XbufVariableLongField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        final long existing = getLongField();
        if(val.getValue() != existing) {
            recordFieldUpdate(ChildEntity._idxLongField, existing, val.getValue());
        }
        _fldLongField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getLongFieldField() {
        return _fldLongField;
    }

  /*
   ***************************************************************************
   * Conditional Field Helpers: longField Field [long] 
   *                                                                
   ***************************************************************************
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final long getLongFieldOrThrow() {
    // Throws ERogFieldNotSetException rather than returning the raw read.
    if (!hasLongField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return getLongField();
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final long getLongField(long defaultIfNotSet) {
    return hasLongField() ? getLongField() : defaultIfNotSet;
  }
  @Override
  public final boolean hasLongField() {
    return _fldLongField.hasValue();
  }
  @Override
  public final void clearLongField() {
    // No read-only check and no change record, as for the other clear methods.
    _fldLongField.clearValue();
    _isDirty = true;
  }

  /*
   ***************************************************************************
   * Core Field Helpers: floatField Field [float] 
   *                                                                
   ***************************************************************************
   */
  public final static int getFloatFieldFieldId() {
    // The same id appears in createSchema (fields[8]), in fieldMapById as 0x7FE2 and in desync.
    return 32738;
  }
  
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("floatField")
  public final void setFloatField(float val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    
    // With primitive !=, NaN never equals NaN, so writing NaN over NaN records a change each time,
    // while writing -0.0f over 0.0f records none because they compare equal.
    float existing = getFloatField();
    if (val != existing) {
      recordFieldUpdate(_idxFloatField, existing, val);
    }
    
    _fldFloatField.setValue(val);
    _isDirty = true;
  }
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final ChildEntity floatField(float val) {
    setFloatField(val);
    return this;
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("floatField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
  public final float getFloatField() {
    // Always written to JSON, set or not.
    return _fldFloatField.getValue();
  }
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setFloatFieldFrom(com.prilavia.xbuf.XbufFloatField val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    
    float existing = getFloatField();
    // The same primitive comparison as setFloatField, including its NaN and signed-zero cases.
    if (val.getValue() != existing) {
      recordFieldUpdate(_idxFloatField, existing, val.getValue());
    }
    
    _fldFloatField.setValueFrom(val);
    _isDirty = true;
  }
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.xbuf.XbufFloatField getFloatFieldField() {
    return _fldFloatField;
  }

  /*
   ***************************************************************************
   * Conditional Field Helpers: floatField Field [float] 
   *                                                                
   ***************************************************************************
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final float getFloatFieldOrThrow() {
    if (!hasFloatField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return getFloatField();
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final float getFloatField(float defaultIfNotSet) {
    // Returns the stored float when set, and otherwise the default given.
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

  /*
   ***************************************************************************
   * Core Field Helpers: doubleField Field [double] 
   *                                                                
   ***************************************************************************
   */
  public final static int getDoubleFieldFieldId() {
    // The same id is used for DoubleField in createSchema, fieldMapById (0x7FE0) and desync.
    return 32736;
  }
  
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("doubleField")
  public final void setDoubleField(double val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    
    double existing = getDoubleField();
    // The same NaN and signed-zero cases apply as for float: NaN over NaN records every time, and
    // -0.0 over 0.0 records nothing.
    if (val != existing) {
      recordFieldUpdate(_idxDoubleField, existing, val);
    }
    
    _fldDoubleField.setValue(val);
    _isDirty = true;
  }
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final ChildEntity doubleField(double val) {
    setDoubleField(val);
    return this;
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("doubleField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
  public final double getDoubleField() {
    // Always included in JSON.
    return _fldDoubleField.getValue();
  }
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setDoubleFieldFrom(com.prilavia.xbuf.XbufDoubleField val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    
    double existing = getDoubleField();
    if (val.getValue() != existing) {
      recordFieldUpdate(_idxDoubleField, existing, val.getValue());
    }
    
    _fldDoubleField.setValueFrom(val);
    _isDirty = true;
  }
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.xbuf.XbufDoubleField getDoubleFieldField() {
    return _fldDoubleField;
  }

  /*
   ***************************************************************************
   * Conditional Field Helpers: doubleField Field [double] 
   *                                                                
   ***************************************************************************
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final double getDoubleFieldOrThrow() {
    if (!hasDoubleField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return getDoubleField();
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final double getDoubleField(double defaultIfNotSet) {
    // The default is returned only for an unset field.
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

  /*
   ***************************************************************************
   * Core Field Helpers: dateField Field [date] 
   *                                                                
   ***************************************************************************
   */
  public final static int getDateFieldFieldId() {
    // Id 32732, mapped in fieldMapById as 0x7FDC to slot 10.
    return 32732;
  }
  
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("dateField")
  public final void setDateField(java.util.Date val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    java.util.Date existing = getDateField();
    // A change is recorded when the new Date is not equal to the current one, or when null
    // replaces a stored value; two null values record nothing.
    if ((val == null && val != existing) ||
        (val != null && !val.equals(existing)) ) {
      recordFieldUpdate(_idxDateField,existing, val);
    }
    // Only a non-null Date with a timestamp of zero or more is stored. Null or an
    // earlier-than-epoch Date clears the field. Example: new Date(-1000) leaves the field unset,
    // even though the recorded change carries that Date.
    if (val != null && val.getTime() >= 0) {
      _fldDateField.setValue(val);
    } else {
      _fldDateField.clearValue();
    }
    _isDirty = true;
  }
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final ChildEntity dateField(java.util.Date val) {
    setDateField(val);
    return this;
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("dateField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
  public final java.util.Date getDateField() {
    // JSON leaves this out when it is null.
    return _fldDateField.getValue();
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setDateFieldAsTimestamp(long val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    
    // The record step turns negative timestamps into null on both sides. Example: replacing 500
    // with -1 records new Date(500) as the old value and null as the new one.
    long existing = getDateFieldAsTimestamp();
    if (val != existing) {
      recordFieldUpdate(_idxDateField,
        existing >= 0 ? new java.util.Date(existing) : null,
        val >= 0 ? new java.util.Date(val) : null
      );
    }
    
    // Negative timestamps clear the field, the same rule as setDateField.
    if (val >= 0) {
      _fldDateField.setValueAsTimestamp(val);
    } else {
      _fldDateField.clearValue();
    }
    _isDirty = true;
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final long getDateFieldAsTimestamp() {
    // Returns the raw timestamp; use hasDateField to tell an unset field apart.
    return _fldDateField.getValueAsTimestamp();
  }
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setDateFieldFrom(com.prilavia.xbuf.XbufVariableDateField val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    
    java.util.Date existing = getDateField();
    // Compares by reference, not with equals, so an equal but distinct Date still records a
    // change.
    if (val.getValue() != existing) {
      recordFieldUpdate(_idxDateField, existing, val.getValue());
    }
    
    _fldDateField.setValueFrom(val);
    _isDirty = true;
  }
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.xbuf.XbufVariableDateField getDateFieldField() {
    return _fldDateField;
  }

  /*
   ***************************************************************************
   * Conditional Field Helpers: dateField Field [date] 
   *                                                                
   ***************************************************************************
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final java.util.Date getDateFieldOrThrow() {
    if (!hasDateField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return getDateField();
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final long getDateFieldAsTimestampOrThrow() {
    // Throws on an unset field instead of returning the raw timestamp.
    if (!hasDateField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return getDateFieldAsTimestamp();
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final java.util.Date getDateField(java.util.Date defaultIfNotSet) {
    return hasDateField() ? getDateField() : defaultIfNotSet;
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
    // The default timestamp is returned only when the field is unset.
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

  /*
   ***************************************************************************
   * Core Field Helpers: currencyField Field [currency] 
   *                                                                
   ***************************************************************************
   */
  public final static int getCurrencyFieldFieldId() {
    // Id 32730, mapped as 0x7FDA to slot 11.
    return 32730;
  }
  
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("currencyField")
  public final void setCurrencyField(java.util.Currency val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    java.util.Currency existing = getCurrencyField();
    // Records a change when the Currency differs by equals, or when null replaces a stored value.
    if ((val == null && val != existing) ||
        (val != null && !val.equals(existing)) ) {
      recordFieldUpdate(_idxCurrencyField,existing, val);
    }
    // null clears the field; any other Currency is stored.
    if (val != null) {
      _fldCurrencyField.setValue(val);
    } else {
      _fldCurrencyField.clearValue();
    }
    _isDirty = true;
  }
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final ChildEntity currencyField(java.util.Currency val) {
    setCurrencyField(val);
    return this;
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("currencyField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
  public final java.util.Currency getCurrencyField() {
    // JSON leaves this out when it is null.
    return _fldCurrencyField.getValue();
  }
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setCurrencyFieldFrom(com.prilavia.xbuf.XbufCurrencyField val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    
    java.util.Currency existing = getCurrencyField();
    // Compares the references of the two Currency values before copying from the source field.
    if (val.getValue() != existing) {
      recordFieldUpdate(_idxCurrencyField, existing, val.getValue());
    }
    
    _fldCurrencyField.setValueFrom(val);
    _isDirty = true;
  }
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.xbuf.XbufCurrencyField getCurrencyFieldField() {
    return _fldCurrencyField;
  }

  /*
   ***************************************************************************
   * Conditional Field Helpers: currencyField Field [currency] 
   *                                                                
   ***************************************************************************
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final java.util.Currency getCurrencyFieldOrThrow() {
    if (!hasCurrencyField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return getCurrencyField();
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet) {
    // Returns the default only when the field is unset.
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

  /*
   ***************************************************************************
   * Core Field Helpers: xRogLongKeyField Field [long] 
   *                                                                
   ***************************************************************************
   */
  public final static int getXRogLongKeyFieldFieldId() {
    // Id 32766, mapped as 0x7FFE to slot 12, even though the JSON order puts this field after
    // currencyField.
    return 32766;
  }
  
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("xRogLongKeyField")
  public final void setXRogLongKeyField(long val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    
    // Records only a change of value; setLongKey also goes through this setter.
    long existing = getXRogLongKeyField();
    if (val != existing) {
      recordFieldUpdate(_idxXRogLongKeyField, existing, val);
    }
    
    _fldXRogLongKeyField.setValue(val);
    _isDirty = true;
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("xRogLongKeyField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
  public final long getXRogLongKeyField() {
    // Always included in JSON, set or not.
    return _fldXRogLongKeyField.getValue();
  }
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setXRogLongKeyFieldFrom(com.prilavia.xbuf.XbufVariableLongField val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    
    long existing = getXRogLongKeyField();
    if (val.getValue() != existing) {
      // Compares values before copying from the source field.
      recordFieldUpdate(_idxXRogLongKeyField, existing, val.getValue());
    }
    
    _fldXRogLongKeyField.setValueFrom(val);
    _isDirty = true;
  }
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.xbuf.XbufVariableLongField getXRogLongKeyFieldField() {
    return _fldXRogLongKeyField;
  }
  @Override
  public final boolean hasXRogLongKeyField() {
    return _fldXRogLongKeyField.hasValue();
  }
  @Override
  public final void clearXRogLongKeyField() {
    _fldXRogLongKeyField.clearValue();
    _isDirty = true;
  }

  /*
   ***************************************************************************
   * Array Field Helpers: enumArrayField Field [Enumeration] 
   *                                                                
   ***************************************************************************
   */
  public final static int getEnumArrayFieldFieldId() {
    // Id 32751, the repeated enum field, mapped as 0x7FEF to slot 13.
    return 32751;
  }
  public static final com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
    // Builds a standalone buffer with the same id and adapter as the schema's EnumArrayField
    // entry, so values written into it use the same 0-for-null rule.
    return com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)32751, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
  public final void setEnumArrayField(Enumeration[] val) {
      if (readOnly) throw new IllegalStateException("node is read only");

      // When both the new array and the stored values are empty, nothing happens: no change record
      // and no dirty flag. Example: setEnumArrayField(null) on an empty field is a no-op, whereas
      // the other array setters always clear and mark dirty.
      if ((val != null && val.length != 0) || _fldEnumArrayField.getValues().size() != 0) {
        recordFieldUpdate(17L, getEnumArrayField());

        if (val != null && val.length > 0) {
          // A non-empty array replaces the stored values; an empty or null one clears them.
          _fldEnumArrayField.setValues(val);
        } else {
          _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
      }
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> val) {
      if (readOnly) throw new IllegalStateException("node is read only");

      // Always records the prior array and marks dirty. The iterator is passed on as given, not
      // rewound first; null clears the field.
      recordFieldUpdate(17L, getEnumArrayField());

      if (val != null) { 
          _fldEnumArrayField.setValuesFrom(val);
      } else {
          _fldEnumArrayField.clearValue();
      }

      _isDirty = true;
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
  public final void addEnumArrayField(Enumeration val) {
      if (readOnly) throw new IllegalStateException("node is read only");

      // The whole prior array is recorded before one value is appended.
      recordFieldUpdate(17L, getEnumArrayField());

      _fldEnumArrayField.addValue(val);

      _isDirty = true;
  }

  @com.fasterxml.jackson.annotation.JsonIgnore
  public final ChildEntity enumArrayField(Enumeration[] val) {
     setEnumArrayField(val);
     return this;
  }
  
  @Override
  @Deprecated
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setEnumArrayFieldList(java.util.List<Enumeration> val) {
      if (readOnly) throw new IllegalStateException("node is read only");

      // Same no-op rule as setEnumArrayField for empty-to-empty. Otherwise the field is cleared
      // through clearEnumArrayField and each element is appended in list order.
      if ((val != null && !val.isEmpty()) || _fldEnumArrayField.getValues().size() != 0) {
        recordFieldUpdate(17L, getEnumArrayField());
          
        clearEnumArrayField();
        
        if (val != null && val.size() > 0) {
          for (int i = 0; i < val.size(); ++i) {
            _fldEnumArrayField.addValue(val.get(i));
          }
        }

        _isDirty = true;
      }
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
  public final Enumeration[] getEnumArrayField() {
    // Never returns null: an unset field gives the shared Enumeration.EMPTY_ARRAY, and NON_EMPTY
    // then leaves it out of JSON.
    return getEnumArrayFieldEmptyIfNull();
  }
  @SuppressWarnings({"unchecked", "rawtype"})
  private final Enumeration[] getEnumArrayFieldCore() {
    // Tests the value count, where the other array fields test getValuesOrNullIfNotSet, so a field
    // that is set but empty reads as null here.
    if (_fldEnumArrayField.getValues().size() > 0) {
      return _fldEnumArrayField.getValuesAsArray();
    }
    return null;
  }
  @Override
  public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
    Enumeration[] val = getEnumArrayFieldCore();
    return val != null ? val : Enumeration.EMPTY_ARRAY;
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList() {
    // Builds a new list on each call by walking the field's iterator; an empty field gives an
    // empty list.
    com.prilavia.lang.XIndexedList<Enumeration> rc = new com.prilavia.lang.XIndexedList<>();
    if (_fldEnumArrayField.getValues().size() > 0) {
      com.prilavia.lang.XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
      while (it.hasNext()) {
        rc.add(it.next());
      }
    }
    return rc;
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator() {
    // Returns the field's own iterator, not a copy of the values.
    return _fldEnumArrayField.getValueIterator();
  }
  @Override
  public final void clearEnumArrayField() {
      // Clears all values and marks dirty, with no read-only check.
      _fldEnumArrayField.clearValue();
      _isDirty = true;
  }

  /*
   ***************************************************************************
   * Array Field Helpers: booleanArrayField Field [boolean] 
   *                                                                
   ***************************************************************************
   */
  public final static int getBooleanArrayFieldFieldId() {
    // Id 32749, slot 14.
    return 32749;
  }
  public static final com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
    // Builds a standalone buffer using this field's id.
    return com.prilavia.xbuf.XbufVariableBooleanListField.createFieldBuffer((short)32749, initialBufferLength, isNative);
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
  public final void setBooleanArrayField(boolean[] val) {
      if (readOnly) throw new IllegalStateException("node is read only");

      // Compares references, not contents: a change is recorded unless val is the very array the
      // getter returns.
      if (val != getBooleanArrayField() ) {
        recordFieldUpdate(18L, getBooleanArrayField());
      }
     
      // The field is always cleared first, so null or an empty array leaves it unset and a
      // non-empty one replaces every value.
      _fldBooleanArrayField.clearValue();
      if (val != null && val.length > 0) {
        _fldBooleanArrayField.setValues(val);
      }
      _isDirty = true;
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator val) {
      if (readOnly) throw new IllegalStateException("node is read only");

      // Always records the prior array, then rebuilds the field from the iterator.
      recordFieldUpdate(18L, getBooleanArrayField());

      _fldBooleanArrayField.clearValue();
      // toFirst rewinds the iterator before the emptiness check, so an iterator that was already
      // consumed is still copied from its start.
      if (val != null && val.toFirst().hasNext()) {
        _fldBooleanArrayField.setValuesFrom(val);
      }
      _isDirty = true;
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void addBooleanArrayField(boolean val) {
      if (readOnly) throw new IllegalStateException("node is read only");

      // Records the whole prior array before appending one value.
      recordFieldUpdate(18L, getBooleanArrayField());

      _fldBooleanArrayField.addValue(val);

      _isDirty = true;
  }

  @com.fasterxml.jackson.annotation.JsonIgnore
  public final ChildEntity booleanArrayField(boolean[] val) {
     setBooleanArrayField(val);
     return this;
  }
  
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
  public final boolean[] getBooleanArrayField() {
    // Never returns null; an unset field gives AdmRuntime.EMPTY_BOOLEAN_ARRAY.
    return getBooleanArrayFieldEmptyIfNull();
  }
  private final boolean[] getBooleanArrayFieldCore() {
    // Tells "not set" apart through getValuesOrNullIfNotSet, then returns the values as an array.
    if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
      return _fldBooleanArrayField.getValuesAsArray();
    }
    return null;
  }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        final boolean[] val = this.getBooleanArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator() {
        return _fldBooleanArrayField.getValueIterator();
    }

    @Override
    public final void clearBooleanArrayField() {
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getByteArrayFieldFieldId() {
        // Id 32747, slot 15.
        return 32747;
    }

    public static final com.prilavia.xbuf.XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return com.prilavia.xbuf.XbufVariableByteListField.createFieldBuffer((short)32747, initialBufferLength, isNative);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
    public final void setByteArrayField(final byte[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference comparison, as for booleans: a change is recorded unless val is the getter's
        // own result.
        if (val != this.getByteArrayField()) {
            this.recordFieldUpdate(19L, this.getByteArrayField());
        }
        // Cleared before any new values are set, so null or an empty array leaves the field unset.
        _fldByteArrayField.clearValue();
        if (val != null && val.length>0) {
            _fldByteArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setByteArrayFieldFrom(final XByteIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this.recordFieldUpdate(19L, this.getByteArrayField());
        _fldByteArrayField.clearValue();
        // The iterator is rewound before checking whether it has values.
        if (val != null && val.toFirst().hasNext()) {
            _fldByteArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addByteArrayField(final byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this.recordFieldUpdate(19L, this.getByteArrayField());
        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity byteArrayField(final byte[] val) {
        this.setByteArrayField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        return this.getByteArrayFieldEmptyIfNull();
    }

    private final byte[] getByteArrayFieldCore() {
        // null stands for an unset field; the public getter turns it into the shared empty array.
        return (_fldByteArrayField.getValuesOrNullIfNotSet() != null) ? _fldByteArrayField.getValuesAsArray() : null;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        final byte[] val = this.getByteArrayFieldCore();
        // An unset field gives AdmRuntime.EMPTY_BYTE_ARRAY, so callers never see null.
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator() {
        return _fldByteArrayField.getValueIterator();
    }

    @Override
    public final void clearByteArrayField() {
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getCharArrayFieldFieldId() {
        // Id 32745, slot 16.
        return 32745;
    }

    public static final com.prilavia.xbuf.XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return com.prilavia.xbuf.XbufVariableCharListField.createFieldBuffer((short)32745, initialBufferLength, isNative);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
    public final void setCharArrayField(final char[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Records unless val is the same reference the getter returns.
        if (val != this.getCharArrayField()) {
            this.recordFieldUpdate(20L, this.getCharArrayField());
        }
        _fldCharArrayField.clearValue();
        if (val != null && val.length>0) {
            _fldCharArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCharArrayFieldFrom(final XCharIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this.recordFieldUpdate(20L, this.getCharArrayField());
        _fldCharArrayField.clearValue();
        // Rewinds the iterator, copies it only if it has values, and leaves the field cleared
        // otherwise.
        if (val != null && val.toFirst().hasNext()) {
            _fldCharArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addCharArrayField(final char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this.recordFieldUpdate(20L, this.getCharArrayField());
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity charArrayField(final char[] val) {
        this.setCharArrayField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return this.getCharArrayFieldEmptyIfNull();
    }

    private final char[] getCharArrayFieldCore() {
        return (_fldCharArrayField.getValuesOrNullIfNotSet() != null) ? _fldCharArrayField.getValuesAsArray() : null;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        final char[] val = this.getCharArrayFieldCore();
        // An unset field gives AdmRuntime.EMPTY_CHAR_ARRAY.
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator() {
        return _fldCharArrayField.getValueIterator();
    }

    @Override
    public final void clearCharArrayField() {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getShortArrayFieldFieldId() {
        // Id 32743, slot 17.
        return 32743;
    }

    public static final com.prilavia.xbuf.XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return com.prilavia.xbuf.XbufVariableShortListField.createFieldBuffer((short)32743, initialBufferLength, isNative);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
    public final void setShortArrayField(final short[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The change check compares array references, not contents.
        if (val != this.getShortArrayField()) {
            this.recordFieldUpdate(21L, this.getShortArrayField());
        }
        _fldShortArrayField.clearValue();
        if (val != null && val.length>0) {
            _fldShortArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setShortArrayFieldFrom(final XShortIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this.recordFieldUpdate(21L, this.getShortArrayField());
        _fldShortArrayField.clearValue();
        // Rewinds, then copies only a non-empty iterator.
        if (val != null && val.toFirst().hasNext()) {
            _fldShortArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addShortArrayField(final short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this.recordFieldUpdate(21L, this.getShortArrayField());
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity shortArrayField(final short[] val) {
        this.setShortArrayField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return this.getShortArrayFieldEmptyIfNull();
    }

    private final short[] getShortArrayFieldCore() {
        return (_fldShortArrayField.getValuesOrNullIfNotSet() != null) ? _fldShortArrayField.getValuesAsArray() : null;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        final short[] val = this.getShortArrayFieldCore();
        // The unset case returns the shared AdmRuntime.EMPTY_SHORT_ARRAY.
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator() {
        return _fldShortArrayField.getValueIterator();
    }

    @Override
    public final void clearShortArrayField() {
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getIntArrayFieldFieldId() {
        // Id 32741, slot 18.
        return 32741;
    }

    public static final com.prilavia.xbuf.XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return com.prilavia.xbuf.XbufVariableIntListField.createFieldBuffer((short)32741, initialBufferLength, isNative);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
    public final void setIntArrayField(final int[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A reference comparison decides whether the prior array is recorded.
        if (val != this.getIntArrayField()) {
            this.recordFieldUpdate(22L, this.getIntArrayField());
        }
        _fldIntArrayField.clearValue();
        if (val != null && val.length>0) {
            _fldIntArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setIntArrayFieldFrom(final XIntIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this.recordFieldUpdate(22L, this.getIntArrayField());
        _fldIntArrayField.clearValue();
        // The iterator is rewound with toFirst before testing hasNext.
        if (val != null && val.toFirst().hasNext()) {
            _fldIntArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addIntArrayField(final int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this.recordFieldUpdate(22L, this.getIntArrayField());
        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity intArrayField(final int[] val) {
        this.setIntArrayField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        return this.getIntArrayFieldEmptyIfNull();
    }

    private final int[] getIntArrayFieldCore() {
        return (_fldIntArrayField.getValuesOrNullIfNotSet() != null) ? _fldIntArrayField.getValuesAsArray() : null;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        final int[] val = this.getIntArrayFieldCore();
        // Returns AdmRuntime.EMPTY_INT_ARRAY when the field is unset.
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator() {
        return _fldIntArrayField.getValueIterator();
    }

    @Override
    public final void clearIntArrayField() {
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getLongArrayFieldFieldId() {
        // Id 32739, slot 19.
        return 32739;
    }

    public static final com.prilavia.xbuf.XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return com.prilavia.xbuf.XbufVariableLongListField.createFieldBuffer((short)32739, initialBufferLength, isNative);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
    public final void setLongArrayField(final long[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The change check compares references; the field is then cleared and refilled only from a
        // non-empty array.
        if (val != this.getLongArrayField()) {
            this.recordFieldUpdate(23L, this.getLongArrayField());
        }
        _fldLongArrayField.clearValue();
        if (val != null && val.length>0) {
            _fldLongArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setLongArrayFieldFrom(final XLongIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this.recordFieldUpdate(23L, this.getLongArrayField());
        _fldLongArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldLongArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addLongArrayField(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Records the full prior array before appending.
        this.recordFieldUpdate(23L, this.getLongArrayField());
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity longArrayField(final long[] val) {
        this.setLongArrayField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        return this.getLongArrayFieldEmptyIfNull();
    }

    private final long[] getLongArrayFieldCore() {
        return (_fldLongArrayField.getValuesOrNullIfNotSet() != null) ? _fldLongArrayField.getValuesAsArray() : null;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        final long[] val = this.getLongArrayFieldCore();
        // Returns AdmRuntime.EMPTY_LONG_ARRAY when nothing is set.
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator() {
        return _fldLongArrayField.getValueIterator();
    }

    @Override
    public final void clearLongArrayField() {
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getFloatArrayFieldFieldId() {
        // Id 32737, slot 20.
        return 32737;
    }

    public static final com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return com.prilavia.xbuf.XbufFloatListField.createFieldBuffer((short)32737, initialBufferLength, isNative);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("floatArrayField")
    public final void setFloatArrayField(final float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Records unless val is the reference the getter returns, whatever the contents.
        if (val != this.getFloatArrayField()) {
            this.recordFieldUpdate(24L, this.getFloatArrayField());
        }
        _fldFloatArrayField.clearValue();
        if (val != null && val.length>0) {
            _fldFloatArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setFloatArrayFieldFrom(final XFloatIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this.recordFieldUpdate(24L, this.getFloatArrayField());
        _fldFloatArrayField.clearValue();
        // Copies from the start of the iterator, and only when it has at least one value.
        if (val != null && val.toFirst().hasNext()) {
            _fldFloatArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addFloatArrayField(final float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this.recordFieldUpdate(24L, this.getFloatArrayField());
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ChildEntity floatArrayField(final float[] val) {
        this.setFloatArrayField(val);
        return this;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("floatArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return this.getFloatArrayFieldEmptyIfNull();
    }

    private final float[] getFloatArrayFieldCore() {
        return (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) ? _fldFloatArrayField.getValuesAsArray() : null;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        final float[] val = this.getFloatArrayFieldCore();
        // An unset field gives AdmRuntime.EMPTY_FLOAT_ARRAY.
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator() {
        return _fldFloatArrayField.getValueIterator();
    }

    @Override
    public final void clearFloatArrayField() {
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getDoubleArrayFieldFieldId() {
        // Id 32735, slot 21.
        return 32735;
    }

    public static final com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return com.prilavia.xbuf.XbufDoubleListField.createFieldBuffer((short)32735, initialBufferLength, isNative);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(final double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference comparison, then the field is cleared and refilled only from a non-empty
        // array.
        if (val != this.getDoubleArrayField()) {
            this.recordFieldUpdate(25L, this.getDoubleArrayField());
        }
        _fldDoubleArrayField.clearValue();
        if (val != null && val.length>0) {
            _fldDoubleArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDoubleArrayFieldFrom(final XDoubleIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this.recordFieldUpdate(25L, this.getDoubleArrayField());
        _fldDoubleArrayField.clearValue();
        // Rewinds before copying; an empty iterator leaves the field cleared.
        if (val != null && val.toFirst().hasNext()) {
            _fldDoubleArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addDoubleArrayField(final double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this.recordFieldUpdate(25L, this.getDoubleArrayField());
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }
    
    /**
     * Sets doubleArrayField
     * @param val The value
     * @return The ChildEntity for convenient fluent style
     */
    @JsonIgnore
    public final ChildEntity doubleArrayField(double[] val) { this.setDoubleArrayField(val); return this; }
    
    /**
     * Gets doubleArrayField's value
     * @return The value or empty array if not set
     */
    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() { return getDoubleArrayFieldEmptyIfNull(); }
    private final double[] getDoubleArrayFieldCore() {
        // null stands for an unset field here, and getDoubleArrayFieldEmptyIfNull turns it into
        // the shared empty array.
        if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }
    /**
     * Gets doubleArrayField's value
     * @return The value or empty array if not set
     */
    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }
    /**
     * Gets doubleArrayField iterator
     * @return The iterator
     */
    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() { return _fldDoubleArrayField.getValueIterator(); }
    /**
     * Clears doubleArrayField
     */
    @Override
    public final void clearDoubleArrayField() { _fldDoubleArrayField.clearValue(); _isDirty = true; }
    
    /**
     * Gets stringField's fieldId
     * @return The fieldId
     */
    public static final int getStringFieldFieldId() { return 32734; }
    
    /**
     * Sets stringField
     * @param val The value
     */
    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        // Checks read-only before the change check and the write.
        if (readOnly) {
          throw new IllegalStateException("node is read only");
      }

        String existing = getStringField();
        // Records when null replaces a stored string or the text differs by equals; two nulls
        // record nothing.
        if ((val == null && val != existing) || (val != null && !val.equals(existing))) {
            recordFieldUpdate(_idxStringField, existing, val);
    }        
        // null clears the field; any other string is stored.
        if (val != null) { _fldStringField.setValue(val); } 
        else { _fldStringField.clearValue(); }
        _isDirty = true;
    }
    /**
     * Sets stringField
     * @param val The value
     * @return The ChildEntity for convenient fluent style
     */
    @JsonIgnore
    public final ChildEntity stringField(String val) { 
        this.setStringField(val); 
        return this; 
    }
    /**
     * Sets stringField
     * @param val The value
     * @return The ChildEntity for convenient fluent style
     */
    @JsonIgnore
    public final ChildEntity stringField(XString val) { 
        // The XString overload copies through setStringFieldFrom(XString) rather than lending the
        // object.
        this.setStringFieldFrom(val); 
        return this; 
    }
    /**
     * Gets stringField's value
     * @return The value or null if not set
     */
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() { return _fldStringField.getValue(); }
    /**
     * Lends an immutable value to stringField; a null or unset value clears the field
     * @param val The value
     */
    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        // Lending stores the XString object itself, so only immutable values are accepted.
        if (readOnly) {
          throw new IllegalStateException("node is read only");
      }  	
    // A null, uninitialized or null-valued XString clears the field through setStringField(null).
    if (val == null || !val.isInitialized() || val.isNull()) { setStringField((String)null); return; }
    if (!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }   		
    // Compares the raw stored XString with val by reference, so an equal but distinct object still
    // records a change.
    XString existing = _fldStringField.getRawValue();
    if (val != existing) { recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null); }
        // Stores the lent object directly rather than copying its text.
        _fldStringField.setValue(val);
        _isDirty = true;
    }
    /**
     * Sets stringField
     * @param val The value
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        if (readOnly) {
          throw new IllegalStateException("node is read only");
      }
        XString existing = _fldStringField.getRawValue();
        // When no string is stored, the update is always recorded. Otherwise the stored text is
        // compared with val as decimal text.
        if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
            recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, String.valueOf(val));
        }		
        // The field keeps the number through setValueFrom(long). Example: storing 42 when the
        // field already reads "42" records no change.
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Gets stringField's value
     * @param fac The factory with which to get the value
     * @return The value or null if not set
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> fac) {
        if (_fldStringField.hasValue()) {
            // A new XString is created through the factory only when the field is set; an unset
            // field returns null and creates nothing.
            T val = fac.create(false);
            _fldStringField.getValueTo(val);
            return val;
        }
        return null;
    }
    /**
     * Sets stringField
     * @param val The value
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        if (readOnly) {
          throw new IllegalStateException("node is read only");
      }
        XString existing = _fldStringField.getRawValue();
        // Compares references of the raw stored XString and val before recording.
        if (val != existing) { recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null); }
        // A null XString, or one whose value is null, clears the field; otherwise its content is
        // copied.
        if (val != null && !val.isNull()) {
            _fldStringField.setValueFrom(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }
    /**
     * Gets StringField's value
     * @param val The value to which to get
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) { _fldStringField.getValueTo(val); }
    /**
     * Gets StringField's value
     * @return The raw value or null if not set
     */
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() { return _fldStringField.getRawValue(); }
    
    /**
     * Sets stringField
     * @param val The value
     */
    @JsonIgnore
    public final void setStringFieldFrom(XbufStringField val) {
        if (readOnly) {
          throw new IllegalStateException("node is read only");
      }
        if (val == null) { throw new IllegalArgumentException("val cannot be null"); }
        
        String existing = getStringField();
        // Compares the two strings by reference before copying from the source field.
        if (val.getValue() != existing) { recordFieldUpdate(_idxStringField, existing, val.getValue()); }
        
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Gets StringField
     * @return The xbuf field
     */
    @JsonIgnore
    public final XbufStringField getStringFieldField() { return _fldStringField; }
    
    /**
     * Gets stringField or throws ERogFieldNotSetException
     * @return The value
     */
    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        // Throws ERogFieldNotSetException for an unset field instead of returning null.
        if (!hasStringField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        return getStringField();
    }
    /**
     * Gets stringField or throws ERogFieldNotSetException
     * @param fac The factory with which to get the value
     * @return The value
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> fac) {
        if (!hasStringField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        // Only reached when the field is set, so the factory result is never null here.
        return getStringFieldTo(fac);
    }
    /**
     * Gets stringField or throws ERogFieldNotSetException
     * @param val The value to which to get
     */
    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) {
        if (!hasStringField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        // Copies into the caller's XString only after the has check.
        getStringFieldTo(val);
    }
    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        // Returns the raw stored object after the has check, so the caller sees the live field
        // value.
        return getStringFieldUnsafe();
    }
    /**
     * Gets stringField or returns defaultIfNotSet
     * @param defaultIfNotSet The value to return if key not set
     * @return The value or specified default
     */
    @Override
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet) {
        // Returns the default only when the field is unset.
        return hasStringField() ? getStringField(): defaultIfNotSet;
    }
    /**
     * Gets stringField or returns defaultIfNotSet
     * @param fac The factory with which to get the value
     * @param defaultIfNotSet The value to return if key not set
     * @return The value or specified default
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> fac, T defaultIfNotSet) {
        // The factory is used only when the field is set; otherwise the default comes back as
        // given.
        return !hasStringField() ? defaultIfNotSet : getStringFieldTo(fac);
    }
    /**
     * Gets stringField
     * @param val The value to which to get
     * @param defaultIfNotSet The value to set to if key not set
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        // When unset, the caller's XString is set to the default value instead of being left as it
        // was.
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        // Returns the raw stored object when set, and the given default otherwise.
        return hasStringField() ? getStringFieldUnsafe(): defaultIfNotSet;
    }

    /**
     * Has stringField returns true if set
     * @return True if set else false
     */
    @Override
    public final boolean hasStringField() { return _fldStringField.hasValue(); }
    
    /**
     * Clears stringField
     */
    @Override
    public final void clearStringField() { _fldStringField.clearValue(); _isDirty = true; }
    
    /**
     * Gets stringArrayField's fieldId
     * @return The fieldId
     */
    public static final int getStringArrayFieldFieldId() { return 32733; }
        
    public static final XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
      // Builds a standalone buffer with this field's id, the same false flag and the same Ignore
      // null policy that createSchema uses.
      return XbufStringListField.createFieldBuffer((short)32733, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative);
    }
        
    /**
     * Sets stringArrayField
     * @param val The value
     */
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    // A change is recorded unless val is the reference the getter returns.
    if (val != getStringArrayField()) {
      recordFieldUpdate(27L, getStringArrayField());
    }

    // Clears, then sets only a non-empty array, so null or an empty array leaves the field unset.
    _fldStringArrayField.clearValue();
    if (val != null && val.length > 0) { _fldStringArrayField.setValues(val); }
    _isDirty = true;		
    }
    
    /**
     * Sets stringArrayField
     * @param val The values to set
     */
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) {
          throw new IllegalStateException("node is read only");
      }
        
        // Always records the prior array before rebuilding from the iterator.
        recordFieldUpdate(27L, getStringArrayField());
        
        _fldStringArrayField.clearValue();
        // Rewinds the iterator first; an empty one leaves the field cleared.
        if (val != null && val.toFirst().hasNext()) { 
            _fldStringArrayField.setValuesFrom(val);  
        }
        _isDirty = true;
    }

    /**
     * Adds to stringArrayField
     * @param val the value to add
     */
    @Override
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly) {
          throw new IllegalStateException("node is read only");
      }
        
        // Records the whole prior array before appending one string.
        recordFieldUpdate(27L, getStringArrayField());

        _fldStringArrayField.addValue(val);
        _isDirty = true;
    }
    

    /**
     * Sets stringArrayField
     * @param val The value
     * @return The ChildEntity for convenient fluent style
     */
    @JsonIgnore
    public final ChildEntity stringArrayField(String[] val) {
        this.setStringArrayField(val);
        return this;
    }
        
    
    /**
     * Gets stringArrayField's value
     * @return The value or empty array if not set
     */
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        // Goes through getStringArrayFieldEmptyIfNull, and NON_EMPTY leaves an empty result out of
        // JSON.
        return getStringArrayFieldEmptyIfNull();
    }

    private final String[] getStringArrayFieldCore() {
        // A set field returns its values as an array, and an unset one returns null.
        if (_fldStringArrayField.getValuesOrNullIfNotSet() != null) {		  
            return _fldStringArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }


    /**
     * Gets stringArrayField's value
     * @return The value or empty array if not set
     */
    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
      String[] val = getStringArrayFieldCore();
        // When unset, this falls back to whatever the field's getValuesAsArray returns, instead of
        // a shared AdmRuntime constant as the primitive arrays do.
        return val != null ? val : _fldStringArrayField.getValuesAsArray();
    }
    
    /**
     * Gets stringArrayField iterator
     * @return The iterator
     */
    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        // Returns the field's own iterator.
        return _fldStringArrayField.getValueIterator();
    }
    

    /**
     * Clears stringArrayField
     */
    @Override
    public final void clearStringArrayField() { 
        _fldStringArrayField.clearValue(); 
        _isDirty = true;		
    }
    
    
    /**
     * Gets dateArrayField's fieldId
     * @return The fieldId
     */
    public static final int getDateArrayFieldFieldId() { return 32731; }
        
    public static final XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
      // Standalone date buffer with the same id, flag and null policy as the schema entry at
      // fields[24].
      return XbufVariableDateListField.createFieldBuffer((short)32731, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative);
    }
        
    /**
     * Sets dateArrayField
     * @param val The value
     */
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    // A reference comparison decides whether the prior array is recorded.
    if (val != getDateArrayField()) {
      recordFieldUpdate(28L, getDateArrayField());
    }

    // Cleared before setting, so null or an empty array leaves the field unset.
    _fldDateArrayField.clearValue();
    if (val != null && val.length > 0) { _fldDateArrayField.setValues(val); }
    _isDirty = true;		
    }
    
    /**
     * Sets dateArrayField
     * @param val The values to set
     */
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) {
          throw new IllegalStateException("node is read only");
      }
        
        recordFieldUpdate(28L, getDateArrayField());
        
        _fldDateArrayField.clearValue();
        // Rewinds with toFirst and copies only a non-empty iterator.
        if (val != null && val.toFirst().hasNext()) { 
            _fldDateArrayField.setValuesFrom(val);  
        }
        _isDirty = true;
    }

    /**
     * Adds to dateArrayField
     * @param val the value to add
     */
    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if (readOnly) {
          throw new IllegalStateException("node is read only");
      }
        
        // The whole prior array is recorded before one Date is appended.
        recordFieldUpdate(28L, getDateArrayField());

        _fldDateArrayField.addValue(val);
        _isDirty = true;
    }
    

    /**
     * Sets dateArrayField
     * @param val The value
     * @return The ChildEntity for convenient fluent style
     */
    @JsonIgnore
    public final ChildEntity dateArrayField(Date[] val) {
        this.setDateArrayField(val);
        return this;
    }
        
    
    /**
     * Gets dateArrayField's value
     * @return The value or empty array if not set
     */
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        return getDateArrayFieldEmptyIfNull();
    }

    private final Date[] getDateArrayFieldCore() {
        if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) {		  
            return _fldDateArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }


    /**
     * Gets dateArrayField's value
     * @return The value or empty array if not set
     */
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
      Date[] val = getDateArrayFieldCore();
        // Returns AdmRuntime.EMPTY_DATE_ARRAY when unset.
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }
    
    /**
     * Gets dateArrayField iterator
     * @return The iterator
     */
    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return _fldDateArrayField.getValueIterator();
    }
    

    /**
     * Clears dateArrayField
     */
    @Override
    public final void clearDateArrayField() { 
        _fldDateArrayField.clearValue(); 
        _isDirty = true;		
    }
    
    
    /**
     * Gets currencyArrayField's fieldId
     * @return The fieldId
     */
    public static final int getCurrencyArrayFieldFieldId() { return 32729; }
        
    
    /**
     * Sets currencyArrayField
     * @param val The value
     */
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    // Records unless val is the reference the getter returns.
    if (val != getCurrencyArrayField()) {
      recordFieldUpdate(29L, getCurrencyArrayField());
    }

    // Cleared first, then refilled only from a non-empty array.
    _fldCurrencyArrayField.clearValue();
    if (val != null && val.length > 0) { _fldCurrencyArrayField.setValues(val); }
    _isDirty = true;		
    }
    
    /**
     * Sets currencyArrayField
     * @param val The values to set
     */
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly) {
          throw new IllegalStateException("node is read only");
      }
        
        recordFieldUpdate(29L, getCurrencyArrayField());
        
        _fldCurrencyArrayField.clearValue();
        // The iterator is rewound before checking whether it has values.
        if (val != null && val.toFirst().hasNext()) { 
            _fldCurrencyArrayField.setValuesFrom(val);  
        }
        _isDirty = true;
    }

    /**
     * Adds to currencyArrayField
     * @param val the value to add
     */
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if (readOnly) {
          throw new IllegalStateException("node is read only");
      }
        
        // Records the prior array before appending one Currency.
        recordFieldUpdate(29L, getCurrencyArrayField());

        _fldCurrencyArrayField.addValue(val);
        _isDirty = true;
    }
    

    /**
     * Sets currencyArrayField
     * @param val The value
     * @return The ChildEntity for convenient fluent style
     */
    @JsonIgnore
    public final ChildEntity currencyArrayField(Currency[] val) {
        this.setCurrencyArrayField(val);
        return this;
    }
        
    
    /**
     * Gets currencyArrayField's value
     * @return The value or empty array if not set
     */
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        return getCurrencyArrayFieldEmptyIfNull();
    }

    private final Currency[] getCurrencyArrayFieldCore() {
        if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {		  
            return _fldCurrencyArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }


    /**
     * Gets currencyArrayField's value
     * @return The value or the field's values array if not set
     */
    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
      Currency[] val = getCurrencyArrayFieldCore();
        // When unset, this returns whatever the field's getValuesAsArray gives instead of a shared
        // constant.
        return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
    }
    
    /**
     * Gets currencyArrayField iterator
     * @return The iterator
     */
    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        // Returns the field's own iterator over the stored Currency values.
        return _fldCurrencyArrayField.getValueIterator();
    }
    

    /**
     * Clears currencyArrayField
     */
    @Override
    public final void clearCurrencyArrayField() {
        // Clears all values and marks dirty, with no read-only check.
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;
    }
    
    /**
     * Gets childEntityField's fieldId
     * @return The fieldId
     */
    public static final int getChildEntityFieldFieldId() { return 32728; }
    
    /**
     * Sets childEntityField
     * @param val The value
     */
    @Override
    public final void setChildEntityField(ChildEntityL2 val) {
        if (readOnly) {
          throw new IllegalStateException("node is read only");
      }
        
        // The child is held by the graph under fid 30, not in the xbuf container, so this neither
        // sets _isDirty nor records a change here; passing the current child does nothing.
        ChildEntityL2 child = getChildEntityField();
        if (val != child) { setChild(30L, val); }
    }
    /**
     * Sets childEntityField
     * @param val The value
     * @return The ChildEntity for convenient fluent style
     */
    @JsonIgnore
    public final ChildEntity childEntityField(ChildEntityL2 val) { 
        // Fluent form that returns this after setChildEntityField.
        this.setChildEntityField(val);
        return this;
    }
    /**
     * Gets childEntityField's value
     * @return The value or null if not set
     */
    @Override
    public final ChildEntityL2 getChildEntityField() { 
        // The cast assumes only ChildEntityL2 nodes are stored at 30, which addChild and
        // setChildEntityField ensure.
        return (ChildEntityL2)getChild(30L);
    }
    
    /**
     * Gets childEntityField or throws a ERogFieldNotSetException
     * @return The value
     */
    @Override
    @JsonIgnore
    public final ChildEntityL2 getChildEntityFieldOrThrow() {
        // Throws when no graph child is held at 30.
        if (!hasChildEntityField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getChildEntityField();
    }
    /**
     * Gets childEntityField value or returns defaultIfNotSet
     * @param defaultIfNotSet The value to return if key not set
     * @return The value or specified default
     */
    @Override
    @JsonIgnore
    public final ChildEntityL2 getChildEntityField(ChildEntityL2 defaultIfNotSet) {
        // Returns the default when no graph child is held.
        return hasChildEntityField() ? getChildEntityField(): defaultIfNotSet;
    }

    /**
     * Has childEntityField returns true if set
     * @return True if set else false
     */
    @Override
    public final boolean hasChildEntityField() {
        // Checks the graph slot directly rather than an xbuf field.
        return getChild(30L) != null;
    }
    /**
     * Clears childEntityField
     */
    @Override
    public final void clearChildEntityField() { setChildEntityField(null); }
    
    /**
     * Gets childField's fieldId
     * @return The fieldId
     */
    public static final int getChildFieldFieldId() { return 32727; }
    
    /**
     * Sets childField, disposing the replaced value
     * @param val The value
     */
    @Override
    @JsonProperty("childField")
    public final void setChildField(Child2 val) {
        if (readOnly) {
          throw new IllegalStateException("node is read only");
      }
        
        // This node owns one reference to the current Child2. Replacing it with a different child
        // disposes the old one. Example: set A, then B, and A is disposed; set B again, and
        // nothing changes.
        Child2 child = getChildField();
        if (child != null && val != child) {
            child.dispose();
        }
        
    // A change is recorded, the field is written or cleared and the node marked dirty only when
    // the child actually changes.
    if (val != child) {
      recordFieldUpdate(_idxChildField, child, val);
      if (val != null) { 
              _fldChildField.setValue(val);
      } else {
        _fldChildField.clearValue();
      }
      _isDirty = true;
    } 		
    }
    /**
     * Lends a reference
     * @param val The value
     */
    @Override
    public final void lendChildField(Child2 val) {
        // Takes an extra reference before storing, so the caller's own reference stays valid after
        // this node later disposes the child.
        if (val != null) { val.acquire(); }
        setChildField(val);
    }
    /**
     * Sets childField
     * @param val The value
     * @return The ChildEntity for convenient fluent style
     */
    @JsonIgnore
    public final ChildEntity childField(Child2 val) { 
        // Fluent form; like setChildField, it disposes any different child it replaces.
        this.setChildField(val);
        return this;
    }
    
    /**
     * Gets childField's value
     * @return The value or null if not set
     */
    @Override
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child2 getChildField() { return _fldChildField.getValue(); }
        
    
  /** 
   * Gets childField's value
   * @param to The copy into 
   */
  @Override
  @JsonIgnore
  public final void getChildFieldTo(Child2 to) {
    // Copies the stored child into to, or clears to when nothing is stored, so to always reflects
    // this field afterwards.
    if (hasChildField()) { getChildField().copyInto(to); } 
    else { to.clearContent(); }
  }
      
    /**
     * Gets childField, acquiring a reference to it
     * @return The value or null if not set
     */
    @Override
    public final Child2 takeChildField() {
        Child2 val = getChildField();
    // Acquires a reference for the caller, who must dispose it separately from this node's own
    // reference.
    if (val != null) { val.acquire(); }
        return val;
    }
    
    /**
     * Gets childField or throws a ERogFieldNotSetException
     * @return The value
     */
    @Override
    @JsonIgnore
    public final Child2 getChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        // Returns the stored child without acquiring a reference for the caller.
        return getChildField();
    }
    /**
   * Gets childField or throws a ERogFieldNotSetException
   * @param to The copy into 
   */
    @Override
    @JsonIgnore
    public final void getChildFieldToOrThrow(Child2 to) {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        // Copies into the caller's object after the has check.
        getChildFieldTo(to);
    }
    
    /**
   * Gets childField or throws a ERogFieldNotSetException
   * @return The value
   */
    @Override
    @JsonIgnore
    public final Child2 takeChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        // Acquires, like takeChildField, after the has check.
        return takeChildField();
    }
    /**
     * Gets childField value or returns defaultIfNotSet
     * @param defaultIfNotSet The value to return if key not set
     * @return The value or specified default
     */
    @Override
    @JsonIgnore
    public final Child2 getChildField(Child2 defaultIfNotSet) {
        // Returns the default when no Child2 is stored, without acquiring anything.
        return hasChildField() ? getChildField(): defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public Child2 takeChildField(final Child2 defaultIfNotSet) {
        // When unset, the default comes back as given and no reference is acquired on it.
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasChildField() {
        return ChildEntity.this._fldChildField.hasValue();
    }

    @Override
    public final void clearChildField() {
        // The stored child is disposed before the field is cleared, releasing this node's
        // reference.
        final Child2 existing = getChildField();
        if(existing != null) {
            existing.dispose();
        }
        ChildEntity.this._fldChildField.clearValue();
        _isDirty = true;
    }

    public final static int getXRogStrKeyFieldFieldId() {
        // Id 32767, the last schema slot, 27.
        return 32767;
    }

    @Override
    @JsonProperty(value="xRogStrKeyField")
    public final void setXRogStrKeyField(final String val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final String existing = getXRogStrKeyField();
        // Records when null replaces a stored value or the text differs by equals.
        if(val == null ? val != existing : !val.equals(existing)) recordFieldUpdate(_idxXRogStrKeyField, existing, val);
        // null clears the field; any other string is stored.
        if(val != null) ChildEntity.this._fldXRogStrKeyField.setValue(val); else ChildEntity.this._fldXRogStrKeyField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    @JsonProperty(value="xRogStrKeyField")
    public final String getXRogStrKeyField() {
        // JSON leaves this out when it is null.
        return ChildEntity.this._fldXRogStrKeyField.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendXRogStrKeyField(final XString val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null, uninitialized or null-valued XString clears the field through the String setter.
        if(val == null || !val.isInitialized() || val.isNull()) {
            setXRogStrKeyField((String)null);
            return;
        }
        else if(!val.isImmutable()) {
            // Lending stores the object itself, so mutable values are refused.
            throw new IllegalArgumentException("value is mutable");
        }
        final XString existing = ChildEntity.this._fldXRogStrKeyField.getRawValue();
        // Reference comparison with the raw stored XString decides whether a change is recorded.
        if(val != existing) recordFieldUpdate(_idxXRogStrKeyField, existing != null ? existing.getValue() : null , val != null ? val.getValue() : null);
        ChildEntity.this._fldXRogStrKeyField.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setXRogStrKeyFieldFrom(final long val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final XString existing = ChildEntity.this._fldXRogStrKeyField.getRawValue();
        // The current value is compared with val as decimal text.
        if(existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) recordFieldUpdate(_idxXRogStrKeyField, existing != null ? existing.getValue() : null , String.valueOf(val) );
        // Stores the number through setValueFrom(long); the text comparison above only decides
        // whether a change is recorded.
        ChildEntity.this._fldXRogStrKeyField.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getXRogStrKeyFieldTo(XString.Factory<T> factory) {
        if(ChildEntity.this._fldXRogStrKeyField.hasValue()) {
            // A new XString is created through the factory only when the field is set; otherwise
            // null comes back.
            T to = factory.create(false);
            ChildEntity.this._fldXRogStrKeyField.getValueTo(to);
            return to;
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setXRogStrKeyFieldFrom(final XString val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final XString existing = ChildEntity.this._fldXRogStrKeyField.getRawValue();
        // A reference comparison decides the record step; a null or null-valued XString then
        // clears the field.
        if(val != existing) recordFieldUpdate(_idxXRogStrKeyField, existing != null ? existing.getValue() : null , val != null ? val.getValue() : null);
        if(val != null && !val.isNull()) ChildEntity.this._fldXRogStrKeyField.setValueFrom(val); else ChildEntity.this._fldXRogStrKeyField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getXRogStrKeyFieldTo(final XString val) {
        // Copies the stored value into the caller's XString.
        ChildEntity.this._fldXRogStrKeyField.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getXRogStrKeyFieldUnsafe() {
        // Returns the raw stored object with no has check.
        return ChildEntity.this._fldXRogStrKeyField.getRawValue();
    }

    @JsonIgnore
    public final void setXRogStrKeyFieldFrom(final XbufStringField val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        final String existing = getXRogStrKeyField();
        // Compares the two strings by reference before copying from the source field.
        if(val.getValue() != existing) recordFieldUpdate(_idxXRogStrKeyField, existing, val.getValue() );
        ChildEntity.this._fldXRogStrKeyField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getXRogStrKeyFieldField() {
        return ChildEntity.this._fldXRogStrKeyField;
    }

    @Override
    public final boolean hasXRogStrKeyField() {
        return ChildEntity.this._fldXRogStrKeyField.hasValue();
    }

    @Override
    public final void clearXRogStrKeyField() {
        ChildEntity.this._fldXRogStrKeyField.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
            // True after any setter or clear call since the last sync or deserialize; dispose
            // resets it too.
            return _isDirty;
    }

    public static final XbufSchema createSchema() {
        // Builds the 28-slot schema. The slot numbers match fieldMapById and fieldMapByName, the
        // hasValues indexes used in sync and the order desync reads. Each instance builds its own
        // copy through the _schema initializer, and the names given here must match the lookups in
        // the constructor.
        XbufField[] fields = new XbufField[28];
        // XRogType uses wire id 1, the only id not in the 327xx range.
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableEnumField.create((short)32752, "EnumField", _adpEnumField);
        fields[2] = XbufVariableBooleanField.create((short)32750, "BooleanField");
        fields[3] = XbufVariableByteField.create((short)32748, "ByteField");
        fields[4] = XbufVariableCharField.create((short)32746, "CharField");
        fields[5] = XbufVariableShortField.create((short)32744, "ShortField");
        fields[6] = XbufVariableIntField.create((short)32742, "IntField");
        fields[7] = XbufVariableLongField.create((short)32740, "LongField");
        fields[8] = XbufFloatField.create((short)32738, "FloatField", false );
        fields[9] = XbufDoubleField.create((short)32736, "DoubleField", false );
        fields[10] = XbufVariableDateField.create((short)32732, "DateField");
        fields[11] = XbufCurrencyField.create((short)32730, "CurrencyField", false );
        fields[12] = XbufVariableLongField.create((short)32766, "XRogLongKeyField");
        fields[13] = XbufVariableEnumListField.create((short)32751, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore );
        fields[14] = XbufVariableBooleanListField.create((short)32749, "BooleanArrayField");
        fields[15] = XbufVariableByteListField.create((short)32747, "ByteArrayField");
        fields[16] = XbufVariableCharListField.create((short)32745, "CharArrayField");
        fields[17] = XbufVariableShortListField.create((short)32743, "ShortArrayField");
        fields[18] = XbufVariableIntListField.create((short)32741, "IntArrayField");
        fields[19] = XbufVariableLongListField.create((short)32739, "LongArrayField");
        fields[20] = XbufFloatListField.create((short)32737, "FloatArrayField");
        fields[21] = XbufDoubleListField.create((short)32735, "DoubleArrayField");
        fields[22] = XbufStringField.create((short)32734, "StringField");
        fields[23] = XbufStringListField.create((short)32733, "StringArrayField", false, XbufField.NullValueCheckPolicy.Ignore );
        fields[24] = XbufVariableDateListField.create((short)32731, "DateArrayField", false, XbufField.NullValueCheckPolicy.Ignore );
        fields[25] = XbufCurrencyListField.create((short)32729, "CurrencyArrayField", false, XbufField.NullValueCheckPolicy.Ignore );
        // Child2 supplies its own field type for the embedded record.
        fields[26] = Child2.Field.create((short)32727, "ChildField");
        fields[27] = XbufStringField.create((short)32767, "XRogStrKeyField");
        // Both static maps are passed in, so the schema resolves fields by name or by wire id to
        // the same slot.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }


    /* XBUF INTERFACE EXTENSION
     * -------------------------------------------------------------------------------
     */
    @Override
    public final byte[] serializeToByteArray() {
        // Syncs first so the copied bytes include the latest setter changes.
        sync();
        final PktBuffer buffer = _packet.getBody().getBuffer();
        final byte[] bytes = new byte[buffer.getLength()];
        // Copies the full body length from offset 0 into a new array.
        buffer.getTo(0, bytes, 0, bytes.length);
        return bytes;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        // Allocates a heap buffer sized to the body and copies that many bytes into it.
        ByteBuffer byteBuffer = ByteBuffer.allocate(buffer.getLength());
        buffer.getTo(0, byteBuffer, byteBuffer.capacity());
        return byteBuffer;
    }

    @Override
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final PktBuffer buffer = _packet.getBody().getBuffer();
        // The IOBuffer is created for the caller, native or heap as requested, and filled from the
        // synced body.
        final IOBuffer ioBuffer = IOBuffer.create(buffer.getLength(), useNative);
        buffer.getTo(0, ioBuffer.getBufferUnsafe(), buffer.getLength());
        return ioBuffer;
    }

    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // Acquires before returning, so the caller holds its own reference and must dispose it;
        // this node keeps its reference.
        _packet.acquire();
        return _packet;
    }

    @Override
    public final ChildEntity deserializeFromByteArray(final byte[] bytes) {
        try {
            // The old Child2 is released and the container reset before parsing, so no value from
            // earlier content survives; the parse then goes through the packet body and the
            // container's desyncer.
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(bytes, 0, bytes.length);
            // The content now mirrors the bytes, so nothing is waiting for sync.
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final ChildEntity deserializeFromByteBuffer(final ByteBuffer byteBuffer) {
        // mark and the reset in finally leave the caller's buffer position where it was, even when
        // parsing fails; any mark set earlier is replaced.
        byteBuffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(byteBuffer, byteBuffer.remaining());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            byteBuffer.reset();
        }
    }

    @Override
    public final ChildEntity deserializeFromPacket(final PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            // Copies the bytes from the given packet's body into this node's own packet rather
            // than adopting that packet.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // The given packet is disposed even on failure, so this call consumes the caller's
            // reference.
            packet.dispose();
        }
    }

    /* XBUF INTERFACE EXTENSION
     * -------------------------------------------------------------------------------
     */
    @Override
    public final void sync() {

        // With hint value 1, the container does the whole sync itself, and the dirty check below
        // is skipped.
        if((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        // A clean node skips the write entirely.
        if(!_isDirty) {
            return;
        }

        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the starting write position; each field's sync returns the bytes it
        // wrote, and pos moves on by that amount.
        int pos = _container.syncPrepare();
        try {
            
            // A boundary of Integer.MAX_VALUE leaves every slot out; the finally below still runs
            // syncDone and clears the dirty flag.
            if(_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            // hasValues is indexed by schema slot, the same index each field object carries.
            final boolean[] hasValues = _container.getHasValues();
            // Example: with a boundary of 13, slots 0 to 12 are skipped and only array fields
            // onward that hold values are written, in slot order.
            if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if(1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
                pos += _fldEnumField.sync(buffer, pos);
            }
            if(2 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
                pos += _fldBooleanField.sync(buffer, pos);
            }
            if(3 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
                pos += _fldByteField.sync(buffer, pos);
            }
            if(4 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
                pos += _fldCharField.sync(buffer, pos);
            }
            if(5 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
                pos += _fldShortField.sync(buffer, pos);
            }
            if(6 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
                pos += _fldIntField.sync(buffer, pos);
            }
            if(7 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
                pos += _fldLongField.sync(buffer, pos);
            }
            if(8 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
                pos += _fldFloatField.sync(buffer, pos);
            }
            if(9 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
                pos += _fldDoubleField.sync(buffer, pos);
            }
            if(10 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
                pos += _fldDateField.sync(buffer, pos);
            }
            if(11 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
                pos += _fldCurrencyField.sync(buffer, pos);
            }
            if(12 >= _lateSyncBoundary && hasValues[_fldXRogLongKeyField.index]) {
                pos += _fldXRogLongKeyField.sync(buffer, pos);
            }
            if(13 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
                pos += _fldEnumArrayField.sync(buffer, pos);
            }
            if(14 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
                pos += _fldBooleanArrayField.sync(buffer, pos);
            }
            if(15 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
                pos += _fldByteArrayField.sync(buffer, pos);
            }
            if(16 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
                pos += _fldCharArrayField.sync(buffer, pos);
            }
            if(17 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
                pos += _fldShortArrayField.sync(buffer, pos);
            }
            if(18 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
                pos += _fldIntArrayField.sync(buffer, pos);
            }
            if(19 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
                pos += _fldLongArrayField.sync(buffer, pos);
            }
            if(20 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
                pos += _fldFloatArrayField.sync(buffer, pos);
            }
            if(21 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
                pos += _fldDoubleArrayField.sync(buffer, pos);
            }
            if(22 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
                pos += _fldStringField.sync(buffer, pos);
            }
            if(23 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
                pos += _fldStringArrayField.sync(buffer, pos);
            }
            if(24 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
                pos += _fldDateArrayField.sync(buffer, pos);
            }
            if(25 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
                pos += _fldCurrencyArrayField.sync(buffer, pos);
            }
            // The slot numbers follow the schema indexes: the child field is 26 and the string key
            // field, the last slot, is 27. Only a boundary above 27 leaves every field out.
            if(26 >= _lateSyncBoundary && hasValues[_fldChildField.index]) {
                pos += _fldChildField.sync(buffer, pos);
            }
            if(27 >= _lateSyncBoundary && hasValues[_fldXRogStrKeyField.index]) {
                pos += _fldXRogStrKeyField.sync(buffer, pos);
            }
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    // Used to determine if this entity exists in a packet or is a local/standalone.
    protected final boolean isPooled() {
        // True only when this node's packet exists and came from a pool.
        return _packet != null && _packet.getPool() != null;
    }

  // Reads fields starting at pos in schema order and returns the bytes consumed. Each branch
  // consumes a field only when the next id matches it and then reads the following id. An id that
  // does not match any later branch ends the scan. Example: XRogType then IntField consumes both,
  // since the branches between them do not match.
  public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
  {
    // Either optimization hint disables desyncing
    if ((_optimizationHints & 1) == 1)
    {
      return 0;
    }

    if ((_optimizationHints & 2) == 2)
    {
      return 0;
    }

    // Stops reading at the buffer's length; with pos at or past it, the result is 0.
    int limit = buffer.getLength();
    int len = 0;
    if (pos+len >= limit) return len;

    // Reads the id at the current position, using the scratch object for varint lengths.
    short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    if (id == 1) // XRogType
    {
      // With no interest mask, every field is read. A field whose interest bit is clear is
      // skipped, but its bytes still count in len so the scan stays aligned.
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000001L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldXRogType.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32752) // EnumField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000002L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldEnumField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32750) // BooleanField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000004L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldBooleanField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32748) // ByteField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000008L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldByteField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32746) // CharField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000010L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldCharField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32744) // ShortField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000020L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldShortField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32742) // IntField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000040L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldIntField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32740) // LongField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000080L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldLongField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32738) // FloatField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000100L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldFloatField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32736) // DoubleField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000200L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldDoubleField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32732) // DateField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000400L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldDateField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32730) // CurrencyField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000800L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldCurrencyField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32766) // XRogLongKeyField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000001000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldXRogLongKeyField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32751) // EnumArrayField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000002000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldEnumArrayField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32749) // BooleanArrayField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000004000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldBooleanArrayField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32747) // ByteArrayField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000008000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldByteArrayField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32745) // CharArrayField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000010000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldCharArrayField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32743) // ShortArrayField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000020000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldShortArrayField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32741) // IntArrayField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000040000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldIntArrayField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32739) // LongArrayField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000080000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldLongArrayField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32737) // FloatArrayField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000100000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldFloatArrayField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32735) // DoubleArrayField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000200000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldDoubleArrayField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32734) // StringField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000400000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldStringField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32733) // StringArrayField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000800000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldStringArrayField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32731) // DateArrayField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000001000000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldDateArrayField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32729) // CurrencyArrayField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000002000000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldCurrencyArrayField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32727) // ChildField
    {
      // ChildField is tested against bit 27, its _fid of 31 minus 4.
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000008000000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldChildField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }
    if (id == 32767) // XRogStrKeyField
    {
      len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000010000000L) == 0) ? XbufField.skip(buffer, pos+len, varintDesyncLength): _fldXRogStrKeyField.desync(buffer, pos+len, frameOnly);
      if (pos+len >= limit) return len;
      id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    }

    // The total bytes this object's fields took up, whether read or skipped.
    return len;
  }

  @Override
  public final IStoreObject.EncodingType getContentEncodingType ()
  {
    // The content encoding is always Xbuf.
    return IStoreObject.EncodingType.Xbuf;
  }

  @Override
  public final PktPacket serialize()
  {
    // Same as serializeToPacket: syncs, then returns an acquired reference the caller must
    // dispose.
    return serializeToPacket();
  }

  @Override
  public final ChildEntity deserialize(PktPacket packet)
  { 
    // Same as deserializeFromPacket, so the given packet is disposed.
    return deserializeFromPacket(packet);
  }

  @Override
  public final IStoreObject setFieldValue (int id , Object val)
  {
    // Writes straight into the xbuf fields, with no read-only check, no change record and no dirty
    // flag. The ids are the _fid indexes. Array ids pass the array to setValues without clearing
    // first, and a value of the wrong type fails with ClassCastException.
    boolean processed = false;
    if (! processed && id == 4) // XRogType
    {
      _fldXRogType.setValue((Short) val);
      processed = true;
    }
    if (! processed && id == 5) // EnumField
    {
      _fldEnumField.setValue((Enumeration) val);
      processed = true;
    }
    if (! processed && id == 6) // BooleanField
    {
      _fldBooleanField.setValue((Boolean) val);
      processed = true;
    }
    if (! processed && id == 7) // ByteField
    {
      _fldByteField.setValue((Byte) val);
      processed = true;
    }
    if (! processed && id == 8) // CharField
    {
      _fldCharField.setValue((Character) val);
      processed = true;
    }
    if (! processed && id == 9) // ShortField
    {
      _fldShortField.setValue((Short) val);
      processed = true;
    }
    if (! processed && id == 10) // IntField
    {
      _fldIntField.setValue((Integer) val);
      processed = true;
    }
    if (! processed && id == 11) // LongField
    {
      _fldLongField.setValue((Long) val);
      processed = true;
    }
    if (! processed && id == 12) // FloatField
    {
      _fldFloatField.setValue((Float) val);
      processed = true;
    }
    if (! processed && id == 13) // DoubleField
    {
      _fldDoubleField.setValue((Double) val);
      processed = true;
    }
    if (! processed && id == 14) // DateField
    {
      _fldDateField.setValue((Date) val);
      processed = true;
    }
    if (! processed && id == 15) // CurrencyField
    {
      _fldCurrencyField.setValue((Currency) val);
      processed = true;
    }
    if (! processed && id == 16) // XRogLongKeyField
    {
      _fldXRogLongKeyField.setValue((Long) val);
      processed = true;
    }
    if (! processed && id == 17) // EnumArrayField
    {
      _fldEnumArrayField.setValues((Enumeration[]) val);
      processed = true;
    }
    if (! processed && id == 18) // BooleanArrayField
    {
      _fldBooleanArrayField.setValues((boolean[]) val);
      processed = true;
    }
    if (! processed && id == 19) // ByteArrayField
    {
      _fldByteArrayField.setValues((byte[]) val);
      processed = true;
    }
    if (! processed && id == 20) // CharArrayField
    {
      _fldCharArrayField.setValues((char[]) val);
      processed = true;
    }
    if (! processed && id == 21) // ShortArrayField
    {
      _fldShortArrayField.setValues((short[]) val);
      processed = true;
    }
    if (! processed && id == 22) // IntArrayField
    {
      _fldIntArrayField.setValues((int[]) val);
      processed = true;
    }
    if (! processed && id == 23) // LongArrayField
    {
      _fldLongArrayField.setValues((long[]) val);
      processed = true;
    }
    if (! processed && id == 24) // FloatArrayField
    {
      _fldFloatArrayField.setValues((float[]) val);
      processed = true;
    }
    if (! processed && id == 25) // DoubleArrayField
    {
      _fldDoubleArrayField.setValues((double[]) val);
      processed = true;
    }
    if (! processed && id == 26) // StringField
    {
      _fldStringField.setValue((String) val);
      processed = true;
    }
    if (! processed && id == 27) // StringArrayField
    {
      _fldStringArrayField.setValues((String[]) val);
      processed = true;
    }
    if (! processed && id == 28) // DateArrayField
    {
      _fldDateArrayField.setValues((Date[]) val);
      processed = true;
    }
    if (! processed && id == 29) // CurrencyArrayField
    {
      _fldCurrencyArrayField.setValues((Currency[]) val);
      processed = true;
    }
    if (! processed && id == 31) // ChildField
    {
      _fldChildField.setValue((Child2) val);
      processed = true;
    }
    if (! processed && id == 32) // XRogStrKeyField
    {
      _fldXRogStrKeyField.setValue((String) val);
      processed = true;
    }
    if ( ! processed )
    {
      // Any other id, 30 included, goes to the superclass.
      super.setFieldValue(id, val);
    }
    return this;
  }
    @Override
    public final String toJsonString(boolean metadata, String metadataObjectName, String dataObjectName) {
        // Builds a new ObjectMapper on every call instead of using Factory.mapper.
        final com.fasterxml.jackson.databind.ObjectMapper om = new com.fasterxml.jackson.databind.ObjectMapper();
        // Indentation follows the runtime setting nv.indent.json, which defaults to false.
        boolean indenting = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        // Auto-detection is off, so only annotated members reach the JSON output, and empty beans
        // do not fail.
        om
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indenting)
        ;
        // Dates are written in GMT with this pattern; for example, new Date(0) becomes
        // 19700101-00:00:00.000.
        DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        om.setDateFormat(df);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (metadata == true) {
                // With metadata, the output is wrapped as {"metadata":<metadata>,
                // "data":<record>}, using the given names when non-null. Without indentation the
                // separators are single spaces; with it they are newlines.
                final StringBuffer metadataString = new StringBuffer().append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":").append(metadataToJsonString()).append(",").append(indenting ? "\n" : " ").append("\"").append(dataObjectName == null ? "data" : dataObjectName).append("\":").append(indenting ? "\n" : " ");
                baos.write(metadataString.toString().getBytes("utf-8"));
            }
            // The record itself goes through the mapper configured above, which keeps the output
            // format separate from serializeToRawJson.
            om.writeValue(baos, this);
            if (metadata == true) {
                // Closes the wrapper object opened in the metadata prefix.
                baos.write((indenting ? "\n}" : "}").getBytes("utf-8"));
            }
        } catch(Exception ex) {
            if (ex instanceof RuntimeException)
                throw (RuntimeException) ex;
            throw new RuntimeException(ex);
        }
        try {
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception ex) {
            if (ex instanceof RuntimeException)
                throw (RuntimeException) ex;
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final String toJsonString() {
        // Plain JSON with no metadata wrapper.
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // Visits all 29 fields in JSON order whether or not they are set, so unset primitives are
        // visited with their raw readings and unset arrays as empty arrays.
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "enumField", getEnumField());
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
        visitField(visitor, "childEntityField", getChildEntityField());
        visitField(visitor, "childField", getChildField());
        visitField(visitor, "xRogStrKeyField", getXRogStrKeyField());
    }

    public static final java.util.List<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> getFields() {
        // Returns the shared static list object itself.
        return fields;
    }
        
    @Override
    public final boolean isValid() {
        // Only the embedded Child2 is checked; a node without one is valid.
        if (hasChildField() && (getChildField().isValid() == false)) return false;
        return true;
    }

    @Override
    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String prefix) {
        // A null results list throws. The child's path prefix is "childField." when prefix is
        // null, otherwise prefix plus "childField.". For example, "a." becomes "a.childField.".
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
        if (hasChildField() && (getChildField().isValid() == false)) getChildField().getValidationErrors(results, prefix == null ? "childField." : prefix + "childField.");
    }

    @Override
    public final String toString() {
        // Dates use the same GMT pattern as toJsonString.
        DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder b = new StringBuilder();
        b.append(super.toString()).append(" {");
        // Counts the entries written so far; only the first entry is written without a leading
        // comma.
        int c = 0;
        if (hasXRogType()) b.append(c++ == 0 ? "" : ",").append("XRogType=").append(getXRogType());
        if (hasEnumField()) b.append(c++ == 0 ? "" : ",").append("EnumField=").append(getEnumField());
        if (hasBooleanField()) b.append(c++ == 0 ? "" : ",").append("BooleanField=").append(getBooleanField());
        if (hasByteField()) b.append(c++ == 0 ? "" : ",").append("ByteField=").append(getByteField());
        if (hasCharField()) b.append(c++ == 0 ? "" : ",").append("CharField=").append(getCharField());
        if (hasShortField()) b.append(c++ == 0 ? "" : ",").append("ShortField=").append(getShortField());
        if (hasIntField()) b.append(c++ == 0 ? "" : ",").append("IntField=").append(getIntField());
        if (hasLongField()) b.append(c++ == 0 ? "" : ",").append("LongField=").append(getLongField());
        if (hasFloatField()) b.append(c++ == 0 ? "" : ",").append("FloatField=").append(getFloatField());
        if (hasDoubleField()) b.append(c++ == 0 ? "" : ",").append("DoubleField=").append(getDoubleField());
        if (hasDateField()) b.append(c++ == 0 ? "" : ",").append("DateField=").append((getDateField() == null) ? "null" : df.format(getDateField()));
        if (hasCurrencyField()) b.append(c++ == 0 ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        if (hasXRogLongKeyField()) b.append(c++ == 0 ? "" : ",").append("XRogLongKeyField=").append(getXRogLongKeyField());
        // Array fields are always printed, empty ones as [], while scalar, string and child fields
        // appear only when set. Example: with only intField set to 5, the text begins
        // {IntField=5,EnumArrayField=[] and the remaining arrays follow.
        b.append(c++ == 0 ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
        b.append(c++ == 0 ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
        b.append(c++ == 0 ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
        b.append(c++ == 0 ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
        b.append(c++ == 0 ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
        b.append(c++ == 0 ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
        b.append(c++ == 0 ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
        b.append(c++ == 0 ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
        b.append(c++ == 0 ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
        if (hasStringField()) b.append(c++ == 0 ? "" : ",").append("StringField=").append(getStringField());
        b.append(c++ == 0 ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
        b.append(c++ == 0 ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
        b.append(c++ == 0 ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
        if (hasChildEntityField()) b.append(c++ == 0 ? "" : ",").append("ChildEntityField=").append(getChildEntityField());
        if (hasChildField()) b.append(c++ == 0 ? "" : ",").append("ChildField=").append(getChildField());
        if (hasXRogStrKeyField()) b.append(c++ == 0 ? "" : ",").append("XRogStrKeyField=").append(getXRogStrKeyField());
        b.append("}");return b.toString();
    }
}

/*
 * Holds a six-field message whose values live in xbuf field objects from a schema built per
 * instance, backed by the container inside a packet body that the instance keeps one reference to.
 * Setters and clear methods write through those field objects and mark the instance dirty. sync
 * copies dirty values into the container's backing buffer before any serialize call copies or
 * hands out the packet, and desync walks incoming bytes one field id at a time in schema order.
 * Static settings for field interest, optimization hints and desync policy are applied when an
 * instance attaches to a packet, and setFieldInterest and optimizeFor throw once any instance has
 * been constructed. The same fields are reachable by name through RogField accessors for
 * reflection, and through Jackson annotations plus a set-field bitmask for JSON.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.xbuf.IXbufDesyncer;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=500)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({ "xRogType","enumField","booleanField","currencyField","pooledStringField","stringField" })
public final class InliningMessage extends com.prilavia.rog.impl.RogNode implements IInliningMessage, ILnkMessage, com.prilavia.sma.MessageReflector, IXbufDesyncer, IRogJsonizable {

    public final static InliningMessage[] EMPTY_ARRAY = new InliningMessage[0];
    // Packet body type for this message, built with the same -33267 constant that the default
    // constructor passes to createPacket. create(props) always builds a direct body (second
    // constructor argument true), and create() simply passes null properties.
    public final static class PacketBody extends PktBodyXbufContainer {
        private PacketBody(java.util.Properties props, boolean direct) {
            super(-33267, props, direct);
        }

        public static com.prilavia.pkt.PktBody create(java.util.Properties props) {
            return new PacketBody(props, true);
        }

        public static com.prilavia.pkt.PktBody create() {
            return create(null);
        }
    }

    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Reflective accessor for xRogType: setValue turns a null into clearXRogType so reflection can
    // unset the field, and appendValueTo returns false without touching the target when the field
    // is unset, letting callers tell "no value" apart from an appended value.
    private static final com.prilavia.rog.impl.RogField<InliningMessage,Short> _accXRogType = new com.prilavia.rog.impl.RogField<InliningMessage,Short>(0, "xRogType", InliningMessage.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1;
        @Override public final void setValue(InliningMessage node, Short value) {
            if(value == null) node.clearXRogType(); else node.setXRogType(value);
        }
        @Override public final Short getValue(InliningMessage node) { return node.getXRogType(); }
        @Override public final boolean appendValueTo(InliningMessage node, com.prilavia.lang.XString target) {
            if(!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }
        @Override public final boolean isFieldSet(InliningMessage node) {
            return node.hasXRogType();
        }
    };
    // Reflective accessor for enumField; appendValueTo writes the constant's name() rather than
    // its numeric wire value, and returns false both when the field is unset and when the getter
    // yields null.
    private static final com.prilavia.rog.impl.RogField<InliningMessage,Enumeration> _accEnumField = new com.prilavia.rog.impl.RogField<InliningMessage,Enumeration>(0, "enumField", InliningMessage.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1;
        @Override public final void setValue(InliningMessage node, Enumeration value) {
            if(value == null) node.clearEnumField(); else node.setEnumField(value);
        }
        @Override public final Enumeration getValue(InliningMessage node) { return node.getEnumField(); }
        @Override public final boolean appendValueTo(InliningMessage node, com.prilavia.lang.XString target) {
            if(!node.hasEnumField()) return false;
            Enumeration value = node.getEnumField();
            if(value != null) { target.append(value.name()); return true; }
            else return false;
        }
        @Override public final boolean isFieldSet(InliningMessage node) {
            return node.hasEnumField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<InliningMessage,Boolean> _accBooleanField = new com.prilavia.rog.impl.RogField<InliningMessage,Boolean>(0, "booleanField", InliningMessage.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1;
        @Override public final void setValue(InliningMessage node, Boolean value) {
            if(value == null) node.clearBooleanField(); else node.setBooleanField(value);
        }
        @Override public final Boolean getValue(InliningMessage node) { return node.getBooleanField(); }
        @Override public final boolean appendValueTo(InliningMessage node, com.prilavia.lang.XString target) {
            if(!node.hasBooleanField()) return false;
            target.append(node.getBooleanField());
            return true;
        }
        @Override public final boolean isFieldSet(InliningMessage node) {
            return node.hasBooleanField();
        }
    };
    // Reflective accessor for currencyField; after its own has-check, appendValueTo leaves
    // formatting to the RogField superclass.
    private static final com.prilavia.rog.impl.RogField<InliningMessage,Currency> _accCurrencyField = new com.prilavia.rog.impl.RogField<InliningMessage,Currency>(0, "currencyField", InliningMessage.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1;
        @Override public final void setValue(InliningMessage node, Currency value) {
            if(value == null) node.clearCurrencyField(); else node.setCurrencyField(value);
        }
        @Override public final Currency getValue(InliningMessage node) { return node.getCurrencyField(); }
        @Override public final boolean appendValueTo(InliningMessage node, com.prilavia.lang.XString target) {
            if(!node.hasCurrencyField()) return false;
            return super.appendValueTo(node, target);
        }
        @Override public final boolean isFieldSet(InliningMessage node) {
            return node.hasCurrencyField();
        }
    };
    // Reflective accessor for pooledStringField; appendValueTo appends the field's raw XString
    // directly instead of going through a java String, and only when that raw value is non-null
    // and initialized.
    private static final com.prilavia.rog.impl.RogField<InliningMessage,String> _accPooledStringField = new com.prilavia.rog.impl.RogField<InliningMessage,String>(0, "pooledStringField", InliningMessage.class, "pooledStringField", String.class, null) {
        private static final long serialVersionUID = 1;
        @Override public final void setValue(InliningMessage node, String value) {
            if(value == null) node.clearPooledStringField(); else node.setPooledStringField(value);
        }
        @Override public final String getValue(InliningMessage node) { return node.getPooledStringField(); }
        @Override public final boolean appendValueTo(InliningMessage node, com.prilavia.lang.XString target) {
            if(!node.hasPooledStringField()) return false;
            com.prilavia.lang.XString value = node._fldPooledStringField.getRawValue();
            if(value != null && value.isInitialized()) { target.append(value); return true; }
            else return false;
        }
        @Override public final boolean isFieldSet(InliningMessage node) {
            return node.hasPooledStringField();
        }
    };
    // Reflective accessor for stringField, built the same way as the pooled string accessor: raw
    // XString append, false when unset or uninitialized.
    private static final com.prilavia.rog.impl.RogField<InliningMessage,String> _accStringField = new com.prilavia.rog.impl.RogField<InliningMessage,String>(0, "stringField", InliningMessage.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1;
        @Override public final void setValue(InliningMessage node, String value) {
            if(value == null) node.clearStringField(); else node.setStringField(value);
        }
        @Override public final String getValue(InliningMessage node) { return node.getStringField(); }
        @Override public final boolean appendValueTo(InliningMessage node, com.prilavia.lang.XString target) {
            if(!node.hasStringField()) return false;
            com.prilavia.lang.XString value = node._fldStringField.getRawValue();
            if(value != null && value.isInitialized()) { target.append(value); return true; }
            else return false;
        }
        @Override public final boolean isFieldSet(InliningMessage node) {
            return node.hasStringField();
        }
    };

    // Name lookup for the reflector methods below. Both the capitalized schema name and the
    // camelCase JSON name map to the same accessor, so "StringField" and "stringField" resolve
    // identically, while any other spelling such as "STRINGFIELD" is not found here.
    private final static HashMap<String,com.prilavia.rog.impl.RogField<InliningMessage,?>> reflectableFields = new HashMap<String,com.prilavia.rog.impl.RogField<InliningMessage,?>>(6);

    static {
        reflectableFields.put("XRogType", _accXRogType); reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("EnumField", _accEnumField); reflectableFields.put("enumField", _accEnumField);
        reflectableFields.put("BooleanField", _accBooleanField); reflectableFields.put("booleanField", _accBooleanField);
        reflectableFields.put("CurrencyField", _accCurrencyField); reflectableFields.put("currencyField", _accCurrencyField);
        reflectableFields.put("PooledStringField", _accPooledStringField); reflectableFields.put("pooledStringField", _accPooledStringField);
        reflectableFields.put("StringField", _accStringField); reflectableFields.put("stringField", _accStringField);
    }

    // Converts between the enum and its int wire value, with 0 standing for "no value" in both
    // directions. Example: adaptTo(null) gives 0, adaptFrom(0) gives null, and an int with no
    // matching constant also adapts to null instead of throwing; canAdaptFrom accepts 0 or any
    // value Enumeration.hasValue reports.
    final static com.prilavia.lang.XIntAdapter<Enumeration> _adpEnumField = new com.prilavia.lang.XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) { return  from == 0 ? true : Enumeration.hasValue(from); }
        @Override public final Enumeration adaptFrom(int from) { return  from == 0 ? null : (Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null); }
        @Override public final int adaptTo(Enumeration to) { return  to == null ? 0 : to.val; }
        @Override public final Enumeration[] newArray(int size) {
            // A zero-size request gets the enum's shared empty array instead of a new allocation.
            if(size == 0) return Enumeration.EMPTY_ARRAY;
            return new Enumeration[size];
        }
    };

    // Packet this instance holds one reference to; replaced in setContentContainer, re-acquired in
    // undispose and released in dispose.
    private com.prilavia.pkt.PktPacket _packet;
    // Container taken from the packet body; every field read and write and every sync goes through
    // its backing buffer.
    private com.prilavia.xbuf.XbufFieldContainer _container;
    // Schema position from which sync writes fields itself. It is read from the container only
    // when this instance gives the container its schema; otherwise it keeps its previous value, 0
    // for a new instance, which lets sync write every field. Integer.MAX_VALUE makes sync write
    // none.
    private int _lateSyncBoundary;
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableEnumField<Enumeration> _fldEnumField;
    private final com.prilavia.xbuf.XbufVariableBooleanField _fldBooleanField;
    private final com.prilavia.xbuf.XbufCurrencyField _fldCurrencyField;
    private final com.prilavia.xbuf.XbufStringField _fldPooledStringField;
    private final com.prilavia.xbuf.XbufStringField _fldStringField;
    // Each instance builds its own schema and field objects. The field initializer runs before the
    // constructor body, so the _fld lookups there can use it.
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
    // One bit per schema index: 0x1 XRogType, 0x2 EnumField, 0x4 BooleanField, 0x8 CurrencyField,
    // 0x10 PooledStringField, 0x20 StringField. It is written by syncFieldBitmask, read by
    // desyncFieldBitmask and serialized as "_xFieldBitmask_", so a JSON reader can tell which
    // always-written values were actually set.
    private @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_") final long[] _fieldBitmask;
    // Shared by all instances. Null means desync decodes every field; otherwise a clear bit makes
    // desync skip that field's bytes.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor call and never reset here; once true, setFieldInterest and
    // optimizeFor throw.
    private static volatile boolean _objectInstantiated;
    // True after any set or clear call; reset by sync, by the deserialize methods and when dispose
    // reaches zero. While it is false, and hint bit 1 is off, sync writes nothing.
    private boolean _isDirty;
    // Bit value 1 makes sync delegate wholly to the container and makes desync return 0; bit value
    // 2 also makes desync return 0.
    private static int _optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(InliningMessage.class);
    // Default policy handed to containers that get their schema in setContentContainer; changing
    // it does not reach containers already configured.
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(InliningMessage.class);
    // Map wire id and schema name to schema index. The index is the field's slot in createSchema
    // and its bit position in both bitmasks. Example: id 32748 maps to index 3, name
    // "CurrencyField" maps to 3 as well, and its bit is 0x8.
    private static final cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(6, 0.0,0.5);
    private static final Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(6);
    static {
        fieldMapById.put(1, 0); fieldMapByName.put("XRogType", 0);
        fieldMapById.put(32752, 1); fieldMapByName.put("EnumField", 1);
        fieldMapById.put(32751, 2); fieldMapByName.put("BooleanField", 2);
        fieldMapById.put(32748, 3); fieldMapByName.put("CurrencyField", 3);
        fieldMapById.put(32750, 4); fieldMapByName.put("PooledStringField", 4);
        fieldMapById.put(32749, 5); fieldMapByName.put("StringField", 5);
    }
    // Scratch holder reused by every fieldId and skip call in desync; it belongs to this instance
    // rather than being allocated per call.
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

    //
    // Construction
    //

    InliningMessage() { this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(-33267)); }
    // Wires this instance to the packet's container. The order matters: the schema fields are
    // looked up first, then the instance is marked as created, then the packet is attached,
    // because attaching can call setXRogType.
    InliningMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
        // The -1, -1 and 500 passed here match the vfid, ofid and typeId given in the
        // AdmFactoryInfo annotation on this class.
        super((short)-1,(short)-1,(short)500, id, false);
        // Fields are found by the names given in createSchema; a renamed field there must be
        // renamed here, or the lookup and cast fail at construction.
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field("XRogType");
        _fldEnumField = _schema.variableLengthEnumField("EnumField", Enumeration.class);
        _fldBooleanField = (com.prilavia.xbuf.XbufVariableBooleanField)_schema.field("BooleanField");
        _fldCurrencyField = (com.prilavia.xbuf.XbufCurrencyField)_schema.field("CurrencyField");
        _fldPooledStringField = (com.prilavia.xbuf.XbufStringField)_schema.field("PooledStringField");
        _fldStringField = (com.prilavia.xbuf.XbufStringField)_schema.field("StringField");
        _fieldBitmask = new long[1];
        // From this point on, setFieldInterest and optimizeFor throw for this class.
        _objectInstantiated = true;
        varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
        // Must follow the field assignments above, since setContentContainer may call setXRogType,
        // which uses _fldXRogType.
        setContentContainer(packet);
        setMessageReflector(this);
    }
    // All static creators delegate to Factory; the createFrom overloads read the serialized
    // container form, not the packet form.
    public static InliningMessage create() { return Factory.createInliningMessage(); }
    public static InliningMessage create(com.eaio.uuid.UUID id) { return Factory.createInliningMessage(id); }
    public static InliningMessage createFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) { return Factory.createInliningMessageFromXbufContainerPacket(packet); }
    public static InliningMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) { return Factory.createInliningMessageFromSerializedXbufContainerPacket(serializedPacket); }
    public static InliningMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) { return Factory.createInliningMessageFromSerializedXbufContainerPacket(serializedPacket); }
    public static InliningMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) { return Factory.createInliningMessageFromSerializedXbufContainer(serializedContainer); }
    public static InliningMessage createFromSerializedXbufContainer(byte[] serializedContainer) { return Factory.createInliningMessageFromSerializedXbufContainer(serializedContainer); }
    public static InliningMessage createFromRawJson(String json) { return Factory.createInliningMessageFromRawJson(json); }
    public static InliningMessage createFromJson(String json) { return Factory.createInliningMessageFromJson(json); }
    public static InliningMessage createFrom(ByteBuffer serializedContainer) { return createFromSerializedXbufContainer(serializedContainer); }
    public static InliningMessage createFrom(byte[] serializedContainer) { return createFromSerializedXbufContainer(serializedContainer); }

    /**
     * Set the desynchronization policy for the message.
     *
     * @param val the desynchronization policy to set for instances of InliningMessage
     * @see com.prilavia.xbuf.XbufDesyncPolicy
     */
    public final static void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) {
        // The new policy is applied only in setContentContainer, and only to a container that has
        // no schema yet.
        _desyncPolicy = val;
    }
    /**
     * Get the desynchronization policy for the message.
     *
     * @return the desynchronization policy set for instances of InliningMessage
     * @see com.prilavia.xbuf.XbufDesyncPolicy
     */
    public final static com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
        return InliningMessage._desyncPolicy;
    }
    /**
     * Set the fields of the message that should be interesting to this app instance.
     *
     * Fields that are not of interest are skipped when desynchronizing. Must be called
     * before the first instance of this class is created.
     * @param fieldIds the fields (by id) that are interesting to this app instance.
     */
    public static final void setFieldInterest(List<Integer> fieldIds) {
        // Checked first, so after any instance exists the previous mask stays in place unchanged.
        if(_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        // A new mask replaces any earlier one rather than adding to it. Example: fieldIds [32749]
        // gives 0x1 | 0x20 = 0x21, so desync decodes XRogType and StringField and skips the other
        // four.
        _fieldInterestBitmask = new long[1];
        // Bit 0x1 is set whatever the list holds, so XRogType is decoded whenever a mask exists.
        _fieldInterestBitmask[0] |= 0x1l;
        if(fieldIds.contains(32752)) _fieldInterestBitmask[0] |= 0x2l;
        if(fieldIds.contains(32751)) _fieldInterestBitmask[0] |= 0x4l;
        if(fieldIds.contains(32748)) _fieldInterestBitmask[0] |= 0x8l;
        if(fieldIds.contains(32750)) _fieldInterestBitmask[0] |= 0x10l;
        if(fieldIds.contains(32749)) _fieldInterestBitmask[0] |= 0x20l;
    }
    // Attaches this instance to a packet and its xbuf container, releasing any packet held before.
    // It is called only from the constructor here.
    private final void setContentContainer(com.prilavia.pkt.PktPacket packet) {
        // Tag slot 3 of the packet points back to this instance; the old packet's slot is cleared
        // below before that packet is released.
        packet.setTag(3, this);
        // The body must be a PktBodyXbufContainer; any other body type fails with a
        // ClassCastException here.
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // A container that already has a schema keeps its desyncer, policy, schema and field
        // interest, so the static settings reach only containers configured here.
        if(_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // Only a container not filled by desync gets XRogType written from getType(), so a fresh
        // message carries its type in the serialized bytes.
        if(!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        setMessage(ENCODING_TYPE_XBUF, packet);
        // The old packet is untagged and released before the swap, and the new one is acquired, so
        // this instance owns exactly one reference at a time.
        if(_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        packet.acquire();
    }
    private final void clearFieldReferences() {
    }
    // Clears all six fields without a read-only check; deserializeFromRawJson uses it so
    // properties missing from the JSON end up unset.
    public final void clearContent() {
        clearXRogType();
        clearEnumField();
        clearBooleanField();
        clearCurrencyField();
        clearPooledStringField();
        clearStringField();
    }
    // Copies has-state into bitmask bits for the fields listed. Example: with only XRogType and
    // StringField set among them, bits 0x1 and 0x20 are set while 0x4, 0x8 and 0x10 are cleared.
    public final void syncFieldBitmask() {
        if(hasXRogType()) _fieldBitmask[0] |= 0x1l; else _fieldBitmask[0] &= ~0x1l;
        if(hasBooleanField()) _fieldBitmask[0] |= 0x4l; else _fieldBitmask[0] &= ~0x4l;
        if(hasCurrencyField()) _fieldBitmask[0] |= 0x8l; else _fieldBitmask[0] &= ~0x8l;
        if(hasPooledStringField()) _fieldBitmask[0] |= 0x10l; else _fieldBitmask[0] &= ~0x10l;
        if(hasStringField()) _fieldBitmask[0] |= 0x20l; else _fieldBitmask[0] &= ~0x20l;
    }
    // Clears each listed field whose bit is 0. It never sets a field, so it can only remove values
    // that JSON reading filled in.
    public final void desyncFieldBitmask() {
        if((_fieldBitmask[0] & 0x1l) == 0) clearXRogType();
        if((_fieldBitmask[0] & 0x4l) == 0) clearBooleanField();
        if((_fieldBitmask[0] & 0x8l) == 0) clearCurrencyField();
        if((_fieldBitmask[0] & 0x10l) == 0) clearPooledStringField();
        if((_fieldBitmask[0] & 0x20l) == 0) clearStringField();
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final PktBuffer getBackingBuffer() { return _container.getBackingBuffer(); }
    // Static setting shared by all instances; like setFieldInterest, it throws once any instance
    // exists.
    public final static void optimizeFor(int val) {
        if(_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        InliningMessage._optimizationHints = val;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.pkt.PktPacket getPacket() { return _packet; }

    //
    // Serialization / Deserialization methods
    //

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }
    // Writes with the Factory mapper and does not refresh the bitmask, so "_xFieldBitmask_" holds
    // whatever the last syncFieldBitmask left. Checked exceptions are wrapped in RuntimeException,
    // while runtime exceptions pass through unchanged.
    public final String serializeToRawJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
                Factory.mapper.writeValue(baos, this);
                return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String serializeToJson() {
        // Refresh first: xRogType and booleanField are written even when unset, and the mask is
        // what lets deserializeFromJson undo those values.
        syncFieldBitmask();
        return serializeToRawJson();
        
    }
    @Override
    public final InliningMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    // Fills this instance in place: clears every field, then lets Jackson call the annotated
    // setters; any failure comes back wrapped in a RuntimeException.
    public final InliningMessage deserializeFromRawJson(String json) {
        try {
            clearContent();
            // withValueToUpdate makes Jackson update this object instead of constructing a new
            // one.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final InliningMessage deserializeFromJson(String json) {
        // Order matters: the JSON is read first, then fields whose bit is 0 are cleared. Example:
        // booleanField unset on write is still written as a value with bit 0x4 clear, so reading
        // sets it and desyncFieldBitmask clears it again.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    /**
     * Set this object as read only.
     */
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    /**
     * Disposes the current instance.
     * <p>
     * The instance is disposed once its reference count drops to 0.
     *
     * @return the post-disposed object reference count
     */
    @Override
    public int dispose() {
        // Cleanup runs only when the superclass count reaches 0; a non-zero count leaves the
        // packet, bitmask and dirty flag as they are.
        int count = super.dispose();
        if(count == 0) {
            clearFieldReferences();
            // Releases the reference taken in setContentContainer or undispose.
            _packet.dispose();
            for(int i=0; i < _fieldBitmask.length; ++i) _fieldBitmask[i] = 0;
            _isDirty = false;
        }
        return count;
    }

    /**
     * Brings a disposed instance back into use under the given id.
     *
     * @param id the id to assign to the object.
     */
    @Override
    public void undispose(com.eaio.uuid.UUID id) {
        // Mirrors dispose: it rewrites XRogType for a container not filled by desync and takes
        // back the packet reference that dispose released.
        super.undispose(id);
        if(!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }
    /**
     * Deserializes the fields held in the provided {@link com.prilavia.pkt.PktBuffer buffer} into this object.
     *
     * @param buffer The buffer holding the serialized fields
     */
    public final void setPreserializedFields(com.prilavia.pkt.PktBuffer buffer) {
        // Reads pre-encoded field bytes under the FrameContainer policy, then puts the container's
        // own policy back.
        int length = buffer.getLength();
        if(length > 0) {
            com.prilavia.io.IOBuffer iobuf = buffer.getIOBuffer();
            ByteBuffer bytebuf = iobuf.takeBuffer();
            com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                // The outer finally restores the earlier policy even if deserializing throws.
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                try {
                    // Limiting the buffer bounds remaining(), which deserializeFromByteBuffer uses
                    // as the length to read.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                }
                finally {
                    // Returns the ByteBuffer taken from the IOBuffer whether or not deserializing
                    // succeeded.
                    iobuf.releaseBuffer();
                }
            }
            finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
        else {
            com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                // A zero-length buffer still goes through deserialize with an empty array, so the
                // container is reset as it would be for any other input.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }


    //
    // Accessor Methods for Fields
    //

    public static final int getXRogTypeFieldId() { return 1; }
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // Every setter rejects read-only nodes, but the clear methods below have no such check.
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType() { return _fldXRogType.getValue(); }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() { return _fldXRogType; }
    public final boolean hasXRogType() { return _fldXRogType.hasValue(); }
    // Marks the instance dirty, just as a set does, so the next sync rewrites the buffer.
    public final void clearXRogType() { _fldXRogType.clearValue(); _isDirty = true; }


    public static final int getEnumFieldFieldId() { return 32752; }
    @com.fasterxml.jackson.annotation.JsonProperty("enumField")
    @Override public final void setEnumField(Enumeration val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        // A null value clears the field instead of storing anything.
        if(val != null) _fldEnumField.setValue(val); else _fldEnumField.clearValue();
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumFieldFrom(com.prilavia.xbuf.XbufVariableEnumField<Enumeration> val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableEnumField<Enumeration> getEnumFieldField() { return _fldEnumField; }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final InliningMessage enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("enumField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    @Override public final Enumeration getEnumField() { return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null; }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final Enumeration getEnumFieldOrThrow() { if(!hasEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); return getEnumField(); }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final Enumeration getEnumField(Enumeration defaultIfNotSet) { return hasEnumField() ? getEnumField() : defaultIfNotSet; }
    @Override public final boolean hasEnumField() { return _fldEnumField.hasValue(); }
    @Override public final void clearEnumField() { _fldEnumField.clearValue(); _isDirty = true; }

    public static final int getBooleanFieldFieldId() { return 32751; }
    @com.fasterxml.jackson.annotation.JsonProperty("booleanField")
    @Override public final void setBooleanField(boolean val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final InliningMessage booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }
    // ALWAYS means booleanField appears in JSON even when unset, carrying the field's default; the
    // set/unset state travels in bit 0x4 of the bitmask.
    @com.fasterxml.jackson.annotation.JsonProperty("booleanField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    @Override public final boolean getBooleanField() { return _fldBooleanField.getValue(); }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBooleanFieldFrom(com.prilavia.xbuf.XbufVariableBooleanField val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableBooleanField getBooleanFieldField() { return _fldBooleanField; }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final boolean getBooleanFieldOrThrow() { if(!hasBooleanField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); return getBooleanField(); }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final boolean getBooleanField(boolean defaultIfNotSet) { return hasBooleanField() ? getBooleanField() : defaultIfNotSet; }
    @Override public final boolean hasBooleanField() { return _fldBooleanField.hasValue(); }
    @Override public final void clearBooleanField() { _fldBooleanField.clearValue(); _isDirty = true; }

    public static final int getCurrencyFieldFieldId() { return 32748; }
    @com.fasterxml.jackson.annotation.JsonProperty("currencyField")
    @Override public final void setCurrencyField(Currency val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val != null) _fldCurrencyField.setValue(val); else _fldCurrencyField.clearValue();
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final InliningMessage currencyField(Currency val) {
        setCurrencyField(val);
        return this;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("currencyField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    @Override public final Currency getCurrencyField() { return _fldCurrencyField.getValue(); }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCurrencyFieldFrom(com.prilavia.xbuf.XbufCurrencyField val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufCurrencyField getCurrencyFieldField() { return _fldCurrencyField; }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final Currency getCurrencyFieldOrThrow() { if(!hasCurrencyField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); return getCurrencyField(); }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final Currency getCurrencyField(Currency defaultIfNotSet) { return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet; }
    @Override public final boolean hasCurrencyField() { return _fldCurrencyField.hasValue(); }
    @Override public final void clearCurrencyField() { _fldCurrencyField.clearValue(); _isDirty = true; }

    public static final int getPooledStringFieldFieldId() { return 32750; }
    @com.fasterxml.jackson.annotation.JsonProperty("pooledStringField")
    @Override public final void setPooledStringField(String val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val != null) _fldPooledStringField.setValue(val); else _fldPooledStringField.clearValue();
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final InliningMessage pooledStringField(String val) {
        setPooledStringField(val);
        return this;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final InliningMessage pooledStringField(com.prilavia.lang.XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("pooledStringField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    @Override public final String getPooledStringField() { return _fldPooledStringField.getValue(); }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final void lendPooledStringField(com.prilavia.lang.XString val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        // A null, uninitialized or null-valued XString clears the field through
        // setPooledStringField(null) and returns early.
        if(val == null || !val.isInitialized() || val.isNull()) { setPooledStringField((String)null); return; }
        // Only immutable values are accepted; a mutable one throws before the field is touched.
        if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        _fldPooledStringField.setValue(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final void setPooledStringFieldFrom(long val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        if(_fldPooledStringField.hasValue()) {
            T to = factory.create(false);
            _fldPooledStringField.getValueTo(to);
            return to;
        }
        else return null;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final void setPooledStringFieldFrom(com.prilavia.lang.XString val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        // A null or null-valued XString clears the field; anything else is copied in through
        // setValueFrom.
        if(val == null || val.isNull()) _fldPooledStringField.clearValue(); else _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final void getPooledStringFieldTo(com.prilavia.lang.XString val) {
        _fldPooledStringField.getValueTo(val);
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final com.prilavia.lang.XString getPooledStringFieldUnsafe() { return _fldPooledStringField.getRawValue(); }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setPooledStringFieldFrom(com.prilavia.xbuf.XbufStringField val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getPooledStringFieldField() { return _fldPooledStringField; }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final String getPooledStringFieldOrThrow() { if(!hasPooledStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); return getPooledStringField(); }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) { if(!hasPooledStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); return getPooledStringFieldTo(factory); }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final void getPooledStringFieldToOrThrow(com.prilavia.lang.XString val) { if(!hasPooledStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); getPooledStringFieldTo(val); }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow() {  if(!hasPooledStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); return getPooledStringFieldUnsafe(); }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final String getPooledStringField(String defaultIfNotSet) { return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet; }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) { if(!hasPooledStringField()) return defaultIfNotSet; return getPooledStringFieldTo(factory); }
    // When unset, the default is copied into val with setValue rather than val being left
    // untouched.
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final void getPooledStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) { if(hasPooledStringField()) getPooledStringFieldTo(val); else val.setValue(defaultIfNotSet); }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) { return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;  }
    @Override public final boolean hasPooledStringField() { return _fldPooledStringField.hasValue(); }
    @Override public final void clearPooledStringField() { _fldPooledStringField.clearValue(); _isDirty = true; }

    public static final int getStringFieldFieldId() { return 32749; }
    @com.fasterxml.jackson.annotation.JsonProperty("stringField")
    @Override public final void setStringField(String val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val != null) _fldStringField.setValue(val); else _fldStringField.clearValue();
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final InliningMessage stringField(String val) {
        setStringField(val);
        return this;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final InliningMessage stringField(com.prilavia.lang.XString val) {
        setStringFieldFrom(val);
        return this;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("stringField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    @Override public final String getStringField() { return _fldStringField.getValue(); }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final void lendStringField(com.prilavia.lang.XString val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        // Same rules as lendPooledStringField: empty input clears, a mutable XString is rejected.
        if(val == null || !val.isInitialized() || val.isNull()) { setStringField((String)null); return; }
        if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        _fldStringField.setValue(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final void setStringFieldFrom(long val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        if(_fldStringField.hasValue()) {
            T to = factory.create(false);
            _fldStringField.getValueTo(to);
            return to;
        }
        else return null;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final void setStringFieldFrom(com.prilavia.lang.XString val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        // Null or null-valued input clears stringField; otherwise the value is copied in.
        if(val == null || val.isNull()) _fldStringField.clearValue(); else _fldStringField.setValueFrom(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final void getStringFieldTo(com.prilavia.lang.XString val) {
        _fldStringField.getValueTo(val);
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final com.prilavia.lang.XString getStringFieldUnsafe() { return _fldStringField.getRawValue(); }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(com.prilavia.xbuf.XbufStringField val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getStringFieldField() { return _fldStringField; }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final String getStringFieldOrThrow() { if(!hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); return getStringField(); }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) { if(!hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); return getStringFieldTo(factory); }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final void getStringFieldToOrThrow(com.prilavia.lang.XString val) { if(!hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); getStringFieldTo(val); }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {  if(!hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); return getStringFieldUnsafe(); }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final String getStringField(String defaultIfNotSet) { return hasStringField() ? getStringField() : defaultIfNotSet; }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) { if(!hasStringField()) return defaultIfNotSet; return getStringFieldTo(factory); }
    // When unset, val receives the default through setValue.
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final void getStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) { if(hasStringField()) getStringFieldTo(val); else val.setValue(defaultIfNotSet); }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override public final com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) { return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;  }
    @Override public final boolean hasStringField() { return _fldStringField.hasValue(); }
    @Override public final void clearStringField() { _fldStringField.clearValue(); _isDirty = true; }

    // Reports whether a set or clear has happened since the last sync or deserialize.
    public final boolean isDirty() {
        return _isDirty;
    }

    // Builds the six schema fields in index order. The array index, the ids and the names here
    // must stay in step with fieldMapById, fieldMapByName, the setFieldInterest bits, the desync
    // chain and the static getXxxFieldId methods.
    public final static com.prilavia.xbuf.XbufSchema createSchema() {
        com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[6];
        fields[0] = com.prilavia.xbuf.XbufVariableShortField.create(
            (short)1
            ,"XRogType");
        // The enum field uses _adpEnumField, so 0 on the wire means unset and unknown ints read
        // back as null.
        fields[1] = com.prilavia.xbuf.XbufVariableEnumField.create(
            (short)32752
            ,"EnumField"
            ,_adpEnumField);
        fields[2] = com.prilavia.xbuf.XbufVariableBooleanField.create(
            (short)32751
            ,"BooleanField");
        fields[3] = com.prilavia.xbuf.XbufCurrencyField.create(
            (short)32748
            ,"CurrencyField"
            ,false);
        fields[4] = com.prilavia.xbuf.XbufStringField.create(
            (short)32750
            ,"PooledStringField");
        fields[5] = com.prilavia.xbuf.XbufStringField.create(
            (short)32749
            ,"StringField");
        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // sync runs first so the body buffer holds current field values; the bytes are then copied
    // into a new array of exactly the body length.
    @Override public final byte[] serializeToByteArray() {
        sync();
        final com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    @Override public final ByteBuffer serializeToByteBuffer() {
        // Same as the array form, but the copy goes into a new heap ByteBuffer sized to the body
        // length.
        sync();
        final com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    @Override public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative) {
        // The copy goes into a new IOBuffer, native when useNative is true, which the caller must
        // release.
        sync();
        final com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    // After syncing, the packet is acquired once more, so the caller holds its own reference and
    // must dispose it while this instance keeps its own.
    @Override public final com.prilavia.pkt.PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }

    // Resets the container and parses the whole array; the dirty flag is cleared because fields
    // and buffer now agree. Any failure is wrapped in a RuntimeException.
    @Override public final InliningMessage deserializeFromByteArray(byte[] array) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    @Override public final InliningMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark and reset in finally leave the caller's buffer position as it was, even when
        // parsing fails.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }
        return this;
    }

    // Copies the given packet's body bytes into this instance's own packet and then disposes the
    // argument, so the call uses up one reference to it, even on failure.
    @Override public final InliningMessage deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            packet.dispose();
        }
    }

    @Override
    public final void sync() {
        if((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        if(!_isDirty) return;

        final com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
        // pos starts where syncPrepare says field writing begins, and each field's sync returns
        // how many bytes it wrote, which moves pos on.
        int pos = _container.syncPrepare();
        try {
            // Returning from inside try still runs the finally block, so syncDone is called and
            // the dirty flag is cleared.
            if(_lateSyncBoundary == Integer.MAX_VALUE) return;
            final boolean[] hasValues = _container.getHasValues();
            // A field is written here only if its schema index is at least the boundary and the
            // container marks it as having a value. Example: with a boundary of 3, only
            // CurrencyField, PooledStringField and StringField can be written in this block.
            if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
            if(1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) pos += _fldEnumField.sync(buffer, pos);
            if(2 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) pos += _fldBooleanField.sync(buffer, pos);
            if(3 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) pos += _fldCurrencyField.sync(buffer, pos);
            if(4 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) pos += _fldPooledStringField.sync(buffer, pos);
            if(5 >= _lateSyncBoundary && hasValues[_fldStringField.index]) pos += _fldStringField.sync(buffer, pos);
        }
        finally {
            // Runs on every path out of the try, including exceptions from a field's sync, so the
            // instance is never left dirty.
            _container.syncDone();
            _isDirty = false;
        }
    }

    // True only when a packet is attached and that packet reports a pool.
    protected final boolean isPooled() { return _packet != null && _packet.getPool() != null; }

    //
    // Object Copy methods
    //

    /**
     * Returns a deep copy of this object.
     *
     * @return a deep copy of this object
     */
    @Override public final InliningMessage copy() {
        // A fresh instance from the factory is filled through copyInto, so the copy gets its own
        // packet.
        final InliningMessage copy = create();
        copyInto(copy);
        return copy;
    }

    /**
     * Deep copies this object into the provided instance.
     *
     * @param copy the object into which this object should be deep copied
     */
    @Override public final void copyInto(InliningMessage copy) {
        // The target is checked before any serialization work is done.
        if(copy.readOnly) throw new IllegalStateException("copy target is read only");
        // Copies by full byte round trip: sync and serialize into a native IOBuffer, deserialize
        // that into the target, then release and dispose the buffer.
        com.prilavia.io.IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();
        // After the byte copy, the inherited copyCopyableFieldsToCopy copies whatever the node
        // base class handles beyond the xbuf fields.
        copyCopyableFieldsToCopy(copy);
    }

    // Reads fields starting at pos and returns how many bytes it consumed. The if-blocks run in
    // schema order and each one consumes only when the next id matches, so fields must arrive in
    // that order. Example: XRogType then StringField reads both, skipping the middle checks; an id
    // that does not come later in the order stops the walk.
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly) {
        if((_optimizationHints & 1) == 1) return 0;
        if((_optimizationHints & 2) == 2) return 0;
        final int limit = buffer.getLength();
        int len = 0;
        // Nothing left at pos, so 0 bytes are consumed.
        if((pos+len) >= limit) return len;
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        if(id == 1) {
            // If a field-interest mask exists and this field's bit is clear, its bytes are skipped
            // rather than decoded; the length still advances either way.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldXRogType.desync(buffer, pos+len, frameOnly);
            if((pos+len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if(id == 32752) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldEnumField.desync(buffer, pos+len, frameOnly);
            if((pos+len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if(id == 32751) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldBooleanField.desync(buffer, pos+len, frameOnly);
            if((pos+len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if(id == 32748) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldCurrencyField.desync(buffer, pos+len, frameOnly);
            if((pos+len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if(id == 32750) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldPooledStringField.desync(buffer, pos+len, frameOnly);
            if((pos+len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if(id == 32749) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldStringField.desync(buffer, pos+len, frameOnly);
            if((pos+len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        // Returns the bytes consumed so far; anything after an id that matched none of the checks
        // is left unread.
        return len;
    }

    public boolean needsSync() { return false; }

    //
    // Message reflector methods
    //
    @Override public final boolean fieldExists(Object message, String name) {
        // Checks the accessor map first, then falls back to a reflective path check on the given
        // object, which also covers dotted paths.
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    @Override public final boolean isFieldReflectable(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        if(reflectableFields.containsKey(name)) return true;
        // Names outside the accessor map count as reflectable only if their unwrapped return type
        // is a non-array enum, primitive, Date, Currency, String or XString subtype.
        Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if(c == null || c.isArray()) return false;
        if(c.isEnum() || c.isPrimitive()) return true;
        if(c == java.util.Date.class || c == Currency.class || c.equals(String.class) || com.prilavia.lang.XString.class.isAssignableFrom(c)) return true;
        return false;
    }

    @Override public final String getFieldValueAsString(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        // Splits on literal dots, so "stringField" stays one component while "a.b" becomes two.
        return getFieldValueAsString(message, name.split("\\."));
    }

    @Override public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Multi-part paths are resolved reflectively starting from this instance; a single name
        // goes through the accessor map, and an unknown single name gives null.
        if(pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        else {
            com.prilavia.rog.impl.RogField<InliningMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                Object val = accessor.getValue(this);
                // An unset field with a null getter result gives null rather than the text "null".
                return val != null ? val.toString() : null;
            }
            else return null;
        }
    }

    /**
     * Gets the value of the named field as a raw string.
     *
     * @param name the name of the field whose value is to be retrieved.
     *
     * @return the raw string value of the named field. null if the field has no value.
     */
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }
    /**
     * Gets the value for the named field path converted to a String and returns it as a raw string.
     *
     * @param pathComponents the path components of the field whose value is to be retrieved.
     *
     * @return the raw string value of the referenced field. null if the field has no value.
     */
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if(pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            // Each non-null result is wrapped in a new XString built from toString().
            return object == null ? null : com.prilavia.lang.XString.create(object.toString());
        }
        else {
            com.prilavia.rog.impl.RogField<InliningMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                Object val = accessor.getValue(this);
                return val != null ? com.prilavia.lang.XString.create(val.toString()) : null;
            }
            else return null;
        }
    }

    @Override public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, com.prilavia.lang.XString target) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // For dotted paths, String.valueOf of the resolved object is appended; a null result
        // appends nothing and returns false.
        if(pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if(object == null) return false;
            target.append(String.valueOf(object));
            return true;
        }
        else {
            com.prilavia.rog.impl.RogField<InliningMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            // A single name is delegated to the accessor's appendValueTo, which carries that
            // field's own has-check and formatting.
            if(accessor != null) return accessor.appendValueTo(this, target); else return false;
        }
    }

    @Override public final IStoreObject.EncodingType getContentEncodingType() { return IStoreObject.EncodingType.Xbuf; }
    // Store-level aliases: serialize hands out an acquired packet, and deserialize disposes the
    // packet it is given.
    @Override public final PktPacket serialize() { return serializeToPacket(); }
    @Override public final InliningMessage deserialize(PktPacket packet) { return deserializeFromPacket(packet); }
    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    //
    // Json Methods
    //

    @Override public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper is built for each call, with auto-detection off, so only annotated
        // properties such as the six fields and "_xFieldBitmask_" are written. The indent setting
        // is read from XRuntime on every call.
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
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

        // Dates are formatted in GMT with millisecond precision.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Example with includeMetadata true, null names and no indent: the output is
            // {"metadata":M, "data": P} where M is metadataToJsonString() and P is this object's
            // JSON.
            if(includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    //
    // RogNode methods
    //
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Visits the fields in the same order as the JSON property order on the class.
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "enumField", getEnumField());
        visitField(visitor, "booleanField", getBooleanField());
        visitField(visitor, "currencyField", getCurrencyField());
        visitField(visitor, "pooledStringField", getPooledStringField());
        visitField(visitor, "stringField", getStringField());
    }

    /**
     * Determine if this object is valid
     *
     * @return true if the object is valid and false otherwise.
     */
    @Override
    public final boolean isValid() {
        // pooledStringField is the only field whose absence makes the message invalid.
        if(!hasPooledStringField()) return false;
        return true;
    }

    /**
     * Extension of {@link #isValid()} that returns validation error
     * details.
     *
     * @param results A list to which validation errors should be appended.
     * @param errorPrefix A consistent prefix string value to prepend to the error string appended
     * to the results. Pass null to skip prefixing.
     */
    @Override
    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix) {
        // Only a missing pooledStringField adds an entry; a valid message leaves results
        // unchanged.
        if(results == null) throw new IllegalStateException("Results list cannot be null.");
        if(!hasPooledStringField()) {
            // 28 is the length of "pooledStringField is not set", so the XString is created sized
            // for the prefix plus that text.
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if(errorPrefix != null) error.append(errorPrefix);
            error.append("pooledStringField is not set");
            results.add(error);
        }
    }
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        // The counter puts a comma before every entry except the first. Example: with only
        // EnumField and StringField set, the text after the base string is "
        // {EnumField=...,StringField=...}"; unset fields are left out.
        if(hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        if(hasEnumField()) builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        if(hasBooleanField()) builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        if(hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        if(hasPooledStringField()) builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        if(hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        builder.append("}");
        return builder.toString();
    }
}

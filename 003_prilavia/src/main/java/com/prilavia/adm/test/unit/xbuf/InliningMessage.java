package com.prilavia.adm.test.unit.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableShortField;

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
 * Corresponding <code>inner</code> class for {@link com.prilavia.adm.test.unit.xbuf.InliningMessage}.
 *
 * Instances of this type are created by a variety of methods using the top-level constructor {@link com.prilavia.adm.test.unit.xbuf.InliningMessage#create()}
 * , or any of its derivatives: 
 * {@link com.prilavia.adm.test.unit.xbuf.InliningMessage#create(com.eaio.uuid.UUID)}, 
 * {@link com.prilavia.adm.test.unit.xbuf.InliningMessage#createFromXbufContainerPacket(com.prilavia.pkt.PktPacket)}, 
 * {@link com.prilavia.adm.test.unit.xbuf.InliningMessage#createFromSerializedXbufContainer(byte[])}, 
 * {@link com.prilavia.adm.test.unit.xbuf.InliningMessage#createFromRawJson(String)}, 
 * {@link com.prilavia.adm.test.unit.xbuf.InliningMessage#createFromJson(String)}
 * {@link com.prilavia.adm.test.unit.xbuf.InliningMessage#createFrom(byte[])}
 *
<p/>
 * <p/>
 * This type defines ADM field-level constraints:
 * <ul>
 * <li><code>required:String:pooledStringField</code> - The pooledStringField field is a required field. This condition is
 * verified by the {@link #isValid()} and {@link #getValidationErrors(List, String) getValidationErrors(..)}.
 * method(s).</li>
 * </ul>
 */
@AdmGenerated(encoding="Xbuf", compatLevel = "4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=500)
@JsonPropertyOrder({"xRogType","enumField","booleanField","currencyField","pooledStringField","stringField",})
@SuppressWarnings("ALL")
public final class InliningMessage extends RogNode implements IInliningMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    /** Empty array of this type */
    public final static InliningMessage[] EMPTY_ARRAY = new InliningMessage[0];

    /**
     * Packet body implementation for the xbuf container. Instances of this class are obtained using the factory method {@link com.prilavia.adm.test.unit.xbuf.InliningMessage.PacketBody#create()}.
     */
    public final static class PacketBody extends PktBodyXbufContainer {

        private PacketBody(Properties props, boolean requiresPayloadLock) {
            // The packet type id must match the one used in the default constructor's createPacket
            // call.
            super(-33267, props, requiresPayloadLock);
        }

        /**
         * Static factory method for the <code>Xbuf Packet</code> type <code>com.prilavia.adm.test.unit.xbuf.InliningMessage</code>.
         *
         * @return payload reference
         */
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }

        /**
         * Static factory method for the <code>Xbuf Packet</code> type <code>com.prilavia.adm.test.unit.xbuf.InliningMessage</code>.
         *
         * @return payload reference
         */
        public static PktBody create() {
            return create(null);
        }
    }

    // Read once when the class loads, with a default of true.
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    private static final RogField<InliningMessage, Short> _accXRogType = new RogField<InliningMessage, Short>(0, "xRogType", InliningMessage.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        // Setting null through reflection clears the field instead of storing a default.
        public final void setValue(InliningMessage node, Short value) { if(value == null) node.clearXRogType(); else node.setXRogType(value); }
        public final Short getValue(InliningMessage node) { return node.getXRogType(); }
        public final boolean appendValueTo(InliningMessage node, XString target) { if (!node.hasXRogType()) return false; target.append(node.getXRogType()); return true; }
        public final boolean isFieldSet(InliningMessage node) { return node.hasXRogType(); }
    };
    private static final RogField<InliningMessage, Enumeration> _accEnumField = new RogField<InliningMessage, Enumeration>(0, "enumField", InliningMessage.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(InliningMessage node, Enumeration value) { if(value == null) node.clearEnumField(); else node.setEnumField(value); }
        public final Enumeration getValue(InliningMessage node) { return node.getEnumField(); }
        // An unset or unresolvable enum appends nothing, and the method returns false.
        public final boolean appendValueTo(InliningMessage node, XString target) { if (!node.hasEnumField()) return false; Enumeration value = node.getEnumField(); if (value != null) { target.append(value.name()); return true; } else return false; }
        public final boolean isFieldSet(InliningMessage node) { return node.hasEnumField(); }
    };
    private static final RogField<InliningMessage, Boolean> _accBooleanField = new RogField<InliningMessage, Boolean>(0, "booleanField", InliningMessage.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(InliningMessage node, Boolean value) { if(value == null) node.clearBooleanField(); else node.setBooleanField(value); }
        public final Boolean getValue(InliningMessage node) { return node.getBooleanField(); }
        public final boolean appendValueTo(InliningMessage node, XString target) { if (!node.hasBooleanField()) return false; target.append(node.getBooleanField()); return true; }
        public final boolean isFieldSet(InliningMessage node) { return node.hasBooleanField(); }
    };
    private static final RogField<InliningMessage, Currency> _accCurrencyField = new RogField<InliningMessage, Currency>(0, "currencyField", InliningMessage.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(InliningMessage node, Currency value) { if(value == null) node.clearCurrencyField(); else node.setCurrencyField(value); }
        public final Currency getValue(InliningMessage node) { return node.getCurrencyField(); }
        // Only the unset case is handled here. Set values are appended by the parent
        // implementation.
        public final boolean appendValueTo(InliningMessage node, XString target) { if (!node.hasCurrencyField()) return false; return super.appendValueTo(node, target); }
        public final boolean isFieldSet(InliningMessage node) { return node.hasCurrencyField(); }
    };
    private static final RogField<InliningMessage, String> _accPooledStringField = new RogField<InliningMessage, String>(0, "pooledStringField", InliningMessage.class, "pooledStringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(InliningMessage node, String value) { if(value == null) node.clearPooledStringField(); else node.setPooledStringField(value); }
        public final String getValue(InliningMessage node) { return node.getPooledStringField(); }
        // Appends the raw pooled value without a String conversion. An uninitialized raw value
        // counts as "nothing appended".
        public final boolean appendValueTo(InliningMessage node, XString target) { if (!node.hasPooledStringField()) return false; XString value = node._fldPooledStringField.getRawValue(); if (value != null && value.isInitialized()) { target.append(value); return true; } else return false; }
        public final boolean isFieldSet(InliningMessage node) { return node.hasPooledStringField(); }
    };
    private static final RogField<InliningMessage, String> _accStringField = new RogField<InliningMessage, String>(0, "stringField", InliningMessage.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(InliningMessage node, String value) { if(value == null) node.clearStringField(); else node.setStringField(value); }
        public final String getValue(InliningMessage node) { return node.getStringField(); }
        public final boolean appendValueTo(InliningMessage node, XString target) { if (!node.hasStringField()) return false; XString value = node._fldStringField.getRawValue(); if (value != null && value.isInitialized()) { target.append(value); return true; } else return false; }
        public final boolean isFieldSet(InliningMessage node) { return node.hasStringField(); }
    };
    private final static HashMap<String, RogField<InliningMessage, ?>> reflectableFields = new HashMap<String, RogField<InliningMessage, ?>>(6);
    static {
        // Every field is listed under both its schema name (capitalized) and its JSON name, so
        // either spelling works for lookups.
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("EnumField", _accEnumField);
        reflectableFields.put("enumField", _accEnumField);
        reflectableFields.put("BooleanField", _accBooleanField);
        reflectableFields.put("booleanField", _accBooleanField);
        reflectableFields.put("CurrencyField", _accCurrencyField);
        reflectableFields.put("currencyField", _accCurrencyField);
        reflectableFields.put("PooledStringField", _accPooledStringField);
        reflectableFields.put("pooledStringField", _accPooledStringField);
        reflectableFields.put("StringField", _accStringField);
        reflectableFields.put("stringField", _accStringField);
    }
    
    private PktPacket _packet;
    private XbufFieldContainer _container;
    // Schema index from which sync() re-encodes fields. It is captured only when this instance
    // first installs its schema on a fresh container.
    private int _lateSyncBoundary;
        
    // the internal field container
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<Enumeration> _fldEnumField;
    private final XbufVariableBooleanField _fldBooleanField;
    private final XbufCurrencyField _fldCurrencyField;
    private final XbufStringField _fldPooledStringField;
    private final XbufStringField _fldStringField;
    
    // the xbuf schema
    private final XbufSchema _schema = InliningMessage.createSchema();

    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Stays null until setFieldInterest is called. A null mask makes desync() decode every field.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor and never reset. This locks setFieldInterest and optimizeFor for
    // the rest of the class's life.
    private static volatile boolean _objectInstantiated;

    private boolean _isDirty;
    
    // A bitmask read by sync() and desync(): bit 1 lets the container do sync, and bit 2 makes
    // desync() decode nothing. It may only change before the first instance, through optimizeFor.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(InliningMessage.class);
        
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(InliningMessage.class);
    
    // Maps wire field id to schema index. For example, id 32748 maps to index 3, the currency
    // field. The schema uses this map, with fieldMapByName, to look fields up.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(6, 0D, 0.5D);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(6);
    static {
        // Indexes must match the slots in createSchema and the bit positions used in the bitmasks
        // (bit = 1 << index).
        fieldMapById.put(1, 0); fieldMapByName.put("XRogType", 0);
        fieldMapById.put(32752, 1); fieldMapByName.put("EnumField", 1);
        fieldMapById.put(32751, 2); fieldMapByName.put("BooleanField", 2);
        fieldMapById.put(32748, 3); fieldMapByName.put("CurrencyField", 3);
        fieldMapById.put(32750, 4); fieldMapByName.put("PooledStringField", 4);
        fieldMapById.put(32749, 5); fieldMapByName.put("StringField", 5);
    }
    
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

    /**
     * Primary constructor. To obtain instances use one of the available
     * static factory methods within the factory class {@link com.prilavia.adm.test.unit.xbuf.Factory}.
     */
    @SuppressWarnings({"unchecked","rawtypes"})
    InliningMessage() {
        // Creates a fresh packet for this type. setContentContainer acquires it, so it is released
        // when the node is disposed.
        this(null, PktFactory.getInstance().createPacket(-33267));
    }
    
    /**
     * Internal only constructor. Use the static <code>createInliningMessage()</code> factory methods
     * to create instances of this class.
     */
    @SuppressWarnings({"unchecked","rawtypes"})
    InliningMessage(UUID id, PktPacket packet) {
        // The ids passed to the parent match the -1 vfid/ofid and the type id 500 declared in
        // @AdmFactoryInfo.
        super((short)-1, (short)-1, (short)500, id, false);
        // resolve the field instances from the schema
        this._fldXRogType = (XbufVariableShortField)this._schema.field("XRogType");
        this._fldEnumField = this._schema.variableLengthEnumField("EnumField", Enumeration.class);
        this._fldBooleanField = (XbufVariableBooleanField)this._schema.field("BooleanField");
        this._fldCurrencyField = (XbufCurrencyField)this._schema.field("CurrencyField");
        this._fldPooledStringField = (XbufStringField)this._schema.field("PooledStringField");
        this._fldStringField = (XbufStringField)this._schema.field("StringField");
        // One long is enough because there are only six fields, which use bits 0 to 5.
        this._fieldBitmask = new long[1];
        _objectInstantiated = true;

        // This must come after the fields are resolved, because setContentContainer may call
        // setXRogType.
        setContentContainer(packet);

        setMessageReflector(this);
    }

    public static InliningMessage create() { return Factory.createInliningMessage(); }

    public static InliningMessage create(UUID id) { return Factory.createInliningMessage(id); }

    public static InliningMessage createFromXbufContainerPacket(PktPacket packet) { return Factory.createInliningMessageFromXbufContainerPacket(packet); }

    public static InliningMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) { return Factory.createInliningMessageFromSerializedXbufContainerPacket(serializedPacket); }

    public static InliningMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) { return Factory.createInliningMessageFromSerializedXbufContainerPacket(serializedPacket); }

    public static InliningMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) { return Factory.createInliningMessageFromSerializedXbufContainer(serializedContainer); }

    public static InliningMessage createFromSerializedXbufContainer(byte[] serializedContainer) { return Factory.createInliningMessageFromSerializedXbufContainer(serializedContainer); }

    public static InliningMessage createFromRawJson(String json) { return Factory.createInliningMessageFromRawJson(json); }

    public static InliningMessage createFromJson(String json) { return Factory.createInliningMessageFromJson(json); }

    public static InliningMessage createFrom(ByteBuffer serializedContainer) { return createFromSerializedXbufContainer(serializedContainer); }

    public static InliningMessage createFrom(byte[] serializedContainer) { return createFromSerializedXbufContainer(serializedContainer); }

    /**
     * Sets the xbuf field filter desync policy for this type.
     *
     * @param val the policy to set.
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
            // Affects only containers whose schema is installed after this call. Existing
            // instances keep the policy they were given.
            _desyncPolicy = val;
    }

    /**
     * Gets the xbuf field filter desync policy for this type.
     *
     * @return the currently set policy.
     */
    public final static XbufDesyncPolicy getDesyncPolicy() {
            return _desyncPolicy;
    }

    /**
     * Sets the xbuf field "field interest" filter for this type. The value must be set before
     * the first object of this class is instantiated, otherwise an
     * <code>IllegalStateException</code> is thrown.
     *
     * @param fieldIds the list of field ids to accept
     */
    public final static void setFieldInterest(List<Integer> fieldIds) {
        // Once any instance exists, its container may already carry the schema built with the old
        // mask, so changes are refused from that point on.
        if (_objectInstantiated)
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");

        // always add the xRogType field
            _fieldInterestBitmask = new long[1];
        // Bit n stands for schema index n. Bit 1 (xRogType) is always kept, so the type id is
        // decoded even if it is absent from fieldIds.
        _fieldInterestBitmask[0] |= 1;

        // filter out fields if they are not present in the provided fieldIds
            if (fieldIds.contains(32752)) {
                    _fieldInterestBitmask[0] |= 2;
            }
            if (fieldIds.contains(32751)) {
                    _fieldInterestBitmask[0] |= 4;
            }
            if (fieldIds.contains(32748)) {
                    _fieldInterestBitmask[0] |= 8;
            }
            if (fieldIds.contains(32750)) {
                    _fieldInterestBitmask[0] |= 16;
            }
            if (fieldIds.contains(32749)) {
                    _fieldInterestBitmask[0] |= 32;
            }
    }


    /**
     * Sets this instance's <code>Xbuf Container</code> payload.
     *
     * @param packet the backing Packet holding the <code>Xbuf Container</code>
     */
    private final void setContentContainer(PktPacket packet) {   
        // set ourselves in the packet's tag
        packet.setTag(3, this);
        // The packet body must be an xbuf container body. Any other body type fails the cast with
        // a ClassCastException.
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();

        // A container with no schema yet is fresh. Only then is this instance installed as its
        // desyncer and given the schema with the current field interest. A container that already
        // has a schema keeps its previous settings.
        if (_container.getSchema() == null) {
            // initialize _container with our desync and desync policy
            _container
            .setDesyncer(this)
            .setDesyncPolicy(_desyncPolicy)
            .setSchema(this._schema.setFieldInterest(_fieldInterestBitmask));
                            
                        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        
        // When the container came from decoded data, the decoded type is kept. Only a new, empty
        // message has xRogType stamped with this node's type.
        if (!_container.getWasDesyncd()) {
            this.setXRogType(getType());
        }
        
        super.setMessage(ENCODING_TYPE_XBUF, packet);
        // dispose the previously installed packet        
        if (this._packet != null) {
            this._packet.setTag(3, null);
            this._packet.dispose();
        }
        this._packet = packet;
        // acquire the packet on behalf of this instance
        packet.acquire();
    }    

    /**
     * Clears all field references. 
     */
    private void clearFieldReferences() {
    }

    /** 
    * Clears all field's content without having to sync and de-sync
    */
    public final void clearContent() {

        this.clearXRogType();
        this.clearEnumField();
        this.clearBooleanField();
        this.clearCurrencyField();
        this.clearPooledStringField();
        this.clearStringField();

    }

    /**
    * Syncs the field bitmask for this instance with the field hasValue flags of all fields
    */
    public final void syncFieldBitmask() {
        
        // Bit n matches schema index n. The mask is written to JSON as _xFieldBitmask_ so a reader
        // can tell which fields were set.
        if (this.hasXRogType()) this._fieldBitmask[0] |= 1;
        else this._fieldBitmask[0] &= ~1;

        if (this.hasBooleanField()) this._fieldBitmask[0] |= 4;
        else this._fieldBitmask[0] &= ~4;

        if (this.hasCurrencyField()) this._fieldBitmask[0] |= 8;
        else this._fieldBitmask[0] &= ~8;

        if (this.hasPooledStringField()) this._fieldBitmask[0] |= 16;
        else this._fieldBitmask[0] &= ~16;

        if (this.hasStringField()) this._fieldBitmask[0] |= 32;
        else this._fieldBitmask[0] &= ~32;

    }

    
    /** 
    * Desyncs the field bitmask for this instance, nullifying all fields that have not been set  
    */
    public final void desyncFieldBitmask() {    
        // A clear bit removes the field value after JSON input. Fields that came in with no bit
        // set end up unset.
        if ((this._fieldBitmask[0] & 1) == 0) this.clearXRogType();
        
        if ((this._fieldBitmask[0] & 4) == 0) this.clearBooleanField();
        
        if ((this._fieldBitmask[0] & 8) == 0) this.clearCurrencyField();
        
        if ((this._fieldBitmask[0] & 16) == 0) this.clearPooledStringField();
        
        if ((this._fieldBitmask[0] & 32) == 0) this.clearStringField();
        
    }
    
    /**
    * Gets this instance's current buffer backing the <code>Xbuf Container</code> payload   
    *
    * @return The backing byte array holding the <code>Xbuf Container</code>
    */
    @JsonIgnore
    public final PktBuffer getBackingBuffer() { return this._container.getBackingBuffer(); }

    /**
    * Hints to this instance the purpose for which it would be optimized.
    * <p>
    * This configuration option must be set before the first object of this type
    * is instantiated. Attempts to set the value after this point will result in
    * an {@link IllegalStateException} being thrown. Note - this static value is
    * inherited by all instance of this same <code>inner</code> type.
    * 
    * @param val - the optimization hints bitmask
    */
    public final static void optimizeFor(int val) {
        // The hints are class-wide. Once any instance exists, changes are refused because existing
        // containers were set up with the old hints.
        if (_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");

        _optimizationHints = val;
    }

    /** 
    * Obtains the current packet payload that this message is stored into. 
    * <p>
    * <b>Note, that the caller does not own a reference to the packet. Caller must 
    * acquire and release the packet if keeping a reference around is required.</b>
    * @return the backing packet
    */
    @JsonIgnore
    public final PktPacket getPacket() { return this._packet; }

    
    /**
     * Serialization as a <code>google.protobuf</code> message is not supported by this type.
     *
     * @throws UnsupportedOperationException always
     */
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    /**
     * Serializes this message as a raw json String (without generation of the message metadata.
     *
     * @return The json String.
     */
    public final String serializeToRawJson() { 
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            // Jackson writes UTF-8 by default, so the bytes are decoded as UTF-8.
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions are rethrown as they are. Checked ones are wrapped.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Serializes this message as a json String.
     *
     * @return The json String.
     */
    public final String serializeToJson() { 
       // sync the field bitmap before serializing to json. This will ensure that _fieldBitmask member contains the
       // correct synchronization contents of this message 
       this.syncFieldBitmask();
       return this.serializeToRawJson(); 
    }

    /**
     * Deserialization from a <code>google.protobuf</code> message is not supported by this type.
     *
     * @param message the protobuf message instance to deserialize from
     *
     * @throws UnsupportedOperationException always
     */
    @SuppressWarnings("unchecked")
    public final InliningMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    /**
     * Deserializes this message from the raw json object supplied (without expectation that the metadata is present)
     *
     * @param json
     * @return this message.
     */
    public final InliningMessage deserializeFromRawJson(String json) { 
        try {
            // Existing content is cleared first, so fields missing from the JSON stay unset
            // instead of keeping old values.
            this.clearContent();
            // Jackson updates this instance in place instead of building a new one.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception ex) {
            // Every failure, runtime exceptions included, comes back wrapped in a new
            // RuntimeException.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Deserializes this message from the json object supplied
     *
     * @param json
     * @return this message.
     */
    @Override
    public final InliningMessage deserializeFromJson(String json) { 
        // Unlike the raw form, fields whose bit is clear in the incoming _xFieldBitmask_ are then
        // cleared.
        this.deserializeFromRawJson(json);
        // desync the field bitmap on deserialize. This will ensure that the correct set of fields have been deserialized 
        this.desyncFieldBitmask();
        return this; 
    }
    
    
    public final void setAsReadOnly() { super.setAsReadOnly(); }

    @Override
    public int dispose() {
        // Cleanup runs only when the parent reports that no references remain. Any other count
        // leaves the packet and field state as they are.
        int count = super.dispose();
            
        if (count == 0) {
            this.clearFieldReferences();
            // Gives back the packet reference taken in setContentContainer. The node keeps _packet
            // so that undispose can reuse it.
            this._packet.dispose();
            // Zeroing the mask keeps stale bits from showing in JSON written from a reused
            // instance.
            Arrays.fill(this._fieldBitmask, 0);
            this._isDirty = false;
        }
        return count;
    }
    
    @Override
    public void undispose(UUID id) {
        super.undispose(id);
        
        // reset the type field unless the container was desync'd
        if (!_container.getWasDesyncd()) {
            this.setXRogType(this.getType());
        }
        
        // Takes back the packet reference that dispose() gave up.
        this._packet.acquire();
    }
        
    /**
    * Sets the preserialized field contents for this message. 
    * @param buffer the buffer holding the serialized contents of this message's fields.
    */
    public final void setPreserializedFields(PktBuffer buffer) {
        // A zero length still goes through a deserialize, of an empty array. That resets the
        // container, so the node ends up with no preserialized fields instead of keeping old ones.
        int length = buffer.getLength();
        if (length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer(); 
            ByteBuffer bytebuf = iobuf.takeBuffer();
            // The caller's desync policy is switched to FrameContainer only for this deserialize.
            // It is restored in finally even if decoding throws.
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();;
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Caps the taken buffer at the reported length so decoding cannot read bytes
                    // past the serialized fields.
                    bytebuf.limit(length);
                    this.deserializeFromByteBuffer(bytebuf);
                } finally {
                    // The IOBuffer is released before the policy is restored, whether or not
                    // decoding succeeded.
                    iobuf.releaseBuffer();
                }
            } finally {
               _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();;
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }
    
    public final static int getXRogTypeFieldId() { return 1; }
    @JsonProperty("xRogType")
    public final void setXRogType(short val) { 
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
    
        
        // The bare short is stored as is. Any value in short range is accepted.
        this._fldXRogType.setValue(val); 
        this._isDirty = true; 
    }
    // ALWAYS inclusion writes xRogType even when unset, using whatever getValue returns.
    @JsonProperty("xRogType") @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() { return this._fldXRogType.getValue(); }
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        this._fldXRogType.setValueFrom(val);
        this._isDirty = true;
    }        
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() { return this._fldXRogType; }
    public final boolean hasXRogType() { return this._fldXRogType.hasValue(); }
    public final void clearXRogType() { this._fldXRogType.clearValue(); this._isDirty = true; }

    public final static int getEnumFieldFieldId() { return 32752; }
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) { 
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
    
        // A null argument clears the field instead of storing a null value.
        if (val != null) 
                this._fldEnumField.setValue(val);
        else
            this._fldEnumField.clearValue(); 
        
        this._isDirty = true; 
    }
    @JsonIgnore
    public final void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        this._fldEnumField.setValueFrom(val);
        this._isDirty = true;
    }     
    @JsonIgnore
    public final XbufVariableEnumField<Enumeration> getEnumFieldField() { return this._fldEnumField; }    
    
    /** Convenience "set" fluent method for field <code>enumField</code>. Throws <code>IllegalStateException</code> if this instance is read only */
    @JsonIgnore
    public final InliningMessage enumField(Enumeration val) { setEnumField(val); return this; }
    
    @JsonProperty("enumField") @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() { return this._fldEnumField.hasValue()? this._fldEnumField.getValue(): null; }
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() { if(!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set"); return getEnumField(); }
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) { return hasEnumField()? getEnumField(): defaultIfNotSet; }
    public final boolean hasEnumField() { return this._fldEnumField.hasValue(); }
    public final void clearEnumField() { this._fldEnumField.clearValue(); this._isDirty = true; }

    public final static int getBooleanFieldFieldId() { return 32751; }
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) { 
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
    
        
        this._fldBooleanField.setValue(val); 
        this._isDirty = true; 
    }
    /** Convenience "set" fluent method for field <code>booleanField</code>. Throws <code>IllegalStateException</code> if this instance is read only */
    @JsonIgnore
    public final InliningMessage booleanField(boolean val) { setBooleanField(val); return this; }
    // The primitive getter writes booleanField to JSON even when the field is unset.
    @JsonProperty("booleanField") @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() { return this._fldBooleanField.getValue(); }
    @JsonIgnore
    public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        this._fldBooleanField.setValueFrom(val);
        this._isDirty = true;
    }        
    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() { return this._fldBooleanField; }
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() { if(!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set"); return getBooleanField(); }
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) { return hasBooleanField()? getBooleanField(): defaultIfNotSet; }
    public final boolean hasBooleanField() { return this._fldBooleanField.hasValue(); }
    public final void clearBooleanField() { this._fldBooleanField.clearValue(); this._isDirty = true; }

    public final static int getCurrencyFieldFieldId() { return 32748; }
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val) { 
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
    
        if (val != null) 
                this._fldCurrencyField.setValue(val);
        else
            this._fldCurrencyField.clearValue(); 
        
        this._isDirty = true; 
    }
    /** Convenience "set" fluent method for field <code>currencyField</code>. Throws <code>IllegalStateException</code> if this instance is read only */
    @JsonIgnore
    public final InliningMessage currencyField(Currency val) { setCurrencyField(val); return this; }
    @JsonProperty("currencyField") @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() { return this._fldCurrencyField.getValue(); }
    @JsonIgnore
    public final void setCurrencyFieldFrom(XbufCurrencyField val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        this._fldCurrencyField.setValueFrom(val);
        this._isDirty = true;
    }        
    @JsonIgnore
    public final XbufCurrencyField getCurrencyFieldField() { return this._fldCurrencyField; }
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow() { if(!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set"); return getCurrencyField(); }
    @JsonIgnore
    public final Currency getCurrencyField(Currency defaultIfNotSet) { return hasCurrencyField()? getCurrencyField(): defaultIfNotSet; }
    public final boolean hasCurrencyField() { return this._fldCurrencyField.hasValue(); }
    public final void clearCurrencyField() { this._fldCurrencyField.clearValue(); this._isDirty = true; }

    public final static int getPooledStringFieldFieldId() { return 32750; }
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) { 
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
    
        if (val != null) 
                this._fldPooledStringField.setValue(val);
        else
            this._fldPooledStringField.clearValue(); 
        
        this._isDirty = true; 
    }
    /** Convenience "set" fluent method for field <code>pooledStringField</code>. Throws <code>IllegalStateException</code> if this instance is read only */
    @JsonIgnore
    public final InliningMessage pooledStringField(String val) { setPooledStringField(val); return this; }
    /** Convenience "set" fluent method for field <code>pooledStringField</code>. Throws <code>IllegalStateException</code> if this instance is read only */
    @JsonIgnore
    public final InliningMessage pooledStringField(XString val) { setPooledStringFieldFrom(val); return this; }
    @JsonProperty("pooledStringField") @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() { return this._fldPooledStringField.getValue(); }
    
    /** 
     * Lends an immutable String-backend pooled object to this message's pooled field, if any, without performing a copy of the
     * provided <code>val</code> value. A null, uninitialized or null-valued <code>val</code> clears the field.
     * 
     * @param val - pooled String, this value must be immutable
     * 
     * @throws IllegalStateException
     *             If this message is readonly
     * @throws IllegalArgumentException
     *             If the provided 'val' String is not Immutable
     */
    @JsonIgnore @SuppressWarnings({ "unchecked", "rawtypes" })
    public final void lendPooledStringField(XString val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // an unset value clears the field
        if (val == null || !val.isInitialized() || val.isNull()) {
            this.setPooledStringField((String)null);
            return;
        }

        // Only immutable values can be lent, because the field keeps a reference instead of a
        // copy.
        if (!val.isImmutable())
            throw new IllegalArgumentException("value is mutable");

            // The field holds the caller's instance from here on, with no copy taken.
            this._fldPooledStringField.setValue(val);
        this._isDirty = true;
    }
    
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

            this._fldPooledStringField.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) { 
            // An unset field returns null and never calls the factory.
            if (this._fldPooledStringField.hasValue()) {
                    T to = factory.create(false);
                    this._fldPooledStringField.getValueTo(to);
                    return to;
            }
        return null;
    }

    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // A null or null-valued XString clears the field. A value is copied in through
        // setValueFrom.
        if (val == null || val.isNull())
                this._fldPooledStringField.clearValue();
        else
                this._fldPooledStringField.setValueFrom(val);
        this._isDirty = true;
    }        
    
    /** 
     * Copies the value to the <code>XString</code> class provided.
     * 
     * @param val - The destination pooled instance. 
     */
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) { this._fldPooledStringField.getValueTo(val); }
    
    /**
     * Obtains the unsafe XString instance corresponding to this field. The
     * returned instance should NOT be modified, and should only be used for
     * serialization purposes. 
     * 
     * @return the raw XString instance
     */
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() { return this._fldPooledStringField.getRawValue(); }
    @JsonIgnore
    public final void setPooledStringFieldFrom(XbufStringField val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        this._fldPooledStringField.setValueFrom(val);
        this._isDirty = true;
    }        
    @JsonIgnore
    public final XbufStringField getPooledStringFieldField() { return this._fldPooledStringField; }
    @JsonIgnore
    public final String getPooledStringFieldOrThrow() { if(!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set"); return getPooledStringField(); }
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) { if(!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set"); return getPooledStringFieldTo(factory); }
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(XString val) { if(!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set"); getPooledStringFieldTo(val); }
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow() { if(!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set"); return getPooledStringFieldUnsafe(); }
    @JsonIgnore
    public final String getPooledStringField(String defaultIfNotSet) { return hasPooledStringField()? getPooledStringField(): defaultIfNotSet; }
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) { if(!hasPooledStringField()) return defaultIfNotSet; return getPooledStringFieldTo(factory); }
    // When the field is unset, the default is copied into val. val must not be null.
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet) { if(hasPooledStringField()) getPooledStringFieldTo(val); else val.setValue(defaultIfNotSet); }
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) { return hasPooledStringField()? getPooledStringFieldUnsafe(): defaultIfNotSet; }
    public final boolean hasPooledStringField() { return this._fldPooledStringField.hasValue(); }
    public final void clearPooledStringField() { this._fldPooledStringField.clearValue(); this._isDirty = true; }

    public final static int getStringFieldFieldId() { return 32749; }
    @JsonProperty("stringField")
    public final void setStringField(String val) { 
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
    
        if (val != null) 
                this._fldStringField.setValue(val);
        else
            this._fldStringField.clearValue(); 
        
        this._isDirty = true; 
    }
    /** Convenience "set" fluent method for field <code>stringField</code>. Throws <code>IllegalStateException</code> if this instance is read only */
    @JsonIgnore
    public final InliningMessage stringField(String val) { setStringField(val); return this; }
    /** Convenience "set" fluent method for field <code>stringField</code>. Throws <code>IllegalStateException</code> if this instance is read only */
    @JsonIgnore
    public final InliningMessage stringField(XString val) { setStringFieldFrom(val); return this; }
    @JsonProperty("stringField") @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() { return this._fldStringField.getValue(); }
    
    /** 
     * Lends an immutable String-backend pooled object to this message's pooled field, if any, without performing a copy of the
     * provided <code>val</code> value. A null, uninitialized or null-valued <code>val</code> clears the field.
     * 
     * @param val - pooled String, this value must be immutable
     * 
     * @throws IllegalStateException
     *             If this message is readonly
     * @throws IllegalArgumentException
     *             If the provided 'val' String is not Immutable
     */
    @JsonIgnore @SuppressWarnings({ "unchecked", "rawtypes" })
    public final void lendStringField(XString val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // an unset value clears the field
        if (val == null || !val.isInitialized() || val.isNull()) {
            this.setStringField((String)null);
            return;
        }

        if (!val.isImmutable())
            throw new IllegalArgumentException("value is mutable");

            this._fldStringField.setValue(val);
        this._isDirty = true;
    }
    
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

            this._fldStringField.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) { 
            if (this._fldStringField.hasValue()) {
                    T to = factory.create(false);
                    this._fldStringField.getValueTo(to);
                    return to;
            }
        return null;
    }

    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null || val.isNull())
                this._fldStringField.clearValue();
        else
                this._fldStringField.setValueFrom(val);
        this._isDirty = true;
    }        
    
    /** 
     * Copies the value to the <code>XString</code> class provided.
     * 
     * @param val - The destination pooled instance. 
     */
    @JsonIgnore
    public final void getStringFieldTo(XString val) { this._fldStringField.getValueTo(val); }
    
    /**
     * Obtains the unsafe XString instance corresponding to this field. The
     * returned instance should NOT be modified, and should only be used for
     * serialization purposes. 
     * 
     * @return the raw XString instance
     */
    @JsonIgnore
    public final XString getStringFieldUnsafe() { return this._fldStringField.getRawValue(); }
    @JsonIgnore
    public final void setStringFieldFrom(XbufStringField val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        this._fldStringField.setValueFrom(val);
        this._isDirty = true;
    }        
    @JsonIgnore
    public final XbufStringField getStringFieldField() { return this._fldStringField; }
    @JsonIgnore
    public final String getStringFieldOrThrow() { if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set"); return getStringField(); }
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) { if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set"); return getStringFieldTo(factory); }
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) { if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set"); getStringFieldTo(val); }
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() { if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set"); return getStringFieldUnsafe(); }
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet) { return hasStringField()? getStringField(): defaultIfNotSet; }
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) { if(!hasStringField()) return defaultIfNotSet; return getStringFieldTo(factory); }
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) { if(hasStringField()) getStringFieldTo(val); else val.setValue(defaultIfNotSet); }
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) { return hasStringField()? getStringFieldUnsafe(): defaultIfNotSet; }
    public final boolean hasStringField() { return this._fldStringField.hasValue(); }
    public final void clearStringField() { this._fldStringField.clearValue(); this._isDirty = true; }

    
    /** Returns if this node is dirty or not */
    public final boolean isDirty() { return this._isDirty; }
    

    /** Creates an <code>Schema</code> for this type */
    public static final XbufSchema createSchema() {
    
        // Array slots are schema indexes. They must match fieldMapByName/fieldMapById and the bit
        // positions in the bitmasks.
        XbufField[] fields = new XbufField[6];
        
        fields[0] = XbufVariableShortField.create(((short)1), "XRogType");
                    
        // The enum is stored as an int code through _adpEnumField, and code 0 means null.
        fields[1] = XbufVariableEnumField.create(((short)32752), "EnumField", _adpEnumField);
                    
        fields[2] = XbufVariableBooleanField.create(((short)32751), "BooleanField");
                    
        fields[3] = XbufCurrencyField.create(((short)32748), "CurrencyField", false);
                    
        fields[4] = XbufStringField.create(((short)32750), "PooledStringField");
                    
        fields[5] = XbufStringField.create(((short)32749), "StringField");
                    
            
        // now created and return the schema
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * Serializes this message as a byte array
     *
     * @return the serialized bytes
     */
    public final byte[] serializeToByteArray() {
        // sync container before serialize
        this.sync();              
        
        // serialize the backing buffer holding the container
        PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
        // Copies exactly the synced body length, so the array holds the container bytes with
        // nothing after them.
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);

        return array;
    }
    
    /**
     * Serializes this message into a newly allocated byte buffer
     *
     * @return the buffer holding the serialized message
     */
    public final ByteBuffer serializeToByteBuffer() {
        // sync container before serialize
        this.sync();              
        
        // serialize the backing buffer holding the container
        PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        // The buffer is filled through capacity; its position is left as the copy leaves it, so
        // callers may need to flip or rewind before reading.
        bodyBuffer.getTo(0, buffer, buffer.capacity());

        return buffer;
    }
    
    /**
     * Serializes this message into an I/O buffer
     *
     * @param backBufferWithNativeBuffer true if the I/O buffer should be backed by a native buffer. Otherwise, it will use a heap array.
     * @return the I/O buffer holding the serialized message
     */
    public final IOBuffer serializeToIOBuffer(boolean backBufferWithNativeBuffer) {
        // sync container before serialize
        this.sync();              
        
        // serialize the backing buffer holding the container
        PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
        
        // The buffer size matches the synced body length. backBufferWithNativeBuffer chooses
        // native or heap memory.
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), backBufferWithNativeBuffer);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        
        return ioBuffer;
    }
    
    /**
     * Serializes this message into a packet.
     *
     * @return the backing packet, acquired on behalf of the caller
     */
    public final PktPacket serializeToPacket() {    
        // sync container before serialize
        this.sync();                            
        // The returned packet is the one backing this node, acquired once more for the caller. The
        // caller must dispose it, and later setters change the same packet.
        this._packet.acquire();
        return this._packet;    
    }
    
    /**
     * Deserializes a message from the input byte array
     *
     * @param array - the serialize byte array
     * @return this instance
     */
    public final InliningMessage deserializeFromByteArray(byte[] array) {                  
        try {
            this.clearFieldReferences();
            // The container is reset before decoding so no state from earlier content survives
            // into the new message.
            this._container.reset();
            // A null array fails here with a NullPointerException, which is wrapped in a
            // RuntimeException.
            this._packet.getBody().deserialize(array, 0, array.length);
            this._isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Deserializes a message from a packet payload byte buffer
     *
     * @param buffer - the containing buffer buffer
     * @return this instance
     */
    public final InliningMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        // The caller's buffer position is restored in finally, so the buffer can be read again
        // after this call, even after a failure.
        buffer.mark();
        try {
            this.clearFieldReferences();
            this._container.reset();
            // Decodes every remaining byte from the current position. Limit the buffer first to
            // decode only part of it.
            this._packet.getBody().deserialize(buffer, buffer.remaining());
            // Just-decoded content matches the backing buffer, so the next sync() has nothing to
            // write.
            this._isDirty = false;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }
        return this;
    }
    
    /**
     * Deserializes a message from the input packet
     *
     * @param packet 
     * @return this instance
     */
    public final InliningMessage deserializeFromPacket(PktPacket packet) {                 
        try {
            this.clearFieldReferences();
            this._container.reset();
            // The source packet's body bytes are copied into this node's own packet. This node's
            // packet stays attached.
            this._packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            this._isDirty = false;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            // The caller's packet is always disposed, even when decoding fails. The caller gives
            // up its reference by calling this method.
            packet.dispose();
        }
        return this;
    }

    /** 
     * Flushes the in-memory state of this message instance to the backing container buffer. If this method is not called
     * then the contents of the backing <code>Xbuf Container</code> will not be updated until a serialize is invoked and
     * may thus be stale.
     */
    public final void sync() {        
      // Hint bit 1 hands the whole sync to the container and skips the dirty check below. In that
      // mode the per-field encoding that follows is never used.
      if ((_optimizationHints & 1) == 1) {
        this._container.sync();
        return;
      }
      
      // Nothing changed since the last sync or deserialize, so the backing buffer already holds
      // the current content.
      if (!this._isDirty) {
        return;
      }
      
      int pos;
      PktBuffer buffer = this._container.getBackingBuffer();

      // syncPrepare returns the write offset where re-encoding starts. Each field's sync returns
      // the bytes it wrote, and that count advances pos.
      pos = this._container.syncPrepare();

      try {
        // A boundary of Integer.MAX_VALUE means no field index reaches it, so no field is
        // re-encoded. The finally block still ends the sync and clears the dirty flag.
        if (this._lateSyncBoundary == Integer.MAX_VALUE) return;

        // Only fields flagged in the container's hasValues array are written. Cleared fields are
        // left out of the output.
        final boolean[] hasValues = this._container.getHasValues();
    
        // A field is re-encoded only if its schema index is at or after _lateSyncBoundary. For
        // example, with a boundary of 3, only the currency, pooled string and string fields
        // (indexes 3 to 5) are written here.
        if ((0 >= this._lateSyncBoundary) && hasValues[this._fldXRogType.index]) {
          pos += this._fldXRogType.sync(buffer, pos);
        }
    
        if ((1 >= this._lateSyncBoundary) && hasValues[this._fldEnumField.index]) {
          pos += this._fldEnumField.sync(buffer, pos);
        }
    
        if ((2 >= this._lateSyncBoundary) && hasValues[this._fldBooleanField.index]) {
          pos += this._fldBooleanField.sync(buffer, pos);
        }
    
        if ((3 >= this._lateSyncBoundary) && hasValues[this._fldCurrencyField.index]) {
          pos += this._fldCurrencyField.sync(buffer, pos);
        }
    
        if ((4 >= this._lateSyncBoundary) && hasValues[this._fldPooledStringField.index]) {
          pos += this._fldPooledStringField.sync(buffer, pos);
        }
    
        if ((5 >= this._lateSyncBoundary) && hasValues[this._fldStringField.index]) {
          pos += this._fldStringField.sync(buffer, pos);
        }
      } finally {
        this._container.syncDone();
        this._isDirty = false;
      }
    }

    protected final boolean isPooled() {
        // A node counts as pooled only when it has a packet and that packet belongs to a pool.
        return this._packet != null && this._packet.getPool() != null;
    }
    
    /** 
     * Creates a new message instance holding a copy of the contents of this message.
     * 
     * @return the copy
     */
    public final InliningMessage copy() {
        // Uses the factory, so the copy may come from a pool and must be disposed like any other
        // instance.
        InliningMessage copy = create();
        this.copyInto(copy);
        return copy;
    }

    public final void copyInto(InliningMessage copy) { 
        // Checked before serializing, so a read-only target leaves both messages unchanged.
        if (copy.readOnly)
            throw new IllegalStateException("copy target is read only");

        // serialize this message's contents into the copy
        IOBuffer buffer = this.serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        // The temporary native buffer is released and disposed right after the copy is decoded.
        buffer.releaseBuffer().dispose();

        // copy new active fields into destination
        copyCopyableFieldsToCopy(copy);
    }

    // Desyncs fields from the serialized container starting at pos and returns the number of bytes
    // consumed. Hint bit 1 (the container handles sync itself) and hint bit 2 both bypass this
    // per-field parse and report zero bytes.
    public final int desync(PktBuffer buffer, int pos, boolean desyncToFieldBoundary) {
    if ((_optimizationHints & 1) == 1) {
            return 0;
    }
      if ((_optimizationHints & 2) == 2) {
        return 0;
      }
      
      // len counts bytes consumed from pos. Every read uses pos+len, so each field starts right
      // where the previous one ended.
      int len = 0;
    final int desynclen = buffer.getLength();
    // An empty remainder returns 0 before any field id is read. Reading an id at or past the
    // buffer length would run off the end of the data.
    if ((pos+len) >= desynclen) return len; 
    short fieldId = XbufField.fieldId(buffer, pos+len, this.varintDesyncLength);
    // Parsing is a single forward pass in schema order (1, 32752, 32751, 32748, 32750, 32749).
    // Each block runs only if the next id read matches its field, so a field whose id appears
    // after a later field in the buffer is not matched by any block. The method then returns only
    // the bytes consumed so far.
    if (fieldId == 1) {
      // When an interest mask exists and this field's bit is clear, the field's bytes are skipped
      // instead of decoded, so the field keeps no value. A null mask means no filter was set and
      // every field is decoded.
      len+= (_fieldInterestBitmask != null) && (_fieldInterestBitmask[0] & 1) == 0? XbufField.skip(buffer, pos+len, this.varintDesyncLength): this._fldXRogType.desync(buffer, pos+len, desyncToFieldBoundary);
      // After each field, stop as soon as the buffer is used up. Otherwise the next id read would
      // go past the end.
      if ((pos+len) >= desynclen) return len; 
      fieldId = XbufField.fieldId(buffer, pos+len, this.varintDesyncLength);
    }
    if (fieldId == 32752) {
      // Bit 2 is the enum field's interest bit, matching index 1 in fieldMapById and
      // setFieldInterest.
      len+= (_fieldInterestBitmask != null) && (_fieldInterestBitmask[0] & 2) == 0? XbufField.skip(buffer, pos+len, this.varintDesyncLength): this._fldEnumField.desync(buffer, pos+len, desyncToFieldBoundary);
      if ((pos+len) >= desynclen) return len; 
      fieldId = XbufField.fieldId(buffer, pos+len, this.varintDesyncLength);
    }
    if (fieldId == 32751) {
      len+= (_fieldInterestBitmask != null) && (_fieldInterestBitmask[0] & 4) == 0? XbufField.skip(buffer, pos+len, this.varintDesyncLength): this._fldBooleanField.desync(buffer, pos+len, desyncToFieldBoundary);
      if ((pos+len) >= desynclen) return len; 
      fieldId = XbufField.fieldId(buffer, pos+len, this.varintDesyncLength);
    }
    if (fieldId == 32748) {
      len+= (_fieldInterestBitmask != null) && (_fieldInterestBitmask[0] & 8) == 0? XbufField.skip(buffer, pos+len, this.varintDesyncLength): this._fldCurrencyField.desync(buffer, pos+len, desyncToFieldBoundary);
      if ((pos+len) >= desynclen) return len; 
      fieldId = XbufField.fieldId(buffer, pos+len, this.varintDesyncLength);
    }
    if (fieldId == 32750) {
      len+= (_fieldInterestBitmask != null) && (_fieldInterestBitmask[0] & 16) == 0? XbufField.skip(buffer, pos+len, this.varintDesyncLength): this._fldPooledStringField.desync(buffer, pos+len, desyncToFieldBoundary);
      if ((pos+len) >= desynclen) return len; 
      fieldId = XbufField.fieldId(buffer, pos+len, this.varintDesyncLength);
    }
    if (fieldId == 32749) {
      len+= (_fieldInterestBitmask != null) && (_fieldInterestBitmask[0] & 32) == 0? XbufField.skip(buffer, pos+len, this.varintDesyncLength): this._fldStringField.desync(buffer, pos+len, desyncToFieldBoundary);
      if ((pos+len) >= desynclen) return len; 
      fieldId = XbufField.fieldId(buffer, pos+len, this.varintDesyncLength);
    }

        // Reached when an id matches no remaining block. The bytes from that id onward are not
        // counted in the returned length.
        return len;
    }

    // Always false, so sync is left to explicit sync() calls or to serialization.
    public boolean needsSync() { return false; }

    @Override
    public final boolean fieldExists(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
    
        // Names not in the accessor table are checked as reflective property paths on the given
        // message.
        return (reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name));           
    }
    
    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        // check if we have an accessor for the field. Otherwise attempt to determine reflectability
        // for the property using the object type
        if (reflectableFields.containsKey(name)) return true;
        else {
            // For names with no accessor, only scalar-like return types count as reflectable.
            // Arrays and unknown paths never do.
            Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
            if (c == null || c.isArray())
                return false;
            else {
               
                if (c.isEnum() || c.isPrimitive()) {
                    return true;
                } else if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }    

    /** {@inheritDoc} */    
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
    
        // A dotted name is split into path parts. For example, "a.b" becomes ["a","b"] and is
        // resolved by reflection, not through the accessor table.
        return getFieldValueAsString(message, name.split("\\."));
    }
    
    @Override    
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    
        // if pathComponents is simple, we will directly acess from the property map
        if (pathComponents.length != 1) {
            // Multi-part paths are always resolved against this node, not against the message
            // argument.
            Object object = UtlReflection.getProperty(this, 0, pathComponents); 
            return object == null ? null : String.valueOf(object);
        } else {
            RogField<InliningMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                return val != null ? val.toString() : null;
            } else return null;
        } 
    }

    /** 
     * Convenience method that acts like {@link #getFieldValueAsString(Object, String)} except that this variant
     * returns the raw <code>XString</code> implementation instead of encoding it onto the heap as a string. Use
     * only when performance is a prime concern and the XString is used downstream in an XString specific operation.
     *
    */    
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        
        return getFieldValueAsRawString(message, name.split("\\."));
    }
    
    /** 
     * Convenience method that acts like {@link #getFieldValueAsString(Object, String[])} except that this variant
     * returns the raw <code>XString</code> implementation instead of encoding it onto the heap as a string. Use
     * only when performance is a prime concern and the XString is used downstream in an XString specific operation.
     *
    */    
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        
        // if pathComponents is simple, we will directly acess from the property map
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents); 
            // The reflective value is copied into a new XString, so this variant still allocates
            // on this path.
            return object == null ? null : XString.create(object.toString());
        } else {
            @SuppressWarnings("unchecked")
            RogField<InliningMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                return val != null ? XString.create(val.toString()): null;
            } else return null;
        } 
    }
    
    /** {@inheritDoc} */    
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
    
        return appendFieldValueTo(message, name.split("\\."), target);
    }
    
    @Override    
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    
        // if pathComponents is simple, we will directly acess from the property map. Otherwise
        // resolve the property path reflectively.
        if (pathComponents.length != 1) {
            // A null property appends nothing and returns false.
            Object object = UtlReflection.getProperty(this, 0, pathComponents); 
            if (object == null) {
                return false;
            } else {
                target.append(object.toString());
                return true;
            }
        } else {
            RogField<InliningMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                // The accessor returns false and appends nothing when the field is unset.
                return accessor.appendValueTo(this, target);
            }
        } 
        return false;
    }    
    
    // ---------------------------------------------------------------------------------
    // Methods to satisfy the implementation contract for IStoreObject API
    // ---------------------------------------------------------------------------------
    

    /** {@inheritDoc} */    
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    /**
     * Method to serialize object into the provided packet (See also the <code>com.prilavia.pkt.PktBufferReader</code>
     * and <code>com.prilavia.pkt.PktBufferWriter</code> packet buffer readers and writers).
     */
    public final PktPacket serialize() { return serializeToPacket(); }

    /**
     * Method to deserialize an object from the packet passed in (See also the <code>com.prilavia.pkt.PktBufferReader</code>
     * and <code>com.prilavia.pkt.PktBufferWriter</code> packet buffer readers and writers).
     */
    public final InliningMessage deserialize(PktPacket packet) { return deserializeFromPacket(packet); }

    // Ignores its arguments and returns this node without changing any field.
    public final IStoreObject setFieldValue(int fieldId, Object value) { 
        return this;
    }

    /**
     * @see com.prilavia.rog.IRogJsonizable#toJsonString()
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String builtInType, String payloadType) {
        // A new mapper is built on each call, so only annotated members are serialized and the
        // nv.indent.json setting is read every time.
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
        .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are formatted in GMT with millisecond precision, for example
        // 20240101-00:00:00.000.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata the output is {"metadata": {...}, "data": {...}}. The two key names
            // can be replaced by builtInType and payloadType.
            if (includeMetadata) {
                // metadata block
                StringBuffer sb = new StringBuffer();
                sb.append("{\"");
                sb.append(builtInType == null ? "metadata" : builtInType);
                sb.append("\":");
                sb.append(this.metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"");
                sb.append(payloadType == null ? "data" : payloadType);
                sb.append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            } 

            mapper.writeValue(baos, this);
            
            if (includeMetadata) {
                // Closes the wrapping object opened in the metadata block.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            
            return new String(baos.toByteArray(), "utf-8");

        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    /**
     * @see com.prilavia.rog.IRogJsonizable#toJsonString()
     */
    @Override
    public final String toJsonString() {
            return this.toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        
        // Primitive fields are visited through their getter values even when unset.
        visitField(visitor, "xRogType", Short.valueOf(this.getXRogType()));
        
        visitField(visitor, "enumField", this.getEnumField());
        
        visitField(visitor, "booleanField", Boolean.valueOf(this.getBooleanField()));
        
        visitField(visitor, "currencyField", this.getCurrencyField());
        
        visitField(visitor, "pooledStringField", this.getPooledStringField());
        
        visitField(visitor, "stringField", this.getStringField());
        
    }

    /**
    * Validates this node graph for compliance with any field-level constraint
    * contract associated with this <code>inner</code> type.
    */
    @Override
    public final boolean isValid() {
        // pooledStringField is the only required field. Any value, including an empty string,
        // passes.
        if (!(this.hasPooledStringField())) return false;
    
        return true;
    }
    
    /**
    * Validates this node graph for compliance with contracts associated with
    * this <code>inner</code> type. Any field-level constraint errors are added
    * to the <code>results</code> list supplied. Errors added to the results
    * list are prefixed by the supplied <code>errorPrefix</code>.
    */
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        // The results list must be supplied. A null list fails at once, even when there are no
        // errors.
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
    
        if (!(this.hasPooledStringField())) {
                // 28 is the length of "pooledStringField is not set" (17 + 11 characters). Adding
                // the prefix length sizes the buffer so nothing needs to grow.
                XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
                if (errorPrefix != null) error.append(errorPrefix);
                error.append("pooledStringField is not set");
                results.add(error);
        }
    }

    public final String toString() {
        // This formatter is never used to build the output.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        // Only set fields are listed, separated by commas. For example, a message with only the
        // string field set prints "... {StringField=abc}".
        if(this.hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(this.getXRogType());
        if(this.hasEnumField()) builder.append(0 == c++ ? "" : ",").append("EnumField=").append(this.getEnumField());
        if(this.hasBooleanField()) builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(this.getBooleanField());
        if(this.hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(this.getCurrencyField());
        if(this.hasPooledStringField()) builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(this.getPooledStringField());
        if(this.hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField=").append(this.getStringField());
        builder.append("}");
        return builder.toString();
    }

    static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
        // 0 stands for "no value" on the wire, so it is always accepted and maps to null.
        public final boolean canAdaptFrom(int from) { return (from == 0) ? true : Enumeration.hasValue(from); }
        public final Enumeration adaptFrom(int from) 
        { return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null; }

        public final int adaptTo(Enumeration to) 
        { return to == null ? 0 : to.val;  }
        // Asking for size 0 returns the shared empty array instead of a new one.
        public final Enumeration[] newArray(int size) { return (size == 0) ? Enumeration.EMPTY_ARRAY : new Enumeration[size]; }
    };        
    
}

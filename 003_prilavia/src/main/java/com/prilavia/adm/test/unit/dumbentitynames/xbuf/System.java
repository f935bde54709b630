/*
 * Holds one entity with a short type tag, a java.util.Currency value, one nested Currency node and
 * a list of Currency nodes, all kept as typed fields of an Xbuf container inside a packet. Setters
 * write into those fields, record the update and mark the node dirty. sync() then encodes the set
 * fields into the packet's buffer, and desync() decodes fields in a fixed wire order when a
 * message is read. Nested Currency nodes are reference counted: replacing, clearing or disposing
 * releases them, while the lend and take variants acquire an extra reference. Field interest and
 * optimization hints are static and must be set before the first instance is built.
 */
package com.prilavia.adm.test.unit.dumbentitynames.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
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
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableShortField;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

/**
 * The typeId of 2 in the factory info matches the (short)2 passed to the RogNode constructor, and
 * the JSON property order puts the type tag first, followed by the three data fields.
 */
@AdmGenerated(encoding="Xbuf",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=EntityFactory.class, vfid=-2, ofid=-2, typeId=2)
@JsonPropertyOrder({"xRogType","AnActualCurrency","Currency","CurrencyList"})
public final class System extends RogNode implements ISystem, IXbufDesyncer, IRogJsonizable  {

    public final static System[] EMPTY_ARRAY = new System[0];

    // Packet body type used for this entity; -65536 is the same body type the no-argument
    // constructor asks the packet factory for.
    public final static class PacketBody extends PktBodyXbufContainer {

        /**
         * Private, so bodies are only made through create; create(props) always asks for a pooled
         * body, and create() passes null properties.
         */
        private PacketBody(java.util.Properties props, boolean isPooled) {
            super(-65536, props, isPooled);
        }

        public static PktBody create(java.util.Properties props) {
            return new PacketBody(props, true);
        }

        public static PktBody create() {
            return create(null);
        }
    }
    // Callback handed to the list field by getCurrencyListIterator. A Currency value that the
    // iterator produced while reading a received message is disposed as soon as it has been handed
    // over. Values that were added directly are left alone.
    private final static XbufListField.IteratedValueNotificationReceiver<Currency> _ivnrCurrencyList = new XbufListField.IteratedValueNotificationReceiver<Currency>() {
        @Override
        public final void handleIteratedValue(Currency value, boolean fromDesyncedMessage) {
            if (fromDesyncedMessage) {
                value.dispose();
            }
        }
    };

    // Ids used only by setFieldValue to pick a field. They are a different numbering from the wire
    // ids (1, 32750, 32752, 32751) that the schema, desync and the get...FieldId methods use.
    private final static int _fidXRogType = 4;
    private final static int _fidAnActualCurrency = 5;
    private final static int _fidCurrency = 6;
    private final static int _fidCurrencyList = 7;

    // Reflective accessor for the type tag. Setting null clears the field and does not store a
    // zero. The same pattern is used for the two accessors that follow.
    private final static RogField<System,Short> _idxXRogType = new RogField<System,Short>(4,"xRogType",System.class,"xRogType", Short.class,null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(System node, Short value) {
            if (value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value);
            }
        }
        public final Short getValue(System node) { return node.getXRogType(); }
    };
    private final static RogField<System,java.util.Currency> _idxAnActualCurrency = new RogField<System,java.util.Currency>(5,"anActualCurrency",System.class,"anActualCurrency", java.util.Currency.class,null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(System node, java.util.Currency value) {
            if (value == null) {
                node.clearAnActualCurrency();
            } else {
                node.setAnActualCurrency(value);
            }
        }
        public final java.util.Currency getValue(System node) { return node.getAnActualCurrency(); }
    };
    private final static RogField<System,Currency> _idxCurrency = new RogField<System,Currency>(6,"currency",System.class,"currency", Currency.class,null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(System node, Currency value) {
            if (value == null) {
                node.clearCurrency();
            } else {
                node.setCurrency(value);
            }
        }
        public final Currency getValue(System node) { return node.getCurrency(); }
    };
    // Only this class's three scalar and nested accessors are added; the list has no accessor
    // entry here. The capacity leaves room for the parent's field count plus three.
    private final static java.util.ArrayList<RogField<? extends RogNode,?>> fields = new java.util.ArrayList<RogField<? extends RogNode,?>>(RogNode.getFields().size() + 3);
    static { fields.add(_idxXRogType); fields.add(_idxAnActualCurrency); fields.add(_idxCurrency); };

    // The packet this node currently owns a reference to. setContentContainer swaps it, dispose
    // releases it, and undispose acquires it again.
    private PktPacket _packet;
    private XbufFieldContainer _container;
    // Schema index from which sync re-encodes fields. It is read from the container only when this
    // node installs the schema; otherwise it keeps the int default of 0, so all four fields are
    // eligible. Integer.MAX_VALUE makes sync write nothing.
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufCurrencyField _fldAnActualCurrency;
    private final Currency.Field _fldCurrency;
    private final Currency.ListField _fldCurrencyList;
    private final XbufSchema _schema = createSchema();
    // Presence bits serialized to JSON as _xFieldBitmask_. Bit 0 is the type tag and bit 1 the
    // java.util.Currency value; the nested nodes keep their own masks.
    @JsonProperty(value="_xFieldBitmask_") private final long[] _fieldBitmask;
    // Shared by all instances and null until setFieldInterest runs. While it is null, desync
    // decodes every field.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor. Once true, setFieldInterest and optimizeFor throw, because
    // containers that already exist were built with the old settings.
    private static volatile boolean _objectInstantiated;
    // Cleared by deserialization, dispose and the end of sync. sync skips its work when this is
    // false, unless hint bit 1 is set.
    private boolean _isDirty;
    // Bit 1 (value 1) makes sync delegate to the container and makes desync return 0. Bit 2 (value
    // 2) makes desync return 0 as well.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(System.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(System.class);
    // Both maps translate into the schema index, which is also the bit position in the bitmasks.
    // For example, wire id 32752 and the name "Currency" both map to index 2, which is bit 2, or
    // 4.
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(4,0.0D,0.5D);
    private final static java.util.Map<String,Integer> fieldMapByName= new java.util.HashMap<String,Integer>(4);

    static {
        // The indexes follow the order of the field array in createSchema, not the numeric order
        // of the ids. That is why 32752 gets index 2 and 32751 gets index 3.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(32750, 1);
        fieldMapByName.put("AnActualCurrency", 1);
        fieldMapById.put(32752, 2);
        fieldMapByName.put("Currency", 2);
        fieldMapById.put(32751, 3);
        fieldMapByName.put("CurrencyList", 3);
    }

    // Builds a node with no instance id over a fresh packet of this entity's body type.
    System() {
        this(null, PktFactory.getInstance().createPacket(-65536));
    }

    // The _schema field initializer has already run before this body, so each field can be looked
    // up by name and cast to its concrete type. A name or type that differs from createSchema
    // would fail here with a ClassCastException or a null.
    System(com.eaio.uuid.UUID instId, PktPacket packet) {
        super((short)-2, (short)0, (short)2, instId, true);
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldAnActualCurrency = (XbufCurrencyField)_schema.field("AnActualCurrency");
        _fldCurrency = (Currency.Field)_schema.field("Currency");
        _fldCurrencyList = (Currency.ListField)_schema.field("CurrencyList");
        // One long is enough for the four presence bits.
        _fieldBitmask = new long[1];
        _objectInstantiated = true;
        // Must be assigned before setContentContainer, because installing this node as desyncer
        // lets the container call desync, which reads this holder.
        varintDesyncLength = new XbufField.VarintDesyncLength();
        setContentContainer(packet);
    }

    public static final System create() { return com.prilavia.adm.test.unit.dumbentitynames.xbuf.EntityFactory.createSystem(); }

    public static final System create(com.eaio.uuid.UUID instId) {
        return com.prilavia.adm.test.unit.dumbentitynames.xbuf.EntityFactory.createSystem(instId);
    }

    public static final System createFromXbufContainerPacket(PktPacket packet) {
        return com.prilavia.adm.test.unit.dumbentitynames.xbuf.EntityFactory.createSystemFromXbufContainerPacket(packet);
    }

    public static final System createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedMessage) {
        return com.prilavia.adm.test.unit.dumbentitynames.xbuf.EntityFactory.createSystemFromSerializedXbufContainerPacket(serializedMessage);
    }

    public static final System createFromSerializedXbufContainerPacket(byte[] serializedMessage) {
        return com.prilavia.adm.test.unit.dumbentitynames.xbuf.EntityFactory.createSystemFromSerializedXbufContainerPacket(serializedMessage);
    }

    public static final System createFromSerializedXbufContainer(java.nio.ByteBuffer data) {
        return com.prilavia.adm.test.unit.dumbentitynames.xbuf.EntityFactory.createSystemFromSerializedXbufContainer(data);
    }

    public static final System createFromSerializedXbufContainer(byte[] data) {
        return com.prilavia.adm.test.unit.dumbentitynames.xbuf.EntityFactory.createSystemFromSerializedXbufContainer(data);
    }

    public static final System createFromRawJson(String json) {
        return com.prilavia.adm.test.unit.dumbentitynames.xbuf.EntityFactory.createSystemFromRawJson(json);
    }

    public static final System createFromJson(String json) {
        return com.prilavia.adm.test.unit.dumbentitynames.xbuf.EntityFactory.createSystemFromJson(json);
    }

    public static final System createFrom(java.nio.ByteBuffer data) {
        return System.createFromSerializedXbufContainer(data);
    }

    public static final System createFrom(byte[] data) {
        return System.createFromSerializedXbufContainer(data);
    }

    public static final void setDesyncPolicy(XbufDesyncPolicy desyncPolicy) { _desyncPolicy = desyncPolicy; }

    public static final XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }

    public static final void setFieldInterest(java.util.List<Integer> included) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= (1L<< 0);
        if (included.contains(32750)) { _fieldInterestBitmask[0] |= (1L << 1); }
        if (included.contains(32752)) { _fieldInterestBitmask[0] |= (1L << 2); Currency.setFieldInterest(included); }
        if (included.contains(32751)) { _fieldInterestBitmask[0] |= (1L << 3); Currency.setFieldInterest(included); }
    }

    // Attaches this node to a packet's Xbuf container. The packet is tagged in slot 3 with this
    // node, and the container is configured only the first time it is seen with no schema. Next
    // the type tag is stamped when the container does not already hold decoded content. The
    // previously held packet is then untagged and released, and a reference to the new one is
    // kept.
    private final void setContentContainer(PktPacket packet) {
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // A container that already has a schema keeps its desyncer, policy and interest mask, so a
        // reused container is not reconfigured.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // After a message has been decoded, the decoded type tag is left in place rather than
        // overwritten with getType().
        if (!_container.getWasDesyncd()) {
            setXRogType(this.getType());
        }
        setMessage(ENCODING_TYPE_XBUF, packet);
        // The old packet is untagged before it is disposed, so its tag no longer points back at
        // this node once it is released.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        packet.acquire();
    }

    // Releases the nested Currency and every list element before the fields are reset by
    // deserialization or dispose. It does not clear the field slots themselves.
    private final void clearFieldReferences() {
        if (null != getCurrency()) getCurrency().dispose();
        com.prilavia.lang.XIterator<Currency> _usrCurrencyListIt = _fldCurrencyList.getValueIterator(true);
        if (_usrCurrencyListIt != null) while (_usrCurrencyListIt.hasNext()) {
            Currency v = _usrCurrencyListIt.next();
            if (null != v) v.dispose();
        }
    }

    // Empties every field. Nested nodes are emptied first and then disposed by clearCurrency and
    // clearCurrencyList, so shared holders of those nodes see empty content.
    public final void clearContent() {
        clearXRogType();
        clearAnActualCurrency();
        if (getCurrency() != null) getCurrency().clearContent();
        clearCurrency();
        for (com.prilavia.lang.XIterator<Currency> _usrCurrencyListValues = _fldCurrencyList.getValueIterator(true); _usrCurrencyListValues.hasNext(); ) {
            Currency v = _usrCurrencyListValues.next();
            if (null != v) v.clearContent();
        }
        clearCurrencyList();
    }

    // Copies current presence into the JSON bitmask: bits 0 and 1 follow hasXRogType and
    // hasAnActualCurrency, and each nested node updates its own mask. serializeToJson calls this
    // so the written mask matches the content.
    public final void syncFieldBitmask() {
        if (hasXRogType()) _fieldBitmask[0] |= (1L << 0); else _fieldBitmask[0] &= ~(1L << 0);
        if (hasAnActualCurrency()) _fieldBitmask[0] |= (1L << 1); else _fieldBitmask[0] &= ~(1L << 1);
        if (getCurrency() != null) getCurrency().syncFieldBitmask();
        for (com.prilavia.lang.XIterator<Currency> _usrCurrencyListValues = _fldCurrencyList.getValueIterator(true); _usrCurrencyListValues.hasNext(); ) {
            Currency v = _usrCurrencyListValues.next();
            if (null != v) v.syncFieldBitmask();
        }
    }

    // Reverse of syncFieldBitmask after a JSON read: a field whose bit is 0 is cleared even if the
    // JSON carried a value for it. Nested nodes apply their own masks.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & (1L << 0)) == 0) clearXRogType();
        if ((_fieldBitmask[0] & (1L << 1)) == 0) clearAnActualCurrency();
        if (getCurrency() != null) getCurrency().desyncFieldBitmask();
        for (com.prilavia.lang.XIterator<Currency> _usrCurrencyListValues = _fldCurrencyList.getValueIterator(true); _usrCurrencyListValues.hasNext(); ) {
            Currency v = _usrCurrencyListValues.next();
            if (null != v) v.desyncFieldBitmask();
        }
    }

    @JsonIgnore public final PktBuffer getBackingBuffer() { return _container.getBackingBuffer(); }

    // Static and allowed only before the first instance; see _optimizationHints for the bits.
    public final static void optimizeFor(int hints) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = hints;
    }

    @Override public final com.google.protobuf.Message serializeToProtobuf() { throw new UnsupportedOperationException(); }

    // Writes with the shared EntityFactory mapper and no bitmask sync. Runtime exceptions pass
    // through unchanged; checked ones are wrapped in a RuntimeException.
    public final String serializeToRawJson() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            EntityFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            throw new RuntimeException(ex);
        }
    }

    @Override public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override public final System deserializeFromProtobuf(com.google.protobuf.Message message) { throw new UnsupportedOperationException(); }

    // Clears all content first, so fields that are absent from the JSON end up unset instead of
    // keeping old values. Jackson then updates this instance in place.
    public final System deserializeFromRawJson(String json) {
        try {
            clearContent();
            EntityFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // The bitmask is applied only after the JSON has been read, because the read itself fills
    // _fieldBitmask.
    @Override public final System deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    @Override protected final int getLastFid() { return 7; }

    @Override public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (getCurrency() != null) getCurrency().setAsReadOnly();
        for (com.prilavia.lang.XIterator<Currency> _usrCurrencyListValues = _fldCurrencyList.getValueIterator(true); _usrCurrencyListValues.hasNext(); ) {
            Currency v = _usrCurrencyListValues.next();
            if (null != v) v.setAsReadOnly();
        }
    }

    // super.dispose returns the remaining reference count. Only when it reaches 0 are the nested
    // nodes and the packet released and the presence bits and dirty flag reset, so a shared node
    // keeps its content until the last holder disposes it.
    @Override public int dispose() {
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            java.util.Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }

    // Reverses dispose for a node brought back into use: the type tag is stamped again unless
    // decoded content is present, and the packet reference that dispose gave up is taken back.
    @Override public void undispose(com.eaio.uuid.UUID newId) {
        super.undispose(newId);
        if (!_container.getWasDesyncd()) {
            setXRogType(this.getType());
        }
        _packet.acquire();
    }

    // Loads a ready-encoded field block into this node. The desync policy is switched to
    // FrameContainer only for the duration of the call, and the finally blocks restore the old
    // policy even if decoding throws. A zero-length block decodes an empty array, which leaves the
    // fields empty.
    final public void setPreserializedFields(PktBuffer serializedFields) {
        int length = serializedFields.getLength();
        if (length > 0) {
            IOBuffer iob = serializedFields.getIOBuffer();
            java.nio.ByteBuffer buf = iob.takeBuffer();
            XbufDesyncPolicy oldDesyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Bytes past the reported length may hold stale data, so the buffer's limit is
                    // cut to exactly the encoded length before decoding.
                    buf.limit(length);
                    deserializeFromByteBuffer(buf);
                } finally {
                    iob.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(oldDesyncPolicy);
            }
        } else {
            XbufDesyncPolicy oldDesyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(oldDesyncPolicy);
            }
        }
    }

    public final static int getXRogTypeFieldId() { return 1; }

    // Jackson also uses this setter for the type tag. An update is recorded only when the value
    // changes, but the field is written and the node is marked dirty either way.
    @JsonProperty(value="xRogType") public final void setXRogType(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        short currentValue = getXRogType();
        if (val != currentValue) {
            recordFieldUpdate(_idxXRogType, currentValue, val);
        }
        _fldXRogType.setValue(val);
        this._isDirty = true;
    }

    @JsonProperty(value="xRogType") @JsonInclude(value = JsonInclude.Include.ALWAYS) public final short getXRogType() { return _fldXRogType.getValue(); }

    // Copies the value from another field of the same type. A null source is rejected with
    // IllegalArgumentException.
    @JsonIgnore public final void setXRogTypeFrom(XbufVariableShortField srcField) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (srcField == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        short currentValue = getXRogType(); 
        if (srcField.getValue() != currentValue){
            recordFieldUpdate(_idxXRogType, currentValue, srcField.getValue());
        }
        _fldXRogType.setValueFrom(srcField);
        this._isDirty = true;
    }

    @JsonIgnore public final XbufVariableShortField getXRogTypeField() { return _fldXRogType; }

    public final boolean hasXRogType() { return _fldXRogType.hasValue(); }

    public final void clearXRogType() {
        _fldXRogType.clearValue();
        this._isDirty = true;
    }

    public final static int getAnActualCurrencyFieldId() { return 32750; }

    // Passing null clears the field. An update is recorded when the presence or the equals()
    // result changes. For example, going from null to a currency records an update, while setting
    // an equal currency again does not.
    @JsonProperty(value="AnActualCurrency") @Override public final void setAnActualCurrency(java.util.Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        java.util.Currency currentValue = getAnActualCurrency();
        if ((val == null && val != currentValue) || (val != null && !val.equals(currentValue))){ 
            recordFieldUpdate(_idxAnActualCurrency, currentValue, val);
        }
        if (val != null) {
            _fldAnActualCurrency.setValue(val);
        } else {
            _fldAnActualCurrency.clearValue();
        }
        this._isDirty = true;
    }

    @JsonProperty(value="AnActualCurrency") @JsonInclude(value = JsonInclude.Include.NON_NULL) @Override public final java.util.Currency getAnActualCurrency() { return _fldAnActualCurrency.getValue(); }

    @JsonIgnore public final void setAnActualCurrencyFrom(XbufCurrencyField srcField) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (srcField == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        java.util.Currency currentValue = getAnActualCurrency(); 
        // Here the change check compares references, not equals().
        if (srcField.getValue() != currentValue){
            recordFieldUpdate(_idxAnActualCurrency, currentValue, srcField.getValue());
        }
        _fldAnActualCurrency.setValueFrom(srcField);
        this._isDirty = true;
    }

    @JsonIgnore public final XbufCurrencyField getAnActualCurrencyField() { return _fldAnActualCurrency; }

    @Override public final boolean hasAnActualCurrency() { return _fldAnActualCurrency.hasValue(); }

    @Override public final void clearAnActualCurrency() {
        _fldAnActualCurrency.clearValue();
        this._isDirty = true;
    }

    public final static int getCurrencyFieldId() { return 32752; }

    // Takes over the caller's reference. The node being replaced is disposed. Setting the node
    // that is already held does nothing, so it is not disposed and no update is recorded.
    @JsonProperty(value="Currency") @Override public final void setCurrency(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Currency currentValue = getCurrency();
        if (null != currentValue && val != currentValue) {
            currentValue.dispose();
        }
        if (val != currentValue) {
            recordFieldUpdate(_idxCurrency, currentValue, val);
            if (val != null) {
                _fldCurrency.setValue(val);
            } else {
                _fldCurrency.clearValue();
            }
            this._isDirty = true;
        }
    }

    // Acquires first, so the caller keeps its own reference while this node holds another one.
    @Override public final void lendCurrency(Currency val) {
        if (val != null) {
            val.acquire();
        }
        setCurrency(val);
    }

    @JsonProperty(value="Currency") @JsonInclude(value = JsonInclude.Include.NON_NULL) @Override public final Currency getCurrency() { return _fldCurrency.getValue(); }

    // Copies the nested node into a caller-owned node; when no nested node is held, the
    // destination is emptied instead.
    @JsonIgnore @Override public final void getCurrencyTo(Currency dstCopy) { if (hasCurrency()) getCurrency().copyInto(dstCopy); else dstCopy.clearContent(); }

    // Returns the nested node with an extra reference that the caller must dispose; null when
    // nothing is held.
    @Override public final Currency takeCurrency() {
        Currency val = getCurrency();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override public final boolean hasCurrency() { return _fldCurrency.hasValue(); }

    // Disposes the held node before the slot is cleared, so this node's reference is released.
    @Override public final void clearCurrency() {
        Currency currentValue = getCurrency();
        if (null != currentValue) {
            currentValue.dispose();
        }
        _fldCurrency.clearValue();
        this._isDirty = true;
    }

    public final static int getCurrencyListFieldId() { return 32751; }

    // Replaces the whole list. The old elements are disposed first, then the array's non-null
    // entries are added without being acquired, so the list takes over the caller's references.
    // For example, [a, null, b] leaves a list of two. A null array leaves the list empty.
    @JsonProperty(value="CurrencyList") @Override public final void setCurrencyList(Currency[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The true argument asks the list field for its stored values. This iterator is also used
        // by clearFieldReferences, clearContent, syncFieldBitmask, desyncFieldBitmask,
        // setAsReadOnly and clearCurrencyList.
        com.prilavia.lang.XIterator<Currency> currentVal = _fldCurrencyList.getValueIterator(true);
        if (currentVal != null && currentVal.hasNext()) {
            while (currentVal.hasNext()) {
                Currency v = currentVal.next();
                if (null != v) v.dispose();
            }
        }

        if (val != this.getCurrencyList()) {
            recordFieldUpdate(7L, this.getCurrencyList());
        }

        _fldCurrencyList.clearValue();

        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    _fldCurrencyList.addValue(val[i]);
                }
            }
        }

        this._isDirty = true;
    }

    // Shared body of setCurrencyListFrom and lendCurrencyListFrom. shouldAcquire decides whether
    // each added element gets an extra reference, so the source keeps its own. Unlike
    // setCurrencyList, an update is always recorded.
    private final void setCurrencyListFrom(com.prilavia.lang.XIterator<Currency> val, boolean shouldAcquire) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        com.prilavia.lang.XIterator<Currency> currentVal = _fldCurrencyList.getValueIterator(true);
        if (currentVal != null && currentVal.hasNext()) {
            while (currentVal.hasNext()) {
                Currency v = currentVal.next();
                if (null != v) v.dispose();
            }
        }

        recordFieldUpdate(7L, this.getCurrencyList());

        _fldCurrencyList.clearValue();
        // toFirst rewinds the source iterator, so a partly consumed iterator is still copied from
        // its first element.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                Currency v = val.next();
                if (v != null) {
                    if (shouldAcquire) v.acquire();
                    _fldCurrencyList.addValue(v);
                }
            }
        }
        this._isDirty = true;
    }

    @JsonIgnore @Override public final void setCurrencyListFrom(com.prilavia.lang.XIterator<Currency> val) { setCurrencyListFrom(val, false); }

    @JsonIgnore @Override public final void lendCurrencyListFrom(com.prilavia.lang.XIterator<Currency> val) { setCurrencyListFrom(val, true); }

    // Acquires every non-null element before handing the array to setCurrencyList, so the caller
    // and the list each hold a reference.
    @Override public final void lendCurrencyList(Currency[] val) {
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        setCurrencyList(val);
    }

    // Appends one element and takes over the caller's reference; a null element is ignored without
    // recording an update. Jackson also uses this method for each list entry.
    @JsonProperty(value="CurrencyList") @Override public final void addCurrencyList(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            return;
        }

        recordFieldUpdate(7L, this.getCurrencyList());
        _fldCurrencyList.addValue(val);
        this._isDirty = true;
    }

    // The element is added before it is acquired, and a null element is ignored by both steps.
    @JsonProperty(value="CurrencyList") @Override public final void lendCurrencyList(Currency val) {
        this.addCurrencyList(val);
        if (val != null) val.acquire();
    }

    // Returns null when the list was never set, and a fresh array otherwise. With NON_EMPTY,
    // Jackson leaves an unset or empty list out of the JSON.
    @JsonProperty(value="CurrencyList") @JsonInclude(value = JsonInclude.Include.NON_EMPTY) @Override public final Currency[] getCurrencyList() {
        if (_fldCurrencyList.getValuesOrNullIfNotSet() != null) {
            return _fldCurrencyList.getValuesAsArray();
        } 
        return null;
    }

    // When the list is unset, this asks the field for its array directly instead of returning
    // null.
    @Override public final Currency[] getCurrencyListEmptyIfNull() {
        Currency[] val = getCurrencyList();

        return val != null ? val : _fldCurrencyList.getValuesAsArray();
    }

    // Read-only style iteration with _ivnrCurrencyList attached, so elements decoded from a
    // received message are disposed as the iterator hands them out.
    @Override public final com.prilavia.lang.XIterator<Currency> getCurrencyListIterator() { return _fldCurrencyList.getValueIterator(false, _ivnrCurrencyList); }

    // Each non-null element in the returned array has been acquired, so the caller must dispose
    // each one.
    @Override public final Currency[] takeCurrencyList() {
        Currency[] val = getCurrencyList();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        return val;
    }

    // Disposes every element and then empties the list; no update is recorded.
    @Override public final void clearCurrencyList() {

        com.prilavia.lang.XIterator<Currency> currentVal = _fldCurrencyList.getValueIterator(true);
        if (currentVal != null && currentVal.hasNext()) {
            while (currentVal.hasNext()) {
                Currency v = currentVal.next();
                if (null != v) v.dispose();
            }
        }
        _fldCurrencyList.clearValue();
        this._isDirty = true;
    }

    public final boolean isDirty() { return this._isDirty; }

    // The order of this array defines each field's schema index, and those indexes must match
    // fieldMapById, fieldMapByName and the bit positions used throughout the class.
    public final static com.prilavia.xbuf.XbufSchema createSchema() {
        return com.prilavia.xbuf.XbufSchema.create(new com.prilavia.xbuf.XbufField[] {
            com.prilavia.xbuf.XbufVariableShortField.create((short)1, "XRogType"),
            com.prilavia.xbuf.XbufCurrencyField.create((short)32750, "AnActualCurrency", false ),
            Currency.Field.create((short)32752, "Currency"),
            Currency.ListField.create((short)32751, "CurrencyList")
        }, fieldMapByName, fieldMapById);
    }

    // Syncs first so pending setter changes are in the buffer, then copies the whole body buffer
    // into a new array of exactly its length.
    @Override public final byte[] serializeToByteArray() {
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        byte[] serializedBuffer = new byte[buffer.getLength()]; 
        buffer.getTo(0,serializedBuffer,0,serializedBuffer.length);
        return serializedBuffer;
    }

    // The returned buffer holds the whole encoded body in a new heap ByteBuffer of exactly that
    // length.
    @Override public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        java.nio.ByteBuffer serializedBuffer = java.nio.ByteBuffer.allocate(buffer.getLength());
        buffer.getTo(0,serializedBuffer,serializedBuffer.capacity());
        return serializedBuffer;
    }

    // Same copy as serializeToByteBuffer, but into an IOBuffer; direct chooses the kind of buffer
    // passed to IOBuffer.create.
    @Override public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean direct) {
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        com.prilavia.io.IOBuffer dstBuffer = com.prilavia.io.IOBuffer.create(buffer.getLength(), direct);
        buffer.getTo(0,dstBuffer.getBufferUnsafe(),buffer.getLength());
        return dstBuffer;
    }

    // Hands out this node's own packet with an extra reference that the caller must dispose; the
    // bytes are not copied.
    @Override public final PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }

    // Releases the nested nodes, resets the container and decodes the array into the packet body.
    // The node ends up not dirty, and any failure is wrapped in a RuntimeException.
    @Override public final System deserializeFromByteArray(byte[] array) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override public final System deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // The mark/reset pair leaves the caller's buffer position unchanged even when decoding
        // fails. The whole remaining range is decoded.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }
    }

    // The given packet is disposed in the finally block whether decoding succeeds or fails, so the
    // caller gives up its reference to it.
    @Override public final System deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            packet.dispose();
        }
    }

    // Encodes pending changes into the container's backing buffer. With hint bit 1 set, the
    // container syncs itself every time. Otherwise nothing happens unless the node is dirty.
    // syncPrepare returns a padding that becomes the first write offset, and each synced field
    // advances the offset by the bytes it wrote.
    @Override public final void sync() {
        if ((_optimizationHints & 1) == 1) {
            _container.sync(); return;
        } else if (!_isDirty) return;
        PktBuffer buffer = _container.getBackingBuffer(); int padding = _container.syncPrepare(); int offset = padding;
        try {
            // This return still runs the finally block, so syncDone is called and the dirty flag
            // is cleared even though no field is written.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            boolean[] hasValues = _container.getHasValues(); 
            // A field is written only if its schema index is at or above the late-sync boundary
            // and the container marks it as having a value. With a boundary of 2, only Currency
            // and CurrencyList are re-encoded here.
            if ((0) >= _lateSyncBoundary &&  hasValues[_fldXRogType.index]) offset += _fldXRogType.sync(buffer, offset);
            if ((1) >= _lateSyncBoundary &&  hasValues[_fldAnActualCurrency.index]) offset += _fldAnActualCurrency.sync(buffer, offset);
            if ((2) >= _lateSyncBoundary &&  hasValues[_fldCurrency.index]) offset += _fldCurrency.sync(buffer, offset);
            if ((3) >= _lateSyncBoundary &&  hasValues[_fldCurrencyList.index]) offset += _fldCurrencyList.sync(buffer, offset);
        } finally {
            // Runs even when a field sync throws, so the container always leaves its sync phase
            // and the node stops being dirty.
            _container.syncDone();
            _isDirty = false;
        }
    }

    // True only when a packet is held and that packet came from a pool.
    protected final boolean isPooled() { return _packet != null && _packet.getPool() != null; }

    private final XbufField.VarintDesyncLength varintDesyncLength;
    // Decodes fields from buffer starting at offset and returns the number of bytes consumed.
    // Fields are expected in the order 1, 32750, 32752, 32751. Each one is optional, but a field
    // seen out of that order ends decoding early. Reaching the end of the buffer stops decoding
    // after any field. Either hint bit 1 or 2 turns decoding off, and it then returns 0.
    public final int desync(PktBuffer buffer, int offset, boolean zeroCopy) {
        if ((_optimizationHints & 1) == 1) {
            return 0;
        } else if ((_optimizationHints & 2) == 2) {
            return 0;
        }
        int rc = 0; int totalLength = buffer.getLength(); 
        // varintDesyncLength receives the length of the field id just read, so skip and the field
        // decoders can continue from the right place.
        if (offset + rc >= totalLength) return rc; short fid = XbufField.fieldId(buffer, offset + rc, varintDesyncLength);
        if (fid == 1) {
            // When interest is set and this field's bit is 0, the field is skipped but its bytes
            // are still counted. For example, with an interest mask of 0b101, field 32750 at bit 1
            // is skipped and field 32752 at bit 2 is decoded.
            rc += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1L << 0)) == 0)) ? XbufField.skip(buffer,offset+rc, varintDesyncLength) : _fldXRogType.desync(buffer, offset + rc, zeroCopy);
            if (offset + rc >= totalLength) return rc; fid = XbufField.fieldId(buffer, offset + rc, varintDesyncLength);
        }; if (fid == 32750) {
            rc += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1L << 1)) == 0)) ? XbufField.skip(buffer,offset+rc, varintDesyncLength) : _fldAnActualCurrency.desync(buffer, offset + rc, zeroCopy);
            if (offset + rc >= totalLength) return rc; fid = XbufField.fieldId(buffer, offset + rc, varintDesyncLength);
        }; if (fid == 32752) {
            rc += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1L << 2)) == 0)) ? XbufField.skip(buffer,offset+rc, varintDesyncLength) : _fldCurrency.desync(buffer, offset + rc, zeroCopy);
            if (offset + rc >= totalLength) return rc; fid = XbufField.fieldId(buffer, offset + rc, varintDesyncLength);
        }; if (fid == 32751) {
            rc += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1L << 3)) == 0)) ? XbufField.skip(buffer,offset+rc, varintDesyncLength) : _fldCurrencyList.desync(buffer, offset + rc, zeroCopy);
            if (offset + rc >= totalLength) return rc; fid = XbufField.fieldId(buffer, offset + rc, varintDesyncLength);
        }; 
        // An id that matches none of the four expected fields stops decoding, and only the bytes
        // consumed so far are returned.
        return rc;
    }

    @Override public final IStoreObject.EncodingType getContentEncodingType() { return IStoreObject.EncodingType.Xbuf; }

    @Override public final PktPacket serialize() { return serializeToPacket(); }

    @Override public final System deserialize(PktPacket packet) { return deserializeFromPacket(packet); }

    // Chooses a field by the ids 4 to 7 and writes the value directly into it, without a read-only
    // check, update record or dirty flag. Any other id is passed to the parent. The value must be
    // of the field's type or the cast throws.
    public final com.prilavia.ods.IStoreObject setFieldValue(int fid, Object val) {
        boolean processed = false;
        if (!processed) if (fid == _fidXRogType) { _fldXRogType.setValue((Short)val); processed = true; };
        if (!processed) if (fid == _fidAnActualCurrency) { _fldAnActualCurrency.setValue((java.util.Currency)val); processed = true; };
        if (!processed) if (fid == _fidCurrency) { _fldCurrency.setValue((Currency)val); processed = true; }
        else if (fid == _fidCurrencyList) { _fldCurrencyList.setValues((Currency[])val); processed = true; };
        if (!processed) super.setFieldValue(fid, val);
        return this;
    }

    // Builds a fresh mapper that reads only annotated members, and writes dates in GMT with the
    // pattern shown below. With wrap, the output without indentation looks like {"metadata":M,
    // "data": P}, where M is metadataToJsonString() and P is this node. Null names fall back to
    // "metadata" and "data".
    @Override public final String toJsonString(final boolean wrap, String optMetadataName, String optPayloadName) {
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Indentation follows the runtime setting nv.indent.json, which is false by default; when
        // it is on, newlines replace the single spaces in the wrapper.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent);
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            if (wrap) {
                String metadataName = optMetadataName == null ? "metadata" : optMetadataName;
                String payloadName = optPayloadName == null ? "data" : optPayloadName;
                StringBuffer strb = new StringBuffer();
                strb.append("{\"").append(metadataName).append("\":");
                strb.append(metadataToJsonString()).append(",");
                strb.append(indent ? "\n" : " ");
                strb.append("\"").append(payloadName).append("\":");
                strb.append(indent ? "\n" : " ");
                baos.write(strb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (wrap) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            throw new RuntimeException(ex);
        }
    }

    @Override public final String toJsonString() { return toJsonString(false, null, null); }

    // Reports all four fields to the visitor whether or not they are set, using the same names as
    // the JSON properties.
    @Override protected final void visitFields(RogGraphVisitor visitor) { 
        visitField(visitor,"xRogType",this.getXRogType());
        visitField(visitor,"AnActualCurrency",this.getAnActualCurrency());
        visitField(visitor,"Currency",this.getCurrency());
        visitField(visitor,"CurrencyList",this.getCurrencyList());
    }
    public static final List<RogField<? extends RogNode, ?>> getFields() { return fields; }

    // Lists only the set scalar and nested fields, separated by commas. fldCount puts a comma
    // before every field except the first.
    @Override public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(" {");
        int fldCount = 0;
        if (this.hasXRogType()) sb.append(0 == fldCount++ ? "": ",").append("XRogType").append("=").append(this.getXRogType());
        if (this.hasAnActualCurrency()) sb.append(0 == fldCount++ ? "": ",").append("AnActualCurrency").append("=").append(this.getAnActualCurrency());
        if (this.hasCurrency()) sb.append(0 == fldCount++ ? "": ",").append("Currency").append("=").append(this.getCurrency());
        // CurrencyList is always printed, and an unset list shows as CurrencyList=null because
        // getCurrencyList returns null.
        sb.append(0 == fldCount++ ? "": ",").append("CurrencyList").append("=").append(java.util.Arrays.toString(this.getCurrencyList()));
        sb.append("}");
        return sb.toString();
    }}

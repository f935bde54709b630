package com.prilavia.adm.test.unit.xbuf;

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
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

@AdmGenerated(encoding="Xbuf",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class,vfid=-1,ofid=-1,typeId=5)
@JsonPropertyOrder({
  "xRogType"
 , "fixlenField"
 , "varlenField"
 , "entityField"
 , "queueField"
 , "stringMapField"
 , "longMapField"
 , "noFieldLongMap"})
public final class Parent extends com.prilavia.rog.impl.RogRootNode implements com.prilavia.adm.test.unit.xbuf.IParent, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable {

    // Shared zero-length array, so callers returning no results need not allocate one.
    public final static Parent[] EMPTY_ARRAY = new Parent[0];

    /**
     * A message packet implementation containing a body with serialized data of this type.
     */
    public final static class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer {

        private PacketBody(Properties props, boolean direct) {
            super(-32772, props, direct);
        }

        /**
         * Bodies made here always use the direct flag set to true.
         */
        public final static PktBody create(Properties props) { return new PacketBody(props, true); }
        public final static PktBody create() { return create((Properties)null); }
    }



    private final static int _fidXRogType = 4;
    private final static int _fidFixlenField = 5;
    private final static int _fidVarlenField = 6;
    private final static int _fidEntityField = 7;
    private final static int _fidQueueField = 8;
    private final static int _fidStringMapField = 9;
    private final static int _fidLongMapField = 10;
    private final static int _fidNoFieldLongMap = 11;

    // Reflective accessor. A null value clears the field instead of storing one.
    private final static com.prilavia.rog.impl.RogField<Parent, Short> _idxXRogType = new com.prilavia.rog.impl.RogField<Parent, Short>(4L, "xRogType", Parent.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Parent ref, Short value) { if(value == null) ref.clearXRogType(); else ref.setXRogType(value); }
        public final Short getValue(Parent ref) { return ref.getXRogType(); }
    };
    private final static com.prilavia.rog.impl.RogField<Parent, Integer> _idxFixlenField = new com.prilavia.rog.impl.RogField<Parent, Integer>(5L, "fixlenField", Parent.class, "fixlenField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Parent ref, Integer value) { if(value == null) ref.clearFixlenField(); else ref.setFixlenField(value); }
        public final Integer getValue(Parent ref) { return ref.getFixlenField(); }
    };
    private final static com.prilavia.rog.impl.RogField<Parent, String> _idxVarlenField = new com.prilavia.rog.impl.RogField<Parent, String>(6L, "varlenField", Parent.class, "varlenField", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Parent ref, String value) { if(value == null) ref.clearVarlenField(); else ref.setVarlenField(value); }
        public final String getValue(Parent ref) { return ref.getVarlenField(); }
    };

    // Capacity is the base node field count plus the three scalar fields added below.
    private final static ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> fields = new ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>>(com.prilavia.rog.impl.RogNode.getFields().size() + 3); static {
        fields.add(_idxXRogType);
        fields.add(_idxFixlenField);
        fields.add(_idxVarlenField);
    }

    private PktPacket _packet;
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableIntField _fldFixlenField;
    private final XbufStringField _fldVarlenField;

    private final XbufSchema _schema = createSchema();
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    private static int _optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(Parent.class);
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(Parent.class);
    @SuppressWarnings("rawtypes")
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(8, 0, 0.5d);
    @SuppressWarnings("boxing,unchecked")
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(8);
    static {
        // Maps wire field id to schema index, and field name to schema index. For example, id
        // 32752 maps to index 1, which is fields[1] in createSchema.
        fieldMapById.put(1, 0); fieldMapByName.put("XRogType", 0);
        fieldMapById.put(32752, 1); fieldMapByName.put("FixlenField", 1);
        fieldMapById.put(32751, 2); fieldMapByName.put("VarlenField", 2);
    }


    Parent() {
        // Builds a fresh packet with the body type used by PacketBody, and gridId -1.
        this(-1, null, PktFactory.getInstance().createPacket(-32772));
    }

    /*package*/ Parent(int gridId, UUID vuid, PktPacket packet) {
        super((short)-1, (short)-1, (short)5, vuid, true, gridId);
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldFixlenField = (XbufVariableIntField)_schema.field("FixlenField");
        _fldVarlenField = (XbufStringField)_schema.field("VarlenField");
        // Sized for 4 bits in one long: (4 - 1) / 63 + 1 = 1. Bits 1, 2 and 4 track xRogType,
        // fixlenField and varlenField.
        _fieldBitmask = new long[(4 - 1) / (Long.SIZE - 1) + 1];
        // Once this is set, setFieldInterest and optimizeFor throw. The flag is static, so it is
        // never reset.
        _objectInstantiated = true;
        this.varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
        setContentContainer(packet);
    }

    private final XbufField.VarintDesyncLength varintDesyncLength;

    /**
     * Gets a new instance of {@code Parent} from an instance factory.
     *
     * @return A new instance of {@code Parent}.
     */
    public final static Parent create(int gridId) {
        return Factory.createParent(gridId);
    }

    /**
     * Gets a new instance of {@code Parent} from an instance factory.
     *
     * @param vuid The object vuid.
     *
     * @return A new instance of {@code Parent}.
     */
    public final static Parent create(int gridId, UUID vuid) {
        return Factory.createParent(gridId, vuid);
    }

    public final static Parent createFromXbufContainerPacket(int gridId, PktPacket packet) {
        return Factory.createParentFromXbufContainerPacket(gridId, packet);
    }
    public final static Parent createFromSerializedXbufContainerPacket(int gridId, ByteBuffer buffer) {
        return Factory.createParentFromSerializedXbufContainerPacket(gridId, buffer);
    }
    public final static Parent createFromSerializedXbufContainerPacket(int gridId, byte[] buffer) {
        return Factory.createParentFromSerializedXbufContainerPacket(gridId, buffer);
    }
    public final static Parent createFromSerializedXbufContainer(int gridId, ByteBuffer buffer) {
        return Factory.createParentFromSerializedXbufContainer(gridId, buffer);
    }
    public final static Parent createFromSerializedXbufContainer(int gridId, byte[] buffer) {
        return Factory.createParentFromSerializedXbufContainer(gridId, buffer);
    }
    public final static Parent createFromRawJson(int gridId, String json) {
        return Factory.createParentFromRawJson(gridId, json);
    }
    public final static Parent createFromJson(int gridId, String json) {
        return Factory.createParentFromJson(gridId, json);
    }

    public final static Parent createFrom(int gridId, byte[] buffer) {
        return createFromSerializedXbufContainer(gridId, buffer);
    }
    public final static Parent createFrom(int gridId, ByteBuffer buffer) {
        return createFromSerializedXbufContainer(gridId, buffer);
    }

    /**
     * Sets the desync policy for xbuf buffer backed instances of
     * {@code Parent}.
     *
     * @param val The desync policy {@code val}
     */
    public final static void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    /**
     * Gets the desync policy for xbuf buffer backed instances of
     * {@code Parent}.
     *
     */
    public final static com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Sets the fields to be deserialized (all other fields will be skipped).
     *
     * @param fieldIds The ids of the fields to deserialize.
     */
    public final static void setFieldInterest(java.util.List<Integer> fieldIds) {
        // Field interest is captured when the first instance is constructed, so changing it
        // afterwards would leave existing schemas out of step; the call is refused once any object
        // exists.
        if(_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        // One long is enough here: (11 - 1) / 63 + 1 = 1.
        _fieldInterestBitmask = new long[(11 - 1) / (Long.SIZE - 1) + 1];
        // Bit 0 (xRogType) is always set, so the type field is always deserialized whatever ids
        // the caller passes.
        _fieldInterestBitmask[0] = 1;
        // Field ids 32752 down to 32746 map to bits 1 through 7 in declaration order. Ids that are
        // not listed leave their bit clear, and those fields are skipped during desync.
        if(fieldIds.contains(32752)) _fieldInterestBitmask[0] |= 2;
        if(fieldIds.contains(32751)) _fieldInterestBitmask[0] |= 4;
        if(fieldIds.contains(32750)) _fieldInterestBitmask[0] |= 8;
        if(fieldIds.contains(32749)) _fieldInterestBitmask[0] |= 16;
        if(fieldIds.contains(32748)) _fieldInterestBitmask[0] |= 32;
        if(fieldIds.contains(32747)) _fieldInterestBitmask[0] |= 64;
        if(fieldIds.contains(32746)) _fieldInterestBitmask[0] |= 128;
    }

    /**
     * Sets the body of this record from the content of a PktPacket.
     *
     * @param packet The packet to use as a source.
     */
    private final void setContentContainer(PktPacket packet) {
        // The packet is tagged with this object before the container is read, so the packet can be
        // mapped back to its owner.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // Schema, desyncer and desync policy are installed only once per container. A recycled
        // container that already carries a schema keeps its earlier setup and late sync boundary.
        if(_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // The type id is stamped only on fresh content. Content that was desynced from a buffer
        // keeps the xRogType it was read with.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        // The new packet is registered before the previous one is untagged and disposed, and is
        // then acquired, so this object holds exactly one reference to its current packet.
        setMessage(ENCODING_TYPE_XBUF, packet);
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet; packet.acquire();
    }

    /**
     * Clears all object references for fields.
     */
    private final void clearFieldReferences() {
   }


    /**
     * Clears the field values of this record.
     */
    public final void clearContent() {
        clearXRogType();
        clearFixlenField();
        clearVarlenField();
    }

    /**
     * Synchronizes the field bitmask for present fields.
     */
    public final void syncFieldBitmask() {
        // xRogType
        if(hasXRogType()) this._fieldBitmask[0] |= 1;
        else this._fieldBitmask[0] &= ~1;
        // fixlenField
        if(hasFixlenField()) this._fieldBitmask[0] |= 2;
        else this._fieldBitmask[0] &= ~2;
        // varlenField
        if(hasVarlenField()) this._fieldBitmask[0] |= 4;
        else this._fieldBitmask[0] &= ~4;
    }

    /**
     * Desynchronizes the field bitmask for present fields.
     */
    public final void desyncFieldBitmask() {
    	// The inverse of syncFieldBitmask: fields whose bit is clear after JSON input are cleared,
    	// so values the JSON marked absent do not stay set.
    	if((_fieldBitmask[0] & 1) == 0) clearXRogType();
    	if((_fieldBitmask[0] & 2) == 0) clearFixlenField();
    	if((_fieldBitmask[0] & 4) == 0) clearVarlenField();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final PktBuffer getBackingBuffer() { return _container.getBackingBuffer(); }

    // Hints are read by sync and desync for every instance, so they may only be changed before the
    // first instance exists.
    public final static void optimizeFor(int val) {
        if(_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    /**
     * Serializes this object to json format.
     *
     * @return The json representation of the object.
     */
    public final String serializeToRawJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception ex) {
            // Runtime exceptions pass through unchanged; checked ones are wrapped.
            if(ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }

    /**
     * Serializes this object to json format.
     *
     * @return The json representation of the object.
     */
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override @SuppressWarnings("deprecation")
    public final Parent deserializeFromProtobuf(com.google.protobuf.Message inputMsg) {
        throw new UnsupportedOperationException();
    }

    public final Parent deserializeFromRawJson(String json) {
        try {
            // Content is cleared first so fields missing from the JSON end up unset rather than
            // keeping old values.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public final Parent deserializeFromJson(String json) {
    	deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    /**
     * Get the last fid for this payload type.
     *
     * @return The last fid of this type.
     */
    @Override
    protected final int getLastFid() { return 11; }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    @Override
    public int dispose() {
        final int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }

    @Override @SuppressWarnings("fallthrough")
    public void undispose(UUID newVuid) {
        // Re-acquires the packet released in dispose, and restamps the type unless the content
        // came from a desync.
        super.undispose(newVuid);
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }

        _packet.acquire();
    }

    @Override
    protected final void onChildAddRollback(RogNode v) {    }

    @Override
    protected final void onChildRemoveRollback(RogNode v) {    }

    @Override
    public final void addChild(IRogNode node) {
      // Dispatches on the node's type into child slots 7 to 11, matching _fidEntityField through
      // _fidNoFieldLongMap. The first match wins, and any other type is rejected.
      boolean processed = false;    
      if(!processed && node instanceof Child1) { setChild(7, (Child1)node); processed=true; }
      if(!processed && node instanceof ChildQueue) { setChild(8, (ChildQueue)node); processed=true; }
      if(!processed && node instanceof ChildStringMap) { setChild(9, (ChildStringMap)node); processed=true; }
      if(!processed && node instanceof ChildLongMap) { setChild(10, (ChildLongMap)node); processed=true; }
      if(!processed && node instanceof NoFieldLongMap) { setChild(11, (NoFieldLongMap)node); processed=true; }
      if(!processed) throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
    }

    @Override
    public final void removeChild(IRogNode node) {
      boolean processed = false;    
      // Empties the slot chosen by the node's type, not by identity, so any node of a listed type
      // clears whatever child occupies that slot.
      if(!processed && node instanceof Child1) { setChild(7, null); processed=true; }
      if(!processed && node instanceof ChildQueue) { setChild(8, null); processed=true; }
      if(!processed && node instanceof ChildStringMap) { setChild(9, null); processed=true; }
      if(!processed && node instanceof ChildLongMap) { setChild(10, null); processed=true; }
      if(!processed && node instanceof NoFieldLongMap) { setChild(11, null); processed=true; }
      if(!processed) throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
    }


    /**
     * Sets field values from a PktBuffer.
     *
     * @param buffer The buffer containing the field values.
     */
    public final void setPreserializedFields(PktBuffer buffer) {
        // Deserialization runs with the FrameContainer desync policy, and the container's prior
        // policy is restored in finally even if decoding fails.
        final int len = buffer.getLength();
        if(len > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy dp = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Caps the view at the buffer's logical length so bytes beyond it are not
                    // decoded. The underlying buffer is released in the inner finally.
                    bytebuf.limit(len);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(dp);
            }
        } else {
            final XbufDesyncPolicy dp = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // A zero-length buffer deserializes an empty array, which resets the container and
                // leaves no fields set.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(dp);
            }
        }
    }

    /**
     * Gets the field id for field {@code xRogType}.
     *
     * @return The field id for field {@code xRogType}.
     */
    public final static int getXRogTypeFieldId() {
        return 1;
    }

    /**
     * Sets field {@code xRogType}.
     *
     * @param val The value of field {@code xRogType}.
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        short existing = getXRogType();
        // An update is recorded only when the value differs, so setting an equal value leaves no
        // change record. The value is still written and the object marked dirty.
        if(val != existing) recordFieldUpdate(_idxXRogType,
                                              existing,
                                              val);
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    /**
     * Gets field {@code xRogType}.
     *
     * @return The value of field {@code xRogType} (or {@code (short)0} if not set).
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /**
     * Sets field {@code xRogType} from a field object.
     *
     * @param val The value of field {@code xRogType}.
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        short existing = getXRogType();
        if(val.getValue() != existing) recordFieldUpdate(_idxXRogType,
                                                         existing,
                                                         val.getValue());
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the xbuf field container that backs field {@code xRogType}.
     *
     * @return The xbuf field container that backs field {@code xRogType}.
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     * Indicates whether or not field {@code xRogType} has been set.
     *
     * @return True if field {@code xRogType} has been set, false otherwise.
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears field {@code xRogType}.
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id for field {@code fixlenField}.
     *
     * @return The field id for field {@code fixlenField}.
     */
    public final static int getFixlenFieldFieldId() {
        return 32752;
    }

    /**
     * Sets field {@code fixlenField}.
     *
     * @param val The value of field {@code fixlenField}.
     */
    @Override @JsonProperty("fixlenField")
    public final void setFixlenField(int val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        int existing = getFixlenField();
        if(val != existing) recordFieldUpdate(_idxFixlenField,
                                              existing,
                                              val);
        _fldFixlenField.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets field {@code fixlenField} as a chainable operation.
     *
     * @param val The value of field {@code fixlenField}.
     */
    @JsonIgnore
    public final Parent fixlenField(int val){
        setFixlenField(val);
        return this;
    }

    /**
     * Gets field {@code fixlenField}.
     *
     * @return The value of field {@code fixlenField} (or {@code (int)0} if not set).
     */
    @Override @JsonProperty("fixlenField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getFixlenField() {
        return _fldFixlenField.getValue();
    }

    /**
     * Sets field {@code fixlenField} from a field object.
     *
     * @param val The value of field {@code fixlenField}.
     */
    @JsonIgnore
    public final void setFixlenFieldFrom(XbufVariableIntField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        int existing = getFixlenField();
        if(val.getValue() != existing) recordFieldUpdate(_idxFixlenField,
                                                         existing,
                                                         val.getValue());
        _fldFixlenField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the xbuf field container that backs field {@code fixlenField}.
     *
     * @return The xbuf field container that backs field {@code fixlenField}.
     */
    @JsonIgnore
    public final XbufVariableIntField getFixlenFieldField() {
        return _fldFixlenField;
    }

    /**
     * Gets field {@code fixlenField} or throws an exception if it has not been set.
     *
     * @return The value of field {@code fixlenField}.
     */
    @Override @JsonIgnore
    public final int getFixlenFieldOrThrow() {
        if (!hasFixlenField()) throw new ERogFieldNotSetException("Field has not been set");
        return getFixlenField();
    }

    /**
     * Gets field {@code fixlenField} or the provided default value if it has not been set.
     *
     * @param defaultIfNotSet The default value to use if the field has not been set.
     *
     * @return The value of field {@code fixlenField} or the default value if not set.
     */
    @Override @JsonIgnore
    public final int getFixlenField(int defaultIfNotSet) {
        return hasFixlenField() ? getFixlenField() : defaultIfNotSet;
    }

    /**
     * Indicates whether or not field {@code fixlenField} has been set.
     *
     * @return True if field {@code fixlenField} has been set, false otherwise.
     */
    @Override
    public final boolean hasFixlenField() {
        return _fldFixlenField.hasValue();
    }

    /**
     * Clears field {@code fixlenField}.
     */
    @Override
    public final void clearFixlenField() {
        _fldFixlenField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id for field {@code varlenField}.
     *
     * @return The field id for field {@code varlenField}.
     */
    public final static int getVarlenFieldFieldId() {
        return 32751;
    }

    /**
     * Sets field {@code varlenField}.
     *
     * @param val The value of field {@code varlenField}.
     */
    @Override @JsonProperty("varlenField")
    public final void setVarlenField(String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        String existing = getVarlenField();
        // A change is recorded when the reference becomes null from non-null, or when a non-null
        // value is not equals() to the current one. A null argument clears the field rather than
        // storing null.
        if((val == null && val != existing) || (val != null && !val.equals(existing))) recordFieldUpdate(_idxVarlenField,
                                                                                                         existing,
                                                                                                         val);
        if(val != null) _fldVarlenField.setValue(val);
        else _fldVarlenField.clearValue();
        _isDirty = true;
    }

    /**
     * Sets field {@code varlenField} as a chainable operation.
     *
     * @param val The value of field {@code varlenField}.
     */
    @JsonIgnore
    public final Parent varlenField(String val){
        setVarlenField(val);
        return this;
    }

    /**
     * Sets field {@code varlenField} as a chainable operation.
     *
     * @param val The value of field {@code varlenField}.
     */
    @JsonIgnore
    public final Parent varlenField(XString val){
        setVarlenFieldFrom(val);
        return this;
    }

    /**
     * Gets field {@code varlenField}.
     *
     * @return The value of field {@code varlenField} (or {@code null} if not set).
     */
    @Override @JsonProperty("varlenField") @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getVarlenField() {
        return _fldVarlenField.getValue();
    }

    /**
     * Sets field {@code varlenField} from a field object without copying the contents of val. As a result, it is incumbent on the
     * caller to ensure that val is not mutated or disposed externally after being set as val field against this object. If another object
     * is still using val instance then use the call that copies the contents instead, i.e. {@code setVarlenFieldFrom(XString)}
     *
     * @param val The value of field {@code varlenField}.
     */
    @Override @JsonIgnore
    public final void lendVarlenField(XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null, uninitialized or null-valued XString clears the field through
        // setVarlenField(null).
        if (val == null || !val.isInitialized() || val.isNull()) {setVarlenField((String)null);return;}
        // Only immutable XStrings may be lent, because the instance is stored without copying and
        // must not change underneath this object.
        if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        XString existing = _fldVarlenField.getRawValue();
        // Change detection here compares references, so an equal but distinct XString is still
        // recorded as an update.
        if(val != existing) recordFieldUpdate(_idxVarlenField,
                                              existing != null ? existing.getValue() : null,
                                              val != null ? val.getValue() : null);
        _fldVarlenField.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets field {@code varlenField} from a long value.
     *
     * @param val The value of field {@code varlenField}.
     */
    @Override @JsonIgnore
    public final void setVarlenFieldFrom(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        XString existing = _fldVarlenField.getRawValue();
        // A change is recorded when there is no current value, or when the current string differs
        // from val as decimal text. For example, "42" and 42 record nothing.
        if(existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) recordFieldUpdate(_idxVarlenField,
                                                                                                                          existing != null ? existing.getValue() : null,
                                                                                                                          String.valueOf(val));
        _fldVarlenField.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Gets field {@code varlenField}.
     *
     * @param factory The XString factory to use to create the instance that will be written into.
     * @param <T> The instance type.
     * @return The value of field {@code varlenField} (or {@code null} if not set).
     */
    @Override @JsonIgnore
    public final <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory) {
        if (_fldVarlenField.hasValue()) {
            // A new instance is created only when the field is set; otherwise null is returned
            // without calling the factory.
            T to = factory.create(false);
            _fldVarlenField.getValueTo(to);
            return to;
        }
        return null;
    }

    /**
     * Sets field {@code varlenField} from a field object.
     *
     * @param val The field object containing the value of field {@code varlenField}.
     */
    @Override
    @JsonIgnore
    public final void setVarlenFieldFrom(XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        XString existing = _fldVarlenField.getRawValue();
        if(val != existing) recordFieldUpdate(_idxVarlenField,
                                              existing != null ? existing.getValue() : null,
                                              val != null ? val.getValue() : null);
        // Both a null reference and a null-valued XString clear the field.
        if(val == null || val.isNull()) _fldVarlenField.clearValue();
        else _fldVarlenField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets field {@code varlenField} into the given XString.
     *
     * @param val The field object to load the data into (must have capacity to handle the contents of this string).
     */
    @Override
    @JsonIgnore
    public final void getVarlenFieldTo(XString val) {
        _fldVarlenField.getValueTo(val);
    }

    /**
     * Gets field {@code varlenField} without checking for null.
     *
     * @return The XString instance that backs this field.
     */
    @Override
    @JsonIgnore
    public final XString getVarlenFieldUnsafe() {
        return _fldVarlenField.getRawValue();
    }

    /**
     * Sets field {@code varlenField} from a field object.
     *
     * @param val The field object containing the value of field {@code varlenField}.
     */
    @JsonIgnore
    public final void setVarlenFieldFrom(XbufStringField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        String existing = getVarlenField();
        // Compares String references, so an equal string held in a different instance is recorded
        // as an update.
        if(val.getValue() != existing) recordFieldUpdate(_idxVarlenField,
                                                         existing,
                                                         val.getValue());
        _fldVarlenField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the xbuf field container that backs field {@code varlenField}.
     *
     * @return The xbuf field container that backs field {@code varlenField}.
     */
    @JsonIgnore
    public final XbufStringField getVarlenFieldField() {
        return _fldVarlenField;
    }

    /**
     * Gets field {@code varlenField} or throws an exception if it has not been set.
     *
     * @return The value of field {@code varlenField}.
     */
    @Override @JsonIgnore
    public final String getVarlenFieldOrThrow() {
        if (!hasVarlenField()) throw new ERogFieldNotSetException("Field has not been set");
        return getVarlenField();
    }

    /**
     * Gets field {@code varlenField} or throws an exception if it has not been set.
     *
     * @param factory The XString factory to use to create the instance that will be written into.
     * @param <T> The instance type.
     * @return The value of field {@code varlenField}.
     */
    @Override @JsonIgnore
    public final <T extends XString> T getVarlenFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasVarlenField()) throw new ERogFieldNotSetException("Field has not been set");
        return getVarlenFieldTo(factory);
    }

    /**
     * Gets field {@code varlenField} or throws an exception if it has not been set.
     *
     * @param val The field object to load the data into (must have capacity to handle the contents of this string).
     */
    @Override @JsonIgnore
    public final void getVarlenFieldToOrThrow(XString val) {
        if (!hasVarlenField()) throw new ERogFieldNotSetException("Field has not been set");
        getVarlenFieldTo(val);
    }

    /**
     * Gets field {@code varlenField} without checking for null or throwing an exception if it has not been set.
     *
     * @return The XString instance that backs this field.
     */
    @Override @JsonIgnore
    public XString getVarlenFieldUnsafeOrThrow() {
        if (!hasVarlenField()) throw new ERogFieldNotSetException("Field has not been set");
        return getVarlenFieldUnsafe();
    }

    /**
     * Gets field {@code varlenField} or the provided default value if it has not been set.
     *
     * @param defaultIfNotSet The default value to use if the field has not been set.
     *
     * @return The value of field {@code varlenField} or the default value if not set.
     */
    @Override @JsonIgnore
    public final String getVarlenField(String defaultIfNotSet) {
        return hasVarlenField() ? getVarlenField() : defaultIfNotSet;
    }

    /**
     * Gets field {@code varlenField} or the provided default value if it has not been set.
     *
     * @param factory The XString factory to use to create the instance that will be written into.
     * @param defaultIfNotSet The default value to use if the field has not been set.
     * @param <T> The instance type.
     *
     * @return The value of field {@code varlenField} or the default value if not set.
     */
    @Override @JsonIgnore
    public final <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasVarlenField()) return defaultIfNotSet;
        return getVarlenFieldTo(factory);
    }

    /**
     * Gets field {@code varlenField} or the provided default value if it has not been set.
     *
     * @param val The field object to load the data into (must have capacity to handle the contents of this string).
     * @param defaultIfNotSet The default value to use if the field has not been set.
     */
    @Override @JsonIgnore
    public final void getVarlenFieldTo(XString val, XString defaultIfNotSet) {
        if (hasVarlenField()) getVarlenFieldTo(val);
        else val.setValue(defaultIfNotSet);
    }

    /**
     * Gets field {@code varlenField} or the provided default value if it has not been set without checking for null.
     *
     * @param defaultIfNotSet The default value to use if the field has not been set.
     *
     * @return The XString instance that backs this field or the provided default value if not set.
     */
    @Override @JsonIgnore
    public final XString getVarlenFieldUnsafe(XString defaultIfNotSet) {
        return hasVarlenField() ? getVarlenFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Indicates whether or not field {@code varlenField} has been set.
     *
     * @return True if field {@code varlenField} has been set, false otherwise.
     */
    @Override
    public final boolean hasVarlenField() {
        return _fldVarlenField.hasValue();
    }

    /**
     * Clears field {@code varlenField}.
     */
    @Override
    public final void clearVarlenField() {
        _fldVarlenField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id for field {@code entityField}.
     *
     * @return The field id for field {@code entityField}.
     */
    public final static int getEntityFieldFieldId() {
        return 32750;
    }

    /**
     * Sets field {@code entityField}.
     *
     * @param val The value of field {@code entityField}.
     */
    @Override
    public final void setEntityField(Child1 val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Child slot 7 holds entityField. A null argument detaches the current child, which is how
        // clearEntityField works.
        if(val != getEntityField()) setChild(7, val);
    }

    /**
     * Sets field {@code entityField} as a chainable operation.
     *
     * @param val The value of field {@code entityField}.
     */
    @JsonIgnore
    public final Parent entityField(Child1 val){
        setEntityField(val);
        return this;
    }

    /**
     * Gets field {@code entityField}.
     *
     * @return The value of field {@code entityField} (or {@code null} if not set).
     */
    @Override
    public final Child1 getEntityField() {
        return (Child1)getChild(7);
    }

    /**
     * Gets field {@code entityField} or throws an exception if it has not been set.
     *
     * @return The value of field {@code entityField}.
     */
    @Override @JsonIgnore
    public final Child1 getEntityFieldOrThrow() {
        if (!hasEntityField()) throw new ERogFieldNotSetException("Field has not been set");
        return getEntityField();
    }

    /**
     * Gets field {@code entityField} or the provided default value if it has not been set.
     *
     * @param defaultIfNotSet The default value to use if the field has not been set.
     *
     * @return The value of field {@code entityField} or the default value if not set.
     */
    @Override @JsonIgnore
    public final Child1 getEntityField(Child1 defaultIfNotSet) {
        return hasEntityField() ? getEntityField() : defaultIfNotSet;
    }
    /**
     * Indicates whether or not field {@code entityField} has been set.
     *
     * @return True if field {@code entityField} has been set, false otherwise.
     */
    @Override
    public final boolean hasEntityField() {
        return getChild(7) != null;
    }

    /**
     * Clears field {@code entityField}.
     */
    @Override
    public final void clearEntityField() {
        setEntityField((Child1)null);
    }

    /**
     * Gets the field id for field {@code queueField}.
     *
     * @return The field id for field {@code queueField}.
     */
    public final static int getQueueFieldFieldId() {
        return 32749;
    }

    /**
     * Gets the queue field, creating it if not yet present.
     *
     * @return The queue field.
     */
    @Override
    public final ChildQueue getQueueField() {
        // Calling this getter attaches an empty queue when none exists, so even read-only uses
        // such as toString and visitFields create the child.
        ChildQueue val = (ChildQueue)getChild(8);
        if (val == null) setChild(8, val = ChildQueue.create());
        return val;
    }

    /**
     * Gets the field id for field {@code stringMapField}.
     *
     * @return The field id for field {@code stringMapField}.
     */
    public final static int getStringMapFieldFieldId() {
        return 32748;
    }

    /**
     * Gets the stringMap field, creating it if not yet present.
     *
     * @return The stringMap field.
     */
    @Override
    public final ChildStringMap getStringMapField() {
        // Attaches an empty map on first access, the same as getQueueField.
        ChildStringMap val = (ChildStringMap)getChild(9);
        if (val == null) setChild(9, val = ChildStringMap.create());
        return val;
    }

    /**
     * Gets the field id for field {@code longMapField}.
     *
     * @return The field id for field {@code longMapField}.
     */
    public final static int getLongMapFieldFieldId() {
        return 32747;
    }

    /**
     * Gets the longMap field, creating it if not yet present.
     *
     * @return The longMap field.
     */
    @Override
    public final ChildLongMap getLongMapField() {
        // Attaches an empty map on first access, the same as getQueueField.
        ChildLongMap val = (ChildLongMap)getChild(10);
        if (val == null) setChild(10, val = ChildLongMap.create());
        return val;
    }

    /**
     * Gets the field id for field {@code noFieldLongMap}.
     *
     * @return The field id for field {@code noFieldLongMap}.
     */
    public final static int getNoFieldLongMapFieldId() {
        return 32746;
    }

    /**
     * Gets the noFieldLongMap field, creating it if not yet present.
     *
     * @return The noFieldLongMap field.
     */
    @Override
    public final NoFieldLongMap getNoFieldLongMap() {
        // Attaches an empty map on first access, the same as getQueueField.
        NoFieldLongMap val = (NoFieldLongMap)getChild(11);
        if (val == null) setChild(11, val = NoFieldLongMap.create());
        return val;
    }


    /**
     * Indicates if this object has been modified since it was last synchronized.
     *
     * @return ({@code true}) if modified and needs synchronization, ({@code false}) otherwise.
     */
    public final boolean isDirty() {
         return _isDirty;
    }

    /**
     * Creates a schema for payloads of this type.
     *
     * @return An xbuf schema instance for payloads of this type.
     */
    public final static XbufSchema createSchema() {
      // Array order defines each field's index. It must agree with fieldMapById / fieldMapByName
      // (index 0, 1, 2) and with the order used by sync and desync.
      XbufField[] fields = new XbufField[3];
      fields[0] = XbufVariableShortField.create((short)1, "XRogType");
      fields[1] = XbufVariableIntField.create((short)32752, "FixlenField");
      fields[2] = XbufStringField.create((short)32751, "VarlenField");
      return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * Serializes this object to a newly created byte array.
     *
     * @return A newly created byte array containing the serialized form of this object.
     */
    public final byte[] serializeToByteArray() {
        // sync must run first so pending field changes reach the backing buffer before it is
        // copied. Every serializeTo method follows this order.
        sync();
        final PktBuffer buffer = _packet.getBody().getBuffer();
        byte[] dest = new byte[buffer.getLength()];
        buffer.getTo(0, dest, 0, dest.length);
        return dest;
    }

    /**
     * Serializes this object to a newly allocated byte buffer.
     *
     * @return A byte buffer containing the serialized form of this object.
     */
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer buffer = _packet.getBody().getBuffer();
        ByteBuffer bb = ByteBuffer.allocate(buffer.getLength());
        buffer.getTo(0, bb, bb.capacity());
        return bb;
    }

    /**
     * Serializes this object to a newly created IOBuffer.
     *
     * @param useNative Whether the IOBuffer should be native.
     * @return An IOBuffer containing the serialized form of this object.
     */
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final PktBuffer buffer = _packet.getBody().getBuffer();
        final IOBuffer iobuf = IOBuffer.create(buffer.getLength(), useNative);
        buffer.getTo(0, iobuf.getBufferUnsafe(), buffer.getLength());
        return iobuf;
    }

    /**
     * Serializes this object to a packet.
     *
     * @return The packet containing the serialized form of this object.
     */
    public final PktPacket serializeToPacket() {
        sync();
        // The extra reference belongs to the caller, who must dispose the returned packet. This
        // object keeps its own reference.
        _packet.acquire(); // bump ref count for caller to discard
        return _packet;
    }

    public final Parent deserializeFromByteArray(byte[] array) {
        try {
            clearFieldReferences();
            // The container is reset before decoding so fields absent from the input do not keep
            // earlier values. The dirty flag is cleared because the content now matches the bytes.
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public final Parent deserializeFromByteBuffer(final ByteBuffer buffer) {
        // The caller's buffer position is restored in finally, so reading does not consume the
        // buffer from the caller's point of view.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        } finally { buffer.reset(); }
    }

    // The argument packet is disposed in every case, including failure, so the caller hands over
    // its reference by calling this.
    public final Parent deserializeFromPacket(final PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        } finally { packet.dispose(); }
    }

    /**
     * Synchronized xbuf field storage.
     */
    public final void sync() {
        // With optimization hint bit 1 set, the container syncs itself and the dirty flag is
        // neither checked nor cleared here.
        if((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        // A clean object is not rewritten. This relies on every mutator setting _isDirty.
        if(!_isDirty) return;
        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            // A boundary of Integer.MAX_VALUE means no field is late-synced, so nothing is written
            // here. The finally block still runs syncDone and clears the dirty flag.
            if(_lateSyncBoundary == Integer.MAX_VALUE) return;
            final boolean[] hasValues = _container.getHasValues();
            // Only fields at or after the late sync boundary index, and only fields that hold a
            // value, are written. pos advances by each field's encoded length, so the order of
            // these lines must match the schema order.
            if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
            if(1 >= _lateSyncBoundary && hasValues[_fldFixlenField.index]) pos += _fldFixlenField.sync(buffer, pos);
            if(2 >= _lateSyncBoundary && hasValues[_fldVarlenField.index]) pos += _fldVarlenField.sync(buffer, pos);
        } finally {
            // Runs even on early return or exception, so the container is never left in the
            // prepared state and the object reads as clean afterwards.
            _container.syncDone();
            _isDirty = false;
        }
    }

    // An object counts as pooled only when it has a packet that came from a pool.
    protected final boolean isPooled() { return _packet != null && _packet.getPool() != null; }
    // Reads fields from buffer starting at offset from and returns the number of bytes consumed.
    // Fields are matched in schema order: each id is checked once, so a field that appears out of
    // order is not consumed. The method stops as soon as the next id is unknown or the buffer end
    // is reached.
    public final int desync(PktBuffer buffer, int from, boolean onDemand) {
        // Either optimization hint bit 1 or bit 2 turns off per-field desync entirely, so this
        // method reports that zero bytes were consumed.
        if((_optimizationHints & 1) == 1) return 0;
        if((_optimizationHints & 2) == 2) return 0;
        
        final int limit = buffer.getLength();
        int len = 0;
        // An empty tail returns 0 before any id is read.
        if(from + len >= limit) return len;
        short id = XbufField.fieldId(buffer, from + len, varintDesyncLength);
        if (id == 1) {
            // A field outside the interest bitmask is stepped over with skip, so the offsets of
            // later fields stay correct. A null bitmask means every field is of interest.
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1) != 0) ? _fldXRogType.desync(buffer, from + len, onDemand) : XbufField.skip(buffer, from + len, varintDesyncLength);
            if(from + len >= limit) return len;
            id = XbufField.fieldId(buffer, from + len, varintDesyncLength);
        }
        if (id == 32752) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2) != 0) ? _fldFixlenField.desync(buffer, from + len, onDemand) : XbufField.skip(buffer, from + len, varintDesyncLength);
            if(from + len >= limit) return len;
            id = XbufField.fieldId(buffer, from + len, varintDesyncLength);
        }
        if (id == 32751) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4) != 0) ? _fldVarlenField.desync(buffer, from + len, onDemand) : XbufField.skip(buffer, from + len, varintDesyncLength);
            if(from + len >= limit) return len;
            id = XbufField.fieldId(buffer, from + len, varintDesyncLength);
        }
        return len;
    }

    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() { return IStoreObject.EncodingType.Xbuf; }

    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final Parent deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }



    @SuppressWarnings("boxing")
    @Override
    public final IStoreObject setFieldValue(int fid, Object val) {
        boolean processed = false;
        
        // Writes straight to the xbuf field, bypassing read-only checks, change recording and the
        // dirty flag. Unknown fids go to the superclass.
        if(!processed && fid == _fidXRogType) {
            _fldXRogType.setValue((Short)val);
            processed=true;
        }
        if(!processed && fid == _fidFixlenField) {
            _fldFixlenField.setValue((Integer)val);
            processed=true;
        }
        if(!processed && fid == _fidVarlenField) {
            _fldVarlenField.setValue((String)val);
            processed=true;
        }
        if(!processed) super.setFieldValue(fid, val);
        
        return this;
    }

    /**
     * Serializes object to json format.
     *
     * @param includeMetadata True if metadata should be included, false otherwise.
     * @param metadataObjectName The name of the json object within which metadata should
     *                           be written (only valid if includeMetadata is true).
     * @param payloadObjectName The name to use for the json field containing the payload fields.
     *
     * @return The json representation of the object.
     */
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {

        final ObjectMapper mapper = new ObjectMapper();

        // Indentation follows the nv.indent.json runtime setting, and the same flag selects the
        // newlines or spaces between the wrapper parts.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        // Only annotated members are serialized because auto-detection is off, which keeps output
        // to the @JsonProperty fields.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written in GMT with millisecond precision, for example 20240101-12:00:00.000.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata the result has the form {"metadata": {...}, "data": {...}}, where each
            // name falls back to "metadata" and "data" when null. The closing brace is appended
            // after the payload is written.
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeMetadata) baos.write((indent ? "\n" + "}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception ex) {
            if(ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }

    /**
     * Serializes this object to json format.
     *
     * @return The json representation of the object.
     */
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    /**
     * Visits the fields of this node.
     *
     * @param visitor The visitor to visit the fields with.
     */
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor,
                   "xRogType",
                   getXRogType());
        visitField(visitor,
                   "fixlenField",
                   getFixlenField());
        visitField(visitor,
                   "varlenField",
                   getVarlenField());
        visitField(visitor,
                   "entityField",
                   getEntityField());
        visitField(visitor,
                   "queueField",
                   getQueueField());
        visitField(visitor,
                   "stringMapField",
                   getStringMapField());
        visitField(visitor,
                   "longMapField",
                   getLongMapField());
        visitField(visitor,
                   "noFieldLongMap",
                   getNoFieldLongMap());
    }

    /**
     * Gets the fields that can be accessed via this class.
     *
     * @return The fields that can be accessed via this class.
     */
    public final static List<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> getFields() {
        return fields;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final void getValidationErrors(List<XString> validationErrors, String fieldNamePrefix) {
        if(validationErrors == null) throw new IllegalStateException("Results list cannot be null.");
    }

    @Override
    public final String toString() {
    	final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS"); dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {"); int c = 0;
        if(hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        if(hasFixlenField()) builder.append(0 == c++ ? "" : ",").append("FixlenField=").append(getFixlenField());
        if(hasVarlenField()) builder.append(0 == c++ ? "" : ",").append("VarlenField=").append(getVarlenField());
        if(hasEntityField()) builder.append(0 == c++ ? "" : ",").append("EntityField=").append(getEntityField());
        // The collection children always print their sizes and, through their getters, are created
        // if absent. The scalar fields print only when set.
        builder.append(0 == c++ ? "" : ",").append("QueueField=").append(getQueueField().size());
        builder.append(0 == c++ ? "" : ",").append("StringMapField=").append(getStringMapField().size());
        builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
        builder.append(0 == c++ ? "" : ",").append("NoFieldLongMap=").append(getNoFieldLongMap().size());
        builder.append("}");
        return builder.toString();
    }
}

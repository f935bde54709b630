package com.prilavia.adm.test.unit.deprecation.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.rog.impl.RogRootNode;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * --Json Root Object - (ENTITY).
 */
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", 
date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1104)
@JsonPropertyOrder({"xRogType", "fixlenField", "varlenField", "entityField", "queueField", "stringMapField", "longMapField"})
public final class ParentWithFieldRefs extends RogRootNode implements IParentWithFieldRefs, IRogJsonizable {
    /**
     * An empty array of ParentWithFieldRefs
     */ 
    public static final ParentWithFieldRefs[] EMPTY_ARRAY = new ParentWithFieldRefs[0];

    // Field Ids
    private static final int _fidFixlenField  = 4;
    private static final int _fidVarlenField  = 5;
    private static final int _fidEntityField  = 6;
    private static final int _fidQueueField  = 7;
    private static final int _fidStringMapField  = 8;
    private static final int _fidLongMapField  = 9;

    // RogField instances for all local fields
    private static final RogField<ParentWithFieldRefs, Integer> _idxFixlenField = new RogField<ParentWithFieldRefs, Integer>(4L, "fixlenField", ParentWithFieldRefs.class, "fixlenField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ParentWithFieldRefs node, Integer val) {
            // A null value through this generic accessor clears the field rather than failing
            // while unboxing.
            if (val == null) {
                node.clearFixlenField();
            }
            else {
                node.setFixlenField(val);
            }
        }
        @Override
        public final Integer getValue(ParentWithFieldRefs node) {
            return node.getFixlenField();
        }
    };    private static final RogField<ParentWithFieldRefs, String> _idxVarlenField = new RogField<ParentWithFieldRefs, String>(5L, "varlenField", ParentWithFieldRefs.class, "varlenField", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ParentWithFieldRefs node, String val) {
            if (val == null) {
                node.clearVarlenField();
            }
            else {
                node.setVarlenField(val);
            }
        }
        @Override
        public final String getValue(ParentWithFieldRefs node) {
            return node.getVarlenField();
        }
    };    
    // The list's capacity allows for the inherited fields plus the two local ones, although only
    // the two local fields are added below.
    private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 2);

    static {
        fields.add(_idxFixlenField);
        fields.add(_idxVarlenField);
    }

    // The presence bitmask is written to JSON as _xFieldBitmask_, so the set and unset state of
    // each field survives a round trip.
    @com.fasterxml.jackson.annotation.JsonProperty(value="_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    private int _usrFixlenField;
    private String _usrVarlenField;
    @com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
    private short _xRogType;
    
    /**
     * Default constructor
     */
    ParentWithFieldRefs() throws Exception {
        this(-1, null, null);
    }

    /**
     * Constructor
     */
    ParentWithFieldRefs(int grid, UUID id, String json) throws Exception {
        // The type id 1104 matches the typeId in @AdmFactoryInfo; the two -1 values match the vfid
        // and ofid given there.
        super((short)-1, (short)-1, (short)1104, id, true, grid);
        // A null json leaves the new object empty; otherwise it is filled through the same path
        // that clears content first.
        if(json != null) {
            this.deserializeFromJson(json);
        }
    }

    /**
     * Factory method to create an instance of ParentWithFieldRefs in the specified grid.
     * @param grid the grid to create the type into
     */
    public static ParentWithFieldRefs create(int grid) {
        return com.prilavia.adm.test.unit.deprecation.json.Factory.createParentWithFieldRefs(grid);
    }

    /**
     * Factory method to create an instance of ParentWithFieldRefs in the specified grid.
     * @param grid the grid to create the type into
     * @param id the ID to assign
     * @return the created type
     */
    public static ParentWithFieldRefs create(int grid, UUID id) {
        return com.prilavia.adm.test.unit.deprecation.json.Factory.createParentWithFieldRefs(grid, id);
    }

    /**
     * Factory method to create and deserialize an instance of ParentWithFieldRefs from raw json
     * @param grid the grid to create the type of
     * @param json the raw json
     * @return the created object
     */
    public static ParentWithFieldRefs createFromRawJson(int grid, String json) {
        return com.prilavia.adm.test.unit.deprecation.json.Factory.createParentWithFieldRefsFromRawJson(grid, json);
    }

    /**
     * Factory method to create an instance of ParentWithFieldRefs and initialize from json content.
     * @param grid the grid to create the type of
     * @param json the json content to initialize with
     * @return the created object
     */
    public static ParentWithFieldRefs createFromJson(int grid, String json) {
        return com.prilavia.adm.test.unit.deprecation.json.Factory.createParentWithFieldRefsFromJson(grid, json);
    }

    /**
     * Factory method to create and deserialize an instance of ParentWithFieldRefs from a serialized json buffer
     * @param grid the grid to create the type of
     * @param serializedJson the serialized buffer
     * @return the created object
     */
    public static ParentWithFieldRefs createFromSerializedJson(int grid, ByteBuffer serializedJson) {
        return com.prilavia.adm.test.unit.deprecation.json.Factory.createParentWithFieldRefsFromSerializedJson(grid, serializedJson);
    }

    /**
     * Factory method to create and deserialize an instance of ParentWithFieldRefs from a serialized json buffer as a byte array
     * @param grid the grid to create the type of
     * @param serializedJson the serialized buffer
     * @return the created object
     */
    public static ParentWithFieldRefs createFromSerializedJson(int grid, byte[] serializedJson) {
        return com.prilavia.adm.test.unit.deprecation.json.Factory.createParentWithFieldRefsFromSerializedJson(grid, serializedJson);
    }

    /**
     * Shortcut factory method to create and deserialize an instance of ParentWithFieldRefs from json serialized as a byte array
     * @param grid the grid to create the type of
     * @param serializedJson the serialized json
     * @return the created object
     */
    public static ParentWithFieldRefs createFrom(int grid, byte[] serializedJson) {
        return createFromSerializedJson(grid, serializedJson);
    }

    /**
     * Clear the content of the object.
     */
    public final void clearContent() {
        // Only the two scalar fields are cleared; child fields such as the entity, queue and map
        // children are left attached.
        clearFixlenField();
        clearVarlenField();
    }

    /**
     * Protobuf serialization is not supported for this type.
     */
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    /**
     * Serialize the object to raw json format
     */
    public final String serializeToRawJson() {
        try {
            // sync() puts the JSON text into message slot 5; getMessage returns that text, and the
            // finally clears the slot so the serialized string is not left on the node after the
            // call.
            sync();
            return (String)getMessage();
        }
        finally {
            // This runs even when sync throws, so slot 5 never keeps a partly built message.
            setMessage(ENCODING_TYPE_JSON, null);            
        }
    }

    /**
     * Serialize the object to json format
     */
    @Override
    public final String serializeToJson() {
        return serializeToRawJson();
    }

    /**
     * Protobuf deserialization is not supported for this type.
     * @param message the message to deserialize
     */
    @Override
    public final ParentWithFieldRefs deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    /**
     * Deserialize from raw json into the object
     * @param json the raw json to deserialize
     */
    public final ParentWithFieldRefs deserializeFromRawJson(String json) {
        try {
            // Existing field values are cleared before reading, because Jackson updates this
            // instance in place; without the clear, a field missing from the JSON would keep its
            // old value.
            clearContent();
            com.prilavia.adm.test.unit.deprecation.json.Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            // Slot 5 is cleared after reading so a message cached before the load does not outlive
            // the new content.
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch(Exception e) {
            // Any parse or mapping failure is rethrown unchecked. Fields already cleared or partly
            // filled stay that way, so a failed read can leave the object half loaded.
            throw new RuntimeException(e);
        }
    }

    /**
     * Deserialize json into the object
     * @param json the json to deserialize
     */
    @Override
    public final ParentWithFieldRefs deserializeFromJson(String json) {
        return deserializeFromRawJson(json);
    }

    /**
     * Makes this object readonly
     */
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void onChildAddRollback(RogNode node) {
    } 

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void onChildRemoveRollback(RogNode node) {
    } 

    /**
     * {@inheritDoc}
     */
    @Override
    public final void addChild(IRogNode node) {
        boolean processed = false;
        // The instanceof checks run in this order, and the processed flag makes only the first
        // match count, so each node is attached to at most one slot (6, 7, 8 or 9).
        if(!processed && node instanceof Child1) {
            setChild(6L, (Child1)node);
            processed = true;
        }
        if(!processed && node instanceof ChildQueue) {
            setChild(7L, (ChildQueue)node);
            processed = true;
        }
        if(!processed && node instanceof ChildStringMap) {
            setChild(8L, (ChildStringMap)node);
            processed = true;
        }
        if(!processed && node instanceof ChildLongMap) {
            setChild(9L, (ChildLongMap)node);
            processed = true;
        }
        if(!processed) {
            // A node of any other type is rejected; it is not silently ignored.
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void removeChild(IRogNode node) {
        boolean processed = false;
        // Removal clears the slot matching the node's type without checking that this exact node
        // is the one stored there.
        if(!processed && node instanceof Child1) {
            setChild(6L, null);
            processed = true;
        }
        if(!processed && node instanceof ChildQueue) {
            setChild(7L, null);
            processed = true;
        }
        if(!processed && node instanceof ChildStringMap) {
            setChild(8L, null);
            processed = true;
        }
        if(!processed && node instanceof ChildLongMap) {
            setChild(9L, null);
            processed = true;
        }
        if(!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    /**
     * Returns the field id of {@link #setFixlenField(int)}
     */
    static public final int getFixlenFieldFieldId() {
        // The ids returned here (37 to 42) are not the same as the local field ids 4 to 9 used in
        // RogField and setChild.
        return 37;
    }

  
    /**
     * {@inheritDoc}
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="fixlenField")
    public final void setFixlenField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        int old = this.getFixlenField();
        // A field update is recorded only when the value really changes, so setting the same value
        // twice leaves no extra update behind.
        if (val != old) {
            recordFieldUpdate(_idxFixlenField, old, val);
        }
        this._usrFixlenField = val;
        // Bit 0 of the mask (value 1) records that fixlenField was set; it stays set even when the
        // value written is 0, so a stored zero can still be told apart from an unset field.
        _fieldBitmask[0] |= 1L;
    }

    /**
     * Implements the fluent pattern for {@link #setFixlenField(int)}
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ParentWithFieldRefs fixlenField(int val) {
        this.setFixlenField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="fixlenField")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final int getFixlenField() {
        return _usrFixlenField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IParentWithFieldRefs#getFixlenFieldOrThrow()
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getFixlenFieldOrThrow() {
        if (!hasFixlenField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getFixlenField();
    }

    /**
     * Returns the field value with the specified default value if the field has not been set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getFixlenField(int defaultIfNotSet) {
        return hasFixlenField() ? getFixlenField() : defaultIfNotSet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearFixlenField() {
        // The value is reset to 0 as well as the bit being cleared, so getFixlenField returns 0
        // after a clear.
        _usrFixlenField = 0;
        _fieldBitmask[0] &= ~1L;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasFixlenField() {
        // The mask is masked and compared with 1, so only bit 0 decides; bits for other fields do
        // not affect the result.
        return (_fieldBitmask[0] & 1L) == 1L;
    }

    /**
     * Returns the field id of {@link #setVarlenField(String)}
     */
    static public final int getVarlenFieldFieldId() {
        return 38;
    }

  
    /**
     * {@inheritDoc}
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="varlenField")
    public final void setVarlenField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String old = this.getVarlenField();
        // Change detection must cover null: null to null records nothing, a non-null value to null
        // records an update, and any other pair is compared with equals.
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxVarlenField, old, val);
        }
        this._usrVarlenField = val;
        // For this field null means unset: bit 1 (value 2) of the mask goes on only for a non-null
        // value, so setting null clears the field just as clearVarlenField does.
        if(val != null) {
            _fieldBitmask[0] |= 2L;
        } else {
            _fieldBitmask[0] &= ~2L;
        }
    }

    /**
     * Implements the fluent pattern for {@link #setVarlenField(String)}
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ParentWithFieldRefs varlenField(String val) {
        this.setVarlenField(val);
        return this;
    }

    /**
     * Implements the fluent pattern for {@link #setVarlenField(String)}
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ParentWithFieldRefs varlenField(XString val) {
        this.setVarlenFieldFrom(val);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="varlenField")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getVarlenField() {
        return _usrVarlenField;
    }

    /**
     * Specialized version of {@link #setVarlenField(String)} for {@link com.prilavia.lang.XString}
     * 
     * The specified XString must be immutable; a null, uninitialized or null-valued
     * XString clears the field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendVarlenField(XString val) {
        // A null, uninitialized or null-valued XString clears the field; a mutable one is
        // rejected, not copied.
        if(val == null || !val.isInitialized() || val.isNull()) {
            setVarlenField((String)null);
        }
        else if(!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        else {
            setVarlenField(val.getValue());
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setVarlenFieldFrom(long val) {
        // A long is stored in its decimal text form, so 42L is stored as "42".
        setVarlenField(String.valueOf(val));
    }

    /**
     * Specialized version of {@link #getVarlenField()} for {@link com.prilavia.lang.XString}
     * 
     * If the field value is not null, creates a new instance holding the value using
     * the specified factory; otherwise returns null.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory) {
        String val = getVarlenField();
        // The factory is called with false as its second argument; a null field gives null and the
        // factory is not called.
        return (val != null) ? factory.create(val, false) : null;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setVarlenFieldFrom(XString val) {
        setVarlenField(val != null ? val.getValue() : null); 
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getVarlenFieldTo(XString val) {
        // The target XString must not be null; a null field value is passed on to setValue as is.
        val.setValue(this.getVarlenField());
    }

    /**
     * Returns the field value wrapped in an {@link com.prilavia.lang.XString}.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getVarlenFieldUnsafe() {
        return XString.create(getVarlenField());
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IParentWithFieldRefs#getVarlenFieldOrThrow()
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final String getVarlenFieldOrThrow() {
        if (!hasVarlenField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getVarlenField();
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IParentWithFieldRefs#getVarlenFieldToOrThrow()
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getVarlenFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasVarlenField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getVarlenFieldTo(factory);
    }

   
    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IParentWithFieldRefs#getVarlenFieldToOrThrow()
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getVarlenFieldToOrThrow(XString val) { 
        if (!hasVarlenField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getVarlenFieldTo(val);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IParentWithFieldRefs#getVarlenFieldUnsafeOrThrow()
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getVarlenFieldUnsafeOrThrow() {
        if (!hasVarlenField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getVarlenFieldUnsafe();
    }

    /**
     * Returns the field value with the specified default value if the field has not been set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final String getVarlenField(String defaultIfNotSet) {
        return hasVarlenField() ? getVarlenField() : defaultIfNotSet;
    }

    /**
     * Returns the field value with the specified default value if the field has not been set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {        
        if(!hasVarlenField()) {
            return defaultIfNotSet;
        }
        return getVarlenFieldTo(factory);
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getVarlenFieldTo(XString val, XString defaultIfNotSet) {        
        if(hasVarlenField()) {
            getVarlenFieldTo(val);
        }
        else {
            val.setValue(defaultIfNotSet);
        }
    }
    
    /**
     * Returns the field value with the specified default value if the field has not
     * been set. If the field has been set, the value is returned as per
     * {@link #getVarlenFieldUnsafe()}
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getVarlenFieldUnsafe(XString defaultIfNotSet) {
        return hasVarlenField() ? getVarlenFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearVarlenField() {
        this._usrVarlenField = null;
        _fieldBitmask[0] &= ~2L;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasVarlenField() {
        return (_fieldBitmask[0] & 2L) == 2L;
    }

    /**
     * Returns the field id of {@link #setEntityField(Child1)}
     */
    static public final int getEntityFieldFieldId() {
        return 39;
    }

  
    /**
     * {@inheritDoc}
     */
    @Override
    public final void setEntityField(Child1 val) {
        // The child is replaced only when a different instance is passed; the comparison is by
        // reference, not equals.
        if(val != getEntityField()) {
            setChild(6L, val);
        }
    }

    /**
     * Implements the fluent pattern for {@link #setEntityField(Child1)}
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ParentWithFieldRefs entityField(Child1 val) {
        this.setEntityField(val);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Child1 getEntityField() {        
        return (Child1)getChild(6L);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IParentWithFieldRefs#getEntityFieldOrThrow()
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 getEntityFieldOrThrow() {
        if (!hasEntityField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEntityField();
    }

    /**
     * Returns the field value with the specified default value if the field has not been set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 getEntityField(Child1 defaultIfNotSet) {
        return hasEntityField() ? getEntityField() : defaultIfNotSet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearEntityField() {
        setEntityField(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasEntityField() {
        // The entity field counts as set whenever a child is attached in slot 6.
        return getEntityField() != null;
    }

    /**
     * Returns the field id of {@link #getQueueField()}
     */
    static public final int getQueueFieldFieldId() {
        return 40;
    }

  
    /**
     * {@inheritDoc}
     */
    @Override
    @Deprecated
    public final ChildQueue getQueueField() { 
        // The queue, string map and long map getters create and attach an empty child on first
        // read, so they never return null; as a side effect, a plain read adds a child to the
        // graph.
        ChildQueue val = (ChildQueue)getChild(7L);
        if(val == null) {
            setChild(7L, val = ChildQueue.create());
        }
        return val;
    }

    /**
     * Returns the field id of {@link #getStringMapField()}
     */
    static public final int getStringMapFieldFieldId() {
        return 41;
    }

  
    /**
     * {@inheritDoc}
     */
    @Override
    public final ChildStringMap getStringMapField() { 
        ChildStringMap val = (ChildStringMap)getChild(8L);
        if(val == null) {
            setChild(8L, val = ChildStringMap.create());
        }
        return val;
    }

    /**
     * Returns the field id of {@link #getLongMapField()}
     */
    static public final int getLongMapFieldFieldId() {
        return 42;
    }

  
    /**
     * {@inheritDoc}
     */
    @Override
    public final ChildLongMap getLongMapField() { 
        ChildLongMap val = (ChildLongMap)getChild(9L);
        if(val == null) {
            setChild(9L, val = ChildLongMap.create());
        }
        return val;
    }

    /**
     * Serializes the object as a byte array using the JSON serialization format.
     */
    @Override
    public final byte[] serializeToByteArray() {
        try {
            sync();
            try {
                // The bytes are always UTF-8, matching the charset that sync used to build the
                // string.
                return ((String)getMessage()).getBytes("UTF-8");
            }
            catch(IOException e) {
                throw new RuntimeException(e);
            }
        }
        finally {
            setMessage(ENCODING_TYPE_JSON, null);            
        }
    }

    /**
     * Serializes the object as a byte buffer using the JSON serialization format.
     */
    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        try {
            // serializeToByteArray already clears slot 5; clearing it again here costs nothing and
            // keeps this method's own guarantee in place.
            return ByteBuffer.wrap(serializeToByteArray());
        }
        finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    /**
     * Serializes the object as a packet using the JSON serialization format.
     */
    @Override
    public final PktPacket serializeToPacket() {
        try {
            sync();
            // Packet type 258 carries a text body, which is why the cast to PktBodyText on the
            // next line succeeds.
            PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText)packet.getBody()).setText((String)getMessage());
            return packet;
        }
        finally {
            setMessage(ENCODING_TYPE_JSON, null);            
        }
    }

    /**
     * Initializes the object from a serialized JSON byte array
     * @param array the byte array containing the serialized object
     */
    @Override
    public final ParentWithFieldRefs deserializeFromByteArray(byte[] array) {
        try {
            // The whole array is decoded as UTF-8; a null array fails inside the try and comes
            // back wrapped in a RuntimeException.
            String val = ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            com.prilavia.adm.test.unit.deprecation.json.Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Initializes the object from a serialized JSON byte buffer
     * @param buffer the byte buffer containing the serialized object
     */
    @Override
    public final ParentWithFieldRefs deserializeFromByteBuffer(ByteBuffer buffer) {
        // The buffer position is marked here and restored in finally, so the caller's buffer looks
        // unread afterwards whether decoding works or fails.
        buffer.mark();
        try {
            // All bytes from the current position up to the limit are copied and decoded as UTF-8.
            String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            com.prilavia.adm.test.unit.deprecation.json.Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        } 
        finally {
            buffer.reset();
        }
    }

    /**
     * Initializes the object from a serialized JSON packet
     * @param packet the packet containing the serialized object
     */
    @Override
    public final ParentWithFieldRefs deserializeFromPacket(PktPacket packet) {
        try {
            String val = ((PktBodyText)packet.getBody()).getText();
            clearContent();
            com.prilavia.adm.test.unit.deprecation.json.Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void sync() {
        // The type id is copied into the xRogType property before writing, so the JSON always
        // carries the type, listed first by JsonPropertyOrder.
        this._xRogType = this.getType();
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            com.prilavia.adm.test.unit.deprecation.json.Factory.mapper.writeValue(baos, this);
            setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
        }
        catch(Exception e) {
            // Unchecked exceptions pass through unchanged and checked ones are wrapped, so callers
            // only see RuntimeException.
            throw e instanceof RuntimeException ? (RuntimeException)e : new RuntimeException(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Json;
    }

    /**
     * Serializes this object into a packet
     * @return a packet that contains the serialized form of this object
     */
    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }
       
    /**
     * Initializes the object from a packet containing a serialized representation
     * @param packet the packet containing a serialized form of this object
     */
    @Override
    public final ParentWithFieldRefs deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    /**
     * Internal low level method to assign a field value by id
     */
    public final IStoreObject setFieldValue(int id, Object val) {
        boolean processed = false;
        if(!processed && id == 4) {
            // This low-level path writes the backing field directly: it skips the read-only check,
            // change recording and bitmask updates, and a null value here fails while unboxing.
            this._usrFixlenField = (Integer)val;
            processed = true;
        }
        if(!processed && id == 5) {
            this._usrVarlenField = (String)val;
            processed = true;
        }
        if(!processed) {
            // Ids other than 4 and 5 are passed up to the superclass.
            super.setFieldValue(id, val);
        }
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper is built on every call, configured to use only annotated members, so only
        // the @JsonProperty getters and fields are written.
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // nv.indent.json switches pretty printing on; it defaults to off.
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
        // Dates are written in GMT using the pattern yyyyMMdd-HH:mm:ss.SSS.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata, the output is a wrapper object such as {"metadata":{...},
            // "data":{...}}; a null name falls back to "metadata" or "data".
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
            if(includeMetadata) {
                baos.write((indent ? "\n}": "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException)e : new RuntimeException(e);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void visitFields(RogGraphVisitor visitor) { 
        visitField(visitor, "fixlenField", Integer.valueOf(getFixlenField())); 
        visitField(visitor, "varlenField", getVarlenField()); 
        visitField(visitor, "entityField", getEntityField()); 
        // Visiting these fields goes through the lazy getters, so an empty collection child is
        // created for any one that is absent.
        visitField(visitor, "queueField", getQueueField()); 
        visitField(visitor, "stringMapField", getStringMapField()); 
        visitField(visitor, "longMapField", getLongMapField()); 
    }   

    /**
     * {@inheritDoc}
     */
    public static final List<RogField<? extends RogNode, ?>> getFields() {
        return fields;
    }

    /**
     * {@inheritDoc}
     */ 
    @Override
    public final boolean isValid() {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        // Nothing is ever added to results, since this type has no validation rules, but a null
        // list is still rejected.
        if(results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override 
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if(this.hasFixlenField()) {
            builder.append(0 == c++ ? "" : ",").append("FixlenField=").append(getFixlenField());
        }
        if(this.hasVarlenField()) {
            builder.append(0 == c++ ? "" : ",").append("VarlenField=").append(getVarlenField());
        }
        if(this.hasEntityField()) {
            builder.append(0 == c++ ? "" : ",").append("EntityField=").append(getEntityField());
        }
        // The three collection fields are always printed, unlike the scalar fields, and their
        // getters create an empty child if none is there, so toString can add children to the
        // node.
        builder.append(0 == c++ ? "" : ",").append("QueueField=").append(getQueueField().size());
        builder.append(0 == c++ ? "" : ",").append("StringMapField=").append(getStringMapField().size());
        builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
        builder.append("}");
        return builder.toString();
    }
}

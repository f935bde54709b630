/*
 * Keeps a root node's two scalar fields in a protobuf message that is either built (_protoMessage)
 * or being edited (_protoBuilder), and keeps its four child nodes in base-node child slots reached
 * through setChild and getChild. Every write goes through builder(), which drops any built
 * message. Every read goes through messageOrBuilder(), which prefers the builder, so a read always
 * sees the newest write. sync() builds the message and hands it to the base node; the byte and
 * packet serializers call it first and builder() afterwards, which leaves the node in the editing
 * state. Deserializers parse or adopt a message and install it with message(Model.Parent2), which
 * discards any builder. JSON goes through Jackson, and a field bitmask records which scalar fields
 * are set.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.rog.impl.RogRootNode;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
                Parent

<pre>
MSG TYPE: 13
FID     :  *
OFID    :  *
</pre>
 */
@JsonPropertyOrder({"xRogType", "fixlenField","varlenField","entityField","queueField","stringMapField","longMapField"})
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.style2.proto.Factory.class, vfid=-1, ofid=-1, typeId=13)
public final class Parent2 extends RogRootNode implements IParent2, IRogJsonizable
{
    public static final Parent2[] EMPTY_ARRAY = new Parent2[0];
    // Internal slot ids, used by the RogField descriptors and by the child slots; they are a
    // different numbering from the values returned by the public get...FieldId methods.
    private final static int _fidFixlenField = 4;
    private final static int _fidVarlenField = 5;
    private final static int _fidEntityField = 6;
    private final static int _fidQueueField = 7;
    private final static int _fidStringMapField = 8;
    private final static int _fidLongMapField = 9;
        
    // Generic accessor for fixlenField. A null value unsets the field instead of storing a number,
    // and reading an unset field yields 0, so through this accessor an unset field and a stored 0
    // look the same.
    private final static RogField<Parent2, Integer> _idxFixlenField = new RogField<Parent2, Integer>(_fidFixlenField, "fixlenField", Parent2.class, "fixlenField", Integer.class, null)  {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(Parent2 node, Integer value) { 
            if (value == null) {
                node.clearFixlenField();
            } else {
                node.setFixlenField(value);
            }
        }
        @Override public final Integer getValue(Parent2 node) { return node.getFixlenField(); }
    };
    
    // Generic accessor for varlenField; null means unset in both directions, because the getter
    // returns null when the field is absent.
    private final static RogField<Parent2, String> _idxVarlenField = new RogField<Parent2, String>(_fidVarlenField, "varlenField", Parent2.class, "varlenField", String.class, null)  {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(Parent2 node, String value) { 
            if (value == null) {
                node.clearVarlenField();
            } else {
                node.setVarlenField(value);
            }
        }
        @Override public final String getValue(Parent2 node) { return node.getVarlenField(); }
    };
    
    // Descriptor list returned by getFields(). It holds only the two scalar field accessors; the
    // four child fields are reached through child slots instead.
    private static final ArrayList<RogField<? extends RogNode,?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 2);
    
    static {
        fields.add(_idxFixlenField);
        fields.add(_idxVarlenField);
            }
    
    // Bit 0 marks fixlenField as set and bit 1 marks varlenField. The mask is written to JSON
    // under this name so a reader can tell an unset field from one that holds its default.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    
    // Either or both may be non-null. message() can build a snapshot while keeping the builder;
    // both then hold the same content until the next write, which drops the snapshot.
    private Model.Parent2 _protoMessage;
    private Model.Parent2.Builder _protoBuilder;

    
    // No id, grid -1 and no message, so the content starts empty.
    Parent2() {
        this(-1, null, null);
    }
    
    Parent2(int grid, UUID id, Model.Parent2 message) {
        // The type id passed here is the same value as typeId in the class's factory annotation.
        super((short)-1, (short)-1, (short)13, id, true, grid);
        
        // A supplied message is adopted as the node's content. Otherwise the base node's protobuf
        // copy is cleared, and a builder is created lazily on the first read or write.
        if (message != null) {
            message(message);
        } else {
        setMessage(ENCODING_TYPE_PROTOBUF, null);
    }
    }
    
    
    /**
     * Creates a new instance from the default factory of this type
     *
     * @param grid the grid to create the node in.
     */
    public static com.prilavia.adm.test.unit.style2.proto.Parent2 create(int grid) {
        // Every static creation and deserialization entry point below delegates to Factory, which
        // owns construction.
        return com.prilavia.adm.test.unit.style2.proto.Factory.createParent2(grid);
    }
    
    /**
     * Creates a new instance from the default factory of this type
     *
     * @param grid the grid to create the node in.
     * @param id the id to use for the root
     */
    public static com.prilavia.adm.test.unit.style2.proto.Parent2 create(int grid, UUID id) {
        return com.prilavia.adm.test.unit.style2.proto.Factory.createParent2(grid, id);
    }
    
    /**
     * Deserializes a new instance from the default factory of this type
     *
     * @param grid the grid to create the node in
     * @param protoMessage the protobuf message to initialise the node with.
     */
    public static com.prilavia.adm.test.unit.style2.proto.Parent2 createFromProtoMessage(int grid, Model.Parent2 protoMessage) {
        return com.prilavia.adm.test.unit.style2.proto.Factory.createParent2FromProtoMessage(grid, protoMessage);
    }

    /**
     * Deserializes a new instance from the default factory of this type
     *
     * @param grid the grid to create the node in
     * @param serializedProtoMessage the serialized protobuf message to initialise the node with.
     */
    public static com.prilavia.adm.test.unit.style2.proto.Parent2 createFromSerializedProtoMessage(int grid, ByteBuffer serializedProtoMessage) {
        return com.prilavia.adm.test.unit.style2.proto.Factory.createParent2FromSerializedProtoMessage(grid, serializedProtoMessage);
    }

    /**
     * Deserializes a new instance from the default factory of this type
     *
     * @param grid the grid to create the node in
     * @param serializedProtoMessage the serialized protobuf message to initialise the node with.
     */
    public static com.prilavia.adm.test.unit.style2.proto.Parent2 createFromSerializedProtoMessage(int grid, byte[] serializedProtoMessage) {
        return com.prilavia.adm.test.unit.style2.proto.Factory.createParent2FromSerializedProtoMessage(grid, serializedProtoMessage);
    }

    /**
     * Deserializes a new instance from the default factory of this type
     *
     * @param grid the grid to create the node in
     * @param serializedProtoMessage the serialized protobuf message to initialise the node with.
     */
    public static com.prilavia.adm.test.unit.style2.proto.Parent2 createFromSerializedProtoMessage(int grid, PktPacket serializedProtoMessage) {
        return com.prilavia.adm.test.unit.style2.proto.Factory.createParent2FromSerializedProtoMessage(grid, serializedProtoMessage);
    }

    /**
     * Deserializes a new instance from the default factory of this type
     * The passed serialized message MUST match the message encoding used
     * by this ADM object encoding.
     * 
     * @param grid the grid to create the node in
     * @param serializedProtoMessage the serialized protobuf message to initialise the node with.
     */
    public static com.prilavia.adm.test.unit.style2.proto.Parent2 createFrom(int grid, byte[] serializedProtoMessage)
    {
        return createFromSerializedProtoMessage(grid, serializedProtoMessage);
    }

    /**
     * Creates a message type instance from the default factory of this type
     * using a raw json representation of its content
     *
     * @param grid the grid to create the node in
     * @param json the json representation of the object
     */
    static public com.prilavia.adm.test.unit.style2.proto.Parent2 createFromRawJson(int grid, String json) {
        return com.prilavia.adm.test.unit.style2.proto.Factory.createParent2FromRawJson(grid, json);
    }
     
    
    /**
     * Creates a message type instance from the default factory of this type
     * using a json representation of its content
     *
     * @param grid the grid to create the node in
     * @param json the json representation of the object
     */
    static public com.prilavia.adm.test.unit.style2.proto.Parent2 createFromJson(int grid, String json) {
        return com.prilavia.adm.test.unit.style2.proto.Factory.createParent2FromJson(grid, json);
    }
    
    
    // Written first and in every case, per the property order above, so readers get the type
    // before the fields.
    @JsonProperty("xRogType")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    private final short getXRogType()
    {
        return getType();
    }

        
    
        // Holds no cached field values; deserializers still call it before installing a new
        // message.
        private final void clearCachedFieldValues() {
        
    }    
    
    /**
     * {@inheritDoc}
     */    
    public final void clearContent() {
        
        // skip collections and user types that are inlined
        clearFixlenField();        
        // Child slots are not touched. Clearing stops at the two scalar fields, so entityField and
        // the three collections keep their nodes across a JSON read.
        clearVarlenField();                
    }
        
    /**
     * Sets the field bit mask based on set field state in the node. Should be called
     * before serializing to a json representation
     */
    public final void syncFieldBitmask() {
                
                // sync root fields
                        if (hasFixlenField()) {
                // Example: fixlenField set and varlenField unset turns bit 0 on and bit 1 off, so
                // mask word 0 is 1; with both set it is 3. Each bit is also cleared when its field
                // is unset, so stale bits from an earlier sync do not survive.
                _fieldBitmask[0] |= (1L);
            } else {
            _fieldBitmask[0] &= ~(1L);
                }                    
            if (hasVarlenField()) {
                _fieldBitmask[0] |= (1L << 1);
            } else {
            _fieldBitmask[0] &= ~(1L << 1);
                }                    
            
        }
    
        public final void desyncFieldBitmask() {
                
                // desync root fields
                        if ((_fieldBitmask[0] & (1L)) == 0) {
            // A zero bit means the field was unset when the JSON was written. fixlenField is
            // always written, as 0 when unset, so the value Jackson just stored is discarded to
            // restore the unset state.
            clearFixlenField();
                }                    
            if ((_fieldBitmask[0] & (1L << 1)) == 0) {
            // varlenField is left out of JSON when null, but it is still cleared here if the
            // sender's mask marks it as unset.
            clearVarlenField();
                }                    
            
        }
    
    // Returns the mutable builder and drops any built message, so the next message() call rebuilds
    // from the builder. setMessage(ENCODING_TYPE_PROTOBUF, null) clears the copy held by the base node, so it cannot
    // serve stale content after this mutation. Every setter and clearer goes through here.
    private final Model.Parent2.Builder builder() {
                
        // When a built snapshot coexists with the builder, the builder already holds the same
        // content, so only the snapshot needs discarding.
        if (_protoBuilder != null) {
                    if (_protoMessage != null) {
                _protoMessage = null;
                setMessage(ENCODING_TYPE_PROTOBUF, null);
            }
            
            return _protoBuilder;
        }
       
        // The content lives only in an immutable message, so it is copied into a fresh builder and
        // the type is stamped again.
        if (_protoMessage != null) {
            _protoBuilder = Model.Parent2.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            setMessage(ENCODING_TYPE_PROTOBUF, null);
            return _protoBuilder;
        } 
        
        // Nothing exists yet, so start an empty builder that carries only the type.
        _protoBuilder = Model.Parent2.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }
    
    /** 
     * Returns or creates the current protobuf message associated with this instance
     */
    public final Model.Parent2 message() {
        // Builds lazily and caches the result: repeated calls with no write in between return the
        // same instance.
        if (_protoMessage != null) {
            return _protoMessage;
        }
        
        if (_protoBuilder != null) {
            // The builder is kept after building, so a later write continues from it without
            // copying the message.
            _protoMessage = _protoBuilder.build();
            return  _protoMessage;
        }
        
        // With no content at all, an empty message is built and the temporary builder is dropped,
        // so isDirty() turns false.
        _protoBuilder = Model.Parent2.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }
        
    // Read path for the getters and has-checks. The builder wins because it holds any writes made
    // after the last build. When neither exists, a builder is created, so a plain read on a fresh
    // node makes isDirty() return true.
    private final Model.Parent2OrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        }
        
        if (_protoMessage != null) {
            return _protoMessage;
        }
        
        _protoBuilder = Model.Parent2.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }
    
    // Installs an adopted or parsed message as the only content and passes the same instance to
    // the base node; builder edits that were not yet built are lost.
    private final void message(Model.Parent2 val) {
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }
    
    /**
     * Returns true if there are any outstanding updates since the last sync() call
     * 
     * @return true if there are any outstanding updates
     */
    public final boolean isDirty() {
        // True when edits may be unbuilt (a builder exists) or when no message has been built yet.
        // After sync() on a node that has a builder it stays true, because the builder is kept.
        return (_protoBuilder != null || _protoMessage == null);
    }

    /**
     * Serializes the node state to a new instance of the protobuf mesage. The node will be synchronized
     * before serialization
     *
     * @return the serialized content
     */            
    @Override
    public final Model.Parent2 serializeToProtobuf() {
        // sync() hands the built message to the base node, and getMessage() returns it. The
        // trailing builder() call then drops that snapshot, so the returned immutable message is
        // detached from later writes.
        sync();
        final Model.Parent2 retval = (Model.Parent2) getMessage();
        builder();
        return retval;
    }
    
    /**
     * Serializes the node state to a new instance of the json representation of its content.
     *
     * @return the serialized json content
     */            
    public final String serializeToRawJson() {
        // Uses the shared Factory mapper and does not refresh the field bitmask, so the mask
        // written is whatever was last synced or read.
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            com.prilavia.adm.test.unit.style2.proto.Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(),"utf-8");
        }
        catch (final Exception e)
        {
            // Runtime failures propagate unchanged; checked ones, such as an IOException from
            // Jackson, are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }
        
    /**
     * Serializes the node state to a new instance of the json representation of its content. The field
     * bit mask will be synchronized before serialization
     *
     * @return the serialized json content
     */            
    @Override
    public final String serializeToJson() {
        // The mask must be refreshed first. Otherwise the JSON carries stale set-flags, and
        // deserializeFromJson would then clear or keep the wrong fields.
        syncFieldBitmask();
        return serializeToRawJson();
    }
    
    /**
     * Deserializes the node state from the passed instance of the java protobuf message.
     * The passed protobuf instance must be immutable and *must not be changed*
     * after being passed and before this object has been mutated
     *
     * @return this node
     */            
    @Override
    public final Parent2 deserializeFromProtobuf(com.google.protobuf.Message message) {
        // The cast throws ClassCastException for any other message type. The instance is adopted
        // as it is, with no copy, which is why the caller must not change it.
        clearCachedFieldValues();
        message((Model.Parent2)message);
        return this;
    }
    
    /**
     * Deserializes the node state from the passed json representation of the the content.
     *
     * @return this node
     */            
    public final Parent2 deserializeFromRawJson(final String json) {
        try {
            // Scalar fields are reset first so any field missing from the JSON ends up unset
            // rather than keeping its old value. Jackson then writes into this same node through
            // the annotated setters.
            clearContent();
            com.prilavia.adm.test.unit.style2.proto.Factory.mapper.reader().withValueToUpdate(this).readValue(json);
        }
        catch (final Exception e)
        {
            // Every failure is wrapped, runtime ones included, so a read-only node's
            // IllegalStateException from a setter arrives as the cause of a new RuntimeException.
            throw new RuntimeException(e);
        }
        return this;
    }
        
    /**
     * Deserializes the node state from the passed json representation of the the content.
     *
     * @return this node
     */            
    @Override
    public final Parent2 deserializeFromJson(final String json) {
        deserializeFromRawJson(json);
        // Order matters: the mask is read from the JSON by the line above, and only then applied
        // to clear the fields the writer marked as unset.
        desyncFieldBitmask();    
        return this;
    }
            
    /**
     * {@inheritDoc}
     */
    @Override
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
    
    
    }

            @Override
    protected final void onChildAddRollback(RogNode node) {
                
    }

            @Override
    protected final void onChildRemoveRollback(RogNode node) {
                
    }

        @Override
    public final void addChild(final IRogNode node)
    {
        // Dispatches by runtime type: each accepted child class has one slot, and the first
        // matching test wins. A node of any other type, null included, is rejected.
        boolean processed = false;
                    
            if (!processed && (node instanceof com.prilavia.adm.test.unit.style2.proto.ChildEntity))
            { 
                setChild(_fidEntityField, (ChildEntity)node);
                processed = true; 
            }
                
            if (!processed && (node instanceof com.prilavia.adm.test.unit.style2.proto.ChildEntityQueue))
            { 
                setChild(_fidQueueField, (ChildEntityQueue)node);
                processed = true; 
            }
                
            if (!processed && (node instanceof com.prilavia.adm.test.unit.style2.proto.ChildEntityStringMap))
            { 
                setChild(_fidStringMapField, (ChildEntityStringMap)node);
                processed = true; 
            }
                
            if (!processed && (node instanceof com.prilavia.adm.test.unit.style2.proto.ChildEntityLongMap))
            { 
                setChild(_fidLongMapField, (ChildEntityLongMap)node);
                processed = true; 
            }
                
        
        if (!processed) {
            // The message embeds the rejected node's toString text.
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }
    
    @Override
    public final void removeChild(final IRogNode node)
    {
        // Matches by type only and empties that slot; the node passed in serves only to choose the
        // slot.
        boolean processed = false;
                    
            if (!processed && (node instanceof com.prilavia.adm.test.unit.style2.proto.ChildEntity))
            { 
                setChild(_fidEntityField, null);
                processed = true; 
            }
                
            if (!processed && (node instanceof com.prilavia.adm.test.unit.style2.proto.ChildEntityQueue))
            { 
                setChild(_fidQueueField, null);
                processed = true; 
            }
                
            if (!processed && (node instanceof com.prilavia.adm.test.unit.style2.proto.ChildEntityStringMap))
            { 
                setChild(_fidStringMapField, null);
                processed = true; 
            }
                
            if (!processed && (node instanceof com.prilavia.adm.test.unit.style2.proto.ChildEntityLongMap))
            { 
                setChild(_fidLongMapField, null);
                processed = true; 
            }
                
        
        if (!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }
    


  // <methods name="FixlenField">

  public static final int getFixlenFieldFieldId()
  {
    // Public field id for fixlenField, numbered apart from the internal slot id _fidFixlenField.
    return 32737;
  }

  @Override
  @JsonProperty("fixlenField")
  public final void setFixlenField(final int val)
  {
    // A write on a read-only node fails before any change is recorded.
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // An unset field reads as 0. Example: on an unset field, setFixlenField(0) makes no
    // recordFieldUpdate call, yet the builder still stores 0, so hasFixlenField() then returns
    // true.
    final int old = getFixlenField();
        if (val != old)
    recordFieldUpdate(_idxFixlenField,old,val);
    
        builder().setFixlenField(val);
  }


  
  
  @JsonIgnore
  public final com.prilavia.adm.test.unit.style2.proto.Parent2 fixlenField(final int val)
  {
    setFixlenField(val);
    return this;
  }

  


    @Override
  @JsonProperty("fixlenField")
  @JsonInclude(value=JsonInclude.Include.ALWAYS)  public final int getFixlenField() {
    // Returns 0 when unset; use hasFixlenField, the OrThrow form or the default form to tell unset
    // apart from 0.
    return (messageOrBuilder().hasFixlenField()) ?  messageOrBuilder().getFixlenField() : 0;
    }
  
  
  
  
  @Override
  @JsonIgnore
  public final int getFixlenFieldOrThrow()
  {
    if (!hasFixlenField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    } else {
      return getFixlenField();
    }
  }
  
     
    
  
  
  @Override
  @JsonIgnore  public final int getFixlenField(final int defaultIfNotSet) {
    // Example: an unset field with default 7 returns 7; after setFixlenField(0) it returns 0.
    return (hasFixlenField()) ? getFixlenField() : defaultIfNotSet;
  }

  


  
  



  @Override
  public final void clearFixlenField() {
      
      
    // Unsets through the builder directly; unlike setFixlenField, it records no field update.
    builder().clearFixlenField();
  }
  


  @Override
  public final boolean hasFixlenField()
  {
    // Reads from the builder when one exists, so a has-check reflects any write at once.
    return messageOrBuilder().hasFixlenField();
  }
  
  
  
  // </methods>

    // <methods name="VarlenField">

  public static final int getVarlenFieldFieldId()
  {
    return 32736;
  }

  @Override
  @JsonProperty("varlenField")
  public final void setVarlenField(final String val)
  {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    final String old = getVarlenField();
        // Records only a real change: null to null and equal strings skip the record, while null
        // to "a" and "a" to null are recorded.
        if ((val == null && val != old) || (val != null && !val.equals(old)))
        recordFieldUpdate(_idxVarlenField,old,val);
    
    
    // A null value unsets the field, because a protobuf string field cannot hold null.
    if (val != null) {
        builder().setVarlenField(val);
    } else {
        builder().clearVarlenField();
    }
  }

  

  
  @JsonIgnore
  public final com.prilavia.adm.test.unit.style2.proto.Parent2 varlenField(final String val)
  {
    setVarlenField(val);
    return this;
  }

  
  
  @JsonIgnore
  public final com.prilavia.adm.test.unit.style2.proto.Parent2 varlenField(final XString val)
  {
    setVarlenFieldFrom(val);
    return this;
  }

    
    
    
    
  @Override
  @JsonProperty("varlenField")
  @JsonInclude(value=JsonInclude.Include.NON_NULL)  public final String getVarlenField() {
    // Returns null when unset, which also keeps the property out of JSON through NON_NULL.
    return (messageOrBuilder().hasVarlenField()) ?  messageOrBuilder().getVarlenField() : null;
    }
  
  
  

  @Override
  @JsonIgnore
  public final void lendVarlenField(final XString val)
  {
  
    // A null, uninitialized or null-valued XString unsets the field. Otherwise only an immutable
    // XString is accepted, and its string is stored.
    if (val == null || !val.isInitialized() || val.isNull())
    {
      setVarlenField((String)null);
    }
    else
    {
      if (!val.isImmutable()) {
        throw new IllegalArgumentException("value is mutable");
      }
      setVarlenField(val.getValue());
    }
  }

  @Override
  @JsonIgnore
  public final void setVarlenFieldFrom(final long val)
  {
    // Stores the decimal text: 42 becomes "42" and -5 becomes "-5".
    setVarlenField(String.valueOf(val));
  }
  
  

  @Override
  @JsonIgnore
  public final <T extends XString> T getVarlenFieldTo( final XString.Factory<T> factory)
  {
    final String val = getVarlenField();
    if (val != null)
    {
      // A new XString is made from the stored string through the caller's factory; an unset field
      // gives null without calling the factory.
      return factory.create(val, false);
    }
    else
    {
      return null;
    }
  }

  @Override
  @JsonIgnore
  public final void setVarlenFieldFrom(final XString val)
  {
    // A null XString unsets the field.
    setVarlenField(val != null ? val.getValue() : null);
  }  

  @Override
  @JsonIgnore
  public final void getVarlenFieldTo(final XString val)
  {
    // The target is written in every case, with null when the field is unset; a null target throws
    // NullPointerException.
    val.setValue(getVarlenField());
  }
    
  @Override
  @JsonIgnore
  public final XString getVarlenFieldUnsafe() {
    // Wraps the current value, null included, in a new XString.
    return XString.create(getVarlenField());
  }

  @Override
  @JsonIgnore
  public final String getVarlenFieldOrThrow()
  {
    if (!hasVarlenField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    } else {
      return getVarlenField();
    }
  }

  @Override
  @JsonIgnore
  public final <T extends XString> T getVarlenFieldToOrThrow(final XString.Factory<T> factory)
  {
    if (!hasVarlenField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    } else {
      return getVarlenFieldTo(factory);
    }
  }

  @Override
  @JsonIgnore
  public final void getVarlenFieldToOrThrow(final XString result)
  {
    if (!hasVarlenField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    } else {
      getVarlenFieldTo(result);
    }
  }

  @Override
  @JsonIgnore
  public XString getVarlenFieldUnsafeOrThrow() {
    if (!hasVarlenField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    } else {
      return getVarlenFieldUnsafe();
    }
  }

  @Override
  @JsonIgnore  public final String getVarlenField(final String defaultIfNotSet) {
    return (hasVarlenField()) ? getVarlenField() : defaultIfNotSet;
  }

  @Override
  @JsonIgnore  public final <T extends XString> T getVarlenFieldTo(final XString.Factory<T> factory, final T defaultIfNotSet) {
    // Example: an unset field returns the caller's default without calling the factory.
    return (!hasVarlenField()) ? defaultIfNotSet : getVarlenFieldTo(factory);
  }

  @Override
  @JsonIgnore  public final void getVarlenFieldTo(final XString result, final XString defaultIfNotSet) {
    if (hasVarlenField()) {
      getVarlenFieldTo(result);
    } else {
      // For an unset field, result is set from the default.
      result.setValue(defaultIfNotSet);
    }
  }

  @Override
  @JsonIgnore  public final XString getVarlenFieldUnsafe(final XString defaultIfNotSet) {
    return (hasVarlenField()) ? getVarlenFieldUnsafe() : defaultIfNotSet;
  }

    
    
  



  @Override
  public final void clearVarlenField() {
      
      
    // Same direct builder path as clearFixlenField: no read-only check and no update record.
    builder().clearVarlenField();
  }
  


  @Override
  public final boolean hasVarlenField()
  {
    return messageOrBuilder().hasVarlenField();
  }
  
  
  
  // </methods>

    // <methods name="EntityField">

  public static final int getEntityFieldFieldId()
  {
    return 32735;
  }




  @Override
  public final void setEntityField(final ChildEntity val)
  {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // Compared by identity, so passing the instance already held does nothing. Otherwise setChild
    // replaces the slot, and null empties it.
    if (val != getEntityField())
    {
      setChild(_fidEntityField,val);
      
    }
  }

  
  
  @JsonIgnore
  public final com.prilavia.adm.test.unit.style2.proto.Parent2 entityField(final ChildEntity val)
  {
    setEntityField(val);
    return this;
  }

    
    
    
    
  @Override
  public final com.prilavia.adm.test.unit.style2.proto.ChildEntity getEntityField() {
    // Returns null when the slot is empty; unlike the collection getters, it never creates a
    // child.
    return (com.prilavia.adm.test.unit.style2.proto.ChildEntity) getChild(_fidEntityField);
    }
  
  
  

  @Override
  @JsonIgnore
  public final com.prilavia.adm.test.unit.style2.proto.ChildEntity getEntityFieldOrThrow()
  {
    if (!hasEntityField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    } else {
      return getEntityField();
    }
  }

   @Override
  @JsonIgnore  public final com.prilavia.adm.test.unit.style2.proto.ChildEntity getEntityField(final ChildEntity defaultIfNotSet) {
    return (hasEntityField()) ? getEntityField() : defaultIfNotSet;
  }

    
    
  



  @Override
  public final void clearEntityField() {
      
      
    // Routes through the setter, so unlike the scalar clear methods it fails on a read-only node.
    setEntityField(null);
  }
  


  @Override
  public final boolean hasEntityField()
  {
    return getChild(_fidEntityField) != null;
  }
  


  // </methods>  
  // <methods name="QueueField">

  public static final int getQueueFieldFieldId()
  {
    return 32734;
  }

    
    
    
    
  @Override
  public final com.prilavia.adm.test.unit.style2.proto.ChildEntityQueue getQueueField() {
    // Reading creates and attaches an empty queue when the slot is empty. This getter therefore
    // never returns null, and it changes the node even on a read path; toString and visitFields
    // trigger this too.
    ChildEntityQueue val = (ChildEntityQueue) getChild(_fidQueueField);
    if (val == null) setChild(_fidQueueField, val = ChildEntityQueue.create());
    return val;
  }
  
  
  


    




  // </methods>

    // <methods name="StringMapField">

  public static final int getStringMapFieldFieldId()
  {
    return 32733;
  }

    
    
    
    
  @Override
  public final com.prilavia.adm.test.unit.style2.proto.ChildEntityStringMap getStringMapField() {
    // Same create-on-read rule as getQueueField.
    ChildEntityStringMap val = (ChildEntityStringMap) getChild(_fidStringMapField);
    if (val == null) setChild(_fidStringMapField, val = ChildEntityStringMap.create());
    return val;
  }
  
  
  


    




  // </methods>

    // <methods name="LongMapField">

  public static final int getLongMapFieldFieldId()
  {
    return 32732;
  }

    
    
    
    
  @Override
  public final com.prilavia.adm.test.unit.style2.proto.ChildEntityLongMap getLongMapField() {
    // Same create-on-read rule as getQueueField.
    ChildEntityLongMap val = (ChildEntityLongMap) getChild(_fidLongMapField);
    if (val == null) setChild(_fidLongMapField, val = ChildEntityLongMap.create());
    return val;
  }
  
  
  


    




  // </methods>
    

    /** 
     * {@inheritDoc}
     */    
    @Override
    public final byte[] serializeToByteArray() {
        // Builds and publishes the message, then encodes it. The builder() call that follows
        // returns the node to the editing state and also clears the base node's copy.
        sync();
               
        final byte[] retval = message().toByteArray();
        builder();
        return retval;
    }    


    /** 
     * {@inheritDoc}
     */
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        // Wraps a fresh array, so the buffer starts at position 0 with every byte remaining.
        return ByteBuffer.wrap(serializeToByteArray());
    }
    
    /** 
     * {@inheritDoc}
     */    
    @Override
    public final PktPacket serializeToPacket() {
        sync();
                
        // serialize         
        final ByteBuffer serializedMessage = serializeToByteBuffer();
        
        // deserialize from buffer
        final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        // The encoded message is read into the body of a newly created packet, consuming exactly
        // the buffer's remaining bytes.
        try
        {
            final PktFactory pktFactory = PktFactory.getInstance();
            final PktPacket packet =  pktFactory.createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            builder();
            return packet;
        }
        catch (final Exception e)
        {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RuntimeException(e);
            }
        } 
    }

    /** 
     * {@inheritDoc}
     */      
    @Override
    public final Parent2 deserializeFromByteArray(final byte[] array) {
        Model.Parent2 val;
        try
        {
            // A parse failure is rethrown wrapped and leaves the node's content unchanged, since
            // message(val) is reached only on success.
            val = Model.Parent2.parseFrom(array);
        }
        catch (InvalidProtocolBufferException e)
        {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }
        
    /** 
     * {@inheritDoc}
     */          
    @Override
    public final Parent2 deserializeFromByteBuffer(final ByteBuffer buffer) {
        Model.Parent2 val = null;
        // mark and reset restore the caller's buffer position whether parsing succeeds or fails,
        // so the same buffer can be read again.
        buffer.mark();
        try
        {
            val = Model.Parent2.parseFrom(UtlBuffer.inputStream(buffer));
        }
        catch (InvalidProtocolBufferException e)
        {
            throw new RuntimeException(e);
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }
        
        clearCachedFieldValues();
        message(val);
        return this;
    } 

    /** 
     * {@inheritDoc}
     */
    @Override
    public final Parent2 deserializeFromPacket(final PktPacket packet) {
        Model.Parent2 val;
        try
        {
            // Parses the packet body's buffer from offset 0.
            val = Model.Parent2.parseFrom(packet.getBody().getBuffer().inputStream(0));
        }
        catch (InvalidProtocolBufferException e)
        {
            throw new RuntimeException(e);
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }
    
    /** 
     * {@inheritDoc}
     */      
    @Override
    public final void sync() {
        // Builds any pending edits and publishes the message to the base node under the protobuf
        // encoding; the builder is kept, so later writes continue from it.
        setMessage(ENCODING_TYPE_PROTOBUF, message());    
    }

    /** 
     * {@inheritDoc}
     */  
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }
    
    /** 
     * {@inheritDoc}
     */  
    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }
    
    /** 
     * {@inheritDoc}
     */  
    @Override
    public final Parent2 deserialize(final PktPacket packet) {
        return deserializeFromPacket(packet);
    }
    
    // Low-level write by internal slot id, handling 4 and 5 here. It bypasses the read-only check
    // and update recording, and passes any other id to the base node.
    public final IStoreObject setFieldValue(int fieldId, Object value) {
            
            boolean processed = false;
        
        if (!processed && fieldId == _fidFixlenField) {
            // The value is unboxed to int, so a null value throws NullPointerException rather than
            // unsetting the field.
            builder().setFixlenField((Integer)value);            
            processed = true;        
        }
                
        if (!processed && fieldId == _fidVarlenField) {
            // Null unsets the string field, as in setVarlenField.
            if (value != null) builder().setVarlenField((String)value); else builder().clearVarlenField();
            processed = true;        
        }
            
            if (!processed) {
            super.setFieldValue(fieldId, value);
        }
        return this;
    } 
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public final String toJsonString(final boolean appendMetadata, final String optionalMetadataObjectName, final String optionalDataObjectName)
    {                
                // A fresh mapper for each call, with auto-detection off, so only members annotated
                // for Jackson are written. Indentation follows the runtime setting nv.indent.json,
                // which defaults to false.
                ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);
        
        // Any date values render in GMT in this pattern.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");            
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
                        
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            // With metadata the output becomes {"metadata": <metadata JSON>, "data": <node JSON>},
            // using the given names when they are non-null; without metadata only the node JSON is
            // written.
            if (appendMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(optionalMetadataObjectName == null ? "metadata" :optionalMetadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent?"\n":" ");
                sb.append("\"").append(optionalDataObjectName == null ? "data" :optionalDataObjectName).append("\":");
                sb.append(indent?"\n":" ");
                baos.write(sb.toString().getBytes("utf-8"));                            
            }
            mapper.writeValue(baos, this);
            if (appendMetadata) {
                // Closes the wrapper object opened above.
                baos.write((indent?"\n}":"}").getBytes("utf-8"));            
            }
            return new String(baos.toByteArray(),"utf-8");
        }
        catch (final Exception e)
        {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }
    
    @Override
    public final String toJsonString() {
        return this.toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor)
    {
        
        // Goes through the getters, so unset scalars are visited as 0 and null, and the collection
        // getters create empty children when absent.
        visitField(visitor, "fixlenField", getFixlenField());
        
        visitField(visitor, "varlenField", getVarlenField());
        
        visitField(visitor, "entityField", getEntityField());
        
        visitField(visitor, "queueField", getQueueField());
        
        visitField(visitor, "stringMapField", getStringMapField());
        
        visitField(visitor, "longMapField", getLongMapField());
        
                        }

    public static final List<RogField<? extends RogNode, ?>> getFields()
    {
        // Returns the shared static list itself, not a copy.
        return fields;
    }


    @Override
    public final boolean isValid()
    {

        return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String messagePrefix)
    {

        // Only a null list is rejected; this type adds no validation errors.
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
        
    }

    @Override
    public final String toString()
    {

        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // Counts the entries so that only the first one is written without a leading comma.
        int c = 0;

        // The scalars and the entity appear only when set. Example: with only fixlenField 5 set
        // and empty collections, the base text is followed by
        // {FixlenField=5,QueueField=0,StringMapField=0,LongMapField=0}.
        if (hasFixlenField()) { builder.append(0 == c++ ? "" : ",").append("FixlenField=").append(getFixlenField());        }         if (hasVarlenField()) { builder.append(0 == c++ ? "" : ",").append("VarlenField=").append(getVarlenField());        }         if (hasEntityField()) { builder.append(0 == c++ ? "" : ",").append("EntityField=").append(getEntityField());        } 
            
        // The collections are always listed, by size, and are created if absent.
        builder.append(0 == c++ ? "" : ",").append("QueueField=").append(getQueueField().size());
                   
                   
            
        builder.append(0 == c++ ? "" : ",").append("StringMapField=").append(getStringMapField().size());
                   
                   
            
        builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
                   
                   
        
        builder.append("}");
        return builder.toString();
    }

    
}

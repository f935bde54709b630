package com.prilavia.adm.test.unit.proto;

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

@AdmGenerated(
    encoding    = "Protobuf",
    compatLevel = "4.1.0",
    admVersion  = "Unknown Version",
    date        = "3/6/24 10:39 PM",
    buildInfo   = "${build.version.string}"
)
@AdmFactoryInfo(
    vfid                    = -1,
    ofid                    = -1,
    typeId                  = 13,
    factoryClass            = Factory.class
)
@JsonPropertyOrder({ "xRogType", "fixlenField", "varlenField", "entityField", "queueField", "stringMapField", "longMapField" }) // note: KEEP IN SYNC WITH FIELD OFFSETS!
final public class Parent2 extends RogRootNode implements IParent2, IRogJsonizable
{

    /**
     * Constant representing a zero length array of Parent2 nodes
     */
    final public static Parent2 [] EMPTY_ARRAY = new Parent2[0];

    /**
     * The field id of the "fixlenField" property
     */
    final static private int _fidFixlenField = 4;

    /**
     * The field id of the "varlenField" property
     */
    final static private int _fidVarlenField = 5;

    /**
     * The field id of the "entityField" property
     */
    final static private int _fidEntityField = 6;

    /**
     * The field id of the "queueField" property
     */
    final static private int _fidQueueField = 7;

    /**
     * The field id of the "stringMapField" property
     */
    final static private int _fidStringMapField = 8;

    /**
     * The field id of the "longMapField" property
     */
    final static private int _fidLongMapField = 9;

    /**
     * The field index of the "fixlenField" property
     */
    private static final RogField<Parent2, Integer> _idxFixlenField = new RogField<Parent2, Integer> (
            _fidFixlenField, "fixlenField", Parent2.class, "fixlenField", Integer.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Parent2 node, Integer value) {
             if (value == null) {
                node.clearFixlenField();
            } else {
                node.setFixlenField(value);
            }
        }

        @Override
        public final Integer getValue(Parent2 node) {
            return Integer.valueOf(node.getFixlenField());
        }
    };
    /**
     * The field index of the "varlenField" property
     */
    private static final RogField<Parent2, String> _idxVarlenField = new RogField<Parent2, String> (
            _fidVarlenField, "varlenField", Parent2.class, "varlenField", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Parent2 node, String value) {
             if (value == null) {
                node.clearVarlenField();
            } else {
                node.setVarlenField(value);
            }
        }

        @Override
        public final String getValue(Parent2 node) {
            return node.getVarlenField();
        }
    };

    private final static ArrayList<RogField<? extends RogNode, ?>> fields;
    static {
        fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 2);    
        fields.add(_idxFixlenField);
        fields.add(_idxVarlenField);
    }

    /**
     * Internal field bitmask used to store when fields have been set / changed.
     */
    @JsonProperty(value="_xFieldBitmask_")
    final private long [] _fieldBitmask = new long [1];

    /*
     *  Cached protobuf message / message builder. These property cannot be accessed directly.
     *    - the _protoMessage is cleared upon mutable access.
     *    - if _protoBuilder is not null, it is up to date.
     *    - if _protoBuilder is mutated, _protoMessage is set to null.
     */
    private Model.Parent2 _protoMessage;
    private Model.Parent2.Builder _protoBuilder;

    /**
     * Default constructor
     */
    Parent2() {
        this(-1, null, null);
    }

    /**
     * Constructs an instance of Parent2
     * 
     * @param  grid        the graph id with which to associate the object.
     * @param  id          the identifier to assign to the node or null
     *                      to generate an id.
     * @param  protoMessage the protobuf message to attach
     */
    Parent2(int grid, UUID id, Model.Parent2 protoMessage) {
        super((short)(-1), (short)(-1), (short)13, id, true, grid);
        if (protoMessage != null) {
            message(protoMessage);
        } else {
            setMessage(ENCODING_TYPE_PROTOBUF, null);
        }
    }

    /**
     * Creates an anonymous instance of Parent2.
     *
     * @param g the graph in which the object and its children are to be serialized
     *
     * @return the created instance
     */
    public final static Parent2 create(final int g) {
        return Factory.createParent2(g);
    }

    /**
     * Creates a named instance of Parent2.
     *
     * @param g the graph in which the object and its children are to be serialized
     * @param id the ID to assign to the root
     *
     * @return the created instance
     */
    public final static Parent2 create(final int g, final UUID id) {
        return Factory.createParent2(g, id);
    }

    /**
     * Creates an anonymous instance of Parent2 using an existing protobuf message.
     *
     * @param g the graph in which the object and its children are to be serialized
     * @param protoMessage the protobuf message instance
     *
     * @return the cloned instance
     */
    public final static Parent2 createFromProtoMessage(final int g, final Model.Parent2 protoMessage) {
        return Factory.createParent2FromProtoMessage(g, protoMessage);
    }

    /**
     * Creates an anonymous instance of Parent2 using some protobuf-encoded content.
     *
     * @param g the graph in which the object and its children are to be serialized
     * @param serializedProtoMessage the serialized protobuf message
     *
     * @return the cloned instance
     */
    public final static Parent2 createFromSerializedProtoMessage(final int g, final ByteBuffer serializedProtoMessage) {
        return Factory.createParent2FromSerializedProtoMessage(g, serializedProtoMessage);
    }

    /**
     * Creates an anonymous instance of Parent2 using some protobuf-encoded content.
     *
     * @param g the graph in which the object and its children are to be serialized
     * @param serializedProtoMessage the serialized protobuf message
     *
     * @return the cloned instance
     */
    public final static Parent2 createFromSerializedProtoMessage(final int g, final byte [] serializedProtoMessage) {
        return Factory.createParent2FromSerializedProtoMessage(g, serializedProtoMessage);
    }

    /**
     * Creates an anonymous instance of Parent2 using some protobuf-encoded content in a packet.
     * @param g the graph in which the object and its children are to be serialized
     * @param serializedProtoMessage the serialized protobuf message
     *
     * @return the cloned instance
     */
    public final static Parent2 createFromSerializedProtoMessage(final int g, final PktPacket serializedProtoMessage) {
        return Factory.createParent2FromSerializedProtoMessage(g, serializedProtoMessage);
    }

    /**
     * Creates an anonymous instance of Parent2 by deserializing the provided protobuf-encoded bytes.
     *
     * @param g the graph in which the object and its children are to be serialized
     * @param bytes serialized protobuf message
     *
     * @return the cloned instance
     */
    public final static Parent2 createFrom(final int g, final byte [] bytes) {
        return createFromSerializedProtoMessage(g, bytes);
    }

    /**
     * Creates an anonymous instance of this class from a raw JSON string. This method only parses
     * JSON content that is not wrapped by metadata in an object as is done by toJsonString(true)
     *
     * @param  g the graph in which the object and its children are to be stored
     * @param  json the json data
     *
     * @return an instance of the object created from the json string
     */
    public final static Parent2 createFromRawJson(final int g, final String json) {
        return Factory.createParent2FromRawJson(g, json);
    }

    /**
     * Creates an anonymous instance from a JSON string.
     *
     * @param  g the graph in which the object and its children are to be stored
     * @param  json the json data
     *
     * @return an instance of the object created from the json string
     */
    public final static Parent2 createFromJson(final int g, final String json) {
        return Factory.createParent2FromJson(g, json);
    }

    /**
     * Returns the x-rog type id -- used for serialization purposes
     *
     * @return the x-rog type
     */
    @JsonProperty("xRogType") @JsonInclude (value=JsonInclude.Include.ALWAYS)
    final private short getXRogType() {
        return getType();
    }

    /**
     * Clears cached field values; this type caches none.
     */
    final private void clearCachedFieldValues() {
    }

    /**
     * Clears the content of all fields held in the protobuf message.
     */
    final public void clearContent() {
        clearFixlenField();
        clearVarlenField();
    }

    /**
     * Sync's internal field bitmask with protobuf message presence data.
     */
    public final void syncFieldBitmask() {
        if (hasFixlenField()) {
            _fieldBitmask[0] |= 0x00000000 | 0x0000000000000001L;
        } else {
            _fieldBitmask[0] &= ~(0x0000000000000001L);
        }
        if (hasVarlenField()) {
            _fieldBitmask[0] |= 0x00000000 | 0x0000000000000002L;
        } else {
            _fieldBitmask[0] &= ~(0x0000000000000002L);
        }
    }

    /**
     * Desyncs - removes field data that is not actually set in the
     * field bitmask.
     */
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 0x0000000000000001L) == 0x0000000000000000L) {
            this.clearFixlenField();
        }
        if ((_fieldBitmask[0] & 0x0000000000000002L) == 0x0000000000000000L) {
            this.clearVarlenField();
        }
    }

    /**
     * Returns the current protobuf builder instance, creating one if required.
     *
     * @return the current protobuf builder instance, creating one if required.
     */
    private final Model.Parent2.Builder builder() {
        if (_protoBuilder != null) {
            // A builder and a message can exist together after message() builds from the builder.
            // The first mutable access after that must drop the message, or later reads of it
            // would miss the new edits.
            if (_protoMessage != null) {
                _protoMessage = null;
                setMessage(ENCODING_TYPE_PROTOBUF, null);
            }
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            _protoBuilder = Model.Parent2.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            // mergeFrom copies whatever xRogType the message carried, so the type is set again
            // here to keep it equal to getType().
            _protoBuilder.setXRogType(this.getType());
            _protoMessage = null;
            setMessage(ENCODING_TYPE_PROTOBUF, null);
            return _protoBuilder;
        }
        _protoBuilder = Model.Parent2.newBuilder();
        _protoBuilder.setXRogType(this.getType());
        return _protoBuilder;
    }

    /**
     * Returns the current protobuf message, creating one if required.
     *
     * @return  the current protobuf message, creating one if required.
     */
    public final Model.Parent2 message() {
        if (_protoMessage != null) {
            return _protoMessage;
        }
        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        _protoBuilder = Model.Parent2.newBuilder();
        _protoBuilder.setXRogType(this.getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    /**
     * Returns a protobuf message or protobuf builder.
     *
     * @return a protobuf message or protobuf builder.
     */
    private final Model.Parent2OrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            return _protoMessage;
        }
        _protoBuilder = Model.Parent2.newBuilder();
        _protoBuilder.setXRogType(this.getType());
        return _protoBuilder;
    }

    /**
     * Sets the protobuf message attached to the instance.
     *
     * @param val the message to attach
     */
    private final void message(final Model.Parent2 val) {
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }

    /**
     * Returns true if the protobuf message has been mutated but not yet serialized.
     *
     * @return true if the protobuf message has been mutated but not yet serialized.
     */
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    /**
     * @see com.prilavia.adm.test.unit.proto.PktSerializableProtobuf#serializeToProtobuf()
     */
    @Override
    final public Model.Parent2 serializeToProtobuf() {
        sync();
        Model.Parent2 message = (Model.Parent2)getMessage();
        builder();
        return message;
    }

    /**
     * @see  com.prilavia.rog.IRogJsonizable#serializeToRawJson()
     */
    public final String serializeToRawJson() {
        // Writes through the shared mapper in Factory rather than the per-call mapper that
        // toJsonString builds, so no metadata wrapping and no date format or indent setting from
        // this class applies here.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
         } catch(Exception ex) {
             if (ex instanceof RuntimeException) {
                 throw (RuntimeException)ex;
             } else {
                 throw new RuntimeException(ex);
             }
         }
    }

    /**
     * Serializes the object to JSON content (without metadata)
     *
     * @return the serialized json content
     */
    @Override
    final public String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
     * @see com.prilavia.adm.test.unit.proto.PktSerializableProtobuf#deserializeFromProtobuf(com.google.protobuf.Message)
     */
    @Override
    public final Parent2 deserializeFromProtobuf(com.google.protobuf.Message message) {
        clearCachedFieldValues();
        message((Model.Parent2)message);

        return this;
    }

    /**
     * Restores the content of the entity from raw json content (no metadata)
     *
     * @param json the json data
     *
     * @return the deserialized instance (this instance)
     */
    public final Parent2 deserializeFromRawJson(String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Restores the content of the entity from the json data source
     *
     * @param json the json data
     *
     * @return the deserialized instance (this instance)
     */
    @Override
    public final Parent2 deserializeFromJson(final String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    /**
     * @see com.prilavia.adm.test.unit.proto.IParent2#setAsReadOnly()
     */
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    final protected void onChildAddRollback(RogNode child) {}

    /**
     * {@inheritDoc}
     */
    @Override
    final protected void onChildRemoveRollback(RogNode child) {}

    /**
     * @see com.prilavia.adm.test.unit.proto.IParent2#addChild(com.prilavia.rog.IRogNode)
     */
    @Override
    final public void addChild(IRogNode child) {
        boolean processed = false;

        if (!processed) {
            if (child instanceof ChildEntity) {
                setChild(6L, (ChildEntity)child);
                processed = true;
            }
        }
        if (!processed) {
            if (child instanceof ChildEntityQueue) {
                setChild(7L, (ChildEntityQueue)child);
                processed = true;
            }
        }
        if (!processed) {
            if (child instanceof ChildEntityStringMap) {
                setChild(8L, (ChildEntityStringMap)child);
                processed = true;
            }
        }
        if (!processed) {
            if (child instanceof ChildEntityLongMap) {
                setChild(9L, (ChildEntityLongMap)child);
                processed = true;
            }
        }
        if (!processed) {
            throw new IllegalArgumentException("node '"
                                               + child
                                               + "' is not a child of this object");
        }
    }

    /**
     * @see com.prilavia.adm.test.unit.proto.IParent2#removeChild(com.prilavia.rog.IRogNode)
     */
    @Override
    final public void removeChild(IRogNode child) {
        boolean processed = false;

        if (!processed) {
            if (child instanceof ChildEntity) {
                setChild(6L, null);
                processed = true;
            }
        }
        if (!processed) {
            if (child instanceof ChildEntityQueue) {
                setChild(7L, null);
                processed = true;
            }
        }
        if (!processed) {
            if (child instanceof ChildEntityStringMap) {
                setChild(8L, null);
                processed = true;
            }
        }
        if (!processed) {
            if (child instanceof ChildEntityLongMap) {
                setChild(9L, null);
                processed = true;
            }
        }
        if (!processed) {
            throw new IllegalArgumentException("node '"
                                               + child
                                               + "' is not a child of this object");
        }
    }

    /**
     * Returns the field id of the fixlenField field
     *
     * @return the field id of the fixlenField field
     */
    final public static int getFixlenFieldFieldId() {
        return 32737;
    }

    /**
     * Getter for [required] nullable "fixlenField" fixture property.
     *
     * @return the field's value (if set). 0 (zero) if not set.
     */
    @Override
    @JsonProperty("fixlenField") @JsonInclude (value=JsonInclude.Include.ALWAYS)
    public final int getFixlenField() {
        return messageOrBuilder().hasFixlenField() ? messageOrBuilder().getFixlenField() : 0;
    }

    /**
     * Indicates whether or not field has been set
     *
     * @return true if field is assigned a value, false if not
     */
    @Override
    public final boolean hasFixlenField() {
        return messageOrBuilder().hasFixlenField();
    }

    /**
     * Setter for [required] nullable "fixlenField" fixture property.
     *
     * @param val the value to set
     */
    @Override
    @JsonProperty("fixlenField")
    public final void setFixlenField(int val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        int old = getFixlenField();
        // A field update is recorded only when the value really changes, and it is recorded before
        // the builder is touched.
        if (val != old) {
            recordFieldUpdate(_idxFixlenField,  Integer.valueOf(old), Integer.valueOf(val));
        }
        builder().setFixlenField(val);
    }

    /**
     * Setter for [required] nullable "fixlenField" fixture property.
     *
     * @param val the value to set
     *
     * @return this instance
     */
    @JsonIgnore
    public final Parent2 fixlenField (int val) {
        setFixlenField(val);
        return this;
    }

    /**
     * Getter for [required] nullable "fixlenField" fixture property.
     *
     * @return the field's value
     *
     * @throws ERogFieldNotSetException if the field has not been set.
     */
    @Override
    @JsonIgnore
    public final int getFixlenFieldOrThrow() {
        if (!hasFixlenField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getFixlenField();
    }

    /**
     * Getter for [required] nullable "fixlenField" fixture property.
     *
     * @param defaultIfNotSet the value to return if the field has not been set
     *
     * @return the field's value, or the provided defaultIfNotSet if not set
     */
    @Override
    @JsonIgnore
    public final int getFixlenField(int defaultIfNotSet) {
        return hasFixlenField() ? getFixlenField() : defaultIfNotSet;
    }

    /**
     * Clears the field's value.
     */
    @Override
    public final void clearFixlenField() {
        builder().clearFixlenField();
    }

    /**
     * Returns the field id of the varlenField field
     *
     * @return the field id of the varlenField field
     */
    final public static int getVarlenFieldFieldId() {
        return 32736;
    }

    /**
     * Getter for [required] nullable "varlenField" fixture property.
     *
     * @return the field's value (if set). null if not set.
     */
    @Override
    @JsonProperty("varlenField") @JsonInclude (value=JsonInclude.Include.NON_NULL)
    public final String getVarlenField() {
        return messageOrBuilder().hasVarlenField() ? messageOrBuilder().getVarlenField() : null;
    }

    /**
     * Lends a read-only reference to the internal XString varlenField field value.
     *
     * @param lendTo an XString instance to carry to the value.
     */
    @Override
    @JsonIgnore
    public final void lendVarlenField(XString lendTo) {
        if (lendTo == null || !lendTo.isInitialized() || lendTo.isNull()) {
            setVarlenField((String)null);
        } else {
            if (!lendTo.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setVarlenField(lendTo.getValue());
        }
    }

    /**
     * Sets the field's value based on the provided value
     *
     * @param from the value to be read
     */
    @Override
    @JsonIgnore
    public final void setVarlenFieldFrom(long from) {
        setVarlenField(String.valueOf(from));
    }

    /**
     * Returns the field as an initialized XString with the existing value of the field if it is set.
     *
     * @param  factory the factory used to create the XString instance.
     *
     * @return the XString instance or null.
     */
    @Override
    @JsonIgnore
    final public <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory) {
        String val = getVarlenField();
        return val != null ? factory.create(val, false) : null;
    }

    /**
     * Sets the field's value based on the provided value
     *
     * @param from the value to be read
     */
    @Override
    @JsonIgnore
    public final void setVarlenFieldFrom(XString from) {
        setVarlenField(from != null ? from.getValue() : null);
    }

    /**
     * Reads the field's value into the provided destination.
     *
     * @param into the destination into which the value is read
     */
    @Override
    @JsonIgnore
    final public void getVarlenFieldTo(XString into) {
        into.setValue(getVarlenField());
    }
    
    /**
     * Getter for the varlenField attribute that returns an instance of XString with a reference
     * to the internal value. 
     *
     * WARNING: This method is not thread safe and should only be called if you known what you are doing.
     *
     * @return an instance of XString containing a reference to the underlying value if it is set, or null.
     */
    @Override
    @JsonIgnore
    final public XString getVarlenFieldUnsafe() {
        return XString.create(getVarlenField());
    }

    /**
     * Setter for [required] nullable "varlenField" fixture property.
     *
     * @param val the value to set
     */
    @Override
    @JsonProperty("varlenField")
    public final void setVarlenField(String val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        String old = getVarlenField();
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxVarlenField,  old, val);
        }
        if (val != null) {
            builder().setVarlenField(val);
        } else {
            builder().clearVarlenField();
        }
    }

    /**
     * Setter for [required] nullable "varlenField" fixture property.
     *
     * @param val the value to set
     *
     * @return this instance
     */
    @JsonIgnore
    public final Parent2 varlenField (String val) {
        setVarlenField(val);
        return this;
    }

    /**
     * Setter for [required] nullable "varlenField" fixture property.
     *
     * @param val the value to set
     *
     * @return this instance
     */
    @JsonIgnore
    public final Parent2 varlenField (XString val) {
        setVarlenFieldFrom(val);
        return this;
    }

    /**
     * Getter for [required] nullable "varlenField" fixture property.
     *
     * @return the field's value
     *
     * @throws ERogFieldNotSetException if the field has not been set.
     */
    @Override
    @JsonIgnore
    public final String getVarlenFieldOrThrow() {
        if (!hasVarlenField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getVarlenField();
    }

    /**
     * Returns the field as an initialized XString with the existing value of the field if it is set.
     *
     * @param factory the factory used to create the XString instance.
     *
     * @return the XString instance
     *
     * @throws ERogFieldNotSetException if the field has not been set.
     */
    @Override
    @JsonIgnore
    final public <T extends XString> T getVarlenFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasVarlenField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getVarlenFieldTo(factory);
    }

    /**
     * Reads the field's value into the provided destination.
     *
     * @param into the destination into which the value is read
     *
     * @throws ERogFieldNotSetException if the field has not been set.
     */
    @Override
    @JsonIgnore
    final public void getVarlenFieldToOrThrow(XString into) {
        if (!hasVarlenField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        getVarlenFieldTo(into);
    }

    /**
     * Getter for the varlenField attribute that returns an instance of XString with a reference
     * to the internal value. 
     *
     * WARNING: This method is not thread safe and should only be called if you known what you are doing.
     *
     * @return an instance of XString containing a reference to the underlying value if it is set, or null.
     *
     * @throws ERogFieldNotSetException if the field has not been set.
     */
    @Override
    @JsonIgnore
    public XString getVarlenFieldUnsafeOrThrow() {
        if (!hasVarlenField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getVarlenFieldUnsafe();
    }

    /**
     * Getter for [required] nullable "varlenField" fixture property.
     *
     * @param defaultIfNotSet the value to return if the field has not been set
     *
     * @return the field's value, or the provided defaultIfNotSet if not set
     */
    @Override
    @JsonIgnore
    public final String getVarlenField(String defaultIfNotSet) {
        return hasVarlenField() ? getVarlenField() : defaultIfNotSet;
    }

    /**
     * Returns the field as an initialized XString with the existing value of the field if it is set, otherwise the provided default.
     *
     * @param factory the factory used to create the XString instance, if needed.
     * @param defaultIfNotSet the value to return if the field has not been set
     *
     * @return the XString instance or the provided default if not set
     */
    @Override
    @JsonIgnore
    final public <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasVarlenField()) {
            return defaultIfNotSet;
        }
        return getVarlenFieldTo(factory);
    }

    /**
     * Reads the field's value into the provided destination, or uses the provided default, if not set.
     *
     * @param into the destination into which the value is read
     * @param defaultIfNotSet the default value to read if the field is not set
     */
    @Override
    @JsonIgnore
    final public void getVarlenFieldTo(XString into, XString defaultIfNotSet) {
        if (!hasVarlenField()) {
            into.setValue(defaultIfNotSet);
        } else {
            getVarlenFieldTo(into);
        }
    }

    /**
     * Getter for the varlenField attribute that returns an instance of XString with a reference
     * to the internal value, or a provided default.
     *
     * WARNING: The returned XString may include a reference to the internal value or the default: it
     * is unsafe and should not be modified.
     *
     * @param defaultIfNotSet the XString instance to return if not set
     *
     * @return either an instance of XString containing a reference to the underlying value if it 
     *         is set, or the provided default.
     */
    @Override
    @JsonIgnore
    final public XString getVarlenFieldUnsafe(XString defaultIfNotSet) {
        return hasVarlenField() ? getVarlenFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Clears the field's value.
     */
    @Override
    public final void clearVarlenField() {
        builder().clearVarlenField();
    }

    /**
     * Indicates whether or not field has been set
     *
     * @return true if field is assigned a value, false if not
     */
    @Override
    public final boolean hasVarlenField() {
        return messageOrBuilder().hasVarlenField();
    }

    /**
     * Returns the field id of the entityField field
     *
     * @return the field id of the entityField field
     */
    final public static int getEntityFieldFieldId() {
        return 32735;
    }

    /**
     * Getter for [optional] nullable "entityField" fixture property.
     *
     * @return the field's value (if set). null if not set.
     */
    @Override
    final public ChildEntity getEntityField() {
        return (ChildEntity)getChild(6L);
    }

    /**
     * Indicates whether or not field has been set
     *
     * @return true if field is assigned a value, false if not
     */
    @Override
    public final boolean hasEntityField() {
        return getChild(6L) != null;
    }

    /**
     * Setter for [optional] nullable "entityField" fixture property.
     *
     * @param val the value to set
     */
    @Override
    final public void setEntityField(ChildEntity val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        if (val != getEntityField()) {
            setChild(6L, val);
        }
    }

    /**
     * Setter for [optional] nullable "entityField" fixture property.
     *
     * @param val the value to set
     *
     * @return this instance
     */
    @JsonIgnore
    final public Parent2 entityField (ChildEntity val) {
        setEntityField(val);
        return this;
    }

    /**
     * Getter for [optional] nullable "entityField" fixture property.
     *
     * @return the field's value
     *
     * @throws ERogFieldNotSetException if the field has not been set.
     */
    @Override
    @JsonIgnore
    final public ChildEntity getEntityFieldOrThrow() {
        if (!hasEntityField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getEntityField();
    }

    /**
     * Getter for [optional] nullable "entityField" fixture property.
     *
     * @param defaultIfNotSet the value to return if the field has not been set
     *
     * @return the field's value, or the provided defaultIfNotSet if not set
     */
    @Override
    @JsonIgnore
    final public ChildEntity getEntityField(ChildEntity defaultIfNotSet) {
        return hasEntityField() ? getEntityField() : defaultIfNotSet;
    }

    /**
     * Clears the field's value.
     */
    @Override
    final public void clearEntityField() {
        setEntityField(null);
    }

    /**
     * Returns the field id of the queueField field
     *
     * @return the field id of the queueField field
     */
    final public static int getQueueFieldFieldId() {
        return 32734;
    }

    /**
     * Getter for the "queueField" fixture property.
     *
     * @return the field's value, creating and attaching an empty queue if not set.
     */
    @Override
    final public ChildEntityQueue getQueueField() {
        ChildEntityQueue val = (ChildEntityQueue)getChild(7L);
        if (val == null) {
            setChild(7L, val = ChildEntityQueue.create());
        }
        return val;
    }

    /**
     * Returns the field id of the stringMapField field
     *
     * @return the field id of the stringMapField field
     */
    final public static int getStringMapFieldFieldId() {
        return 32733;
    }

    /**
     * Getter for the "stringMapField" fixture property.
     *
     * @return the field's value, creating and attaching an empty map if not set.
     */
    @Override
    final public ChildEntityStringMap getStringMapField() {
        ChildEntityStringMap val = (ChildEntityStringMap)getChild(8L);
        if (val == null) {
            setChild(8L, val = ChildEntityStringMap.create());
        }
        return val;
    }

    /**
     * Returns the field id of the longMapField field
     *
     * @return the field id of the longMapField field
     */
    final public static int getLongMapFieldFieldId() {
        return 32732;
    }

    /**
     * Getter for the "longMapField" fixture property.
     *
     * @return the field's value, creating and attaching an empty map if not set.
     */
    @Override
    final public ChildEntityLongMap getLongMapField() {
        ChildEntityLongMap val = (ChildEntityLongMap)getChild(9L);
        if (val == null) {
            setChild(9L, val = ChildEntityLongMap.create());
        }
        return val;
    }

    /**
     * @see com.prilavia.adm.test.unit.proto.PktSerializableProtobuf#serializeToByteArray()
     */
    @Override
    final public byte [] serializeToByteArray() {
        sync();
        byte [] bytes = message().toByteArray();
        builder();
        return bytes;

    }

    /**
     * @see com.prilavia.adm.test.unit.proto.PktSerializableProtobuf#serializeToByteBuffer()
     */
    @Override
    final public ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    /**
     * @see com.prilavia.adm.test.unit.proto.PktSerializableProtobuf#serializeToPacket()
     */
    @Override
    @SuppressWarnings("deprecation")
    final public PktPacket serializeToPacket() {
        sync();
        ByteBuffer serializedMessage = serializeToByteBuffer();
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            builder();
            return packet;
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }
    /**
     * @see com.prilavia.adm.test.unit.proto.PktSerializableProtobuf#deserializeFromByteArray(byte[])
     */
    @Override
    final public Parent2 deserializeFromByteArray(byte [] array) {
        Model.Parent2 val;
        try {
            val = Model.Parent2.parseFrom(array);
        } catch (InvalidProtocolBufferException ipbx) {
            throw new RuntimeException(ipbx);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * @see com.prilavia.adm.test.unit.proto.PktSerializableProtobuf#deserializeFromByteBuffer(java.nio.ByteBuffer)
     */
    @Override
    final public Parent2 deserializeFromByteBuffer(ByteBuffer buffer) {
        buffer.mark();
        Model.Parent2 val;
        try {
            val = Model.Parent2.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException ipbx) {
            throw new RuntimeException(ipbx);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * @see com.prilavia.adm.test.unit.proto.PktSerializableProtobuf#deserializeFromPacket(com.prilavia.pkt.PktPacket)
     */
    @Override
    final public Parent2 deserializeFromPacket(PktPacket packet) {
        Model.Parent2 val;
        try {
            val = Model.Parent2.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException ipbx) {
            throw new RuntimeException(ipbx);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * @see com.prilavia.adm.test.unit.proto.IParent2#sync()
     */
    @Override
    public final void sync() {
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }

    /**
     * @see com.prilavia.ods.IStoreObject#getContentEncodingType()
     */
    @Override
    final public IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

 
    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("deprecation")
    final public PktPacket serialize() {
    	return serializeToPacket();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("deprecation")
    final public Parent2 deserialize(PktPacket packet) {
    	return deserializeFromPacket(packet);
    }

    /**
     * Sets a field value directly by field id, delegating unknown ids to the parent.
     */
    final public IStoreObject setFieldValue(int fieldId, Object value) {
        boolean found = false;

        if (!found && (fieldId == _fidFixlenField)) {
            builder().setFixlenField((Integer)value);
            found = true;
        }
        if (!found && (fieldId == _fidVarlenField)) {
            if (value != null) builder().setVarlenField((String)value); else builder().clearVarlenField();
            found = true;
        }

        if (!found) { super.setFieldValue(fieldId, value); }
        return this;
    }

    /**
     * Serializes the instance as a JSON string that optionally wraps its content in a metadata.
     *
     * @param metadata if true, wraps the content inside a metadata
     * @param metadataObjectName an optional name to set the metadata under
     * @param payloadObjectName an optional name to set the payload data under
     *
     * @return a json string representing the serialized instance
     */
    @Override
    public final String toJsonString(final boolean metadata, final String metadataObjectName, final String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
                .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
                .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written as yyyyMMdd-HH:mm:ss.SSS in GMT, for example 20240306-22:39:00.000.
        java.text.DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (metadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(this.metadataToJsonString()).append(",");

                // The separators match the indent setting, so the wrapper lines up with the
                // mapper's own indented output.
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
             }
        
             mapper.writeValue(baos, this);

             if (metadata) {
                 baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
             }
        
             return new String(baos.toByteArray(), "utf-8");
         } catch(Exception ex) {
             if (ex instanceof RuntimeException) {
                 throw (RuntimeException)ex;
             } else {
                 throw new RuntimeException(ex);
             }
         }
    }

    /**
     * Serializes the instance as a JSON string.
     *
     * @return a json string representing the serialized instance
     */
    @Override
    public final String toJsonString() {
        return this.toJsonString(false, null, null);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    final protected void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "fixlenField", Integer.valueOf(getFixlenField()));
        visitField(visitor, "varlenField", getVarlenField());
        visitField(visitor, "entityField", getEntityField());
        visitField(visitor, "queueField", getQueueField());
        visitField(visitor, "stringMapField", getStringMapField());
        visitField(visitor, "longMapField", getLongMapField());
    }

    /**
     * Returns a list of fields.
     *
     * @return the list of fields
     */
    public final static List<RogField<? extends RogNode, ?>> getFields() {
        return fields;
    }

    /**
     * Indicates whether or not the object is valid.
     *
     * @return true if the object is valid, otherwise false
     */
    @Override
    public final boolean isValid() {
        return true;
    }

    /**
     * Gathers validation errors for the object.
     *
     * @param results a list to which validation errors are added
     * @param fieldPath a prefix that is added to field names in errors (or null)
     */
    @Override
    public final void getValidationErrors(List<XString> results, String fieldPath) {
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
    }

    /**
     * @see com.prilavia.adm.test.unit.proto.IParent2#toString()
     */
    @Override
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

        // c tracks how many entries have been written so that a comma goes before every entry
        // except the first. The scalar and entity entries appear only when set. The three
        // containers always appear, as sizes, and reading them attaches empty ones.
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if (hasFixlenField()) {
            builder.append(0 == c++ ? "" : ",").append("FixlenField=").append(getFixlenField());
        }
        if (hasVarlenField()) {
            builder.append(0 == c++ ? "" : ",").append("VarlenField=").append(getVarlenField());
        }
        if (hasEntityField()) {
            builder.append(0 == c++ ? "" : ",").append("EntityField=").append(getEntityField());
        }

        builder.append(0 == c++ ? "" : ",").append("QueueField=").append(getQueueField().size());
        builder.append(0 == c++ ? "" : ",").append("StringMapField=").append(getStringMapField().size());
        builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
        builder.append("}");
        return builder.toString();
    }
}

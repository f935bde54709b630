package com.prilavia.adm.test.unit.deprecation.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;

import java.util.Properties;

/**
 * Generated factory for the objects and messages of DeprecationTestModel.
 */
@AdmGenerated(
        encoding = "Protobuf",
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "3/6/24 10:39 PM",
        buildInfo = "${build.version.string}"
    )
public final class Factory 
    implements IStoreObjectFactory, MessageViewFactory {

    /** JSON mapper driven by annotations only, lenient towards unknown properties. */
    static final ObjectMapper mapper = new ObjectMapper();

    static {
        // Only annotated members take part in JSON, because every auto-detect feature is off.
        // Unknown properties are skipped, and unknown enum names read as null, so JSON from a
        // newer model still loads. Indentation follows the nv.indent.json runtime setting, which
        // defaults to off.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
              .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, XRuntime.getValue("nv.indent.json", false));
    }

    /**
     * The properties are ignored, and each call returns a new factory. The factory has no state,
     * so separate instances behave the same.
     */
    public static final Factory create(final Properties props) {
        return new Factory();
    }

    /** Type Ids for DeprecationTestModel::MessageWithEnumArrayField */
    public static final short ID_MessageWithEnumArrayField = 2;

    /**
     * Creates a new instance of DeprecationTestModel::MessageWithEnumArrayField
     * @param protoMessage the proto message to populate
     * @return a new instance of DeprecationTestModel::MessageWithEnumArrayField
     */
    private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromProtoMessage(
        final UUID id,
        final DeprecationTestModel.MessageWithEnumArrayField protoMessage
        ) {
        // A null protoMessage means the object starts empty rather than from parsed content. The
        // public no-argument creators depend on this.
        return new MessageWithEnumArrayField(id, protoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::MessageWithEnumArrayField
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::MessageWithEnumArrayField
     */
    private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(
        final UUID id,
        final com.prilavia.pkt.PktPacket serializedProtoMessage
        ){

        try {
            // Parsing always starts at offset 0 of the packet body and reads at most its length.
            // The packet body has to hold exactly one serialized message.
            final com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            // The size limit is set to the bytes actually present. A body larger than the stream's
            // default limit still parses, and no read can run past the payload.
            cis.setSizeLimit(buffer.getLength());
            return createMessageWithEnumArrayFieldFromProtoMessage(id, DeprecationTestModel.MessageWithEnumArrayField.parseFrom(cis));
        } catch (final Exception e) {
            // Unchecked exceptions pass through unchanged. Checked ones, such as protobuf parse
            // errors, are wrapped so that callers need no throws clause.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new instance of DeprecationTestModel::MessageWithEnumArrayField
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::MessageWithEnumArrayField
     */
    private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(
        final UUID id,
        final java.nio.ByteBuffer serializedProtoMessage
        ){
        try {
            // The stream reads from the buffer's current position. The limit below is the
            // remaining count, so only the bytes between position and limit are parsed.
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createMessageWithEnumArrayFieldFromProtoMessage(id, DeprecationTestModel.MessageWithEnumArrayField.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        } 
    }

    /**
     * Creates a new instance of DeprecationTestModel::MessageWithEnumArrayField
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::MessageWithEnumArrayField
     */
    private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(
        final UUID id,
        final byte[] serializedProtoMessage
        ){
        try {
            // A malformed array surfaces as a RuntimeException that wraps the protobuf parse
            // error.
            return createMessageWithEnumArrayFieldFromProtoMessage(id, DeprecationTestModel.MessageWithEnumArrayField.parseFrom(serializedProtoMessage));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new instance of DeprecationTestModel::MessageWithEnumArrayField
     * from newly created Message
     * @return a new instance of DeprecationTestModel::MessageWithEnumArrayField
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayField(){
        // Messages made here get a null id, whereas entity creators assign a new UUID.
        return createMessageWithEnumArrayFieldFromProtoMessage(null, (DeprecationTestModel.MessageWithEnumArrayField)null);
    }

    /**
     * Creates a new instance of DeprecationTestModel::MessageWithEnumArrayField
     * from newly created Message
     * @param id the unique id to assign the object
     * @return a new instance of DeprecationTestModel::MessageWithEnumArrayField
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayField(final UUID id){
        return createMessageWithEnumArrayFieldFromProtoMessage(id, (DeprecationTestModel.MessageWithEnumArrayField)null);
    }

    /**
     * Creates a new instance of DeprecationTestModel::MessageWithEnumArrayField
     * @param protoMessage the proto message to populate
     * @return a new instance of DeprecationTestModel::MessageWithEnumArrayField
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromProtoMessage(
        final DeprecationTestModel.MessageWithEnumArrayField protoMessage
        ){
        return createMessageWithEnumArrayFieldFromProtoMessage(null, protoMessage);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::MessageWithEnumArrayField
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::MessageWithEnumArrayField
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(
        final java.nio.ByteBuffer serializedProtoMessage
        ){
        return createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::MessageWithEnumArrayField
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::MessageWithEnumArrayField
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(
        final byte[] serializedProtoMessage
        ){
        return createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::MessageWithEnumArrayField
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::MessageWithEnumArrayField
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(
        final com.prilavia.pkt.PktPacket serializedProtoMessage
        ){
        return createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::MessageWithEnumArrayField
     * From corresponding JSON.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromJson(
        final String json
        ) {
        // A fresh, empty instance is created and then filled from the JSON. Properties missing
        // from the JSON keep their default values, and the result carries a null id.
        return createMessageWithEnumArrayField().deserializeFromJson(json);
    }

    /**
     * Creates a new instance of DeprecationTestModel::MessageWithEnumArrayField
     * From corresponding Raw JSON.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromRawJson(
        final String json
        ) {
        // Same as the JSON path but uses the raw form, with the same empty starting instance and
        // null id.
        return createMessageWithEnumArrayField().deserializeFromRawJson(json);
    }

    /** Type Ids for DeprecationTestModel::Parent */
    public static final short ID_Parent = 1004;

    /**
     * Creates a new instance of DeprecationTestModel::Parent
     * @param protoMessage the proto message to populate
     * @return a new instance of DeprecationTestModel::Parent
     */
    private static final Parent createParentFromProtoMessage(
        final int grid,
        final UUID id,
        final DeprecationTestModel.Parent protoMessage
        ) {
        // The grid value is passed through unchanged. The generic create path below always
        // supplies -1.
        return new Parent(grid, id, protoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::Parent
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::Parent
     */
    private static final Parent createParentFromSerializedProtoMessage(
        final int grid,
        final UUID id,
        final com.prilavia.pkt.PktPacket serializedProtoMessage
        ){

        try {
            final com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createParentFromProtoMessage(grid, id, DeprecationTestModel.Parent.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new instance of DeprecationTestModel::Parent
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::Parent
     */
    private static final Parent createParentFromSerializedProtoMessage(
        final int grid,
        final UUID id,
        final java.nio.ByteBuffer serializedProtoMessage
        ){
        try {
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createParentFromProtoMessage(grid, id, DeprecationTestModel.Parent.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        } 
    }

    /**
     * Creates a new instance of DeprecationTestModel::Parent
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::Parent
     */
    private static final Parent createParentFromSerializedProtoMessage(
        final int grid,
        final UUID id,
        final byte[] serializedProtoMessage
        ){
        try {
            return createParentFromProtoMessage(grid, id, DeprecationTestModel.Parent.parseFrom(serializedProtoMessage));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new instance of DeprecationTestModel::Parent
     * from newly created Message
     * @param grid the grid context of the instance to create
     * @return a new instance of DeprecationTestModel::Parent
     */
    public static final Parent createParent(
        final int grid
        ){
        // Each call generates a new UUID, so two calls never share an id.
        return createParentFromProtoMessage(grid, new UUID(), (DeprecationTestModel.Parent)null);
    }

    /**
     * Creates a new instance of DeprecationTestModel::Parent
     * from newly created Message
     * @param grid the grid context of the instance to create
     * @param id the unique id to assign the object
     * @return a new instance of DeprecationTestModel::Parent
     */
    public static final Parent createParent(
        final int grid, 
        final UUID id
        ){
        return createParentFromProtoMessage(grid, id, (DeprecationTestModel.Parent)null);
    }

    /**
     * Creates a new instance of DeprecationTestModel::Parent
     * @param grid the grid context of the instance to create
     * @param protoMessage the proto message to populate
     * @return a new instance of DeprecationTestModel::Parent
     */
        public static final Parent createParentFromProtoMessage(
        final int grid, 
        final DeprecationTestModel.Parent protoMessage
        ){
        // Unlike the message creators, this overload assigns a new UUID instead of a null id.
        return createParentFromProtoMessage(grid, new UUID(), protoMessage);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::Parent
     * from serializedProtoMessage
     * @param grid the grid context of the instance to create
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::Parent
     */
        public static final Parent createParentFromSerializedProtoMessage(
        final int grid, 
        final java.nio.ByteBuffer serializedProtoMessage
        ){
        return createParentFromSerializedProtoMessage(grid, new UUID(), serializedProtoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::Parent
     * from serializedProtoMessage
     * @param grid the grid context of the instance to create
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::Parent
     */
        public static final Parent createParentFromSerializedProtoMessage(
        final int grid, 
        final byte[] serializedProtoMessage
        ){
        return createParentFromSerializedProtoMessage(grid, new UUID(), serializedProtoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::Parent
     * from serializedProtoMessage
     * @param grid the grid context of the instance to create
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::Parent
     */
        public static final Parent createParentFromSerializedProtoMessage(
        final int grid, 
        final com.prilavia.pkt.PktPacket serializedProtoMessage
        ){
        return createParentFromSerializedProtoMessage(grid, new UUID(), serializedProtoMessage);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::Parent
     * From corresponding JSON.
     */
    public static final Parent createParentFromJson(
        final int grid, 
        final String json
        ) {
        // The object is built with a new UUID before the JSON is applied.
        return createParent(grid).deserializeFromJson(json);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::Parent
     * From corresponding Raw JSON.
     */
    public static final Parent createParentFromRawJson(
        final int grid, 
        final String json
        ) {
        return createParent(grid).deserializeFromRawJson(json);
    }

    /** Type Ids for DeprecationTestModel::ChildLongMap */
    public static final short ID_ChildLongMap = 2003;

    /**
     * Creates a new instance of DeprecationTestModel::ChildLongMap
     */
    public static final ChildLongMap createChildLongMap(){
        // Map and queue types have no proto-message constructor. They are filled afterwards
        // through deserialize, as the create dispatch below shows.
        return new ChildLongMap(new UUID());
    }

    /**
     * Creates a new instance of DeprecationTestModel::ChildLongMap
     * from newly created  object 
     * @param id the unique id to assign the object
     * @return a new instance of DeprecationTestModel::ChildLongMap
     */
    public static final ChildLongMap createChildLongMap(final UUID id){
        return new ChildLongMap(id);
    }

    /** Type Ids for DeprecationTestModel::ChildStringMap */
    public static final short ID_ChildStringMap = 2002;

    /**
     * Creates a new instance of DeprecationTestModel::ChildStringMap
     */
    public static final ChildStringMap createChildStringMap(){
        return new ChildStringMap(new UUID());
    }

    /**
     * Creates a new instance of DeprecationTestModel::ChildStringMap
     * from newly created  object 
     * @param id the unique id to assign the object
     * @return a new instance of DeprecationTestModel::ChildStringMap
     */
    public static final ChildStringMap createChildStringMap(final UUID id){
        return new ChildStringMap(id);
    }

    /** Type Ids for DeprecationTestModel::Message */
    public static final short ID_Message = 1;

    /**
     * Creates a new instance of DeprecationTestModel::Message
     * @param protoMessage the proto message to populate
     * @return a new instance of DeprecationTestModel::Message
     */
    @Deprecated
    private static final Message createMessageFromProtoMessage(
        final UUID id,
        final DeprecationTestModel.Message protoMessage
        ) {
        return new Message(id, protoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::Message
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::Message
     */
    @Deprecated
    private static final Message createMessageFromSerializedProtoMessage(
        final UUID id,
        final com.prilavia.pkt.PktPacket serializedProtoMessage
        ){

        try {
            final com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createMessageFromProtoMessage(id, DeprecationTestModel.Message.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new instance of DeprecationTestModel::Message
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::Message
     */
    @Deprecated
    private static final Message createMessageFromSerializedProtoMessage(
        final UUID id,
        final java.nio.ByteBuffer serializedProtoMessage
        ){
        try {
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createMessageFromProtoMessage(id, DeprecationTestModel.Message.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        } 
    }

    /**
     * Creates a new instance of DeprecationTestModel::Message
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::Message
     */
    @Deprecated
    private static final Message createMessageFromSerializedProtoMessage(
        final UUID id,
        final byte[] serializedProtoMessage
        ){
        try {
            return createMessageFromProtoMessage(id, DeprecationTestModel.Message.parseFrom(serializedProtoMessage));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new instance of DeprecationTestModel::Message
     * from newly created Message
     * @return a new instance of DeprecationTestModel::Message
     */
    @Deprecated
    public static final Message createMessage(){
        return createMessageFromProtoMessage(null, (DeprecationTestModel.Message)null);
    }

    /**
     * Creates a new instance of DeprecationTestModel::Message
     * from newly created Message
     * @param id the unique id to assign the object
     * @return a new instance of DeprecationTestModel::Message
     */
    @Deprecated
    public static final Message createMessage(final UUID id){
        return createMessageFromProtoMessage(id, (DeprecationTestModel.Message)null);
    }

    /**
     * Creates a new instance of DeprecationTestModel::Message
     * @param protoMessage the proto message to populate
     * @return a new instance of DeprecationTestModel::Message
     */
    @Deprecated
    public static final Message createMessageFromProtoMessage(
        final DeprecationTestModel.Message protoMessage
        ){
        return createMessageFromProtoMessage(null, protoMessage);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::Message
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::Message
     */
    @Deprecated
    public static final Message createMessageFromSerializedProtoMessage(
        final java.nio.ByteBuffer serializedProtoMessage
        ){
        return createMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::Message
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::Message
     */
    @Deprecated
    public static final Message createMessageFromSerializedProtoMessage(
        final byte[] serializedProtoMessage
        ){
        return createMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::Message
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::Message
     */
    @Deprecated
    public static final Message createMessageFromSerializedProtoMessage(
        final com.prilavia.pkt.PktPacket serializedProtoMessage
        ){
        return createMessageFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::Message
     * From corresponding JSON.
     */
    @Deprecated
    public static final Message createMessageFromJson(
        final String json
        ) {
        return createMessage().deserializeFromJson(json);
    }

    /**
     * Creates a new instance of DeprecationTestModel::Message
     * From corresponding Raw JSON.
     */
    @Deprecated
    public static final Message createMessageFromRawJson(
        final String json
        ) {
        return createMessage().deserializeFromRawJson(json);
    }

    /** Type Ids for DeprecationTestModel::EntityWithEnumArrayFieldWithFieldRefs */
    public static final short ID_EntityWithEnumArrayFieldWithFieldRefs = 1105;

    /**
     * Creates a new instance of DeprecationTestModel::EntityWithEnumArrayFieldWithFieldRefs
     * @param protoMessage the proto message to populate
     * @return a new instance of DeprecationTestModel::EntityWithEnumArrayFieldWithFieldRefs
     */
    private static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromProtoMessage(
        final UUID id,
        final DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs protoMessage
        ) {
        return new EntityWithEnumArrayFieldWithFieldRefs(id, protoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::EntityWithEnumArrayFieldWithFieldRefs
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::EntityWithEnumArrayFieldWithFieldRefs
     */
    private static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(
        final UUID id,
        final com.prilavia.pkt.PktPacket serializedProtoMessage
        ){

        try {
            final com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createEntityWithEnumArrayFieldWithFieldRefsFromProtoMessage(id, DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new instance of DeprecationTestModel::EntityWithEnumArrayFieldWithFieldRefs
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::EntityWithEnumArrayFieldWithFieldRefs
     */
    private static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(
        final UUID id,
        final java.nio.ByteBuffer serializedProtoMessage
        ){
        try {
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createEntityWithEnumArrayFieldWithFieldRefsFromProtoMessage(id, DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        } 
    }

    /**
     * Creates a new instance of DeprecationTestModel::EntityWithEnumArrayFieldWithFieldRefs
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::EntityWithEnumArrayFieldWithFieldRefs
     */
    private static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(
        final UUID id,
        final byte[] serializedProtoMessage
        ){
        try {
            return createEntityWithEnumArrayFieldWithFieldRefsFromProtoMessage(id, DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs.parseFrom(serializedProtoMessage));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new instance of DeprecationTestModel::EntityWithEnumArrayFieldWithFieldRefs
     * from newly created Message
     * @return a new instance of DeprecationTestModel::EntityWithEnumArrayFieldWithFieldRefs
     */
        public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefs(
        ){
        return createEntityWithEnumArrayFieldWithFieldRefsFromProtoMessage(new UUID(), (DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs)null);
    }

    /**
     * Creates a new instance of DeprecationTestModel::EntityWithEnumArrayFieldWithFieldRefs
     * from newly created Message
     * @param id the unique id to assign the object
     * @return a new instance of DeprecationTestModel::EntityWithEnumArrayFieldWithFieldRefs
     */
    public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefs(
        final UUID id
        ){
        return createEntityWithEnumArrayFieldWithFieldRefsFromProtoMessage(id, (DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs)null);
    }

    /**
     * Creates a new instance of DeprecationTestModel::EntityWithEnumArrayFieldWithFieldRefs
     * @param protoMessage the proto message to populate
     * @return a new instance of DeprecationTestModel::EntityWithEnumArrayFieldWithFieldRefs
     */
        public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromProtoMessage(
        final DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs protoMessage
        ){
        return createEntityWithEnumArrayFieldWithFieldRefsFromProtoMessage(new UUID(), protoMessage);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::EntityWithEnumArrayFieldWithFieldRefs
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::EntityWithEnumArrayFieldWithFieldRefs
     */
        public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(
        final java.nio.ByteBuffer serializedProtoMessage
        ){
        return createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::EntityWithEnumArrayFieldWithFieldRefs
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::EntityWithEnumArrayFieldWithFieldRefs
     */
        public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(
        final byte[] serializedProtoMessage
        ){
        return createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::EntityWithEnumArrayFieldWithFieldRefs
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::EntityWithEnumArrayFieldWithFieldRefs
     */
        public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(
        final com.prilavia.pkt.PktPacket serializedProtoMessage
        ){
        return createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::EntityWithEnumArrayFieldWithFieldRefs
     * From corresponding JSON.
     */
    public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromJson(
        final String json
        ) {
        return createEntityWithEnumArrayFieldWithFieldRefs().deserializeFromJson(json);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::EntityWithEnumArrayFieldWithFieldRefs
     * From corresponding Raw JSON.
     */
    public static final EntityWithEnumArrayFieldWithFieldRefs createEntityWithEnumArrayFieldWithFieldRefsFromRawJson(
        final String json
        ) {
        return createEntityWithEnumArrayFieldWithFieldRefs().deserializeFromRawJson(json);
    }

    /** Type Ids for DeprecationTestModel::ChildEntityLongMap */
    public static final short ID_ChildEntityLongMap = 2004;

    /**
     * Creates a new instance of DeprecationTestModel::ChildEntityLongMap
     */
        @Deprecated
    public static final ChildEntityLongMap createChildEntityLongMap(){
        return new ChildEntityLongMap(new UUID());
    }

    /**
     * Creates a new instance of DeprecationTestModel::ChildEntityLongMap
     * from newly created  object 
     * @param id the unique id to assign the object
     * @return a new instance of DeprecationTestModel::ChildEntityLongMap
     */
    @Deprecated
    public static final ChildEntityLongMap createChildEntityLongMap(final UUID id){
        return new ChildEntityLongMap(id);
    }

    /** Type Ids for DeprecationTestModel::ChildEntity */
    public static final short ID_ChildEntity = 1006;

    /**
     * Creates a new instance of DeprecationTestModel::ChildEntity
     * @param protoMessage the proto message to populate
     * @return a new instance of DeprecationTestModel::ChildEntity
     */
        @Deprecated
    private static final ChildEntity createChildEntityFromProtoMessage(
        final UUID id,
        final DeprecationTestModel.ChildEntity protoMessage
        ) {
        return new ChildEntity(id, protoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::ChildEntity
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::ChildEntity
     */
        @Deprecated
    private static final ChildEntity createChildEntityFromSerializedProtoMessage(
        final UUID id,
        final com.prilavia.pkt.PktPacket serializedProtoMessage
        ){

        try {
            final com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createChildEntityFromProtoMessage(id, DeprecationTestModel.ChildEntity.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new instance of DeprecationTestModel::ChildEntity
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::ChildEntity
     */
        @Deprecated
    private static final ChildEntity createChildEntityFromSerializedProtoMessage(
        final UUID id,
        final java.nio.ByteBuffer serializedProtoMessage
        ){
        try {
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createChildEntityFromProtoMessage(id, DeprecationTestModel.ChildEntity.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        } 
    }

    /**
     * Creates a new instance of DeprecationTestModel::ChildEntity
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::ChildEntity
     */
        @Deprecated
    private static final ChildEntity createChildEntityFromSerializedProtoMessage(
        final UUID id,
        final byte[] serializedProtoMessage
        ){
        try {
            return createChildEntityFromProtoMessage(id, DeprecationTestModel.ChildEntity.parseFrom(serializedProtoMessage));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new instance of DeprecationTestModel::ChildEntity
     * from newly created Message
     * @return a new instance of DeprecationTestModel::ChildEntity
     */
        @Deprecated
    public static final ChildEntity createChildEntity(
        ){
        return createChildEntityFromProtoMessage(new UUID(), (DeprecationTestModel.ChildEntity)null);
    }

    /**
     * Creates a new instance of DeprecationTestModel::ChildEntity
     * from newly created Message
     * @param id the unique id to assign the object
     * @return a new instance of DeprecationTestModel::ChildEntity
     */
    @Deprecated
    public static final ChildEntity createChildEntity(
        final UUID id
        ){
        return createChildEntityFromProtoMessage(id, (DeprecationTestModel.ChildEntity)null);
    }

    /**
     * Creates a new instance of DeprecationTestModel::ChildEntity
     * @param protoMessage the proto message to populate
     * @return a new instance of DeprecationTestModel::ChildEntity
     */
        @Deprecated
    public static final ChildEntity createChildEntityFromProtoMessage(
        final DeprecationTestModel.ChildEntity protoMessage
        ){
        return createChildEntityFromProtoMessage(new UUID(), protoMessage);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::ChildEntity
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::ChildEntity
     */
        @Deprecated
    public static final ChildEntity createChildEntityFromSerializedProtoMessage(
        final java.nio.ByteBuffer serializedProtoMessage
        ){
        return createChildEntityFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::ChildEntity
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::ChildEntity
     */
        @Deprecated
    public static final ChildEntity createChildEntityFromSerializedProtoMessage(
        final byte[] serializedProtoMessage
        ){
        return createChildEntityFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::ChildEntity
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::ChildEntity
     */
        @Deprecated
    public static final ChildEntity createChildEntityFromSerializedProtoMessage(
        final com.prilavia.pkt.PktPacket serializedProtoMessage
        ){
        return createChildEntityFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::ChildEntity
     * From corresponding JSON.
     */
    @Deprecated
    public static final ChildEntity createChildEntityFromJson(
        final String json
        ) {
        return createChildEntity().deserializeFromJson(json);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::ChildEntity
     * From corresponding Raw JSON.
     */
    @Deprecated
    public static final ChildEntity createChildEntityFromRawJson(
        final String json
        ) {
        return createChildEntity().deserializeFromRawJson(json);
    }

    /** Type Ids for DeprecationTestModel::ChildQueue */
    public static final short ID_ChildQueue = 2001;

    /**
     * Creates a new instance of DeprecationTestModel::ChildQueue
     */
        @Deprecated
    public static final ChildQueue createChildQueue(){
        return new ChildQueue(new UUID());
    }

    /**
     * Creates a new instance of DeprecationTestModel::ChildQueue
     * from newly created  object 
     * @param id the unique id to assign the object
     * @return a new instance of DeprecationTestModel::ChildQueue
     */
    @Deprecated
    public static final ChildQueue createChildQueue(final UUID id){
        return new ChildQueue(id);
    }

    /** Type Ids for DeprecationTestModel::ParentWithFieldRefs */
    public static final short ID_ParentWithFieldRefs = 1104;

    /**
     * Creates a new instance of DeprecationTestModel::ParentWithFieldRefs
     * @param protoMessage the proto message to populate
     * @return a new instance of DeprecationTestModel::ParentWithFieldRefs
     */
    private static final ParentWithFieldRefs createParentWithFieldRefsFromProtoMessage(
        final int grid,
        final UUID id,
        final DeprecationTestModel.ParentWithFieldRefs protoMessage
        ) {
        return new ParentWithFieldRefs(grid, id, protoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::ParentWithFieldRefs
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::ParentWithFieldRefs
     */
    private static final ParentWithFieldRefs createParentWithFieldRefsFromSerializedProtoMessage(
        final int grid,
        final UUID id,
        final com.prilavia.pkt.PktPacket serializedProtoMessage
        ){

        try {
            final com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createParentWithFieldRefsFromProtoMessage(grid, id, DeprecationTestModel.ParentWithFieldRefs.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new instance of DeprecationTestModel::ParentWithFieldRefs
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::ParentWithFieldRefs
     */
    private static final ParentWithFieldRefs createParentWithFieldRefsFromSerializedProtoMessage(
        final int grid,
        final UUID id,
        final java.nio.ByteBuffer serializedProtoMessage
        ){
        try {
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createParentWithFieldRefsFromProtoMessage(grid, id, DeprecationTestModel.ParentWithFieldRefs.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        } 
    }

    /**
     * Creates a new instance of DeprecationTestModel::ParentWithFieldRefs
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::ParentWithFieldRefs
     */
    private static final ParentWithFieldRefs createParentWithFieldRefsFromSerializedProtoMessage(
        final int grid,
        final UUID id,
        final byte[] serializedProtoMessage
        ){
        try {
            return createParentWithFieldRefsFromProtoMessage(grid, id, DeprecationTestModel.ParentWithFieldRefs.parseFrom(serializedProtoMessage));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new instance of DeprecationTestModel::ParentWithFieldRefs
     * from newly created Message
     * @param grid the grid context of the instance to create
     * @return a new instance of DeprecationTestModel::ParentWithFieldRefs
     */
        public static final ParentWithFieldRefs createParentWithFieldRefs(
        final int grid
        ){
        return createParentWithFieldRefsFromProtoMessage(grid, new UUID(), (DeprecationTestModel.ParentWithFieldRefs)null);
    }

    /**
     * Creates a new instance of DeprecationTestModel::ParentWithFieldRefs
     * from newly created Message
     * @param grid the grid context of the instance to create
     * @param id the unique id to assign the object
     * @return a new instance of DeprecationTestModel::ParentWithFieldRefs
     */
        public static final ParentWithFieldRefs createParentWithFieldRefs(
        final int grid, 
        final UUID id
        ){
        return createParentWithFieldRefsFromProtoMessage(grid, id, (DeprecationTestModel.ParentWithFieldRefs)null);
    }

    /**
     * Creates a new instance of DeprecationTestModel::ParentWithFieldRefs
     * @param grid the grid context of the instance to create
     * @param protoMessage the proto message to populate
     * @return a new instance of DeprecationTestModel::ParentWithFieldRefs
     */
        public static final ParentWithFieldRefs createParentWithFieldRefsFromProtoMessage(
        final int grid, 
        final DeprecationTestModel.ParentWithFieldRefs protoMessage
        ){
        return createParentWithFieldRefsFromProtoMessage(grid, new UUID(), protoMessage);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::ParentWithFieldRefs
     * from serializedProtoMessage
     * @param grid the grid context of the instance to create
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::ParentWithFieldRefs
     */
        public static final ParentWithFieldRefs createParentWithFieldRefsFromSerializedProtoMessage(
        final int grid, 
        final java.nio.ByteBuffer serializedProtoMessage
        ){
        return createParentWithFieldRefsFromSerializedProtoMessage(grid, new UUID(), serializedProtoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::ParentWithFieldRefs
     * from serializedProtoMessage
     * @param grid the grid context of the instance to create
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::ParentWithFieldRefs
     */
        public static final ParentWithFieldRefs createParentWithFieldRefsFromSerializedProtoMessage(
        final int grid, 
        final byte[] serializedProtoMessage
        ){
        return createParentWithFieldRefsFromSerializedProtoMessage(grid, new UUID(), serializedProtoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::ParentWithFieldRefs
     * from serializedProtoMessage
     * @param grid the grid context of the instance to create
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::ParentWithFieldRefs
     */
        public static final ParentWithFieldRefs createParentWithFieldRefsFromSerializedProtoMessage(
        final int grid, 
        final com.prilavia.pkt.PktPacket serializedProtoMessage
        ){
        return createParentWithFieldRefsFromSerializedProtoMessage(grid, new UUID(), serializedProtoMessage);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::ParentWithFieldRefs
     * From corresponding JSON.
     */
    public static final ParentWithFieldRefs createParentWithFieldRefsFromJson(
        final int grid, 
        final String json
        ) {
        return createParentWithFieldRefs(grid).deserializeFromJson(json);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::ParentWithFieldRefs
     * From corresponding Raw JSON.
     */
    public static final ParentWithFieldRefs createParentWithFieldRefsFromRawJson(
        final int grid, 
        final String json
        ) {
        return createParentWithFieldRefs(grid).deserializeFromRawJson(json);
    }

    /** Type Ids for DeprecationTestModel::Child3 */
    public static final short ID_Child3 = 1003;

    /** Type Ids for DeprecationTestModel::Child1WithFieldRefs */
    public static final short ID_Child1WithFieldRefs = 1101;

    /**
     * Creates a new instance of DeprecationTestModel::Child1WithFieldRefs
     * @param protoMessage the proto message to populate
     * @return a new instance of DeprecationTestModel::Child1WithFieldRefs
     */
        @Deprecated
    private static final Child1WithFieldRefs createChild1WithFieldRefsFromProtoMessage(
        final UUID id,
        final DeprecationTestModel.Child1WithFieldRefs protoMessage
        ) {
        return new Child1WithFieldRefs(id, protoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::Child1WithFieldRefs
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::Child1WithFieldRefs
     */
        @Deprecated
    private static final Child1WithFieldRefs createChild1WithFieldRefsFromSerializedProtoMessage(
        final UUID id,
        final com.prilavia.pkt.PktPacket serializedProtoMessage
        ){

        try {
            final com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createChild1WithFieldRefsFromProtoMessage(id, DeprecationTestModel.Child1WithFieldRefs.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new instance of DeprecationTestModel::Child1WithFieldRefs
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::Child1WithFieldRefs
     */
        @Deprecated
    private static final Child1WithFieldRefs createChild1WithFieldRefsFromSerializedProtoMessage(
        final UUID id,
        final java.nio.ByteBuffer serializedProtoMessage
        ){
        try {
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createChild1WithFieldRefsFromProtoMessage(id, DeprecationTestModel.Child1WithFieldRefs.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        } 
    }

    /**
     * Creates a new instance of DeprecationTestModel::Child1WithFieldRefs
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::Child1WithFieldRefs
     */
        @Deprecated
    private static final Child1WithFieldRefs createChild1WithFieldRefsFromSerializedProtoMessage(
        final UUID id,
        final byte[] serializedProtoMessage
        ){
        try {
            return createChild1WithFieldRefsFromProtoMessage(id, DeprecationTestModel.Child1WithFieldRefs.parseFrom(serializedProtoMessage));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new instance of DeprecationTestModel::Child1WithFieldRefs
     * from newly created Message
     * @return a new instance of DeprecationTestModel::Child1WithFieldRefs
     */
        @Deprecated
    public static final Child1WithFieldRefs createChild1WithFieldRefs(
        ){
        return createChild1WithFieldRefsFromProtoMessage(new UUID(), (DeprecationTestModel.Child1WithFieldRefs)null);
    }

    /**
     * Creates a new instance of DeprecationTestModel::Child1WithFieldRefs
     * from newly created Message
     * @param id the unique id to assign the object
     * @return a new instance of DeprecationTestModel::Child1WithFieldRefs
     */
    @Deprecated
    public static final Child1WithFieldRefs createChild1WithFieldRefs(
        final UUID id
        ){
        return createChild1WithFieldRefsFromProtoMessage(id, (DeprecationTestModel.Child1WithFieldRefs)null);
    }

    /**
     * Creates a new instance of DeprecationTestModel::Child1WithFieldRefs
     * @param protoMessage the proto message to populate
     * @return a new instance of DeprecationTestModel::Child1WithFieldRefs
     */
        @Deprecated
    public static final Child1WithFieldRefs createChild1WithFieldRefsFromProtoMessage(
        final DeprecationTestModel.Child1WithFieldRefs protoMessage
        ){
        return createChild1WithFieldRefsFromProtoMessage(new UUID(), protoMessage);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::Child1WithFieldRefs
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::Child1WithFieldRefs
     */
        @Deprecated
    public static final Child1WithFieldRefs createChild1WithFieldRefsFromSerializedProtoMessage(
        final java.nio.ByteBuffer serializedProtoMessage
        ){
        return createChild1WithFieldRefsFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::Child1WithFieldRefs
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::Child1WithFieldRefs
     */
        @Deprecated
    public static final Child1WithFieldRefs createChild1WithFieldRefsFromSerializedProtoMessage(
        final byte[] serializedProtoMessage
        ){
        return createChild1WithFieldRefsFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::Child1WithFieldRefs
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::Child1WithFieldRefs
     */
        @Deprecated
    public static final Child1WithFieldRefs createChild1WithFieldRefsFromSerializedProtoMessage(
        final com.prilavia.pkt.PktPacket serializedProtoMessage
        ){
        return createChild1WithFieldRefsFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::Child1WithFieldRefs
     * From corresponding JSON.
     */
    @Deprecated
    public static final Child1WithFieldRefs createChild1WithFieldRefsFromJson(
        final String json
        ) {
        return createChild1WithFieldRefs().deserializeFromJson(json);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::Child1WithFieldRefs
     * From corresponding Raw JSON.
     */
    @Deprecated
    public static final Child1WithFieldRefs createChild1WithFieldRefsFromRawJson(
        final String json
        ) {
        return createChild1WithFieldRefs().deserializeFromRawJson(json);
    }

    /** Type Ids for DeprecationTestModel::MessageWithEnumArrayFieldRef */
    public static final short ID_MessageWithEnumArrayFieldRef = 102;

    /**
     * Creates a new instance of DeprecationTestModel::MessageWithEnumArrayFieldRef
     * @param protoMessage the proto message to populate
     * @return a new instance of DeprecationTestModel::MessageWithEnumArrayFieldRef
     */
    private static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromProtoMessage(
        final UUID id,
        final DeprecationTestModel.MessageWithEnumArrayFieldRef protoMessage
        ) {
        return new MessageWithEnumArrayFieldRef(id, protoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::MessageWithEnumArrayFieldRef
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::MessageWithEnumArrayFieldRef
     */
    private static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(
        final UUID id,
        final com.prilavia.pkt.PktPacket serializedProtoMessage
        ){

        try {
            final com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createMessageWithEnumArrayFieldRefFromProtoMessage(id, DeprecationTestModel.MessageWithEnumArrayFieldRef.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new instance of DeprecationTestModel::MessageWithEnumArrayFieldRef
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::MessageWithEnumArrayFieldRef
     */
    private static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(
        final UUID id,
        final java.nio.ByteBuffer serializedProtoMessage
        ){
        try {
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createMessageWithEnumArrayFieldRefFromProtoMessage(id, DeprecationTestModel.MessageWithEnumArrayFieldRef.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        } 
    }

    /**
     * Creates a new instance of DeprecationTestModel::MessageWithEnumArrayFieldRef
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::MessageWithEnumArrayFieldRef
     */
    private static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(
        final UUID id,
        final byte[] serializedProtoMessage
        ){
        try {
            return createMessageWithEnumArrayFieldRefFromProtoMessage(id, DeprecationTestModel.MessageWithEnumArrayFieldRef.parseFrom(serializedProtoMessage));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new instance of DeprecationTestModel::MessageWithEnumArrayFieldRef
     * from newly created Message
     * @return a new instance of DeprecationTestModel::MessageWithEnumArrayFieldRef
     */
    public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRef(){
        return createMessageWithEnumArrayFieldRefFromProtoMessage(null, (DeprecationTestModel.MessageWithEnumArrayFieldRef)null);
    }

    /**
     * Creates a new instance of DeprecationTestModel::MessageWithEnumArrayFieldRef
     * from newly created Message
     * @param id the unique id to assign the object
     * @return a new instance of DeprecationTestModel::MessageWithEnumArrayFieldRef
     */
    public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRef(final UUID id){
        return createMessageWithEnumArrayFieldRefFromProtoMessage(id, (DeprecationTestModel.MessageWithEnumArrayFieldRef)null);
    }

    /**
     * Creates a new instance of DeprecationTestModel::MessageWithEnumArrayFieldRef
     * @param protoMessage the proto message to populate
     * @return a new instance of DeprecationTestModel::MessageWithEnumArrayFieldRef
     */
        public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromProtoMessage(
        final DeprecationTestModel.MessageWithEnumArrayFieldRef protoMessage
        ){
        return createMessageWithEnumArrayFieldRefFromProtoMessage(null, protoMessage);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::MessageWithEnumArrayFieldRef
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::MessageWithEnumArrayFieldRef
     */
        public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(
        final java.nio.ByteBuffer serializedProtoMessage
        ){
        return createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::MessageWithEnumArrayFieldRef
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::MessageWithEnumArrayFieldRef
     */
        public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(
        final byte[] serializedProtoMessage
        ){
        return createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::MessageWithEnumArrayFieldRef
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::MessageWithEnumArrayFieldRef
     */
        public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(
        final com.prilavia.pkt.PktPacket serializedProtoMessage
        ){
        return createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(null, serializedProtoMessage);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::MessageWithEnumArrayFieldRef
     * From corresponding JSON.
     */
    public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromJson(
        final String json
        ) {
        return createMessageWithEnumArrayFieldRef().deserializeFromJson(json);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::MessageWithEnumArrayFieldRef
     * From corresponding Raw JSON.
     */
    public static final MessageWithEnumArrayFieldRef createMessageWithEnumArrayFieldRefFromRawJson(
        final String json
        ) {
        return createMessageWithEnumArrayFieldRef().deserializeFromRawJson(json);
    }

    /** Type Ids for DeprecationTestModel::ChildEntityWithFieldRefs */
    public static final short ID_ChildEntityWithFieldRefs = 1106;

    /**
     * Creates a new instance of DeprecationTestModel::ChildEntityWithFieldRefs
     * @param protoMessage the proto message to populate
     * @return a new instance of DeprecationTestModel::ChildEntityWithFieldRefs
     */
    private static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromProtoMessage(
        final UUID id,
        final DeprecationTestModel.ChildEntityWithFieldRefs protoMessage
        ) {
        return new ChildEntityWithFieldRefs(id, protoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::ChildEntityWithFieldRefs
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::ChildEntityWithFieldRefs
     */
    private static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedProtoMessage(
        final UUID id,
        final com.prilavia.pkt.PktPacket serializedProtoMessage
        ){

        try {
            final com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createChildEntityWithFieldRefsFromProtoMessage(id, DeprecationTestModel.ChildEntityWithFieldRefs.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new instance of DeprecationTestModel::ChildEntityWithFieldRefs
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::ChildEntityWithFieldRefs
     */
    private static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedProtoMessage(
        final UUID id,
        final java.nio.ByteBuffer serializedProtoMessage
        ){
        try {
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createChildEntityWithFieldRefsFromProtoMessage(id, DeprecationTestModel.ChildEntityWithFieldRefs.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        } 
    }

    /**
     * Creates a new instance of DeprecationTestModel::ChildEntityWithFieldRefs
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::ChildEntityWithFieldRefs
     */
    private static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedProtoMessage(
        final UUID id,
        final byte[] serializedProtoMessage
        ){
        try {
            return createChildEntityWithFieldRefsFromProtoMessage(id, DeprecationTestModel.ChildEntityWithFieldRefs.parseFrom(serializedProtoMessage));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new instance of DeprecationTestModel::ChildEntityWithFieldRefs
     * from newly created Message
     * @return a new instance of DeprecationTestModel::ChildEntityWithFieldRefs
     */
        public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefs(
        ){
        return createChildEntityWithFieldRefsFromProtoMessage(new UUID(), (DeprecationTestModel.ChildEntityWithFieldRefs)null);
    }

    /**
     * Creates a new instance of DeprecationTestModel::ChildEntityWithFieldRefs
     * from newly created Message
     * @param id the unique id to assign the object
     * @return a new instance of DeprecationTestModel::ChildEntityWithFieldRefs
     */
    public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefs(
        final UUID id
        ){
        return createChildEntityWithFieldRefsFromProtoMessage(id, (DeprecationTestModel.ChildEntityWithFieldRefs)null);
    }

    /**
     * Creates a new instance of DeprecationTestModel::ChildEntityWithFieldRefs
     * @param protoMessage the proto message to populate
     * @return a new instance of DeprecationTestModel::ChildEntityWithFieldRefs
     */
        public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromProtoMessage(
        final DeprecationTestModel.ChildEntityWithFieldRefs protoMessage
        ){
        return createChildEntityWithFieldRefsFromProtoMessage(new UUID(), protoMessage);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::ChildEntityWithFieldRefs
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::ChildEntityWithFieldRefs
     */
        public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedProtoMessage(
        final java.nio.ByteBuffer serializedProtoMessage
        ){
        return createChildEntityWithFieldRefsFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::ChildEntityWithFieldRefs
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::ChildEntityWithFieldRefs
     */
        public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedProtoMessage(
        final byte[] serializedProtoMessage
        ){
        return createChildEntityWithFieldRefsFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::ChildEntityWithFieldRefs
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::ChildEntityWithFieldRefs
     */
        public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromSerializedProtoMessage(
        final com.prilavia.pkt.PktPacket serializedProtoMessage
        ){
        return createChildEntityWithFieldRefsFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::ChildEntityWithFieldRefs
     * From corresponding JSON.
     */
    public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromJson(
        final String json
        ) {
        return createChildEntityWithFieldRefs().deserializeFromJson(json);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::ChildEntityWithFieldRefs
     * From corresponding Raw JSON.
     */
    public static final ChildEntityWithFieldRefs createChildEntityWithFieldRefsFromRawJson(
        final String json
        ) {
        return createChildEntityWithFieldRefs().deserializeFromRawJson(json);
    }

    /** Type Ids for DeprecationTestModel::EntityWithEnumArrayField */
    public static final short ID_EntityWithEnumArrayField = 1005;

    /**
     * Creates a new instance of DeprecationTestModel::EntityWithEnumArrayField
     * @param protoMessage the proto message to populate
     * @return a new instance of DeprecationTestModel::EntityWithEnumArrayField
     */
    private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromProtoMessage(
        final UUID id,
        final DeprecationTestModel.EntityWithEnumArrayField protoMessage
        ) {
        return new EntityWithEnumArrayField(id, protoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::EntityWithEnumArrayField
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::EntityWithEnumArrayField
     */
    private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(
        final UUID id,
        final com.prilavia.pkt.PktPacket serializedProtoMessage
        ){

        try {
            final com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createEntityWithEnumArrayFieldFromProtoMessage(id, DeprecationTestModel.EntityWithEnumArrayField.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new instance of DeprecationTestModel::EntityWithEnumArrayField
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::EntityWithEnumArrayField
     */
    private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(
        final UUID id,
        final java.nio.ByteBuffer serializedProtoMessage
        ){
        try {
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createEntityWithEnumArrayFieldFromProtoMessage(id, DeprecationTestModel.EntityWithEnumArrayField.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        } 
    }

    /**
     * Creates a new instance of DeprecationTestModel::EntityWithEnumArrayField
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::EntityWithEnumArrayField
     */
    private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(
        final UUID id,
        final byte[] serializedProtoMessage
        ){
        try {
            return createEntityWithEnumArrayFieldFromProtoMessage(id, DeprecationTestModel.EntityWithEnumArrayField.parseFrom(serializedProtoMessage));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new instance of DeprecationTestModel::EntityWithEnumArrayField
     * from newly created Message
     * @return a new instance of DeprecationTestModel::EntityWithEnumArrayField
     */
        public static final EntityWithEnumArrayField createEntityWithEnumArrayField(
        ){
        return createEntityWithEnumArrayFieldFromProtoMessage(new UUID(), (DeprecationTestModel.EntityWithEnumArrayField)null);
    }

    /**
     * Creates a new instance of DeprecationTestModel::EntityWithEnumArrayField
     * from newly created Message
     * @param id the unique id to assign the object
     * @return a new instance of DeprecationTestModel::EntityWithEnumArrayField
     */
    public static final EntityWithEnumArrayField createEntityWithEnumArrayField(
        final UUID id
        ){
        return createEntityWithEnumArrayFieldFromProtoMessage(id, (DeprecationTestModel.EntityWithEnumArrayField)null);
    }

    /**
     * Creates a new instance of DeprecationTestModel::EntityWithEnumArrayField
     * @param protoMessage the proto message to populate
     * @return a new instance of DeprecationTestModel::EntityWithEnumArrayField
     */
        public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromProtoMessage(
        final DeprecationTestModel.EntityWithEnumArrayField protoMessage
        ){
        return createEntityWithEnumArrayFieldFromProtoMessage(new UUID(), protoMessage);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::EntityWithEnumArrayField
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::EntityWithEnumArrayField
     */
        public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(
        final java.nio.ByteBuffer serializedProtoMessage
        ){
        return createEntityWithEnumArrayFieldFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::EntityWithEnumArrayField
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::EntityWithEnumArrayField
     */
        public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(
        final byte[] serializedProtoMessage
        ){
        return createEntityWithEnumArrayFieldFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::EntityWithEnumArrayField
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::EntityWithEnumArrayField
     */
        public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(
        final com.prilavia.pkt.PktPacket serializedProtoMessage
        ){
        return createEntityWithEnumArrayFieldFromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::EntityWithEnumArrayField
     * From corresponding JSON.
     */
    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromJson(
        final String json
        ) {
        return createEntityWithEnumArrayField().deserializeFromJson(json);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::EntityWithEnumArrayField
     * From corresponding Raw JSON.
     */
    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromRawJson(
        final String json
        ) {
        return createEntityWithEnumArrayField().deserializeFromRawJson(json);
    }

    /** Type Ids for DeprecationTestModel::MessageWithFieldRefs */
    public static final short ID_MessageWithFieldRefs = 101;

    /**
     * Creates a new instance of DeprecationTestModel::MessageWithFieldRefs
     * @param protoMessage the proto message to populate
     * @return a new instance of DeprecationTestModel::MessageWithFieldRefs
     */
        @Deprecated
    private static final MessageWithFieldRefs createMessageWithFieldRefsFromProtoMessage(
        final UUID id,
        final DeprecationTestModel.MessageWithFieldRefs protoMessage
        ) {
        return new MessageWithFieldRefs(id, protoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::MessageWithFieldRefs
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::MessageWithFieldRefs
     */
        @Deprecated
    private static final MessageWithFieldRefs createMessageWithFieldRefsFromSerializedProtoMessage(
        final UUID id,
        final com.prilavia.pkt.PktPacket serializedProtoMessage
        ){

        try {
            final com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createMessageWithFieldRefsFromProtoMessage(id, DeprecationTestModel.MessageWithFieldRefs.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new instance of DeprecationTestModel::MessageWithFieldRefs
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::MessageWithFieldRefs
     */
        @Deprecated
    private static final MessageWithFieldRefs createMessageWithFieldRefsFromSerializedProtoMessage(
        final UUID id,
        final java.nio.ByteBuffer serializedProtoMessage
        ){
        try {
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createMessageWithFieldRefsFromProtoMessage(id, DeprecationTestModel.MessageWithFieldRefs.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        } 
    }

    /**
     * Creates a new instance of DeprecationTestModel::MessageWithFieldRefs
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::MessageWithFieldRefs
     */
        @Deprecated
    private static final MessageWithFieldRefs createMessageWithFieldRefsFromSerializedProtoMessage(
        final UUID id,
        final byte[] serializedProtoMessage
        ){
        try {
            return createMessageWithFieldRefsFromProtoMessage(id, DeprecationTestModel.MessageWithFieldRefs.parseFrom(serializedProtoMessage));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new instance of DeprecationTestModel::MessageWithFieldRefs
     * from newly created Message
     * @return a new instance of DeprecationTestModel::MessageWithFieldRefs
     */
        @Deprecated
    public static final MessageWithFieldRefs createMessageWithFieldRefs(
        ){
        return createMessageWithFieldRefsFromProtoMessage(null, (DeprecationTestModel.MessageWithFieldRefs)null);
    }

    /**
     * Creates a new instance of DeprecationTestModel::MessageWithFieldRefs
     * from newly created Message
     * @param id the unique id to assign the object
     * @return a new instance of DeprecationTestModel::MessageWithFieldRefs
     */
    @Deprecated
    public static final MessageWithFieldRefs createMessageWithFieldRefs(final UUID id){
        return createMessageWithFieldRefsFromProtoMessage(id, (DeprecationTestModel.MessageWithFieldRefs)null);
    }

    /**
     * Creates a new instance of DeprecationTestModel::MessageWithFieldRefs
     * @param protoMessage the proto message to populate
     * @return a new instance of DeprecationTestModel::MessageWithFieldRefs
     */
        @Deprecated
    public static final MessageWithFieldRefs createMessageWithFieldRefsFromProtoMessage(
        final DeprecationTestModel.MessageWithFieldRefs protoMessage
        ){
        return createMessageWithFieldRefsFromProtoMessage(null, protoMessage);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::MessageWithFieldRefs
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::MessageWithFieldRefs
     */
        @Deprecated
    public static final MessageWithFieldRefs createMessageWithFieldRefsFromSerializedProtoMessage(
        final java.nio.ByteBuffer serializedProtoMessage
        ){
        return createMessageWithFieldRefsFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::MessageWithFieldRefs
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::MessageWithFieldRefs
     */
        @Deprecated
    public static final MessageWithFieldRefs createMessageWithFieldRefsFromSerializedProtoMessage(
        final byte[] serializedProtoMessage
        ){
        return createMessageWithFieldRefsFromSerializedProtoMessage(null, serializedProtoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::MessageWithFieldRefs
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::MessageWithFieldRefs
     */
        @Deprecated
    public static final MessageWithFieldRefs createMessageWithFieldRefsFromSerializedProtoMessage(
        final com.prilavia.pkt.PktPacket serializedProtoMessage
        ){
        return createMessageWithFieldRefsFromSerializedProtoMessage(null, serializedProtoMessage);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::MessageWithFieldRefs
     * From corresponding JSON.
     */
    @Deprecated
    public static final MessageWithFieldRefs createMessageWithFieldRefsFromJson(
        final String json
        ) {
        return createMessageWithFieldRefs().deserializeFromJson(json);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::MessageWithFieldRefs
     * From corresponding Raw JSON.
     */
    @Deprecated
    public static final MessageWithFieldRefs createMessageWithFieldRefsFromRawJson(
        final String json
        ) {
        return createMessageWithFieldRefs().deserializeFromRawJson(json);
    }

    /** Type Ids for DeprecationTestModel::Child1 */
    public static final short ID_Child1 = 1001;

    /**
     * Creates a new instance of DeprecationTestModel::Child1
     * @param protoMessage the proto message to populate
     * @return a new instance of DeprecationTestModel::Child1
     */
    private static final Child1 createChild1FromProtoMessage(
        final UUID id,
        final DeprecationTestModel.Child1 protoMessage
        ) {
        // The result is held in a local before being returned. This leaves room to adjust the
        // instance, although nothing is done to it now.
        return new Child1(id, protoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::Child1
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::Child1
     */
    private static final Child1 createChild1FromSerializedProtoMessage(
        final UUID id,
        final com.prilavia.pkt.PktPacket serializedProtoMessage
        ){

        try {
            final com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createChild1FromProtoMessage(id, DeprecationTestModel.Child1.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new instance of DeprecationTestModel::Child1
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::Child1
     */
    private static final Child1 createChild1FromSerializedProtoMessage(
        final UUID id,
        final java.nio.ByteBuffer serializedProtoMessage
        ){
        try {
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return createChild1FromProtoMessage(id, DeprecationTestModel.Child1.parseFrom(cis));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        } 
    }

    /**
     * Creates a new instance of DeprecationTestModel::Child1
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::Child1
     */
    private static final Child1 createChild1FromSerializedProtoMessage(
        final UUID id,
        final byte[] serializedProtoMessage
        ){
        try {
            return createChild1FromProtoMessage(id, DeprecationTestModel.Child1.parseFrom(serializedProtoMessage));
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new instance of DeprecationTestModel::Child1
     * from newly created Message
     * @return a new instance of DeprecationTestModel::Child1
     */
    public static final Child1 createChild1(){
        return createChild1FromProtoMessage(new UUID(), (DeprecationTestModel.Child1)null);
    }

    /**
     * Creates a new instance of DeprecationTestModel::Child1
     * from newly created Message
     * @param id the unique id to assign the object
     * @return a new instance of DeprecationTestModel::Child1
     */
    public static final Child1 createChild1(final UUID id){
        return createChild1FromProtoMessage(id, (DeprecationTestModel.Child1)null);
    }

    /**
     * Creates a new instance of DeprecationTestModel::Child1
     * @param protoMessage the proto message to populate
     * @return a new instance of DeprecationTestModel::Child1
     */
    public static final Child1 createChild1FromProtoMessage(
        final DeprecationTestModel.Child1 protoMessage
        ){
        return createChild1FromProtoMessage(new UUID(), protoMessage);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::Child1
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::Child1
     */
    public static final Child1 createChild1FromSerializedProtoMessage(
        final java.nio.ByteBuffer serializedProtoMessage
        ){
        return createChild1FromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::Child1
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::Child1
     */
    public static final Child1 createChild1FromSerializedProtoMessage(
        final byte[] serializedProtoMessage
        ){
        return createChild1FromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }

    /**
     * Creates a new instance of DeprecationTestModel::Child1
     * from serializedProtoMessage
     * @param serializedProtoMessage the serialized proto message
     * @return a new instance of DeprecationTestModel::Child1
     */
    public static final Child1 createChild1FromSerializedProtoMessage(
        final com.prilavia.pkt.PktPacket serializedProtoMessage
        ){
        return createChild1FromSerializedProtoMessage(new UUID(), serializedProtoMessage);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::Child1
     * From corresponding JSON.
     */
    public static final Child1 createChild1FromJson(
        final String json
        ) {
        return createChild1().deserializeFromJson(json);
    }
    
    /**
     * Creates a new instance of DeprecationTestModel::Child1
     * From corresponding Raw JSON.
     */
    public static final Child1 createChild1FromRawJson(
        final String json
        ) {
        return createChild1().deserializeFromRawJson(json);
    }

    /** Type Ids for DeprecationTestModel::Child2 */
    public static final short ID_Child2 = 1002;

    /** Type Ids for DeprecationTestModel::Child3WithFieldRefs */
    public static final short ID_Child3WithFieldRefs = 1103;

    /** Type Ids for DeprecationTestModel::Child2WithFieldRefs */
    public static final short ID_Child2WithFieldRefs = 1102;

    /**
     * -1 is used for each of the three factory ids in this class.
     */
    public static final short TFID = -1;

    public static final short OFID = -1;
    @Override
    public final short getOfid(){
        // Returns the fixed OFID, whatever the instance.
        return OFID;
    }

    @Override
    public final IStoreObject create(
        short typeId, 
        UUID id,
        final IStoreObject.EncodingType encodingType,
        final com.prilavia.pkt.PktPacket serializedProtoMessage
        ){
        // Only Protobuf encoding is accepted. Any other encoding type throws before the type id is
        // even examined.
        try {
            switch(encodingType){
                case Protobuf: {
                    switch(typeId) {
                        case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_Message: {
                            return createMessageFromSerializedProtoMessage(id, serializedProtoMessage);
                        }
                        case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_Parent: {
                            // The stored form carries no grid, so the new Parent always gets -1
                            // here.
                            return createParentFromSerializedProtoMessage(-1, id, serializedProtoMessage);
                        }
                        case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_ChildEntityLongMap: {
                            // Map and queue types are created empty with the given id and then
                            // read from the packet through their own deserialize.
                            return createChildEntityLongMap(id).deserialize(serializedProtoMessage);
                        }
                        case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_ChildEntity: {
                            return createChildEntityFromSerializedProtoMessage(id, serializedProtoMessage);
                        }
                        case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_ChildQueue: {
                            return createChildQueue(id).deserialize(serializedProtoMessage);
                        }
                        case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_Child1: {
                            final Child1 obj = 
                            createChild1FromSerializedProtoMessage(id, serializedProtoMessage);
                            return obj;
                        }
                        case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_Child1WithFieldRefs: {
                            return createChild1WithFieldRefsFromSerializedProtoMessage(id,serializedProtoMessage);
                        }
                        case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_ChildEntityWithFieldRefs: {
                            return createChildEntityWithFieldRefsFromSerializedProtoMessage(id,
                                    serializedProtoMessage);
                        }
                        case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_ParentWithFieldRefs: {
                            // Same as Parent: the grid is fixed at -1.
                            return createParentWithFieldRefsFromSerializedProtoMessage(-1, id,
                                    serializedProtoMessage);
                        }
                        case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_MessageWithEnumArrayField: {
                            return createMessageWithEnumArrayFieldFromSerializedProtoMessage(id,
                                    serializedProtoMessage);
                        }
                        case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_MessageWithEnumArrayFieldRef: {
                            return createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(id,
                                    serializedProtoMessage);
                        }
                        case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_ChildLongMap: {
                            return createChildLongMap(id).deserialize(serializedProtoMessage);
                        }
                        case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_ChildStringMap: {
                            return createChildStringMap(id).deserialize(serializedProtoMessage);
                        }
                        case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_EntityWithEnumArrayFieldWithFieldRefs: {
                            return createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(id,
                                    serializedProtoMessage);
                        }
                        case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_EntityWithEnumArrayField: {
                            return createEntityWithEnumArrayFieldFromSerializedProtoMessage(id,
                                    serializedProtoMessage);
                        }
                        case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_MessageWithFieldRefs: {
                            return createMessageWithFieldRefsFromSerializedProtoMessage(id, serializedProtoMessage);
                        }
                        default:
                            // Ids without a case, including Child2, Child3 and their FieldRefs
                            // variants, end up here.
                            throw new RuntimeException("unknown object type: "  + typeId);
                    }
                }
                default:
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch (final Exception e) {
            // Runtime errors from the cases pass through unchanged, and checked ones are wrapped,
            // so create only ever throws unchecked exceptions.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    public static final short VFID = -1;
    @Override
    public final short getVfid(){
        // Returns the fixed VFID, whatever the instance.
        return VFID;
    }

    @Override
    public final MessageView create(
        short typeId
        ){
        try {
            // Only the four message types can be created here. Entity, map and queue ids all fall
            // to the default case.
            switch(typeId) {
                case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_Message: {
                    // Each of these returns an empty message with a null id.
                    return createMessage();
                }
                case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_MessageWithEnumArrayField: {
                    return createMessageWithEnumArrayField();
                }
                case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_MessageWithEnumArrayFieldRef: {
                    return createMessageWithEnumArrayFieldRef();
                }
                case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_MessageWithFieldRefs: {
                    return createMessageWithFieldRefs();
                }
                default:
                    throw new RuntimeException("unknown messsage type: "  + typeId);
            }
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * @param typeId type of message to create
     * @param encodingType the type of encoding used within the serializedMessage
     * @param message either a byte[], ByteBuffer, PktPacket or protobuf representation of the message
     * @return new message instance
     */
    @Override
    public final MessageView wrap(final short typeId, final int encodingType, final Object message) {
        try {
            // Encoding values other than 3 and 4 are rejected.
            switch(encodingType) {
                // both encodings carry a protobuf serialized message
                case MessageView.ENCODING_TYPE_XBUF:
                case MessageView.ENCODING_TYPE_PROTOBUF: {
                    // The runtime class of the argument picks the parsing path, and the checks run
                    // in the order byte[], ByteBuffer, PktPacket, protobuf Message.
                    if (message instanceof byte[]) {
                        switch(typeId) {
                            case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_Message: {
                                // Wrapped messages always get a null id.
                                return createMessageFromSerializedProtoMessage(null, (byte[])message);
                            }
                            case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_MessageWithEnumArrayField: {
                                return createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, (byte[])message);
                            }
                            case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_MessageWithEnumArrayFieldRef: {
                                return createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(null, (byte[])message);
                            }
                            case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_MessageWithFieldRefs: {
                                return createMessageWithFieldRefsFromSerializedProtoMessage(null, (byte[])message);
                            }
                            default:
                                throw new RuntimeException("unknown object type: "  + typeId);
                        }
                    } else if (message instanceof java.nio.ByteBuffer) {
                        final java.nio.ByteBuffer serializedProtoMessage = (java.nio.ByteBuffer)message;
                        // Marking replaces any mark the caller had set on this buffer, so the
                        // caller's own mark is lost after the call.
                        serializedProtoMessage.mark();
                        // the buffer position is restored only after a successful parse
                        switch(typeId) {
                            case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_Message: {
                                final Message wrapped = createMessageFromSerializedProtoMessage(null, serializedProtoMessage);
                                // After a successful parse the buffer is returned to the position
                                // it had on entry, so the caller can read the same bytes again.
                                serializedProtoMessage.reset();
                                return wrapped;
                            }
                            case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_MessageWithEnumArrayField: {
                                final MessageWithEnumArrayField wrapped = createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, serializedProtoMessage);
                                serializedProtoMessage.reset();
                                return wrapped;
                            }
                            case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_MessageWithEnumArrayFieldRef: {
                                final MessageWithEnumArrayFieldRef wrapped = createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(null, serializedProtoMessage);
                                serializedProtoMessage.reset();
                                return wrapped;
                            }
                            case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_MessageWithFieldRefs: {
                                final MessageWithFieldRefs wrapped = createMessageWithFieldRefsFromSerializedProtoMessage(null, serializedProtoMessage);
                                serializedProtoMessage.reset();
                                return wrapped;
                            }
                            default:
                                throw new RuntimeException("unknown object type: "  + typeId);
                        }
                    } else if (message instanceof com.prilavia.pkt.PktPacket) {
                        switch(typeId) {
                            case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_Message: {
                                // The packet path parses from offset 0 of the packet body, not
                                // from any current read position.
                                return createMessageFromSerializedProtoMessage(null, (com.prilavia.pkt.PktPacket)message);
                            }
                            case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_MessageWithEnumArrayField: {
                                return createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, 
                                (com.prilavia.pkt.PktPacket)message);
                            }
                            case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_MessageWithEnumArrayFieldRef: {
                                return createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(null, 
                                (com.prilavia.pkt.PktPacket)message);
                            }
                            case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_MessageWithFieldRefs: {
                                return createMessageWithFieldRefsFromSerializedProtoMessage(null, (com.prilavia.pkt.PktPacket)message);
                            }
                            default:
                                throw new RuntimeException("unknown message type: "  + typeId);
                        }         
                    } else if (message instanceof com.google.protobuf.Message) {
                        switch(typeId) {
                            case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_Message: {
                                // The cast must match the type id. A protobuf message of a
                                // different class with a matching id causes a ClassCastException.
                                return createMessageFromProtoMessage(null, (DeprecationTestModel.Message)message);
                            }
                            case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_MessageWithEnumArrayField: {
                                return createMessageWithEnumArrayFieldFromProtoMessage(null, (DeprecationTestModel.MessageWithEnumArrayField)message);
                            }
                            case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_MessageWithEnumArrayFieldRef: {
                                return createMessageWithEnumArrayFieldRefFromProtoMessage(null, (DeprecationTestModel.MessageWithEnumArrayFieldRef)message);
                            }
                            case com.prilavia.adm.test.unit.deprecation.proto.Factory.ID_MessageWithFieldRefs: {
                                return createMessageWithFieldRefsFromProtoMessage(null, (DeprecationTestModel.MessageWithFieldRefs)message);
                            }
                            default:
                                throw new RuntimeException("unknown message type: "  + typeId);
                        }
                    } else {
                        // A null message reaches this branch, and calling getClass on it throws a
                        // NullPointerException. That exception is unchecked, so it is rethrown
                        // unchanged.
                        throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() +
                                    "' for PROTOBUF encoded message");
                    }
                }
                default:
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch (final Exception e) {
            // Exceptions from any branch leave this method unchecked, either as they were or
            // wrapped in a RuntimeException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
}

package com.prilavia.aep.messages;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.util.UtlBuffer;

import java.util.Properties;

@AdmGenerated(encoding="Protobuf", compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
public final class AepMessageFactory implements IStoreObjectFactory, MessageViewFactory {
    /** Object family id */
    public static final short OFID = 34;    
    /** View family id */
    public static final short VFID = 34;    
    /** Transactions family id */
    public static final short TFID = 0;    
    /** Message type identifier for message AepScheduleCancelMessage */
    public static final short ID_AepScheduleCancelMessage = 5;    
    /** Message type identifier for message AepScheduleActivateMessage */
    public static final short ID_AepScheduleActivateMessage = 3;    
    /** Message type identifier for message AepClusterControlMessage */
    public static final short ID_AepClusterControlMessage = 1;    
    /** Message type identifier for message AepScheduleIntervalExpiryMessage */
    public static final short ID_AepScheduleIntervalExpiryMessage = 4;    
    /** Message type identifier for message AepScheduleCreateMessage */
    public static final short ID_AepScheduleCreateMessage = 2;    
    /** object mapper for json (de)serialization */
    static final ObjectMapper mapper = new ObjectMapper();
    
    // initialize object mapper
    static {    
        // Auto-detection of getters, setters, fields and creators is switched off, so only
        // annotated members take part in JSON mapping; unknown properties are ignored and unknown
        // enum values become null, which lets older readers accept newer JSON. Empty beans
        // serialize without error.
        mapper
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false) 
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false) 
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false) 
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false) 
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false) 
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true) 
            .configure(com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(com.fasterxml.jackson.databind.DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false) 
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, XRuntime.getValue("nv.indent.json", false));
    }
    
    /** 
     * Creates a new message factory instance.
     *
     * @param props the properties dictionary, which may be null.
     * 
     * @return the new factory instance.
     */
    public static final AepMessageFactory create(Properties props) {    
        // The properties are not consulted, so a null dictionary is accepted, and every call
        // returns a new, stateless instance.
        return new AepMessageFactory();
    }
    
    /** 
     * Creates a view of a message wrapping a proto buf message. 
     *     
     * @param id the object uuid - can be null.
     * @param protoMessage the proto buf message.
     * 
     * @return the message view;
     */            
    private final static AepScheduleCancelMessage 
        createAepScheduleCancelMessageFromProtoMessage(
            UUID id,
            com.prilavia.aep.messages.Model.AepScheduleCancelMessage protoMessage) {    
        return new AepScheduleCancelMessage(id, protoMessage);    
    }
    
    /** 
     * Creates a view of a message from its proto buf serialized form. 
     *     
     * @param id the object uuid - can be null.
     * @param serializedProtoMessage the serialized proto buf form of the message.
     * 
     * @return the message view;
     */            
    private final static AepScheduleCancelMessage 
        createAepScheduleCancelMessageFromSerializedProtoMessage(
            UUID id,
            com.prilavia.pkt.PktPacket serializedProtoMessage) {    
        try {    
            // Throws a NullPointerException if the packet or its body is null; the catch block
            // below rethrows it unchanged.
            com.prilavia.pkt.PktBuffer pktBuffer = serializedProtoMessage.getBody().getBuffer();
            // Parsing starts at offset 0 of the body buffer, so the body is expected to hold only
            // the serialized message with no leading header bytes.
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(pktBuffer.inputStream(0));
            // Caps parsing at the packet body length so the parser cannot read past the body into
            // whatever the underlying stream exposes beyond it; with a 120 byte body, a message
            // claiming more bytes fails instead of over-reading.
            cis.setSizeLimit (pktBuffer.getLength());    
            return createAepScheduleCancelMessageFromProtoMessage (
                id, 
                com.prilavia.aep.messages.Model.AepScheduleCancelMessage.parseFrom(cis));    
        }
        catch (Exception err) {    
            // Runtime exceptions pass through unchanged and checked ones, such as protobuf parse
            // errors, are wrapped, so every caller sees only unchecked exceptions and the original
            // cause is kept.
            if (err instanceof RuntimeException) { 
                throw (RuntimeException) err; 
            }
            throw new RuntimeException(err);
        }    
    }
    
    /** 
     * Creates a view of a message from its proto buf serialized form. 
     *     
     * @param id the object uuid - can be null.
     * @param serializedProtoMessage the serialized proto buf form of the message.
     * 
     * @return the message view;
     */            
    private final static AepScheduleCancelMessage 
        createAepScheduleCancelMessageFromSerializedProtoMessage(
            UUID id,
            java.nio.ByteBuffer serializedProtoMessage) {    
        try {    
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            // The limit is taken from remaining() at call time, so only the bytes from the current
            // position to the limit are parsed; for a buffer with position 10 and limit 60 the
            // parser may read at most 50 bytes.
            cis.setSizeLimit(serializedProtoMessage.remaining());    
            return createAepScheduleCancelMessageFromProtoMessage (
                id, 
                com.prilavia.aep.messages.Model.AepScheduleCancelMessage.parseFrom(cis));    
        }
        catch (Exception err) {    
            if (err instanceof RuntimeException) { 
                throw (RuntimeException) err; 
            }
            throw new RuntimeException(err);
        }    
    }
    
    /** 
     * Creates a view of a message from its proto buf serialized form. 
     *     
     * @param id the object uuid - can be null.
     * @param serializedProtoMessage the serialized proto buf form of the message.
     * 
     * @return the message view;
     */            
    private final static AepScheduleCancelMessage 
        createAepScheduleCancelMessageFromSerializedProtoMessage(
            UUID id,
            byte[] serializedProtoMessage) {    
        try {    
            // The whole array is parsed, so no length limit is needed; a null array or malformed
            // bytes surface as an unchecked exception.
            return createAepScheduleCancelMessageFromProtoMessage (
                id, 
                com.prilavia.aep.messages.Model.AepScheduleCancelMessage.parseFrom(serializedProtoMessage));
        }
        catch (Exception err) {    
            if (err instanceof RuntimeException) { 
                throw (RuntimeException) err; 
            }
            throw new RuntimeException(err);
        }    
    }
    
    /** 
     * Creates a new empty instance of a message view.
     *     
     * @return the message view.
     */            
    public final static AepScheduleCancelMessage createAepScheduleCancelMessage() { 
        // Passing a null protobuf message yields an empty view; the cast only selects this private
        // two-argument overload.
        return createAepScheduleCancelMessageFromProtoMessage (
            null, 
            (com.prilavia.aep.messages.Model.AepScheduleCancelMessage) null);    
    }
    
    /** 
     * Creates a new empty instance of a message view.
     *     
     * @param id the object uuid - can be null.
     * @return the message view;
     */            
    public final static AepScheduleCancelMessage createAepScheduleCancelMessage(UUID id) { 
        return createAepScheduleCancelMessageFromProtoMessage (
            id, 
            (com.prilavia.aep.messages.Model.AepScheduleCancelMessage) null);    
    }
    
    /** 
     * Creates a view of a message wrapping a proto buf message. 
     *     
     * @param protoMessage the proto buf message.
     * 
     * @return the message view;
     */            
    public final static AepScheduleCancelMessage createAepScheduleCancelMessageFromProtoMessage(
            com.prilavia.aep.messages.Model.AepScheduleCancelMessage protoMessage) {    
        return createAepScheduleCancelMessageFromProtoMessage (
             null, 
             protoMessage);    
    }
    
    /** 
     * Creates a view of a message from its proto buf serialized form. 
     *     
     * @param serializedProtoMessage the serialized proto buf form of the message.
     * 
     * @return the message view;
     */            
    public final static AepScheduleCancelMessage createAepScheduleCancelMessageFromSerializedProtoMessage(
            java.nio.ByteBuffer serializedProtoMessage) {    
        return createAepScheduleCancelMessageFromSerializedProtoMessage (
             null, 
             serializedProtoMessage);    
    }
    
    /** 
     * Creates a view of a message from its proto buf serialized form. 
     *     
     * @param serializedProtoMessage the serialized proto buf form of the message.
     * 
     * @return the message view;
     */            
    public final static AepScheduleCancelMessage createAepScheduleCancelMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {    
        return createAepScheduleCancelMessageFromSerializedProtoMessage (
             null, 
             serializedProtoMessage);    
    }
    
    /** 
     * Creates a view of a message from its proto buf serialized form. 
     *     
     * @param serializedProtoMessage the serialized proto buf form of the message.
     * 
     * @return the message view;
     */            
    public final static AepScheduleCancelMessage createAepScheduleCancelMessageFromSerializedProtoMessage(
            com.prilavia.pkt.PktPacket serializedProtoMessage) {    
        return createAepScheduleCancelMessageFromSerializedProtoMessage (
             null, 
             serializedProtoMessage);    
    }
    
    /** 
     * Creates a view of a message from its json serialized form.
     *     
     * @param json the json encoded message.
     * 
     * @return the message view;
     */            
    public final static AepScheduleCancelMessage createAepScheduleCancelMessageFromJson(String json) {    
        // The JSON is applied to a freshly created empty view, so fields missing from the JSON
        // keep their empty defaults.
        return createAepScheduleCancelMessage().deserializeFromJson(json);    
    }
    
    /** 
     * Creates a view of a message from its raw json serialized form.
     *     
     * @param json the raw json encoded message.
     * 
     * @return the message view;
     */
    public final static AepScheduleCancelMessage createAepScheduleCancelMessageFromRawJson(String json) {
        return createAepScheduleCancelMessage().deserializeFromRawJson(json);
    }
    
    /**
     * Creates a view of a message wrapping a proto buf message. 
     *     
     * @param id the object uuid - can be null.
     * @param protoMessage the proto buf message.
     * 
     * @return the message view;
     */            
    private final static AepScheduleActivateMessage 
        createAepScheduleActivateMessageFromProtoMessage(
            UUID id,
            com.prilavia.aep.messages.Model.AepScheduleActivateMessage protoMessage) {    
        return new AepScheduleActivateMessage(id, protoMessage);    
    }
    
    /** 
     * Creates a view of a message from its proto buf serialized form. 
     *     
     * @param id the object uuid - can be null.
     * @param serializedProtoMessage the serialized proto buf form of the message.
     * 
     * @return the message view;
     */            
    private final static AepScheduleActivateMessage 
        createAepScheduleActivateMessageFromSerializedProtoMessage(
            UUID id,
            com.prilavia.pkt.PktPacket serializedProtoMessage) {    
        try {    
            com.prilavia.pkt.PktBuffer pktBuffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(pktBuffer.inputStream(0));
            cis.setSizeLimit (pktBuffer.getLength());    
            return createAepScheduleActivateMessageFromProtoMessage (
                id, 
                com.prilavia.aep.messages.Model.AepScheduleActivateMessage.parseFrom(cis));    
        }
        catch (Exception err) {    
            if (err instanceof RuntimeException) { 
                throw (RuntimeException) err; 
            }
            throw new RuntimeException(err);
        }    
    }
    
    /** 
     * Creates a view of a message from its proto buf serialized form. 
     *     
     * @param id the object uuid - can be null.
     * @param serializedProtoMessage the serialized proto buf form of the message.
     * 
     * @return the message view;
     */            
    private final static AepScheduleActivateMessage 
        createAepScheduleActivateMessageFromSerializedProtoMessage(
            UUID id,
            java.nio.ByteBuffer serializedProtoMessage) {    
        try {    
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());    
            return createAepScheduleActivateMessageFromProtoMessage (
                id, 
                com.prilavia.aep.messages.Model.AepScheduleActivateMessage.parseFrom(cis));    
        }
        catch (Exception err) {    
            if (err instanceof RuntimeException) { 
                throw (RuntimeException) err; 
            }
            throw new RuntimeException(err);
        }    
    }
    
    /** 
     * Creates a view of a message from its proto buf serialized form. 
     *     
     * @param id the object uuid - can be null.
     * @param serializedProtoMessage the serialized proto buf form of the message.
     * 
     * @return the message view;
     */            
    private final static AepScheduleActivateMessage 
        createAepScheduleActivateMessageFromSerializedProtoMessage(
            UUID id,
            byte[] serializedProtoMessage) {    
        try {    
            return createAepScheduleActivateMessageFromProtoMessage (
                id, 
                com.prilavia.aep.messages.Model.AepScheduleActivateMessage.parseFrom(serializedProtoMessage));
        }
        catch (Exception err) {    
            if (err instanceof RuntimeException) { 
                throw (RuntimeException) err; 
            }
            throw new RuntimeException(err);
        }    
    }
    
    /** 
     * Creates a new empty instance of a message view.
     *     
     * @return the message view.
     */            
    public final static AepScheduleActivateMessage createAepScheduleActivateMessage() { 
        return createAepScheduleActivateMessageFromProtoMessage (
            null, 
            (com.prilavia.aep.messages.Model.AepScheduleActivateMessage) null);    
    }
    
    /** 
     * Creates a new empty instance of a message view.
     *     
     * @param id the object uuid - can be null.
     * @return the message view;
     */            
    public final static AepScheduleActivateMessage createAepScheduleActivateMessage(UUID id) { 
        return createAepScheduleActivateMessageFromProtoMessage (
            id, 
            (com.prilavia.aep.messages.Model.AepScheduleActivateMessage) null);    
    }
    
    /** 
     * Creates a view of a message wrapping a proto buf message. 
     *     
     * @param protoMessage the proto buf message.
     * 
     * @return the message view;
     */            
    public final static AepScheduleActivateMessage createAepScheduleActivateMessageFromProtoMessage(
            com.prilavia.aep.messages.Model.AepScheduleActivateMessage protoMessage) {    
        return createAepScheduleActivateMessageFromProtoMessage (
             null, 
             protoMessage);    
    }
    
    /** 
     * Creates a view of a message from its proto buf serialized form. 
     *     
     * @param serializedProtoMessage the serialized proto buf form of the message.
     * 
     * @return the message view;
     */            
    public final static AepScheduleActivateMessage createAepScheduleActivateMessageFromSerializedProtoMessage(
            java.nio.ByteBuffer serializedProtoMessage) {    
        return createAepScheduleActivateMessageFromSerializedProtoMessage (
             null, 
             serializedProtoMessage);    
    }
    
    /** 
     * Creates a view of a message from its proto buf serialized form. 
     *     
     * @param serializedProtoMessage the serialized proto buf form of the message.
     * 
     * @return the message view;
     */            
    public final static AepScheduleActivateMessage createAepScheduleActivateMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {    
        return createAepScheduleActivateMessageFromSerializedProtoMessage (
             null, 
             serializedProtoMessage);    
    }
    
    /** 
     * Creates a view of a message from its proto buf serialized form. 
     *     
     * @param serializedProtoMessage the serialized proto buf form of the message.
     * 
     * @return the message view;
     */            
    public final static AepScheduleActivateMessage createAepScheduleActivateMessageFromSerializedProtoMessage(
            com.prilavia.pkt.PktPacket serializedProtoMessage) {    
        return createAepScheduleActivateMessageFromSerializedProtoMessage (
             null, 
             serializedProtoMessage);    
    }
    
    /** 
     * Creates a view of a message from its json serialized form.
     *     
     * @param json the json encoded message.
     * 
     * @return the message view;
     */            
    public final static AepScheduleActivateMessage createAepScheduleActivateMessageFromJson(String json) {    
        return createAepScheduleActivateMessage().deserializeFromJson(json);    
    }
    
    /** 
     * Creates a view of a message from its raw json serialized form.
     *     
     * @param json the raw json encoded message.
     * 
     * @return the message view;
     */
    public final static AepScheduleActivateMessage createAepScheduleActivateMessageFromRawJson(String json) {
        return createAepScheduleActivateMessage().deserializeFromRawJson(json);
    }
    
    /**
     * Creates a view of a message wrapping a proto buf message. 
     *     
     * @param id the object uuid - can be null.
     * @param protoMessage the proto buf message.
     * 
     * @return the message view;
     */            
    private final static AepClusterControlMessage 
        createAepClusterControlMessageFromProtoMessage(
            UUID id,
            com.prilavia.aep.messages.Model.AepClusterControlMessage protoMessage) {    
        return new AepClusterControlMessage(id, protoMessage);    
    }
    
    /** 
     * Creates a view of a message from its proto buf serialized form. 
     *     
     * @param id the object uuid - can be null.
     * @param serializedProtoMessage the serialized proto buf form of the message.
     * 
     * @return the message view;
     */            
    private final static AepClusterControlMessage 
        createAepClusterControlMessageFromSerializedProtoMessage(
            UUID id,
            com.prilavia.pkt.PktPacket serializedProtoMessage) {    
        try {    
            com.prilavia.pkt.PktBuffer pktBuffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(pktBuffer.inputStream(0));
            cis.setSizeLimit (pktBuffer.getLength());    
            return createAepClusterControlMessageFromProtoMessage (
                id, 
                com.prilavia.aep.messages.Model.AepClusterControlMessage.parseFrom(cis));    
        }
        catch (Exception err) {    
            if (err instanceof RuntimeException) { 
                throw (RuntimeException) err; 
            }
            throw new RuntimeException(err);
        }    
    }
    
    /** 
     * Creates a view of a message from its proto buf serialized form. 
     *     
     * @param id the object uuid - can be null.
     * @param serializedProtoMessage the serialized proto buf form of the message.
     * 
     * @return the message view;
     */            
    private final static AepClusterControlMessage 
        createAepClusterControlMessageFromSerializedProtoMessage(
            UUID id,
            java.nio.ByteBuffer serializedProtoMessage) {    
        try {    
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());    
            return createAepClusterControlMessageFromProtoMessage (
                id, 
                com.prilavia.aep.messages.Model.AepClusterControlMessage.parseFrom(cis));    
        }
        catch (Exception err) {    
            if (err instanceof RuntimeException) { 
                throw (RuntimeException) err; 
            }
            throw new RuntimeException(err);
        }    
    }
    
    /** 
     * Creates a view of a message from its proto buf serialized form. 
     *     
     * @param id the object uuid - can be null.
     * @param serializedProtoMessage the serialized proto buf form of the message.
     * 
     * @return the message view;
     */            
    private final static AepClusterControlMessage 
        createAepClusterControlMessageFromSerializedProtoMessage(
            UUID id,
            byte[] serializedProtoMessage) {    
        try {    
            return createAepClusterControlMessageFromProtoMessage (
                id, 
                com.prilavia.aep.messages.Model.AepClusterControlMessage.parseFrom(serializedProtoMessage));
        }
        catch (Exception err) {    
            if (err instanceof RuntimeException) { 
                throw (RuntimeException) err; 
            }
            throw new RuntimeException(err);
        }    
    }
    
    /** 
     * Creates a new empty instance of a message view.
     *     
     * @return the message view.
     */            
    public final static AepClusterControlMessage createAepClusterControlMessage() { 
        return createAepClusterControlMessageFromProtoMessage (
            null, 
            (com.prilavia.aep.messages.Model.AepClusterControlMessage) null);    
    }
    
    /** 
     * Creates a new empty instance of a message view.
     *     
     * @param id the object uuid - can be null.
     * @return the message view;
     */            
    public final static AepClusterControlMessage createAepClusterControlMessage(UUID id) { 
        return createAepClusterControlMessageFromProtoMessage (
            id, 
            (com.prilavia.aep.messages.Model.AepClusterControlMessage) null);    
    }
    
    /** 
     * Creates a view of a message wrapping a proto buf message. 
     *     
     * @param protoMessage the proto buf message.
     * 
     * @return the message view;
     */            
    public final static AepClusterControlMessage createAepClusterControlMessageFromProtoMessage(
            com.prilavia.aep.messages.Model.AepClusterControlMessage protoMessage) {    
        return createAepClusterControlMessageFromProtoMessage (
             null, 
             protoMessage);    
    }
    
    /** 
     * Creates a view of a message from its proto buf serialized form. 
     *     
     * @param serializedProtoMessage the serialized proto buf form of the message.
     * 
     * @return the message view;
     */            
    public final static AepClusterControlMessage createAepClusterControlMessageFromSerializedProtoMessage(
            java.nio.ByteBuffer serializedProtoMessage) {    
        return createAepClusterControlMessageFromSerializedProtoMessage (
             null, 
             serializedProtoMessage);    
    }
    
    /** 
     * Creates a view of a message from its proto buf serialized form. 
     *     
     * @param serializedProtoMessage the serialized proto buf form of the message.
     * 
     * @return the message view;
     */            
    public final static AepClusterControlMessage createAepClusterControlMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {    
        return createAepClusterControlMessageFromSerializedProtoMessage (
             null, 
             serializedProtoMessage);    
    }
    
    /** 
     * Creates a view of a message from its proto buf serialized form. 
     *     
     * @param serializedProtoMessage the serialized proto buf form of the message.
     * 
     * @return the message view;
     */            
    public final static AepClusterControlMessage createAepClusterControlMessageFromSerializedProtoMessage(
            com.prilavia.pkt.PktPacket serializedProtoMessage) {    
        return createAepClusterControlMessageFromSerializedProtoMessage (
             null, 
             serializedProtoMessage);    
    }
    
    /** 
     * Creates a view of a message from its json serialized form.
     *     
     * @param json the json encoded message.
     * 
     * @return the message view;
     */            
    public final static AepClusterControlMessage createAepClusterControlMessageFromJson(String json) {    
        return createAepClusterControlMessage().deserializeFromJson(json);    
    }
    
    /** 
     * Creates a view of a message from its raw json serialized form.
     *     
     * @param json the raw json encoded message.
     * 
     * @return the message view;
     */
    public final static AepClusterControlMessage createAepClusterControlMessageFromRawJson(String json) {
        return createAepClusterControlMessage().deserializeFromRawJson(json);
    }
    
    /**
     * Creates a view of a message wrapping a proto buf message. 
     *     
     * @param id the object uuid - can be null.
     * @param protoMessage the proto buf message.
     * 
     * @return the message view;
     */            
    private final static AepScheduleIntervalExpiryMessage 
        createAepScheduleIntervalExpiryMessageFromProtoMessage(
            UUID id,
            com.prilavia.aep.messages.Model.AepScheduleIntervalExpiryMessage protoMessage) {    
        return new AepScheduleIntervalExpiryMessage(id, protoMessage);    
    }
    
    /** 
     * Creates a view of a message from its proto buf serialized form. 
     *     
     * @param id the object uuid - can be null.
     * @param serializedProtoMessage the serialized proto buf form of the message.
     * 
     * @return the message view;
     */            
    private final static AepScheduleIntervalExpiryMessage 
        createAepScheduleIntervalExpiryMessageFromSerializedProtoMessage(
            UUID id,
            com.prilavia.pkt.PktPacket serializedProtoMessage) {    
        try {    
            com.prilavia.pkt.PktBuffer pktBuffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(pktBuffer.inputStream(0));
            cis.setSizeLimit (pktBuffer.getLength());    
            return createAepScheduleIntervalExpiryMessageFromProtoMessage (
                id, 
                com.prilavia.aep.messages.Model.AepScheduleIntervalExpiryMessage.parseFrom(cis));    
        }
        catch (Exception err) {    
            if (err instanceof RuntimeException) { 
                throw (RuntimeException) err; 
            }
            throw new RuntimeException(err);
        }    
    }
    
    /** 
     * Creates a view of a message from its proto buf serialized form. 
     *     
     * @param id the object uuid - can be null.
     * @param serializedProtoMessage the serialized proto buf form of the message.
     * 
     * @return the message view;
     */            
    private final static AepScheduleIntervalExpiryMessage 
        createAepScheduleIntervalExpiryMessageFromSerializedProtoMessage(
            UUID id,
            java.nio.ByteBuffer serializedProtoMessage) {    
        try {    
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());    
            return createAepScheduleIntervalExpiryMessageFromProtoMessage (
                id, 
                com.prilavia.aep.messages.Model.AepScheduleIntervalExpiryMessage.parseFrom(cis));    
        }
        catch (Exception err) {    
            if (err instanceof RuntimeException) { 
                throw (RuntimeException) err; 
            }
            throw new RuntimeException(err);
        }    
    }
    
    /** 
     * Creates a view of a message from its proto buf serialized form. 
     *     
     * @param id the object uuid - can be null.
     * @param serializedProtoMessage the serialized proto buf form of the message.
     * 
     * @return the message view;
     */            
    private final static AepScheduleIntervalExpiryMessage 
        createAepScheduleIntervalExpiryMessageFromSerializedProtoMessage(
            UUID id,
            byte[] serializedProtoMessage) {    
        try {    
            return createAepScheduleIntervalExpiryMessageFromProtoMessage (
                id, 
                com.prilavia.aep.messages.Model.AepScheduleIntervalExpiryMessage.parseFrom(serializedProtoMessage));
        }
        catch (Exception err) {    
            if (err instanceof RuntimeException) { 
                throw (RuntimeException) err; 
            }
            throw new RuntimeException(err);
        }    
    }
    
    /** 
     * Creates a new empty instance of a message view.
     *     
     * @return the message view.
     */            
    public final static AepScheduleIntervalExpiryMessage createAepScheduleIntervalExpiryMessage() { 
        return createAepScheduleIntervalExpiryMessageFromProtoMessage (
            null, 
            (com.prilavia.aep.messages.Model.AepScheduleIntervalExpiryMessage) null);    
    }
    
    /** 
     * Creates a new empty instance of a message view.
     *     
     * @param id the object uuid - can be null.
     * @return the message view;
     */            
    public final static AepScheduleIntervalExpiryMessage createAepScheduleIntervalExpiryMessage(UUID id) { 
        return createAepScheduleIntervalExpiryMessageFromProtoMessage (
            id, 
            (com.prilavia.aep.messages.Model.AepScheduleIntervalExpiryMessage) null);    
    }
    
    /** 
     * Creates a view of a message wrapping a proto buf message. 
     *     
     * @param protoMessage the proto buf message.
     * 
     * @return the message view;
     */            
    public final static AepScheduleIntervalExpiryMessage createAepScheduleIntervalExpiryMessageFromProtoMessage(
            com.prilavia.aep.messages.Model.AepScheduleIntervalExpiryMessage protoMessage) {    
        return createAepScheduleIntervalExpiryMessageFromProtoMessage (
             null, 
             protoMessage);    
    }
    
    /** 
     * Creates a view of a message from its proto buf serialized form. 
     *     
     * @param serializedProtoMessage the serialized proto buf form of the message.
     * 
     * @return the message view;
     */            
    public final static AepScheduleIntervalExpiryMessage createAepScheduleIntervalExpiryMessageFromSerializedProtoMessage(
            java.nio.ByteBuffer serializedProtoMessage) {    
        return createAepScheduleIntervalExpiryMessageFromSerializedProtoMessage (
             null, 
             serializedProtoMessage);    
    }
    
    /** 
     * Creates a view of a message from its proto buf serialized form. 
     *     
     * @param serializedProtoMessage the serialized proto buf form of the message.
     * 
     * @return the message view;
     */            
    public final static AepScheduleIntervalExpiryMessage createAepScheduleIntervalExpiryMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {    
        return createAepScheduleIntervalExpiryMessageFromSerializedProtoMessage (
             null, 
             serializedProtoMessage);    
    }
    
    /** 
     * Creates a view of a message from its proto buf serialized form. 
     *     
     * @param serializedProtoMessage the serialized proto buf form of the message.
     * 
     * @return the message view;
     */            
    public final static AepScheduleIntervalExpiryMessage createAepScheduleIntervalExpiryMessageFromSerializedProtoMessage(
            com.prilavia.pkt.PktPacket serializedProtoMessage) {    
        return createAepScheduleIntervalExpiryMessageFromSerializedProtoMessage (
             null, 
             serializedProtoMessage);    
    }
    
    /** 
     * Creates a view of a message from its json serialized form.
     *     
     * @param json the json encoded message.
     * 
     * @return the message view;
     */            
    public final static AepScheduleIntervalExpiryMessage createAepScheduleIntervalExpiryMessageFromJson(String json) {    
        return createAepScheduleIntervalExpiryMessage().deserializeFromJson(json);    
    }
    
    /** 
     * Creates a view of a message from its raw json serialized form.
     *     
     * @param json the raw json encoded message.
     * 
     * @return the message view;
     */
    public final static AepScheduleIntervalExpiryMessage createAepScheduleIntervalExpiryMessageFromRawJson(String json) {
        return createAepScheduleIntervalExpiryMessage().deserializeFromRawJson(json);
    }
    
    /**
     * Creates a view of a message wrapping a proto buf message. 
     *     
     * @param id the object uuid - can be null.
     * @param protoMessage the proto buf message.
     * 
     * @return the message view;
     */            
    private final static AepScheduleCreateMessage 
        createAepScheduleCreateMessageFromProtoMessage(
            UUID id,
            com.prilavia.aep.messages.Model.AepScheduleCreateMessage protoMessage) {    
        return new AepScheduleCreateMessage(id, protoMessage);    
    }
    
    /** 
     * Creates a view of a message from its proto buf serialized form. 
     *     
     * @param id the object uuid - can be null.
     * @param serializedProtoMessage the serialized proto buf form of the message.
     * 
     * @return the message view;
     */            
    private final static AepScheduleCreateMessage 
        createAepScheduleCreateMessageFromSerializedProtoMessage(
            UUID id,
            com.prilavia.pkt.PktPacket serializedProtoMessage) {    
        try {    
            com.prilavia.pkt.PktBuffer pktBuffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(pktBuffer.inputStream(0));
            cis.setSizeLimit (pktBuffer.getLength());    
            return createAepScheduleCreateMessageFromProtoMessage (
                id, 
                com.prilavia.aep.messages.Model.AepScheduleCreateMessage.parseFrom(cis));    
        }
        catch (Exception err) {    
            if (err instanceof RuntimeException) { 
                throw (RuntimeException) err; 
            }
            throw new RuntimeException(err);
        }    
    }
    
    /** 
     * Creates a view of a message from its proto buf serialized form. 
     *     
     * @param id the object uuid - can be null.
     * @param serializedProtoMessage the serialized proto buf form of the message.
     * 
     * @return the message view;
     */            
    private final static AepScheduleCreateMessage 
        createAepScheduleCreateMessageFromSerializedProtoMessage(
            UUID id,
            java.nio.ByteBuffer serializedProtoMessage) {    
        try {    
            final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());    
            return createAepScheduleCreateMessageFromProtoMessage (
                id, 
                com.prilavia.aep.messages.Model.AepScheduleCreateMessage.parseFrom(cis));    
        }
        catch (Exception err) {    
            if (err instanceof RuntimeException) { 
                throw (RuntimeException) err; 
            }
            throw new RuntimeException(err);
        }    
    }
    
    /** 
     * Creates a view of a message from its proto buf serialized form. 
     *     
     * @param id the object uuid - can be null.
     * @param serializedProtoMessage the serialized proto buf form of the message.
     * 
     * @return the message view;
     */            
    private final static AepScheduleCreateMessage 
        createAepScheduleCreateMessageFromSerializedProtoMessage(
            UUID id,
            byte[] serializedProtoMessage) {    
        try {    
            return createAepScheduleCreateMessageFromProtoMessage (
                id, 
                com.prilavia.aep.messages.Model.AepScheduleCreateMessage.parseFrom(serializedProtoMessage));
        }
        catch (Exception err) {    
            if (err instanceof RuntimeException) { 
                throw (RuntimeException) err; 
            }
            throw new RuntimeException(err);
        }    
    }
    
    /** 
     * Creates a new empty instance of a message view.
     *     
     * @return the message view.
     */            
    public final static AepScheduleCreateMessage createAepScheduleCreateMessage() { 
        return createAepScheduleCreateMessageFromProtoMessage (
            null, 
            (com.prilavia.aep.messages.Model.AepScheduleCreateMessage) null);    
    }
    
    /** 
     * Creates a new empty instance of a message view.
     *     
     * @param id the object uuid - can be null.
     * @return the message view;
     */            
    public final static AepScheduleCreateMessage createAepScheduleCreateMessage(UUID id) { 
        return createAepScheduleCreateMessageFromProtoMessage (
            id, 
            (com.prilavia.aep.messages.Model.AepScheduleCreateMessage) null);    
    }
    
    /** 
     * Creates a view of a message wrapping a proto buf message. 
     *     
     * @param protoMessage the proto buf message.
     * 
     * @return the message view;
     */            
    public final static AepScheduleCreateMessage createAepScheduleCreateMessageFromProtoMessage(
            com.prilavia.aep.messages.Model.AepScheduleCreateMessage protoMessage) {    
        return createAepScheduleCreateMessageFromProtoMessage (
             null, 
             protoMessage);    
    }
    
    /** 
     * Creates a view of a message from its proto buf serialized form. 
     *     
     * @param serializedProtoMessage the serialized proto buf form of the message.
     * 
     * @return the message view;
     */            
    public final static AepScheduleCreateMessage createAepScheduleCreateMessageFromSerializedProtoMessage(
            java.nio.ByteBuffer serializedProtoMessage) {    
        return createAepScheduleCreateMessageFromSerializedProtoMessage (
             null, 
             serializedProtoMessage);    
    }
    
    /** 
     * Creates a view of a message from its proto buf serialized form. 
     *     
     * @param serializedProtoMessage the serialized proto buf form of the message.
     * 
     * @return the message view;
     */            
    public final static AepScheduleCreateMessage createAepScheduleCreateMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {    
        return createAepScheduleCreateMessageFromSerializedProtoMessage (
             null, 
             serializedProtoMessage);    
    }
    
    /** 
     * Creates a view of a message from its proto buf serialized form. 
     *     
     * @param serializedProtoMessage the serialized proto buf form of the message.
     * 
     * @return the message view;
     */            
    public final static AepScheduleCreateMessage createAepScheduleCreateMessageFromSerializedProtoMessage(
            com.prilavia.pkt.PktPacket serializedProtoMessage) {    
        return createAepScheduleCreateMessageFromSerializedProtoMessage (
             null, 
             serializedProtoMessage);    
    }
    
    /** 
     * Creates a view of a message from its json serialized form.
     *     
     * @param json the json encoded message.
     * 
     * @return the message view;
     */            
    public final static AepScheduleCreateMessage createAepScheduleCreateMessageFromJson(String json) {    
        return createAepScheduleCreateMessage().deserializeFromJson(json);    
    }
    
    /** 
     * Creates a view of a message from its raw json serialized form.
     *     
     * @param json the raw json encoded message.
     * 
     * @return the message view;
     */
    public final static AepScheduleCreateMessage createAepScheduleCreateMessageFromRawJson(String json) {
        return createAepScheduleCreateMessage().deserializeFromRawJson(json);
    }
    
    /** 
     * {@inheritDoc}
     */            
    @Override    
    public final short getOfid() {    
        // Must equal OFID; the literal is repeated here rather than referring to the constant, so
        // changing one without the other breaks the lookup of this factory by family id.
        return 34;    
    }
    
    /** 
     * {@inheritDoc}
     */    
    @Override    
    public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, PktPacket serializedMessage) {    
        try {    
            // Only protobuf encoding is supported for store objects; every other encoding type is
            // rejected with an unchecked exception.
            switch (encodingType) {
            case Protobuf: {    
                    // The case labels must match the ID_ constants declared at the top of the
                    // class: 5 cancel, 3 activate, 1 cluster control, 4 interval expiry, 2 create.
                    // Adding a message type means adding a case here, in create(short) and in
                    // every branch of wrap.
                    switch (type) {    
                    case 5: 
                        return createAepScheduleCancelMessageFromSerializedProtoMessage(id, serializedMessage); 
                    case 3: 
                        return createAepScheduleActivateMessageFromSerializedProtoMessage(id, serializedMessage); 
                    case 1: 
                        return createAepClusterControlMessageFromSerializedProtoMessage(id, serializedMessage); 
                    case 4: 
                        return createAepScheduleIntervalExpiryMessageFromSerializedProtoMessage(id, serializedMessage); 
                    case 2: 
                            // The create case alone stores its result in a local before returning
                            // it; behaviour is the same as in the other cases.
                            AepScheduleCreateMessage message = createAepScheduleCreateMessageFromSerializedProtoMessage(id, serializedMessage);
                        return message;
                    default: 
                        throw new RuntimeException ("unknown object type: " + type);    
                    }
                }    
            default: throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        }
        catch (Exception err) {    
            if (err instanceof RuntimeException) { 
                throw (RuntimeException) err; 
            }
            throw new RuntimeException(err);
        }    
    }
    
    /** 
     * {@inheritDoc}
     */            
    @Override    
    public final short getVfid() {    
        // Must equal VFID, which is also 34; as with getOfid, the constant and this literal have
        // to be changed together.
        return 34;    
    }
    
    /** 
     * {@inheritDoc}
     */            
    @Override    
    public final MessageView create(short type) {    
        try {    
            // Returns an empty view with no id and no backing protobuf message for each known type
            // code; an unknown code fails instead of returning null.
            switch (type) {    
            case 5: 
                return createAepScheduleCancelMessage();    
            case 3: 
                return createAepScheduleActivateMessage();    
            case 1: 
                return createAepClusterControlMessage();    
            case 4: 
                return createAepScheduleIntervalExpiryMessage();    
            case 2: 
                    AepScheduleCreateMessage message = createAepScheduleCreateMessage();
                return message;
            // An unknown type code is reported through an unchecked exception, which the catch
            // block passes through as it is.
            default: throw new RuntimeException("unknown messsage type: " + type);    
            }    
        }
        catch (Exception err) {    
            if (err instanceof RuntimeException) { 
                throw (RuntimeException) err; 
            }
            throw new RuntimeException(err);
        }    
    }
    
    /** 
     * {@inheritDoc}
     */            
    @Override    
    public final MessageView wrap(short type, int encodingType, Object serializedForm) {    
        try {    
            switch (encodingType) {
            // Encoding codes 3 and 4 are both handled as protobuf; any other code is rejected by
            // the default branch below, so a new encoding needs its own case here.
            case MessageView.ENCODING_TYPE_XBUF:
            case MessageView.ENCODING_TYPE_PROTOBUF: {    
                        // The serialized form is dispatched by its runtime class in this order:
                        // byte array, ByteBuffer, packet, then an already parsed protobuf message.
                        // Anything else, including null, falls to the final else branch.
                        if (serializedForm instanceof byte[]) {    
                            byte[] serializedProtoMessage = (byte[]) serializedForm;
                            switch (type) {    
                            case 5: 
                                return createAepScheduleCancelMessageFromSerializedProtoMessage(null, serializedProtoMessage); 
                            case 3: 
                                return createAepScheduleActivateMessageFromSerializedProtoMessage(null, serializedProtoMessage); 
                            case 1: 
                                return createAepClusterControlMessageFromSerializedProtoMessage(null, serializedProtoMessage); 
                            case 4: 
                                return createAepScheduleIntervalExpiryMessageFromSerializedProtoMessage(null, serializedProtoMessage); 
                            case 2: 
                                    AepScheduleCreateMessage message = createAepScheduleCreateMessageFromSerializedProtoMessage(null, serializedProtoMessage);
                                return message;    
                            default: throw new RuntimeException ("unknown object type: " + type);    
                            }    
                        }    
                        else if (serializedForm instanceof java.nio.ByteBuffer) {    
                            java.nio.ByteBuffer serializedProtoAsByteBuffer = (java.nio.ByteBuffer) serializedForm;
                            // The buffer is marked before parsing because the ByteBuffer overloads
                            // size the stream from remaining() and reading advances the caller's
                            // position; each case resets to this mark after a successful parse so
                            // the caller sees its buffer where it left it. If parsing throws,
                            // reset is never reached and the position is left wherever the parse
                            // stopped.
                            serializedProtoAsByteBuffer.mark();    
                            switch (type) {    
                            case 5: 
                                    AepScheduleCancelMessage message1 = createAepScheduleCancelMessageFromSerializedProtoMessage(null, serializedProtoAsByteBuffer);
                                    // Restores the position saved by mark() above; without it a
                                    // caller that wraps the same ByteBuffer twice would see no
                                    // remaining bytes the second time.
                                    serializedProtoAsByteBuffer.reset();
                                return message1;    
                            case 3: 
                                    AepScheduleActivateMessage message2 = createAepScheduleActivateMessageFromSerializedProtoMessage(null, serializedProtoAsByteBuffer);
                                    serializedProtoAsByteBuffer.reset();
                                return message2;    
                            case 1: 
                                    AepClusterControlMessage message3 = createAepClusterControlMessageFromSerializedProtoMessage(null, serializedProtoAsByteBuffer);
                                    serializedProtoAsByteBuffer.reset();
                                return message3;    
                            case 4: 
                                    AepScheduleIntervalExpiryMessage message4 = createAepScheduleIntervalExpiryMessageFromSerializedProtoMessage(null, serializedProtoAsByteBuffer);
                                    serializedProtoAsByteBuffer.reset();
                                return message4;    
                            case 2: 
                                    AepScheduleCreateMessage message5 = createAepScheduleCreateMessageFromSerializedProtoMessage(null, serializedProtoAsByteBuffer);
                                    serializedProtoAsByteBuffer.reset();
                                return message5;    
                            default: throw new RuntimeException ("unknown object type: " + type);    
                            }    
                        }    
                        else if (serializedForm instanceof PktPacket) {     
                            PktPacket serializedProto = (PktPacket) serializedForm;
                            switch (type) {    
                            case 5: 
                                return createAepScheduleCancelMessageFromSerializedProtoMessage(null, serializedProto); 
                            case 3: 
                                return createAepScheduleActivateMessageFromSerializedProtoMessage(null, serializedProto); 
                            case 1: 
                                return createAepClusterControlMessageFromSerializedProtoMessage(null, serializedProto); 
                            case 4: 
                                return createAepScheduleIntervalExpiryMessageFromSerializedProtoMessage(null, serializedProto); 
                            case 2: 
                                    AepScheduleCreateMessage message6 = createAepScheduleCreateMessageFromSerializedProtoMessage(null, serializedProto);
                                return message6;    
                            default: throw new RuntimeException ("unknown message type: " + type);    
                            }      
                        }    
                        else if (serializedForm instanceof com.google.protobuf.Message) {    
                            // The cast to the specific protobuf class is unchecked against the
                            // type code, so a message of the wrong class for the given type fails
                            // here with ClassCastException, which the outer handler rethrows
                            // unchanged.
                            Message defaultInstance = (Message) serializedForm;
                            switch (type) {    
                            case 5: 
                                return createAepScheduleCancelMessageFromProtoMessage(null, 
                                    (com.prilavia.aep.messages.Model.AepScheduleCancelMessage) defaultInstance);
                            case 3: 
                                return createAepScheduleActivateMessageFromProtoMessage(null, 
                                    (com.prilavia.aep.messages.Model.AepScheduleActivateMessage) defaultInstance);
                            case 1: 
                                return createAepClusterControlMessageFromProtoMessage(null, 
                                    (com.prilavia.aep.messages.Model.AepClusterControlMessage) defaultInstance);
                            case 4: 
                                return createAepScheduleIntervalExpiryMessageFromProtoMessage(null, 
                                    (com.prilavia.aep.messages.Model.AepScheduleIntervalExpiryMessage) defaultInstance);
                            case 2: 
                                    AepScheduleCreateMessage message7 = createAepScheduleCreateMessageFromProtoMessage(null, 
                                        (com.prilavia.aep.messages.Model.AepScheduleCreateMessage) defaultInstance);
                                return message7;    
                            default: throw new RuntimeException ("unknown message type: " + type);    
                            }    
                        }    
                        else {    
                            // A null serialized form reaches this branch and fails on getClass()
                            // with a NullPointerException rather than this message; either way the
                            // caller receives an unchecked exception.
                            throw new RuntimeException("unsupported serialized form '" + 
                            serializedForm.getClass().getName() + "' for PROTOBUF encoded message");    
                        }    
                    }    
            default: throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        }
        catch (Exception err) {    
            if (err instanceof RuntimeException) { 
                throw (RuntimeException) err; 
            }
            throw new RuntimeException(err);
        }    
    }
}

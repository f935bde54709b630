/*
 * Builds the objects of one data model and decodes them from serialized form, acting both as a
 * store-object factory and as a message-view factory keyed by short type codes. Each type backed
 * by a proto message has a layered set of creators. Public overloads fill in a default id and pass
 * any grid value through. They then call a private creator that parses a byte array, a ByteBuffer
 * or a packet body with protobuf into a Model message and hands it to the type's constructor. Map
 * and queue types are built from an id alone and fill themselves through their own deserialize
 * call. The interface methods at the end switch on the type codes and route to these creators, and
 * a Jackson mapper configured once at class load holds the annotation-driven JSON settings.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.CodedInputStream;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.util.UtlBuffer;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * Auto generated compiled model factory.
 * 
 * DO NOT MODIFY.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public final class Factory implements IStoreObjectFactory, MessageViewFactory {

    /**
     * Factory id returned by getOfid; like VFID and TFID it is the fixed value -1 for every
     * instance.
     */
    public final static short     OFID                                          = (short)-1;
    /**
     * View-factory id returned by getVfid, fixed at -1.
     */
    public final static short     VFID                                          = (short)-1;
    public final static short     TFID                                          = (short)-1;
    /**
     * Type codes that tag every object and message this factory can build; the switch statements
     * in create and wrap use them as case labels, so each value must stay unique within a switch
     * (two equal codes would fail compilation as a duplicate label) and must fit a short, -32768
     * to 32767.
     */
    public final static short     ID_MessageWithEnumArrayField                  = 100;
    public final static short     ID_Child1XDoubleMap                           = 23;
    public final static short     ID_Child1XStringMap                           = 24;
    public final static short     ID_Child1XIntMap                              = 20;
    public final static short     ID_ChildEntityLongMap                         = 10;
    public final static short     ID_ChildEntity                                = 6;
    public final static short     ID_Child1XCharMap                             = 18;
    public final static short     ID_Parent2                                    = 13;
    public final static short     ID_ChildEntityL2                              = 14;
    public final static short     ID_BackingBufferSizeTestEntity                = 403;
    public final static short     ID_InliningMessage                            = 500;
    public final static short     ID_Child3                                     = 4;
    public final static short     ID_Child2                                     = 3;
    public final static short     ID_EntityWithEnumArrayField                   = 200;
    public final static short     ID_Child1                                     = 2;
    public final static short     ID_Child1XByteMap                             = 17;
    public final static short     ID_Parent                                     = 5;
    public final static short     ID_InliningEntity                             = 402;
    public final static short     ID_ChildLongMap                               = 9;
    public final static short     ID_ChildStringMap                             = 8;
    public final static short     ID_Message                                    = 1;
    public final static short     ID_CollectionTestParent                       = 205;
    public final static short     ID_NoFieldLongMap                             = 12;
    public final static short     ID_InlinedEntity                              = 401;
    public final static short     ID_EmployeeSalarayUpdateMessage               = 300;
    public final static short     ID_ChildQueue                                 = 7;
    public final static short     ID_Child1XFloatMap                            = 22;
    public final static short     ID_Child1XLongMap                             = 21;
    public final static short     ID_ChildEntityQueue                           = 11;
    public final static short     ID_Child1XShortMap                            = 19;
    public final static short     ID_NoFieldEntity                              = 404;
    public final static short     ID_DoublyInlinedEntity                        = 400;
    public final static short     ID_ChildEntityStringMap                       = 15;

    /**
     * Holds no state, so any two instances behave identically; every creator below is static and
     * can be called without an instance.
     */
    public Factory() {}

    /**
     * Creates an instance of the factory.
     * 
     * @return an instance of the factory.
     */
    public static final Factory create(Properties properties) {
        // The properties argument is not read; each call returns a new, stateless factory.
        return new Factory();
    }

    /**
     * Core creator for this message type: every public, serialized and dispatcher path for it ends
     * here, passing whatever id it was given (null on all default paths) and either a parsed proto
     * or null when an empty message is wanted.
     */
    private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromProtoMessage(UUID id, Model.MessageWithEnumArrayField _protoMsg) {
        return new MessageWithEnumArrayField(id, _protoMsg);
    }

    /**
     * Decodes a packet body: takes the body's buffer, opens a protobuf CodedInputStream on it,
     * bounds it by the body length and parses one complete message before handing it to the core
     * creator.
     */
    private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(UUID id, PktPacket _serializedProtoMsg) {
        try {
            // The packet itself is not parsed; only its body buffer holds the proto bytes.
            final PktBuffer _buffer = _serializedProtoMsg.getBody().getBuffer();
            // The stream is opened at position 0 of the body buffer, so the proto bytes must start
            // at the body's first byte.
            final CodedInputStream _cis = CodedInputStream.newInstance(_buffer.inputStream(0));
            // Caps the bytes the parser may consume at the body length instead of the stream's
            // default limit; reading more than this fails with an InvalidProtocolBufferException,
            // which the catch below wraps.
            _cis.setSizeLimit(_buffer.getLength());
            // parseFrom on a CodedInputStream reads fields until the stream ends, so the whole
            // body is taken as one message.
            return createMessageWithEnumArrayFieldFromProtoMessage(id, Model.MessageWithEnumArrayField.parseFrom(_cis));
        }
        catch (Exception ex) {
            // Unchecked exceptions pass through unchanged and checked ones, such as protobuf parse
            // errors, are wrapped once in a RuntimeException with the original as cause, so
            // callers never need a throws clause.
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    /**
     * Decodes from a ByteBuffer starting at its current position; the limit is set to remaining(),
     * so a buffer with position 10 and limit 50 lets the parser read at most 40 bytes.
     */
    private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(UUID id, ByteBuffer _serializedProtoMsg) {
        try {
            // UtlBuffer supplies the InputStream view of the buffer that CodedInputStream needs.
            final CodedInputStream _cis = CodedInputStream.newInstance(UtlBuffer.inputStream(_serializedProtoMsg));
            _cis.setSizeLimit(_serializedProtoMsg.remaining());
            return createMessageWithEnumArrayFieldFromProtoMessage(id, Model.MessageWithEnumArrayField.parseFrom(_cis));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    /**
     * Parses the whole array as one message; an empty array parses to a message with every field
     * at its default, and malformed bytes raise a checked parse exception that is wrapped below.
     */
    private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(UUID id, byte[] _serializedProtoMsg) {
        try {
            return createMessageWithEnumArrayFieldFromProtoMessage(id, Model.MessageWithEnumArrayField.parseFrom(_serializedProtoMsg));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    /**
     * Messages, unlike entities, get a null id by default; both arguments are null so the
     * constructor builds an empty message.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayField() {
        return createMessageWithEnumArrayFieldFromProtoMessage(null, (Model.MessageWithEnumArrayField)null);
    }

    /**
     * Empty message with the caller's id; the id is not checked, so null is passed on as is.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayField(UUID id) {
        return createMessageWithEnumArrayFieldFromProtoMessage(id, (Model.MessageWithEnumArrayField)null);
    }

    /**
     * Wraps an existing proto message under a null id.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromProtoMessage(Model.MessageWithEnumArrayField _protoMsg) {
        return createMessageWithEnumArrayFieldFromProtoMessage(null, _protoMsg);
    }

    /**
     * The three serialized overloads differ only in input form and all give the message a null id.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(ByteBuffer _serializedProtoMsg) {
        return createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, _serializedProtoMsg);
    }

    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(byte[] _serializedProtoMsg) {
        return createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, _serializedProtoMsg);
    }

    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedProtoMessage(PktPacket _serializedProtoMsg) {
        return createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, _serializedProtoMsg);
    }

    /**
     * Starts from an empty message with a null id and returns whatever deserializeFromJson returns
     * for the given text.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromJson(String json) {
        return createMessageWithEnumArrayField().deserializeFromJson(json);
    }

    /**
     * Same as the JSON creator above but goes through deserializeFromRawJson.
     */
    public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromRawJson(String json) {
        return createMessageWithEnumArrayField().deserializeFromRawJson(json);
    }

    /**
     * Map types have no proto creator: the constructor takes only an id, and the no-argument form
     * supplies a freshly generated UUID, so two calls give two different ids.
     */
    public static final Child1XDoubleMap createChild1XDoubleMap() {
        return new Child1XDoubleMap(new UUID());
    }

    /**
     * Passes the id through unchecked; contents are filled later, as the store dispatcher does by
     * calling deserialize on the result.
     */
    public static final Child1XDoubleMap createChild1XDoubleMap(UUID id) {
        return new Child1XDoubleMap(id);
    }

    public static final Child1XStringMap createChild1XStringMap() {
        return new Child1XStringMap(new UUID());
    }

    public static final Child1XStringMap createChild1XStringMap(UUID id) {
        return new Child1XStringMap(id);
    }

    public static final Child1XIntMap createChild1XIntMap() {
        return new Child1XIntMap(new UUID());
    }

    public static final Child1XIntMap createChild1XIntMap(UUID id) {
        return new Child1XIntMap(id);
    }

    /**
     * Same id-only pattern as the other map types; a new UUID is made when no id is given.
     */
    public static final ChildEntityLongMap createChildEntityLongMap() {
        return new ChildEntityLongMap(new UUID());
    }

    public static final ChildEntityLongMap createChildEntityLongMap(UUID id) {
        return new ChildEntityLongMap(id);
    }

    /**
     * Core creator for this entity; the public overloads differ from the message types in that
     * they give each new entity a fresh UUID instead of null.
     */
    private static final ChildEntity createChildEntityFromProtoMessage(UUID id, Model.ChildEntity _protoMsg) {
        return new ChildEntity(id, _protoMsg);
    }

    /**
     * Same packet decoding as the message types: body buffer, stream from 0, size limit set to the
     * body length, then one proto parse.
     */
    private static final ChildEntity createChildEntityFromSerializedProtoMessage(UUID id, PktPacket _serializedProtoMsg) {
        try {
            final PktBuffer _buffer = _serializedProtoMsg.getBody().getBuffer();
            final CodedInputStream _cis = CodedInputStream.newInstance(_buffer.inputStream(0));
            _cis.setSizeLimit(_buffer.getLength());
            return createChildEntityFromProtoMessage(id, Model.ChildEntity.parseFrom(_cis));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    /**
     * Reads from the buffer's current position and bounds the parse at the bytes remaining.
     */
    private static final ChildEntity createChildEntityFromSerializedProtoMessage(UUID id, ByteBuffer _serializedProtoMsg) {
        try {
            final CodedInputStream _cis = CodedInputStream.newInstance(UtlBuffer.inputStream(_serializedProtoMsg));
            _cis.setSizeLimit(_serializedProtoMsg.remaining());
            return createChildEntityFromProtoMessage(id, Model.ChildEntity.parseFrom(_cis));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    /**
     * Parses the whole array; parse failures come out wrapped in a RuntimeException.
     */
    private static final ChildEntity createChildEntityFromSerializedProtoMessage(UUID id, byte[] _serializedProtoMsg) {
        try {
            return createChildEntityFromProtoMessage(id, Model.ChildEntity.parseFrom(_serializedProtoMsg));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    /**
     * Each call generates a new UUID, so two empty entities made this way never share an id.
     */
    public static final ChildEntity createChildEntity() {
        return createChildEntityFromProtoMessage(new UUID(), (Model.ChildEntity)null);
    }

    public static final ChildEntity createChildEntity(UUID id) {
        return createChildEntityFromProtoMessage(id, (Model.ChildEntity)null);
    }

    /**
     * The id is newly generated, not taken from the proto message, so wrapping the same proto
     * twice yields two entities with different ids.
     */
    public static final ChildEntity createChildEntityFromProtoMessage(Model.ChildEntity _protoMsg) {
        return createChildEntityFromProtoMessage(new UUID(), _protoMsg);
    }

    /**
     * All three serialized overloads assign a fresh UUID before decoding.
     */
    public static final ChildEntity createChildEntityFromSerializedProtoMessage(ByteBuffer _serializedProtoMsg) {
        return createChildEntityFromSerializedProtoMessage(new UUID(), _serializedProtoMsg);
    }

    public static final ChildEntity createChildEntityFromSerializedProtoMessage(byte[] _serializedProtoMsg) {
        return createChildEntityFromSerializedProtoMessage(new UUID(), _serializedProtoMsg);
    }

    public static final ChildEntity createChildEntityFromSerializedProtoMessage(PktPacket _serializedProtoMsg) {
        return createChildEntityFromSerializedProtoMessage(new UUID(), _serializedProtoMsg);
    }

    /**
     * Starts from an empty entity with a fresh id, then applies the JSON through
     * deserializeFromJson and returns its result.
     */
    public static final ChildEntity createChildEntityFromJson(String json) {
        return createChildEntity().deserializeFromJson(json);
    }

    public static final ChildEntity createChildEntityFromRawJson(String json) {
        return createChildEntity().deserializeFromRawJson(json);
    }

    public static final Child1XCharMap createChild1XCharMap() {
        return new Child1XCharMap(new UUID());
    }

    public static final Child1XCharMap createChild1XCharMap(UUID id) {
        return new Child1XCharMap(id);
    }

    /**
     * Grid-bearing type: the int grid is carried unchanged through every layer to the constructor,
     * with no range check here; the store dispatcher always passes -1 for it.
     */
    private static final Parent2 createParent2FromProtoMessage(int grid, UUID id, Model.Parent2 _protoMsg) {
        return new Parent2(grid, id, _protoMsg);
    }

    /**
     * Packet decoding as for the other proto types, with grid and id forwarded together to the
     * core creator.
     */
    private static final Parent2 createParent2FromSerializedProtoMessage(int grid, UUID id, PktPacket _serializedProtoMsg) {
        try {
            final PktBuffer _buffer = _serializedProtoMsg.getBody().getBuffer();
            final CodedInputStream _cis = CodedInputStream.newInstance(_buffer.inputStream(0));
            _cis.setSizeLimit(_buffer.getLength());
            return createParent2FromProtoMessage(grid, id, Model.Parent2.parseFrom(_cis));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    private static final Parent2 createParent2FromSerializedProtoMessage(int grid, UUID id, ByteBuffer _serializedProtoMsg) {
        try {
            final CodedInputStream _cis = CodedInputStream.newInstance(UtlBuffer.inputStream(_serializedProtoMsg));
            _cis.setSizeLimit(_serializedProtoMsg.remaining());
            return createParent2FromProtoMessage(grid, id, Model.Parent2.parseFrom(_cis));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    private static final Parent2 createParent2FromSerializedProtoMessage(int grid, UUID id, byte[] _serializedProtoMsg) {
        try {
            return createParent2FromProtoMessage(grid, id, Model.Parent2.parseFrom(_serializedProtoMsg));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    /**
     * Empty Parent2 with the caller's grid, a new UUID and a null proto message.
     */
    public static final Parent2 createParent2(int grid) {
        return createParent2FromProtoMessage(grid, new UUID(), (Model.Parent2)null);
    }

    public static final Parent2 createParent2(int grid, UUID id) {
        return createParent2FromProtoMessage(grid, id, (Model.Parent2)null);
    }

    /**
     * Wraps an existing proto message; the id is generated fresh regardless of the proto's
     * content.
     */
    public static final Parent2 createParent2FromProtoMessage(int grid, Model.Parent2 _protoMsg) {
        return createParent2FromProtoMessage(grid, new UUID(), _protoMsg);
    }

    public static final Parent2 createParent2FromSerializedProtoMessage(int grid, ByteBuffer _serializedProtoMsg) {
        return createParent2FromSerializedProtoMessage(grid, new UUID(), _serializedProtoMsg);
    }

    public static final Parent2 createParent2FromSerializedProtoMessage(int grid, byte[] _serializedProtoMsg) {
        return createParent2FromSerializedProtoMessage(grid, new UUID(), _serializedProtoMsg);
    }

    public static final Parent2 createParent2FromSerializedProtoMessage(int grid, PktPacket _serializedProtoMsg) {
        return createParent2FromSerializedProtoMessage(grid, new UUID(), _serializedProtoMsg);
    }

    /**
     * The grid is fixed before the JSON is applied, so the JSON text has no argument here to
     * supply it.
     */
    public static final Parent2 createParent2FromJson(int grid, String json) {
        return createParent2(grid).deserializeFromJson(json);
    }

    public static final Parent2 createParent2FromRawJson(int grid, String json) {
        return createParent2(grid).deserializeFromRawJson(json);
    }

    /**
     * Core creator for this entity; public paths supply a fresh UUID when no id is given.
     */
    private static final ChildEntityL2 createChildEntityL2FromProtoMessage(UUID id, Model.ChildEntityL2 _protoMsg) {
        return new ChildEntityL2(id, _protoMsg);
    }

    /**
     * Same packet body decoding; the parse limit is the body buffer's length.
     */
    private static final ChildEntityL2 createChildEntityL2FromSerializedProtoMessage(UUID id, PktPacket _serializedProtoMsg) {
        try {
            final PktBuffer _buffer = _serializedProtoMsg.getBody().getBuffer();
            final CodedInputStream _cis = CodedInputStream.newInstance(_buffer.inputStream(0));
            _cis.setSizeLimit(_buffer.getLength());
            return createChildEntityL2FromProtoMessage(id, Model.ChildEntityL2.parseFrom(_cis));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    private static final ChildEntityL2 createChildEntityL2FromSerializedProtoMessage(UUID id, ByteBuffer _serializedProtoMsg) {
        try {
            final CodedInputStream _cis = CodedInputStream.newInstance(UtlBuffer.inputStream(_serializedProtoMsg));
            _cis.setSizeLimit(_serializedProtoMsg.remaining());
            return createChildEntityL2FromProtoMessage(id, Model.ChildEntityL2.parseFrom(_cis));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    private static final ChildEntityL2 createChildEntityL2FromSerializedProtoMessage(UUID id, byte[] _serializedProtoMsg) {
        try {
            return createChildEntityL2FromProtoMessage(id, Model.ChildEntityL2.parseFrom(_serializedProtoMsg));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    /**
     * New UUID, null proto message: an empty entity with a unique id.
     */
    public static final ChildEntityL2 createChildEntityL2() {
        return createChildEntityL2FromProtoMessage(new UUID(), (Model.ChildEntityL2)null);
    }

    public static final ChildEntityL2 createChildEntityL2(UUID id) {
        return createChildEntityL2FromProtoMessage(id, (Model.ChildEntityL2)null);
    }

    public static final ChildEntityL2 createChildEntityL2FromProtoMessage(Model.ChildEntityL2 _protoMsg) {
        return createChildEntityL2FromProtoMessage(new UUID(), _protoMsg);
    }

    public static final ChildEntityL2 createChildEntityL2FromSerializedProtoMessage(ByteBuffer _serializedProtoMsg) {
        return createChildEntityL2FromSerializedProtoMessage(new UUID(), _serializedProtoMsg);
    }

    public static final ChildEntityL2 createChildEntityL2FromSerializedProtoMessage(byte[] _serializedProtoMsg) {
        return createChildEntityL2FromSerializedProtoMessage(new UUID(), _serializedProtoMsg);
    }

    public static final ChildEntityL2 createChildEntityL2FromSerializedProtoMessage(PktPacket _serializedProtoMsg) {
        return createChildEntityL2FromSerializedProtoMessage(new UUID(), _serializedProtoMsg);
    }

    /**
     * Builds a fresh empty entity and applies the JSON to it.
     */
    public static final ChildEntityL2 createChildEntityL2FromJson(String json) {
        return createChildEntityL2().deserializeFromJson(json);
    }

    public static final ChildEntityL2 createChildEntityL2FromRawJson(String json) {
        return createChildEntityL2().deserializeFromRawJson(json);
    }

    /**
     * Core creator for this message type; default paths give it a null id, as with the other
     * message types.
     */
    private static final InliningMessage createInliningMessageFromProtoMessage(UUID id, Model.InliningMessage _protoMsg) {
        return new InliningMessage(id, _protoMsg);
    }

    private static final InliningMessage createInliningMessageFromSerializedProtoMessage(UUID id, PktPacket _serializedProtoMsg) {
        try {
            final PktBuffer _buffer = _serializedProtoMsg.getBody().getBuffer();
            final CodedInputStream _cis = CodedInputStream.newInstance(_buffer.inputStream(0));
            _cis.setSizeLimit(_buffer.getLength());
            return createInliningMessageFromProtoMessage(id, Model.InliningMessage.parseFrom(_cis));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    /**
     * Bounds the parse at the buffer's remaining bytes; the position handling around this call is
     * done by wrap.
     */
    private static final InliningMessage createInliningMessageFromSerializedProtoMessage(UUID id, ByteBuffer _serializedProtoMsg) {
        try {
            final CodedInputStream _cis = CodedInputStream.newInstance(UtlBuffer.inputStream(_serializedProtoMsg));
            _cis.setSizeLimit(_serializedProtoMsg.remaining());
            return createInliningMessageFromProtoMessage(id, Model.InliningMessage.parseFrom(_cis));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    private static final InliningMessage createInliningMessageFromSerializedProtoMessage(UUID id, byte[] _serializedProtoMsg) {
        try {
            return createInliningMessageFromProtoMessage(id, Model.InliningMessage.parseFrom(_serializedProtoMsg));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    /**
     * Empty message with null id and null proto.
     */
    public static final InliningMessage createInliningMessage() {
        return createInliningMessageFromProtoMessage(null, (Model.InliningMessage)null);
    }

    public static final InliningMessage createInliningMessage(UUID id) {
        return createInliningMessageFromProtoMessage(id, (Model.InliningMessage)null);
    }

    public static final InliningMessage createInliningMessageFromProtoMessage(Model.InliningMessage _protoMsg) {
        return createInliningMessageFromProtoMessage(null, _protoMsg);
    }

    public static final InliningMessage createInliningMessageFromSerializedProtoMessage(ByteBuffer _serializedProtoMsg) {
        return createInliningMessageFromSerializedProtoMessage(null, _serializedProtoMsg);
    }

    public static final InliningMessage createInliningMessageFromSerializedProtoMessage(byte[] _serializedProtoMsg) {
        return createInliningMessageFromSerializedProtoMessage(null, _serializedProtoMsg);
    }

    public static final InliningMessage createInliningMessageFromSerializedProtoMessage(PktPacket _serializedProtoMsg) {
        return createInliningMessageFromSerializedProtoMessage(null, _serializedProtoMsg);
    }

    /**
     * JSON is applied to an empty message whose id is null.
     */
    public static final InliningMessage createInliningMessageFromJson(String json) {
        return createInliningMessage().deserializeFromJson(json);
    }

    public static final InliningMessage createInliningMessageFromRawJson(String json) {
        return createInliningMessage().deserializeFromRawJson(json);
    }

    /**
     * Core creator for this entity; public overloads without an id give it a new UUID.
     */
    private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromProtoMessage(UUID id, Model.EntityWithEnumArrayField _protoMsg) {
        return new EntityWithEnumArrayField(id, _protoMsg);
    }

    /**
     * Decodes the packet body into this entity's proto form and builds the entity from it.
     */
    private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(UUID id, PktPacket _serializedProtoMsg) {
        try {
            final PktBuffer _buffer = _serializedProtoMsg.getBody().getBuffer();
            final CodedInputStream _cis = CodedInputStream.newInstance(_buffer.inputStream(0));
            _cis.setSizeLimit(_buffer.getLength());
            return createEntityWithEnumArrayFieldFromProtoMessage(id, Model.EntityWithEnumArrayField.parseFrom(_cis));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(UUID id, ByteBuffer _serializedProtoMsg) {
        try {
            final CodedInputStream _cis = CodedInputStream.newInstance(UtlBuffer.inputStream(_serializedProtoMsg));
            _cis.setSizeLimit(_serializedProtoMsg.remaining());
            return createEntityWithEnumArrayFieldFromProtoMessage(id, Model.EntityWithEnumArrayField.parseFrom(_cis));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(UUID id, byte[] _serializedProtoMsg) {
        try {
            return createEntityWithEnumArrayFieldFromProtoMessage(id, Model.EntityWithEnumArrayField.parseFrom(_serializedProtoMsg));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    /**
     * Each call makes a distinct id.
     */
    public static final EntityWithEnumArrayField createEntityWithEnumArrayField() {
        return createEntityWithEnumArrayFieldFromProtoMessage(new UUID(), (Model.EntityWithEnumArrayField)null);
    }

    public static final EntityWithEnumArrayField createEntityWithEnumArrayField(UUID id) {
        return createEntityWithEnumArrayFieldFromProtoMessage(id, (Model.EntityWithEnumArrayField)null);
    }

    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromProtoMessage(Model.EntityWithEnumArrayField _protoMsg) {
        return createEntityWithEnumArrayFieldFromProtoMessage(new UUID(), _protoMsg);
    }

    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(ByteBuffer _serializedProtoMsg) {
        return createEntityWithEnumArrayFieldFromSerializedProtoMessage(new UUID(), _serializedProtoMsg);
    }

    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(byte[] _serializedProtoMsg) {
        return createEntityWithEnumArrayFieldFromSerializedProtoMessage(new UUID(), _serializedProtoMsg);
    }

    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedProtoMessage(PktPacket _serializedProtoMsg) {
        return createEntityWithEnumArrayFieldFromSerializedProtoMessage(new UUID(), _serializedProtoMsg);
    }

    /**
     * Fresh entity, then JSON applied through deserializeFromJson.
     */
    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromJson(String json) {
        return createEntityWithEnumArrayField().deserializeFromJson(json);
    }

    public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromRawJson(String json) {
        return createEntityWithEnumArrayField().deserializeFromRawJson(json);
    }

    /**
     * Core creator for this entity type; it receives either a parsed proto or null.
     */
    private static final Child1 createChild1FromProtoMessage(UUID id, Model.Child1 _protoMsg) {
        return new Child1(id, _protoMsg);
    }

    /**
     * Same packet body decoding with a size limit equal to the body length.
     */
    private static final Child1 createChild1FromSerializedProtoMessage(UUID id, PktPacket _serializedProtoMsg) {
        try {
            final PktBuffer _buffer = _serializedProtoMsg.getBody().getBuffer();
            final CodedInputStream _cis = CodedInputStream.newInstance(_buffer.inputStream(0));
            _cis.setSizeLimit(_buffer.getLength());
            return createChild1FromProtoMessage(id, Model.Child1.parseFrom(_cis));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    private static final Child1 createChild1FromSerializedProtoMessage(UUID id, ByteBuffer _serializedProtoMsg) {
        try {
            final CodedInputStream _cis = CodedInputStream.newInstance(UtlBuffer.inputStream(_serializedProtoMsg));
            _cis.setSizeLimit(_serializedProtoMsg.remaining());
            return createChild1FromProtoMessage(id, Model.Child1.parseFrom(_cis));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    private static final Child1 createChild1FromSerializedProtoMessage(UUID id, byte[] _serializedProtoMsg) {
        try {
            return createChild1FromProtoMessage(id, Model.Child1.parseFrom(_serializedProtoMsg));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    /**
     * New UUID with a null proto message.
     */
    public static final Child1 createChild1() {
        return createChild1FromProtoMessage(new UUID(), (Model.Child1)null);
    }

    public static final Child1 createChild1(UUID id) {
        return createChild1FromProtoMessage(id, (Model.Child1)null);
    }

    public static final Child1 createChild1FromProtoMessage(Model.Child1 _protoMsg) {
        return createChild1FromProtoMessage(new UUID(), _protoMsg);
    }

    public static final Child1 createChild1FromSerializedProtoMessage(ByteBuffer _serializedProtoMsg) {
        return createChild1FromSerializedProtoMessage(new UUID(), _serializedProtoMsg);
    }

    public static final Child1 createChild1FromSerializedProtoMessage(byte[] _serializedProtoMsg) {
        return createChild1FromSerializedProtoMessage(new UUID(), _serializedProtoMsg);
    }

    public static final Child1 createChild1FromSerializedProtoMessage(PktPacket _serializedProtoMsg) {
        return createChild1FromSerializedProtoMessage(new UUID(), _serializedProtoMsg);
    }

    /**
     * JSON applied to a new empty entity with a generated id.
     */
    public static final Child1 createChild1FromJson(String json) {
        return createChild1().deserializeFromJson(json);
    }

    public static final Child1 createChild1FromRawJson(String json) {
        return createChild1().deserializeFromRawJson(json);
    }

    /**
     * Map type built from an id alone; the no-argument form generates a UUID.
     */
    public static final Child1XByteMap createChild1XByteMap() {
        return new Child1XByteMap(new UUID());
    }

    public static final Child1XByteMap createChild1XByteMap(UUID id) {
        return new Child1XByteMap(id);
    }

    /**
     * Grid-bearing type like Parent2: grid and id are forwarded unchanged to the constructor, and
     * the store dispatcher passes -1 as grid.
     */
    private static final Parent createParentFromProtoMessage(int grid, UUID id, Model.Parent _protoMsg) {
        return new Parent(grid, id, _protoMsg);
    }

    /**
     * Packet body decoding with grid and id passed through.
     */
    private static final Parent createParentFromSerializedProtoMessage(int grid, UUID id, PktPacket _serializedProtoMsg) {
        try {
            final PktBuffer _buffer = _serializedProtoMsg.getBody().getBuffer();
            final CodedInputStream _cis = CodedInputStream.newInstance(_buffer.inputStream(0));
            _cis.setSizeLimit(_buffer.getLength());
            return createParentFromProtoMessage(grid, id, Model.Parent.parseFrom(_cis));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    private static final Parent createParentFromSerializedProtoMessage(int grid, UUID id, ByteBuffer _serializedProtoMsg) {
        try {
            final CodedInputStream _cis = CodedInputStream.newInstance(UtlBuffer.inputStream(_serializedProtoMsg));
            _cis.setSizeLimit(_serializedProtoMsg.remaining());
            return createParentFromProtoMessage(grid, id, Model.Parent.parseFrom(_cis));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    private static final Parent createParentFromSerializedProtoMessage(int grid, UUID id, byte[] _serializedProtoMsg) {
        try {
            return createParentFromProtoMessage(grid, id, Model.Parent.parseFrom(_serializedProtoMsg));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    /**
     * Empty Parent with the caller's grid and a fresh UUID.
     */
    public static final Parent createParent(int grid) {
        return createParentFromProtoMessage(grid, new UUID(), (Model.Parent)null);
    }

    public static final Parent createParent(int grid, UUID id) {
        return createParentFromProtoMessage(grid, id, (Model.Parent)null);
    }

    public static final Parent createParentFromProtoMessage(int grid, Model.Parent _protoMsg) {
        return createParentFromProtoMessage(grid, new UUID(), _protoMsg);
    }

    public static final Parent createParentFromSerializedProtoMessage(int grid, ByteBuffer _serializedProtoMsg) {
        return createParentFromSerializedProtoMessage(grid, new UUID(), _serializedProtoMsg);
    }

    public static final Parent createParentFromSerializedProtoMessage(int grid, byte[] _serializedProtoMsg) {
        return createParentFromSerializedProtoMessage(grid, new UUID(), _serializedProtoMsg);
    }

    public static final Parent createParentFromSerializedProtoMessage(int grid, PktPacket _serializedProtoMsg) {
        return createParentFromSerializedProtoMessage(grid, new UUID(), _serializedProtoMsg);
    }

    /**
     * Grid is set when the empty object is created, before the JSON is applied.
     */
    public static final Parent createParentFromJson(int grid, String json) {
        return createParent(grid).deserializeFromJson(json);
    }

    public static final Parent createParentFromRawJson(int grid, String json) {
        return createParent(grid).deserializeFromRawJson(json);
    }

    /**
     * Id-only construction; the contents come from a later deserialize call.
     */
    public static final ChildLongMap createChildLongMap() {
        return new ChildLongMap(new UUID());
    }

    public static final ChildLongMap createChildLongMap(UUID id) {
        return new ChildLongMap(id);
    }

    /**
     * Same id-only pattern; a new UUID is made when none is given.
     */
    public static final ChildStringMap createChildStringMap() {
        return new ChildStringMap(new UUID());
    }

    public static final ChildStringMap createChildStringMap(UUID id) {
        return new ChildStringMap(id);
    }

    /**
     * Core creator for this message type, one of only four types that the message-view methods
     * create and wrap accepts.
     */
    private static final Message createMessageFromProtoMessage(UUID id, Model.Message _protoMsg) {
        return new Message(id, _protoMsg);
    }

    /**
     * Packet body decoding for this message type.
     */
    private static final Message createMessageFromSerializedProtoMessage(UUID id, PktPacket _serializedProtoMsg) {
        try {
            final PktBuffer _buffer = _serializedProtoMsg.getBody().getBuffer();
            final CodedInputStream _cis = CodedInputStream.newInstance(_buffer.inputStream(0));
            _cis.setSizeLimit(_buffer.getLength());
            return createMessageFromProtoMessage(id, Model.Message.parseFrom(_cis));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    private static final Message createMessageFromSerializedProtoMessage(UUID id, ByteBuffer _serializedProtoMsg) {
        try {
            final CodedInputStream _cis = CodedInputStream.newInstance(UtlBuffer.inputStream(_serializedProtoMsg));
            _cis.setSizeLimit(_serializedProtoMsg.remaining());
            return createMessageFromProtoMessage(id, Model.Message.parseFrom(_cis));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    private static final Message createMessageFromSerializedProtoMessage(UUID id, byte[] _serializedProtoMsg) {
        try {
            return createMessageFromProtoMessage(id, Model.Message.parseFrom(_serializedProtoMsg));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    /**
     * Empty message with a null id.
     */
    public static final Message createMessage() {
        return createMessageFromProtoMessage(null, (Model.Message)null);
    }

    public static final Message createMessage(UUID id) {
        return createMessageFromProtoMessage(id, (Model.Message)null);
    }

    public static final Message createMessageFromProtoMessage(Model.Message _protoMsg) {
        return createMessageFromProtoMessage(null, _protoMsg);
    }

    public static final Message createMessageFromSerializedProtoMessage(ByteBuffer _serializedProtoMsg) {
        return createMessageFromSerializedProtoMessage(null, _serializedProtoMsg);
    }

    public static final Message createMessageFromSerializedProtoMessage(byte[] _serializedProtoMsg) {
        return createMessageFromSerializedProtoMessage(null, _serializedProtoMsg);
    }

    public static final Message createMessageFromSerializedProtoMessage(PktPacket _serializedProtoMsg) {
        return createMessageFromSerializedProtoMessage(null, _serializedProtoMsg);
    }

    /**
     * JSON applied to an empty message with a null id.
     */
    public static final Message createMessageFromJson(String json) {
        return createMessage().deserializeFromJson(json);
    }

    public static final Message createMessageFromRawJson(String json) {
        return createMessage().deserializeFromRawJson(json);
    }

    /**
     * Third grid-bearing type; like Parent and Parent2 it receives -1 as grid when decoded through
     * the store dispatcher.
     */
    private static final CollectionTestParent createCollectionTestParentFromProtoMessage(int grid, UUID id, Model.CollectionTestParent _protoMsg) {
        return new CollectionTestParent(grid, id, _protoMsg);
    }

    /**
     * Packet decoding with grid and id forwarded to the constructor.
     */
    private static final CollectionTestParent createCollectionTestParentFromSerializedProtoMessage(int grid, UUID id, PktPacket _serializedProtoMsg) {
        try {
            final PktBuffer _buffer = _serializedProtoMsg.getBody().getBuffer();
            final CodedInputStream _cis = CodedInputStream.newInstance(_buffer.inputStream(0));
            _cis.setSizeLimit(_buffer.getLength());
            return createCollectionTestParentFromProtoMessage(grid, id, Model.CollectionTestParent.parseFrom(_cis));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    private static final CollectionTestParent createCollectionTestParentFromSerializedProtoMessage(int grid, UUID id, ByteBuffer _serializedProtoMsg) {
        try {
            final CodedInputStream _cis = CodedInputStream.newInstance(UtlBuffer.inputStream(_serializedProtoMsg));
            _cis.setSizeLimit(_serializedProtoMsg.remaining());
            return createCollectionTestParentFromProtoMessage(grid, id, Model.CollectionTestParent.parseFrom(_cis));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    private static final CollectionTestParent createCollectionTestParentFromSerializedProtoMessage(int grid, UUID id, byte[] _serializedProtoMsg) {
        try {
            return createCollectionTestParentFromProtoMessage(grid, id, Model.CollectionTestParent.parseFrom(_serializedProtoMsg));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    /**
     * Fresh UUID and null proto message for an empty object in the given grid.
     */
    public static final CollectionTestParent createCollectionTestParent(int grid) {
        return createCollectionTestParentFromProtoMessage(grid, new UUID(), (Model.CollectionTestParent)null);
    }

    public static final CollectionTestParent createCollectionTestParent(int grid, UUID id) {
        return createCollectionTestParentFromProtoMessage(grid, id, (Model.CollectionTestParent)null);
    }

    public static final CollectionTestParent createCollectionTestParentFromProtoMessage(int grid, Model.CollectionTestParent _protoMsg) {
        return createCollectionTestParentFromProtoMessage(grid, new UUID(), _protoMsg);
    }

    public static final CollectionTestParent createCollectionTestParentFromSerializedProtoMessage(int grid, ByteBuffer _serializedProtoMsg) {
        return createCollectionTestParentFromSerializedProtoMessage(grid, new UUID(), _serializedProtoMsg);
    }

    public static final CollectionTestParent createCollectionTestParentFromSerializedProtoMessage(int grid, byte[] _serializedProtoMsg) {
        return createCollectionTestParentFromSerializedProtoMessage(grid, new UUID(), _serializedProtoMsg);
    }

    public static final CollectionTestParent createCollectionTestParentFromSerializedProtoMessage(int grid, PktPacket _serializedProtoMsg) {
        return createCollectionTestParentFromSerializedProtoMessage(grid, new UUID(), _serializedProtoMsg);
    }

    /**
     * Grid fixed first, JSON applied afterwards.
     */
    public static final CollectionTestParent createCollectionTestParentFromJson(int grid, String json) {
        return createCollectionTestParent(grid).deserializeFromJson(json);
    }

    public static final CollectionTestParent createCollectionTestParentFromRawJson(int grid, String json) {
        return createCollectionTestParent(grid).deserializeFromRawJson(json);
    }

    /**
     * Id-only construction; a generated UUID when none is supplied.
     */
    public static final NoFieldLongMap createNoFieldLongMap() {
        return new NoFieldLongMap(new UUID());
    }

    public static final NoFieldLongMap createNoFieldLongMap(UUID id) {
        return new NoFieldLongMap(id);
    }

    /**
     * Core creator for this message type; default paths pass a null id.
     */
    private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromProtoMessage(UUID id, Model.EmployeeSalarayUpdateMessage _protoMsg) {
        return new EmployeeSalarayUpdateMessage(id, _protoMsg);
    }

    /**
     * Packet body decoding for this message type.
     */
    private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(UUID id, PktPacket _serializedProtoMsg) {
        try {
            final PktBuffer _buffer = _serializedProtoMsg.getBody().getBuffer();
            final CodedInputStream _cis = CodedInputStream.newInstance(_buffer.inputStream(0));
            _cis.setSizeLimit(_buffer.getLength());
            return createEmployeeSalarayUpdateMessageFromProtoMessage(id, Model.EmployeeSalarayUpdateMessage.parseFrom(_cis));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(UUID id, ByteBuffer _serializedProtoMsg) {
        try {
            final CodedInputStream _cis = CodedInputStream.newInstance(UtlBuffer.inputStream(_serializedProtoMsg));
            _cis.setSizeLimit(_serializedProtoMsg.remaining());
            return createEmployeeSalarayUpdateMessageFromProtoMessage(id, Model.EmployeeSalarayUpdateMessage.parseFrom(_cis));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(UUID id, byte[] _serializedProtoMsg) {
        try {
            return createEmployeeSalarayUpdateMessageFromProtoMessage(id, Model.EmployeeSalarayUpdateMessage.parseFrom(_serializedProtoMsg));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    /**
     * Empty message, null id.
     */
    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage() {
        return createEmployeeSalarayUpdateMessageFromProtoMessage(null, (Model.EmployeeSalarayUpdateMessage)null);
    }

    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage(UUID id) {
        return createEmployeeSalarayUpdateMessageFromProtoMessage(id, (Model.EmployeeSalarayUpdateMessage)null);
    }

    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromProtoMessage(Model.EmployeeSalarayUpdateMessage _protoMsg) {
        return createEmployeeSalarayUpdateMessageFromProtoMessage(null, _protoMsg);
    }

    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(ByteBuffer _serializedProtoMsg) {
        return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(null, _serializedProtoMsg);
    }

    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(byte[] _serializedProtoMsg) {
        return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(null, _serializedProtoMsg);
    }

    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(PktPacket _serializedProtoMsg) {
        return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(null, _serializedProtoMsg);
    }

    /**
     * JSON applied to an empty message with a null id.
     */
    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromJson(String json) {
        return createEmployeeSalarayUpdateMessage().deserializeFromJson(json);
    }

    public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromRawJson(String json) {
        return createEmployeeSalarayUpdateMessage().deserializeFromRawJson(json);
    }

    /**
     * Queue type built from an id alone; the store dispatcher fills it with deserialize.
     */
    public static final ChildQueue createChildQueue() {
        return new ChildQueue(new UUID());
    }

    public static final ChildQueue createChildQueue(UUID id) {
        return new ChildQueue(id);
    }

    public static final Child1XFloatMap createChild1XFloatMap() {
        return new Child1XFloatMap(new UUID());
    }

    public static final Child1XFloatMap createChild1XFloatMap(UUID id) {
        return new Child1XFloatMap(id);
    }

    public static final Child1XLongMap createChild1XLongMap() {
        return new Child1XLongMap(new UUID());
    }

    public static final Child1XLongMap createChild1XLongMap(UUID id) {
        return new Child1XLongMap(id);
    }

    /**
     * Same id-only pattern as the map and queue types above.
     */
    public static final ChildEntityQueue createChildEntityQueue() {
        return new ChildEntityQueue(new UUID());
    }

    public static final ChildEntityQueue createChildEntityQueue(UUID id) {
        return new ChildEntityQueue(id);
    }

    public static final Child1XShortMap createChild1XShortMap() {
        return new Child1XShortMap(new UUID());
    }

    public static final Child1XShortMap createChild1XShortMap(UUID id) {
        return new Child1XShortMap(id);
    }

    /**
     * Core creator for this entity; the proto form may carry no field data, yet the decode path is
     * the same as for the other proto entities.
     */
    private static final NoFieldEntity createNoFieldEntityFromProtoMessage(UUID id, Model.NoFieldEntity _protoMsg) {
        return new NoFieldEntity(id, _protoMsg);
    }

    /**
     * Packet body decoding; an empty body parses to a default proto message.
     */
    private static final NoFieldEntity createNoFieldEntityFromSerializedProtoMessage(UUID id, PktPacket _serializedProtoMsg) {
        try {
            final PktBuffer _buffer = _serializedProtoMsg.getBody().getBuffer();
            final CodedInputStream _cis = CodedInputStream.newInstance(_buffer.inputStream(0));
            _cis.setSizeLimit(_buffer.getLength());
            return createNoFieldEntityFromProtoMessage(id, Model.NoFieldEntity.parseFrom(_cis));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    private static final NoFieldEntity createNoFieldEntityFromSerializedProtoMessage(UUID id, ByteBuffer _serializedProtoMsg) {
        try {
            final CodedInputStream _cis = CodedInputStream.newInstance(UtlBuffer.inputStream(_serializedProtoMsg));
            _cis.setSizeLimit(_serializedProtoMsg.remaining());
            return createNoFieldEntityFromProtoMessage(id, Model.NoFieldEntity.parseFrom(_cis));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    private static final NoFieldEntity createNoFieldEntityFromSerializedProtoMessage(UUID id, byte[] _serializedProtoMsg) {
        try {
            return createNoFieldEntityFromProtoMessage(id, Model.NoFieldEntity.parseFrom(_serializedProtoMsg));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    /**
     * Fresh UUID and null proto message.
     */
    public static final NoFieldEntity createNoFieldEntity() {
        return createNoFieldEntityFromProtoMessage(new UUID(), (Model.NoFieldEntity)null);
    }

    public static final NoFieldEntity createNoFieldEntity(UUID id) {
        return createNoFieldEntityFromProtoMessage(id, (Model.NoFieldEntity)null);
    }

    public static final NoFieldEntity createNoFieldEntityFromProtoMessage(Model.NoFieldEntity _protoMsg) {
        return createNoFieldEntityFromProtoMessage(new UUID(), _protoMsg);
    }

    public static final NoFieldEntity createNoFieldEntityFromSerializedProtoMessage(ByteBuffer _serializedProtoMsg) {
        return createNoFieldEntityFromSerializedProtoMessage(new UUID(), _serializedProtoMsg);
    }

    public static final NoFieldEntity createNoFieldEntityFromSerializedProtoMessage(byte[] _serializedProtoMsg) {
        return createNoFieldEntityFromSerializedProtoMessage(new UUID(), _serializedProtoMsg);
    }

    public static final NoFieldEntity createNoFieldEntityFromSerializedProtoMessage(PktPacket _serializedProtoMsg) {
        return createNoFieldEntityFromSerializedProtoMessage(new UUID(), _serializedProtoMsg);
    }

    /**
     * JSON applied to a fresh entity with a generated id.
     */
    public static final NoFieldEntity createNoFieldEntityFromJson(String json) {
        return createNoFieldEntity().deserializeFromJson(json);
    }

    public static final NoFieldEntity createNoFieldEntityFromRawJson(String json) {
        return createNoFieldEntity().deserializeFromRawJson(json);
    }

    /**
     * Id-only construction; a new UUID when none is given.
     */
    public static final ChildEntityStringMap createChildEntityStringMap() {
        return new ChildEntityStringMap(new UUID());
    }

    public static final ChildEntityStringMap createChildEntityStringMap(UUID id) {
        return new ChildEntityStringMap(id);
    }

    /**
     * Returns the fixed factory id -1, the same for every instance.
     */
    @Override
    public final short getOfid() {
        return OFID;
    }

    /**
     * Store-side entry point: for the Protobuf encoding it picks a creator by type code. Proto
     * types are parsed from the packet body, and map and queue types are constructed with the
     * given id and then fill themselves by calling deserialize on the packet.
     */
    @Override
    public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, PktPacket packet) {
        try {
            // Switching on a null encoding type throws a NullPointerException, which the catch
            // below rethrows unchanged.
            switch (encodingType) {
                case Protobuf:
                    switch (type) {
                        // Message types decoded here keep the caller's id, unlike wrap, which
                        // always gives them null.
                        case ID_MessageWithEnumArrayField:
                            return createMessageWithEnumArrayFieldFromSerializedProtoMessage(id, packet);
                        // Map and queue types are built empty with the caller's id and then read
                        // from the packet by their own deserialize method.
                        case ID_Child1XDoubleMap:
                            return createChild1XDoubleMap(id).deserialize(packet);
                        case ID_Child1XStringMap:
                            return createChild1XStringMap(id).deserialize(packet);
                        case ID_Child1XIntMap:
                            return createChild1XIntMap(id).deserialize(packet);
                        case ID_ChildEntityLongMap:
                            return createChildEntityLongMap(id).deserialize(packet);
                        case ID_ChildEntity:
                            return createChildEntityFromSerializedProtoMessage(id, packet);
                        case ID_Child1XCharMap:
                            return createChild1XCharMap(id).deserialize(packet);
                        case ID_Parent2:
                            // Grid types read from the store get the grid -1 here, since the
                            // packet path has no grid argument; the same holds for Parent and
                            // CollectionTestParent below.
                            return createParent2FromSerializedProtoMessage(-1, id, packet);
                        case ID_ChildEntityL2:
                            return createChildEntityL2FromSerializedProtoMessage(id, packet);
                        case ID_InliningMessage:
                            return createInliningMessageFromSerializedProtoMessage(id, packet);
                        case ID_EntityWithEnumArrayField:
                            return createEntityWithEnumArrayFieldFromSerializedProtoMessage(id, packet);
                        case ID_Child1:
                            return createChild1FromSerializedProtoMessage(id, packet);
                        case ID_Child1XByteMap:
                            return createChild1XByteMap(id).deserialize(packet);
                        case ID_Parent:
                            return createParentFromSerializedProtoMessage(-1, id, packet);
                        case ID_ChildLongMap:
                            return createChildLongMap(id).deserialize(packet);
                        case ID_ChildStringMap:
                            return createChildStringMap(id).deserialize(packet);
                        case ID_Message:
                            return createMessageFromSerializedProtoMessage(id, packet);
                        case ID_CollectionTestParent:
                            return createCollectionTestParentFromSerializedProtoMessage(-1, id, packet);
                        case ID_NoFieldLongMap:
                            return createNoFieldLongMap(id).deserialize(packet);
                        case ID_EmployeeSalarayUpdateMessage:
                            return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(id, packet);
                        case ID_ChildQueue:
                            return createChildQueue(id).deserialize(packet);
                        case ID_Child1XFloatMap:
                            return createChild1XFloatMap(id).deserialize(packet);
                        case ID_Child1XLongMap:
                            return createChild1XLongMap(id).deserialize(packet);
                        case ID_ChildEntityQueue:
                            return createChildEntityQueue(id).deserialize(packet);
                        case ID_Child1XShortMap:
                            return createChild1XShortMap(id).deserialize(packet);
                        case ID_NoFieldEntity:
                            return createNoFieldEntityFromSerializedProtoMessage(id, packet);
                        case ID_ChildEntityStringMap:
                            // Built and filled like the other map types; the local variable only
                            // holds the result before it is returned.
                            final ChildEntityStringMap _entity = createChildEntityStringMap(id).deserialize(packet);
                            return _entity;
                        // A code with no case, such as 999, throws with the code in the message.
                        default:
                            throw new RuntimeException("unknown object type: " + type);
                    }
                // Reached only for encodings other than Protobuf, since every inner case returns
                // or throws; a new inner case that did neither would fall through into this throw.
                default:
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        }
        catch (Exception ex) {
            // Checked exceptions from deserialize are wrapped once; RuntimeExceptions already
            // thrown by the private creators pass through without being wrapped again.
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    /**
     * Returns the fixed view-factory id -1.
     */
    public final short getVfid() {
        return VFID;
    }

    /**
     * Builds an empty message with a null id for the four message type codes only; an entity, map
     * or queue code falls to the default and throws.
     */
    public final MessageView create(short type) {
        try {
            switch (type) {
                case ID_MessageWithEnumArrayField:
                    return createMessageWithEnumArrayField();
                case ID_InliningMessage:
                    return createInliningMessage();
                case ID_EmployeeSalarayUpdateMessage:
                    return createEmployeeSalarayUpdateMessage();
                case ID_Message:
                    return createMessage();
                default:
                    // Entity codes such as ID_ChildEntity end up here too, because this method
                    // builds messages only.
                    throw new RuntimeException("unknown messsage type: " + type);
            }
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    /**
     * Message-side entry point: turns a serialized or already-parsed proto into a message view,
     * choosing the decode path by the runtime class of the input and the creator by type code;
     * every result has a null id.
     */
    @Override
    public final MessageView wrap(short type, int encodingType, Object serializedProto) {
        try {
            switch (encodingType) {
                // protobuf encoding types
                case MessageView.ENCODING_TYPE_XBUF:
                // The XBUF encoding falls through to the Protobuf case, so both are decoded as
                // plain protobuf.
                case MessageView.ENCODING_TYPE_PROTOBUF:
                    // Byte arrays are parsed whole; the array itself is left unchanged.
                    if (serializedProto instanceof byte[]) {
                        switch (type) {
                            case ID_MessageWithEnumArrayField:
                                return createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, (byte[])serializedProto);
                            case ID_InliningMessage:
                                return createInliningMessageFromSerializedProtoMessage(null, (byte[])serializedProto);
                            case ID_EmployeeSalarayUpdateMessage:
                                return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(null, (byte[])serializedProto);
                            case ID_Message:
                                return createMessageFromSerializedProtoMessage(null, (byte[])serializedProto);
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                    else if (serializedProto instanceof ByteBuffer) {
                        // ByteBuffer input is read from its current position, bounded by the bytes
                        // remaining.
                        ByteBuffer serializedProtoAsByteBuffer = (ByteBuffer)serializedProto;
                        // Marks the caller's position so it can be restored once the message is
                        // parsed.
                        serializedProtoAsByteBuffer.mark();
                        switch (type) {
                            case ID_MessageWithEnumArrayField:
                                MessageWithEnumArrayField msgAsMessageWithEnumArrayField = createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, serializedProtoAsByteBuffer);
                                // Restores the position to the mark on success; if parsing throws,
                                // this reset is skipped and the position stays wherever the failed
                                // read left it.
                                serializedProtoAsByteBuffer.reset();
                                return msgAsMessageWithEnumArrayField;
                            case ID_InliningMessage:
                                InliningMessage msgAsInliningMessage = createInliningMessageFromSerializedProtoMessage(null, serializedProtoAsByteBuffer);
                                serializedProtoAsByteBuffer.reset();
                                return msgAsInliningMessage;
                            case ID_EmployeeSalarayUpdateMessage:
                                EmployeeSalarayUpdateMessage msgAsEmployeeSalarayUpdateMessage = createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(null, serializedProtoAsByteBuffer);
                                serializedProtoAsByteBuffer.reset();
                                return msgAsEmployeeSalarayUpdateMessage;
                            case ID_Message:
                                Message msgAsMessage = createMessageFromSerializedProtoMessage(null, serializedProtoAsByteBuffer);
                                serializedProtoAsByteBuffer.reset();
                                return msgAsMessage;
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                    else if (serializedProto instanceof PktPacket) {
                        // Packet input is decoded from its body buffer, as in the store-side
                        // create.
                        switch(type) {
                            case ID_MessageWithEnumArrayField:
                                return createMessageWithEnumArrayFieldFromSerializedProtoMessage(null, (PktPacket)serializedProto);
                            case ID_InliningMessage:
                                return createInliningMessageFromSerializedProtoMessage(null, (PktPacket)serializedProto);
                            case ID_EmployeeSalarayUpdateMessage:
                                return createEmployeeSalarayUpdateMessageFromSerializedProtoMessage(null, (PktPacket)serializedProto);
                            case ID_Message:
                                return createMessageFromSerializedProtoMessage(null, (PktPacket)serializedProto);
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    else if (serializedProto instanceof com.google.protobuf.Message) {
                        // An already-parsed proto is wrapped without re-encoding; it must be the
                        // Model class matching the type code.
                        switch (type) {
                            case ID_MessageWithEnumArrayField:
                                // A proto of another Model class fails this cast with a
                                // ClassCastException, which the catch rethrows unchanged.
                                return createMessageWithEnumArrayFieldFromProtoMessage(null, (Model.MessageWithEnumArrayField)serializedProto);
                            case ID_InliningMessage:
                                return createInliningMessageFromProtoMessage(null, (Model.InliningMessage)serializedProto);
                            case ID_EmployeeSalarayUpdateMessage:
                                EmployeeSalarayUpdateMessage msgAsEmployeeSalarayUpdateMessage = createEmployeeSalarayUpdateMessageFromProtoMessage(null, (Model.EmployeeSalarayUpdateMessage)serializedProto);
                                return msgAsEmployeeSalarayUpdateMessage;
                            case ID_Message:
                                return createMessageFromProtoMessage(null, (Model.Message)serializedProto);
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    
                    
                    // Reached when the input is none of the four accepted forms; a null input
                    // fails earlier, with a NullPointerException from getClass().
                    throw new RuntimeException("unsupported serialized form '" + serializedProto.getClass().getName() + "' for PROTOBUF encoded message");
                default:
                    // Any encoding other than XBUF or Protobuf is rejected with its numeric value
                    // in the message.
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        }
        catch (Exception ex) {
            // Same normalization as in the other entry points: unchecked exceptions pass through,
            // checked ones are wrapped once.
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            else throw new RuntimeException(ex);
        }
    }

    /**
     * One Jackson mapper per loaded class, visible within the package; it is created first and
     * then configured by the static block below when the class initializes.
     */
    static final ObjectMapper mapper = new ObjectMapper();
    static {
        // Only annotated members are mapped, since every auto-detection is off. Getters double as
        // setters for collection-like values, unknown JSON properties are skipped, unrecognized
        // enum names become null, and objects without properties serialize instead of failing.
        // Indentation follows the runtime setting nv.indent.json, which defaults to false.
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, XRuntime.getValue("nv.indent.json", false))
        ;
    }
}

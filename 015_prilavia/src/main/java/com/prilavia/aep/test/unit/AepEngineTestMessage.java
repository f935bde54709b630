package com.prilavia.aep.test.unit;

import com.prilavia.aep.test.unit.generated.proto.Model;
import com.prilavia.aep.test.unit.generated.xbuf.Factory;
import com.prilavia.aep.test.unit.generated.xbuf.Message;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogRawMessage;
import com.prilavia.rog.impl.RogRawMessageFactory;
import com.prilavia.rog.impl.RogRawMessageImpl;

import java.nio.ByteBuffer;
import java.util.Properties;

import org.junit.Assert;

/**
 * Test holder for one message in one of four encodings (Xbuf, Proto, Json, Raw). It is either
 * built fresh or decoded from serialized input through createFrom or the generated factories. Any
 * unsupported combination of encoding, mechanism and form throws IllegalArgumentException.
 */
public final class AepEngineTestMessage extends AepEngineTestObject {

    /**
     * ObjectFactory is handled only by the PktPacket constructor. Every other decoding constructor
     * rejects it in its outer default branch.
     */
    enum CreateMechanism {
        CreateFrom, ObjectFactory, ViewFactory
    }

    /**
     * Only the byte[] and ByteBuffer constructors take a form. Each encoding accepts just its own
     * form, except that Xbuf also accepts the container packet form, and only through CreateFrom.
     */
    enum SerializedForm {
        Raw, SerializedProtoMessage, SerializedXbufContainer, SerializedXbufContainerPacket, SerializedJson
    }

    /**
     * Leaves encodingType and every message field unset.
     */
    public AepEngineTestMessage() {
        super();
    }

    public static AepEngineTestMessage create(EncodingType encodingType) {
        return new AepEngineTestMessage(encodingType);
    }

    public static AepEngineTestMessage create(EncodingType encodingType, boolean populate) {
        return new AepEngineTestMessage(encodingType, populate);
    }

    /**
     * Defaults to a populated message.
     */
    AepEngineTestMessage(EncodingType encodingType) {
        this(encodingType, true);
    }

    /**
     * Unlike the decoding constructors, this one never assigns encodingType itself and leaves that
     * to the create helper it calls.
     */
    AepEngineTestMessage(EncodingType encodingType, boolean populate) {
        super();
        switch(encodingType) {
        case Xbuf:
            createXbufMessage(populate); break;
        case Proto:
            createProtoMessage(populate); break;
        case Json:
            createJsonMessage(populate); break;
        case Raw:
            createRawMessage(populate); break;
        default:
            throw new IllegalArgumentException("unknown message encoding type '" + encodingType + "'");
        }
    }

    /**
     * Assigns exactly one of the four message fields, the one matching encodingType. The others
     * stay null.
     */
    AepEngineTestMessage(EncodingType encodingType, byte[] from, CreateMechanism mechanism, SerializedForm serializedForm) {
        super();
        this.encodingType = encodingType;
        switch (mechanism) {
        case CreateFrom:
            switch (encodingType) {
            case Xbuf:
                switch (serializedForm) {
                case SerializedXbufContainer: xbufMessage = Message.createFromSerializedXbufContainer(from); break;
                case SerializedXbufContainerPacket: xbufMessage = Message.createFromSerializedXbufContainerPacket(from); break;
                // Kept in step with the ByteBuffer constructor, whose Xbuf CreateFrom branch has
                // no SerializedProtoMessage case and throws for it.
                case SerializedProtoMessage: xbufMessage = Message.createFromSerializedXbufContainer(from); break;
                default:
                    throw new IllegalArgumentException("the '" + encodingType + "' encoding type does not support creation from the '" + serializedForm + "' serialized form");
                }
                break;
            case Proto:
                switch (serializedForm) {
                case SerializedProtoMessage: protoMessage = com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(from); break;
                default:
                    throw new IllegalArgumentException("the '" + encodingType + "' encoding type does not support creation from the '" + serializedForm + "' serialized form");
                }
                break;
            case Json:
                switch (serializedForm) {
                case SerializedJson: jsonMessage = com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(from); break;
                default:
                    throw new IllegalArgumentException("the '" + encodingType + "' encoding type does not support creation from the '" + serializedForm + "' serialized form");
                }
                break;
            case Raw:
                switch(serializedForm) {
                case Raw: rawMessage = RogRawMessageImpl.createFrom(from); break;
                default:
                    throw new IllegalArgumentException("the '" + encodingType + "' encoding type does not support creation from the '" + serializedForm + "' serialized form");
                }
                break;
            default:
                throw new IllegalArgumentException("unknown message encoding type '" + encodingType + "'");
            }
            break;
        case ViewFactory:
            switch(encodingType) {
            case Xbuf:
                switch (serializedForm) {
                // The view-factory paths always pass (short)99 with 3, 4 and 5 for xbuf, proto and
                // json, and 0 with 1 for raw. Changing a pair in one constructor means changing it
                // in all of them.
                case SerializedXbufContainer: xbufMessage = (Message)xbufFactory.wrap((short)99, 3, from); break;
                default:
                    throw new IllegalArgumentException("the '" + encodingType + "' encoding type does not support creation from the '" + serializedForm + "' serialized form");
                }
                break;
            case Proto:
                switch (serializedForm) {
                case SerializedProtoMessage: protoMessage = (com.prilavia.aep.test.unit.generated.proto.Message)protoFactory.wrap((short)99, 4, from); break;
                default:
                    throw new IllegalArgumentException("the '" + encodingType + "' encoding type does not support creation from the '" + serializedForm + "' serialized form");
                }
                break;
            case Json:
                switch (serializedForm) {
                case SerializedJson: jsonMessage = (com.prilavia.aep.test.unit.generated.json.Message)jsonFactory.wrap((short)99, 5, from); break;
                default:
                    throw new IllegalArgumentException("the '" + encodingType + "' encoding type does not support creation from the '" + serializedForm + "' serialized form");
                }
                break;
            case Raw:
                switch(serializedForm) {
                case Raw: rawMessage = (IRogRawMessage)rawFactory.wrap((short)0, 1, from); break;
                default:
                    throw new IllegalArgumentException("the '" + encodingType + "' encoding type does not support creation from the '" + serializedForm + "' serialized form");
                }
                break;
            default:
                throw new IllegalArgumentException("unknown message encoding type '" + encodingType + "'");
            }
            break;
        default:
            throw new IllegalArgumentException("unsupported create mechanism '" + mechanism + "'");
        }
    }

    /**
     * Mirrors the byte[] constructor branch for branch, apart from Xbuf CreateFrom, which here
     * accepts only the two container forms.
     */
    AepEngineTestMessage(EncodingType encodingType, ByteBuffer from, CreateMechanism mechanism, SerializedForm serializedForm) {
        super();
        this.encodingType = encodingType;
        switch (mechanism) {
        case CreateFrom:
            switch (encodingType) {
            case Xbuf:
                switch (serializedForm) {
                case SerializedXbufContainer: xbufMessage = Message.createFromSerializedXbufContainer(from); break;
                case SerializedXbufContainerPacket: xbufMessage = Message.createFromSerializedXbufContainerPacket(from); break;
                default:
                    throw new IllegalArgumentException("the '" + encodingType + "' encoding type does not support creation from the '" + serializedForm + "' serialized form");
                }
                break;
            case Proto:
                switch (serializedForm) {
                case SerializedProtoMessage: protoMessage = com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(from); break;
                default:
                    throw new IllegalArgumentException("the '" + encodingType + "' encoding type does not support creation from the '" + serializedForm + "' serialized form");
                }
                break;
            case Json:
                switch (serializedForm) {
                case SerializedJson: jsonMessage = com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(from); break;
                default:
                    throw new IllegalArgumentException("the '" + encodingType + "' encoding type does not support creation from the '" + serializedForm + "' serialized form");
                }
                break;
            case Raw:
                switch(serializedForm) {
                case Raw: rawMessage = RogRawMessageImpl.createFrom(from); break;
                default:
                    throw new IllegalArgumentException("the '" + encodingType + "' encoding type does not support creation from the '" + serializedForm + "' serialized form");
                }
                break;
            default:
                throw new IllegalArgumentException("unknown message encoding type '" + encodingType + "'");
            }
            break;
        case ViewFactory:
            switch(encodingType) {
            case Xbuf:
                switch (serializedForm) {
                case SerializedXbufContainer: xbufMessage = (Message)xbufFactory.wrap((short)99, 3, from); break;
                default:
                    throw new IllegalArgumentException("the '" + encodingType + "' encoding type does not support creation from the '" + serializedForm + "' serialized form");
                }
                break;
            case Proto:
                switch (serializedForm) {
                case SerializedProtoMessage: protoMessage = (com.prilavia.aep.test.unit.generated.proto.Message)protoFactory.wrap((short)99, 4, from); break;
                default:
                    throw new IllegalArgumentException("the '" + encodingType + "' encoding type does not support creation from the '" + serializedForm + "' serialized form");
                }
                break;
            case Json:
                switch (serializedForm) {
                case SerializedJson: jsonMessage = (com.prilavia.aep.test.unit.generated.json.Message)jsonFactory.wrap((short)99, 5, from); break;
                default:
                    throw new IllegalArgumentException("the '" + encodingType + "' encoding type does not support creation from the '" + serializedForm + "' serialized form");
                }
                break;
            case Raw:
                switch(serializedForm) {
                case Raw: rawMessage = (IRogRawMessage)rawFactory.wrap((short)0, 1, from); break;
                default:
                    throw new IllegalArgumentException("the '" + encodingType + "' encoding type does not support creation from the '" + serializedForm + "' serialized form");
                }
                break;
            default:
                throw new IllegalArgumentException("unknown message encoding type '" + encodingType + "'");
            }
            break;
        default:
            throw new IllegalArgumentException("unsupported create mechanism '" + mechanism + "'");
        }
    }

    /**
     * Only the PktPacket constructor supports ObjectFactory. Under CreateFrom only Xbuf and Proto
     * are handled, so Json throws.
     */
    AepEngineTestMessage(EncodingType encodingType, PktPacket from, CreateMechanism mechanism) {
        super();
        this.encodingType = encodingType;
        switch (mechanism) {
        case CreateFrom:
            switch (encodingType) {
            case Xbuf: xbufMessage = Message.createFromXbufContainerPacket(from); break;
            case Proto: protoMessage = com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(from); break;
            default:
                throw new IllegalArgumentException("unknown message encoding type '" + encodingType + "'");
            }
            break;
        case ViewFactory:
            switch (encodingType) {
            case Xbuf: xbufMessage = (Message)xbufFactory.wrap((short)99, 3, from); break;
            case Proto: protoMessage = (com.prilavia.aep.test.unit.generated.proto.Message)protoFactory.wrap((short)99, 4, from); break;
            case Json: {
                jsonMessage = (com.prilavia.aep.test.unit.generated.json.Message)jsonFactory.wrap((short)99, 5, from); break;
            }
            default:
                throw new IllegalArgumentException("unknown message encoding type '" + encodingType + "'");
            }
            break;
        case ObjectFactory:
            switch(encodingType) {
            // The object-factory calls use the same (short)99 as the wrap calls and differ only in
            // the IStoreObject encoding passed.
            case Xbuf: xbufMessage = (Message)xbufFactory.create((short)99, null, IStoreObject.EncodingType.Xbuf, from); break;
            case Proto: protoMessage = (com.prilavia.aep.test.unit.generated.proto.Message)protoFactory.create((short)99, null, IStoreObject.EncodingType.Protobuf, from); break;
            case Json: jsonMessage = (com.prilavia.aep.test.unit.generated.json.Message)jsonFactory.create((short)99, null, IStoreObject.EncodingType.Json, from); break;
            default:
                throw new IllegalArgumentException("unknown message encoding type '" + encodingType + "'");
            }
            break;
        default:
            throw new IllegalArgumentException("unknown create mechanism '" + mechanism + "'");
        }
    }

    /**
     * A Model.Message can only become a Proto message. Every other encoding throws.
     */
    AepEngineTestMessage(EncodingType encodingType, Model.Message from, CreateMechanism mechanism) {
        super();
        this.encodingType = encodingType;
        switch (mechanism) {
        case CreateFrom:
            switch (encodingType) {
            case Proto:
                protoMessage = com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(from);
                // Returning here, rather than breaking, keeps control from falling through into
                // the ViewFactory case and its throw.
                return;
            default:
                throw new IllegalArgumentException("unknown message encoding type '" + encodingType + "'");
            }
        case ViewFactory:
            switch (encodingType) {
            // Returns for the same reason as the CreateFrom branch: a break would fall through to
            // the default throw.
            case Proto: protoMessage = (com.prilavia.aep.test.unit.generated.proto.Message)protoFactory.wrap((short)99, 4, from); return;
            default:
                throw new IllegalArgumentException("unknown message encoding type '" + encodingType + "'");
            }
        default:
            throw new IllegalArgumentException("unsupported create mechanism '" + mechanism + "'");
        }
    }

    /**
     * The string is JSON text. CreateFrom can parse it into any of the three structured encodings,
     * but ViewFactory wraps it only for Json, and Raw always throws.
     */
    AepEngineTestMessage(EncodingType encodingType, String from, CreateMechanism mechanism) {
        super();
        this.encodingType = encodingType;
        switch(mechanism) {
        case CreateFrom:
            switch(encodingType) {
            // Each case returns, because a break would fall through into the ViewFactory case.
            case Xbuf: xbufMessage = Message.createFromJson(from); return;
            case Proto: protoMessage = com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(from); return;
            case Json: jsonMessage = com.prilavia.aep.test.unit.generated.json.Message.createFromJson(from); return;
            default:
                throw new IllegalArgumentException("unknown message encoding type '" + encodingType + "'");
            }
        case ViewFactory:
            switch (encodingType) {
            case Json: jsonMessage = (com.prilavia.aep.test.unit.generated.json.Message)jsonFactory.wrap((short)99, 5, from); return;
            default:
                throw new IllegalArgumentException("unknown message encoding type '" + encodingType + "'");
            }
        default:
            throw new IllegalArgumentException("unsupported create mechanism '" + mechanism + "'");
        }
    }

    private EncodingType encodingType;

    private Message xbufMessage;

    /**
     * Field initializers run after super() and before the constructor body, so every factory is
     * non-null by the time the switch uses it.
     */
    private Factory xbufFactory = new Factory();

    private com.prilavia.aep.test.unit.generated.proto.Message protoMessage;

    private com.prilavia.aep.test.unit.generated.proto.Factory protoFactory = new com.prilavia.aep.test.unit.generated.proto.Factory();

    private com.prilavia.aep.test.unit.generated.json.Message jsonMessage;

    private com.prilavia.aep.test.unit.generated.json.Factory jsonFactory = new com.prilavia.aep.test.unit.generated.json.Factory();

    private IRogRawMessage rawMessage;
    /**
     * Built from empty Properties, so the raw factory uses only its defaults.
     */
    private RogRawMessageFactory rawFactory = RogRawMessageFactory.create(new Properties());

    /**
     * Sets encodingType here because the (EncodingType, boolean) constructor does not.
     */
    private final void createRawMessage(boolean populate) {
        encodingType = EncodingType.Raw;
        rawMessage = RogRawMessageFactory.createRogRawMessage();
        if (populate) {
            populateRawMessage();
        }
    }

    /**
     * Compares this instance's raw payload, as the expected value, against the given message.
     */
    private final void compareRawMessage(IRogRawMessage actual) {
        compareRawMessage(rawMessage, actual);
    }

    private static final void compareRawMessage(IRogRawMessage expected, IRogRawMessage actual) {
        // ByteBuffer.compareTo compares only the remaining bytes, from position to limit, and
        // leaves both positions as they were. Two empty buffers compare equal, and a buffer whose
        // position has been advanced compares differently even when its backing bytes match.
        Assert.assertTrue("Raw messages differ", expected.getRawMessage().compareTo(actual.getRawMessage()) == 0);
    }

    // fills the raw message with a zeroed buffer of random size
    private final void populateRawMessage() {
        // nextInt(1024) gives a length from 0 to 1023, so an empty payload is a valid outcome. The
        // buffer arrives with position 0 and limit equal to its length, and comparisons depend on
        // that.
        rawMessage.setRawMessage(ByteBuffer.allocate(random.nextInt(1024)));
    }

    /**
     * Calls the raw payload accessor and discards the result, making no assertion on it.
     */
    private static final void readRawMessage(IRogRawMessage actual) {
        actual.getRawMessage();
    }

}

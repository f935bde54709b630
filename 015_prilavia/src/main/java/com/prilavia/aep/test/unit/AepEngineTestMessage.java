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
import com.prilavia.aep.test.unit.generated.xbuf.Enumeration;
import com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero;
import com.prilavia.sma.MessageView;
import com.prilavia.util.UtlObjectGraph;
import com.prilavia.xbuf.test.unit.XbufBooleanArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufByteArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufCharArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufCurrencyListFieldTest;
import com.prilavia.xbuf.test.unit.XbufDateArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufDoubleArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufFloatArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufIntArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufLongArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufShortArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufStringFieldTest;
import com.prilavia.xbuf.test.unit.XbufStringListFieldTest;
import java.util.Currency;
import java.util.Date;
import com.prilavia.rog.IRogMessage;
import org.junit.Test;
import com.prilavia.lang.XArrayIterator;
import java.util.Arrays;
import static org.junit.Assert.*;
import com.prilavia.lang.XString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import com.prilavia.aep.test.unit.generated.xbuf.PooledStringField;
import static org.junit.Assert.assertNotNull;
import com.prilavia.aep.test.unit.generated.xbuf.Child2;
import com.prilavia.aep.test.unit.generated.xbuf.Child3;
import com.prilavia.io.IOBuffer;
import com.prilavia.util.UtlBuffer;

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

	/**
	 * Fills every field with random values. Enum fields get null 80% of the time, while the other
	 * nullable fields get a value 80% of the time. Array lengths come from nextInt(10), so 0..9,
	 * and empty arrays do occur.
	 */
	private final void populateXbufMessage() {
		this.xbufMessage.setEnumField(
			(random.nextInt(100) < 80) ? null : (((byte) random.nextInt(1) == 0) ? Enumeration.Value1
					: Enumeration.Value2)
		);
		// A coin flip picks the list setter or the array setter, so both paths for the enum array
		// field get used across runs.
		if (random.nextInt(100) < 50) {
			this.xbufMessage.setEnumArrayFieldList((random.nextInt(100) < 80) ? null : createRandomXbufEnumerationArrayList(random.nextInt(10)));
		}
		else {
			this.xbufMessage.setEnumArrayField((random.nextInt(100) < 80) ? null : createRandomXbufEnumerationArray(random.nextInt(10)));
		}

		this.xbufMessage.setEnumWithZeroField(
			(random.nextInt(100) < 80) ? null : (((byte) random.nextInt(1) == 0) ? EnumerationWithZero.Value1
					: EnumerationWithZero.Value2)
		);
		this.xbufMessage.setEnumWithZeroArrayField((random.nextInt(100) < 80) ? null : createRandomXbufEnumerationWithZeroArray(random.nextInt(10)));

		this.xbufMessage.setBooleanField(random.nextBoolean());
		this.xbufMessage.setBooleanArrayField((random.nextInt(100) < 80) ? XbufBooleanArrayFieldTest.randomArray(random.nextInt(10)) : null);
		// nextInt(Byte.MAX_VALUE) yields 0..126, so this byte is never negative.
		this.xbufMessage.setByteField((byte) random.nextInt(Byte.MAX_VALUE));
		this.xbufMessage.setByteArrayField((random.nextInt(100) < 80) ? XbufByteArrayFieldTest.randomArray(random.nextInt(10)) : null);
		// Likewise 0..32766, never negative.
		this.xbufMessage.setShortField((short) random.nextInt(Short.MAX_VALUE));
		this.xbufMessage.setShortArrayField((random.nextInt(100) < 80) ? XbufShortArrayFieldTest.randomArray(random.nextInt(10)) : null);
		this.xbufMessage.setIntField(random.nextInt());
		this.xbufMessage.setIntArrayField((random.nextInt(100) < 80) ? XbufIntArrayFieldTest.randomArray(random.nextInt(10)) : null);
		// The 2L operand makes the multiply happen in long, so it cannot overflow. The result is
		// always even and can fall outside int range: nextInt() = 2147483647 gives 4294967294.
		this.xbufMessage.setLongField(random.nextInt() * 2L);
		this.xbufMessage.setLongArrayField((random.nextInt(100) < 80) ? XbufLongArrayFieldTest.randomArray(random.nextInt(10)) : null);
		this.xbufMessage.setFloatField(random.nextFloat());
		this.xbufMessage.setFloatArrayField((random.nextInt(100) < 80) ? XbufFloatArrayFieldTest.randomArray(random.nextInt(10)) : null);
		this.xbufMessage.setDoubleField(random.nextDouble());
		this.xbufMessage.setDoubleArrayField((random.nextInt(100) < 80) ? XbufDoubleArrayFieldTest.randomArray(random.nextInt(10)) : null);
		this.xbufMessage.setStringField((random.nextInt(100) < 80) ? XbufStringFieldTest.randomString(random.nextInt(10)) : null);
		this.xbufMessage.setStringArrayField((random.nextInt(100) < 80) ? XbufStringListFieldTest.randomArray(random.nextInt(10)) : null);
		this.xbufMessage.setPooledStringField((random.nextInt(100) < 80) ? XbufStringFieldTest.randomString(random.nextInt(10)) : null);
		// Epoch offset of 0..2147483646 ms, which is at most about 24.8 days after the epoch.
		this.xbufMessage.setDateField(new Date(random.nextInt(Integer.MAX_VALUE)));
		this.xbufMessage
			.setDateArrayField((random.nextInt(100) < 80) ? (Date[]) UtlObjectGraph.BuiltInHandler.getRandomValue(Date[].class, random) : null);
		this.xbufMessage.setCharField((Character) UtlObjectGraph.BuiltInHandler.getRandomValue(char.class, random));
		this.xbufMessage
			.setCharArrayField((random.nextInt(100) < 80) ? (char[]) UtlObjectGraph.BuiltInHandler.getRandomValue(char[].class, random) : null);
		this.xbufMessage
			.setCurrencyField((random.nextInt(100) < 80) ? (Currency) UtlObjectGraph.BuiltInHandler.getRandomValue(Currency.class, random) : null);
		this.xbufMessage.setCurrencyArrayField(
			(random.nextInt(100) < 80) ? (Currency[]) UtlObjectGraph.BuiltInHandler.getRandomValue(Currency[].class, random) : null
		);
		// The single child fields are always set here and never null. Only the child arrays can be
		// null.
		this.xbufMessage.setChild2Field(createXbufChild2());
		this.xbufMessage.setChild2ArrayField((random.nextInt(100) < 80) ? createXbufChild2Array(random.nextInt(10)) : null);
		this.xbufMessage.setChild3Field(createXbufChild3());
		this.xbufMessage.setChild3ArrayField((random.nextInt(100) < 80) ? createXbufChild3Array(random.nextInt(10)) : null);
	}

	/**
	 * Sets encodingType before creating the message. With populate false the message is left
	 * empty, for example as a target to read into.
	 */
	private final void createXbufMessage(boolean populate) {
		this.encodingType = EncodingType.Xbuf;
		this.xbufMessage = Message.create();
		if (populate) {
			populateXbufMessage();
		}
	}

	/**
	 * Calls every getter and drops the result, so the read path of each field runs without any
	 * assertion. Children are read recursively.
	 */
	private static final void readXbufMessage(Message message) {
		message.getEnumField();
		message.getEnumArrayField();
		message.getEnumWithZeroField();
		message.getEnumWithZeroArrayField();
		message.getBooleanField();
		message.getBooleanArrayField();
		message.getByteField();
		message.getByteArrayField();
		message.getShortField();
		message.getShortArrayField();
		message.getIntField();
		message.getIntArrayField();
		message.getLongField();
		message.getLongArrayField();
		message.getFloatField();
		message.getFloatArrayField();
		message.getDoubleField();
		message.getDoubleArrayField();
		message.getStringField();
		message.getStringArrayField();
		message.getDateField();
		message.getDateArrayField();
		message.getCharField();
		message.getCharArrayField();
		message.getCurrencyField();
		message.getCurrencyArrayField();
		readXbufChild2(message.getChild2Field());
		readXbufChild2Array(message.getChild2ArrayField());
		readXbufChild3(message.getChild3Field());
		readXbufChild3Array(message.getChild3ArrayField());
	}

	/**
	 * Checks the presence flag before the value of each scalar field, so a field that is unset on
	 * one side fails even when both getters return the same default.
	 */
	private static final void compareXbufMessage(Message message1, Message message2) {
		Assert.assertEquals(message1.hasEnumField(), message2.hasEnumField());
		Assert.assertEquals(message1.getEnumField(), message2.getEnumField());
		// Each array field is compared twice: once through the raw getter, where null is kept, and
		// once through the EmptyIfNull getter, with the last flag flipped.
		compareXbufEnumerationArray(message1.getEnumArrayField(), message2.getEnumArrayField(), true);
		compareXbufEnumerationArray(message1.getEnumArrayFieldEmptyIfNull(), message2.getEnumArrayFieldEmptyIfNull(), false);
		Assert.assertEquals(message1.hasEnumWithZeroField(), message2.hasEnumWithZeroField());
		Assert.assertEquals(message1.getEnumWithZeroField(), message2.getEnumWithZeroField());
		compareXbufEnumerationArray(message1.getEnumWithZeroArrayField(), message2.getEnumWithZeroArrayField(), true);
		compareXbufEnumerationArray(message1.getEnumWithZeroArrayFieldEmptyIfNull(), message2.getEnumWithZeroArrayFieldEmptyIfNull(), false);

		Assert.assertEquals(message1.hasBooleanField(), message2.hasBooleanField());
		Assert.assertEquals(message1.getBooleanField(), message2.getBooleanField());
		XbufBooleanArrayFieldTest.assertEqual(message1.getBooleanArrayField(), message2.getBooleanArrayField(), false, true);
		XbufBooleanArrayFieldTest
			.assertEqual(message1.getBooleanArrayFieldEmptyIfNull(), message2.getBooleanArrayFieldEmptyIfNull(), false, false);

		Assert.assertEquals(message1.hasByteField(), message2.hasByteField());
		Assert.assertEquals(message1.getByteField(), message2.getByteField());
		XbufByteArrayFieldTest.assertEqual(message1.getByteArrayField(), message2.getByteArrayField(), false, true);
		XbufByteArrayFieldTest.assertEqual(message1.getByteArrayFieldEmptyIfNull(), message2.getByteArrayFieldEmptyIfNull(), false, false);

		Assert.assertEquals(message1.hasShortField(), message2.hasShortField());
		Assert.assertEquals(message1.getShortField(), message2.getShortField());
		XbufShortArrayFieldTest.assertEqual(message1.getShortArrayField(), message2.getShortArrayField(), false, true);
		XbufShortArrayFieldTest.assertEqual(message1.getShortArrayFieldEmptyIfNull(), message2.getShortArrayFieldEmptyIfNull(), false, false);

		Assert.assertEquals(message1.hasIntField(), message2.hasIntField());
		Assert.assertEquals(message1.getIntField(), message2.getIntField());
		XbufIntArrayFieldTest.assertEqual(message1.getIntArrayField(), message2.getIntArrayField(), false, true);
		XbufIntArrayFieldTest.assertEqual(message1.getIntArrayFieldEmptyIfNull(), message2.getIntArrayFieldEmptyIfNull(), false, false);

		Assert.assertEquals(message1.hasLongField(), message2.hasLongField());
		Assert.assertEquals(message1.getLongField(), message2.getLongField());
		XbufLongArrayFieldTest.assertEqual(message1.getLongArrayField(), message2.getLongArrayField(), false, true);
		XbufLongArrayFieldTest.assertEqual(message1.getLongArrayFieldEmptyIfNull(), message2.getLongArrayFieldEmptyIfNull(), false, false);

		Assert.assertEquals(message1.hasFloatField(), message2.hasFloatField());
		// A delta of 0.0 means the float must come back exactly equal.
		Assert.assertEquals(message1.getFloatField(), message2.getFloatField(), 0.0d);
		XbufFloatArrayFieldTest.assertEqual(message1.getFloatArrayField(), message2.getFloatArrayField(), false, true);
		XbufFloatArrayFieldTest.assertEqual(message1.getFloatArrayFieldEmptyIfNull(), message2.getFloatArrayFieldEmptyIfNull(), false, false);

		Assert.assertEquals(message1.hasDoubleField(), message2.hasDoubleField());
		// Exact equality again, as for the float field.
		Assert.assertEquals(message1.getDoubleField(), message2.getDoubleField(), 0.0d);
		XbufDoubleArrayFieldTest.assertEqual(message1.getDoubleArrayField(), message2.getDoubleArrayField(), false, true);
		XbufDoubleArrayFieldTest.assertEqual(message1.getDoubleArrayFieldEmptyIfNull(), message2.getDoubleArrayFieldEmptyIfNull(), false, false);

		Assert.assertEquals(message1.hasStringField(), message2.hasStringField());
		Assert.assertEquals(message1.getStringField(), message2.getStringField());
		XbufStringListFieldTest.assertEqual(message1.getStringArrayField(), message2.getStringArrayField(), true);
		XbufStringListFieldTest.assertEqual(message1.getStringArrayFieldEmptyIfNull(), message2.getStringArrayFieldEmptyIfNull(), false);

		Assert.assertEquals(message1.hasDateField(), message2.hasDateField());
		Assert.assertEquals(message1.getDateField(), message2.getDateField());
		XbufDateArrayFieldTest.assertEqual(message1.getDateArrayField(), message2.getDateArrayField(), false, true);
		XbufDateArrayFieldTest.assertEqual(message1.getDateArrayFieldEmptyIfNull(), message2.getDateArrayFieldEmptyIfNull(), false, false);

		Assert.assertEquals(message1.hasCharField(), message2.hasCharField());
		Assert.assertEquals(message1.getCharField(), message2.getCharField());
		XbufCharArrayFieldTest.assertEqual(message1.getCharArrayField(), message2.getCharArrayField(), false, true);
		XbufCharArrayFieldTest.assertEqual(message1.getCharArrayFieldEmptyIfNull(), message2.getCharArrayFieldEmptyIfNull(), false, false);

		Assert.assertEquals(message1.hasCurrencyField(), message2.hasCurrencyField());
		Assert.assertEquals(message1.getCurrencyField(), message2.getCurrencyField());
		XbufCurrencyListFieldTest.assertEqual(message1.getCurrencyArrayField(), message2.getCurrencyArrayField(), true);
		XbufCurrencyListFieldTest.assertEqual(message1.getCurrencyArrayFieldEmptyIfNull(), message2.getCurrencyArrayFieldEmptyIfNull(), false);

		Assert.assertEquals(message1.hasChild2Field(), message2.hasChild2Field());
		// Children are compared recursively, including their arrays.
		compareChild2(message1.getChild2Field(), message2.getChild2Field(), true);
		compareChild2Array(message1.getChild2ArrayField(), message2.getChild2ArrayField(), true, true);
		compareChild2Array(message1.getChild2ArrayFieldEmptyIfNull(), message2.getChild2ArrayFieldEmptyIfNull(), true, false);

		Assert.assertEquals(message1.hasChild3Field(), message2.hasChild3Field());
		compareChild3(message1.getChild3Field(), message2.getChild3Field(), true);
		compareChild3Array(message1.getChild3ArrayField(), message2.getChild3ArrayField(), true, true);
		compareChild3Array(message1.getChild3ArrayFieldEmptyIfNull(), message2.getChild3ArrayFieldEmptyIfNull(), true, false);
	}

	/**
	 * Compares the held xbuf message with the given one. createXbufMessage must have run first, or
	 * the held message is null.
	 */
	private final void compareXbufMessage(Message message) {
		compareXbufMessage(this.xbufMessage, message);
	}

	/**
	 * Uses the same value distribution as populateXbufMessage, so either encoding sees comparable
	 * data. The array helpers take and return plain Java arrays, so the xbuf test helpers serve
	 * here too.
	 */
	private final void populateProtoMessage() {
		this.protoMessage.setEnumField(
			(random.nextInt(100) < 80) ? null : (((byte) random
				.nextInt(1) == 0) ? com.prilavia.aep.test.unit.generated.proto.Enumeration.Value1
					: com.prilavia.aep.test.unit.generated.proto.Enumeration.Value2)
		);
		if (random.nextInt(100) < 50) {
			this.protoMessage
				.setEnumArrayFieldList((random.nextInt(100) < 80) ? null : createRandomProtoEnumerationArrayList(random.nextInt(10)));
		}
		else {
			this.protoMessage.setEnumArrayField((random.nextInt(100) < 80) ? null : createRandomProtoEnumerationArray(random.nextInt(10)));
		}

		this.protoMessage.setEnumWithZeroField(
			(random.nextInt(100) < 80) ? null : (((byte) random
				.nextInt(1) == 0) ? com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.Value1
					: com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.Value2)
		);
		this.protoMessage
			.setEnumWithZeroArrayField((random.nextInt(100) < 80) ? null : createRandomProtoEnumerationWithZeroArray(random.nextInt(10)));

		this.protoMessage.setBooleanField(random.nextBoolean());
		this.protoMessage.setBooleanArrayField((random.nextInt(100) < 80) ? XbufBooleanArrayFieldTest.randomArray(random.nextInt(10)) : null);
		this.protoMessage.setByteField((byte) random.nextInt(Byte.MAX_VALUE));
		this.protoMessage.setByteArrayField((random.nextInt(100) < 80) ? XbufByteArrayFieldTest.randomArray(random.nextInt(10)) : null);
		this.protoMessage.setShortField((short) random.nextInt(Short.MAX_VALUE));
		this.protoMessage.setShortArrayField((random.nextInt(100) < 80) ? XbufShortArrayFieldTest.randomArray(random.nextInt(10)) : null);
		this.protoMessage.setIntField(random.nextInt());
		this.protoMessage.setIntArrayField((random.nextInt(100) < 80) ? XbufIntArrayFieldTest.randomArray(random.nextInt(10)) : null);
		this.protoMessage.setLongField(random.nextInt() * 2L);
		this.protoMessage.setLongArrayField((random.nextInt(100) < 80) ? XbufLongArrayFieldTest.randomArray(random.nextInt(10)) : null);
		this.protoMessage.setFloatField(random.nextFloat());
		this.protoMessage.setFloatArrayField((random.nextInt(100) < 80) ? XbufFloatArrayFieldTest.randomArray(random.nextInt(10)) : null);
		this.protoMessage.setDoubleField(random.nextDouble());
		this.protoMessage.setDoubleArrayField((random.nextInt(100) < 80) ? XbufDoubleArrayFieldTest.randomArray(random.nextInt(10)) : null);
		this.protoMessage.setStringField((random.nextInt(100) < 80) ? XbufStringFieldTest.randomString(random.nextInt(10)) : null);
		this.protoMessage.setStringArrayField((random.nextInt(100) < 80) ? XbufStringListFieldTest.randomArray(random.nextInt(10)) : null);
		this.protoMessage.setDateField(new Date(random.nextInt(Integer.MAX_VALUE)));
		this.protoMessage
			.setDateArrayField((random.nextInt(100) < 80) ? (Date[]) UtlObjectGraph.BuiltInHandler.getRandomValue(Date[].class, random) : null);
		this.protoMessage.setCharField((Character) UtlObjectGraph.BuiltInHandler.getRandomValue(char.class, random));
		this.protoMessage
			.setCharArrayField((random.nextInt(100) < 80) ? (char[]) UtlObjectGraph.BuiltInHandler.getRandomValue(char[].class, random) : null);
		this.protoMessage
			.setCurrencyField((random.nextInt(100) < 80) ? (Currency) UtlObjectGraph.BuiltInHandler.getRandomValue(Currency.class, random) : null);
		this.protoMessage.setCurrencyArrayField(
			(random.nextInt(100) < 80) ? (Currency[]) UtlObjectGraph.BuiltInHandler.getRandomValue(Currency[].class, random) : null
		);
		this.protoMessage.setChild2Field(createProtoChild2());
		this.protoMessage.setChild2ArrayField((random.nextInt(100) < 80) ? createProtoChild2Array(random.nextInt(10)) : null);
		this.protoMessage.setChild3Field(createProtoChild3());
		this.protoMessage.setChild3ArrayField((random.nextInt(100) < 80) ? createProtoChild3Array(random.nextInt(10)) : null);
	}

	/**
	 * Mirrors createXbufMessage for the proto encoding. The xbuf message field is left as it was.
	 */
	private final void createProtoMessage(boolean populate) {
		this.encodingType = EncodingType.Proto;
		this.protoMessage = com.prilavia.aep.test.unit.generated.proto.Message.create();
		if (populate) {
			populateProtoMessage();
		}
	}

	/**
	 * Proto counterpart of readXbufMessage: it runs every getter and discards the results.
	 */
	private static final void readProtoMessage(com.prilavia.aep.test.unit.generated.proto.Message message) {
		message.getEnumField();
		message.getEnumArrayField();
		message.getEnumWithZeroField();
		message.getEnumWithZeroArrayField();
		message.getBooleanField();
		message.getBooleanArrayField();
		message.getByteField();
		message.getByteArrayField();
		message.getShortField();
		message.getShortArrayField();
		message.getIntField();
		message.getIntArrayField();
		message.getLongField();
		message.getLongArrayField();
		message.getFloatField();
		message.getFloatArrayField();
		message.getDoubleField();
		message.getDoubleArrayField();
		message.getStringField();
		message.getStringArrayField();
		message.getDateField();
		message.getDateArrayField();
		message.getCharField();
		message.getCharArrayField();
		message.getCurrencyField();
		message.getCurrencyArrayField();
		readProtoChild2(message.getChild2Field());
		readProtoChild2Array(message.getChild2ArrayField());
		readProtoChild3(message.getChild3Field());
		readProtoChild3Array(message.getChild3ArrayField());
	}

    /**
     * Compares two protobuf-encoded messages field by field. For each scalar, the presence flag is
     * checked before the value. Each array field is compared twice, once through the plain getter
     * and once through its EmptyIfNull getter, and the final flag differs between the two calls.
     */
    private static final void compareProtoMessage(
        com.prilavia.aep.test.unit.generated.proto.Message msg1,
        com.prilavia.aep.test.unit.generated.proto.Message msg2) {
        Assert.assertEquals(msg1.hasEnumField(), msg2.hasEnumField());
        Assert.assertEquals(msg1.getEnumField(), msg2.getEnumField());
        compareProtoEnumerationArray(msg1.getEnumArrayField(),msg2.getEnumArrayField(),true);
        compareProtoEnumerationArray(msg1.getEnumArrayFieldEmptyIfNull(),msg2.getEnumArrayFieldEmptyIfNull(),false);
        Assert.assertEquals(msg1.hasEnumWithZeroField(), msg2.hasEnumWithZeroField());
        Assert.assertEquals(msg1.getEnumWithZeroField(), msg2.getEnumWithZeroField());
        compareProtoEnumerationArray(msg1.getEnumWithZeroArrayField(),msg2.getEnumWithZeroArrayField(),true);
        compareProtoEnumerationArray(msg1.getEnumWithZeroArrayFieldEmptyIfNull(),msg2.getEnumWithZeroArrayFieldEmptyIfNull(),false);
        Assert.assertEquals(msg1.hasBooleanField(), msg2.hasBooleanField());
        Assert.assertEquals(msg1.getBooleanField(), msg2.getBooleanField());
        XbufBooleanArrayFieldTest.assertEqual(msg1.getBooleanArrayField(),msg2.getBooleanArrayField(),false,true);
        XbufBooleanArrayFieldTest.assertEqual(msg1.getBooleanArrayFieldEmptyIfNull(),msg2.getBooleanArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasByteField(), msg2.hasByteField());
        Assert.assertEquals(msg1.getByteField(), msg2.getByteField());
        XbufByteArrayFieldTest.assertEqual(msg1.getByteArrayField(),msg2.getByteArrayField(),false,true);
        XbufByteArrayFieldTest.assertEqual(msg1.getByteArrayFieldEmptyIfNull(),msg2.getByteArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasShortField(), msg2.hasShortField());
        Assert.assertEquals(msg1.getShortField(), msg2.getShortField());
        XbufShortArrayFieldTest.assertEqual(msg1.getShortArrayField(),msg2.getShortArrayField(),false,true);
        XbufShortArrayFieldTest.assertEqual(msg1.getShortArrayFieldEmptyIfNull(),msg2.getShortArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasIntField(), msg2.hasIntField());
        Assert.assertEquals(msg1.getIntField(), msg2.getIntField());
        XbufIntArrayFieldTest.assertEqual(msg1.getIntArrayField(),msg2.getIntArrayField(),false,true);
        XbufIntArrayFieldTest.assertEqual(msg1.getIntArrayFieldEmptyIfNull(),msg2.getIntArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasLongField(), msg2.hasLongField());
        Assert.assertEquals(msg1.getLongField(), msg2.getLongField());
        XbufLongArrayFieldTest.assertEqual(msg1.getLongArrayField(),msg2.getLongArrayField(),false,true);
        XbufLongArrayFieldTest.assertEqual(msg1.getLongArrayFieldEmptyIfNull(),msg2.getLongArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasFloatField(), msg2.hasFloatField());
        // A delta of 0.0 requires exact equality, so the float must round-trip bit for bit.
        Assert.assertEquals(msg1.getFloatField(), msg2.getFloatField(),0.0);
        XbufFloatArrayFieldTest.assertEqual(msg1.getFloatArrayField(),msg2.getFloatArrayField(),false,true);
        XbufFloatArrayFieldTest.assertEqual(msg1.getFloatArrayFieldEmptyIfNull(),msg2.getFloatArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasDoubleField(), msg2.hasDoubleField());
        // A delta of 0.0 requires exact equality, so the double must round-trip bit for bit.
        Assert.assertEquals(msg1.getDoubleField(), msg2.getDoubleField(),0.0);
        XbufDoubleArrayFieldTest.assertEqual(msg1.getDoubleArrayField(),msg2.getDoubleArrayField(),false,true);
        XbufDoubleArrayFieldTest.assertEqual(msg1.getDoubleArrayFieldEmptyIfNull(),msg2.getDoubleArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasStringField(), msg2.hasStringField());
        Assert.assertEquals(msg1.getStringField(), msg2.getStringField());
        XbufStringListFieldTest.assertEqual(msg1.getStringArrayField(),msg2.getStringArrayField(),true);
        XbufStringListFieldTest.assertEqual(msg1.getStringArrayFieldEmptyIfNull(),msg2.getStringArrayFieldEmptyIfNull(),false);
        Assert.assertEquals(msg1.hasDateField(), msg2.hasDateField());
        Assert.assertEquals(msg1.getDateField(), msg2.getDateField());
        XbufDateArrayFieldTest.assertEqual(msg1.getDateArrayField(),msg2.getDateArrayField(),false,true);
        XbufDateArrayFieldTest.assertEqual(msg1.getDateArrayFieldEmptyIfNull(),msg2.getDateArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasCharField(), msg2.hasCharField());
        Assert.assertEquals(msg1.getCharField(), msg2.getCharField());
        XbufCharArrayFieldTest.assertEqual(msg1.getCharArrayField(),msg2.getCharArrayField(),false,true);
        XbufCharArrayFieldTest.assertEqual(msg1.getCharArrayFieldEmptyIfNull(),msg2.getCharArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasCurrencyField(), msg2.hasCurrencyField());
        Assert.assertEquals(msg1.getCurrencyField(), msg2.getCurrencyField());
        XbufCurrencyListFieldTest.assertEqual(msg1.getCurrencyArrayField(),msg2.getCurrencyArrayField(),true);
        XbufCurrencyListFieldTest.assertEqual(msg1.getCurrencyArrayFieldEmptyIfNull(),msg2.getCurrencyArrayFieldEmptyIfNull(),false);
        Assert.assertEquals(msg1.hasChild2Field(), msg2.hasChild2Field());
        // The child is compared even when the presence flags are false, so compareChild2 receives
        // whatever the getters return for an unset field.
        compareChild2(msg1.getChild2Field(),msg2.getChild2Field(),true);
        compareChild2Array(msg1.getChild2ArrayField(),msg2.getChild2ArrayField(),true,true);
        compareChild2Array(msg1.getChild2ArrayFieldEmptyIfNull(),msg2.getChild2ArrayFieldEmptyIfNull(),true,false);
        Assert.assertEquals(msg1.hasChild3Field(), msg2.hasChild3Field());
        compareChild3(msg1.getChild3Field(),msg2.getChild3Field(),true);
        compareChild3Array(msg1.getChild3ArrayField(),msg2.getChild3ArrayField(),true,true);
        compareChild3Array(msg1.getChild3ArrayFieldEmptyIfNull(),msg2.getChild3ArrayFieldEmptyIfNull(),true,false);
    }

    /**
     * Compares against this.protoMessage, which must already be set; a null protoMessage throws
     * NullPointerException on the first getter.
     */
    private final void compareProtoMessage(com.prilavia.aep.test.unit.generated.proto.Message msg) {
        compareProtoMessage(this.protoMessage, msg);
    }

    /**
     * Compares a protobuf message with an xbuf Message. Except for the two enum fields, the checks
     * mirror the proto-to-proto overload, so a field added to one overload should be added to the
     * other.
     */
    private static final void compareProtoMessage(
        com.prilavia.aep.test.unit.generated.proto.Message msg1,
        Message msg2) {
        Assert.assertEquals(msg1.hasEnumField(), msg2.hasEnumField());
        // the enums are of different generated types, so they are compared by name
        if(msg1.hasEnumField()) {
            Assert.assertEquals(msg1.getEnumField().toString(), msg2.getEnumField().toString());
        }
        else {
            // When the proto side reports the field unset, only the xbuf getter is asserted null.
            // The proto getter's value is not checked here.
            Assert.assertNull(msg2.getEnumField());
        }
        // The enum arrays are passed straight to compareProtoEnumerationArray, unlike the single
        // enum fields, which are compared by name.
        compareProtoEnumerationArray(msg1.getEnumArrayField(),msg2.getEnumArrayField(),true);
        compareProtoEnumerationArray(msg1.getEnumArrayFieldEmptyIfNull(),msg2.getEnumArrayFieldEmptyIfNull(),false);
        Assert.assertEquals(msg1.hasEnumWithZeroField(), msg2.hasEnumWithZeroField());
        if(msg1.hasEnumWithZeroField()) {
            Assert.assertEquals(msg1.getEnumWithZeroField().toString(), msg2.getEnumWithZeroField().toString());
        }
        else {
            // The same rule applies: only msg2 is required to return null when the field is unset.
            Assert.assertNull(msg2.getEnumWithZeroField());
        }
        compareProtoEnumerationArray(msg1.getEnumWithZeroArrayField(),msg2.getEnumWithZeroArrayField(),true);
        compareProtoEnumerationArray(msg1.getEnumWithZeroArrayFieldEmptyIfNull(),msg2.getEnumWithZeroArrayFieldEmptyIfNull(),false);
        Assert.assertEquals(msg1.hasBooleanField(), msg2.hasBooleanField());
        Assert.assertEquals(msg1.getBooleanField(), msg2.getBooleanField());
        XbufBooleanArrayFieldTest.assertEqual(msg1.getBooleanArrayField(),msg2.getBooleanArrayField(),false,true);
        XbufBooleanArrayFieldTest.assertEqual(msg1.getBooleanArrayFieldEmptyIfNull(),msg2.getBooleanArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasByteField(), msg2.hasByteField());
        Assert.assertEquals(msg1.getByteField(), msg2.getByteField());
        XbufByteArrayFieldTest.assertEqual(msg1.getByteArrayField(),msg2.getByteArrayField(),false,true);
        XbufByteArrayFieldTest.assertEqual(msg1.getByteArrayFieldEmptyIfNull(),msg2.getByteArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasShortField(), msg2.hasShortField());
        Assert.assertEquals(msg1.getShortField(), msg2.getShortField());
        XbufShortArrayFieldTest.assertEqual(msg1.getShortArrayField(),msg2.getShortArrayField(),false,true);
        XbufShortArrayFieldTest.assertEqual(msg1.getShortArrayFieldEmptyIfNull(),msg2.getShortArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasIntField(), msg2.hasIntField());
        Assert.assertEquals(msg1.getIntField(), msg2.getIntField());
        XbufIntArrayFieldTest.assertEqual(msg1.getIntArrayField(),msg2.getIntArrayField(),false,true);
        XbufIntArrayFieldTest.assertEqual(msg1.getIntArrayFieldEmptyIfNull(),msg2.getIntArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasLongField(), msg2.hasLongField());
        Assert.assertEquals(msg1.getLongField(), msg2.getLongField());
        XbufLongArrayFieldTest.assertEqual(msg1.getLongArrayField(),msg2.getLongArrayField(),false,true);
        XbufLongArrayFieldTest.assertEqual(msg1.getLongArrayFieldEmptyIfNull(),msg2.getLongArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasFloatField(), msg2.hasFloatField());
        Assert.assertEquals(msg1.getFloatField(), msg2.getFloatField(),0.0);
        XbufFloatArrayFieldTest.assertEqual(msg1.getFloatArrayField(),msg2.getFloatArrayField(),false,true);
        XbufFloatArrayFieldTest.assertEqual(msg1.getFloatArrayFieldEmptyIfNull(),msg2.getFloatArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasDoubleField(), msg2.hasDoubleField());
        Assert.assertEquals(msg1.getDoubleField(), msg2.getDoubleField(),0.0);
        XbufDoubleArrayFieldTest.assertEqual(msg1.getDoubleArrayField(),msg2.getDoubleArrayField(),false,true);
        XbufDoubleArrayFieldTest.assertEqual(msg1.getDoubleArrayFieldEmptyIfNull(),msg2.getDoubleArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasStringField(), msg2.hasStringField());
        Assert.assertEquals(msg1.getStringField(), msg2.getStringField());
        XbufStringListFieldTest.assertEqual(msg1.getStringArrayField(),msg2.getStringArrayField(),true);
        XbufStringListFieldTest.assertEqual(msg1.getStringArrayFieldEmptyIfNull(),msg2.getStringArrayFieldEmptyIfNull(),false);
        Assert.assertEquals(msg1.hasDateField(), msg2.hasDateField());
        Assert.assertEquals(msg1.getDateField(), msg2.getDateField());
        XbufDateArrayFieldTest.assertEqual(msg1.getDateArrayField(),msg2.getDateArrayField(),false,true);
        XbufDateArrayFieldTest.assertEqual(msg1.getDateArrayFieldEmptyIfNull(),msg2.getDateArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasCharField(), msg2.hasCharField());
        Assert.assertEquals(msg1.getCharField(), msg2.getCharField());
        XbufCharArrayFieldTest.assertEqual(msg1.getCharArrayField(),msg2.getCharArrayField(),false,true);
        XbufCharArrayFieldTest.assertEqual(msg1.getCharArrayFieldEmptyIfNull(),msg2.getCharArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasCurrencyField(), msg2.hasCurrencyField());
        Assert.assertEquals(msg1.getCurrencyField(), msg2.getCurrencyField());
        XbufCurrencyListFieldTest.assertEqual(msg1.getCurrencyArrayField(),msg2.getCurrencyArrayField(),true);
        XbufCurrencyListFieldTest.assertEqual(msg1.getCurrencyArrayFieldEmptyIfNull(),msg2.getCurrencyArrayFieldEmptyIfNull(),false);
        Assert.assertEquals(msg1.hasChild2Field(), msg2.hasChild2Field());
        compareChild2(msg1.getChild2Field(),msg2.getChild2Field(),true);
        compareChild2Array(msg1.getChild2ArrayField(),msg2.getChild2ArrayField(),true,true);
        compareChild2Array(msg1.getChild2ArrayFieldEmptyIfNull(),msg2.getChild2ArrayFieldEmptyIfNull(),true,false);
        Assert.assertEquals(msg1.hasChild3Field(), msg2.hasChild3Field());
        compareChild3(msg1.getChild3Field(),msg2.getChild3Field(),true);
        compareChild3Array(msg1.getChild3ArrayField(),msg2.getChild3ArrayField(),true,true);
        compareChild3Array(msg1.getChild3ArrayFieldEmptyIfNull(),msg2.getChild3ArrayFieldEmptyIfNull(),true,false);
    }

    /**
     * This overload is the cross-encoding counterpart of the one above. It has the same
     * precondition that protoMessage is non-null.
     */
    private final void compareProtoMessage(Message msg) {
        compareProtoMessage(this.protoMessage, msg);
    }

    /**
     * This always switches encodingType to Json and replaces any previous jsonMessage. With
     * populate false, the new message keeps whatever values create() gives it.
     */
    private final void createJsonMessage(boolean populate) {
        this.encodingType= EncodingType.Json;
        this.jsonMessage= com.prilavia.aep.test.unit.generated.json.Message.create();
        if(populate) {
            populateJsonMessage();
        }
    }

    /**
     * Requires createJsonMessage to have run first, because every setter goes through jsonMessage.
     * Each field takes its draws from random in a fixed order, so adding or reordering a field
     * changes every value drawn after it.
     */
    private final void populateJsonMessage(){
        // The enum field is left null about 80% of the time. This is the reverse of the array and
        // string fields below, which are populated about 80% of the time.
        this.jsonMessage.setEnumField(
            random.nextInt(100) < 80 ?
            null :
            (((byte) random.nextInt(1)) == 0 ? com.prilavia.aep.test.unit.generated.json.Enumeration.Value1 : com.prilavia.aep.test.unit.generated.json.Enumeration.Value2));
        // Half the time the enum array is set through the List setter and half through the array
        // setter, so both setter paths are exercised.
        if(random.nextInt(100) < 50) {
            this.jsonMessage.setEnumArrayFieldList(
                random.nextInt(100) < 80 ?
                null :
                this.createRandomJsonEnumerationArrayList(random.nextInt(10)));
        }
        else {
            this.jsonMessage.setEnumArrayField(
                random.nextInt(100) < 80 ?
                null :
                this.createRandomJsonEnumerationArray(random.nextInt(10)));
        }
        this.jsonMessage.setEnumWithZeroField(
            random.nextInt(100) < 80 ?
            null :
            (((byte) random.nextInt(1)) == 0 ?
                com.prilavia.aep.test.unit.generated.json.EnumerationWithZero.Value1 :
                com.prilavia.aep.test.unit.generated.json.EnumerationWithZero.Value2));
        // Unlike the enum array above, this field only ever goes through the array setter and
        // never the List setter.
        this.jsonMessage.setEnumWithZeroArrayField(
            random.nextInt(100) < 80 ?
            null :
            this.createRandomJsonEnumerationWithZeroArray(random.nextInt(10)));
        this.jsonMessage.setBooleanField(random.nextBoolean());
        // Array lengths come from nextInt(10), so they range from 0 to 9. Empty arrays are
        // generated as well as null.
        this.jsonMessage.setBooleanArrayField(
            random.nextInt(100) < 80 ?
            XbufBooleanArrayFieldTest.randomArray(random.nextInt(10)) :
            null);
        // nextInt(Byte.MAX_VALUE) yields 0..126, so the byte is never negative.
        this.jsonMessage.setByteField((byte)random.nextInt(Byte.MAX_VALUE));
        this.jsonMessage.setByteArrayField(
            random.nextInt(100) < 80 ?
            XbufByteArrayFieldTest.randomArray(random.nextInt(10)) :
            null);
        // This yields 0..32766, so the short is never negative.
        this.jsonMessage.setShortField((short)random.nextInt(Short.MAX_VALUE));
        this.jsonMessage.setShortArrayField(
            random.nextInt(100) < 80 ?
            XbufShortArrayFieldTest.randomArray(random.nextInt(10)) :
            null);
        this.jsonMessage.setIntField(random.nextInt());
        this.jsonMessage.setIntArrayField(
            random.nextInt(100) < 80 ?
            XbufIntArrayFieldTest.randomArray(random.nextInt(10)) :
            null);
        // The multiplication is done in long, so it cannot overflow int. The result is always even
        // and can fall outside the int range: nextInt() of 2147483647 gives 4294967294, and
        // -2147483648 gives -4294967296.
        this.jsonMessage.setLongField(random.nextInt()*2L);
        this.jsonMessage.setLongArrayField(
            random.nextInt(100) < 80 ?
            XbufLongArrayFieldTest.randomArray(random.nextInt(10)) :
            null);
        this.jsonMessage.setFloatField(random.nextFloat());
        this.jsonMessage.setFloatArrayField(
            random.nextInt(100) < 80 ?
            XbufFloatArrayFieldTest.randomArray(random.nextInt(10)) :
            null);
        this.jsonMessage.setDoubleField(random.nextDouble());
        this.jsonMessage.setDoubleArrayField(
            random.nextInt(100) < 80 ?
            XbufDoubleArrayFieldTest.randomArray(random.nextInt(10)) :
            null);
        // The string field is null about 20% of the time. Its length ranges from 0 to 9, so an
        // empty string can also occur.
        this.jsonMessage.setStringField(
            random.nextInt(100) < 80 ?
            XbufStringFieldTest.randomString(random.nextInt(10)) :
            null);
        this.jsonMessage.setStringArrayField(
            random.nextInt(100) < 80 ?
            XbufStringListFieldTest.randomArray(random.nextInt(10)) :
            null);
        // The millisecond offset is below Integer.MAX_VALUE (2147483647 ms, about 24.8 days), so
        // the date always falls within the first few weeks after the epoch. The field is always
        // set, never null.
        this.jsonMessage.setDateField(
            new Date(random.nextInt(Integer.MAX_VALUE)));
        this.jsonMessage.setDateArrayField(
            random.nextInt(100) < 80 ?
            (Date[])UtlObjectGraph.BuiltInHandler.getRandomValue(Date[].class,random) :
            null);
        // The char field is always set. Only its array counterpart is sometimes null.
        this.jsonMessage.setCharField(
            (Character)UtlObjectGraph.BuiltInHandler.getRandomValue(char.class,random));
        this.jsonMessage.setCharArrayField(
            random.nextInt(100) < 80 ?
            (char[])UtlObjectGraph.BuiltInHandler.getRandomValue(char[].class,random) :
            null);
        // Unlike the char field, the currency field may be null.
        this.jsonMessage.setCurrencyField(
            random.nextInt(100) < 80 ?
            (Currency)UtlObjectGraph.BuiltInHandler.getRandomValue(Currency.class,random) :
            null);
        this.jsonMessage.setCurrencyArrayField(
            random.nextInt(100) < 80 ?
            (Currency[])UtlObjectGraph.BuiltInHandler.getRandomValue(Currency[].class,random) :
            null);
        // The single child fields are always populated. Only the child arrays are sometimes null.
        this.jsonMessage.setChild2Field(
            this.createJsonChild2());
        this.jsonMessage.setChild2ArrayField(
            random.nextInt(100) < 80 ?
            this.createJsonChild2Array(random.nextInt(10)) :
            null);
        this.jsonMessage.setChild3Field(
            this.createJsonChild3());
        this.jsonMessage.setChild3ArrayField(
            random.nextInt(100) < 80 ?
            this.createJsonChild3Array(random.nextInt(10)) :
            null);
    }

	/**
	 * Results are discarded. The method only ensures that every getter, including those on nested
	 * children and arrays, runs without throwing.
	 */
	private static final void readJsonMessage(com.prilavia.aep.test.unit.generated.json.Message jsonMessage) {
		jsonMessage.getEnumField();
		jsonMessage.getEnumArrayField();
		jsonMessage.getEnumWithZeroField();
		jsonMessage.getEnumWithZeroArrayField();
		jsonMessage.getBooleanField();
		jsonMessage.getBooleanArrayField();
		jsonMessage.getByteField();
		jsonMessage.getByteArrayField();
		jsonMessage.getShortField();
		jsonMessage.getShortArrayField();
		jsonMessage.getIntField();
		jsonMessage.getIntArrayField();
		jsonMessage.getLongField();
		jsonMessage.getLongArrayField();
		jsonMessage.getFloatField();
		jsonMessage.getFloatArrayField();
		jsonMessage.getDoubleField();
		jsonMessage.getDoubleArrayField();
		jsonMessage.getStringField();
		jsonMessage.getStringArrayField();
		jsonMessage.getDateField();
		jsonMessage.getDateArrayField();
		jsonMessage.getCharField();
		jsonMessage.getCharArrayField();
		jsonMessage.getCurrencyField();
		jsonMessage.getCurrencyArrayField();
		readJsonChild2(jsonMessage.getChild2Field());
		readJsonChild2Array(jsonMessage.getChild2ArrayField());
		readJsonChild3(jsonMessage.getChild3Field());
		readJsonChild3Array(jsonMessage.getChild3ArrayField());		
	}
	private static final void compareJsonMessage(com.prilavia.aep.test.unit.generated.json.Message expected, com.prilavia.aep.test.unit.generated.json.Message actual) {
		// has* is compared before the value, so an unset field is not confused with one set to the
		// default or null value.
		Assert.assertEquals(expected.hasEnumField(), actual.hasEnumField());
		Assert.assertEquals(expected.getEnumField(), actual.getEnumField());
		// Each array is compared twice: the plain getter with the last flag true, and the
		// EmptyIfNull getter with it false.
		compareJsonEnumerationArray(expected.getEnumArrayField(), actual.getEnumArrayField(), true);		
		compareJsonEnumerationArray(expected.getEnumArrayFieldEmptyIfNull(), actual.getEnumArrayFieldEmptyIfNull(), false);		
		Assert.assertEquals(expected.hasEnumWithZeroField(), actual.hasEnumWithZeroField());
		Assert.assertEquals(expected.getEnumWithZeroField(), actual.getEnumWithZeroField());
		compareJsonEnumerationArray(expected.getEnumWithZeroArrayField(), actual.getEnumWithZeroArrayField(), true);
		compareJsonEnumerationArray(expected.getEnumWithZeroArrayFieldEmptyIfNull(), actual.getEnumWithZeroArrayFieldEmptyIfNull(), false);

		Assert.assertEquals(expected.hasBooleanField(), actual.hasBooleanField());
		Assert.assertEquals(expected.getBooleanField(), actual.getBooleanField());
		XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayField(), actual.getBooleanArrayField(), false, true);
		XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayFieldEmptyIfNull(), actual.getBooleanArrayFieldEmptyIfNull(), false, false);
		Assert.assertEquals(expected.hasByteField(), actual.hasByteField());
		Assert.assertEquals(expected.getByteField(), actual.getByteField());
		XbufByteArrayFieldTest.assertEqual(expected.getByteArrayField(), actual.getByteArrayField(), false, true);
		XbufByteArrayFieldTest.assertEqual(expected.getByteArrayFieldEmptyIfNull(), actual.getByteArrayFieldEmptyIfNull(), false, false);
		Assert.assertEquals(expected.hasShortField(), actual.hasShortField());
		Assert.assertEquals(expected.getShortField(), actual.getShortField());
		XbufShortArrayFieldTest.assertEqual(expected.getShortArrayField(), actual.getShortArrayField(), false, true);
		XbufShortArrayFieldTest.assertEqual(expected.getShortArrayFieldEmptyIfNull(), actual.getShortArrayFieldEmptyIfNull(), false, false);
		Assert.assertEquals(expected.hasIntField(), actual.hasIntField());
		Assert.assertEquals(expected.getIntField(), actual.getIntField());
		XbufIntArrayFieldTest.assertEqual(expected.getIntArrayField(), actual.getIntArrayField(), false, true);
		XbufIntArrayFieldTest.assertEqual(expected.getIntArrayFieldEmptyIfNull(), actual.getIntArrayFieldEmptyIfNull(), false, false);
		Assert.assertEquals(expected.hasLongField(), actual.hasLongField());
		Assert.assertEquals(expected.getLongField(), actual.getLongField());
		XbufLongArrayFieldTest.assertEqual(expected.getLongArrayField(), actual.getLongArrayField(), false, true);
		XbufLongArrayFieldTest.assertEqual(expected.getLongArrayFieldEmptyIfNull(), actual.getLongArrayFieldEmptyIfNull(), false, false);
		Assert.assertEquals(expected.hasFloatField(), actual.hasFloatField());
		// A delta of 0.0 requires exact float equality, which a lossless round trip should give.
		Assert.assertEquals(expected.getFloatField(), actual.getFloatField(), 0.0);
		XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayField(), actual.getFloatArrayField(), false, true);
		XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayFieldEmptyIfNull(), actual.getFloatArrayFieldEmptyIfNull(), false, false);
		Assert.assertEquals(expected.hasDoubleField(), actual.hasDoubleField());
		Assert.assertEquals(expected.getDoubleField(), actual.getDoubleField(), 0.0);
		XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayField(), actual.getDoubleArrayField(), false, true);
		XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayFieldEmptyIfNull(), actual.getDoubleArrayFieldEmptyIfNull(), false, false);
		Assert.assertEquals(expected.hasStringField(), actual.hasStringField());
		Assert.assertEquals(expected.getStringField(), actual.getStringField());
		XbufStringListFieldTest.assertEqual(expected.getStringArrayField(), actual.getStringArrayField(), true);
		XbufStringListFieldTest.assertEqual(expected.getStringArrayFieldEmptyIfNull(), actual.getStringArrayFieldEmptyIfNull(), false);
		Assert.assertEquals(expected.hasDateField(), actual.hasDateField());
		Assert.assertEquals(expected.getDateField(), actual.getDateField());
		XbufDateArrayFieldTest.assertEqual(expected.getDateArrayField(), actual.getDateArrayField(), false, true);
		XbufDateArrayFieldTest.assertEqual(expected.getDateArrayFieldEmptyIfNull(), actual.getDateArrayFieldEmptyIfNull(), false, false);
		Assert.assertEquals(expected.hasCharField(), actual.hasCharField());
		Assert.assertEquals(expected.getCharField(), actual.getCharField());
		XbufCharArrayFieldTest.assertEqual(expected.getCharArrayField(), actual.getCharArrayField(), false, true);
		XbufCharArrayFieldTest.assertEqual(expected.getCharArrayFieldEmptyIfNull(), actual.getCharArrayFieldEmptyIfNull(), false, false);
		Assert.assertEquals(expected.hasCurrencyField(), actual.hasCurrencyField());
		Assert.assertEquals(expected.getCurrencyField(), actual.getCurrencyField());
		XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayField(), actual.getCurrencyArrayField(), true);
		XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayFieldEmptyIfNull(), actual.getCurrencyArrayFieldEmptyIfNull(), false);

		Assert.assertEquals(expected.hasChild2Field(), actual.hasChild2Field());
		compareChild2(expected.getChild2Field(), actual.getChild2Field(), true);
		compareChild2Array(expected.getChild2ArrayField(), actual.getChild2ArrayField(), true, true);
		compareChild2Array(expected.getChild2ArrayFieldEmptyIfNull(), actual.getChild2ArrayFieldEmptyIfNull(), true, false);
		Assert.assertEquals(expected.hasChild3Field(), actual.hasChild3Field());
		compareChild3(expected.getChild3Field(), actual.getChild3Field(), true);
		compareChild3Array(expected.getChild3ArrayField(), actual.getChild3ArrayField(), true, true);
		compareChild3Array(expected.getChild3ArrayFieldEmptyIfNull(), actual.getChild3ArrayFieldEmptyIfNull(), true, false);
	}
	/**
	 * Uses this.jsonMessage as the expected side, so it must be populated before comparing.
	 */
	private final void compareJsonMessage(com.prilavia.aep.test.unit.generated.json.Message actual) {
		compareJsonMessage(this.jsonMessage, actual);
	}
	
	/**
	 * Returns Object because the four factories share no common type here, so callers must cast.
	 * An unknown type is a bad argument here, unlike the InternalError thrown when an instance's
	 * own encodingType is unknown.
	 */
	static final Object getFactory(EncodingType encodingType) {
		// A null encodingType throws NullPointerException from the enum switch before the default
		// case is reached.
		switch ( encodingType ) {
		case Xbuf: return new Factory();
		case Proto: return new com.prilavia.aep.test.unit.generated.proto.Factory();
		case Json: return new com.prilavia.aep.test.unit.generated.json.Factory();
		case Raw: return new RogRawMessageFactory();
		default: throw new IllegalArgumentException("unknown message encoding type '" + encodingType + "'");
		}
	}
	
	//
	// For partition distribution testing
	//
	final void setForPartition(int partNum) {
		switch ( this.encodingType ) {
		case Xbuf: 
			// Integer division by 1000 recovers partNum from the int field: partNum 3 gives a
			// value in 3000..3999, since nextInt(1000) is 0..999. This only holds for partNum >=
			// 0, and partNum * 1000 overflows above 2147482.
			this.xbufMessage.setIntField((partNum * 1000) + this.random.nextInt(1000));
			this.xbufMessage.setStringField("hello world");
			// Each child is set before it is reached through its getter, so the chained setters
			// below act on the child just created.
			this.xbufMessage.setChild3Field(createXbufChild3());
			this.xbufMessage.getChild3Field().setLongField(100);
			this.xbufMessage.setChild2Field(createXbufChild2());
			this.xbufMessage.getChild2Field().setChild3Field(createXbufChild3());
			this.xbufMessage.getChild2Field().getChild3Field().setStringField("hello world again");
			break;
		case Proto: 
			this.protoMessage.setIntField((partNum * 1000) + this.random.nextInt(1000));
			this.protoMessage.setStringField("hello world");
			this.protoMessage.setChild3Field(createProtoChild3());
			this.protoMessage.getChild3Field().setLongField(100);
			this.protoMessage.setChild2Field(createProtoChild2());
			this.protoMessage.getChild2Field().setChild3Field(createProtoChild3());
			this.protoMessage.getChild2Field().getChild3Field().setStringField("hello world again");
			break;
		case Json: 
			this.jsonMessage.setIntField((partNum * 1000) + this.random.nextInt(1000));
			this.jsonMessage.setStringField("hello world");
			this.jsonMessage.setChild3Field(createJsonChild3());
			this.jsonMessage.getChild3Field().setLongField(100);
			this.jsonMessage.setChild2Field(createJsonChild2());
			this.jsonMessage.getChild2Field().setChild3Field(createJsonChild3());
			this.jsonMessage.getChild2Field().getChild3Field().setStringField("hello world again");
			break;
		// The raw message is fully repopulated here, so its content does not depend on partNum.
		case Raw:
			populateRawMessage();
			break;
		default: throw new InternalError("unknown message encoding type '" + encodingType + "'");
		}
	}

	public final EncodingType getEncodingType() { return this.encodingType; }
	
	public final IRogMessage getMessage() {
		switch ( this.encodingType ) {
		case Xbuf: return this.xbufMessage;
		case Proto: return this.protoMessage;
		case Json: return this.jsonMessage;
		case Raw: return this.rawMessage;
		default: throw new InternalError("unknown message encoding type '" + encodingType + "'");
		}
	}
	final void update() {
		// nextInt(100) yields 0..99, so 90 of 100 values repopulate. About one call in ten leaves
		// the message unchanged, which forceUpdate never does.
		if ( this.random.nextInt(100) < 90 ) {
			switch ( this.encodingType) {
			case Xbuf: populateXbufMessage();
				break;
			case Proto: populateProtoMessage();
				break;
			case Json: populateJsonMessage();
				break;
			case Raw: populateRawMessage();
				break;
			default: throw new InternalError("unknown message encoding type '" + encodingType + "'");
			}
		}
	}
	final void forceUpdate() {
		switch ( this.encodingType) {
		case Xbuf: populateXbufMessage();
			break;
		case Proto: populateProtoMessage();
			break;
		case Json: populateJsonMessage();
			break;
		case Raw: populateRawMessage();
			break;
		default: throw new InternalError("unknown message encoding type '" + encodingType + "'");
		}
	}
	
	static final void read(IRogMessage message) {
		switch ( message.getMessageEncodingType() ) {
		// The numeric code decides the cast. A message whose code does not match its class fails
		// with ClassCastException, not InternalError.
		case MessageView.ENCODING_TYPE_PROTOBUF: readProtoMessage((com.prilavia.aep.test.unit.generated.proto.Message)message);
			break;
		case MessageView.ENCODING_TYPE_XBUF: readXbufMessage((Message)message);
			break;
		case MessageView.ENCODING_TYPE_JSON: readJsonMessage((com.prilavia.aep.test.unit.generated.json.Message)message);
			break;
		case MessageView.ENCODING_TYPE_CUSTOM: readRawMessage((IRogRawMessage)message);
			break;
		default: throw new InternalError("unknown message encoding type '" + message.getMessageEncodingType() + "'");
		}
	}
		
	final void compareAgainst(IRogMessage message) {
		switch ( this.encodingType ) {
		case Xbuf: switch ( message.getMessageEncodingType() ) {
			case MessageView.ENCODING_TYPE_XBUF: compareXbufMessage((Message) message); break;
			default: throw new InternalError("unknown message encoding type '" + message.getMessageEncodingType() + "'");
			}
			break;
		case Proto: switch ( message.getMessageEncodingType() ) {
			// A Proto test object also accepts a message reporting code 3. That message is cast to
			// the xbuf Message and passed to the compareProtoMessage overload taking that type.
			case MessageView.ENCODING_TYPE_XBUF: compareProtoMessage((Message) message); break;
			case MessageView.ENCODING_TYPE_PROTOBUF: compareProtoMessage((com.prilavia.aep.test.unit.generated.proto.Message) message); break;
			default: throw new InternalError("unknown message encoding type '" + message.getMessageEncodingType() + "'");
			}
			break;
		// Json and Raw do not check the incoming code. A message of another class fails at the
		// cast with ClassCastException.
		case Json: compareJsonMessage((com.prilavia.aep.test.unit.generated.json.Message) message); break;
		case Raw: compareRawMessage((IRogRawMessage) message); break;
		default: throw new InternalError("unknown message encoding type '" + encodingType + "'");
		}
	}
	static final void compare(IRogMessage expected, IRogMessage actual) {
		// Dispatch uses only the expected message's code, and actual is cast to the same type.
		// Comparing across encodings fails at the cast.
		switch ( expected.getMessageEncodingType() ) {
		case MessageView.ENCODING_TYPE_XBUF: compareXbufMessage((Message) expected, (Message)actual);
			break;
		case MessageView.ENCODING_TYPE_PROTOBUF: compareProtoMessage((com.prilavia.aep.test.unit.generated.proto.Message) expected, (com.prilavia.aep.test.unit.generated.proto.Message)actual);
			break;
		case MessageView.ENCODING_TYPE_JSON: compareJsonMessage((com.prilavia.aep.test.unit.generated.json.Message) expected, (com.prilavia.aep.test.unit.generated.json.Message)actual);
			break;
		case MessageView.ENCODING_TYPE_CUSTOM: compareRawMessage((IRogRawMessage) expected, (IRogRawMessage)actual);
			break;
		default: throw new InternalError("unknown message encoding type '" + expected.getMessageEncodingType() + "'");
		}
	}
	
	@Test 
	public void testMessageEnumFieldXbuf() {
		
		// Create the test message with no field set
		createXbufMessage(false);
		
		// Validate
		Assert.assertFalse(this.xbufMessage.hasEnumField());
		Assert.assertNull(this.xbufMessage.getEnumField());
		// Each state is checked three ways: an xbuf binary round trip, a JSON round trip, and
		// parsing the xbuf bytes as the proto type.
		this.compareAgainst(Message.createFromSerializedXbufContainer(this.xbufMessage.serializeToByteArray()));
		this.compareAgainst(Message.createFromJson(this.xbufMessage.serializeToJson()));
		// The xbuf bytes must also parse as the proto Message, which must see the enum as absent.
		Assert.assertEquals(null, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(this.xbufMessage.serializeToByteArray()).getEnumField());

		// set null to an unset enum field type
		this.xbufMessage.setEnumField(null);
		Assert.assertFalse(this.xbufMessage.hasEnumField());
		Assert.assertNull(this.xbufMessage.getEnumField());
		this.compareAgainst(Message.createFromSerializedXbufContainer(this.xbufMessage.serializeToByteArray()));
		this.compareAgainst(Message.createFromJson(this.xbufMessage.serializeToJson()));
		Assert.assertEquals(null, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(this.xbufMessage.serializeToByteArray()).getEnumField());

		// set value to unset enum field and check
		Enumeration val = Enumeration.Value1;
		this.xbufMessage.setEnumField(val);
		Assert.assertTrue(this.xbufMessage.hasEnumField());
		// assertSame checks that the getter returns the same enum constant that was set.
		Assert.assertSame(val, this.xbufMessage.getEnumField());
		this.compareAgainst(Message.createFromSerializedXbufContainer(this.xbufMessage.serializeToByteArray()));
		this.compareAgainst(Message.createFromJson(this.xbufMessage.serializeToJson()));
		// The proto enum is a separate type, so equality is checked against its own Value1
		// constant after parsing the xbuf bytes.
		Assert.assertEquals(com.prilavia.aep.test.unit.generated.proto.Enumeration.Value1, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(this.xbufMessage.serializeToByteArray()).getEnumField());

		// Unset an enum field that has been set
		this.xbufMessage.clearEnumField();
		Assert.assertFalse(this.xbufMessage.hasEnumField());
		Assert.assertNull(this.xbufMessage.getEnumField());
		this.compareAgainst(Message.createFromSerializedXbufContainer(this.xbufMessage.serializeToByteArray()));
		this.compareAgainst(Message.createFromJson(this.xbufMessage.serializeToJson()));
		Assert.assertEquals(null, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(this.xbufMessage.serializeToByteArray()).getEnumField());

		// set value to unset enum field and check (again)
		val = Enumeration.Value2;
		this.xbufMessage.setEnumField(val);
		Assert.assertTrue(this.xbufMessage.hasEnumField());
		Assert.assertSame(val, this.xbufMessage.getEnumField());
		this.compareAgainst(Message.createFromSerializedXbufContainer(this.xbufMessage.serializeToByteArray()));
		this.compareAgainst(Message.createFromJson(this.xbufMessage.serializeToJson()));
		Assert.assertEquals(com.prilavia.aep.test.unit.generated.proto.Enumeration.Value2, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(this.xbufMessage.serializeToByteArray()).getEnumField());

		// set null
		this.xbufMessage.setEnumField(null);
		Assert.assertFalse(this.xbufMessage.hasEnumField());
		Assert.assertNull(this.xbufMessage.getEnumField());
		this.compareAgainst(Message.createFromSerializedXbufContainer(this.xbufMessage.serializeToByteArray()));
		this.compareAgainst(Message.createFromJson(this.xbufMessage.serializeToJson()));
		Assert.assertNull(com.prilavia.aep.test.unit.generated.proto.Message.createFrom(this.xbufMessage.serializeToByteArray()).getEnumField());
	}

	/**
	 * Walks the proto enum field through unset, null, set, clear, set again and null again. After
	 * each step the message is rebuilt from every serialized form: protobuf object, ByteBuffer,
	 * byte array, packet and JSON.
	 */
	@Test
	public void testMessageEnumFieldProto() {
		createProtoMessage(false);
		assertFalse(protoMessage.hasEnumField());
		assertNull(protoMessage.getEnumField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
		// Proto bytes decoded by the xbuf binding must also leave the enum unset.
		assertEquals(null, com.prilavia.aep.test.unit.generated.xbuf.Message.createFrom(protoMessage.serializeToByteArray()).getEnumField());

		// Setting null must act like clearing, so hasEnumField stays false.
		protoMessage.setEnumField(null);
		assertFalse(protoMessage.hasEnumField());
		assertNull(protoMessage.getEnumField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
		assertEquals(null, com.prilavia.aep.test.unit.generated.xbuf.Message.createFrom(protoMessage.serializeToByteArray()).getEnumField());

		com.prilavia.aep.test.unit.generated.proto.Enumeration val = com.prilavia.aep.test.unit.generated.proto.Enumeration.Value1;
		protoMessage.setEnumField(val);
		assertTrue(protoMessage.hasEnumField());
		assertSame(val, protoMessage.getEnumField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
		// A value set through the proto binding must read back as the xbuf Enumeration.Value1
		// after decoding the bytes.
		assertEquals(Enumeration.Value1, com.prilavia.aep.test.unit.generated.xbuf.Message.createFrom(protoMessage.serializeToByteArray()).getEnumField());

		protoMessage.clearEnumField();
		assertFalse(protoMessage.hasEnumField());
		assertNull(protoMessage.getEnumField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
		assertEquals(null, com.prilavia.aep.test.unit.generated.xbuf.Message.createFrom(protoMessage.serializeToByteArray()).getEnumField());

		// Setting the field again after clearEnumField shows that a cleared field can still be
		// set.
		val = com.prilavia.aep.test.unit.generated.proto.Enumeration.Value1;
		protoMessage.setEnumField(val);
		assertTrue(protoMessage.hasEnumField());
		assertSame(val, protoMessage.getEnumField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
		assertEquals(Enumeration.Value1, com.prilavia.aep.test.unit.generated.xbuf.Message.createFrom(protoMessage.serializeToByteArray()).getEnumField());

		protoMessage.setEnumField(null);
		assertFalse(protoMessage.hasEnumField());
		assertNull(protoMessage.getEnumField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
		assertEquals(null, com.prilavia.aep.test.unit.generated.xbuf.Message.createFrom(protoMessage.serializeToByteArray()).getEnumField());
	}

	/**
	 * Same sequence as the proto test. The json binding has only ByteBuffer, byte array and JSON
	 * round trips.
	 */
	@Test
	public void testMessageEnumFieldJson() {
		createJsonMessage(false);
		assertFalse(jsonMessage.hasEnumField());
		assertNull(jsonMessage.getEnumField());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

		jsonMessage.setEnumField(null);
		assertFalse(jsonMessage.hasEnumField());
		assertNull(jsonMessage.getEnumField());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

		com.prilavia.aep.test.unit.generated.json.Enumeration val = com.prilavia.aep.test.unit.generated.json.Enumeration.Value1;
		jsonMessage.setEnumField(val);
		assertTrue(jsonMessage.hasEnumField());
		assertSame(val, jsonMessage.getEnumField());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

		jsonMessage.clearEnumField();
		assertFalse(jsonMessage.hasEnumField());
		assertNull(jsonMessage.getEnumField());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

		val = com.prilavia.aep.test.unit.generated.json.Enumeration.Value1;
		jsonMessage.setEnumField(val);
		assertTrue(jsonMessage.hasEnumField());
		assertSame(val, jsonMessage.getEnumField());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

		jsonMessage.setEnumField(null);
		assertFalse(jsonMessage.hasEnumField());
		assertNull(jsonMessage.getEnumField());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
	}

	/**
	 * Covers the xbuf enum array field: null, arrays of 10, 5 and 0 elements, and an array holding
	 * one null element. Each state is checked through both getters and after xbuf and JSON round
	 * trips.
	 */
	@Test
	public void testMessageEnumArrayFieldXbuf() {
		createXbufMessage(false);
		assertNull(xbufMessage.getEnumArrayField());
		assertEquals(0, xbufMessage.getEnumArrayFieldEmptyIfNull().length);
		// Checking null again after getEnumArrayFieldEmptyIfNull shows that the empty-if-null
		// getter returns a fresh empty array and does not store it in the field.
		assertNull(xbufMessage.getEnumArrayField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// Setting null on a field that is already unset must keep both getters behaving as unset.
		xbufMessage.setEnumArrayField(null);
		assertNull(xbufMessage.getEnumArrayField());
		assertEquals(0, xbufMessage.getEnumArrayFieldEmptyIfNull().length);
		assertNull(xbufMessage.getEnumArrayField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		Enumeration[] val = createRandomXbufEnumerationArray(10);
		xbufMessage.setEnumArrayField(val);
		compareXbufEnumerationArray(val, xbufMessage.getEnumArrayField(), false);
		compareXbufEnumerationArray(val, xbufMessage.getEnumArrayFieldEmptyIfNull(), false);
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		xbufMessage.clearEnumArrayField();
		assertNull(xbufMessage.getEnumArrayField());
		assertEquals(0, xbufMessage.getEnumArrayFieldEmptyIfNull().length);
		assertNull(xbufMessage.getEnumArrayField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		val = createRandomXbufEnumerationArray(5);
		xbufMessage.setEnumArrayField(val);
		compareXbufEnumerationArray(val, xbufMessage.getEnumArrayField(), false);
		compareXbufEnumerationArray(val, xbufMessage.getEnumArrayFieldEmptyIfNull(), false);
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// A zero-length array is a separate state from null and must survive both round trips.
		val = createRandomXbufEnumerationArray(0);
		xbufMessage.setEnumArrayField(val);
		// The plain getter passes true only for the empty array, while the empty-if-null getter on
		// the next line keeps false.
		compareXbufEnumerationArray(val, xbufMessage.getEnumArrayField(), true);
		compareXbufEnumerationArray(val, xbufMessage.getEnumArrayFieldEmptyIfNull(), false);
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// Going from an empty array back to null must again give a null plain getter.
		xbufMessage.setEnumArrayField(null);
		assertNull(xbufMessage.getEnumArrayField());
		assertEquals(0, xbufMessage.getEnumArrayFieldEmptyIfNull().length);
		assertNull(xbufMessage.getEnumArrayField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// One slot of the five becomes null. The setter must drop it, so the stored array and both
		// decoded copies hold only the four non-null values, in order.
		val = createRandomXbufEnumerationArray(5);
		val[random.nextInt(val.length)] = null;
		Enumeration[] expected = createRandomXbufEnumerationArray(4);
		// This loop fills all four slots of expected only when val has exactly one null. The
		// random values already in expected are then fully overwritten, e.g. val [A,null,B,C,D]
		// gives expected [A,B,C,D].
		int j=0;
		for (int i=0; i < val.length; ++i) {
			if (null != val[i]) {
				expected[j++] = val[i];
			}
		}
		xbufMessage.setEnumArrayField(val);
		// The length is 4, not 5, so the null is dropped when the field is set, not only when it
		// is serialized.
		assertEquals(expected.length, xbufMessage.getEnumArrayFieldEmptyIfNull().length);
		assertNotNull(xbufMessage.getEnumArrayField());
		compareXbufEnumerationArray(expected, Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()).getEnumArrayField(), true);
		compareXbufEnumerationArray(expected, Message.createFromJson(xbufMessage.serializeToJson()).getEnumArrayField(), true);
		// Xbuf bytes decoded by the proto binding must also come back with the four non-null
		// values.
		assertEquals(4, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getEnumArrayField().length);

		// The iterator setter gets the same array with the null in it and must drop the null just
		// as the array setter does.
		XArrayIterator<Enumeration> iterator = new XArrayIterator<Enumeration>(val);
		xbufMessage.setEnumArrayFieldFrom(iterator);
		assertEquals(expected.length, xbufMessage.getEnumArrayFieldEmptyIfNull().length);
		assertNotNull(xbufMessage.getEnumArrayField());
		compareXbufEnumerationArray(expected, Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()).getEnumArrayField(), true);
		compareXbufEnumerationArray(expected, Message.createFromJson(xbufMessage.serializeToJson()).getEnumArrayField(), true);
		assertEquals(4, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getEnumArrayField().length);
	}

	/**
	 * Same states as the array test, but driven through the List view of the same field.
	 */
	@Test
	public void testMessageEnumArrayFieldListXbuf() {
		createXbufMessage(false);
		// The list getter returns an empty list, not null, while the field is unset.
		assertEquals(0, xbufMessage.getEnumArrayFieldList().size());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// Passing a null list must leave the list view empty, not null.
		xbufMessage.setEnumArrayFieldList(null);
		assertEquals(0, xbufMessage.getEnumArrayFieldList().size());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		Enumeration[] val = createRandomXbufEnumerationArray(10);
		xbufMessage.setEnumArrayFieldList(Arrays.asList(val));
		compareXbufEnumerationArrayList(val, xbufMessage.getEnumArrayFieldList());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// clearEnumArrayField, which belongs to the array view, must also empty the list view, so
		// both views share one field.
		xbufMessage.clearEnumArrayField();
		assertEquals(0, xbufMessage.getEnumArrayFieldList().size());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		val = createRandomXbufEnumerationArray(5);
		xbufMessage.setEnumArrayFieldList(Arrays.asList(val));
		compareXbufEnumerationArrayList(val, xbufMessage.getEnumArrayFieldList());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// An empty list is set here, unlike the null list at the start and end of this test.
		val = createRandomXbufEnumerationArray(0);
		xbufMessage.setEnumArrayFieldList(Arrays.asList(val));
		compareXbufEnumerationArrayList(val, xbufMessage.getEnumArrayFieldList());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		xbufMessage.setEnumArrayFieldList(null);
		assertEquals(0, xbufMessage.getEnumArrayFieldList().size());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
	}

    /**
     * Walks the array field through the states default, null, 10 elements, cleared, 5 elements,
     * empty and null again. Each state is round-tripped through protobuf, byte buffer, byte array,
     * packet and JSON.
     */
    @Test
    public void testMessageEnumArrayFieldProto() {
        // Every state below is asserted on this one instance, so each check also depends on the
        // states that came before it.
        createProtoMessage(false);

        // With default values
        Assert.assertNull(protoMessage.getEnumArrayField());
        // A fresh message has no array. The EmptyIfNull getter must still hand back a zero-length
        // array rather than null.
        Assert.assertEquals(0, protoMessage.getEnumArrayFieldEmptyIfNull().length);
        // Repeating the null check proves that calling the EmptyIfNull getter left the field
        // itself null.
        Assert.assertNull(protoMessage.getEnumArrayField());
        // Rebuilding from the message's own protobuf form is the first of five round trips. The
        // same five are repeated for every state so that each encoding is checked for each state.
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

        // With null
        protoMessage.setEnumArrayField(null);
        // Explicitly setting null must leave the same observable state as the default.
        Assert.assertNull(protoMessage.getEnumArrayField());
        Assert.assertEquals(0, protoMessage.getEnumArrayFieldEmptyIfNull().length);
        Assert.assertNull(protoMessage.getEnumArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

        // With a non empty array
        {
            // The contents are random, so a failure here can depend on the generated values. Ten
            // elements gives the round trips a field that is more than trivial.
            com.prilavia.aep.test.unit.generated.proto.Enumeration[] val = createRandomProtoEnumerationArray(10);
            protoMessage.setEnumArrayField(val);
            // The getter is compared with the array that was passed in, element by element in
            // order.
            compareProtoEnumerationArray(val, protoMessage.getEnumArrayField(), false);
            // Once the field holds elements, the EmptyIfNull getter must agree with the plain
            // getter.
            compareProtoEnumerationArray(val, protoMessage.getEnumArrayFieldEmptyIfNull(), false);
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromProtoMessage(protoMessage.serializeToProtobuf()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromJson(protoMessage.serializeToJson()));
        }

        // After clearing
        protoMessage.clearEnumArrayField();
        // Clearing must return the field to null, the same as the default state, rather than
        // keeping the earlier 10 elements.
        Assert.assertNull(protoMessage.getEnumArrayField());
        Assert.assertEquals(0, protoMessage.getEnumArrayFieldEmptyIfNull().length);
        Assert.assertNull(protoMessage.getEnumArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

        // With a smaller non empty array
        {
            // Five elements follow the earlier 10 on the same instance. The getter and the decoded
            // copies must have the new, shorter length.
            com.prilavia.aep.test.unit.generated.proto.Enumeration[] val = createRandomProtoEnumerationArray(5);
            protoMessage.setEnumArrayField(val);
            compareProtoEnumerationArray(val, protoMessage.getEnumArrayField(), false);
            compareProtoEnumerationArray(val, protoMessage.getEnumArrayFieldEmptyIfNull(), false);
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromProtoMessage(protoMessage.serializeToProtobuf()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromJson(protoMessage.serializeToJson()));
        }

        // With an empty array
        {
            // A zero-length array is a separate state from null. Here the getter is compared with
            // the empty array that was set, not asserted to be null.
            com.prilavia.aep.test.unit.generated.proto.Enumeration[] val = createRandomProtoEnumerationArray(0);
            protoMessage.setEnumArrayField(val);
            compareProtoEnumerationArray(val, protoMessage.getEnumArrayField(), false);
            compareProtoEnumerationArray(val, protoMessage.getEnumArrayFieldEmptyIfNull(), false);
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromProtoMessage(protoMessage.serializeToProtobuf()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromJson(protoMessage.serializeToJson()));
        }

        // With null again
        protoMessage.setEnumArrayField(null);
        // Setting null after a zero-length array must bring the getter back to null.
        Assert.assertNull(protoMessage.getEnumArrayField());
        Assert.assertEquals(0, protoMessage.getEnumArrayFieldEmptyIfNull().length);
        Assert.assertNull(protoMessage.getEnumArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
    }

    /**
     * Same sequence of states as the array test, but driven through the List getter and setter.
     */
    @Test
    public void testMessageEnumArrayFieldListProto() {
        // Unlike the array getter, the List getter is called with .size() directly, so it must
        // never return null.
        createProtoMessage(false);

        // With default values
        Assert.assertEquals(0, protoMessage.getEnumArrayFieldList().size());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

        // With null
        protoMessage.setEnumArrayField(null);
        // Setting null through the array setter must still leave the List getter returning an
        // empty list.
        Assert.assertEquals(0, protoMessage.getEnumArrayFieldList().size());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

        // With a non empty array
        {
            com.prilavia.aep.test.unit.generated.proto.Enumeration[] val = createRandomProtoEnumerationArray(10);
            // Arrays.asList wraps val without copying, so the list setter receives a fixed-size
            // view with the same elements in the same order.
            protoMessage.setEnumArrayFieldList(Arrays.asList(val));
            // The list must hold exactly the elements of val, in order.
            compareProtoEnumerationArrayList(val, protoMessage.getEnumArrayFieldList());
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromProtoMessage(protoMessage.serializeToProtobuf()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromJson(protoMessage.serializeToJson()));
        }

        // After clearing
        protoMessage.clearEnumArrayField();
        // Clearing must leave the List getter returning a non-null empty list, not the earlier
        // elements.
        Assert.assertEquals(0, protoMessage.getEnumArrayFieldList().size());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

        // With a smaller non empty array
        {
            com.prilavia.aep.test.unit.generated.proto.Enumeration[] val = createRandomProtoEnumerationArray(5);
            protoMessage.setEnumArrayFieldList(Arrays.asList(val));
            // The list must shrink to 5 elements after the earlier 10; no entries from the longer
            // value may remain.
            compareProtoEnumerationArrayList(val, protoMessage.getEnumArrayFieldList());
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromProtoMessage(protoMessage.serializeToProtobuf()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromJson(protoMessage.serializeToJson()));
        }

        // With an empty array
        {
            com.prilavia.aep.test.unit.generated.proto.Enumeration[] val = createRandomProtoEnumerationArray(0);
            // An empty list passed to the setter must come back as a list of size 0.
            protoMessage.setEnumArrayFieldList(Arrays.asList(val));
            compareProtoEnumerationArrayList(val, protoMessage.getEnumArrayFieldList());
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromProtoMessage(protoMessage.serializeToProtobuf()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
            compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                    .createFromJson(protoMessage.serializeToJson()));
        }

        // With a null list
        protoMessage.setEnumArrayFieldList(null);
        // A null list passed to the setter must also read back as a list of size 0, the same as
        // the default.
        Assert.assertEquals(0, protoMessage.getEnumArrayFieldList().size());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message
                .createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
    }

    /**
     * JSON-backed variant of the array test. It walks through the same states in the same order.
     */
    @Test
    public void testMessageEnumArrayFieldJson() {
        // This variant is round-tripped only through byte buffer, byte array and JSON string,
        // decoded with createFromSerializedJson or createFromJson. It has no protobuf or packet
        // forms.
        createJsonMessage(false);

        // With default values
        Assert.assertNull(jsonMessage.getEnumArrayField());
        // The EmptyIfNull contract is the same as in the protobuf variant: a zero-length array
        // while the field is null.
        Assert.assertEquals(0, jsonMessage.getEnumArrayFieldEmptyIfNull().length);
        // Confirms the EmptyIfNull call did not fill in the field.
        Assert.assertNull(jsonMessage.getEnumArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                .createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                .createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // With null
        jsonMessage.setEnumArrayField(null);
        Assert.assertNull(jsonMessage.getEnumArrayField());
        Assert.assertEquals(0, jsonMessage.getEnumArrayFieldEmptyIfNull().length);
        Assert.assertNull(jsonMessage.getEnumArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                .createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                .createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // With a non empty array
        {
            // Random contents again, so a failure can depend on the generated values.
            com.prilavia.aep.test.unit.generated.json.Enumeration[] val = createRandomJsonEnumerationArray(10);
            jsonMessage.setEnumArrayField(val);
            compareJsonEnumerationArray(val, jsonMessage.getEnumArrayField(), false);
            compareJsonEnumerationArray(val, jsonMessage.getEnumArrayFieldEmptyIfNull(), false);
            compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                    .createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
            compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                    .createFromSerializedJson(jsonMessage.serializeToByteArray()));
            compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                    .createFromJson(jsonMessage.serializeToJson()));
        }

        // After clearing
        jsonMessage.clearEnumArrayField();
        // Clearing must return the field to null rather than keeping the 10 elements.
        Assert.assertNull(jsonMessage.getEnumArrayField());
        Assert.assertEquals(0, jsonMessage.getEnumArrayFieldEmptyIfNull().length);
        Assert.assertNull(jsonMessage.getEnumArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                .createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                .createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // With a smaller non empty array
        {
            // Five elements after the earlier 10. The decoded copies must have the shorter length.
            com.prilavia.aep.test.unit.generated.json.Enumeration[] val = createRandomJsonEnumerationArray(5);
            jsonMessage.setEnumArrayField(val);
            compareJsonEnumerationArray(val, jsonMessage.getEnumArrayField(), false);
            compareJsonEnumerationArray(val, jsonMessage.getEnumArrayFieldEmptyIfNull(), false);
            compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                    .createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
            compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                    .createFromSerializedJson(jsonMessage.serializeToByteArray()));
            compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                    .createFromJson(jsonMessage.serializeToJson()));
        }

        // With an empty array
        {
            // An empty array is checked as its own state, separate from null.
            com.prilavia.aep.test.unit.generated.json.Enumeration[] val = createRandomJsonEnumerationArray(0);
            jsonMessage.setEnumArrayField(val);
            compareJsonEnumerationArray(val, jsonMessage.getEnumArrayField(), false);
            compareJsonEnumerationArray(val, jsonMessage.getEnumArrayFieldEmptyIfNull(), false);
            compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                    .createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
            compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                    .createFromSerializedJson(jsonMessage.serializeToByteArray()));
            compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                    .createFromJson(jsonMessage.serializeToJson()));
        }

        // With null again
        jsonMessage.setEnumArrayField(null);
        // Null after an empty array must read back as null again.
        Assert.assertNull(jsonMessage.getEnumArrayField());
        Assert.assertEquals(0, jsonMessage.getEnumArrayFieldEmptyIfNull().length);
        Assert.assertNull(jsonMessage.getEnumArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                .createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message
                .createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
    }

    /**
     * Walks the enum list field through empty, null, ten items, cleared, five items, a zero-length
     * array and a null array. After each step the message is read back from a byte buffer, a byte
     * array and a JSON string, so every state must survive all three decoders.
     */
    @Test
    public void testMessageEnumArrayFieldListJson() {
        createJsonMessage(false);
        // A freshly created message reports an empty list, not null, so size() can be taken
        // without a null check.
        Assert.assertEquals(0, jsonMessage.getEnumArrayFieldList().size());
        // Each read-back serializes anew from the current state, so every encoding must be
        // complete on its own.
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        // A null list is treated as empty: the getter still returns a list of size 0 afterwards.
        jsonMessage.setEnumArrayFieldList(null);
        Assert.assertEquals(0, jsonMessage.getEnumArrayFieldList().size());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        com.prilavia.aep.test.unit.generated.json.Enumeration[] val = createRandomJsonEnumerationArray(10);
        // Arrays.asList wraps val as a fixed-size view, and the next line checks the message's
        // list against that same array.
        jsonMessage.setEnumArrayFieldList(Arrays.asList(val));
        compareJsonEnumerationArrayList(val, jsonMessage.getEnumArrayFieldList());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        // Clearing a populated list must empty it; the five-item list set next checks that the
        // field can be refilled after a clear.
        jsonMessage.clearEnumArrayField();
        Assert.assertEquals(0, jsonMessage.getEnumArrayFieldList().size());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        val = createRandomJsonEnumerationArray(5);
        jsonMessage.setEnumArrayFieldList(Arrays.asList(val));
        compareJsonEnumerationArrayList(val, jsonMessage.getEnumArrayFieldList());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        // A zero-length array gives an empty list, which must read back the same as the null and
        // cleared cases.
        val = createRandomJsonEnumerationArray(0);
        jsonMessage.setEnumArrayFieldList(Arrays.asList(val));
        compareJsonEnumerationArrayList(val, jsonMessage.getEnumArrayFieldList());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        // This is the array setter, not the list setter; a null array must also leave the list
        // getter at size 0.
        jsonMessage.setEnumArrayField(null);
        Assert.assertEquals(0, jsonMessage.getEnumArrayFieldList().size());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
    }

    /**
     * Steps the optional enum field through unset, null, Value1, cleared, Value2 and null again.
     * Each state is read back from the xbuf container bytes and from JSON, and both copies must
     * match.
     */
    @Test
	public void testMessageEnumWithZeroFieldXbuf() {
        createXbufMessage(false);
		// A new message has the field unset: has is false and the getter returns null, not a
		// default constant.
		Assert.assertFalse(xbufMessage.hasEnumWithZeroField());
		Assert.assertNull(xbufMessage.getEnumWithZeroField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        // Setting null on a field that was never set must leave it unset, not mark it present.
        xbufMessage.setEnumWithZeroField(null);
        Assert.assertFalse(xbufMessage.hasEnumWithZeroField());
        Assert.assertNull(xbufMessage.getEnumWithZeroField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        final EnumerationWithZero val = EnumerationWithZero.Value1;
        xbufMessage.setEnumWithZeroField(val);
        Assert.assertTrue(xbufMessage.hasEnumWithZeroField());
        // assertSame holds because enum constants are singletons; the getter must hand back the
        // constant that was set.
        Assert.assertSame(val, xbufMessage.getEnumWithZeroField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        xbufMessage.clearEnumWithZeroField();
        Assert.assertFalse(xbufMessage.hasEnumWithZeroField());
        Assert.assertNull(xbufMessage.getEnumWithZeroField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        // Setting a different constant after a clear checks that the field takes a new value once
        // it has been emptied.
        xbufMessage.setEnumWithZeroField(EnumerationWithZero.Value2);
        Assert.assertTrue(xbufMessage.hasEnumWithZeroField());
        Assert.assertSame(EnumerationWithZero.Value2, xbufMessage.getEnumWithZeroField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        // Null on a field that holds a value acts as a clear: has turns false and the getter
        // returns null.
        xbufMessage.setEnumWithZeroField(null);
        Assert.assertFalse(xbufMessage.hasEnumWithZeroField());
        Assert.assertNull(xbufMessage.getEnumWithZeroField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
	}

	/**
	 * Same sequence as the xbuf test. Here every state is read back five ways: from the protobuf
	 * object, a byte buffer, a byte array, a packet and JSON.
	 */
	@Test
	public void testMessageEnumWithZeroFieldProto() {
		createProtoMessage(false);
		// The field starts unset on the proto variant too: has is false and get is null.
		Assert.assertFalse(protoMessage.hasEnumWithZeroField());
		Assert.assertNull(protoMessage.getEnumWithZeroField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        // Null on an unset field must not make it present in any of the five encodings.
        protoMessage.setEnumWithZeroField(null);
        Assert.assertFalse(protoMessage.hasEnumWithZeroField());
        Assert.assertNull(protoMessage.getEnumWithZeroField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero val = com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.Value1;
        protoMessage.setEnumWithZeroField(val);
        Assert.assertTrue(protoMessage.hasEnumWithZeroField());
        // The getter must return the very constant that was set, which assertSame checks by
        // identity.
        Assert.assertSame(val, protoMessage.getEnumWithZeroField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        protoMessage.clearEnumWithZeroField();
        Assert.assertFalse(protoMessage.hasEnumWithZeroField());
        Assert.assertNull(protoMessage.getEnumWithZeroField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        protoMessage.setEnumWithZeroField(com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.Value2);
        Assert.assertTrue(protoMessage.hasEnumWithZeroField());
        Assert.assertSame(com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.Value2, protoMessage.getEnumWithZeroField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        // Null after a value has been set clears the field, matching clearEnumWithZeroField above.
        protoMessage.setEnumWithZeroField(null);
        Assert.assertFalse(protoMessage.hasEnumWithZeroField());
        Assert.assertNull(protoMessage.getEnumWithZeroField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
	}

	/**
	 * Same sequence again for the JSON variant. Each state is read back from a byte buffer, a byte
	 * array and a JSON string.
	 */
	@Test
	public void testMessageEnumWithZeroFieldJson() {
        createJsonMessage(false);
		Assert.assertFalse(jsonMessage.hasEnumWithZeroField());
		Assert.assertNull(jsonMessage.getEnumWithZeroField());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        // Null on an unset field must leave has false and get null in every read-back copy.
        jsonMessage.setEnumWithZeroField(null);
        Assert.assertFalse(jsonMessage.hasEnumWithZeroField());
        Assert.assertNull(jsonMessage.getEnumWithZeroField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        final com.prilavia.aep.test.unit.generated.json.EnumerationWithZero val = com.prilavia.aep.test.unit.generated.json.EnumerationWithZero.Value1;
        jsonMessage.setEnumWithZeroField(val);
        Assert.assertTrue(jsonMessage.hasEnumWithZeroField());
        Assert.assertSame(val, jsonMessage.getEnumWithZeroField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        // After a clear the field must read as unset both in the message and in each copy decoded
        // from it.
        jsonMessage.clearEnumWithZeroField();
        Assert.assertFalse(jsonMessage.hasEnumWithZeroField());
        Assert.assertNull(jsonMessage.getEnumWithZeroField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        jsonMessage.setEnumWithZeroField(com.prilavia.aep.test.unit.generated.json.EnumerationWithZero.Value2);
        Assert.assertTrue(jsonMessage.hasEnumWithZeroField());
        Assert.assertSame(com.prilavia.aep.test.unit.generated.json.EnumerationWithZero.Value2, jsonMessage.getEnumWithZeroField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        // Null on a field holding a value must clear it, the same as the clear call above.
        jsonMessage.setEnumWithZeroField(null);
        Assert.assertFalse(jsonMessage.hasEnumWithZeroField());
        Assert.assertNull(jsonMessage.getEnumWithZeroField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
	}

    /**
     * The xbuf test covers more than the other two formats: an array with a null element and the
     * iterator-based setter, each checked after xbuf and JSON round trips and a cross-read with
     * the proto Message.
     */
    @Test
    public void testMessageEnumWithZeroArrayFieldXbuf() {
        this.createXbufMessage(false);
        Assert.assertNull(xbufMessage.getEnumWithZeroArrayField());
        Assert.assertEquals(0, xbufMessage.getEnumWithZeroArrayFieldEmptyIfNull().length);
        // Repeating the null check after EmptyIfNull shows that call returns an empty array
        // without storing it in the field.
        Assert.assertNull(xbufMessage.getEnumWithZeroArrayField());

        // Both round trips run while the field is unset, so an absent array must survive the xbuf
        // container bytes and JSON.
        compareAgainst(Message.createFromSerializedXbufContainer(
                xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // Setting null on an already-unset field must leave it unset, with the same getter results
        // as a fresh message.
        xbufMessage.setEnumWithZeroArrayField(null);
        Assert.assertNull(xbufMessage.getEnumWithZeroArrayField());
        Assert.assertEquals(0, xbufMessage.getEnumWithZeroArrayFieldEmptyIfNull().length);
        Assert.assertNull(xbufMessage.getEnumWithZeroArrayField());

        compareAgainst(Message.createFromSerializedXbufContainer(
                xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero[] val = createRandomXbufEnumerationWithZeroArray(10);
        xbufMessage.setEnumWithZeroArrayField(val);
        this.compareXbufEnumerationArray(val, xbufMessage.getEnumWithZeroArrayField(),
                false);
        compareXbufEnumerationArray(val, xbufMessage.getEnumWithZeroArrayFieldEmptyIfNull(),
                false);

        compareAgainst(Message.createFromSerializedXbufContainer(
                xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // Clearing after a ten-element array returns the field to the same state as a fresh
        // message: null from the getter, zero length from EmptyIfNull.
        xbufMessage.clearEnumWithZeroArrayField();
        Assert.assertNull(xbufMessage.getEnumWithZeroArrayField());
        Assert.assertEquals(0, xbufMessage.getEnumWithZeroArrayFieldEmptyIfNull().length);
        Assert.assertNull(xbufMessage.getEnumWithZeroArrayField());

        compareAgainst(Message.createFromSerializedXbufContainer(
                xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // A shorter array replaces the cleared field; sizes 10, 5 and 0 are each used once, in
        // that order.
        val = createRandomXbufEnumerationWithZeroArray(5);
        xbufMessage.setEnumWithZeroArrayField(val);
        compareXbufEnumerationArray(val, xbufMessage.getEnumWithZeroArrayField(),
                false);
        compareXbufEnumerationArray(val, xbufMessage.getEnumWithZeroArrayFieldEmptyIfNull(),
                false);

        compareAgainst(Message.createFromSerializedXbufContainer(
                xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        val = createRandomXbufEnumerationWithZeroArray(0);
        xbufMessage.setEnumWithZeroArrayField(val);
        // For an empty array the xbuf getter is compared with true while the EmptyIfNull getter
        // uses false; the proto and json tests pass false to both at the same step.
        compareXbufEnumerationArray(val, xbufMessage.getEnumWithZeroArrayField(),
                true);
        compareXbufEnumerationArray(val, xbufMessage.getEnumWithZeroArrayFieldEmptyIfNull(),
                false);

        compareAgainst(Message.createFromSerializedXbufContainer(
                xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // Null after an empty array must return the field to unset rather than leave the empty
        // array in place.
        xbufMessage.setEnumWithZeroArrayField(null);
        Assert.assertNull(xbufMessage.getEnumWithZeroArrayField());
        Assert.assertEquals(0, xbufMessage.getEnumWithZeroArrayFieldEmptyIfNull().length);
        Assert.assertNull(xbufMessage.getEnumWithZeroArrayField());

        compareAgainst(Message.createFromSerializedXbufContainer(
                xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // An array holding a null element: the null is expected to be dropped
        val = createRandomXbufEnumerationWithZeroArray(5);
        val[random.nextInt(val.length)] = null;

        // Sized for the four non-null survivors of the five-element val. The loop below overwrites
        // every slot, so the random values this array starts with never reach an assertion.
        com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero[] expected = createRandomXbufEnumerationWithZeroArray(4);
        // i walks val while j counts only kept entries, so expected keeps the surviving values in
        // their original order with the null gap closed.
        for (int i = 0, j = 0; i < val.length; i++) {
            if (val[i] != null) {
                expected[j++] = val[i];
            }
        }

        xbufMessage.setEnumWithZeroArrayField(val);
        // The setter drops the null element, so the EmptyIfNull getter reports four entries rather
        // than five, yet the field still counts as set.
        Assert.assertEquals(
                expected.length,
                xbufMessage.getEnumWithZeroArrayFieldEmptyIfNull().length);
        Assert.assertNotNull(xbufMessage.getEnumWithZeroArrayField());
        // The deserialized copies are compared against expected, not val, so the null must still
        // be gone after both the xbuf and the JSON round trip.
        compareXbufEnumerationArray(expected, Message.createFromSerializedXbufContainer(
                xbufMessage.serializeToByteArray()).getEnumWithZeroArrayField(),
                true);
        compareXbufEnumerationArray(
                expected,
                Message.createFromJson(xbufMessage.serializeToJson()).getEnumWithZeroArrayField(),
                true);

        // The xbuf bytes are parsed here by the proto-generated Message, so the encoded form
        // itself must carry exactly four entries with no trace of the dropped null.
        Assert.assertEquals(4, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(
                xbufMessage.serializeToByteArray()).getEnumWithZeroArrayField().length);

        // Now test passing an iterator instead
        XArrayIterator<com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero> iterator = new XArrayIterator<com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero>(
                val);
        // The iterator walks the same val, null included, so the iterator setter must drop the
        // null exactly as the array setter did and match the same expected.
        xbufMessage.setEnumWithZeroArrayFieldFrom(iterator);
        Assert.assertEquals(
                expected.length,
                xbufMessage.getEnumWithZeroArrayFieldEmptyIfNull().length);
        Assert.assertNotNull(xbufMessage.getEnumWithZeroArrayField());
        compareXbufEnumerationArray(expected, Message.createFromSerializedXbufContainer(
                xbufMessage.serializeToByteArray()).getEnumWithZeroArrayField(),
                true);
        compareXbufEnumerationArray(
                expected,
                Message.createFromJson(xbufMessage.serializeToJson()).getEnumWithZeroArrayField(),
                true);

        // Same cross-read as after the array setter: the iterator path must also encode four
        // entries.
        Assert.assertEquals(4, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(
                xbufMessage.serializeToByteArray()).getEnumWithZeroArrayField().length);
    }

    @Test
    public void testMessageEnumWithZeroArrayFieldProto() {
        // Same sequence as the xbuf test, but each state goes through five round trips: protobuf
        // object, ByteBuffer, byte array, packet and JSON.
        this.createProtoMessage(false);
        Assert.assertNull(protoMessage.getEnumWithZeroArrayField());
        Assert.assertEquals(0, protoMessage.getEnumWithZeroArrayFieldEmptyIfNull().length);
        Assert.assertNull(protoMessage.getEnumWithZeroArrayField());

        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(
                protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(
                protoMessage.serializeToJson()));

        protoMessage.setEnumWithZeroArrayField(null);
        Assert.assertNull(protoMessage.getEnumWithZeroArrayField());
        Assert.assertEquals(0, protoMessage.getEnumWithZeroArrayFieldEmptyIfNull().length);
        Assert.assertNull(protoMessage.getEnumWithZeroArrayField());

        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(
                protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(
                protoMessage.serializeToJson()));

        com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] val = createRandomProtoEnumerationWithZeroArray(10);
        protoMessage.setEnumWithZeroArrayField(val);
        this.compareProtoEnumerationArray(val, protoMessage.getEnumWithZeroArrayField(),
                false);
        compareProtoEnumerationArray(val, protoMessage.getEnumWithZeroArrayFieldEmptyIfNull(),
                false);

        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(
                protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(
                protoMessage.serializeToJson()));

        protoMessage.clearEnumWithZeroArrayField();
        Assert.assertNull(protoMessage.getEnumWithZeroArrayField());
        Assert.assertEquals(0, protoMessage.getEnumWithZeroArrayFieldEmptyIfNull().length);
        Assert.assertNull(protoMessage.getEnumWithZeroArrayField());

        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(
                protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(
                protoMessage.serializeToJson()));

        val = createRandomProtoEnumerationWithZeroArray(5);
        protoMessage.setEnumWithZeroArrayField(val);
        compareProtoEnumerationArray(val, protoMessage.getEnumWithZeroArrayField(),
                false);
        compareProtoEnumerationArray(val, protoMessage.getEnumWithZeroArrayFieldEmptyIfNull(),
                false);

        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(
                protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(
                protoMessage.serializeToJson()));

        // Here the empty array is compared with false for both getters, unlike the same step in
        // the xbuf test.
        val = createRandomProtoEnumerationWithZeroArray(0);
        protoMessage.setEnumWithZeroArrayField(val);
        compareProtoEnumerationArray(val, protoMessage.getEnumWithZeroArrayField(),
                false);
        compareProtoEnumerationArray(val, protoMessage.getEnumWithZeroArrayFieldEmptyIfNull(),
                false);

        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(
                protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(
                protoMessage.serializeToJson()));

        protoMessage.setEnumWithZeroArrayField(null);
        Assert.assertNull(protoMessage.getEnumWithZeroArrayField());
        Assert.assertEquals(0, protoMessage.getEnumWithZeroArrayFieldEmptyIfNull().length);
        Assert.assertNull(protoMessage.getEnumWithZeroArrayField());

        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(
                protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(
                protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(
                protoMessage.serializeToJson()));
    }

    @Test
    public void testMessageEnumWithZeroArrayFieldJson() {
        // The json Message offers three round trips here: ByteBuffer, byte array and JSON string.
        this.createJsonMessage(false);

        Assert.assertNull(jsonMessage.getEnumWithZeroArrayField());
        Assert.assertEquals(0, jsonMessage.getEnumWithZeroArrayFieldEmptyIfNull().length);
        Assert.assertNull(jsonMessage.getEnumWithZeroArrayField());

        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
                jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
                jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(
                jsonMessage.serializeToJson()));

        jsonMessage.setEnumWithZeroArrayField(null);
        Assert.assertNull(jsonMessage.getEnumWithZeroArrayField());
        Assert.assertEquals(0, jsonMessage.getEnumWithZeroArrayFieldEmptyIfNull().length);
        Assert.assertNull(jsonMessage.getEnumWithZeroArrayField());

        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
                jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
                jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(
                jsonMessage.serializeToJson()));

        com.prilavia.aep.test.unit.generated.json.EnumerationWithZero[] val = createRandomJsonEnumerationWithZeroArray(10);
        jsonMessage.setEnumWithZeroArrayField(val);
        this.compareJsonEnumerationArray(val, jsonMessage.getEnumWithZeroArrayField(),
                false);
        compareJsonEnumerationArray(val, jsonMessage.getEnumWithZeroArrayFieldEmptyIfNull(),
                false);

        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
                jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
                jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(
                jsonMessage.serializeToJson()));

        jsonMessage.clearEnumWithZeroArrayField();
        Assert.assertNull(jsonMessage.getEnumWithZeroArrayField());
        Assert.assertEquals(0, jsonMessage.getEnumWithZeroArrayFieldEmptyIfNull().length);
        Assert.assertNull(jsonMessage.getEnumWithZeroArrayField());

        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
                jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
                jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(
                jsonMessage.serializeToJson()));

        val = createRandomJsonEnumerationWithZeroArray(5);
        jsonMessage.setEnumWithZeroArrayField(val);
        compareJsonEnumerationArray(val, jsonMessage.getEnumWithZeroArrayField(),
                false);
        compareJsonEnumerationArray(val, jsonMessage.getEnumWithZeroArrayFieldEmptyIfNull(),
                false);

        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
                jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
                jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(
                jsonMessage.serializeToJson()));

        val = createRandomJsonEnumerationWithZeroArray(0);
        jsonMessage.setEnumWithZeroArrayField(val);
        compareJsonEnumerationArray(val, jsonMessage.getEnumWithZeroArrayField(),
                false);
        compareJsonEnumerationArray(val, jsonMessage.getEnumWithZeroArrayFieldEmptyIfNull(),
                false);

        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
                jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
                jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(
                jsonMessage.serializeToJson()));

        jsonMessage.setEnumWithZeroArrayField(null);
        Assert.assertNull(jsonMessage.getEnumWithZeroArrayField());
        Assert.assertEquals(0, jsonMessage.getEnumWithZeroArrayFieldEmptyIfNull().length);
        Assert.assertNull(jsonMessage.getEnumWithZeroArrayField());

        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
                jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
                jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(
                jsonMessage.serializeToJson()));
    }

    /**
     * Checks presence separately from value: a fresh or cleared field reports 0 with hasIntField
     * false, while an explicit 0 reports hasIntField true.
     */
    @Test
    public void testMessageIntFieldXbuf() {
        this.createXbufMessage(false);
        Assert.assertFalse(xbufMessage.hasIntField());
        Assert.assertEquals(0, xbufMessage.getIntField());

        compareAgainst(Message.createFromSerializedXbufContainer(
                xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // Setting 0 marks the field present even though the value equals the unset default, so
        // presence and value are checked separately here.
        xbufMessage.setIntField(0);
        Assert.assertTrue(xbufMessage.hasIntField());
        Assert.assertEquals(0, xbufMessage.getIntField());

        compareAgainst(Message.createFromSerializedXbufContainer(
                xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // A random non-zero positive value
        int val = 1 + random.nextInt(2147483646);
        xbufMessage.setIntField(val);
        Assert.assertTrue(xbufMessage.hasIntField());
        Assert.assertEquals(val, xbufMessage.getIntField());

        compareAgainst(Message.createFromSerializedXbufContainer(
                xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // Clearing after a non-zero value must restore both the absent flag and the default 0.
        xbufMessage.clearIntField();
        Assert.assertFalse(xbufMessage.hasIntField());
        Assert.assertEquals(0, xbufMessage.getIntField());

        compareAgainst(Message.createFromSerializedXbufContainer(
                xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // nextInt(2147483646) returns 0 to 2147483645, so val lies in 1 to 2147483646. It is never
        // 0, which would make a set value look like the cleared default through getIntField alone.
        val = 1 + random.nextInt(2147483646);
        xbufMessage.setIntField(val);
        Assert.assertTrue(xbufMessage.hasIntField());
        Assert.assertEquals(val, xbufMessage.getIntField());

        compareAgainst(Message.createFromSerializedXbufContainer(
                xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // Unlike clearIntField above, writing 0 leaves hasIntField true, so the round trips below
        // run on a present field that holds the default value.
        xbufMessage.setIntField(0);
        Assert.assertTrue(xbufMessage.hasIntField());
        Assert.assertEquals(0, xbufMessage.getIntField());

        compareAgainst(Message.createFromSerializedXbufContainer(
                xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
    }

    /**
     * Walks the proto int field through these states, with a full round trip after each: unset,
     * explicit zero, random nonzero, cleared, nonzero again, then zero again.
     */
    @Test
    public void testMessageIntFieldProto() {
        createProtoMessage(false);
        Assert.assertFalse(protoMessage.hasIntField());
        // An unset field reads as 0 while hasIntField is false. The 0L literal selects the long
        // overload of assertEquals.
        Assert.assertEquals(0L, protoMessage.getIntField());
        // Five rebuild paths: the protobuf object, a ByteBuffer, a byte array, a packet and JSON
        // text. Any new serialize method should get its own line in every block.
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        // Setting 0 must still mark the field present, even though the value equals the unset
        // default. The round trips below check that this presence survives encoding.
        protoMessage.setIntField(0);
        Assert.assertTrue(protoMessage.hasIntField());
        Assert.assertEquals(0L, protoMessage.getIntField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        // With the bound Integer.MAX_VALUE - 1, nextInt gives 0 to MAX_VALUE - 2, so val falls in
        // 1 to MAX_VALUE - 1. It is never 0, so a set value can't pass for the unset default.
        int val = 1 + random.nextInt(Integer.MAX_VALUE - 1);
        protoMessage.setIntField(val);
        Assert.assertTrue(protoMessage.hasIntField());
        Assert.assertEquals(val, protoMessage.getIntField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        // Clearing must bring back both the unset flag and the 0 reading, not just the value.
        protoMessage.clearIntField();
        Assert.assertFalse(protoMessage.hasIntField());
        Assert.assertEquals(0L, protoMessage.getIntField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        // A second random value after the clear shows the field can be set again once cleared.
        val = 1 + random.nextInt(Integer.MAX_VALUE - 1);
        protoMessage.setIntField(val);
        Assert.assertTrue(protoMessage.hasIntField());
        Assert.assertEquals(val, protoMessage.getIntField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        // Going from nonzero back to 0 must keep hasIntField true; only clearIntField unsets it.
        protoMessage.setIntField(0);
        Assert.assertTrue(protoMessage.hasIntField());
        Assert.assertEquals(0L, protoMessage.getIntField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
    }

    /**
     * Same state sequence as the proto int test, but with the three paths the json type offers:
     * ByteBuffer, byte array and JSON text.
     */
    @Test
    public void testMessageIntFieldJson() {
        createJsonMessage(false);
        Assert.assertFalse(jsonMessage.hasIntField());
        Assert.assertEquals(0L, jsonMessage.getIntField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        jsonMessage.setIntField(0);
        Assert.assertTrue(jsonMessage.hasIntField());
        Assert.assertEquals(0L, jsonMessage.getIntField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        int val = 1 + random.nextInt(Integer.MAX_VALUE - 1);
        jsonMessage.setIntField(val);
        Assert.assertTrue(jsonMessage.hasIntField());
        Assert.assertEquals(val, jsonMessage.getIntField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        jsonMessage.clearIntField();
        Assert.assertFalse(jsonMessage.hasIntField());
        Assert.assertEquals(0L, jsonMessage.getIntField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        val = 1 + random.nextInt(Integer.MAX_VALUE - 1);
        jsonMessage.setIntField(val);
        Assert.assertTrue(jsonMessage.hasIntField());
        Assert.assertEquals(val, jsonMessage.getIntField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
        jsonMessage.setIntField(0);
        Assert.assertTrue(jsonMessage.hasIntField());
        Assert.assertEquals(0L, jsonMessage.getIntField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
    }

    /**
     * Walks the xbuf int-array field through these states: unset, explicit null, 10 elements,
     * cleared, 5 elements, empty, then null again. Each state is checked through the byte-array
     * container and JSON.
     */
    @Test
    public void testMessageIntArrayFieldXbuf() {
        createXbufMessage(false);
        // The null check comes before and after getIntArrayFieldEmptyIfNull. Calling that accessor
        // must return a zero-length array without storing it, so the field stays null.
        Assert.assertNull(xbufMessage.getIntArrayField());
        Assert.assertEquals(0L, xbufMessage.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(xbufMessage.getIntArrayField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        // Setting null on a field that is already unset must leave it in the same state as a fresh
        // message.
        xbufMessage.setIntArrayField(null);
        Assert.assertNull(xbufMessage.getIntArrayField());
        Assert.assertEquals(0L, xbufMessage.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(xbufMessage.getIntArrayField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        // A length of 10 followed later by 5 checks that a shorter array fully replaces a longer
        // one.
        int[] val = XbufIntArrayFieldTest.randomArray(10);
        xbufMessage.setIntArrayField(val);
        XbufIntArrayFieldTest.assertEqual(val, xbufMessage.getIntArrayField(), false, false);
        XbufIntArrayFieldTest.assertEqual(val, xbufMessage.getIntArrayFieldEmptyIfNull(), false, false);
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        xbufMessage.clearIntArrayField();
        Assert.assertNull(xbufMessage.getIntArrayField());
        Assert.assertEquals(0L, xbufMessage.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(xbufMessage.getIntArrayField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        val = XbufIntArrayFieldTest.randomArray(5);
        xbufMessage.setIntArrayField(val);
        XbufIntArrayFieldTest.assertEqual(val, xbufMessage.getIntArrayField(), false, false);
        XbufIntArrayFieldTest.assertEqual(val, xbufMessage.getIntArrayFieldEmptyIfNull(), false, false);
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        // An empty array is kept apart from null: the getter is compared against it instead of
        // being asserted null.
        val = XbufIntArrayFieldTest.randomArray(0);
        xbufMessage.setIntArrayField(val);
        // Only this empty-array check passes true as the last flag. The proto test passes false
        // for the same step.
        XbufIntArrayFieldTest.assertEqual(val, xbufMessage.getIntArrayField(), false, true);
        XbufIntArrayFieldTest.assertEqual(val, xbufMessage.getIntArrayFieldEmptyIfNull(), false, false);
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        // Setting null after an empty array must return the field to null, so both getters behave
        // as at the start.
        xbufMessage.setIntArrayField(null);
        Assert.assertNull(xbufMessage.getIntArrayField());
        Assert.assertEquals(0L, xbufMessage.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(xbufMessage.getIntArrayField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
    }

    /**
     * Same state sequence as the xbuf int-array test, run through the five proto rebuild paths.
     */
    @Test
    public void testMessageIntArrayFieldProto() {
        createProtoMessage(false);
        // As in the xbuf test, the null check brackets the EmptyIfNull call, so that accessor must
        // not fill in the field.
        Assert.assertNull(protoMessage.getIntArrayField());
        Assert.assertEquals(0L, protoMessage.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(protoMessage.getIntArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        protoMessage.setIntArrayField(null);
        Assert.assertNull(protoMessage.getIntArrayField());
        Assert.assertEquals(0L, protoMessage.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(protoMessage.getIntArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        int[] val = XbufIntArrayFieldTest.randomArray(10);
        protoMessage.setIntArrayField(val);
        XbufIntArrayFieldTest.assertEqual(val, protoMessage.getIntArrayField(), false, false);
        XbufIntArrayFieldTest.assertEqual(val, protoMessage.getIntArrayFieldEmptyIfNull(), false, false);
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        protoMessage.clearIntArrayField();
        Assert.assertNull(protoMessage.getIntArrayField());
        Assert.assertEquals(0L, protoMessage.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(protoMessage.getIntArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        val = XbufIntArrayFieldTest.randomArray(5);
        protoMessage.setIntArrayField(val);
        XbufIntArrayFieldTest.assertEqual(val, protoMessage.getIntArrayField(), false, false);
        XbufIntArrayFieldTest.assertEqual(val, protoMessage.getIntArrayFieldEmptyIfNull(), false, false);
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        // The zero-length case here compares both getters with the last flag false.
        val = XbufIntArrayFieldTest.randomArray(0);
        protoMessage.setIntArrayField(val);
        XbufIntArrayFieldTest.assertEqual(val, protoMessage.getIntArrayField(), false, false);
        XbufIntArrayFieldTest.assertEqual(val, protoMessage.getIntArrayFieldEmptyIfNull(), false, false);
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        protoMessage.setIntArrayField(null);
        Assert.assertNull(protoMessage.getIntArrayField());
        Assert.assertEquals(0L, protoMessage.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(protoMessage.getIntArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
    }

    /**
     * Walks the int array field through unset, null, sizes 10, 5 and 0, clear and null again,
     * using the JSON-generated Message.
     */
    @Test
    public void testMessageIntArrayFieldJson() {
        createJsonMessage(false);

        assertNull(jsonMessage.getIntArrayField());
        // The EmptyIfNull getter must not fill in the field; the next line checks that the plain
        // getter still returns null.
        assertEquals(0, jsonMessage.getIntArrayFieldEmptyIfNull().length);
        assertNull(jsonMessage.getIntArrayField());
        // Each state goes through all three JSON paths (ByteBuffer, byte array and JSON text), and
        // each rebuilt copy is passed to compareAgainst.
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
            jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
            jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(
            jsonMessage.serializeToJson()));

        // Setting null on a field that is already unset must keep it unset.
        jsonMessage.setIntArrayField(null);
        assertNull(jsonMessage.getIntArrayField());
        assertEquals(0, jsonMessage.getIntArrayFieldEmptyIfNull().length);
        assertNull(jsonMessage.getIntArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
            jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
            jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(
            jsonMessage.serializeToJson()));

        int[] val = XbufIntArrayFieldTest.randomArray(10);
        jsonMessage.setIntArrayField(val);
        XbufIntArrayFieldTest.assertEqual(val, jsonMessage.getIntArrayField(), false, false);
        XbufIntArrayFieldTest.assertEqual(val, jsonMessage.getIntArrayFieldEmptyIfNull(), false, false);
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
            jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
            jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(
            jsonMessage.serializeToJson()));

        // Clearing must give the same state as never setting the field: null from the getter and
        // an empty array from EmptyIfNull.
        jsonMessage.clearIntArrayField();
        assertNull(jsonMessage.getIntArrayField());
        assertEquals(0, jsonMessage.getIntArrayFieldEmptyIfNull().length);
        assertNull(jsonMessage.getIntArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
            jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
            jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(
            jsonMessage.serializeToJson()));

        val = XbufIntArrayFieldTest.randomArray(5);
        jsonMessage.setIntArrayField(val);
        XbufIntArrayFieldTest.assertEqual(val, jsonMessage.getIntArrayField(), false, false);
        XbufIntArrayFieldTest.assertEqual(val, jsonMessage.getIntArrayFieldEmptyIfNull(), false, false);
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
            jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
            jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(
            jsonMessage.serializeToJson()));

        // A zero-length array is kept as set and read back as an empty array, unlike null, which
        // leaves the field unset.
        val = XbufIntArrayFieldTest.randomArray(0);
        jsonMessage.setIntArrayField(val);
        XbufIntArrayFieldTest.assertEqual(val, jsonMessage.getIntArrayField(), false, false);
        XbufIntArrayFieldTest.assertEqual(val, jsonMessage.getIntArrayFieldEmptyIfNull(), false, false);
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
            jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
            jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(
            jsonMessage.serializeToJson()));

        // Setting null after a value must drop that value rather than keep the earlier array.
        jsonMessage.setIntArrayField(null);
        assertNull(jsonMessage.getIntArrayField());
        assertEquals(0, jsonMessage.getIntArrayFieldEmptyIfNull().length);
        assertNull(jsonMessage.getIntArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
            jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
            jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(
            jsonMessage.serializeToJson()));
    }

    /**
     * Walks the date field through unset, null, now, clear, epoch and -1 ms, with xbuf, JSON and
     * proto decoding at each step.
     */
    @Test
    public void testMessageDateFieldXbuf() {
        createXbufMessage(false);

        assertFalse(xbufMessage.hasDateField());
        assertNull(xbufMessage.getDateField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        // The xbuf bytes are also decoded with the generated proto Message, so the xbuf encoding
        // has to stay readable by that class; an unset field must read back as null there.
        assertEquals(null,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getDateField());

        xbufMessage.setDateField(null);
        assertFalse(xbufMessage.hasDateField());
        assertNull(xbufMessage.getDateField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(null,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getDateField());

        // The current time, at millisecond precision, must survive the xbuf, JSON and proto
        // decodings unchanged.
        Date val = new Date(System.currentTimeMillis());
        xbufMessage.setDateField(val);
        assertTrue(xbufMessage.hasDateField());
        assertEquals(val, xbufMessage.getDateField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(val,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getDateField());

        // Clearing a set date brings back the unset state, with has false and a null getter.
        xbufMessage.clearDateField();
        assertFalse(xbufMessage.hasDateField());
        assertNull(xbufMessage.getDateField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(null,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getDateField());

        // The epoch itself (0 ms) is a real value and must stay set, so only negative timestamps
        // are dropped, not zero.
        val = new Date(0L);
        xbufMessage.setDateField(val);
        assertTrue(xbufMessage.hasDateField());
        assertEquals(val, xbufMessage.getDateField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(val,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getDateField());

        // check invalid date
        val = new Date(-1L);
        // The date is only printed; no assertion depends on this output.
        System.out.println(val);
        // A timestamp of -1 ms, one millisecond before the epoch, is treated as no value: the
        // setter leaves the field unset and every decoded copy reads null.
        xbufMessage.setDateField(val);
        assertFalse(xbufMessage.hasDateField());
        assertEquals(null, xbufMessage.getDateField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(null,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getDateField());

        xbufMessage.setDateField(null);
        assertFalse(xbufMessage.hasDateField());
        assertNull(xbufMessage.getDateField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(null,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getDateField());

        // other setter variants
        xbufMessage.setDateFieldAsTimestamp(-1L);
        assertFalse(xbufMessage.hasDateField());
        assertNull(xbufMessage.getDateField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(null,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getDateField());
    }

    /**
     * Walks the string field through unset, null, lengths 10, 5 and 0, clear and null, then the
     * lend and copy setters.
     */
    @Test
    public void testMessageStringFieldXbuf() {
        createXbufMessage(false);

        assertFalse(xbufMessage.hasStringField());
        assertNull(xbufMessage.getStringField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(null,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringField());

        xbufMessage.setStringField(null);
        assertFalse(xbufMessage.hasStringField());
        assertNull(xbufMessage.getStringField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(null,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringField());

        String val = XbufStringFieldTest.randomString(10);
        xbufMessage.setStringField(val);
        assertTrue(xbufMessage.hasStringField());
        assertEquals(val, xbufMessage.getStringField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(val,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringField());

        // Clearing must give the same unset state as setting null, in every decoded form.
        xbufMessage.clearStringField();
        assertFalse(xbufMessage.hasStringField());
        assertNull(xbufMessage.getStringField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(null,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringField());

        val = XbufStringFieldTest.randomString(5);
        xbufMessage.setStringField(val);
        assertTrue(xbufMessage.hasStringField());
        assertEquals(val, xbufMessage.getStringField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(val,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringField());

        // An empty string is a value, not an absence: has stays true and all three decodings must
        // return "" rather than null.
        val = XbufStringFieldTest.randomString(0);
        xbufMessage.setStringField(val);
        assertTrue(xbufMessage.hasStringField());
        assertEquals(val, xbufMessage.getStringField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(val,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringField());

        xbufMessage.setStringField(null);
        assertFalse(xbufMessage.hasStringField());
        assertNull(xbufMessage.getStringField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(null,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringField());

        // other setter variants

        // lend; attempt to set with null lent string
        createXbufMessage(false);
        // This holder is given a null value and is reused by the setStringFieldFrom case below,
        // not by the lend call.
        XString nullString = XString.create(1, false);
        nullString.setValue((String) null);
        // Lending an XString that holds null must leave the field unset, the same as
        // setStringField(null).
        xbufMessage.lendStringField(XString.create(null));
        assertFalse(xbufMessage.hasStringField());
        assertNull(xbufMessage.getStringField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(null,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringField());

        // setFrom; attempt to set from a string holding a null value
        createXbufMessage(false);
        // Copying from a holder whose value is null must not mark the field as set.
        xbufMessage.setStringFieldFrom(nullString);
        assertFalse(xbufMessage.hasStringField());
        assertNull(xbufMessage.getStringField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(null,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringField());

        // setFrom; copy from the unset field of another message
        createXbufMessage(false);
        Message source = Message.create();
        // Copying from a field that was never set leaves both messages unset; the source is
        // checked too, so the copy must not change it.
        xbufMessage.setStringFieldFrom(source.getStringFieldField());
        assertFalse(source.hasStringField());
        assertNull(source.getStringField());
        assertFalse(xbufMessage.hasStringField());
        assertNull(xbufMessage.getStringField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(null,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringField());
        // The source message is created in this test, so it is disposed here once nothing reads
        // it.
        source.dispose();
    }

	@Test
	public void testMessageStringFieldProto() {
		// A freshly created message must report the string field as unset and return null, not an
		// empty string.
		createProtoMessage(false);
		assertFalse(protoMessage.hasStringField());
		assertNull(protoMessage.getStringField());
		// Every available encoding is round-tripped because each has its own decode path. A state
		// that survives one encoding but not another must fail here.
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
		// Bytes written by the proto message are decoded as an xbuf container, so the two
		// generated types must agree on how this field is laid out. An unset field must come back
		// as null.
		assertEquals(null, com.prilavia.aep.test.unit.generated.xbuf.Message.createFromSerializedXbufContainer(protoMessage.serializeToByteArray()).getStringField());

		// set field to null
		protoMessage.setStringField(null);
		// Setting null must behave exactly like never setting the field: has is false and get
		// returns null.
		assertFalse(protoMessage.hasStringField());
		assertNull(protoMessage.getStringField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
		assertEquals(null, com.prilavia.aep.test.unit.generated.xbuf.Message.createFromSerializedXbufContainer(protoMessage.serializeToByteArray()).getStringField());

		// put a value in it of length 10
		String val = XbufStringFieldTest.randomString(10);
		protoMessage.setStringField(val);
		assertTrue(protoMessage.hasStringField());
		// The getter must return a value equal to the one passed in, and the decoded xbuf copy at
		// the end of this block must carry the same value.
		assertEquals(val, protoMessage.getStringField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
		assertEquals(val, com.prilavia.aep.test.unit.generated.xbuf.Message.createFromSerializedXbufContainer(protoMessage.serializeToByteArray()).getStringField());

		// clear it
		protoMessage.clearStringField();
		// Clearing after a value was set must return the field to the unset state, and no encoding
		// may still carry the old value.
		assertFalse(protoMessage.hasStringField());
		assertNull(protoMessage.getStringField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
		assertEquals(null, com.prilavia.aep.test.unit.generated.xbuf.Message.createFromSerializedXbufContainer(protoMessage.serializeToByteArray()).getStringField());


		// set putting in a 5 char value
		val = XbufStringFieldTest.randomString(5);
		protoMessage.setStringField(val);
		assertTrue(protoMessage.hasStringField());
		assertEquals(val, protoMessage.getStringField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
		assertEquals(val, com.prilavia.aep.test.unit.generated.xbuf.Message.createFromSerializedXbufContainer(protoMessage.serializeToByteArray()).getStringField());

		// put in a zero length value
		val = XbufStringFieldTest.randomString(0);
		protoMessage.setStringField(val);
		// A zero-length string counts as present: has is true and the value is "" rather than
		// null. Null and empty must stay distinguishable in every encoding.
		assertTrue(protoMessage.hasStringField());
		assertEquals(val, protoMessage.getStringField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
		assertEquals(val, com.prilavia.aep.test.unit.generated.xbuf.Message.createFromSerializedXbufContainer(protoMessage.serializeToByteArray()).getStringField());

		// set it to null
		protoMessage.setStringField(null);
		// Nulling a field that held a value must make it unset again, the same as the initial
		// state.
		assertFalse(protoMessage.hasStringField());
		assertNull(protoMessage.getStringField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		// From here on, the JSON copy is only required to have a null string field, rather than
		// being passed to compareAgainst.
		assertNull(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()).getStringField());
		assertEquals(null, com.prilavia.aep.test.unit.generated.xbuf.Message.createFromSerializedXbufContainer(protoMessage.serializeToByteArray()).getStringField());

		// lend it a null value
		createProtoMessage(false);
		// An XString whose value is null. Lending it must leave the field reported as unset, just
		// like setStringField(null).
		XString nullString = XString.create(1, false);
		nullString.setValue((String)null);
		protoMessage.lendStringField(nullString);
		assertFalse(protoMessage.hasStringField());
		assertNull(protoMessage.getStringField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		assertNull(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()).getStringField());
		assertEquals(null, com.prilavia.aep.test.unit.generated.xbuf.Message.createFromSerializedXbufContainer(protoMessage.serializeToByteArray()).getStringField());

		// set it from a null value
		createProtoMessage(false);
		protoMessage.setStringFieldFrom(nullString);
		assertFalse(protoMessage.hasStringField());
		assertNull(protoMessage.getStringField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		assertNull(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()).getStringField());
		assertEquals(null, com.prilavia.aep.test.unit.generated.xbuf.Message.createFromSerializedXbufContainer(protoMessage.serializeToByteArray()).getStringField());
	}

	/**
	 * Test a Message that has a string field (Json)
	 */
	@Test
	public void testMessageStringFieldJson() {
		// The JSON variant has three decode paths: byte buffer, byte array and JSON text. Each
		// must reproduce the current state.
		createJsonMessage(false);
		assertFalse(jsonMessage.hasStringField());
		assertNull(jsonMessage.getStringField());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

		// set field to null
		jsonMessage.setStringField(null);
		assertFalse(jsonMessage.hasStringField());
		assertNull(jsonMessage.getStringField());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

		// put a value in it of length 10
		String val = XbufStringFieldTest.randomString(10);
		jsonMessage.setStringField(val);
		// A set value must read back as present and equal, and survive all three JSON decode
		// paths.
		assertTrue(jsonMessage.hasStringField());
		assertEquals(val, jsonMessage.getStringField());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

		// clear it
		jsonMessage.clearStringField();
		assertFalse(jsonMessage.hasStringField());
		assertNull(jsonMessage.getStringField());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

		// put in another value of length 10
		val = XbufStringFieldTest.randomString(10);
		jsonMessage.setStringField(val);
		assertTrue(jsonMessage.hasStringField());
		assertEquals(val, jsonMessage.getStringField());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

		// put in a zero length value
		val = XbufStringFieldTest.randomString(0);
		jsonMessage.setStringField(val);
		// An empty string must stay present and empty after a JSON round trip, not collapse into
		// null.
		assertTrue(jsonMessage.hasStringField());
		assertEquals(val, jsonMessage.getStringField());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

		// set it to null
		jsonMessage.setStringField(null);
		assertFalse(jsonMessage.hasStringField());
		assertNull(jsonMessage.getStringField());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

	}

	/**
	 * Test a Message that has a pooled string field
	 */
	@Test
	public void testMessagePooledStringFieldXbuf() {
		createXbufMessage(false);
		// The pooled string field follows the same null, set, clear and empty rules as the plain
		// string field. Here only the xbuf container and JSON forms are checked.
		assertFalse(xbufMessage.hasPooledStringField());
		assertNull(xbufMessage.getPooledStringField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// set field to null
		xbufMessage.setPooledStringField(null);
		assertFalse(xbufMessage.hasPooledStringField());
		assertNull(xbufMessage.getPooledStringField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// put a value in it of length 10
		String val = XbufStringFieldTest.randomString(10);
		xbufMessage.setPooledStringField(val);
		assertTrue(xbufMessage.hasPooledStringField());
		assertEquals(val, xbufMessage.getPooledStringField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// clear it
		xbufMessage.clearPooledStringField();
		assertFalse(xbufMessage.hasPooledStringField());
		assertNull(xbufMessage.getPooledStringField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// set putting in a 5 char value
		val = XbufStringFieldTest.randomString(5);
		xbufMessage.setPooledStringField(val);
		assertTrue(xbufMessage.hasPooledStringField());
		assertEquals(val, xbufMessage.getPooledStringField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// put in a zero length value
		val = XbufStringFieldTest.randomString(0);
		xbufMessage.setPooledStringField(val);
		assertTrue(xbufMessage.hasPooledStringField());
		// An empty pooled value is still present, as with the plain string field.
		assertEquals(val, xbufMessage.getPooledStringField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// set it to null
		xbufMessage.setPooledStringField(null);
		assertFalse(xbufMessage.hasPooledStringField());
		assertNull(xbufMessage.getPooledStringField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// set pooled field to null again
		createProtoMessage(false);
		assertFalse(xbufMessage.hasPooledStringField());
		assertNull(xbufMessage.getPooledStringField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
		xbufMessage.setPooledStringField(null);
		assertFalse(xbufMessage.hasPooledStringField());
		assertNull(xbufMessage.getPooledStringField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// Create a pooled string field value
		PooledStringField pooledValue = PooledStringField.create(XbufStringFieldTest.randomString(10), false);
		PooledStringField previousValue = null;

		// Set a pooled string field value in it and make sure the ownership count is still 1
		xbufMessage.setPooledStringFieldFrom(pooledValue);
		// setPooledStringFieldFrom must not add an ownership reference, so the caller's count
		// stays at 1.
		assertEquals("Setting a pooled string field should not incremenent its ownsership count", 1, pooledValue.getOwnershipCount());
		assertTrue(xbufMessage.hasPooledStringField());
		// The field must hold a value equal to the one passed in, checked through the unsafe
		// getter.
		assertEquals(pooledValue, xbufMessage.getPooledStringFieldUnsafe());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// Keep a reference to the previous value
		previousValue = pooledValue;

		// Make sure clearing the pooled string field does not change the ownership count of the previously referenced value
		xbufMessage.clearPooledStringField();
		assertFalse(xbufMessage.hasPooledStringField());
		assertNull(xbufMessage.getPooledStringField());
		assertEquals("Clearing pooled string field should not recycle the previous string", 1, previousValue.getOwnershipCount());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// Create another pooled string field value
		pooledValue = PooledStringField.create(XbufStringFieldTest.randomString(5), false);

		// Make sure setting a pooled string field does overwrite the field value
		xbufMessage.setPooledStringFieldFrom(pooledValue);
		assertTrue(xbufMessage.hasPooledStringField());
		assertEquals(pooledValue, xbufMessage.getPooledStringFieldUnsafe());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// Keep a reference to the previous value
		previousValue = pooledValue;

		// Create another pooled string field value
		pooledValue = PooledStringField.create(XbufStringFieldTest.randomString(5), false);

		// Make sure setting a pooled string field does overwrite the field value
		xbufMessage.setPooledStringFieldFrom(pooledValue);
		assertEquals("Overwriting pooled string field should not recycle the previous string", 1, previousValue.getOwnershipCount());
		assertTrue(xbufMessage.hasPooledStringField());
		assertEquals(pooledValue, xbufMessage.getPooledStringFieldUnsafe());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// Keep a reference to the previous value
		previousValue = pooledValue;

		// Grab the current string value
		String previousStringValue = previousValue.getValue();

		// Make sure the pooled string field value is still valid after the following
		xbufMessage.setPooledStringField("ShouldNotFail");
		assertEquals("Setting pooled string field to null should not recycle the previous string", 1, previousValue.getOwnershipCount());
		assertEquals("Shouldn't be able to previous field value field after overwrite", previousStringValue, previousValue.getValue());
		assertTrue(xbufMessage.hasPooledStringField());
		// After a plain string replaces a pooled value, the field is present and non-null, and
		// both encodings must still reproduce it.
		assertNotNull(xbufMessage.getPooledStringField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
	}

    /**
     * Exercises the xbuf string array field through null, populated, cleared, empty and invalid
     * states.
     */
    @Test
    public void testMessageStringArrayFieldXbuf() {
        createXbufMessage(false);
        // The getter is called before and after getStringArrayFieldEmptyIfNull to show the empty
        // result is not stored back into the field.
        Assert.assertNull(xbufMessage.getStringArrayField());
        Assert.assertEquals(0, xbufMessage.getStringArrayFieldEmptyIfNull().length);
        Assert.assertNull(xbufMessage.getStringArrayField());
        // Each state is checked after a round trip through the xbuf container bytes and through
        // JSON.
        compareAgainst(
            Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(
            Message.createFromJson(xbufMessage.serializeToJson()));
        // Setting null on a field that is already null must leave it null.
        xbufMessage.setStringArrayField(null);
        Assert.assertNull(xbufMessage.getStringArrayField());
        Assert.assertEquals(0, xbufMessage.getStringArrayFieldEmptyIfNull().length);
        Assert.assertNull(xbufMessage.getStringArrayField());
        compareAgainst(
            Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(
            Message.createFromJson(xbufMessage.serializeToJson()));
        // Bytes written by the xbuf Message are parsed by the proto Message, so both generated
        // classes must agree on the encoding of this field, including its absence.
        XbufStringListFieldTest.assertEqual(
            null, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringArrayField());
    
        String[] val = null;
        
        // Start with a list with values in it.
        val = XbufStringListFieldTest.randomArray(10);
        xbufMessage.setStringArrayField(val);
        XbufStringListFieldTest.assertEqual(val, xbufMessage.getStringArrayField(), false);
        XbufStringListFieldTest.assertEqual(val, xbufMessage.getStringArrayFieldEmptyIfNull(), false);
        compareAgainst(
            Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(
            Message.createFromJson(xbufMessage.serializeToJson()));
        // The same cross-format read with a populated array checks that every element survives.
        XbufStringListFieldTest.assertEqual(
            val, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringArrayField());
        
        // Clear the list
        xbufMessage.clearStringArrayField();
        // Clearing must leave the same state as a message that never had the field set.
        Assert.assertNull(xbufMessage.getStringArrayField());
        Assert.assertEquals(0, xbufMessage.getStringArrayFieldEmptyIfNull().length);
        Assert.assertNull(xbufMessage.getStringArrayField());
        compareAgainst(
            Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(
            Message.createFromJson(xbufMessage.serializeToJson()));
        XbufStringListFieldTest.assertEqual(
            null, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringArrayField());
        
        // Set the list again
        val = XbufStringListFieldTest.randomArray(5);
        xbufMessage.setStringArrayField(val);
        XbufStringListFieldTest.assertEqual(val, xbufMessage.getStringArrayField(), false);
        XbufStringListFieldTest.assertEqual(val, xbufMessage.getStringArrayFieldEmptyIfNull(), false);
        compareAgainst(
            Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(
            Message.createFromJson(xbufMessage.serializeToJson()));
        XbufStringListFieldTest.assertEqual(
            val, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringArrayField());
        
        val = XbufStringListFieldTest.randomArray(5);
        // One element at a random index is nulled, so the setter must reject a null anywhere in
        // the array, not only at the start or end.
        val[random.nextInt(val.length)] = null;
        
        // Verify cannot be set a null value
        try {
            xbufMessage.setStringArrayField(val);
            // Assert.fail throws AssertionError, not NullPointerException, so the catch below
            // cannot swallow it and the test fails if the setter accepts the array.
            Assert.fail("Shouldn't be able to set a String array field with a null value");
        } catch (NullPointerException e) {
        }
        
        // Verify can be set as empty
        val = XbufStringListFieldTest.randomArray(0);
        // An empty array is allowed even though a null element is not.
        xbufMessage.setStringArrayField(val);
        XbufStringListFieldTest.assertEqual(val, xbufMessage.getStringArrayField(), true);
        XbufStringListFieldTest.assertEqual(val, xbufMessage.getStringArrayFieldEmptyIfNull(), false);
        compareAgainst(
            Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(
            Message.createFromJson(xbufMessage.serializeToJson()));
        // The proto side is read through getStringArrayFieldEmptyIfNull, so this passes whether an
        // empty xbuf array decodes there as null or as an empty array.
        XbufStringListFieldTest.assertEqual(
            val, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringArrayFieldEmptyIfNull());
        xbufMessage.setStringArrayField(null);
        Assert.assertNull(xbufMessage.getStringArrayField());
        Assert.assertEquals(0, xbufMessage.getStringArrayFieldEmptyIfNull().length);
        Assert.assertNull(xbufMessage.getStringArrayField());
        compareAgainst(
            Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(
            Message.createFromJson(xbufMessage.serializeToJson()));
        // After null, the proto side is also compared with an empty array, so null and empty are
        // treated alike once the field crosses from xbuf to proto.
        XbufStringListFieldTest.assertEqual(
            new String[0], com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringArrayFieldEmptyIfNull());
    }
    
    /**
     * Exercises presence and value rules of the proto pooled string field, then ownership rules
     * when pooled objects are set directly.
     */
    @Test
    public void testMessagePooledStringFieldProto() {
        createProtoMessage(false);
        // A new message starts with no pooled string: not present and null.
        Assert.assertFalse(protoMessage.hasPooledStringField());
        Assert.assertNull(protoMessage.getPooledStringField());
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFrom(protoMessage.serializeToByteArray()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        // Setting null on an absent field must keep it absent.
        protoMessage.setPooledStringField(null);
        Assert.assertFalse(protoMessage.hasPooledStringField());
        Assert.assertNull(protoMessage.getPooledStringField());
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFrom(protoMessage.serializeToByteArray()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        
        String val = null;

        // Verify value gets set with non empty String
        val = XbufStringFieldTest.randomString(10);
        protoMessage.setPooledStringField(val);
        Assert.assertTrue(protoMessage.hasPooledStringField());
        Assert.assertEquals(val, protoMessage.getPooledStringField());
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFrom(protoMessage.serializeToByteArray()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        
        // Verify value gets cleared
        protoMessage.clearPooledStringField();
        // Clearing a plain String value gives the same state as a new message.
        Assert.assertFalse(protoMessage.hasPooledStringField());
        Assert.assertNull(protoMessage.getPooledStringField());
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFrom(protoMessage.serializeToByteArray()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));

        // Verify value gets set again.
        val = XbufStringFieldTest.randomString(5);
        protoMessage.setPooledStringField(val);
        Assert.assertTrue(protoMessage.hasPooledStringField());
        Assert.assertEquals(val, protoMessage.getPooledStringField());
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFrom(protoMessage.serializeToByteArray()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));

        // Verify value gets set with empty but non null.
        val = XbufStringFieldTest.randomString(0);
        // An empty String is a value: hasPooledStringField must report true, unlike null.
        protoMessage.setPooledStringField(val);
        Assert.assertTrue(protoMessage.hasPooledStringField());
        Assert.assertEquals(val, protoMessage.getPooledStringField());
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFrom(protoMessage.serializeToByteArray()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));

        // Verify set String to null
        protoMessage.setPooledStringField(null);
        Assert.assertFalse(protoMessage.hasPooledStringField());
        Assert.assertNull(protoMessage.getPooledStringField());
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFrom(protoMessage.serializeToByteArray()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        
        // The null checks are repeated after createProtoMessage(false), where the field has never
        // held a value, to match the first-set path above.
        createProtoMessage(false);
        Assert.assertFalse(protoMessage.hasPooledStringField());
        Assert.assertNull(protoMessage.getPooledStringField());
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFrom(protoMessage.serializeToByteArray()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));

        protoMessage.setPooledStringField(null);
        Assert.assertFalse(protoMessage.hasPooledStringField());
        Assert.assertNull(protoMessage.getPooledStringField());
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFrom(protoMessage.serializeToByteArray()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));

        //
        // POOLED support
        //
        {
            // Each pooled value is created by the test and starts with an ownership count of 1,
            // which the asserts below expect to stay unchanged.
            com.prilavia.aep.test.unit.generated.proto.PooledStringField pooledValue = 
                    com.prilavia.aep.test.unit.generated.proto.PooledStringField.create(XbufStringFieldTest.randomString(10), false);
            com.prilavia.aep.test.unit.generated.proto.PooledStringField previousValue = null;
    
            // Test we can set a pooled field 
            protoMessage.setPooledStringFieldFrom(pooledValue);
            // The ownership count stays at 1 after the set, so the message takes no reference of
            // its own and the caller still holds the only one.
            Assert.assertEquals("Setting a pooled string field should not incremenent its ownsership count", 1, pooledValue.getOwnershipCount());
            Assert.assertTrue(protoMessage.hasPooledStringField());
            // The unsafe getter must return a value equal to the pooled object that was set, not
            // just the same text.
            Assert.assertEquals(pooledValue, protoMessage.getPooledStringFieldUnsafe());
            compareAgainst(
                    com.prilavia.aep.test.unit.generated.proto.Message.createFrom(protoMessage.serializeToByteArray()));
            compareAgainst(
                    com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
    
            // Test clearing does not recycle
            previousValue = pooledValue;
            protoMessage.clearPooledStringField();
            Assert.assertFalse(protoMessage.hasPooledStringField());
            Assert.assertNull(protoMessage.getPooledStringField());
            // Clearing the field must leave the previous pooled value at count 1; the message does
            // not release a value it never took ownership of.
            Assert.assertEquals("Clearing pooled string field should not recycle the previous string", 1, previousValue.getOwnershipCount());
            compareAgainst(
                    com.prilavia.aep.test.unit.generated.proto.Message.createFrom(protoMessage.serializeToByteArray()));
            compareAgainst(
                    com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
    
            // Verify value gets set again with different string
            pooledValue = com.prilavia.aep.test.unit.generated.proto.PooledStringField.create(XbufStringFieldTest.randomString(5), false);
            // A new pooled value can be set after a clear.
            protoMessage.setPooledStringFieldFrom(pooledValue);
            Assert.assertTrue(protoMessage.hasPooledStringField());
            Assert.assertEquals(pooledValue, protoMessage.getPooledStringFieldUnsafe());
            compareAgainst(
                    com.prilavia.aep.test.unit.generated.proto.Message.createFrom(protoMessage.serializeToByteArray()));
            compareAgainst(
                    com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
    
            // Test we can overwrite setting a pooled field 
            previousValue = pooledValue;
            pooledValue = com.prilavia.aep.test.unit.generated.proto.PooledStringField.create(XbufStringFieldTest.randomString(5), false);
            protoMessage.setPooledStringFieldFrom(pooledValue);
            // Replacing one pooled value with another must likewise leave the replaced value's
            // count unchanged.
            Assert.assertEquals("Overwriting pooled string field should not recycle the previous string", 1, previousValue.getOwnershipCount());
            Assert.assertTrue(protoMessage.hasPooledStringField());
            Assert.assertEquals(pooledValue, protoMessage.getPooledStringFieldUnsafe());
            compareAgainst(
                    com.prilavia.aep.test.unit.generated.proto.Message.createFrom(protoMessage.serializeToByteArray()));
            compareAgainst(
                    com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
    
            // Verify overwriting a pooled value with a plain String leaves the previous value intact
            previousValue = pooledValue;
            // The previous value is captured before the plain String set, so the assert below can
            // prove the message did not write the new text into the old pooled object.
            String previousStringValue = previousValue.getValue();
            protoMessage.setPooledStringField("ShouldNotFail");
            Assert.assertEquals("Setting pooled string field to null should not recycle the previous string", 1, previousValue.getOwnershipCount());
            Assert.assertEquals("Shouldn't be able to previous field value field after overwrite", previousStringValue, previousValue.getValue());
            // A plain String set after a pooled one still leaves the field present and readable.
            Assert.assertTrue(protoMessage.hasPooledStringField());
            Assert.assertNotNull(protoMessage.getPooledStringField());
            compareAgainst(
                    com.prilavia.aep.test.unit.generated.proto.Message.createFrom(protoMessage.serializeToByteArray()));
            compareAgainst(
                    com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        }
    }
    
    /**
     * Exercises the proto string array field through null, populated, cleared and empty states.
     */
    @Test
    public void testMessageStringArrayFieldProto() {
        createProtoMessage(false);
        Assert.assertNull(protoMessage.getStringArrayField());
        Assert.assertEquals(0, protoMessage.getStringArrayFieldEmptyIfNull().length);
        Assert.assertNull(protoMessage.getStringArrayField());
        // Every proto state is checked through five round trips: protobuf object, ByteBuffer, byte
        // array, packet and JSON.
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        protoMessage.setStringArrayField(null);
        Assert.assertNull(protoMessage.getStringArrayField());
        Assert.assertEquals(0, protoMessage.getStringArrayFieldEmptyIfNull().length);
        Assert.assertNull(protoMessage.getStringArrayField());
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
    
        String[] val = null;
        
        // Start with a list with values in it.
        val = XbufStringListFieldTest.randomArray(10);
        protoMessage.setStringArrayField(val);
        XbufStringListFieldTest.assertEqual(val, protoMessage.getStringArrayField(), false);
        XbufStringListFieldTest.assertEqual(val, protoMessage.getStringArrayFieldEmptyIfNull(), false);
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        
        // Clear the list
        protoMessage.clearStringArrayField();
        Assert.assertNull(protoMessage.getStringArrayField());
        Assert.assertEquals(0, protoMessage.getStringArrayFieldEmptyIfNull().length);
        Assert.assertNull(protoMessage.getStringArrayField());
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        
        // Set the list again
        val = XbufStringListFieldTest.randomArray(5);
        protoMessage.setStringArrayField(val);
        XbufStringListFieldTest.assertEqual(val, protoMessage.getStringArrayField(), false);
        XbufStringListFieldTest.assertEqual(val, protoMessage.getStringArrayFieldEmptyIfNull(), false);
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        
        // Verify can be set as empty
        val = XbufStringListFieldTest.randomArray(0);
        protoMessage.setStringArrayField(val);
        // An empty array must be accepted and read back with no elements.
        XbufStringListFieldTest.assertEqual(val, protoMessage.getStringArrayField(), false);
        XbufStringListFieldTest.assertEqual(val, protoMessage.getStringArrayFieldEmptyIfNull(), false);
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

        // Setting null after an empty array returns the getter to null, so null and empty stay
        // distinct on the message itself.
        protoMessage.setStringArrayField(null);
        Assert.assertNull(protoMessage.getStringArrayField());
        Assert.assertEquals(0, protoMessage.getStringArrayFieldEmptyIfNull().length);
        Assert.assertNull(protoMessage.getStringArrayField());
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
    }

    /*************************************************************************
     * PooledStringField tests
     *************************************************************************/

    @Test
    public void testMessagePooledStringFieldJson() {
        // This walks one message through unset, null, set, cleared, empty and set-again states for
        // the pooled string field. After each step it checks the presence flag and the getter,
        // then rebuilds the message from bytes and from JSON and compares the copy.
        createJsonMessage(false);

        // Check default values
        Assert.assertFalse(jsonMessage.hasPooledStringField());
        Assert.assertNull(jsonMessage.getPooledStringField());
        // Every state is rebuilt twice, from the byte array and from the JSON text. This shows
        // both encodings keep presence and value, including the unset case.
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFrom(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set to null
        jsonMessage.setPooledStringField(null);
        Assert.assertFalse(jsonMessage.hasPooledStringField());
        Assert.assertNull(jsonMessage.getPooledStringField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFrom(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set to random value
        String val = XbufStringFieldTest.randomString(10);
        jsonMessage.setPooledStringField(val);
        Assert.assertTrue(jsonMessage.hasPooledStringField());
        Assert.assertEquals(val, jsonMessage.getPooledStringField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFrom(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Clear
        jsonMessage.clearPooledStringField();
        Assert.assertFalse(jsonMessage.hasPooledStringField());
        Assert.assertNull(jsonMessage.getPooledStringField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFrom(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set to another random value
        val = XbufStringFieldTest.randomString(5);
        jsonMessage.setPooledStringField(val);
        Assert.assertTrue(jsonMessage.hasPooledStringField());
        Assert.assertEquals(val, jsonMessage.getPooledStringField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFrom(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set to empty string value
        val = XbufStringFieldTest.randomString(0);
        jsonMessage.setPooledStringField(val);
        // An empty string still counts as set. Only null leaves the field absent, and the round
        // trips below must keep "" distinct from null.
        Assert.assertTrue(jsonMessage.hasPooledStringField());
        Assert.assertEquals(val, jsonMessage.getPooledStringField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFrom(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set to null
        jsonMessage.setPooledStringField(null);
        Assert.assertFalse(jsonMessage.hasPooledStringField());
        Assert.assertNull(jsonMessage.getPooledStringField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFrom(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        /* create a new empty one to ensure we can set it back to null */
        createJsonMessage(false);

        // Check default values
        Assert.assertFalse(jsonMessage.hasPooledStringField());
        Assert.assertNull(jsonMessage.getPooledStringField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFrom(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set default null
        jsonMessage.setPooledStringField(null);
        // Setting null on a field that was never set must keep it absent and must not throw.
        Assert.assertFalse(jsonMessage.hasPooledStringField());
        Assert.assertNull(jsonMessage.getPooledStringField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFrom(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set pooled object
        com.prilavia.aep.test.unit.generated.json.PooledStringField pooledValue = com.prilavia.aep.test.unit.generated.json.PooledStringField
                .create(XbufStringFieldTest.randomString(10), false);
        // This tracks the pooled object the field lets go of, so its count can be checked after
        // clear or overwrite.
        com.prilavia.aep.test.unit.generated.json.PooledStringField previousValue = null;

        // From here the pooled value object itself is given to the field rather than a String
        // copied into it.
        jsonMessage.setPooledStringFieldFrom(pooledValue);
        // A field set from a pooled object holds it without taking ownership. The count stays at
        // 1, the value create() gives it, so the field must not release it later either.
        Assert.assertEquals("Setting a pooled string field should not incremenent its ownsership count", 1L, pooledValue.getOwnershipCount());
        Assert.assertTrue(jsonMessage.hasPooledStringField());
        // The unsafe getter returns the pooled object held by the field, so equality with the
        // instance passed in shows no copy was swapped in.
        Assert.assertEquals(pooledValue, jsonMessage.getPooledStringFieldUnsafe());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFrom(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // clear pooled object
        previousValue = pooledValue;
        jsonMessage.clearPooledStringField();
        Assert.assertFalse(jsonMessage.hasPooledStringField());
        Assert.assertNull(jsonMessage.getPooledStringField());
        // Clearing only drops the field's reference. The displaced pooled object keeps its count
        // of 1 and stays usable by whoever created it.
        Assert.assertEquals("Clearing pooled string field should not recycle the previous string", 1L, previousValue.getOwnershipCount());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFrom(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set a new pooled object
        pooledValue = com.prilavia.aep.test.unit.generated.json.PooledStringField.create(XbufStringFieldTest.randomString(5), false);
        // A new pooled object is created for each set, so every displaced object can be checked on
        // its own.
        jsonMessage.setPooledStringFieldFrom(pooledValue);
        Assert.assertTrue(jsonMessage.hasPooledStringField());
        Assert.assertEquals(pooledValue, jsonMessage.getPooledStringFieldUnsafe());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFrom(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set to another value
        previousValue = pooledValue;
        pooledValue = com.prilavia.aep.test.unit.generated.json.PooledStringField.create(XbufStringFieldTest.randomString(5), false);
        jsonMessage.setPooledStringFieldFrom(pooledValue);
        // Overwriting with a second pooled object leaves the first one's count at 1. Replacement
        // has the same ownership rule as clear.
        Assert.assertEquals("Overwriting pooled string field should not recycle the previous string", 1L, previousValue.getOwnershipCount());
        Assert.assertTrue(jsonMessage.hasPooledStringField());
        Assert.assertEquals(pooledValue, jsonMessage.getPooledStringFieldUnsafe());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFrom(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Overwrite with a plain string value
        previousValue = pooledValue;
        // The old text is captured before the overwrite so that the next checks can prove the
        // displaced pooled object was neither released nor changed.
        String previousStringValue = previousValue.getValue();
        jsonMessage.setPooledStringField("ShouldNotFail");
        // Switching from a pooled object to a plain String must leave the displaced object's count
        // at 1 and its text unchanged.
        Assert.assertEquals("Setting pooled string field to null should not recycle the previous string", 1L, previousValue.getOwnershipCount());
        Assert.assertEquals("Shouldn't be able to previous field value field after overwrite", previousStringValue, previousValue.getValue());
        Assert.assertTrue(jsonMessage.hasPooledStringField());
        // After a plain string replaces a pooled value, only presence and a non-null result are
        // checked. The exact text is not compared here.
        Assert.assertNotNull(jsonMessage.getPooledStringField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFrom(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
    }

    /*************************************************************************
     * StringArrayField tests
     *************************************************************************/

    @Test
    public void testMessageStringArrayFieldJson() {
        // This covers the string array field through null, a 10-element value, clear, a 5-element
        // value, an empty array and back to null. Each state is round-tripped through a
        // ByteBuffer, a byte array and JSON text.
        createJsonMessage(false);

        // Check default values
        Assert.assertNull(jsonMessage.getStringArrayField());
        // The empty-if-null getter gives a zero-length array while the plain getter stays null.
        // The null check is repeated right after it to show that calling it does not store an
        // empty array in the field.
        Assert.assertEquals(0L, jsonMessage.getStringArrayFieldEmptyIfNull().length);
        Assert.assertNull(jsonMessage.getStringArrayField());
        // JSON-backed messages are rebuilt from serialized bytes with createFromSerializedJson,
        // for both the ByteBuffer and the byte-array forms.
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set to null
        jsonMessage.setStringArrayField(null);
        Assert.assertNull(jsonMessage.getStringArrayField());
        Assert.assertEquals(0L, jsonMessage.getStringArrayFieldEmptyIfNull().length);
        Assert.assertNull(jsonMessage.getStringArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set to random value
        String[] val = XbufStringListFieldTest.randomArray(10);
        jsonMessage.setStringArrayField(val);
        // Both getters must give back the same elements that were set, whether or not the field
        // was null before.
        XbufStringListFieldTest.assertEqual(val, jsonMessage.getStringArrayField(), false);
        XbufStringListFieldTest.assertEqual(val, jsonMessage.getStringArrayFieldEmptyIfNull(), false);
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Clear
        jsonMessage.clearStringArrayField();
        Assert.assertNull(jsonMessage.getStringArrayField());
        Assert.assertEquals(0L, jsonMessage.getStringArrayFieldEmptyIfNull().length);
        Assert.assertNull(jsonMessage.getStringArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set to another value
        val = XbufStringListFieldTest.randomArray(5);
        jsonMessage.setStringArrayField(val);
        XbufStringListFieldTest.assertEqual(val, jsonMessage.getStringArrayField(), false);
        XbufStringListFieldTest.assertEqual(val, jsonMessage.getStringArrayFieldEmptyIfNull(), false);
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set to empty array
        val = XbufStringListFieldTest.randomArray(0);
        jsonMessage.setStringArrayField(val);
        // An empty array is a real value, unlike null. The plain getter must hand it back rather
        // than null, and the round trips must keep it.
        XbufStringListFieldTest.assertEqual(val, jsonMessage.getStringArrayField(), false);
        XbufStringListFieldTest.assertEqual(val, jsonMessage.getStringArrayFieldEmptyIfNull(), false);
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set back to null
        jsonMessage.setStringArrayField(null);
        Assert.assertNull(jsonMessage.getStringArrayField());
        // After going back to null, the empty-if-null getter again returns a zero-length array
        // rather than the earlier empty one.
        Assert.assertEquals(0L, jsonMessage.getStringArrayFieldEmptyIfNull().length);
        Assert.assertNull(jsonMessage.getStringArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
    }

    /*************************************************************************
     * EntityField tests
     *************************************************************************/

    @Test
    public void testMessageEntityFieldXbuf() {
        // This tests the entity field of the xbuf message. Each state is rebuilt from the
        // serialized xbuf container and from JSON.
        createXbufMessage(false);

        // Check default values
        Assert.assertFalse(xbufMessage.hasChild2Field());
        Assert.assertNull(xbufMessage.getChild2Field());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // Set to null
        xbufMessage.setChild2Field(null);
        // Setting null on an unset entity field keeps it absent and leaves both round trips
        // matching.
        Assert.assertFalse(xbufMessage.hasChild2Field());
        Assert.assertNull(xbufMessage.getChild2Field());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // Set to entity value
        Child2 val = createXbufChild2();
        xbufMessage.setChild2Field(val);
        Assert.assertTrue(xbufMessage.hasChild2Field());
        // The getter result must be equal to the entity that was set.
        Assert.assertEquals(val, xbufMessage.getChild2Field());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // Clear
        xbufMessage.clearChild2Field();
        Assert.assertFalse(xbufMessage.hasChild2Field());
        Assert.assertNull(xbufMessage.getChild2Field());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // Set to another entity value
        val = createXbufChild2();
        xbufMessage.setChild2Field(val);
        Assert.assertTrue(xbufMessage.hasChild2Field());
        Assert.assertEquals(val, xbufMessage.getChild2Field());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // Set to null
        xbufMessage.setChild2Field(null);
        Assert.assertFalse(xbufMessage.hasChild2Field());
        Assert.assertNull(xbufMessage.getChild2Field());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

        // Set to empty entity value
        val = Child2.create();
        xbufMessage.setChild2Field(val);
        // An entity with no fields set still counts as present. Serializing it must not collapse
        // it into an absent field.
        Assert.assertTrue(xbufMessage.hasChild2Field());
        Assert.assertEquals(val, xbufMessage.getChild2Field());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
    }

    /**
     * This runs the same entity-field sequence on the proto message. Each state is checked across
     * five encodings: the protobuf object, a ByteBuffer, a byte array, a packet and JSON.
     */
    @Test
    public void testMessageEntityFieldProto() {
        createProtoMessage(false);

        // Check default values
        Assert.assertFalse(protoMessage.hasChild2Field());
        Assert.assertNull(protoMessage.getChild2Field());
        // The rebuild from the protobuf object is checked separately from the rebuilds from
        // serialized bytes, so a difference between the two paths shows up as a failure here.
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        // The packet form goes through the same createFromSerializedProtoMessage entry point as
        // the raw buffer and the raw array.
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

        // Set to null
        protoMessage.setChild2Field(null);
        Assert.assertFalse(protoMessage.hasChild2Field());
        Assert.assertNull(protoMessage.getChild2Field());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

        // Set to entity value
        com.prilavia.aep.test.unit.generated.proto.Child2 val = createProtoChild2();
        // A non-null entity turns presence on, and the getter returns an equal entity.
        protoMessage.setChild2Field(val);
        Assert.assertTrue(protoMessage.hasChild2Field());
        Assert.assertEquals(val, protoMessage.getChild2Field());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

        // Clear
        protoMessage.clearChild2Field();
        Assert.assertFalse(protoMessage.hasChild2Field());
        Assert.assertNull(protoMessage.getChild2Field());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

        // Set to another entity value
        val = createProtoChild2();
        protoMessage.setChild2Field(val);
        Assert.assertTrue(protoMessage.hasChild2Field());
        Assert.assertEquals(val, protoMessage.getChild2Field());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

        // Set to null
        protoMessage.setChild2Field(null);
        // Going from a set value to null clears presence, just as clearChild2Field does above.
        Assert.assertFalse(protoMessage.hasChild2Field());
        Assert.assertNull(protoMessage.getChild2Field());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

        // Set to empty entity value
        val = com.prilavia.aep.test.unit.generated.proto.Child2.create();
        // An empty proto entity must still count as present after every one of the five round
        // trips.
        protoMessage.setChild2Field(val);
        Assert.assertTrue(protoMessage.hasChild2Field());
        Assert.assertEquals(val, protoMessage.getChild2Field());
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
    }
	

	/**
	 * Walks the entity field through every state: unset, set to null, set, cleared, set again,
	 * nulled, and set to an empty Child2.
	 */
	@Test
	public void testMessageEntityFieldJson() {
		createJsonMessage(false);
		
		// A new message starts with the entity field unset.
		Assert.assertFalse(jsonMessage.hasChild2Field());
		Assert.assertNull(jsonMessage.getChild2Field());
		// Each state is checked through three paths: serialized JSON from a ByteBuffer, from a
		// byte array, and from JSON text.
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
		
		// Setting null on a field that is already unset must leave it unset, not present with a
		// null value.
		jsonMessage.setChild2Field(null);
		Assert.assertFalse(jsonMessage.hasChild2Field());
		Assert.assertNull(jsonMessage.getChild2Field());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
		
		com.prilavia.aep.test.unit.generated.json.Child2 val = createJsonChild2();
		jsonMessage.setChild2Field(val);
		Assert.assertTrue(jsonMessage.hasChild2Field());
		Assert.assertEquals(val, jsonMessage.getChild2Field());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
		
		// Clearing after a set returns the field to the unset state, with has false and getter
		// null.
		jsonMessage.clearChild2Field();
		Assert.assertFalse(jsonMessage.hasChild2Field());
		Assert.assertNull(jsonMessage.getChild2Field());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
				
		// A new Child2 is set after the clear, so the field must accept a value again once
		// cleared.
		val = createJsonChild2();
		jsonMessage.setChild2Field(val);
		Assert.assertTrue(jsonMessage.hasChild2Field());
		Assert.assertEquals(val, jsonMessage.getChild2Field());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

		// Setting null on a field that holds a value must clear it, the same as clearChild2Field
		// does.
		jsonMessage.setChild2Field(null);
		Assert.assertFalse(jsonMessage.hasChild2Field());
		Assert.assertNull(jsonMessage.getChild2Field());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

		// A Child2 with no fields set still counts as present: hasChild2Field must be true, and
		// the field must survive every round trip.
		val = com.prilavia.aep.test.unit.generated.json.Child2.create();
		jsonMessage.setChild2Field(val);
		Assert.assertTrue(jsonMessage.hasChild2Field());
		Assert.assertEquals(val, jsonMessage.getChild2Field());
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
	}
	/**
	 * Walks the xbuf array field through null, filled, cleared, shorter, empty and null-containing
	 * states, using each setter.
	 */
	@Test
	public void testMessageEntityArrayFieldXbuf() {
		createXbufMessage(false);

		// test null array field (defaulting by returning null for getter)
		Assert.assertNull(xbufMessage.getChild2ArrayField());
		// The empty-if-null getter returns a zero-length array while the field is unset. The plain
		// getter is checked again afterwards to show that this call does not fill in the field.
		Assert.assertEquals(0, xbufMessage.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(xbufMessage.getChild2ArrayField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// test null with set to null
		xbufMessage.setChild2ArrayField(null);
		Assert.assertNull(xbufMessage.getChild2ArrayField());
		Assert.assertEquals(0, xbufMessage.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(xbufMessage.getChild2ArrayField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));

		// test non null array field by setting to >0 element array
		Child2[] val = createXbufChild2Array(10);
		xbufMessage.setChild2ArrayField(val);
		compareChild2Array(val, xbufMessage.getChild2ArrayField(), false, false);
		compareChild2Array(val, xbufMessage.getChild2ArrayFieldEmptyIfNull(), false, false);
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
		
		// test back to default/null by clearing
		xbufMessage.clearChild2ArrayField();
		Assert.assertNull(xbufMessage.getChild2ArrayField());
		Assert.assertEquals(0, xbufMessage.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(xbufMessage.getChild2ArrayField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
		
		// test another non null array field but a smaller one than the above
		val = createXbufChild2Array(5);
		xbufMessage.setChild2ArrayField(val);
		compareChild2Array(val, xbufMessage.getChild2ArrayField(), false, false);
		compareChild2Array(val, xbufMessage.getChild2ArrayFieldEmptyIfNull(), false, false);
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
		
		// test another non null array field by setting an 0 element array (compares equally by not null in xbuf)
		val = createXbufChild2Array(0);
		xbufMessage.setChild2ArrayField(val);
		// The empty array is compared with the last argument set to true here, while the
		// empty-if-null check passes false.
		compareChild2Array(val, xbufMessage.getChild2ArrayField(), false, true);
		compareChild2Array(val, xbufMessage.getChild2ArrayFieldEmptyIfNull(), false, false);
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
		
		// test back to null value
		xbufMessage.setChild2ArrayField(null);
		Assert.assertNull(xbufMessage.getChild2ArrayField());
		Assert.assertEquals(0, xbufMessage.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(xbufMessage.getChild2ArrayField());
		compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
		compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
		
		// test non null array field again with one of the elements as null
		val = createXbufChild2Array(5);
		// Exactly one random slot is nulled, so four non-null elements remain. For example, with
		// five elements and index 2 nulled, expected holds val[0], val[1], val[3] and val[4] in
		// that order.
		val[random.nextInt(val.length)] = null;
		// Only the length of this array matters, since the loop below overwrites every slot. It
		// must equal val.length - 1 because exactly one element was nulled, or the loop overruns
		// or leaves an extra element.
		Child2[] expected = createXbufChild2Array(4);
		// Copies the non-null elements in their original order, so expected matches what a
		// serializer that drops nulls produces.
		for (int i=0,j=0; i<val.length; i++) if (val[i] != null) expected[j++] = val[i];

		// set using copy setter
		xbufMessage.setChild2ArrayField(val);
		// The xbuf setter keeps only the four non-null elements locally. The proto message instead
		// keeps all five, nulls included.
		Assert.assertEquals(expected.length, xbufMessage.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNotNull(xbufMessage.getChild2ArrayField());
		// Both the xbuf container and the JSON round trips must give the compacted four-element
		// array.
		compareChild2Array(expected, Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()).getChild2ArrayField(), true, true);
		compareChild2Array(expected, Message.createFromJson(xbufMessage.serializeToJson()).getChild2ArrayField(), true, true);
		// proto deep copy semantics: null elements in arrays for set are skipped
		Assert.assertEquals(4, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getChild2ArrayField().length);

		// set again using copy setter
		xbufMessage.setChild2ArrayField(val);
		// Setting the same array again over a field that is already filled must give the same
		// four-element result, not an appended or mixed one.
		Assert.assertEquals(expected.length, xbufMessage.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNotNull(xbufMessage.getChild2ArrayField());
		compareChild2Array(expected, Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()).getChild2ArrayField(), true, true);
		compareChild2Array(expected, Message.createFromJson(xbufMessage.serializeToJson()).getChild2ArrayField(), true, true);
		// proto deep copy semantics: null elements in arrays for set are skipped
		Assert.assertEquals(4, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getChild2ArrayField().length);
		
		// set using copy from
		XArrayIterator<Child2> iterator;
		// A fresh iterator over val is built again before the lend call below, so each call starts
		// from the first element.
		iterator = new XArrayIterator<Child2>(val);
		xbufMessage.setChild2ArrayFieldFrom(iterator);
		Assert.assertEquals(expected.length, xbufMessage.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNotNull(xbufMessage.getChild2ArrayField());
		compareChild2Array(expected, Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()).getChild2ArrayField(), true, true);
		compareChild2Array(expected, Message.createFromJson(xbufMessage.serializeToJson()).getChild2ArrayField(), true, true);
		// proto deep copy semantics: null elements in arrays for set are skipped
		Assert.assertEquals(4, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getChild2ArrayField().length);
		
		// set using lend copy from
		iterator = new XArrayIterator<Child2>(val);
		// The lend variant must give the same local length and the same serialized results as the
		// copying iterator setter above.
		xbufMessage.lendChild2ArrayFieldFrom(iterator);
		Assert.assertEquals(expected.length, xbufMessage.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNotNull(xbufMessage.getChild2ArrayField());
		compareChild2Array(expected, Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()).getChild2ArrayField(), true, true);
		compareChild2Array(expected, Message.createFromJson(xbufMessage.serializeToJson()).getChild2ArrayField(), true, true);
		// proto deep copy semantics: null elements in arrays for set are skipped
		Assert.assertEquals(4, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getChild2ArrayField().length);
	}

	/**
	 * Mirrors the xbuf array test for the proto form. It differs in keeping null elements locally
	 * and in how JSON treats them.
	 */
	@Test
	public void testMessageEntityArrayFieldProto() {
		createProtoMessage(false);
		
		// test null array field (defaulting by returning null for getter)
		Assert.assertNull(protoMessage.getChild2ArrayField());
		Assert.assertEquals(0, protoMessage.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(protoMessage.getChild2ArrayField());
		// Each proto state is checked through five paths: the protobuf object, a ByteBuffer, a
		// byte array, a packet and JSON text.
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
		
		// test null with set to null
		protoMessage.setChild2ArrayField(null);
		Assert.assertNull(protoMessage.getChild2ArrayField());
		Assert.assertEquals(0, protoMessage.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(protoMessage.getChild2ArrayField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

		// test non null array field by setting to >0 element array
		com.prilavia.aep.test.unit.generated.proto.Child2[] val;
		val = createProtoChild2Array(10);
		protoMessage.setChild2ArrayField(val);
		compareChild2Array(val, protoMessage.getChild2ArrayField(), false, false);
		compareChild2Array(val, protoMessage.getChild2ArrayFieldEmptyIfNull(), false, false);
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

		// test back to default/null by clearing
		protoMessage.clearChild2ArrayField();
		Assert.assertNull(protoMessage.getChild2ArrayField());
		Assert.assertEquals(0, protoMessage.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(protoMessage.getChild2ArrayField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

		// test another non null array field but a smaller one than the above
		val = createProtoChild2Array(5);
		protoMessage.setChild2ArrayField(val);
		compareChild2Array(val, protoMessage.getChild2ArrayField(), false, false);
		compareChild2Array(val, protoMessage.getChild2ArrayFieldEmptyIfNull(), false, false);
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

		// test another non null array field by setting an 0 element array
		val = createProtoChild2Array(0);
		protoMessage.setChild2ArrayField(val);
		// Unlike the xbuf test, the last argument stays false for the empty array here.
		compareChild2Array(val, protoMessage.getChild2ArrayField(), false, false);
		compareChild2Array(val, protoMessage.getChild2ArrayFieldEmptyIfNull(), false, false);
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
		
		// test back to null value
		protoMessage.setChild2ArrayField(null);
		Assert.assertNull(protoMessage.getChild2ArrayField());
		Assert.assertEquals(0, protoMessage.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(protoMessage.getChild2ArrayField());
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
		compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
		
		// test again with null elements in array 
		val = createProtoChild2Array(5);
		val[random.nextInt(val.length)] = null;
		com.prilavia.aep.test.unit.generated.proto.Child2[] expected = createProtoChild2Array(4);
		for (int i=0,j=0; i<val.length; i++) if (val[i] != null) expected[j++] = val[i];
		
		// test set
		protoMessage.setChild2ArrayField(val);
		// Unlike xbuf, the proto message keeps the null element locally, so the length is
		// val.length (5), not expected.length. Only the serialized forms below drop it.
		Assert.assertEquals(val.length, protoMessage.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNotNull(protoMessage.getChild2ArrayField());
		// proto deep copy semantics: null elements in arrays for set are skipped
		compareChild2Array(expected, com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()).getChild2ArrayField(), true, true);
		// The ByteBuffer, byte array and packet round trips must all drop the null element, just
		// as the protobuf round trip above does.
		compareChild2Array(expected, com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()).getChild2ArrayField(), true, true);
		compareChild2Array(expected, com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()).getChild2ArrayField(), true, true);
		compareChild2Array(expected, com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()).getChild2ArrayField(), true, true);
		// json deep copy semantics: null elements retained in array
		compareChild2Array(val, com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()).getChild2ArrayField(), true, true);

		// test setFrom
		XArrayIterator<com.prilavia.aep.test.unit.generated.proto.Child2> iterator;
		iterator = new XArrayIterator<com.prilavia.aep.test.unit.generated.proto.Child2>(val);
		protoMessage.setChild2ArrayFieldFrom(iterator);
		// The iterator setter must behave like the array setter: the null is kept locally, so the
		// length is still val.length.
		Assert.assertEquals(val.length, protoMessage.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNotNull(protoMessage.getChild2ArrayField());
		// The serialized results must equal those of the plain setter above. Only JSON keeps the
		// null element.
		compareChild2Array(expected, com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()).getChild2ArrayField(), true, true);
		compareChild2Array(expected, com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()).getChild2ArrayField(), true, true);
		compareChild2Array(expected, com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()).getChild2ArrayField(), true, true);
		compareChild2Array(expected, com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()).getChild2ArrayField(), true, true);
		// json deep copy semantics: null elements retained in array
		compareChild2Array(val, com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()).getChild2ArrayField(), true, true);
	}

    @Test
    public void testMessageEntityArrayFieldJson() {
        // Create empty message
        createJsonMessage(false);

        // Validate default field values
        Assert.assertNull(jsonMessage.getChild2ArrayField());
        // The EmptyIfNull getter returns a zero-length array for an unset field. The assertNull
        // repeated after it checks that calling that getter did not store an empty array in the
        // field.
        Assert.assertEquals(0, jsonMessage.getChild2ArrayFieldEmptyIfNull().length);
        Assert.assertNull(jsonMessage.getChild2ArrayField());

        // Compare
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        // The same state is decoded three ways: from a ByteBuffer, from a byte array, and from
        // JSON text. All three must agree with the source message.
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set field to null
        jsonMessage.setChild2ArrayField(null);

        // Validate len and boolean
        Assert.assertNull(jsonMessage.getChild2ArrayField());
        // Setting the field to null explicitly must leave the same state as never setting it.
        Assert.assertEquals(0, jsonMessage.getChild2ArrayFieldEmptyIfNull().length);
        Assert.assertNull(jsonMessage.getChild2ArrayField());

        // Compare
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set value
        com.prilavia.aep.test.unit.generated.json.Child2[] val = createJsonChild2Array(10);
        // Ten elements are used here so the shorter array set later really replaces a longer one.
        jsonMessage.setChild2ArrayField(val);

        // Validate len and boolean
        compareChild2Array(val, jsonMessage.getChild2ArrayField(), false, false);
        // For a non-null value, both getters must return contents equal to the array that was set.
        compareChild2Array(val, jsonMessage.getChild2ArrayFieldEmptyIfNull(), false, false);

        // Compare
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Clear
        jsonMessage.clearChild2ArrayField();

        // Validate len and boolean
        Assert.assertNull(jsonMessage.getChild2ArrayField());
        Assert.assertEquals(0, jsonMessage.getChild2ArrayFieldEmptyIfNull().length);
        Assert.assertNull(jsonMessage.getChild2ArrayField());

        // Compare
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // New value
        val = createJsonChild2Array(5);
        // Ten elements are replaced by five. Decoded copies must carry exactly the new five, with
        // nothing left over from the earlier value.
        jsonMessage.setChild2ArrayField(val);

        // Validate len and boolean
        compareChild2Array(val, jsonMessage.getChild2ArrayField(), false, false);
        compareChild2Array(val, jsonMessage.getChild2ArrayFieldEmptyIfNull(), false, false);

        // Compare
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set to empty
        val = createJsonChild2Array(0);
        // A zero-length array is a separate case from null. The field holds it as a set value, so
        // it is compared as an array rather than asserted null.
        jsonMessage.setChild2ArrayField(val);

        // Validate len and boolean
        compareChild2Array(val, jsonMessage.getChild2ArrayField(), false, false);
        compareChild2Array(val, jsonMessage.getChild2ArrayFieldEmptyIfNull(), false, false);

        // Compare
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set to null
        jsonMessage.setChild2ArrayField(null);

        // Validate len and boolean
        Assert.assertNull(jsonMessage.getChild2ArrayField());
        Assert.assertEquals(0, jsonMessage.getChild2ArrayFieldEmptyIfNull().length);
        Assert.assertNull(jsonMessage.getChild2ArrayField());

        // Compare
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
    }

    @Test
    public void testNestedEmbeddedFieldSetXbuf() {
        createXbufMessage(false);

        xbufMessage.setStringField("Field 1");
        xbufMessage.setDoubleField(234.5d);
        xbufMessage.setPinnedField(10);

        Child2 child2 = Child2.create();
        // The date differs on every run, so the test depends only on the value surviving the round
        // trip, not on any fixed time.
        child2.setDateField(new Date());
        child2.setStringField("Field 12");

        Child3 child3 = Child3.create();
        child3.setDoubleField(123.4d);
        child3.setStringField("Embedded 7");

        // Child3 is attached to child2 before child2 is set on the message, giving a two-level
        // nested object.
        child2.setChild3Field(child3);
        xbufMessage.setChild2Field(child2);

        // The xbuf variant checks only the byte-array decode path.
        Message serialized = Message.createFrom(xbufMessage.serializeToByteArray());
        compareAgainst(serialized);
    }

    @Test
    public void testNestedEmbeddedFieldSetProto() {
        createProtoMessage(false);

        protoMessage.setStringField("Field 1");
        protoMessage.setDoubleField(234.5d);
        protoMessage.setPinnedField(10);

        com.prilavia.aep.test.unit.generated.proto.Child2 child2 = com.prilavia.aep.test.unit.generated.proto.Child2.create();
        child2.setDateField(new Date());
        child2.setStringField("Field 12");

        com.prilavia.aep.test.unit.generated.proto.Child3 child3 = com.prilavia.aep.test.unit.generated.proto.Child3.create();
        child3.setDoubleField(123.4d);
        child3.setStringField("Embedded 7");

        child2.setChild3Field(child3);
        protoMessage.setChild2Field(child2);

        // Five decode paths are checked: the protobuf object, a ByteBuffer, a byte array, a
        // packet, and JSON text.
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
    }

    @Test
    public void testNestedEmbeddedFieldSetJson() {
        createJsonMessage(false);

        jsonMessage.setStringField("Field 1");
        jsonMessage.setDoubleField(234.5d);
        jsonMessage.setPinnedField(10);

        com.prilavia.aep.test.unit.generated.json.Child2 child2 = com.prilavia.aep.test.unit.generated.json.Child2.create();
        child2.setDateField(new Date());
        child2.setStringField("Field 12");

        com.prilavia.aep.test.unit.generated.json.Child3 child3 = com.prilavia.aep.test.unit.generated.json.Child3.create();
        child3.setDoubleField(123.4d);
        child3.setStringField("Embedded 7");

        child2.setChild3Field(child3);
        jsonMessage.setChild2Field(child2);

        // The json variant here checks only the byte-array path through createFrom.
        com.prilavia.aep.test.unit.generated.json.Message serialized = com.prilavia.aep.test.unit.generated.json.Message.createFrom(jsonMessage.serializeToByteArray());
        compareAgainst(serialized);
    }

    @Test
    public void testMessageCopyXbuf() {
        // Each loop below runs CYCLES times and prints the mean time in nanoseconds. For example,
        // 12,345 ns in total gives 1234 after integer division by 10.
        createXbufMessage(true);
        long time;
        final int CYCLES = 10;
        time = 0;
        // This loop runs twice with identical bodies. The second figure is taken after the first
        // pass has already exercised these code paths.
        for (int i = 0; i < CYCLES; ++i) {
            long start = System.nanoTime();
            IOBuffer buffer = xbufMessage.serializeToIOBuffer(true);
            Message copy = Message.create();
            // The copy decodes from the taken buffer before that buffer is released and disposed.
            // Disposal is inside the timed window.
            copy.deserializeFromByteBuffer(buffer.takeBuffer());
            buffer.releaseBuffer().dispose();
            // Time is added before compare, so the cost of the comparison is not part of the
            // printed figure.
            time += System.nanoTime() - start;
            compare(xbufMessage, copy);
            // Each copy is disposed inside the iteration, so copies do not pile up across cycles.
            copy.dispose();
        }
        System.out.println("IOBuffer Cost: " + (time / CYCLES));

        time = 0;
        for (int i = 0; i < CYCLES; ++i) {
            long start = System.nanoTime();
            IOBuffer buffer = xbufMessage.serializeToIOBuffer(true);
            Message copy = Message.create();
            copy.deserializeFromByteBuffer(buffer.takeBuffer());
            buffer.releaseBuffer().dispose();
            time += System.nanoTime() - start;
            compare(xbufMessage, copy);
            copy.dispose();
        }
        System.out.println("IOBuffer Cost: " + (time / CYCLES));

        time = 0;
        for (int i = 0; i < CYCLES; ++i) {
            long start = System.nanoTime();
            // The fork of the serialized packet, not the packet serialize returned, is handed to
            // the new message. The source message is still used in compare afterwards.
            Message copy = Message.createFromXbufContainerPacket(xbufMessage.serialize().fork());
            time += System.nanoTime() - start;
            compare(xbufMessage, copy);
            copy.dispose();
        }
        System.out.println("Fork Cost: " + (time / CYCLES));
        time = 0;
        for (int i = 0; i < CYCLES; ++i) {
            long start = System.nanoTime();
            Message copy = Message.createFromXbufContainerPacket(xbufMessage.serialize().fork());
            time += System.nanoTime() - start;
            compare(xbufMessage, copy);
            copy.dispose();
        }
        System.out.println("Fork Cost: " + (time / CYCLES));
    }

    /**
     * Bytes from a Child2 are decoded into a Child3. Every field the two types share must come
     * through with equal presence and value.
     */
    @Test
    public void testSerializeDeserializeCompatibleFieldMessagesXbuf() {
        
        Child2 expected = createXbufChild2();
        Child3 actual = Child3.create();
        actual.deserializeFromByteArray(expected.serializeToByteArray());
        // The plain getters are compared with this flag set, because actual was built from decoded
        // bytes. The EmptyIfNull variants always pass false.
        boolean serializedDeserialized = true;

        // Enumeration fields
        Assert.assertEquals(expected.hasEnumField(), actual.hasEnumField());
        Assert.assertEquals(expected.getEnumField(), actual.getEnumField());
        compareXbufEnumerationArray(expected.getEnumArrayField(), actual.getEnumArrayField(), serializedDeserialized);
        compareXbufEnumerationArray(expected.getEnumArrayFieldEmptyIfNull(), actual.getEnumArrayFieldEmptyIfNull(), false);
        // The enum array is also compared through the List view on the decoded side.
        compareXbufEnumerationArrayList(expected.getEnumArrayField(), actual.getEnumArrayFieldList());

        // Enumeration fields with a zero value
        Assert.assertEquals(expected.hasEnumWithZeroField(), actual.hasEnumWithZeroField());
        Assert.assertEquals(expected.getEnumWithZeroField(), actual.getEnumWithZeroField());
        compareXbufEnumerationArray(expected.getEnumWithZeroArrayField(), actual.getEnumWithZeroArrayField(), serializedDeserialized);
        compareXbufEnumerationArray(expected.getEnumWithZeroArrayFieldEmptyIfNull(), actual.getEnumWithZeroArrayFieldEmptyIfNull(), false);

        // Boolean field
        Assert.assertEquals(expected.hasBooleanField(), actual.hasBooleanField());
        Assert.assertEquals(expected.getBooleanField(), actual.getBooleanField());
        XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayField(), actual.getBooleanArrayField(), false, serializedDeserialized);
        XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayFieldEmptyIfNull(), actual.getBooleanArrayFieldEmptyIfNull(), false, false);

        // Byte field
        Assert.assertEquals(expected.hasByteField(), actual.hasByteField());
        Assert.assertEquals(expected.getByteField(), actual.getByteField());
        XbufByteArrayFieldTest.assertEqual(expected.getByteArrayField(), actual.getByteArrayField(), false, serializedDeserialized);
        XbufByteArrayFieldTest.assertEqual(expected.getByteArrayFieldEmptyIfNull(), actual.getByteArrayFieldEmptyIfNull(), false, false);

        // Short field
        Assert.assertEquals(expected.hasShortField(), actual.hasShortField());
        Assert.assertEquals(expected.getShortField(), actual.getShortField());
        XbufShortArrayFieldTest.assertEqual(expected.getShortArrayField(), actual.getShortArrayField(), false, serializedDeserialized);
        XbufShortArrayFieldTest.assertEqual(expected.getShortArrayFieldEmptyIfNull(), actual.getShortArrayFieldEmptyIfNull(), false, false);
        

        // Integer field
        Assert.assertEquals(expected.hasIntField(), actual.hasIntField());
        Assert.assertEquals(expected.getIntField(), actual.getIntField());
        XbufIntArrayFieldTest.assertEqual(expected.getIntArrayField(), actual.getIntArrayField(), false, serializedDeserialized);
        XbufIntArrayFieldTest.assertEqual(expected.getIntArrayFieldEmptyIfNull(), actual.getIntArrayFieldEmptyIfNull(), false, false);

        // Long field
        Assert.assertEquals(expected.hasLongField(), actual.hasLongField());
        Assert.assertEquals(expected.getLongField(), actual.getLongField());
        XbufLongArrayFieldTest.assertEqual(expected.getLongArrayField(), actual.getLongArrayField(), false, serializedDeserialized);
        XbufLongArrayFieldTest.assertEqual(expected.getLongArrayFieldEmptyIfNull(), actual.getLongArrayFieldEmptyIfNull(), false, false);

        // Float field
        Assert.assertEquals(expected.hasFloatField(), actual.hasFloatField());
        // A delta of 0.0 demands an exact match after decoding, with no rounding allowed.
        Assert.assertEquals(expected.getFloatField(), actual.getFloatField(), 0.0);
        XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayField(), actual.getFloatArrayField(), false, serializedDeserialized);
        XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayFieldEmptyIfNull(), actual.getFloatArrayFieldEmptyIfNull(), false, false);
        
        // Double field
        Assert.assertEquals(expected.hasDoubleField(), actual.hasDoubleField());
        Assert.assertEquals(expected.getDoubleField(), actual.getDoubleField(), 0.0);
        XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayField(), actual.getDoubleArrayField(), false, serializedDeserialized);
        XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayFieldEmptyIfNull(), actual.getDoubleArrayFieldEmptyIfNull(), false, false);

        // String field
        Assert.assertEquals(expected.hasStringField(), actual.hasStringField());
        Assert.assertEquals(expected.getStringField(), actual.getStringField());
        // String and currency arrays use the list helpers, which take one flag fewer than the
        // primitive array helpers.
        XbufStringListFieldTest.assertEqual(expected.getStringArrayField(), actual.getStringArrayField(), serializedDeserialized);
        XbufStringListFieldTest.assertEqual(expected.getStringArrayFieldEmptyIfNull(), actual.getStringArrayFieldEmptyIfNull(), false);

        // Date field
        Assert.assertEquals(expected.hasDateField(), actual.hasDateField());
        Assert.assertEquals(expected.getDateField(), actual.getDateField());
        XbufDateArrayFieldTest.assertEqual(expected.getDateArrayField(), actual.getDateArrayField(), false, serializedDeserialized);
        XbufDateArrayFieldTest.assertEqual(expected.getDateArrayFieldEmptyIfNull(), actual.getDateArrayFieldEmptyIfNull(), false, false);

        // Char field
        Assert.assertEquals(expected.hasCharField(), actual.hasCharField());
        Assert.assertEquals(expected.getCharField(), actual.getCharField());
        XbufCharArrayFieldTest.assertEqual(expected.getCharArrayField(), actual.getCharArrayField(), false, serializedDeserialized);
        XbufCharArrayFieldTest.assertEqual(expected.getCharArrayFieldEmptyIfNull(), actual.getCharArrayFieldEmptyIfNull(), false, false);

        // Currency
        Assert.assertEquals(expected.hasCurrencyField(), actual.hasCurrencyField());
        Assert.assertEquals(expected.getCurrencyField(), actual.getCurrencyField());
        XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayField(), actual.getCurrencyArrayField(), serializedDeserialized);
        XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayFieldEmptyIfNull(), actual.getCurrencyArrayFieldEmptyIfNull(), false);
    }

    
    /**
     * A Child2 is serialized with protobuf and the bytes are read into a Child3. For every field
     * listed, presence and value must come out the same on both sides.
     */
    @Test
    public void testSerializeDeserializeCompatibleFieldMessagesProtobuf() {
        com.prilavia.aep.test.unit.generated.proto.Child2 expected = createProtoChild2();
        com.prilavia.aep.test.unit.generated.proto.Child3 actual = com.prilavia.aep.test.unit.generated.proto.Child3.create();
        actual.deserializeFromByteArray(expected.serializeToByteArray());

        // This flag is passed as true for the plain array comparisons, because actual was rebuilt
        // from bytes. The EmptyIfNull comparisons below pass false instead.
        final boolean serializedDeserialized = true;

        Assert.assertEquals(expected.hasEnumField(), actual.hasEnumField());
        Assert.assertEquals(expected.getEnumField(), actual.getEnumField());
        compareProtoEnumerationArray(expected.getEnumArrayField(), actual.getEnumArrayField(), serializedDeserialized);
        compareProtoEnumerationArray(
                expected.getEnumArrayFieldEmptyIfNull(), 
                actual.getEnumArrayFieldEmptyIfNull(), false
        );
        // The expected array is compared against the list accessor of actual. This covers both
        // views of the decoded enum array.
        compareProtoEnumerationArrayList(expected.getEnumArrayField(), actual.getEnumArrayFieldList());
        // Enum fields with and without a zero member are checked separately. Both the value and
        // the hasXxx presence flag must survive the round trip.
        Assert.assertEquals(expected.hasEnumWithZeroField(), actual.hasEnumWithZeroField());
        Assert.assertEquals(expected.getEnumWithZeroField(), actual.getEnumWithZeroField());
        compareProtoEnumerationArray(
                expected.getEnumWithZeroArrayField(), 
                actual.getEnumWithZeroArrayField(), serializedDeserialized
        );
        compareProtoEnumerationArray(
                expected.getEnumWithZeroArrayFieldEmptyIfNull(), 
                actual.getEnumWithZeroArrayFieldEmptyIfNull(), false
        );

        Assert.assertEquals(expected.hasBooleanField(), actual.hasBooleanField());
        Assert.assertEquals(expected.getBooleanField(), actual.getBooleanField());
        XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayField(), actual.getBooleanArrayField(), false, serializedDeserialized);
        XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayFieldEmptyIfNull(), actual.getBooleanArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasByteField(), actual.hasByteField());
        Assert.assertEquals(expected.getByteField(), actual.getByteField());
        XbufByteArrayFieldTest.assertEqual(expected.getByteArrayField(), actual.getByteArrayField(), false, serializedDeserialized);
        XbufByteArrayFieldTest.assertEqual(expected.getByteArrayFieldEmptyIfNull(), actual.getByteArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasShortField(), actual.hasShortField());
        Assert.assertEquals(expected.getShortField(), actual.getShortField());
        XbufShortArrayFieldTest.assertEqual(expected.getShortArrayField(), actual.getShortArrayField(), false, serializedDeserialized);
        XbufShortArrayFieldTest.assertEqual(expected.getShortArrayFieldEmptyIfNull(), actual.getShortArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasIntField(), actual.hasIntField());
        Assert.assertEquals(expected.getIntField(), actual.getIntField());
        XbufIntArrayFieldTest.assertEqual(expected.getIntArrayField(), actual.getIntArrayField(), false, serializedDeserialized);
        XbufIntArrayFieldTest.assertEqual(expected.getIntArrayFieldEmptyIfNull(), actual.getIntArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasLongField(), actual.hasLongField());
        Assert.assertEquals(expected.getLongField(), actual.getLongField());
        XbufLongArrayFieldTest.assertEqual(expected.getLongArrayField(), actual.getLongArrayField(), false, serializedDeserialized);
        XbufLongArrayFieldTest.assertEqual(expected.getLongArrayFieldEmptyIfNull(), actual.getLongArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasFloatField(), actual.hasFloatField());
        // A delta of 0.0 requires the decoded float to equal the original exactly. No rounding is
        // tolerated.
        Assert.assertEquals(expected.getFloatField(), actual.getFloatField(), 0.0);
        XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayField(), actual.getFloatArrayField(), false, serializedDeserialized);
        XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayFieldEmptyIfNull(), actual.getFloatArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasDoubleField(), actual.hasDoubleField());
        Assert.assertEquals(expected.getDoubleField(), actual.getDoubleField(), 0.0);
        XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayField(), actual.getDoubleArrayField(), false, serializedDeserialized);
        XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayFieldEmptyIfNull(), actual.getDoubleArrayFieldEmptyIfNull(), false, false);

        Assert.assertEquals(expected.hasStringField(), actual.hasStringField());
        Assert.assertEquals(expected.getStringField(), actual.getStringField());            
        // The string and currency helpers take a single flag, so there is no leading false
        // argument as in the primitive array helpers.
        XbufStringListFieldTest.assertEqual(expected.getStringArrayField(), actual.getStringArrayField(), serializedDeserialized);
        XbufStringListFieldTest.assertEqual(expected.getStringArrayFieldEmptyIfNull(), actual.getStringArrayFieldEmptyIfNull(), false);
        
        Assert.assertEquals(expected.hasDateField(), actual.hasDateField());
        Assert.assertEquals(expected.getDateField(), actual.getDateField());
        XbufDateArrayFieldTest.assertEqual(expected.getDateArrayField(), actual.getDateArrayField(), false, serializedDeserialized);
        XbufDateArrayFieldTest.assertEqual(expected.getDateArrayFieldEmptyIfNull(), actual.getDateArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasCharField(), actual.hasCharField());
        Assert.assertEquals(expected.getCharField(), actual.getCharField());
        XbufCharArrayFieldTest.assertEqual(expected.getCharArrayField(), actual.getCharArrayField(), false, serializedDeserialized);
        XbufCharArrayFieldTest.assertEqual(expected.getCharArrayFieldEmptyIfNull(), actual.getCharArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasCurrencyField(), actual.hasCurrencyField());
        Assert.assertEquals(expected.getCurrencyField(), actual.getCurrencyField());
        XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayField(), actual.getCurrencyArrayField(), serializedDeserialized);
        XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayFieldEmptyIfNull(), actual.getCurrencyArrayFieldEmptyIfNull(), false);
    }

    /**
     * This mirrors the protobuf compatibility test, but the Child2 bytes come from the JSON
     * encoding and are read into a JSON Child3.
     */
    @Test
    public void testSerializeDeserializeCompatibleFieldMessagesJson() {
        com.prilavia.aep.test.unit.generated.json.Child2 expected = createJsonChild2();
        com.prilavia.aep.test.unit.generated.json.Child3 actual = com.prilavia.aep.test.unit.generated.json.Child3.create();
        actual.deserializeFromByteArray(expected.serializeToByteArray());

        final boolean serializedDeserialized = true;

        Assert.assertEquals(expected.hasEnumField(), actual.hasEnumField());
        Assert.assertEquals(expected.getEnumField(), actual.getEnumField());
        compareJsonEnumerationArray(expected.getEnumArrayField(), actual.getEnumArrayField(), serializedDeserialized);
        compareJsonEnumerationArray(
                expected.getEnumArrayFieldEmptyIfNull(), 
                actual.getEnumArrayFieldEmptyIfNull(), false
        );
        compareJsonEnumerationArrayList(expected.getEnumArrayField(), actual.getEnumArrayFieldList());
        Assert.assertEquals(expected.hasEnumWithZeroField(), actual.hasEnumWithZeroField());
        Assert.assertEquals(expected.getEnumWithZeroField(), actual.getEnumWithZeroField());
        compareJsonEnumerationArray(
                expected.getEnumWithZeroArrayField(), 
                actual.getEnumWithZeroArrayField(), serializedDeserialized
        );
        compareJsonEnumerationArray(
                expected.getEnumWithZeroArrayFieldEmptyIfNull(), 
                actual.getEnumWithZeroArrayFieldEmptyIfNull(), false
        );

        Assert.assertEquals(expected.hasBooleanField(), actual.hasBooleanField());
        Assert.assertEquals(expected.getBooleanField(), actual.getBooleanField());
        XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayField(), actual.getBooleanArrayField(), false, serializedDeserialized);
        XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayFieldEmptyIfNull(), actual.getBooleanArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasByteField(), actual.hasByteField());
        Assert.assertEquals(expected.getByteField(), actual.getByteField());
        XbufByteArrayFieldTest.assertEqual(expected.getByteArrayField(), actual.getByteArrayField(), false, serializedDeserialized);
        XbufByteArrayFieldTest.assertEqual(expected.getByteArrayFieldEmptyIfNull(), actual.getByteArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasShortField(), actual.hasShortField());
        Assert.assertEquals(expected.getShortField(), actual.getShortField());
        XbufShortArrayFieldTest.assertEqual(expected.getShortArrayField(), actual.getShortArrayField(), false, serializedDeserialized);
        XbufShortArrayFieldTest.assertEqual(expected.getShortArrayFieldEmptyIfNull(), actual.getShortArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasIntField(), actual.hasIntField());
        Assert.assertEquals(expected.getIntField(), actual.getIntField());
        XbufIntArrayFieldTest.assertEqual(expected.getIntArrayField(), actual.getIntArrayField(), false, serializedDeserialized);
        XbufIntArrayFieldTest.assertEqual(expected.getIntArrayFieldEmptyIfNull(), actual.getIntArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasLongField(), actual.hasLongField());
        Assert.assertEquals(expected.getLongField(), actual.getLongField());
        XbufLongArrayFieldTest.assertEqual(expected.getLongArrayField(), actual.getLongArrayField(), false, serializedDeserialized);
        XbufLongArrayFieldTest.assertEqual(expected.getLongArrayFieldEmptyIfNull(), actual.getLongArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasFloatField(), actual.hasFloatField());
        // As with protobuf, the zero delta means the JSON round trip must return the exact float
        // and double values.
        Assert.assertEquals(expected.getFloatField(), actual.getFloatField(), 0.0);
        XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayField(), actual.getFloatArrayField(), false, serializedDeserialized);
        XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayFieldEmptyIfNull(), actual.getFloatArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasDoubleField(), actual.hasDoubleField());
        Assert.assertEquals(expected.getDoubleField(), actual.getDoubleField(), 0.0);
        XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayField(), actual.getDoubleArrayField(), false, serializedDeserialized);
        XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayFieldEmptyIfNull(), actual.getDoubleArrayFieldEmptyIfNull(), false, false);

        Assert.assertEquals(expected.hasStringField(), actual.hasStringField());
        Assert.assertEquals(expected.getStringField(), actual.getStringField());            
        XbufStringListFieldTest.assertEqual(expected.getStringArrayField(), actual.getStringArrayField(), serializedDeserialized);
        XbufStringListFieldTest.assertEqual(expected.getStringArrayFieldEmptyIfNull(), actual.getStringArrayFieldEmptyIfNull(), false);
        
        Assert.assertEquals(expected.hasDateField(), actual.hasDateField());
        Assert.assertEquals(expected.getDateField(), actual.getDateField());
        XbufDateArrayFieldTest.assertEqual(expected.getDateArrayField(), actual.getDateArrayField(), false, serializedDeserialized);
        XbufDateArrayFieldTest.assertEqual(expected.getDateArrayFieldEmptyIfNull(), actual.getDateArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasCharField(), actual.hasCharField());
        Assert.assertEquals(expected.getCharField(), actual.getCharField());
        XbufCharArrayFieldTest.assertEqual(expected.getCharArrayField(), actual.getCharArrayField(), false, serializedDeserialized);
        XbufCharArrayFieldTest.assertEqual(expected.getCharArrayFieldEmptyIfNull(), actual.getCharArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasCurrencyField(), actual.hasCurrencyField());
        Assert.assertEquals(expected.getCurrencyField(), actual.getCurrencyField());
        XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayField(), actual.getCurrencyArrayField(), serializedDeserialized);
        XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayFieldEmptyIfNull(), actual.getCurrencyArrayFieldEmptyIfNull(), false);
    }

    /**
     * This test round-trips an entity through off-heap memory at a raw native address.
     */
    @Test
    public void testXbufEmbeddedEntitySerializeToNative() {
        Child2 child2 = createXbufChild2();
        // The buffer must be direct so that it has a native address. It is sized by
        // getSerializeToNativeLength, and its capacity is later passed as the length to read back.
        ByteBuffer buf = ByteBuffer.allocateDirect(child2.getSerializeToNativeLength());
        long address = UtlBuffer.getNativeBufferAddress(buf);
        // Xbuf is the only one of the three encodings that is expected to report being buffer
        // backed.
        Assert.assertTrue("Xbuf should return true for being buffer backed", child2.isBufferBacked());
        child2.serializeToNative(address, 0);
        // The target is a freshly created and populated Child2. Deserializing into it must leave
        // it equal to the source.
        Child2 deserialized = createXbufChild2();
        deserialized.deserializeFromNative(address, 0, buf.capacity());
        compareChild2(child2, deserialized, true);
    }

    @Test
    public void testProtoEmbeddedEntitySerializeToNative() {
        com.prilavia.aep.test.unit.generated.proto.Child2 child2 = createProtoChild2();
        ByteBuffer buf = ByteBuffer.allocateDirect(child2.getSerializeToNativeLength());
        long address = UtlBuffer.getNativeBufferAddress(buf);
        // Protobuf is not buffer backed, but it must still round trip through native memory the
        // same way.
        Assert.assertFalse("Proto shouldn't return true for being buffer backed", child2.isBufferBacked());
        child2.serializeToNative(address, 0);
        com.prilavia.aep.test.unit.generated.proto.Child2 deserialized = createProtoChild2();
        deserialized.deserializeFromNative(address, 0, buf.capacity());
        compareChild2(child2, deserialized, true);
    }

    @Test
    public void testJsonEmbeddedEntitySerializeToNative() {
        com.prilavia.aep.test.unit.generated.json.Child2 child2 = createJsonChild2();
        ByteBuffer buf = ByteBuffer.allocateDirect(child2.getSerializeToNativeLength());
        long address = UtlBuffer.getNativeBufferAddress(buf);
        // JSON is not buffer backed either. The native round trip must still give back an equal
        // Child2.
        Assert.assertFalse("Json shouldn't return true for being buffer backed", child2.isBufferBacked());
        child2.serializeToNative(address, 0);
        com.prilavia.aep.test.unit.generated.json.Child2 deserialized = createJsonChild2();
        deserialized.deserializeFromNative(address, 0, buf.capacity());
        compareChild2(child2, deserialized, true);
    }
    
    /**
     * Xbuf entities are reference counted. A new entity starts with one owner, acquire adds one
     * and dispose removes one, so the counts go 1, 2, 1, 0.
     */
    @Test
    public void testXbufEmbeddedEntityReferenceCounting() {
        Child2 child2 = createXbufChild2();
        Assert.assertEquals("Wrong isReferenceCounted value", true, child2.isReferenceCounted());
        Assert.assertEquals("Wrong ownership count", 1, child2.getOwnerCount());
        child2.acquire();
        Assert.assertEquals("Wrong ownership count after acquire", 2, child2.getOwnerCount());
        child2.dispose();
        Assert.assertEquals("Wrong ownership count after acquire/dispose", 1, child2.getOwnerCount());
        child2.dispose();
        Assert.assertEquals("Wrong ownership count after acquire/dispose/dispose", 0, child2.getOwnerCount());
        
        // Once the count has reached 0 the entity counts as disposed. If the call throws, the
        // exception message must match this text exactly.
        try { 
            child2.dispose();
            Assert.assertEquals("Wrong ownership count after acquire/dispose/dispose/dispose", 1, child2.getOwnerCount());
        } catch(IllegalStateException e) { 
            Assert.assertEquals("Wrong IllegalStateException", "attempt to dispose an already disposed entity", e.getMessage());
        }
        // Acquiring after the last dispose is covered the same way. A thrown exception must carry
        // the exact acquire message.
        try { 
            child2.acquire();
            Assert.assertEquals("Wrong ownership count after acquire/dispose/dispose/acquire", 1, child2.getOwnerCount());
        } catch(IllegalStateException e) { 
            Assert.assertEquals("Wrong IllegalStateException", "attempt to acquire an already disposed entity", e.getMessage());
        }        
    }
        
    /**
     * Protobuf entities are not reference counted. The owner count stays pinned at
     * Integer.MAX_VALUE through any number of acquire and dispose calls, including a dispose past
     * what a counted entity would allow.
     */
    @Test
    public void testProtobufEmbeddedEntityPooling() {
        com.prilavia.aep.test.unit.generated.proto.Child2 child2 = createProtoChild2();
        Assert.assertEquals("Wrong isReferenceCounted value", false, child2.isReferenceCounted());
        Assert.assertEquals("Wrong ownership count", Integer.MAX_VALUE, child2.getOwnerCount());
        child2.acquire();
        Assert.assertEquals("Wrong ownership count after acquire", Integer.MAX_VALUE, child2.getOwnerCount());
        child2.dispose();
        Assert.assertEquals("Wrong ownership count after acquire/dispose", Integer.MAX_VALUE, child2.getOwnerCount());
        child2.dispose();
        Assert.assertEquals("Wrong ownership count after acquire/dispose/dispose", Integer.MAX_VALUE, child2.getOwnerCount());
        try { 
            child2.dispose();
            Assert.assertEquals("Wrong ownership count after acquire/dispose/dispose/dispose", Integer.MAX_VALUE, child2.getOwnerCount());
        } catch(IllegalStateException e) { 
            // Any IllegalStateException fails the test here, because e is never null inside the
            // catch. Extra disposes on an uncounted entity must therefore not throw.
            Assert.assertNull("Shouldn't get reference counting exceptions on non reference counting entity.", e);
        }
    }
    
    /**
     * This is the same contract as the protobuf pooling test, checked for JSON entities. The count
     * is fixed at Integer.MAX_VALUE and no reference counting exception may be thrown.
     */
    @Test
    public void testJsonEmbeddedEntityPooling() {
        com.prilavia.aep.test.unit.generated.json.Child2 child2 = createJsonChild2();
        Assert.assertEquals("Wrong isReferenceCounted value", false, child2.isReferenceCounted());
        Assert.assertEquals("Wrong ownership count", Integer.MAX_VALUE, child2.getOwnerCount());
        child2.acquire();
        Assert.assertEquals("Wrong ownership count after acquire", Integer.MAX_VALUE, child2.getOwnerCount());
        child2.dispose();
        Assert.assertEquals("Wrong ownership count after acquire/dispose", Integer.MAX_VALUE, child2.getOwnerCount());
        child2.dispose();
        Assert.assertEquals("Wrong ownership count after acquire/dispose/dispose", Integer.MAX_VALUE, child2.getOwnerCount());
        try { 
            child2.dispose();
            Assert.assertEquals("Wrong ownership count after acquire/dispose/dispose/dispose", Integer.MAX_VALUE, child2.getOwnerCount());
        } catch(IllegalStateException e) { 
            Assert.assertNull("Shouldn't get reference counting exceptions on non reference counting entity.", e);
        }
    }
        
    /**
     * The value is written to the first message slot that is set, checked in the order xbuf,
     * protobuf, JSON, raw.
     */
    public void setIntField(int value) {
    	if(xbufMessage != null) {
    		xbufMessage.setIntField(value);
    	} else if(protoMessage != null) {
    		protoMessage.setIntField(value);
    	
    	} else if(jsonMessage != null) {
    		jsonMessage.setIntField(value);
    	} else if(rawMessage != null) {
    	
    	} else {
    		// This is reached only when all four message slots are null.
    		throw new IllegalStateException("No Message Created Yet!");
    	}
    }

}

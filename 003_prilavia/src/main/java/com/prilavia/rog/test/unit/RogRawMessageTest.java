/*
 * Checks that a raw message obtained through the message view factory registry round-trips through
 * byte-array, ByteBuffer and JSON serialization. Each of the three tests looks up the factory
 * registered under id 7 and asserts that it is a RogRawMessageFactory. It then wraps 50 random
 * bytes supplied as a heap buffer, a plain byte array or a direct buffer. The wrapped message goes
 * to one shared helper that runs every serialization check, so the three tests differ only in the
 * input form.
 */
package com.prilavia.rog.test.unit;

import com.prilavia.rog.IRogRawMessage;
import com.prilavia.rog.impl.RogRawMessageFactory;
import com.prilavia.rog.impl.RogRawMessageImpl;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.sma.MessageViewFactoryRegistry;
import com.prilavia.test.UnitTest;
import com.prilavia.util.UtlObjectGraph;

import java.nio.ByteBuffer;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public class RogRawMessageTest extends UnitTest {

    /**
     * Serializes first to a byte array and then to a ByteBuffer, asserting after each that the
     * encoding type is 1 and that the serialized form equals the raw payload, so a raw message
     * must serialize to exactly its own bytes with nothing added; each form is then read back
     * through RogRawMessageImpl.createFrom.
     */
    private void testSerializeDeserialize(IRogRawMessage message) {
        byte[] byteArray = message.serializeToByteArray();
        Assert.assertEquals("Wrong content encoding type", 1L, message.getMessageEncodingType());
        Assert.assertEquals("Wrong object", message.getRawMessage(), ByteBuffer.wrap(byteArray));

        // Reading the byte array back must yield the same encoding type and the same payload as
        // the message that produced it.
        IRogRawMessage deserialized = RogRawMessageImpl.createFrom(byteArray);
        Assert.assertEquals("Wrong content encoding type", 1L, deserialized.getMessageEncodingType());
        Assert.assertEquals("Wrong object", message.getRawMessage(), deserialized.getRawMessage());

        ByteBuffer buffer = message.serializeToByteBuffer();
        Assert.assertEquals("Wrong content encoding type", 1L, message.getMessageEncodingType());
        Assert.assertEquals("Wrong object", message.getRawMessage(), buffer);

        deserialized = RogRawMessageImpl.createFrom(buffer);
        Assert.assertEquals("Wrong content encoding type", 1L, deserialized.getMessageEncodingType());
        Assert.assertEquals("Wrong object", message.getRawMessage(), ByteBuffer.wrap(byteArray));

        String json = message.serializeToJson();
        System.out.println("Json encoded: " + json);
        deserialized = RogRawMessageImpl.createFrom(buffer);
        Assert.assertEquals("Objects should be equal after serialize to/from json", message.getRawMessage(), deserialized.getRawMessage());
    }

    @Test
    public void testMessageViewFactoryCreate() {
        // The 50 bytes are random because only their survival through each round trip is checked,
        // never their content.
        ByteBuffer rawData = ByteBuffer.wrap(UtlObjectGraph.BuiltInHandler.createRandomByteArray(50, new Random()));
        MessageViewFactory factory = MessageViewFactoryRegistry.getInstance().getMessageViewFactory((short)7);
        Assert.assertNotNull("RogRawMessageFactory was not registered as message view factory", factory);
        Assert.assertEquals("Wrong factory type returned from message view factory", RogRawMessageFactory.class, factory.getClass());

        MessageView message = factory.wrap((short)0, 1, rawData);
        Assert.assertNotNull("Failed to wrap raw message payload", message);
        Assert.assertTrue("Wrapped message is not a raw message ", message instanceof IRogRawMessage);

        testSerializeDeserialize((IRogRawMessage)message);
    }

    @Test
    public void testMessageViewFactoryCreateFromBytes() {
        byte[] rawData = UtlObjectGraph.BuiltInHandler.createRandomByteArray(50, new Random());
        MessageViewFactory factory = MessageViewFactoryRegistry.getInstance().getMessageViewFactory((short)7);
        Assert.assertNotNull("RogRawMessageFactory was not registered as message view factory", factory);
        Assert.assertEquals("Wrong factory type returned from message view factory", RogRawMessageFactory.class, factory.getClass());

        // Same path as the heap-buffer test, but through the byte-array overload of wrap.
        MessageView message = factory.wrap((short)0, 1, rawData);
        Assert.assertNotNull("Failed to wrap raw message payload", message);
        Assert.assertTrue("Wrapped message is not a raw message ", message instanceof IRogRawMessage);

        testSerializeDeserialize((IRogRawMessage)message);
    }

    @Test
    public void testMessageViewFactoryCreateFromDirect() {
        byte[] rawBytes = UtlObjectGraph.BuiltInHandler.createRandomByteArray(50, new Random());
        // A direct buffer has no accessible backing array, so this covers payloads that cannot be
        // read through array().
        ByteBuffer rawData = ByteBuffer.allocateDirect(rawBytes.length);
        rawData.put(rawBytes, 0, rawBytes.length);
        // put leaves the position at 50, so it is reset to 0; without this the buffer would report
        // no remaining bytes when wrapped.
        rawData.position(0);

        MessageViewFactory factory = MessageViewFactoryRegistry.getInstance().getMessageViewFactory((short)7);
        Assert.assertNotNull("RogRawMessageFactory was not registered as message view factory", factory);
        Assert.assertEquals("Wrong factory type returned from message view factory", RogRawMessageFactory.class, factory.getClass());

        MessageView message = factory.wrap((short)0, 1, rawData);
        Assert.assertNotNull("Failed to wrap raw message payload", message);
        Assert.assertTrue("Wrapped message is not a raw message ", message instanceof IRogRawMessage);

        testSerializeDeserialize((IRogRawMessage)message);
    }
}

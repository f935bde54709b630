/*
 * Covers the message bus API as an application uses it, plus message metadata encoding. main opens
 * a loopback bus through the binding factory, joins a channel and sends one packet; one test runs
 * it in a child JVM and expects exit 1 at the licence check with no message delivered. Another
 * test runs the transport headers' main on a dump. The remaining tests check that reading the
 * channel name from serialized V2 metadata restores the buffer position, and that a reused
 * metadata object reports the name from its latest deserialize or serialize.
 */
package com.prilavia.sma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.prilavia.JobRunner;
import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktFactory;
import com.prilavia.sma.event.MessageEvent;

import java.io.File;

import org.junit.Test;

public class SmaTest {
    /**
     * An app's use of the bus: open a loopback bus through the SMA factory, join a channel, send on it.
     */
    public static void main(final String[] args) throws Exception {
        final MessageBusDescriptor bus = MessageBusDescriptor.create("demo");
        bus.setProviderConfig("loopback://demo");
        bus.addChannel(MessageChannelDescriptor.create("orders", bus));
        // The handler prints only for MessageEvent instances; the test searches for "received on"
        // to tell whether any message arrived.
        final MessageBusBinding binding = MessageBusBindingFactory.getInstance().createBinding("demo-app", bus, new IEventHandler() {
            public void onEvent(final Event event) {
                if (event instanceof MessageEvent) {
                    System.out.println("received on " + ((MessageEvent) event).getMessageChannel().getName());
                }
            }
        });
        // The binding is started before the channel is looked up and joined; the lookup uses the
        // name the channel descriptor was added with.
        binding.start();
        final MessageChannel channel = binding.getMessageChannel("orders");
        channel.join(0);
        // Sends one 256-byte packet from PktFactory wrapped in a raw message view created with a
        // null argument.
        channel.sendMessage(RawMessageViewFactory.create(null).wrap((short) 0, 1, PktFactory.getInstance().createPacket(256)),
                new MessageBusBinding.SynchronousBlockingFlushContext(), 0);
        binding.close();
    }

    @Test
    public void busOpenedThroughTheFactoryReachesTheLicenceCheck() throws Exception {
        // Runs this class's own main in a separate JVM.
        final JobRunner run = JobRunner.run(new File("."), SmaTest.class.getName());
        assertEquals(run.out, 1, run.exitCode);
        assertTrue(run.out, run.out.contains("X license verification failed"));
        // The absence of "received on" shows the handler never saw a message.
        assertFalse(run.out, run.out.contains("received on"));
    }

    @Test
    public void transportHeadersDumpDecodesToJson() throws Exception {
        // The dump is passed as the only argument; the output must hold the JSON fields msgid and
        // src.
        final JobRunner run = JobRunner.run(new File("."), MessageTransportHeaders.class.getName(),
                "<01000000 1c00056d 73676964 05000000 07000373 72630900 036e7963>");
        assertEquals(run.out, 0, run.exitCode);
        assertTrue(run.out, run.out.contains("\"msgid\": 7,") && run.out.contains("\"src\": \"nyc\""));
        // Without an argument the same main prints a usage message instead of decoding.
        assertTrue(JobRunner.run(new File("."), MessageTransportHeaders.class.getName()).out.contains("Expected buffer dump as input"));
    }

    @Test
    public void channelNameReadWithPositionPastTheNameRestoresPosition() {
        final java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(64);
        // The returned length is what the test treats as the end of the serialized record.
        final int length = MessageMetadata.serializeV2((byte) 0, (short) 1, (short) 1, 0, 0, 0L, (short) 1, XString.create("orders"), buffer, 0);
        buffer.position(length);
        final XString name = XString.create(16, true, false);
        MessageMetadata.getMessageChannelNameToRaw(buffer, name);
        assertEquals("orders", name.getValue());
        assertEquals(length, buffer.position());
    }

    @Test
    public void metadataDeserializedOrSerializedAgainReportsTheNewChannelName() throws Exception {
        final java.nio.ByteBuffer first = java.nio.ByteBuffer.allocate(64), second = java.nio.ByteBuffer.allocate(64);
        MessageMetadata.serializeV2((byte) 0, (short) 1, (short) 1, 0, 0, 0L, (short) 1, XString.create("orders"), first, 0);
        MessageMetadata.serializeV2((byte) 0, (short) 1, (short) 1, 0, 0, 0L, (short) 1, XString.create("trades"), second, 0);
        final MessageMetadata metadata = MessageMetadataFactory.getInstance().createMessageMetadata();
        metadata.deserialize(first);
        assertEquals("orders", metadata.getMessageChannelName());
        // Deserializing a second buffer into the same object must replace the name, not keep
        // "orders".
        metadata.deserialize(second);
        assertEquals("trades", metadata.getMessageChannelName());
        // The instance serializeV2 with a null name clears the reported name to null.
        metadata.serializeV2((byte) 0, (short) 1, (short) 1, 0, 0, 0L, (short) 1, null);
        assertNull(metadata.getMessageChannelName());
    }
}

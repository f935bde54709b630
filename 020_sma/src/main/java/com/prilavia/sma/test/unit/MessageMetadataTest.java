/*
 * Checks MessageMetadata round trips for both wire layouts: each test writes fields through
 * serializeV1 or serializeV2, mirroring every argument in the expected-value fields by assigning
 * inside the call, then validate compares each getter, and the serialized length, against those
 * fields. Other tests copy the serialized bytes into a separate PktBuffer and read them back by
 * wrapping the IO buffer or by deserializing a ByteBuffer, and check owner counts and disposal.
 * Fresh metadata, whose version is 0, must reject field reads.
 */
package com.prilavia.sma.test.unit;

import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.MessageMetadataFactory;
import com.prilavia.sma.SmaException;

import java.nio.ByteBuffer;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public class MessageMetadataTest {

    /**
     * Seeded from the clock, so each run draws different field values and a failure may not repeat
     * on a rerun.
     */
    private Random random = new Random(System.currentTimeMillis());

    /**
     * Expected values; JUnit builds a new instance for each test, so they start at zero and null,
     * and a serialize call that passes a field without assigning it writes that current value.
     */
    private byte    version, encodingType;
    private short   vfid, type;
    private int     sender, flow;
    private long    sno;
    private short   channelId;
    private XString channelName;

    /**
     * Builds a name of 0 to 19 random decimal digits, so the name can be empty, e.g. "4071" for a
     * drawn length of 4.
     */
    final XString randomString() {
        StringBuilder sb = new StringBuilder();
        int len = random.nextInt(20);
        for (int i = 0; i < len; i++) {
            sb.append(random.nextInt(10));
        }
        return XString.create(sb.toString());
    }

    /**
     * Compares every getter with the expected fields, then checks that both the reported
     * serialized length and the buffer length equal the fixed header size plus the channel name
     * length.
     */
    private final void validate(MessageMetadata metadata) {
        Assert.assertEquals(version, metadata.getVersion());
        Assert.assertEquals(encodingType, metadata.getMessageEncodingType());
        Assert.assertEquals(vfid, metadata.getMessageViewFactory());
        Assert.assertEquals(type, metadata.getMessageViewType());
        Assert.assertEquals(sender, metadata.getMessageSender());
        Assert.assertEquals(flow, metadata.getMessageFlow());
        Assert.assertEquals(sno, metadata.getMessageSno());
        Assert.assertEquals(channelId, metadata.getMessageChannelId());
        Assert.assertEquals(channelName == null ? null : channelName.getValue(), metadata.getMessageChannelName());
        // The fixed part is 24 bytes for version 1 and 26 for version 2, plus the name length, or
        // 0 when there is no name; a version 2 record with name "123" must be 29 bytes.
        Assert.assertEquals(
                (version == 1 ? 24 : 26)
                        + (channelName == null ? 0 : channelName.length()), metadata.getSerializedLength());
        // The buffer must hold exactly the serialized bytes, no more.
        Assert.assertEquals(metadata.getSerializedLength(), metadata.getBuffer().getLength());
    }

    @Test
    public void testGetVersionOnFresh() {
        // A fresh instance, never serialized or filled, reports version 0.
        Assert.assertEquals(0L, MessageMetadataFactory.getInstance()
                .createMessageMetadata().getVersion());
    }

    @Test(expected = IllegalArgumentException.class)
    public void getEncodingTypeWithInvalidVersion() {
        MessageMetadataFactory.getInstance().createMessageMetadata().getMessageEncodingType();
    }

    @Test(expected = IllegalArgumentException.class)
    public void getViewFactoryWithInvalidVersion() {
        MessageMetadataFactory.getInstance().createMessageMetadata().getMessageViewFactory();
    }

    @Test(expected = IllegalArgumentException.class)
    public void getViewWithInvalidVersion() {
        MessageMetadataFactory.getInstance().createMessageMetadata().getMessageViewType();
    }

    @Test(expected = IllegalArgumentException.class)
    public void getSenderWithInvalidVersion() {
        MessageMetadataFactory.getInstance().createMessageMetadata().getMessageSender();
    }

    @Test(expected = IllegalArgumentException.class)
    public void getFlowWithInvalidVersion() {
        MessageMetadataFactory.getInstance().createMessageMetadata().getMessageFlow();
    }

    @Test(expected = IllegalArgumentException.class)
    public void getSnoWithInvalidVersion() {
        MessageMetadataFactory.getInstance().createMessageMetadata().getMessageSno();
    }

    @Test(expected = IllegalArgumentException.class)
    public void getChannelIdWithInvalidVersion() {
        MessageMetadataFactory.getInstance().createMessageMetadata().getMessageChannelId();
    }

    @Test(expected = IllegalArgumentException.class)
    public void getChannelNameWithInvalidVersion() {
        MessageMetadataFactory.getInstance().createMessageMetadata().getMessageChannelName();
    }

    @Test
    public void testSerializeV1() {
        // Version 1 takes no view type argument, so the expected type is set to 0 and validate
        // demands the getter return 0.
        MessageMetadata metadata = MessageMetadataFactory.getInstance().createMessageMetadata();
        version = 1;
        type = 0;

        // Vary explicits
        metadata.serializeV1(encodingType = (byte) random.nextInt(256), vfid, sender, flow, sno, channelId, channelName);
        validate(metadata);

        // Each following call gives one more argument a fresh random value while the rest keep
        // their previous values; nextInt(256) cast to byte spans -128 to 127 and nextInt(32768)
        // cast to short stays within 0 to 32767.
        metadata.serializeV1(encodingType = (byte) random.nextInt(256), vfid = (short) random.nextInt(32768),
                sender, flow, sno, channelId, channelName);
        validate(metadata);

        metadata.serializeV1(encodingType = (byte) random.nextInt(256), vfid = (short) random.nextInt(32768),
                sender = random.nextInt(), flow, sno, channelId, channelName);
        validate(metadata);

        metadata.serializeV1(encodingType = (byte) random.nextInt(256), vfid = (short) random.nextInt(32768),
                sender = random.nextInt(), flow = random.nextInt(), sno, channelId, channelName);
        validate(metadata);

        metadata.serializeV1(encodingType = (byte) random.nextInt(256), vfid = (short) random.nextInt(32768),
                sender = random.nextInt(), flow = random.nextInt(), sno = random.nextLong(), channelId, channelName);
        validate(metadata);

        // Repeats the previous call with new random values, keeping channel id and name unchanged.
        metadata.serializeV1(encodingType = (byte) random.nextInt(256), vfid = (short) random.nextInt(32768),
                sender = random.nextInt(), flow = random.nextInt(), sno = random.nextLong(), channelId, channelName);
        validate(metadata);

        // First call with a random channel id and name, so the length check now includes the name.
        metadata.serializeV1(encodingType = (byte) random.nextInt(256), vfid = (short) random.nextInt(32768),
                sender = random.nextInt(), flow = random.nextInt(), sno = random.nextLong(),
                channelId = (short) random.nextInt(32768),
                channelName = randomString());
        validate(metadata);

        // From here the encoding type is kept and different subsets of the other fields are
        // redrawn.
        metadata.serializeV1(encodingType, vfid, sender, flow = random.nextInt(), sno, channelId,
                channelName = randomString());
        validate(metadata);

        metadata.serializeV1(encodingType, vfid, sender, flow, sno,
                channelId = (short) random.nextInt(32768),
                channelName = randomString());
        validate(metadata);

        metadata.serializeV1(encodingType, vfid, sender, flow = random.nextInt(), sno = random.nextLong(),
                channelId = (short) random.nextInt(32768),
                channelName = randomString());
        validate(metadata);

        metadata.serializeV1(encodingType, vfid, sender = random.nextInt(), flow = random.nextInt(),
                sno = random.nextLong(),
                channelId = (short) random.nextInt(32768),
                channelName = randomString());
        validate(metadata);

        metadata.serializeV1(encodingType, vfid = (short) random.nextInt(32768), sender = random.nextInt(),
                flow = random.nextInt(), sno = random.nextLong(),
                channelId = (short) random.nextInt(32768),
                channelName = randomString());
        validate(metadata);

        // Final call redraws every field, encoding type included.
        metadata.serializeV1(encodingType = (byte) random.nextInt(256), vfid = (short) random.nextInt(32768),
                sender = random.nextInt(), flow = random.nextInt(), sno = random.nextLong(),
                channelId = (short) random.nextInt(32768),
                channelName = randomString());
        validate(metadata);
    }

    @Test
    public void testSerializeV2() {
        MessageMetadata metadata = MessageMetadataFactory.getInstance().createMessageMetadata();
        // Version 2 also writes a view type, so type is passed explicitly and varied like the
        // other fields.
        version = 2;

        // Vary explicits
        metadata.serializeV2(encodingType = (byte) random.nextInt(256), vfid, type, sender, flow, sno, channelId,
                channelName);
        validate(metadata);

        metadata.serializeV2(encodingType = (byte) random.nextInt(256), vfid = (short) random.nextInt(32768),
                type, sender, flow, sno, channelId, channelName);
        validate(metadata);

        metadata.serializeV2(encodingType = (byte) random.nextInt(256), vfid = (short) random.nextInt(32768),
                type = (short) random.nextInt(32768), sender, flow, sno, channelId, channelName);
        validate(metadata);

        metadata.serializeV2(encodingType = (byte) random.nextInt(256), vfid = (short) random.nextInt(32768),
                type = (short) random.nextInt(32768), sender = random.nextInt(), flow, sno, channelId,
                channelName);
        validate(metadata);

        metadata.serializeV2(encodingType = (byte) random.nextInt(256), vfid = (short) random.nextInt(32768),
                type = (short) random.nextInt(32768), sender = random.nextInt(), flow = random.nextInt(), sno,
                channelId, channelName);
        validate(metadata);

        metadata.serializeV2(encodingType = (byte) random.nextInt(256), vfid = (short) random.nextInt(32768),
                type = (short) random.nextInt(32768), sender = random.nextInt(), flow = random.nextInt(),
                sno = random.nextLong(), channelId, channelName);
        validate(metadata);

        metadata.serializeV2(encodingType = (byte) random.nextInt(256), vfid = (short) random.nextInt(32768),
                type = (short) random.nextInt(32768), sender = random.nextInt(), flow = random.nextInt(),
                sno = random.nextLong(), channelId, channelName);
        validate(metadata);

        // The name is first set here, so expected lengths become 26 plus the name length.
        metadata.serializeV2(encodingType = (byte) random.nextInt(256), vfid = (short) random.nextInt(32768),
                type = (short) random.nextInt(32768), sender = random.nextInt(), flow = random.nextInt(),
                sno = random.nextLong(),
                channelId = (short) random.nextInt(32768),
                channelName = randomString());
        validate(metadata);

        // Later calls keep the encoding type fixed and redraw various subsets, so a stale value
        // left in the buffer by the previous call would show up as a mismatch.
        metadata.serializeV2(encodingType, vfid, type, sender, flow = random.nextInt(), sno, channelId,
                channelName = randomString());
        validate(metadata);

        metadata.serializeV2(encodingType, vfid, type, sender, flow, sno,
                channelId = (short) random.nextInt(32768),
                channelName = randomString());
        validate(metadata);

        metadata.serializeV2(encodingType, vfid, type, sender, flow = random.nextInt(), sno = random.nextLong(),
                channelId = (short) random.nextInt(32768),
                channelName = randomString());
        validate(metadata);

        metadata.serializeV2(encodingType, vfid, type, sender = random.nextInt(), flow = random.nextInt(),
                sno = random.nextLong(),
                channelId = (short) random.nextInt(32768),
                channelName = randomString());
        validate(metadata);

        metadata.serializeV2(encodingType, vfid, type = (short) random.nextInt(32768), sender = random.nextInt(),
                flow = random.nextInt(), sno = random.nextLong(),
                channelId = (short) random.nextInt(32768),
                channelName = randomString());
        validate(metadata);

        metadata.serializeV2(encodingType, vfid = (short) random.nextInt(32768),
                type = (short) random.nextInt(32768), sender = random.nextInt(), flow = random.nextInt(),
                sno = random.nextLong(),
                channelId = (short) random.nextInt(32768),
                channelName = randomString());
        validate(metadata);

        // Final call redraws all fields, encoding type included, so nothing from earlier calls
        // carries over.
        metadata.serializeV2(encodingType = (byte) random.nextInt(256), vfid = (short) random.nextInt(32768),
                type = (short) random.nextInt(32768), sender = random.nextInt(), flow = random.nextInt(),
                sno = random.nextLong(),
                channelId = (short) random.nextInt(32768),
                channelName = randomString());
        validate(metadata);
    }

    @Test
    public void testSerializeWrapV1() throws Exception {
        MessageMetadata metadata1 = MessageMetadataFactory.getInstance().createMessageMetadata();
        version = 1;
        metadata1.serializeV1(encodingType = (byte) random.nextInt(256), vfid = (short) random.nextInt(32768),
                sender = random.nextInt(), flow = random.nextInt(), sno = random.nextLong(),
                channelId = (short) random.nextInt(32768),
                channelName = randomString());

        // The copy goes into a separate PktBuffer sized exactly to the serialized length, so the
        // wrapped view sees just those bytes.
        PktBuffer buffer = PktBuffer.create((PktSerializable) null, metadata1.getSerializedLength(), false);
        buffer.putFrom(0, metadata1.getBuffer().getIOBuffer().getBufferUnsafe(), metadata1.getSerializedLength());

        MessageMetadata metadata2 = MessageMetadataFactory.getInstance().createMessageMetadata();
        // wrap takes the PktBuffer's IO buffer itself, not a ByteBuffer, unlike the deserialize
        // tests.
        metadata2.wrap(buffer.getIOBuffer());
        // After wrap, the IO buffer seen through metadata2 must count two owners.
        Assert.assertEquals(2, metadata2.getBuffer().getIOBuffer().getOwnerCount());

        validate(metadata2);
    }

    @Test
    public void testSerializeDeserializeV1() throws Exception {
        MessageMetadata metadata1 = MessageMetadataFactory.getInstance().createMessageMetadata();
        version = 1;
        metadata1.serializeV1(encodingType = (byte) random.nextInt(256), vfid = (short) random.nextInt(32768),
                sender = random.nextInt(), flow = random.nextInt(), sno = random.nextLong(),
                channelId = (short) random.nextInt(32768),
                channelName = randomString());

        // Copies the version 1 bytes into a separate buffer so deserialize works on the copy
        // rather than on metadata1's own storage.
        PktBuffer buffer = PktBuffer.create((PktSerializable) null, metadata1.getSerializedLength(), false);
        buffer.putFrom(0, metadata1.getBuffer().getIOBuffer().getBufferUnsafe(), metadata1.getSerializedLength());

        MessageMetadata metadata2 = MessageMetadataFactory.getInstance().createMessageMetadata();
        // takeBuffer hands out the underlying ByteBuffer, whose limit is set to the serialized
        // length so deserialize reads no further, and releaseBuffer is called only after
        // deserialize has finished with it.
        final ByteBuffer byteBuffer = buffer.getIOBuffer().takeBuffer();
        byteBuffer.limit(metadata1.getSerializedLength());
        metadata2.deserialize(byteBuffer);
        buffer.getIOBuffer().releaseBuffer();

        validate(metadata2);
    }

    @Test
    public void testSerializeWrapV2() throws Exception {
        MessageMetadata metadata1 = MessageMetadataFactory.getInstance().createMessageMetadata();
        version = 2;
        // Same copy-and-wrap check as testSerializeWrapV1, with a version 2 record that includes a
        // random view type.
        metadata1.serializeV2(encodingType = (byte) random.nextInt(256), vfid = (short) random.nextInt(32768),
                type = (short) random.nextInt(32768), sender = random.nextInt(), flow = random.nextInt(),
                sno = random.nextLong(),
                channelId = (short) random.nextInt(32768),
                channelName = randomString());

        PktBuffer buffer = PktBuffer.create((PktSerializable) null, metadata1.getSerializedLength(), false);
        buffer.putFrom(0, metadata1.getBuffer().getIOBuffer().getBufferUnsafe(), metadata1.getSerializedLength());

        MessageMetadata metadata2 = MessageMetadataFactory.getInstance().createMessageMetadata();
        metadata2.wrap(buffer.getIOBuffer());
        Assert.assertEquals(2, metadata2.getBuffer().getIOBuffer().getOwnerCount());

        validate(metadata2);
    }

    @Test
    public void testSerializeDeserializeV2() throws Exception {
        MessageMetadata metadata1 = MessageMetadataFactory.getInstance().createMessageMetadata();
        version = 2;
        // Same take, limit, deserialize and release sequence as the version 1 test, for a version
        // 2 record.
        metadata1.serializeV2(encodingType = (byte) random.nextInt(256), vfid = (short) random.nextInt(32768),
                type = (short) random.nextInt(32768), sender = random.nextInt(), flow = random.nextInt(),
                sno = random.nextLong(),
                channelId = (short) random.nextInt(32768),
                channelName = randomString());

        PktBuffer buffer = PktBuffer.create((PktSerializable) null, metadata1.getSerializedLength(), false);
        buffer.putFrom(0, metadata1.getBuffer().getIOBuffer().getBufferUnsafe(), metadata1.getSerializedLength());

        MessageMetadata metadata2 = MessageMetadataFactory.getInstance().createMessageMetadata();
        final ByteBuffer byteBuffer = buffer.getIOBuffer().takeBuffer();
        byteBuffer.limit(metadata1.getSerializedLength());
        metadata2.deserialize(byteBuffer);
        buffer.getIOBuffer().releaseBuffer();

        validate(metadata2);
    }

    @Test
    public void testCreateDispose() throws Exception {
        MessageMetadata metadata = MessageMetadataFactory.getInstance().createMessageMetadata();
        // Version is read first, and the IO buffer must exist before dispose; after dispose the
        // instance still reports a pool but has no IO buffer.
        metadata.getVersion();
        Assert.assertNotNull(metadata.getBuffer().getIOBuffer());
        metadata.dispose();
        Assert.assertNotNull(metadata.getPool());
        Assert.assertNull(metadata.getBuffer().getIOBuffer());
    }

    @Test
    public void testWrapDispose() throws Exception {
        MessageMetadata metadata1 = MessageMetadataFactory.getInstance().createMessageMetadata();
        version = 2;
        metadata1.serializeV2(encodingType = (byte) random.nextInt(256), vfid = (short) random.nextInt(32768),
                type = (short) random.nextInt(32768), sender = random.nextInt(), flow = random.nextInt(),
                sno = random.nextLong(),
                channelId = (short) random.nextInt(32768),
                channelName = randomString());

        // Builds the wrapped copy the same way as testSerializeWrapV2 before disposing it.
        PktBuffer buffer = PktBuffer.create((PktSerializable) null, metadata1.getSerializedLength(), false);
        buffer.putFrom(0, metadata1.getBuffer().getIOBuffer().getBufferUnsafe(), metadata1.getSerializedLength());

        MessageMetadata metadata2 = MessageMetadataFactory.getInstance().createMessageMetadata();
        metadata2.wrap(buffer.getIOBuffer());
        // Disposing the wrapping metadata must drop its IO buffer, and metadata1's own buffer must
        // be left with one owner.
        Assert.assertEquals(2, metadata2.getBuffer().getIOBuffer().getOwnerCount());
        metadata2.dispose();
        Assert.assertNull(metadata2.getBuffer().getIOBuffer());
        Assert.assertEquals(1, metadata1.getBuffer().getIOBuffer().getOwnerCount());
    }

    @Test
    public void testNullChannelName() throws SmaException {
        MessageMetadata metadata = MessageMetadataFactory.getInstance().createMessageMetadata();
        // A channel name built from a null String must come back as a null name after a version 1
        // round trip through deserialize.
        XString nullChannel = XString.create((String) null);

        // Called before any field is assigned, so every argument but the random encoding type is
        // zero.
        metadata.serializeV1((byte) random.nextInt(256), vfid, sender, flow, sno, channelId, nullChannel);

        MessageMetadata deserialized = MessageMetadataFactory.getInstance().createMessageMetadata();
        // The raw ByteBuffer of the serialized metadata goes straight to deserialize, without the
        // copy used in the round-trip tests.
        deserialized.deserialize(metadata.getBuffer().getIOBuffer().getBufferUnsafe());
        Assert.assertEquals("Wrong channel name from V1 metadata.", null, deserialized.getMessageChannelName());

        metadata.serializeV2((byte) random.nextInt(256), vfid = (short) random.nextInt(32768),
                type, sender, flow, sno, channelId, nullChannel);
        Assert.assertEquals("Wrong channel name from V2 metadata.", null, deserialized.getMessageChannelName());
    }

    @Test
    public void testEmptyChannelName() throws SmaException {
        MessageMetadata metadata = MessageMetadataFactory.getInstance().createMessageMetadata();
        // An empty name, unlike the null case above, must come back as an empty string rather than
        // null.
        XString emptyChannel = XString.create("");

        metadata.serializeV1((byte) random.nextInt(256), vfid, sender, flow, sno, channelId,
                emptyChannel);

        MessageMetadata deserialized = MessageMetadataFactory.getInstance().createMessageMetadata();
        deserialized.deserialize(metadata.getBuffer().getIOBuffer().getBufferUnsafe());
        Assert.assertEquals("Wrong channel name from V1 metadata.", "", deserialized.getMessageChannelName());

        metadata.serializeV2((byte) random.nextInt(256), vfid = (short) random.nextInt(32768),
                type, sender, flow, sno, channelId, emptyChannel);
        Assert.assertEquals("Wrong channel name from V2 metadata.", "", deserialized.getMessageChannelName());
    }

}

/*
 * Checks packet serialization, recovery-log replay after a checkpoint with memory-mapped flushing,
 * and native buffer creation at a large size. Packets come from the factory singleton. The log
 * test writes, flushes, checkpoints and closes, then reopens the same file and counts the packets
 * a reader replays.
 */
package com.prilavia.pkt;

import static org.junit.Assert.assertEquals;

import com.prilavia.pkt.log.PktRecoveryLog;

import java.nio.ByteBuffer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PktTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void fmcTopicSurvivesASerializeRoundTrip() {
        final PktPacket packet = PktFactory.getInstance().createPacket(256);
        packet.getHeader().activateFMCSubheader(true).setTopic("orders");
        // Sizing the buffer from getSerializedLength and reading back over its whole capacity
        // round-trips exactly one packet.
        final ByteBuffer buffer = ByteBuffer.allocate(packet.getSerializedLength());
        packet.serialize(buffer, 0);
        final PktPacket copy = PktFactory.getInstance().createPacket(buffer, 0, buffer.capacity());
        assertEquals("orders", copy.getHeader().getFMCSubheader().getTopic());
    }

    @Test
    public void mappedLogKeepsPacketsWrittenAfterACheckpoint() throws Exception {
        final String dir = folder.getRoot().getAbsolutePath();
        final PktRecoveryLog log = PktRecoveryLog.create(dir, "mapped.log").setFlushUsingMappedMemory(true);
        log.open();
        log.write(PktFactory.getInstance().createPacket(256), 0);
        log.write(PktFactory.getInstance().createPacket(256), 0);
        log.flush(PktRecoveryLog.FLG_SYNC);
        // Marking the checkpoint done after the first two synced packets leaves only the later
        // write to replay, hence the expected count of 1.
        log.setCheckpointState(PktRecoveryLog.CheckpointState.DONE);
        log.write(PktFactory.getInstance().createPacket(256), 0);
        log.flush(PktRecoveryLog.FLG_SYNC);
        log.close();

        final PktRecoveryLog reopened = PktRecoveryLog.create(dir, "mapped.log");
        reopened.open();
        final PktRecoveryLog.Reader reader = reopened.createReader();
        int count = 0;
        while (reader.next() != null) count++;
        reader.close();
        reopened.close();
        assertEquals(1, count);
    }

    @Test
    @SuppressWarnings("deprecation")
    public void createNativeAboveTheLargestSlabGivesAPktIOBuffer() {
        // 8 * 1024 * 1024 + 1 is 8,388,609 bytes; the test passes if creation does not throw, and
        // the buffer is disposed straight away.
        PktIOBuffer.createNative(8 * 1024 * 1024 + 1).dispose();
    }
}

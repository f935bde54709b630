/*
 * Drives a RogLog through its checkpoint states and the rules that tie those states to compaction.
 * createLog makes a new log or reopens a named one, and adds a compaction threshold when asked.
 * log writes a batch in which every message either has a checkpoint version or none does. The
 * tests expect Pending until the first entry, then AllEntriesCheckpointed or
 * NoEntriesCheckpointed, and that state is kept across reopen. They also expect a RuntimeException
 * when the two kinds are mixed, and errors when compaction meets non-checkpointed entries. The
 * @After method closes whatever log a test left and resets the version counter.
 */
package com.prilavia.rog.log.test.unit;

import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.test.unit.messages.proto.OutMessage;
import com.prilavia.test.UnitTest;

import java.util.Properties;

import org.junit.After;
import org.junit.Assert;
import org.junit.Test;

public final class RogLogCheckpointTest extends UnitTest
{
    private RogLog log;
    private int logCount = 0;
    /**
     * Incremented once per checkpointed message and shared across log calls, so versions keep
     * rising within a test. It is reset to 0 after each test.
     */
    private long checkpointVersion = 0;

    private final String logName() {
        // The timestamp plus the counter keeps names distinct between logs created in the same
        // millisecond.
        return "logCheckpointTest-" + System.currentTimeMillis() + "-" + (++logCount);
    }
    
    private final String createLog(String logName, boolean open, boolean compactionEnabled) throws Exception
    {
        // A null name gives a fresh log. The name is returned so a test can close the log and
        // reopen the same file.
        if (logName == null) logName = logName();
        Properties props = new Properties();
        props.setProperty("detachedPersist", "false");
        props.setProperty("initialLogLength", "0.01");
        // Set only when compaction is requested; the tests expect such a log to reject
        // non-checkpointed entries.
        if (compactionEnabled) props.setProperty("compactionThreshold", "1");
        log = RogLog.create(logName, props);
        if (open) log.open();
        return logName;
    }
    
    private final String createLog(String logName, boolean open) throws Exception
    {
        return createLog(logName, open, false);
    }
    
    private final OutMessage createMessage(boolean checkpointed)
    {
        OutMessage message = OutMessage.create();
        if (checkpointed) {
            // Two log(1, true) calls give versions 1 and then 2; unversioned messages leave the
            // counter alone.
            message.setCheckpointVersion(checkpointVersion += 1);
        }
        message.setVal("test");
        return message;
    }
    
    private final void log(int count, boolean checkpointed)
    {
        for (int i=0; i<count; i++) {
            OutMessage message = createMessage(checkpointed);
            message.sync();
            // Only the last message of the batch passes true.
            log.log(message, i == count-1);
        }
        log.flush(true);
    }
    
    @After
    public void testCleanup() throws Exception {
        // Closes the log left by the test, including one the test already closed itself.
        if (log != null) {
            log.close();
            log = null;
        }
        checkpointVersion = 0;
    }
    
    @Test(expected=IllegalStateException.class)
    public void testCheckpointStateThrowsExceptionOnUnopenedLog() throws Exception {
        createLog(null, false);
        // Querying a log that was created but never opened is expected to throw
        // IllegalStateException.
        log.getCheckpointState();
    }
    
    @Test(expected=IllegalStateException.class)
    public void testCheckpointStateThrowsExceptionOnClosedLog() throws Exception {
        createLog(null, false);
        log.close();
        log.getCheckpointState();
    }
    
    @Test
    public void testCheckpointStateOnNewLog() throws Exception {
        createLog(null, true);
        // A freshly opened log with no entries has no checkpoint kind yet.
        Assert.assertEquals(RogLog.CheckpointState.Pending, log.getCheckpointState());
    }
    
    @Test
    public void testCheckpointStateOnEmptyLog() throws Exception {
        String logName = createLog(null, true);
        log.close();
        // Reopening a log that never received an entry still reports Pending.
        createLog(logName, true);
        Assert.assertEquals(RogLog.CheckpointState.Pending, log.getCheckpointState());
    }
    
    @Test
    public void testCheckpointStateOnLogWithCheckpointedEntry() throws Exception {
        String logName = createLog(null, true);
        log(1, true);
        log.close();
        // The state after reopening must come from the single checkpointed entry stored in the
        // file.
        createLog(logName, true);
        Assert.assertEquals(RogLog.CheckpointState.AllEntriesCheckpointed, log.getCheckpointState());
    }
    
    @Test
    public void testCheckpointStateOnLogWithNonCheckpointedEntry() throws Exception {
        String logName = createLog(null, true);
        log(1, false);
        log.close();
        createLog(logName, true);
        Assert.assertEquals(RogLog.CheckpointState.NoEntriesCheckpointed, log.getCheckpointState());
    }
    
    @Test
    public void testCheckpointStateOnNewLogAfterLoggingACheckpointedEntry() throws Exception {
        createLog(null, true);
        Assert.assertEquals(RogLog.CheckpointState.Pending, log.getCheckpointState());
        log(1, true);
        // The first entry fixes the state, and later entries of the same kind keep it.
        Assert.assertEquals(RogLog.CheckpointState.AllEntriesCheckpointed, log.getCheckpointState());
        log(1, true);
        Assert.assertEquals(RogLog.CheckpointState.AllEntriesCheckpointed, log.getCheckpointState());
    }

    @Test
    public void testCheckpointStateOnNewLogAfterLoggingANonCheckpointedEntry() throws Exception {
        createLog(null, true);
        Assert.assertEquals(RogLog.CheckpointState.Pending, log.getCheckpointState());
        log(1, false);
        Assert.assertEquals(RogLog.CheckpointState.NoEntriesCheckpointed, log.getCheckpointState());
        log(1, false);
        Assert.assertEquals(RogLog.CheckpointState.NoEntriesCheckpointed, log.getCheckpointState());
    }
    
    @Test(expected=RuntimeException.class)
    public void testLogCheckpointedEntryOnNonCheckpointedLog() throws Exception
    {
        createLog(null, true);
        log(1, false);
        // Once a non-checkpointed entry fixes the state, a checkpointed one is expected to throw.
        log(1, true);
    }
    
    @Test(expected=RuntimeException.class)
    public void testLogNonCheckpointedEntryOnCheckpointedLog() throws Exception
    {
        createLog(null, true);
        log(1, true);
        // The reverse mix is also expected to throw.
        log(1, false);
    }

    @Test(expected=RuntimeException.class)
    public void testLogNonCheckpointedEntryOnNewLogWithCompactionEnabled() throws Exception
    {
        createLog(null, true, true);
        // With compaction enabled, even the first entry must be checkpointed.
        log(1, false);        
    }

    @Test(expected=IllegalStateException.class)
    public void testOpenNonCheckpointedLogWithCompactionEnabled() throws Exception
    {
        String logName = createLog(null, true, false);
        log(1, false);
        // Confirms the state that the file carries before the compaction-enabled reopen is
        // expected to throw.
        Assert.assertEquals(RogLog.CheckpointState.NoEntriesCheckpointed, log.getCheckpointState());
        log.close();
        createLog(logName, true, true);
    }
    
    @Test(expected=Exception.class)
    public void testCompactOnNonCheckpointedLog() throws Exception
    {
        createLog(null, true, false);
        log(1, false);
        // The expected Exception may come from compact or from the wait; any Exception subtype
        // satisfies the test.
        log.getCompactor().compact().waitForCompactionToComplete();
    }
}

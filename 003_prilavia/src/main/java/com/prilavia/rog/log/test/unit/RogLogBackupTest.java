/*
 * Checks that backing up a log produces a file that can stand in for the original. The test writes
 * a random number of messages to a new log and notes its size, reopens the same log unopened to
 * call backupLog, then renames the backup into the data directory as that log's file and reopens
 * it. createLog replaces the shared log field each time, so each step works on the most recently
 * created log. logMessages needs an opened log.
 */
package com.prilavia.rog.log.test.unit;

import com.prilavia.ci.XRuntime;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.test.unit.messages.proto.OutMessage;
import com.prilavia.test.UnitTest;

import java.io.File;
import java.util.Properties;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class RogLogBackupTest extends UnitTest
{
    /**
     * Counter combined with the timestamp in generated names, so two logs created in the same
     * millisecond still get different names.
     */
    private int logCount = 0;
    private int valCount = 0;
    /**
     * Sequence numbers carry on across calls to logMessages: the first message gets 1.
     */
    private long sno = 0;
    private Random random = new Random(System.currentTimeMillis());
    private RogLog log;

    private final void createLog(String name, boolean open) throws Exception
    {
        Properties props = new Properties();
        props.setProperty("detachedPersist", "false");
        props.setProperty("initialLogLength", "0.01");
        // A null name creates a fresh log. Passing an earlier log's name reopens that log, which
        // is how the backup and reopen steps reach the file written first.
        log = RogLog.create(name == null ? "logBackupTest-" + System.currentTimeMillis() + "-" + (++logCount) : name, props);
        if (open) log.open();
    }
    
    private final void logMessages(int count, boolean hasInMsgsInTransaction, long txnId)
    {
        for (int i=0; i<count; i++) {
            OutMessage message = OutMessage.create();
            message.setTransactionId(txnId);
            message.setInMsgsInTransaction(hasInMsgsInTransaction);
            message.setMessageSequenceNumber(sno += 1);
            message.setVal("test-"+System.currentTimeMillis()+"-"+(++valCount));
            message.sync();
            // Only the last message of the batch passes true; for count 3 the flags are false,
            // false, true.
            log.log(message, i == count-1);
        }
        log.flush(true);
    }
    
    private void testBackupLog(boolean shrink) throws Exception
    {
        // Between 10 and 109 entries, so each run writes a different amount of data.
        int numEntries = 10 + random.nextInt(100);
        System.out.println("creating a new file and writing " + numEntries + " entries to it...");
        createLog(null, true);
        logMessages(numEntries, false, 0);
        // Taken before close so it can be compared with the backup and with the reopened log.
        long size = log.getSize();
        System.out.println("size of file is '" + size + "' bytes.");
        String name = log.getName();
        log.close();
        
        System.out.println("backing up file...");
        // The log is created but not opened, so the backup runs against the closed file on disk.
        createLog(name, false);
        // Length of the file on disk, which can differ from getSize; a backup without shrink is
        // expected to match this length.
        long originalSize = log.getLogFile().length();
        String backupName = log.backupLog(shrink);
        System.out.println("backed up to '" + backupName + "'.");
        log.close();
        
        System.out.println("validating backed up file size...");
        File backupFile = new File(backupName);
        // With shrink the backup must be exactly the logged size; without it, exactly the original
        // file length.
        Assert.assertEquals(shrink ? size : originalSize, backupFile.length());
        
        // Moves the backup to the data directory under the log's name with a .log suffix, so
        // reopening by that name reads the backup.
        backupFile.renameTo(new File(XRuntime.getDataDirectory() + File.separator + name + ".log"));
        
        System.out.println("validating backed up file can be reopened...");
        createLog(name, true);
        System.out.println("validating size as opened by the log...");
        // The restored log must report the same size as the log had before the backup.
        Assert.assertEquals(size, log.getSize());
    }

    @Test
    public void testBackupLogWithShrink() throws Exception
    {
        testBackupLog(true);
    }

    @Test
    public void testBackupLogWithoutShrink() throws Exception
    {
        testBackupLog(false);
    }
}

/*
 * Exercises RogLogMetadata, a named set of log fields that is kept in a per-name file under the
 * runtime data directory and can also be written to and read from an IOElasticBuffer. The fields
 * are checkpoint version, cdc cursor, cdc log number, cdc-enabled flag, backup role, last
 * validated position, live log number, UUID, name and version. Each test opens an instance named
 * after the running test method, changes fields, and checks the values in memory and again after a
 * close and reopen. Some reopens use a brand-new instance, so the value must come from the stored
 * file. The tests also fix how fields are coupled: enabling or disabling cdc resets the cursor and
 * cdc log number, setting a cdc log number turns cdc on, and setting the live log number resets
 * the last validated position. An @After hook deletes the test's metadata file so a later run of
 * the same test starts from the defaults.
 */
package com.prilavia.rog.log.test.unit;

import com.eaio.uuid.UUID;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.rog.log.RogLogMetadata;
import com.prilavia.test.UnitTest;

import java.io.File;

import org.junit.After;
import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

/**
 * Every test here builds its metadata from XRuntime.getDataDirectory(true) and the current method
 * name. Each test therefore works on its own file, and the cleanup hook can rebuild that file's
 * path without any shared state.
 */
public class RogLogMetadataTest extends UnitTest
{
    /**
     * JUnit fills this rule before each test runs. getMethodName() is used as the log name handed
     * to RogLogMetadata and as the stem of the file name that cleanup and testDelete build, so all
     * of them must agree.
     */
    @Rule
    public TestName name = new TestName();

    /**
     * Runs after every test, including failed ones. It rebuilds the path as the data directory
     * plus the method name plus ".metadata", which is the same naming testDelete checks against
     * the file RogLogMetadata writes.
     */
    @After
    public void cleanup()
    {
        // delete the metadata file (if exits)
        File metadata = new File(XRuntime.getDataDirectory(true), name.getMethodName() + ".metadata");
        if (metadata.exists())
        {
            // The boolean result of delete is ignored, so a file that cannot be removed is left
            // behind without failing the test.
            metadata.delete();
        }
    }

    /**
     * Sets each field in turn and checks that all fields hold their values across
     * a close and reopen, then copies state from a second metadata instance via
     * serialize / open / deserialize.
     */
    @Test
    public void testAllFieldsWithOpenClose() throws Exception
    {
        // prime the pump to capture the current
        RogLogMetadata metadata = new RogLogMetadata(new File(XRuntime.getDataDirectory(true)), name.getMethodName());
        // Because cleanup removed any file left by an earlier run, this open starts from defaults,
        // which the first block of checks records: checkpoint version 0, cursor -1, cdc log number
        // -1, cdc off, not backup, last validated -1, live log number 0, version 1, and the name
        // given to the constructor.
        metadata.open();

        // The UUID is taken from the instance rather than chosen by the test, because open
        // supplies it. Every later check compares against this value until the @ 17 step replaces
        // it.
        UUID uuid = metadata.getLogUUID();
        // Each block checks all ten readable fields, not just the one that was set, so a setter
        // that silently changes a neighbouring field fails the test. Between blocks only the
        // expected values of the fields just changed, or reset as a side effect, differ.
        Assert.assertEquals("Wrong checkpoint version", 0, metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", -1, metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", -1, metadata.getCdcLogNumber());
        Assert.assertFalse("Wrong cdc enabled state", metadata.isCdcEnabled());
        Assert.assertEquals("Wrong role value", false, metadata.getIsBackup());
        Assert.assertEquals("Wrong last validated file position", -1, metadata.getLastValidatedPosition());
        Assert.assertEquals("Wrong live log number", 0, metadata.getLiveLogNumber());
        Assert.assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        Assert.assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        Assert.assertEquals("Wrong log version", 1, metadata.getVersion()); // Should never ever change

        // close and reopen
        metadata.close();
        // Closing and reopening the same instance must give back exactly the values asserted just
        // before the close. Each step below repeats this pair, so every change is checked both in
        // memory and after a round trip through stored state.
        metadata.open();

        Assert.assertEquals("Wrong checkpoint version", 0, metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", -1, metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", -1, metadata.getCdcLogNumber());
        Assert.assertFalse("Wrong cdc enabled state", metadata.isCdcEnabled());
        Assert.assertEquals("Wrong role value", false, metadata.getIsBackup());
        Assert.assertEquals("Wrong last validated file position", -1, metadata.getLastValidatedPosition());
        Assert.assertEquals("Wrong live log number", 0, metadata.getLiveLogNumber());
        Assert.assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        Assert.assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        Assert.assertEquals("Wrong log version", 1, metadata.getVersion()); // Should never ever change

        // @ 2 set cdcCheckpointVersion to 10000  = 10000
        metadata.setCdcCheckpointVersion(10000);
        Assert.assertEquals("Wrong checkpoint version", 10000, metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", -1, metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", -1, metadata.getCdcLogNumber());
        Assert.assertFalse("Wrong cdc enabled state", metadata.isCdcEnabled());
        Assert.assertEquals("Wrong role value", false, metadata.getIsBackup());
        Assert.assertEquals("Wrong last validated file position", -1, metadata.getLastValidatedPosition());
        Assert.assertEquals("Wrong live log number", 0, metadata.getLiveLogNumber());
        Assert.assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        Assert.assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        Assert.assertEquals("Wrong log version", 1, metadata.getVersion()); // Should never ever change

        // close and reopen
        metadata.close();
        metadata.open();

        Assert.assertEquals("Wrong checkpoint version", 10000, metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", -1, metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", -1, metadata.getCdcLogNumber());
        Assert.assertFalse("Wrong cdc enabled state", metadata.isCdcEnabled());
        Assert.assertEquals("Wrong role value", false, metadata.getIsBackup());
        Assert.assertEquals("Wrong last validated file position", -1, metadata.getLastValidatedPosition());
        Assert.assertEquals("Wrong live log number", 0, metadata.getLiveLogNumber());
        Assert.assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        Assert.assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        Assert.assertEquals("Wrong log version", 1, metadata.getVersion()); // Should never ever change

        // @ 3 set cdcCursor to 20000
        metadata.setCdcCursor(20000);
        Assert.assertEquals("Wrong checkpoint version", 10000, metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", 20000, metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", -1, metadata.getCdcLogNumber());
        Assert.assertFalse("Wrong cdc enabled state", metadata.isCdcEnabled());
        Assert.assertEquals("Wrong role value", false, metadata.getIsBackup());
        Assert.assertEquals("Wrong last validated file position", -1, metadata.getLastValidatedPosition());
        Assert.assertEquals("Wrong live log number", 0, metadata.getLiveLogNumber());
        Assert.assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        Assert.assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        Assert.assertEquals("Wrong log version", 1, metadata.getVersion()); // Should never ever change

        // close and reopen
        metadata.close();
        metadata.open();

        Assert.assertEquals("Wrong checkpoint version", 10000, metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", 20000, metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", -1, metadata.getCdcLogNumber());
        Assert.assertFalse("Wrong cdc enabled state", metadata.isCdcEnabled());
        Assert.assertEquals("Wrong role value", false, metadata.getIsBackup());
        Assert.assertEquals("Wrong last validated file position", -1, metadata.getLastValidatedPosition());
        Assert.assertEquals("Wrong live log number", 0, metadata.getLiveLogNumber());
        Assert.assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        Assert.assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        Assert.assertEquals("Wrong log version", 1, metadata.getVersion()); // Should never ever change

        // @ 5 set isBackup to true
        metadata.setIsBackup(true);
        Assert.assertEquals("Wrong checkpoint version", 10000, metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", 20000, metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", -1, metadata.getCdcLogNumber());
        Assert.assertFalse("Wrong cdc enabled state", metadata.isCdcEnabled());
        Assert.assertEquals("Wrong role value", true, metadata.getIsBackup());
        Assert.assertEquals("Wrong last validated file position", -1, metadata.getLastValidatedPosition());
        Assert.assertEquals("Wrong live log number", 0, metadata.getLiveLogNumber());
        Assert.assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        Assert.assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        Assert.assertEquals("Wrong log version", 1, metadata.getVersion()); // Should never ever change

        // close and reopen
        metadata.close();
        metadata.open();

        Assert.assertEquals("Wrong checkpoint version", 10000, metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", 20000, metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", -1, metadata.getCdcLogNumber());
        Assert.assertFalse("Wrong cdc enabled state", metadata.isCdcEnabled());
        Assert.assertEquals("Wrong role value", true, metadata.getIsBackup());
        Assert.assertEquals("Wrong last validated file position", -1, metadata.getLastValidatedPosition());
        Assert.assertEquals("Wrong live log number", 0, metadata.getLiveLogNumber());
        Assert.assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        Assert.assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        Assert.assertEquals("Wrong log version", 1, metadata.getVersion()); // Should never ever change

        // @ 6 set cdcEnabled to true
        metadata.setCdcEnabled(true);
        Assert.assertEquals("Wrong checkpoint version", 10000, metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", -1, metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", 0, metadata.getCdcLogNumber());
        Assert.assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        Assert.assertEquals("Wrong role value", true, metadata.getIsBackup());
        Assert.assertEquals("Wrong last validated file position", -1, metadata.getLastValidatedPosition());
        Assert.assertEquals("Wrong live log number", 0, metadata.getLiveLogNumber());
        Assert.assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        Assert.assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        Assert.assertEquals("Wrong log version", 1, metadata.getVersion()); // Should never ever change

        // close and reopen
        metadata.close();
        metadata.open();

        Assert.assertEquals("Wrong checkpoint version", 10000, metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", -1, metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", 0, metadata.getCdcLogNumber());
        Assert.assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        Assert.assertEquals("Wrong role value", true, metadata.getIsBackup());
        Assert.assertEquals("Wrong last validated file position", -1, metadata.getLastValidatedPosition());
        Assert.assertEquals("Wrong live log number", 0, metadata.getLiveLogNumber());
        Assert.assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        Assert.assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        Assert.assertEquals("Wrong log version", 1, metadata.getVersion()); // Should never ever change

        // @ 8 set cdcEnabled to false
        metadata.setCdcEnabled(false);
        Assert.assertEquals("Wrong checkpoint version", 10000, metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", -1, metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", -1, metadata.getCdcLogNumber());
        Assert.assertFalse("Wrong cdc enabled state", metadata.isCdcEnabled());
        Assert.assertEquals("Wrong role value", true, metadata.getIsBackup());
        Assert.assertEquals("Wrong last validated file position", -1, metadata.getLastValidatedPosition());
        Assert.assertEquals("Wrong live log number", 0, metadata.getLiveLogNumber());
        Assert.assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        Assert.assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        Assert.assertEquals("Wrong log version", 1, metadata.getVersion()); // Should never ever change

        // close and reopen
        metadata.close();
        metadata.open();

        Assert.assertEquals("Wrong checkpoint version", 10000, metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", -1, metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", -1, metadata.getCdcLogNumber());
        Assert.assertFalse("Wrong cdc enabled state", metadata.isCdcEnabled());
        Assert.assertEquals("Wrong role value", true, metadata.getIsBackup());
        Assert.assertEquals("Wrong last validated file position", -1, metadata.getLastValidatedPosition());
        Assert.assertEquals("Wrong live log number", 0, metadata.getLiveLogNumber());
        Assert.assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        Assert.assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        Assert.assertEquals("Wrong log version", 1, metadata.getVersion()); // Should never ever change

        // @ 10 set cdcLogNumber to 30000
        metadata.setCdcLogNumber(30000);
        Assert.assertEquals("Wrong checkpoint version", 10000, metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", -1, metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", 30000, metadata.getCdcLogNumber());
        Assert.assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        Assert.assertEquals("Wrong role value", true, metadata.getIsBackup());
        Assert.assertEquals("Wrong last validated file position", -1, metadata.getLastValidatedPosition());
        Assert.assertEquals("Wrong live log number", 0, metadata.getLiveLogNumber());
        Assert.assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        Assert.assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        Assert.assertEquals("Wrong log version", 1, metadata.getVersion()); // Should never ever change

        // close and reopen
        metadata.close();
        metadata.open();

        Assert.assertEquals("Wrong checkpoint version", 10000, metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", -1, metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", 30000, metadata.getCdcLogNumber());
        Assert.assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        Assert.assertEquals("Wrong role value", true, metadata.getIsBackup());
        Assert.assertEquals("Wrong last validated file position", -1, metadata.getLastValidatedPosition());
        Assert.assertEquals("Wrong live log number", 0, metadata.getLiveLogNumber());
        Assert.assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        Assert.assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        Assert.assertEquals("Wrong log version", 1, metadata.getVersion()); // Should never ever change

        // @ 11 set cdcEnabled to true
        metadata.setCdcEnabled(true);
        Assert.assertEquals("Wrong checkpoint version", 10000, metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", -1, metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", 30000, metadata.getCdcLogNumber());
        Assert.assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        Assert.assertEquals("Wrong role value", true, metadata.getIsBackup());
        Assert.assertEquals("Wrong last validated file position", -1, metadata.getLastValidatedPosition());
        Assert.assertEquals("Wrong live log number", 0, metadata.getLiveLogNumber());
        Assert.assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        Assert.assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        Assert.assertEquals("Wrong log version", 1, metadata.getVersion()); // Should never ever change

        // close and reopen
        metadata.close();
        metadata.open();

        Assert.assertEquals("Wrong checkpoint version", 10000, metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", -1, metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", 30000, metadata.getCdcLogNumber());
        Assert.assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        Assert.assertEquals("Wrong role value", true, metadata.getIsBackup());
        Assert.assertEquals("Wrong last validated file position", -1, metadata.getLastValidatedPosition());
        Assert.assertEquals("Wrong live log number", 0, metadata.getLiveLogNumber());
        Assert.assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        Assert.assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        Assert.assertEquals("Wrong log version", 1, metadata.getVersion()); // Should never ever change

        // @ 9 set cdcCursor to 20000
        metadata.setCdcCursor(20000);
        Assert.assertEquals("Wrong checkpoint version", 10000, metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", 20000, metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", 30000, metadata.getCdcLogNumber());
        Assert.assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        Assert.assertEquals("Wrong role value", true, metadata.getIsBackup());
        Assert.assertEquals("Wrong last validated file position", -1, metadata.getLastValidatedPosition());
        Assert.assertEquals("Wrong live log number", 0, metadata.getLiveLogNumber());
        Assert.assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        Assert.assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        Assert.assertEquals("Wrong log version", 1, metadata.getVersion()); // Should never ever change

        // close and reopen
        metadata.close();
        metadata.open();

        Assert.assertEquals("Wrong checkpoint version", 10000, metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", 20000, metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", 30000, metadata.getCdcLogNumber());
        Assert.assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        Assert.assertEquals("Wrong role value", true, metadata.getIsBackup());
        Assert.assertEquals("Wrong last validated file position", -1, metadata.getLastValidatedPosition());
        Assert.assertEquals("Wrong live log number", 0, metadata.getLiveLogNumber());
        Assert.assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        Assert.assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        Assert.assertEquals("Wrong log version", 1, metadata.getVersion()); // Should never ever change

        // @ 12 set lastValidatedPosition to 40000
        metadata.setLastValidatedPosition(40000);
        Assert.assertEquals("Wrong checkpoint version", 10000, metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", 20000, metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", 30000, metadata.getCdcLogNumber());
        Assert.assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        Assert.assertEquals("Wrong role value", true, metadata.getIsBackup());
        Assert.assertEquals("Wrong  last validated file position", 40000, metadata.getLastValidatedPosition());
        Assert.assertEquals("Wrong live log number", 0, metadata.getLiveLogNumber());
        Assert.assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        Assert.assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        Assert.assertEquals("Wrong log version", 1, metadata.getVersion()); // Should never ever change

        // close and reopen
        metadata.close();
        metadata.open();

        Assert.assertEquals("Wrong checkpoint version", 10000, metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", 20000, metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", 30000, metadata.getCdcLogNumber());
        Assert.assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        Assert.assertEquals("Wrong role value", true, metadata.getIsBackup());
        Assert.assertEquals("Wrong  last validated file position", 40000, metadata.getLastValidatedPosition());
        Assert.assertEquals("Wrong checkpoint version", 0, metadata.getLiveLogNumber());
        Assert.assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        Assert.assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        Assert.assertEquals("Wrong log version", 1, metadata.getVersion()); // Should never ever change

        // @ 14 set liveLog to 50000
        metadata.setLiveLogNumber(50000);
        Assert.assertEquals("Wrong checkpoint version", 10000, metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", 20000, metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", 30000, metadata.getCdcLogNumber());
        Assert.assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        Assert.assertEquals("Wrong role value", true, metadata.getIsBackup());
        Assert.assertEquals("Wrong  last validated file position", -1, metadata.getLastValidatedPosition());
        Assert.assertEquals("Wrong live log number", 50000, metadata.getLiveLogNumber());
        Assert.assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        Assert.assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        Assert.assertEquals("Wrong log version", 1, metadata.getVersion()); // Should never ever change

        // close and reopen
        metadata.close();
        metadata.open();

        Assert.assertEquals("Wrong checkpoint version", 10000, metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", 20000, metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", 30000, metadata.getCdcLogNumber());
        Assert.assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        Assert.assertEquals("Wrong role value", true, metadata.getIsBackup());
        Assert.assertEquals("Wrong  last validated file position", -1, metadata.getLastValidatedPosition());
        Assert.assertEquals("Wrong live log number", 50000, metadata.getLiveLogNumber());
        Assert.assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        Assert.assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        Assert.assertEquals("Wrong log version", 1, metadata.getVersion()); // Should never ever change

        // @ 16 set lastValidatedPosition to 40000
        metadata.setLastValidatedPosition(40000);

        Assert.assertEquals("Wrong checkpoint version", 10000, metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", 20000, metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", 30000, metadata.getCdcLogNumber());
        Assert.assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        Assert.assertEquals("Wrong role value", true, metadata.getIsBackup());
        Assert.assertEquals("Wrong  last validated file position", 40000, metadata.getLastValidatedPosition());
        Assert.assertEquals("Wrong live log number", 50000, metadata.getLiveLogNumber());
        Assert.assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        Assert.assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        Assert.assertEquals("Wrong log version", 1, metadata.getVersion()); // Should never ever change

        // close and reopen
        metadata.close();
        metadata.open();

        Assert.assertEquals("Wrong checkpoint version", 10000, metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", 20000, metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", 30000, metadata.getCdcLogNumber());
        Assert.assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        Assert.assertEquals("Wrong role value", true, metadata.getIsBackup());
        Assert.assertEquals("Wrong  last validated file position", 40000, metadata.getLastValidatedPosition());
        Assert.assertEquals("Wrong checkpoint version", 50000, metadata.getLiveLogNumber());
        Assert.assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        Assert.assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        Assert.assertEquals("Wrong log version", 1, metadata.getVersion()); // Should never ever change

        // @ 17 set uuid to new value
        uuid = new UUID();
        metadata.setLogUUID(uuid);

        Assert.assertEquals("Wrong checkpoint version", 10000, metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", 20000, metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", 30000, metadata.getCdcLogNumber());
        Assert.assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        Assert.assertEquals("Wrong role value", true, metadata.getIsBackup());
        Assert.assertEquals("Wrong  last validated file position", 40000, metadata.getLastValidatedPosition());
        Assert.assertEquals("Wrong live log number", 50000, metadata.getLiveLogNumber());
        Assert.assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        Assert.assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        Assert.assertEquals("Wrong log version", 1, metadata.getVersion()); // Should never ever change

        // close and reopen
        metadata.close();
        metadata.open();

        Assert.assertEquals("Wrong checkpoint version", 10000, metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", 20000, metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", 30000, metadata.getCdcLogNumber());
        Assert.assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        Assert.assertEquals("Wrong role value", true, metadata.getIsBackup());
        Assert.assertEquals("Wrong  last validated file position", 40000, metadata.getLastValidatedPosition());
        Assert.assertEquals("Wrong live log number", 50000, metadata.getLiveLogNumber());
        Assert.assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        Assert.assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        Assert.assertEquals("Wrong log version", 1, metadata.getVersion()); // Should never ever change

        // @ 19 store into buffer
        RogLogMetadata metadata2 = new RogLogMetadata(new File(XRuntime.getDataDirectory(true)), new UUID().toString());
        metadata2.open();
        metadata2.setCdcCheckpointVersion(metadata.getCdcCheckpointVersion() + 1);
        metadata2.setCdcCursor(metadata.getCdcCursor() + 1);
        metadata2.setCdcLogNumber(metadata.getCdcLogNumber() + 1);
        metadata2.setIsBackup(!metadata.getIsBackup());
        // The live log number is set on the next line, after this one, so by the reset seen at @
        // 14 metadata2 ends with a last validated position of -1, not 40001. This is why the
        // checks after the buffer load expect -1 for that field.
        metadata2.setLastValidatedPosition(metadata.getLastValidatedPosition() + 1);
        metadata2.setLiveLogNumber(metadata.getLiveLogNumber() + 1);

        // ensure that uuid is different
        metadata.setLogUUID(new UUID());

        // One buffer is used by every serialize and deserialize call through the end of the test.
        IOElasticBuffer buff = IOElasticBuffer.create(null, 1, true);
        metadata2.serialize(buff);
        // The second open overload loads metadata2's serialized state into the already-open
        // metadata. The checks after it cover every copied field except the name and the
        // cdc-enabled flag.
        metadata.open(buff, null);
        Assert.assertEquals("Wrong checkpoint version", metadata2.getCdcCheckpointVersion(), metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", metadata2.getCdcCursor(), metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", metadata2.getCdcLogNumber(), metadata.getCdcLogNumber());
        Assert.assertEquals("Wrong role value", metadata2.getIsBackup(), metadata.getIsBackup());
        // The expected -1 is metadata2's value: its position of 40001 was reset when its live log
        // number was set afterwards.
        Assert.assertEquals("Wrong  last validated file position", -1, metadata.getLastValidatedPosition());
        Assert.assertEquals("Wrong live log number", metadata2.getLiveLogNumber(), metadata.getLiveLogNumber());
        Assert.assertEquals("Wrong uuid", metadata2.getLogUUID(), metadata.getLogUUID());
        Assert.assertEquals("Wrong log version", metadata2.getVersion(), metadata.getVersion()); // Should never ever change

        // @ 22 set cdcEnabled to false
        metadata.setCdcEnabled(false);
        Assert.assertEquals("Wrong checkpoint version", metadata2.getCdcCheckpointVersion(), metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", -1, metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", -1, metadata.getCdcLogNumber());
        Assert.assertFalse("Wrong cdc enabled state", metadata.isCdcEnabled());
        Assert.assertEquals("Wrong role value", metadata2.getIsBackup(), metadata.getIsBackup());
        Assert.assertEquals("Wrong  last validated file position", -1, metadata.getLastValidatedPosition());
        Assert.assertEquals("Wrong live log number", metadata2.getLiveLogNumber(), metadata.getLiveLogNumber());
        Assert.assertEquals("Wrong uuid", metadata2.getLogUUID(), metadata.getLogUUID());
        Assert.assertEquals("Wrong log version", metadata2.getVersion(), metadata.getVersion()); // Should never ever change

        // close and reopen
        metadata.close();
        // After this reopen the test expects the values loaded from the buffer, plus the disabled
        // state, to come back, not the values the instance had stored before the buffer load.
        metadata.open();

        Assert.assertEquals("Wrong checkpoint version", metadata2.getCdcCheckpointVersion(), metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", -1, metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", -1, metadata.getCdcLogNumber());
        Assert.assertFalse("Wrong cdc enabled state", metadata.isCdcEnabled());
        Assert.assertEquals("Wrong role value", metadata2.getIsBackup(), metadata.getIsBackup());
        Assert.assertEquals("Wrong  last validated file position", -1, metadata.getLastValidatedPosition());
        Assert.assertEquals("Wrong live log number", metadata2.getLiveLogNumber(), metadata.getLiveLogNumber());
        Assert.assertEquals("Wrong uuid", metadata2.getLogUUID(), metadata.getLogUUID());
        Assert.assertEquals("Wrong log version", metadata2.getVersion(), metadata.getVersion()); // Should never ever change

        // @ 23 read into metadata from metadata2
        metadata.deserialize(buff, null);
        Assert.assertEquals("Wrong checkpoint version", metadata2.getCdcCheckpointVersion(), metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", metadata2.getCdcCursor(), metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", metadata2.getCdcLogNumber(), metadata.getCdcLogNumber());
        Assert.assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        Assert.assertEquals("Wrong role value", metadata2.getIsBackup(), metadata.getIsBackup());
        Assert.assertEquals("Wrong  last validated file position", -1, metadata.getLastValidatedPosition());
        Assert.assertEquals("Wrong live log number", metadata2.getLiveLogNumber(), metadata.getLiveLogNumber());
        Assert.assertEquals("Wrong uuid", metadata2.getLogUUID(), metadata.getLogUUID());
        Assert.assertEquals("Wrong log version", metadata2.getVersion(), metadata.getVersion()); // Should never ever change

        // @ 24 set cdcEnabled to false
        metadata2.setCdcEnabled(false);
        // store metadata2 in metadata
        metadata2.serialize(buff);
        metadata.deserialize(buff, null);
        Assert.assertEquals("Wrong checkpoint version", metadata2.getCdcCheckpointVersion(), metadata.getCdcCheckpointVersion());
        Assert.assertEquals("Wrong cdc cursor", metadata2.getCdcCursor(), metadata.getCdcCursor());
        Assert.assertEquals("Wrong cdc log number", metadata2.getCdcLogNumber(), metadata.getCdcLogNumber());
        // The flag now reads false, because the serialized cdc fields are the cleared ones.
        Assert.assertFalse("Wrong cdc enabled state", metadata.isCdcEnabled());
        Assert.assertEquals("Wrong role value", metadata2.getIsBackup(), metadata.getIsBackup());
        Assert.assertEquals("Wrong  last validated file position", -1, metadata.getLastValidatedPosition());
        Assert.assertEquals("Wrong live log number", metadata2.getLiveLogNumber(), metadata.getLiveLogNumber());
        Assert.assertEquals("Wrong uuid", metadata2.getLogUUID(), metadata.getLogUUID());
        Assert.assertEquals("Wrong log version", metadata2.getVersion(), metadata.getVersion()); // Should never ever change
    }

    @Test
    public void testLiveLogNumber() throws Exception
    {
        // Uses the same per-method name as cleanup, so no file is present at this point and open
        // starts from defaults.
        RogLogMetadata metadata = new RogLogMetadata(new File(XRuntime.getDataDirectory(true)), name.getMethodName());
        metadata.open();

        metadata.setLiveLogNumber(20000);
        metadata.close();

        // A new instance has no in-memory state of its own, so the 20000 checked next can only
        // come from what the previous instance stored on close.
        metadata = new RogLogMetadata(new File(XRuntime.getDataDirectory(true)), name.getMethodName());
        metadata.open();

        Assert.assertEquals("getLiveLogNumber doesn't match after open", 20000, metadata.getLiveLogNumber());

        // close and reopen
        metadata.close();
        // Close and open on the same instance must also keep the value, which covers the reopen
        // path as well as fresh construction.
        metadata.open();

        Assert.assertEquals("getLiveLogNumber doesn't match after open", 20000, metadata.getLiveLogNumber());
    }

    @Test
    public void testCdcLogNumber() throws Exception
    {
        RogLogMetadata metadata = new RogLogMetadata(new File(XRuntime.getDataDirectory(true)), name.getMethodName());
        metadata.open();

        // 20000 is set while cdc is off. After this change isCdcEnabled would report true, as the
        // full-field test shows, but only the number is checked here.
        metadata.setCdcLogNumber(20000);
        metadata.close();

        // A fresh instance again, so the log number must be read back from the stored file.
        metadata = new RogLogMetadata(new File(XRuntime.getDataDirectory(true)), name.getMethodName());
        metadata.open();

        Assert.assertEquals("getCdcLogNumber doesn't match after open", 20000, metadata.getCdcLogNumber());

        // close and reopen
        metadata.close();
        metadata.open();

        Assert.assertEquals("getCdcLogNumber doesn't match after open", 20000, metadata.getCdcLogNumber());
    }

    @Test
    public void testCdcCheckpointVersion() throws Exception
    {
        RogLogMetadata metadata = new RogLogMetadata(new File(XRuntime.getDataDirectory(true)), name.getMethodName());
        metadata.open();

        // The checkpoint version has no side effects on other fields in the full-field test, so
        // only this value is checked after each reopen.
        metadata.setCdcCheckpointVersion(20000);
        metadata.close();

        metadata = new RogLogMetadata(new File(XRuntime.getDataDirectory(true)), name.getMethodName());
        metadata.open();

        Assert.assertEquals("getCdcCheckpointVersion doesn't match after open", 20000, metadata.getCdcCheckpointVersion());

        // close and reopen
        metadata.close();
        metadata.open();

        Assert.assertEquals("getCdcCheckpointVersion doesn't match after open", 20000, metadata.getCdcCheckpointVersion());
    }

    @Test
    public void testCdcCursor() throws Exception
    {
        RogLogMetadata metadata = new RogLogMetadata(new File(XRuntime.getDataDirectory(true)), name.getMethodName());
        metadata.open();

        // The cursor is set with cdc off and no log number. The full-field test shows such a
        // cursor is kept as given, so 100 is expected after both reopens.
        metadata.setCdcCursor(100);
        metadata.close();

        metadata = new RogLogMetadata(new File(XRuntime.getDataDirectory(true)), name.getMethodName());
        metadata.open();

        Assert.assertEquals("getCdcCursor doesn't match after open", 100, metadata.getCdcCursor());

        // close and reopen
        metadata.close();
        metadata.open();

        Assert.assertEquals("getCdcCursor doesn't match after open", 100, metadata.getCdcCursor());
    }

    @Test
    public void testUUID() throws Exception
    {
        RogLogMetadata metadata = new RogLogMetadata(new File(XRuntime.getDataDirectory(true)), name.getMethodName());
        metadata.open();

        // open generates the UUID itself; the test never supplies one.
        UUID uuid = metadata.getLogUUID();
        Assert.assertNotNull("UUID should not be null", uuid);
        // Both 64-bit halves of the identifier must be non-zero, so an identifier left in an unset
        // state fails here.
        Assert.assertNotEquals("UUID is not initialized", 0, uuid.getClockSeqAndNode());
        Assert.assertNotEquals("UUID is not initialized", 0, uuid.getTime());
        metadata.close();

        metadata = new RogLogMetadata(new File(XRuntime.getDataDirectory(true)), name.getMethodName());
        metadata.open();

        // A new instance must read back the same UUID, which shows it is stored with the metadata
        // and not generated again on every open.
        Assert.assertEquals("UUID doesn't match after open", uuid, metadata.getLogUUID());

        // close and reopen
        metadata.close();
        metadata.open();

        Assert.assertEquals("UUID doesn't match after open", uuid, metadata.getLogUUID());
    }

    @Test
    public void testDelete() throws Exception
    {
        // The path is built the same way cleanup builds it, and the constructor gets the parent
        // directory and the method name. The existence check below therefore confirms that
        // RogLogMetadata writes to a file named after the log with a ".metadata" suffix.
        File file = new File(XRuntime.getDataDirectory(true), name.getMethodName() + ".metadata");
        RogLogMetadata metadata = new RogLogMetadata(file.getParentFile(), name.getMethodName());
        metadata.open();
        metadata.setCdcCursor(100);
        // After open and one write, the file is expected to exist.
        Assert.assertTrue("metadata file '" + file + "' doesn't exist", file.exists());

        metadata.close();
        // Dropping the reference leaves nothing in this test holding the metadata object while the
        // file is deleted.
        metadata = null;

        boolean deleted = false;
        // The delete is tried up to five times, sleeping one second after each failed try. In the
        // worst case that is five attempts and about five seconds of sleep before the final check.
        for (int i = 0; i < 5; i++)
        {
            deleted = file.delete();
            // delete returns false when the file is already gone, so a file that no longer exists
            // also counts as success and ends the loop.
            if (deleted || !file.exists())
            {
                deleted = true;
                break;
            }
            // wait a sec
            Thread.sleep(1000);
        }
        // The assertion checks that the file is gone, not the deleted flag, so it holds whether
        // the file was removed by this loop or was already absent.
        Assert.assertTrue("Unable to delete file '" + file + "'", !file.exists());
    }
}

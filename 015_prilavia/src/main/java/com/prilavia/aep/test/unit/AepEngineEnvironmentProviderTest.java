/*
 * Checks when and how often an engine calls back into a registered environment provider. The
 * provider is an AepEngineEnvironmentProviderTestApp whose counters record setBufferManager,
 * transaction start and end, and close calls. Its blocking hooks hold the engine at messaging
 * start and inside each message handler until the test releases them. This lets the test read
 * counters and the per-transaction buffer in the middle of a transaction. Clustered tests also
 * write bytes on a primary, check them on a backup, and then restart each engine from its
 * descriptor, checking how the counters grow.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.IAepEnvironmentProvider;
import com.prilavia.ci.XRuntime;
import com.prilavia.rog.IRogMessage;

import java.io.File;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

/**
 * Engines come from the inherited createEngine helpers. Most tests build a fresh provider app, so
 * counters start at zero.
 */
public class AepEngineEnvironmentProviderTest extends AepEngineTest
{

    /**
     * Test registering a null environment provider.
     */
    @Test(expected=IllegalArgumentException.class)
    public void testSetNullEnvironmentProvider() throws Exception
    {
        final AepEngine engine = createEngine("app");
        // Registering a null provider must throw IllegalArgumentException.
        engine.registerEnvironmentProvider(null);
    }

    /**
     * Test max number of environment providers has been exceeded
     */
    @Test(expected=IllegalStateException.class)
    public void testMaxEnvironmentProvidersExceeded() throws Exception
    {
        final AepEngine engine = createEngine("app");
        
        // The first 256 registrations are wrapped so that any early failure fails the test
        // outright. Otherwise an early IllegalStateException would satisfy the expected exception.
        // Only the 257th call is allowed to throw it.
        try {
            for (int i=0; i<256; i++) {
                engine.registerEnvironmentProvider(new AepEngineEnvironmentProviderTestApp());
            }
        } catch (Exception e) {
            Assert.fail("environment provider registration failed within the first 256 registrations");
        }
        
        // should fail...
        engine.registerEnvironmentProvider(new AepEngineEnvironmentProviderTestApp());
    }
    
    /**
     * Test registering an environment provider after the engine has started.
     */
    @Test(expected=IllegalStateException.class)
    public void testSetEnvironmentProviderRegisterAfterEngineStart() throws Exception
    {
        final AepEngine engine = createEngine("app");
        final AepEngineEnvironmentProviderTestApp app = new AepEngineEnvironmentProviderTestApp();

        engine.start();
        // Registration after start must throw IllegalStateException. The assertion below runs only
        // if it does not throw, and in that case the test fails anyway.
        engine.registerEnvironmentProvider(app);

        Assert.assertEquals(1, app.setBufferManagerCalled);
    }

    /**
     * Test creating an engine and registering an environment provider.
     */
    @Test
    public void testEnvironmentProviderEngineCreateRegister() throws Exception
    {
        final AepEngine engine = createEngine("app");
        final AepEngineEnvironmentProviderTestApp app = new AepEngineEnvironmentProviderTestApp();

        // Registration alone triggers exactly one setBufferManager call. It starts no transaction
        // and does not close the provider.
        engine.registerEnvironmentProvider(app);
        
        Assert.assertEquals(1, app.setBufferManagerCalled);
        Assert.assertEquals(0, app.transactionStartCalled);
        Assert.assertEquals(0, app.transactionEndCalled);
        Assert.assertEquals(0, app.closeCalled);
    }

    /**
     * Test creating an engine, registering an environment provider, and starting.
     */
    @Test
    public void testEnvironmentProviderEngineCreateRegisterStart() throws Exception
    {

        // create, register, and start the server
        final AepEngineEnvironmentProviderTestApp app = new AepEngineEnvironmentProviderTestApp();
        // The same app is passed to createEngine and also registered as the provider. This call
        // differs from the standalone message test only in the two ints (0 and 0 here, 1 and 1
        // there).
        final AepEngine engine = createEngine("engine1", null, null, null, null ,null, false, false, false, false, null, 0, 0, app, null, null, 0, false, false, null, null, null, false, false);
        engine.registerEnvironmentProvider(app);
        engine.start();

        try 
        {
            // The engine is held at messaging start, so the counters are read before any message
            // could flow. The release sits in finally so the engine is never left held when an
            // assertion fails.
            Assert.assertTrue(app.waitForMessagingStartedEvent());
            Assert.assertEquals(1, app.setBufferManagerCalled);
            Assert.assertEquals(0, app.transactionStartCalled);
            Assert.assertEquals(0, app.transactionEndCalled);
            Assert.assertEquals(0, app.closeCalled);
        } finally {
            app.releaseFromMessagingStart();
        }

        // let server spin a bit
        Thread.sleep(1000);

        // After a second of running with no messages, the counters must still show one
        // buffer-manager call and no transactions.
        Assert.assertEquals(1, app.setBufferManagerCalled);
        Assert.assertEquals(0, app.transactionStartCalled);
        Assert.assertEquals(0, app.transactionEndCalled);
        Assert.assertEquals(0, app.closeCalled);
    }

    /**
     * Test creating an engine, registering an environment provider, starting, and processing messages.
     */
    @Test
    public void testEnvironmentProviderEngineCreateRegisterStartProcMsgsStandalone() throws Exception
    {
        // create, register, and start the server
        final AepEngineEnvironmentProviderTestApp app = new AepEngineEnvironmentProviderTestApp();
        // The Proto factory is registered so the engine can decode the test messages sent to
        // channel1.
        final AepEngine engine = createEngine("engine1", null, null, null, null, null, false, false, false, false,  null, 1, 1, app, null, null, 0, false, false, null, null, null, false, false);
        engine.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine.registerEnvironmentProvider(app);
        engine.start();

        try 
        {
            Assert.assertTrue(app.waitForMessagingStartedEvent());
            Assert.assertEquals(1, app.setBufferManagerCalled);
            Assert.assertEquals(0, app.transactionStartCalled);
            Assert.assertEquals(0, app.transactionEndCalled);
            Assert.assertNull(app.buffer);
        } finally {
            app.releaseFromMessagingStart();
        }

        // send messages to the channel
        app.messageHandlerReleased = new boolean[100];
        try 
        {
            for (int i=0; i<100; i++) 
            {
                final AepEngineTestMessage testMsg1 = new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto);
                engine.sendMessage(app.channel1, testMsg1.getMessage());

                // The handler is now held inside message i's transaction. So the start count is
                // i+1 while the end count is still i. For example, on the first message start is 1
                // and end is 0.
                Assert.assertTrue(app.waitForMessageReceipt(i));

		        try 
		        {
	                Assert.assertEquals(1, app.setBufferManagerCalled);
	                Assert.assertEquals(i+1, app.transactionStartCalled);
	                Assert.assertEquals(i, app.transactionEndCalled);
	                Assert.assertNotNull(app.buffer);
	                // Every transaction begins with a fresh environment buffer holding 254 bytes
	                // of room.
	                Assert.assertEquals(254, app.buffer.remaining());

	                // populate environment buffer
	                app.buffer.position(10+new Random(System.currentTimeMillis()).nextInt(200));
	                // A standalone engine processing live messages records environment data rather
	                // than playing it back.
	                Assert.assertEquals(IAepEnvironmentProvider.TransactionAction.Record, app.action);
                } finally {
                    // Releasing the handler lets the transaction finish. The sleep then gives the
                    // engine time to report its end, so the end count reaches i+1.
                    app.releaseFromMessageHandler();
                }

		        // let the server spin a bit
                Thread.sleep(100);

                // validate transaction end
                Assert.assertEquals(i+1, app.transactionEndCalled);
            }
        } finally {
            // Turning off blocking before the final release lets any handler still held, for
            // example after a failed assertion, return without waiting again.
            app.blockInMessageHandler = false;
            app.releaseFromMessageHandler();
        }
    }

    /**
     * Test creating an engine, registering an environment provider, starting, processing messages, and stopping with a clustered configration.
     */
    @Test
    public void testEnvironmentProviderEngineCreateRegisterStartProcMsgsClusteredAttachedPersistFlushOnPageFullNoDataRecorded() throws Exception {
        // Primary and backup share this timestamped name. They use the EventSourcing policy and
        // separate data directories, m1 and m2.
        final String appName = "app-" + System.currentTimeMillis();

        // create, register, and start the primary server
        final AepEngineEnvironmentProviderTestApp primary = new AepEngineEnvironmentProviderTestApp();
        // Only one message is sent, so one release slot is enough.
        primary.messageHandlerReleased = new boolean[1];
        AepEngine engine1 = createEngine(appName, AepEngine.HAPolicy.EventSourcing, null, null, null, null, true, true, false, false, XRuntime.getDataDirectory() + File.separator + "m1", 1, 1, primary, null, null, 0, false, false, null, null, null, false, false);
        engine1.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine1.registerEnvironmentProvider(primary);
        engine1.start();

        try {
            Assert.assertTrue(primary.waitForMessagingStartedEvent());
        } finally {
            primary.releaseFromMessagingStart();
        }

        // create, register, and start the backup server
        final AepEngineEnvironmentProviderTestApp backup = new AepEngineEnvironmentProviderTestApp();
        backup.messageHandlerReleased = new boolean[1];
        AepEngine engine2 = createEngine(appName, AepEngine.HAPolicy.EventSourcing, null, null, null, null, true, true, false, false, XRuntime.getDataDirectory() + File.separator + "m2", 1, 1, backup, null, null, 0, false, false, null, null, null, false, false);
        engine2.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine2.registerEnvironmentProvider(backup);
        engine2.start();

        try {
            // send a message to primary
            final IRogMessage msg1 = new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto).getMessage();
            msg1.setMessageBus("aeptest1");
            msg1.setMessageChannel("channel1");
            engine1.sendMessage(primary.channel1, msg1);

            // wait for primary to receive
            Assert.assertTrue(primary.waitForMessageReceipt(0));

            try {
                // validate invocation
                Assert.assertEquals(1, primary.setBufferManagerCalled);
                Assert.assertEquals(1, primary.transactionStartCalled);
                // The backup must not have ended any transaction while the primary is still held
                // inside its handler.
                Assert.assertEquals(0, backup.transactionEndCalled);
                Assert.assertNotNull(primary.buffer);
                // The buffer is left untouched here, so this transaction records no environment
                // data.
                Assert.assertEquals(254, primary.buffer.remaining());
            } finally {
                primary.releaseFromMessageHandler();
            }

            // let primary spin a bit
            Thread.sleep(100);
            Assert.assertEquals(1, primary.transactionEndCalled);

            // wait for backup to receive
            Assert.assertTrue(backup.waitForMessageReceipt(0));

            try {
                // validate invocation
                Assert.assertEquals(1, backup.setBufferManagerCalled);
                // The backup still gets the message, but with nothing recorded it starts no
                // provider transaction, gets no buffer and sees no action.
                Assert.assertEquals(0, backup.transactionStartCalled);
                Assert.assertEquals(0, backup.transactionEndCalled);
                // The primary has counted exactly one received message at this point.
                Assert.assertEquals(1, primary.numMessagesReceived);
                Assert.assertNull(backup.buffer);
                Assert.assertEquals(null, backup.action);
            } finally {
                backup.releaseFromMessageHandler();
            }

            // let backup spin a bit
            Thread.sleep(100);
            Assert.assertEquals(0, backup.transactionEndCalled);

    	} finally {
           // Blocking is switched off and every hook is released so both engines can be stopped
           // below, even after a failed assertion.
           primary.blockInMessageHandler = false;
           primary.releaseFromMessageHandler();
           backup.releaseFromMessagingStart();
           backup.blockInMessageHandler = false;
           backup.releaseFromMessagingStart();
    	}

        // shutdown primary
        engine1.stop();
        primary.waitForEngineStopped();

        // shutdown backup
        engine2.stop();
        backup.waitForEngineStopped();

        // recover primary
        engine1 = createEngine(engine1.getDescriptor(), primary, null, null);
        engine1.registerEnvironmentProvider(primary);
        engine1.start();

        // validate invocations
        Assert.assertEquals(2, primary.setBufferManagerCalled);
        Assert.assertEquals(1, primary.transactionStartCalled);
        Assert.assertEquals(1, primary.transactionEndCalled);
        Assert.assertEquals(2, primary.numMessagesReceived);

        // recover backup
        engine2 = createEngine(engine2.getDescriptor(), backup, null, null);
        engine2.registerEnvironmentProvider(backup);
        engine2.start();

        // validate invocations
        Assert.assertEquals(2, backup.setBufferManagerCalled);
        // The recovered backup also counts the message again (2) without starting any provider
        // transaction.
        Assert.assertEquals(0, backup.transactionStartCalled);
        Assert.assertEquals(0, backup.transactionEndCalled);
        Assert.assertEquals(2, backup.numMessagesReceived);

        // shutdown backup
        engine2.stop();
        backup.waitForEngineStopped();

        // shutdown primary
        engine1.stop();
        primary.waitForEngineStopped();

        // recover backup
        engine2 = createEngine(engine2.getDescriptor(), backup, null, null);
        engine2.registerEnvironmentProvider(backup);
        engine2.start();

        // validate invocations
        Assert.assertEquals(3, backup.setBufferManagerCalled);
        Assert.assertEquals(0, backup.transactionStartCalled);
        Assert.assertEquals(0, backup.transactionEndCalled);
        Assert.assertEquals(3, backup.numMessagesReceived);
    }

    /**
     * The shared clustered scenario. detachedPersist and flushOnCommit are passed straight into
     * both createEngine calls. forceResize makes the primary grow its buffer through the buffer
     * manager before writing.
     */
    private void testEnvironmentProviderEngineCreateRegisterStartProcMsgsClustered(final boolean detachedPersist, final boolean flushOnCommit, final boolean forceResize) throws Exception {
        final String appName = "app-" + System.currentTimeMillis();

        // create, register, and start the primary server
        final AepEngineEnvironmentProviderTestApp primary = new AepEngineEnvironmentProviderTestApp();
        primary.messageHandlerReleased = new boolean[100];
        AepEngine engine1 = createEngine(appName, AepEngine.HAPolicy.EventSourcing, null, null, null, null ,true, true, detachedPersist, flushOnCommit, XRuntime.getDataDirectory() + File.separator + "m1", 1, 1, primary, null, null, 0, false, false, null, null, null, false, false);
        engine1.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine1.registerEnvironmentProvider(primary);
        engine1.start();

        try {
            Assert.assertTrue(primary.waitForMessagingStartedEvent());
            Assert.assertEquals(1, primary.setBufferManagerCalled);
            Assert.assertEquals(0, primary.transactionStartCalled);
            Assert.assertEquals(0, primary.transactionEndCalled);
            // At messaging start no transaction exists yet, so the app holds no buffer.
            Assert.assertNull(primary.buffer);
        } finally {
            primary.releaseFromMessagingStart();
        }

        // create, register, and start the backup server
        final AepEngineEnvironmentProviderTestApp backup = new AepEngineEnvironmentProviderTestApp();
        backup.messageHandlerReleased = new boolean[100];
        AepEngine engine2 = createEngine(appName, AepEngine.HAPolicy.EventSourcing, null, null, null, null ,true, true, detachedPersist, flushOnCommit, XRuntime.getDataDirectory() + File.separator + "m2", 1, 1, backup, null, null, 0, false, false, null, null, null, false, false);
        engine2.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        engine2.registerEnvironmentProvider(backup);
        engine2.start();

        try {
            // send messages to primary
            final int[] sizes = new int[100];
            for (int i=0; i<100; i++) {

                // send a message
                final IRogMessage msg1 = new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto).getMessage();
                msg1.setMessageBus("aeptest1");
                msg1.setMessageChannel("channel1");
                engine1.sendMessage(primary.channel1, msg1);

                // wait for primary to receive
                Assert.assertTrue(primary.waitForMessageReceipt(i));

                try {
                    // validate invocation
                    Assert.assertEquals(1, primary.setBufferManagerCalled);
                    Assert.assertEquals(i+1, primary.transactionStartCalled);
                    Assert.assertEquals(i, primary.transactionEndCalled);
                    Assert.assertNotNull(primary.buffer);
                    Assert.assertEquals(254, primary.buffer.remaining());

                    // use engine environment buffer
                    if (forceResize) {
                        // With forceResize, the size is 254 to 453 bytes. This can exceed the 254
                        // bytes of room, so the buffer is replaced by a resized one before
                        // writing.
                        sizes[i] = 254 + new Random(System.currentTimeMillis()).nextInt(200);
                        primary.buffer = primary.bufferManager.resize(sizes[i]);
                    } else {
                        // Without resizing, the size is 1 to 200 bytes, which always fits in the
                        // 254 bytes available.
                        sizes[i] = 1+new Random(System.currentTimeMillis()).nextInt(200);
                    }
                    for (int j=0; j<sizes[i]; j++) {
                        // Each byte holds the message index, for example 37 for the 38th message,
                        // so the backup can tell which transaction's data it is replaying.
                        primary.buffer.put((byte)i);
                    }
                    Assert.assertEquals(IAepEnvironmentProvider.TransactionAction.Record, primary.action);
                } finally {
                    primary.releaseFromMessageHandler();
                }

                // let primary spin a bit
                Thread.sleep(100);
                // Once released and given time to finish, the primary's end count catches up to
                // i+1.
                Assert.assertEquals(i+1, primary.transactionEndCalled);
    		}

            // wait for backup to receive all
            for (int i=0; i<100; i++)  {
                // The backup is checked message by message. Its handler is also held inside each
                // transaction, so its start count is i+1 and its end count is i.
                Assert.assertTrue(backup.waitForMessageReceipt(i));

                try {
                    // validate invocation
                    Assert.assertEquals(1, backup.setBufferManagerCalled);
                    Assert.assertEquals(i+1, backup.transactionStartCalled);
                    Assert.assertEquals(i, backup.transactionEndCalled);
                    Assert.assertNotNull(backup.buffer);
                    // The backup must see exactly the bytes the primary wrote for message i, each
                    // equal to i.
                    Assert.assertEquals(sizes[i], backup.buffer.remaining());
                    for (int j=0; j<sizes[i]; j++) {
                        Assert.assertEquals(i, backup.buffer.get());
                    }
                    // On the backup the provider plays data back instead of recording it.
                    Assert.assertEquals(IAepEnvironmentProvider.TransactionAction.Playback, backup.action);
                } finally {
                    backup.releaseFromMessageHandler();
                }
            }
    	} finally {
           primary.blockInMessageHandler = false;
           primary.releaseFromMessageHandler();
           backup.releaseFromMessagingStart();
           backup.blockInMessageHandler = false;
           backup.releaseFromMessagingStart();
    	}

        // shutdown primary
        engine1.stop();
        primary.waitForEngineStopped();

        // shutdown backup
        engine2.stop();
        backup.waitForEngineStopped();

        // recover primary
        engine1 = createEngine(engine1.getDescriptor(), primary, null, null);
        engine1.registerEnvironmentProvider(primary);
        engine1.start();

        // validate invocations
        Assert.assertEquals(2, primary.setBufferManagerCalled);
        // After recovery the primary counts each of the 100 messages twice: once live and once on
        // recovery, giving 200 transactions and receipts.
        Assert.assertEquals(200, primary.transactionStartCalled);
        Assert.assertEquals(200, primary.transactionEndCalled);
        Assert.assertEquals(200, primary.numMessagesReceived);

        // recover backup
        engine2 = createEngine(engine2.getDescriptor(), backup, null, null);
        engine2.registerEnvironmentProvider(backup);
        engine2.start();

        // validate invocations
        Assert.assertEquals(2, backup.setBufferManagerCalled);
        // The backup reaches the same 200 after its first recovery.
        Assert.assertEquals(200, backup.transactionStartCalled);
        Assert.assertEquals(200, backup.transactionEndCalled);
        Assert.assertEquals(200, backup.numMessagesReceived);

        // shutdown backup
        engine2.stop();
        backup.waitForEngineStopped();

        // shutdown primary
        engine1.stop();
        primary.waitForEngineStopped();

        // recover backup
        engine2 = createEngine(engine2.getDescriptor(), backup, null, null);
        engine2.registerEnvironmentProvider(backup);
        engine2.start();

        // validate invocations
        Assert.assertEquals(3, backup.setBufferManagerCalled);
        // After a third start the backup has counted each message three times, 300 in total.
        Assert.assertEquals(300, backup.transactionStartCalled);
        Assert.assertEquals(300, backup.transactionEndCalled);
        Assert.assertEquals(300, backup.numMessagesReceived);

        // shutdown backup
        engine2.stop();
        backup.waitForEngineStopped();
    }
    
    /**
     * Test creating an engine, registering an environment provider, starting, processing messages, and stopping with a clustered configration.
     */
    @Test
    public void testEnvironmentProviderEngineCreateRegisterStartProcMsgsClusteredAttachedPersistFlushOnPageFull() throws Exception {
        // Attached persistence, flushing when a page is full, no buffer resize.
        testEnvironmentProviderEngineCreateRegisterStartProcMsgsClustered(false, false, false);
    }
    @Test
    public void testEnvironmentProviderEngineCreateRegisterStartProcMsgsClusteredAttachedPersistFlushOnCommit() throws Exception {
        // Attached persistence, flushing on commit.
        testEnvironmentProviderEngineCreateRegisterStartProcMsgsClustered(false, true, false);
    }
    @Test
    public void testEnvironmentProviderEngineCreateRegisterStartProcMsgsClusteredDetachedPersistFlushOnPageFull() throws Exception {
        // Detached persistence, flushing when a page is full.
        testEnvironmentProviderEngineCreateRegisterStartProcMsgsClustered(true, false, false);
    }
    @Test
    public void testEnvironmentProviderEngineCreateRegisterStartProcMsgsClusteredDetachedPersistFlushOnCommit() throws Exception {
        // Detached persistence, flushing on commit.
        testEnvironmentProviderEngineCreateRegisterStartProcMsgsClustered(true, true, false);
    }
    @Test
    public void testEnvironmentProviderEngineCreateRegisterStartProcMsgsClusteredAttachedPersistFlushOnPageFullWithBufferResize() throws Exception {
        // Same as the first variant, but every transaction resizes its buffer before writing.
        testEnvironmentProviderEngineCreateRegisterStartProcMsgsClustered(false, false, true);
    }

    /**
     * Test creating an engine, registering an environment provider, and stopping.
     */
    @Test
    public void testEnvironmentProviderEngineCreateRegisterStop() throws Exception
    {
        final AepEngine engine = createEngine("app");
        final AepEngineEnvironmentProviderTestApp app = new AepEngineEnvironmentProviderTestApp();

        engine.registerEnvironmentProvider(app);
        // Stopping an engine that was never started still closes the provider once, with no
        // transaction calls.
        engine.stop();
        
        Assert.assertEquals(1, app.setBufferManagerCalled);
        Assert.assertEquals(0, app.transactionStartCalled);
        Assert.assertEquals(0, app.transactionEndCalled);
        Assert.assertEquals(1, app.closeCalled);
    }

    /**
     * Test creating an engine, registering an environment provider, starting, and stopping.
     */
    @Test
    public void testEnvironmentProviderEngineCreateRegisterStartStop() throws Exception
    {

        // create, register, and start the server
        final AepEngineEnvironmentProviderTestApp app = new AepEngineEnvironmentProviderTestApp();
        final AepEngine engine = createEngine("engine1", null, null, null, null, null, false, false, false, false, null, 0, 0, app, null, null, 0, false, false, null, null, null, false, false);
        engine.registerEnvironmentProvider(app);
        engine.start();

        // Releases the messaging-start hold without waiting for the event, so start is not left
        // held before the engine is stopped.
        app.releaseFromMessagingStart();
        
        // stop the server
        engine.stop();

        // validate
        Assert.assertEquals(1, app.closeCalled);
    }
}

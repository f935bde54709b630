/*
 * Drives message-processing engines through injected persistence failures and checks how each one
 * copes. Each scenario starts a sending engine and one or more receiving engines. A SenderThread
 * then pushes test messages without pause while the test calls fail on a RogLog taken from a
 * receiver: its store persister, its inbound logger or its outbound logger.
 * AepEngineDiskFailTestApp instances attached to the engines count the resulting events. The test
 * polls those counts to assert either that the failed engine stopped, with a backup taking over as
 * primary where one exists, or that only the failing logger was dropped.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.aep.EAepException;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.log.RogLog;
import com.prilavia.sma.MessageChannel;

import java.io.File;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

public class AepEngineDiskFailTest extends AepEngineTest {
	
	// Sends messages on the given channel in a loop until shut down
	private final class SenderThread extends Thread {
		/**
		 * Engine whose sendMessage is called for every message; the tests pass engines.get(0), the
		 * sending engine.
		 */
		private final AepEngine engine;
		private final MessageChannel channel;
		/**
		 * First Throwable caught in run; a non-null value also ends the loop, and every test
		 * asserts it stays null.
		 */
		Throwable e;
		/**
		 * Plain int written only by this thread; shutdown reads it after join, which makes the
		 * final count visible to the caller.
		 */
		int messageCount;
		/**
		 * Volatile because shutdown sets it from the test thread while run polls it; run also sets
		 * it itself after a failure.
		 */
		volatile boolean done;
		
		SenderThread(AepEngine engine, MessageChannel channel) {
			this.engine = engine;
			this.channel = channel;
		}
		
		/**
		 * Rechecks done so that no further message goes out if shutdown was requested after the
		 * loop test passed. Each call builds a fresh Proto-encoded test message.
		 */
		private final void send() {
			if(!done) {
				IRogMessage message = new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto).getMessage();
				engine.sendMessage(channel, message);
				messageCount++;
			}
		}
		
		/**
		 * Stops the loop and blocks until the thread ends. An interrupt during join is ignored and
		 * join is retried, so the method returns only once the thread is dead. Call it after
		 * start, since join on a thread that never started returns at once.
		 */
		final void shutdown() {
			done = true;
			while(true) {
				try {
					join();
				}
				catch(InterruptedException e) {
					continue;
				}
				System.out.println("Total Sent..." + messageCount);
				return;
			}
		}
		
		@Override
		public final void run() {
			// Progress is printed at most once a second: last is reset after each print, so after
			// a print at t=1000 ms the next comes no earlier than t=2000 ms.
			long last = System.currentTimeMillis();
			while(!done) {
				try {
					send();
					if(System.currentTimeMillis() - last >= 1000) {
						System.out.println("Sent..." + messageCount);
						last = System.currentTimeMillis();
					}
				}
				catch(Throwable e) {
					e.printStackTrace();
					this.e = e;
					done = true;
				}
			}
		}
	}
	
	/**
	 * Selects which RogLog a scenario fails: the store persister, or the engine's dedicated
	 * inbound or outbound message logger.
	 */
	enum PersisterFailure {
		Store,
		Inbound,
		Outbound
	}
	
	@Ignore
	@Test
	public void testStandaloneDiskFailDuringInitRead() throws Exception {
		
    }

	/**
	 * Store failure runs only with the stop-engine expectation; the helpers reject Store combined
	 * with false.
	 */
	@Test
	public void testStandaloneDiskFailDuringSteadyStateWrite() throws Exception {
		testStandalonePersisterFailDuringSteadyStateWrite(PersisterFailure.Store, true);
	}
	
	@Test
	public void testStandaloneOutboundLoggerFailDuringSteadyStateWriteWithStopLoggingPolicy() throws Exception {
		testStandalonePersisterFailDuringSteadyStateWrite(PersisterFailure.Outbound, false);
	}
	
	@Test
	public void testStandaloneOutboundLoggerFailDuringSteadyStateWriteWithStopEnginePolicy() throws Exception {
		testStandalonePersisterFailDuringSteadyStateWrite(PersisterFailure.Outbound, true);
	}
	
	@Test
	public void testStandaloneInboundLoggerFailDuringSteadyStateWriteWithStopLoggingPolicy() throws Exception {
		testStandalonePersisterFailDuringSteadyStateWrite(PersisterFailure.Inbound, false);
	}
	
	@Test
	public void testStandaloneInboundLoggerFailDuringSteadyStateWriteWithStopEnginePolicy() throws Exception {
		testStandalonePersisterFailDuringSteadyStateWrite(PersisterFailure.Inbound, true);
	}
	
	/**
	 * Standalone scenario with one sender and one receiver and no backup. engines.get(1) is the
	 * receiver whose log is failed. Afterwards the test expects either a stopped engine or, under
	 * the StopLogging policy, a null logger plus one logging-exception event.
	 */
	private void testStandalonePersisterFailDuringSteadyStateWrite(final PersisterFailure failureType, final boolean failureShouldStopEngine) throws Exception {
		AepEngineDiskFailTestApp sender = new AepEngineDiskFailTestApp();
		final String receiverName = "engine-"+System.currentTimeMillis()+"-"+engineCounter++;
		AepEngineDiskFailTestApp receiver = new AepEngineDiskFailTestApp();
    	
		// Assigned before the startup call. For Inbound or Outbound it asks for a dedicated logger
		// of that kind and maps the boolean to the StopEngine or StopLogging failure policy. For
		// Store it changes nothing.
		engineCustomizer = new BaseEngineCusomizer() {
    		@Override
    		public void customizeEngine(AepEngineDescriptor descriptor) {
    			if(failureType == PersisterFailure.Outbound) {
    				descriptor.setOutboundMessageLoggingPolicy(AepEngine.OutboundMessageLoggingPolicy.UseDedicated);
    				descriptor.setOutboundMessageLoggingFailurePolicy(failureShouldStopEngine ? AepEngine.OutboundMessageLoggingFailurePolicy.StopEngine : AepEngine.OutboundMessageLoggingFailurePolicy.StopLogging);
    			}
    			else if(failureType == PersisterFailure.Inbound) {
    				descriptor.setInboundMessageLoggingPolicy(AepEngine.InboundMessageLoggingPolicy.UseDedicated);
    				descriptor.setInboundMessageLoggingFailurePolicy(failureShouldStopEngine ? AepEngine.InboundMessageLoggingFailurePolicy.StopEngine : AepEngine.InboundMessageLoggingFailurePolicy.StopLogging);
    			}
    		}
    	};
		
		// Inbound scenarios use StateReplication; Store and Outbound use EventSourcing.
		startSenderStandaloneReceiverStandalone(sender, null, receiverName, receiver, null, 3, 1, 3, 2,
				failureType == PersisterFailure.Inbound ? AepEngine.HAPolicy.StateReplication : AepEngine.HAPolicy.EventSourcing,
				true, true);
		// Gives the receiver app its engine, so its message handler can reply on channel2 and can
		// trigger persister failures.
		receiver.engine = engines.get(1);
		
		// sender.receiveChannel is the channel that the sender app's channel1 up-event handler
		// recorded during startup.
		SenderThread senderThread = new SenderThread(engines.get(0), sender.receiveChannel);
		senderThread.start();
		
		// Give the sender time to get going
		Thread.sleep(1000);
		
		// Fail at an opportune time
		Exception failure = new Exception("Intentional test failure");
		// For Inbound and Outbound the cast goes to the dedicated logger that the customizer
		// configured.
		switch(failureType) {
			case Inbound  : ((RogLog)engines.get(1).getInboundMessageLogger()).fail(failure); break;
			case Outbound : ((RogLog)engines.get(1).getOutboundMessageLogger()).fail(failure); break;
			case Store    : ((RogLog)engines.get(1).getStore().getPersister()).fail(failure); break;
			default: break;
		}
		
		// Keeps traffic flowing for 2 s after the failure, so the receiver has to write through
		// the failed log and react.
		Thread.sleep(2000);
		senderThread.shutdown();
		// Only the receiver's log was failed, so sends from the sending engine must keep
		// succeeding throughout.
		Assert.assertNull(senderThread.e);
		
		// Stop path. For loggers, exactly one logging-exception event must arrive within 5 s; for
		// Store no such event is checked. In every case the app must then report a stopped event
		// that carried a cause.
		if(failureShouldStopEngine) {
			switch(failureType) {
				case Inbound  : 
					Assert.assertEquals("Didn't get expected inbound logging exception", 1l, receiver.waitForInboundLoggingException(5, 1));
					break;
				case Outbound :
					Assert.assertEquals("Didn't get expected outbound logging exception", 1l, receiver.waitForOutboundLoggingException(5, 1));
					break;
				default: break;
			}
			Assert.assertTrue("Engine should have stopped on failure", receiver.waitForEngineStoppedEvent());
		} 
		// Else failure should only disable inbound or outbound message logging
		else {
			// StopLogging path. The engine keeps running but returns null for the failed logger,
			// and exactly one exception event must still be raised.
			switch(failureType) {
				case Inbound  : 
					Assert.assertNull("Inbound message logger should be null wien configured to stop logging on failure", engines.get(1).getInboundMessageLogger());
					Assert.assertEquals("Didn't get expected inbound logging exception", 1l, receiver.waitForInboundLoggingException(5, 1));
					break;
				case Outbound :
					Assert.assertNull("Outbound message logger should be null wien configured to stop logging on failure", engines.get(1).getOutboundMessageLogger());
					Assert.assertEquals("Didn't get expected outbound logging exception", 1l, receiver.waitForOutboundLoggingException(5, 1));
					break;
				case Store: 
					// A store persister failure cannot be limited to disabling logging, so this
					// combination fails the test outright.
					throw new IllegalArgumentException("Invalid test criteria. Failure of store persister will fail engine");
				default: break;
			}
		}
	}

	@Ignore
	@Test
	public void testPrimaryDiskFailDuringInitRead() throws Exception {
	}

	@Test
	public void testPrimaryDiskFailDuringSteadyStateWrite() throws Exception {
		testPrimaryDiskFailDuringSteadyStateWrite(PersisterFailure.Store, true);
	}
	
	@Test
	public void testPrimaryOutboundLoggerFailDuringSteadyStateWriteWithStopLoggingPolicy() throws Exception {
		testPrimaryDiskFailDuringSteadyStateWrite(PersisterFailure.Outbound, false);
	}
	
	@Test
	public void testPrimaryOutboundLoggerFailDuringSteadyStateWriteWithStopEnginePolicy() throws Exception {
		testPrimaryDiskFailDuringSteadyStateWrite(PersisterFailure.Outbound, true);
	}
	
	@Test
	public void testPrimaryInboundLoggerFailDuringSteadyStateWriteWithStopLoggingPolicy() throws Exception {
		testPrimaryDiskFailDuringSteadyStateWrite(PersisterFailure.Inbound, false);
	}
	
	@Test
	public void testPrimaryInboundLoggerFailDuringSteadyStateWriteWithStopEnginePolicy() throws Exception {
		testPrimaryDiskFailDuringSteadyStateWrite(PersisterFailure.Inbound, true);
	}

	/**
	 * Redundant scenario: engines.get(1) is the primary that gets failed and engines.get(2) is its
	 * backup. Under a stop policy the backup must end up as a started primary. Under StopLogging
	 * the primary keeps running without the failed logger.
	 */
	private void testPrimaryDiskFailDuringSteadyStateWrite(final PersisterFailure failureType, final boolean failureShouldStopEngine) throws Exception {
		AepEngineDiskFailTestApp sender = new AepEngineDiskFailTestApp();
		final String receiverName = "engine-"+System.currentTimeMillis()+"-"+engineCounter++;
		AepEngineDiskFailTestApp receiver1 = new AepEngineDiskFailTestApp();
		AepEngineDiskFailTestApp receiver2 = new AepEngineDiskFailTestApp();
    	
		engineCustomizer = new BaseEngineCusomizer() {
    		@Override
    		public void customizeEngine(AepEngineDescriptor descriptor) {
    			if(failureType == PersisterFailure.Outbound) {
    				descriptor.setOutboundMessageLoggingPolicy(AepEngine.OutboundMessageLoggingPolicy.UseDedicated);
    				descriptor.setOutboundMessageLoggingFailurePolicy(failureShouldStopEngine ? AepEngine.OutboundMessageLoggingFailurePolicy.StopEngine : AepEngine.OutboundMessageLoggingFailurePolicy.StopLogging);
    			}
    			else if(failureType == PersisterFailure.Inbound) {
    				descriptor.setInboundMessageLoggingPolicy(AepEngine.InboundMessageLoggingPolicy.UseDedicated);
    				descriptor.setInboundMessageLoggingFailurePolicy(failureShouldStopEngine ? AepEngine.InboundMessageLoggingFailurePolicy.StopEngine : AepEngine.InboundMessageLoggingFailurePolicy.StopLogging);
    			}
    		}
    	};
    	
    	startSenderStandaloneReceiverRedundant(sender, null, receiverName, receiver1, null, receiver2,
    			null, 3, 1, 3, 2, 
    			failureType == PersisterFailure.Inbound ? AepEngine.HAPolicy.StateReplication : AepEngine.HAPolicy.EventSourcing, 
    			true, false, 0);
    	receiver1.engine = engines.get(1);
		receiver2.engine = engines.get(2);
		
		SenderThread senderThread = new SenderThread(engines.get(0), sender.receiveChannel);
		senderThread.start();
		
		// Wait for some commits to complete on the primary
		receiver1.engine = engines.get(1);
		// Waits up to 5 s for 5 completed commits on the primary instead of sleeping a fixed time.
		// The returned count is not checked, so the test goes on after the timeout either way.
		receiver1.waitForCommitCompletions(5, 5);
		
		// Fail at an opportune time
		Exception failure = new Exception("Intentional test failure");
		switch(failureType) {
			case Inbound  : ((RogLog)engines.get(1).getInboundMessageLogger()).fail(failure); break;
			case Outbound : ((RogLog)engines.get(1).getOutboundMessageLogger()).fail(failure); break;
			case Store    : ((RogLog)engines.get(1).getStore().getPersister()).fail(failure); break;
			default: break;
		}
		
		Thread.sleep(2000);
		senderThread.shutdown();
		Assert.assertNull(senderThread.e);
		
		if(failureShouldStopEngine) {
			switch(failureType) {
				case Inbound  : 
					Assert.assertEquals("Didn't get expected inbound logging exception", 1l, receiver1.waitForInboundLoggingException(5, 1));
					break;
				case Outbound :
					Assert.assertEquals("Didn't get expected outbound logging exception", 1l, receiver1.waitForOutboundLoggingException(5, 1));
					break;
				default: break;
			}
			// The stopped primary must hand over. The backup starts messaging, sees one member-up
			// and one member-down event, and ends as a started Primary.
			Assert.assertTrue(receiver1.waitForEngineStoppedEvent());
			
			// Verify second receiver is promoted to primary
			engines.get(2).waitForMessagingToStart();
			Assert.assertEquals("Receiver didn't receiver member up event", 1, receiver2.waitForMemberUpEvents(5, 1));
			Assert.assertEquals("Receiver didn't receiver member down event", 1, receiver2.waitForMemberDownEvents(5, 1));
			Assert.assertEquals(IStoreBinding.Role.Primary, engines.get(2).getStore().getRole());
			Assert.assertEquals(AepEngine.State.Started, engines.get(2).getState());
			Assert.assertEquals(AepEngine.MessagingState.Started, engines.get(2).getMessagingState());
		} 
		// Else failure should only disable inbound or outbound message logging
		else {
			switch(failureType) {
				case Inbound  : 
					Assert.assertNull("Inbound message logger should be null when configured to stop logging on failure", engines.get(1).getInboundMessageLogger());
					Assert.assertEquals("Didn't get expected inbound logging exception", 1l, receiver1.waitForInboundLoggingException(5, 1));
					break;
				case Outbound :
					Assert.assertNull("Outbound message logger should be null when configured to stop logging on failure", engines.get(1).getOutboundMessageLogger());
					Assert.assertEquals("Didn't get expected outbound logging exception", 1l, receiver1.waitForOutboundLoggingException(5, 1));
					break;
				case Store: 
					throw new IllegalArgumentException("Invalid test criteria. Failure of store persister will fail engine");
				default: break;
			}
		}
	}
	
	/**
	 * The backup fails while it is still coming up. The sender and primary are created and started
	 * by hand, and a 5 s burst of messages builds a backlog. Then a backup with the same
	 * receiverName but its own data directory (m2 versus m1) is started with its persister set to
	 * fail on its 10th counted message.
	 */
	@Test
	public void testBackupDiskFailDuringInitWrite() throws Exception {
		AepEngineDiskFailTestApp sender = new AepEngineDiskFailTestApp();
		final String receiverName = "engine-"+System.currentTimeMillis()+"-"+engineCounter++;
		AepEngineDiskFailTestApp receiver1 = new AepEngineDiskFailTestApp();
		AepEngineDiskFailTestApp receiver2 = new AepEngineDiskFailTestApp();
		
		//Launch sender
    	AepEngine engine1 = createEngine("engine1",null,null,null,null,null,false,false,false,false,null,3,2,sender,null,null,0,false,false,null,null,null,false,false);
    	engine1.start();
    	engine1.waitForMessagingToStart();
    	Assert.assertEquals(engine1.getState(), AepEngine.State.Started);
		Assert.assertEquals(engine1.getMessagingState(), AepEngine.MessagingState.Started);
		
		//Launch primary
		com.prilavia.aep.AepEngine engine2 = createEngine(receiverName,AepEngine.HAPolicy.EventSourcing,null,null,null,null,true,true,false,false,XRuntime.getDataDirectory()+File.separator+"m1",3,1,receiver1,null,null,0,false,false,null,null,null,false,false);
		// Registers the factory for the Proto test messages that SenderThread produces, before the
		// engine starts.
		engine2.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
		engine2.start();
		engine2.waitForMessagingToStart();
		Assert.assertEquals(engine2.getState(), AepEngine.State.Started);
		Assert.assertEquals(engine2.getMessagingState(), AepEngine.MessagingState.Started);
		receiver1.engine = engine2;
		
		// Send some messages
		SenderThread senderThread = new SenderThread(engines.get(0), sender.receiveChannel);
		senderThread.start();
		// Sending for 5 s gives the primary more than 10 messages, so the backup's 10th can fall
		// during catch-up or during live replication.
		Thread.sleep(5000);
		senderThread.shutdown();
		Assert.assertNull(senderThread.e);
		
		// Start backup
		com.prilavia.aep.AepEngine engine3 = createEngine(receiverName,AepEngine.HAPolicy.EventSourcing,null,null,null,null,true,true,false,false,XRuntime.getDataDirectory()+File.separator+"m2",3,1,receiver2,null,null,0,false,false,null,null,null,false,false);
		receiver2.engine = engine3;
		engine3.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
		
		// Intentionally fail disk after 10 messages received/executed on backup
		// Note that since there are more than 10 messages, this can occur either during
		// catchup or steady state replication on backup. Either way, should see the
		// backup engine stop on failure.
		receiver2.failPersisterOn(10);
		// Only an EAepException or RuntimeException from start or waitForMessagingToStart lets the
		// test pass here. Assert.fail throws an AssertionError, which is an Error that neither
		// catch block traps, so a backup that starts messaging fails the test.
		try {
			engine3.start();
			engine3.waitForMessagingToStart();
			Assert.fail("messaging started on backup successfully!");
		}
		catch(EAepException e) {
			// Disk failure may have occurred during recovery and
			// thus caused startup to fail
			Assert.assertTrue(receiver2.waitForEngineStoppedEvent());
		}
		catch(RuntimeException e) {
			// Disk failure may have occurred during recovery and
			// thus caused startup to fail
			Assert.assertTrue(receiver2.waitForEngineStoppedEvent());
		}
		
		
		// The primary must have seen the backup join and then leave, and must still be a started
		// Primary.
		Thread.sleep(1000);
		Assert.assertEquals("Receiver didn't receiver member up event", 1, receiver1.waitForMemberUpEvents(5, 1));
		Assert.assertEquals("Receiver didn't receiver member down event", 1, receiver1.waitForMemberDownEvents(5, 1));
		Assert.assertEquals(IStoreBinding.Role.Primary, engine2.getStore().getRole());
		Assert.assertEquals(AepEngine.State.Started, engine2.getState());
		Assert.assertEquals(AepEngine.MessagingState.Started, engine2.getMessagingState());
	}
	
    /**
     * Steady-state variant. After 1 s of live traffic the backup's persister (engines.get(2)) is
     * failed with the no-argument fail. The backup must stop, and the primary must keep its role
     * and keep running.
     */
    @Test
    public void testBackupDiskFailDuringSteadyStateWrite() throws Exception {
		AepEngineDiskFailTestApp sender = new AepEngineDiskFailTestApp();
		final String receiverName = "engine-"+System.currentTimeMillis()+"-"+engineCounter++;
		AepEngineDiskFailTestApp receiver1 = new AepEngineDiskFailTestApp();
		AepEngineDiskFailTestApp receiver2 = new AepEngineDiskFailTestApp();
    	
    	startSenderStandaloneReceiverRedundant(sender, null, receiverName, receiver1, null, receiver2,
    			null, 3, 1, 3, 2, AepEngine.HAPolicy.EventSourcing, true, false, 0);
		receiver1.engine = engines.get(1);
		receiver2.engine = engines.get(2);
		
		SenderThread senderThread = new SenderThread(engines.get(0), sender.receiveChannel);
		senderThread.start();
		
		Thread.sleep(1000);
		
		((RogLog)engines.get(2).getStore().getPersister()).fail();
		
		// Sending stops right after the failure; the stop event is then polled for up to about 20
		// s.
		senderThread.shutdown();
		Assert.assertNull(senderThread.e);
		
		Assert.assertTrue(receiver2.waitForEngineStoppedEvent());
		
		Thread.sleep(1000);
		Assert.assertEquals("Receiver didn't receiver member up event", 1, receiver1.waitForMemberUpEvents(5, 1));
		Assert.assertEquals("Receiver didn't receiver member down event", 1, receiver1.waitForMemberDownEvents(5, 1));
		Assert.assertEquals(IStoreBinding.Role.Primary, engines.get(1).getStore().getRole());
		Assert.assertEquals(AepEngine.State.Started, engines.get(1).getState());
		Assert.assertEquals(AepEngine.MessagingState.Started, engines.get(1).getMessagingState());
    }
}

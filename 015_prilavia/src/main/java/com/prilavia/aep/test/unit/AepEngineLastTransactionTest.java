package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngine.HAPolicy;
import com.prilavia.aep.AepEngine.State;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.aep.test.unit.AepEngineTestObject.EncodingType;
import com.prilavia.ci.XRuntime;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Drives one engine cluster (app11, app12, app13 sharing engine1Name) and a separate engine2
 * through two last-transaction stops, checking message counts on each member and whether channel
 * joins survive each restart.
 */
public class AepEngineLastTransactionTest extends AepEngineTest
{
	public static enum PreserveChannelJoinBehavior
	{
		// specify that engine should be stopped with an exception as the last transaction's cause
		// specify engine should preserve subscriptions
		PreserveViaException,
		
		// specify that channel joins should be preserved via a stopping event 
		PreserveViaStoppingEvent,
		
		// specify that channel joins should be preserved due to the 
		// engine descriptor's PreserveChannelJoinsOnStop property
		PreserveViaEngineDescriptor,
				
		// specify engine should not preserve channel joins via stopping event
		// even though engine descriptor has specified this
		LeaveViaStoppingEventOverridesEngine,
		
		// specify engine should not preserve channel joins
		NoPreservation;
		
		/**
		 * Only the two "leave" values drop channel joins; every other behavior expects the
		 * restarted primary to keep receiving on its subscriptions.
		 */
		public boolean preserveSubscriptions()
		{
			switch(this)
			{
				case LeaveViaStoppingEventOverridesEngine:
				case NoPreservation:
					return false;
				default:
					return true;
			}
		}

		public boolean stopsWithException()
		{
			switch(this)
			{
				case PreserveViaException:
					return true;
				default:
					return false;
			}
		}
		
		/**
		 * Resets lastTransactionCause first so an app reused across behaviors never keeps an
		 * exception left over from an earlier run.
		 */
		public void applyToApp(AepEngineLastTransactionTestApp app)
		{
			app.lastTransactionCause = null;
			app.preserveChannelJoinBehavior = this;
			
			switch(this)
			{
				case PreserveViaException:
				{
					app.lastTransactionCause = new Exception("intentional stop on last transaction");
					break;
				}
				default:
					break;
			}
		}
	}
	
	private final List<AepEngineLastTransactionTestApp> apps = new ArrayList<AepEngineLastTransactionTestApp>();
	
	public AepEngineLastTransactionTest()
	{
		// Passed into engine creation by the base test; the values are used as given and not
		// explained here.
		storeDiscoveryParams = "&initWaitTime=5000&discoveryInitWaitTime=2";
	}

	private final List<AepEngineTestMessage> createMessagesToSend(EncodingType encodingType)
	{
		ArrayList<AepEngineTestMessage> messages = new ArrayList<AepEngineTestMessage>();
		// Twenty messages per batch. With a first stop at 10, ten messages remain unacked for the
		// next primary to pick up.
		for (int i = 0; i < 20; ++i) {
			messages.add(new AepEngineTestMessage(encodingType));			
		}
		return messages;
	}

	private final void testLastTransaction(HAPolicy haPolicy, final PreserveChannelJoinBehavior behavior, boolean suppressReplicationOfOutboundMessages) throws Exception
	{
		try {
			// customize the engine
			engineCustomizer = new BaseEngineCusomizer() {
				@Override
				public void customizeEngine(AepEngineDescriptor engineDescriptor)
				{	
					// Only these two behaviors turn the descriptor flag on. The Leave case turns
					// it on so the stopping event can be shown to override it.
					switch (behavior) {
					case PreserveViaEngineDescriptor:
					case LeaveViaStoppingEventOverridesEngine:
					{
						engineDescriptor.setPreserveChannelJoinsOnStop(true);	
						break;
					}	
					default:
						engineDescriptor.setPreserveChannelJoinsOnStop(false);
					}
					// When solicited sends are not replicated, the backup does not get copies of
					// outbound messages. The same assertions must still hold.
					engineDescriptor.setReplicateSolicitedSends(!suppressReplicationOfOutboundMessages);
				}			
			};

			// create app 1-1
			AepEngineLastTransactionTestApp app11 = new AepEngineLastTransactionTestApp();
			apps.add(app11);
			app11.name = "app11";
			behavior.applyToApp(app11);			
			app11.stopCount1 = 10;
			// -1 never equals a positive inMessageCount, so the handler never fires a second stop.
			app11.stopCount2 = -1; // we don't expect a second stop
			
			// create engine 11
			String engine1Name = "engine-" + System.currentTimeMillis();
			AepEngine engine11 = createEngine(
					engine1Name,
					haPolicy,
					null, null, null, null,
					true, true, false, false,
					XRuntime.getDataDirectory() + File.separator + "m1",
					31, 16,
					app11, 
					null, null, 0, false, false,
					null, null, null, false, false);

			// register with app
			app11.engine = engine11;
						
			// register factories in engine
			engine11.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));

			// start the engine
			engine11.start();
			// The prestart handler blocks until released, so waitForMessagingToStart would hang
			// without this call.
			app11.releaseFromPrestart();
			engine11.waitForMessagingToStart();	
			
			// test that we get setAsLastTransaction() error if invoked without transaction context
			assertNotNull(app11.setAsLastTransactionFromNonMessageHandlerStatus);
			assertTrue(app11.setAsLastTransactionFromNonMessageHandlerStatus instanceof IllegalStateException);
			try {
				engine11.setAsLastTransaction(null, false);
				fail("setAsLastTransaction() did not fail when invoked outside of a transaction");
			}
			catch(IllegalStateException e) { /* */ }
			
			// create app 1-2 and 1-3, further members of the engine 1 cluster
			AepEngineLastTransactionTestApp app12 = new AepEngineLastTransactionTestApp();
			apps.add(app12);
			app12.name = "app12";
			behavior.applyToApp(app12);
			// Under event sourcing app12 sees the same 10 inbound messages as the primary and must
			// stop at 10 too. Under state replication it sees none before taking over, and stops
			// once it reaches 20.
			app12.stopCount1 = haPolicy == HAPolicy.EventSourcing ? 10 : -1;
			app12.stopCount2 = haPolicy == HAPolicy.EventSourcing ? 30 : 20;

			AepEngine engine12 = createEngine(
					engine1Name,
					haPolicy,
					null, null, null, null,
					true, true, false, false,
					XRuntime.getDataDirectory() + File.separator + "m2",
					31, 16,
					app12, 
					null, null, 0, false, false,
					null, null, null, false, false);

			// register with app
			app12.engine = engine12;
						
			// register factories in engine
			engine12.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));

			// start the engine
			engine12.start();

			AepEngineLastTransactionTestApp app13 = new AepEngineLastTransactionTestApp();
			apps.add(app13);
			app13.name = "app13";
			behavior.applyToApp(app13);
			// The backup mirrors app12's stops under event sourcing (10 and 30). Under state
			// replication it receives no messages, so -1 disables both stops.
			app13.stopCount1 = haPolicy == HAPolicy.EventSourcing ? 10 : -1;
			app13.stopCount2 = haPolicy == HAPolicy.EventSourcing ? 30 : -1;

			// No store directory is given, so this member starts without a persisted store, unlike
			// m1 and m2.
			AepEngine engine13 = createEngine(
					engine1Name,
					haPolicy,
					null, null, null, null,
					true, false, false, false,
					null,
					31, 16,
					app13, 
					null, null, 0, false, false,
					null, null, null, false, false);

			// register with app
			app13.engine = engine13;
						
			// register factories in engine
			engine13.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
			
			// create app2 in a separate engine
			AepEngineLastTransactionTestApp app2 = new AepEngineLastTransactionTestApp();
			apps.add(app2);
			app2.name = "app2";
			behavior.applyToApp(app2);

			// create engine 2
			String engine2Name = "engine-" + System.currentTimeMillis() + "-100";
			AepEngine engine2 = createEngine(
					engine2Name,
					haPolicy,
					null, null, null, null,
					false, false, false, false,
					null,
					15, 8,
					app2,
					null, null, 0, false, false,
					null, null, null, false, false);

			app2.engine = engine2;
			
			// register factories in engine
			engine2.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));

			// start the engine
			engine2.start();
			// engine2 must be messaging before engine11 sends, because each last transaction sends
			// one channel4 message that app2 counts.
			app2.releaseFromPrestart();
			engine2.waitForMessagingToStart();
			
			// begin test
			
			// send set of messages to engine11 which will stop on its first stop count
			List<AepEngineTestMessage> messages = createMessagesToSend(EncodingType.Proto);
			for (AepEngineTestMessage out : messages) {
				out.getMessage().setMessageBus("aeptest1");
				out.getMessage().setMessageChannel("channel1");
				// Sent from outside a handler; the apps only see these messages arriving back over
				// the bus on channel1.
				engine11.sendMessage(app11.channel5, out.getMessage());
			}
			
			// let the app instances know the messages have been sent 
			app11.onMessagesSent();
			app12.onMessagesSent();
			app13.onMessagesSent();

			// wait for app11 to process messages and stop
			assertTrue(app11.waitForEngineStopped());
			// assertSame, because under PreserveViaException the stopped event must carry the very
			// exception passed to setAsLastTransaction; otherwise both are null.
			assertSame(app11.lastTransactionCause, app11.engineStoppedCause);
			assertEquals(app11.stopCount1, app11.inMessageCount);
				
			// let mds stuff settle
			try { Thread.sleep(1000); } catch(InterruptedException ie) { /* */ }
			
			// if event sourced confirm that backup engine12 has received copies of the
			// first stopCount1 messages. If state replication, check it hasn't received
			// any.
			int expectedMessageCount = haPolicy == HAPolicy.EventSourcing ? app11.stopCount1 : 0;
			assertEquals(State.Started, engine12.getState());
			assertEquals(expectedMessageCount, app12.inMessageCount);
			// app12 is released only after checking its count, so it has not yet processed
			// anything as primary.
			app12.releaseFromPrestart();

			try { Thread.sleep(1000); } catch(InterruptedException ie) { /* */ }
			
			// check subscription status on restart of cluster
			if (behavior.preserveSubscriptions()) {
				// With joins kept, the new primary picks up the 10 messages the old primary never
				// consumed (20 sent, stopped at 10).
				assertEquals("Expected to get messages not acked by former primary", expectedMessageCount+10, app12.inMessageCount);	
			} else {
				// confirm we didn't get any new messages after engine was primary
				assertEquals("Didn't expect new message on new primary after subscriptions were dropped.", 
						expectedMessageCount, 
						app12.inMessageCount);	
			}
			
			// confirm app2 received the first message
			assertEquals(1, app2.inMessageCount);

			// now start engine13 and confirm it comes up as backup
			engine13.start();
			assertFalse("Expected restarted engine to come up as primary", engine13.isPrimary());
			
			// now send another set of messages to engine12, which should stop
			// on stopCount2, engine12's stop count.
			
			// set cluster shutdown on receipt of stop count
			app13.clusterShutdown = true;
			app12.clusterShutdown = true;
			
			messages = createMessagesToSend(EncodingType.Proto);
			for (AepEngineTestMessage out : messages) {
				out.getMessage().setMessageBus("aeptest1");
				out.getMessage().setMessageChannel("channel1");
				engine12.sendMessage(app12.channel5, out.getMessage());
			}
			// let the app instances know the messages have been sent 
			app12.onMessagesSent();
			app13.onMessagesSent();

			assertTrue(app12.waitForEngineStopped());
			assertSame(app12.lastTransactionCause, app12.engineStoppedCause);
			// Event sourcing: 10 replicated plus 10 redelivered plus 10 more reaches 30. State
			// replication: 10 redelivered plus 10 more reaches 20.
			assertEquals(app12.stopCount2, app12.inMessageCount);
			assertTrue(app13.waitForEngineStopped());
			// Under event sourcing app13 stops on its own last transaction at 30. Under state
			// replication it processes nothing and stops only through the cluster shutdown,
			// inheriting app12's cause.
			if (haPolicy == HAPolicy.EventSourcing) {
				if (app13.lastTransactionCause != null) {
					assertEquals(app13.lastTransactionCause.getMessage(), app13.engineStoppedCause.getMessage());
				} else {
					assertNull(app13.engineStoppedCause);
				}
				assertEquals(app13.stopCount2, app13.inMessageCount);
			} else { // state replication
				if (behavior.stopsWithException()) {
					// The backup's cause comes from app12 across the cluster, so only the messages
					// can be compared, not the instances.
					assertEquals(app12.lastTransactionCause.getMessage(), app13.engineStoppedCause.getMessage());
				}
				assertEquals(0, app13.inMessageCount);
			}
			
			// The second last transaction added one more channel4 message.
			assertEquals(2, app2.inMessageCount);

			// restart engine12 from its store and confirm it comes up as primary
			app12 = new AepEngineLastTransactionTestApp();
			app12.name = "app12";
			app12.stopCount1 = -1;
			app12.stopCount2 = -1;
			apps.add(app12);
			engine12 = createEngine(
					engine1Name,
					haPolicy,
					null, null, null, null,
					true, true, false, false,
					XRuntime.getDataDirectory() + File.separator + "m2",
					31, 16,
					app12, 
					null, null, 0, false, false,
					null, null, null, false, false);

			// register with app
			app12.engine = engine12;
						
			// register factories in engine
			engine12.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));

			// start the engine
			engine12.start();
			// Released in finally so that a failed isPrimary assertion does not leave the prestart
			// thread blocked forever.
			try {
				assertTrue(engine12.isPrimary());
			} finally {
				app12.releaseFromPrestart();
			}
			engine12.waitForMessagingToStart();	
								
			// check for expected message
			Thread.sleep(1000);
			if (haPolicy == HAPolicy.EventSourcing) {
				if (behavior.preserveSubscriptions()) {
					// Event sourcing restores the 30 messages from store. Preserved joins then
					// deliver the 10 left from the second batch, giving 40.
					assertEquals("Didn't get undelivered messsages after restart.", 40, app12.inMessageCount);	
				} else {
					// confirm we didn't get any new messages after engine was primary
					assertEquals("Didn't expect new message after subscriptions were dropped.", 30, app12.inMessageCount);	
				}
			} else { // state replication
				if(behavior.preserveSubscriptions()) {
					// State replication replays no inbound messages, so only the 10 redelivered on
					// preserved joins are counted.
					assertEquals("Didn't get undelivered messsages after restart.", 10, app12.inMessageCount);	
				} else {
					assertEquals("Didn't expect new message after subscriptions were dropped.", 0, app12.inMessageCount);
				}
			}
			
			assertEquals(State.Started, engine12.getState());

			// restart the backup and confirm it comes up as backup
			app13 = new AepEngineLastTransactionTestApp();
			apps.add(app13);
			app13.name = "app13";
			behavior.applyToApp(app13);
			app13.stopCount1 = -1;
			app13.stopCount2 = -1;

			engine13 = createEngine(
					engine1Name,
					haPolicy,
					null, null, null, null,
					true, false, false, false,
					null,
					31, 16,
					app13, 
					null, null, 0, false, false,
					null, null, null, false, false);

			// register with app
			app13.engine = engine13;
						
			// register factories in engine
			engine13.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));

			// start the engine
			engine13.start();
			// This engine is never released from prestart here. Its counts come from replication
			// during initialization, and the finally block releases it.
			assertFalse("Expected restarted engine to be backup", engine13.isPrimary());
			if (haPolicy == HAPolicy.EventSourcing) {
				if(behavior.preserveSubscriptions()) {
					assertEquals("Didn't get undelivered messsages after restart.", 40, app13.inMessageCount);	
				} else {
					assertEquals("Didn't expect new message after subscriptions were dropped.", 30, app13.inMessageCount);	
				}
			} else { // replicated state, should not have received any messages
				assertEquals("Wrong number of messages received by restarted backup", 0, app13.inMessageCount);
			}

			Thread.sleep(1000);
			assertEquals("Expected restarted engine to be started", State.Started, engine13.getState());
		} finally {
			// Releases every app so no engine thread stays blocked in prestart after a failure.
			// NoPreservation stops later shutdowns from keeping joins.
			for(AepEngineLastTransactionTestApp app : apps) {
				app.preserveChannelJoinBehavior = PreserveChannelJoinBehavior.NoPreservation;
				app.releaseFromPrestart();
			}
			engineCustomizer = null;
		}
	}

	private final void testLastTransaction(HAPolicy haPolicy, final PreserveChannelJoinBehavior behavior) throws Exception
	{
		testLastTransaction(haPolicy, behavior, false);
	}

	@Test
	public void testLastTransactionEventSourcingSubsNotPreservedOnCleanShutdown() throws Exception
	{
		testLastTransaction(HAPolicy.EventSourcing, PreserveChannelJoinBehavior.NoPreservation);
	} 
	
	@Test
	public void testLastTransactionStateReplicationSubsNotPreservedOnCleanShutdown() throws Exception
	{
		testLastTransaction(HAPolicy.StateReplication, PreserveChannelJoinBehavior.NoPreservation);
	}

	@Test
	public void testLastTransactionStateReplicationSubsNotPreservedOnCleanShutdownSuppressReplicationOfOutboundMessages() throws Exception
	{
		testLastTransaction(HAPolicy.StateReplication, PreserveChannelJoinBehavior.NoPreservation, true);
	}

	@Test
	public void testLastTransactionEventSourcingPreserveViaException() throws Exception
	{
		testLastTransaction(HAPolicy.EventSourcing, PreserveChannelJoinBehavior.PreserveViaException);
	} 
	
	@Test
	public void testLastTransactionStateReplicationPreserveViaException() throws Exception
	{
		testLastTransaction(HAPolicy.StateReplication, PreserveChannelJoinBehavior.PreserveViaException);
	}

	@Test
	public void testLastTransactionEventSourcingPreserveSubscriptionsViaStoppingEvent() throws Exception
	{
		testLastTransaction(HAPolicy.EventSourcing, PreserveChannelJoinBehavior.PreserveViaStoppingEvent);
	} 
	
	@Test
	public void testLastTransactionStateReplicationPreserveSubscriptionsViaStoppingEvent() throws Exception
	{
		testLastTransaction(HAPolicy.StateReplication, PreserveChannelJoinBehavior.PreserveViaStoppingEvent);
	}

	@Test
	public void testLastTransactionEventSourcingLeaveViaStoppingEventOverridesEngine() throws Exception
	{
		testLastTransaction(HAPolicy.EventSourcing, PreserveChannelJoinBehavior.LeaveViaStoppingEventOverridesEngine);
	} 
	
	@Test
	public void testLastTransactionStateReplicationLeaveViaStoppingEventOverridesEngine() throws Exception
	{
		testLastTransaction(HAPolicy.StateReplication, PreserveChannelJoinBehavior.LeaveViaStoppingEventOverridesEngine);
	}

	@Test
	public void testLastTransactionEventSourcingPreserveSubscriptionsViaEngineDescriptor() throws Exception
	{
		testLastTransaction(HAPolicy.EventSourcing, PreserveChannelJoinBehavior.PreserveViaEngineDescriptor);
	} 
	
	@Test
	public void testLastTransactionStateReplicationPreserveSubscriptionsViaEngineDescriptor() throws Exception
	{
		testLastTransaction(HAPolicy.StateReplication, PreserveChannelJoinBehavior.PreserveViaEngineDescriptor);
	}

}

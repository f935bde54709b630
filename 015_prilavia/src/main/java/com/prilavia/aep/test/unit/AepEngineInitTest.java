/*
 * Exercises AepEngine startup and initialization under HAPolicy.EventSourcing. It covers a
 * standalone receiver and a two-member redundant receiver, with and without persistence, against
 * empty and already-filled stores, and under injected failures. Most scenarios run in two phases.
 * The first starts a sender and receivers, sends a batch through engines.get(0) on the sender's
 * channel1, and checks the AepEngineInitTestApp counters. Then testCleanup and testInitialize tear
 * everything down, and the same receiver name and m1/m2 data directories are restarted to check
 * what is recovered. Private helpers take the launch mode, the attached/detached member
 * initialization flag and the message encoding, and small @Test wrappers cover each combination.
 */
package com.prilavia.aep.test.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngine.HAPolicy;
import com.prilavia.aep.AepEngine.MessagingState;
import com.prilavia.aep.AepEngine.State;
import com.prilavia.aep.EAepException;
import com.prilavia.aep.test.unit.AepEngineTestObject.EncodingType;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.rog.log.RogLog;

import java.io.File;

import org.junit.Ignore;
import org.junit.Test;

/**
 * Creation helpers, the engines list, engineCounter and the testCleanup/testInitialize pair are
 * not declared here, so they come from the superclass. Every restart phase calls testCleanup and
 * then testInitialize before creating new engines.
 */
public class AepEngineInitTest extends AepEngineTest {

	@Test
	public void testInitNonClustered() throws Exception {
		AepEngineInitTestApp receiver = new AepEngineInitTestApp();
		// The two trailing false flags contrast with the persisted standalone case, which passes
		// true, true. There the same receiver reports one init-complete event; here it reports
		// none and receives nothing.
		startSenderStandaloneReceiverStandalone(null, null, null, receiver, null, 1, 1, 1, 0, HAPolicy.EventSourcing, false, false);
		assertEquals(0L, receiver.initCompleteEventCount);
		assertEquals(0L, receiver.messageCount);			
	}

	/**
	 * The redundant pair has no persister. The helper's return value is the index of the primary
	 * member, and the primary check here runs for both launch modes. Whatever the launch order,
	 * the first member is expected to count two init-complete events and the second member one.
	 */
	private final void testInitClusteredRedundantEventSourcingNoPersister(boolean parallelLaunch) throws Exception {
		AepEngineInitTestApp receiver1 = new AepEngineInitTestApp();
		AepEngineInitTestApp receiver2 = new AepEngineInitTestApp();
		int primary = startSenderStandaloneReceiverRedundant(null, null, null, receiver1, null, receiver2, null, 1, 1, 1, 0, HAPolicy.EventSourcing, false, parallelLaunch, 0);
		assertEquals(0L, primary);
		// Both members are waited on before any counter is read, so the assertions below see the
		// values after initialization has finished.
		receiver1.waitForInitToComplete(0);
		receiver2.waitForInitToComplete(0);
		assertEquals(2L, receiver1.initCompleteEventCount);
		assertEquals(0L, receiver1.messageCount);			
		assertEquals(1L, receiver2.initCompleteEventCount);
		assertEquals(0L, receiver2.messageCount);			
	}
	
	@Test
	public void testInitClusteredRedundantEventSourcingNoPersisterSerialLaunch() throws Exception {
		testInitClusteredRedundantEventSourcingNoPersister(false);
	}

	@Ignore
	@Test
	public void testInitClusteredRedundantEventSourcingNoPersisterParallelLaunch() throws Exception {
		// JUnit skips this case because of @Ignore. It is the only caller that passes true to the
		// helper above.
		testInitClusteredRedundantEventSourcingNoPersister(true);
	}

	@Test
	public void testInitClusteredStandalonePersisterEmptyStore() throws Exception {
		AepEngineInitTestApp receiver = new AepEngineInitTestApp();
		// Only the two trailing flags differ from the non-clustered test, yet here one
		// init-complete event is expected instead of zero.
		startSenderStandaloneReceiverStandalone(null, null, null, receiver, null, 1, 1, 1, 0, HAPolicy.EventSourcing, true, true);
		assertEquals(1L, receiver.initCompleteEventCount);
		assertEquals(0L, receiver.messageCount);			
	}

	@Test(expected=EAepException.class)
	public void testInitClusteredStandalonePersisterEmptyStorePersisterOpenFail() throws Exception {
		// The flag is raised before the engine is created and is lowered in the finally block
		// whether or not start throws. The test passes only if EAepException escapes from start.
		RogLog.failOpen(true);
		try {
			AepEngineInitTestApp app = new AepEngineInitTestApp();
			// The current time plus a post-incremented counter gives each engine a distinct name,
			// even when two are created in the same millisecond.
			String engineName = "engine-" + System.currentTimeMillis() + "-"+ engineCounter++;
			// The engine is given its own m1 directory under the data directory and this app as
			// its handler. It is started directly rather than through a launch helper, so the
			// exception reaches the test method.
			AepEngine engine1 = createEngine(engineName, null, null, null, null, null, true, true, false, false, XRuntime.getDataDirectory() + File.separator + "m1", 0, 0, app, null, null, 0, false, false, null, null, null, false, false);
			engine1.start();
		}
		finally {
			RogLog.failOpen(false);
		}
	}

	/**
	 * A fixed receiver name is passed so that both redundant members join under the same name,
	 * with the persister flag set to true.
	 */
	private final void testInitClusteredRedundantEventSourcingPersisterEmptyStore(boolean parallelLaunch) throws Exception {
		String receiverName = "engine-" + System.currentTimeMillis() + "-"+ engineCounter++;
		AepEngineInitTestApp receiver1 = new AepEngineInitTestApp();
		AepEngineInitTestApp receiver2 = new AepEngineInitTestApp();
		int primary = startSenderStandaloneReceiverRedundant(null, null, receiverName, receiver1, null, receiver2, null, 1, 1, 1, 0, HAPolicy.EventSourcing, true, parallelLaunch, 0);
		// The first member is required to be primary only in serial launch. When both start
		// concurrently the launch order is not fixed, so the check is skipped.
		if (!parallelLaunch) {
			assertEquals(0L, primary);
		}
		receiver1.waitForInitToComplete(0);
		receiver2.waitForInitToComplete(0);
		assertEquals(2L, receiver1.initCompleteEventCount);
		assertEquals(0L, receiver1.messageCount);			
		assertEquals(1L, receiver2.initCompleteEventCount);
		assertEquals(0L, receiver2.messageCount);			
	}
	
	@Test
	public void testInitClusteredRedundantEventSourcingPersisterEmptyStoreSerialLaunch() throws Exception {
		testInitClusteredRedundantEventSourcingPersisterEmptyStore(false);
	}

	@Test(expected=EAepException.class)
	public void testInitClusteredRedundantEventSourcingPersisterEmptyStoreSerialLaunchBackupPersisterOpenFail() throws Exception {
		AepEngineInitTestApp primary = new AepEngineInitTestApp();
		AepEngineInitTestApp backup = new AepEngineInitTestApp();
		String engineName = "engine-" + System.currentTimeMillis() + "-"+ engineCounter++;
		// The first member is started and confirmed Started in both engine and messaging state
		// before failOpen is raised. This way only the second member's open is affected by the
		// flag.
		AepEngine engine1 = createEngine(engineName, null, null, null, null, null, true, true, false, false, XRuntime.getDataDirectory() + File.separator + "m1", 0, 0, primary, null, null, 0, false, false, null, null, null, false, false);
		engine1.start();
		engine1.waitForMessagingToStart();
		assertEquals(engine1.getState(), State.Started);
		assertEquals(engine1.getMessagingState(), MessagingState.Started);

		RogLog.failOpen(true);
		try {
			// The second member reuses the same engine name but its own m2 directory, so it tries
			// to join the running first member as a backup.
			AepEngine engine2 = createEngine(engineName, null, null, null, null, null, true, true, false, false, XRuntime.getDataDirectory() + File.separator + "m2", 0, 0, backup, null, null, 0, false, false, null, null, null, false, false);
			engine2.start();
		}
		finally {
			// An AssertionError thrown in this finally block would replace the EAepException, and
			// the test would then fail. So the expected exception counts only when the primary's
			// checks below also hold.
			RogLog.failOpen(false);
			// Even though the backup failed, the primary is expected to have counted two
			// init-complete events by this point.
			assertEquals(2L, primary.initCompleteEventCount);		
			assertTrue(primary.waitForMembershipToStabilize(0));
 		}
	}

	@Ignore
	@Test
	public void testInitClusteredRedundantEventSourcingPersisterEmptyStoreParallelLaunch() throws Exception {
		testInitClusteredRedundantEventSourcingPersisterEmptyStore(true);
	}
	
	/**
	 * Standalone persisted receiver with a non-empty store. Phase one fills the store through a
	 * live sender, and phase two restarts the receiver alone under the same name.
	 */
	private final void testInitClusteredStandalonePersisterNonEmptyStore(EncodingType encodingType) throws Exception {
		AepEngineInitTestApp sender = new AepEngineInitTestApp();
		AepEngineInitTestApp receiver = new AepEngineInitTestApp();

		String receiverName = "engine-" + System.currentTimeMillis() + "-"+ engineCounter++;
		startSenderStandaloneReceiverStandalone(sender, null, receiverName, receiver, null, 1, 1, 1, 0, HAPolicy.EventSourcing, true, true, false, 0, encodingType);

		// Ten messages are built with the encoding under test and sent from the first engine on
		// the sender's channel1.
		for (int i = 0; i < 10; i++) {
			engines.get(0).sendMessage(sender.channel1, new AepEngineTestMessage(encodingType).getMessage());
		}

		assertTrue(receiver.waitForExpectedMessageReceipt(10));
		assertEquals(1L, receiver.initCompleteEventCount);
		assertEquals(10L, receiver.messageCount);
		
		// Old engines are torn down before the restart. A new app object is then created so that
		// its counters start from zero instead of carrying over phase one's totals.
		testCleanup();
		testInitialize();
		receiver = new AepEngineInitTestApp();
		// No sender is passed in phase two and nothing is sent, so the ten messages counted below
		// can only come from what phase one left under the same receiver name.
		startSenderStandaloneReceiverStandalone(null, null, receiverName, receiver, null, 1, 1, 1, 0, HAPolicy.EventSourcing, true, true, false, 0, encodingType);
		assertTrue(receiver.waitForExpectedMessageReceipt(10));
		assertEquals(1L, receiver.initCompleteEventCount);
		assertEquals(10L, receiver.messageCount);
	
	}

	@Test
	public void testInitClusteredStandalonePersisterNonEmptyStoreXbuf() throws Exception {
		testInitClusteredStandalonePersisterNonEmptyStore(EncodingType.Xbuf);
	}

	@Test
	public void testInitClusteredStandalonePersisterNonEmptyStoreProto() throws Exception {
		testInitClusteredStandalonePersisterNonEmptyStore(EncodingType.Proto);
	}

	@Test
	public void testInitClusteredStandalonePersisterNonEmptyStoreJson() throws Exception {
		testInitClusteredStandalonePersisterNonEmptyStore(EncodingType.Json);
	}

	@Test(expected=EAepException.class)
	public void testInitClusteredStandalonePersisterNonEmptyStoreInitFail() throws Exception {
		AepEngineInitTestApp sender = new AepEngineInitTestApp();
		AepEngineInitTestApp receiver = new AepEngineInitTestApp();

		String receiverName = "engine-" + System.currentTimeMillis() + "-"+ engineCounter++;
		// Messages are sent with the Proto encoding while the start helper is called without an
		// encoding argument.
		startSenderStandaloneReceiverStandalone(sender, null, receiverName, receiver, null, 1, 1, 1, 0, HAPolicy.EventSourcing, true, true);

		for (int i = 0; i < 10; i++) {
			engines.get(0).sendMessage(sender.channel1, new AepEngineTestMessage(EncodingType.Proto).getMessage());
		}

		assertTrue(receiver.waitForExpectedMessageReceipt(10));
		assertEquals(1L, receiver.initCompleteEventCount);
		assertEquals(10L, receiver.messageCount);
		
		testCleanup();
		testInitialize();
		receiver = new AepEngineInitTestApp();
		// Setting the flag before the engine is created makes the restarted receiver reject
		// message receipt while it replays the stored batch.
		receiver.failMessageReceipt = true;
		try {
			// The restart is done with createEngine and start rather than the helper. This lets
			// EAepException from start leave the method while the finally block still runs.
			AepEngine engine2 = createEngine(receiverName, HAPolicy.EventSourcing, null, null, null, null, true, true, false, false, XRuntime.getDataDirectory() + File.separator + "m1", 0, 0, receiver, null, null, 0, false, false, null, null, null, false, false);
			engine2.start();
		}
		finally {
			// The assertion expects that, after the failure, the app counted no received messages
			// at all, not a partial count.
			assertEquals(0L, receiver.messageCount);
		}
	}
	
	/**
	 * Builds the redundant pair by hand instead of through the launch helper, which allows store
	 * customization and a threaded start of the first member. After ten messages it restarts both
	 * members on the same directories and expects the same counts without any new sends.
	 */
	private final void testInitClusteredRedundantEventSourcingPersisterNonEmptyStore(boolean parallelLaunch, boolean detachedMemberInitialization, EncodingType encodingType) throws Exception {
		AepEngineInitTestApp sender = new AepEngineInitTestApp();
		String receiverName = "engine-" + System.currentTimeMillis() + "-"+ engineCounter++;
		AepEngineInitTestApp receiver1 = new AepEngineInitTestApp();
		AepEngineInitTestApp receiver2 = new AepEngineInitTestApp();

		// The sender uses the fixed name engine1 with no persistence. It is started and confirmed
		// before either receiver member exists.
		AepEngine engine1 = createEngine("engine1", null, null, null, null, null, false, false, false, false, null, 1, 0, sender, null, null, 0, false, false, null, null, null, false, false);
		engine1.start();
		engine1.waitForMessagingToStart();
		assertEquals(engine1.getState(), State.Started);
		assertEquals(engine1.getMessagingState(), MessagingState.Started);

		// The anonymous subclass keeps the test's spelling of BaseEngineCusomizer. One instance
		// sets detached member initialization on the store descriptor and is passed to every
		// receiver member in both phases, so all of them agree on that setting.
		BaseEngineCusomizer receiverCustomizer = new BaseEngineCusomizer() { 
			@Override
			public void customizeStore(StoreDescriptor descriptor) {
				descriptor.setDetachedMemberInitialization(detachedMemberInitialization);
			}			
		};
		String engineName = receiverName;
		// Both receiver members share engineName but use different directories, m1 for this member
		// and m2 for the next.
		AepEngine engine2 = createEngine(engineName, HAPolicy.EventSourcing, null, null, null, null, true, true, false, false, XRuntime.getDataDirectory() + File.separator + "m1", 3, 1, receiver1, null, null, 0, false, false, null, null, null, false, false, receiverCustomizer);
		receiver1.engine = engine2;
		// Each receiver member registers the factory for the chosen encoding before start is
		// called.
		engine2.registerFactory(AepEngineTestMessage.getFactory(encodingType));
		Thread thread = null;
		// In parallel mode the first member starts on its own thread, and any exception there is
		// only printed. The second member then starts on the test thread without waiting, and the
		// join below brings the two paths together.
		if (parallelLaunch) {
			thread = new Thread() {
				@Override
				public final void run() {
					try {
						engine2.start();
						engine2.waitForMessagingToStart();
					}
					catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			};
			thread.start();
		}
		else {
			// In serial mode the first member must reach Started in both states before the second
			// member is even started.
			engine2.start();
			engine2.waitForMessagingToStart();
			assertEquals(engine2.getState(), State.Started);
			assertEquals(engine2.getMessagingState(), MessagingState.Started);
		}
		
		AepEngine engine3 = createEngine(engineName, HAPolicy.EventSourcing, null, null, null, null, true, true, false, false, XRuntime.getDataDirectory() + File.separator + "m2", 3, 1, receiver2, null, null, 0, false, false, null, null, null, false, false, receiverCustomizer);
		receiver2.engine = engine3;
		engine3.registerFactory(AepEngineTestMessage.getFactory(encodingType));
		engine3.start();
		if (thread != null) {
			// Interruption of the join is ignored, so the state checks below always run after the
			// join returns or is interrupted.
			try {thread.join();} catch (InterruptedException ignore) {}
		}

		assertEquals(engine2.getState(), State.Started);
		assertEquals(engine2.getMessagingState(), MessagingState.Started);

		// The primary is mapped to 0 when the first member holds that role and to 1 otherwise,
		// matching the index returned by the launch helpers.
		int primary = engine2.isPrimary() ? 0 : 1;
		if (!parallelLaunch) {
			assertEquals(0L, primary);
		}
		receiver1.waitForInitToComplete(0);
		receiver2.waitForInitToComplete(0);

		for (int i = 0; i < 10; i++) {
			engines.get(0).sendMessage(sender.channel1, new AepEngineTestMessage(encodingType).getMessage());
		}
		

		// Both members must deliver all ten messages. The first member counts two init-complete
		// events and the second member one.
		assertTrue(receiver1.waitForExpectedMessageReceipt(10));
		assertEquals(2L, receiver1.initCompleteEventCount);
		assertEquals(10L, receiver1.messageCount);

		assertTrue(receiver2.waitForExpectedMessageReceipt(10));
		assertEquals(1L, receiver2.initCompleteEventCount);
		assertEquals(10L, receiver2.messageCount);
		
		testCleanup();
		testInitialize();

		// Fresh app objects are created so the restart phase counts from zero.
		receiver1 = new AepEngineInitTestApp();
		receiver2 = new AepEngineInitTestApp();		
		// Reusing engineName and the m1 directory makes this member reopen the first member's
		// store from phase one.
		AepEngine engine4 = createEngine(engineName, HAPolicy.EventSourcing, null, null, null, null, true, true, false, false, XRuntime.getDataDirectory() + File.separator + "m1", 3, 1, receiver1, null, null, 0, false, false, null, null, null, false, false, receiverCustomizer);
		receiver1.engine = engine4;
		engine4.registerFactory(AepEngineTestMessage.getFactory(encodingType));
		thread = null;
		if (parallelLaunch) {
			thread = new Thread() {
				@Override
				public final void run() {
					try {
						engine4.start();
						engine4.waitForMessagingToStart();
					}
					catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			};
			thread.start();
		}
		else {
			engine4.start();
			engine4.waitForMessagingToStart();
			assertEquals(engine4.getState(), State.Started);
			assertEquals(engine4.getMessagingState(), MessagingState.Started);
		}

		// This check runs before the second member of the restart phase is created. It requires
		// the reopened first member to report at least one resent message.
		assertTrue(engine4.getStats().getNumMsgsResent() > 0);

		// The second restarted member reopens m2, so both stores written in phase one are back in
		// use.
		AepEngine engine5 = createEngine(engineName, HAPolicy.EventSourcing, null, null, null, null, true, true, false, false, XRuntime.getDataDirectory() + File.separator + "m2", 3, 1, receiver2, null, null, 0, false, false, null, null, null, false, false, receiverCustomizer);
		receiver2.engine = engine5;
		engine5.registerFactory(AepEngineTestMessage.getFactory(encodingType));
		engine5.start();
		if (thread != null) {
			try {thread.join();} catch (InterruptedException ignore) {}
		}

		assertEquals(engine4.getState(), State.Started);
		assertEquals(engine4.getMessagingState(), MessagingState.Started);
		receiver1.waitForInitToComplete(0);
		receiver2.waitForInitToComplete(0);
		// No messages are sent in this phase, so the ten expected on each member, and the
		// two-versus-one split of init-complete events, must come from the stores.
		assertTrue(receiver1.waitForExpectedMessageReceipt(10));
		assertEquals(2L, receiver1.initCompleteEventCount);
		assertEquals(10L, receiver1.messageCount);
		assertTrue(receiver2.waitForExpectedMessageReceipt(10));
		assertEquals(1L, receiver2.initCompleteEventCount);
		assertEquals(10L, receiver2.messageCount);

	}

	/**
	 * Serial launch, attached member initialization (false) and Xbuf encoding. The other serial
	 * wrappers below change only the flag and the encoding.
	 */
	@Test
	public void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchAttachedInitXbuf() throws Exception {
		testInitClusteredRedundantEventSourcingPersisterNonEmptyStore(false, false, EncodingType.Xbuf);
	}
	
	@Test
	public void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchAttachedInitProto() throws Exception {
		testInitClusteredRedundantEventSourcingPersisterNonEmptyStore(false, false, EncodingType.Proto);
	}

	@Test
	public void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchAttachedInitJson() throws Exception {
		testInitClusteredRedundantEventSourcingPersisterNonEmptyStore(false, false, EncodingType.Json);
	}

	@Test
	public void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchDetachedInitXbuf() throws Exception {
		testInitClusteredRedundantEventSourcingPersisterNonEmptyStore(false, true, EncodingType.Xbuf);
	}
	
	@Test
	public void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchDetachedInitProto() throws Exception {
		testInitClusteredRedundantEventSourcingPersisterNonEmptyStore(false, true, EncodingType.Proto);
	}
	
	@Test
	public void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchDetachedInitJson() throws Exception {
		testInitClusteredRedundantEventSourcingPersisterNonEmptyStore(false, true, EncodingType.Json);
	}
	
	@Ignore
	@Test
	public void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreParallelLaunchXbuf() throws Exception {
		testInitClusteredRedundantEventSourcingPersisterNonEmptyStore(true, false, EncodingType.Xbuf);
	}

	@Ignore
	@Test
	public void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreParallelLaunchProto() throws Exception {
		testInitClusteredRedundantEventSourcingPersisterNonEmptyStore(true, false, EncodingType.Proto);
	}

	@Ignore
	@Test
	public void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreParallelLaunchJson() throws Exception {
		testInitClusteredRedundantEventSourcingPersisterNonEmptyStore(true, false, EncodingType.Json);
	}

	/**
	 * Fills a redundant store with ten messages, then restarts only the first member as primary.
	 * It then starts a backup whose open is forced to fail, and expects EAepException to leave
	 * this method.
	 */
	private final void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchBackupPersisterOpenFail(boolean detachedMemberInitialization, EncodingType encodingType) throws Exception {
		AepEngineInitTestApp sender = new AepEngineInitTestApp();
		String receiverName = "engine-" + System.currentTimeMillis() + "-"+ engineCounter++;
		AepEngineInitTestApp receiver1 = new AepEngineInitTestApp();
		AepEngineInitTestApp receiver2 = new AepEngineInitTestApp();

		// The launch helper is given the encoding so that phase one sends and decodes messages in
		// the format the restarted members will recover.
		startSenderStandaloneReceiverRedundant(sender, null, receiverName, receiver1, null, receiver2, null, 1, 1, 1, 0, HAPolicy.EventSourcing, true, false, 0, encodingType);
		receiver1.waitForInitToComplete(0);
		receiver2.waitForInitToComplete(0);

		for (int i = 0; i < 10; i++) {
			engines.get(0).sendMessage(sender.channel1, new AepEngineTestMessage(encodingType).getMessage());
		}
		
		assertTrue(receiver1.waitForExpectedMessageReceipt(10));
		assertEquals(2L, receiver1.initCompleteEventCount);
		assertEquals(10L, receiver1.messageCount);
		
		assertTrue(receiver2.waitForExpectedMessageReceipt(10));
		assertEquals(1L, receiver2.initCompleteEventCount);
		assertEquals(10L, receiver2.messageCount);

		testCleanup();
		testInitialize();

		BaseEngineCusomizer receiverCustomizer = new BaseEngineCusomizer() { 
			@Override
			public void customizeStore(StoreDescriptor descriptor) {
				descriptor.setDetachedMemberInitialization(detachedMemberInitialization);
			}			
		};
		AepEngineInitTestApp primary = new AepEngineInitTestApp();
		AepEngineInitTestApp backup = new AepEngineInitTestApp();

		// The primary reopens m1 alone and must replay all ten stored messages, with one
		// init-complete event, before any backup appears.
		AepEngine engine1 = createEngine(receiverName, HAPolicy.EventSourcing, null, null, null, null, true, true, false, false, XRuntime.getDataDirectory() + File.separator + "m1", 0, 0, primary, null, null, 0, false, false, null, null, null, false, false, receiverCustomizer);
		engine1.start();
		engine1.waitForMessagingToStart();
		assertEquals(engine1.getState(), State.Started);
		assertEquals(engine1.getMessagingState(), MessagingState.Started);
		assertTrue(primary.waitForExpectedMessageReceipt(10));
		assertEquals(1L, primary.initCompleteEventCount);
		assertEquals(10L, primary.messageCount);

		// The failure flag covers only the backup's creation and start. The primary is already
		// running at this point.
		RogLog.failOpen(true);
		try {
			AepEngine engine2 = createEngine(receiverName, HAPolicy.EventSourcing, null, null, null, null, true, true, false, false, XRuntime.getDataDirectory() + File.separator + "m2", 0, 0, backup, null, null, 0, false, false, null, null, null, false, false, receiverCustomizer);
			engine2.start();
		}
		finally {
			RogLog.failOpen(false);
			assertEquals(0L, backup.messageCount);
			// The backup is expected to have counted exactly one member-up event and no messages.
			// It joined before failing but received nothing.
			assertEquals(1L, backup.memberUpEventCount);
			// The primary's init-complete count rises from one to two once the backup attempt has
			// ended.
			assertEquals(2L, primary.initCompleteEventCount);
			assertTrue(primary.waitForMembershipToStabilize(0));
 		}
		
	}

	/**
	 * Each open-fail wrapper passes only if EAepException escapes the helper. Any failed assertion
	 * in the helper's finally block replaces that exception.
	 */
	@Test(expected=EAepException.class)
	public void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchBackupPersisterOpenFailAttachedInitXbuf() throws Exception {
		testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchBackupPersisterOpenFail(false, EncodingType.Xbuf);
	}
	
	@Test(expected=EAepException.class)
	public void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchBackupPersisterOpenFailAttachedInitProto() throws Exception {
		testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchBackupPersisterOpenFail(false, EncodingType.Proto);
	}

	@Test(expected=EAepException.class)
	public void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchBackupPersisterOpenFailAttachedInitJson() throws Exception {
		testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchBackupPersisterOpenFail(false, EncodingType.Json);
	}

	@Test(expected=EAepException.class)
	public void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchBackupPersisterOpenFailDetachedInitXbuf() throws Exception {
		testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchBackupPersisterOpenFail(true, EncodingType.Xbuf);
	}
	
	@Test(expected=EAepException.class)
	public void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchBackupPersisterOpenFailDetachedInitProto() throws Exception {
		testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchBackupPersisterOpenFail(true, EncodingType.Proto);
	}

	@Test(expected=EAepException.class)
	public void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchBackupPersisterOpenFailDetachedInitJson() throws Exception {
		testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchBackupPersisterOpenFail(true, EncodingType.Json);
	}

	/**
	 * Same flow as the open-fail case, but the backup fails because its app rejects message
	 * receipt instead of because its store open fails.
	 */
	private final void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchBackupInitFail(boolean detachedMemberInitialization, EncodingType encodingType) throws Exception {
		AepEngineInitTestApp sender = new AepEngineInitTestApp();
		String receiverName = "engine-" + System.currentTimeMillis() + "-"+ engineCounter++;
		AepEngineInitTestApp receiver1 = new AepEngineInitTestApp();
		AepEngineInitTestApp receiver2 = new AepEngineInitTestApp();

		startSenderStandaloneReceiverRedundant(sender, null, receiverName, receiver1, null, receiver2, null, 1, 1, 1, 0, HAPolicy.EventSourcing, true, false, 0, encodingType);
		receiver1.waitForInitToComplete(0);
		receiver2.waitForInitToComplete(0);

		for (int i = 0; i < 10; i++) {
			engines.get(0).sendMessage(sender.channel1, new AepEngineTestMessage(encodingType).getMessage());
		}
		
		assertTrue(receiver1.waitForExpectedMessageReceipt(10));
		assertEquals(2L, receiver1.initCompleteEventCount);
		assertEquals(10L, receiver1.messageCount);
		
		assertTrue(receiver2.waitForExpectedMessageReceipt(10));
		assertEquals(1L, receiver2.initCompleteEventCount);
		assertEquals(10L, receiver2.messageCount);

		testCleanup();
		testInitialize();

		BaseEngineCusomizer receiverCustomizer = new BaseEngineCusomizer() { 
			@Override
			public void customizeStore(StoreDescriptor descriptor) {
				descriptor.setDetachedMemberInitialization(detachedMemberInitialization);
			}			
		};
		AepEngineInitTestApp primary = new AepEngineInitTestApp();
		AepEngineInitTestApp backup = new AepEngineInitTestApp();

		AepEngine engine1 = createEngine(receiverName, HAPolicy.EventSourcing, null, null, null, null, true, true, false, false, XRuntime.getDataDirectory() + File.separator + "m1", 0, 0, primary, null, null, 0, false, false, null, null, null, false, false, receiverCustomizer);
		engine1.start();
		engine1.waitForMessagingToStart();
		assertEquals(engine1.getState(), State.Started);
		assertEquals(engine1.getMessagingState(), MessagingState.Started);
		assertTrue(primary.waitForExpectedMessageReceipt(10));
		assertEquals(1L, primary.initCompleteEventCount);
		assertEquals(10L, primary.messageCount);

		// The flag is set before the backup engine is created, so any message handed to this app
		// during initialization is rejected.
		backup.failMessageReceipt = true;
		try {
			AepEngine engine2 = createEngine(receiverName, HAPolicy.EventSourcing, null, null, null, null, true, true, false, false, XRuntime.getDataDirectory() + File.separator + "m2", 0, 0, backup, null, null, 0, false, false, null, null, null, false, false, receiverCustomizer);
			engine2.start();
		}
		finally {
			assertEquals(0L, backup.messageCount);
			assertEquals(1L, backup.memberUpEventCount);
			// Instead of reading the counter directly, this waits on the primary for init
			// completion with argument 1 and requires the wait to succeed.
			assertTrue(primary.waitForInitToComplete(1));		
			assertTrue(primary.waitForMembershipToStabilize(0));
 		}
	}

	/**
	 * Attached initialization with Xbuf. The sibling wrappers cover Proto, Json and the detached
	 * flag, and each expects EAepException.
	 */
	@Test(expected=EAepException.class)
	public void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchBackupInitFailAttachedInitXbuf() throws Exception {
		testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchBackupInitFail(false, EncodingType.Xbuf);
	}

	@Test(expected=EAepException.class)
	public void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchBackupInitFailAttachedInitProto() throws Exception {
		testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchBackupInitFail(false, EncodingType.Proto);
	}
	
	@Test(expected=EAepException.class)
	public void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchBackupInitFailAttachedInitJson() throws Exception {
		testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchBackupInitFail(false, EncodingType.Json);
	}

	@Test(expected=EAepException.class)
	public void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchBackupInitFailDetachedInitXbuf() throws Exception {
		testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchBackupInitFail(true, EncodingType.Xbuf);
	}

	@Test(expected=EAepException.class)
	public void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchBackupInitFailDetachedInitProto() throws Exception {
		testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchBackupInitFail(true, EncodingType.Proto);
	}

	@Test(expected=EAepException.class)
	public void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchBackupInitFailDetachedInitJson() throws Exception {
		testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchBackupInitFail(true, EncodingType.Json);
	}

	/**
	 * Background thread that waits for the blocked backup to reach ten messages, then fails the
	 * primary's store and releases the backup, in that order.
	 */
	private final class Unblocker extends Thread {
		final AepEngine primaryEngine;
		final AepEngineInitTestApp backup;
		
		Unblocker(AepEngine primaryEngine,  AepEngineInitTestApp backup) {
			this.primaryEngine = primaryEngine;
			this.backup = backup;
		}
		
		@Override
		public final void run() {
			try {
				// The count of ten matches the blockAfter value the caller sets on the backup
				// before starting it.
				assertTrue(backup.waitForExpectedMessageReceipt(10));
				// Five one-second pauses, about five seconds in total, each print the backup's
				// current message count before the primary is failed.
				for (int i=0; i < 5; i++) {
					System.out.println("Unblocker: backup received " + backup.messageCount + " messages...");
					try {Thread.sleep(1000);} catch (InterruptedException ignore){}
				}
				// The primary's store is failed before the backup is unblocked, so the backup
				// resumes after its source has already gone down.
				primaryEngine.getStore().fail(new Exception("force fail by user"));
				backup.unblock();
				System.out.println("Unblocker: Done");
			}
			catch (Throwable e) {
				e.printStackTrace();
			}
		}		
	}
	/**
	 * Fills the redundant store with 20000 messages and restarts the first member as primary. A
	 * backup set to block after ten messages is then started, and the primary's store is failed
	 * while the backup is still initializing.
	 */
	private final void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchPrimaryFailDuringInit(boolean detachedMemberInitialization, EncodingType encodingType) throws Exception {
		AepEngineInitTestApp sender = new AepEngineInitTestApp();
		String receiverName = "engine-" + System.currentTimeMillis() + "-"+ engineCounter++;
		AepEngineInitTestApp receiver1 = new AepEngineInitTestApp();
		AepEngineInitTestApp receiver2 = new AepEngineInitTestApp();

		startSenderStandaloneReceiverRedundant(sender, null, receiverName, receiver1, null, receiver2, null, 1, 1, 1, 0, HAPolicy.EventSourcing, true, false, 0, encodingType);
		receiver1.waitForInitToComplete(0);
		receiver2.waitForInitToComplete(0);

		int messageCount = 20000;
		// Progress is printed when i is a multiple of 1000, which is 20 lines for 20000 messages
		// (0, 1000, ..., 19000).
		for (int i = 0; i < messageCount; i++) {
			engines.get(0).sendMessage(sender.channel1, new AepEngineTestMessage(encodingType).getMessage());
			if (i%1000 == 0) {
				System.out.println(i);
			}
		}
		
		assertTrue(receiver1.waitForExpectedMessageReceipt(messageCount));
		assertEquals(2L, receiver1.initCompleteEventCount);
		assertEquals(messageCount, receiver1.messageCount);
		
		assertTrue(receiver2.waitForExpectedMessageReceipt(messageCount));
		assertEquals(1L, receiver2.initCompleteEventCount);
		assertEquals(messageCount, receiver2.messageCount);

		testCleanup();
		testInitialize();

		BaseEngineCusomizer receiverCustomizer = new BaseEngineCusomizer() { 
			@Override
			public void customizeStore(StoreDescriptor descriptor) {
				descriptor.setDetachedMemberInitialization(detachedMemberInitialization);
			}			
		};
		AepEngineInitTestApp primary = new AepEngineInitTestApp();
		AepEngineInitTestApp backup = new AepEngineInitTestApp();

		AepEngine engine1 = createEngine(receiverName, HAPolicy.EventSourcing, null, null, null, null, true, true, false, false, XRuntime.getDataDirectory() + File.separator + "m1", 0, 0, primary, null, null, 0, false, false, null, null, null, false, false, receiverCustomizer);
		engine1.start();
		engine1.waitForMessagingToStart();
		assertEquals(engine1.getState(), State.Started);
		assertEquals(engine1.getMessagingState(), MessagingState.Started);
		// The restarted primary must replay all 20000 stored messages, with one init-complete
		// event, before the backup is introduced.
		assertTrue(primary.waitForExpectedMessageReceipt(messageCount));
		assertEquals(1L, primary.initCompleteEventCount);
		assertEquals(messageCount, primary.messageCount);

		// The Unblocker starts before the backup engine is created, so it is already waiting when
		// the backup reaches its tenth message.
		backup.blockAfter = 10;		
		new Unblocker(engine1, backup).start();
		// The backup engine is not kept in a variable. The EAepException the wrappers expect must
		// come out of this start call.
		createEngine(receiverName, HAPolicy.EventSourcing, null, null, null, null, true, true, false, false, XRuntime.getDataDirectory() + File.separator + "m2", 0, 0, backup, null, null, 0, false, false, null, null, null, false, false, receiverCustomizer).start();
	}
	
	/**
	 * Attached initialization with Xbuf. The five sibling wrappers vary the encoding and the
	 * detached flag, and all expect EAepException.
	 */
	@Test(expected=EAepException.class)
	public void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchPrimaryFailDuringInitAttachedInitXbuf() throws Exception {
		testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchPrimaryFailDuringInit(false, EncodingType.Xbuf);
	}
	
	@Test(expected=EAepException.class)
	public void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchPrimaryFailDuringInitAttachedInitProto() throws Exception {
		testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchPrimaryFailDuringInit(false, EncodingType.Proto);
	}

	@Test(expected=EAepException.class)
	public void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchPrimaryFailDuringInitAttachedInitJson() throws Exception {
		testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchPrimaryFailDuringInit(false, EncodingType.Json);
	}

	@Test(expected=EAepException.class)
	public void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchPrimaryFailDuringInitDetachedInitXbuf() throws Exception {
		testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchPrimaryFailDuringInit(true, EncodingType.Xbuf);
	}
	
	@Test(expected=EAepException.class)
	public void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchPrimaryFailDuringInitDetachedInitProto() throws Exception {
		testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchPrimaryFailDuringInit(true, EncodingType.Proto);
	}
	
	@Test(expected=EAepException.class)
	public void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchPrimaryFailDuringInitDetachedInitJson() throws Exception {
		testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchPrimaryFailDuringInit(true, EncodingType.Json);
	}
		
	private void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchLiveInit(boolean detachedMemberInitialization) throws Exception {
		// start a standalone sender and a redundant receiver pair, and fill the receiver store
		AepEngineInitTestApp sender = new AepEngineInitTestApp();

		String receiverName = "engine-" + System.currentTimeMillis() + "-"+ engineCounter++;
		AepEngineInitTestApp receiver1 = new AepEngineInitTestApp();
		AepEngineInitTestApp receiver2 = new AepEngineInitTestApp();

		// No encoding is passed to the launch helper, while all sends below use the Proto
		// encoding.
		startSenderStandaloneReceiverRedundant(sender, null, receiverName, receiver1, null, receiver2, null, 1, 1, 1, 0, HAPolicy.EventSourcing, true, false, 0);
		receiver1.waitForInitToComplete(0);
		receiver2.waitForInitToComplete(0);

		for (int i = 0; i < 10000; i++) {
			engines.get(0).sendMessage(sender.channel1, new AepEngineTestMessage(EncodingType.Proto).getMessage());
		}
		assertTrue(receiver1.waitForExpectedMessageReceipt(10000));
		assertEquals(2L, receiver1.initCompleteEventCount);
		assertEquals(10000L, receiver1.messageCount);
		assertTrue(receiver2.waitForExpectedMessageReceipt(10000));
		assertEquals(1L, receiver2.initCompleteEventCount);
		assertEquals(10000L, receiver2.messageCount);

		testCleanup();
		testInitialize();

		// start a new standalone sender

		sender = new AepEngineInitTestApp();
		// The phase-two sender gets its own unique name, so it does not collide with the old
		// sender's name.
		AepEngine engine1 = createEngine("engine-" + System.currentTimeMillis() + "-"+ engineCounter++, null, null, null, null, null, false, false, false, false, null, 1, 1, sender, null, null, 0, false, false, null, null, null, false, false);
		engine1.start();
		engine1.waitForMessagingToStart();

		// restart the first receiver member, which becomes primary and recovers the stored messages

		BaseEngineCusomizer receiverCustomizer = new BaseEngineCusomizer() { 
			@Override
			public void customizeStore(StoreDescriptor descriptor) {
				descriptor.setDetachedMemberInitialization(detachedMemberInitialization);
			}			
		};
		AepEngineInitTestApp primary = new AepEngineInitTestApp();
		// The primary restarts on m1 with the Proto factory registered to match the stored
		// messages.
		AepEngine engine2 = createEngine(receiverName, HAPolicy.EventSourcing, null, null, null, null, true, true, false, false, XRuntime.getDataDirectory() + File.separator + "m1", 1, 1, primary, null, null, 0, false, false, null, null, null, false, false, receiverCustomizer);
		engine2.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
		engine2.start();
		engine2.waitForMessagingToStart();
		assertEquals(engine2.getState(), State.Started);
		assertEquals(engine2.getMessagingState(), MessagingState.Started);
		// All 10000 stored messages must be recovered before the backup thread is started.
		assertTrue(primary.waitForExpectedMessageReceipt(10000));
		assertEquals(10000L, primary.messageCount);

		// start a backup in the background while 10000 more messages are sent;
		// the backup is expected to end up with all 20000 messages

		
		AepEngineInitTestApp backup = new AepEngineInitTestApp();
		// The backup is created and started on this thread while the test thread sends more
		// messages. Assertion failures inside the thread are only printed, and the test method's
		// result is decided on the test thread.
		Thread thread = new Thread() {
			@Override 
			public final void run() {
				try {
					AepEngine engine3 = createEngine(receiverName, HAPolicy.EventSourcing, null, null, null, null, true, true, false, false, XRuntime.getDataDirectory() + File.separator + "m2", 1, 1, backup, null, null, 0, false, false, null, null, null, false, false, receiverCustomizer);
					engine3.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
					engine3.start();
					
					// The expected total of 20000 is the 10000 stored messages plus the 10000 sent
					// live below while the backup initializes.
					assertTrue(backup.waitForExpectedMessageReceipt(30, 20000));
					assertEquals(20000L, backup.messageCount);
				}
				catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		};
		thread.start();
		// These sends run at the same time as the backup's start, so messages arrive at the
		// primary while the backup is still joining.
		for (int i = 0; i < 10000; i++) {
			engine1.sendMessage(sender.channel1, new AepEngineTestMessage(EncodingType.Proto).getMessage());
		}
		
		// Joining makes the test wait for the backup thread's checks to finish. Interruption is
		// ignored.
		try {thread.join();} catch (InterruptedException ignore) {}
	}

	/**
	 * Live initialization with attached member initialization. The next wrapper repeats it with
	 * detached initialization.
	 */
	@Test
	public void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchLiveInitAttachedInit() throws Exception {
		testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchLiveInit(false);
	}
	
	@Test
	public void testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchLiveInitDetachedInit() throws Exception {
		testInitClusteredRedundantEventSourcingPersisterNonEmptyStoreSerialLaunchLiveInit(true);
	}	
}

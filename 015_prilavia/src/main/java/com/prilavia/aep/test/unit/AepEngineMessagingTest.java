/*
 * Drives in-process AepEngine instances through send, receive, forward, partition and recovery
 * scenarios, and checks the per-channel message and stability counters kept by
 * AepEngineMessagingTestApp instances. The send-receive scenarios build engines with the inherited
 * createEngine, register the message factory for the chosen encoding, start the engines and send a
 * prepared message list from engines.get(0). They then wait for receipt and stability
 * notifications and compare counters; several also compare content and ownership through
 * compareMessages. Scenarios that stop engines do so through scheduleShutdown, and those with a
 * store persister then start a fresh engine under the same name and data directory and check what
 * its new app sees at startup. The public test methods only choose delivery mode, HA policy, store
 * options, adaptive batching and encoding, then delegate to one scenario; most carry @Ignore.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngine.HAPolicy;
import com.prilavia.aep.test.unit.AepEngineTestObject.EncodingType;
import com.prilavia.aep.test.unit.generated.xbuf.GracefulShutdownTriggerMessage;
import com.prilavia.ci.XRuntime;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.util.UtlReferenceTracker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

/**
 * Members used here but not declared here, such as createEngine, registerTestApp,
 * startSenderStandaloneReceiverStandalone, the engines list, messagingController and
 * engineCounter, come from AepEngineTest. Every scenario sends through engines.get(0). In each
 * scenario that creates its engines itself, the sending engine is the first one created, so that
 * order has to be kept when a scenario is changed.
 */
public class AepEngineMessagingTest extends AepEngineTest {
	/**
	 * Size of the list createMessages builds. The scenario assertions write the matching counts as
	 * literals (1_000 per channel, 2_000 receiver totals), so changing this value means changing
	 * those literals as well.
	 */
	private final static int MESSAGE_COUNT = 1000;
	/**
	 * Passed to every test message built by createMessage, and also gates the numbering in
	 * createMessages. Because this is a final field set to true, the populated branch is the only
	 * one these tests take.
	 */
	private final boolean POPULATE_MESSAGES = true;

	/**
	 * Builds a single populated message of the given encoding. The null-channel and partition
	 * scenarios use it directly, and createMessages calls it in a loop.
	 */
	private final AepEngineTestMessage createMessage(EncodingType encodingType) {
		return new AepEngineTestMessage(encodingType, POPULATE_MESSAGES);
	}

	/**
	 * Returns a new list of MESSAGE_COUNT messages in the order they will be sent. Each is stamped
	 * through setIntField with its one-based position, so with 1000 messages the values run 1, 2,
	 * ... 1000 and element i holds i + 1. compareMessages later pairs sent and received messages
	 * by list index, so the receiver lists must come back in this same order.
	 */
	private final List<AepEngineTestMessage> createMessages(EncodingType encodingType) {
		final List<AepEngineTestMessage> list = new ArrayList<>();
		for (int i = 0; i < MESSAGE_COUNT; i++) {
			final AepEngineTestMessage message = createMessage(encodingType);
			// Numbering is applied only when messages are populated, mirroring the flag handed to
			// the constructor.
			if (POPULATE_MESSAGES) {
				message.setIntField(i + 1);
			}
			list.add(message);
		}
		return list;
	}

	/**
	 * Asserts that a receiver's recorded list has the same size as the sent list. It then walks
	 * both lists by index and requires, for each pair, an ownership count of exactly 1 on both
	 * sides before handing the content check to compareAgainst. The comparison is positional, so
	 * reordering or loss in delivery fails here. Two empty lists pass without any per-element
	 * check.
	 */
	private final void compareMessages(List<AepEngineTestMessage> expected, List<IRogMessage> actual) throws Exception {
		Assert.assertEquals(expected.size(), actual.size());
		for (int i = 0; i < expected.size(); i++) {
			// Reference tracking is looked up by the class of the sent message. When it is
			// enabled, the tracker of any message whose ownership count differs from 1 is dumped
			// first, so diagnostic output exists for the assertion failure that follows.
			if (UtlReferenceTracker.enabled(expected.get(i).getMessage().getClass())) {
				if (expected.get(i).getMessage().getOwnershipCount() != 1) {
					expected.get(i).getMessage().referenceTracker().dump();
				}
				if (actual.get(i).getOwnershipCount() != 1) {
					actual.get(i).referenceTracker().dump();
				}
			}
			// Each scenario calls acquire() on a message before sending it, and this check expects
			// every sent message to end with exactly one ownership. A change to either side, the
			// acquire before sending or the counts expected here, has to be made together with the
			// other.
			Assert.assertEquals(1, expected.get(i).getMessage().getOwnershipCount());
			Assert.assertEquals(1, actual.get(i).getOwnershipCount());
			// Content comparison is left to the test message wrapper and runs only after both
			// ownership checks have passed for this index.
			expected.get(i).compareAgainst(actual.get(i));
		}
	}
	
	/**
	 * Stops an engine the same way in every scenario that shuts one down: it injects the graceful
	 * shutdown trigger message generated for the run's encoding, and the caller then waits on its
	 * test app's waitForEngineToStop. The Raw case injects the proto-generated trigger, which
	 * lines up with the scenarios that register the Proto factory next to the Raw one.
	 */
	private final void scheduleShutdown(AepEngine engine, EncodingType encodingType) {
		switch(encodingType) {
			case Xbuf: engine.injectMessage(GracefulShutdownTriggerMessage.create()); break;
			// The imported GracefulShutdownTriggerMessage is the xbuf one. The proto and json
			// classes share that simple name, so they have to be written fully qualified here.
			case Proto: engine.injectMessage(com.prilavia.aep.test.unit.generated.proto.GracefulShutdownTriggerMessage.create()); break;
			case Json: engine.injectMessage(com.prilavia.aep.test.unit.generated.json.GracefulShutdownTriggerMessage.create()); break;
			case Raw: engine.injectMessage(com.prilavia.aep.test.unit.generated.proto.GracefulShutdownTriggerMessage.create()); break;
			// Reached only for an EncodingType constant without a case above, so adding an
			// encoding needs a case here. InternalError is an Error, so it ends the test as an
			// error rather than as an assertion failure.
			default: throw new InternalError("unknown message encoding type '" + encodingType + "'");
		}
	}
	
	private final void testSendOnNullChannel_StandaloneSender(HAPolicy haPolicy, boolean hasStore, AepEngineTestMessage message) throws Exception {
		
		// Only the name, HA policy and store flag vary between callers. Null is passed where the
		// other scenarios pass their test app, so no counters are available and the outcome rests
		// on the exception alone.
		final AepEngine engine1 = createEngine("engine1", haPolicy, null, null, null, null, hasStore, false, false, false, null, 1, 1, null, null, null, 0, false, false, null, null, null, false, false);
		engine1.start();
		// The assertions below require MessagingState.Started, so this wait must precede them; the
		// null-channel send is attempted only once the engine is fully up.
		engine1.waitForMessagingToStart();

		// Validate engine1 started in primary state
		Assert.assertEquals(engine1.getState(), AepEngine.State.Started);
		Assert.assertEquals(engine1.getMessagingState(), AepEngine.MessagingState.Started);
		// isPrimary is checked so that, when the send below throws, the engine was already in the
		// primary role at that point.
		Assert.assertTrue(engine1.isPrimary());

		// try to send a message on a null channel
		engine1.sendMessage(null, message.getMessage());
	}
	
	@Test(expected = java.lang.IllegalArgumentException.class) @Ignore
	public void testSendOnNullChannel_StandaloneNonHASender_EventSourcing_Xbuf() throws Exception  {
		testSendOnNullChannel_StandaloneSender(HAPolicy.EventSourcing, false, createMessage(EncodingType.Xbuf)); 
	}	
	
	@Test(expected = java.lang.IllegalArgumentException.class) @Ignore
	public void testSendOnNullChannel_StandaloneNonHASender_EventSourcing_Proto() throws Exception  {
		testSendOnNullChannel_StandaloneSender(HAPolicy.EventSourcing, false, createMessage(EncodingType.Proto)); 
	}	
	
	@Test(expected = java.lang.IllegalArgumentException.class) @Ignore
	public void testSendOnNullChannel_StandaloneNonHASender_EventSourcing_Json() throws Exception  {
		testSendOnNullChannel_StandaloneSender(HAPolicy.EventSourcing, false, createMessage(EncodingType.Json)); 
	}	

	@Test(expected = java.lang.IllegalArgumentException.class) @Ignore
	public void testSendOnNullChannel_StandaloneNonHASender_StateReplication_Xbuf() throws Exception  {
		testSendOnNullChannel_StandaloneSender(HAPolicy.StateReplication,  false, createMessage(EncodingType.Xbuf)); 
	}	
	
	@Test(expected = java.lang.IllegalArgumentException.class) @Ignore
	public void testSendOnNullChannel_StandaloneNonHASender_StateReplication_Proto() throws Exception  {
		testSendOnNullChannel_StandaloneSender(HAPolicy.StateReplication, false, createMessage(EncodingType.Proto)); 
	}
	
	@Test(expected = java.lang.IllegalArgumentException.class) @Ignore
	public void testSendOnNullChannel_StandaloneNonHASender_StateReplication_Json() throws Exception  {
		testSendOnNullChannel_StandaloneSender(HAPolicy.StateReplication, false, createMessage(EncodingType.Json)); 
	}

	/**
	 * Same matrix as above with hasStore set to true, which is the only argument that differs
	 * between the NonHA and HA variants.
	 */
	@Test(expected = java.lang.IllegalArgumentException.class) @Ignore
	public void testSendOnNullChannel_StandaloneHASender_EventSourcing_Xbuf() throws Exception  {
		testSendOnNullChannel_StandaloneSender(HAPolicy.EventSourcing, true, createMessage(EncodingType.Xbuf)); 
	}	
	
	@Test(expected = java.lang.IllegalArgumentException.class) @Ignore
	public void testSendOnNullChannel_StandaloneHASender_EventSourcing_Proto() throws Exception  {
		testSendOnNullChannel_StandaloneSender(HAPolicy.EventSourcing, true, createMessage(EncodingType.Proto)); 
	}	
	
	@Test(expected = java.lang.IllegalArgumentException.class) @Ignore
	public void testSendOnNullChannel_StandaloneHASender_EventSourcing_Json() throws Exception  {
		testSendOnNullChannel_StandaloneSender(HAPolicy.EventSourcing, true, createMessage(EncodingType.Json)); 
	}	

	@Test(expected = java.lang.IllegalArgumentException.class) @Ignore
	public void testSendOnNullChannel_StandaloneHASender_StateReplication_Xbuf() throws Exception  {
		testSendOnNullChannel_StandaloneSender(HAPolicy.StateReplication, true, createMessage(EncodingType.Xbuf)); 
	}	
	
	@Test(expected = java.lang.IllegalArgumentException.class) @Ignore
	public void testSendOnNullChannel_StandaloneHASender_StateReplication_Proto() throws Exception  {
		testSendOnNullChannel_StandaloneSender(HAPolicy.StateReplication, true, createMessage(EncodingType.Proto)); 
	}
	
	@Test(expected = java.lang.IllegalArgumentException.class) @Ignore
	public void testSendOnNullChannel_StandaloneHASender_StateReplication_Json() throws Exception  {
		testSendOnNullChannel_StandaloneSender(HAPolicy.StateReplication, true, createMessage(EncodingType.Json)); 
	}	
	
	/**
	 * Starts a sender through the inherited startSenderStandaloneReceiverStandalone helper, using
	 * the encoding of the message itself. It arms the messaging controller against engines.get(0)
	 * on bus aeptest1 and sends one message on channel4. The expected outcome is exactly one
	 * stability failure, counted both in the totals and on channel4, with no stability successes
	 * and no received messages on any channel.
	 */
	private final void testSendStabilityFail(HAPolicy haPolicy, AepEngineTestMessage message) throws Exception {

		final AepEngineMessagingTestApp sender = super.registerTestApp(new AepEngineMessagingTestApp());
		// The engine name used for arming comes from engines.get(0), the same engine that sends
		// below. Arming has to happen before that send for the single failure to land on it.
		startSenderStandaloneReceiverStandalone(sender, null, null, null, null, 15, 15, 15, 0, haPolicy, false, false, message.getEncodingType());
		
		// Fail the next send attempt
		messagingController.failNextSend("aeptest1", engines.get(0).getDescriptor().getName());
		
		// Send a single stabile message using channel 4
		message.getMessage().acquire();
		// channel4 is the channel every scenario here uses for guaranteed sends, and the target of
		// 1 in the stability wait that follows matches this one message.
		engines.get(0).sendMessage(sender.channel4, message.getMessage());

		// Wait for message stability notification
		Assert.assertTrue(sender.waitForStabilityNotification(1));

		// Sender should receive no messages, only a stability failure notification
		Assert.assertEquals(0, sender.totalMessageCount);
		Assert.assertEquals(0, sender.totalStabilitySuccessCount);
		Assert.assertEquals(1, sender.totalStabilityFailCount);
		Assert.assertEquals(0, sender.channel1MessageCount);  // best effort
		Assert.assertEquals(0, sender.channel1StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel1StabilityFailCount); 
		Assert.assertEquals(0, sender.channel2MessageCount);  // best effort
		Assert.assertEquals(0, sender.channel2StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel2StabilityFailCount); 
		Assert.assertEquals(0, sender.channel3MessageCount);  // best effort
		Assert.assertEquals(0, sender.channel3StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel3StabilityFailCount); 
		Assert.assertEquals(0, sender.channel4MessageCount);  
		Assert.assertEquals(0, sender.channel4StabilitySuccessCount); 
		// channel4 is the only channel with a non-zero counter, and that counter is its fail
		// count, matching the single send that was made to fail. The totals above show the same 0
		// successes and 1 failure.
		Assert.assertEquals(1, sender.channel4StabilityFailCount); 
		Assert.assertEquals(0, sender.channel5MessageCount);  // guaranteed/stabilized
		Assert.assertEquals(0, sender.channel5StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel5StabilityFailCount); 
		Assert.assertEquals(0, sender.channel6MessageCount);  // guaranteed/stabilized
		Assert.assertEquals(0, sender.channel6StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel6StabilityFailCount); 
	}

	/**
	 * These variants build the message with the one-argument AepEngineTestMessage constructor
	 * rather than createMessage. That is enough here because this scenario never compares message
	 * content. All six variants are ignored.
	 */
	@Test @Ignore
	public void testSendStabilityFail_EventSourcing_Xbuf() throws Exception  {
		testSendStabilityFail(HAPolicy.EventSourcing, new AepEngineTestMessage(EncodingType.Xbuf));
	}
	
	@Test @Ignore
	public void testSendStabilityFail_StateReplication_Xbuf() throws Exception  {
		testSendStabilityFail(HAPolicy.StateReplication, new AepEngineTestMessage(EncodingType.Xbuf));
	}	

	@Test @Ignore
	public void testSendStabilityFail_EventSourcing_Proto() throws Exception  {
		testSendStabilityFail(HAPolicy.EventSourcing, new AepEngineTestMessage(EncodingType.Proto));
	}

	@Test @Ignore
	public void testSendStabilityFail_StateReplication_Proto() throws Exception  {
		testSendStabilityFail(HAPolicy.StateReplication, new AepEngineTestMessage(EncodingType.Proto));
	}

	@Test @Ignore
	public void testSendStabilityFail_EventSourcing_Json() throws Exception  {
		testSendStabilityFail(HAPolicy.EventSourcing, new AepEngineTestMessage(EncodingType.Json));
	}
	
	@Test @Ignore
	public void testSendStabilityFail_StateReplication_Json() throws Exception  {
		testSendStabilityFail(HAPolicy.StateReplication, new AepEngineTestMessage(EncodingType.Json));
	}

	/**
	 * Starts a sender through the inherited helper, with only the sender's test app registered in
	 * this method. It sends the whole list on channel4 when guaranteed or channel1 otherwise, and
	 * checks only the sender's counters. The sender must record no incoming messages in either
	 * mode. In guaranteed mode each of the 1000 sends must yield one stability success on
	 * channel4; in best-effort mode no stability notification may arrive at all.
	 */
	private final void testSendReceive_StandaloneReceiver_NoHandlers(boolean guaranteed, HAPolicy haPolicy, List<AepEngineTestMessage> messages) throws Exception {
		
		final AepEngineMessagingTestApp sender = super.registerTestApp(new AepEngineMessagingTestApp());
		// messages.get(0) fixes the encoding for the whole run. The list must therefore be
		// non-empty, since an empty one throws IndexOutOfBoundsException here, and should hold a
		// single encoding.
		startSenderStandaloneReceiverStandalone(sender, null, null, null, null, guaranteed ? 15 : 1, guaranteed ? 15 : 1, guaranteed ? 15 : 1, 0, haPolicy, false, false, messages.get(0).getEncodingType());
		
		// Send stabile messages
		for (AepEngineTestMessage message : messages) {
			message.getMessage().acquire();
			// Every message in a run goes on the same channel, chosen once by guaranteed: channel4
			// for guaranteed, channel1 for best effort. Each message is acquired just before the
			// send, as in the other scenarios.
			engines.get(0).sendMessage(guaranteed ? sender.channel4 : sender.channel1, message.getMessage());
		}

		// Sender receives stability notifications only for guaranteed messages
		Assert.assertTrue(guaranteed ? sender.waitForStabilityNotification(1_000) : sender.noStabilityReceived());
		
		// No messages should have been received
		Assert.assertEquals(0, sender.totalMessageCount); 
		// The literal 1_000 is MESSAGE_COUNT. Each guaranteed send yields one stability success,
		// so 1000 sends give 1000 successes, and the same number must appear on channel4 below;
		// best effort expects 0 in both places.
		Assert.assertEquals(guaranteed ? 1_000 : 0, sender.totalStabilitySuccessCount); 
		Assert.assertEquals(0, sender.totalStabilityFailCount); 
		Assert.assertEquals(0, sender.channel1MessageCount); // best effort
		Assert.assertEquals(0, sender.channel1StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel1StabilityFailCount); 
		Assert.assertEquals(0, sender.channel2MessageCount); // best effort
		Assert.assertEquals(0, sender.channel2StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel2StabilityFailCount); 
		Assert.assertEquals(0, sender.channel3MessageCount); // best effort
		Assert.assertEquals(0, sender.channel3StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel3StabilityFailCount); 
		Assert.assertEquals(0, sender.channel4MessageCount); // guaranteed
		Assert.assertEquals(guaranteed ? 1_000 : 0, sender.channel4StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel4StabilityFailCount); 
		Assert.assertEquals(0, sender.channel5MessageCount); // guaranteed
		Assert.assertEquals(0, sender.channel5StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel5StabilityFailCount); 
		Assert.assertEquals(0, sender.channel6MessageCount); // guaranteed
		Assert.assertEquals(0, sender.channel6StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel6StabilityFailCount); 
	}

	/**
	 * The NoHandlers matrix covers two delivery modes times two HA policies for each of Xbuf,
	 * Proto and Json, and all variants are ignored. The best-effort variants pass false and
	 * therefore require noStabilityReceived to hold.
	 */
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneReceiver_NoHandlers_EventSourcing_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver_NoHandlers(false, HAPolicy.EventSourcing, createMessages(EncodingType.Xbuf));
	}
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneReceiver_NoHandlers_StateReplication_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver_NoHandlers(false, HAPolicy.StateReplication, createMessages(EncodingType.Xbuf));
	}	
	
	/**
	 * Guaranteed Xbuf variant: the stability wait targets 1_000 notifications, and the sender must
	 * count 1_000 successes on channel4.
	 */
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneReceiver_NoHandlers_EventSourcing_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver_NoHandlers(true, HAPolicy.EventSourcing, createMessages(EncodingType.Xbuf));
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneReceiver_NoHandlers_StateReplication_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver_NoHandlers(true, HAPolicy.StateReplication, createMessages(EncodingType.Xbuf));
	}	

	/**
	 * Proto variants of the same four NoHandlers combinations.
	 */
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneReceiver_NoHandlers_EventSourcing_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver_NoHandlers(false, HAPolicy.EventSourcing, createMessages(EncodingType.Proto));
	}
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneReceiver_NoHandlers_StateReplication_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver_NoHandlers(false, HAPolicy.StateReplication, createMessages(EncodingType.Proto));
	}	
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneReceiver_NoHandlers_EventSourcing_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver_NoHandlers(true, HAPolicy.EventSourcing, createMessages(EncodingType.Proto));
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneReceiver_NoHandlers_StateReplication_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver_NoHandlers(true, HAPolicy.StateReplication, createMessages(EncodingType.Proto));
	}	
	
	/**
	 * Json variants of the same four NoHandlers combinations.
	 */
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneReceiver_NoHandlers_EventSourcing_Json() throws Exception  {
		testSendReceive_StandaloneReceiver_NoHandlers(false, HAPolicy.EventSourcing, createMessages(EncodingType.Json));
	}
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneReceiver_NoHandlers_StateReplication_Json() throws Exception  {
		testSendReceive_StandaloneReceiver_NoHandlers(false, HAPolicy.StateReplication, createMessages(EncodingType.Json));
	}	
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneReceiver_NoHandlers_EventSourcing_Json() throws Exception  {
		testSendReceive_StandaloneReceiver_NoHandlers(true, HAPolicy.EventSourcing, createMessages(EncodingType.Json));
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneReceiver_NoHandlers_StateReplication_Json() throws Exception  {
		testSendReceive_StandaloneReceiver_NoHandlers(true, HAPolicy.StateReplication, createMessages(EncodingType.Json));
	}	

	/**
	 * Creates a sender engine with no HA policy and no store, then a receiver engine shaped by
	 * haPolicy, hasStore, hasStorePersister, detachedStorePersister and adaptiveBatching. It sends
	 * the whole list, stops both engines and checks both apps' counters. If a persister is
	 * configured, it then starts a fresh receiver engine under the same name and data directory
	 * and checks what the new app sees at startup. Under EventSourcing that is all 1000 messages
	 * on channel G, matching the sent list; under StateReplication it is nothing.
	 */
	private final void testSendReceive_StandaloneReceiver(boolean guaranteed, HAPolicy haPolicy, boolean hasStore, boolean hasStorePersister, boolean detachedStorePersister, boolean adaptiveBatching, List<AepEngineTestMessage> messages) throws Exception {

		final AepEngineMessagingTestApp sender = super.registerTestApp(new AepEngineMessagingTestApp());
		// The sender engine is created with a null HA policy and all store flags false, and it is
		// created before any receiver.
		final AepEngine engine1 = createEngine("engine1", null, null, null, null, null, false, false, false, false, null, guaranteed ? 15 : 1, 0, sender, null, null, 0, false, false, null, null, null, false, false);
		// The app's engine field is assigned before start(), the same order used for every app in
		// this file. The forwarder subclass further down sends through this field from its
		// handler.
		sender.engine = engine1;
		engine1.start();
		engine1.waitForMessagingToStart();
		
		AepEngineMessagingTestApp receiver = super.registerTestApp(new AepEngineMessagingTestApp());
		// The time-based name gives each run a receiver name of its own. It is kept in a variable
		// so the recovery branch can start a new engine under exactly this name.
		final String receiverName = "engine-" + System.currentTimeMillis();
		// The receiver stores under the m1 subdirectory of XRuntime.getDataDirectory(). The
		// recovery branch repeats this call with the same name, path and flags, so any change here
		// must be mirrored there for the restart to see the same store.
		AepEngine engine2 = createEngine(receiverName, haPolicy, null, null, null, null, hasStore, hasStorePersister, detachedStorePersister, false, XRuntime.getDataDirectory() + File.separator + "m1", guaranteed ? 15 : 1, guaranteed ? 15 : 1, receiver, null, null, adaptiveBatching ? 64 : 0, false, false, null, null, null, false, false);
		receiver.engine = engine2;
		// Factories are registered before start(), for the encoding of the first message only. For
		// Raw the Proto factory is added as well, which matches scheduleShutdown injecting the
		// proto-generated shutdown trigger for Raw runs.
		engine2.registerFactory(AepEngineTestMessage.getFactory(messages.get(0).getEncodingType()));
		if (messages.get(0).getEncodingType() == EncodingType.Raw) {
			engine2.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
		}
		engine2.start();
		// Sending starts only after both the sender and the receiver report that messaging has
		// started.
		engine2.waitForMessagingToStart();
		
		// Send stabile messages
		for (AepEngineTestMessage message : messages) {
			message.getMessage().acquire();
			// All messages in a run use the same channel, and the receiver assertions below check
			// exactly that split: all 1_000 on channel4 when guaranteed, all on channel1
			// otherwise.
			engines.get(0).sendMessage(guaranteed ? sender.channel4 : sender.channel1, message.getMessage());
		}
		
		// Wait for the receiver to receive the messages
		Assert.assertTrue(receiver.waitForMessageReceipt(2000));

		// Sender receives stability notifications only for guaranteed messages
		Assert.assertTrue(guaranteed ? sender.waitForStabilityNotification(1_000) : sender.noStabilityReceived());
		
		
		// Shutdown sender
		scheduleShutdown(engine1, messages.get(0).getEncodingType());
		// The sender is stopped and confirmed stopped before the receiver gets its trigger, so no
		// sender is running when the receiver stops.
		Assert.assertTrue(sender.waitForEngineToStop());

		// Shutdown receiver
		scheduleShutdown(engine2, messages.get(0).getEncodingType());
		// Counters are read only after both engines have reported that they stopped.
		Assert.assertTrue(receiver.waitForEngineToStop());

		// Sender
		Assert.assertEquals(0, sender.totalMessageCount); 
		// Sender counters: the sender receives nothing itself, and only guaranteed runs produce
		// stability successes, 1_000 of them, all on channel4.
		Assert.assertEquals(guaranteed ? 1_000 : 0, sender.totalStabilitySuccessCount); 
		Assert.assertEquals(0, sender.totalStabilityFailCount); 
		Assert.assertEquals(0, sender.channel1MessageCount); // best effort
		Assert.assertEquals(0, sender.channel1StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel1StabilityFailCount); 
		Assert.assertEquals(0, sender.channel2MessageCount); // best effort
		Assert.assertEquals(0, sender.channel2StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel2StabilityFailCount); 
		Assert.assertEquals(0, sender.channel3MessageCount); // best effort
		Assert.assertEquals(0, sender.channel3StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel3StabilityFailCount); 
		Assert.assertEquals(0, sender.channel4MessageCount); // guaranteed
		Assert.assertEquals(guaranteed ? 1_000 : 0, sender.channel4StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel4StabilityFailCount); 
		Assert.assertEquals(0, sender.channel5MessageCount); // guaranteed
		Assert.assertEquals(0, sender.channel5StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel5StabilityFailCount); 
		Assert.assertEquals(0, sender.channel6MessageCount); // guaranteed
		Assert.assertEquals(0, sender.channel6StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel6StabilityFailCount);  
		
		// Receiver
		Assert.assertEquals(2_000, receiver.totalMessageCount); 
		Assert.assertEquals(0, receiver.totalStabilitySuccessCount); 
		Assert.assertEquals(0, receiver.totalStabilityFailCount); 
		// Exactly one of channel1 and channel4 carries all 1_000 messages, as chosen by
		// guaranteed. With the 2_000 total asserted just above, the receiver's total is twice its
		// per-channel count here. The partition scenario expects the same 2:1 ratio: a total of 2
		// for a single channel3 message.
		Assert.assertEquals(guaranteed ? 0 : 1_000, receiver.channel1MessageCount); // best effort
		Assert.assertEquals(0, receiver.channel1StabilitySuccessCount); 
		Assert.assertEquals(0, receiver.channel1StabilityFailCount); 
		// Content and ownership are compared only for the channel that carried the messages; the
		// other channel's list is expected to be empty.
		if (!guaranteed) {
			compareMessages(messages, receiver.channel1Messages);
		}
		Assert.assertEquals(0, receiver.channel2MessageCount);  // best effort
		Assert.assertEquals(0, receiver.channel2StabilitySuccessCount); 
		Assert.assertEquals(0, receiver.channel2StabilityFailCount); 
		Assert.assertEquals(0, receiver.channel3MessageCount);  // best effort
		Assert.assertEquals(0, receiver.channel3StabilitySuccessCount); 
		Assert.assertEquals(0, receiver.channel3StabilityFailCount); 
		Assert.assertEquals(guaranteed ? 1_000 : 0, receiver.channel4MessageCount); // guaranteed
		Assert.assertEquals(0, receiver.channel4StabilitySuccessCount); 
		Assert.assertEquals(0, receiver.channel4StabilityFailCount); 
		if (guaranteed) {
			compareMessages(messages, receiver.channel4Messages);
		}
		Assert.assertEquals(0, receiver.channel5MessageCount); // guaranteed
		Assert.assertEquals(0, receiver.channel5StabilitySuccessCount); 
		Assert.assertEquals(0, receiver.channel5StabilityFailCount); 
		Assert.assertEquals(0, receiver.channel6MessageCount); // guaranteed
		Assert.assertEquals(0, receiver.channel6StabilitySuccessCount); 
		Assert.assertEquals(0, receiver.channel6StabilityFailCount);  

		// Runs only when a store persister was configured, and the first receiver engine is
		// already stopped at this point. A new app is registered so its counters start at zero and
		// reflect only what the restarted engine delivers.
		if (hasStorePersister) {

			// Validate recovery
			// Restart an engine with the same name and data directory so it recovers from its store
			receiver = super.registerTestApp(new AepEngineMessagingTestApp());
			// Same arguments as the first receiver engine, including the name, the m1 path and the
			// batching choice, so the new engine uses the first engine's configuration.
			engine2 = createEngine(receiverName, haPolicy, null, null, null, null, hasStore, hasStorePersister, detachedStorePersister, false, XRuntime.getDataDirectory() + File.separator + "m1", guaranteed ? 15 : 1, guaranteed ? 15 : 1, receiver, null, null, adaptiveBatching ? 64 : 0, false, false, null, null, null, false, false);
			receiver.engine = engine2;
			engine2.registerFactory(AepEngineTestMessage.getFactory(messages.get(0).getEncodingType()));
			if (messages.get(0).getEncodingType() == EncodingType.Raw) {
				engine2.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
			}
			engine2.start();
			// Counts are read right after this wait returns, with no further wait, so anything the
			// restart delivers must already be counted by then. Under EventSourcing the expected
			// total is 1_000 with every numbered channel at 0: one count per message, not the 2:1
			// ratio of live delivery. Under StateReplication nothing is counted at all.
			engine2.waitForMessagingToStart();

			// Receiver already previously received all messages before shutting down
			Assert.assertEquals(haPolicy == HAPolicy.EventSourcing ? 1_000 : 0, receiver.totalMessageCount); 
			Assert.assertEquals(0, receiver.totalStabilitySuccessCount); 
			Assert.assertEquals(0, receiver.totalStabilityFailCount); 
			Assert.assertEquals(0, receiver.channel1MessageCount);  // best effort
			Assert.assertEquals(0, receiver.channel1StabilitySuccessCount); 
			Assert.assertEquals(0, receiver.channel1StabilityFailCount); 
			Assert.assertEquals(0, receiver.channel2MessageCount);  // best effort
			Assert.assertEquals(0, receiver.channel2StabilitySuccessCount); 
			Assert.assertEquals(0, receiver.channel2StabilityFailCount); 
			Assert.assertEquals(0, receiver.channel3MessageCount);  // best effort
			Assert.assertEquals(0, receiver.channel3StabilitySuccessCount); 
			Assert.assertEquals(0, receiver.channel3StabilityFailCount); 
			Assert.assertEquals(0, receiver.channel4MessageCount); // guaranteed
			Assert.assertEquals(0, receiver.channel4StabilitySuccessCount); 
			Assert.assertEquals(0, receiver.channel4StabilityFailCount); 
			Assert.assertEquals(0, receiver.channel5MessageCount); // guaranteed
			Assert.assertEquals(0, receiver.channel5StabilitySuccessCount); 
			Assert.assertEquals(0, receiver.channel5StabilityFailCount); 
			Assert.assertEquals(0, receiver.channel6MessageCount);  // guaranteed
			Assert.assertEquals(0, receiver.channel6StabilitySuccessCount); 
			Assert.assertEquals(0, receiver.channel6StabilityFailCount); 
			// Channel G is checked only under EventSourcing. It must hold all 1_000 messages,
			// compared by position with the sent list, so they have to come back in send order.
			if (haPolicy == HAPolicy.EventSourcing) {
				Assert.assertEquals(1_000, receiver.channelGMessageCount); 
				compareMessages(messages, receiver.channelGMessages);
			}
		}
	}
	
	/**
	 * Xbuf matrix for the standalone receiver. The first block is best effort (false) across
	 * non-HA, HA non-persistent, HA attached-persister and HA detached-persister receivers, each
	 * with and without adaptive batching, for both HA policies; only a few variants are enabled.
	 */
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneNonHAReceiver_EventSourcing_NoAdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.EventSourcing, false, false, false, false, createMessages(EncodingType.Xbuf)); 
	}
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneNonHAReceiver_EventSourcing_AdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.EventSourcing, false, false, false, true, createMessages(EncodingType.Xbuf)); 
	}
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneNonHAReceiver_StateReplication_NoAdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.StateReplication, false, false, false, false, createMessages(EncodingType.Xbuf)); 
	}
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneNonHAReceiver_StateReplication_AdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.StateReplication, false, false, false, true, createMessages(EncodingType.Xbuf)); 
	}
	
	/**
	 * hasStore is true but hasStorePersister is false. The receiver has a store, but the
	 * scenario's recovery branch is skipped, because it depends on hasStorePersister alone.
	 */
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneHANonPersistentReceiver_EventSourcing_NoAdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.EventSourcing, true, false, false, false, createMessages(EncodingType.Xbuf)); 
	}
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneHANonPersistentReceiver_EventSourcing_AdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.EventSourcing, true, false, false, true, createMessages(EncodingType.Xbuf)); 
	}
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneHANonPersistentReceiver_StateReplication_NoAdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.StateReplication, true, false, false, false, createMessages(EncodingType.Xbuf)); 
	}
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneHANonPersistentReceiver_StateReplication_AdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.StateReplication, true, false, false, true, createMessages(EncodingType.Xbuf)); 
	}
	
	/**
	 * Enabled: best effort, EventSourcing, store with attached persister, no adaptive batching.
	 * Traced through the scenario, the sender gets no stability notification. The receiver reaches
	 * a total of 2_000, with 1_000 on channel1 matching the sent list. After the restart the total
	 * is 1_000, all on channel G, again matching the list.
	 */
	@Test
	public void testSendReceive_BestEffort_StandaloneHAAttachedPersistentReceiver_EventSourcing_NoAdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.EventSourcing, true, true, false, false, createMessages(EncodingType.Xbuf)); 
	}	
	
	/**
	 * Enabled: identical to the attached case except that detachedStorePersister is true, so the
	 * same counts are expected with a detached persister.
	 */
	@Test
	public void testSendReceive_BestEffort_StandaloneHADetachedPersistentReceiver_EventSourcing_NoAdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.EventSourcing, true, true, true, false, createMessages(EncodingType.Xbuf)); 
	}	
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneHAAttachedPersistentReceiver_EventSourcing_AdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.EventSourcing, true, true, false, true, createMessages(EncodingType.Xbuf)); 
	}	
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneHADetachedPersistentReceiver_EventSourcing_AdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.EventSourcing, true, true, true, true, createMessages(EncodingType.Xbuf)); 
	}	
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneHAAttachedPersistentReceiver_StateReplication_NoAdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.StateReplication, true, true, false, false, createMessages(EncodingType.Xbuf)); 
	}	

	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneHADetachedPersistentReceiver_StateReplication_NoAdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.StateReplication, true, true, true, false, createMessages(EncodingType.Xbuf)); 
	}	
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneHAAttachedPersistentReceiver_StateReplication_AdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.StateReplication, true, true, false, true, createMessages(EncodingType.Xbuf)); 
	}	
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneHADetachedPersistentReceiver_StateReplication_AdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.StateReplication, true, true, true, true, createMessages(EncodingType.Xbuf)); 
	}	
	
	/**
	 * Guaranteed counterpart of the non-HA EventSourcing case: sends go on channel4, the sender
	 * must count 1_000 stability successes, and the receiver must count 1_000 messages on
	 * channel4.
	 */
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneNonHAReceiver_EventSourcing_NoAdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.EventSourcing, false, false, false, false, createMessages(EncodingType.Xbuf)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneNonHAReceiver_EventSourcing_AdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.EventSourcing, false, false, false, true, createMessages(EncodingType.Xbuf)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneNonHAReceiver_StateReplication_NoAdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.StateReplication, false, false, false, false, createMessages(EncodingType.Xbuf)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneNonHAReceiver_StateReplication_AdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.StateReplication, false, false, false, true, createMessages(EncodingType.Xbuf)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneHANonPersistentReceiver_EventSourcing_NoAdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.EventSourcing, true, false, false, false, createMessages(EncodingType.Xbuf)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneHANonPersistentReceiver_EventSourcing_AdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.EventSourcing, true, false, false, true, createMessages(EncodingType.Xbuf)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneHANonPersistentReceiver_StateReplication_NoAdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.StateReplication, true, false, false, false, createMessages(EncodingType.Xbuf)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneHANonPersistentReceiver_StateReplication_AdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.StateReplication, true, false, false, true, createMessages(EncodingType.Xbuf)); 
	}

	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneHAAttachedPersistentReceiver_EventSourcing_NoAdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.EventSourcing, true, true, false, false, createMessages(EncodingType.Xbuf)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneHADetachedPersistentReceiver_EventSourcing_NoAdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.EventSourcing, true, true, true, false, createMessages(EncodingType.Xbuf)); 
	}	
	
	/**
	 * Enabled: guaranteed, EventSourcing, attached persister, adaptive batching. The sender
	 * expects 1_000 stability successes on channel4 and the receiver 1_000 messages on channel4.
	 * After the restart, 1_000 messages arrive on channel G, matching the sent list.
	 */
	@Test
	public void testSendReceive_Guaranteed_StandaloneHAAttachedPersistentReceiver_EventSourcing_AdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.EventSourcing, true, true, false, true, createMessages(EncodingType.Xbuf)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneHADetachedPersistentReceiver_EventSourcing_AdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.EventSourcing, true, true, true, true, createMessages(EncodingType.Xbuf)); 
	}

	/**
	 * Enabled: guaranteed, StateReplication, attached persister, no adaptive batching. Live
	 * delivery expects the same counts as the EventSourcing case. After the restart the new app
	 * must see nothing at all: the channel G check is skipped for StateReplication and every count
	 * is 0.
	 */
	@Test
	public void testSendReceive_Guaranteed_StandaloneHAAttachedPersistentReceiver_StateReplication_NoAdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.StateReplication, true, true, false, false, createMessages(EncodingType.Xbuf)); 
	}

	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneHADetachedPersistentReceiver_StateReplication_NoAdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.StateReplication, true, true, true, false, createMessages(EncodingType.Xbuf)); 
	}	
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneHAAttachedPersistentReceiver_StateReplication_AdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.StateReplication, true, true, false, true, createMessages(EncodingType.Xbuf)); 
	}	
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneHADetachedPersistentReceiver_StateReplication_AdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.StateReplication, true, true, true, true, createMessages(EncodingType.Xbuf)); 
	}	

	/**
	 * Proto matrix for the standalone receiver. Here only the two best-effort EventSourcing
	 * persister cases without adaptive batching are enabled.
	 */
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneNonHAReceiver_EventSourcing_NoAdaptiveBatching_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.EventSourcing, false, false, false, false, createMessages(EncodingType.Proto)); 
	}
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneNonHAReceiver_EventSourcing_AdaptiveBatching_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.EventSourcing, false, false, false, true, createMessages(EncodingType.Proto)); 
	}	
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneNonHAReceiver_StateReplication_NoAdaptiveBatching_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.StateReplication, false, false, false, false, createMessages(EncodingType.Proto)); 
	}
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneNonHAReceiver_StateReplication_AdaptiveBatching_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.StateReplication, false, false, false, true, createMessages(EncodingType.Proto)); 
	}	
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneHANonPersistentReceiver_EventSourcing_NoAdaptiveBatching_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.EventSourcing, true, false, false, false, createMessages(EncodingType.Proto)); 
	}
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneHANonPersistentReceiver_EventSourcing_AdaptiveBatching_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.EventSourcing, true, false, false, true, createMessages(EncodingType.Proto)); 
	}

	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneHANonPersistentReceiver_StateReplication_NoAdaptiveBatching_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.StateReplication, true, false, false, false, createMessages(EncodingType.Proto)); 
	}

	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneHANonPersistentReceiver_StateReplication_AdaptiveBatching_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.StateReplication, true, false, false, true, createMessages(EncodingType.Proto)); 
	}	
	
	/**
	 * Enabled: best-effort Proto run with an attached persister under EventSourcing. The expected
	 * counts match the Xbuf case: 2_000 total and 1_000 on channel1 live, then 1_000 on channel G
	 * after the restart.
	 */
	@Test
	public void testSendReceive_BestEffort_StandaloneHAAttachedPersistentReceiver_EventSourcing_NoAdaptiveBatching_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.EventSourcing, true, true, false, false, createMessages(EncodingType.Proto)); 
	}	
	
	/**
	 * Enabled: the detached-persister form of the preceding Proto run, with the same expected
	 * counts.
	 */
	@Test
	public void testSendReceive_BestEffort_StandaloneHADetachedPersistentReceiver_EventSourcing_NoAdaptiveBatching_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.EventSourcing, true, true, true, false, createMessages(EncodingType.Proto)); 
	}	
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneHAAttachedPersistentReceiver_EventSourcing_AdaptiveBatching_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.EventSourcing, true, true, false, true, createMessages(EncodingType.Proto)); 
	}	
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneHADetachedPersistentReceiver_EventSourcing_AdaptiveBatching_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.EventSourcing, true, true, true, true, createMessages(EncodingType.Proto)); 
	}	
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneHAAttachedPersistentReceiver_StateReplication_NoAdaptiveBatching_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.StateReplication, true, true, false, false, createMessages(EncodingType.Proto)); 
	}	

	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneHADetachedPersistentReceiver_StateReplication_NoAdaptiveBatching_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.StateReplication, true, true, true, false, createMessages(EncodingType.Proto)); 
	}	
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneHAAttachedPersistentReceiver_StateReplication_AdaptiveBatching_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.StateReplication, true, true, false, true, createMessages(EncodingType.Proto)); 
	}	
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneHADetachedPersistentReceiver_StateReplication_AdaptiveBatching_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.StateReplication, true, true, true, true, createMessages(EncodingType.Proto)); 
	}	
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneNonHAReceiver_EventSourcing_NoAdaptiveBatching_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.EventSourcing, false, false, false, false, createMessages(EncodingType.Proto)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneNonHAReceiver_EventSourcing_AdaptiveBatching_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.EventSourcing, false, false, false, true, createMessages(EncodingType.Proto)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneNonHAReceiver_StateReplication_NoAdaptiveBatching_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.StateReplication, false, false, false, false, createMessages(EncodingType.Proto)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneNonHAReceiver_StateReplication_AdaptiveBatching_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.StateReplication, false, false, false, true, createMessages(EncodingType.Proto)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneHANonPersistentReceiver_EventSourcing_NoAdaptiveBatching_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.EventSourcing, true, false, false, false, createMessages(EncodingType.Proto)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneHANonPersistentReceiver_EventSourcing_AdaptiveBatching_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.EventSourcing, true, false, false, true, createMessages(EncodingType.Proto)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneHANonPersistentReceiver_StateReplication_NoAdaptiveBatching_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.StateReplication, true, false, false, false, createMessages(EncodingType.Proto)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneHANonPersistentReceiver_StateReplication_AdaptiveBatching_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.StateReplication, true, false, false, true, createMessages(EncodingType.Proto)); 
	}

	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneHAAttachedPersistentReceiver_EventSourcing_NoAdaptiveBatching_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.EventSourcing, true, true, false, false, createMessages(EncodingType.Proto)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneHADetachedPersistentReceiver_EventSourcing_NoAdaptiveBatching_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.EventSourcing, true, true, true, false, createMessages(EncodingType.Proto)); 
	}	
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneHAAttachedPersistentReceiver_EventSourcing_AdaptiveBatching_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.EventSourcing, true, true, false, true, createMessages(EncodingType.Proto)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneHADetachedPersistentReceiver_EventSourcing_AdaptiveBatching_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.EventSourcing, true, true, true, true, createMessages(EncodingType.Proto)); 
	}

	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneHAAttachedPersistentReceiver_StateReplication_NoAdaptiveBatching_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.StateReplication, true, true, false, false, createMessages(EncodingType.Proto)); 
	}

	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneHADetachedPersistentReceiver_StateReplication_NoAdaptiveBatching_Proto() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.StateReplication, true, true, true, false, createMessages(EncodingType.Proto)); 
	}
		
	/**
	 * Json matrix for the standalone receiver. As for Proto, only the two best-effort
	 * EventSourcing persister cases without adaptive batching are enabled.
	 */
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneNonHAReceiver_EventSourcing_NoAdaptiveBatching_Json() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.EventSourcing, false, false, false, false, createMessages(EncodingType.Json)); 
	}
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneNonHAReceiver_EventSourcing_AdaptiveBatching_Json() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.EventSourcing, false, false, false, true, createMessages(EncodingType.Json)); 
	}	
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneNonHAReceiver_StateReplication_NoAdaptiveBatching_Json() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.StateReplication, false, false, false, false, createMessages(EncodingType.Json)); 
	}
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneNonHAReceiver_StateReplication_AdaptiveBatching_Json() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.StateReplication, false, false, false, true, createMessages(EncodingType.Json)); 
	}	
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneHANonPersistentReceiver_EventSourcing_NoAdaptiveBatching_Json() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.EventSourcing, true, false, false, false, createMessages(EncodingType.Json)); 
	}
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneHANonPersistentReceiver_EventSourcing_AdaptiveBatching_Json() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.EventSourcing, true, false, false, true, createMessages(EncodingType.Json)); 
	}

	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneHANonPersistentReceiver_StateReplication_NoAdaptiveBatching_Json() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.StateReplication, true, false, false, false, createMessages(EncodingType.Json)); 
	}

	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneHANonPersistentReceiver_StateReplication_AdaptiveBatching_Json() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.StateReplication, true, false, false, true, createMessages(EncodingType.Json)); 
	}	
	
	/**
	 * Enabled: best-effort Json run with an attached persister under EventSourcing, expecting
	 * 1_000 on channel1 live and 1_000 on channel G after the restart.
	 */
	@Test
	public void testSendReceive_BestEffort_StandaloneHAAttachedPersistentReceiver_EventSourcing_NoAdaptiveBatching_Json() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.EventSourcing, true, true, false, false, createMessages(EncodingType.Json)); 
	}	
	
	/**
	 * Enabled: the detached-persister form of the preceding Json run, with the same expected
	 * counts.
	 */
	@Test
	public void testSendReceive_BestEffort_StandaloneHADetachedPersistentReceiver_EventSourcing_NoAdaptiveBatching_Json() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.EventSourcing, true, true, true, false, createMessages(EncodingType.Json)); 
	}	
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneHAAttachedPersistentReceiver_EventSourcing_AdaptiveBatching_Json() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.EventSourcing, true, true, false, true, createMessages(EncodingType.Json)); 
	}	
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneHADetachedPersistentReceiver_EventSourcing_AdaptiveBatching_Json() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.EventSourcing, true, true, true, true, createMessages(EncodingType.Json)); 
	}	
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneHAAttachedPersistentReceiver_StateReplication_NoAdaptiveBatching_Json() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.StateReplication, true, true, false, false, createMessages(EncodingType.Json)); 
	}	

	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneHADetachedPersistentReceiver_StateReplication_NoAdaptiveBatching_Json() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.StateReplication, true, true, true, false, createMessages(EncodingType.Json)); 
	}	
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneHAAttachedPersistentReceiver_StateReplication_AdaptiveBatching_Json() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.StateReplication, true, true, false, true, createMessages(EncodingType.Json)); 
	}	
	
	@Test @Ignore
	public void testSendReceive_BestEffort_StandaloneHADetachedPersistentReceiver_StateReplication_AdaptiveBatching_Json() throws Exception  {
		testSendReceive_StandaloneReceiver(false, HAPolicy.StateReplication, true, true, true, true, createMessages(EncodingType.Json)); 
	}	
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneNonHAReceiver_EventSourcing_NoAdaptiveBatching_Json() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.EventSourcing, false, false, false, false, createMessages(EncodingType.Json)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneNonHAReceiver_EventSourcing_AdaptiveBatching_Json() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.EventSourcing, false, false, false, true, createMessages(EncodingType.Json)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneNonHAReceiver_StateReplication_NoAdaptiveBatching_Json() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.StateReplication, false, false, false, false, createMessages(EncodingType.Json)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneNonHAReceiver_StateReplication_AdaptiveBatching_Json() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.StateReplication, false, false, false, true, createMessages(EncodingType.Json)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneHANonPersistentReceiver_EventSourcing_NoAdaptiveBatching_Json() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.EventSourcing, true, false, false, false, createMessages(EncodingType.Json)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneHANonPersistentReceiver_EventSourcing_AdaptiveBatching_Json() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.EventSourcing, true, false, false, true, createMessages(EncodingType.Json)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneHANonPersistentReceiver_StateReplication_NoAdaptiveBatching_Json() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.StateReplication, true, false, false, false, createMessages(EncodingType.Json)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneHANonPersistentReceiver_StateReplication_AdaptiveBatching_Json() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.StateReplication, true, false, false, true, createMessages(EncodingType.Json)); 
	}

	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneHAAttachedPersistentReceiver_EventSourcing_NoAdaptiveBatching_Json() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.EventSourcing, true, true, false, false, createMessages(EncodingType.Json)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneHADetachedPersistentReceiver_EventSourcing_NoAdaptiveBatching_Json() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.EventSourcing, true, true, true, false, createMessages(EncodingType.Json)); 
	}	
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneHAAttachedPersistentReceiver_EventSourcing_AdaptiveBatching_Json() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.EventSourcing, true, true, false, true, createMessages(EncodingType.Json)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneHADetachedPersistentReceiver_EventSourcing_AdaptiveBatching_Json() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.EventSourcing, true, true, true, true, createMessages(EncodingType.Json)); 
	}

	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneHAAttachedPersistentReceiver_StateReplication_NoAdaptiveBatching_Json() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.StateReplication, true, true, false, false, createMessages(EncodingType.Json)); 
	}

	@Test @Ignore
	public void testSendReceive_Guaranteed_StandaloneHADetachedPersistentReceiver_StateReplication_NoAdaptiveBatching_Json() throws Exception  {
		testSendReceive_StandaloneReceiver(true, HAPolicy.StateReplication, true, true, true, false, createMessages(EncodingType.Json)); 
	}

	/**
	 * Starts a sender and two receiver engines that share one name but store under separate m1 and
	 * m2 directories, both with a store, then sends the list and checks all three apps. engine2's
	 * app receives the messages on channel1 or channel4 like a standalone receiver. engine3's app
	 * sees nothing on the numbered channels and, under EventSourcing only, all 1000 messages on
	 * channel G. With a persister the scenario restarts engine2 alone, stops it, restarts engine3,
	 * and restarts engine2 again while engine3 runs, checking each new app's startup counts.
	 */
	private final void testSendReceive_RedundantReceiver(boolean guaranteed, HAPolicy haPolicy, boolean hasStorePersister, boolean detachedStorePersister, boolean adaptiveBatching, List<AepEngineTestMessage> messages) throws Exception {

		final AepEngineMessagingTestApp sender = super.registerTestApp(new AepEngineMessagingTestApp());
		final AepEngine engine1 = createEngine("engine1", null, null, null, null, null, false, false, false, false, null, guaranteed ? 15 : 1, 0, sender, null, null, 0, false, false, null, null, null, false, false);
		sender.engine = engine1;
		engine1.start();
		engine1.waitForMessagingToStart();
		
		// engineCounter is not declared in this class. Its post-incremented suffix keeps names
		// distinct even for two runs started in the same millisecond. Both receiver engines are
		// created with this one name.
		final String receiverName = "engine-" + System.currentTimeMillis() + "-" + engineCounter++;
		AepEngineMessagingTestApp receiver1 = super.registerTestApp(new AepEngineMessagingTestApp());
		AepEngineMessagingTestApp receiver2 = super.registerTestApp(new AepEngineMessagingTestApp());
		
		// hasStore is always true for the redundant pair; only the persister flags and batching
		// vary.
		AepEngine engine2 = createEngine(receiverName, haPolicy, null, null, null, null, true, hasStorePersister, detachedStorePersister, false, XRuntime.getDataDirectory() + File.separator + "m1", guaranteed ? 15 : 1, guaranteed ? 15 : 1, receiver1, null, null, adaptiveBatching ? 64 : 0, false, false, null, null, null, false, false);
		receiver1.engine = engine2;
		engine2.registerFactory(AepEngineTestMessage.getFactory(messages.get(0).getEncodingType()));
		engine2.start();
		engine2.waitForMessagingToStart();

		// Same name, policy and options as engine2 but with the m2 directory, so each engine of
		// the pair has its own store path. The recovery steps restart them one at a time against
		// these same paths.
		AepEngine engine3 = createEngine(receiverName, haPolicy, null, null, null, null, true, hasStorePersister, detachedStorePersister, false, XRuntime.getDataDirectory() + File.separator + "m2", guaranteed ? 15 : 1, guaranteed ? 15 : 1, receiver2, null, null, adaptiveBatching ? 64 : 0, false, false, null, null, null, false, false);
		receiver2.engine = engine3;
		engine3.registerFactory(AepEngineTestMessage.getFactory(messages.get(0).getEncodingType()));
		if (messages.get(0).getEncodingType() == EncodingType.Raw) {
			engine3.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
		}
		engine3.start();

		// Send stabile messages
		for (AepEngineTestMessage message : messages) {
			message.getMessage().acquire();
			engines.get(0).sendMessage(guaranteed ? sender.channel4 : sender.channel1, message.getMessage());
		}
		
		// Validate receipt
		Assert.assertTrue(receiver1.waitForMessageReceipt(2_000));
		// receiver2 counts messages only under EventSourcing, so its wait is made only then. Its
		// target of 1_000 equals the channel G count it must reach, and its total is not doubled
		// the way receiver1's is.
		if (haPolicy == HAPolicy.EventSourcing) {
			Assert.assertTrue(receiver2.waitForMessageReceipt(1_000));
		}

		// Sender receives stability notifications only for guaranteed messages
		Assert.assertTrue(guaranteed ? sender.waitForStabilityNotification(1_000) : sender.noStabilityReceived());
		
		// Shutdown
		scheduleShutdown(engine1, messages.get(0).getEncodingType());
		Assert.assertTrue(sender.waitForEngineToStop());
		// Only engine2 is given the shutdown trigger, yet both receivers are then required to
		// report their engine stopped. The assertions therefore depend on engine3 also stopping
		// when engine2 is told to shut down.
		scheduleShutdown(engine2, messages.get(0).getEncodingType());
		Assert.assertTrue(receiver1.waitForEngineToStop());
		Assert.assertTrue(receiver2.waitForEngineToStop());

		// Give a little time for potential stragglers to arrive
		Thread.sleep(1_000);
		
		// Sender
		Assert.assertEquals(0, sender.totalMessageCount);
		// Sender expectations are the same as for the standalone receiver: nothing received, and
		// 1_000 stability successes on channel4 only in guaranteed runs.
		Assert.assertEquals(guaranteed ? 1_000 : 0, sender.totalStabilitySuccessCount); 
		Assert.assertEquals(0, sender.totalStabilityFailCount); 
		Assert.assertEquals(0, sender.channel1MessageCount); // best effort
		Assert.assertEquals(0, sender.channel1StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel1StabilityFailCount); 
		Assert.assertEquals(0, sender.channel2MessageCount); // best effort
		Assert.assertEquals(0, sender.channel2StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel2StabilityFailCount); 
		Assert.assertEquals(0, sender.channel3MessageCount); // best effort
		Assert.assertEquals(0, sender.channel3StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel3StabilityFailCount); 
		Assert.assertEquals(0, sender.channel4MessageCount); // guaranteed
		Assert.assertEquals(guaranteed ? 1_000 : 0, sender.channel4StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel4StabilityFailCount); 
		Assert.assertEquals(0, sender.channel5MessageCount); // guaranteed
		Assert.assertEquals(0, sender.channel5StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel5StabilityFailCount); 
		Assert.assertEquals(0, sender.channel6MessageCount); // guaranteed
		Assert.assertEquals(0, sender.channel6StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel6StabilityFailCount); 
		
		// Receiver 1
		Assert.assertEquals(2_000, receiver1.totalMessageCount); 
		Assert.assertEquals(0, receiver1.totalStabilitySuccessCount); 
		Assert.assertEquals(0, receiver1.totalStabilityFailCount); 
		// receiver1 follows the standalone pattern: a total of 2_000, with all 1_000 messages on
		// channel1 for best effort or channel4 for guaranteed, and content compared for that
		// channel only.
		Assert.assertEquals(guaranteed ? 0 : 1_000, receiver1.channel1MessageCount); // best effort
		Assert.assertEquals(0, receiver1.channel1StabilitySuccessCount); 
		Assert.assertEquals(0, receiver1.channel1StabilityFailCount); 
		if (!guaranteed) {
			compareMessages(messages, receiver1.channel1Messages);
		}
		Assert.assertEquals(0, receiver1.channel2MessageCount);  // best effort
		Assert.assertEquals(0, receiver1.channel2StabilitySuccessCount); 
		Assert.assertEquals(0, receiver1.channel2StabilityFailCount); 
		Assert.assertEquals(0, receiver1.channel3MessageCount);  // best effort
		Assert.assertEquals(0, receiver1.channel3StabilitySuccessCount); 
		Assert.assertEquals(0, receiver1.channel3StabilityFailCount); 
		Assert.assertEquals(guaranteed ? 1_000 : 0, receiver1.channel4MessageCount); // guaranteed
		Assert.assertEquals(0, receiver1.channel4StabilitySuccessCount); 
		Assert.assertEquals(0, receiver1.channel4StabilityFailCount); 
		if (guaranteed) {
			compareMessages(messages, receiver1.channel4Messages);
		}
		Assert.assertEquals(0, receiver1.channel5MessageCount); // guaranteed
		Assert.assertEquals(0, receiver1.channel5StabilitySuccessCount); 
		Assert.assertEquals(0, receiver1.channel5StabilityFailCount); 
		Assert.assertEquals(0, receiver1.channel6MessageCount); // guaranteed
		Assert.assertEquals(0, receiver1.channel6StabilitySuccessCount); 
		Assert.assertEquals(0, receiver1.channel6StabilityFailCount);  
		
		// Receiver 2
		Assert.assertEquals(haPolicy == HAPolicy.EventSourcing ? 1_000 : 0, receiver2.totalMessageCount); 
		Assert.assertEquals(0, receiver2.totalStabilitySuccessCount); 
		Assert.assertEquals(0, receiver2.totalStabilityFailCount); 
		Assert.assertEquals(0, receiver2.channel1MessageCount);  // best effort
		Assert.assertEquals(0, receiver2.channel1StabilitySuccessCount); 
		Assert.assertEquals(0, receiver2.channel1StabilityFailCount); 
		Assert.assertEquals(0, receiver2.channel2MessageCount);  // best effort
		Assert.assertEquals(0, receiver2.channel2StabilitySuccessCount); 
		Assert.assertEquals(0, receiver2.channel2StabilityFailCount); 
		Assert.assertEquals(0, receiver2.channel3MessageCount);  // best effort
		Assert.assertEquals(0, receiver2.channel3StabilitySuccessCount); 
		Assert.assertEquals(0, receiver2.channel3StabilityFailCount); 
		Assert.assertEquals(0, receiver2.channel4MessageCount); // guaranteed
		Assert.assertEquals(0, receiver2.channel4StabilitySuccessCount); 
		Assert.assertEquals(0, receiver2.channel4StabilityFailCount); 
		Assert.assertEquals(0, receiver2.channel5MessageCount); // guaranteed
		Assert.assertEquals(0, receiver2.channel5StabilitySuccessCount); 
		Assert.assertEquals(0, receiver2.channel5StabilityFailCount); 
		Assert.assertEquals(0, receiver2.channel6MessageCount);  // guaranteed
		Assert.assertEquals(0, receiver2.channel6StabilitySuccessCount); 
		Assert.assertEquals(0, receiver2.channel6StabilityFailCount); 
		// receiver2's total equals its channel G count: 1_000 under EventSourcing, and 0 under
		// StateReplication, where channel G is not checked.
		if (haPolicy == HAPolicy.EventSourcing) {
			Assert.assertEquals(1_000, receiver2.channelGMessageCount); 
			compareMessages(messages, receiver2.channelGMessages);
		}

		// The recovery steps run only with a store persister. Both engines of the pair are stopped
		// at this point, so engine2 first comes up with no running peer of its name.
		if (hasStorePersister) {

			// Validate recovery
			// Restart an engine with the same name and data directory so it recovers from its store
			receiver1 = super.registerTestApp(new AepEngineMessagingTestApp());
			// Re-created with the same name, m1 path and options as the first engine2, using a
			// fresh app so its counts start at zero.
			engine2 = createEngine(receiverName, haPolicy, null, null, null, null, true, hasStorePersister, detachedStorePersister, false, XRuntime.getDataDirectory() + File.separator + "m1",guaranteed ? 15 : 1, guaranteed ? 15 : 1, receiver1, null, null, adaptiveBatching ? 64 : 0, false, false, null, null, null, false, false);
			receiver1.engine = engine2;
			engine2.registerFactory(AepEngineTestMessage.getFactory(messages.get(0).getEncodingType()));
			if (messages.get(0).getEncodingType() == EncodingType.Raw) {
				engine2.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
			}
			// Counts are read directly after start(). Under EventSourcing the new app must show a
			// total of 1_000, all on channel G and matching the sent list. Under StateReplication
			// it must show nothing, including an explicit 0 for channel G.
			engine2.start();

			// Receiver already previously received all messages before shutting down
			Assert.assertEquals(haPolicy == HAPolicy.EventSourcing ? 1_000 : 0, receiver1.totalMessageCount); 
			Assert.assertEquals(0, receiver1.totalStabilitySuccessCount); 
			Assert.assertEquals(0, receiver1.totalStabilityFailCount); 
			Assert.assertEquals(0, receiver1.channel1MessageCount);  // best effort
			Assert.assertEquals(0, receiver1.channel1StabilitySuccessCount); 
			Assert.assertEquals(0, receiver1.channel1StabilityFailCount); 
			Assert.assertEquals(0, receiver1.channel2MessageCount);  // best effort
			Assert.assertEquals(0, receiver1.channel2StabilitySuccessCount); 
			Assert.assertEquals(0, receiver1.channel2StabilityFailCount); 
			Assert.assertEquals(0, receiver1.channel3MessageCount);  // best effort
			Assert.assertEquals(0, receiver1.channel3StabilitySuccessCount); 
			Assert.assertEquals(0, receiver1.channel3StabilityFailCount); 
			Assert.assertEquals(0, receiver1.channel4MessageCount); // guaranteed
			Assert.assertEquals(0, receiver1.channel4StabilitySuccessCount); 
			Assert.assertEquals(0, receiver1.channel4StabilityFailCount); 
			Assert.assertEquals(0, receiver1.channel5MessageCount); // guaranteed
			Assert.assertEquals(0, receiver1.channel5StabilitySuccessCount); 
			Assert.assertEquals(0, receiver1.channel5StabilityFailCount); 
			Assert.assertEquals(0, receiver1.channel6MessageCount);  // guaranteed
			Assert.assertEquals(0, receiver1.channel6StabilitySuccessCount); 
			Assert.assertEquals(0, receiver1.channel6StabilityFailCount); 
			if (haPolicy == HAPolicy.EventSourcing) {
				Assert.assertEquals(1_000, receiver1.channelGMessageCount); 
				compareMessages(messages, receiver1.channelGMessages);
			} else {
				Assert.assertEquals(0, receiver1.channelGMessageCount); 
			}
			
			// Shutdown
			scheduleShutdown(engine2, messages.get(0).getEncodingType());
			// engine2 is confirmed stopped before engine3 is restarted, so engine3 also comes up
			// with no running peer.
			Assert.assertTrue(receiver1.waitForEngineToStop());
			
			// Receiver 2 ...
			receiver2 = super.registerTestApp(new AepEngineMessagingTestApp());
			// engine3 restarts against its own m2 path. Its expected startup counts are the same
			// as engine2's: 1_000 on channel G under EventSourcing, otherwise nothing.
			engine3 = createEngine(receiverName, haPolicy, null, null, null, null, true, hasStorePersister, detachedStorePersister, false, XRuntime.getDataDirectory() + File.separator + "m2", guaranteed ? 15 : 1, guaranteed ? 15 : 1, receiver2, null, null, adaptiveBatching ? 64 : 0, false, false, null, null, null, false, false);
			receiver2.engine = engine3;
			engine3.registerFactory(AepEngineTestMessage.getFactory(messages.get(0).getEncodingType()));
			if (messages.get(0).getEncodingType() == EncodingType.Raw) {
				engine3.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
			}
			engine3.start();
		
			Assert.assertEquals(haPolicy == HAPolicy.EventSourcing ? 1_000 : 0, receiver2.totalMessageCount); 
			Assert.assertEquals(0, receiver2.totalStabilitySuccessCount); 
			Assert.assertEquals(0, receiver2.totalStabilityFailCount); 
			Assert.assertEquals(0, receiver2.channel1MessageCount);  // best effort
			Assert.assertEquals(0, receiver2.channel1StabilitySuccessCount); 
			Assert.assertEquals(0, receiver2.channel1StabilityFailCount); 
			Assert.assertEquals(0, receiver2.channel2MessageCount);  // best effort
			Assert.assertEquals(0, receiver2.channel2StabilitySuccessCount); 
			Assert.assertEquals(0, receiver2.channel2StabilityFailCount); 
			Assert.assertEquals(0, receiver2.channel3MessageCount);  // best effort
			Assert.assertEquals(0, receiver2.channel3StabilitySuccessCount); 
			Assert.assertEquals(0, receiver2.channel3StabilityFailCount); 
			Assert.assertEquals(0, receiver2.channel4MessageCount); // guaranteed
			Assert.assertEquals(0, receiver2.channel4StabilitySuccessCount); 
			Assert.assertEquals(0, receiver2.channel4StabilityFailCount); 
			Assert.assertEquals(0, receiver2.channel5MessageCount); // guaranteed
			Assert.assertEquals(0, receiver2.channel5StabilitySuccessCount); 
			Assert.assertEquals(0, receiver2.channel5StabilityFailCount); 
			Assert.assertEquals(0, receiver2.channel6MessageCount);  // guaranteed
			Assert.assertEquals(0, receiver2.channel6StabilitySuccessCount); 
			Assert.assertEquals(0, receiver2.channel6StabilityFailCount); 
			if (haPolicy == HAPolicy.EventSourcing) {
				Assert.assertEquals(1_000, receiver2.channelGMessageCount); 
				compareMessages(messages, receiver2.channelGMessages);
			} else {
				Assert.assertEquals(0, receiver2.channelGMessageCount); 
			}
			
			// Receiver 1 ...
			receiver1 = super.registerTestApp(new AepEngineMessagingTestApp());
			// engine3 is left running this time, so engine2 restarts next to a live peer of the
			// same name. Its new app is expected to show the same startup counts as when it
			// started alone.
			engine2 = createEngine(receiverName, haPolicy, null, null, null, null, true, hasStorePersister, detachedStorePersister, false, XRuntime.getDataDirectory() + File.separator + "m1",guaranteed ? 15 : 1, guaranteed ? 15 : 1, receiver1, null, null, adaptiveBatching ? 64 : 0, false, false, null, null, null, false, false);
			receiver1.engine = engine2;
			engine2.registerFactory(AepEngineTestMessage.getFactory(messages.get(0).getEncodingType()));
			if (messages.get(0).getEncodingType() == EncodingType.Raw) {
				engine2.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
			}
			engine2.start();

			Assert.assertEquals(haPolicy == HAPolicy.EventSourcing ? 1_000 : 0, receiver1.totalMessageCount); 
			Assert.assertEquals(0, receiver1.totalStabilitySuccessCount); 
			Assert.assertEquals(0, receiver1.totalStabilityFailCount); 
			Assert.assertEquals(0, receiver1.channel1MessageCount);  // best effort
			Assert.assertEquals(0, receiver1.channel1StabilitySuccessCount); 
			Assert.assertEquals(0, receiver1.channel1StabilityFailCount); 
			Assert.assertEquals(0, receiver1.channel2MessageCount);  // best effort
			Assert.assertEquals(0, receiver1.channel2StabilitySuccessCount); 
			Assert.assertEquals(0, receiver1.channel2StabilityFailCount); 
			Assert.assertEquals(0, receiver1.channel3MessageCount);  // best effort
			Assert.assertEquals(0, receiver1.channel3StabilitySuccessCount); 
			Assert.assertEquals(0, receiver1.channel3StabilityFailCount); 
			Assert.assertEquals(0, receiver1.channel4MessageCount); // guaranteed
			Assert.assertEquals(0, receiver1.channel4StabilitySuccessCount); 
			Assert.assertEquals(0, receiver1.channel4StabilityFailCount); 
			Assert.assertEquals(0, receiver1.channel5MessageCount); // guaranteed
			Assert.assertEquals(0, receiver1.channel5StabilitySuccessCount); 
			Assert.assertEquals(0, receiver1.channel5StabilityFailCount); 
			Assert.assertEquals(0, receiver1.channel6MessageCount);  // guaranteed
			Assert.assertEquals(0, receiver1.channel6StabilitySuccessCount); 
			Assert.assertEquals(0, receiver1.channel6StabilityFailCount); 
			if (haPolicy == HAPolicy.EventSourcing) {
				Assert.assertEquals(1_000, receiver1.channelGMessageCount); 
				compareMessages(messages, receiver1.channelGMessages);
			} else {
				Assert.assertEquals(0, receiver1.channelGMessageCount); 
			}
		}
	}
	
	/**
	 * Xbuf matrix for the redundant receiver. The enabled variants are the best-effort
	 * EventSourcing runs with a persister, attached or detached, with and without adaptive
	 * batching, plus one guaranteed run further down.
	 */
	@Test @Ignore
	public void testSendReceive_BestEffort_RedundantNonPersistentReceiver_EventSourcing_NoAdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.EventSourcing, false, false, false, createMessages(EncodingType.Xbuf)); 
	}

	@Test @Ignore
	public void testSendReceive_BestEffort_RedundantNonPersistentReceiver_EventSourcing_AdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.EventSourcing, false, false, true, createMessages(EncodingType.Xbuf)); 
	}
	
	@Test @Ignore
	public void testSendReceive_BestEffort_RedundantNonPersistentReceiver_StateReplication_NoAdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.StateReplication, false, false, false, createMessages(EncodingType.Xbuf)); 
	}

	@Test @Ignore
	public void testSendReceive_BestEffort_RedundantNonPersistentReceiver_StateReplication_AdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.StateReplication, false, false, true, createMessages(EncodingType.Xbuf)); 
	}
	
	/**
	 * The only best-effort Raw run: Raw messages go through the same scenario, with engine3 also
	 * registering the Proto factory. It is ignored.
	 */
	@Test @Ignore
	public void testSendReceive_BestEffort_RedundantNonPersistentReceiver_StateReplication_AdaptiveBatching_Raw() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.StateReplication, false, false, true, createMessages(EncodingType.Raw)); 
	}
	
	/**
	 * Enabled: best effort, EventSourcing, attached persister (detached false), no adaptive
	 * batching. receiver1 reaches a total of 2_000 with 1_000 on channel1, and receiver2 gets
	 * 1_000 on channel G. In recovery, each restarted app sees 1_000 on channel G and nothing on
	 * the numbered channels.
	 */
	@Test 
	public void testSendReceive_BestEffort_RedundantAttachedPersistentReceiver_EventSourcing_NoAdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.EventSourcing, true, false, false, createMessages(EncodingType.Xbuf)); 
	}
	
	/**
	 * Enabled: as above, but with a detached persister.
	 */
	@Test 
	public void testSendReceive_BestEffort_RedundantDetachedPersistentReceiver_EventSourcing_NoAdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.EventSourcing, true, true, false, createMessages(EncodingType.Xbuf)); 
	}

	/**
	 * Enabled: attached persister with adaptive batching; the same counts are expected as without
	 * batching.
	 */
	@Test 
	public void testSendReceive_BestEffort_RedundantAttachedPersistentReceiver_EventSourcing_AdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.EventSourcing, true, false, true, createMessages(EncodingType.Xbuf)); 
	}
	
	/**
	 * Enabled: detached persister with adaptive batching, again with the same expected counts.
	 */
	@Test 
	public void testSendReceive_BestEffort_RedundantDetachedPersistentReceiver_EventSourcing_AdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.EventSourcing, true, true, true, createMessages(EncodingType.Xbuf)); 
	}
	
	@Test @Ignore
	public void testSendReceive_BestEffort_RedundantAttachedPersistentReceiver_StateReplication_NoAdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.StateReplication, true, false, false, createMessages(EncodingType.Xbuf)); 
	}
	
	@Test @Ignore
	public void testSendReceive_BestEffort_RedundantDetachedPersistentReceiver_StateReplication_NoAdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.StateReplication, true, true, false, createMessages(EncodingType.Xbuf)); 
	}

	@Test @Ignore
	public void testSendReceive_BestEffort_RedundantAttachedPersistentReceiver_StateReplication_AdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.StateReplication, true, false, true, createMessages(EncodingType.Xbuf)); 
	}
	
	@Test @Ignore
	public void testSendReceive_BestEffort_RedundantDetachedPersistentReceiver_StateReplication_AdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.StateReplication, true, true, true, createMessages(EncodingType.Xbuf)); 
	}

	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantNonPersistentReceiver_EventSourcing_NoAdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_RedundantReceiver(true, HAPolicy.EventSourcing, false, false, false, createMessages(EncodingType.Xbuf)); 
	}

	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantNonPersistentReceiver_EventSourcing_AdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_RedundantReceiver(true, HAPolicy.EventSourcing, false, false, true, createMessages(EncodingType.Xbuf)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantNonPersistentReceiver_StateReplication_NoAdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_RedundantReceiver(true, HAPolicy.StateReplication, false, false, false, createMessages(EncodingType.Xbuf)); 
	}

	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantNonPersistentReceiver_StateReplication_AdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_RedundantReceiver(true, HAPolicy.StateReplication, false, false, true, createMessages(EncodingType.Xbuf)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantAttachedPersistentReceiver_EventSourcing_NoAdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_RedundantReceiver(true, HAPolicy.EventSourcing, true, false, false, createMessages(EncodingType.Xbuf)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantDetachedPersistentReceiver_EventSourcing_NoAdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_RedundantReceiver(true, HAPolicy.EventSourcing, true, true, false, createMessages(EncodingType.Xbuf)); 
	}

	/**
	 * Enabled: the one guaranteed redundant Xbuf run, EventSourcing with an attached persister and
	 * adaptive batching. The sender must count 1_000 stability successes on channel4, and
	 * receiver1 must count 1_000 messages on channel4. receiver2 and the restarted apps expect
	 * 1_000 on channel G.
	 */
	@Test 
	public void testSendReceive_Guaranteed_RedundantAttachedPersistentReceiver_EventSourcing_AdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_RedundantReceiver(true, HAPolicy.EventSourcing, true, false, true, createMessages(EncodingType.Xbuf)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantDetachedPersistentReceiver_EventSourcing_AdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_RedundantReceiver(true, HAPolicy.EventSourcing, true, true, true, createMessages(EncodingType.Xbuf)); 
	}

	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantAttachedPersistentReceiver_StateReplication_NoAdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_RedundantReceiver(true, HAPolicy.StateReplication, true, false, false, createMessages(EncodingType.Xbuf)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantDetachedPersistentReceiver_StateReplication_NoAdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_RedundantReceiver(true, HAPolicy.StateReplication, true, true, false, createMessages(EncodingType.Xbuf)); 
	}	
	
	@Test  @Ignore
	public void testSendReceive_Guaranteed_RedundantAttachedPersistentReceiver_StateReplication_AdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.StateReplication, true, false, true, createMessages(EncodingType.Xbuf)); 
	}
	
	@Test  @Ignore
	public void testSendReceive_Guaranteed_RedundantDetachedPersistentReceiver_StateReplication_AdaptiveBatching_Xbuf() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.StateReplication, true, true, true, createMessages(EncodingType.Xbuf)); 
	}	
	
	/**
	 * Proto matrix for the redundant receiver. The enabled variants are the four best-effort
	 * EventSourcing persister runs, attached or detached, with or without batching.
	 */
	@Test @Ignore
	public void testSendReceive_BestEffort_RedundantNonPersistentReceiver_EventSourcing_NoAdaptiveBatching_Proto() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.EventSourcing, false, false, false, createMessages(EncodingType.Proto)); 
	}

	@Test @Ignore
	public void testSendReceive_BestEffort_RedundantNonPersistentReceiver_EventSourcing_AdaptiveBatching_Proto() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.EventSourcing, false, false, true, createMessages(EncodingType.Proto)); 
	}
	
	@Test @Ignore
	public void testSendReceive_BestEffort_RedundantNonPersistentReceiver_StateReplication_NoAdaptiveBatching_Proto() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.StateReplication, false, false, false, createMessages(EncodingType.Proto)); 
	}

	@Test @Ignore
	public void testSendReceive_BestEffort_RedundantNonPersistentReceiver_StateReplication_AdaptiveBatching_Proto() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.StateReplication, false, false, true, createMessages(EncodingType.Proto)); 
	}
	
	@Test 
	public void testSendReceive_BestEffort_RedundantAttachedPersistentReceiver_EventSourcing_NoAdaptiveBatching_Proto() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.EventSourcing, true, false, false, createMessages(EncodingType.Proto)); 
	}
	
	@Test 
	public void testSendReceive_BestEffort_RedundantDetachedPersistentReceiver_EventSourcing_NoAdaptiveBatching_Proto() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.EventSourcing, true, true, false, createMessages(EncodingType.Proto)); 
	}

	@Test 
	public void testSendReceive_BestEffort_RedundantAttachedPersistentReceiver_EventSourcing_AdaptiveBatching_Proto() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.EventSourcing, true, false, true, createMessages(EncodingType.Proto)); 
	}
	
	@Test 
	public void testSendReceive_BestEffort_RedundantDetachedPersistentReceiver_EventSourcing_AdaptiveBatching_Proto() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.EventSourcing, true, true, true, createMessages(EncodingType.Proto)); 
	}
	
	@Test @Ignore
	public void testSendReceive_BestEffort_RedundantAttachedPersistentReceiver_StateReplication_NoAdaptiveBatching_Proto() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.StateReplication, true, false, false, createMessages(EncodingType.Proto)); 
	}
	
	@Test @Ignore
	public void testSendReceive_BestEffort_RedundantDetachedPersistentReceiver_StateReplication_NoAdaptiveBatching_Proto() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.StateReplication, true, true, false, createMessages(EncodingType.Proto)); 
	}

	@Test @Ignore
	public void testSendReceive_BestEffort_RedundantAttachedPersistentReceiver_StateReplication_AdaptiveBatching_Proto() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.StateReplication, true, false, true, createMessages(EncodingType.Proto)); 
	}
	
	@Test @Ignore
	public void testSendReceive_BestEffort_RedundantDetachedPersistentReceiver_StateReplication_AdaptiveBatching_Proto() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.StateReplication, true, true, true, createMessages(EncodingType.Proto)); 
	}

	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantNonPersistentReceiver_EventSourcing_NoAdaptiveBatching_Proto() throws Exception  {
		testSendReceive_RedundantReceiver(true, HAPolicy.EventSourcing, false, false, false, createMessages(EncodingType.Proto)); 
	}

	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantNonPersistentReceiver_EventSourcing_AdaptiveBatching_Proto() throws Exception  {
		testSendReceive_RedundantReceiver(true, HAPolicy.EventSourcing, false, false, true, createMessages(EncodingType.Proto)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantNonPersistentReceiver_StateReplication_NoAdaptiveBatching_Proto() throws Exception  {
		testSendReceive_RedundantReceiver(true, HAPolicy.StateReplication, false, false, false, createMessages(EncodingType.Proto)); 
	}

	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantNonPersistentReceiver_StateReplication_AdaptiveBatching_Proto() throws Exception  {
		testSendReceive_RedundantReceiver(true, HAPolicy.StateReplication, false, false, true, createMessages(EncodingType.Proto)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantAttachedPersistentReceiver_EventSourcing_NoAdaptiveBatching_Proto() throws Exception  {
		testSendReceive_RedundantReceiver(true, HAPolicy.EventSourcing, true, false, false, createMessages(EncodingType.Proto)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantDetachedPersistentReceiver_EventSourcing_NoAdaptiveBatching_Proto() throws Exception  {
		testSendReceive_RedundantReceiver(true, HAPolicy.EventSourcing, true, true, false, createMessages(EncodingType.Proto)); 
	}

	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantAttachedPersistentReceiver_EventSourcing_AdaptiveBatching_Proto() throws Exception  {
		testSendReceive_RedundantReceiver(true, HAPolicy.EventSourcing, true, false, true, createMessages(EncodingType.Proto)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantDetachedPersistentReceiver_EventSourcing_AdaptiveBatching_Proto() throws Exception  {
		testSendReceive_RedundantReceiver(true, HAPolicy.EventSourcing, true, true, true, createMessages(EncodingType.Proto)); 
	}
	
	/**
	 * Raw guaranteed run with a detached persister and adaptive batching under EventSourcing; it
	 * is ignored.
	 */
	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantDetachedPersistentReceiver_EventSourcing_AdaptiveBatching_Raw() throws Exception  {
		testSendReceive_RedundantReceiver(true, HAPolicy.EventSourcing, true, true, true, createMessages(EncodingType.Raw)); 
	}

	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantAttachedPersistentReceiver_StateReplication_NoAdaptiveBatching_Proto() throws Exception  {
		testSendReceive_RedundantReceiver(true, HAPolicy.StateReplication, true, false, false, createMessages(EncodingType.Proto)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantDetachedPersistentReceiver_StateReplication_NoAdaptiveBatching_Proto() throws Exception  {
		testSendReceive_RedundantReceiver(true, HAPolicy.StateReplication, true, true, false, createMessages(EncodingType.Proto)); 
	}	
	
	@Test  @Ignore
	public void testSendReceive_Guaranteed_RedundantAttachedPersistentReceiver_StateReplication_AdaptiveBatching_Proto() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.StateReplication, true, false, true, createMessages(EncodingType.Proto)); 
	}
	
	@Test  @Ignore
	public void testSendReceive_Guaranteed_RedundantDetachedPersistentReceiver_StateReplication_AdaptiveBatching_Proto() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.StateReplication, true, true, true, createMessages(EncodingType.Proto)); 
	}
	
	/**
	 * Json matrix for the redundant receiver, with the same four enabled best-effort EventSourcing
	 * persister runs as for Proto.
	 */
	@Test @Ignore
	public void testSendReceive_BestEffort_RedundantNonPersistentReceiver_EventSourcing_NoAdaptiveBatching_Json() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.EventSourcing, false, false, false, createMessages(EncodingType.Json)); 
	}

	@Test @Ignore
	public void testSendReceive_BestEffort_RedundantNonPersistentReceiver_EventSourcing_AdaptiveBatching_Json() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.EventSourcing, false, false, true, createMessages(EncodingType.Json)); 
	}
	
	@Test @Ignore
	public void testSendReceive_BestEffort_RedundantNonPersistentReceiver_StateReplication_NoAdaptiveBatching_Json() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.StateReplication, false, false, false, createMessages(EncodingType.Json)); 
	}

	@Test @Ignore
	public void testSendReceive_BestEffort_RedundantNonPersistentReceiver_StateReplication_AdaptiveBatching_Json() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.StateReplication, false, false, true, createMessages(EncodingType.Json)); 
	}
	
	@Test 
	public void testSendReceive_BestEffort_RedundantAttachedPersistentReceiver_EventSourcing_NoAdaptiveBatching_Json() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.EventSourcing, true, false, false, createMessages(EncodingType.Json)); 
	}
	
	@Test 
	public void testSendReceive_BestEffort_RedundantDetachedPersistentReceiver_EventSourcing_NoAdaptiveBatching_Json() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.EventSourcing, true, true, false, createMessages(EncodingType.Json)); 
	}

	@Test 
	public void testSendReceive_BestEffort_RedundantAttachedPersistentReceiver_EventSourcing_AdaptiveBatching_Json() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.EventSourcing, true, false, true, createMessages(EncodingType.Json)); 
	}
	
	@Test 
	public void testSendReceive_BestEffort_RedundantDetachedPersistentReceiver_EventSourcing_AdaptiveBatching_Json() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.EventSourcing, true, true, true, createMessages(EncodingType.Json)); 
	}
	
	@Test @Ignore
	public void testSendReceive_BestEffort_RedundantAttachedPersistentReceiver_StateReplication_NoAdaptiveBatching_Json() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.StateReplication, true, false, false, createMessages(EncodingType.Json)); 
	}
	
	@Test @Ignore
	public void testSendReceive_BestEffort_RedundantDetachedPersistentReceiver_StateReplication_NoAdaptiveBatching_Json() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.StateReplication, true, true, false, createMessages(EncodingType.Json)); 
	}

	@Test @Ignore
	public void testSendReceive_BestEffort_RedundantAttachedPersistentReceiver_StateReplication_AdaptiveBatching_Json() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.StateReplication, true, false, true, createMessages(EncodingType.Json)); 
	}
	
	@Test @Ignore
	public void testSendReceive_BestEffort_RedundantDetachedPersistentReceiver_StateReplication_AdaptiveBatching_Json() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.StateReplication, true, true, true, createMessages(EncodingType.Json)); 
	}

	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantNonPersistentReceiver_EventSourcing_NoAdaptiveBatching_Json() throws Exception  {
		testSendReceive_RedundantReceiver(true, HAPolicy.EventSourcing, false, false, false, createMessages(EncodingType.Json)); 
	}

	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantNonPersistentReceiver_EventSourcing_AdaptiveBatching_Json() throws Exception  {
		testSendReceive_RedundantReceiver(true, HAPolicy.EventSourcing, false, false, true, createMessages(EncodingType.Json)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantNonPersistentReceiver_StateReplication_NoAdaptiveBatching_Json() throws Exception  {
		testSendReceive_RedundantReceiver(true, HAPolicy.StateReplication, false, false, false, createMessages(EncodingType.Json)); 
	}

	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantNonPersistentReceiver_StateReplication_AdaptiveBatching_Json() throws Exception  {
		testSendReceive_RedundantReceiver(true, HAPolicy.StateReplication, false, false, true, createMessages(EncodingType.Json)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantAttachedPersistentReceiver_EventSourcing_NoAdaptiveBatching_Json() throws Exception  {
		testSendReceive_RedundantReceiver(true, HAPolicy.EventSourcing, true, false, false, createMessages(EncodingType.Json)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantDetachedPersistentReceiver_EventSourcing_NoAdaptiveBatching_Json() throws Exception  {
		testSendReceive_RedundantReceiver(true, HAPolicy.EventSourcing, true, true, false, createMessages(EncodingType.Json)); 
	}

	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantAttachedPersistentReceiver_EventSourcing_AdaptiveBatching_Json() throws Exception  {
		testSendReceive_RedundantReceiver(true, HAPolicy.EventSourcing, true, false, true, createMessages(EncodingType.Json)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantDetachedPersistentReceiver_EventSourcing_AdaptiveBatching_Json() throws Exception  {
		testSendReceive_RedundantReceiver(true, HAPolicy.EventSourcing, true, true, true, createMessages(EncodingType.Json)); 
	}

	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantAttachedPersistentReceiver_StateReplication_NoAdaptiveBatching_Json() throws Exception  {
		testSendReceive_RedundantReceiver(true, HAPolicy.StateReplication, true, false, false, createMessages(EncodingType.Json)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantDetachedPersistentReceiver_StateReplication_NoAdaptiveBatching_Json() throws Exception  {
		testSendReceive_RedundantReceiver(true, HAPolicy.StateReplication, true, true, false, createMessages(EncodingType.Json)); 
	}

	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantAttachedPersistentReceiver_StateReplication_AdaptiveBatching_Json() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.StateReplication, true, false, true, createMessages(EncodingType.Json)); 
	}
	
	@Test @Ignore
	public void testSendReceive_Guaranteed_RedundantDetachedPersistentReceiver_StateReplication_AdaptiveBatching_Json() throws Exception  {
		testSendReceive_RedundantReceiver(false, HAPolicy.StateReplication, true, true, true, createMessages(EncodingType.Json)); 
	}

	/**
	 * Sends two best-effort messages on channel3, the first marked for partition 1 and the second
	 * for partition 2, to two receiver engines named engine-p1 and engine-p2. After each send it
	 * checks that only one receiver counted the message. Nothing is shut down or recovered here.
	 * Counts are cumulative across both sends: after the second one, receiver1 still shows its
	 * single channel3 message and receiver2 now shows one as well.
	 */
	private final void testSendReceive_PartitionedReceiver(HAPolicy haPolicy, EncodingType encodingType) throws Exception {
		
		final AepEngineMessagingTestApp sender = super.registerTestApp(new AepEngineMessagingTestApp());
		final AepEngine engine1 = createEngine("engine1", null, null, null, null, null, false, false, false, false, null, 4, 0, sender, null, null, 0, false, false, null, null, null, false, false);
		sender.engine = engine1;
		engine1.start();
		engine1.waitForMessagingToStart();

		// Start first receiver for partition #1 only
		final String receiver1Name = "engine-p1";
		final AepEngineMessagingTestApp receiver1 = super.registerTestApp(new AepEngineMessagingTestApp());
		// Both receiver engines are built with identical arguments apart from name and app: the
		// given HA policy, a store, no persister and a null data directory.
		final AepEngine engine2 = createEngine(receiver1Name, haPolicy, null, null, null, null, true, false, false, false, null, 4, 4, receiver1, null, null, 0, false, false, null, null, null, false, false);
		receiver1.engine = engine2;
		engine2.registerFactory(AepEngineTestMessage.getFactory(encodingType));
		engine2.start();
		engine2.waitForMessagingToStart();

		// Start second receiver for partition #2 only
		final String receiver2Name = "engine-p2";
		final AepEngineMessagingTestApp receiver2 = super.registerTestApp(new AepEngineMessagingTestApp());
		final AepEngine engine3 = createEngine(receiver2Name, haPolicy, null, null, null, null, true, false, false, false, null, 4, 4, receiver2, null, null, 0, false, false, null, null, null, false, false);
		receiver2.engine = engine3;
		engine3.registerFactory(AepEngineTestMessage.getFactory(encodingType));
		// The public variants below pass Xbuf, Proto or Json, so none of them takes this Raw
		// branch.
		if (encodingType == EncodingType.Raw) {
			engine3.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
		}
		engine3.start();

		// Send a message to partition #1
		AepEngineTestMessage message = createMessage(encodingType);
		// The partition is set on the message before it is acquired and sent. The second send
		// builds a new message rather than reusing this object.
		message.setForPartition(1);
		message.getMessage().acquire();
		engines.get(0).sendMessage(sender.channel3, message.getMessage());
		// The receipt targets are receiver totals. receiver1 must reach 2 for one channel3
		// message, matching its total of 2 asserted below. receiver2 must not reach even 1, which
		// the assertFalse checks.
		Assert.assertTrue(receiver1.waitForMessageReceipt(2));
		Assert.assertFalse(receiver2.waitForMessageReceipt(1));
		// channel3 sends bring no stability notification to the sender, consistent with channel3
		// being marked best effort in these assertions.
		Assert.assertTrue(sender.noStabilityReceived());
		
		// Sender ...
		Assert.assertEquals(0, sender.totalMessageCount); 
		Assert.assertEquals(0, sender.totalStabilitySuccessCount); 
		Assert.assertEquals(0, sender.totalStabilityFailCount); 
		Assert.assertEquals(0, sender.channel1MessageCount);  // best effort
		Assert.assertEquals(0, sender.channel1StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel1StabilityFailCount); 
		Assert.assertEquals(0, sender.channel2MessageCount);  // best effort
		Assert.assertEquals(0, sender.channel2StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel2StabilityFailCount); 
		Assert.assertEquals(0, sender.channel3MessageCount);  // best effort
		Assert.assertEquals(0, sender.channel3StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel3StabilityFailCount); 
		Assert.assertEquals(0, sender.channel4MessageCount); // guaranteed
		Assert.assertEquals(0, sender.channel4StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel4StabilityFailCount); 
		Assert.assertEquals(0, sender.channel5MessageCount); // guaranteed
		Assert.assertEquals(0, sender.channel5StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel5StabilityFailCount); 
		Assert.assertEquals(0, sender.channel6MessageCount); // guaranteed
		Assert.assertEquals(0, sender.channel6StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel6StabilityFailCount);  
		
		// Partition #1 receiver ...
		Assert.assertEquals(2, receiver1.totalMessageCount); 
		Assert.assertEquals(0, receiver1.totalStabilitySuccessCount); 
		Assert.assertEquals(0, receiver1.totalStabilityFailCount); 
		Assert.assertEquals(0, receiver1.channel1MessageCount); // best effort
		Assert.assertEquals(0, receiver1.channel1StabilitySuccessCount); 
		Assert.assertEquals(0, receiver1.channel1StabilityFailCount); 
		Assert.assertEquals(0, receiver1.channel2MessageCount);  // best effort
		Assert.assertEquals(0, receiver1.channel2StabilitySuccessCount); 
		Assert.assertEquals(0, receiver1.channel2StabilityFailCount); 
		// The single message is counted once on channel3 while the receiver's total is 2, the same
		// ratio the other scenarios show on live delivery.
		Assert.assertEquals(1, receiver1.channel3MessageCount); // best effort
		Assert.assertEquals(0, receiver1.channel3StabilitySuccessCount); 
		Assert.assertEquals(0, receiver1.channel3StabilityFailCount); 
		Assert.assertEquals(0, receiver1.channel4MessageCount); // guaranteed
		Assert.assertEquals(0, receiver1.channel4StabilitySuccessCount); 
		Assert.assertEquals(0, receiver1.channel4StabilityFailCount); 
		Assert.assertEquals(0, receiver1.channel5MessageCount); // guaranteed
		Assert.assertEquals(0, receiver1.channel5StabilitySuccessCount); 
		Assert.assertEquals(0, receiver1.channel5StabilityFailCount); 
		Assert.assertEquals(0, receiver1.channel6MessageCount); // guaranteed
		Assert.assertEquals(0, receiver1.channel6StabilitySuccessCount); 
		Assert.assertEquals(0, receiver1.channel6StabilityFailCount);  
		
		// Partition #2 receiver ...
		Assert.assertEquals(0, receiver2.totalMessageCount); 
		Assert.assertEquals(0, receiver2.totalStabilitySuccessCount); 
		Assert.assertEquals(0, receiver2.totalStabilityFailCount); 
		Assert.assertEquals(0, receiver2.channel1MessageCount); // best effort
		Assert.assertEquals(0, receiver2.channel1StabilitySuccessCount); 
		Assert.assertEquals(0, receiver2.channel1StabilityFailCount); 
		Assert.assertEquals(0, receiver2.channel2MessageCount); // best effort
		Assert.assertEquals(0, receiver2.channel2StabilitySuccessCount); 
		Assert.assertEquals(0, receiver2.channel2StabilityFailCount); 
		Assert.assertEquals(0, receiver2.channel3MessageCount); // best effort
		Assert.assertEquals(0, receiver2.channel3StabilitySuccessCount); 
		Assert.assertEquals(0, receiver2.channel3StabilityFailCount); 
		Assert.assertEquals(0, receiver2.channel4MessageCount); // guaranteed
		Assert.assertEquals(0, receiver2.channel4StabilitySuccessCount); 
		Assert.assertEquals(0, receiver2.channel4StabilityFailCount); 
		Assert.assertEquals(0, receiver2.channel5MessageCount); // guaranteed
		Assert.assertEquals(0, receiver2.channel5StabilitySuccessCount); 
		Assert.assertEquals(0, receiver2.channel5StabilityFailCount); 
		Assert.assertEquals(0, receiver2.channel6MessageCount); // guaranteed
		Assert.assertEquals(0, receiver2.channel6StabilitySuccessCount); 
		Assert.assertEquals(0, receiver2.channel6StabilityFailCount);  

		// Send a message to partition #2
		message = createMessage(encodingType);
		// The second message targets partition 2 and goes out on the same channel3.
		message.setForPartition(2);
		message.getMessage().acquire();
		engines.get(0).sendMessage(sender.channel3, message.getMessage());
		// receiver1 already holds a total of 2 from the first message, and a target of 3 must not
		// be reached, so a delivery of the second message to receiver1 fails here. receiver2 must
		// now reach a total of 2.
		Assert.assertFalse(receiver1.waitForMessageReceipt(3));
		Assert.assertTrue(receiver2.waitForMessageReceipt(2));
		Assert.assertTrue(sender.noStabilityReceived());
		
		// Sender ...
		Assert.assertEquals(0, sender.totalMessageCount); 
		Assert.assertEquals(0, sender.totalStabilitySuccessCount); 
		Assert.assertEquals(0, sender.totalStabilityFailCount); 
		Assert.assertEquals(0, sender.channel1MessageCount);  // best effort
		Assert.assertEquals(0, sender.channel1StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel1StabilityFailCount); 
		Assert.assertEquals(0, sender.channel2MessageCount);  // best effort
		Assert.assertEquals(0, sender.channel2StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel2StabilityFailCount); 
		Assert.assertEquals(0, sender.channel3MessageCount);  // best effort
		Assert.assertEquals(0, sender.channel3StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel3StabilityFailCount); 
		Assert.assertEquals(0, sender.channel4MessageCount); // guaranteed
		Assert.assertEquals(0, sender.channel4StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel4StabilityFailCount); 
		Assert.assertEquals(0, sender.channel5MessageCount); // guaranteed
		Assert.assertEquals(0, sender.channel5StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel5StabilityFailCount); 
		Assert.assertEquals(0, sender.channel6MessageCount); // guaranteed
		Assert.assertEquals(0, sender.channel6StabilitySuccessCount); 
		Assert.assertEquals(0, sender.channel6StabilityFailCount);  
		
		// Partition #1 receiver ...
		Assert.assertEquals(2, receiver1.totalMessageCount); 
		Assert.assertEquals(0, receiver1.totalStabilitySuccessCount); 
		Assert.assertEquals(0, receiver1.totalStabilityFailCount); 
		Assert.assertEquals(0, receiver1.channel1MessageCount); // best effort
		Assert.assertEquals(0, receiver1.channel1StabilitySuccessCount); 
		Assert.assertEquals(0, receiver1.channel1StabilityFailCount); 
		Assert.assertEquals(0, receiver1.channel2MessageCount);  // best effort
		Assert.assertEquals(0, receiver1.channel2StabilitySuccessCount); 
		Assert.assertEquals(0, receiver1.channel2StabilityFailCount); 
		Assert.assertEquals(1, receiver1.channel3MessageCount); // best effort
		Assert.assertEquals(0, receiver1.channel3StabilitySuccessCount); 
		Assert.assertEquals(0, receiver1.channel3StabilityFailCount); 
		Assert.assertEquals(0, receiver1.channel4MessageCount); // guaranteed
		Assert.assertEquals(0, receiver1.channel4StabilitySuccessCount); 
		Assert.assertEquals(0, receiver1.channel4StabilityFailCount); 
		Assert.assertEquals(0, receiver1.channel5MessageCount); // guaranteed
		Assert.assertEquals(0, receiver1.channel5StabilitySuccessCount); 
		Assert.assertEquals(0, receiver1.channel5StabilityFailCount); 
		Assert.assertEquals(0, receiver1.channel6MessageCount); // guaranteed
		Assert.assertEquals(0, receiver1.channel6StabilitySuccessCount); 
		Assert.assertEquals(0, receiver1.channel6StabilityFailCount);  
		
		// Partition #2 receiver ...
		Assert.assertEquals(2, receiver2.totalMessageCount); 
		Assert.assertEquals(0, receiver2.totalStabilitySuccessCount); 
		Assert.assertEquals(0, receiver2.totalStabilityFailCount); 
		Assert.assertEquals(0, receiver2.channel1MessageCount); // best effort
		Assert.assertEquals(0, receiver2.channel1StabilitySuccessCount); 
		Assert.assertEquals(0, receiver2.channel1StabilityFailCount); 
		Assert.assertEquals(0, receiver2.channel2MessageCount); // best effort
		Assert.assertEquals(0, receiver2.channel2StabilitySuccessCount); 
		Assert.assertEquals(0, receiver2.channel2StabilityFailCount); 
		// After both sends each receiver shows exactly one channel3 message, so each message
		// reached only the receiver of its partition.
		Assert.assertEquals(1, receiver2.channel3MessageCount); // best effort
		Assert.assertEquals(0, receiver2.channel3StabilitySuccessCount); 
		Assert.assertEquals(0, receiver2.channel3StabilityFailCount); 
		Assert.assertEquals(0, receiver2.channel4MessageCount); // guaranteed
		Assert.assertEquals(0, receiver2.channel4StabilitySuccessCount); 
		Assert.assertEquals(0, receiver2.channel4StabilityFailCount); 
		Assert.assertEquals(0, receiver2.channel5MessageCount); // guaranteed
		Assert.assertEquals(0, receiver2.channel5StabilitySuccessCount); 
		Assert.assertEquals(0, receiver2.channel5StabilityFailCount); 
		Assert.assertEquals(0, receiver2.channel6MessageCount); // guaranteed
		Assert.assertEquals(0, receiver2.channel6StabilitySuccessCount); 
		Assert.assertEquals(0, receiver2.channel6StabilityFailCount);  
	}

	/**
	 * Partition scenario for each HA policy and encoding; all six variants are ignored.
	 */
	@Test @Ignore
	public void testSendReceive_PartitionedReceiver_BestEffort_EventSourcing_Xbuf() throws Exception  {
		testSendReceive_PartitionedReceiver(HAPolicy.EventSourcing, EncodingType.Xbuf); 
	}
	
	@Test @Ignore
	public void testSendReceive_PartitionedReceiver_BestEffort_StateReplication_Xbuf() throws Exception {
		testSendReceive_PartitionedReceiver(HAPolicy.StateReplication, EncodingType.Xbuf); 
	}

	@Test @Ignore
	public void testSendReceive_PartitionedReceiver_BestEffort_EventSourcing_Proto() throws Exception  {
		testSendReceive_PartitionedReceiver(HAPolicy.EventSourcing, EncodingType.Proto); 
	}
	
	@Test @Ignore
	public void testSendReceive_PartitionedReceiver_BestEffort_StateReplication_Proto() throws Exception  {
		testSendReceive_PartitionedReceiver(HAPolicy.StateReplication, EncodingType.Proto); 
	}
	
	@Test @Ignore
	public void testSendReceive_PartitionedReceiver_BestEffort_EventSourcing_Json() throws Exception  {
		testSendReceive_PartitionedReceiver(HAPolicy.EventSourcing, EncodingType.Json); 
	}
	
	@Test @Ignore
	public void testSendReceive_PartitionedReceiver_BestEffort_StateReplication_Json() throws Exception  {
		testSendReceive_PartitionedReceiver(HAPolicy.StateReplication, EncodingType.Json); 
	}	
	
	/**
	 * Chains three engines: a sender, a forwarder whose app copies each message it handles on
	 * channel G and sends the copy on channel5 (guaranteed) or channel2 (best effort), and a
	 * receiver. Once the sender's list reaches the receiver and the sender sees the expected
	 * stability outcome, the forwarder is stopped. With a persister it is then restarted under the
	 * same name and data directory, and the receiver's counters, which were never reset, are
	 * checked.
	 */
	private final void testSendForwarderReceive_StandaloneForwarder(boolean guaranteed, HAPolicy haPolicy, boolean hasStore, boolean hasStorePersister, boolean detachedStorePersister, boolean adaptiveBatching, List<AepEngineTestMessage> messages) throws Exception {
		
		final AepEngineMessagingTestApp sender = super.registerTestApp(new AepEngineMessagingTestApp());
		// The sender has no HA policy and no store, and it is the first engine this method
		// creates.
		final AepEngine senderEngine = createEngine("sender", null, null, null, null, null, false, false, false, false, null, guaranteed ? 8 : 1, 0, sender, null, null, 0, false, false, null, null, null, false, false);
		sender.engine = senderEngine;
		senderEngine.start();
		senderEngine.waitForMessagingToStart();

		// Forwards a copy of each channel G message on channel 5 (guaranteed) or channel 2 (best effort)
		AepEngineMessagingTestApp forwarder = new AepEngineMessagingTestApp() {
			// The override runs for each message the forwarder's app handles on channel G. It
			// reads guaranteed from the enclosing method, which compiles only because that
			// parameter is never reassigned. It sends through the app's engine and channel fields,
			// so forwarder.engine must be assigned before the engine starts delivering.
			@Override
			protected void onChannelGMessageHandler(IRogMessage message) {
				// A copy of the handled message is sent rather than the message itself. The
				// original is then passed to super, so the forwarder's own channel G counters and
				// list still record it.
				IRogMessage forwardCopy	= (IRogMessage)((IRogCopyableNode)message).copy();
				// The copy's bus and channel are overwritten so it leaves as a channel5 or
				// channel2 message on bus aeptest1, matching the channel object passed to
				// sendMessage below.
				forwardCopy.setMessageBus("aeptest1");
				forwardCopy.setMessageChannel(guaranteed ? "channel5" : "channel2");
				engine.sendMessage(guaranteed ? channel5 : channel2, forwardCopy);
				super.onChannelGMessageHandler(message);
			}
		};
		super.registerTestApp(forwarder);
		// The forwarder's time-based name is kept so the restart below can reuse it.
		final String forwarderName = "forwarder-" + System.currentTimeMillis();
		// The forwarder gets the given HA policy, store flags and the m1 path. The restart further
		// down repeats the name, policy, flags and path.
		AepEngine forwarderEngine = createEngine(forwarderName, haPolicy, null, null, null, null, hasStore, hasStorePersister, detachedStorePersister, false, XRuntime.getDataDirectory() + File.separator + "m1", guaranteed ? 24 : 3, guaranteed ? 8 : 1, forwarder, null, null, adaptiveBatching ? 64 : 0, false, false, null, null, null, false, false);
		forwarder.engine = forwarderEngine;
		forwarderEngine.registerFactory(AepEngineTestMessage.getFactory(messages.get(0).getEncodingType()));
		if (messages.get(0).getEncodingType() == EncodingType.Raw) {
			forwarderEngine.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
		}
		forwarderEngine.start();
		forwarderEngine.waitForMessagingToStart();
		
		final AepEngineMessagingTestApp receiver = super.registerTestApp(new AepEngineMessagingTestApp());
		final String receiverName = "engine-" + System.currentTimeMillis();
		// The receiver engine is created with all store flags false and is never restarted, so its
		// app's counters accumulate over the whole method.
		final AepEngine receiverEngine = createEngine(receiverName, haPolicy, null, null, null, null, false, false, false, false, XRuntime.getDataDirectory() + File.separator + "m1", guaranteed ? 56 : 7, guaranteed ? 16 : 2, receiver, null, null, adaptiveBatching ? 64 : 0, false, false, null, null, null, false, false);
		receiver.engine = receiverEngine;
		receiverEngine.registerFactory(AepEngineTestMessage.getFactory(messages.get(0).getEncodingType()));
		receiverEngine.start();
		receiverEngine.waitForMessagingToStart();

		// Message flow:
		//  sender -> forwarder -> receiver

		// Send stabile messages
		for (AepEngineTestMessage message : messages) {
			message.getMessage().acquire();
			// The sender puts every message on channel4 or channel1; only the forwarder's copies
			// travel on channel5 or channel2.
			engines.get(0).sendMessage(guaranteed ? sender.channel4 : sender.channel1, message.getMessage());
		}
		
		// Wait for the receiver to receive the messages
		Assert.assertTrue(receiver.waitForMessageReceipt(2_000));

		// Sender receives stability notifications only for guaranteed messages
		Assert.assertTrue(guaranteed ? sender.waitForStabilityNotification(1_000) : sender.noStabilityReceived());

		// Shutdown the forwarder
		scheduleShutdown(forwarderEngine,  messages.get(0).getEncodingType());
		// Only the forwarder is stopped. The sender and receiver keep running, and the receiver's
		// counters carry on into the restart checks.
		Assert.assertTrue(forwarder.waitForEngineToStop());

		// Without a persister the method ends here, after the live checks. The restart uses a new
		// anonymous app whose handler behaves like the first forwarder's.
		if (hasStorePersister) {

			// Restart the forwarder with the same name and data directory
			forwarder = new AepEngineMessagingTestApp() {
				@Override
				protected void onChannelGMessageHandler(IRogMessage message) {
					IRogMessage forwardCopy	= (IRogMessage)((IRogCopyableNode)message).copy();
					forwardCopy.setMessageBus("aeptest1");
					forwardCopy.setMessageChannel(guaranteed ? "channel5" : "channel2");
					engine.sendMessage(guaranteed ? channel5 : channel2, forwardCopy);
					super.onChannelGMessageHandler(message);
				}
			};
			super.registerTestApp(forwarder);
			// Re-created under forwarderName with the same policy, store flags and m1 path, so the
			// restart uses the same name and store location as the first forwarder.
			forwarderEngine = createEngine(forwarderName, haPolicy, null, null, null, null, hasStore, hasStorePersister, detachedStorePersister, false, XRuntime.getDataDirectory() + File.separator + "m1", guaranteed ? 56 : 7, guaranteed ? 16 : 2, forwarder, null, null, adaptiveBatching ? 64 : 0, false, false, null, null, null, false, false);
			forwarder.engine = forwarderEngine;
			forwarderEngine.registerFactory(AepEngineTestMessage.getFactory(messages.get(0).getEncodingType()));
			if (messages.get(0).getEncodingType() == EncodingType.Raw) {
				forwarderEngine.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
			}
			forwarderEngine.start();
			forwarderEngine.waitForMessagingToStart();
			
			// Receiver counts after the forwarder has recovered from its store
			Assert.assertEquals(haPolicy == HAPolicy.EventSourcing ? 2_000 : 0, receiver.totalMessageCount); 
			Assert.assertEquals(0, receiver.totalStabilitySuccessCount); 
			Assert.assertEquals(0, receiver.totalStabilityFailCount); 
			Assert.assertEquals(0, receiver.channel1MessageCount); // best effort
			Assert.assertEquals(0, receiver.channel1StabilitySuccessCount); 
			Assert.assertEquals(0, receiver.channel1StabilityFailCount); 
			// Under EventSourcing the forwarded copies land on channel2 in best-effort runs and on
			// channel5 in guaranteed runs, 1_000 in either case. Those 1_000 plus the 1_000 on
			// channel G checked below equal the 2_000 total asserted above.
			Assert.assertEquals(haPolicy == HAPolicy.EventSourcing && !guaranteed ? 1_000 : 0, receiver.channel2MessageCount); // best effort
			Assert.assertEquals(0, receiver.channel2StabilitySuccessCount); 
			Assert.assertEquals(0, receiver.channel2StabilityFailCount); 
			Assert.assertEquals(0, receiver.channel3MessageCount); // best effort
			Assert.assertEquals(0, receiver.channel3StabilitySuccessCount); 
			Assert.assertEquals(0, receiver.channel3StabilityFailCount); 
			Assert.assertEquals(0, receiver.channel4MessageCount); // guaranteed
			Assert.assertEquals(0, receiver.channel4StabilitySuccessCount); 
			Assert.assertEquals(0, receiver.channel4StabilityFailCount); 
			Assert.assertEquals(haPolicy == HAPolicy.EventSourcing && guaranteed ? 1_000 : 0, receiver.channel5MessageCount); // guaranteed
			Assert.assertEquals(0, receiver.channel5StabilitySuccessCount); 
			Assert.assertEquals(0, receiver.channel5StabilityFailCount); 
			Assert.assertEquals(0, receiver.channel6MessageCount); // guaranteed
			Assert.assertEquals(0, receiver.channel6StabilitySuccessCount); 
			Assert.assertEquals(0, receiver.channel6StabilityFailCount); 
			// Under EventSourcing, channel G on the receiver must hold all 1_000 messages,
			// matching the sent list by position.
			if (haPolicy == HAPolicy.EventSourcing) {
				Assert.assertEquals(1_000, receiver.channelGMessageCount); 
				compareMessages(messages, receiver.channelGMessages);
			} else {
				Assert.assertEquals(0, receiver.totalMessageCount); 
			}
		}
	}

	/**
	 * Enabled: guaranteed, EventSourcing, store with attached persister, no adaptive batching,
	 * Xbuf. The sender waits for 1_000 stability notifications on its channel4 sends, and the
	 * receiver reaches a total of 2_000. After the forwarder restarts, the receiver shows 1_000 on
	 * channel5 and 1_000 on channel G, matching the sent list, with no channel2 messages.
	 */
	@Test
	public void testSendForwarderReceive_Guaranteed_StandaloneHAAttachedPersistentForwarder_EventSourcing_NoAdaptiveBatching_Xbuf() throws Exception  {
		testSendForwarderReceive_StandaloneForwarder(true, HAPolicy.EventSourcing, true, true, false, false, createMessages(EncodingType.Xbuf)); 
	}
}
